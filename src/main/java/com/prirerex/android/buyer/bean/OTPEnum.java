package com.prirerex.android.buyer.bean;

/**
 * Result codes of the legacy single sign-on login.
 */
public class OTPEnum {

    public enum SSOLoginEnum {
        /** Signed in. */
        SUCCESS("0"),
        /** A one-time password is needed; the message carries the OTP token. */
        FAILED_OTP("2");

        private final String code;

        SSOLoginEnum(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
