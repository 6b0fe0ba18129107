/*
 * Sends favorite add/remove requests and looks up which entities are already favorited, reporting
 * results to the UI through LiveData and the inherited mDataStatus. Each network call runs in
 * viewModelScope, does the request on Dispatchers.IO and then returns to Dispatchers.Main to
 * branch on the reply's code string. A "200" reply publishes data. Known "user.*" codes may log
 * the user out, and other outcomes either mark the status ERROR (save) or are dropped quietly (ID
 * lookup). The two tracking methods only build and send analytics events and are separate from the
 * requests.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.entity.DiscoverFavoriteType
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two LiveData pairs are written only from the coroutines below, so observers see each value
 * only after the matching request completes with code "200".
 */
class DiscoverFavoriteViewModel(application: Application) : BaseViewModel(application) {

    /**保存收藏*/
    private val _saveFavoriteLiveDatas = MutableLiveData<Pair<Int,Boolean>>()
    /**
     * Emits (position, isFavoriteNow), so the list can update just the tapped item instead of
     * reloading.
     */
    val saveFavoriteLiveData = _saveFavoriteLiveDatas.getLiveData()
    /**收藏ID列表*/
    private val _getFavoriteIdLiveDatas = MutableLiveData<List<String>>()
    /**
     * Replaced entirely on each successful lookup, never appended to, so an observer receives the
     * full ID list for that call.
     */
    val getFavoriteIdLiveDatas = _getFavoriteIdLiveDatas.getLiveData()
    /**
     * 保存收藏
     *
     * @param position 点击的收藏按钮所在位置
     * @param deleteFlag, true删除收藏、false新增收藏
     * @param entityId 实体ID
     * @param entityType 收藏类型
     */
    fun postSaveFavoriteData(position:Int,deleteFlag: Boolean, entityId: String, entityType: DiscoverFavoriteType) {
        // The entity type is sent as the enum constant's name, so renaming a DiscoverFavoriteType
        // constant changes what the server receives.
        val map = mapOf(
            "deleteFlag" to deleteFlag,
            "entityId" to entityId,
            "entityType" to entityType.name
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            // result is null when the API interface is unavailable (the ?.run short-circuits) or
            // when the outer catch fires; both cases fall to the ERROR branch at the end.
            val result: KBaseResp<Boolean>? = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            postSaveFavorite(map)
                        } catch (e: Exception) {
                            // A failed request does not propagate. It is logged, the status is set
                            // to ERROR on Main, and a KBaseResp built from null is returned in
                            // place of a server reply.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val exceptionHandle = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mDataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<Boolean>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // All LiveData and status writes below happen on Main, because mDataStatus is set with
            // .value, which must be called on the main thread.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    when (result.code) {
                        "200" -> {
                            val bean: Boolean? = result.data
                            // The new state is the inverse of the request: for example, position 3
                            // with deleteFlag true posts Pair(3, false), meaning item 3 is no
                            // longer favorited. postValue delivers it asynchronously, after the
                            // SUCCESS status set just below.
                            _saveFavoriteLiveDatas.postValue(Pair(position, !deleteFlag))
                            mDataStatus.value = DataStatus.SUCCESS
                            if (result.msg.isNotNullValue()) {
                                result.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            // For code "user.150303" the reply is wrapped as a login-error object
                            // and the status becomes ERROR, without any logout call.
                            val exceptionhanle =
                                KExceptionHandle.LoginErrorException(
                                    result.code,
                                    result.data,
                                    result.msg
                                )
                            mDataStatus.value = DataStatus.ERROR
                        }
                        else -> {
                            val exceptionhanle =
                                KExceptionHandle.ResponeThrowable(
                                    result.code,
                                    result.msg
                                )
                            // Session codes are checked only after the reply is wrapped. Each
                            // branch logs out only if a user is currently logged in, and otherwise
                            // just reports ERROR, so a guest does not trigger a logout flow.
                            when (exceptionhanle.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        // "user.150300.1" is the one code that shows a dialog
                                        // during logout instead of calling outLogin directly.
                                        outLoginAndShowDialog()
                                    }else{
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // outLogin gets 0 for "user.150300.2" and "user.150300",
                                        // and 1 for "user.150304" and "user.150305". The push
                                        // alias is removed first in each of these cases.
                                        outLogin(0)
                                    }else{
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }else{
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }else{
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }else{
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150306" -> {
                                    // "user.150306" is handled without the isLogin check: it
                                    // always shows the account_out toast, removes the push alias
                                    // and calls outLogin(0). It does not set mDataStatus.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Any other non-200 code only marks the request as failed; the
                                    // favorite LiveData keeps its previous value.
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                        }
                    }
                } else {
                    // Reached when there is no response object at all; the screen is still moved
                    // to ERROR.
                    val exceptionHandle = ExceptionHandle.ResponeThrowable(-1, "")
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * Sends one "SA_gsSaveFavor" event. Items whose videoSource is exactly "PRODUCT" are reported
     * as a product save with pp_id, and every other value, including null, is reported as a video
     * save with video_id.
     */
    fun trackVideoSaveFavorite(item: RecommendListData) {
        val config = TrackApi.createTrack("SA_gsSaveFavor")
        if (item.videoSource == "PRODUCT") {
            config.appendParams("save_type", "Product")
            config.appendParams("pp_id", item.productId)
        } else {
            config.appendParams("save_type", "Video")
            config.appendParams("video_id", item.videoId)
        }
        // Product, category, and supplier fields are added for both branches, each passed through
        // isDefaultValue() before being set.
        config.setPPName(item.productName.isDefaultValue())
        config.setL1ID(item.l1CategoryId.isDefaultValue())
        config.setL2ID(item.l2CategoryId.isDefaultValue())
        config.setL3ID(item.l3CategoryId.isDefaultValue())
        config.setL4ID(item.l4CategoryId.isDefaultValue())
        config.setSupplierId(item.supplierId.isDefaultValue())
        config.setSupplierType(item.supplierType.isDefaultValue())
        // The package value is built from two inputs, supplierType and supplierLevel, so it can
        // differ from the supplier type set on the line above.
        config.setSupplierPackage(item.supplierType.isDefaultValue(), item.supplierLevel.isDefaultValue())
        config.track()
    }

    /**
     * Same event name as the video tracker, but with save_type "SK" and only the article ID
     * attached.
     */
    fun trackSKSaveFavorite(articleId: String) {
        val config = TrackApi.createTrack("SA_gsSaveFavor")
        config.appendParams("save_type", "SK")
        config.appendParams("sk_id", articleId)
        config.track()
    }

    /**
     * 获取已收藏的实体ID列表
     *
     * @param entityType 收藏类型
     */
    fun getFavoriteEntityIds(entityIds:String,entityType: DiscoverFavoriteType) {
        // entityIds is sent as a single string exactly as the caller passes it; this method does
        // no splitting or joining.
        val map = mutableMapOf<String,String>()
        map["entityIds"] = entityIds
        map["entityType"] = entityType.name
        // Unlike the save call, this lookup never touches mDataStatus, so a failed lookup leaves
        // the screen state unchanged.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<List<String>>? = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            postFavoriteIds(map)
                        } catch (e: Exception) {
                            // On a request exception the error is logged and a KBaseResp built
                            // from null stands in for the reply; no status or LiveData is updated
                            // for it.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val exceptionHandle = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) { }
                            KBaseResp<List<String>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    when (result.code) {
                        "200" -> {
                            val bean: List<String>? = result.data
                            // A "200" reply with null data publishes an empty list, so observers
                            // can treat "no favorites" and "none returned" the same way.
                            _getFavoriteIdLiveDatas.value = bean ?: emptyList()
                            if (result.msg.isNotNullValue()) {
                                result.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            val exceptionhanle =
                                KExceptionHandle.LoginErrorException(
                                    result.code,
                                    result.data,
                                    result.msg
                                )
                        }
                        else -> {
                            val exceptionhanle =
                                KExceptionHandle.ResponeThrowable(
                                    result.code,
                                    result.msg
                                )
                            // Uses the same code-to-logout mapping as postSaveFavoriteData, but
                            // with no ERROR fallback when the user is not logged in.
                            when (exceptionhanle.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }
                                }
                                "user.150306" -> {
                                    // As in the save call, "user.150306" always toasts and logs
                                    // out, whether or not LoginContext reports a login.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                } else {
                    // With no response, the lookup ends without publishing anything, so observers
                    // keep their last ID list.
                    val exceptionHandle = ExceptionHandle.ResponeThrowable(-1, "")
                }
            }
        }
    }
}
