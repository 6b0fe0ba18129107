/*
 * Builds custom IM message elements whose data is UTF-8 JSON with customType "Tracking" and a
 * nested customDetail object of fixed values, and reads those two keys back from raw bytes. Both
 * builders write the same structure; getV2TIMCustomElem also adds an isContainRisksOfViolation
 * flag.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import com.tencent.imsdk.v2.V2TIMCustomElem
import org.json.JSONException
import org.json.JSONObject

object DataStatisticsUtil {

    fun getTrackInfo(): V2TIMCustomElem {

        val jsonObject = JSONObject()

        // If a put throws, the exception is printed and whatever was added so far is still
        // serialized.
        try {
            jsonObject.put("customType", "Tracking")

            val customDetail = JSONObject()
            customDetail.put("source_app_code", "NGS-AND")
            customDetail.put("productId", "")
            customDetail.put("rfiId", "")
            customDetail.put("rfqId", "")
            jsonObject.put("customDetail", customDetail)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val customElem = V2TIMCustomElem()
        customElem.data = jsonObject.toString().toByteArray()
        return customElem
    }

    fun getV2TIMCustomElem(isContainRisksOfViolation:Boolean?=false):V2TIMCustomElem{


        val jsonObject = JSONObject()

        try {
            jsonObject.put("customType", "Tracking")
            // A null argument goes to put(String, Object), which leaves the key out of the JSON.
            jsonObject.put("isContainRisksOfViolation", isContainRisksOfViolation)

            val customDetail = JSONObject()
            customDetail.put("source_app_code", "NGS-AND")
            customDetail.put("productId", "")
            customDetail.put("rfiId", "")
            customDetail.put("rfqId", "")
            jsonObject.put("customDetail", customDetail)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val customElem = V2TIMCustomElem()
        customElem.data = jsonObject.toString().toByteArray()
        return customElem

    }

    /**
     * Expects non-null bytes; text that is not JSON, or has no customType key, gives "".
     */
    fun getMsgType(customElem:ByteArray?):String{


        return try {
            val jsonObject = JSONObject(String(customElem!!))
           jsonObject.getString("customType")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    fun getMsgDetail(customElem:ByteArray?):String{
        return try {
            val jsonObject = JSONObject(String(customElem!!))
            // The nested object comes back as its JSON text, for example
            // {"source_app_code":"NGS-AND","productId":"",...}.
            jsonObject.getString("customDetail")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }
}
