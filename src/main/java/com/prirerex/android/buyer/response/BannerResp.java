package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.BannerEntity;

import java.util.List;

/**
 * Banner payload: one static banner for the account screen, one for the home screen, and a list of
 * banners. Any of the three is null when not set.
 */
public class BannerResp {
    private BannerEntity accountStaticBanner;
    private BannerEntity homeStaticBanner;
    private List<BannerEntity> bannerList;

    public BannerEntity getHomeStaticBanner() {
        return homeStaticBanner;
    }

    public void setHomeStaticBanner(BannerEntity homeStaticBanner) {
        this.homeStaticBanner = homeStaticBanner;
    }

    public BannerEntity getAccountStaticBanner() {
        return accountStaticBanner;
    }

    public void setAccountStaticBanner(BannerEntity accountStaticBanner) {
        this.accountStaticBanner = accountStaticBanner;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }
}
