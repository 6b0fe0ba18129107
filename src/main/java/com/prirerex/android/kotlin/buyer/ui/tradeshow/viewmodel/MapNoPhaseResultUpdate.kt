/*
 * Turns a location-switch response into view-model state. Code 200 publishes the payload with
 * SUCCESS. Most other codes publish an empty MapLocationSwitchResp with ERROR, while several user
 * codes log a signed-in user out instead. A null response, as fetchMapNoPhaseData passes on
 * failure, is also published as an error.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.MapLocationSwitchResp

internal fun ShowMapViewModel.updateMapNoPhaseResult(resp: KBaseResp<*>?) {
    if (resp != null) {
        when (resp.code) {
            "200" -> {
                // The cast accepts a null payload, which is then published as null rather than as
                // an empty MapLocationSwitchResp.
                val data = resp.data as MapLocationSwitchResp?
                _mapLocationSwitchResp.value = data
                dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                val responeThrowable =
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                // Code user.150303 starts no logout here; it only resets the switch result and
                // reports ERROR.
                _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
                dataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            else -> {
                // Every remaining code is dispatched below by the code held in responeThrowable.
                val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                when (responeThrowable.code) {
                    "user.150300.1" -> {
                        // With a signed-in user, outLoginAndShowDialog runs and neither
                        // _mapLocationSwitchResp nor dataStatus is changed here; without one, the
                        // error state is published.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The push alias is deleted before outLogin(0) runs; the same happens
                            // for user.150300.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150304" -> {
                        // user.150304 and user.150305 follow the same path but pass 1 to outLogin
                        // instead of 0.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150306" -> {
                        // Unlike the other logout codes, user.150306 shows the account_out toast
                        // and logs out without checking LoginContext, and leaves dataStatus
                        // unchanged.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // Any code not matched above ends in the same empty result and ERROR state
                        // as a guest hitting a logout code.
                        _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
            }
        }
    } else {
        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        // A null response still publishes an empty switch result, so observers get a non-null
        // value along with ERROR.
        _mapLocationSwitchResp.value = MapLocationSwitchResp("", false)
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
