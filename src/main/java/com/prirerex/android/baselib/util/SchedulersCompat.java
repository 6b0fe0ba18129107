package com.prirerex.android.baselib.util;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx thread switching and retry helpers.
 */
public class SchedulersCompat {

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> FlowableTransformer<T, T> applyFIoSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * retryWhen handler: resubscribes up to maxRetries times, one second apart, then passes the
     * error on. With 0 every error passes at once.
     */
    public static class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {

        private static final long RETRY_DELAY_MILLIS = 1000;
        private final int maxRetries;
        private int retryCount;

        public RetryWithDelay(int maxRetries) {
            this.maxRetries = maxRetries;
        }

        @Override
        public Publisher<?> apply(Flowable<Throwable> errors) {
            return errors.flatMap(throwable -> {
                if (++retryCount <= maxRetries) {
                    return Flowable.timer(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
                }
                return Flowable.error(throwable);
            });
        }
    }
}
