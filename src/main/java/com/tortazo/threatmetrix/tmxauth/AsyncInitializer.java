/*
 * Runs work on a background thread and hands its outcome to a Handler. startAsyncInit submits an
 * InitTask to a per-instance single-thread executor; InitTask invokes reflectively looked-up
 * methods, first on the owning instance to get a result, then a static one that returns a Handler,
 * and posts a ResultTask that passes that result to another looked-up method on the Handler's
 * thread. Static seed fields, and the static nb, step, modulus and check fields of the two local
 * task classes, feed arithmetic checks; when a check fails, extra reflective calls return integers
 * that overwrite those fields. Every reflective invoke unwraps InvocationTargetException and
 * rethrows the cause, so callers see the invoked method's own exception.
 */
package com.tortazo.threatmetrix.tmxauth;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AsyncInitializer<T> {

    /**
     * These are static, so every instance shares them. With the starting values seedBase 4,
     * seedOffset 1, seedModulus 2 and seedCheck 0, startAsyncInit computes (1 + 4) * 4 % 2 = 0.
     * That matches seedCheck, so its reflective branch is skipped until obtainHandler changes the
     * fields.
     */
    public static int seedBase = 4;
    public static int seedOffset = 1;
    public static int seedModulus = 2;
    public static int seedCheck;

    /**
     * Each instance owns one worker thread. Repeated startAsyncInit calls on the same instance run
     * their tasks one after another, in the order they were submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread whatever
     * thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int qSeed() {
        return 42;
    }

    public static int qStep() {
        return 2;
    }

    /**
     * Static, and takes the instance explicitly so it can be invoked reflectively with the
     * instance as its only argument. It runs two reflective no-arg static calls that can reset the
     * seed fields, then returns the instance's main-looper handler.
     */
    public static Handler obtainHandler(AsyncInitializer initializer) throws Throwable {
        Method handlerPoolMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (KeyTableA.key() ^ 0xfddfbeee), (char) (KeyTableB.key() ^ 0xb61d9397),
                (char) (KeyTableB.key() ^ 0xb61d93fb)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyTableC.key() ^ 0x176bc832),
                        (char) (KeyTableD.key() ^ 0xfb971ff6)), null);
        Object initValue;
        try {
            // A null receiver and null argument array invoke a static method with no parameters.
            // If that method throws, the InvocationTargetException wrapper is stripped and the
            // underlying exception propagates.
            initValue = handlerPoolMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Unboxing throws NullPointerException if the invoked method returned null, and the cast
        // throws ClassCastException if it returned a non-Integer.
        int initId = (Integer) initValue;
        // This is the product of two consecutive integers, so it is always even, even after int
        // overflow. For example, initId 5 gives 5 * 6 = 30.
        int currentSeed = initId * (seedOffset + initId);

        Method initIdMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (KeyTableC.key() ^ 0x176bc8ee),
                (char) (KeyTableC.key() ^ 0x176bc897)))
                .getMethod(StringDecoder.decodeWithThreeKeys("", (char) (KeyTableB.key() ^ 0xb61d93c9),
                        (char) (KeyTableB.key() ^ 0xb61d9351), (char) (KeyTableD.key() ^ 0xfb971ff2)),
                        null);
        Object nextValue;
        try {
            nextValue = initIdMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // A divisor of 0 throws ArithmeticException here. For example, currentSeed 30 with divisor
        // 4 leaves 2, so seedBase becomes 0 and seedCheck 82. startAsyncInit then computes (1 + 0)
        // * 0 % 2 = 0, which differs from 82, and takes its reflective branch.
        if (currentSeed % ((Integer) nextValue).intValue() != 0) {
            seedBase = 0;
            seedCheck = 82;

            if (0 % seedModulus != 0) {
                seedBase = 49;
                seedCheck = 35;
            }
        }

        // The handler is returned whichever way the checks above went.
        return initializer.mainHandler;
    }

    /**
     * Subclasses implement this to produce the value of type T. Nothing in this class calls it by
     * name.
     */
    public abstract T compute();

    /**
     * Returns as soon as the task is queued. The caller never waits for the work or its result.
     */
    public void startAsyncInit() {
        try {
            int base = seedBase;
            if ((seedOffset + base) * base % seedModulus != seedCheck) {
                seedBase = 8;
                Method seedMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyTableD.key() ^ 0xfb971fcb),
                        (char) (KeyTableD.key() ^ 0xfb971ff1)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyTableA.key() ^ 0xfddfbe11),
                                (char) (KeyTableC.key() ^ 0x176bc890)), null);
                Object seedValue;
                try {
                    seedValue = seedMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // seedBase was set to 8, so the next check computes (1 + 8) * 8 % 2 = 0. It
                // matches only if the value stored here is 0; otherwise this branch runs again on
                // the next call.
                seedCheck = (Integer) seedValue;
            }
            // Static members in a local class require Java 16 or later. Because nb and check are
            // static, every run of InitTask reads and writes the same copies.
            class InitTask implements Runnable {
                public static int step = 1;
                public static int nb = 36;
                public static int check;
                public static int modulus = 2;

                public static int base() {
                    return 25;
                }

                @Override
                public void run() {
                    try {
                        AsyncInitializer<T> owner = AsyncInitializer.this;
                        Method computeMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyTableC.key() ^ 0x176bc8e6),
                                (char) (KeyTableA.key() ^ 0xfddfbe4e)))
                                .getMethod(StringDecoder.decodeWithTwoKeys("",
                                        (char) (KeyTableD.key() ^ 0xfb971f67),
                                        (char) (KeyTableA.key() ^ 0xfddfbe4b)), null);
                        Object result;
                        try {
                            // Runs on the executor thread with the owning instance as receiver and
                            // no arguments. The Object it returns is captured by ResultTask below
                            // and is never cast to T.
                            result = computeMethod.invoke(owner, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        AsyncInitializer<T> handlerOwner = AsyncInitializer.this;
                        Method handlerMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyTableA.key() ^ 0xfddfbe79),
                                (char) (KeyTableC.key() ^ 0x176bc897)))
                                .getMethod(StringDecoder.decodeWithThreeKeys("",
                                        (char) (KeyTableC.key() ^ 0x176bc83b),
                                        (char) (KeyTableC.key() ^ 0x176bc8bb),
                                        (char) (KeyTableB.key() ^ 0xb61d93fd)),
                                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                                                (char) (KeyTableC.key() ^ 0x176bc802),
                                                (char) (KeyTableA.key() ^ 0xfddfbedf),
                                                (char) (KeyTableB.key() ^ 0xb61d93fc))));
                        Object[] handlerArgs = {handlerOwner};
                        Object handlerValue;
                        try {
                            // The owning instance is passed as the single argument. If the
                            // returned object is not a Handler, the cast on the next line throws
                            // ClassCastException.
                            handlerValue = handlerMethod.invoke(null, handlerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Handler handler = (Handler) handlerValue;

                        // Declared inside run, so it captures that run's result and owner. Each
                        // InitTask run therefore delivers its own result.
                        class ResultTask implements Runnable {
                            public static int check;
                            public static int modulus = 2;
                            public static int nb = 27;
                            public static int step = 1;

                            public static int base() {
                                return 24;
                            }

                            @Override
                            public void run() {
                                try {
                                    int nbValue = nb;
                                    int stepValue = step;
                                    int modulusValue = modulus;
                                    // With the starting values nb 27, step 1 and modulus 2, this
                                    // is 28 * 27 = 756 and 756 % 2 = 0. That equals check 0, so
                                    // both reflective branches are skipped on the first run.
                                    int seed = (nbValue + stepValue) * nbValue % modulusValue;
                                    int checkValue = check;
                                    if (seed != checkValue) {
                                        if ((stepValue + nbValue) * nbValue % modulusValue != checkValue) {
                                            Method nbMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                                    (char) (KeyTableB.key() ^ 0xb61d93b9),
                                                    (char) (KeyTableB.key() ^ 0xb61d9396),
                                                    (char) (KeyTableD.key() ^ 0xfb971ff4)))
                                                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                                                            (char) (KeyTableA.key() ^ 0xfddfbe60),
                                                            (char) (KeyTableB.key() ^ 0xb61d9309),
                                                            (char) (KeyTableC.key() ^ 0x176bc897)), null);
                                            Object nbResult;
                                            try {
                                                nbResult = nbMethod.invoke(null, null);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            nb = (Integer) nbResult;
                                            check = 32;
                                        }
                                        Method nbMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                                (char) (KeyTableD.key() ^ 0xfb971f8f),
                                                (char) (KeyTableB.key() ^ 0xb61d9328),
                                                (char) (KeyTableA.key() ^ 0xfddfbe4c)))
                                                .getMethod(StringDecoder.decodeWithThreeKeys("",
                                                        (char) (KeyTableC.key() ^ 0x176bc804),
                                                        (char) (KeyTableD.key() ^ 0xfb971f7f),
                                                        (char) (0xfb971ff4 ^ KeyTableD.key())), null);
                                        Object nbResult;
                                        try {
                                            nbResult = nbMethod.invoke(null, null);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        nb = (Integer) nbResult;
                                        // While step stays 1 and modulus stays 2, (nb + 1) * nb is
                                        // even for any int, so the remainder is 0. A stored check
                                        // of 99 can then never match, and this branch runs on
                                        // every later ResultTask.
                                        check = 99;
                                    }
                                    AsyncInitializer<T> resultOwner = AsyncInitializer.this;
                                    Object value = result;
                                    Method resultMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                            (char) (KeyTableB.key() ^ 0xb61d93e5),
                                            (char) (KeyTableA.key() ^ 0xfddfbed9),
                                            (char) (KeyTableB.key() ^ 0xb61d93fa)))
                                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                                                    (char) (KeyTableC.key() ^ 0x176bc80f),
                                                    (char) (KeyTableB.key() ^ 0xb61d93ab),
                                                    (char) (KeyTableA.key() ^ 0xfddfbe4a)),
                                                    Class.forName(StringDecoder.decodeWithTwoKeys("",
                                                            (char) (KeyTableB.key() ^ 0xb61d934b),
                                                            (char) (KeyTableB.key() ^ 0xb61d93f9))));
                                    Object[] resultArgs = {value};
                                    try {
                                        // Runs on the posting handler's thread and passes the
                                        // background result as the only argument to a method
                                        // invoked on the owner.
                                        resultMethod.invoke(resultOwner, resultArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable throwable) {
                                    // Thrown on the handler's thread, so the exception leaves the
                                    // looper's message dispatch instead of returning to the code
                                    // that called startAsyncInit.
                                    throw sneakyThrow(throwable);
                                }
                            }

                            // Rethrows a checked throwable without declaring it.
                            private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                                throw (E) thrown;
                            }
                        }
                        // Created before the checks below, which touch only InitTask's own static
                        // fields and never the captured result.
                        ResultTask resultTask = new ResultTask();
                        int currentNb = nb;
                        // With the starting values nb 36, step 1 and modulus 2, this is 37 * 36 =
                        // 1332 and 1332 % 2 = 0. That equals check 0, so the block is skipped on
                        // the first run.
                        if ((step + currentNb) * currentNb % modulus != check) {
                            Method nbMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                    (char) (KeyTableD.key() ^ 0xfb971f44),
                                    (char) (KeyTableB.key() ^ 0xb61d936e),
                                    (char) (KeyTableD.key() ^ 0xfb971ff3)))
                                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                                            (char) (KeyTableC.key() ^ 0x176bc885),
                                            (char) (KeyTableB.key() ^ 0xb61d93f9)), null);
                            Object nbResult;
                            try {
                                nbResult = nbMethod.invoke(null, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            int newNb = (Integer) nbResult;
                            int latestNb = nb;
                            if ((step + latestNb) * latestNb % modulus != check) {
                                nb = 57;
                                Method checkMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                                        (char) (KeyTableD.key() ^ 0xfb971f76),
                                        (char) (KeyTableC.key() ^ 0x176bc89b)))
                                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                                                (char) (KeyTableB.key() ^ 0xb61d9323),
                                                (char) (KeyTableB.key() ^ 0xb61d93a0),
                                                (char) (KeyTableD.key() ^ 0xfb971ff2)), null);
                                Object checkResult;
                                try {
                                    checkResult = checkMethod.invoke(null, null);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                check = (Integer) checkResult;
                            }
                            // This replaces the 57 that may have been stored just above, so nb
                            // ends up holding the value fetched before the inner check.
                            nb = newNb;
                            Method checkMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                    (char) (KeyTableA.key() ^ 0xfddfbe76),
                                    (char) (KeyTableD.key() ^ 0xfb971f98),
                                    (char) (KeyTableB.key() ^ 0xb61d93ff)))
                                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                                            (char) (KeyTableB.key() ^ 0xb61d93e8),
                                            (char) (KeyTableA.key() ^ 0xfddfbe4f)), null);
                            Object checkResult;
                            try {
                                checkResult = checkMethod.invoke(null, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            check = (Integer) checkResult;
                        }
                        // Handler.post returns false when the target looper is quitting. The
                        // result is then never delivered, and nothing here checks for that.
                        handler.post(resultTask);
                    } catch (Throwable throwable) {
                        // On the executor thread, this ends the task before anything is posted.
                        // The exception reaches the worker thread's uncaught-exception handler.
                        throw sneakyThrow(throwable);
                    }
                }

                // Rethrows a checked throwable without declaring it.
                private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                    throw (E) thrown;
                }
            }

            // Queued only after the seed check above has finished without throwing.
            executor.execute(new InitTask());
        } catch (Throwable throwable) {
            // Only failures from the seed branch reach the caller here. Failures inside InitTask
            // happen later, on the worker thread.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This default does nothing, and subclasses may override it.
     */
    public void onResult(T result) {
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Generic type erasure makes the cast unchecked, so the original throwable leaves
        // unchanged. The RuntimeException return type is never produced; it lets callers write
        // throw sneakyThrow(...) so the compiler sees the path end.
        throw (E) thrown;
    }
}
