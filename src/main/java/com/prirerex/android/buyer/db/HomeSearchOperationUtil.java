/*
 * Keeps two search histories per session, home and preferred, in HomeSearchBean rows told apart by
 * type and urlCookie. The entry points are updateHomeSearchHistory and
 * updatePreferredSearchHistory. A key and URL pair already stored only gets its timestamp
 * refreshed, while a new pair is inserted after the list is trimmed. Reads sort by
 * searchTimeMillis descending, so a refresh moves an entry to the top and index 0 is the newest.
 * The has* checks swallow errors and return false; the other methods let errors through.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class HomeSearchOperationUtil {

    /**
     * Stored in the type column to keep the two histories apart, so the two values must stay
     * distinct.
     */
    public static final String HOME_SEARCH="0";
    public static final String PREFERRED_SEARCH="1";

    /**
     * Cap on entries per history and session, applied only when a new pair is added.
     */
    public static final int MAX_ALLOW_NUM=10;

    public static boolean hasHomeSearchHistory(){
        boolean isHasHistory=false;
        try {
            isHasHistory=DataSupport.where("urlCookie = ? and type = ?", UserSession.getUrlCookie(),HOME_SEARCH).count(HomeSearchBean.class)>0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isHasHistory;
    }

    /**
     * An entry matches only when both searchKey and searchUrl equal the arguments, so the same
     * words with a different URL count as a separate entry.
     */
    public static boolean hasHomeSearchThisKey(String searchKey,String searchURL){
        boolean isHasThisKey=false;
        try {
            isHasThisKey=DataSupport.where("urlCookie = ? and type = ? and searchKey = ? and searchUrl = ?", UserSession.getUrlCookie(),HOME_SEARCH,searchKey,searchURL).count(HomeSearchBean.class)>0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isHasThisKey;
    }

    public static boolean hasPreferredSearchHistory(){
        boolean isHasHistory=false;
        try {
            isHasHistory=DataSupport.where("urlCookie = ? and type = ?", UserSession.getUrlCookie(),PREFERRED_SEARCH).count(HomeSearchBean.class)>0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isHasHistory;
    }

    public static boolean hasPreferredSearchThisKey(String searchKey,String searchURL){
        boolean isHasThisKey=false;
        try {
            isHasThisKey=DataSupport.where("urlCookie = ? and type = ? and searchKey = ? and searchUrl = ?", UserSession.getUrlCookie(),PREFERRED_SEARCH,searchKey,searchURL).count(HomeSearchBean.class)>0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isHasThisKey;
    }

    /**
     * historyList comes back newest first, so index MAX_ALLOW_NUM-1 is the oldest. With 10 stored,
     * the 10th is deleted and the new one saved, leaving 10. The check uses ==, so the delete runs
     * only when exactly ten are stored.
     */
    private static void addHomeKey(String searchKey,String searchURL){
        List<HomeSearchBean> historyList=getHomeSearchHistory();
        // Drop the oldest entry once the history is full
        if(historyList.size()==MAX_ALLOW_NUM){
            historyList.get(MAX_ALLOW_NUM-1).delete();
        }
        HomeSearchBean homeSearchBean=new HomeSearchBean();
        String currentPageType=HOME_SEARCH;
        homeSearchBean.setSearchKey(searchKey);
        homeSearchBean.setSearchUrl(searchURL);
        homeSearchBean.setSearchTimeMillis(System.currentTimeMillis());
        homeSearchBean.setType(currentPageType);
        homeSearchBean.setUrlCookie(UserSession.getUrlCookie());
        homeSearchBean.save();
    }

    /**
     * Refreshing the time instead of inserting keeps each pair once per list and moves it to the
     * head of the descending order.
     */
    private static void updateHomeKey(String searchKey,String searchURL){
        ContentValues contentValues=new ContentValues();
        contentValues.put("searchTimeMillis", System.currentTimeMillis());
        DataSupport.updateAll(HomeSearchBean.class,contentValues,"urlCookie = ? and type = ? and searchKey = ? and searchUrl = ?",UserSession.getUrlCookie(),HOME_SEARCH,searchKey,searchURL);
    }


    /**
     * Same trimming and insert as addHomeKey, tagged PREFERRED_SEARCH.
     */
    private static void addPreferredKey(String searchKey,String searchURL){
        List<HomeSearchBean> historyList=getPreferredSearchHistory();
        // Drop the oldest entry once the history is full
        if(historyList.size()==MAX_ALLOW_NUM){
            historyList.get(MAX_ALLOW_NUM-1).delete();
        }
        HomeSearchBean homeSearchBean=new HomeSearchBean();
        String currentPageType=PREFERRED_SEARCH;
        homeSearchBean.setSearchKey(searchKey);
        homeSearchBean.setSearchUrl(searchURL);
        homeSearchBean.setSearchTimeMillis(System.currentTimeMillis());
        homeSearchBean.setType(currentPageType);
        homeSearchBean.setUrlCookie(UserSession.getUrlCookie());
        homeSearchBean.save();
    }

    private static void updatePreferredKey(String searchKey,String searchURL){
        ContentValues contentValues=new ContentValues();
        contentValues.put("searchTimeMillis", System.currentTimeMillis());
        DataSupport.updateAll(HomeSearchBean.class,contentValues,"urlCookie = ? and type = ? and searchKey = ? and searchUrl = ?",UserSession.getUrlCookie(),PREFERRED_SEARCH,searchKey,searchURL);
    }



    /**
     * Returns only the rows for the current urlCookie, newest first.
     */
    public static List<HomeSearchBean> getHomeSearchHistory(){
        return DataSupport.where("urlCookie = ? and type = ?",UserSession.getUrlCookie(),HOME_SEARCH).order("searchTimeMillis desc").find(HomeSearchBean.class);
    }

    public static List<HomeSearchBean> getPreferredSearchHistory(){
        return DataSupport.where("urlCookie = ? and type = ?",UserSession.getUrlCookie(),PREFERRED_SEARCH).order("searchTimeMillis desc").find(HomeSearchBean.class);
    }


    /**
     * Clears only the current session's home history; the preferred list and other sessions' rows
     * stay.
     */
    public static void deleteHomeSearchHistory(){
        DataSupport.deleteAll(HomeSearchBean.class,"urlCookie = ? and type = ?",UserSession.getUrlCookie(),HOME_SEARCH);
    }
    public static void deletePreferredSearchHistory(){
        DataSupport.deleteAll(HomeSearchBean.class,"urlCookie = ? and type = ?",UserSession.getUrlCookie(),PREFERRED_SEARCH);
    }

    /**
     * Example: searching the same key and URL twice leaves one row, whose time is that of the
     * later search.
     */
    public static void updateHomeSearchHistory(String searchKey,String searchURL){
        if(hasHomeSearchThisKey(searchKey,searchURL)){
            updateHomeKey(searchKey,searchURL);
        }else {
            addHomeKey(searchKey,searchURL);
        }
    }

    public static void updatePreferredSearchHistory(String searchKey,String searchURL){
        if(hasPreferredSearchThisKey(searchKey,searchURL)){
            updatePreferredKey(searchKey,searchURL);
        }else {
            addPreferredKey(searchKey,searchURL);
        }
    }

}
