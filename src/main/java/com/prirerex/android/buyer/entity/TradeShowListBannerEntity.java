/*
 * Carries one trade show's header data: show id, name, description text and a floor plan string,
 * with lists of pavilions and banners. Plain setters store each value, and getters return the same
 * reference, including for the two lists.
 */
package com.prirerex.android.buyer.entity;

import com.prirerex.android.kotlin.buyer.model.PavilionEntity;

import java.util.List;

public class TradeShowListBannerEntity {

    private String floorPlan;
    private String showId;
    private String showName;
    private String aboutShow;
    /**
     * Pavilion elements are PavilionEntity objects from the kotlin model package, so this Java
     * bean depends on that type.
     */
    private List<PavilionEntity> pavilions;
    private List<TradeShowBannerEntity> banner;

    public String getFloorPlan() {
        return floorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
    }

    public List<PavilionEntity> getPavilions() {
        return pavilions;
    }

    public void setPavilions(List<PavilionEntity> pavilions) {
        this.pavilions = pavilions;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getAboutShow() {
        return aboutShow;
    }

    public void setAboutShow(String aboutShow) {
        this.aboutShow = aboutShow;
    }


    public List<TradeShowBannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<TradeShowBannerEntity> banner) {
        this.banner = banner;
    }


}
