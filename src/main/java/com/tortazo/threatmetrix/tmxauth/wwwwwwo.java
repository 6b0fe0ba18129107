/*
 * Registers, checks, removes and uses per-user signing keys in the platform key store for a
 * strong-authentication flow. A user name is lowercased and turned into a key ID by
 * woowoow.iiiii00690069, and keystore aliases are that ID behind a short built prefix.
 * Registration first asks the callback through i0069ii006900690069, then tries up to three
 * algorithm and provider pairs to generate a key pair, and returns the certificate chain as text.
 * Step-up (pppp0070pp) picks a signing source: a stored keystore key, a key supplied by the
 * caller, or the wwwwoow signer. p007000700070ppp then hashes the service name, signs an encoded
 * set of assertion parts, and wraps the signature with the source's subject, serial and identifier
 * into one encoded result string.
 */
package com.tortazo.threatmetrix.tmxauth;

import android.content.Context;
import android.os.Build;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;

import com.tortazo.threatmetrix.TMXStrongAuth;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.security.auth.x500.X500Principal;

/**
 * Helper class for creating authentication requests
 *
 */
public class wwwwwwo {
    // Guard state; the checks on these fields only ever update the fields themselves
    public static int g00670067gggg = 1;
    /**
     * This is the divisor in the checks of the outer class, with g0067g0067ggg set to 1 in the
     * static block and gg0067gggg left at 0. With these start values every such check works out to
     * 0 against 0, so no branch runs and the values stay as set. For example, (1 + 1) * 1 % 2 is
     * 0.
     */
    public static int ggg0067ggg;
    public static int g0067g0067ggg;
    public static int gg0067gggg;

    private static final String xx00780078xx0078;
    private static final String x007800780078xx0078;
    private static final String x0078x0078xx0078;

    static {
        g0067g0067ggg = 1;
        ggg0067ggg = 2;
        // Both chars come from the same tttttat value XORed with different constants. The cast
        // keeps only the low 16 bits of each int result.
        final char prefixStart = (char) (tttttat.p0070p00700070p0070() ^ 0x176bc891);
        final int prefixKey = tttttat.p0070p00700070p0070();
        // With the start values this is (1 + 1) * 1 % 2 = 0, which equals gg0067gggg (0), so the
        // branch is skipped.
        if ((g00670067gggg + g0067g0067ggg) * g0067g0067ggg % ggg0067ggg != gg0067gggg) {
            g0067g0067ggg = 43;
            gg0067gggg = g0067ggggg();
        }
        xx00780078xx0078 = wwwowoo.pp0070ppp0070("", prefixStart,
                (char) (prefixKey ^ 0x176bc89a));

        x007800780078xx0078 = wwwowoo.ppp0070pp0070("",
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93cd),
                (char) (tatttat.ppppp00700070() ^ 0xfddfbeb3),
                (char) (tttttat.p0070p00700070p0070() ^ 0x176bc892));

        // This value is the first argument of every wwoowow call in this class, including the
        // logTag copy in p007000700070ppp.
        x0078x0078xx0078 = wwoowow.i0069i006900690069i(wwwwwwo.class);
    }

    public static int g006700670067ggg() {
        return 2;
    }

    public static int g0067ggggg() {
        return 18;
    }

    public static int gg00670067ggg() {
        return 1;
    }

    /**
     * Public entry to p00700070pppp; the anonymous signing source in ppp0070ppp uses it for its
     * subject. The guard evaluates 1 * (1 + 1) % 2 = 0, so the result depends only on contextName.
     */
    public static byte[] i006900690069i00690069(String contextName) {
        if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
            g0067g0067ggg = g0067ggggg();
            gg0067gggg = 1;
        }
        return p00700070pppp(contextName);
    }

    /**
     * Common interface to perform a signing operation
     */
    private interface wwwowwo {
        /**
         * Get the object identifier describing the signing algorithm
         */
        byte[] getOid();

        /**
         * Get the serial number of a certificate, if any
         *
         * @return a serial number, or 0
         */
        BigInteger getSerialNumber();

        /**
         * Get the Subject for a certificate, or a matching value for
         * non-certificate based signing contexts
         */
        byte[] getSubject();

        /**
         * Sign the provided payload data in a manner consistent with the signing context
         *
         * @param bytes the payload to be signed
         * @return the signature over the payload, or null
         */
        byte[] signData(byte[] bytes);
    }

    /**
     * Wrapper class for private key signing operations
     */
    private static class woowwwo implements wwwowwo {
        /**
         * These counters belong to the nested class and are separate from the outer ones. With 86,
         * 2, 0 and 1, each check below is false; for example, getOid computes (1 + 86) * 86 =
         * 7482, which is even, so 7482 % 2 = 0 equals 0.
         */
        public static int g00670067gg0067g = 86;
        public static int g0067g0067g0067g = 2;
        public static int gg00670067g0067g;
        public static int ggg0067g0067g = 1;
        /**
         * This is the key every signData call on this instance signs with, and getOid reads its
         * algorithm name.
         */
        @Nonnull
        public final PrivateKey x00780078x0078x0078;

        /**
         * Comes from the certificate when one exists, from the caller's long in ppp0070ppp, or is
         * zero.
         */
        public final BigInteger xxx00780078x0078;
        /**
         * This holds either the DER subject of an X.509 certificate or the output of
         * p00700070pppp, depending on which path built the instance.
         */
        public final byte[] x0078x00780078x0078;

        /**
         * Stores all three references as given, with no copy, so a caller that later changes
         * subjectBytes changes what getSubject returns.
         */
        public woowwwo(
                @Nonnull final PrivateKey privateKey,
                final BigInteger serialNumber,
                final byte[] subjectBytes
        ) {

            this.x00780078x0078x0078 = privateKey;
            this.xxx00780078x0078 = serialNumber;
            this.x0078x00780078x0078 = subjectBytes;
        }

        public static int g006700670067g0067g() {
            return 57;
        }

        public static int g0067gg00670067g() {
            return 2;
        }

        public static int gggg00670067g() {
            return 0;
        }

        @Override
        public byte[] getOid() {
            if ((ggg0067g0067g + g00670067gg0067g) * g00670067gg0067g % g0067g0067g0067g != gg00670067g0067g) {
                g00670067gg0067g = g006700670067g0067g();
                gg00670067g0067g = g006700670067g0067g();
            }
            // Delegates to ii00690069006900690069, which returns one of two fixed wwowwow
            // identifiers depending on the key's algorithm name.
            return wwwwwwo.ii00690069i00690069(x00780078x0078x0078);
        }

        @Override
        public BigInteger getSerialNumber() {
            if ((g006700670067g0067g() + ggg0067g0067g) * g006700670067g0067g() % g0067g0067g0067g != gg00670067g0067g) {
                g00670067gg0067g = 83;
                gg00670067g0067g = g006700670067g0067g();
            }
            // Returns the stored value unchanged; this may be null, because the constructor does
            // not check it.
            return xxx00780078x0078;
        }

        @Override
        public byte[] getSubject() {
            final byte[] subjectBytes = this.x0078x00780078x0078;
            if ((ggg0067g0067g + g00670067gg0067g) * g00670067gg0067g % g0067gg00670067g() != gggg00670067g()) {
                g00670067gg0067g = g006700670067g0067g();
                gg00670067g0067g = g006700670067g0067g();
            }
            // Returns the same array that was passed in, not a copy.
            return subjectBytes;
        }

        @Override
        public byte[] signData(byte[] toBeSigned) {

            if (g00670067gg0067g * (ggg0067g0067g + g00670067gg0067g) % g0067g0067g0067g != 0) {
                g00670067gg0067g = 67;
                ggg0067g0067g = 55;
            }
            // Goes through i0069i0069i00690069 to pp00700070ppp, so a null result means that
            // signing was not possible or failed; p007000700070ppp turns that null into
            // STEPUP_FAILED.
            return wwwwwwo.i0069i0069i00690069(x00780078x0078x0078, toBeSigned);
        }
    }

    /**
     * Register the current device for strong authentication under a key derived from the user name.
     *
     * @param context The Android context
     * @param authCallback Callback used for the authentication step of the registration, or null
     * @return the registration result, with the certificate data on success
     */
    @Nonnull
    public static TMXStrongAuth.AuthParamResult p0070p0070ppp(
            @Nonnull final Context context,
            @Nonnull final String clientID,
            @Nonnull final String serviceName,
            @Nullable final String userName,
            @Nonnull final byte[] safePay,
            @Nullable final TMXStrongAuth.StrongAuthCallback authCallback) {

        TMXStrongAuth.AuthParamResult errorResult;
        // The result MISSING_PARAMETER is returned before any keystore access when
        // woowoow.i0069006900690069i0069 reports true for the name.
        if (woowoow.i0069006900690069i0069(userName)) {
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
            return errorResult;
        }

        // Lowercasing makes names that differ only in case map to the same key ID.
        // String.getBytes() uses the platform default charset, so the deregistration and status
        // methods must derive the ID the same way to find the key.
        final String keyID = woowoow.iiiii00690069(userName.toLowerCase().getBytes());
        if (keyID == null) {
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
            return errorResult;
        }

        // A null entry or a non-private-key entry both fall through to registration, because
        // instanceof is false for null; only an existing private key entry stops here with
        // ALREADY_REGISTERED.
        final KeyStore.Entry currentEntry = i0069i0069006900690069(keyID);
        if ((currentEntry instanceof KeyStore.PrivateKeyEntry)) {
            wwoowow.i(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f81),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc8ad),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93ff)));
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.ALREADY_REGISTERED, null);
            return errorResult;
        }

        // With the start values this is (18 + 1) * 18 % 2 = 0 against 0, so it is skipped.
        if ((g0067ggggg() + g00670067gggg) * g0067ggggg() % g006700670067ggg() != gg0067gggg) {
            g0067g0067ggg = g0067ggggg();
            gg0067gggg = g0067ggggg();
        }

        // The user must pass the callback check before any key is generated, so a cancel or a
        // refusal leaves the keystore untouched.
        final TMXStrongAuth.AuthenticationStatus authStatus = i0069ii006900690069(context, clientID, serviceName, authCallback);
        if (authStatus == TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE) {
            wwoowow.i(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f87),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc8c6),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971ff5)));
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
            return errorResult;
        } else if (authStatus == TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_CANCELLED) {
            wwoowow.i(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f87),
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbef3),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc891)));
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_CANCELLED, null);
            return errorResult;
        } else if (authStatus != TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_OK) {
            wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f8c),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93fa)));
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
            return errorResult;
        }

        final KeyStore keyStore;
        // The keystore instance is opened here only to read the certificate chain later; key
        // generation stores its entry under the alias by itself.
        try {
            keyStore = KeyStore.getInstance(wwwowoo.ppp0070pp0070("",
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc8e9),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f41),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc895)));

            // A single-argument load takes a LoadStoreParameter, and null means the store is
            // opened without any parameters.
            keyStore.load(null);
        } catch (@Nonnull final KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            wwoowow.wooowow.d(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d938a),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc891)));

            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
            return errorResult;
        }

        // The value is drawn from 32 random bits, so it is never negative and lies from 0 to 2^32
        // − 1; zero is possible.
        final BigInteger serialNumber = new BigInteger(32, new SecureRandom());

        final Calendar startTime = Calendar.getInstance();
        final Calendar endTime = Calendar.getInstance();
        // The validity runs from now to the same moment five calendar years later, using
        // Calendar.add rules for the year step.
        endTime.add(Calendar.YEAR, 5);

        // This prefix must match the one used in the keystore lookups for ALREADY_REGISTERED and
        // certificate retrieval; each method builds its own copy of it.
        final String alias = wwwowoo.pp0070ppp0070("",
                (char) (tatttat.ppppp00700070() ^ 0xfddfbe81),
                (char) (tatttat.ppppp00700070() ^ 0xfddfbe49)).concat(keyID);

        KeyPair keyPair;
        final String firstAlgorithm = wwwowoo.ppp0070pp0070("",
                (char) (tatttat.ppppp00700070() ^ 0xfddfbe49),
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d9319),
                (char) (tttttat.p0070p00700070p0070() ^ 0x176bc894));

        final String firstProvider = wwwowoo.ppp0070pp0070("",
                (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fdb),
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93a4),
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93f8));

        // The first two attempts pass stronglyBound = true, and the third passes false, so a key
        // that is not hardware-bound is accepted only as the last option. Every attempt asks for
        // authenticationRequired = true.
        keyPair = iii0069006900690069(firstAlgorithm, context, firstProvider, alias, keyID, serialNumber, startTime, endTime, true, true, safePay);

        // A null result from an attempt means its algorithm was unsupported or generation threw an
        // exception, so the next algorithm and provider pair is tried.
        if (keyPair == null) {
            final String secondAlgorithm = wwwowoo.ppp0070pp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93e5),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d933d),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc892));

            final String secondProvider = wwwowoo.pp0070ppp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f4a),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93fc));

            keyPair = iii0069006900690069(secondAlgorithm, context, secondProvider, alias, keyID, serialNumber, startTime, endTime, true, true, safePay);
        }

        if (keyPair == null) {
            final String thirdAlgorithm = wwwowoo.ppp0070pp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d9312),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d938c),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc894));

            final String thirdProvider = wwwowoo.ppp0070pp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d937e),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fc0),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93f8));

            keyPair = iii0069006900690069(thirdAlgorithm, context, thirdProvider, alias, keyID, serialNumber, startTime, endTime, true, false, safePay);
        }

        // A pair with a missing half is treated the same as no pair at all.
        if ((keyPair == null) || (keyPair.getPrivate() == null) ||
                keyPair.getPublic() == null) {
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
            return errorResult;
        }

        try {
            final Certificate[] certificateChain;

            // The chain is read under the same alias that key generation used.
            certificateChain = keyStore.getCertificateChain(alias);

            if (certificateChain.length == 0) {
                errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
                return errorResult;
            }
            // Only a chain with exactly one X.509 certificate can take the re-signing path; longer
            // chains are returned as they are.
            if (certificateChain.length == 1) {
                final Certificate cert = certificateChain[0];
                if (cert instanceof X509Certificate) {
                    final X509Certificate x509Cert = (X509Certificate) cert;
                    final byte[] certSig = x509Cert.getSignature();
                    // A signature that is null or at most two bytes long is taken as unusable, so
                    // the certificate is rebuilt here.
                    if (certSig == null || certSig.length <= 2) {
                        // The certificate carries no usable signature, so sign its TBS part with the new key
                        final byte[] tbsCertificate = x509Cert.getTBSCertificate();
                        // The new private key signs the certificate's to-be-signed body, so the
                        // rebuilt certificate verifies with the matching public key.
                        final byte[] tbsSignature = pp00700070ppp(keyPair.getPrivate(), tbsCertificate);
                        if (tbsSignature == null) {
                            wwoowow.wooowow.e(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d9314),
                                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe13),
                                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe4e)));
                            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
                            return errorResult;
                        }
                        // The three items follow the order of an X.509 certificate's top-level
                        // parts: the body, a list holding the key's algorithm identifier, and the
                        // signature wrapped by wwowwow.iiiii0069i.
                        final byte[] signedCertificate = wwowwow.i00690069i0069ii(Arrays.asList(new Object[]{tbsCertificate,
                                Collections.singletonList(ii00690069006900690069(keyPair.getPrivate())),
                                wwowwow.iiiii0069i(tbsSignature)}));
                        errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTERED,
                                woowoow.iii00690069i0069(signedCertificate));
                        return errorResult;
                    }
                }
            }
            final byte[] encodedCert = certificateChain[0].getEncoded();
            // This is only an initial capacity; the StringBuilder grows if the text is longer. For
            // example, a 400-byte first certificate in a two-certificate chain gives (400 * 2 + 1)
            // * 2 = 1602.
            final StringBuilder result = new StringBuilder((encodedCert.length * 2 + 1) * certificateChain.length);
            result.append(woowoow.iii00690069i0069(encodedCert));

            // A built separator goes before each certificate after the first, so N certificates
            // give N − 1 separators and no trailing one.
            for (int i = 1; i < certificateChain.length; ++i) {
                result.append(wwwowoo.pp0070ppp0070("",
                        (char) (tatttat.ppppp00700070() ^ 0xfddfbe24),
                        (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93f8)
                ));
                result.append(woowoow.iii00690069i0069(certificateChain[i].getEncoded()));
            }

            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTERED, result.toString());
            return errorResult;
        } catch (@Nonnull final CertificateException | KeyStoreException e) {
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.REGISTRATION_FAILED, null);
            return errorResult;
        }
    }

    /// Checks the authentication status through the callback; without a callback
    /// or below API level 21 strong authentication is not possible.
    public static TMXStrongAuth.AuthenticationStatus i0069ii006900690069(@Nonnull final Context context, String serviceName1, String safeString, @Nullable final TMXStrongAuth.StrongAuthCallback authCallback) {

        // wwwooow.x00780078007800780078x is compared against platform API levels. Returning
        // NOT_POSSIBLE here lets callers map it to NOT_SUPPORTED without ever calling the
        // callback.
        if ((authCallback == null) || (wwwooow.x00780078007800780078x < Build.VERSION_CODES.LOLLIPOP)) {
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        }
        if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
            g0067g0067ggg = 8;
            gg0067gggg = 28;
        }

        // Three of the four arguments are passed in their original order; what the callback
        // returns decides the status.
        return wowooow.i0069iii00690069(context, serviceName1, safeString, authCallback);
    }

    /**
     * Public pass-through to ii00690069006900690069, which gives the outer class the same
     * algorithm identifier selection that woowwwo.getOid uses.
     */
    public static byte[] ii00690069i00690069(@Nonnull final PrivateKey secretKey) {
        return ii00690069006900690069(secretKey);
    }

    /**
     * Deregisters a user name by deleting its keystore entry. It returns MISSING_PARAMETER or
     * DEREGISTRATION_FAILED for bad input, CONTEXT_NOT_FOUND when there is no entry, and
     * DEREGISTERED on success.
     */
    @Nonnull
    public static TMXStrongAuth.AuthParamResult ii0069i006900690069(@Nullable final String userName) {

        if (woowoow.i0069006900690069i0069(userName)) {
            TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
            return errorResult;
        }

        // The key ID must be derived exactly as in registration, lowercased with default-charset
        // bytes, or the alias below will not match.
        final String keyID = woowoow.iiiii00690069(userName.toLowerCase().getBytes());
        // Unlike registration, which checks only for null, a key ID that
        // woowoow.i0069006900690069i0069 flags leads to DEREGISTRATION_FAILED.
        if (woowoow.i0069006900690069i0069(keyID)) {
            TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.DEREGISTRATION_FAILED, null);
            return errorResult;
        }

        final KeyStore keyStore;

        final String alias = wwwowoo.pp0070ppp0070("",
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d937d),
                (char) (tttttat.p0070p00700070p0070() ^ 0x176bc892)).concat(keyID);
        try {
            keyStore = KeyStore.getInstance(wwwowoo.pp0070ppp0070("",
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc8f4),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93f9)));

            keyStore.load(null);

            // Checking containsAlias first separates the case of no entry (CONTEXT_NOT_FOUND) from
            // a failed delete.
            if (!keyStore.containsAlias(alias)) {
                wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                        (char) (tttttat.p0070p00700070p0070() ^ 0x176bc80e),
                        (char) (tttttat.p0070p00700070p0070() ^ 0x176bc894)));
                TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);
                return errorResult;
            }
            TMXStrongAuth.AuthParamResult errorResult;
            // deleteEntry throws KeyStoreException on failure, so DEREGISTERED is reached only
            // after it returns normally.
            keyStore.deleteEntry(alias);
            errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.DEREGISTERED, null);
            return errorResult;
        } catch (@Nonnull final RuntimeException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            final String message = wwwowoo.ppp0070pp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fe3),
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe90),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc890)).concat(alias);
            if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % g006700670067ggg() != 0) {
                g0067g0067ggg = g0067ggggg();
                gg0067gggg = 40;
            }
            wwoowow.wooowow.d(x0078x0078xx0078, message);

        }

        // Reached only through the catch block, because every path through the try returns.
        final TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.DEREGISTRATION_FAILED, null);
        return errorResult;
    }

    /**
     * Generates a key pair under the alias, or returns null. The wwoooow path gets every argument.
     * The local path runs only when the algorithm is supported, wwwooow.x0078xxxx0078 is set, and
     * the level in wwwooow.x00780078007800780078x is at least KITKAT and below M. There it uses
     * the deprecated KeyPairGeneratorSpec.
     */
    @Nullable
    private static KeyPair iii0069006900690069(@Nonnull final String algorithmType, @Nonnull final Context context,
                                               final String provider, final String keyStoreAlias,
                                               final String keyStoreIdentity, @Nonnull final BigInteger serialNumber,
                                               @Nonnull final Calendar startTime, @Nonnull final Calendar endTime,
                                               final boolean authenticationRequired, final boolean stronglyBound, final byte[] peerAlias) {
        KeyPair finalResult;

        // This check runs before the branch, so even the wwoooow path is reached only for
        // algorithms that KeyChain reports as supported.
        if (!KeyChain.isKeyAlgorithmSupported(algorithmType)) {
            return null;
        }
        // When the flag is set, peerAlias, the value passed as safePay, reaches wwoooow; the local
        // path below does not read it.
        if (wwwooow.xx0078xxx0078) {
            finalResult = wwoooow.ii0069ii00690069(algorithmType,
                    provider, keyStoreAlias, keyStoreIdentity, serialNumber, startTime,
                    endTime, authenticationRequired, stronglyBound, peerAlias);
            return finalResult;
        }
        try {

            // A caller that asks for stronglyBound gets null when KeyChain reports that the
            // algorithm is not hardware-bound on this device.
            if (stronglyBound) {
                if (!KeyChain.isBoundKeyAlgorithm(algorithmType)) {
                    finalResult = null;
                    return finalResult;
                }
            }

            if (wwwooow.x00780078007800780078x < Build.VERSION_CODES.KITKAT) {
                finalResult = null;
                return finalResult;
            }

            // From M upward, and whenever wwwooow.x0078xxxx0078 is false, the local path gives up,
            // so the flag path is the only way to get a key there.
            if ((wwwooow.x00780078007800780078x >= Build.VERSION_CODES.M) || !wwwooow.x0078xxxx0078) {
                return null;
            }

            // The subject is a built prefix followed by keyStoreIdentity; the resulting principal
            // name is what registration's certificate carries.
            @SuppressWarnings("deprecation") final KeyPairGeneratorSpec.Builder keyGenParameterSpec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(keyStoreAlias)
                    .setSubject(new X500Principal(wwwowoo.pp0070ppp0070("",
                            (char) (tttttat.p0070p00700070p0070() ^ 0x176bc8cb),
                            (char) (tttttat.p0070p00700070p0070() ^ 0x176bc89b)) + keyStoreIdentity))
                    .setSerialNumber(serialNumber)
                    .setStartDate(startTime.getTime())
                    .setEndDate(endTime.getTime());

            // setKeyType is what makes this spec produce the requested algorithm instead of the
            // builder's default.
            keyGenParameterSpec.setKeyType(algorithmType);

            // The authenticationRequired argument is mapped to setEncryptionRequired, so the key
            // is tied to the device's secure lock screen state as that option defines it.
            if (authenticationRequired) {
                keyGenParameterSpec.setEncryptionRequired();
            }

            // The generator is looked up by both algorithm and provider name; a missing provider
            // lands in the NoSuchProviderException catch.
            final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithmType, provider);
            keyPairGenerator.initialize(keyGenParameterSpec.build());

            finalResult = keyPairGenerator.generateKeyPair();
            return finalResult;
        } catch (@Nonnull final InvalidAlgorithmParameterException | NoSuchProviderException e) {
            wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93a9),
                    (char) (0x176bc89b ^ tttttat.p0070p00700070p0070())), e.toString());
            if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
                g0067g0067ggg = g0067ggggg();
                gg0067gggg = g0067ggggg();
            }
        } catch (@Nonnull final NoSuchAlgorithmException e) {
            wwoowow.wooowow.i0069ii00690069i(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d9306),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f7a),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971ff5)), new String[]{e.toString()});
        } catch (@Nonnull final IllegalStateException e) {
            wwoowow.wooowow.i0069ii00690069i(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d9324),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc87d),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93fd)), new String[]{e.toString()});
        }

        return null;
    }

    /**
     * Reports whether a user name has a key. It returns ALREADY_REGISTERED when the alias exists,
     * CONTEXT_NOT_FOUND when it does not, and MISSING_PARAMETER for bad input or any keystore
     * failure.
     */
    @Nullable
    public static TMXStrongAuth.AuthParamResult pp0070pppp(@Nullable final String userName) {
        if (woowoow.i0069006900690069i0069(userName)) {
            TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
            return errorResult;
        }

        // The key ID is derived the same way as in registration and deregistration, so all three
        // agree on the alias.
        final String keyID = woowoow.iiiii00690069(userName.toLowerCase().getBytes());
        if (woowoow.i0069006900690069i0069(keyID)) {
            TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
            return errorResult;
        }


        final String keyAlias = wwwowoo.pp0070ppp0070("",
                (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fb5),
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93f6)).concat(keyID);

        final KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(wwwowoo.ppp0070pp0070("",
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe55),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d932c),
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe49)));

            keyStore.load(null);

            if (!keyStore.containsAlias(keyAlias)) {
                TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);
                return errorResult;
            }

            // Only presence of the alias is tested, so an entry of any type under it counts as
            // registered.
            TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.ALREADY_REGISTERED, null);
            return errorResult;
        } catch (@Nonnull final RuntimeException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            final String message = wwwowoo.ppp0070pp0070("",
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbef1),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fa6),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971ff0));
            if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
                g0067g0067ggg = 35;
                gg0067gggg = g0067ggggg();
            }
            wwoowow.wooowow.d(x0078x0078xx0078, message.concat(keyAlias));
        }

        TMXStrongAuth.AuthParamResult errorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
        return errorResult;
    }

    /**
     * Loads the entry stored under a built prefix plus the argument. Callers pass a key ID,
     * despite the parameter name.
     */
    private static KeyStore.Entry i0069i0069006900690069(@Nonnull final String userName) {
        final String result = wwwowoo.ppp0070pp0070("",
                (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f18),
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d938b),
                (char) (tttttat.p0070p00700070p0070() ^ 0x176bc890)).concat(userName);

        final KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(wwwowoo.pp0070ppp0070("",
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc818),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc894)));

            keyStore.load(null);
            // KeyStore.getEntry returns null when the alias has no entry; null protection
            // parameters suit entries that need no password.
            return keyStore.getEntry(result, null);
        } catch (@Nonnull final IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | KeyStoreException e) {
            // falls through to return null
        }
        if ((g00670067gggg + g0067g0067ggg) * g0067g0067ggg % ggg0067ggg != gg0067gggg) {
            g0067g0067ggg = g0067ggggg();
            gg0067gggg = g0067ggggg();
        }
        // Each listed exception also leads here, so the caller sees "no entry" and cannot tell it
        // apart from a load failure.
        return null;
    }

    /**
     * Returns wwowwow.x0078xxxxx when the key's algorithm name matches the built string, ignoring
     * case, and wwowwow.xx0078xxxx otherwise.
     */
    private static byte[] ii00690069006900690069(@Nonnull final PrivateKey secretKey) {
        final String keyAlgorithm = wwwowoo.ppp0070pp0070("",
                (char) (tatttat.ppppp00700070() ^ 0xfddfbe12),
                (char) (tttttat.p0070p00700070p0070() ^ 0x176bc89a),
                (char) (tttttat.p0070p00700070p0070() ^ 0x176bc890));

        if ((g0067ggggg() + g00670067gggg) * g0067ggggg() % ggg0067ggg != gg0067gggg) {
            gg0067gggg = g0067ggggg();
        }
        return keyAlgorithm.equalsIgnoreCase(secretKey.getAlgorithm()) ? wwowwow.x0078xxxxx : wwowwow.xx0078xxxx;
    }

    /**
     * Public pass-through to pp00700070ppp, used by woowwwo.signData.
     */
    public static byte[] i0069i0069i00690069(@Nonnull final PrivateKey privateKey, @Nonnull final byte[] testValue) {
        if ((g0067ggggg() + g00670067gggg) * g0067ggggg() % ggg0067ggg != gg0067gggg) {
            g0067g0067ggg = g0067ggggg();
            gg0067gggg = g0067ggggg();
        }

        return pp00700070ppp(privateKey, testValue);
    }

    /**
     * Signs the payload with the key and returns the signature bytes, or null. It returns null
     * when wwwooow.xxxxxx0078 is false, or when the algorithm lookup, key initialization or
     * signing throws an exception.
     */
    @Nullable
    private static byte[] pp00700070ppp(@Nonnull final PrivateKey toBeSigned, @Nonnull final byte[] payLoadData) {

        final String algorithm;

        if (!wwwooow.xxxxxx0078) {
            wwoowow.wooowow.d(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f15),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc892),
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe49)));
            return null;
        }

        // This match selects between two signature algorithm names in the same way that
        // ii00690069006900690069 selects the identifier. A key of the other family therefore gets
        // a consistent algorithm and identifier.
        final String keyAlgorithm = wwwowoo.ppp0070pp0070("",
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d938d),
                (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fd3),
                (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93ff));

        if (keyAlgorithm.equalsIgnoreCase(toBeSigned.getAlgorithm())) {
            algorithm = wwwowoo.ppp0070pp0070("",
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbed6),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93f0),
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc897));
        } else {
            algorithm = wwwowoo.ppp0070pp0070("",
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc80c),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f5e),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971ff6));

            if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
                g0067g0067ggg = 53;
                gg0067gggg = 20;
            }
        }

        // A new Signature is created on each call, so nothing is shared between calls or threads.
        try {
            final Signature signature = Signature.getInstance(algorithm);

            // initSign must come before update; an unsuitable key throws InvalidKeyException here
            // and the method returns null.
            signature.initSign(toBeSigned);

            signature.update(payLoadData);
            return signature.sign();

        } catch (@Nonnull final NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d9372),
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe46)), e.toString());
        }

        return null;
    }

    /**
     * Dispatches a step-up by method. USER_PRESENCE uses a stored keystore key and ignores
     * hardwareAuth, fallbackKey and serial. DEVICE_PRESENCE uses those three. Any other method
     * gets MISSING_FUNCTION.
     */
    @Nonnull
    public static TMXStrongAuth.AuthParamResult pppp0070pp(
            @Nonnull final Context context,
            @Nonnull final TMXStrongAuth.AuthMethod method,
            @Nonnull final String clientId,
            @Nonnull final String serviceName,
            @Nonnull final String keyId,
            @Nonnull final byte[] extraChallenge,
            @Nonnull final TMXStrongAuth.StrongAuthCallback authCallback,
            final boolean hardwareAuth,
            final PrivateKey fallbackKey,
            final long serial
    ) {
        if (method == TMXStrongAuth.AuthMethod.TMX_USER_PRESENCE) {
            if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
                g0067g0067ggg = g0067ggggg();
                gg0067gggg = 61;
            }
            // The arguments keyId, clientId and serviceName land in parameters named encodedCertA,
            // encodedCertB and token; the names are positional only.
            return iiii006900690069(context, keyId, clientId, serviceName, extraChallenge, method, authCallback);
        }
        if (method == TMXStrongAuth.AuthMethod.TMX_DEVICE_PRESENCE) {
            return i00690069i006900690069(context, keyId, clientId, serviceName, extraChallenge, method, authCallback,
                    hardwareAuth, fallbackKey, serial);
        }
        return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_FUNCTION, null);
    }

    /**
     * Asks the callback first and builds the assertion only when the status is OK. NOT_POSSIBLE
     * maps to NOT_SUPPORTED, CANCELLED to STEPUP_CANCELLED, and anything else to STEPUP_FAILED.
     */
    private static TMXStrongAuth.AuthParamResult i00690069i006900690069(
            @Nonnull final Context context,
            @Nonnull final String keyId,
            @Nonnull final String clientId,
            @Nonnull final String serviceName,
            @Nonnull final byte[] extraChallenge,
            @Nonnull final TMXStrongAuth.AuthMethod method,
            @Nonnull final TMXStrongAuth.StrongAuthCallback authenticationCallback,
            final boolean hardwareAuth,
            final PrivateKey fallbackKey,
            final long serial
    ) {
        final TMXStrongAuth.AuthenticationStatus status =
                i0069ii006900690069(context, clientId, serviceName, authenticationCallback);

        switch (status) {
            case TMX_STRONG_AUTH_OK:
                // Here serviceName becomes the token that p007000700070ppp hashes and embeds.
                return ppp0070ppp(context, keyId, serviceName, extraChallenge, method, hardwareAuth, fallbackKey, serial);
            case TMX_STRONG_AUTH_NOT_POSSIBLE:
                wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                        (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d937b),
                        (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93fa)));
                if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
                    g0067g0067ggg = g0067ggggg();
                    gg0067gggg = g0067ggggg();
                }
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
            case TMX_STRONG_AUTH_CANCELLED:
                wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                        (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f61),
                        (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971ff6)));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_CANCELLED, null);
            // This branch covers every status not listed above.
            default:
                wwoowow.wooowow.e(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                        (char) (tttttat.p0070p00700070p0070() ^ 0x176bc8c7),
                        (char) (tttttat.p0070p00700070p0070() ^ 0x176bc894)) + status);
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
        }
    }

    /**
     * Runs the user-presence step-up against the key stored for the first argument. The key is
     * looked up before the callback, so a missing key returns CONTEXT_NOT_FOUND without asking the
     * user.
     */
    private static TMXStrongAuth.AuthParamResult iiii006900690069(
            @Nonnull final Context context,
            @Nonnull final String encodedCertA,
            @Nonnull final String encodedCertB,
            @Nonnull final String token,
            @Nonnull final byte[] extraChallenge,
            @Nonnull final TMXStrongAuth.AuthMethod method,
            @Nullable final TMXStrongAuth.StrongAuthCallback authenticationCallback
    ) {

        final woowwwo keyParams = p0070ppppp(encodedCertA);
        if (keyParams == null) {
            wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fad),
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93fd)));
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);
        }

        // The second and third arguments are the client and service strings that were passed in,
        // in that order.
        final TMXStrongAuth.AuthenticationStatus status =
                i0069ii006900690069(context, encodedCertB, token, authenticationCallback);

        switch (status) {
            // The service string, named token here, is what gets hashed into the signed assertion.
            case TMX_STRONG_AUTH_OK:
                return wwwwwwo
                        .p007000700070ppp(token, extraChallenge, method, keyParams);
            case TMX_STRONG_AUTH_NOT_POSSIBLE:
                if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % g006700670067ggg() != 0) {
                    g0067g0067ggg = g0067ggggg();
                    gg0067gggg = 97;
                }
                wwoowow.i(x0078x0078xx0078, wwwowoo.ppp0070pp0070("",
                        (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f0e),
                        (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fb3),
                        (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971ff0)));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
            case TMX_STRONG_AUTH_CANCELLED:
                wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                        (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fb7),
                        (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d93fa)));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_CANCELLED, null);
            default:
                wwoowow.i(x0078x0078xx0078, wwwowoo.pp0070ppp0070("",
                        (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971f82),
                        (char) (tttttat.p0070p00700070p0070() ^ 0x176bc89a)));
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
        }
    }

    /**
     * Encodes a one-element set that holds the pair (wwowwow.x00780078xxxx, context). This is used
     * as the subject value when no X.509 certificate is available.
     */
    @Nonnull
    private static byte[] p00700070pppp(@Nonnull final String context) {
        // The inner list is the pair and the outer list exists only to seed the HashSet below,
        // which then has exactly one element.
        final List<?> contextSequence = Arrays.asList(new Object[]{Arrays.asList(new Serializable[]{wwowwow.x00780078xxxx, context})});
        final Set<?> bound = new HashSet<Object>(contextSequence);
        if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
            g0067g0067ggg = g0067ggggg();
            gg0067gggg = g0067ggggg();
        }

        // The encoded output is a list holding that set, so the result wraps the pair twice.
        return wwowwow.i00690069i0069ii(Arrays.asList(new Set<?>[]{bound}));
    }

    /**
     * Chooses the signing source for device presence and builds the assertion with it. With
     * hardwareAuth it uses the caller's key and serial; without it, it uses the wwwoow signer,
     * with serial zero and a fixed identifier.
     */
    private static TMXStrongAuth.AuthParamResult ppp0070ppp(
            @Nonnull final Context context,
            @Nonnull final String encodedCertA,
            @Nonnull final String token,
            @Nonnull final byte[] extraChallenge,
            @Nonnull final TMXStrongAuth.AuthMethod method,
            final boolean hardwareAuth,
            final PrivateKey fallbackKey,
            final long serial
    ) {

        wwwowwo signingSource;

        if (hardwareAuth) {

            // With hardwareAuth, a null key returns CONTEXT_NOT_FOUND before any signing starts.
            if (null == fallbackKey) {
                return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.CONTEXT_NOT_FOUND, null);
            }

            // Because the subject comes from p00700070pppp for the key ID, the signer info names
            // the key ID and not a certificate.
            signingSource = new woowwwo(fallbackKey, BigInteger.valueOf(serial),
                    p00700070pppp(encodedCertA));

            return wwwwwwo
                    .p007000700070ppp(token, extraChallenge, method, signingSource);
        }

        // The software path needs wwwwoow to report itself usable; otherwise the result is
        // NOT_SUPPORTED.
        if (!wwwwoow.i00690069iii0069().i006900690069ii0069()) {
            return TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
        }

        // This anonymous source captures context and encodedCertA, so signData reads the
        // ContentResolver at signing time, not when the source is built.
        signingSource = new wwwowwo() {
            // These counters belong to this instance. With 2, 0, 1 and 88, each check below is
            // false; for example, (1 + 88) * 88 = 7832 is even, and 7832 % 2 = 0 equals 0.
            public int g0067006700670067gg = 2;
            public int g0067g00670067gg;
            public int gg006700670067gg = 1;
            public int ggg00670067gg = 88;

            public int ggggg0067g() {
                return 49;
            }

            // The identifier is always wwowwow.x0078xxxxx, whatever algorithm wwwooow uses to
            // sign.
            @Override
            public byte[] getOid() {
                byte[] signer = wwowwow.x0078xxxxx;
                if ((gg006700670067gg + ggg00670067gg) * ggg00670067gg % g0067006700670067gg != g0067g00670067gg) {
                    ggg00670067gg = 45;
                    g0067g00670067gg = ggggg0067g();
                }
                return signer;
            }

            @Override
            public BigInteger getSerialNumber() {
                if (ggg00670067gg * (gg006700670067gg + ggg00670067gg) % g0067006700670067gg != 0) {
                    ggg00670067gg = 41;
                    g0067g00670067gg = 43;
                }
                return BigInteger.ZERO;
            }

            // Goes through the public i006900690069i00690069, so the subject has the same form as
            // the one woowwwo gets without a certificate.
            @Override
            public byte[] getSubject() {
                return wwwwwwo.i006900690069i00690069(encodedCertA);
            }

            @Override
            public byte[] signData(byte[] bytes) {
                final wwwwoow signer = wwwwoow.i00690069iii0069();
                if ((gg006700670067gg + ggg00670067gg) * ggg00670067gg % g0067006700670067gg != g0067g00670067gg) {
                    ggg00670067gg = 8;
                    g0067g00670067gg = 20;
                }
                // The wwwooow instance is fetched again on every call; a null result here becomes
                // STEPUP_FAILED in p007000700070ppp.
                return signer.ii0069i0069i0069(bytes, context.getContentResolver());
            }
        };

        return wwwwwwo
                .p007000700070ppp(token, extraChallenge, method, signingSource);
    }

    private static woowwwo p0070ppppp(@Nonnull final String keyAlias) {
        woowwwo result;
        // The argument is a key ID; i0069i0069006900690069 adds the alias prefix itself.
        final KeyStore.Entry retrievedKeyEntry = i0069i0069006900690069(keyAlias);

        // A null entry, or an entry without a private key, gives null, which the caller maps to
        // CONTEXT_NOT_FOUND.
        if (!(retrievedKeyEntry instanceof KeyStore.PrivateKeyEntry)) {
            result = null;
            return result;
        }

        final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) retrievedKeyEntry;
        final PrivateKey loadedEntry = privateKeyEntry.getPrivateKey();
        final BigInteger serialNumber;
        final byte[] certSubject;
        final Certificate eCertificate = privateKeyEntry.getCertificate();

        // An X.509 certificate provides the real serial and its DER-encoded subject, so the signer
        // info identifies the certificate.
        if (eCertificate instanceof X509Certificate) {
            if (g0067g0067ggg * (g00670067gggg + g0067g0067ggg) % ggg0067ggg != 0) {
                g0067g0067ggg = 18;
                gg0067gggg = g0067ggggg();
            }
            final X509Certificate x509Cert = (X509Certificate) eCertificate;
            serialNumber = x509Cert.getSerialNumber();
            certSubject = x509Cert.getSubjectX500Principal().getEncoded();
        } else {
            // Without an X.509 certificate, the serial is zero and the subject is built from the
            // key ID by p00700070pppp.
            serialNumber = BigInteger.ZERO;
            certSubject = p00700070pppp(keyAlias);
        }

        result = new woowwwo(loadedEntry, serialNumber, certSubject);
        return result;
    }

    /**
     * Builds the signed assertion. The service name is hashed, and four attribute pairs are
     * encoded and signed by sigContext. The signature, subject, serial and identifier go into a
     * signer entry, which is wrapped with the service name and constants into one encoded value
     * and returned as text with STEPUP_COMPLETE.
     */
    @Nonnull
    private static TMXStrongAuth.AuthParamResult p007000700070ppp(
            @Nonnull final String serviceName,
            @Nonnull final byte[] extra,
            @Nonnull final TMXStrongAuth.AuthMethod authMethod,
            @Nonnull final wwwowwo sigContext
    ) {
        final TMXStrongAuth.AuthParamResult ErrorResult;
        final MessageDigest digest;
        // The digest is looked up by a built algorithm name; if the platform lacks it, the result
        // is NOT_SUPPORTED.
        try {
            digest = MessageDigest.getInstance(wwwowoo.ppp0070pp0070("",
                    (char) (taaaatt.pp0070p0070p0070() ^ 0xb61d932f),
                    (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fa1),
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe4b)
            ));
        } catch (@Nonnull final NoSuchAlgorithmException e) {
            ErrorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.NOT_SUPPORTED, null);
            return ErrorResult;
        }
        final byte[] serviceNameBytes;
        final byte[] servicePayLoad;

        try {
            // UTF-8 is used here, so the hash and the embedded name use the same bytes on every
            // device, whatever the default charset is.
            serviceNameBytes = serviceName.getBytes(StandardCharsets.UTF_8);
            digest.update(serviceNameBytes);
            // The digest is taken over the UTF-8 bytes of the service name alone; for example, a
            // three-character ASCII name hashes exactly three bytes.
            servicePayLoad = digest.digest();
            digest.reset();
        } catch (@Nonnull final IllegalArgumentException e) {
            ErrorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.MISSING_PARAMETER, null);
            return ErrorResult;
        }

        // The initial capacity of 3 is below the four parts added, so the set grows once. A
        // HashSet keeps no insertion order, so the order of the parts in the output depends on
        // wwowwow.i00690069i0069ii.
        final Set<Object> assertionParts = new HashSet<Object>(3);

        // Each part is a pair of an identifier constant and a one-element set holding the value
        // wrapped by wwowwow.i00690069ii0069i.
        final List<?> serviceName1 = Collections.singletonList(wwowwow.i00690069ii0069i(servicePayLoad));
        final Set<?> serviceName2 = new HashSet<Object>(serviceName1);
        assertionParts.add(Arrays.asList(new Object[]{wwowwow.xxx0078xxx, serviceName2}));

        final List<?> extraChallenge1 = Collections.singletonList(wwowwow.i00690069ii0069i(extra));
        final Set<?> extraChallenge2 = new HashSet<Object>(extraChallenge1);
        assertionParts.add(Arrays.asList(new Object[]{wwowwow.x0078x0078xxx, extraChallenge2}));

        // This part's value is the fixed wwowwow.xxxx0078xx, the same constant that appears later
        // in services1, not a per-call value.
        final List<?> nonce1 = Collections.singletonList(wwowwow.xxxx0078xx);
        final Set<?> nonce2 = new HashSet<Object>(nonce1);
        assertionParts.add(Arrays.asList(new Object[]{wwowwow.xx00780078xxx, nonce2}));

        // authMethod.methodName is converted with the default-charset getBytes(), unlike the
        // service name above.
        final List<?> authMethod1 = Collections.singletonList(wwowwow.i00690069ii0069i(authMethod.methodName.getBytes()));
        final Set<?> authMethod2 = new HashSet<Object>(authMethod1);
        assertionParts.add(Arrays.asList(new Object[]{wwowwow.x007800780078xxx, authMethod2}));


        // These encoded bytes are exactly what gets signed and are embedded again in the signer
        // entry, so a verifier can check the signature against them.
        final byte[] contentToBeSigned = wwowwow.i00690069i0069ii(assertionParts);

        final String logTag = wwwwwwo.x0078x0078xx0078;
        // The encoded content is turned into text by woowoow.iii00690069i0069 and handed to
        // wwoowow.wooowow.d together with the tag.
        wwoowow.wooowow.d(logTag, wwwowoo.pp0070ppp0070("",
                (char) (ttaaatt.p007000700070pp0070() ^ 0xfb971fbf),
                (char) (tttttat.p0070p00700070p0070() ^ 0x176bc893)
        ) + woowoow.iii00690069i0069(contentToBeSigned));


        final byte[] signatureBytes;

        signatureBytes = sigContext.signData(contentToBeSigned);
        // Any source can return null: woowwwo when pp00700070ppp fails, and the anonymous source
        // when the wwwooow signer does. Both cases give STEPUP_FAILED with no partial output.
        if (signatureBytes == null) {
            wwoowow.wooowow.e(logTag, wwwowoo.pp0070ppp0070("",
                    (char) (tttttat.p0070p00700070p0070() ^ 0x176bc8f5),
                    (char) (tatttat.ppppp00700070() ^ 0xfddfbe4a)
            ));
            ErrorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_FAILED, null);
            return ErrorResult;
        }

        // The same version object is placed in both the outer sequence and the signer entry.
        final Integer version = 1;


        // This pair has the form (constant, null); an array element of null is allowed here, so
        // how null is written is left to the encoder.
        final List<?> servicePayLoad1 = Collections.singletonList(Arrays.asList(new byte[][]{wwowwow.xx0078x0078xx, null}));
        final Set<?> servicePayLoad2 = new HashSet<Object>(servicePayLoad1);


        // The raw UTF-8 service name travels alongside the signed hash, so the receiver gets both
        // the name and its signed digest.
        final List<?> servicePayLoad3 = Collections.singletonList(wwowwow.i00690069ii0069i(serviceNameBytes));
        final byte[] services = wwowwow.i0069ii0069ii(servicePayLoad3, (byte) 2, (byte) 0);


        // This pairs the same wwowwow.xxxx0078xx constant from the assertion parts with the
        // wrapped service-name bytes.
        final List<?> services1 = Arrays.asList(new byte[][]{wwowwow.xxxx0078xx, services});


        // The signer entry has six items in this order: version, the subject and serial pair, the
        // identifier pair, the signed content wrapped with arguments 2 and 0, a list holding the
        // signing source's identifier, and the wrapped signature.
        final List<?> signerInfo = Collections.singletonList(Arrays.asList(new Object[]{version,
                Arrays.asList(new Serializable[]{sigContext.getSubject(), sigContext.getSerialNumber()}),
                Arrays.asList(new byte[][]{wwowwow.xx0078x0078xx, null}),
                wwowwow.i0069ii0069ii(contentToBeSigned, (byte) 2, (byte) 0),
                Arrays.asList(new byte[][]{sigContext.getOid()}),
                wwowwow.i00690069ii0069i(signatureBytes)
        }));
        final Set<?> signatures = new HashSet<Object>(signerInfo);

        // The outer sequence is version, the identifier set, the service pair and the single-entry
        // signer set, in that order; this list keeps order, unlike the sets inside it.
        final List<?> sequence = Arrays.asList(new Object[]{version, servicePayLoad2, services1, signatures});
        final byte[] encoded_assertion = wwowwow.i0069ii0069ii(Collections.singletonList(sequence), (byte) 2, (byte) 0);

        // The final value pairs wwowwow.x0078xx0078xx with the wrapped assertion, and its text
        // form is what the caller receives.
        final byte[] contentInfo = wwowwow.i00690069i0069ii(Arrays.asList(new byte[][]{wwowwow.x0078xx0078xx, encoded_assertion}));

        if ((g0067g0067ggg + gg00670067ggg()) * g0067g0067ggg % ggg0067ggg != gg0067gggg) {
            g0067g0067ggg = 64;
            gg0067gggg = g0067ggggg();
        }
        // The variable named ErrorResult here holds the success result, STEPUP_COMPLETE, together
        // with the encoded text.
        ErrorResult = TMXStrongAuth.generateAuthParamResult(TMXStrongAuth.AuthResult.STEPUP_COMPLETE, woowoow.iii00690069i0069(contentInfo));
        return ErrorResult;
    }
}
