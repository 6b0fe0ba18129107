/*
 * LitePal row, one per session url cookie, holding three separate comma-separated string lists in
 * showYear1, showYear2 and showYear3, which BuyerGamifyShowUtil appends to, searches and strips.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class BuyerGamifyShowBean extends DataSupport {

    private String urlCookie;
    private String showYear1;
    private String showYear2;
    private String showYear3;

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }


    public String getShowYear1() {
        return showYear1;
    }

    public void setShowYear1(String showYear1) {
        this.showYear1 = showYear1;
    }

    public String getShowYear2() {
        return showYear2;
    }

    public void setShowYear2(String showYear2) {
        this.showYear2 = showYear2;
    }

    public String getShowYear3() {
        return showYear3;
    }

    public void setShowYear3(String showYear3) {
        this.showYear3 = showYear3;
    }

}
