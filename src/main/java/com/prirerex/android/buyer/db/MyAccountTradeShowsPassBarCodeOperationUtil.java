/*
 * Stores trade show pass barcodes in the local LitePal database for the account identified by
 * UserSession's urlCookie. The isLocalScanned column keeps rows scanned on the device apart from
 * rows received from the server. Every query, update and delete is filtered by that cookie, so
 * each account sees only its own rows. getComparedServerGetBarCode syncs the server rows: it adds
 * new ones through storeServerGetBarCode, clears or sets the serverRemoved flag, and then reads
 * the merged set back. Most methods catch exceptions, print them, and return null, false or
 * nothing.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * This class is used to save barCode data, both the locally scanned ones and the ones returned by the server.
 */

public class MyAccountTradeShowsPassBarCodeOperationUtil {
    /**
     * 代表{@linkplain MyAccountTradeShowsPassBarCodeBean#barCode} isLocalScanned barCode，即通过本地扫描获得。
     */
    public static final String IS_LOCAL_SCANNED = "0";
    /**
     * 代表{@linkplain MyAccountTradeShowsPassBarCodeBean#barCode} isLocalScanned barCode，即网络获得。
     */
    public static final String IS_FROM_SERVER = "1";
    /**
     * 代表{@linkplain MyAccountTradeShowsPassBarCodeBean#barCode} barCode从网络获得的被网络删除。
     */
    public static final String FLAG_SERVER_REMOVED = "1";

    /**
     * 获取所有本地扫描保存的数据，请注意这里有可能返回的数据是null.
     */
    public static List<MyAccountTradeShowsPassBarCodeBean> getAllLocalScannedBarCode() {
        // Filters to this account's locally scanned rows, newest scanDate first. An exception
        // yields null rather than an empty list, so callers must check for null.
        try {
            return DataSupport.where("urlCookie = ? and isLocalScanned = ?", UserSession.getUrlCookie(), IS_LOCAL_SCANNED).order("scanDate desc").find(MyAccountTradeShowsPassBarCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static List<MyAccountTradeShowsPassBarCodeBean> getAllServerGetStoredBarCode() {
        // Returns this account's server rows, including those flagged serverRemoved, in the
        // database's default order. Returns null on failure.
        try {
            return DataSupport.where("urlCookie = ? and isLocalScanned = ?", UserSession.getUrlCookie(), IS_FROM_SERVER).find(MyAccountTradeShowsPassBarCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Merges the barCodes returned by the server with the stored server barCodes:
     * new ones are saved, stored ones the server no longer returns are flagged as removed.
     *
     * @param barcodeComparedListFromServer 服务器返回的数据。
     * @return all stored server barCodes, or null if the server returned none
     */
    public static List<MyAccountTradeShowsPassBarCodeBean> getComparedServerGetBarCode(List<MyAccountTradeShowsPassBarCodeBean> barcodeComparedListFromServer) {
        try {
            // The stored rows are read before any change, so the later removal check compares the
            // server list with the state before this sync.
            List<MyAccountTradeShowsPassBarCodeBean> mMyAccountTradeShowsPassBarCodeBeansFromDBInfo = getAllServerGetStoredBarCode();
            Map<String, MyAccountTradeShowsPassBarCodeBean> barcodeComparedFromServerMap = new HashMap<>();

            // A null or empty server list deletes every server row of the account, leaving local
            // scans, and returns null rather than an empty list.
            if (barcodeComparedListFromServer == null || barcodeComparedListFromServer.size() <= 0) {//服务器已经完全删除了数据 这里只则删除所有的被服务器标识和所有的服务器返回的数据即可
                DataSupport.deleteAll(MyAccountTradeShowsPassBarCodeBean.class, "urlCookie = ? and isLocalScanned = ?", UserSession.getUrlCookie(), IS_FROM_SERVER);
                return null;
            } else if (mMyAccountTradeShowsPassBarCodeBeansFromDBInfo == null || mMyAccountTradeShowsPassBarCodeBeansFromDBInfo.size() <= 0) {
                for (MyAccountTradeShowsPassBarCodeBean myAccountTradeShowsPassBarCodeBean : barcodeComparedListFromServer) {
                    storeServerGetBarCode(myAccountTradeShowsPassBarCodeBean);
                }
                return getAllServerGetStoredBarCode();
            } else {

                // Each server entry is either saved or, if it is already stored, has its removed
                // flag cleared, so a barcode the server returns again shows as current.
                for (MyAccountTradeShowsPassBarCodeBean myAccountTradeShowsPassBarCodeBean : barcodeComparedListFromServer) {
                    if (!isHasStoredThisServerBarCode(myAccountTradeShowsPassBarCodeBean.getConfirmationNumber())) {
                        storeServerGetBarCode(myAccountTradeShowsPassBarCodeBean);
                    } else {
                        clearServerBarCodeRemoved(myAccountTradeShowsPassBarCodeBean.getConfirmationNumber());
                    }

                    // The map is keyed by confirmation number, which storeServerGetBarCode writes
                    // into barCode. That is why the next loop can look stored rows up by
                    // getBarCode().
                    barcodeComparedFromServerMap.put(myAccountTradeShowsPassBarCodeBean.getConfirmationNumber(), myAccountTradeShowsPassBarCodeBean);
                }
                // Example: the server returns A and B, and the stored rows are A and C. B is
                // saved, A's flag is cleared, C is flagged removed, and the result holds A, B and
                // C. Flagged rows are kept, not deleted.
                for (MyAccountTradeShowsPassBarCodeBean myAccountTradeShowsPassBarCodeBean : mMyAccountTradeShowsPassBarCodeBeansFromDBInfo) {
                    if (!barcodeComparedFromServerMap.containsKey(myAccountTradeShowsPassBarCodeBean.getBarCode())) {
                        markeServerBarCodeRemoved(myAccountTradeShowsPassBarCodeBean.getBarCode());
                    }
                }
                return getAllServerGetStoredBarCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes a confirmation number and matches it against barCode, because server rows store the
     * confirmation number there. Only this account's server rows count, and errors give false.
     */
    public static boolean isHasStoredThisServerBarCode(String confirmationNumber) {
        try {
            int count = DataSupport.where("urlCookie = ? and barCode = ? and isLocalScanned = ?", UserSession.getUrlCookie(), confirmationNumber, IS_FROM_SERVER).count(MyAccountTradeShowsPassBarCodeBean.class);
            return count > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Matches the barcode from either source, so storeLocalScanBarCode will not add a local row
     * when a server row holds the same code.
     */
    public static boolean isThisBarCodeStored(String barCodeStr) {
        try {
            int count = DataSupport.where("urlCookie = ? and barCode = ?", UserSession.getUrlCookie(), barCodeStr).count(MyAccountTradeShowsPassBarCodeBean.class);
            return count > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets serverRemoved to FLAG_SERVER_REMOVED on this account's server rows with that barcode;
     * local rows with the same code are not touched. Errors are printed and dropped.
     */
    public static void markeServerBarCodeRemoved(String barCode) {
        try {
            ContentValues values = new ContentValues();
            values.put("serverRemoved", FLAG_SERVER_REMOVED);
            DataSupport.updateAll(MyAccountTradeShowsPassBarCodeBean.class, values, "urlCookie = ? and barCode = ? and isLocalScanned = ?", UserSession.getUrlCookie(), barCode, IS_FROM_SERVER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets serverRemoved to its unset state on this account's server rows with that barCode.
     */
    private static void clearServerBarCodeRemoved(String barCode) {
        try {
            ContentValues values = new ContentValues();
            // putNull writes SQL NULL, which undoes markeServerBarCodeRemoved for rows the server
            // returns again.
            values.putNull("serverRemoved");
            DataSupport.updateAll(MyAccountTradeShowsPassBarCodeBean.class, values, "urlCookie = ? and barCode = ? and isLocalScanned = ?", UserSession.getUrlCookie(), barCode, IS_FROM_SERVER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存通过barcode扫描的数据
     *
     * @param barCode 扫描得到的barCode
     * @param note    备注
     * @param image   图片文件路径
     */
    public static void storeLocalScanBarCode(String barCode, String note, String image) {
        try {
            // A code already stored for this account, local or from the server, is skipped.
            // Repeated scans therefore add no duplicates and keep the first scanDate.
            if (isThisBarCodeStored(barCode)) {
                return;
            }
            MyAccountTradeShowsPassBarCodeBean myAccountTradeShowsPassBarCodeBean = new MyAccountTradeShowsPassBarCodeBean();

            myAccountTradeShowsPassBarCodeBean.setBarCode(barCode);
            myAccountTradeShowsPassBarCodeBean.setUrlCookie(UserSession.getUrlCookie());
            // scanDate drives the newest-first order of getAllLocalScannedBarCode.
            myAccountTradeShowsPassBarCodeBean.setScanDate(System.currentTimeMillis());
            myAccountTradeShowsPassBarCodeBean.setIsLocalScanned(IS_LOCAL_SCANNED);
            // An empty note or image path is left unset rather than stored as an empty string.
            if (!TextUtils.isEmpty(note))
                myAccountTradeShowsPassBarCodeBean.setNote(note);
            if (!TextUtils.isEmpty(image))
                myAccountTradeShowsPassBarCodeBean.setImageFilePath(image);
            myAccountTradeShowsPassBarCodeBean.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存从服务器获取的数据
     *
     * @param myAccountTradeShowsPassBarCodeBean 保存的数据
     */
    public static void storeServerGetBarCode(MyAccountTradeShowsPassBarCodeBean myAccountTradeShowsPassBarCodeBean) {
        try {
            // Duplicates are checked by confirmation number, so calling this twice with the same
            // entry stores one row.
            if (isHasStoredThisServerBarCode(myAccountTradeShowsPassBarCodeBean.getConfirmationNumber())) {
                return;
            }
            MyAccountTradeShowsPassBarCodeBean saveBarCodeBean = new MyAccountTradeShowsPassBarCodeBean();

            saveBarCodeBean.setUrlCookie(UserSession.getUrlCookie());
            // The confirmation number becomes the stored barCode. Only this, tradeShowID and
            // showPicture are copied from the server entry.
            saveBarCodeBean.setBarCode(myAccountTradeShowsPassBarCodeBean.getConfirmationNumber());
            saveBarCodeBean.setIsLocalScanned(IS_FROM_SERVER);
            saveBarCodeBean.setTradeShowID(myAccountTradeShowsPassBarCodeBean.getTradeShowID());
            saveBarCodeBean.setShowPicture(myAccountTradeShowsPassBarCodeBean.getShowPicture());
            saveBarCodeBean.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新通过barcode扫描的数据的备注、通过摄像头获取到的图片文件路径。
     *
     * @param barCodeStr
     * @param note
     * @param imageFilePath
     */
    public static void updateLocalScannedBarCode(String barCodeStr, String note, String imageFilePath) {
        try {
            // Both columns are written without the emptiness checks used in storeLocalScanBarCode.
            // Only the account's local rows with that code change.
            ContentValues values = new ContentValues();
            values.put("note", note);
            values.put("imageFilePath", imageFilePath);
            DataSupport.updateAll(MyAccountTradeShowsPassBarCodeBean.class, values, "urlCookie = ? and barCode = ? and isLocalScanned = ?", UserSession.getUrlCookie(), barCodeStr, IS_LOCAL_SCANNED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新通过网络获取到的barcode数据的备注、通过摄像头获取到的图片文件路径。
     *
     * @param barCodeStr
     * @param note
     * @param imageFilePath
     */
    public static void updateServerGetBarCode(String barCodeStr, String note, String imageFilePath) {
        try {
            // The same update as updateLocalScannedBarCode, limited to server rows.
            ContentValues values = new ContentValues();
            values.put("note", note);
            values.put("imageFilePath", imageFilePath);
            DataSupport.updateAll(MyAccountTradeShowsPassBarCodeBean.class, values, "urlCookie = ? and barCode = ? and isLocalScanned = ?", UserSession.getUrlCookie(), barCodeStr, IS_FROM_SERVER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除当前账户下本地扫描（非服务器返回的）保存的该barCode数据
     */
    public static void deleteLocalScannedBarCode(String barCode) {
        try {
            DataSupport.deleteAll(MyAccountTradeShowsPassBarCodeBean.class, "urlCookie = ? and barCode = ? and isLocalScanned = ?", UserSession.getUrlCookie(), barCode, IS_LOCAL_SCANNED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除当前账户下从服务器返回保存的该barCode数据
     */
    public static void deleteServerGetBarCode(String barCode) {
        try {
            DataSupport.deleteAll(MyAccountTradeShowsPassBarCodeBean.class, "urlCookie = ? and barCode = ? and isLocalScanned = ?", UserSession.getUrlCookie(), barCode, IS_FROM_SERVER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
