package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The channel activity request of [getLiveChannelActInfoApiCall]: a failure is logged, shown as an
 * ERROR status and turned into a response with null data.
 */
suspend fun liveChannelActInfoRequest(
    api: KBuyCoreInterface,
    model: LandingPageViewModel
): KBaseResp<LiveTradeShowData> {
    return try {
        api.getLiveChannelActInfo()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        KBaseResp(null)
    }
}

/**
 * Same rules as [LandingPageViewModel.getLiveChannelActInfo]: code "200" with data posts the
 * sorted phases and the config; session codes sign out only a logged-in user.
 */
fun liveChannelActInfoResult(result: KBaseResp<Any?>?, model: LandingPageViewModel) {
    if (result == null) {
        model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        return
    }
    when (result.code) {
        "200" -> {
            val data = result.data as? LiveTradeShowData
            if (data != null) {
                model._mLiveTradeShowData.value = Pair(
                    data.lcId ?: 0,
                    data.phaseList?.sortedWith(LandingPageViewModelLiveChannelActInfoComparator())
                )
                model._mLiveTradeShowConfigData.value = data.config
                model.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
            } else {
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            if (result.msg.isNotNullValue()) {
                result.msg.isDefaultValue()
            }
        }
        "user.150303" -> model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        else -> when (KExceptionHandle.ResponeThrowable(result.code, result.msg).code) {
            "user.150300.1" -> if (LoginContext.isLogin()) {
                outLoginAndShowDialog()
            } else {
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            "user.150300.2", "user.150300" -> if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            } else {
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            "user.150304", "user.150305" -> if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(1)
            } else {
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            "user.150306" -> {
                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            }
            else -> model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
