/*
 * Loads the home banner coupons with two chained network requests. The first request fetches the
 * home coupon list and keeps only the coupons whose display window contains the current time. The
 * second request sends those coupons' ids to a batch call. The caller's success callback receives
 * the filtered list from the first request. Each request runs in viewModelScope, does its I/O on
 * Dispatchers.IO and switches to Main for callbacks. Code "200" means success, "user.150303" fails
 * directly, and every other code goes through handleErrorException, which may log the user out.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponDetailRtoData
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponHomeRtoVOModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeCouponViewModel (application: Application) :
    BaseViewModel(application ){

    /**
     * 获取 首页 banner 优惠券信息
     *
     * getHomeRTOCoupons -> getCouponBatch
     * getHomeRTOCoupons 返回 优惠券列表 然后 用 其 id 列表 调用 getCouponBatch,
     * 成功后 回调 getHomeRTOCoupons 返回的 优惠券列表
     */
    fun getHomeBannerCouponInfo(successBlock: (arrayList: List<CouponDetailRtoData>?) -> Unit,
                         failedBlock: () -> Unit)
    {
        // The batch request starts only after getHomeRTOCoupons hands over a non-empty filtered
        // list. If that first step fails, its failure is forwarded to failedBlock and the batch
        // call never runs.
        getHomeRTOCoupons(successBlock = { coupons ->
            val couponIds = coupons.map { coupon ->
                coupon.couponId.toString()
            }
            viewModelScope.launch(coroutineExceptionHandler) {
                val response: KBaseResp<Any>? = try {
                    // If coroutineGsonInterface is null, run is skipped and response becomes null,
                    // which leads to the failure branch below.
                    KBuyCoreApi.coroutineGsonInterface?.run {
                        val result = withContext(Dispatchers.IO) {
                            try {
                                val params: MutableMap<String, Any?> = LinkedHashMap()
                                // The ids are sent as one string built by listToString under the
                                // key couponIds; for example, coupons 11 and 12 become a single
                                // joined value.
                                params["couponIds"] = couponIds.listToString()
                                getCouponBatch(params)
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                cancel()
                                val error =
                                    ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                    failedBlock()
                                }
                                KBaseResp<Any>(null)
                            }
                        }
                        result
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    null
                }
                withContext(Dispatchers.Main) {
                    //处理成功返回的逻辑// 不等于 "200" 代表失败了
                    if (response != null) {
                        // Success is judged only by the string code "200"; any other value,
                        // including a null code, takes the error branches.
                        if (response.code == "200") {
                            response.data
                            // The callback receives the coupons from the first request, not
                            // anything from the batch response.
                            successBlock(coupons)
                            if (response.msg.isNotNullValue()) {
                                response.msg.isDefaultValue()
                            }
                        } else if (response.code == "user.150303") {
                            KExceptionHandle.LoginErrorException(
                                response.code,
                                response.data,
                                response.msg)
                            // Code user.150303 calls failedBlock directly and skips
                            // handleErrorException, so it never triggers a logout here.
                            failedBlock()
                        } else {
                            KExceptionHandle.ResponeThrowable(response.code, response.msg).apply {
                                // All remaining codes are passed as strings to
                                // handleErrorException, which chooses between logout and
                                // failedBlock.
                                handleErrorException(this.code, failedBlock)
                            }
                        }
                    } else {
                        ExceptionHandle.ResponeThrowable(-1, "")
                        // Reached when the API interface is null or the outer try caught an
                        // exception.
                        failedBlock()
                    }
                }
            }
        }, failedBlock = {
            failedBlock()
        })
    }

    /**
     * 获取 首页 banner 优惠券信息
     */
    private fun getHomeRTOCoupons(
        successBlock: (couponDetailList: List<CouponDetailRtoData>) -> Unit,
        failedBlock: () -> Unit
    ) {

        // Uses the same launch, IO fetch and Main dispatch pattern as the batch request above.
        viewModelScope.launch(coroutineExceptionHandler) {
            val response: KBaseResp<CouponHomeRtoVOModel>? = try {
                KBuyCoreApi.coroutineGsonInterface?.run {
                    val result = withContext(Dispatchers.IO) {
                        try {
                            // This resolves to the API interface's zero-argument method through
                            // the run receiver, not to this two-parameter private function.
                            getHomeRTOCoupons()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error =
                                ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                failedBlock()
                            }
                            KBaseResp<CouponHomeRtoVOModel>(null)
                        }
                    }
                    result
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            withContext(Dispatchers.Main) {
                //处理成功返回的逻辑// 不等于 "200" 代表失败了
                if (response != null) {
                    if (response.code == "200") {
                        response.data?.let {
                            val cal = Calendar.getInstance()
                            // The current time in milliseconds is compared against each coupon's
                            // display start and end dates.
                            val currentTime = cal.timeInMillis

                            // 只保留 当前 处于 展示时间内 的 优惠券
                            var filtList: List<CouponDetailRtoData>? = it.couponVOList?.filter {
                                // Both bounds are inclusive. For example, with start 1000 and end
                                // 2000, a time of 2000 keeps the coupon and 2001 drops it.
                                it.couponDisplayStartDate <= currentTime && it.couponDisplayEndDate >= currentTime
                            }
                            // A null couponVOList or an empty filtered result shows the
                            // "collected" toast and reports failure.
                            if (filtList != null && filtList.isNotEmpty()){
                                successBlock(filtList)
                            } else {
                                ToastUtil.show("Sorry! The coupon has been collected.\nTry again next time.")
                                failedBlock()
                            }
                        } ?: let {
                            // A null data payload on a "200" response fails silently, without the
                            // toast.
                            failedBlock()
                        }
                        if (response.msg.isNotNullValue()) {
                            response.msg.isDefaultValue()
                        }
                    } else if (response.code == "user.150303") {
                        KExceptionHandle.LoginErrorException(
                            response.code,
                            response.data,
                            response.msg)
                        failedBlock()
                    } else {
                        KExceptionHandle.ResponeThrowable(response.code, response.msg).apply {
                            handleErrorException(this.code, failedBlock)
                        }
                    }
                } else {
                    ExceptionHandle.ResponeThrowable(-1, "")
                    failedBlock()
                }
            }
        }
    }

    /**
     * Maps server error codes to session handling. The codes user.150300, 150300.1, 150300.2,
     * 150304 and 150305 log the user out only when LoginContext reports a logged-in session, and
     * otherwise call failedBlock. In the logout branches, failedBlock is not called.
     */
    private fun handleErrorException(errCode: String?, failedBlock: () -> Unit) {
        when (errCode) {
            "user.150300" -> {
                if(LoginContext.isLogin()){
                    // user.150300 and user.150300.2 are handled identically: the JPush alias is
                    // removed, then outLogin(0) is called.
                    CommonUtil.deleteJPushAlias();
                    outLogin(0);
                }else{
                    failedBlock();
                }
            }
            "user.150300.1" -> {
                if(LoginContext.isLogin()){
                    // Unlike the other logout codes, this one does not remove the JPush alias and
                    // uses outLoginAndShowDialog instead.
                    outLoginAndShowDialog();
                }else{
                    failedBlock();
                }
            }
            "user.150300.2" -> {
                if(LoginContext.isLogin()){
                    CommonUtil.deleteJPushAlias();
                    outLogin(0);
                }else{
                    failedBlock();
                }
            }
            "user.150304" -> {
                // user.150304 and user.150305 also remove the alias but pass 1 to outLogin instead
                // of 0.
                if(LoginContext.isLogin()){
                    CommonUtil.deleteJPushAlias();
                    outLogin(1);
                }else{
                    failedBlock();
                }
            }
            "user.150305" -> {
                if(LoginContext.isLogin()){
                    CommonUtil.deleteJPushAlias();
                    outLogin(1);
                }else{
                    failedBlock();
                }
            }
            "user.150306" -> {
                // user.150306 shows the account_out string and logs out regardless of login state,
                // and it never calls failedBlock.
                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                CommonUtil.deleteJPushAlias();
                outLogin(0);
            }
            else -> {
                // Any unlisted code, including null, is treated as a plain failure.
                failedBlock()
            }
        }
    }


}
