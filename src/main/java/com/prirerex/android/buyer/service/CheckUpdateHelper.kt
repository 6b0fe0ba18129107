/*
 * Asks the backend whether a newer app version exists and acts on the answer on the main thread.
 * The answer can lead to an update dialog, a toast, an event-bus post, or logout handling for
 * session error codes. checkUpdate builds the request and runs the network call on the IO
 * dispatcher inside the activity's lifecycle scope, then branches on the response code.
 * showUpdateDialog and noticeHideLoading are helpers it calls, and most branches end by posting on
 * the hide-loading channel.
 */
package com.prirerex.android.buyer.service

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.CheckUpdateEntity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CheckUpdateHelper {

    /**
     * showTip picks between acting in the UI (dialog or toast) and only posting the result
     * silently on the event bus. from matters only when showTip is true, where it decides whether
     * a "no update" result shows a toast. Because the work runs in lifecycleScope, it is cancelled
     * if the activity is destroyed before the response arrives.
     */
    @JvmStatic
    fun checkUpdate(activity: ComponentActivity, showTip: Boolean, from: Boolean) {
        var paramsMap: LinkedHashMap<String, String> = linkedMapOf()
        paramsMap["appType"] = "1"
        paramsMap["osType"] = "2"
        // The app and OS types are fixed strings, and the reported version is read from the
        // installed package.
        paramsMap["version"] = CommonUtil.getVersionName(activity)
        activity.lifecycleScope.launch(coroutineExceptionHandler) {
            val resp: KBaseResp<CheckUpdateEntity>? = try {
                val kbci = KBuyCoreApi.coroutineGsonInterface
                // With no API interface available, resp stays null and the final else branch only
                // hides the loading indicator.
                if (kbci == null) {
                    null
                } else {
                    // The request runs on the IO dispatcher so the main thread is not blocked
                    // while waiting for the server.
                    withContext(Dispatchers.IO) {
                        return@withContext try {
                            kbci.checkUpdateVersion(paramsMap)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                noticeHideLoading()
                            }
                            KBaseResp<CheckUpdateEntity>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // All dialogs, toasts and bus posts below happen back on the main thread.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // A "200" response with null data means no newer version. For example,
                    // showTip=true with from=false and null data shows nothing and only hides
                    // loading, while from=true shows the "latest version" toast instead.
                    if (resp!!.code == "200") {
                        val data = resp!!.data
                        if (showTip) {
                            if (from) {
                                if (null != data) {
                                    // The cast requires callers to pass a FragmentActivity
                                    // whenever showTip is true. Any other ComponentActivity would
                                    // throw ClassCastException here.
                                    showUpdateDialog(activity as FragmentActivity, data)
                                } else {
                                    ToastUtil.show("Currently the latest version")
                                }
                            } else {
                                if (null != data) {
                                    showUpdateDialog(activity as FragmentActivity, data)
                                }
                            }
                        } else {
                            if (null != data) {
                                // In silent mode the update entity is serialized to JSON and
                                // posted on this channel rather than shown.
                                LiveEventBus.get<String>("bus_app_setting_no_tip_update")
                                    .post(Gson().toJson(data))
                            }
                        }
                        noticeHideLoading()
                        if (resp!!.msg.isNotNullValue() && resp!!.msg.isDefaultValue().isEmpty()) {
                        }
                    } else if (resp!!.code == "user.150303") {
                        val exception = KExceptionHandle.LoginErrorException(
                            resp.code, resp.data, resp.msg
                        )
                        noticeHideLoading()
                    } else {
                        val exception = KExceptionHandle.ResponeThrowable(resp!!.code, resp.msg)
                        // Session codes are handled only for a logged-in user; otherwise only
                        // loading is hidden. 150300.1 uses outLoginAndShowDialog. 150300.2 and
                        // 150300 call outLogin(0), and 150304 and 150305 call outLogin(1), each
                        // after deleting the push alias.
                        when (exception.code) {
                            "user.150300.1" -> {
                                //  用户退出
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    noticeHideLoading()
                                }
                            }
                            "user.150300.2" -> {
                                //  用户退出
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    noticeHideLoading()
                                }
                            }
                            "user.150300" -> {
                                //  用户退出
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    noticeHideLoading()
                                }
                            }
                            "user.150304" -> {
                                //  用户退出
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    noticeHideLoading()
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    noticeHideLoading()
                                }
                            }
                            "user.150306" -> {
                                // 150306 logs out whatever the login state, shows the account_out
                                // toast, and does not post the hide-loading event.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                noticeHideLoading()
                            }
                        }
                    }
                } else {
                    // A null response, from a missing interface or an escaped exception, only
                    // hides the loading indicator.
                    val exception =
                        ExceptionHandle.ResponeThrowable(-1, "")
                    noticeHideLoading()
                }
            }
        }
    }

    /**
     * The dialog appears only for the SELECT or FORCE upgrade mode codes. Any other value, such as
     * an empty string, shows nothing, and the entity is passed on as JSON.
     */
    fun showUpdateDialog(activity: FragmentActivity, entity: CheckUpdateEntity) {
        if (entity.upgradeModeCode == "SELECT"
            || entity.upgradeModeCode == "FORCE"
        ) {
            VersionUpdateHelper.showVersionUpdateDialog(
                activity,
                activity.supportFragmentManager,
                Gson().toJson(entity)
            )
        }
    }

    /**
     * 隐藏loading通知
     */
    fun noticeHideLoading() {
        // The posted value is an empty string, so the channel name alone identifies the event.
        LiveEventBus.get<String>("bus_app_setting_hide_loading").post("")
    }
}
