/*
 * Puts navigation behind login. Each interceptor overload stores the pending step in one shared
 * LoginCarrier. If LoginContext reports a login, the step runs at once; otherwise the configured
 * login screen opens. The stored carrier remains until toFromActivity or clear runs, so a later
 * toFromActivity call can still perform it, and a new carrier replaces any pending one.
 */
package com.prirerex.android.loginlib.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.kotlin.buyer.login.LoginContext
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**登录拦截器 **/
object LoginInterceptor {
    private var mLoginCarrier: LoginCarrier? = null
    private var notLoginBlock: (() -> Unit)? = null
    fun interceptor(
        mContext: Context,
        mActivityClass: String,
        mBundle: Bundle? = null
    ) {
        if (!TextUtils.isEmpty(mActivityClass)) {
            mLoginCarrier = LoginCarrier(mActivityClass, mBundle)
        }
        // The login check becomes WithData or Otherwise. The when below opens the login screen
        // only for Otherwise.
        val ext: BooleanExt<Unit> = if (LoginContext.isLogin()) {
            toFromActivity(mContext)
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> toLogin(mContext, mBundle)
            is WithData -> ext.data
        }
    }

    fun interceptor(
        mContext: Context,
        block: () -> Unit
    ) {
        mLoginCarrier = LoginCarrier(block)
        val ext: BooleanExt<Unit> = if (LoginContext.isLogin()) {
            toFromActivity(mContext)
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> toLogin(mContext, null)
            is WithData -> ext.data
        }
    }

    fun interceptor(
        mContext: Context,
        mBundle: Bundle? = null,
        block: () -> Unit
    ) {
        // The Bundle is not stored in the carrier; it only reaches the login screen as extras.
        mLoginCarrier = LoginCarrier(block)
        val ext: BooleanExt<Unit> = if (LoginContext.isLogin()) {
            toFromActivity(mContext)
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> toLogin(mContext, mBundle)
            is WithData -> ext.data
        }
    }

    fun setNotLoginBlock(block: () -> Unit) {
        notLoginBlock = block
    }

    /**
     * Runs the stored block at most once, then drops it.
     */
    fun notLoginBlock() {
        if (notLoginBlock != null) {
            notLoginBlock?.invoke()
        }
        notLoginBlock = null
    }

    private var weakReference: WeakReference<LoginCarrier>? = null
    @JvmStatic
    fun toFromActivity(mContext: Context) {
        try {
            // The finally clear empties the carrier, both references and notLoginBlock, even after
            // an exception.
            weakReference =  WeakReference(mLoginCarrier)
            weakReference?.get()?.apply {
                this.toFromActivity(mContext)
            }
        } catch (e: Exception) {

        } finally {
            clear()
        }
    }

    private fun toLogin(
        mContext: Context,
        mBundle: Bundle?
    ) {
        // With no login class configured, nothing opens and the carrier stays pending.
        if (LoginConfigPath?.loginClass == null) return
        val mIntent = Intent(mContext, LoginConfigPath.loginClass)
        // NEW_TASK allows a non-Activity context, and CLEAR_TOP reuses an existing login activity
        // in the task.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mBundle?.apply {
            mIntent.putExtras(this)
        }
        mContext.startActivity(mIntent)
    }

    @JvmStatic
    fun clear() {
        // Empties the carrier's own fields before dropping it, so any other holder of that
        // instance finds it empty.
        mLoginCarrier?.apply {
            this.setBlock(null)
        }
        mLoginCarrier?.clear()
        mLoginCarrier = null
        weakReference?.clear()
        weakReference = null
        notLoginBlock = null
    }
}
