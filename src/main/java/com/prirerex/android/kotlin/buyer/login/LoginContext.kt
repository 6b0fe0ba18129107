package com.prirerex.android.kotlin.buyer.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.ktbaselib.inter.IUserState
import com.prirerex.android.loginlib.login.LoginConfigPath
import com.prirerex.android.loginlib.login.LoginInterceptor
import com.prirerex.android.loginlib.login.LoginOutState
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.loginlib.login.LoginState
import com.prirerex.android.loginlib.manage.UserProfilerManage

/**
 * Login state is decided once, on first access to this object, from UserProfilerManage; after that
 * it only changes through onLoginStatic and onOutLoginStatic.
 */
object LoginContext {
    const val LOGIN_FROM = "login_from"
    const val LOGIN_FROM_TMX = "login_from_tmx"
    private lateinit var mLoginState: IUserState

    init {
        if (UserProfilerManage.isLogin()) {
            mLoginState = LoginState()
        } else {
            mLoginState = LoginOutState()
        }
    }

    /**
     * 是否已登录
     */
    @JvmStatic
    @get:JvmName("isLoginState")
    val isLogin: Boolean
        get() = mLoginState is LoginState

    /** The same state in the call form most callers use. */
    @JvmStatic
    fun isLogin(): Boolean = isLogin

    /**
     * 是否未登录
     */
    @JvmStatic
    val isNotLogin: Boolean
        get() = mLoginState is LoginOutState

    /**
     * 跳转到到登录
     */
    @JvmStatic
    fun <T> isLogin(
        mContext: Context? = null,
        isToLogin: Boolean = false,
        block: () -> T
    ) {
        // The block's result is discarded. When logged out, nothing runs unless isToLogin is true,
        // a login class is configured and mContext is non-null.
        if (isLogin) {
            block()
        } else {
            if (isToLogin)
                LoginConfigPath.loginClass?.name?.let { it1 ->
                    mContext?.let {
                        // Explicit intent built from the configured login class name.
                        val targetClass = Intent()
                        targetClass.setClassName(
                            it,
                            it1
                        )
                        it.startActivity(targetClass)
                    }
                }
        }
    }

    /**
     * 当前 [Context] 导航至[登录页面]
     */
    @JvmStatic
    fun isLogin(
        mContext: Context? = null,
        block: () -> Unit
    ): Boolean {
        if (isLogin) {
            block()
        } else {
            // With a null context, a logged-out call does nothing and returns false.
            mContext?.let {
                LoginInterceptor.interceptor(it,block)
            }
        }
        // State is read again here, so the result reflects any change made during the call.
        return isLogin
    }

    /**
     * 当前 [Context] 导航至[登录页面]
     */
    @JvmStatic
    fun isLogin(
        mContext: Context? = null,
        source: LoginSource,
        block: () -> Unit
    ): Boolean {
        if (isLogin) {
            block()
        } else {
            mContext?.let {
                // source.value is passed to the interceptor under LOGIN_FROM.
                LoginInterceptor.interceptor(it,Bundle().apply { putString(LOGIN_FROM,source.value) },block)
            }
        }
        return isLogin
    }

    /**
     * 当前 [Context] 导航至[登录页面]
     */
    @JvmStatic
    fun isLogin(
        mContext: Context? = null,
        mBundle: Bundle? = null,
        block: () -> Unit
    ): Boolean {
        if (isLogin) {
            block()
        } else {
            mContext?.let {
                LoginInterceptor.interceptor(it,mBundle,block)
            }
        }
        return isLogin
    }

    /**
     * 设置登录状态
     */
    @JvmStatic
    fun onLoginStatic() {
        setLoginState(LoginState())
    }

    /**
     * 退出登陆
     */
    @JvmStatic
    fun onOutLoginStatic() {
        // Stored user data is cleared before the in-memory state flips to logged out.
        UserProfilerManage.outLogin()
        setLoginState(LoginOutState())
    }

    /**
     * 内部设置当前登录状态处理类
     */
    @JvmStatic
    private fun setLoginState(state: IUserState) {
        mLoginState = state
    }
}
