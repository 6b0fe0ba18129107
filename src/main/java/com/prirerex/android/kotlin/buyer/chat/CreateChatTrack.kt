/*
 * Fills analytics events for chat and video-call screens from a ChatTrackConfig. The chat path
 * creates three events and fills each with setTrackConfig. The video path creates one event per
 * call and fills it with setTrackConfigTrack, which ends by calling track(). Both helpers read the
 * unread chat count from UnReadNumberCalculationManage when they run, and copy the same product,
 * category and supplier fields.
 */
package com.prirerex.android.kotlin.buyer.chat

import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.prirerex.android.kotlin.buyer.common.UnReadNumberCalculationManage

object CreateChatTrack {
    /**
     * 埋点
     */
    @JvmStatic
    fun createChatConfig(mChatTrackConfig: ChatTrackConfig) {
        // Created in this order: button click, window open, chat; each gets the same set of
        // fields.
        setTrackConfig(mChatTrackConfig, TrackApi.createTrack("SA_gsChatBtnClick"))//对话按钮点击

        setTrackConfig(mChatTrackConfig, TrackApi.createTrack("SA_gsChatWinOpen")) //窗口打开

        setTrackConfig(mChatTrackConfig, TrackApi.createTrack("SA_gsChat")) //对话
    }

    /**
     * Does nothing for a null config; the unread count comes from UnReadNumberCalculationManage,
     * not from the config's unreadMessage field.
     */
    private fun setTrackConfig(mChatTrackConfig: ChatTrackConfig?, trackConfig: TrackConfig) {
        mChatTrackConfig?.run {
            trackConfig.setUnreadMessage(UnReadNumberCalculationManage.getChatUnReadMessageCount())
            trackConfig.setPPId(ppId)   //    PP
            trackConfig.setPPName(ppName)
            trackConfig.setL1ID(l1Id)
            trackConfig.setL2ID(l2Id)
            trackConfig.setL3ID(l3Id)
            trackConfig.setL4ID(l4Id)
            trackConfig.setSupplierId(supplierId)
            trackConfig.setSupplierName(supplierName)
            trackConfig.setSupplierType(supplierType)
            trackConfig.setSupplierPackage(supplierType,supplierMaxStartLevel)
        }

    }


    /************************************   视频聊天*******        */
    /**
     * 埋点 ：视频对话
     */
    @JvmStatic
    fun createVideoChat(mChatTrackConfig: ChatTrackConfig) {
        val trackConfig = TrackApi.createTrack("SA_gsCall_Impression")

        setTrackConfigTrack(mChatTrackConfig, trackConfig)
    }

    /**
     * 埋点 ：视频窗口打开
     */
    @JvmStatic
    fun createVideoShowChat(mChatTrackConfig: ChatTrackConfig) {
        setTrackConfigTrack(mChatTrackConfig, TrackApi.createTrack("SA_gsCallWinOpen"))
    }

    /**
     * 埋点 ：视频按钮点击
     */
    @JvmStatic
    fun createVideoBtnChat(word: String, mChatTrackConfig: ChatTrackConfig) {
        val trackConfig = TrackApi.createTrack("SA_gsStartCall")

        // word is set on the event through setCallBtn.
        setTrackConfigTrack(mChatTrackConfig, trackConfig,word)
    }

    /**
     * word defaults to "", so createVideoChat and createVideoShowChat still call setCallBtn with
     * ""; only an explicit null skips it.
     */
    private fun setTrackConfigTrack(mChatTrackConfig: ChatTrackConfig?, trackConfig: TrackConfig,word:String?="") {
        mChatTrackConfig?.run {
            trackConfig.setUnreadMessage(UnReadNumberCalculationManage.getChatUnReadMessageCount())
            word?.run {
                trackConfig.setCallBtn(this)
            }
            trackConfig.setPPId(ppId)
            trackConfig.setPPName(ppName)
            trackConfig.setL1ID(l1Id)
            trackConfig.setL2ID(l2Id)
            trackConfig.setL3ID(l3Id)
            trackConfig.setL4ID(l4Id)
            trackConfig.setSupplierId(supplierId)
            trackConfig.setSupplierName(supplierName)
            trackConfig.setSupplierType(supplierType)
            // track() is chained on the result of setSupplierPackage, so it runs only after every
            // field above is set, and only for a non-null config.
            trackConfig.setSupplierPackage(supplierType,supplierMaxStartLevel).track()
        }
    }
}
