/*
 * Holds one trade show's details, links and media as plain mutable fields with getters and
 * setters. It adds showType, which classifies the media the entry carries. showType reads only
 * videoUrl and imgUrl, so callers can pick a layout from its result without inspecting those
 * fields themselves.
 */
package com.prirerex.android.buyer.ui.supplier.entity;

import android.text.TextUtils;

import java.util.List;

public class TradeShowEntity {
    private String tradeshowName;
    private String tradeshowBoothUrl;
    private String location;
    private String tradeshowId;
    private String tradeshowHomeUrl;
    private String tradeshowLogoUrl;
    private String tradeshowUrl;
    private String tradeshowBoothNumber;
    private String tradeshowCountry;
    /**
     * Duration, like country and booth number, is stored as ready-made text. No dates are parsed
     * or compared here.
     */
    private String tradeshowDuration;
    private String tradeshowVisitRegUrl;
    private String videoUrl;
    /**
     * Image links as a list held by reference. showType treats a null list and an empty list the
     * same way.
     */
    private List<String> imgUrl;

    public String getTradeshowName() {
        return tradeshowName;
    }

    public void setTradeshowName(String tradeshowName) {
        this.tradeshowName = tradeshowName;
    }

    public String getTradeshowBoothUrl() {
        return tradeshowBoothUrl;
    }

    public void setTradeshowBoothUrl(String tradeshowBoothUrl) {
        this.tradeshowBoothUrl = tradeshowBoothUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTradeshowId() {
        return tradeshowId;
    }

    public void setTradeshowId(String tradeshowId) {
        this.tradeshowId = tradeshowId;
    }

    public String getTradeshowHomeUrl() {
        return tradeshowHomeUrl;
    }

    public void setTradeshowHomeUrl(String tradeshowHomeUrl) {
        this.tradeshowHomeUrl = tradeshowHomeUrl;
    }

    public String getTradeshowLogoUrl() {
        return tradeshowLogoUrl;
    }

    public void setTradeshowLogoUrl(String tradeshowLogoUrl) {
        this.tradeshowLogoUrl = tradeshowLogoUrl;
    }

    public String getTradeshowUrl() {
        return tradeshowUrl;
    }

    public void setTradeshowUrl(String tradeshowUrl) {
        this.tradeshowUrl = tradeshowUrl;
    }

    public String getTradeshowBoothNumber() {
        return tradeshowBoothNumber;
    }

    public void setTradeshowBoothNumber(String tradeshowBoothNumber) {
        this.tradeshowBoothNumber = tradeshowBoothNumber;
    }

    public String getTradeshowCountry() {
        return tradeshowCountry;
    }

    public void setTradeshowCountry(String tradeshowCountry) {
        this.tradeshowCountry = tradeshowCountry;
    }

    public String getTradeshowDuration() {
        return tradeshowDuration;
    }

    public void setTradeshowDuration(String tradeshowDuration) {
        this.tradeshowDuration = tradeshowDuration;
    }

    public String getTradeshowVisitRegUrl() {
        return tradeshowVisitRegUrl;
    }

    public void setTradeshowVisitRegUrl(String tradeshowVisitRegUrl) {
        this.tradeshowVisitRegUrl = tradeshowVisitRegUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * TextUtils.isEmpty counts a null or zero-length videoUrl as no video, and a null or empty
     * imgUrl list counts as no images. With a video and, say, 3 image links it returns 1. With a
     * video and a null list it returns 2. With no video and 1 image it returns 3, and with neither
     * it returns 0.
     */
    public int showType(){
        if(!TextUtils.isEmpty(getVideoUrl())){
            if(getImgUrl()!=null&&getImgUrl().size()>0){
                if(getImgUrl().size()+1<2)
                    return 2;
                return 1;//有视频+图片
            }else {
                return 2;//只有视频
            }
        }else {
            if(getImgUrl()!=null&&getImgUrl().size()>0){
                return 3;//只有图片
            }else {
                return 0;//无视频无图片
            }
        }
    }
}
