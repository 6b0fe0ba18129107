/*
 * Caches a trade show's article list locally and answers lookups on it, scoped to the current
 * session url cookie and a searchTradeshowId. updateToNewestArticleList replaces the whole cache:
 * it deletes every row for the show, then saves each incoming article. Readers fetch one article,
 * all articles newest first, or the articles dated within the last day to decide what counts as
 * new. Lookup failures are caught and returned as null or false.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.ArticleReturnBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ArticleOperationUtil {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static long COMPARE_TIME = 24 * 60 * 60 * 1000;

    public static ArticleBean getArticleDetails(String searchTradeshowId, String articleId) {
        try {
            List<ArticleBean> mList = DataSupport.where("urlCookie = ? and searchTradeshowId = ? and articleId = ?", UserSession.getUrlCookie(), searchTradeshowId, articleId).find(ArticleBean.class);

            // An empty result throws IndexOutOfBoundsException, which the catch turns into null,
            // so null means no match or a query error; with several matches the first is returned.
            return mList.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static void deleteAllByTradeShowId(String searchTradeshowId) {
        try {
            DataSupport.deleteAll(ArticleBean.class, "urlCookie = ? and searchTradeshowId = ?", UserSession.getUrlCookie(), searchTradeshowId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteArticleByArticleId(String searchTradeshowId, String articleId) {
        try {
            DataSupport.deleteAll(ArticleBean.class, "urlCookie = ? and searchTradeshowId = ? and articleId = ?", UserSession.getUrlCookie(), searchTradeshowId, articleId);

        } catch (Exception e) {

        }
    }

    public static List<ArticleBean> getAllArticleDatasByTradeShowId(String searchTradeshowId) {
        try {
            // Sorted by createDate descending, so the newest article comes first and undated rows
            // stored as 0 come after positive dates.
            return DataSupport.where("urlCookie = ? and searchTradeshowId = ?", UserSession.getUrlCookie(), searchTradeshowId).order("createDate desc").find(ArticleBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * whether this article show new status
     */
    public static boolean isArticleShowNewStatus(String searchTradeshowId, String articleId) {
        boolean isNew = false;

        try {
            // Counts rows in the half-open window [now - 86,400,000, now): with now =
            // 1,000,000,000 the bounds are 913,600,000 inclusive and 1,000,000,000 exclusive, so
            // an article dated in the future or more than a day ago is not new.
            int count = DataSupport.where("urlCookie = ? and searchTradeshowId = ? and articleId = ? and createDate >= ? and createDate < ?", UserSession.getUrlCookie(), searchTradeshowId, articleId, String.valueOf(System.currentTimeMillis() - COMPARE_TIME), String.valueOf(System.currentTimeMillis())).count(ArticleBean.class);

            if (count > 0) {
                isNew = true;
            }
        } catch (Exception e) {
            isNew = false;
        }

        return isNew;
    }

    public static List<ArticleBean> isTradeShowDetailsShowNewStatus(String searchTradeshowId) {
        try {
            // Uses the same one-day window as isArticleShowNewStatus, but returns the matching
            // rows for the whole show; null on error, an empty list when none match.
            return DataSupport.where("urlCookie = ? and searchTradeshowId = ? and createDate >= ? and createDate < ?", UserSession.getUrlCookie(), searchTradeshowId, String.valueOf(System.currentTimeMillis() - COMPARE_TIME), String.valueOf(System.currentTimeMillis())).find(ArticleBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void updateToNewestArticleList(String searchTradeshowId, ArticleReturnBean mArticleDetailsReturn) {
        // Deletes first, so a null or empty incoming list leaves the show with no cached articles.
        deleteAllByTradeShowId(searchTradeshowId);

        if (mArticleDetailsReturn != null) {
            if (mArticleDetailsReturn.getArticleList() == null || mArticleDetailsReturn.getArticleList().size() == 0) {

            } else {
                storeNewArticleList(searchTradeshowId, mArticleDetailsReturn.getArticleList());
            }
        }
    }

    private static void storeNewArticleList(String searchTradeshowId, List<ArticleReturnBean.ArticleListBean> mArticleList) {
        if (mArticleList == null) {
            return;
        }

        for (ArticleReturnBean.ArticleListBean articleBean : mArticleList) {
            ArticleBean mArticleBean = new ArticleBean();
            mArticleBean.setUrlCookie(UserSession.getUrlCookie());
            mArticleBean.setSearchTradeshowId(searchTradeshowId);
            mArticleBean.setTitle(articleBean.getTitle());
            mArticleBean.setArticleId(articleBean.getArticleId());
            mArticleBean.setContent(articleBean.getContent());
            mArticleBean.setTradeshowId(articleBean.getTradeshowId());
            mArticleBean.setImage(articleBean.getImage());
            mArticleBean.setCompany(articleBean.getCompany());
            mArticleBean.setBoothno(articleBean.getBoothno());
            mArticleBean.setIsCritical(articleBean.getIsCritical());

            // A null or empty date becomes "0" on the incoming bean itself; any other non-numeric
            // text makes Long.valueOf throw NumberFormatException, which nothing here catches, and
            // articles saved before it stay saved.
            if (TextUtils.isEmpty(articleBean.getCreateDate())) {
                articleBean.setCreateDate("0");
            }

            mArticleBean.setCreateDate(Long.valueOf(articleBean.getCreateDate()));
            mArticleBean.save();
        }

    }

    /**
     * Overwrites the article fields of every matching row; if mBean's date is not numeric, the
     * parse throws before updateAll, the error is swallowed and no row changes.
     */
    private static void updateArticleByArticleId(String searchTradeshowId, String articleId, ArticleReturnBean.ArticleListBean mBean) {
        if (mBean == null) {
            return;
        }

        try {
            ContentValues cv = new ContentValues();
            cv.put("articleId", mBean.getArticleId());
            cv.put("title", mBean.getTitle());
            cv.put("content", mBean.getContent());
            cv.put("tradeshowId", mBean.getTradeshowId());
            cv.put("image", mBean.getImage());
            cv.put("company", mBean.getCompany());
            cv.put("boothno", mBean.getBoothno());
            cv.put("isCritical", mBean.getIsCritical());
            cv.put("createDate", Long.valueOf(mBean.getCreateDate()));

            DataSupport.updateAll(ArticleBean.class, cv, "urlCookie = ? and searchTradeshowId = ? and articleId = ?", UserSession.getUrlCookie(), searchTradeshowId, articleId);

        } catch (Exception e) {

        }
    }
}
