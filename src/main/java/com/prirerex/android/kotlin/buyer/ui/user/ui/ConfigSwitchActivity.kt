/*
 * Debug screen where a tester picks between two backend environments, toggles a sandbox flag and
 * opens any entered address in the in-app web page. Radio groups are first set from the
 * SwitchSelect state with their listeners removed, and only then get listeners that write back to
 * that state. Picking an environment stores the new API and H5 bases in SwitchSelect, points the
 * shared Retrofit instance at the new API base, then logs the user out. Logout calls the server,
 * handles a set of session error codes in place, and otherwise wipes the user and restarts the
 * process from MainActivity.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityConfigSwitchBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import java.lang.reflect.Method
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import retrofit2.Retrofit

class ConfigSwitchActivity: KBaseActivity() {
    /**
     * Bound lazily through viewBinding2 with the generated inflate function, so views are usable
     * from setupView onward.
     */
    private val viewBinding: ActivityConfigSwitchBinding by viewBinding2(ActivityConfigSwitchBinding::inflate)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        setCommonTitle("Switch Control")
        viewBinding.tvGoH5.click2 {
            // The input is trimmed before the check and again for the launch, so whitespace-only
            // text such as "   " opens nothing.
            if (viewBinding.etWord.text.toString().trim().isNotEmpty()) {
                CommonH5Activity.start(this, viewBinding.etWord.text.toString().trim())
            }
        }
    }

    override fun initData() {

    }

    override fun onBindObserve() {
        // RadioGroup.check fires the change listener, so it is detached first; otherwise restoring
        // the saved choice would switch URLs and trigger a logout on every screen start.
        viewBinding.rgSandbox.setOnCheckedChangeListener(null)
        if (SwitchSelect.sandboxPre) {
            viewBinding.rgSandbox.check(R.id.rbSandboxOpen)
        } else {
            viewBinding.rgSandbox.check(R.id.rbSandboxClose)
        }
        viewBinding.rgUrl.setOnCheckedChangeListener(null)
        if (SwitchSelect.isSit) {
            viewBinding.rgUrl.check(R.id.rbSit)
        } else {
            viewBinding.rgUrl.check(R.id.rbUat)
        }
        // Each branch sets both the API and H5 base, swaps the live Retrofit base, then starts
        // logout; the order means the base URL is already replaced when the logout coroutine
        // launches.
        viewBinding.rgUrl.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rbSit -> {
                    SwitchSelect.baseurlPre = SwitchSelect.SIT_URL
                    SwitchSelect.baseH5urlPre = SwitchSelect.SIT_H5_URL
                    replaceBaseUrl(SwitchSelect.SIT_URL)
                    logout()
                }

                R.id.rbUat -> {
                    SwitchSelect.baseurlPre = "https://mapi.tradehub.example/"
                    SwitchSelect.baseH5urlPre = "https://m.tradehub.example/"
                    replaceBaseUrl("https://mapi.tradehub.example/")
                    logout()
                }
            }
        }
        // The sandbox choice only flips the stored flag; unlike the environment group it neither
        // changes URLs nor logs out.
        viewBinding.rgSandbox.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.rbSandboxClose -> {
                    SwitchSelect.sandboxPre = false
                }

                R.id.rbSandboxOpen -> {
                    SwitchSelect.sandboxPre = true
                }
            }
        }
        viewBinding.tvGoRoboto.click2 {
            startActivity(Intent(this, RobotoActivity::class.java))
        }
    }

    override fun onBindListener() {

    }

    override fun onNetworkRefresh() {

    }

    /**
     * Runs toLoginOut on the IO dispatcher, then decides on the main thread between an in-place
     * logout and a full restart based on the response code.
     */
    private fun logout() {
        lifecycleScope.launch(coroutineExceptionHandler) {
            // Any exception escaping the inner block, or a null API interface, yields a null
            // response, which skips the code checks and goes straight to the restart.
            val resp = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.let { api ->
                    withContext(Dispatchers.IO) {
                        // A failed request is logged and passed to ExceptionHandle, then the user
                        // is cleared and the process restarted from the main thread.
                        try {
                            api.toLoginOut()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                UserUtil.execLogout()
                                MainActivity.start(this@ConfigSwitchActivity)
                                ActivityUtils.finishAllActivities()
                                exitProcess(0)
                            }
                            KBaseResp<Any>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                // Session error codes are handled by logging out in place; every other outcome restarts the app
                if (resp != null && resp.code != "200" && resp.code != "user.150303") {
                    val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                    // Codes ending .1 show a dialog; 150300, 150300.2 use outLogin(0); 150304 and
                    // 150305 use outLogin(1). These act only when logged in, otherwise they fall
                    // through to the restart. 150306 toasts and logs out regardless of login
                    // state.
                    when (error.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                                return@withContext
                            }
                        }

                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                                return@withContext
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                                return@withContext
                            }
                        }

                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                                return@withContext
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                                return@withContext
                            }
                        }

                        "user.150306" -> {
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                            return@withContext
                        }
                        else -> {
                        }
                    }
                }
                // Restart path: clear the stored user, queue MainActivity, close every activity,
                // then kill the process so all singletons are rebuilt with the new settings.
                UserUtil.execLogout()
                MainActivity.start(this@ConfigSwitchActivity)
                ActivityUtils.finishAllActivities()
                exitProcess(0)
            }
        }
    }



    // Swaps Retrofit's base URL via reflection and clears the cached service methods so new calls use it
    private fun replaceBaseUrl(newUrl: String) {
        try {
            val api = KBuyCoreApi.coroutineGsonRetrofit
            // The private fields are looked up by name; if a lookup or cast fails the exception is
            // only logged, and any step already done, such as the new base URL, stays applied.
            val field = Retrofit::class.java.getDeclaredField("baseUrl")
            field.isAccessible = true
            val httpUrl: HttpUrl? = HttpUrl.parse(newUrl)
            field[api] = httpUrl
            val serviceMethodCacheField = Retrofit::class.java.getDeclaredField("serviceMethodCache")
            serviceMethodCacheField.isAccessible = true
            val `object` = serviceMethodCacheField[api]
            val serviceMethodCache = `object` as MutableMap<Method, Any>
            // Cached service methods keep the base they were built with, so emptying the map makes
            // the next call of each API method be rebuilt against the new base.
            serviceMethodCache.clear()
            serviceMethodCacheField[api] = serviceMethodCache
        } catch (e: Exception) {
            Log.e("Retrofit", e.toString())
        }
    }
}
