package com.prirerex.android.baselib.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Input validation.
 */
public class VerificationUtil {

    public static boolean isValidEmailAddress(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
