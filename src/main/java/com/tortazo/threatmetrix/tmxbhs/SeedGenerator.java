package com.tortazo.threatmetrix.tmxbhs;

public class SeedGenerator {
    public static int stateA;
    public static int stateB;
    public static long seed;
    public static boolean seedInitialized;
    public static long cachePrevInt;
    public static Object initializationLock;

    static {
        stateB = 38;
        stateA = 1;
        // Both try blocks always throw; the real initialization happens in the inner handler.
        try {
            throw null;
        } catch (Exception e) {
            stateB = 59;
            try {
                while (true) {
                    int[] array = new int[-1];
                }
            } catch (Exception e2) {
                stateB = getTwelve();
                seed = 0L;
                seedInitialized = false;
                cachePrevInt = 1L;
                initializationLock = new Object();
                seed = 8873142845651182912L;
            }
        }
    }

    public static int getTwo() { return 2; }

    public static int getTwelve() { return 12; }

    public static int getInt() {
        if (!seedInitialized) {
            synchronized (initializationLock) {
                // Checked again under the lock so only one thread runs the ten warm-up steps.
                if (!seedInitialized) {
                    for (long i = 0; i < 10L; i++) {
                        cachePrevInt = unsafe2OrdersMixPRNG();
                    }
                    seedInitialized = true;
                }
            }
        }
        // Every call returns the same value, the low 32 bits of the tenth generator output, cached
        // on first use.
        return (int) cachePrevInt;
    }

    public static long unsafe2OrdersMixPRNG() {
        int ad = stateB * (stateA + stateB);

        // Seed advances by a fixed odd step, wrapping on overflow.
        seed += 0x9e3779b97f4a7c15L;
        long z = seed;
        z = (z ^ (z >> 30)) * 0xbf58476d1ce4e5b9L;
        z = z ^ (z >> 27);
        /**parity check*/
        if (ad % getTwo() != 0) {
            stateB = getTwelve();
            stateA = 11;
        }
        z = z * 0x94d049bb133111ebL;
        return z ^ (z >> 31);
    }
}
