/*
 * Each constant pairs a string resource id for its title with a web page address. The constructor
 * takes the title first and then the address, while the fields are declared the other way round,
 * so keep this order when adding a constant.
 */
package com.prirerex.android.buyer.entity;

import com.prirerex.android.buyer.R;

public enum PolicyEnum {
    PRIVACY_POLICY(R.string.str_setting_privacy_policy, "https://www.tradehub.example/STM/app/policies/buyer/privacy/"),
    COOKIE_POLICY(R.string.str_setting_cookie_policy, "https://www.tradehub.example/STM/app/en/cookie-policy/"),
    TERMS_OF_USE(R.string.str_setting_terms_of_use, "https://www.tradehub.example/STM/app/en/terms-of-use/"),
    DELETE_ACCOUNT(R.string.str_seting_delete_account, "https://mapi.tradehub.example/app/buyer/#/pages/content/deleteaccount");

    public String url;
    public int titleRes;

    PolicyEnum(int titleRes, String url) {
        this.url = url;
        this.titleRes = titleRes;
    }
}
