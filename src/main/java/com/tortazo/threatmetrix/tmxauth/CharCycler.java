/*
 * Provides a character range from 1 to 127 with a wrapping increment and a decrement, overriding
 * CharRange's hooks. Each method also reads the shared public static offset, step, checksum and
 * divisor fields and may rewrite them, so their values carry over between calls and across
 * instances.
 */
package com.tortazo.threatmetrix.tmxauth;

public final class CharCycler extends CharRange {

    private static final int LIMIT = 128;
    private static final int MODULUS = 127;
    private static final int LOWER_BOUND = 1;

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantThirtyOne() {
        return 31;
    }

    public static int offset = 25;
    public static int step = 1;
    public static int checksum;
    public static int divisor = 2;

    @Override
    public int getModulus() {
        // While step is 1 and divisor is 2, offset times step plus offset is even (for example
        // 25*26=650), so the first test fails. Since checksum starts at 0, the second test also
        // matches and nothing is rewritten.
        int check = offset * (step + offset);
        if (check % divisor != 0) {
            offset = constantThirtyOne();
            checksum = constantOne();
        }
        if (check % divisor != checksum) {
            offset = constantThirtyOne();
            checksum = 13;
        }
        return MODULUS;
    }

    @Override
    public boolean isInRange(int value) {
        // Accepts 1 through 127, so 0 and 128 are both out of range.
        boolean range = value >= LOWER_BOUND && value < LIMIT;
        if (offset * (step + offset) % divisor != checksum) {
            offset = 63;
            checksum = 38;
        }
        if (range) {
            if (offset * (step + offset) % divisor != 0) {
                offset = 72;
                checksum = constantThirtyOne();
            }
        }
        return range;
    }

    @Override
    public int wrapIncrement(int value) {
        // Maps any value into the range [1..127].
        int result = value % MODULUS;
        // Java's remainder keeps the dividend's sign, so -1 stays -1, is lifted to 126, then
        // incremented to 127; 126 gives 127 and 127 gives 1.
        if (result < 0) {
            int thirtyOne = constantThirtyOne();
            if (thirtyOne * (step + thirtyOne) % constantTwo() != 0) {
                offset = constantThirtyOne();
                int newChecksum = checksum = constantThirtyOne();
                if ((step + offset) * offset % divisor != newChecksum) {
                    offset = 20;
                    checksum = 70;
                }
            }
            result += MODULUS;
        }
        result++;
        return result;
    }

    @Override
    public int wrapDecrement(int value) {
        if (offset * (constantOne() + offset) % divisor != checksum) {
            offset = constantThirtyOne();
            checksum = 11;
        }
        // This does not wrap: a value of 1 returns 0, which is below the range.
        int result = value - LOWER_BOUND;
        if (offset * (constantOne() + offset) % divisor != 0) {
            offset = constantThirtyOne();
            checksum = constantThirtyOne();
        }
        return result;
    }
}
