package com.prirerex.android.buyer.ui.common.jsbridge

import org.json.JSONObject

/**
 * Native actions an H5 page can ask for through [JsInteration]; each method is bound to its JS
 * name by the implementation's JSNativeMethod annotation.
 */
interface JSBridgeHandler {

    fun getRequestHeaderParams(paramObject: JSONObject?)

    fun getRequestUserInfo(paramObject: JSONObject?)

    fun finishWebPage()

    fun submitPlaceOrder(paramObject: JSONObject?)

    fun openScreenBrightness()

    fun restoreScreenBrightness()

    fun jumpToLivingRoom(paramObject: JSONObject?)

    fun webTokenQuickLoginApp(paramObject: JSONObject?)

    fun jumpToAppLogin(paramObject: JSONObject?)

    fun jumpToRFQChat(paramObject: JSONObject?)

    fun registerTradeShow()

    fun jumpToLiveLandingPage(paramObject: JSONObject?)

    fun jumpToTradeEbadge()

    fun jumpToAppRfqQuotes()

    fun jumpToAppEditProfile()

    fun jumpToSendSupplierInquiry(paramObject: JSONObject?)

    fun jumpToSendProductInquiry(paramObject: JSONObject?)

    fun jumpToTradeShowSupplierChat(paramObject: JSONObject?)

    fun jumpToAppHome()

    fun jumpToOutsideWeb(paramObject: JSONObject?)

    fun jumpToAppProductDetail(paramObject: JSONObject?)

    fun jumpToAppSupplierDetail(paramObject: JSONObject?)

    fun jumpToAppAnalystChoice()

    fun jumpToRecommendSupplier()

    fun jumpToAccountCoupon()

    fun onAppCheckUpdate()

    fun changeStatusbarColor(paramObject: JSONObject?)

    fun onRFQFileDownload(paramObject: JSONObject?)

    fun onRFQItemsAry(paramObject: JSONObject?)

    fun onWebTCAgent(paramObject: JSONObject?)

    fun jumpToFeedback()

    fun jumpToProductProfile(paramObject: JSONObject?)

    fun jumpToChatPage(paramObject: JSONObject?)

    fun jumpToReadyToOrder()

    fun jumpToSupplierDetail(paramObject: JSONObject?)

    fun jumpToScanQrCode(paramObject: JSONObject?)

    fun shareExhibitInfo(paramObject: JSONObject?)

    fun jumpToSupplierNote(paramObject: JSONObject?)

    fun jumpToMyAssistant(paramObject: JSONObject?)

    fun jumpToExhibitVisitorMap(paramObject: JSONObject?)

    fun jumpToNewWeb(paramObject: JSONObject?)

    fun jumpToBlackAccount(paramObject: JSONObject?)

    fun reportTsRegSuccessEvent(paramObject: JSONObject?)

    fun openRfiListAc()

    fun openRfqListAc()

    fun openReadyToOrderAc()

    fun openMostPopularAc()

    fun openBusinessCardAc()

    fun setWebViewTitle(paramObject: JSONObject?)

    fun setVisitorId(paramObject: JSONObject?)

    fun saveH5CachedData(paramObject: JSONObject?)

    fun getH5CachedData(paramObject: JSONObject?)

    fun getWebSessionTrackPath(paramObject: JSONObject?)
}
