/*
 * Runs ThreatMetrix device profiling and keeps its session ID in SessionIDManage. doProfile stores
 * the handle's ID only if none is held yet, and CompletionNotifier later overwrites it when a run
 * succeeds. createRFISessionId builds a separate, time-based MD5 ID.
 */
package com.prirerex.android.kotlin.buyer.tmx

import android.text.TextUtils
import android.util.Log

import com.prirerex.android.baselib.util.EncryptUtil
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.GSApplication
import com.threatmetrix.TrustDefender.TMXEndNotifier
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingHandle
import com.threatmetrix.TrustDefender.TMXProfilingOptions
import com.threatmetrix.TrustDefender.TMXStatusCode

import java.util.concurrent.TimeUnit

object TMXConfig {

    @JvmStatic
    fun initTMX(org_id: String, fp_server: String) {
        com.threatmetrix.TrustDefender.TMXConfig().run {
            setOrgId(org_id)
            setContext(GSApplication.getInstance())
            setFPServer(fp_server)
            //FingerprintPrint  Fingerprint服务器路径
            setProfileTimeout(20, TimeUnit.SECONDS)
            //设备指纹最大分析时间
            setRegisterForLocationServices(true)
        }.let {
            TMXProfiling.getInstance().init(it)
        }
        doProfile()
    }

    @JvmStatic
    fun doProfile() {
        // Exceptions are swallowed, which leaves any stored session ID unchanged.
        try {
            val tmxProfilingOptions = TMXProfilingOptions()
            // An ID already set by an earlier run or by the notifier is kept.
            val tmxProfilingHandle = TMXProfiling.getInstance().profile(tmxProfilingOptions, CompletionNotifier())
            LogUtil.v("sessionID", tmxProfilingHandle.sessionID)
            if (SessionIDManage.isEmptySessionId()) {
                if (!TextUtils.isEmpty(tmxProfilingHandle.sessionID)) {
                    SessionIDManage.sessionId = tmxProfilingHandle.sessionID
                }
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun createRFISessionId(account: String): String {
        val time = System.currentTimeMillis()
        return EncryptUtil.encryptByMd5("androidRFI$account$time").also {
            Log.v("RFISessionId", it)
        }
    }

    private class CompletionNotifier : TMXEndNotifier {
        override fun complete(result: TMXProfilingHandle.Result) {
            Log.i("LemonBankCompletion", "Profile completed with: "
                    + result.status.toString() + " - " + result.status.desc + " session id is "
                    + result.sessionID)
            LogUtil.v("sessionID", result.sessionID)
            // Only TMX_OK results with a non-empty ID are kept.
            if (result.status == TMXStatusCode.TMX_OK && !TextUtils.isEmpty(result.sessionID)) {
                SessionIDManage.sessionId = result.sessionID
            }
        }

    }
}
