/*
 * Converts between hexadecimal strings and byte arrays. hexToBytes walks the input two characters
 * at a time and turns each character into a digit through a char-taking method it looks up by
 * reflection. bytesToHex splits each byte into two nibbles and indexes the hexDigits table. The
 * static initializer builds that table and seeds the guard fields, so it must finish before either
 * conversion can run. The guard fields are shared by all methods and are read, and sometimes
 * rewritten, between conversion steps without feeding into the converted values.
 */
package com.tortazo.threatmetrix.tmxauth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexUtil {
    // State for the guard checks spread through this class
    public static int guardModulus = 2;
    public static int guardIncrement;
    /**
     * Lookup table indexed by nibble value 0 to 15 in bytesToHex, so it needs at least 16 entries;
     * it is filled once in the static initializer.
     */
    private static final char[] hexDigits;
    public static int guardValue;
    /**
     * Has no initializer, so it starts at 0 until a guard branch assigns it.
     */
    public static int guardRemainder;

    static {
        // Any Throwable raised here, including a cause unwrapped from a reflective call, is
        // rethrown unchecked. Thrown from a static initializer, it fails class initialization, and
        // later uses of the class fail too.
        try {
            HexUtil.guardValue = 59;
            guardIncrement = 1;
            // Each key char is the low 16 bits of a key source value XORed with a fixed mask;
            // these three keys feed the decoder that produces the hex digit table.
            char _freq = (char) (XorKeySourceB.getKey() ^ 0xb61d93c7);
            char _length = (char) (XorKeySourceC.getKey() ^ 0xfddfbe26);
            char _dist = (char) (XorKeySourceD.getKey() ^ 0x176bc892);
            String str = "";
            String newString = StringDecoder.decodeWithThreeKeys(str, _freq, _length, _dist);
            hexDigits = newString.toCharArray();
            int value = HexUtil.guardValue;
            Method method = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (XorKeySourceB.getKey() ^ 0xb61d93d4),
                    (char) (XorKeySourceD.getKey() ^ 0x176bc894)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (XorKeySourceC.getKey() ^ 0xfddfbeb5), (char) (XorKeySourceB.getKey() ^ 0xb61d93fa)),
                    null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the invoked method's own
                // exception rather than InvocationTargetException.
                throw e.getCause();
            }
            // If this check fails, guardValue and guardRemainder are reloaded from two further
            // reflective calls; otherwise they keep 59 and 0.
            if ((value + ((Integer) result).intValue()) * HexUtil.guardValue % guardModulus
                    != guardRemainder) {
                Method valueMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyTableA.getKey() ^ 0xfb971f65),
                        (char) (XorKeySourceD.getKey() ^ 0x176bc897)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (XorKeySourceB.getKey() ^ 0xb61d93fb),
                        (char) (XorKeySourceB.getKey() ^ 0xb61d93aa),
                        (char) (KeyTableA.getKey() ^ 0xfb971ff4)), null);
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                HexUtil.guardValue = (Integer) valueResult;
                Method remainderMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (XorKeySourceB.getKey() ^ 0xb61d9332),
                        (char) (XorKeySourceD.getKey() ^ 0x176bc81b),
                        (char) (XorKeySourceC.getKey() ^ 0xfddfbe4e)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (XorKeySourceC.getKey() ^ 0xfddfbebb), (char) (XorKeySourceC.getKey() ^ 0xfddfbe5c),
                        (char) (KeyTableA.getKey() ^ 0xfb971ff7)), null);
                Object remainderResult;
                try {
                    remainderResult = remainderMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = (Integer) remainderResult;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantFifty() {
        return 50;
    }

    /**
     * Maps one hex character to 0 to 15, accepting both cases, and returns -1 for anything else;
     * for example 'c' gives 'c' - ('a' - 10) = 12. The guard steps between the range checks can
     * rewrite guardValue and guardRemainder but never change the returned value, though the
     * reflective call in the second guard can throw.
     */
    private static int hexDigitValue(char ch) throws Throwable {
        int value = HexUtil.guardValue;
        int increment = HexUtil.guardIncrement;
        int modulus = HexUtil.guardModulus;
        // With increment 1 and modulus 2 the left side multiplies two consecutive integers, so it
        // is even, and the branch then depends only on whether guardRemainder is still 0.
        if ((value + increment) * value % modulus != guardRemainder) {
            HexUtil.guardValue = 1;
            guardRemainder = 49;
        }
        if ('0' <= ch && ch <= '9') {
            return ch - '0';
        }
        int currentValue = HexUtil.guardValue;
        if ((increment + currentValue) * currentValue % modulus != guardRemainder) {
            Method method = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (XorKeySourceB.getKey() ^ 0xb61d9394),
                    (char) (XorKeySourceD.getKey() ^ 0x176bc8e9),
                    (char) (XorKeySourceB.getKey() ^ 0xb61d93ff)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (XorKeySourceC.getKey() ^ 0xfddfbe24), (char) (XorKeySourceD.getKey() ^ 0x176bc892)),
                    null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            HexUtil.guardValue = (Integer) result;
            guardRemainder = 98;
        }
        if ('A' <= ch && ch <= 'F') {
            return ch - ('A' - 10);
        }
        if ('a' <= ch && ch <= 'f') {
            return ch - ('a' - 10);
        }
        return -1;
    }

    /**
     * Decodes each pair of characters into one byte, writing pair i to index i of an array of
     * length len / 2. An empty string returns an empty array. An odd-length string throws
     * StringIndexOutOfBoundsException when its last character has no partner, and a null string
     * throws NullPointerException.
     */
    public static byte[] hexToBytes(String hexString) throws Throwable {
        int len = hexString.length();
        byte[] tempArr = new byte[len / 2];
        int offset = 0;
        while (offset < len) {
            char char1 = hexString.charAt(offset);
            // The digit method is resolved again on each pass of the loop, and any exception it
            // throws reaches the caller unwrapped.
            Method method = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (XorKeySourceD.getKey() ^ 0x176bc8b0), (char) (XorKeySourceC.getKey() ^ 0xfddfbe4c)))
                    .getDeclaredMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (XorKeySourceD.getKey() ^ 0x176bc80e),
                    (char) (XorKeySourceD.getKey() ^ 0x176bc8bf),
                    (char) (XorKeySourceD.getKey() ^ 0x176bc891)), char.class);
            Object[] args = { char1 };
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int digit1 = (Integer) result;
            char char2 = hexString.charAt(offset + 1);
            int value = HexUtil.guardValue;
            // This guard only rewrites guardValue and guardIncrement after the first digit is
            // already fixed, so it cannot change the byte produced.
            if (value * (guardIncrement + value) % guardModulus != 0) {
                HexUtil.guardValue = 92;
                guardIncrement = 44;
            }
            method = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (XorKeySourceD.getKey() ^ 0x176bc83c),
                    (char) (XorKeySourceB.getKey() ^ 0xb61d938c),
                    (char) (XorKeySourceD.getKey() ^ 0x176bc896)))
                    .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (XorKeySourceB.getKey() ^ 0xb61d9393),
                    (char) (XorKeySourceD.getKey() ^ 0x176bc89a)), char.class);
            Object[] args2 = { char2 };
            Object result2;
            try {
                result2 = method.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int digit2 = (Integer) result2;
            // High digit times 16 plus low digit, narrowed to a byte: for "ff" that is 15 * 16 +
            // 15 = 255, which is stored as -1.
            tempArr[offset / 2] = (byte) ((digit1 * 16) + digit2);
            offset += 2;

            int currentValue = HexUtil.guardValue;
            // Like the earlier guard, this one changes only shared guard state, here with
            // guardIncrement reloaded by a reflective call, and leaves the array untouched.
            if (currentValue * (guardIncrement + currentValue) % guardModulus != 0) {
                HexUtil.guardValue = 16;
                Method guardMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyTableA.getKey() ^ 0xfb971faa),
                        (char) (XorKeySourceB.getKey() ^ 0xb61d93fe)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (XorKeySourceC.getKey() ^ 0xfddfbe92), (char) (XorKeySourceB.getKey() ^ 0xb61d93f6)),
                        null);
                Object guardResult;
                try {
                    guardResult = guardMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardIncrement = (Integer) guardResult;
            }
        }
        return tempArr;
    }

    /**
     * Emits two characters per byte, high nibble first, so the result is twice as long as the
     * input; an empty array gives an empty string and a null one throws NullPointerException.
     */
    public static String bytesToHex(byte[] byteArray) {
        StringBuilder sb = new StringBuilder(byteArray.length * 2);
        for (byte b : byteArray) {
            char[] dig = hexDigits;
            // Masking after the shift removes the sign extension of negative bytes: -1 (0xFF)
            // shifts to -1 and masks to 15.
            int index_outer_left = (b >> 4) & 0x0F;
            int value = HexUtil.guardValue;
            // The guard may overwrite guardValue and guardRemainder but plays no part in the
            // characters appended.
            if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                HexUtil.guardValue = 65;
                guardRemainder = 79;
            }
            int index_inner_right = b & 0x0F;

            sb.append(dig[index_outer_left]);
            sb.append(dig[index_inner_right]);
        }
        return sb.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
