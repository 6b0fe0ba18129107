/*
 * Reads fields of the init config stored through SPUtil for Java and Kotlin callers, and refreshes
 * that config from the server. initConfig launches a GlobalScope coroutine that calls
 * getNewInitConfig on the IO dispatcher, then handles the reply on the main thread. On code "200"
 * with data, it saves the model, starts TMX profiling or records its failure, and posts the model
 * to showGenieData. A fixed set of user codes ends the login session. The getters read whatever
 * was saved last, so they only see new values after a successful initConfig.
 */
package com.prirerex.android.kotlin.buyer.config

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.base.NewConfigModel
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.ui.BaseApplication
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
import com.prirerex.android.kotlin.buyer.tmx.TMXProfilingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigHelp {
    /**
     * Backing holder for showGenieData. It is set only on the main thread inside initConfig, and
     * only when a "200" reply carries non-null data.
     */
    private val _showGenieData: MutableLiveData<NewConfigModel> =
        MutableLiveData<NewConfigModel>()
    /**
     * Read-only view for observers. It holds no value until the first successful initConfig.
     */
    val showGenieData: LiveData<NewConfigModel>
        get() = _showGenieData

    /**
     * Looked up in the stored config on every call, so it reflects the most recently saved config.
     */
    @JvmStatic
    fun getBlockFeedbackUrl(): String? {
        val result =
            SPUtil.getInitConfig()?.blockFeedbackUrl.isDefaultValue()
        return result
    }

    /** The sourcing club page from the init config; "" until the config has one. */
    @JvmStatic
    fun getSourcingClubUrl(): String = SPUtil.getInitConfig()?.sourcingClubUrl.isDefaultValue()

    /**
     * Returned exactly as stored, with no fallback. It is null when no config is saved or the
     * field is absent.
     */
    @JvmStatic
    fun getDiscoverRecommendedLayout(): String? {
        return SPUtil.getInitConfig()?.discoverRecommendedLayout
    }

    /**
     * Plain in-memory property that starts empty. It is not kept in SPUtil and nothing in this
     * object assigns it.
     */
    @JvmStatic
    var chatBotCookie = ""

    /** Version code the server asks to upgrade to (init config "code"); 0 until the config has one. */
    @JvmStatic
    fun getVersionUpdateCode(): Int = SPUtil.getInitConfig()?.code ?: 0

    /** Download link of that upgrade (init config "upgradeLink"). */
    @JvmStatic
    fun getVersionUpdateDownloadUrl(): String = SPUtil.getInitConfig()?.upgradeLink.isDefaultValue()

    /**
     * Same lookup-with-fallback pattern as getSourcingClubUrl, for the RFQ compare page.
     */
    @JvmStatic
    fun getRfqCompareUrl(): String = SPUtil.getInitConfig()?.rfqCompareUrl.isDefaultValue()

    /** Texts shown after sending; "" when the config has none. */
    @JvmStatic
    fun getRFIScPoint(): String = SPUtil.getInitConfig()?.scPoints?.RFI.isDefaultValue()

    /**
     * The chain yields null when either the config or its scPoints block is missing, and then the
     * fallback applies.
     */
    @JvmStatic
    fun getMultiRFIScPoint(): String = SPUtil.getInitConfig()?.scPoints?.multiRFI.isDefaultValue()

    @JvmStatic
    fun getRFQScPoint(): String = SPUtil.getInitConfig()?.scPoints?.RFQ.isDefaultValue()

    @JvmStatic
    fun getDirectOrderScPoint(): String = SPUtil.getInitConfig()?.scPoints?.directOrder.isDefaultValue()

    /**
     * Reads the copies block of the config. A missing config or a missing copies block gives the
     * fallback value.
     */
    @JvmStatic
    fun getCopiesDirectOrderTimeCopy(): String = SPUtil.getInitConfig()?.copies?.directOrderTimeCopy.isDefaultValue()

    /** Whether Discover shows its trade show part; false until the config says so. */
    @JvmStatic
    fun isDiscoverTradeShowDisplay(): Boolean = SPUtil.getInitConfig()?.discoverTradeshowDisplay == true


    /**
     * Fire-and-forget: it returns at once and gives the caller no result. Calling it twice sends
     * two requests, and each successful reply overwrites the stored config and posts to
     * showGenieData again.
     */
    @JvmStatic
    fun initConfig() {
        GlobalScope.launch(coroutineExceptionHandler) {
            val response: KBaseResp<NewConfigModel>? = try {
                // When coroutineGsonInterface is null the let block is skipped, so response is
                // null and the final else branch runs.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getNewInitConfig()
                        } catch (e: Exception) {
                            // A request failure is logged and passed to ExceptionHandle instead of
                            // propagating.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // no failure callback for this request
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any other exception from the request step is logged and leads to a null
                // response.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // The rest runs on the main thread because LiveData.value, toasts and the logout
            // helpers are called from here.
            withContext(Dispatchers.Main) {
                if (response != null) {
                    // The code is compared as a string, so only an exact "200" counts as success.
                    if (response.code == "200") {
                        response.data?.let {
                            // The model is saved before TMX setup and before posting. Observers
                            // that call the getters therefore already see the new values.
                            SPUtil.setInitNewConfig(it)
                            val tmxOrgId = it.tmx?.tmxOrgId
                            val tmxFpServerUrl = it.tmx?.tmxFpServerUrl
                            // TMX needs both values. For example, an orgId with a null or ""
                            // server URL records the GSInitParameterEmpty result instead of
                            // initialising.
                            if (TextUtils.isEmpty(tmxOrgId) || TextUtils.isEmpty(tmxFpServerUrl)
                            ) {
                                TMXProfilingManager.getInstance()
                                    .setErrorSessionResult("[Android]: GSInitParameterEmpty")
                            } else {
                                TMXProfilingManager.getInstance()
                                    .initTMX(
                                        tmxOrgId,
                                        tmxFpServerUrl, BaseApplication.getContext()
                                    )
                            }
                            // A "200" reply with null data skips this block, leaving both the
                            // stored config and showGenieData unchanged.
                            _showGenieData.value = it
                        }
                        if (response.msg.isNotNullValue()) {
                            response.msg.isDefaultValue()
                        }
                    } else if (response.code == "user.150303") {
                        // login error: the exception is built but not handled here
                        val loginErrorException: Throwable =
                            KExceptionHandle.LoginErrorException(
                                response.code,
                                response.data,
                                response.msg
                            )

                    } else {
                        val failed =
                            KExceptionHandle.ResponeThrowable(
                                response.code,
                                response.msg
                            )
                        // Mapping of codes to actions. user.150300.1 logs out and shows a dialog.
                        // user.150300.2 and user.150300 clear the push alias and call outLogin(0).
                        // user.150304 and user.150305 do the same with outLogin(1). Each of these
                        // acts only when a user is logged in, and unlisted codes do nothing.
                        when (failed.code) {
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
                                // Unlike the other cases, this one has no LoginContext check, so
                                // the toast and logout happen even when nobody is logged in.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    // A null response, from a missing API or a thrown exception, leaves the stored
                    // config and showGenieData unchanged.
                    val failed: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
                }
            }
        }
    }
}
