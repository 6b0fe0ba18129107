package com.prirerex.android.buyer.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.kotlin.buyer.model.CountryEntity;

import java.util.Locale;

/**
 * Where the device is: the country of the mobile network, else of the SIM card, else of the
 * device's locale.
 */
public class LocateUtil {

    /** The located country, or null when none of the three sources names one. */
    public static CountryEntity getMyCountryData() {
        String code = null;
        TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            code = tm.getNetworkCountryIso();
            if (TextUtils.isEmpty(code)) {
                code = tm.getSimCountryIso();
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        code = code.toUpperCase(Locale.ENGLISH);
        String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
        return new CountryEntity(code, name, null, false, "");
    }
}
