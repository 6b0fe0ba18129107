/*
 * Stores trade-show pass barcodes in the LitePal table for TradeShowsPassBarCodeBean, and every
 * query is limited to the current session's urlCookie. Rows come from two sources, told apart by
 * isLocalScanned: codes the user scans locally and confirmation numbers pulled from the server.
 * getComparedServerGetBarCode reconciles the server rows: it inserts new codes, sets or clears
 * serverRemoved on existing ones, and returns the refreshed list. Every method catches its own
 * exceptions, prints the stack trace and returns false, null or nothing instead of throwing.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.TradeShowsServerBarCodeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class TradeShowsPassBarCodeOperationUtil {
	/**
	 * Values stored in the isLocalScanned column; they are strings, so every query binds them as
	 * text arguments.
	 */
	public static final String IS_LOCAL_SCANNED = "0";//本地数据库添加
	public static final String IS_FROM_SERVER = "1";//从Server获取
	/**
	 * Written to serverRemoved when a stored server code is missing from the latest response;
	 * getComparedServerGetBarCode sets the column back to null if the code comes back.
	 */
	public static final String FLAG_SERVER_REMOVED = "1";//删除
	
	/**
	 * 判断此条码是否保存
	 * @param barCode
	 */
	public static boolean isThisBarCodeStored(String barCode) {
		try {
			// Counts rows of either origin, so a code already saved from the server also counts as
			// stored here.
			return (DataSupport
					.where("urlCookie = ? and barCode = ?",
							UserSession.getUrlCookie(), barCode)
					.count(TradeShowsPassBarCodeBean.class) > 0 ? true : false);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 判断此从Server返回的条码是否保存过
	 * @param barCode
	 */
	public static boolean isHasStoredThisServerBarCode(String barCode) {
		try {
			// The extra isLocalScanned filter means a locally scanned copy of the same code does
			// not count as a stored server code.
			return (DataSupport
					.where("urlCookie = ? and barCode = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), barCode, IS_FROM_SERVER)
					.count(TradeShowsPassBarCodeBean.class) > 0 ? true : false);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 更新本地用户扫描的条码
	 * @param barCode
	 * @param updateNote
	 * @param updateImageFilePath
	 */
	public static void updateLocalScannedBarCode(String barCode, String updateNote, String updateImageFilePath) {
		// 更新
		try {
			ContentValues updateValues = new ContentValues();
			updateValues.put("note", updateNote);
			updateValues.put("imageFilePath", updateImageFilePath);
			// Overwrites both columns on every matching local row with the values as given, empty
			// or null included; server rows with the same code are left alone.
			DataSupport
					.updateAll(
							TradeShowsPassBarCodeBean.class,
							updateValues,
							"urlCookie = ? and barCode = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), barCode, IS_LOCAL_SCANNED);//本地数据库添加的
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 存储本地用户扫描的条码
	 * @param barCode
	 * @param note
	 * @param imageFilePath
	 */
	public static void storeLocalScanBarCode(String barCode, String note,
			String imageFilePath) {
		try {
			// 此条码要是已经保存过，就不再保存
			if (isThisBarCodeStored(barCode)) {
				return;
			}
			TradeShowsPassBarCodeBean BarCodeBean = new TradeShowsPassBarCodeBean();
			BarCodeBean.setBarCode(barCode);
			BarCodeBean.setUrlCookie(UserSession.getUrlCookie());
			// Local rows carry the scan time in epoch milliseconds, which
			// getAllLocalScannedBarCode sorts on; storeServerGetBarCode does not set it.
			BarCodeBean.setScanDate(System.currentTimeMillis());
			BarCodeBean.setIsLocalScanned(IS_LOCAL_SCANNED);
			// An empty or null note or path leaves that field at the bean's default rather than
			// storing an empty string.
			if (!TextUtils.isEmpty(note)) {
				BarCodeBean.setNote(note);
			}
			if (!TextUtils.isEmpty(imageFilePath)) {
				BarCodeBean.setImageFilePath(imageFilePath);
			}
			BarCodeBean.save();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 存储从Server获得的条形码
	 * @param barCodeBean
	 */
	public static void storeServerGetBarCode(TradeShowsServerBarCodeBean barCodeBean) {
		try {
			// 已经保存过的，不再保存
			if (isHasStoredThisServerBarCode(barCodeBean.getConfirmationNumber())) {
				return;
			} 
			
			TradeShowsPassBarCodeBean BarCodeBean = new TradeShowsPassBarCodeBean();
			BarCodeBean.setUrlCookie(UserSession.getUrlCookie());
			BarCodeBean.setBarCode(barCodeBean.getConfirmationNumber());
			BarCodeBean.setIsLocalScanned(IS_FROM_SERVER);
			BarCodeBean.setTradeShowID(barCodeBean.getTradeShowID());
			BarCodeBean.setShowPicture(barCodeBean.getShowPicture());
			BarCodeBean.save();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新获取自Server的条码
	 * @param barCode
	 * @param updateNote
	 * @param updateImageFilePath
	 */
	public static void updateServerGetBarCode(String barCode, String updateNote, String updateImageFilePath) {
		// 更新
		try {
			ContentValues updateValues = new ContentValues();
			updateValues.put("note", updateNote);
			updateValues.put("imageFilePath", updateImageFilePath);
			// Same update as for local scans, but it only touches rows marked as coming from the
			// server.
			DataSupport
					.updateAll(
							TradeShowsPassBarCodeBean.class,
							updateValues,
							"urlCookie = ? and barCode = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), barCode, IS_FROM_SERVER);//从Server获取
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取所有本地用户扫描的条码数据
	 */
	public static List<TradeShowsPassBarCodeBean> getAllLocalScannedBarCode() {
		try {
			// Newest scan first; callers get null, not an empty list, when the query throws.
			return DataSupport
					.where("urlCookie = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), IS_LOCAL_SCANNED).order("scanDate desc")
					.find(TradeShowsPassBarCodeBean.class);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 获取所有保存的Server返回条码数据
	 */
	public static List<TradeShowsPassBarCodeBean> getAllServerGetStoredBarCode() {
		try {
			return DataSupport
					.where("urlCookie = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), IS_FROM_SERVER)
					.find(TradeShowsPassBarCodeBean.class);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取最新Server端的数据
	 * @param barCodeBeanList
     */
	public static List<TradeShowsPassBarCodeBean> getComparedServerGetBarCode(List<TradeShowsServerBarCodeBean> barCodeBeanList) {
		try {
			// Snapshot taken before any insert, so codes added during this call are never checked
			// against the response below.
			List<TradeShowsPassBarCodeBean> database_passList = getAllServerGetStoredBarCode();

			Map<String,TradeShowsServerBarCodeBean> requestMap = new HashMap<String,TradeShowsServerBarCodeBean>();
			// Three cases: a null or empty response deletes all server rows and returns null; with
			// no stored server rows every item is inserted; otherwise the stored rows are
			// reconciled against the response.
			if (barCodeBeanList != null && barCodeBeanList.size() > 0) {
				if (database_passList != null && database_passList.size() > 0) {
					for (TradeShowsServerBarCodeBean map : barCodeBeanList) {
						if (!isHasStoredThisServerBarCode(map.getConfirmationNumber())) {
							storeServerGetBarCode(map);
						} else {
							ContentValues values = new ContentValues();
							// A code that appears again in the response loses any earlier removed
							// mark.
							values.putNull("serverRemoved");
							DataSupport.updateAll(TradeShowsPassBarCodeBean.class, values,
									"urlCookie = ? and barCode = ? and isLocalScanned = ?",
									UserSession.getUrlCookie(), map.getConfirmationNumber(), IS_FROM_SERVER);
						}
						// Confirmation numbers in this response; for a duplicate number the last
						// bean wins.
						requestMap.put(map.getConfirmationNumber(), map);
					}
					// Example: with A and B stored and a response of A and C, C is inserted, A's
					// flag is cleared and B is marked removed; the returned list holds A, B and C.
					for (TradeShowsPassBarCodeBean map : database_passList) {
						if (!requestMap.containsKey(map.getBarCode())) {
							markeServerBarCodeRemoved(map.getBarCode());
						}
					}
					return getAllServerGetStoredBarCode();
				} else{
					for (TradeShowsServerBarCodeBean map : barCodeBeanList) {
						storeServerGetBarCode(map);
					}
					return getAllServerGetStoredBarCode();
				}
			} else {
				// An empty response deletes rows instead of flagging them: every server row for
				// this user goes, while local scans are kept.
				DataSupport
						.deleteAll(TradeShowsPassBarCodeBean.class,
								"urlCookie = ? and isLocalScanned = ?",
								UserSession.getUrlCookie(), IS_FROM_SERVER);//从Server获取
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 标记此条码Server端已经删除
	 * @param barCode
	 */
	public static void markeServerBarCodeRemoved(String barCode) {
		try {
			ContentValues values = new ContentValues();
			values.put("serverRemoved", FLAG_SERVER_REMOVED);
			DataSupport.updateAll(TradeShowsPassBarCodeBean.class,values,
							"urlCookie = ? and barCode = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), barCode, IS_FROM_SERVER);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 删除从Server获取的条码记录
	 */
	public static void deleteServerGetBarCode(String barCode) {
		try {
			DataSupport
					.deleteAll(TradeShowsPassBarCodeBean.class,
							"urlCookie = ? and barCode = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), barCode, IS_FROM_SERVER);//从Server获取
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 删除本地扫描的条码记录
	 */
	public static void deleteLocalScannedBarCode(String barCode) {
		try {
			DataSupport
					.deleteAll(TradeShowsPassBarCodeBean.class,
							"urlCookie = ? and barCode = ? and isLocalScanned = ?",
							UserSession.getUrlCookie(), barCode, IS_LOCAL_SCANNED);//本地添加
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
