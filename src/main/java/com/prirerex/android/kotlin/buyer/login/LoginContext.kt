/*
 * Keeps the app's logged-in or logged-out state as one of two IUserState objects and routes
 * login-guarded actions through it. The object's init picks the starting state from
 * UserProfilerManage. After that, isLogin and isNotLogin read only that cached object, so the
 * state changes only through onLoginStatic and onOutLoginStatic. The isLogin overloads run a block
 * when logged in; otherwise they hand it to LoginInterceptor or open the login activity. The to…
 * entries pass a fixed page class name to whichever state object is current.
 */
package com.prirerex.android.kotlin.buyer.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.ktbaselib.inter.IUserState
import com.prirerex.android.loginlib.login.LoginConfigPath
import com.prirerex.android.loginlib.login.LoginInterceptor
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.loginlib.manage.UserProfilerManage

object LoginContext {
    const val LOGIN_FROM = "login_from"
    const val LOGIN_FROM_TMX = "login_from_tmx"
    /**
     * Assigned in init before any member can be read, so lateinit access cannot fail; afterwards
     * it is replaced only by setLoginState.
     */
    private lateinit var mLoginState: IUserState

    /**
     * Runs once, on the first use of LoginContext. A login stored later in UserProfilerManage is
     * not seen here until onLoginStatic is called.
     */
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
    @get:JvmName("isNotLoginState")
    val isNotLogin: Boolean
        get() = mLoginState is LoginOutState

    /** The same state in the call form some callers use. */
    @JvmStatic
    fun isNotLogin(): Boolean = isNotLogin

    /**
     * 跳转到到登录
     */
    @JvmStatic
    fun <T> isLogin(
        mContext: Context? = null,
        isToLogin: Boolean = false,
        block: () -> T
    ) {
        // When logged out and isToLogin is false, nothing happens: the block is dropped rather
        // than deferred, and nothing is returned to tell the caller.
        if (isLogin) {
            block()
        } else {
            if (isToLogin)
                // Both the configured login class and the context must be non-null; if either is
                // null the call does nothing and the block never runs.
                LoginConfigPath.loginClass?.name?.let { loginClassName ->
                    mContext?.let {
                        // The intent targets the login activity by its class name string through
                        // setClassName, so no Class reference is needed here.
                        val targetClass = Intent()
                        targetClass.setClassName(
                            it,
                            loginClassName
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
            // With a null context the block is dropped and false is returned.
            mContext?.let {
                LoginInterceptor.interceptor(it,block)
            }
        }
        // Read after the block has run, so a block that changes the state is reflected in the
        // returned value.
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
                // A fresh bundle carries only the source's value under the key LOGIN_FROM; no
                // other extras go with it.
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
                // mBundle is passed through as given, null included.
                LoginInterceptor.interceptor(it,mBundle,block)
            }
        }
        return isLogin
    }

    /**
     * Fully qualified activity names, handed as strings to the state objects by the to… entries
     * below.
     */
    private const val FAVORITE_PRODUCTS = "com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteProductActivity"
    private const val FOLLOWED_SUPPLIERS = "com.prirerex.android.kotlin.buyer.ui.favorite.FollowedSupplierActivity"
    private const val SHOPPING_CART = "com.prirerex.android.kotlin.buyer.ui.shoppingcart.activity.ShoppingCartActivity"
    private const val MY_COUPONS = "com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponListActivity"
    private const val MY_ORDERS = "com.prirerex.android.kotlin.buyer.ui.order.activity.MyOrderListActivity"
    private const val SEND_RFQ = "com.prirerex.android.buyer.ui.chat.activity.GetQuoteActivity"
    private const val MESSAGES = "com.prirerex.android.buyer.ui.main.MessageActivity"

    /**
     * Login-guarded entries: the current state opens the page at once when logged in, or the login
     * screen first (the page follows after a successful login).
     */
    @JvmStatic
    fun toFavoriteProducts(mContext: Context) = mLoginState.toFavoriteProducts(mContext, FAVORITE_PRODUCTS)

    @JvmStatic
    fun toFollowSupplier(mContext: Context) = mLoginState.toFollowSupplier(mContext, FOLLOWED_SUPPLIERS)

    /**
     * Passes null as the second argument, unlike toFollowSupplier, but opens the same
     * followed-suppliers page name.
     */
    @JvmStatic
    fun toTradeFollowSupplier(mContext: Context) = mLoginState.toTradeFollowSupplier(mContext, null, FOLLOWED_SUPPLIERS)

    @JvmStatic
    fun toShoppingCardList(mContext: Context, mBundle: Bundle?) = mLoginState.toShoppingCardList(mContext, SHOPPING_CART, mBundle)

    @JvmStatic
    fun toMyCouponList(mContext: Context) = mLoginState.toMyCouponList(mContext, MY_COUPONS)

    @JvmStatic
    fun toMyOrderList(mContext: Context) = mLoginState.toMyOrderList(mContext, MY_ORDERS)

    /**
     * Takes no page name; only the optional block is given to the state.
     */
    @JvmStatic
    fun toTradeShowConfirmationsList(mContext: Context, block: (() -> Unit)?) = mLoginState.toTradeShowConfirmationsList(mContext, block)

    @JvmStatic
    fun toSendRFQ(mContext: Context) = mLoginState.toSendRFQ(mContext, SEND_RFQ)

    /**
     * Same page name as the one-argument toSendRFQ, with trName and exhibitorId added as extra
     * arguments.
     */
    @JvmStatic
    fun toSendRFQ(mContext: Context, trName: String, exhibitorId: String) = mLoginState.toSendRFQ(mContext, SEND_RFQ, trName, exhibitorId)

    @JvmStatic
    fun toMessage(mContext: Context) = mLoginState.toMessage(mContext, MESSAGES)

    /**
     * Trade show registration needs a signed-in user: the block runs at once when logged in, or
     * after the login screen (which gets the show id as "tradeShowId") when logged out.
     */
    @JvmStatic
    fun toTradeShowRegister(mContext: Context, tradeShowId: String?, block: (() -> Unit)?) =
        mLoginState.toTradeShowConfirmations(mContext, Bundle().apply { putString("tradeShowId", tradeShowId) }, block)

    /**
     * 设置登录状态
     */
    @JvmStatic
    fun onLoginStatic() {
        // Only swaps the state object and leaves UserProfilerManage untouched. The stored profile
        // must already reflect the login for isLogin and UserProfilerManage to agree.
        setLoginState(LoginState())
    }

    /**
     * 退出登陆
     */
    @JvmStatic
    fun onOutLoginStatic() {
        // The stored profile is cleared before the state swap, so both report logged out once this
        // returns.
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
