/*
 * Holds the event identifiers for analytics tracking as compile-time string constants, and each
 * value is spelled exactly like the constant's own name. Callers pass these names instead of
 * typing the strings, so this one object defines the full set of known event keys.
 */
package com.example.ktbaselib.trackConfig

/**
 * Every member is a const val, so its string is copied into each call site at compile time; a
 * changed value only reaches modules that are recompiled against this object.
 */
object TrackId {
    /**
     * Unlike every other entry, this one has no SA_gs prefix; values are compared as exact,
     * case-sensitive strings, so it must stay as written.
     */
    const val APPLoginPageView = "APPLoginPageView"
    const val SA_gsAPPCampaign_Inlet = "SA_gsAPPCampaign_Inlet"
    const val SA_gsPayOrder_Conf = "SA_gsPayOrder_Conf"
    const val SA_gsPageDuration = "SA_gsPageDuration"
    const val SA_gsPlaceOrderConf = "SA_gsPlaceOrderConf"
    const val SA_gsFavorL1 = "SA_gsFavorL1"
    const val SA_gsFavorL2 = "SA_gsFavorL2"
    const val SA_gsPopupResult = "SA_gsPopupResult"
    const val SA_gsPopupBtnClick = "SA_gsPopupBtnClick"
    const val SA_gsRegResult = "SA_gsRegResult"
    const val SA_gsRegBtnClick = "SA_gsRegBtnClick"
    const val SA_gsSaveFavor = "SA_gsSaveFavor"
    const val SA_gsRFIConf = "SA_gsRFIConf"
    const val SA_gsRTOppClick = "SA_gsRTOppClick"
    const val SA_gsCatSerClick = "SA_gsCatSerClick"
    const val SA_gsContentClick = "SA_gsContentClick"
    const val SA_gsClickRFI = "SA_gsClickRFI"
    const val SA_gsRFIStatus = "SA_gsRFIStatus"
    const val SA_gsPopup = "SA_gsPopup"
    const val SA_gsMiniReg = "SA_gsMiniReg"
    const val SA_gsMiniDoi = "SA_gsMiniDoi"
    const val SA_gsEmag_Download = "SA_gsEmag_Download"
    const val SA_gsRecommendationSelect = "SA_gsRecommendationSelect"
    const val SA_gsPlaceOrder = "SA_gsPlaceOrder"
    const val SA_gsStartOrder = "SA_gsStartOrder"
    const val SA_gsClickRFQ = "SA_gsClickRFQ"
    const val SA_gsChat = "SA_gsChat"
    const val SA_gsEventStatus = "SA_gsEventStatus"
    const val SA_gsFollowSupplier = "SA_gsFollowSupplier"
    const val SA_gsAddtoCart = "SA_gsAddtoCart"
    const val SA_gsOrderDetailView = "SA_gsOrderDetailView"
    const val SA_gsOrderDetailClick = "SA_gsOrderDetailClick"
    const val SA_gsKWSub = "SA_gsKWSub"
    const val SA_gsDoiTrigger = "SA_gsDoiTrigger"
    const val SA_gsDoiResult = "SA_gsDoiResult"
    const val SA_gsCallWinOpen = "SA_gsCallWinOpen"
    const val SA_gsCall_Impression = "SA_gsCall_Impression"
    const val SA_gsStartCall = "SA_gsStartCall"
    const val SA_gsChatWinOpen = "SA_gsChatWinOpen"
    const val SA_gsChatBtnClick = "SA_gsChatBtnClick"
    const val SA_gsFeedImpression = "SA_gsFeedImpression"
    const val SA_gsSearchFilter = "SA_gsSearchFilter"
    const val SA_gsSearch = "SA_gsSearch"
    const val SA_gsRFQView = "SA_gsRFQView"
    const val SA_gsRFQConf = "SA_gsRFQConf"
    const val SA_gsRFIView = "SA_gsRFIView"
    const val SA_gsRFIReply = "SA_gsRFIReply"
    const val SA_gsLeaveRoom = "SA_gsLeaveRoom"
    const val SA_gsInRoom = "SA_gsInRoom"
    const val SA_gsLiveExchangeCard = "SA_gsLiveExchangeCard"
    const val SA_gsLiveSuppImpression = "SA_gsLiveSuppImpression"
    /**
     * Suffix casing differs between entries, with Status here and status on the next line, and
     * underscores appear in some names but not others; each string must keep its exact spelling,
     * because one changed letter makes a different event key.
     */
    const val SA_gsLiveExchangeCard_Status = "SA_gsLiveExchangeCard_Status"
    const val SA_gsLiveSubscribe_status = "SA_gsLiveSubscribe_status"
    const val SA_gsPPImpression = "SA_gsPPImpression"
    const val SA_gsPP = "SA_gsPP"
    const val SA_gsFeedClick = "SA_gsFeedClick"
    const val SA_gsCatSearch = "SA_gsCatSearch"
    const val SA_gsRTOCatClick = "SA_gsRTOCatClick"
    const val SA_gsTmx_Impression = "SA_gsTmx_Impression"
    const val SA_gsPlayVideoFeeds = "SA_gsPlayVideoFeeds"
    const val SA_gsBanner_clicks = "SA_gsBanner_clicks"
    const val SA_gsSERClick = "SA_gsSERClick"
    const val SA_gsMiniLogin = "SA_gsMiniLogin"
    const val SA_gsSupplierProfile = "SA_gsSupplierProfile"
    /**
     * This generic entry sits beside more specific click ids such as SA_gsPopupBtnClick and
     * SA_gsRegBtnClick, and each remains a separate key.
     */
    const val SA_gsBtnClick = "SA_gsBtnClick" //按钮点击
}
