/*
 * Keeps a per-user local table of trade show records (TradeShowOffLineBean) through LitePal and
 * answers questions about their offline download state. Every query and write is scoped to the
 * current UserSession ulCookie, and rows are keyed by the tsId and showId pair.
 * updateAllTradeShowList syncs the table with a fetched TradeShowHomeBean list.
 * updateToDownloadSuccess, updateThisToReadStatus and updateToNotDownload then change the status,
 * mode, date and read columns, which the boolean query methods check against the current time and
 * the getTodayStartMillis value. An empty download path is stored as the string "null", so path
 * filters compare against that string.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.TradeShowHomeBean;
import com.prirerex.android.buyer.bean.TradeShowOfflineDownloadBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TradeShowOffLineOperationUtil {
    /**
     * Each '?' is filled in order by the varargs that follow the condition, so the arguments in
     * each call must follow the placeholder order written here. For example,
     * QUERY_THIS_TRADE_SHOW_IN_SHOW_AND_HAS_OFFLINE takes tsId and showId before the current time,
     * unlike the other time-filtered queries.
     */
    private static final String QUERY_ALL = "ulCookie = ?";
    private static final String QUERY_THIS_TRADE_SHOW_IN_SHOW_AND_HAS_OFFLINE = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and tsId = ? and showId = ? and endDate > ?";
    private static final String QUERY_SHOW_IN_EXHIBITOR = "ulCookie = ? and endDate > ? and tsId = ? and showId = ?";
    private static final String QUERY_THIS_TRADE_SHOW_IN_EXHIBITOR = "ulCookie = ? and endDate > ? and downloadPath != ? and tsId = ? and showId = ?";
    private static final String QUERY_THIS_TRADE_SHOW_MANUAL_NEED_UPDATE = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and downloadDate < ? and tsId = ? and showId = ?";
    /**
     * Holds the same text as QUERY_ALL_NEED_WIFI_AUTO_UPDATE, and both callers bind the value 1 to
     * downloadStatusInt.
     */
    private static final String QUERY_NOT_CHOOSE_WIFI_AUTO_OFFLINE_IS_OLD = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and downloadDate < ? and endDate > ?";
    private static final String QUERY_ALL_NEED_WIFI_AUTO_UPDATE = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and downloadDate < ? and endDate > ?";
    /**
     * Matches a row whose downloadDate equals the current getTodayStartMillis value, meaning
     * updateToDownloadSuccess stamped it with that same value and it has not been marked read
     * since.
     */
    private static final String QUERY_THIS_UPDATED_BUT_NOT_READ = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and downloadDate = ? and downloadModeInt = ? and readStatusInt = ? and tsId = ? and showId = ? and endDate > ?";
    private static final String QUERY_CHILD_MANUAL_NEED_UPDATE = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and downloadDate < ? and endDate > ? and parentId = ?";
    private static final String QUERY_CHILD_HAVE_NOT_DOWNLOAD = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and endDate > ? and parentId = ?";
    private static final String QUERY_THIS_TRADE_SHOW_NOT_DOWNLOAD = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and tsId = ? and showId = ?";
    private static final String QUERY_HAVE_NEW_OFFLINE = "ulCookie = ? and downloadPath != ? and downloadStatusInt = ? and endDate > ?";
    private static final String QUERY_DATE_IN_EXHIBITOR = "ulCookie = ? and startDate <= ? and endDate > ?";
    private static final String QUERY_HOME_IN_EXHIBITOR = "ulCookie = ? and startDate <= ? and endDate > ? and isHomeView = ?";
    /**
     * Used to reset rows whose end date is at or before the getTodayStartMillis value. Unlike the
     * other time filters, it is not compared with the current time.
     */
    private static final String QUERY_AFTER_SHOW_ONE_DAY = "ulCookie = ? and endDate <= ? and downloadPath != ?";
    private static final String QUERY_TS_SHOW_ID = "ulCookie = ? and tsId = ? and showId = ?";
    private static final String QUERY_THIS_TRADE_SHOW_HAS_DOWNLOAD_PATH = "ulCookie = ? and downloadPath != ?  and tsId = ? and showId = ?";
    private static final String QUERY_IN_EXHIBITOR = "ulCookie = ? and startDate <= ? and endDate > ? and downloadPath != ?";
    /**
     * Compared as text against the isHomeView column in getHomeInExhibitorList.
     */
    private static final String ALLOW_SHOW_IN_HOME = "1";

    /**
     * Values of downloadStatusInt: updateToDownloadSuccess sets 1 and updateToNotDownload sets it
     * back to 0.
     */
    public static final int OFFLINE_NOT_DOWNLOAD = 0;
    public static final int OFFLINE_DOWNLOADED = 1;

    /**
     * Values of readStatusInt: a successful download sets 0 and updateThisToReadStatus sets 1.
     */
    public static final int NOT_READ_DOWNLOAD = 0;
    public static final int READ_DOWNLOAD = 1;

    /**
     * Values of downloadModeInt, chosen from the isAuto flag in updateToDownloadSuccess.
     * isThisTradeShowUpdatedByManual compares against the literal 0, which equals
     * MANUAL_DOWNLOADED.
     */
    public static final int MANUAL_DOWNLOADED = 0;
    public static final int WIFI_AUTO_DOWNLOAD = 1;


    /**
     * Removes only the current user's trade show rows. OffLineDataBean rows are left in place,
     * unlike in deleteTradeShowData.
     */
    public static void deleteAllLocalData() {
        DataSupport.deleteAll(TradeShowOffLineBean.class, QUERY_ALL, UserSession.getUlCookie());
    }

    /**
     * The trade show row is deleted first. A failure while deleting the OffLineDataBean rows for
     * the same pair is only printed, so the first delete still stands.
     */
    public static void deleteTradeShowData(TradeShowOffLineBean tradeShowOffLineBean) {
        DataSupport.deleteAll(TradeShowOffLineBean.class, QUERY_TS_SHOW_ID, UserSession.getUlCookie(), tradeShowOffLineBean.getTsId(), tradeShowOffLineBean.getShowId());
        try {
            DataSupport.deleteAll(OffLineDataBean.class, QUERY_TS_SHOW_ID, UserSession.getUlCookie(), tradeShowOffLineBean.getTsId(), tradeShowOffLineBean.getShowId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites only the schedule, parent, path and home-view columns for the matching pair, so
     * download status, mode, date and read state survive a sync. An empty or null path becomes the
     * "null" string, the same sentinel that insertTradeShowData writes.
     */
    private static void updateTradeShowData(TradeShowHomeBean tradeShowHomeBean) {
        ContentValues values = new ContentValues();
        values.put("startDate", tradeShowHomeBean.getStartDate());
        values.put("endDate", tradeShowHomeBean.getEndDate());
        values.put("parentId", tradeShowHomeBean.getParentId());
        values.put("downloadPath", !TextUtils.isEmpty(tradeShowHomeBean.getDownloadPath()) ? tradeShowHomeBean.getDownloadPath() : "null");
        values.put("isHomeView", tradeShowHomeBean.getIsHomeView());
        DataSupport.updateAll(TradeShowOffLineBean.class, values, QUERY_TS_SHOW_ID, UserSession.getUlCookie(), tradeShowHomeBean.getTsId(), tradeShowHomeBean.getShowId());
    }

    /**
     * Returns rows whose start is at or before now and whose end is after now, whether or not they
     * have a download path. The two currentTimeMillis calls are separate and can differ slightly.
     */
    public static List<TradeShowOffLineBean> getDateInExhibitorList() {
        List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_DATE_IN_EXHIBITOR, UserSession.getUlCookie(), String.valueOf(System.currentTimeMillis()),
                String.valueOf(System.currentTimeMillis())).find(TradeShowOffLineBean.class);
        return tradeShowOffLineBeans;
    }

    /**
     * True when any unfinished show of this user has a real path but downloadStatusInt 0. Any
     * exception is swallowed and gives false.
     */
    public static boolean queryHaveNewOffLineData() {
        boolean haveNewOffLineData = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_HAVE_NEW_OFFLINE, UserSession.getUlCookie(),
                    "null", String.valueOf(OFFLINE_NOT_DOWNLOAD), String.valueOf(System.currentTimeMillis())).find(TradeShowOffLineBean.class);
            haveNewOffLineData = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return haveNewOffLineData;
    }

    /**
     * True when some unfinished show with a path has status 1 and a downloadDate below the current
     * getTodayStartMillis value. For example, a row stamped 1000 matches once the method returns
     * 2000. Exceptions give false.
     */
    public static boolean queryNotChooseWifiAutoOffLineOldData() {
        boolean haveNewOffLineData = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_NOT_CHOOSE_WIFI_AUTO_OFFLINE_IS_OLD, UserSession.getUlCookie(),
                    "null", String.valueOf(OFFLINE_DOWNLOADED), String.valueOf(CommonUtil.getTodayStartMillis()), String.valueOf(System.currentTimeMillis())).find(TradeShowOffLineBean.class);
            haveNewOffLineData = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return haveNewOffLineData;
    }

    /**
     * Not-downloaded check for one pair. Unlike queryHaveNewOffLineData, it does not filter on
     * endDate.
     */
    public static boolean isThisTradeShowHasNew(String tsId, String showId) {
        boolean haveNewOffLineData = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_THIS_TRADE_SHOW_NOT_DOWNLOAD, UserSession.getUlCookie(),
                    "null", String.valueOf(OFFLINE_NOT_DOWNLOAD), tsId, showId).find(TradeShowOffLineBean.class);
            haveNewOffLineData = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return haveNewOffLineData;
    }

    /**
     * Matches rows whose parentId equals the given id, so a parent is flagged when any unfinished
     * child with a path is still not downloaded.
     */
    public static boolean isThisTradeShowChildHasNew(String tradeShowId) {
        boolean haveNewOffLineData = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_CHILD_HAVE_NOT_DOWNLOAD, UserSession.getUlCookie(),
                    "null", String.valueOf(OFFLINE_NOT_DOWNLOAD), String.valueOf(System.currentTimeMillis()),tradeShowId).find(TradeShowOffLineBean.class);
            haveNewOffLineData = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return haveNewOffLineData;
    }

    /**
     * Uses the same query and arguments as isThisTradeShowNeedUpdate: the pair has a path, is
     * downloaded, and its downloadDate is older than the current getTodayStartMillis value. No
     * end-date filter is applied.
     */
    public static boolean isThisTradeShowManualHasNew(String tsId, String showId) {
        boolean haveNewOffLineData = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_THIS_TRADE_SHOW_MANUAL_NEED_UPDATE,
                    UserSession.getUlCookie(), "null", String.valueOf(OFFLINE_DOWNLOADED), String.valueOf(CommonUtil.getTodayStartMillis()), tsId, showId).find(TradeShowOffLineBean.class);
            haveNewOffLineData = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return haveNewOffLineData;
    }

    /**
     * Child form of the stale check, which also requires the child's end date to be after now.
     */
    public static boolean isThisTradeShowChildManualHasNew(String tradeShowId) {
        boolean haveNewOffLineData = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_CHILD_MANUAL_NEED_UPDATE,
                    UserSession.getUlCookie(), "null", String.valueOf(OFFLINE_DOWNLOADED), String.valueOf(CommonUtil.getTodayStartMillis()),
                    String.valueOf(System.currentTimeMillis()), tradeShowId).find(TradeShowOffLineBean.class);
            haveNewOffLineData = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return haveNewOffLineData;
    }

    /**
     * Delegates item by item, so items already stored for this user are skipped and one failing
     * item does not stop the rest.
     */
    public static void insertTradeShowListData(List<TradeShowHomeBean> tradeShowHomeBeans) {
        for (TradeShowHomeBean tradeShowHomeBean : tradeShowHomeBeans) {
            TradeShowOffLineOperationUtil.insertTradeShowData(tradeShowHomeBean);
        }
    }

    /**
     * Syncs local rows with the fetched list by tsId and showId. A null or empty list deletes
     * every local row of this user, and an empty local table just inserts everything. Otherwise,
     * with fetched [A,B] and local [B,C], B matches: C is deleted with its OffLineDataBean rows,
     * B's row is updated, and A is inserted. The passed list is modified, because matched items
     * are removed from it before the final insert.
     */
    public static void updateAllTradeShowList(List<TradeShowHomeBean> tradeShowHomeBeans) {
        if (tradeShowHomeBeans == null || tradeShowHomeBeans.size() == 0) {
            TradeShowOffLineOperationUtil.deleteAllLocalData();
            return;
        }
        List<TradeShowOffLineBean> localTradeShows = TradeShowOffLineOperationUtil.getAllLocalData();
        if (localTradeShows == null || localTradeShows.size() == 0) {
            TradeShowOffLineOperationUtil.insertTradeShowListData(tradeShowHomeBeans);
            return;
        }
        // Matched local rows and matched fetched items are collected in pairs, so no list is
        // changed while the nested loops iterate over it.
        List<TradeShowOffLineBean> toRemoveBeans = new ArrayList<>();
        List<TradeShowHomeBean> toStayRemoveBeans = new ArrayList<>();
        for (TradeShowHomeBean tradeShowHomeBean : tradeShowHomeBeans) {
            for (TradeShowOffLineBean tradeShowOffLineBean : localTradeShows) {
                if (tradeShowHomeBean.getShowId().equals(tradeShowOffLineBean.getShowId())
                        && tradeShowHomeBean.getTsId().equals(tradeShowOffLineBean.getTsId())) {
                    toRemoveBeans.add(tradeShowOffLineBean);
                    toStayRemoveBeans.add(tradeShowHomeBean);
                }
            }
        }
        // Whatever remains in localTradeShows after this loop has no counterpart in the fetched
        // list.
        for (TradeShowOffLineBean toRemoveBean : toRemoveBeans) {
            localTradeShows.remove(toRemoveBean);
        }
        for (TradeShowOffLineBean tradeShowOffLineBean : localTradeShows) {
            TradeShowOffLineOperationUtil.deleteTradeShowData(tradeShowOffLineBean);
        }
        // Removing the updated items leaves only unmatched fetched items for
        // insertTradeShowListData. insertTradeShowData would skip matched items anyway through
        // hasStoreThisData.
        for (TradeShowHomeBean toStayRemoveBean : toStayRemoveBeans) {
            TradeShowOffLineOperationUtil.updateTradeShowData(toStayRemoveBean);
            tradeShowHomeBeans.remove(toStayRemoveBean);
        }
        TradeShowOffLineOperationUtil.insertTradeShowListData(tradeShowHomeBeans);
    }

    /**
     * Insert only: an existing row for this user and pair is left unchanged, so changed fields
     * reach it only through updateTradeShowData. Download status, mode, date and read state are
     * not set here. Any exception is printed and nothing is saved.
     */
    public static void insertTradeShowData(TradeShowHomeBean tradeShowHomeBean) {
        try {
            if (hasStoreThisData(tradeShowHomeBean)) {
                return;
            }
            TradeShowOffLineBean tradeShowOffLineBean = new TradeShowOffLineBean();
            tradeShowOffLineBean.setUlCookie(UserSession.getUlCookie());
            tradeShowOffLineBean.setTsId(tradeShowHomeBean.getTsId());
            tradeShowOffLineBean.setShowId(tradeShowHomeBean.getShowId());
            tradeShowOffLineBean.setParentId(tradeShowHomeBean.getParentId());

            tradeShowOffLineBean.setStartDate(Long.valueOf(tradeShowHomeBean.getStartDate()));
            tradeShowOffLineBean.setEndDate(Long.valueOf(tradeShowHomeBean.getEndDate()));
            tradeShowOffLineBean.setDownloadPath(TextUtils.isEmpty(tradeShowHomeBean.getDownloadPath()) ? "null" : tradeShowHomeBean.getDownloadPath());
            tradeShowOffLineBean.setIsHomeView(tradeShowHomeBean.getIsHomeView());
            tradeShowOffLineBean.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row for the pair, or null when none is found. Exceptions from the query
     * are not caught here.
     */
    public static TradeShowOffLineBean getThisTradeShowData(String tsId, String showId) {
        List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_TS_SHOW_ID, UserSession.getUlCookie(), tsId, showId).find(TradeShowOffLineBean.class);
        if (tradeShowOffLineBeans == null) {
            return null;
        }
        return tradeShowOffLineBeans.size() > 0 ? tradeShowOffLineBeans.get(0) : null;
    }

    /**
     * Unlike most queries here, this one has no try block, so a database error reaches the caller.
     */
    public static List<TradeShowOffLineBean> getAllLocalData() {
        return DataSupport.where(QUERY_ALL, UserSession.getUlCookie()).find(TradeShowOffLineBean.class);
    }

    /**
     * Like getDateInExhibitorList, but drops rows whose path is the "null" sentinel.
     */
    public static List<TradeShowOffLineBean> getInExhibitorList() {
        List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_IN_EXHIBITOR, UserSession.getUlCookie(), String.valueOf(System.currentTimeMillis()),
                String.valueOf(System.currentTimeMillis()), "null").find(TradeShowOffLineBean.class);
        return tradeShowOffLineBeans;
    }

    /**
     * Returns false on an exception, which makes insertTradeShowData try to save anyway.
     */
    public static boolean hasStoreThisData(TradeShowHomeBean tradeShowHomeBean) {
        boolean hasStored = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_TS_SHOW_ID, UserSession.getUlCookie(),
                    tradeShowHomeBean.getTsId(), tradeShowHomeBean.getShowId()).find(TradeShowOffLineBean.class);
            hasStored = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasStored;
    }

    /**
     * True when the stored path for the pair is anything but the "null" sentinel, regardless of
     * dates or status.
     */
    public static boolean isThisTradeShowHasDownloadPath(String tsId, String showId) {
        boolean has = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_THIS_TRADE_SHOW_HAS_DOWNLOAD_PATH, UserSession.getUlCookie(),
                    "null", tsId, showId).find(TradeShowOffLineBean.class);
            has = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return has;
    }

    /**
     * Uses a count instead of loading rows and is true when the pair's end date is after now. The
     * start date is not checked.
     */
    public static boolean isThisTradeShowInShow(String tsId, String showId) {
        boolean has = false;
        try {
            int count = DataSupport.where(QUERY_SHOW_IN_EXHIBITOR, UserSession.getUlCookie(),
                    String.valueOf(System.currentTimeMillis()), tsId, showId).count(TradeShowOffLineBean.class);
            has = count > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return has;
    }

    /**
     * 判断某个trade show 是否为手动更新过的
     */
    public static boolean isThisTradeShowUpdatedByManual(String tsId, String showId) {
        // Reads only the first matching row. When the pair has no row, get(0) throws inside the
        // try and the method returns false.
        boolean has = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_TS_SHOW_ID, UserSession.getUlCookie(),
                    tsId, showId).find(TradeShowOffLineBean.class);
            has = tradeShowOffLineBeans.get(0).getDownloadModeInt() == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return has;
    }


    /**
     * Count-based: true when the pair has a path and has not ended. Download status is not
     * checked.
     */
    public static boolean isThisTradeShowInShowAndHaveDownloadPath(String tsId, String showId) {
        boolean has = false;
        try {
            int count = DataSupport.where(QUERY_THIS_TRADE_SHOW_IN_EXHIBITOR, UserSession.getUlCookie(),
                    String.valueOf(System.currentTimeMillis()), "null", tsId, showId).count(TradeShowOffLineBean.class);
            has = count > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return has;
    }

    /**
     * True when the pair has a path, downloadStatusInt 1 and an end date after now. Exceptions are
     * swallowed and give false.
     */
    public static boolean isThisTradeShowInShowAndHasOffLineData(String tsId, String showId) {
        boolean haveNewOffLineData = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_THIS_TRADE_SHOW_IN_SHOW_AND_HAS_OFFLINE, UserSession.getUlCookie(),
                    "null", String.valueOf(OFFLINE_DOWNLOADED), tsId, showId, String.valueOf(System.currentTimeMillis())).find(TradeShowOffLineBean.class);

            haveNewOffLineData = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return haveNewOffLineData;
    }

    /**
     * Exceptions give false, so a database error reads as no update needed.
     */
    public static boolean isThisTradeShowNeedUpdate(String tsId, String showId) {
        boolean needUpdate = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_THIS_TRADE_SHOW_MANUAL_NEED_UPDATE, UserSession.getUlCookie(),
                    "null", String.valueOf(OFFLINE_DOWNLOADED), String.valueOf(CommonUtil.getTodayStartMillis()), tsId, showId).find(TradeShowOffLineBean.class);
            needUpdate = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
        }
        return needUpdate;
    }

    /**
     * Lists unfinished rows with a path, downloadStatusInt equal to the bound 1, and a
     * downloadDate below the current getTodayStartMillis value. downloadModeInt is not filtered.
     * Each row becomes a TradeShowOfflineDownloadBean holding its path, its ids and false. Returns
     * null only if find returns null.
     */
    public static List<TradeShowOfflineDownloadBean> getAllNeedWifiAutoUpdateData() {
        List<TradeShowOffLineBean> tradeShowOffLineBeans = null;
        tradeShowOffLineBeans = DataSupport.where(QUERY_ALL_NEED_WIFI_AUTO_UPDATE,
                UserSession.getUlCookie(), "null", String.valueOf(WIFI_AUTO_DOWNLOAD),
                String.valueOf(CommonUtil.getTodayStartMillis()), String.valueOf(System.currentTimeMillis())).find(TradeShowOffLineBean.class);
        if (tradeShowOffLineBeans == null) {
            return null;
        }
        List<TradeShowOfflineDownloadBean> needDownloadBeans = new ArrayList<>();
        for (TradeShowOffLineBean tradeShowOffLineBean : tradeShowOffLineBeans) {
            needDownloadBeans.add(new TradeShowOfflineDownloadBean(tradeShowOffLineBean.getDownloadPath(),
                    tradeShowOffLineBean.getTsId(), tradeShowOffLineBean.getShowId(), false));
        }
        return needDownloadBeans;
    }

    /**
     * True right after an auto download succeeded under the current getTodayStartMillis value and
     * before updateThisToReadStatus runs. Once that value moves on, the equality on downloadDate
     * no longer matches.
     */
    public static boolean isThisAutoUpdatedNotRead(String tsId, String showId) {
        boolean updated = false;
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_THIS_UPDATED_BUT_NOT_READ, UserSession.getUlCookie(),
                    "null", String.valueOf(OFFLINE_DOWNLOADED), String.valueOf(CommonUtil.getTodayStartMillis()), String.valueOf(WIFI_AUTO_DOWNLOAD), String.valueOf(NOT_READ_DOWNLOAD),
                    tsId, showId, String.valueOf(System.currentTimeMillis())).find(TradeShowOffLineBean.class);
            updated = tradeShowOffLineBeans.size() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updated;
    }


    /**
     * Marks every row of the pair as downloaded and unread, and stamps downloadDate with the
     * getTodayStartMillis value. The stale checks compare later values against this stamp, and
     * isThisAutoUpdatedNotRead needs it to be equal.
     */
    public static void updateToDownloadSuccess(String tsId, String showId, boolean isAuto) {
        ContentValues values = new ContentValues();
        values.put("downloadDate", CommonUtil.getTodayStartMillis());
        values.put("downloadModeInt", isAuto ? WIFI_AUTO_DOWNLOAD : MANUAL_DOWNLOADED);
        values.put("downloadStatusInt", OFFLINE_DOWNLOADED);
        values.put("readStatusInt", NOT_READ_DOWNLOAD);
        DataSupport.updateAll(TradeShowOffLineBean.class, values, QUERY_TS_SHOW_ID, UserSession.getUlCookie(), tsId, showId);
    }

    /**
     * May return the literal string "null" for a row stored without a path. A null result means no
     * row or a query error.
     */
    public static String getDownloadPath(String tsId, String showId) {
        try {
            List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_TS_SHOW_ID, UserSession.getUlCookie(), tsId, showId).find(TradeShowOffLineBean.class);
            if (tradeShowOffLineBeans == null) {
                return null;
            }
            if (tradeShowOffLineBeans.size() > 0) {
                return tradeShowOffLineBeans.get(0).getDownloadPath();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Clears the unread flag that isThisAutoUpdatedNotRead checks.
     */
    public static void updateThisToReadStatus(String tsId, String showId) {
        ContentValues values = new ContentValues();
        values.put("readStatusInt", READ_DOWNLOAD);
        DataSupport.updateAll(TradeShowOffLineBean.class, values, QUERY_TS_SHOW_ID, UserSession.getUlCookie(), tsId, showId);
    }

    /**
     * Returns current shows whose isHomeView equals "1". The path is not checked.
     */
    public static List<TradeShowOffLineBean> getHomeInExhibitorList() {
        List<TradeShowOffLineBean> tradeShowOffLineBeans = DataSupport.where(QUERY_HOME_IN_EXHIBITOR, UserSession.getUlCookie(),
                String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()), ALLOW_SHOW_IN_HOME).find(TradeShowOffLineBean.class);
        return tradeShowOffLineBeans;
    }

    /**
     * Every row with a path whose end date is at or before the getTodayStartMillis value goes back
     * to status 0, and its other columns are kept. queryHaveNewOffLineData and
     * isThisTradeShowChildHasNew also require an end date after now, so they do not count these
     * rows.
     */
    public static void updateToNotDownload() {
        try {
            ContentValues values = new ContentValues();
            values.put("downloadStatusInt", OFFLINE_NOT_DOWNLOAD);
            DataSupport.updateAll(TradeShowOffLineBean.class, values, QUERY_AFTER_SHOW_ONE_DAY, UserSession.getUlCookie(), String.valueOf(CommonUtil.getTodayStartMillis()), "null");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
