package com.tortazo.threatmetrix.tmxauth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dispatches calls through reflection; every class and method name is decoded at runtime.
 * The public counters are updated alongside the calls and checked with modular arithmetic.
 */
public class SessionLoader {

    private static String sessionKey;
    private static String authToken;
    private static boolean sessionReady;

    public static int counterA = 99;
    public static int modulusB = 2;
    public static int checkValue;
    public static int stepValue = 1;

    public static int getBaseValue() {
        return 57;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    private static void emptyA() {}

    private static void initSessionA() {
        try {
            int counter = SessionLoader.counterA;
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (XorKeyTable.key() ^ 0x176bc8b6),
                    (char) (XorKeyTable.key() ^ 0x176bc897)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorKeyStore.key() ^ 0xfddfbea9), (char) (0x176bc897 ^ XorKeyTable.key())));
            Object o;
            try {
                o = method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sum = counter + ((Integer) o).intValue();
            int current = SessionLoader.counterA;
            int modulus = SessionLoader.modulusB;
            int product = sum * current % modulus;
            int check = SessionLoader.checkValue;
            if (product != check) {
                if ((stepValue + current) * current % modulus != check) {
                    SessionLoader.counterA = 58;
                    SessionLoader.checkValue = 86;
                }
                Method method1 = Class.forName(StringDecoder.decodePair("",
                        (char) (XorKeyTable.key() ^ 0x176bc853),
                        (char) (XorKeyHolder.key() ^ 0xb61d93fb)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (XorKeySource.key() ^ 0xfb971f8a),
                        (char) (XorKeySource.key() ^ 0xfb971ff5)));
                Object o1;
                try {
                    o1 = method1.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                SessionLoader.counterA = (Integer) o1;
                SessionLoader.checkValue = 44;
            }
            Method method2 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorKeyTable.key() ^ 0x176bc872),
                    (char) (XorKeyHolder.key() ^ 0xb61d9321), (char) (XorKeyHolder.key() ^ 0xb61d93fd)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (XorKeyTable.key() ^ 0x176bc895), (char) (XorKeyStore.key() ^ 0xfddfbeff),
                    (char) (XorKeyStore.key() ^ 0xfddfbe49)));
            try {
                method2.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void emptyB() {}

    private static void refreshCounters() throws Throwable {
        int counter = SessionLoader.counterA;
        if ((stepValue + counter) * counter % modulusB != checkValue) {
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorKeyTable.key() ^ 0x176bc804),
                    (char) (XorKeyHolder.key() ^ 0xb61d9376),
                    (char) (XorKeyTable.key() ^ 0x176bc891)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorKeyHolder.key() ^ 0xb61d9355), (char) (XorKeyStore.key() ^ 0xfddfbe47)));
            Object o;
            try {
                o = method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SessionLoader.counterA = (Integer) o;
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (XorKeyHolder.key() ^ 0xb61d93cb), (char) (XorKeyHolder.key() ^ 0xb61d93f8)))
                    .getMethod(StringDecoder.decodePair("", (char) (XorKeyStore.key() ^ 0xfddfbe71),
                    (char) (XorKeySource.key() ^ 0xfb971ff7)));
            Object o1;
            try {
                o1 = method1.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) o1;
        }
    }

    private static void emptyC() {}

    public static void startSession() {
        try {
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorKeySource.key() ^ 0xfb971f8d),
                    (char) (XorKeyHolder.key() ^ 0xb61d931d),
                    (char) (XorKeyTable.key() ^ 0x176bc897)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (XorKeyHolder.key() ^ 0xb61d9347), (char) (XorKeyHolder.key() ^ 0xb61d93a4),
                    (char) (XorKeySource.key() ^ 0xfb971ff5)));
            Object o;
            try {
                o = method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            boolean enabled = (Boolean) o;
            int counter = SessionLoader.counterA;
            int step = SessionLoader.stepValue;
            if ((counter + step) * counter % modulusB != 0) {
                SessionLoader.counterA = 24;
                Method method1 = Class.forName(StringDecoder.decodePair("",
                        (char) (XorKeyHolder.key() ^ 0xb61d9348),
                        (char) (XorKeySource.key() ^ 0xfb971ff7)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (XorKeyStore.key() ^ 0xfddfbe5f),
                        (char) (XorKeyTable.key() ^ 0x176bc807),
                        (char) (XorKeyHolder.key() ^ 0xb61d93fb)));
                Object o1;
                try {
                    o1 = method1.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) o1;
            }
            if ((counter + step) * SessionLoader.counterA % modulusB != checkValue) {
                SessionLoader.counterA = 31;
                checkValue = 16;
            }
            if (enabled) {
                Method declaredMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (XorKeySource.key() ^ 0xfb971fb6),
                        (char) (XorKeySource.key() ^ 0xfb971ff1)))
                        .getDeclaredMethod(StringDecoder.decodeTriple("",
                        (char) (XorKeyHolder.key() ^ 0xb61d936e),
                        (char) (XorKeyTable.key() ^ 0x176bc851),
                        (char) (XorKeyStore.key() ^ 0xfddfbe4c)));
                try {
                    declaredMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            Method declaredMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorKeyStore.key() ^ 0xfddfbe15), (char) (XorKeyHolder.key() ^ 0xb61d9304),
                    (char) (XorKeySource.key() ^ 0xfb971ff2)))
                    .getDeclaredMethod(StringDecoder.decodeTriple("",
                    (char) (XorKeySource.key() ^ 0xfb971f4c),
                    (char) (XorKeyHolder.key() ^ 0xb61d9388),
                    (char) (0x176bc897 ^ XorKeyTable.key())));
            try {
                declaredMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void loadSession() throws Throwable {
        Method method = Class.forName(StringDecoder.decodeTriple("",
                (char) (XorKeyStore.key() ^ 0xfddfbecb), (char) (XorKeyStore.key() ^ 0xfddfbeb6),
                (char) (XorKeySource.key() ^ 0xfb971ff5)))
                .getMethod(StringDecoder.decodePair("",
                (char) (XorKeyHolder.key() ^ 0xb61d93b4), (char) (XorKeyTable.key() ^ 0x176bc89b)));
        Exception failure;
        // Any exception from the invocations below ends up in the failure handler after this block
        attempt: {
            boolean ready;
            try {
                try {
                    method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ready = SessionLoader.sessionReady;
            } catch (Exception e) {
                failure = e;
                break attempt;
            }
            if (ready) {
                int counter = SessionLoader.counterA;
                if ((stepValue + counter) * counter % modulusB != checkValue) {
                    Method method1 = Class.forName(StringDecoder.decodeTriple("",
                            (char) (XorKeyHolder.key() ^ 0xb61d9372),
                            (char) (XorKeyStore.key() ^ 0xfddfbe1b),
                            (char) (XorKeyStore.key() ^ 0xfddfbe4e)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (XorKeyTable.key() ^ 0x176bc83b),
                            (char) (XorKeySource.key() ^ 0xfb971f6a),
                            (char) (XorKeyTable.key() ^ 0x176bc894)));
                    Object o;
                    try {
                        o = method1.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    SessionLoader.counterA = (Integer) o;
                    Method method2 = Class.forName(StringDecoder.decodePair("",
                            (char) (XorKeySource.key() ^ 0xfb971fd0),
                            (char) (XorKeyTable.key() ^ 0x176bc897)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (XorKeyHolder.key() ^ 0xb61d930c),
                            (char) (XorKeyStore.key() ^ 0xfddfbe2f),
                            (char) (XorKeyStore.key() ^ 0xfddfbe4c)));
                    Object o1;
                    try {
                        o1 = method2.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checkValue = (Integer) o1;
                    int updated = SessionLoader.counterA;
                    if (updated * (stepValue + updated) % modulusB != 0) {
                        SessionLoader.counterA = 1;
                        Method method3 = Class.forName(StringDecoder.decodeTriple("",
                                (char) (XorKeySource.key() ^ 0xfb971f1b),
                                (char) (XorKeyStore.key() ^ 0xfddfbe15),
                                (char) (XorKeyStore.key() ^ 0xfddfbe49)))
                                .getMethod(StringDecoder.decodeTriple("",
                                (char) (XorKeyHolder.key() ^ 0xb61d93ec),
                                (char) (XorKeySource.key() ^ 0xfb971f43),
                                (char) (0x176bc896 ^ XorKeyTable.key())));
                        Object o2;
                        try {
                            o2 = method3.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        checkValue = (Integer) o2;
                    }
                }
                Method connect = Class.forName(StringDecoder.decodeTriple("",
                        (char) (XorKeySource.key() ^ 0xfb971f62),
                        (char) (XorKeyTable.key() ^ 0x176bc8e3),
                        (char) (0x176bc897 ^ XorKeyTable.key())))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (XorKeyTable.key() ^ 0x176bc8a0),
                        (char) (XorKeySource.key() ^ 0xfb971ff0)),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (XorKeySource.key() ^ 0xfb971fc0),
                        (char) (XorKeyHolder.key() ^ 0xb61d93fa))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (XorKeyHolder.key() ^ 0xb61d93b6),
                        (char) (XorKeyHolder.key() ^ 0xb61d93fe))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (XorKeyStore.key() ^ 0xfddfbe53),
                        (char) (0xfb971ff0 ^ XorKeySource.key()))));
                Object[] args = {sessionKey, authToken, null};
                try {
                    try {
                        connect.invoke(null, args);
                        return;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                Method fallback = Class.forName(StringDecoder.decodeTriple("",
                        (char) (XorKeyHolder.key() ^ 0xb61d9395),
                        (char) (XorKeySource.key() ^ 0xfb971f21),
                        (char) (0x176bc896 ^ XorKeyTable.key())))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (XorKeyStore.key() ^ 0xfddfbe30),
                        (char) (0x176bc897 ^ XorKeyTable.key())));
                try {
                    try {
                        fallback.invoke(null);
                        return;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
        }
        Method reporter = Class.forName(StringDecoder.decodeTriple("",
                (char) (XorKeyTable.key() ^ 0x176bc837),
                (char) (XorKeyTable.key() ^ 0x176bc867), (char) (0xb61d93fe ^ XorKeyHolder.key())))
                .getMethod(StringDecoder.decodePair("",
                (char) (XorKeyTable.key() ^ 0x176bc8bf),
                (char) (XorKeySource.key() ^ 0xfb971ff1)),
                Class.forName(StringDecoder.decodePair("",
                (char) (XorKeyTable.key() ^ 0x176bc8d6), (char) (XorKeyStore.key() ^ 0xfddfbe4b))));
        Object[] reportArgs = {failure};
        try {
            reporter.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
