/*
 * The logged-out implementation of IUserState and ILogin, in which every destination request goes
 * to the login flow instead of opening directly. Requests that carry an activity name reach
 * LoginInterceptor.interceptor with that name and an optional Bundle. Block-based requests go
 * through the toLogin overloads that take a block. toMyOrderList, toMyCouponList and
 * toShoppingCardList call the interceptor directly, with the same arguments the matching toLogin
 * overloads would pass.
 */
package com.prirerex.android.kotlin.buyer.login

import android.content.Context
import android.os.Bundle
import com.example.ktbaselib.inter.ILogin
import com.example.ktbaselib.inter.IUserState
import com.prirerex.android.loginlib.login.LoginInterceptor

class LoginOutState : IUserState, ILogin {

    override fun toFollowSupplier(mContext: Context, toActivity: String) {
        toLogin(mContext, toActivity)
    }

    override fun toFavoriteProducts(mContext: Context, toActivity: String) {
        toLogin(mContext, toActivity)
    }

    override fun toTradeFollowSupplier(mContext: Context,mBundle: Bundle?, toActivity: String) {
        toLogin(mContext, toActivity,mBundle)
    }

    override fun toTradeShowConfirmations(mContext: Context, block: (() -> Unit)?) {
        toLogin(mContext, block)
    }

    override fun toTradeShowConfirmations(mContext: Context, mBundle: Bundle?, block: (() -> Unit)?) {
        toLogin(mContext, mBundle, block)
    }

    override fun toSendRFQ(mContext: Context, toActivity: String) {
        toLogin(mContext, toActivity)
    }

    override fun toSendRFQ(
        mContext: Context,
        toActivity: String,
        trName: String,
        exhibitorId: String
    ) {

        // The trade-show RFQ request packs its show name, exhibitor id and a true flag into the
        // Bundle under these keys, so they travel with the target activity name to the
        // interceptor.
        val mBundle = Bundle()
        mBundle.putString(
            "key_intent_trade_show_to_rfq_name",
            trName
        )
        mBundle.putString(
            "key_trade_show_id",
            exhibitorId
        )
        mBundle.putBoolean(
            "key_intent_trade_show_to_rfq",
            true
        )
        toLogin(mContext, toActivity, mBundle)
    }

    override fun toMessage(mContext: Context, toActivity: String) {
        toLogin(mContext, toActivity)
    }

    override fun toTradeShowConfirmationsList(mContext: Context, block: (() -> Unit)?) {
        toLogin(mContext, block)
    }

    override fun toMyOrderList(mContext: Context, toActivity: String) {
        LoginInterceptor.interceptor(mContext, toActivity, null)
    }

    override fun toMyCouponList(mContext: Context, toActivity: String) {
        LoginInterceptor.interceptor(mContext, toActivity, null)
    }


    override fun toShoppingCardList(mContext: Context, toActivity: String, mBundle: Bundle?) {
        LoginInterceptor.interceptor(mContext, toActivity, mBundle)
    }

    override fun toLogin(mContext: Context, toActivity: String) {
        LoginInterceptor.interceptor(mContext, toActivity, null)
    }

    override fun toLogin(mContext: Context, toActivity: String, mBundle: Bundle?) {
        LoginInterceptor.interceptor(mContext, toActivity, mBundle)
    }

    /**
     * A null block makes these overloads do nothing: no interceptor call is made and no login
     * screen opens.
     */
    override fun toLogin(mContext: Context, mBundle: Bundle?, block: (() -> Unit)?) {
        block?.let { LoginInterceptor.interceptor(mContext, mBundle, it) }
    }

    override fun toLogin(mContext: Context, block: (() -> Unit)?) {
        block?.let { LoginInterceptor.interceptor(mContext, it) }
    }
}
