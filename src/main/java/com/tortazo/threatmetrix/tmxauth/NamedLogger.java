/*
 * Writes Android log messages through android.util.Log, either statically or through an instance
 * that puts its construction-time name in front of each message, times an interval between
 * startTimer and logElapsedTime, and hashes strings with CRC-32. Tags, separators and the class
 * and method names used for reflection are built at call time. Each character comes from XOR-ing a
 * KeyTableA, KeyTableC, KeyTableD or XorKeySourceB value with a constant and passing the result to
 * StringDecoder.decode or decodeAlt. Most methods test a remainder over the shared static fields
 * phase, seedOne, modulus and checkValue. On a mismatch they store literals or Integers returned
 * by reflectively invoked static no-argument methods, so calls from any instance or thread change
 * later checks.
 */
package com.tortazo.threatmetrix.tmxauth;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Instances hold only a name and a start time; all check state is static and shared by every
 * instance.
 */
public class NamedLogger {
    /**
     * Added to phase in every check expression; with its value 1 each check computes phase *
     * (phase + 1), a product of two consecutive integers.
     */
    public static int seedOne = constantOne();
    /**
     * Divisor for most remainder checks; the static block sets it to 2 again. While it is 2 and
     * seedOne is 1, phase * (phase + 1) is even for any int phase, even after overflow, so the
     * remainder is 0: phase 21 gives 22 * 21 = 462, and 462 % 2 = 0.
     */
    public static int modulus = constantTwo();

    // Integrity check state, updated through reflective lookups.
    public static int phase = constantZero();
    /**
     * Expected remainder for the checks written as (seedOne + phase) * phase % modulus !=
     * checkValue; it starts at 0 and is later overwritten with literals such as 5, 28 or 43 or
     * with a reflectively fetched Integer. While the remainder is 0, any nonzero value here makes
     * those branches run on the next check.
     */
    public static int checkValue = constantZero();
    /**
     * Static final, so it is assigned exactly once, at the end of the static block; every path
     * through the block either reaches that assignment or throws.
     */
    private static final String logPrefix;
    /**
     * Fixed per instance; the WithPrefix methods, startTimer and logElapsedTime each start their
     * message with it.
     */
    private final String name;
    /**
     * Wall-clock milliseconds written by startTimer and read by logElapsedTime; it stays 0 until
     * startTimer runs, and then the logged elapsed time equals the current epoch time in
     * milliseconds.
     */
    private long startTimeMillis;

    static {
        // Runs after the field initializers above, so seedOne is 1, modulus 2, and phase and
        // checkValue 0 on entry. Any throwable goes out through rethrow, and the JVM reports a
        // non-Error as ExceptionInInitializerError, after which the class cannot be used.
        try {
            phase = 20;
            modulus = 2;
            // Read before the checks, so the first prefix character is formed from this value even
            // if the branches below make reflective calls in between.
            int keyA = KeyTableA.keyValue();
            int currentPhase = phase;
            // Traced with the starting values: (1 + 20) * 20 = 420, and 420 % 2 = 0, which equals
            // checkValue 0, so class loading skips this lookup unless those fields were changed
            // first.
            if ((seedOne + currentPhase) * currentPhase % modulus != checkValue) {
                phase = 22;
                // Resolves a class and a public method from decoded names; the empty Class array
                // selects the overload with no parameters, and the later invoke with a null
                // receiver works only if that method is static.
                Method checkGetter = Class.forName(StringDecoder.decode("",
                        (char) (KeyTableC.keyValue() ^ 0x176bc8be),
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe76),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93fe)))
                        .getMethod(StringDecoder.decodeAlt("",
                        (char) (KeyTableA.keyValue() ^ 0xfb971f9b),
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe4d)), new Class[constantZero()]);
                Object checkResult;
                try {
                    checkResult = checkGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    // Reflection wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause lets the outer catch see the target's own exception
                    // instead of the wrapper.
                    throw e.getCause();
                }
                // The unboxing cast expects an Integer result; another type ends in
                // ClassCastException and null in NullPointerException, and both leave through the
                // outer catch.
                checkValue = (Integer) checkResult;
            }
            char prefixFirst = (char) (keyA ^ 0xfb971fe7);
            char prefixSecond = (char) (KeyTableC.keyValue() ^ 0x176bc8a9);
            int prefixThird = KeyTableC.keyValue() ^ 0x176bc896;
            int latestPhase = phase;
            // Uses the phase that the branch above may have just changed; with phase still 20 this
            // is 20 * 21 % 2 = 0, so this branch is skipped as well.
            if (latestPhase * (seedOne + latestPhase) % modulus != 0) {
                phase = 65;
                // Same lookup-and-invoke pattern as the first branch, with different decoded class
                // and method names.
                Method checkGetter = Class.forName(StringDecoder.decode("",
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d938d),
                        (char) (KeyTableA.keyValue() ^ 0xfb971f6f),
                        (char) (KeyTableC.keyValue() ^ 0x176bc897)))
                        .getMethod(StringDecoder.decodeAlt("",
                        (char) (KeyTableD.keyValue() ^ 0xfddfbecc),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93f8)), new Class[constantZero()]);
                Object checkResult;
                try {
                    checkResult = checkGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            // Built last, after both checks, from the three characters captured before them.
            logPrefix = StringDecoder.decode("", prefixFirst, prefixSecond, (char) prefixThird);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    /**
     * Supplies the length of the empty parameter-type and argument arrays in every getMethod and
     * invoke call, so each lookup targets a no-argument method.
     */
    public static int constantZero() {
        return 0;
    }

    public static int constantNinetyEight() {
        return 98;
    }

    /**
     * Only stores the name; unlike createInstance, it makes no reflective call and leaves
     * startTimeMillis at 0.
     */
    public NamedLogger(String str) {
        this.name = str;
    }

    /**
     * Builds the instance first, then calls a no-argument method found by decoded class and method
     * names on that instance, before any state check runs.
     */
    public static NamedLogger createInstance(String str) {
        try {
            NamedLogger instance = new NamedLogger(str);
            Method startMethod = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971fbf),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff9)))
                    .getMethod(StringDecoder.decode("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc8e9),
                    (char) (KeyTableA.keyValue() ^ 0xfb971f2e),
                    (char) (KeyTableC.keyValue() ^ 0x176bc892)), new Class[constantZero()]);
            try {
                // The instance is passed as receiver, so the resolved method must be an instance
                // method of a class the instance belongs to; otherwise invoke throws
                // IllegalArgumentException.
                startMethod.invoke(instance, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            // Snapshots the shared fields once, so both checks below use the values from before
            // either branch writes phase or checkValue.
            int currentPhase = phase;
            int seed = seedOne;
            int mod = modulus;
            // Example: if an earlier call left phase 21 and checkValue 5, then (21 + 1) * 21 % 2 =
            // 0, which differs from 5, so the same literals 21 and 5 are written again.
            if ((currentPhase + seed) * currentPhase % mod != checkValue) {
                phase = 21;
                checkValue = 5;
            }
            // The same product with its factors in the other order, tested against 0 instead of
            // checkValue; it reuses the snapshot, so the writes just above cannot affect it.
            if (currentPhase * (seed + currentPhase) % mod != 0) {
                phase = 10;
                Method checkGetter = Class.forName(StringDecoder.decode("",
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d9341),
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe04),
                        (char) (KeyTableA.keyValue() ^ 0xfb971ff7)))
                        .getMethod(StringDecoder.decode("",
                        (char) (KeyTableA.keyValue() ^ 0xfb971fe9),
                        (char) (KeyTableA.keyValue() ^ 0xfb971f20),
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe4d)), new Class[constantZero()]);
                Object checkResult;
                try {
                    checkResult = checkGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
            }
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records the start time before anything else, so the decoding and reflective work below count
     * toward the interval that logElapsedTime later measures. It then logs the name plus a decoded
     * suffix at debug level.
     */
    public void startTimer() throws Throwable {
        this.startTimeMillis = System.currentTimeMillis();
        // Tag characters are captured before the check that may replace phase and checkValue.
        char tagFirst = (char) (KeyTableA.keyValue() ^ 0xfb971f3a);
        char tagSecond = (char) (KeyTableA.keyValue() ^ 0xfb971fae);
        int currentPhase = phase;
        // On a mismatch both shared fields are refreshed by two reflective calls, phase first, so
        // the later test in this method sees the new phase.
        if ((seedOne + currentPhase) * currentPhase % modulus != checkValue) {
            Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d935a),
                    (char) (KeyTableC.keyValue() ^ 0x176bc890)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc8da),
                    (char) (KeyTableC.keyValue() ^ 0x176bc89b)), new Class[constantZero()]);
            Object phaseResult;
            try {
                phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phase = (Integer) phaseResult;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc8c9),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93d9),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe49)))
                    .getMethod(StringDecoder.decode("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971fe5),
                    (char) (KeyTableC.keyValue() ^ 0x176bc86d),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93fe)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        String tag = StringDecoder.decode("", tagFirst, tagSecond, (char) (XorKeySourceB.keyValue() ^ 0xb61d93fe));
        StringBuilder sb = new StringBuilder().append(this.name);
        int keyA = KeyTableA.keyValue();
        // Taken before factorGetter runs, so the test below pairs this phase with the freshly
        // fetched factor.
        int phaseSnapshot = phase;
        // Resolved and invoked on every call, whatever the state, so each startTimer makes at
        // least one reflective call.
        Method factorGetter = Class.forName(StringDecoder.decodeAlt("",
                (char) (KeyTableC.keyValue() ^ 0x176bc85f),
                (char) (KeyTableD.keyValue() ^ 0xfddfbe46)))
                .getMethod(StringDecoder.decode("",
                (char) (KeyTableA.keyValue() ^ 0xfb971f8a),
                (char) (KeyTableD.keyValue() ^ 0xfddfbee2),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93fa)), new Class[constantZero()]);
        Object factor;
        try {
            factor = factorGetter.invoke(null, new Object[constantZero()]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Here the term added to phase comes from a reflective call instead of seedOne; for
        // example, phase 20 with factor 1 gives 20 * 21 % 2 = 0, so the literals 8 and 84 are not
        // written.
        if (phaseSnapshot * (((Integer) factor).intValue() + phaseSnapshot) % modulus != 0) {
            phase = 8;
            checkValue = 84;
        }
        // The message is the name followed by a two-character decoded suffix whose first character
        // uses keyA read earlier.
        Log.d(tag, sb.append(StringDecoder.decodeAlt("",
                (char) (keyA ^ 0xfb971f07),
                (char) (KeyTableD.keyValue() ^ 0xfddfbe4a))).toString());
    }

    /**
     * Logs name, a decoded separator and the caller's text at info level; StringBuilder appends a
     * null str as the text null.
     */
    public void logInfoWithPrefix(String str) throws Throwable {
        String tag = StringDecoder.decode("",
                (char) (KeyTableD.keyValue() ^ 0xfddfbe52),
                (char) (KeyTableD.keyValue() ^ 0xfddfbe1b),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93f8));
        StringBuilder sb = new StringBuilder().append(this.name)
                .append(StringDecoder.decodeAlt("",
                (char) (KeyTableC.keyValue() ^ 0x176bc823),
                (char) (KeyTableC.keyValue() ^ 0x176bc897)));
        int currentPhase = phase;
        // Tested against 0 rather than checkValue; on a mismatch only phase is fetched by
        // reflection, and checkValue is set directly to 28.
        if (currentPhase * (seedOne + currentPhase) % modulus != 0) {
            Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d937a),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff0)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d9333),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe4c)), new Class[constantZero()]);
            Object phaseResult;
            try {
                phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phase = (Integer) phaseResult;
            checkValue = 28;
        }
        // Uses the tag decoded at the top of the method, so the reflective branch cannot change
        // which tag is logged.
        Log.i(tag, sb.append(str).toString());
    }

    /**
     * Logs name, a decoded separator and str at debug level; the tag's first character comes from
     * keyB, read before any reflective call.
     */
    public void logDebugWithPrefix(String str) throws Throwable {
        int keyB = XorKeySourceB.keyValue();
        // Resolved and invoked on every call, so this method always makes at least one reflective
        // call.
        Method baseGetter = Class.forName(StringDecoder.decodeAlt("",
                (char) (KeyTableA.keyValue() ^ 0xfb971fcf),
                (char) (KeyTableD.keyValue() ^ 0xfddfbe4a)))
                .getMethod(StringDecoder.decode("",
                (char) (KeyTableC.keyValue() ^ 0x176bc878),
                (char) (KeyTableA.keyValue() ^ 0xfb971f8d),
                (char) (KeyTableC.keyValue() ^ 0x176bc891)), new Class[constantZero()]);
        Object baseResult;
        try {
            baseResult = baseGetter.invoke(null, new Object[constantZero()]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int base = (Integer) baseResult;
        int seed = seedOne;
        int mod = modulus;
        // Applies the phase-check product form to the fetched base: base * (base + seed) % mod.
        // With seed 1 and mod 2, base 7 gives 7 * 8 = 56 and remainder 0, so the whole block is
        // skipped.
        if (base * (base + seed) % mod != 0) {
            int currentPhase = phase;
            // Uses the seed and mod copies taken above, so field writes inside this block do not
            // change this test.
            if (currentPhase * (seed + currentPhase) % mod != 0) {
                Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                        (char) (KeyTableA.keyValue() ^ 0xfb971f48),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93fe)))
                        .getMethod(StringDecoder.decode("",
                        (char) (KeyTableA.keyValue() ^ 0xfb971f9d),
                        (char) (KeyTableA.keyValue() ^ 0xfb971fa4),
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe4e)), new Class[constantZero()]);
                Object phaseResult;
                try {
                    phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                phase = (Integer) phaseResult;
                checkValue = 43;
            }
            // Set unconditionally inside the outer block, replacing any phase just fetched, before
            // checkValue is refreshed.
            phase = 76;
            Method checkGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc8f7),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff0)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971fd9),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe48)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        // The message is joined with string concatenation rather than a StringBuilder; Java turns
        // a null str into the text null here too.
        Log.d(StringDecoder.decodeAlt("",
                (char) (keyB ^ 0xb61d93cb),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93f9)),
                this.name + StringDecoder.decode("",
                (char) (KeyTableC.keyValue() ^ 0x176bc881),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d935e),
                (char) (KeyTableC.keyValue() ^ 0x176bc896))
                + str);
    }

    /**
     * Returns the CRC-32 of str's bytes in the platform default charset as lowercase hex without
     * leading zeros; the state check before it does not feed into the result. An empty string has
     * CRC 0 and yields "0"; a null str throws NullPointerException at getBytes.
     */
    public static String crc32Hex(String str) throws Throwable {
        int currentPhase = phase;
        if ((seedOne + currentPhase) * currentPhase % modulus != checkValue) {
            Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971ffe),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff7)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableD.keyValue() ^ 0xfddfbef4),
                    (char) (KeyTableC.keyValue() ^ 0x176bc896)), new Class[constantZero()]);
            Object phaseResult;
            try {
                phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phase = (Integer) phaseResult;
            Method checkGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971fad),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe4c)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971f84),
                    (char) (KeyTableC.keyValue() ^ 0x176bc893)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(str.getBytes());
        // getValue holds the 32-bit checksum in a long; the int cast keeps those bits and
        // toHexString prints them unsigned, so 0xCBF43926 comes out as cbf43926 with no minus
        // sign.
        return Integer.toHexString((int) crc32.getValue());
    }

    /**
     * Takes the elapsed milliseconds first, so the reflective work below is not counted. It then
     * logs name, a separator, the number and a decoded suffix at debug level, making at least
     * three reflective calls each time.
     */
    public void logElapsedTime() throws Throwable {
        // currentTimeMillis is wall-clock time, so a clock change between startTimer and this call
        // can make the difference negative or too large.
        long elapsed = System.currentTimeMillis() - this.startTimeMillis;
        String tag = StringDecoder.decode("",
                (char) (KeyTableC.keyValue() ^ 0x176bc81d),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93b9),
                (char) (KeyTableC.keyValue() ^ 0x176bc897));
        StringBuilder sb = new StringBuilder();
        int currentPhase = phase;
        // Formed before the divisor is fetched, from the phase read just above.
        int product = currentPhase * (seedOne + currentPhase);
        Method divisorGetter = Class.forName(StringDecoder.decodeAlt("",
                (char) (KeyTableC.keyValue() ^ 0x176bc8a3),
                (char) (KeyTableC.keyValue() ^ 0x176bc89a)))
                .getMethod(StringDecoder.decode("",
                (char) (KeyTableA.keyValue() ^ 0xfb971fd1),
                (char) (KeyTableA.keyValue() ^ 0xfb971f7b),
                (char) (KeyTableA.keyValue() ^ 0xfb971ff1)), new Class[constantZero()]);
        Object divisor;
        try {
            divisor = divisorGetter.invoke(null, new Object[constantZero()]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The divisor comes from a reflective call rather than from modulus; a returned 0 makes %
        // throw ArithmeticException, which leaves the method under its throws Throwable clause.
        if (product % ((Integer) divisor).intValue() != 0) {
            Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc8cd),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93fe)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971f01),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe48)), new Class[constantZero()]);
            Object phaseResult;
            try {
                phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phase = (Integer) phaseResult;
            Method checkGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc8d0),
                    (char) (KeyTableC.keyValue() ^ 0x176bc891)))
                    .getMethod(StringDecoder.decode("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971fe6),
                    (char) (KeyTableC.keyValue() ^ 0x176bc887),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe4f)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        // Fixes the head of the message; elapsed is appended as a decimal long.
        StringBuilder message = sb.append(this.name)
                .append(StringDecoder.decodeAlt("",
                (char) (KeyTableA.keyValue() ^ 0xfb971f99),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93ff)))
                .append(elapsed);
        Method addendGetter = Class.forName(StringDecoder.decode("",
                (char) (KeyTableC.keyValue() ^ 0x176bc857),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93e6),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93ff)))
                .getMethod(StringDecoder.decode("",
                (char) (KeyTableC.keyValue() ^ 0x176bc8e7),
                (char) (KeyTableA.keyValue() ^ 0xfb971f23),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93f8)), new Class[constantZero()]);
        Object addend;
        try {
            addend = addendGetter.invoke(null, new Object[constantZero()]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Adds seedOne to the reflected addend; the test below multiplies this by a second
        // reflected factor and compares the remainder with checkValue, not 0.
        int sum = ((Integer) addend).intValue() + seedOne;
        Method factorGetter = Class.forName(StringDecoder.decodeAlt("",
                (char) (KeyTableC.keyValue() ^ 0x176bc871),
                (char) (KeyTableD.keyValue() ^ 0xfddfbe4e)))
                .getMethod(StringDecoder.decodeAlt("",
                (char) (KeyTableA.keyValue() ^ 0xfb971fd0),
                (char) (KeyTableC.keyValue() ^ 0x176bc89b)), new Class[constantZero()]);
        Object factor;
        try {
            factor = factorGetter.invoke(null, new Object[constantZero()]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Example: addend 3 and factor 5 give (3 + 1) * 5 = 20, and 20 % 2 = 0. That matches only
        // if checkValue is 0; otherwise phase becomes 60 and checkValue is refetched.
        if (sum * ((Integer) factor).intValue() % modulus != checkValue) {
            phase = 60;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d9387),
                    (char) (KeyTableC.keyValue() ^ 0x176bc806),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93ff)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableD.keyValue() ^ 0xfddfbeb4),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93f8)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        // Logs under the tag decoded at the top; the last suffix character puts the constant on
        // the left of the XOR, which gives the same value as the usual order.
        Log.d(tag, message.append(StringDecoder.decode("",
                (char) (KeyTableC.keyValue() ^ 0x176bc877),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d9397),
                (char) (0xfddfbe48 ^ KeyTableD.keyValue())))
                .toString());
    }

    /**
     * Logs name, a decoded separator and str at warning level, after comparing the phase remainder
     * with an expected value fetched by reflection instead of with checkValue.
     */
    public void logWarnWithPrefix(String str) throws Throwable {
        String tag = StringDecoder.decodeAlt("",
                (char) (KeyTableD.keyValue() ^ 0xfddfbe83),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93f6));
        StringBuilder sb = new StringBuilder().append(this.name);
        // Captured here; it later supplies the separator's first character.
        int keyB = XorKeySourceB.keyValue();
        int currentPhase = phase;
        // Computed before the reflective call, so it reflects phase as it was on entry.
        int remainder = (seedOne + currentPhase) * currentPhase % modulus;
        Method expectedGetter = Class.forName(StringDecoder.decode("",
                (char) (KeyTableD.keyValue() ^ 0xfddfbe3d),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d938a),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93fb)))
                .getMethod(StringDecoder.decodeAlt("",
                (char) (KeyTableC.keyValue() ^ 0x176bc8f1),
                (char) (KeyTableD.keyValue() ^ 0xfddfbe4d)), new Class[constantZero()]);
        Object expected;
        try {
            expected = expectedGetter.invoke(null, new Object[constantZero()]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // On a mismatch, a nested check may refresh phase and set checkValue to 47, but both
        // fields are refetched right after, so the nested writes never outlast this block.
        if (remainder != ((Integer) expected).intValue()) {
            int latestPhase = phase;
            if ((seedOne + latestPhase) * latestPhase % modulus != checkValue) {
                Method phaseGetter = Class.forName(StringDecoder.decode("",
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe97),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d9336),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93fc)))
                        .getMethod(StringDecoder.decodeAlt("",
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d9327),
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe46)), new Class[constantZero()]);
                Object phaseResult;
                try {
                    phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                phase = (Integer) phaseResult;
                checkValue = 47;
            }
            Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc849),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff7)))
                    .getMethod(StringDecoder.decode("",
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe79),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93a4),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe4f)), new Class[constantZero()]);
            Object phaseResult;
            try {
                phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phase = (Integer) phaseResult;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe46),
                    (char) (KeyTableA.keyValue() ^ 0xfb971f38),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93f8)))
                    .getMethod(StringDecoder.decode("",
                    (char) (KeyTableD.keyValue() ^ 0xfddfbeb7),
                    (char) (KeyTableC.keyValue() ^ 0x176bc87b),
                    (char) (KeyTableC.keyValue() ^ 0x176bc896)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        Log.w(tag, sb.append(StringDecoder.decode("",
                (char) (keyB ^ 0xb61d933b),
                (char) (KeyTableC.keyValue() ^ 0x176bc81d),
                (char) (KeyTableC.keyValue() ^ 0x176bc890))).append(str).toString());
    }

    /**
     * Static debug logging with a decoded three-character tag and str passed through unchanged.
     * Checked throwables from the reflective calls leave through rethrow, so no throws clause is
     * needed.
     */
    public static void logDebug(String str) {
        try {
            char tagFirst = (char) (KeyTableD.keyValue() ^ 0xfddfbe11);
            Method baseGetter = Class.forName(StringDecoder.decode("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d933e),
                    (char) (KeyTableA.keyValue() ^ 0xfb971f60),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe4c)))
                    .getMethod(StringDecoder.decode("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d931d),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93c5),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff2)), new Class[constantZero()]);
            Object baseResult;
            try {
                baseResult = baseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Adds seedOne to the reflected base; the remainder of this sum times a second
            // reflected factor is then compared with checkValue.
            int sum = ((Integer) baseResult).intValue() + seedOne;
            Method factorGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d937d),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93f9)))
                    .getMethod(StringDecoder.decode("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d9312),
                    (char) (KeyTableC.keyValue() ^ 0x176bc876),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff0)), new Class[constantZero()]);
            Object factor;
            try {
                factor = factorGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If they differ, the literals 70 and 63 are stored, and the next check reads phase
            // 70: (1 + 70) * 70 = 4970, and 4970 % 2 = 0, which is not 63, so with seedOne 1 and
            // modulus 2 the second branch runs too.
            if (sum * ((Integer) factor).intValue() % modulus != checkValue) {
                phase = 70;
                checkValue = 63;
            }
            // These tag characters are read between the two checks; neither check writes anything
            // they depend on.
            char tagSecond = (char) (KeyTableC.keyValue() ^ 0x176bc888);
            char tagThird = (char) (XorKeySourceB.keyValue() ^ 0xb61d93fe);
            int currentPhase = phase;
            if ((seedOne + currentPhase) * currentPhase % modulus != checkValue) {
                Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d932d),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93fc)))
                        .getMethod(StringDecoder.decodeAlt("",
                        (char) (KeyTableC.keyValue() ^ 0x176bc83d),
                        (char) (KeyTableC.keyValue() ^ 0x176bc897)), new Class[constantZero()]);
                Object phaseResult;
                try {
                    phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                phase = (Integer) phaseResult;
                checkValue = 19;
            }
            Log.d(StringDecoder.decode("", tagFirst, tagSecond, tagThird), str);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static error logging with a decoded tag; each path has one Log.e call, and the checks before
     * it only adjust shared state.
     */
    public static void logError(String str) {
        try {
            char tagFirst = (char) (KeyTableA.keyValue() ^ 0xfb971fa4);
            char tagSecond = (char) (KeyTableA.keyValue() ^ 0xfb971f44);
            char tagThird = (char) (KeyTableD.keyValue() ^ 0xfddfbe4f);
            int currentPhase = phase;
            // On a mismatch, phase and checkValue are both refetched, and then a second test
            // against 0 may refetch them again before logging.
            if ((seedOne + currentPhase) * currentPhase % modulus != checkValue) {
                Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                        (char) (KeyTableC.keyValue() ^ 0x176bc852),
                        (char) (KeyTableC.keyValue() ^ 0x176bc89a)))
                        .getMethod(StringDecoder.decodeAlt("",
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93f7),
                        (char) (KeyTableC.keyValue() ^ 0x176bc895)), new Class[constantZero()]);
                Object phaseResult;
                try {
                    phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                phase = (Integer) phaseResult;
                Method checkGetter = Class.forName(StringDecoder.decode("",
                        (char) (KeyTableC.keyValue() ^ 0x176bc87f),
                        (char) (KeyTableD.keyValue() ^ 0xfddfbe30),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93fc)))
                        .getMethod(StringDecoder.decode("",
                        (char) (KeyTableA.keyValue() ^ 0xfb971f95),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d9392),
                        (char) (KeyTableA.keyValue() ^ 0xfb971ff1)), new Class[constantZero()]);
                Object checkResult;
                try {
                    checkResult = checkGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkValue = (Integer) checkResult;
                // Reads the phase just fetched, not the value from entry.
                int latestPhase = phase;
                if (latestPhase * (seedOne + latestPhase) % modulus != 0) {
                    Method innerPhaseGetter = Class.forName(StringDecoder.decodeAlt("",
                            (char) (KeyTableC.keyValue() ^ 0x176bc8eb),
                            (char) (KeyTableA.keyValue() ^ 0xfb971ff8)))
                            .getMethod(StringDecoder.decodeAlt("",
                            (char) (KeyTableC.keyValue() ^ 0x176bc85e),
                            (char) (KeyTableC.keyValue() ^ 0x176bc89b)), new Class[constantZero()]);
                    Object innerPhaseResult;
                    try {
                        innerPhaseResult = innerPhaseGetter.invoke(null, new Object[constantZero()]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    phase = (Integer) innerPhaseResult;
                    Method innerCheckGetter = Class.forName(StringDecoder.decode("",
                            (char) (XorKeySourceB.keyValue() ^ 0xb61d93c5),
                            (char) (KeyTableD.keyValue() ^ 0xfddfbeac),
                            (char) (XorKeySourceB.keyValue() ^ 0xb61d93f9)))
                            .getMethod(StringDecoder.decode("",
                            (char) (KeyTableD.keyValue() ^ 0xfddfbea5),
                            (char) (KeyTableC.keyValue() ^ 0x176bc8d3),
                            (char) (0x176bc895 ^ KeyTableC.keyValue())), new Class[constantZero()]);
                    Object innerCheckResult;
                    try {
                        innerCheckResult = innerCheckGetter.invoke(null, new Object[constantZero()]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checkValue = (Integer) innerCheckResult;
                }
                Log.e(StringDecoder.decode("", tagFirst, tagSecond, tagThird), str);
                // Returning here keeps control from falling through to the Log.e below, which
                // would log the same message a second time.
                return;
            }
            Log.e(StringDecoder.decode("", tagFirst, tagSecond, tagThird), str);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs name, a decoded separator and str at error level; the tag is built from tagFirst and
     * keyD, both read before the state check.
     */
    public void logErrorWithPrefix(String str) throws Throwable {
        char tagFirst = (char) (KeyTableA.keyValue() ^ 0xfb971f97);
        int keyD = KeyTableD.keyValue();
        int currentPhase = phase;
        if (currentPhase * (seedOne + currentPhase) % modulus != 0) {
            Method phaseGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe45),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe4f)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc851),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff6)), new Class[constantZero()]);
            Object phaseResult;
            try {
                phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phase = (Integer) phaseResult;
            Method checkGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc8ac),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff1)))
                    .getMethod(StringDecoder.decode("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93e0),
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe98),
                    (char) (KeyTableC.keyValue() ^ 0x176bc891)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
        }
        String tag = StringDecoder.decodeAlt("", tagFirst, (char) (keyD ^ 0xfddfbe47));
        StringBuilder sb = new StringBuilder().append(this.name);
        // Separator characters are captured before the last check, whose literal writes do not
        // feed into them.
        char separatorFirst = (char) (KeyTableC.keyValue() ^ 0x176bc830);
        char separatorSecond = (char) (KeyTableC.keyValue() ^ 0x176bc86d);
        int separatorThird = XorKeySourceB.keyValue() ^ 0xb61d93ff;
        int latestPhase = phase;
        // Example: if an earlier call left phase 29 and checkValue 24, then (1 + 29) * 29 = 870,
        // and 870 % 2 = 0, which is not 24, so the same literals are written again on each call.
        if ((seedOne + latestPhase) * latestPhase % modulus != checkValue) {
            phase = 29;
            checkValue = 24;
        }
        Log.e(tag, sb.append(StringDecoder.decode("", separatorFirst, separatorSecond, (char) separatorThird))
                .append(str).toString());
    }

    /**
     * Static info logging declared to throw Throwable, unlike logDebug and logError, which pass
     * checked throwables through rethrow.
     */
    public static void logInfo(String str) throws Throwable {
        int keyB = XorKeySourceB.keyValue();
        int currentPhase = phase;
        // On a mismatch both fields are refetched; a nested test against 0 may then fetch phase
        // again and set checkValue to 82.
        if ((seedOne + currentPhase) * currentPhase % modulus != checkValue) {
            Method phaseGetter = Class.forName(StringDecoder.decode("",
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93c3),
                    (char) (KeyTableA.keyValue() ^ 0xfb971fbb),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff1)))
                    .getMethod(StringDecoder.decode("",
                    (char) (KeyTableD.keyValue() ^ 0xfddfbe8e),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93e9),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff6)), new Class[constantZero()]);
            Object phaseResult;
            try {
                phaseResult = phaseGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            phase = (Integer) phaseResult;
            Method checkGetter = Class.forName(StringDecoder.decodeAlt("",
                    (char) (KeyTableA.keyValue() ^ 0xfb971f61),
                    (char) (XorKeySourceB.keyValue() ^ 0xb61d93f8)))
                    .getMethod(StringDecoder.decodeAlt("",
                    (char) (KeyTableC.keyValue() ^ 0x176bc814),
                    (char) (KeyTableA.keyValue() ^ 0xfb971ff2)), new Class[constantZero()]);
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, new Object[constantZero()]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkValue = (Integer) checkResult;
            int latestPhase = phase;
            if (latestPhase * (seedOne + latestPhase) % modulus != 0) {
                Method innerPhaseGetter = Class.forName(StringDecoder.decodeAlt("",
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d9391),
                        (char) (KeyTableA.keyValue() ^ 0xfb971ff3)))
                        .getMethod(StringDecoder.decodeAlt("",
                        (char) (KeyTableA.keyValue() ^ 0xfb971f79),
                        (char) (XorKeySourceB.keyValue() ^ 0xb61d93fc)), new Class[constantZero()]);
                Object innerPhaseResult;
                try {
                    innerPhaseResult = innerPhaseGetter.invoke(null, new Object[constantZero()]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                phase = (Integer) innerPhaseResult;
                checkValue = 82;
            }
        }
        // The tag's first character uses keyB, read on entry before any reflective call.
        Log.i(StringDecoder.decode("",
                (char) (keyB ^ 0xb61d9334),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d9323),
                (char) (KeyTableD.keyValue() ^ 0xfddfbe4d)), str);
    }

    /**
     * Static warning logging with no reflection: a check mismatch only stores the literals 69 and
     * 94, and the tag is decoded from tagFirst, keyC and a fresh XorKeySourceB value.
     */
    public static void warn(String str) {
        char tagFirst = (char) (KeyTableD.keyValue() ^ 0xfddfbed9);
        int keyC = KeyTableC.keyValue();
        int currentPhase = phase;
        // Example: after this branch, phase 69 gives (1 + 69) * 69 = 4830, remainder 0, which is
        // not 94, so later calls take this branch again while checkValue stays nonzero.
        if ((seedOne + currentPhase) * currentPhase % modulus != checkValue) {
            phase = 69;
            checkValue = 94;
        }
        Log.w(StringDecoder.decode("", tagFirst,
                (char) (keyC ^ 0x176bc80f),
                (char) (XorKeySourceB.keyValue() ^ 0xb61d93ff)), str);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. Callers write
        // throw rethrow(t), where T is inferred as RuntimeException, so the compiler accepts that
        // control ends there, and the method never returns normally.
        throw (T) thrown;
    }
}
