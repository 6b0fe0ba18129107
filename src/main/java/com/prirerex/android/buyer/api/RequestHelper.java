package com.prirerex.android.buyer.api;

import android.text.TextUtils;

import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.util.NdkStr;
import com.prirerex.android.baselib.util.SHA256Util;

import io.paperdb.Paper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestHelper {
    /**
     * Signs the map in place and returns the same map. It joins the values of the non-excluded
     * keys in key order, appends the secret key, hashes with SHA-256 and stores the result under
     * "secretKey". Example: {b:"2", a:"1"} hashes "12" followed by the key.
     */
    public static Map<String, Object> addSecretKeyParams(Map<String, Object> keyMap) {
        String secretKey = NdkStr.getSecretKey();
        List<String> tempList = new ArrayList<>();
        for (String key : keyMap.keySet()) {
            // Wrapping the key in semicolons makes this a whole-name match, so "file" is not
            // excluded by "files". An existing "secretKey" entry is ignored, so signing a second
            // time gives the same value.
            if (!";secretKey;files;accessToken;imageList;attachments;jsoncallback;messageRawContent;".contains(";" + key + ";")) {
                tempList.add(key);
            }
        }
        // Collator order is not String.compareTo order: "a" sorts before "B" here. Changing the
        // comparator changes every signature.
        Collections.sort(tempList, Collator.getInstance(Locale.ENGLISH));
        String SHA256KeyStr = "";
        for (String key : tempList) {
            // A null value is appended as the text "null".
            SHA256KeyStr = SHA256KeyStr + keyMap.get(key);
        }

        String secretKeyValue = SHA256Util.getSHA256Str(SHA256KeyStr + secretKey);

        keyMap.put("secretKey", secretKeyValue);
        return keyMap;
    }


    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * Multipart variant of the same signing. Each value contributes the String.valueOf text of its
     * RequestBody object, not the body content.
     */
    public static Map<String, RequestBody> addSecretKeyParams2(Map<String, RequestBody> keyMap) {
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
            SHA256KeyStr = SHA256KeyStr + String.valueOf(keyMap.get(key));
        }
        String secretKeyValue = SHA256Util.getSHA256Str(SHA256KeyStr + secretKey);
        keyMap.put("secretKey", getRequestBody(secretKeyValue));
        return keyMap;
    }

    /**
     * Empty or null ids are left out of the map, so they take no part in the signature.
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
     * Joins the stored L2 ids and then the AppSettingUtil id with commas, skipping empty ones.
     * Example: ["12","","34"] plus "56" gives "12,34,56". With nothing stored the result is "".
     * Duplicates are kept.
     */
    public static String getL2CategoryId() {
        StringBuffer l2CategoryIdStringBuffer = new StringBuffer();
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
        // Dropping the last character is correct only because every append ends with a comma.
        return l2CategoryIdStringBuffer.toString().length() > 0 ? l2CategoryIdStringBuffer.toString().substring(0, l2CategoryIdStringBuffer.toString().length() - 1) : "";
    }

    /**
     * Same as getL2CategoryId, using the L4 Paper key and the search L4 setting.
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
}
