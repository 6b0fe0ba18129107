/*
 * Pairs one default banner with a list of home banners, both of type TradeShowListBannerEntity,
 * through plain getters and setters.
 */
package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.TradeShowListBannerEntity;

import java.util.List;

public class TradeShowConfigResp {

	private TradeShowListBannerEntity defaultBanner;
	/**
	 * May be null when never set; it is returned as held, not copied.
	 */
	private List<TradeShowListBannerEntity> listHomeBanner;

	public TradeShowListBannerEntity getDefaultBanner() {
		return defaultBanner;
	}

	public void setDefaultBanner(TradeShowListBannerEntity defaultBannerBean) {
		this.defaultBanner = defaultBannerBean;
	}

	public List<TradeShowListBannerEntity> getListHomeBanner() {
		return listHomeBanner;
	}

	public void setListHomeBanner(List<TradeShowListBannerEntity> listHomeBannerBean) {
		this.listHomeBanner = listHomeBannerBean;
	}
}
