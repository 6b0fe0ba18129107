/*
 * Derives integer checksum values from an input and a salt through four static mixing steps. Each
 * step combines arithmetic on its arguments with the results of static methods found by class and
 * method names built at runtime from character codes. mixFirst, mixSecond and mixThird mix in the
 * low byte or low nibble of the salt, while mixFourth uses only its input. All four read the
 * shared static seed, lastSeed, increment and divisor fields, test a condition on them and rewrite
 * seed or lastSeed when it fails, so one call can change which branches a later call takes.
 * Exceptions thrown by reflectively invoked methods reach the caller unwrapped.
 */
package com.tortazo.threatmetrix.tmxauth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Class and method names are decoded at runtime and the targets are invoked reflectively.
public class ChecksumHelper {
    /**
     * Shared by all four mix methods. With increment 1 and divisor 2, (increment + seed) * seed is
     * a product of consecutive integers, so its remainder by divisor is always 0, and int overflow
     * keeps that parity; e.g. seed 47 gives 48 * 47 = 2256, remainder 0.
     */
    public static int divisor = 2;
    /**
     * Starts at 0, so it matches that zero remainder until a failed check overwrites it with a
     * constant or a reflectively fetched value.
     */
    public static int lastSeed;
    public static int increment = 1;
    /**
     * Initial value 47; any mix method may replace it with a fixed constant or a fetched value,
     * which changes the inputs of later checks.
     */
    public static int seed = 47;

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantEighteen() {
        return 18;
    }

    /**
     * Returns the result of a final reflective one-int method applied to a value built from the
     * input and salt. The input is masked and shifted, combined with a reflective transform of a
     * salt-derived polynomial, then XORed with a shifted parsed constant. Values computed in the
     * seed checks are not used in that arithmetic.
     */
    public static int mixFirst(int inputValue, long salt) {
        try {
            // Parenthesised as ((input ^ constant) << 7) ^ 0x41, so the top seven bits of the
            // masked input are discarded.
            int mixedInput = (inputValue ^ 0x1e6af4a) << 7 ^ 0x41;
            // Low byte of the salt, 0 to 255; e.g. salt 0x1234 gives 0x34 = 52.
            int saltLow = (int) (0xffL & salt);
            // Computed before the reflective lookups and reused later as the first character of
            // the hexadecimal string parsed into hashed.
            int firstChar = KeyTable.keyMask() ^ 0xb61d9393;
            // Each name character is a key-source value XORed with a constant and narrowed to
            // char, keeping the low 16 bits. Arguments are evaluated left to right, so the key
            // sources are called in the order written. A null parameter-type array selects a
            // no-argument method.
            Method method = Class.forName(StringDecoder.decodeTwo("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971f8b),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff0)))
                    .getMethod(StringDecoder.decodeThree("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971f49), (char) (HexKeyTable.lookupHex() ^ 0xfddfbeb4),
                    (char) (KeyTable.keyMask() ^ 0xb61d93fa)), (Class<?>[]) null);
            Object result;
            try {
                // A null receiver invokes a static method; a target's exception arrives wrapped
                // and is unwrapped below, so the caller sees the original one.
                result = method.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing requires an Integer result: another type throws ClassCastException and null
            // throws NullPointerException.
            int fetched = (Integer) result;
            // With increment 1 this is fetched * (fetched + 1), the product of consecutive
            // integers.
            int product = fetched * (increment + fetched);
            Method divisorMethod = Class.forName(StringDecoder.decodeThree("",
                    (char) (KeyTable.keyMask() ^ 0xb61d93dd),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971f20),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff3)))
                    .getMethod(StringDecoder.decodeThree("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbedb), (char) (CharMaskSource.charMask() ^ 0x176bc869),
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbe49)), (Class<?>[]) null);
            Object divisorResult;
            try {
                divisorResult = divisorMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A nonzero remainder resets seed and lastSeed to fixed values. A zero divisor result
            // throws ArithmeticException, which the outer catch rethrows.
            if (product % ((Integer) divisorResult).intValue() != 0) {
                seed = 57;
                lastSeed = 58;
            }
            // The decoded two-character string is parsed as hexadecimal and XORed with the salt's
            // low byte; text that is not valid hex throws NumberFormatException.
            int hashed = saltLow ^ Integer.parseInt(StringDecoder.decodeTwo("", (char) firstChar,
                    (char) (CharMaskSource.charMask() ^ 0x176bc892)), 16);
            // (hashed << 2) + hashed equals 5 * hashed, e.g. hashed 3 gives 15. An int shift uses
            // only the low five bits of its distance, so the parsed value minus 650 acts modulo
            // 32, and the whole result wraps on overflow.
            int expanded = hashed + ((hashed << Integer.parseInt(StringDecoder.decodeTwo("",
                    (char) (KeyTable.keyMask() ^ 0xb61d9342),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff2)), 16) - 650) + hashed) * ((hashed << 2) + hashed);
            Method expandMethod = Class.forName(StringDecoder.decodeTwo("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971fa3),
                    (char) (CharMaskSource.charMask() ^ 0x176bc892)))
                    .getMethod(StringDecoder.decodeTwo("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbe42), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe4c)),
                    int.class);
            Object expandResult;
            try {
                // The int argument is boxed into the Object array to match the int.class parameter
                // type.
                expandResult = expandMethod.invoke(null, new Object[]{expanded});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int combined = mixedInput ^ ((Integer) expandResult).intValue();
            // Low nibble of the salt, 0 to 15, used later as a left-shift distance.
            byte shift = (byte) (int) (salt & 0xfL);
            int currentSeed = seed;
            // While increment is 1 and divisor is 2 the left side is always 0, so this branch runs
            // only when an earlier branch has left lastSeed nonzero.
            if ((increment + currentSeed) * currentSeed % divisor != lastSeed) {
                seed = 80;
                Method seedMethod = Class.forName(StringDecoder.decodeTwo("",
                        (char) (HexKeyTable.lookupHex() ^ 0xfddfbe6b), (char) (KeyTable.keyMask() ^ 0xb61d93fe)))
                        .getMethod(StringDecoder.decodeTwo("",
                        (char) (CharMaskSource.charMask() ^ 0x176bc805),
                        (char) (CharMaskSource.charMask() ^ 0x176bc892)), (Class<?>[]) null);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, (Object[]) null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                lastSeed = (Integer) seedResult;
            }
            // Precedence groups this as combined ^ ((parsed + 20) << shift), since + binds tighter
            // than << and << tighter than ^; e.g. parsed 1 and shift 3 give combined ^ 168.
            int shifted = combined ^ Integer.parseInt(StringDecoder.decodeTwo("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbe9f),
                    (char) (KeyTable.keyMask() ^ 0xb61d93f7)), 16) + 20 << shift;
            Method finalMethod = Class.forName(StringDecoder.decodeThree("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971f53),
                    (char) (CharMaskSource.charMask() ^ 0x176bc824),
                    (char) (KeyTable.keyMask() ^ 0xb61d93f9)))
                    .getMethod(StringDecoder.decodeTwo("",
                    (char) (KeyTable.keyMask() ^ 0xb61d9332), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe47)),
                    int.class);
            Object finalResult;
            try {
                finalResult = finalMethod.invoke(null, new Object[]{shifted});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) finalResult;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler the path
            // ends, so no throws clause is needed.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the input XORed with a reflective function of a salt-derived polynomial, so the
     * input enters only in that last XOR; the two seed checks only rewrite the shared fields.
     */
    public static int mixSecond(int inputValue, long salt) {
        try {
            // The constant is wider than a byte, so only the low eight bits of saltMix vary with
            // the salt.
            int saltMix = (int) (salt & 0xffL) ^ 0x8fc77;
            // Keeping four bits and adding one gives a radix from 1 to 16; Integer.parseInt
            // accepts radices 2 through 36 and throws NumberFormatException outside that range.
            int radix = (Integer.parseInt(StringDecoder.decodeTwo("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971fc2),
                    (char) (CharMaskSource.charMask() ^ 0x176bc89b)), 16) & 0xf) + 1;
            // digitChar and charMask are taken before the reflective calls and joined later into
            // the string parsed with radix.
            char digitChar = (char) (CharMaskSource.charMask() ^ 0x176bc8e7);
            int charMask = CharMaskSource.charMask();
            int currentSeed = seed;
            // Computed before the reflective call, so the comparison uses seed as it was on entry.
            int seedCheck = (increment + currentSeed) * currentSeed % divisor;
            Method method = Class.forName(StringDecoder.decodeTwo("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbe87), (char) (KeyTable.keyMask() ^ 0xb61d93fd)))
                    .getMethod(StringDecoder.decodeThree("",
                    (char) (CharMaskSource.charMask() ^ 0x176bc861), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe5a),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff3)), (Class<?>[]) null);
            Object result;
            try {
                result = method.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (seedCheck != ((Integer) result).intValue()) {
                Method seedMethod = Class.forName(StringDecoder.decodeThree("",
                        (char) (XorKeySource.nextXorKey() ^ 0xfb971f2d),
                        (char) (CharMaskSource.charMask() ^ 0x176bc88b),
                        (char) (XorKeySource.nextXorKey() ^ 0xfb971ff6)))
                        .getMethod(StringDecoder.decodeTwo("",
                        (char) (HexKeyTable.lookupHex() ^ 0xfddfbee7),
                        (char) (XorKeySource.nextXorKey() ^ 0xfb971ff0)), (Class<?>[]) null);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, (Object[]) null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // seed takes the fetched value and lastSeed becomes 42, which alters the later
                // remainder checks.
                seed = (Integer) seedResult;
                lastSeed = 42;
            }
            // >> 18 is an arithmetic shift: parsed values from 0 to 262143 become 0, and negative
            // ones stay negative.
            int parsed = Integer.parseInt(StringDecoder.decodeTwo("", digitChar, (char) (charMask ^ 0x176bc892)), radix)
                    >> 18;
            // saltMix * (saltMix + 1), wrapping on overflow; e.g. saltMix 2 gives 6.
            int square = saltMix * saltMix + saltMix;
            // Snapshot taken before the reflective call, so the check below uses seed as it stood
            // here.
            int seedSnapshot = seed;
            Method checkMethod = Class.forName(StringDecoder.decodeThree("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbe37), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe24),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff5)))
                    .getMethod(StringDecoder.decodeThree("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971f3e),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971fd3),
                    (char) (KeyTable.keyMask() ^ 0xb61d93fa)), (Class<?>[]) null);
            Object checkResult;
            try {
                checkResult = checkMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A zero fetched result still has seed added to it, so the divisor here is the field
            // divisor; if that is zero, ArithmeticException is rethrown by the outer catch.
            if (seedSnapshot * (((Integer) checkResult).intValue() + seedSnapshot) % divisor != 0) {
                seed = 73;
                Method lastSeedMethod = Class.forName(StringDecoder.decodeTwo("",
                        (char) (HexKeyTable.lookupHex() ^ 0xfddfbe5b), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe4c)))
                        .getMethod(StringDecoder.decodeThree("",
                        (char) (KeyTable.keyMask() ^ 0xb61d9384),
                        (char) (KeyTable.keyMask() ^ 0xb61d930a),
                        (char) (KeyTable.keyMask() ^ 0xb61d93f9)), (Class<?>[]) null);
                Object lastSeedResult;
                try {
                    lastSeedResult = lastSeedMethod.invoke(null, (Object[]) null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                lastSeed = (Integer) lastSeedResult;
            }
            // saltMix * 4, e.g. 2 becomes 8.
            int quadrupled = saltMix << 2;
            // The shift uses only the low five bits of parsed. With parsed 0 the middle term
            // vanishes and total is square + quadrupled * saltMix, e.g. saltMix 2 gives 6 + 8 * 2
            // = 22.
            int total = square + parsed * saltMix * quadrupled + quadrupled * (saltMix << parsed);
            Method finalMethod = Class.forName(StringDecoder.decodeTwo("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971f43),
                    (char) (CharMaskSource.charMask() ^ 0x176bc897)))
                    .getMethod(StringDecoder.decodeTwo("",
                    (char) (CharMaskSource.charMask() ^ 0x176bc87e), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe47)),
                    int.class);
            Object finalResult;
            try {
                finalResult = finalMethod.invoke(null, new Object[]{total});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Only this XOR involves inputValue.
            return inputValue ^ ((Integer) finalResult).intValue();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns a reflective one-int function of the input XORed with 156 shifted by the salt's low
     * nibble. It declares throws Throwable rather than converting exceptions, so callers must
     * handle checked ones.
     */
    public static int mixThird(int inputValue, long salt) throws Throwable {
        // Nibble 3 gives 156 << 3 = 1248, and nibble 15 gives 5111808.
        int adjustment = 156 << (byte) (int) (salt & 0xfL);
        int currentSeed = seed;
        // The product is computed before the reflective divisor is fetched.
        int seedProduct = (increment + currentSeed) * currentSeed;
        Method method = Class.forName(StringDecoder.decodeThree("",
                (char) (CharMaskSource.charMask() ^ 0x176bc857), (char) (KeyTable.keyMask() ^ 0xb61d9394),
                (char) (KeyTable.keyMask() ^ 0xb61d93fd)))
                .getMethod(StringDecoder.decodeThree("",
                (char) (KeyTable.keyMask() ^ 0xb61d93b3), (char) (HexKeyTable.lookupHex() ^ 0xfddfbeeb),
                (char) (HexKeyTable.lookupHex() ^ 0xfddfbe4e)), (Class<?>[]) null);
        Object result;
        try {
            result = method.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A zero fetched value throws ArithmeticException straight to the caller.
        if (seedProduct % ((Integer) result).intValue() != lastSeed) {
            int seedSnapshot = seed;
            Method checkMethod = Class.forName(StringDecoder.decodeTwo("",
                    (char) (CharMaskSource.charMask() ^ 0x176bc854),
                    (char) (CharMaskSource.charMask() ^ 0x176bc894)))
                    .getMethod(StringDecoder.decodeThree("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbea4), (char) (CharMaskSource.charMask() ^ 0x176bc8cf),
                    (char) (KeyTable.keyMask() ^ 0xb61d93f8)), (Class<?>[]) null);
            Object checkResult;
            try {
                checkResult = checkMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reads seed twice: seedSnapshot from before the reflective call and the field itself
            // after it.
            if ((seedSnapshot + ((Integer) checkResult).intValue()) * seed % divisor != lastSeed) {
                seed = 83;
                Method lastSeedMethod = Class.forName(StringDecoder.decodeTwo("",
                        (char) (KeyTable.keyMask() ^ 0xb61d9315),
                        (char) (KeyTable.keyMask() ^ 0xb61d93f6)))
                        .getMethod(StringDecoder.decodeTwo("",
                        (char) (KeyTable.keyMask() ^ 0xb61d93c0),
                        (char) (0xb61d93fd ^ KeyTable.keyMask())), (Class<?>[]) null);
                Object lastSeedResult;
                try {
                    lastSeedResult = lastSeedMethod.invoke(null, (Object[]) null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                lastSeed = (Integer) lastSeedResult;
            }
            Method seedMethod = Class.forName(StringDecoder.decodeThree("",
                    (char) (CharMaskSource.charMask() ^ 0x176bc862),
                    (char) (KeyTable.keyMask() ^ 0xb61d932f),
                    (char) (CharMaskSource.charMask() ^ 0x176bc890)))
                    .getMethod(StringDecoder.decodeTwo("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbeae), (char) (CharMaskSource.charMask() ^ 0x176bc891)),
                    (Class<?>[]) null);
            Object seedResult;
            try {
                seedResult = seedMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Whatever the inner check did, this branch ends by setting seed to the fetched value
            // and lastSeed to 78.
            seed = (Integer) seedResult;
            lastSeed = 78;
        }
        // The only step involving the input; e.g. input 0 with nibble 3 passes 1248 to the final
        // method.
        int masked = inputValue ^ adjustment;
        Method finalMethod = Class.forName(StringDecoder.decodeTwo("",
                (char) (XorKeySource.nextXorKey() ^ 0xfb971f33),
                (char) (CharMaskSource.charMask() ^ 0x176bc891)))
                .getMethod(StringDecoder.decodeThree("",
                (char) (KeyTable.keyMask() ^ 0xb61d93e1), (char) (CharMaskSource.charMask() ^ 0x176bc807),
                (char) (HexKeyTable.lookupHex() ^ 0xfddfbe4c)), int.class);
        Object finalResult;
        try {
            finalResult = finalMethod.invoke(null, new Object[]{masked});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Integer) finalResult;
    }

    /**
     * Returns (inputValue << 7) ^ 0xf357a541 whatever the reflective results are; the calls and
     * checks only update seed and lastSeed or throw.
     */
    public static int mixFourth(int inputValue) throws Throwable {
        // The top seven bits of the input are lost; e.g. input 1 becomes 128.
        int shifted = inputValue << 7;
        Method method = Class.forName(StringDecoder.decodeThree("",
                (char) (XorKeySource.nextXorKey() ^ 0xfb971f4e), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe9d),
                (char) (HexKeyTable.lookupHex() ^ 0xfddfbe4e)))
                .getMethod(StringDecoder.decodeTwo("",
                (char) (CharMaskSource.charMask() ^ 0x176bc84e),
                (char) (XorKeySource.nextXorKey() ^ 0xfb971ff8)), (Class<?>[]) null);
        Object result;
        try {
            result = method.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = ((Integer) result).intValue() + increment;
        Method factorMethod = Class.forName(StringDecoder.decodeTwo("",
                (char) (HexKeyTable.lookupHex() ^ 0xfddfbe65), (char) (XorKeySource.nextXorKey() ^ 0xfb971ff3)))
                .getMethod(StringDecoder.decodeTwo("", (char) (KeyTable.keyMask() ^ 0xb61d93cd),
                (char) (HexKeyTable.lookupHex() ^ 0xfddfbe48)), (Class<?>[]) null);
        Object factorResult;
        try {
            factorResult = factorMethod.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A mismatch sets seed to 71 and lastSeed to 87, which the check further down reads.
        if (sum * ((Integer) factorResult).intValue() % divisor != lastSeed) {
            seed = 71;
            lastSeed = 87;
        }
        // E.g. input 1 gives 128 ^ 0xf357a541 = 0xf357a5c1.
        int mixed = shifted ^ 0xf357a541;
        int currentSeed = seed;
        // Reads seed after the branch above may have set it to 71.
        int seedProduct = (increment + currentSeed) * currentSeed;
        Method divisorMethod = Class.forName(StringDecoder.decodeThree("",
                (char) (CharMaskSource.charMask() ^ 0x176bc8c2), (char) (HexKeyTable.lookupHex() ^ 0xfddfbeaa),
                (char) (KeyTable.keyMask() ^ 0xb61d93fd)))
                .getMethod(StringDecoder.decodeTwo("",
                (char) (CharMaskSource.charMask() ^ 0x176bc884),
                (char) (XorKeySource.nextXorKey() ^ 0xfb971ff5)), (Class<?>[]) null);
        Object divisorResult;
        try {
            divisorResult = divisorMethod.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int remainder = seedProduct % ((Integer) divisorResult).intValue();
        Method expectedMethod = Class.forName(StringDecoder.decodeTwo("",
                (char) (XorKeySource.nextXorKey() ^ 0xfb971f5c), (char) (KeyTable.keyMask() ^ 0xb61d93f7)))
                .getMethod(StringDecoder.decodeTwo("",
                (char) (CharMaskSource.charMask() ^ 0x176bc8f8),
                (char) (CharMaskSource.charMask() ^ 0x176bc894)), (Class<?>[]) null);
        Object expectedResult;
        try {
            expectedResult = expectedMethod.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A mismatch replaces both fields with fetched values, seed first and then lastSeed.
        if (remainder != ((Integer) expectedResult).intValue()) {
            Method seedMethod = Class.forName(StringDecoder.decodeThree("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971f5b),
                    (char) (CharMaskSource.charMask() ^ 0x176bc877), (char) (HexKeyTable.lookupHex() ^ 0xfddfbe4c)))
                    .getMethod(StringDecoder.decodeThree("",
                    (char) (HexKeyTable.lookupHex() ^ 0xfddfbe8a), (char) (KeyTable.keyMask() ^ 0xb61d93b3),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff6)), (Class<?>[]) null);
            Object seedResult;
            try {
                seedResult = seedMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seed = (Integer) seedResult;
            Method lastSeedMethod = Class.forName(StringDecoder.decodeTwo("",
                    (char) (CharMaskSource.charMask() ^ 0x176bc829),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff3)))
                    .getMethod(StringDecoder.decodeThree("",
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ffc), (char) (HexKeyTable.lookupHex() ^ 0xfddfbecc),
                    (char) (XorKeySource.nextXorKey() ^ 0xfb971ff2)), (Class<?>[]) null);
            Object lastSeedResult;
            try {
                lastSeedResult = lastSeedMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            lastSeed = (Integer) lastSeedResult;
        }
        return mixed;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it came, checked or
        // not.
        throw (T) thrown;
    }
}
