/*
 * Asks the server whether the Tradeshow switch is on, keeps the answer in SPUtil, and reports it
 * through mGetTradeShowSwitchStatus or through a callback. Both overloads send the same request
 * and store true only when the response is successful and its data is true. Every other outcome,
 * including a stream error, stores false. The value passed on is read back from SPUtil after that
 * write. Toasts appear only when isShowTips is true, using the server's statusMsg or the
 * str_close_exhibition string.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class SwitchStatusViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Private mutable holder; outside code observes it through the read-only
     * mGetTradeShowSwitchStatus.
     */
    private val mGetTradeShowSwitchStatusML: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val mGetTradeShowSwitchStatus: LiveData<Boolean>
        get() = mGetTradeShowSwitchStatusML

    /**
     * 查询tradeShow开关
     * isShowTips  true时显示toast
     */
    fun checkTradeShowSwitchStatus(isShowTips: Boolean = true) {
        val param = RequestHelper.getSwitchStatusParams("Tradeshow")

        disposable.add(
                object : NetworkBaseBoundResource<Boolean>() {
                    override fun callApi(): Flowable<BaseResp<Boolean>> {
                        return BuyCoreApi.getInstance().getGsonInterface().getSwitchStatus(param)
                    }
                }.asFlowable().subscribe(Consumer {
                    it?.apply {
                        // An explicit false from the server is shown with the server's own
                        // message; null data gives no toast here but still stores false below.
                        if (data == false) {
                            if (isShowTips) {
                                ToastUtil.show(statusMsg)
                            }
                        }
                    } ?: run {
                        //无响应时按本地开关状态提示
                        if (!SPUtil.isOpenTradeShowSwitch()) {
                            // This reads the value stored by an earlier check, because the new
                            // result is written only after this block.
                            if (isShowTips) {
                                ToastUtil.show(GSApplication.getContext().getString(R.string.str_close_exhibition))
                            }
                        }
                    }
                    // Example: isSuccess true with data null stores false; the smart cast after
                    // it?.isSuccess == true lets it.data be read without a null check.
                    SPUtil.setOpenTradeShowSwitch(it?.isSuccess == true && it.data == true)
                    // Assigning value uses setValue, which LiveData allows only on the main
                    // thread.
                    mGetTradeShowSwitchStatusML.value = SPUtil.isOpenTradeShowSwitch()
                }, Consumer {
                    if (isShowTips) {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.str_close_exhibition))
                    }
                    // A failed request always turns the switch off locally and publishes false.
                    SPUtil.setOpenTradeShowSwitch(false)
                        mGetTradeShowSwitchStatusML.value = SPUtil.isOpenTradeShowSwitch()
                }
                ))
    }

    /**
     * 查询tradeShow开关
     * isShowTips  true时显示toast
     */
    fun checkTradeShowSwitchStatus(isShowTips: Boolean = true, block:((Boolean)->Unit)? = null) {
        // This overload never updates mGetTradeShowSwitchStatus; the result reaches the caller
        // only through block, which may be null.
        val param = RequestHelper.getSwitchStatusParams("Tradeshow")

        disposable.add(
            object : NetworkBaseBoundResource<Boolean>() {
                override fun callApi(): Flowable<BaseResp<Boolean>> {
                    return BuyCoreApi.getInstance().getGsonInterface().getSwitchStatus(param)
                }
            }.asFlowable().subscribe(Consumer {
                it?.apply {
                    if (data == false) {
                        if (isShowTips) {
                            ToastUtil.show(statusMsg)
                        }
                    }
                }
                SPUtil.setOpenTradeShowSwitch(it?.isSuccess == true && it.data == true)
                // Example: a successful response with data false and isShowTips true shows
                // statusMsg above and then this string as a second toast, and block receives
                // false.
                if (!SPUtil.isOpenTradeShowSwitch()) {
                    if (isShowTips) {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.str_close_exhibition))
                    }
                }
                block?.invoke(SPUtil.isOpenTradeShowSwitch())
            }, Consumer {
                // On a stream error block is invoked before the toast, always with false.
                SPUtil.setOpenTradeShowSwitch(false)
                block?.invoke(SPUtil.isOpenTradeShowSwitch())
                if (isShowTips) {
                    ToastUtil.show(GSApplication.getContext().getString(R.string.str_close_exhibition))
                }
            }
            ))
    }

}
