/*
 * Provides tap debounce checks, clipboard read and write, and a dialer launcher. Both tap checks
 * read and write the same mLastClickTime, so calling one affects the other.
 */
package com.example.ktbaselib.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.math.abs

/**
 * 防重复点击、剪切板、拨号等工具
 */

object KtBaseAppUtil {

    private var mLastClickTime: Long = 0 //上次点击的时间
    private var mClickBtnNum = 0 //点击的次数

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        // A tap within 1000 ms returns true without updating the timestamp, so the window counts
        // from the last accepted tap.
        if (abs(time - mLastClickTime) < 1000) {
            return true
        }
        mLastClickTime = time
        return false
    }

    fun isFastThirdClick(): Boolean {
        val time = System.currentTimeMillis()
        var result:Boolean
         // Taps under a second apart raise the counter; once it passes 2, the next call resets it
         // and returns true.
         if (mClickBtnNum > 2){
              mClickBtnNum = 0
              result = true
          }else{
            if (abs(time - mLastClickTime) < 1000){
                mClickBtnNum++
            }
              mLastClickTime = time
             result = false
        }
        return result
    }

    /**
     * 设置剪切板
     *
     * @param context 上下文
     * @param mCopyString 剪切内容
     */
    fun copy(context: Context, mCopyString: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("Label", mCopyString))
    }

    /**
     * 获取剪切板
     *
     */
    fun getCopyContent(mActivity: Activity, block: (String) -> Unit) {
        val cm = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cm.primaryClip
        // The callback is skipped when there is no primary clip and receives an empty string when
        // the clip has no items.
        clip?.let {
            block.invoke(if (it.itemCount > 0) it.getItemAt(0).coerceToText(mActivity).toString() else "")
        }

    }

    /**
     * 拨打电话
     *
     * @param mContext 上下文
     * @param phoneNum 电话号码
     */
    fun callPhoneDiAl(mContext: Context, phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL) //直接拨打到电话号码界面
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        mContext.startActivity(intent)
    }

}
