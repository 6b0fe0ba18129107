package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.bean.AppUpgradeInfoBean;

/**
 * The app-upgrade answer: the same fields as AppUpgradeInfoBean.
 */
public class AppUpgradeResp extends AppUpgradeInfoBean {
}
