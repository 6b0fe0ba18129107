/*
 * Keeps the text of SecurityException instances passed to recordException in a shared set and
 * hands out copies of it through getSecurityErrors. Both methods touch the set only while holding
 * the single lock object, so recording and reading from different threads do not interleave.
 */
package com.tortazo.threatmetrix.tmxauth;

import java.util.HashSet;
import java.util.Set;

public final class SecurityErrorRegistry {
    // State for the guard check in the static initializer
    public static int guardModulus;
    public static int guardValue;
    public static int guardIncrement;

    private static final String decodedValue;
    /**
     * Because this is a set, identical messages collapse into one entry; it is accessed only while
     * holding lock.
     */
    private static Set<String> securityErrors;
    private static final Object lock;

    static {
        SecurityErrorRegistry.guardValue = 98;
        guardIncrement = 1;
        guardModulus = 2;

        char firstKey = (char) (KeyTableA.getKey() ^ 0xfb971f71);
        char secondKey = (char) (KeyTableA.getKey() ^ 0xfb971f47);
        char thirdKey = (char) (XorKeySourceC.getKey() ^ 0xfddfbe4e);

        String encoded = "";

        int value = SecurityErrorRegistry.guardValue;
        // With the values assigned just above, (1 + 98) * 98 = 9702 is even, so the remainder is 0
        // and the branch is skipped at this point.
        if ((guardIncrement + value) * value % guardModulus != constantZero()) {
            SecurityErrorRegistry.guardValue = constantTen();
            guardIncrement = constantTen();
        }

        decodedValue = StringDecoder.decodeWithThreeKeys(encoded, firstKey, secondKey, thirdKey);
        securityErrors = new HashSet<>();
        lock = new Object();
    }
    private SecurityErrorRegistry() {
    }

    public static Set<String> getSecurityErrors() {
        // Returns a fresh copy, so callers can change it without affecting the shared set; it is
        // empty when nothing has been recorded.
        Set<String> errors = new HashSet<String>();
        synchronized (lock) {
            if (!securityErrors.isEmpty()) {
                errors.addAll(securityErrors);
            }
        }
        return errors;
    }

    public static void recordException(Exception exception) {

        // Exceptions of any other type, and null, fail this test and are ignored.
        if (exception instanceof SecurityException) {

            char _freq = (char) (XorKeySourceB.getKey() ^ 0xb61d9318);
            char _length = (char) (XorKeySourceD.getKey() ^ 0x176bc894);

            // The stored text is exception.toString() with one decoded substring replaced by
            // another.
            String sp = TextUtil.replace(exception.toString(),
                    StringDecoder.decodeWithTwoKeys("", _freq, _length),
                    StringDecoder.decodeWithThreeKeys("", (char) (KeyTableA.getKey() ^ 0xfb971ff8),
                    (char) (XorKeySourceC.getKey() ^ 0xfddfbe9b), (char) (KeyTableA.getKey() ^ 0xfb971ff0)),
                    true);
            String _iSecureError = sp;
            boolean hasText = TextUtil.hasText(_iSecureError);
            // A result with no text is dropped instead of being recorded.
            if (hasText) {
                synchronized (lock) {
                    securityErrors.add(_iSecureError);
                }
            }
        }
    }

    public static int constantTen() {
        return 10;
    }

    public static int constantZero() {
        return 0;
    }
}
