/*
 * Pairs each policy page with a string resource id for its title and the web address to load, both
 * held in public fields that the constructor sets once.
 */
package com.prirerex.android.buyer.bean;

import com.prirerex.prirerex_app.R;

public enum PolicyEnum {

    PRIVACY_POLICY(R.string.privacy_policy, "http://m.tradeportal.example/HELP/PRIVACY.HTM"),
    COOKIE_POLICY(R.string.cookie_policy, "http://m.tradeportal.example/HELP/COOKIE-POLICY.HTM"),
    TERMS_OF_USE(R.string.terms_of_use, "http://m.tradeportal.example/SITE/TERMSOFUSE.HTM");

    public int titleRes;
    public String url;

    PolicyEnum(int titleRes, String url) {
        this.url = url;
        this.titleRes = titleRes;
    }
}
