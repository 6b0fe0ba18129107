/*
 * Groups banner data: one static banner for the account area, one for home, and a list of further
 * BannerItem entries, each null until set.
 */
package com.prirerex.android.buyer.response;

import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem;

import java.util.List;

public class BannerResp {
    private BannerItem accountStaticBanner;
    private BannerItem homeStaticBanner;
    /**
     * Plain list reference, returned as stored; an unset list reads as null, not as an empty list.
     */
    private List<BannerItem> bannerList;

    public BannerItem getHomeStaticBanner() {
        return homeStaticBanner;
    }

    public void setHomeStaticBanner(BannerItem homeStaticBanner) {
        this.homeStaticBanner = homeStaticBanner;
    }

    public BannerItem getAccountStaticBanner() {
        return accountStaticBanner;
    }

    public void setAccountStaticBanner(BannerItem accountStaticBanner) {
        this.accountStaticBanner = accountStaticBanner;
    }

    public List<BannerItem> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerItem> bannerList) {
        this.bannerList = bannerList;
    }
}
