/*
 * Saves marker rows in ArticleRecordBean and tests whether a marker exists for the current session
 * url cookie, a show id and an article id.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.common.UserSession;

import org.litepal.crud.DataSupport;

public class ArticleRecordOperationUtil {
    private static final String BASE_QUERY = "urlCookie = ? and searchTradeshowId = ? and articleId = ?";

    /**
     * Takes articleId before searchTradeshowId, the reverse of updateToClickedByArticleId; errors
     * are printed and read as false.
     */
    public static boolean hasStoredThisArticle(String articleId, String searchTradeshowId) {
        boolean has = false;

        try {
            if (DataSupport.where(BASE_QUERY, UserSession.getUrlCookie(), searchTradeshowId, articleId).count(ArticleRecordBean.class) > 0) {
                has = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return has;
    }

    /**
     * Always inserts a new row, so repeated calls store duplicates, which hasStoredThisArticle
     * tolerates because it only checks count > 0.
     */
    public static void updateToClickedByArticleId(String searchTradeshowId, String articleId) {
        ArticleRecordBean mArticleRecordBean = new ArticleRecordBean();
        mArticleRecordBean.setUl2Cookie(UserSession.getUl2Cookie());
        mArticleRecordBean.setUrlCookie(UserSession.getUrlCookie());
        mArticleRecordBean.setSearchTradeshowId(searchTradeshowId);
        mArticleRecordBean.setArticleId(articleId);
        mArticleRecordBean.save();
    }
}
