/*
 * LitePal entity holding the O2O new-product switch for one urlCookie. status and needPost are
 * plain strings; O2ONewProductSwitchOperationUtil writes only its ON/OFF and
 * need_post/no_need_post constants into them and finds rows by urlCookie.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class O2ONewProductSwitchBean extends DataSupport{
    /**
     *开关的状态：开 或 关
     */
    private String status;
    /**
     * 是否需要post到服务器
     */
    private String needPost;
    /**
     * 用户的URLCookie
     */
    private String urlCookie;

    public String getNeedPost() {
        return needPost;
    }

    public String getStatus() {
        return status;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setNeedPost(String needPost) {
        this.needPost = needPost;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
