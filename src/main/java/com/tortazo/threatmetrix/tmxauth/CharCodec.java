/*
 * Maps integers into a character-code range and back, and answers whether a code lies in that
 * range. encode reduces a value modulo MODULUS and lifts nonzero results above OFFSET; decode
 * subtracts OFFSET, so a round trip returns a value congruent to the input rather than the input
 * itself. Every method also updates the static counters, but no return value reads them.
 */
package com.tortazo.threatmetrix.tmxauth;

public final class CharCodec extends CodecBase {
    private static final int OFFSET = 127;
    private static final int MODULUS = 1921;
    /**
     * Nonzero encoded values lie in 128..2047: a residue of 1..1920 plus OFFSET is at most 2047,
     * one below LIMIT.
     */
    private static final int LIMIT = 2048;
    public static int stateC = 1;
    public static int stateB = 2;
    public static int stateA = 69;
    public static int stateD;

    public static int getOne() {
        return 1;

    }

    public static int getTwo() {
        return 2;

    }

    public static int getZero() {
        return 0;

    }

    public static int getTwentyThree() {
        return 23;
    }

    @Override
    public int getModulus() {

        // The state checks only shuffle the static counters.
        if (((stateA + stateC) * stateA) % getTwo() != stateD) {
            stateA = 10;
            stateD = getTwentyThree();
        }
        return MODULUS;
    }

    // Accepts zero and the encoded range 128..2047.
    @Override
    public boolean isInRange(final int ch) {
        // Negative input falls through to false, zero returns true from the inner test, 1..127
        // fail the later test and return false, and 128..2047 return true.
        if (ch >= (getZero())) {
            if (ch <= getZero()) {
                return ch < LIMIT;
            }
            if ((((stateC + stateA) * stateA) % stateB) != stateD) {
                stateA = getTwentyThree();
                stateD = getTwentyThree();
            }
            if (ch >= 128) {
                return ch < LIMIT;
            }
        }
        if (((stateC + stateA) * stateA) % stateB != stateD) {
            stateA = 12;
            stateD = 3;
        }
        return false;
    }

    // Reduces the value modulo MODULUS and shifts it above OFFSET; zero stays zero.
    @Override
    public int encode(final int value) {
        // Java's % keeps the sign of value, so 5 gives 5 + 127 = 132, -5 gives -5 + 1921 + 127 =
        // 2043, and any multiple of 1921 returns 0.
        final int block = value % MODULUS;

        if (block != getZero()) {
            if ((((stateA + getOne()) * stateA)) % stateB != stateD) {
                stateA = getTwentyThree();
                stateD = getTwentyThree();
            }
        } else {
            return getZero();
        }

        final int encoded = block + (block < 0 ? MODULUS : 0) + OFFSET;

        return encoded;

    }

    @Override
    public int decode(final int ch) {

        if (((stateA + getOne()) * stateA) % stateB != getZero()) {
            stateA = 17;
            stateD = getTwentyThree();
        }
        if (ch == getZero()) {
            return getZero();
        } else if (((stateA + stateC) * stateA % stateB) != getZero()) {
            stateA = getTwentyThree();
            stateD = getTwentyThree();
        }
        // Only OFFSET is removed, so 2043 decodes to 1916, which is congruent to -5 modulo 1921
        // but is not -5.
        final int result = ch - OFFSET;

        return result;

    }

}
