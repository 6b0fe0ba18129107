/*
 * LitePal marker row keyed by urlCookie, searchTradeshowId and articleId;
 * ArticleRecordOperationUtil only tests whether such a row exists.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class ArticleRecordBean extends DataSupport {
    private String urlCookie;

    /**
     * Saved with the row, but ArticleRecordOperationUtil's lookup does not filter on it.
     */
    private String ul2Cookie;

    private String searchTradeshowId;

    private String articleId;

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getUl2Cookie() {
        return ul2Cookie;
    }

    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }

    public String getSearchTradeshowId() {
        return searchTradeshowId;
    }

    public void setSearchTradeshowId(String searchTradeshowId) {
        this.searchTradeshowId = searchTradeshowId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
