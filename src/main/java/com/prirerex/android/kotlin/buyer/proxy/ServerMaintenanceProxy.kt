/*
 * Reacts to network error throwables by opening a maintenance web page or a forced-update dialog
 * on the current top activity. checkServerCode routes the error: code 503 opens the page at the
 * throwable's url, and any other code opens the dialog only when cmsCode starts with CMS3. A
 * single dialog reference kept on the object stops a visible dialog from being stacked, and
 * onClean releases it. Neither UI path does anything when the top activity is not a
 * FragmentActivity.
 */
package com.prirerex.android.kotlin.buyer.proxy

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.update.VersionUpdateDialog
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.response.AppUpgradeResp
import com.prirerex.android.buyer.ui.account.VersionUpdateHelp
import com.prirerex.android.buyer.ui.common.ServerH5Activity
import com.prirerex.android.kotlin.buyer.config.ConfigHelp
import java.util.Locale

object ServerMaintenanceProxy {

    /**
     * Holds the last dialog shown. showVersionUpdate checks it to avoid stacking dialogs, and
     * onClean clears it.
     */
    private var mVersionUpdateDialog: VersionUpdateDialog? = null

    /**
     * 检测服务异常
     */
    @JvmStatic
    fun checkServerCode(mThrowable: ExceptionHandle.ResponeThrowable){
        // Code 503 wins outright, and cmsCode is not inspected in that case.
        if (mThrowable.code == 503)
        {
            val url = mThrowable.url
            showServerMaintenancePage(url)
        }
        else
        {

            val cmsCode = mThrowable.cmsCode
            // Both sides are lowercased, so "cms3001" and "CMS3001" both match. A null, empty or
            // "NULL" cmsCode, or one like "CMS2001", triggers nothing.
            if ((cmsCode?.isNotEmpty() == true) && !cmsCode.equals("null", true) && cmsCode?.lowercase(Locale.getDefault())?.startsWith("CMS3".lowercase(Locale.getDefault())) == true)
            {
                showVersionUpdate(mThrowable)
            }
        }
    }

    /**
     * 显示维护页
     */
    @JvmStatic
    fun showServerMaintenancePage(url:String) {
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.let {
            ServerH5Activity.startSingleTask(it, url, "Server Maintenance", true)
        }
    }

    /**
     * 显示版本更新页
     */
    @JvmStatic
    fun showVersionUpdate(throwable: Throwable?) {
        // Any exception while building or showing the dialog is caught and dropped.
        try {
            // Returns early only while an earlier dialog is actually showing. A dismissed dialog
            // is replaced by a new one.
            if (mVersionUpdateDialog.isNotNull() && mVersionUpdateDialog?.dialog.isNotNull() && mVersionUpdateDialog?.dialog?.isShowing == true)
            {
                return
            }

            (ActivityUtils.getTopActivity() as? FragmentActivity)?.let { mActivity ->
                val message = throwable?.message
                // Shows the throwable's message unless it is null, empty or the text "null" in any
                // case. In those cases an empty string is passed instead.
                mVersionUpdateDialog = VersionUpdateDialog.newInstance(
                    if (message?.isNotEmpty() == true && "null".equals(
                            message,
                            true
                        )
                            .not()
                    ) {
                        message
                    } else {
                        ""
                    }
                )
                mVersionUpdateDialog?.setClickUpdateNowListener {
                    val appUpgradeResp = AppUpgradeResp()
                    // The update target comes from ConfigHelp, not from the throwable, and is
                    // serialized to JSON for goUpdate.
                    appUpgradeResp.versionCode = ConfigHelp.getVersionUpdateCode()
                    appUpgradeResp.filePath = ConfigHelp.getVersionUpdateDownloadUrl()
                    VersionUpdateHelp.goUpdate(mActivity, JSON.toJSONString(appUpgradeResp))
                    mVersionUpdateDialog?.dismissAllowingStateLoss()
                }
                mVersionUpdateDialog?.setClickCloseListener {
                    // Closing the dialog finishes the activity it was shown on.
                    mActivity.finish()
                }
                mVersionUpdateDialog?.show(mActivity.supportFragmentManager, "")
            }
        }catch (e:Exception){}
    }

    /**
     * 清理残留Listener
     */
    @JvmStatic
    fun onClean(){
        // Both listeners capture the activity, so they are cleared before the reference is
        // dropped.
        mVersionUpdateDialog?.setClickUpdateNowListener(null)
        mVersionUpdateDialog?.setClickCloseListener(null)
        mVersionUpdateDialog = null
    }
}
