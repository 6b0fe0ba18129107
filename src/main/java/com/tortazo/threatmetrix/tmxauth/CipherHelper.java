/*
 * Uses javax.crypto with a caller-supplied key and IV to turn whole byte arrays into ciphertext or
 * plaintext, or to wrap an input stream so it decrypts while being read. Each method builds its
 * key spec and Cipher from names assembled at run time by StringDecoder. Each one also steps the
 * static counters through checks whose inputs partly come from static getters located by
 * reflection. The counters are shared by all three methods, so one call changes the state the next
 * call starts from. Exceptions reach the caller unwrapped, except in decryptStream, where key, IV
 * and cipher setup errors become an IOException.
 */
package com.tortazo.threatmetrix.tmxauth;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Encrypts and decrypts byte arrays and streams with a key and an IV.
public class CipherHelper {


    /**
     * Counters shared by every method below; only stateA is never assigned in this class, so it
     * stays 2 and serves as the modulus in several checks.
     */
    public static int stateC;
    public static int stateA = 2;
    public static int stateB = 1;
    public static int stateD = 1;

    public static int getOne(){
        return 1;
    }
    public static int getFiftyThree() {
        return 53;
    }
    public static int getZero() {
        return 0;
    }
    public static int getTwo() {
        return 2;
    }

    /**
     * Returns the ciphertext of data in a single doFinal call; key and IV lengths must suit the
     * transformation or init throws.
     */
    public static byte[] encrypt(byte[] data, byte[] pwd, byte[] iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        try {
            final IvParameterSpec ivParam = new IvParameterSpec(iv);
            // The state checks only update the static counters; the cipher does not depend on them.
            if  ((stateB * (stateD + stateB)) % stateA != getZero()) {
                stateB = 83;
                stateC = 83;
            }
            // The key algorithm and the Cipher transformation names are each built from characters
            // formed by XORing a key-table value with a constant.
            final SecretKeySpec secretKey= new SecretKeySpec(pwd, StringDecoder.decodePair("",
                    (char) (KeyTableC.getValueC() ^ 0xFDDFBEEE), (char) (KeyTableD.getValueD() ^ 0x176BC896)));
            final Cipher cipher = Cipher.getInstance(StringDecoder.decodePair("",
                    (char) (KeyTableA.getFirstKey() ^ 0xFB971FF4), (char) (XorKeySourceB.getSeed() ^ 0xB61D93FD)));
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, ivParam);

            // With the initial counters stateB 1 and stateD 1, product is 1 * (1 + 1) = 2.
            final int counter = stateB;
            final int product = counter * (stateD + counter);
            // The divisor comes from a no-argument method found by reflection on a class whose
            // name is also built at run time; invoking with a null receiver works only for a
            // static method.
            final Method stateGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (KeyTableC.getValueC() ^ 0xFDDFBECC), (char) (XorKeySourceB.getSeed() ^ 0xB61D93F7))).getMethod(
                    StringDecoder.decodePair("", (char) (XorKeySourceB.getSeed() ^ 0xB61D936B),
                            (char) (KeyTableC.getValueC() ^ 0xFDDFBE4D)));

            Integer stateValue;
            try {
                stateValue = (Integer) stateGetter.invoke(null);
            } catch (final InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the getter's own exception reach the
                // caller instead of the reflective wrapper.
                throw e.getCause();
            }

            // A zero from the getter makes this remainder throw ArithmeticException, and a null
            // makes unboxing throw NullPointerException; the outer catch rethrows either
            // unchanged.
            if (product % stateValue != getZero()) {
                final Method nextStateGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (KeyTableD.getValueD() ^ 0x176BC87F), (char) (KeyTableD.getValueD() ^ 0x176BC897),
                        (char) (KeyTableD.getValueD() ^ 0x176BC893))).getMethod(
                        StringDecoder.decodeTriple("", (char) (XorKeySourceB.getSeed() ^ 0xB61D933D),
                                (char) (KeyTableC.getValueC() ^ 0xFDDFBE93), (char) (0xFDDFBE4D ^ KeyTableC.getValueC())));

                try {
                    // The reflected result replaces the shared stateB, so later calls to decrypt
                    // or decryptStream start from a different counter.
                    stateB = (int) nextStateGetter.invoke(null);

                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }
                stateC = 69;
            }
            // This runs only after every reflective step has succeeded, so a failed lookup
            // prevents any output.
            return cipher.doFinal(data);
        } catch (Throwable thrown) {
            // Catching Throwable and passing it to sneakyThrow rethrows the declared crypto
            // exceptions and any other throwable as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the plaintext of data in one doFinal call; data must be ciphertext made with a
     * matching key, IV and transformation.
     */
    public static byte[] decrypt(byte[] data, byte[] pwd, byte[] iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        try {
            final IvParameterSpec ivParam = new IvParameterSpec(iv);
            final SecretKeySpec secretKey = new SecretKeySpec(pwd, StringDecoder.decodeTriple("",
                    (char) (XorKeySourceB.getSeed() ^ 0xB61D9307), (char) (XorKeySourceB.getSeed() ^ 0xB61D9376),
                    (char) (KeyTableD.getValueD() ^ 0x176BC894)));
            final Cipher cipher = Cipher.getInstance(StringDecoder.decodePair("",
                    (char) (KeyTableD.getValueD() ^ 0x176BC838), (char) (XorKeySourceB.getSeed() ^ 0xB61D93F7)));
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, ivParam);

            // The state checks only update the static counters; the cipher does not depend on them.
            final int counter = stateB;
            // With the initial counters, product is (1 + 1) * 1 = 2 and 2 % 2 is 0, so the second
            // branch runs only while stateC is nonzero, for example after another branch has set
            // it to 69 or 2.
            final int product = (stateD + counter) * counter;
            final Method stateGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (KeyTableA.getFirstKey() ^ 0xFB971FBB), (char) (XorKeySourceB.getSeed() ^ 0xB61D93FA))).getMethod(
                    StringDecoder.decodePair("", (char) (KeyTableA.getFirstKey() ^ 0xFB971FD1),
                            (char) (KeyTableC.getValueC() ^ 0xFDDFBE4A)));

            Integer stateValue;
            try {
                stateValue = (Integer) stateGetter.invoke(null);
            } catch (final InvocationTargetException e) {
                throw e.getCause();
            }


            // This branch can replace stateB and set stateC to 2. product was computed earlier, so
            // the next test still uses the old stateB but sees the new stateC.
            if ((counter + stateValue) * stateB % stateA != stateC) {


                final Method nextStateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (KeyTableA.getFirstKey() ^ 0xFB971F09), (char) (KeyTableC.getValueC() ^ 0xFDDFBE4A))).getMethod(
                        StringDecoder.decodePair("", (char) (KeyTableA.getFirstKey() ^ 0xFB971F9B),
                                (char) (KeyTableA.getFirstKey() ^ 0xFB971FF7)));
                try {
                    stateB = (int) nextStateGetter.invoke(null);
                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }
                stateC = 2;
            }


            if (product % stateA != stateC) {
                final Method resetGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (KeyTableC.getValueC() ^ 0xFDDFBEDE), (char) (KeyTableA.getFirstKey() ^ 0xFB971FF1))).getMethod(
                        StringDecoder.decodeTriple("", (char) (KeyTableC.getValueC() ^ 0xFDDFBE51),
                                (char) (KeyTableA.getFirstKey() ^ 0xFB971FF9), (char) (KeyTableA.getFirstKey() ^ 0xFB971FF2)));

                try {
                    // After this branch, both stateB and stateC hold values returned by reflected
                    // getters.
                    stateB = (int) resetGetter.invoke(null);
                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method resetValueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (KeyTableD.getValueD() ^ 0x176BC814), (char) (KeyTableC.getValueC() ^ 0xFDDFBE4B))).
                    getMethod(StringDecoder.decodeTriple("", (char) (KeyTableD.getValueD() ^ 0x176BC8F9),
                            (char) (KeyTableA.getFirstKey() ^ 0xFB971FF5), (char) (XorKeySourceB.getSeed() ^ 0xB61D93FC)));

                try {
                    stateC = (int) resetValueGetter.invoke(null);

                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }
            }

            return cipher.doFinal(data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a stream that yields the plaintext of in; nothing is read from in during this call.
     */
    public static InputStream decryptStream(InputStream in, byte[] pwd, byte[] iv) throws IOException {
        try {
            Exception failure;
            // The labelled block lets either setup stage record its exception in failure and break
            // out to the single IOException below; a successful return skips that throw.
            setup: {
                final IvParameterSpec ivParam;
                final SecretKeySpec secretKey;
                try {
                    ivParam = new IvParameterSpec(iv);
                    secretKey = new SecretKeySpec(pwd, StringDecoder.decodeTriple("",
                            (char) (KeyTableA.getFirstKey() ^ 0xFB971F45), (char) (XorKeySourceB.getSeed() ^ 0xB61D93F5),
                            (char) (KeyTableD.getValueD() ^ 0x176BC890)));
                } catch (Exception e) {
                    // A bad IV or key skips all counter updates and cipher creation.
                    failure = e;
                    break setup;
                }

                // The state checks only update the static counters; the cipher does not depend on them.
                final int counter = stateB;
                // Errors from a missing class or method are not caught by the inner handlers, so
                // they leave through the outer catch as their own type, not as IOException.
                final Method stateGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (KeyTableA.getFirstKey() ^ 0xFB971F45), (char) (XorKeySourceB.getSeed() ^ 0xB61D93F5),
                        (char) (XorKeySourceB.getSeed() ^ 0xB61D93FD))).getMethod(
                        StringDecoder.decodePair("", (char) (KeyTableA.getFirstKey() ^ 0xFB971F9D),
                                (char) (XorKeySourceB.getSeed() ^ 0xB61D93FB)));

                Integer stateValue;
                try {
                    stateValue = (Integer) stateGetter.invoke(null);
                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }

                if ((counter + stateValue) * stateB % stateA != stateC) {
                    final Method nextStateGetter = Class.forName(StringDecoder.decodeTriple("",
                            (char) (XorKeySourceB.getSeed() ^ 0xB61D9307), (char) (KeyTableA.getFirstKey() ^ 0xFB971F79),
                            (char) (KeyTableD.getValueD() ^ 0x176BC894))).getMethod(
                            StringDecoder.decodePair("", (char) (KeyTableC.getValueC() ^ 0xFDDFBEE4),
                                    (char) (KeyTableD.getValueD() ^ 0x176BC89A)));

                    try {
                        stateB = (int) nextStateGetter.invoke(null);
                    } catch (final InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateC = 62;
                }

                // remainder uses stateB after the possible update above; with the initial counters
                // it is (1 + 1) * 1 % 2 = 0.
                final int remainder = (stateD + stateB) * stateB % stateA;
                final Method expectedGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (KeyTableA.getFirstKey() ^ 0xFB971F50), (char) (XorKeySourceB.getSeed() ^ 0xB61D93FB))).
                        getMethod(StringDecoder.decodePair("", (char) (XorKeySourceB.getSeed() ^ 0xB61D93FB),
                                (char) (0xB61D93FD ^ XorKeySourceB.getSeed())));

                Integer expected;
                try {
                    expected = (Integer) expectedGetter.invoke(null);
                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }

                // On a mismatch, stateB is fixed at 76 and stateC is taken from another reflected
                // getter.
                if (remainder != expected) {
                    stateB = 76;

                    final Method resetValueGetter = Class.forName(StringDecoder.decodePair("",
                            (char) (KeyTableC.getValueC() ^ 0xFDDFBE2E), (char) (KeyTableD.getValueD() ^ 0x176BC892))).
                              getMethod(StringDecoder.decodeTriple("", (char) (KeyTableD.getValueD() ^ 0x176BC837),
                                      (char) (XorKeySourceB.getSeed() ^ 0xB61D9369), (char) (KeyTableA.getFirstKey() ^ 0xFB971FF6)));
                    try {
                        stateC = (int) resetValueGetter.invoke(null);
                    } catch (final InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                try {
                    // Creation or init failures, such as an unknown transformation or a wrong key
                    // length, become an IOException that carries only the message, not the
                    // original type or cause.
                    final Cipher cipher = Cipher.getInstance(StringDecoder.decodePair("",
                            (char) (KeyTableC.getValueC() ^ 0xFDDFBE23), (char) (KeyTableC.getValueC() ^ 0xFDDFBE4A)));
                    cipher.init(2, secretKey, ivParam);
                    // The cipher is passed on already initialised in decrypt mode, together with
                    // the source stream.
                    return new DecryptingInputStream(in, cipher);
                } catch (Exception e) {
                    failure = e;
                }
            }
            // failure is always assigned by this point, because setup can end without returning
            // only through one of its two catch blocks.
            throw new IOException(failure.getMessage());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees every path end.
        throw (T) thrown;
    }

}
