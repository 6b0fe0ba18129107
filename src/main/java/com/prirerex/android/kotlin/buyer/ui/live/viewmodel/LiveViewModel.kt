/*
 * Holds the LiveData streams and the analytics calls for the live-stream screens. Callers fill the
 * streams through the post and notify methods. doOnLiveSubscribe sends a subscribe request for one
 * activity on the IO dispatcher, then switches to the main thread. There it reads the response
 * code and either publishes to mLiveSubscribeLiveData or runs a logout path. Each track method
 * creates a TrackApi event and appends room, live-type, exhibitor and supplier parameters, mostly
 * through the shared private helpers. Where campaign data is at hand it also sets liveCampaignId,
 * and it calls track() as the last step of its apply block.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePopularData
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil

/**
 * Coroutines are launched in viewModelScope, so they are cancelled when this ViewModel is cleared.
 */
class LiveViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the latest live detail set by notifyLiveDetailDataChange; the mutable holder stays
     * private and observers get the LiveData view below.
     */
    private val _mUpdateLiveDetailData = MutableLiveData<LiveDetailModelData>()
    val updateLiveDetailData: LiveData<LiveDetailModelData> = getLiveData(_mUpdateLiveDetailData)

    /**
     * Carries (activityId, live state) pairs set by notifyUpdateLiveStateDataChange.
     */
    private val _mUpdateTitleLiveData = MutableLiveData<Pair<String, Int>>()
    val mUpdateTitleLiveData: LiveData<Pair<String, Int>> = getLiveData(_mUpdateTitleLiveData)


    /**
     * Picture-in-picture request flag set by postEnterPictureInPicture.
     */
    private val _mEnterPictureInPicture = MutableLiveData<Boolean>()
    val mEnterPictureInPicture: LiveData<Boolean> = getLiveData(_mEnterPictureInPicture)

    /**
     * postValue lets any thread call this; the parameter is nullable, so passing null publishes
     * null instead of the default true.
     */
    fun postEnterPictureInPicture(isEnterPictureMode: Boolean? = true) {
        _mEnterPictureInPicture.postValue(isEnterPictureMode)
    }


    /**
     * Carries (activityId, flag) after a subscribe attempt; every assignment in doOnLiveSubscribe
     * sets the flag to true, whichever branch runs.
     */
    private val _mLiveSubscribeLiveData = MutableLiveData<Pair<String, Boolean>>()
    val mLiveSubscribeLiveData: LiveData<Pair<String, Boolean>> = getLiveData(_mLiveSubscribeLiveData)


    /**
     * Subscribes to the live activity with this id; errors inside the launch also reach
     * coroutineExceptionHandler.
     */
    fun doOnLiveSubscribe(activityId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            var result: KBaseResp<Any>?
            try {
                // When coroutineGsonInterface is null, let is skipped, result stays null and the
                // null branch at the end publishes the pair.
                result = KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            // The request body is a one-entry map with the key activityId.
                            LinkedHashMap<String, Any>().apply {
                                put("activityId", activityId)
                            }.let { map ->
                                it.doOnLiveSubscribe(map) as KBaseResp<Any>
                            }
                        } catch (e: Exception) {
                            // A failed request is logged, the IO scope is cancelled and the
                            // exception goes to ExceptionHandle before the pair is published on
                            // the main thread.
                            LogUtil.e(e.stackTraceToString())
                            this.cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _mLiveSubscribeLiveData.value = Pair(activityId, true)
                            }
                            // An empty KBaseResp is the value of the IO block on failure, so
                            // result is non-null here.
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception escaping the IO block is logged and handled as a null result.
                LogUtil.e(e.stackTraceToString())
                result = null
            }
            // LiveData.value may only be set on the main thread, so all response handling switches
            // to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (null != result) {
                    // Code "200" is the success case: the pair is published and the message, if
                    // present, is passed through isDefaultValue.
                    if ("200" == result!!.code) {
                        //success
                        val returnJsonObj = result.data
                        _mLiveSubscribeLiveData.value = Pair(activityId, true)
                        if (result.msg.isNotNullValue()) {
                            val message = result.msg.isDefaultValue()
                        }
                    } else if ("user.150303" == result!!.code) {
                        //login error
                        val loginThrowable = KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                        // For user.150303 a login exception object is built, but the only visible
                        // effect is publishing the pair.
                        _mLiveSubscribeLiveData.value = Pair(activityId, true)
                    } else {
                        // Any other code is wrapped in a ResponeThrowable, whose code selects the
                        // handling below.
                        val errorObj = KExceptionHandle.ResponeThrowable(result.code, result.msg)

                        //deal business error code
                        when (errorObj.code) {
                            "user.150300.1" -> {
                                // For user.150300.1, a logged-in user is logged out with a dialog;
                                // a logged-out user only gets the pair.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _mLiveSubscribeLiveData.value = Pair(activityId, true)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is deleted before outLogin; the argument is 0
                                    // for user.150300.2 and user.150300, and 1 for user.150304 and
                                    // user.150305.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _mLiveSubscribeLiveData.value = Pair(activityId, true)
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _mLiveSubscribeLiveData.value = Pair(activityId, true)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _mLiveSubscribeLiveData.value = Pair(activityId, true)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _mLiveSubscribeLiveData.value = Pair(activityId, true)
                                }
                            }
                            "user.150306" -> {
                                // user.150306 does not check LoginContext: it shows the
                                // account_out toast, deletes the push alias and calls outLogin(0).
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Codes not listed above only publish the pair.
                                _mLiveSubscribeLiveData.value = Pair(activityId, true)
                            }
                        }
                    }
                } else {
                    // A null result, from a missing interface or the outer catch, also publishes
                    // the pair.
                    val errorObj = ExceptionHandle.ResponeThrowable(-1, "")
                    _mLiveSubscribeLiveData.value = Pair(activityId, true)
                }
            }
        }
    }


    /**
     * postValue may run off the main thread; several posts before the main thread runs deliver
     * only the last value.
     */
    fun notifyLiveDetailDataChange(liveDetail: LiveDetailModelData) {
        _mUpdateLiveDetailData.postValue(liveDetail)
    }

    /**
     * Publishes the state for one activity as a pair, so observers can ignore updates for other
     * activities.
     */
    fun notifyUpdateLiveStateDataChange(activityId: String, liveState: Int) {
        _mUpdateTitleLiveData.postValue(Pair(activityId, liveState))
    }


    /**
     *
     * @param trackId          SA_gsInRoom or SA_gsLeaveRoom
     * @param duration          watch time in milliseconds
     */
    fun trackLive(
        trackId: String,
        liveDetail: LiveDetailModelData,
        duration: Long? = 0L,
        mSourceNameFromH5: String? = "",
        mPositionFromH5: Int? = -1,
        mLiveCampaignIdFromH5: String? = ""
    ) {
        // Builds one room event; all parameters and liveCampaignId are set before track() is
        // called at the end of this block.
        TrackApi.createTrack(trackId).apply {
            val name = GSApplication.getInstance().getString(
                when {
                    liveDetail.type == "SUPPLIER" -> LiveStateType.STATE_LIVE_REPLAY
                    liveDetail.liveDetail?.status == 1 || liveDetail.liveDetail?.status == 2 -> LiveStateType.STATE_LIVE_STREAMING
                    liveDetail.liveDetail?.status == 7 -> LiveStateType.STATE_LIVE_UPCOMING
                    liveDetail.liveDetail?.status == 9 || liveDetail.liveDetail?.status == 8 -> LiveStateType.STATE_LIVE_REPLAY
                    else -> LiveStateType.STATE_LIVE_UPCOMING
                }.stateRes
            )

            // room_id falls back to an empty string here, while the other track methods fall back
            // to 0.
            appendParams("room_id", liveDetail.liveDetail?.activityId ?: "")
            appendParams("room_name", liveDetail.liveDetail?.title ?: "")
            appendParams("live_type", name)
            appendParams("live_pavilion", liveDetail.liveDetail?.pavilionName ?: "")

            var type = liveDetail.type
            // For SA_gsLeaveRoom the exhibitor type comes from the inner liveDetail.type; for any
            // other id it comes from the outer type.
            if (trackId == "SA_gsLeaveRoom") {
                type = liveDetail.liveDetail?.type
            }
            appendParams("Exhibitor_type", getTrackExhibitorType(type))

            var supplierInfo: SupplierInfoData? = null
            // The supplier is chosen as follows: type SUPPLIER or status 8 uses bestSupplier,
            // status 7 uses none, and every other case uses currentSwitchSupplierInfo.
            when {
                liveDetail.type == "SUPPLIER" -> {
                    supplierInfo = liveDetail.bestSupplier?.supplierInfo
                }
                liveDetail.liveDetail?.status == 8 -> {
                    supplierInfo = liveDetail.bestSupplier?.supplierInfo
                }
                liveDetail.liveDetail?.status == 7 -> {

                }
                else -> {
                    supplierInfo = liveDetail.currentSwitchSupplierInfo?.supplierInfo
                }
            }
            // With no supplier the helper returns an empty map, so no supplier keys are added.
            appendParams(getLiveTrackSupplierParams(supplierInfo))
            // Duration is sent only when positive, with null treated as 0. Milliseconds are
            // rounded up to whole seconds as a Double, so 1500 ms becomes 2.0.
            if ((duration ?: 0L) > 0) {
                appendParams("duration", ceil((duration ?: 0L) / 1000.0))
            }
            // liveCampaignId is set on the event itself rather than appended as a parameter.
            liveCampaignId = liveDetail.liveDetail?.campaignId

            // The H5 source fields are added only to the enter-room event.
            if (trackId == "SA_gsInRoom") {
                if (mSourceNameFromH5.isNotNullEmpty()) {
                    appendParams("source_name", mSourceNameFromH5!!)
                }
                if (mLiveCampaignIdFromH5.isNotNullEmpty()) {
                    appendParams("campaign_id", mLiveCampaignIdFromH5!!)
                }
                // The default of -1 marks an absent position, so only 0 and above is sent as pos.
                if (mPositionFromH5 != null && mPositionFromH5 > -1) {
                    appendParams("pos", mPositionFromH5)
                }

            }

            track()
        }
    }


    fun trackLiveSupplierProducts(
        btnType: String,
        btnName: String,
        liveCampaignId: Int?,
        tabView: String? = ""
    ) {
        // A button click with type, name and tab view; tabView may be null, and null is appended
        // as given.
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", btnType)
            appendParams("btn_name", btnName)
            appendParams("tab_view", tabView)
            this.liveCampaignId = liveCampaignId
            track()
        }
    }

    /**
     * Records the outcome of a subscribe attempt as Success or Fail, along with room and exhibitor
     * data.
     */
    fun trackLiveSubscribe(liveDetail: LiveDetailModelData, isSubscribeState: Boolean) {
        TrackApi.createTrack("SA_gsLiveSubscribe_status").apply {
            appendParams("room_id", liveDetail.liveDetail?.activityId ?: 0)
            appendParams("room_name", liveDetail.liveDetail?.title ?: "")
            appendParams("live_pavilion", liveDetail.liveDetail?.pavilionName ?: "")
            appendParams("Exhibitor_type", getTrackExhibitorType(liveDetail.type))
            appendParams("status", if (isSubscribeState) "Success" else "Fail")
            liveCampaignId = liveDetail.liveDetail?.campaignId
            track()
        }

    }

    fun trackLiveSuppImpression(liveDetail: LiveDetailModelData, supplierInfo: SupplierInfoData?) {
        TrackApi.createTrack("SA_gsLiveSuppImpression").apply {
            // Impression of a supplier card; supplier keys are appended only when supplierInfo is
            // not null.
            appendParams("room_id", liveDetail.liveDetail?.activityId ?: 0)
            appendParams("room_name", liveDetail.liveDetail?.title ?: "")
            appendParams("live_pavilion", liveDetail.liveDetail?.pavilionName ?: "")
            appendParams(getLiveTrackSupplierParams(supplierInfo))
            appendParams("Exhibitor_type", getTrackExhibitorType(liveDetail.type))
            liveCampaignId = liveDetail.liveDetail?.campaignId
            track()
        }
    }

    /**
     * No btn_name is sent here, and the tab view defaults to Live_HP.
     */
    fun trackLiveExhibitorBtnClick(btnType: String, campaignId: Int?, tabViewName: String = "Live_HP") {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", btnType)
            appendParams("tab_view", tabViewName)
            liveCampaignId = campaignId
            track()
        }
    }

    /**
     * Share clicks use the fixed tab view "Live sharing".
     */
    fun trackLiveShare(btnType: String, btnName: String, campaignId: Int?) {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", btnType)
            appendParams("btn_name", btnName)
            appendParams("tab_view", "Live sharing")
            liveCampaignId = campaignId
            track()
        }
    }

    /**
     * Each entry carries the string sent as the button_pos parameter.
     */
    enum class TrackLiveExchangeCardPosition(val buttonPos: String) {
        POP_UP("pop_up"), PAGE("page");
    }

    fun trackLiveExchangeCard(
        liveDetail: LiveDetailModelData,
        supplierInfo: SupplierInfoData?,
        buttonPos: TrackLiveExchangeCardPosition? = null
    ) {
        // Room, live type, exhibitor and supplier keys come from appendLiveExchangecardParams
        // before campaignId is set.
        TrackApi.createTrack("SA_gsLiveExchangeCard").apply {
            appendLiveExchangecardParams(liveDetail, supplierInfo, buttonPos)
            liveCampaignId = liveDetail.liveDetail?.campaignId
            track()
        }
    }

    /**
     * Unlike trackLiveExchangeCard, this sets no liveCampaignId, and the caller supplies the
     * exhibitor type directly.
     */
    fun trackPolularExchangeCard(popularData: LivePopularData, buttonPos: TrackLiveExchangeCardPosition? = null, Exhibitor_type: String) {
        TrackApi.createTrack("SA_gsLiveExchangeCard").apply {
            appendPolularExchangecardParams(popularData, buttonPos, Exhibitor_type)
            track()
        }
    }

    fun trackPolularExchangeCardStatus(popularData: LivePopularData, buttonPos: TrackLiveExchangeCardPosition? = null, exchangeResult: Boolean, Exhibitor_type: String) {
        // Shares its parameters with trackPolularExchangeCard and adds the status key.
        TrackApi.createTrack("SA_gsLiveExchangeCard_Status").apply {
            appendPolularExchangecardParams(popularData, buttonPos, Exhibitor_type)
            appendParams("status", if (exchangeResult) "Success" else "Fail")
            track()
        }
    }

    private fun TrackConfig.appendPolularExchangecardParams(
        popularData: LivePopularData,
        buttonPos: TrackLiveExchangeCardPosition?,
        exhibitorType: String
    ) {
        // button_pos is appended only when a position is given.
        buttonPos?.also {
            appendParams("button_pos", buttonPos.buttonPos)
        }
        appendParams("room_id", popularData.liveId)
        appendParams("room_name", popularData.liveTitle)
        appendParams("live_pavilion", popularData.livePavilion ?: "")
        // Popular entries are always labelled with the replay live type, whatever their state.
        appendParams("live_type", GSApplication.getInstance().getString(LiveStateType.STATE_LIVE_REPLAY.stateRes))
        appendParams("Exhibitor_type", exhibitorType)
        appendParams("supplier_id", popularData.supplierId)
        appendParams("supplier_type", popularData.supplierType)
        // The supplier package is "-1" for AGG, supplierLevel for ADV and "-2" for FL; it is
        // passed through isDefaultValue before being appended.
        appendParams("supplier_package", when (popularData.supplierType) {
            "AGG" -> "-1"
            "ADV" -> popularData.supplierLevel
            "FL" -> "-2"
            else -> ""
        }.isDefaultValue())
    }

    fun trackLiveExchangeCardStatus(
        liveDetail: LiveDetailModelData,
        supplierInfo: SupplierInfoData?,
        buttonPos: TrackLiveExchangeCardPosition?,
        exchangeResult: Boolean
    ) {
        // Same parameters as trackLiveExchangeCard, plus the status key.
        TrackApi.createTrack("SA_gsLiveExchangeCard_Status").apply {
            appendLiveExchangecardParams(liveDetail, supplierInfo, buttonPos)
            appendParams("status", if (exchangeResult) "Success" else "Fail")
            liveCampaignId = liveDetail.liveDetail?.campaignId

            track()
        }
    }


    private fun TrackConfig.appendLiveExchangecardParams(
        liveDetail: LiveDetailModelData,
        supplierInfo: SupplierInfoData?,
        buttonPos: TrackLiveExchangeCardPosition?
    ) {
        buttonPos?.also {
            appendParams("button_pos", buttonPos.buttonPos)
        }
        appendParams("room_id", liveDetail.liveDetail?.activityId ?: 0)
        appendParams("room_name", liveDetail.liveDetail?.title ?: "")
        appendParams("live_pavilion", liveDetail.liveDetail?.pavilionName ?: "")
        // The live type is derived from the outer type and the inner status, using the order in
        // getLiveTypeTrackParams.
        appendParams("live_type", getLiveTypeTrackParams(liveDetail.type, liveDetail.liveDetail?.status))
        // Exhibitor_type reads the inner liveDetail.type, whereas trackLiveSubscribe and
        // trackLiveFollowSupplier read the outer type.
        appendParams("Exhibitor_type", getTrackExhibitorType(liveDetail.liveDetail?.type))
        appendParams(getLiveTrackSupplierParams(supplierInfo))
    }


    fun trackLiveFollowSupplier(liveDetail: LiveDetailModelData, supplierInfo: SupplierInfoData?) {
        // Follow event: same room and supplier keys, with live type and exhibitor type both taken
        // from the outer type.
        TrackApi.createTrack("SA_gsFollowSupplier").apply {
            appendParams("room_id", liveDetail.liveDetail?.activityId ?: 0)
            appendParams("room_name", liveDetail.liveDetail?.title ?: "")
            appendParams("live_pavilion", liveDetail.liveDetail?.pavilionName ?: "")
            appendParams(
                "live_type", getLiveTypeTrackParams(liveDetail.type, liveDetail.liveDetail?.status)
            )
            appendParams("Exhibitor_type", getTrackExhibitorType(liveDetail.type))
            appendParams(getLiveTrackSupplierParams(supplierInfo))
            liveCampaignId = liveDetail.liveDetail?.campaignId
            track()
        }
    }


    /**
     * Returns supplier_id, supplier_type and supplier_package in insertion order, or an empty map
     * when supplierInfo is null.
     */
    private fun getLiveTrackSupplierParams(supplierInfo: SupplierInfoData?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        supplierInfo?.let {
            map["supplier_id"] = it.supplierId ?: ""
            map["supplier_type"] = it.supplierType ?: ""

            var packageName: String? = ""
            // For example, an ADV supplier gets its maxContractLevel as the package, while an
            // unknown type gets an empty string before isDefaultValue.
            when (it.supplierType) {
                "AGG" -> "-1"
                "ADV" -> it.maxContractLevel
                "FL" -> "-2"
                else -> ""
            }.also {
                packageName = it
            }
            map["supplier_package"] = packageName.isDefaultValue()

        }

        return map
    }

    /**
     * Maps the type and status to a LiveStateType string resource: SUPPLIER gives replay, status 1
     * or 2 gives streaming, 7 gives upcoming, 8 or 9 gives replay, and anything else gives
     * upcoming.
     */
    private fun getLiveTypeTrackParams(type: String?, liveStatus: Int?): String {
        return GSApplication.getInstance().getString(
            when {
                type == "SUPPLIER" -> LiveStateType.STATE_LIVE_REPLAY
                liveStatus == 1 || liveStatus == 2 -> LiveStateType.STATE_LIVE_STREAMING
                liveStatus == 7 -> LiveStateType.STATE_LIVE_UPCOMING
                liveStatus == 9 || liveStatus == 8 -> LiveStateType.STATE_LIVE_REPLAY
                else -> LiveStateType.STATE_LIVE_UPCOMING
            }.stateRes
        )
    }

    /**
     * SUPPLIER maps to PE and BRAND_NEW maps to BN; every other value, null included, maps to LSE.
     */
    private fun getTrackExhibitorType(sourceType: String?): String {
        if (sourceType == "SUPPLIER") {
            return "PE"
        } else if (sourceType == "BRAND_NEW") {
            return "BN"
        } else {
            return "LSE"
        }
    }

}
