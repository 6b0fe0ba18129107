package com.prirerex.android.baselib.util.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide task runner: one pool for disk/io work, one for network work, and the main thread.
 */
public class GlobalTask {

    private static volatile GlobalTask sInstance;

    private final ExecutorService ioExecutor = Executors.newFixedThreadPool(3);
    private final ExecutorService netExecutor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static GlobalTask getInstance() {
        if (sInstance == null) {
            synchronized (GlobalTask.class) {
                if (sInstance == null) {
                    sInstance = new GlobalTask();
                }
            }
        }
        return sInstance;
    }

    public void runBackgroundIoTask(Runnable runnable) {
        ioExecutor.execute(runnable);
    }

    public void runBackgroundNetTask(Runnable runnable) {
        netExecutor.execute(runnable);
    }

    /**
     * Runs on the main thread: at once when already there, else posted.
     */
    public void runMainTask(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
