package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal row holding one session's recommend-exhibitors switch, keyed by urlCookie. The util
 * stores status as "ON" or "OFF" and needPost as "need_post" or "no_need_post".
 */
public class RecommendExhibitorsSwitchBean extends DataSupport {
    
    private String urlCookie;
    
    private String status; /* on or off */
    
    private String needPost; /* need post to server */

    /**
     * need post to server
     */
    public String getNeedPost() {
        return needPost;
    }

    /**
     * on or off
     */
    public String getStatus() {
        return status;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    /**
     * need post to server
     */
    public void setNeedPost(String needPost) {
        this.needPost = needPost;
    }

    /**
     * on or off
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
