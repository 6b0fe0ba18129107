/*
 * Loads the category banner list from the buyer API and publishes it to observers as LiveData.
 * getCategoryBanner starts a coroutine in viewModelScope, runs the request on the IO dispatcher,
 * then moves to the main thread to publish the list or react to the response code. Only a "200"
 * response changes the banner list. Several login-related codes log the user out, and one code is
 * rethrown to the coroutine exception handler. The UI observes mCategoryBannerItems and calls
 * getCategoryBanner to refresh it.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.banner.AcBannerVO
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllCategoryBannerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Backing list written only by getCategoryBanner, always from the main dispatcher.
     */
    private val categoryBannerItems = MutableLiveData<List<BannerItem>>()

    /**
     * Read-only view handed to the UI so observers cannot set the list themselves.
     */
    val mCategoryBannerItems: LiveData<List<BannerItem>> = categoryBannerItems.getLiveData()


    fun getCategoryBanner() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val res = try {
                // When coroutineGsonInterface is null the let is skipped, res is null and no
                // banner update happens.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getBannerList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // The request error is not reported any further
                                val error: Throwable = responeThrowable
                            }
                            KBaseResp<AcBannerVO>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception that escapes the IO block is logged here and turns res into null,
                // so a failed request leaves the current list untouched.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // LiveData.value must be set on the main thread, which is why the result is handled
            // after switching back to Main.
            withContext(Dispatchers.Main) {
                res?.let {
                    // Only the string code "200" counts as success. A null data or missing
                    // homeCategoryApp publishes an empty list, so observers still receive a value.
                    if (it.code == "200") {
                        val bannerEntity = it.data
                        categoryBannerItems.value = bannerEntity?.homeCategoryApp?: emptyList()
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code == "user.150303") {
                        // Thrown inside launch, this is not caught locally and goes to the
                        // coroutineExceptionHandler given to launch.
                        throw KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                    } else {
                        val errorException =
                            KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // Codes not listed here match no branch, so nothing happens and the list
                        // keeps its previous value.
                        when (errorException.code) {
                            "user.150300.1" -> {
                                // These logout branches run only while LoginContext reports a
                                // logged-in user, so a repeated error after logout does nothing.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }
                            }

                            "user.150300.2" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            "user.150300" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            "user.150304" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }

                            "user.150305" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }

                            "user.150306" -> {
                                // Unlike the other branches, this one shows a toast and logs out
                                // without checking the login state first.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                    }
                } ?: let {
                    ExceptionHandle.ResponeThrowable(-1, "")
                }

            }
        }
    }
}
