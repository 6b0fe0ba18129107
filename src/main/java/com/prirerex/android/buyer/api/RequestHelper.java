/*
 * Builds the parameter maps for API calls and signs them. Each builder puts its non-null arguments
 * as text into a fresh map and passes it to addSecretKeyParams, which adds a secretKey entry: the
 * SHA-256 of the remaining values, sorted by key, joined and followed by NdkStr.getSecretKey().
 * Multipart builders do the same with RequestBody values through addMultipartSecretKeyParams and
 * add file parts only after signing. getL2CategoryId and getL4CategoryId instead join stored
 * category ids into comma lists.
 */
package com.prirerex.android.buyer.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EnumUtil;

import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.util.NdkStr;
import com.prirerex.android.baselib.util.SHA256Util;

import io.paperdb.Paper;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

public class RequestHelper {
    /**
     * Mutates and returns the map it was given. Excluded keys are matched by whole name: the list
     * is wrapped in semicolons and each key is tested as ";key;", so "file" is hashed while
     * "files" is not. Example: {categoryId="15", pageNo="2"} sorts to categoryId then pageNo,
     * joins to "152", and secretKey becomes the SHA-256 of "152" followed by the secret.
     */
    public static Map<String, Object> addSecretKeyParams(Map<String, Object> keyMap) {
        String secretKey = NdkStr.getSecretKey();
        List<String> tempList = new ArrayList<>();
        for (String key : keyMap.keySet()) {
            if (!";secretKey;files;accessToken;imageList;attachments;jsoncallback;messageRawContent;".contains(";" + key + ";")) {
                tempList.add(key);
            }
        }
        // English collation orders keys alphabetically before it considers case, unlike
        // String.compareTo. The joined values have no separators, so this order alone makes the
        // digest reproducible, and changing the comparator or the exclusion list changes every
        // signature.
        Collections.sort(tempList, Collator.getInstance(Locale.ENGLISH));
        String SHA256KeyStr = "";
        for (String key : tempList) {
            // String concatenation would add the text "null" for a null value; the builders here
            // never store null because putIfPresent drops it.
            SHA256KeyStr = SHA256KeyStr + keyMap.get(key);
        }

        // An empty map still gets a secretKey: the hash of the secret with nothing before it.
        String secretKeyValue = SHA256Util.getSHA256Str(SHA256KeyStr + secretKey);

        // Any secretKey already present was excluded above, so signing the same map twice replaces
        // the old value instead of hashing it.
        keyMap.put("secretKey", secretKeyValue);
        return keyMap;
    }


    /**
     * Wraps plain text as a body with media type multipart/form-data; used for every text part and
     * for the multipart secretKey.
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * Multipart variant of the same signing. Each value contributes the text its RequestBody sends.
     */
    public static Map<String, RequestBody> addMultipartSecretKeyParams(Map<String, RequestBody> keyMap) {
        String secretKey = NdkStr.getSecretKey();
        List<String> tempList = new ArrayList<>();
        for (String key : keyMap.keySet()) {
            if (!";secretKey;files;accessToken;imageList;attachments;jsoncallback;messageRawContent;".contains(";" + key + ";")) {
                tempList.add(key);
            }
        }
        Collections.sort(tempList, Collator.getInstance(Locale.ENGLISH));
        String SHA256KeyStr = "";
        for (String key : tempList) {
            // Each body is written into an okio Buffer and read back as UTF-8, which is the exact
            // text that part sends. A file body added before this call would be read whole into
            // the hash, because file keys carry a filename suffix and never match the exclusion
            // list.
            Buffer buffer = new Buffer();
            try {
                keyMap.get(key).writeTo(buffer);
            } catch (IOException e) {
                // writeTo declares IOException; it is rethrown unchecked so signing stops instead
                // of hashing partial text.
                throw new IllegalStateException(e);
            }
            SHA256KeyStr = SHA256KeyStr + buffer.readUtf8();
        }
        String secretKeyValue = SHA256Util.getSHA256Str(SHA256KeyStr + secretKey);
        // The signature is stored as a text part through getRequestBody, like the other fields.
        keyMap.put("secretKey", getRequestBody(secretKeyValue));
        return keyMap;
    }

    /**
     * TextUtils.isEmpty drops empty strings as well as null, unlike putIfPresent. An empty
     * supplierId or productId therefore leaves its key out of the map and out of the signature.
     */
    public static Map<String, Object> getChatIdMap(String supplierId, String productId) {
        Map<String, Object> dataMap = new HashMap<>();
        if (!TextUtils.isEmpty(supplierId)) {
            dataMap.put("supplierId", supplierId);
        }
        if (!TextUtils.isEmpty(productId)) {
            dataMap.put("productId", productId);
        }
        return RequestHelper.addSecretKeyParams(dataMap);
    }

    /**
     * Same as the two-argument form, with orderId added under the same empty-string rule.
     */
    public static Map<String, Object> getChatIdMap(String supplierId, String productId, String orderId) {
        Map<String, Object> dataMap = new HashMap<>();
        if (!TextUtils.isEmpty(supplierId)) {
            dataMap.put("supplierId", supplierId);
        }
        if (!TextUtils.isEmpty(productId)) {
            dataMap.put("productId", productId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            dataMap.put("orderId", orderId);
        }
        return RequestHelper.addSecretKeyParams(dataMap);
    }

    /**
     * Joins the L2 ids stored in Paper under "BrowseCategoriesL2" with the single id from
     * AppSettingUtil and skips empty entries. Example: stored ["12", "", "34"] and setting "56"
     * give "12,34,56"; nothing stored and no setting give "". Duplicates are kept.
     */
    public static String getL2CategoryId() {
        StringBuffer l2CategoryIdStringBuffer = new StringBuffer();
        // The default empty list is returned when the key is absent, so the null check only guards
        // a stored null.
        List<String> l2CategoryIdStringList = Paper.book().read("BrowseCategoriesL2", new ArrayList<>());
        if (l2CategoryIdStringList != null && l2CategoryIdStringList.size() > 0) {
            for (String l2Id : l2CategoryIdStringList) {
                if (!TextUtils.isEmpty(l2Id)) {
                    l2CategoryIdStringBuffer.append(l2Id).append(",");
                }
            }
        }

        if (!TextUtils.isEmpty(AppSettingUtil.getL2CategoryId())) {
            l2CategoryIdStringBuffer.append(AppSettingUtil.getL2CategoryId()).append(",");
        }
        // Every appended id ends with a comma, so cutting the last character removes exactly that
        // comma; the length check keeps substring from running on an empty buffer.
        return l2CategoryIdStringBuffer.toString().length() > 0 ? l2CategoryIdStringBuffer.toString().substring(0, l2CategoryIdStringBuffer.toString().length() - 1) : "";
    }

    /**
     * Same scheme as getL2CategoryId, reading "BrowseCategoriesL4" and the search L4 id from
     * AppSettingUtil.
     */
    public static String getL4CategoryId() {
        StringBuffer l4CategoryIdStringBuffer = new StringBuffer();
        List<String> l4CategoryIdStringList = Paper.book().read("BrowseCategoriesL4", new ArrayList<>());
        if (l4CategoryIdStringList != null && l4CategoryIdStringList.size() > 0) {
            for (String l4Id : l4CategoryIdStringList) {
                if (!TextUtils.isEmpty(l4Id)) {
                    l4CategoryIdStringBuffer.append(l4Id).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(AppSettingUtil.getSearchL4CategoryId())) {
            l4CategoryIdStringBuffer.append(AppSettingUtil.getSearchL4CategoryId()).append(",");
        }
        return l4CategoryIdStringBuffer.toString().length() > 0 ? l4CategoryIdStringBuffer.toString().substring(0, l4CategoryIdStringBuffer.toString().length() - 1) : "";
    }

    // ------------------------------------------------------------------ request parameters

    public static Map<String, Object> checkUserIdIsExist(Object userId) {
        // The builders below share one pattern: each non-null argument becomes a text value under
        // a fixed key, and the map is signed last so the signature covers exactly those keys.
        // Passing null leaves the key out instead of sending an empty value.
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "userId", userId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> execReg(Object userId, Object password, Object firstName, Object lastName, Object email, Object companyName, Object phoneNumber, Object countryCode) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "userId", userId);
        putIfPresent(dataMap, "password", password);
        putIfPresent(dataMap, "firstName", firstName);
        putIfPresent(dataMap, "lastName", lastName);
        putIfPresent(dataMap, "email", email);
        putIfPresent(dataMap, "companyName", companyName);
        putIfPresent(dataMap, "phoneNumber", phoneNumber);
        putIfPresent(dataMap, "countryCode", countryCode);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> execSSOLLogin(Object userId, Object password) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "userId", userId);
        putIfPresent(dataMap, "password", password);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getACHeading(Object categoryId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "categoryId", categoryId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getAcLandingByCategory(Object categoryId, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "categoryId", categoryId);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getAddStartOrderParam(Object productId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "productId", productId);
        return addSecretKeyParams(dataMap);
    }

    /**
     * With no arguments the map holds only secretKey. getHomeInfo, getToken, getUserInfo and the
     * other argument-free builders therefore all produce identical params.
     */
    public static Map<String, Object> getBadgeLevel() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getCategoriesByKeyWord(Object keyword, Object tradeShowPageId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "keyword", keyword);
        putIfPresent(dataMap, "tradeShowPageId", tradeShowPageId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getContactUserProfileParams(Object account) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "account", account);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getDOIStatusMap(Object ulCookie) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "ulCookie", ulCookie);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getDeclineQuotationMap(Object threadId, Object reasonId, Object otherReason) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "threadId", threadId);
        putIfPresent(dataMap, "reasonId", reasonId);
        putIfPresent(dataMap, "otherReason", otherReason);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getDeleteRecentlyParam(Object recentlyId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "recentlyId", recentlyId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getDiscover(Object pageNo, Object pageSize) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "pageSize", pageSize);
        return addSecretKeyParams(dataMap);
    }

    /**
     * tradeshowIds goes through String.valueOf, so an ArrayList arrives as its toString text, for
     * example "[1, 2]", not as a bare comma list.
     */
    public static Map<String, Object> getDiscoverRecommend(Object pageNo, Object pageSize, Object tradeshowIds) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "pageSize", pageSize);
        putIfPresent(dataMap, "tradeshowIds", tradeshowIds);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getDrillDownProductList(Object categoryId, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "categoryId", categoryId);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getExhibitorLandingByCategory(Object categoryId, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "categoryId", categoryId);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getHomeBannerCoupon(Object campaignId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "campaignId", campaignId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getHomeInfo() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getIMStatus(Object supplierIds) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierIds", supplierIds);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getInquiryDetail(Object requestId, Object threadId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "requestId", requestId);
        putIfPresent(dataMap, "threadId", threadId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getInquiryLastMsgMap(Object threadId, Object isSent) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "threadId", threadId);
        putIfPresent(dataMap, "isSent", isSent);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getInquiryListMap(Object isUnread, Object isReplied, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "isUnread", isUnread);
        putIfPresent(dataMap, "isReplied", isReplied);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getInquiryThreadMap(Object requestId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "requestId", requestId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getJpushRegister() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getLatestSupplierProductList(Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getNewProductByCategory(Object categoryId, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "categoryId", categoryId);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getNewProductByVertical(Object verticalName) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "verticalName", verticalName);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getNotificationIdParams(Object notificationId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "notificationId", notificationId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getNotificationListParams(Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getNotificationPageParams(Object pageId, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "pageId", pageId);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getNotificationUnReadParams() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getOrderDetailParam(Object orderId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "orderId", orderId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getOrderListParam(Object pageNo, Object pageSize) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "pageSize", pageSize);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getOrderPayParam(Object orderId, Object orderStatus) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "orderId", orderId);
        putIfPresent(dataMap, "orderStatus", orderStatus);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getProductDetails(Object productId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "productId", productId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getProductSearch(Object keyword, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "keyword", keyword);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRFIMsgDetail(Object threadId, Object messageId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "threadId", threadId);
        putIfPresent(dataMap, "messageId", messageId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRFQMessageListMap(Object threadId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "threadId", threadId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRFQYouQuotationMap(Object requestId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "requestId", requestId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRFQuotationMap(Object requestId, Object threadId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "requestId", requestId);
        putIfPresent(dataMap, "threadId", threadId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getReceiveCoupon(Object couponId, Object campaignId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "couponId", couponId);
        putIfPresent(dataMap, "campaignId", campaignId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRecentlyListParam(Object pageNo, Object pageSize) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "pageSize", pageSize);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRegisterAvailableParams() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRegisterExhibitionIdListParams() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRegisterStatusParams(Object showId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "showId", showId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRequestRefundParam(Object orderId, Object remark, Object orderStatus) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "orderId", orderId);
        putIfPresent(dataMap, "remark", remark);
        putIfPresent(dataMap, "orderStatus", orderStatus);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRfqListMap(Object isUnread, Object isQuoted, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "isUnread", isUnread);
        putIfPresent(dataMap, "isQuoted", isQuoted);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getRfqProductCategories(Object levelId, Object categoryIds, Object exhibitorId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "levelId", levelId);
        putIfPresent(dataMap, "categoryIds", categoryIds);
        putIfPresent(dataMap, "exhibitorId", exhibitorId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSearchPopulateKeywords(Object keyword, Object productType) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "keyword", keyword);
        putIfPresent(dataMap, "productType", productType);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSimilarListParam(Object pageNo, Object categoryId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "categoryId", categoryId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSourcingPreferenceMap() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierAlertUpdateInfo(Object ulCookie) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "ulCookie", ulCookie);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierBasicInfo(Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierCategoryList(Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierFactoryTour(Object supplierTagId, Object urlId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierTagId", supplierTagId);
        putIfPresent(dataMap, "urlId", urlId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierFeeds(Object supplierId, Object pageNo, Object pageSize) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "pageSize", pageSize);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierParamsId(Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierProfile(Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierSearch(Object keyword, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "keyword", keyword);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierSearchProductList(Object supplierId, Object keyword, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        putIfPresent(dataMap, "keyword", keyword);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierProductList(Object supplierId) {
        // Delegates to getSupplierParamsId, so this form sends the same params as
        // getSupplierBasicInfo and getSupplierProfile: supplierId plus its signature.
        return getSupplierParamsId(supplierId);
    }

    /**
     * The three-argument overload builds its own map; a null categoryId or pageNo is omitted, so
     * it can produce the same map as the one-argument form.
     */
    public static Map<String, Object> getSupplierProductList(Object supplierId, Object categoryId, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        putIfPresent(dataMap, "categoryId", categoryId);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSupplierTradeShow(Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getSwitchStatusParams(Object type) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "type", type);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getThreadReadedMap(Object threadId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "threadId", threadId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getToken() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTopLanding(Object verticalName, Object popular, Object type) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "verticalName", verticalName);
        putIfPresent(dataMap, "popular", popular);
        putIfPresent(dataMap, "type", type);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingAddContactsParams(Object supplierId, Object userId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        putIfPresent(dataMap, "userId", userId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingHomeSearchParams(Object type, Object businessType, Object categories, Object order, Object supplierLocation) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "type", type);
        putIfPresent(dataMap, "businessType", businessType);
        putIfPresent(dataMap, "categories", categories);
        putIfPresent(dataMap, "order", order);
        putIfPresent(dataMap, "supplierLocation", supplierLocation);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingOnSiteRequest(Object action, Object type) {
        // Starts from getTrackingCommonParam instead of an empty map, so os, appVersion,
        // deviceToken, ulCookie and time are signed together with action and type. Because time is
        // in milliseconds, signatures of separate calls usually differ.
        Map<String, Object> dataMap = getTrackingCommonParam();
        putIfPresent(dataMap, "action", action);
        putIfPresent(dataMap, "type", type);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingProductRequest(Object productId, Object type) {
        // Same common fields as getTrackingOnSiteRequest, with productId and type added before
        // signing.
        Map<String, Object> dataMap = getTrackingCommonParam();
        putIfPresent(dataMap, "productId", productId);
        putIfPresent(dataMap, "type", type);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingShareParams(Object platform, Object shareType, Object id) {
        // Built from an empty map, so unlike the onsite, product and video tracking builders it
        // carries no common tracking fields.
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "platform", platform);
        putIfPresent(dataMap, "shareType", shareType);
        putIfPresent(dataMap, "id", id);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingSourcingPreferenceParams(Object L1, Object L2_A, Object L2_B, Object L2_C, Object L2_D, Object L2_E, Object L2_F) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "L1", L1);
        putIfPresent(dataMap, "L2_A", L2_A);
        putIfPresent(dataMap, "L2_B", L2_B);
        putIfPresent(dataMap, "L2_C", L2_C);
        putIfPresent(dataMap, "L2_D", L2_D);
        putIfPresent(dataMap, "L2_E", L2_E);
        putIfPresent(dataMap, "L2_F", L2_F);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingSupplierUserProfileParams(Object supplierId, Object userId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "supplierId", supplierId);
        putIfPresent(dataMap, "userId", userId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTrackingVideoPlay(Object videoId, Object type) {
        // Same common fields as getTrackingOnSiteRequest, with videoId and type added before
        // signing.
        Map<String, Object> dataMap = getTrackingCommonParam();
        putIfPresent(dataMap, "videoId", videoId);
        putIfPresent(dataMap, "type", type);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTradeShowExhibitorConfirmationListParams() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTradeShowExhibitorConfirmationParams(Object showId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "showId", showId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTradeShowExhibitorListParams(Object showId, Object pavilionCode, Object pageNo, Object pageSize) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "showId", showId);
        putIfPresent(dataMap, "pavilionCode", pavilionCode);
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "pageSize", pageSize);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTradeShowRegisterOneStepOpeningListParams() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getTradeShowRegisterTwoStepSubProductListParams(Object showIds) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "showIds", showIds);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getUserInfo() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getUserChatAccountParams() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getUserPreferenceL2Category(Object ulCookie) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "ulCookie", ulCookie);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> getUserProfileSetting(Object ulCookie) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "ulCookie", ulCookie);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> otpResend(Object account) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "account", account);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> otplogin(Object account, Object otpCode) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "account", account);
        putIfPresent(dataMap, "otpCode", otpCode);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> postAddUserItem(Object ulCookie, EnumUtil.UserItemEnum itemType, Object productId, Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "ulCookie", ulCookie);
        // The enum contributes its typeStr; a null itemType passes null to putIfPresent and leaves
        // "type" out.
        putIfPresent(dataMap, "type", itemType == null ? null : itemType.typeStr);
        putIfPresent(dataMap, "productId", productId);
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> postAppUpgrade() {
        Map<String, Object> dataMap = new HashMap<>();
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> postDelUserItem(Object ulCookie, EnumUtil.UserItemEnum itemType, Object productId, Object supplierId) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "ulCookie", ulCookie);
        putIfPresent(dataMap, "type", itemType == null ? null : itemType.typeStr);
        putIfPresent(dataMap, "productId", productId);
        putIfPresent(dataMap, "supplierId", supplierId);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> postFeedBackMap(Object email, Object content) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "email", email);
        putIfPresent(dataMap, "content", content);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> postGetUserItem(Object ulCookie, EnumUtil.UserItemEnum itemType, Object pageNo) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "ulCookie", ulCookie);
        putIfPresent(dataMap, "type", itemType == null ? null : itemType.typeStr);
        putIfPresent(dataMap, "pageNo", pageNo);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> postGetUserSupplierItem(Object keyword, EnumUtil.UserItemEnum itemType, Object pageNo, Object supplierType, Object supplierSource) {
        // Unlike the other user item builders, this one carries keyword and supplier filters and
        // no ulCookie.
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "keyword", keyword);
        putIfPresent(dataMap, "type", itemType == null ? null : itemType.typeStr);
        putIfPresent(dataMap, "pageNo", pageNo);
        putIfPresent(dataMap, "supplierType", supplierType);
        putIfPresent(dataMap, "supplierSource", supplierSource);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> postVideoTrackingMap(Object videoId, Object from) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "videoId", videoId);
        putIfPresent(dataMap, "from", from);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> setSourcingPreferenceMap(Object l1CategoryId, Object l1ProdId, Object l2CategoryList, Object l2ProdList) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "l1CategoryId", l1CategoryId);
        putIfPresent(dataMap, "l1ProdId", l1ProdId);
        putIfPresent(dataMap, "l2CategoryList", l2CategoryList);
        putIfPresent(dataMap, "l2ProdList", l2ProdList);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> trackingNotificationPush(Object type) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "type", type);
        return addSecretKeyParams(dataMap);
    }

    public static Map<String, Object> trackingSearch(Object keyword, Object type, Object id, Object advert, Object position) {
        Map<String, Object> dataMap = new HashMap<>();
        putIfPresent(dataMap, "keyword", keyword);
        putIfPresent(dataMap, "type", type);
        putIfPresent(dataMap, "id", id);
        putIfPresent(dataMap, "advert", advert);
        putIfPresent(dataMap, "position", position);
        return addSecretKeyParams(dataMap);
    }

    /** Puts the value as text, leaving out null (so it takes no part in the signature). */
    private static void putIfPresent(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            // String.valueOf stores text, so Integer 2 becomes "2" and the signature hashes
            // exactly the sent value; an empty string is kept and adds nothing to the joined text.
            map.put(key, String.valueOf(value));
        }
    }

    /** The fields of a request object, by its JSON field names. */
    private static Map<String, Object> fieldsOf(Object entity) {
        Map<String, Object> dataMap = new HashMap<>();
        // A Map is copied entry by entry into a new map with stringified keys, so the signing that
        // follows never modifies the caller's map.
        if (entity instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) entity).entrySet()) {
                putIfPresent(dataMap, String.valueOf(e.getKey()), e.getValue());
            }
        } else if (entity != null) {
            // Other objects go through fastjson's JSON.toJSON; a bean becomes a JSON object whose
            // entries are copied. A null entity, or anything that does not convert to a Map,
            // yields an empty map and so only a secretKey. Null fields are dropped, and nested
            // values become their String.valueOf text.
            Object json = JSON.toJSON(entity);
            if (json instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                    putIfPresent(dataMap, String.valueOf(e.getKey()), e.getValue());
                }
            }
        }
        return dataMap;
    }

    public static Map<String, Object> getUpdateUserProfileMap(Object userEntity) {
        // The param names here and in the next three builders come from the object's JSON field
        // names or map keys, so renaming a field renames the sent param.
        return addSecretKeyParams(fieldsOf(userEntity));
    }

    public static Map<String, Object> getCreateOrderParam(Object createOrderEntity) {
        return addSecretKeyParams(fieldsOf(createOrderEntity));
    }

    public static Map<String, Object> getRegisterTradeShowParams(Object params) {
        return addSecretKeyParams(fieldsOf(params));
    }

    public static Map<String, Object> getProductByCategoryResult(Map<String, Object> param) {
        // fieldsOf copies the caller's map, so the caller's map never gains a secretKey and can be
        // reused.
        return addSecretKeyParams(fieldsOf(param));
    }

    /** The fields every tracking request carries (device, app and user); not signed yet. */
    public static Map<String, Object> getTrackingCommonParam() {
        Map<String, Object> dataMap = new HashMap<>();
        Context context = GSApplication.getInstance();
        putIfPresent(dataMap, "os", "android");
        putIfPresent(dataMap, "appVersion", CommonUtil.getVersionName(context));
        putIfPresent(dataMap, "deviceToken", CommonUtil.getImeiOrAndroidId(context));
        putIfPresent(dataMap, "ulCookie", UserManage.getUrlCookie());
        // Milliseconds since the epoch, stored as text like every other value.
        putIfPresent(dataMap, "time", System.currentTimeMillis());
        return dataMap;
    }

    // ------------------------------------------------------------------ multipart requests

    private static RequestBody filePart(File file) {
        // Sent as application/octet-stream whatever the file type.
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    /** Adds files under "key\"; filename=\"name" so Retrofit sends them as file parts. */
    private static void putFiles(Map<String, RequestBody> map, String key, List<?> files) {
        // A null list adds no parts.
        if (files == null) {
            return;
        }
        for (Object item : files) {
            // Entries may be File objects or paths; anything else is turned into a path with
            // String.valueOf. Null entries and paths that do not exist are skipped without error.
            File file = item instanceof File ? (File) item : (item == null ? null : new File(String.valueOf(item)));
            if (file != null && file.exists()) {
                // With key "files" and a file a.jpg the map key becomes files"; filename="a.jpg.
                // The key holds only the file name, so two files both named a.jpg in different
                // folders share one key and only the later one is kept.
                map.put(key + "\"; filename=\"" + file.getName(), filePart(file));
            }
        }
    }

    private static void putText(Map<String, RequestBody> map, String key, Object value) {
        // Null skips the key; any other value, even an empty string, becomes a text part.
        if (value != null) {
            map.put(key, getRequestBody(String.valueOf(value)));
        }
    }

    /**
     * Builds the RFQ text parts into a raw Map of RequestBody values. Null fields are left out of
     * both the parts and the signature.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map createRfq(Object productCategory, Object productName, Object quantity, Object quantityUnit,
                                Object description, Object buyerCountry, Object supplierCountry, Object email,
                                Object phone, Object phoneAreaCode, List<?> photos, Object tcaSource) {
        Map<String, RequestBody> map = new HashMap<>();
        putText(map, "productCategory", productCategory);
        putText(map, "productName", productName);
        putText(map, "quantity", quantity);
        putText(map, "quantityUnit", quantityUnit);
        putText(map, "description", description);
        putText(map, "buyerCountry", buyerCountry);
        putText(map, "supplierCountry", supplierCountry);
        putText(map, "email", email);
        putText(map, "phone", phone);
        putText(map, "phoneAreaCode", phoneAreaCode);
        putText(map, "tcaSource", tcaSource);
        // Signed before the photos are added, so the hash covers only the text parts; moving
        // putFiles above this line would read every photo into the signature.
        addMultipartSecretKeyParams(map);
        putFiles(map, "files", photos);
        return map;
    }

    /**
     * Shared body of the product and supplier inquiries. idKey names the main id field, which may
     * switch to a list key, and otherIdKey names the secondary one; the two callers swap these
     * roles.
     */
    private static Map<String, RequestBody> inquiry(Object ulCookie, Object subject, Object message, Object copyToEmail,
                                                    Object countryCode, List<?> files, Object exhibitorsId,
                                                    String idKey, Object ids, Object otherIdKey, Object otherId,
                                                    Object graphicDesignId) {
        Map<String, RequestBody> map = new HashMap<>();
        putText(map, "ulCookie", ulCookie);
        putText(map, "subject", subject);
        putText(map, "message", message);
        putText(map, "copyToEmail", copyToEmail);
        putText(map, "countryCode", countryCode);
        putText(map, "exhibitorsId", exhibitorsId);
        // A null ids gives null text, and putText then adds nothing under either key.
        String idText = ids == null ? null : String.valueOf(ids);
        // Several ids (comma separated) go under the list key, which selects the multi inquiry.
        if (idText != null && idText.contains(",")) {
            // Example: idKey "productId" with ids "11,22" puts listProductId="11,22", while ids
            // "11" puts productId="11". idKey must be non-empty for charAt(0).
            putText(map, "list" + Character.toUpperCase(idKey.charAt(0)) + idKey.substring(1), idText);
        } else {
            putText(map, idKey, idText);
        }
        // The secondary id is added only when its text is non-empty, so an empty string is dropped
        // here although putText alone would keep it.
        if (otherId != null && !String.valueOf(otherId).isEmpty()) {
            putText(map, String.valueOf(otherIdKey), otherId);
        }
        putText(map, "graphicDesignId", graphicDesignId);
        // Text fields are signed first, then files are added, so file bytes stay out of the hash.
        addMultipartSecretKeyParams(map);
        putFiles(map, "files", files);
        return map;
    }

    /**
     * productId is the main id, so a comma list becomes listProductId; supplierId is the secondary
     * id.
     */
    @SuppressWarnings("rawtypes")
    public static Map postInquiryProduct(Object ulCookie, Object subject, Object message, Object copyToEmail,
                                         Object countryCode, List<?> files, Object exhibitorsId, Object productId,
                                         Object supplierId, Object graphicDesignId) {
        return inquiry(ulCookie, subject, message, copyToEmail, countryCode, files, exhibitorsId,
                "productId", productId, "supplierId", supplierId, graphicDesignId);
    }

    /**
     * Roles are swapped: supplierId may become listSupplierId and productId is secondary. In this
     * parameter list graphicDesignId comes before productId, unlike postInquiryProduct.
     */
    @SuppressWarnings("rawtypes")
    public static Map postInquirySupplier(Object ulCookie, Object subject, Object message, Object copyToEmail,
                                          Object countryCode, List<?> files, Object exhibitorsId, Object supplierId,
                                          Object graphicDesignId, Object productId) {
        return inquiry(ulCookie, subject, message, copyToEmail, countryCode, files, exhibitorsId,
                "supplierId", supplierId, "productId", productId, graphicDesignId);
    }

    public static Map<String, RequestBody> getReplyRFQMessageMap(Object messageRawContent, Object threadId, Object subject,
                                                                 List<?> attachments) {
        Map<String, RequestBody> map = new HashMap<>();
        // messageRawContent is in the exclusion list, so it is sent but not hashed; only threadId
        // and subject enter the signature.
        putText(map, "messageRawContent", messageRawContent);
        putText(map, "threadId", threadId);
        putText(map, "subject", subject);
        addMultipartSecretKeyParams(map);
        // attachments is an excluded name, but file keys carry the filename suffix, so only adding
        // them after signing keeps them out of the hash.
        putFiles(map, "attachments", attachments);
        return map;
    }

    public static Map<String, RequestBody> getUploadUserAvatarParams(String avatarPath) {
        Map<String, RequestBody> map = new HashMap<>();
        // The cookie comes from UserManage here, not from a parameter.
        putText(map, "ulCookie", UserManage.getUrlCookie());
        addMultipartSecretKeyParams(map);
        // The part uses the singular key "file"; a null path, or a path to a file that does not
        // exist, sends no image part.
        putFiles(map, "file", avatarPath == null ? null : Collections.singletonList(avatarPath));
        return map;
    }
}
