/*
 * Sends fire-and-forget analytics events to the buyer backend. Public entry points fix an event
 * label or flag and hand off to a private builder or build the map inline. The map comes from
 * RequestHelper and is passed, together with a lambda that picks the BuyCoreInterface endpoint, to
 * one of the two tracking overloads at the bottom. Those wrap the call in a
 * NetworkBaseBoundResource and subscribe with empty callbacks, so callers get no result and
 * responses are ignored. The object keeps no state of its own; the H5 path reads campaign, source
 * and channel from WebToAppUtil.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import android.text.TextUtils
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.proxy.WebToAppUtil
import io.reactivex.Flowable

object TrackingApi {


    /**
     * The two product events differ only in the type label, "RFI" or "Chat", handed to
     * trackingProductRequest.
     */
    @JvmStatic
    fun trackingProductRfi(productId: String) {
        val type = "RFI"
        trackingProductRequest(productId, type)
    }

    @JvmStatic
    fun trackingProductChat(productId: String) {
        val type = "Chat"
        trackingProductRequest(productId, type)
    }


    /**
     * The video events share trackingVideoPlay and differ only in the feed label, "Following" or
     * "Recommended".
     */
    @JvmStatic
    fun trackingVideoFollowing(videoId: String) {
        val type = "Following"
        trackingVideoPlay(videoId, type)
    }

    @JvmStatic
    fun trackingVideoRecommend(videoId: String) {
        val type = "Recommended"
        trackingVideoPlay(videoId, type)
    }

    /**
     * The four on-site events pair an action, Onsite_RFQ or Onsite_RFI, with a stage, visit or
     * submit.
     */
    @JvmStatic
    fun trackingOnSiteRfqVisit() {
        trackingOnSiteRequest("Onsite_RFQ", "visit")
    }

    @JvmStatic
    fun trackingOnSiteRfqSubmit() {
        trackingOnSiteRequest("Onsite_RFQ", "submit")
    }

    @JvmStatic
    fun trackingOnSiteRfiVisit() {
        trackingOnSiteRequest("Onsite_RFI", "visit")
    }

    @JvmStatic
    fun trackingOnSiteRfiSubmit() {
        trackingOnSiteRequest("Onsite_RFI", "submit")
    }


    private fun trackingProductRequest(productId: String, type: String) {
        var params = RequestHelper.getTrackingProductRequest(productId, type)
        tracking(params, { buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingProductRequest(map)
        })
    }

    private fun trackingVideoPlay(videoId: String, type: String) {
        var params = RequestHelper.getTrackingVideoPlay(videoId, type)
        tracking(params, { buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingVideoPlay(map)
        })
    }

    private fun trackingOnSiteRequest(action: String, type: String) {
        var params = RequestHelper.getTrackingOnSiteRequest(action, type)
        tracking(params, { buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingOnSiteRequest(map)
        })
    }

    private fun trackingNotification(type: String) {
        var params = RequestHelper.trackingNotificationPush(type)
        tracking(params, { buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingNotificationPush(map)
        })
    }

    /**
     * The advert flag travels as the string "0" or "1", and position is forwarded unchanged,
     * unlike trackingReadyToOrder, which adds one.
     */
    private fun trackingSearch(keyword: String, type: String, id: String, advert: String, position: Int) {
        var params = RequestHelper.trackingSearch(keyword, type, id,advert, position)
        tracking(params, { buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingSearch(map)
        })
    }

    /**
     * An organic product hit sends advert "0", a product ad sends "1", and a supplier hit always
     * sends "0".
     */
    @JvmStatic
    fun trackingSearchProduct(keyword: String,  id: String, position: Int) {
        trackingSearch(keyword, "product", id, "0", position)
    }

    @JvmStatic
    fun trackingSearchProductAd(keyword: String, id: String, position: Int) {
        trackingSearch(keyword, "product", id, "1", position)
    }

    @JvmStatic
    fun trackingSearchSupplier(keyword: String, id: String, position: Int) {
        trackingSearch(keyword, "supplier", id, "0", position)
    }

    const val AFTER_RFI_BLOCK = "AFTER_RFI"
    const val LOGIN_BLOCK_LEARN_MORE = "LEARN_MORE"
    const val LOGIN_BLOCK_CANCEL = "CANCEL"
    const val APP_INIT_BLOCK = "APP_INIT"

    /**
     * Fires two separate requests for the same push type, one notification event and one click
     * record. Neither waits for the other.
     */
    @JvmStatic
    fun trackingPush(type: String) {
        trackingNotification(type)
        trackingPushClickNotification(type)
    }

    @JvmStatic
    fun trackingStartOrder(productId: String) {
        // addSecretKeyParams runs only after every field is set, so the map it receives already
        // holds productId.
        var m:MutableMap<String,Any?> = RequestHelper.getTrackingCommonParam()
        m["productId"] = productId
        val params = RequestHelper.addSecretKeyParams(m)
        tracking(params,{buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingStartOrder(map)
        })
    }

    @JvmStatic
    fun trackingPayNow(productId: String) {
        var m:MutableMap<String,Any?> = RequestHelper.getTrackingCommonParam()
        m["productId"] = productId
        val params = RequestHelper.addSecretKeyParams(m)
        tracking(params,{buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingPayNow(map)
        })
    }

    @JvmStatic
    fun trackingIsOrder(productId: String,directOrderFlag:String) {
        // directOrderFlag is passed through as given, with no check of its value.
        var m:MutableMap<String,Any?> = RequestHelper.getTrackingCommonParam()
        m["productId"] = productId
        m["directOrderFlag"] = directOrderFlag
        val params = RequestHelper.addSecretKeyParams(m)
        tracking(params,{buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingIsOrder(map)
        })
    }

    @JvmStatic
    fun trackingReadyToOrder(productId: String?, advert: String?, position: Int) {
        var m:MutableMap<String,Any?> = RequestHelper.getTrackingCommonParam()
        // A null, empty or literal "null" id in any letter case, such as "NULL", is sent as an
        // empty string instead.
        m["productId"] = if (productId != null &&
            productId.isNotEmpty() &&
            !productId.equals("null", true)
        ) {
            productId
        } else {
            ""
        }

        // "1" when an advert is given, otherwise "0"
        val advertExt: BooleanExt<String> = if (advert != null && !TextUtils.isEmpty(advert)) {
            WithData("1")
        } else {
            Otherwise
        }
        // The when needs no else branch because it covers both BooleanExt cases: Otherwise gives
        // "0", WithData gives its stored "1".
        m["advert"] = when (advertExt) {
            is Otherwise -> "0"
            is WithData -> advertExt.data
        }
        // Shifts the incoming position by one, so an item at index 0 is reported as 1.
        m["position"] = position + 1
        val params = RequestHelper.addSecretKeyParams(m)
        tracking(params,{buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingReadyToOrder(map)
        })
    }


    @JvmStatic
    fun trackingBlackListBlock(type: String) {
        var m:MutableMap<String,Any?> = RequestHelper.getTrackingCommonParam()
        m["type"] = type
        val params = RequestHelper.addSecretKeyParams(m)
        tracking(params,{buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingBlackListBlock(map)
        })

    }


    /**
     * The push type becomes eventCode, deviceType is fixed at "1", and clickDate is taken from
     * TimeUtils when this method runs.
     */
    private fun trackingPushClickNotification(type: String) {
        var m:MutableMap<String,Any?> = RequestHelper.getTrackingCommonParam()
        m["eventCode"] = type
        m["deviceType"] = "1"
        m["clickDate"] = TimeUtils.getCurrentDate()
        val params = RequestHelper.addSecretKeyParams(m)
        tracking(params, { buyCoreInterface: BuyCoreInterface, map: Map<String, Any> ->
            buyCoreInterface.trackingPushClick(map)
        })
    }

    // Reports an RFI from a user who came in from H5 with campaign, source and channel set
    @JvmStatic
    fun h5SkipAppToRfiTracking(inquiryType:String,quantity:Int){
        // All three values must be non-null and non-empty. If any one is missing, no request is
        // made at all.
        if (!WebToAppUtil.campaign.isNullOrEmpty() && !WebToAppUtil.sources.isNullOrEmpty() && !WebToAppUtil.channel.isNullOrEmpty()){
            // Uses the supplier overload, so this map is built only when callApi invokes it, and
            // WebToAppUtil is read at that moment.
            tracking({
                var param = mutableMapOf<String,Any?>()
                param["utm_campaign"] = WebToAppUtil.campaign
                param["utm_source"] =WebToAppUtil.sources
                param["utm_channel"] =WebToAppUtil.channel
                param["inquiry_type"] =inquiryType
                param["quantity"] =quantity
                // Common params are merged last, so any key they share with the utm or inquiry
                // fields overwrites those values. This map never goes through addSecretKeyParams.
                param.putAll(RequestHelper.getTrackingCommonParam())
                param.toMap()
            },{buyCoreInterface: BuyCoreInterface, map: Map<String, Any?> ->
                buyCoreInterface.h5SkipAppRfiTracking(map)
            },)
        }
    }
    /**
     * Captures the ready-made map. When the resource calls callApi, the lambda runs against the
     * gson-backed interface from the BuyCoreApi singleton.
     */
    private fun tracking(request: Map<String, Any>, data: (buyCoreInterface: BuyCoreInterface, map: Map<String, Any>) -> Flowable<BaseResp<String>>) {
        val resource = object : NetworkBaseBoundResource<String>() {
            override fun callApi() = data(BuyCoreApi.getInstance().gsonInterface, request)
        }

        // Both callbacks are empty, so successes are dropped. Passing an error consumer at all
        // keeps RxJava from reporting a failed request as an unhandled error.
        resource.asFlowable().subscribe({}, {})
    }

    /**
     * Same flow as the overload above, but it takes a map supplier with nullable values and calls
     * the supplier inside callApi instead of up front.
     */
    private fun tracking(params: () -> Map<String, Any?>, request: (BuyCoreInterface, Map<String, Any?>) -> Flowable<BaseResp<String>>) {
        val resource = object : NetworkBaseBoundResource<String>() {
            override fun callApi() =  request(BuyCoreApi.getInstance().gsonInterface,params())
        }
        resource.asFlowable().subscribe({}, {})
    }

}
