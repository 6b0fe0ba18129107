package com.tortazo.threatmetrix.tmxauth;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Queues reflective calls as encoded records and runs those whose thread has ended or
 * whose record has timed out.
 */
public class ReflectionBridge {
    /**
     * Passed as the sole argument of the reflective call in getPrimarySeedBytes; nothing in this
     * class assigns it, so that call receives null until it is set from outside.
     */
    public static String primarySeed;
    /**
     * Passed as the sole argument of the reflective call in getSecondarySeedBytes; like
     * primarySeed, it is not assigned anywhere in this class and starts as null.
     */
    public static String secondarySeed;
    /**
     * Added to a state value in most checks; stepSeed holds its only assignment in this class, to
     * 92. While it is 1, (1 + s) * s is a product of two consecutive ints and is even for every s,
     * even after int overflow, because wrapping keeps parity.
     */
    public static int offsetOne = 1;
    /**
     * Divisor for most checks; nothing in this class reassigns it. With 2, a remainder is -1, 0 or
     * 1, since Java's % keeps the dividend's sign: -7 % 2 is -1, not 1.
     */
    public static int modulus = 2;
    /**
     * Working value that starts at 55 in the static block; many methods overwrite it with fixed
     * numbers or with reflective results when a check fails. Later checks read whatever the last
     * writer left, so the order of calls across the class decides which branches run.
     */
    public static int stateValue;
    /**
     * Remainder that the checks compare against; it starts at the int default 0, which the first
     * check in the static block relies on, and is reassigned together with stateValue.
     */
    public static int expectedResidue;
    // encoded call records mapped to the argument of the queued call
    public static final Map<ByteBuffer, Object> pendingBuffers;

    static {
        // Any throwable from the steps below, including an unwrapped cause, goes to rethrow. A
        // non-Error throwable escaping a static initializer makes the JVM raise
        // ExceptionInInitializerError, while Errors pass through unchanged; after that, any use of
        // the class fails with NoClassDefFoundError.
        try {
            stateValue = 55;
            // initialState keeps 55 before any reflective call has a chance to change stateValue.
            int initialState = stateValue;
            Method seedMethod = Class.forName(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f83),
                    (char) (ConstantSourceC.value3() ^ 0x176bc861),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4e)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f94),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93a2),
                    (char) (ConstantSourceC.value3() ^ 0x176bc894)), new Class[0]);
            Object seedResult;
            try {
                // Invoked as a static method with a null receiver and no arguments; a non-Integer
                // result makes the cast below throw ClassCastException, and null fails unboxing.
                seedResult = seedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException ite) {
                // Unwrapping InvocationTargetException rethrows what the target itself threw
                // rather than the reflection wrapper; the same pattern follows nearly every invoke
                // in the class.
                throw ite.getCause();
            }
            int sum = initialState + (Integer) seedResult;
            int currentState = stateValue;
            int currentModulus = modulus;
            // expectedResidue is still 0 here. An even result such as 4 gives (55 + 4) * 55 =
            // 3245, which is odd, so the residue 1 differs from 0 and the block runs; an odd
            // result such as 3 gives 58 * 55 = 3190, residue 0, and the block is skipped.
            int residue = sum * currentState % currentModulus;
            int currentExpected = expectedResidue;
            if (residue != currentExpected) {
                // With offsetOne 1 this is 56 * 55 = 3080, remainder 0, which equals the expected
                // 0; the inner lookup is therefore skipped and only the steps after it run.
                if ((offsetOne + currentState) * currentState % currentModulus != currentExpected) {
                    Method stateMethod = Class.forName(StringDecoder.decodeFirst("",
                            (char) (XorKeySourceB.value2() ^ 0xb61d9366),
                            (char) (ConstantSourceC.value3() ^ 0x176bc825),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe4d)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceC.value3() ^ 0x176bc896),
                            (char) (ConstantSourceC.value3() ^ 0x176bc895)), new Class[0]);
                    Object stateResult;
                    try {
                        // Both the state and the residue set in this branch are temporary:
                        // stateValue is overwritten with 78 and expectedResidue is reloaded just
                        // after the branch closes.
                        stateResult = stateMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    stateValue = (Integer) stateResult;
                    expectedResidue = 63;
                }
                // Runs on every entry into the outer branch, so 78 replaces any state taken from
                // the inner call before the expected residue is reloaded.
                stateValue = 78;
                Method residueMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbef1),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe3c),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fe)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe61),
                        (char) (KeyTableA.value1() ^ 0xfb971fde),
                        (char) (KeyTableA.value1() ^ 0xfb971ff6)), new Class[0]);
                Object residueResult;
                try {
                    residueResult = residueMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // From here on, every comparison against expectedResidue depends on what this
                // reflective call returned.
                expectedResidue = (Integer) residueResult;
            }
            // pendingBuffers is final and assigned last, so a throw at any earlier step fails
            // class initialization instead of leaving the map half set up.
            pendingBuffers = new HashMap<>();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns its argument unchanged and affects only the shared static fields. The outer test is
     * state * (offsetOne + state) % modulus; with offsetOne 1 and modulus 2 the product of
     * consecutive ints is even, the result is 0, and the body is skipped unless one of those
     * public fields holds another value.
     */
    public static int stepSeed(int s) {
        try {
            int state = stateValue;
            if (state * (offsetOne + state) % modulus != 0) {
                Method m = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe37),
                        (char) (ConstantSourceC.value3() ^ 0x176bc8ca),
                        (char) (KeyTableA.value1() ^ 0xfb971ff0)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f40),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93ec),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4b)), new Class[0]);
                Object r;
                try {
                    r = m.invoke(null, new Object[0]);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // v is held until the end of the block, so the 52 written in the nested branch is
                // replaced by v, while the 16 written to expectedResidue there stays.
                int v = (Integer) r;
                int currentState = stateValue;
                Method m2 = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe04),
                        (char) (ConstantSourceC.value3() ^ 0x176bc875),
                        (char) (KeyTableA.value1() ^ 0xfb971ff7)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d937a),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbea3),
                        (char) (KeyTableA.value1() ^ 0xfb971ff1)), new Class[0]);
                Object r2;
                try {
                    r2 = m2.invoke(null, new Object[0]);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // currentState was read before the second call and stateValue is read after it, so
                // the two factors differ if that call changed stateValue. A zero modulus would
                // make % throw ArithmeticException.
                if ((currentState + (Integer) r2) * stateValue % modulus != expectedResidue) {
                    stateValue = 52;
                    expectedResidue = 16;
                }
                stateValue = v;
                // This is the only assignment of offsetOne in this class. Once it is 92, (92 + s)
                // * s is odd for odd s, so checks whose left side was fixed at 0 can yield 1 or
                // -1: s = 3 gives 95 * 3 = 285, remainder 1.
                offsetOne = 92;
            }
            return s;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removes at most one entry: the first key, in HashMap iteration order, whose decoded record
     * has a first token that parses to the given timestamp. Holding the pendingBuffers lock keeps
     * other sweeps that lock the same map from iterating while the key set changes.
     */
    public static void removeBufferByTimestamp(long timestamp) {
        try {
            // The lock is released on every exit, including the early return and any exception
            // leaving through rethrow.
            synchronized (pendingBuffers) {
                for (ByteBuffer localByteBuffer : pendingBuffers.keySet()) {
                    // array() returns the array backing the key; keys added by storeBuffer come
                    // from ByteBuffer.wrap and share the caller's array, so the decoder sees those
                    // exact bytes.
                    byte[] payload = localByteBuffer.array();
                    Method decodeMethod;
                    try {
                        decodeMethod = Class.forName(StringDecoder.decodeSecond("",
                                (char) (ConstantSourceD.value4() ^ 0xfddfbe50),
                                (char) (KeyTableA.value1() ^ 0xfb971ff2)))
                                .getMethod(StringDecoder.decodeFirst("",
                                (char) (ConstantSourceD.value4() ^ 0xfddfbeba),
                                (char) (XorKeySourceB.value2() ^ 0xb61d93f6),
                                (char) (ConstantSourceD.value4() ^ 0xfddfbe4c)),
                                Class.forName(StringDecoder.decodeFirst("",
                                (char) (KeyTableA.value1() ^ 0xfb971fb2),
                                (char) (ConstantSourceC.value3() ^ 0x176bc810),
                                (char) (ConstantSourceC.value3() ^ 0x176bc890))));
                    } catch (Throwable e) {
                        // Any failure to resolve the decoding method, checked or not, is replaced
                        // by IllegalMonitorStateException, and the original cause is dropped.
                        throw new IllegalMonitorStateException();
                    }
                    Object obj;
                    try {
                        // The byte array is wrapped in an Object array so that reflection passes
                        // it as one argument rather than spreading it as varargs.
                        obj = decodeMethod.invoke(null, new Object[]{payload});
                    } catch (InvocationTargetException vex) {
                        throw vex.getCause();
                    }
                    String record;
                    try {
                        // A non-String result fails this cast with ClassCastException, which the
                        // catch below turns into IllegalMonitorStateException.
                        record = (String) obj;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    // Only the first token is compared. A non-numeric token makes Long.parseLong
                    // throw NumberFormatException, and a record with no tokens makes nextToken
                    // throw NoSuchElementException; both leave through rethrow with the lock
                    // released and nothing removed.
                    if (Long.parseLong(new StringTokenizer(record,
                            StringDecoder.decodeSecond(" ",
                                    (char) (KeyTableA.value1() ^ 0xfb971f74),
                                    (char) (XorKeySourceB.value2() ^ 0xb61d93f8))).nextToken()) == timestamp) {
                        // Returning right after the removal matters: continuing the for-each over
                        // the HashMap key set after a structural change would make the iterator
                        // throw ConcurrentModificationException.
                        pendingBuffers.remove(localByteBuffer);
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Records a call for the given thread and then starts the thread. Both steps run while holding
     * the pendingBuffers lock, so a sweep that locks the same map cannot run between the record
     * being stored and the thread starting. getId is fixed when the Thread is constructed, so it
     * can be read before start.
     */
    private static void startTrackedThread(Thread thread, int flags, String className, String methodName,
            Object argument) {
        try {
            long tid = thread.getId();
            Method method = Class.forName(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f82),
                    (char) (XorKeySourceB.value2() ^ 0xb61d9391),
                    (char) (KeyTableA.value1() ^ 0xfb971ff7)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8e0),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe29),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fb)), Integer.TYPE, Long.TYPE);
            Object result;
            try {
                // flags and the id are boxed into Integer and Long to match the int and long
                // parameter types given to getMethod.
                result = method.invoke(null, new Object[]{flags, tid});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // opResult is not used for a decision here; it becomes the first argument of the call
            // made under the lock.
            int opResult = (Integer) result;

            synchronized (pendingBuffers) {
                // The id is read again inside the lock; it equals tid because a thread's id does
                // not change.
                long tid2 = thread.getId();
                Method dispatchMethodObj;
                Object[] dispatchArgs;
                try {
                    Class<?> componentMgrClass = Class.forName(StringDecoder.decodeSecond("",
                            (char) (XorKeySourceB.value2() ^ 0xb61d9355),
                            (char) (ConstantSourceC.value3() ^ 0x176bc895)));
                    String dispatchMethod = StringDecoder.decodeSecond("",
                            (char) (XorKeySourceB.value2() ^ 0xb61d93c5),
                            (char) (XorKeySourceB.value2() ^ 0xb61d93fa));
                    Class<?> firstType = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceC.value3() ^ 0x176bc8a1),
                            (char) (ConstantSourceC.value3() ^ 0x176bc897)));
                    Class<?> secondType = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceC.value3() ^ 0x176bc838),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe47)));
                    Class<?> objectType = Class.forName(StringDecoder.decodeFirst("",
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe53),
                            (char) (KeyTableA.value1() ^ 0xfb971fa1),
                            (char) (XorKeySourceB.value2() ^ 0xb61d93fb)));
                    // Resolved with getMethod, so the target must be public and static (it is
                    // invoked with a null receiver); its parameters are int, long and three
                    // classes loaded by name, matching the five-element array built next.
                    dispatchMethodObj = componentMgrClass.getMethod(dispatchMethod,
                            Integer.TYPE, Long.TYPE, firstType, secondType, objectType);
                    dispatchArgs = new Object[]{opResult, tid2, className, methodName, argument};
                } catch (Throwable e) {
                    // Lookup failures of any kind become IllegalMonitorStateException here,
                    // whereas a throw from the invoked method below keeps its own type.
                    throw new IllegalMonitorStateException();
                }
                try {
                    dispatchMethodObj.invoke(null, dispatchArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Thread.start throws IllegalThreadStateException if the thread was already
                // started; by then the record has been made and is not undone.
                thread.start();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns a long read from a no-argument static method of a class loaded by name, or 0 when
     * that class cannot be loaded or the read throws an Exception, so callers cannot tell a
     * failure from a real zero. The reflective checks between the two steps change only stateValue
     * and expectedResidue.
     */
    public static long currentTimestamp() {
        try {
            Class<?> systemClock;
            try {
                systemClock = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc8ab),
                        (char) (ConstantSourceC.value3() ^ 0x176bc8b1),
                        (char) (ConstantSourceC.value3() ^ 0x176bc890)));
            } catch (Exception e) {
                // Only Exception subclasses are caught; an Error from class loading, such as a
                // LinkageError, skips this return and is rethrown by the outer catch.
                return 0L;
            }
            Method zeroGetter = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc83c),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fb)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4c),
                    (char) (KeyTableA.value1() ^ 0xfb971ff6)), new Class[0]);
            Object zeroVal;
            try {
                zeroVal = zeroGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // offsetSum is the first result plus offsetOne, which is then multiplied by the second
            // result and reduced modulo the third. A third result of 0 makes % throw
            // ArithmeticException, which leaves through rethrow rather than returning 0.
            int offsetSum = (Integer) zeroVal + offsetOne;

            Method oneGetter = Class.forName(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9382),
                    (char) (ConstantSourceC.value3() ^ 0x176bc890)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbee1),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93d8),
                    (char) (ConstantSourceC.value3() ^ 0x176bc893)), new Class[0]);
            Object oneVal;
            try {
                oneVal = oneGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int prod = offsetSum * (Integer) oneVal;

            Method twoGetter = Class.forName(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d936e),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93f7)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8c8),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbec6),
                    (char) (KeyTableA.value1() ^ 0xfb971ff2)), new Class[0]);
            Object twoVal;
            try {
                twoVal = twoGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // On a failed check, stateValue becomes 89 and expectedResidue 37, and the next check
            // reads those values.
            if (prod % (Integer) twoVal != expectedResidue) {
                stateValue = 89;
                expectedResidue = 37;
            }
            long timestampMs;
            try {
                // Lookup, invoke, cast and unboxing share one try, so a missing method, an
                // InvocationTargetException, a non-Long result (ClassCastException) or a null
                // result (NullPointerException on unboxing) all lead to 0.
                timestampMs = (Long) systemClock.getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d9348),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93c1),
                        (char) (ConstantSourceC.value3() ^ 0x176bc893)), new Class[0])
                        .invoke(null, new Object[0]);
            } catch (Exception e) {
                return 0L;
            }
            int state = stateValue;
            Method modQuery = Class.forName(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93c3),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe49)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93bc),
                    (char) (ConstantSourceC.value3() ^ 0x176bc895)), new Class[0]);
            Object modinv;
            try {
                modinv = modQuery.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // state was read before the call and stateValue is read after it, so the two factors
            // are equal only if the invoked method left stateValue alone.
            int prod2 = (state + (Integer) modinv) * stateValue;

            Method igMeth = Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d930b),
                    (char) (ConstantSourceC.value3() ^ 0x176bc815),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4f)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93b4),
                    (char) (KeyTableA.value1() ^ 0xfb971fe1),
                    (char) (KeyTableA.value1() ^ 0xfb971ff1)), new Class[0]);
            Object igr;
            try {
                igr = igMeth.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A failed check reloads both shared fields from two more reflective calls; the
            // timestamp already read is still the value returned.
            if (prod2 % (Integer) igr != expectedResidue) {
                Method h2Meth = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971fda),
                        (char) (XorKeySourceB.value2() ^ 0xb61d9386),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fe)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc875),
                        (char) (ConstantSourceC.value3() ^ 0x176bc8d1),
                        (char) (ConstantSourceC.value3() ^ 0x176bc897)), new Class[0]);
                Object h2r;
                try {
                    h2r = h2Meth.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateValue = (Integer) h2r;

                Method h3Meth = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f5f),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93f2),
                        (char) (KeyTableA.value1() ^ 0xfb971ff1)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d93ca),
                        (char) (ConstantSourceC.value3() ^ 0x176bc89a)), new Class[0]);
                Object h3r;
                try {
                    h3r = h3Meth.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) h3r;
            }
            return timestampMs;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Parses the id text and maps it to a thread id through a reflective int-to-int call. It then
     * walks from the current thread's group up through each parent, enumerating each group's
     * threads and returning true at the first whose getId equals that id; it returns false once
     * the walk passes the root, whose parent is null.
     */
    private static boolean isThreadAlive(String threadIdStr) {
        try {
            // Integer.parseInt throws NumberFormatException for non-numeric text or text outside
            // the int range, such as "2147483648", and that exception leaves through rethrow.
            int threadId = Integer.parseInt(threadIdStr);
            Method method = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc830),
                    (char) (KeyTableA.value1() ^ 0xfb971f5e),
                    (char) (KeyTableA.value1() ^ 0xfb971ff2)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8bf),
                    (char) (ConstantSourceC.value3() ^ 0x176bc895)), Integer.TYPE);
            Object invokeRes;
            try {
                invokeRes = method.invoke(null, new Object[]{threadId});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The comparison below widens this int to long, so only thread ids that fit in an int
            // can match.
            int targetTid = (Integer) invokeRes;

            ThreadGroup group = Thread.currentThread().getThreadGroup();
            while (group != null) {
                int count = group.activeCount();
                // The array is sized from activeCount once per group; enumerate silently drops
                // threads that do not fit, so threads started between these two calls may be
                // missed at this level.
                Thread[] threads = new Thread[count];
                // The true flag includes subgroups, and the walk then moves to ancestors that
                // enumerate recursively too, so a thread can be compared once per level. This only
                // repeats work, because the first match returns.
                group.enumerate(threads, true);
                int i = 0;
                while (i < count) {
                    if (threads[i].getId() == targetTid) {
                        return true;
                    }
                    i++;
                    int state = stateValue;
                    // With offsetOne 1 and modulus 2 the left side is 0, so this branch runs only
                    // while expectedResidue is nonzero. It then sets stateValue to 27 and reloads
                    // expectedResidue, and the test repeats before the next thread is compared.
                    if ((offsetOne + state) * state % modulus != expectedResidue) {
                        stateValue = 27;
                        Method threadingMethod = Class.forName(StringDecoder.decodeFirst("",
                                (char) (ConstantSourceC.value3() ^ 0x176bc8d5),
                                (char) (KeyTableA.value1() ^ 0xfb971f86),
                                (char) (ConstantSourceC.value3() ^ 0x176bc892)))
                                .getMethod(StringDecoder.decodeSecond("",
                                (char) (ConstantSourceC.value3() ^ 0x176bc81b),
                                (char) (XorKeySourceB.value2() ^ 0xb61d93ff)), new Class[0]);
                        Object threadingResult;
                        try {
                            threadingResult = threadingMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        expectedResidue = (Integer) threadingResult;
                    }
                }
                // getParent returns null above the root group, which ends the outer loop.
                group = group.getParent();
                int state = stateValue;
                // Same parity test as in stepSeed: with offsetOne 1 and modulus 2 it is 0 and the
                // reloads are skipped.
                if (state * (offsetOne + state) % modulus != 0) {
                    Method secondQuery = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceC.value3() ^ 0x176bc8be),
                            (char) (ConstantSourceC.value3() ^ 0x176bc89a)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (KeyTableA.value1() ^ 0xfb971fbb),
                            (char) (XorKeySourceB.value2() ^ 0xb61d93fa)), new Class[0]);
                    Object secondResult;
                    try {
                        secondResult = secondQuery.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateValue = (Integer) secondResult;

                    Method interimMethod = Class.forName(StringDecoder.decodeFirst("",
                            (char) (ConstantSourceC.value3() ^ 0x176bc830),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbecd),
                            (char) (XorKeySourceB.value2() ^ 0xb61d93f9)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceD.value4() ^ 0xfddfbeff),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe4a)), new Class[0]);
                    Object interimResult;
                    try {
                        interimResult = interimMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expectedResidue = (Integer) interimResult;
                }
            }
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // a record counts as timed out once now is more than 10000 past its stored time
    private static boolean isTimedOut(String timestampStr, long now) {
        try {
            // A non-numeric stored time throws NumberFormatException through rethrow. For example,
            // stored 5000 and now 15001 differ by 10001, so the record counts as timed out; now
            // 15000 differs by exactly 10000 and does not.
            long storedTime = Long.parseLong(timestampStr);
            int gateA = stateValue;
            // gateA is captured before any reflective call, and the second test below also uses
            // gateA instead of re-reading stateValue, so state written in the first branch does
            // not affect that test.
            int productA = (offsetOne + gateA) * gateA;

            Method anchoredZero = Class.forName(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93ea),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4d)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971fe8),
                    (char) (ConstantSourceC.value3() ^ 0x176bc891)), new Class[0]);
            Object invoked;
            try {
                invoked = anchoredZero.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A result of 0 from the reflective call makes % throw ArithmeticException, which
            // leaves through rethrow rather than returning a boolean.
            if (productA % (Integer) invoked != expectedResidue) {
                Method probeAFn = Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f77),
                        (char) (ConstantSourceC.value3() ^ 0x176bc894)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d939c),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93f7)), new Class[0]);
                Object ansA;
                try {
                    ansA = probeAFn.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateValue = (Integer) ansA;

                Method probeBFn = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f00),
                        (char) (XorKeySourceB.value2() ^ 0xb61d934c),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93f9)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971fbf),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fa)), new Class[0]);
                Object ansB;
                try {
                    ansB = probeBFn.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) ansB;
            }
            // With offsetOne 1 and modulus 2 this remainder is 0, so the reload and the fixed
            // residue of 12 are skipped.
            if (gateA * (offsetOne + gateA) % modulus != 0) {
                Method probeCFn = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe8d),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93ff)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe72),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4a)), new Class[0]);
                Object ansC;
                try {
                    ansC = probeCFn.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateValue = (Integer) ansC;
                expectedResidue = 12;
            }
            // The checks above never affect this result, which depends only on now and the parsed
            // stored time; a stored time later than now gives a negative difference and false.
            return now - storedTime > 10000;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sweeps pendingBuffers under its lock. For each key it decodes the stored bytes to text and
     * reads the second to fifth tokens. A record judged timed out goes to a five-argument
     * reflective step; any other record goes to a one-argument reflective check on its second
     * token, and a false answer moves the entry into pendingCalls. Removals wait for a second
     * loop, because removing during the for-each over the key set would make the HashMap iterator
     * throw ConcurrentModificationException.
     */
    private static void collectExpiredBuffers(Map<String, Object> pendingCalls, List<ByteBuffer> removedKeys) {
        try {
            Method longValueOf = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbea9),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4a)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe71),
                    (char) (ConstantSourceC.value3() ^ 0x176bc89b)), new Class[0]);
            Object ov0;
            try {
                ov0 = longValueOf.invoke(null, new Object[0]);
            } catch (InvocationTargetException vex) {
                throw vex.getCause();
            }
            // The time is read once before the loop, so every record in this sweep is judged
            // against the same instant; a null result fails unboxing with NullPointerException.
            long currentTimestamp = (Long) ov0;

            synchronized (pendingBuffers) {
                // Keys are visited in HashMap order, not in the order they were stored.
                for (ByteBuffer key : pendingBuffers.keySet()) {
                    byte[] payloadBytes = key.array();
                    Method bytesToStr;
                    try {
                        bytesToStr = Class.forName(StringDecoder.decodeSecond("",
                                (char) (ConstantSourceC.value3() ^ 0x176bc837),
                                (char) (ConstantSourceC.value3() ^ 0x176bc896)))
                                .getMethod(StringDecoder.decodeSecond("",
                                (char) (ConstantSourceC.value3() ^ 0x176bc8b1),
                                (char) (XorKeySourceB.value2() ^ 0xb61d93f7)),
                                Class.forName(StringDecoder.decodeFirst("",
                                (char) (ConstantSourceD.value4() ^ 0xfddfbe8c),
                                (char) (KeyTableA.value1() ^ 0xfb971ff8),
                                (char) (KeyTableA.value1() ^ 0xfb971ff3))));
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    Object rawResult;
                    try {
                        // The key's backing array is passed whole; a ByteBuffer whose position or
                        // limit had been moved would still hand over all its bytes.
                        rawResult = bytesToStr.invoke(null, new Object[]{payloadBytes});
                    } catch (InvocationTargetException vex) {
                        throw vex.getCause();
                    }
                    String rawStr;
                    try {
                        rawStr = (String) rawResult;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }

                    // The delimiter is a decoded string. StringTokenizer treats each of its
                    // characters as a separator and skips empty tokens, so adjacent separators
                    // never produce an empty field.
                    StringTokenizer stk = new StringTokenizer(rawStr,
                            StringDecoder.decodeSecond("",
                                    (char) (ConstantSourceC.value3() ^ 0x176bc8de),
                                    (char) (KeyTableA.value1() ^ 0xfb971ff1)));
                    // The first token is skipped. A record with fewer than five tokens makes
                    // nextToken throw NoSuchElementException, which ends the sweep with the lock
                    // released and nothing removed from pendingBuffers, though entries already
                    // added to the caller's list and map stay there.
                    stk.nextToken();
                    String threadIdStr = stk.nextToken();
                    String typeName = stk.nextToken();
                    String dispatchName = stk.nextToken();
                    // Tokens after the fifth are ignored.
                    String timestampStr = stk.nextToken();

                    Method timeoutCheck;
                    try {
                        timeoutCheck = Class.forName(StringDecoder.decodeSecond("",
                                (char) (ConstantSourceD.value4() ^ 0xfddfbec3),
                                (char) (ConstantSourceC.value3() ^ 0x176bc89a)))
                                .getDeclaredMethod(StringDecoder.decodeSecond("",
                                (char) (KeyTableA.value1() ^ 0xfb971f5c),
                                (char) (KeyTableA.value1() ^ 0xfb971ff6)),
                                Class.forName(StringDecoder.decodeFirst("",
                                (char) (ConstantSourceD.value4() ^ 0xfddfbec7),
                                (char) (ConstantSourceD.value4() ^ 0xfddfbe8e),
                                (char) (ConstantSourceD.value4() ^ 0xfddfbe49))), Long.TYPE);
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    Object ov1;
                    try {
                        // The fifth token and the sweep time are passed in that order, with the
                        // time boxed to fit a long parameter.
                        ov1 = timeoutCheck.invoke(null, new Object[]{timestampStr, currentTimestamp});
                    } catch (InvocationTargetException vex) {
                        throw vex.getCause();
                    }

                    boolean timedOut;
                    Method nextStep;
                    try {
                        // A null Boolean fails unboxing with NullPointerException, which the catch
                        // below converts like any lookup failure.
                        timedOut = (Boolean) ov1;
                        // The Boolean decides which method is resolved; only one of the two
                        // lookups runs per key.
                        if (!timedOut) {
                            nextStep = Class.forName(StringDecoder.decodeSecond("",
                                    (char) (XorKeySourceB.value2() ^ 0xb61d93c2),
                                    (char) (XorKeySourceB.value2() ^ 0xb61d93f7)))
                                    .getDeclaredMethod(StringDecoder.decodeFirst("",
                                    (char) (ConstantSourceC.value3() ^ 0x176bc870),
                                    (char) (ConstantSourceD.value4() ^ 0xfddfbeb6),
                                    (char) (ConstantSourceC.value3() ^ 0x176bc897)),
                                    Class.forName(StringDecoder.decodeFirst("",
                                    (char) (KeyTableA.value1() ^ 0xfb971f8d),
                                    (char) (XorKeySourceB.value2() ^ 0xb61d9329),
                                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4f))));
                        } else {
                            nextStep = Class.forName(StringDecoder.decodeSecond("",
                                    (char) (KeyTableA.value1() ^ 0xfb971f9d),
                                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4c)))
                                    .getDeclaredMethod(StringDecoder.decodeSecond("",
                                    (char) (ConstantSourceD.value4() ^ 0xfddfbecd),
                                    (char) (ConstantSourceC.value3() ^ 0x176bc890)),
                                    Class.forName(StringDecoder.decodeSecond("",
                                    (char) (ConstantSourceC.value3() ^ 0x176bc8af),
                                    (char) (ConstantSourceC.value3() ^ 0x176bc895))),
                                    Class.forName(StringDecoder.decodeSecond("",
                                    (char) (KeyTableA.value1() ^ 0xfb971f59),
                                    (char) (ConstantSourceC.value3() ^ 0x176bc895))),
                                    Class.forName(StringDecoder.decodeFirst("",
                                    (char) (XorKeySourceB.value2() ^ 0xb61d93df),
                                    (char) (XorKeySourceB.value2() ^ 0xb61d9396),
                                    (char) (XorKeySourceB.value2() ^ 0xb61d93ff))),
                                    Class.forName(StringDecoder.decodeFirst("",
                                    (char) (XorKeySourceB.value2() ^ 0xb61d9367),
                                    (char) (XorKeySourceB.value2() ^ 0xb61d93df),
                                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4b))),
                                    Class.forName(StringDecoder.decodeSecond("",
                                    (char) (XorKeySourceB.value2() ^ 0xb61d9392),
                                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4b))));
                        }
                    } catch (Throwable e) {
                        // Cast failures and lookup failures both become
                        // IllegalMonitorStateException, and the original cause is lost.
                        throw new IllegalMonitorStateException();
                    }

                    if (timedOut) {
                        try {
                            // The key, the caller's list and map, and the third and fourth tokens
                            // are handed over together; the continue below skips the one-argument
                            // check, so a timed-out record is not checked further here.
                            nextStep.invoke(null, new Object[]{key, removedKeys, pendingCalls, typeName, dispatchName});
                        } catch (InvocationTargetException e2) {
                            throw e2.getCause();
                        }
                        continue;
                    }

                    Object ov2;
                    try {
                        // Only the second token is passed; the fourth and fifth play no part in
                        // this branch.
                        ov2 = nextStep.invoke(null, new Object[]{threadIdStr});
                    } catch (InvocationTargetException vex) {
                        throw vex.getCause();
                    }
                    boolean isAlive;
                    try {
                        isAlive = (Boolean) ov2;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    // Only a false answer moves the entry: the key is queued for removal and
                    // pendingCalls gains an entry named by the third token, a decoded separator
                    // and the fourth token, whose value is the stored argument, possibly null.
                    if (!isAlive) {
                        removedKeys.add(key);
                        // A later key that yields the same name overwrites the earlier argument in
                        // pendingCalls, while both buffers are still removed from pendingBuffers.
                        pendingCalls.put(typeName + StringDecoder.decodeFirst("",
                                (char) (ConstantSourceC.value3() ^ 0x176bc824),
                                (char) (ConstantSourceD.value4() ^ 0xfddfbec5),
                                (char) (KeyTableA.value1() ^ 0xfb971ff5)) + dispatchName,
                                pendingBuffers.get(key));
                    }
                }

                // Removes every key in removedKeys, including any the list held before this method
                // was called.
                for (ByteBuffer toRemove : removedKeys) {
                    pendingBuffers.remove(toRemove);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The four getters return fixed values; getConstantOne and getConstantTwo equal the initial
     * offsetOne and modulus.
     */
    public static int getConstantZero() {
        return 0;
    }

    public static int getConstantSixtySix() {
        return 66;
    }

    public static int getConstantOne() {
        return 1;
    }

    public static int getConstantTwo() {
        return 2;
    }

    /**
     * Builds a ComponentRecord from a newly obtained int id and the two names, passes the context
     * to a public one-argument instance method of that record, and then calls a declared
     * five-parameter static method with the record, the id, both names and the context. The checks
     * in between change only stateValue and expectedResidue.
     */
    public static void initializeComponent(String className, String methodName, Context context) {
        try {
            Method nextIdMethod = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc88b),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4b),
                    (char) (ConstantSourceC.value3() ^ 0x176bc896)))
                    .getDeclaredMethod(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8d8),
                    (char) (ConstantSourceC.value3() ^ 0x176bc895)), new Class[0]);
            Object id;
            try {
                id = nextIdMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-Integer result fails the cast, and a null one fails unboxing; either way no
            // record is created.
            int cid = (Integer) id;

            // cmpRecord is the receiver of recvMethod and then the first argument of
            // reflectInvoke, so both calls act on the same instance in that order.
            ComponentRecord cmpRecord = new ComponentRecord(cid, className, methodName);

            Method acquireFn = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc85f),
                    (char) (KeyTableA.value1() ^ 0xfb971fea),
                    (char) (ConstantSourceC.value3() ^ 0x176bc890)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f41),
                    (char) (KeyTableA.value1() ^ 0xfb971ff5)), new Class[0]);
            Object acquired;
            try {
                acquired = acquireFn.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // offsetSum is multiplied by the next result and reduced by modulus, not by a
            // reflective divisor, so with modulus 2 the remainder is -1, 0 or 1.
            int offsetSum = (Integer) acquired + offsetOne;

            Method modRecoverFn = Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9308),
                    (char) (KeyTableA.value1() ^ 0xfb971f9e),
                    (char) (KeyTableA.value1() ^ 0xfb971ff2)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f83),
                    (char) (ConstantSourceC.value3() ^ 0x176bc80a),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4f)), new Class[0]);
            Object recovered;
            try {
                recovered = modRecoverFn.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (offsetSum * (Integer) recovered % modulus != expectedResidue) {
                // stateValue 1 is written before expectedResidue is reloaded, so the next check
                // computes (1 + r) * 1 % 2 for the following call's result r.
                stateValue = 1;
                Method probeFun = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc8b0),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93ff)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbec2),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbecc),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fb)), new Class[0]);
                Object ov;
                try {
                    ov = probeFun.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) ov;
            }

            // state is read before the call and stateValue after it, so both factors match only if
            // that call left stateValue unchanged.
            int state = stateValue;
            Method ioMethod = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc84d),
                    (char) (ConstantSourceC.value3() ^ 0x176bc871),
                    (char) (ConstantSourceC.value3() ^ 0x176bc897)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbeec),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93ff)), new Class[0]);
            Object ov1;
            try {
                ov1 = ioMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the check fails, both shared fields are reloaded from two further reflective
            // calls before the record is used.
            if ((state + (Integer) ov1) * stateValue % modulus != expectedResidue) {
                Method modResetFn = Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f03),
                        (char) (ConstantSourceC.value3() ^ 0x176bc89b)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc8d0),
                        (char) (ConstantSourceC.value3() ^ 0x176bc8e1),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4e)), new Class[0]);
                Object modResetVal;
                try {
                    modResetVal = modResetFn.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateValue = (Integer) modResetVal;

                Method modQueryFn = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe11),
                        (char) (ConstantSourceC.value3() ^ 0x176bc829),
                        (char) (ConstantSourceC.value3() ^ 0x176bc893)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4e),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93f9)), new Class[0]);
                Object modQueryVal;
                try {
                    modQueryVal = modQueryFn.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) modQueryVal;
            }

            Method recvMethod = Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9347),
                    (char) (ConstantSourceC.value3() ^ 0x176bc80a),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fb)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93ec),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fa)),
                    Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971fe2),
                    (char) (ConstantSourceC.value3() ^ 0x176bc89a))));
            try {
                // Invoked on cmpRecord with the context as its single argument; if it throws, the
                // final static call does not happen.
                recvMethod.invoke(cmpRecord, new Object[]{context});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Class<?> targetCls = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe7f),
                    (char) (KeyTableA.value1() ^ 0xfb971f6f),
                    (char) (ConstantSourceC.value3() ^ 0x176bc895)));
            String name = StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f27),
                    (char) (ConstantSourceC.value3() ^ 0x176bc892));
            Class<?> p1Cls = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc876),
                    (char) (ConstantSourceC.value3() ^ 0x176bc8b6),
                    (char) (ConstantSourceC.value3() ^ 0x176bc895)));
            Class<?> p2Cls = Class.forName(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f75),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbef2),
                    (char) (KeyTableA.value1() ^ 0xfb971ff5)));
            Class<?> p3Cls = Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93b5),
                    (char) (KeyTableA.value1() ^ 0xfb971fa3),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fb)));
            Class<?> p4Cls = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc83e),
                    (char) (KeyTableA.value1() ^ 0xfb971ff1)));
            // getDeclaredMethod finds a method of any access declared directly by that class, but
            // not an inherited one; its parameters are a class, int and three classes loaded by
            // name.
            Method reflectInvoke = targetCls.getDeclaredMethod(name, p1Cls, Integer.TYPE, p2Cls, p3Cls, p4Cls);
            try {
                // cid is boxed to Integer for the int parameter.
                reflectInvoke.invoke(null, new Object[]{cmpRecord, cid, className, methodName, context});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Adds the buffer to the caller's list and puts into resultMap, under a name made of prefix, a
     * decoded three-character string and key, the argument that pendingBuffers holds for that
     * buffer. HashMap.get returns null when the buffer is not a key, and that null is stored as
     * the value.
     */
    private static void addBufferEntry(ByteBuffer buffer, List<ByteBuffer> pendingList, Map<String, Object> resultMap,
            String prefix, String key) {
        try {
            pendingList.add(buffer);
            // The builder starts with the prefix; the separator and key are appended only when the
            // entry is put, after the checks.
            StringBuilder sb = new StringBuilder().append(prefix);
            char first = (char) (ConstantSourceD.value4() ^ 0xfddfbe84);
            char second = (char) (KeyTableA.value1() ^ 0xfb971f3d);
            int third = ConstantSourceC.value3() ^ 0x176bc897;

            int state = stateValue;
            int gv = (offsetOne + state) * state % modulus;
            Method gm = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe27),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4e)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9376),
                    (char) (KeyTableA.value1() ^ 0xfb971fd0),
                    (char) (KeyTableA.value1() ^ 0xfb971ff4)), new Class[0]);
            Object gr;
            try {
                gr = gm.invoke(null, new Object[0]);
            } catch (InvocationTargetException ge) {
                throw ge.getCause();
            }
            // Here the remainder is compared with a reflective result rather than expectedResidue;
            // with offsetOne 1 and modulus 2, gv is 0.
            if (gv != (Integer) gr) {
                Method sm = Class.forName(StringDecoder.decodeSecond("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d93e7),
                        (char) (KeyTableA.value1() ^ 0xfb971ff6)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc86a),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93f7)), new Class[0]);
                Object sr;
                try {
                    sr = sm.invoke(null, new Object[0]);
                } catch (InvocationTargetException se) {
                    throw se.getCause();
                }
                // When the check fails, stateValue comes from a reflective call and
                // expectedResidue is fixed at 15 before the next check reads them.
                stateValue = (Integer) sr;
                expectedResidue = 15;
            }

            String dispatch = StringDecoder.decodeFirst("", first, second, (char) third);

            int state2 = stateValue;
            // A failed check sets stateValue to 80 and expectedResidue to 24; the put below runs
            // either way.
            if ((offsetOne + state2) * state2 % modulus != expectedResidue) {
                stateValue = 80;
                expectedResidue = 24;
            }
            // HashMap.put replaces any earlier value under the same name, while the list gains the
            // buffer on each call, so two calls with one buffer list it twice.
            resultMap.put(sb.append(dispatch).append(key).toString(), pendingBuffers.get(buffer));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the byte array produced by a reflective one-argument method given primarySeed. The
     * checks before it only adjust stateValue and expectedResidue, and the result is cast as
     * returned, so callers get whatever array that method produced.
     */
    public static byte[] getPrimarySeedBytes() {
        try {
            int state = stateValue;
            Method firstMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f46),
                    (char) (ConstantSourceC.value3() ^ 0x176bc894)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f06),
                    (char) (XorKeySourceB.value2() ^ 0xb61d9319),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4a)), new Class[0]);
            Object firstResult;
            try {
                firstResult = firstMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // state is read before the call and stateValue after it, as in the other checks of
            // this kind.
            int product = (state + (Integer) firstResult) * stateValue;

            Method divisorMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f1d),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe47)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d932e),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93f8)), new Class[0]);
            Object divisorResult;
            try {
                divisorResult = divisorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A divisor result of 0 makes % throw ArithmeticException, which aborts the method
            // before any bytes are produced.
            if (product % (Integer) divisorResult != expectedResidue) {
                Method zeroMethod = Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f2c),
                        (char) (ConstantSourceC.value3() ^ 0x176bc891)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc89d),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe43),
                        (char) (KeyTableA.value1() ^ 0xfb971ff1)), new Class[0]);
                Object zeroResult;
                try {
                    zeroResult = zeroMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A nested check like this one can reset the shared fields twice in one call: once
                // with the fixed residue 79, then again from the two reflective calls that follow
                // it.
                int sum = (Integer) zeroResult + offsetOne;

                Method factorMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d93af),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe98),
                        (char) (ConstantSourceC.value3() ^ 0x176bc896)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971fe1),
                        (char) (KeyTableA.value1() ^ 0xfb971f2e),
                        (char) (ConstantSourceC.value3() ^ 0x176bc893)), new Class[0]);
                Object factorResult;
                try {
                    factorResult = factorMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The product is reduced by a second reflective divisor, which is also subject to
                // ArithmeticException on 0.
                int product2 = sum * (Integer) factorResult;

                Method divisorMethod2 = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc828),
                        (char) (KeyTableA.value1() ^ 0xfb971ff3)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe18),
                        (char) (KeyTableA.value1() ^ 0xfb971f78),
                        (char) (ConstantSourceC.value3() ^ 0x176bc897)), new Class[0]);
                Object divisorResult2;
                try {
                    divisorResult2 = divisorMethod2.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product2 % (Integer) divisorResult2 != expectedResidue) {
                    Method resetMethod = Class.forName(StringDecoder.decodeSecond("",
                            (char) (KeyTableA.value1() ^ 0xfb971f6e),
                            (char) (XorKeySourceB.value2() ^ 0xb61d93f8)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceD.value4() ^ 0xfddfbee0),
                            (char) (KeyTableA.value1() ^ 0xfb971ff2)), new Class[0]);
                    Object resetResult;
                    try {
                        resetResult = resetMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateValue = (Integer) resetResult;
                    expectedResidue = 79;
                }
                Method stateMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f16),
                        (char) (ConstantSourceC.value3() ^ 0x176bc80a),
                        (char) (ConstantSourceC.value3() ^ 0x176bc897)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971fdc),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93ff)), new Class[0]);
                Object stateResult;
                try {
                    stateResult = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The state and residue loaded here run whenever the outer check failed,
                // overwriting any values set in the nested branch just above.
                stateValue = (Integer) stateResult;

                Method residueMethod = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4a),
                        (char) (ConstantSourceC.value3() ^ 0x176bc892)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f9c),
                        (char) (XorKeySourceB.value2() ^ 0xb61d932d),
                        (char) (KeyTableA.value1() ^ 0xfb971ff7)), new Class[0]);
                Object residueResult;
                try {
                    residueResult = residueMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) residueResult;
            }
            Method seedMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc88d),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93f6)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9351),
                    (char) (KeyTableA.value1() ^ 0xfb971ff3)),
                    Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe72),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4a))));
            Object seedResult;
            try {
                // primarySeed is passed as is, null included; the outcome for null depends on the
                // target method.
                seedResult = seedMethod.invoke(null, new Object[]{primarySeed});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A null result passes the cast and is returned as null.
            return (byte[]) seedResult;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores value under a ByteBuffer that wraps the caller's array without copying. ByteBuffer
     * equality and hash code depend on the remaining bytes, so two arrays with the same content
     * map to one entry and the later put replaces the earlier value; changing the array after this
     * call changes the key's hash and can make the entry unreachable by get or remove, though it
     * is still visited by iteration.
     */
    public static void storeBuffer(byte[] key, Object value) {
        try {
            pendingBuffers.put(ByteBuffer.wrap(key), value);
            int state = stateValue;
            // With offsetOne 1 and modulus 2 the left side is 0, so this branch runs only while
            // expectedResidue is nonzero.
            if ((offsetOne + state) * state % modulus != expectedResidue) {
                Method dm = Class.forName(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d9373),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93c6),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4d)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d9380),
                        (char) (XorKeySourceB.value2() ^ 0xb61d9309),
                        (char) (ConstantSourceC.value3() ^ 0x176bc890)), new Class[0]);
                Object dr;
                try {
                    dr = dm.invoke(null, new Object[0]);
                } catch (InvocationTargetException de) {
                    throw de.getCause();
                }
                int newState = (Integer) dr;
                stateValue = newState;
                expectedResidue = 82;
                // With modulus 2 the remainder lies between -1 and 1 and so cannot equal 82; the
                // second lookup therefore runs whenever the first did and modulus is 2, leaving
                // expectedResidue at 70.
                if ((offsetOne + newState) * newState % modulus != 82) {
                    Method fm = Class.forName(StringDecoder.decodeFirst("",
                            (char) (XorKeySourceB.value2() ^ 0xb61d93f2),
                            (char) (ConstantSourceC.value3() ^ 0x176bc8bc),
                            (char) (KeyTableA.value1() ^ 0xfb971ff7)))
                            .getMethod(StringDecoder.decodeFirst("",
                            (char) (ConstantSourceD.value4() ^ 0xfddfbee6),
                            (char) (KeyTableA.value1() ^ 0xfb971ff8),
                            (char) (KeyTableA.value1() ^ 0xfb971ff7)), new Class[0]);
                    Object fr;
                    try {
                        fr = fm.invoke(null, new Object[0]);
                    } catch (InvocationTargetException fe) {
                        throw fe.getCause();
                    }
                    stateValue = (Integer) fr;
                    expectedResidue = 70;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Turns input into text by passing it, together with two byte arrays fetched from no-argument
     * methods, to a three-argument method and decoding the result with the platform default
     * charset. It returns "" when any of those three invocations or the String construction throws
     * an Exception, but failures to find the classes or methods happen outside those try blocks
     * and propagate through rethrow.
     */
    public static String bytesToString(byte[] input) {
        try {
            int state = stateValue;
            // A failed check here sets stateValue from a reflective call and expectedResidue to 20
            // before any conversion starts.
            if ((offsetOne + state) * state % modulus != expectedResidue) {
                Method sm = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe9c),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fc)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc849),
                        (char) (KeyTableA.value1() ^ 0xfb971ff9)), new Class[0]);
                Object sr;
                try {
                    sr = sm.invoke(null, new Object[0]);
                } catch (InvocationTargetException se) {
                    throw se.getCause();
                }
                stateValue = (Integer) sr;
                expectedResidue = 20;
            }

            Method km = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f92),
                    (char) (KeyTableA.value1() ^ 0xfb971ff7)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f6b),
                    (char) (ConstantSourceC.value3() ^ 0x176bc833),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4e)), new Class[0]);
            Object kr;
            try {
                try {
                    kr = km.invoke(null, new Object[0]);
                } catch (InvocationTargetException ke) {
                    throw ke.getCause();
                }
            } catch (Exception e) {
                // An Error thrown by the target is not an Exception, so it bypasses this catch and
                // reaches the outer rethrow.
                return "";
            }
            byte[] kba = (byte[]) kr;

            Method pm = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971fd8),
                    (char) (KeyTableA.value1() ^ 0xfb971ff6)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe1d),
                    (char) (KeyTableA.value1() ^ 0xfb971f6f),
                    (char) (ConstantSourceC.value3() ^ 0x176bc893)), new Class[0]);
            Object pr;
            try {
                try {
                    pr = pm.invoke(null, new Object[0]);
                } catch (InvocationTargetException pe) {
                    throw pe.getCause();
                }
            } catch (Exception e) {
                // Same rule as above: Exceptions from the second fetch give "", Errors propagate.
                return "";
            }
            byte[] pba = (byte[]) pr;

            Method xm = Class.forName(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f46),
                    (char) (XorKeySourceB.value2() ^ 0xb61d937c),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fe)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe53),
                    (char) (ConstantSourceC.value3() ^ 0x176bc89a)),
                    Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe0d),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93e3),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fb))),
                    Class.forName(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9307),
                    (char) (ConstantSourceC.value3() ^ 0x176bc890))),
                    Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9345),
                    (char) (KeyTableA.value1() ^ 0xfb971fcf),
                    (char) (KeyTableA.value1() ^ 0xfb971ff1))));
            Object xr;
            try {
                try {
                    // input is passed unchanged, so a null input reaches the target, and the
                    // result depends on whether that target throws an Exception.
                    xr = xm.invoke(null, new Object[]{input, kba, pba});
                } catch (InvocationTargetException xe) {
                    throw xe.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            byte[] output = (byte[]) xr;

            String resultText;
            try {
                // A null result makes new String throw NullPointerException, which returns ""
                // here; the bytes are decoded with the default charset.
                resultText = new String(output);
            } catch (Exception e) {
                return "";
            }

            int state2 = stateValue;
            if ((offsetOne + state2) * state2 % modulus != expectedResidue) {
                Method chm = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe2d),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93ff)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc89d),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe49)), new Class[0]);
                Object chr;
                try {
                    chr = chm.invoke(null, new Object[0]);
                } catch (InvocationTargetException che) {
                    throw che.getCause();
                }
                // A late failed check reloads both shared fields but does not affect the text
                // already built.
                stateValue = (Integer) chr;

                Method chm3 = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe41),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe47)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe38),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbee5),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4a)), new Class[0]);
                Object chr3;
                try {
                    chr3 = chm3.invoke(null, new Object[0]);
                } catch (InvocationTargetException che3) {
                    throw che3.getCause();
                }
                expectedResidue = (Integer) chr3;
            }
            return resultText;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns Random.nextInt(Integer.MAX_VALUE), a value from 0 to 2147483646 inclusive, from a
     * new Random on each call; the check in between can only change the shared fields.
     */
    private static int nextRandomValue() {
        try {
            Random rng = new Random();
            int state = stateValue;
            if (state * (offsetOne + state) % modulus != 0) {
                Method km = Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f80),
                        (char) (KeyTableA.value1() ^ 0xfb971ff7)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d931b),
                        (char) (XorKeySourceB.value2() ^ 0xb61d9394),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93ff)), new Class[0]);
                Object kr;
                try {
                    kr = km.invoke(null, new Object[0]);
                } catch (InvocationTargetException ke) {
                    throw ke.getCause();
                }
                stateValue = (Integer) kr;

                Method mm = Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f4c),
                        (char) (ConstantSourceC.value3() ^ 0x176bc895)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d9327),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4e),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4d)), new Class[0]);
                Object mr;
                try {
                    mr = mm.invoke(null, new Object[0]);
                } catch (InvocationTargetException me) {
                    throw me.getCause();
                }
                expectedResidue = (Integer) mr;
            }
            return rng.nextInt(Integer.MAX_VALUE);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes a new empty map and list to a declared two-parameter method. It then splits each key
     * of the map on a decoded delimiter into a class name and a method name and invokes that
     * public static method: with no arguments when the value is null, with a String when the value
     * is one, and otherwise with the value cast to Context. The per-entry checks only adjust
     * stateValue and expectedResidue.
     */
    public static void runPendingTasks() throws Exception {
        try {
            // Both containers are local, so the loop sees only entries that the reflective call
            // adds.
            Map<String, Object> entries = new HashMap<>();
            List<ByteBuffer> doneKeys = new ArrayList<>();
            Method em = Class.forName(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971fd4),
                    (char) (XorKeySourceB.value2() ^ 0xb61d9386),
                    (char) (KeyTableA.value1() ^ 0xfb971ff7)))
                    .getDeclaredMethod(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f7f),
                    (char) (ConstantSourceC.value3() ^ 0x176bc890)),
                    Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8d9),
                    (char) (KeyTableA.value1() ^ 0xfb971f84),
                    (char) (ConstantSourceC.value3() ^ 0x176bc895))),
                    Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93c3),
                    (char) (ConstantSourceC.value3() ^ 0x176bc8e3),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4b))));
            try {
                // If that call leaves the map empty, nothing is invoked.
                em.invoke(null, new Object[]{entries, doneKeys});
            } catch (InvocationTargetException ev) {
                throw ev.getCause();
            }
            for (String entryKey : entries.keySet()) {
                int state = stateValue;
                // With offsetOne 1 and modulus 2 the remainder is 0, so the fixed values 38 and 25
                // are not written.
                if (state * (offsetOne + state) % modulus != 0) {
                    stateValue = 38;
                    expectedResidue = 25;
                }
                // Tokens after the second are ignored; a key with fewer than two tokens throws
                // NoSuchElementException before anything is invoked for it, and the remaining
                // entries are skipped.
                StringTokenizer st = new StringTokenizer(entryKey,
                        StringDecoder.decodeSecond("",
                                (char) (ConstantSourceC.value3() ^ 0x176bc851),
                                (char) (XorKeySourceB.value2() ^ 0xb61d93fa)));
                String cls = st.nextToken();
                String fn = st.nextToken();
                // Class.forName with one argument uses this class's loader, so the named class
                // must be visible to it.
                Class<?> c = Class.forName(cls);
                // A null value can mean an entry stored with a null argument or a missing key;
                // both choose the no-argument method.
                Object a = entries.get(entryKey);
                if (a == null) {
                    // These invoke calls are not unwrapped, so a throw inside the target reaches
                    // the caller as InvocationTargetException, and the entries not yet visited are
                    // skipped.
                    c.getMethod(fn, new Class[0]).invoke(null, new Object[0]);
                } else if (a instanceof String) {
                    c.getMethod(fn, String.class).invoke(null, (String) a);
                } else {
                    // Any other non-null value is cast to Context, and a value of another type
                    // throws ClassCastException. getMethod matches parameter types exactly, so a
                    // method declared with a Context subtype is not found.
                    c.getMethod(fn, Context.class).invoke(null, (Context) a);
                }
                Method mm = Class.forName(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d93b8),
                        (char) (KeyTableA.value1() ^ 0xfb971f14),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe48)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d934d),
                        (char) (XorKeySourceB.value2() ^ 0xb61d935d),
                        (char) (ConstantSourceC.value3() ^ 0x176bc890)), new Class[0]);
                Object mr;
                try {
                    mr = mm.invoke(null, new Object[0]);
                } catch (InvocationTargetException me) {
                    throw me.getCause();
                }
                int base = (Integer) mr;

                Method km = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe13),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fa)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe2a),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe47)), new Class[0]);
                Object kr;
                try {
                    kr = km.invoke(null, new Object[0]);
                } catch (InvocationTargetException ke) {
                    throw ke.getCause();
                }
                int sum = base + (Integer) kr;

                Method bm = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe45),
                        (char) (ConstantSourceC.value3() ^ 0x176bc89b)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc8d0),
                        (char) (ConstantSourceC.value3() ^ 0x176bc8bc),
                        (char) (KeyTableA.value1() ^ 0xfb971ff4)), new Class[0]);
                Object br;
                try {
                    br = bm.invoke(null, new Object[0]);
                } catch (InvocationTargetException be) {
                    throw be.getCause();
                }
                int product = sum * (Integer) br;

                Method divisorMethod = Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971fe2),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fa)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbed4),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93c8),
                        (char) (ConstantSourceC.value3() ^ 0x176bc895)), new Class[0]);
                Object divisorResult;
                try {
                    divisorResult = divisorMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A failed check sets expectedResidue to 14 and stateValue from the last
                // reflective call, and the next entry's checks read those values.
                if (product % (Integer) divisorResult != expectedResidue) {
                    Method modResetFn = Class.forName(StringDecoder.decodeFirst("",
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe61),
                            (char) (KeyTableA.value1() ^ 0xfb971f93),
                            (char) (ConstantSourceC.value3() ^ 0x176bc895)))
                            .getMethod(StringDecoder.decodeFirst("",
                            (char) (KeyTableA.value1() ^ 0xfb971f20),
                            (char) (ConstantSourceC.value3() ^ 0x176bc80e),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe4d)), new Class[0]);
                    Object modResetVal;
                    try {
                        modResetVal = modResetFn.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateValue = (Integer) modResetVal;
                    expectedResidue = 14;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the bytes produced by a three-argument reflective method, given the input's
     * default-charset bytes and two byte arrays from no-argument methods. It returns an empty
     * array when getting the input bytes or any of those invocations throws an Exception; the
     * labeled block lets each such failure break to the empty-array path, which first runs one
     * more shared-field check.
     */
    public static byte[] encodeToBytes(String input) {
        try {
            encoding:
            {
                byte[] bytes;
                try {
                    // A null input throws NullPointerException here, which is caught and leads to
                    // the empty array.
                    bytes = input.getBytes();
                } catch (Exception e) {
                    break encoding;
                }
                // The lookups are outside the catching try blocks, so a missing class or method
                // propagates through rethrow instead of producing an empty array.
                Method km = Class.forName(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc890),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fd)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc8f7),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fc)), new Class[0]);
                Object kr;
                try {
                    try {
                        kr = km.invoke(null, new Object[0]);
                    } catch (InvocationTargetException ke) {
                        throw ke.getCause();
                    }
                } catch (Exception e) {
                    break encoding;
                }
                byte[] kba = (byte[]) kr;

                int state = stateValue;
                // This check sits between the two fetches; it changes shared fields only and does
                // not affect which bytes are used.
                if ((offsetOne + state) * state % modulus != expectedResidue) {
                    Method sm = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceC.value3() ^ 0x176bc8cf),
                            (char) (KeyTableA.value1() ^ 0xfb971ff2)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (KeyTableA.value1() ^ 0xfb971f44),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe4a)), new Class[0]);
                    Object sr;
                    try {
                        sr = sm.invoke(null, new Object[0]);
                    } catch (InvocationTargetException se) {
                        throw se.getCause();
                    }
                    stateValue = (Integer) sr;

                    Method rm = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceC.value3() ^ 0x176bc81b),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe48)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (XorKeySourceB.value2() ^ 0xb61d93fb),
                            (char) (ConstantSourceC.value3() ^ 0x176bc895)), new Class[0]);
                    Object rr;
                    try {
                        rr = rm.invoke(null, new Object[0]);
                    } catch (InvocationTargetException re) {
                        throw re.getCause();
                    }
                    expectedResidue = (Integer) rr;
                }

                Method pm = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceC.value3() ^ 0x176bc854),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe3d),
                        (char) (ConstantSourceC.value3() ^ 0x176bc891)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe6b),
                        (char) (XorKeySourceB.value2() ^ 0xb61d933d),
                        (char) (ConstantSourceC.value3() ^ 0x176bc892)), new Class[0]);
                Object pr;
                try {
                    try {
                        pr = pm.invoke(null, new Object[0]);
                    } catch (InvocationTargetException pe) {
                        throw pe.getCause();
                    }
                } catch (Exception e) {
                    // Only Exceptions break out; an Error from the target reaches the outer
                    // rethrow.
                    break encoding;
                }
                byte[] pba = (byte[]) pr;

                Method kmtd = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbead),
                        (char) (ConstantSourceC.value3() ^ 0x176bc81d),
                        (char) (ConstantSourceC.value3() ^ 0x176bc891)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d938d),
                        (char) (ConstantSourceC.value3() ^ 0x176bc855),
                        (char) (KeyTableA.value1() ^ 0xfb971ff3)),
                        Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971fde),
                        (char) (KeyTableA.value1() ^ 0xfb971fbb),
                        (char) (KeyTableA.value1() ^ 0xfb971ff1))),
                        Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971fc5),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93fd))),
                        Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f51),
                        (char) (ConstantSourceC.value3() ^ 0x176bc89b))));
                Object res;
                try {
                    try {
                        res = kmtd.invoke(null, new Object[]{bytes, kba, pba});
                    } catch (InvocationTargetException kx) {
                        throw kx.getCause();
                    }
                } catch (Exception e) {
                    break encoding;
                }
                // A null result passes the cast and is returned as null, not as the empty array.
                return (byte[]) res;
            }
            int state = stateValue;
            // Reached only after a break; with offsetOne 1 and modulus 2 the remainder is 0 and
            // this branch is skipped.
            if (state * (offsetOne + state) % modulus != 0) {
                Method zm2 = Class.forName(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f6d),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe47)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (KeyTableA.value1() ^ 0xfb971f04),
                        (char) (XorKeySourceB.value2() ^ 0xb61d93f7)), new Class[0]);
                Object zr2;
                try {
                    zr2 = zm2.invoke(null, new Object[0]);
                } catch (InvocationTargetException ze) {
                    throw ze.getCause();
                }
                stateValue = (Integer) zr2;

                Method zm = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f61),
                        (char) (ConstantSourceC.value3() ^ 0x176bc8e9),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe4c)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d9371),
                        (char) (XorKeySourceB.value2() ^ 0xb61d931d),
                        (char) (KeyTableA.value1() ^ 0xfb971ff7)), new Class[0]);
                Object zr;
                try {
                    zr = zm.invoke(null, new Object[0]);
                } catch (InvocationTargetException zxe) {
                    throw zxe.getCause();
                }
                expectedResidue = (Integer) zr;
            }
            // This path returns a fresh empty array, never null.
            return new byte[0];
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Mirrors getPrimarySeedBytes but uses secondarySeed, converts first and runs its single check
     * afterward; the array returned is the one obtained before that check.
     */
    public static byte[] getSecondarySeedBytes() {
        try {
            Method bm = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971fa3),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fd)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9334),
                    (char) (KeyTableA.value1() ^ 0xfb971f1b),
                    (char) (ConstantSourceC.value3() ^ 0x176bc896)),
                    Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8c2),
                    (char) (ConstantSourceC.value3() ^ 0x176bc839),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93f9))));
            Object o;
            try {
                o = bm.invoke(null, new Object[]{secondarySeed});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] seedBytes = (byte[]) o;
            int state = stateValue;
            // With offsetOne 1 and modulus 2 the product is even, so the reload and the fixed
            // residue of 89 are skipped.
            if (state * (offsetOne + state) % modulus != 0) {
                Method pm = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f22),
                        (char) (ConstantSourceC.value3() ^ 0x176bc8fe),
                        (char) (ConstantSourceC.value3() ^ 0x176bc890)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d9300),
                        (char) (KeyTableA.value1() ^ 0xfb971ff0)), new Class[0]);
                Object zr2;
                try {
                    zr2 = pm.invoke(null, new Object[0]);
                } catch (InvocationTargetException se) {
                    throw se.getCause();
                }
                stateValue = (Integer) zr2;
                expectedResidue = 89;
            }
            return seedBytes;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // encodes a call record (id, thread, class, method, time) and stores it with its argument
    public static void dispatchRecord(int recordId, long threadId, String className, String methodName,
            Object argument) {
        try {
            // The record text is the id, a decoded separator, the int from a reflective call on
            // the thread id, another separator, the class name, a decoded piece, the method name,
            // a decoded piece and the time from a reflective no-argument call, joined in that
            // order.
            String opId = recordId + StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f8f),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fd));
            StringBuilder builder = new StringBuilder().append(opId);
            Method method = Class.forName(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f26),
                    (char) (XorKeySourceB.value2() ^ 0xb61d935d),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fa)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f38),
                    (char) (KeyTableA.value1() ^ 0xfb971fa2),
                    (char) (KeyTableA.value1() ^ 0xfb971ff5)), Integer.TYPE);
            Object id;
            try {
                // threadId is narrowed to int before the call, keeping its low 32 bits:
                // 4294967297L becomes 1, so ids that differ only above bit 31 give the same
                // argument.
                id = method.invoke(null, new Object[]{(int) threadId});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // intValue unboxes the result, and a null result throws NullPointerException before
            // the record is built.
            StringBuilder idBuilder = builder.append(((Integer) id).intValue());
            char first = (char) (XorKeySourceB.value2() ^ 0xb61d9343);
            char second = (char) (KeyTableA.value1() ^ 0xfb971ff8);

            int gate = stateValue;
            int gateResidue = (offsetOne + gate) * gate % modulus;
            Method modProbe = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe27),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe46)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe89),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbec6),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93f8)), new Class[0]);
            Object probeVal;
            try {
                probeVal = modProbe.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Here the remainder is compared with a reflective result instead of expectedResidue;
            // on a mismatch stateValue becomes 92 and expectedResidue is reloaded.
            if (gateResidue != (Integer) probeVal) {
                stateValue = 92;
                Method modProbe2 = Class.forName(StringDecoder.decodeSecond("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d9384),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe47)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (XorKeySourceB.value2() ^ 0xb61d93e4),
                        (char) (ConstantSourceC.value3() ^ 0x176bc895)), new Class[0]);
                Object probeVal2;
                try {
                    probeVal2 = modProbe2.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) probeVal2;
            }

            // The two characters computed before the checks are decoded into a separator only
            // here.
            String head = idBuilder.append(StringDecoder.decodeSecond("", first, second)).toString();
            StringBuilder classBuilder = new StringBuilder().append(head).append(className)
                    .append(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f55),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93c8),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fe)));

            int gate2 = stateValue;
            int gateProduct = (offsetOne + gate2) * gate2;
            Method divisorMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8db),
                    (char) (KeyTableA.value1() ^ 0xfb971ff1)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe66),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbefb),
                    (char) (ConstantSourceC.value3() ^ 0x176bc894)), new Class[0]);
            Object divisorVal;
            try {
                divisorVal = divisorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A divisor result of 0 makes % throw ArithmeticException, and the record is then
            // neither encoded nor stored.
            if (gateProduct % (Integer) divisorVal != expectedResidue) {
                stateValue = 7;
                Method residueMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe6d),
                        (char) (ConstantSourceD.value4() ^ 0xfddfbe49),
                        (char) (ConstantSourceC.value3() ^ 0x176bc895)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (KeyTableA.value1() ^ 0xfb971f8e),
                        (char) (KeyTableA.value1() ^ 0xfb971fe3),
                        (char) (KeyTableA.value1() ^ 0xfb971ff0)), new Class[0]);
                Object residueVal;
                try {
                    residueVal = residueMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) residueVal;
            }

            String opDetail = classBuilder.toString() + methodName + StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8a7),
                    (char) (KeyTableA.value1() ^ 0xfb971ff7));
            StringBuilder timeBuilder = new StringBuilder().append(opDetail);
            Method timeMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbeac),
                    (char) (KeyTableA.value1() ^ 0xfb971ff7)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971fb0),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fa)), new Class[0]);
            Object timestampAccum;
            try {
                timestampAccum = timeMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The time is appended as a decimal long and becomes the last piece of the record.
            String fullMessage = timeBuilder.append(((Long) timestampAccum).longValue()).toString();

            Method encodeMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f2e),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93ff)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d93ef),
                    (char) (ConstantSourceC.value3() ^ 0x176bc893)),
                    Class.forName(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9373),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93f6))));
            Object encVal;
            try {
                // Encoding and storing are separate reflective calls; if encoding throws, nothing
                // is stored.
                encVal = encodeMethod.invoke(null, new Object[]{fullMessage});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] encoded = (byte[]) encVal;

            Method storeMethod = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe96),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbebf),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fa)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc85c),
                    (char) (ConstantSourceC.value3() ^ 0x176bc890)),
                    Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbed9),
                    (char) (ConstantSourceC.value3() ^ 0x176bc84b),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4c))),
                    Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe21),
                    (char) (KeyTableA.value1() ^ 0xfb971ff0))));
            try {
                // The encoded bytes and the caller's argument, possibly null, go to a
                // two-parameter static method whose parameter classes are loaded from decoded
                // names.
                storeMethod.invoke(null, new Object[]{encoded, argument});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Parallels initializeComponent but carries a String payload. It creates a ComponentRecord
     * from a new id and the two names, passes the payload to a one-argument method of that record,
     * and then calls a declared five-parameter static method with the record, the id, the names
     * and the payload. An empty payload becomes null for that last call only, after the record's
     * method has already received the empty string.
     */
    public static void launchComponent(String className, String methodName, String payload) {
        try {
            Method nextMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971fc5),
                    (char) (KeyTableA.value1() ^ 0xfb971ff3)))
                    .getDeclaredMethod(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe51),
                    (char) (XorKeySourceB.value2() ^ 0xb61d935c),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93f8)), new Class[0]);
            Object nextResult;
            try {
                nextResult = nextMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException ne) {
                throw ne.getCause();
            }
            int next = (Integer) nextResult;

            // descriptor is created before the checks, so a throw in them leaves it unused and
            // nothing is dispatched.
            ComponentRecord descriptor = new ComponentRecord(next, className, methodName);
            int gate = stateValue;

            Method om = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe8e),
                    (char) (XorKeySourceB.value2() ^ 0xb61d9390),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe4d)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d937a),
                    (char) (ConstantSourceC.value3() ^ 0x176bc8b1),
                    (char) (ConstantSourceC.value3() ^ 0x176bc893)), new Class[0]);
            Object or;
            try {
                or = om.invoke(null, new Object[0]);
            } catch (InvocationTargetException oe) {
                throw oe.getCause();
            }
            // A failed check sets stateValue to 51 and expectedResidue to 80; the payload handling
            // below does not depend on it.
            if ((gate + (Integer) or) * stateValue % modulus != expectedResidue) {
                stateValue = 51;
                expectedResidue = 80;
            }

            Method rm = Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d931d),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbed0),
                    (char) (ConstantSourceC.value3() ^ 0x176bc897)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d932a),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe48)),
                    Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeyTableA.value1() ^ 0xfb971f57),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fc))));
            try {
                // payload must not be null, because isEmpty is called on it right after this call.
                rm.invoke(descriptor, new Object[]{payload});
            } catch (InvocationTargetException re) {
                throw re.getCause();
            }

            // Only the empty string is turned into null; a blank payload such as " " is kept.
            if (payload.isEmpty()) {
                int gate3 = stateValue;
                if (gate3 * (offsetOne + gate3) % modulus != 0) {
                    Method fakeSeedMethod = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe91),
                            (char) (XorKeySourceB.value2() ^ 0xb61d93f8)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (XorKeySourceB.value2() ^ 0xb61d9376),
                            (char) (ConstantSourceD.value4() ^ 0xfddfbe46)), new Class[0]);
                    Object fakeResVal;
                    try {
                        fakeResVal = fakeSeedMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateValue = (Integer) fakeResVal;
                    expectedResidue = 63;
                }
                // Reassigning the parameter affects only this method's final call.
                payload = null;
            }

            Class<?> mc = Class.forName(StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f4e),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbea9),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fd)));
            String mname = StringDecoder.decodeFirst("",
                    (char) (KeyTableA.value1() ^ 0xfb971f4a),
                    (char) (XorKeySourceB.value2() ^ 0xb61d9322),
                    (char) (KeyTableA.value1() ^ 0xfb971ff5));
            Class<?> param1 = Class.forName(StringDecoder.decodeFirst("",
                    (char) (XorKeySourceB.value2() ^ 0xb61d9353),
                    (char) (KeyTableA.value1() ^ 0xfb971f04),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fa)));
            Class<?> param2 = Class.forName(StringDecoder.decodeFirst("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe61),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93be),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fb)));
            Class<?> param3 = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceC.value3() ^ 0x176bc8cc),
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe48)));
            Class<?> param4 = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ConstantSourceD.value4() ^ 0xfddfbe0d),
                    (char) (XorKeySourceB.value2() ^ 0xb61d93fe)));
            // getDeclaredMethod finds the method whatever its access, but only if that class
            // declares it directly; its parameters are a class, int and three classes loaded by
            // name.
            Method dispatchMeth = mc.getDeclaredMethod(mname, param1, Integer.TYPE, param2, param3, param4);
            try {
                // next is boxed for the int parameter, and payload is null here when the caller
                // passed an empty string.
                dispatchMeth.invoke(null, new Object[]{descriptor, next, className, methodName, payload});
            } catch (InvocationTargetException de) {
                throw de.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(...) call site, and the cast is
        // erased at run time, so the original throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write throw, so the compiler treats that
        // call as ending the method.
        throw (T) thrown;
    }
}
