/*
 * Implements the logged-in branch of IUserState, where each navigation request goes straight to
 * its target with no login step. Methods given an activity class name build an explicit Intent
 * through the private toTargetPage, optionally with a Bundle of extras, and start it from the
 * given Context. The trade-show confirmation methods instead only run the supplied callback.
 */
package com.prirerex.android.kotlin.buyer.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.example.ktbaselib.inter.IUserState

/**
 * 说明：已登录状态下点击登录颜色代表的功能按钮调用的相应接口
 */
class LoginState : IUserState {
    override fun toFollowSupplier(mContext: Context, toActivity: String) {
        toTargetPage(mContext, toActivity)
    }

    override fun toFavoriteProducts(mContext: Context, toActivity: String) {
        toTargetPage(mContext, toActivity)
    }

    override fun toTradeFollowSupplier(mContext: Context, mBundle: Bundle?, toActivity: String) {
        toTargetPage(mContext, toActivity, mBundle)
    }

    override fun toTradeShowConfirmations(mContext: Context, block: (() -> Unit)?) {
        toTargetPage(block)
    }

    /**
     * The context and bundle are not used here; only the callback runs.
     */
    override fun toTradeShowConfirmations(mContext: Context, mBundle: Bundle?, block: (() -> Unit)?) {
        toTargetPage(block)
    }

    override fun toSendRFQ(mContext: Context, toActivity: String) {
        toTargetPage(mContext, toActivity)
    }

    override fun toSendRFQ(mContext: Context, toActivity: String, trName: String, exhibitorId: String) {
        // Packs the trade-show name, id and a true flag as extras, so the RFQ page can tell it was
        // opened from a trade show.
        val mBundle = Bundle()
        with(mBundle) {
            putString("key_intent_trade_show_to_rfq_name", trName)
            putString("key_trade_show_id", exhibitorId)
            putBoolean("key_intent_trade_show_to_rfq", true)
        }
        toTargetPage(mContext, toActivity, mBundle)
    }

    override fun toMessage(mContext: Context, toActivity: String) {
        toTargetPage(mContext, toActivity)
    }

    override fun toTradeShowConfirmationsList(mContext: Context, block: (() -> Unit)?) {
        toTargetPage(block)
    }

    override fun toMyOrderList(mContext: Context, toActivity: String) {
        toTargetPage(mContext, toActivity)
    }

    override fun toMyCouponList(mContext: Context, toActivity: String) {
        toTargetPage(mContext, toActivity)
    }

    override fun toShoppingCardList(mContext: Context, toActivity: String, mBundle: Bundle?) {
        toTargetPage(mContext, toActivity, mBundle)
    }

    private fun toTargetPage(block: (() -> Unit)?) {
        // A null callback makes this call do nothing.
        block?.invoke()
    }

    private fun toTargetPage(mContext: Context, toActivity: String,mBundle: Bundle? = null) {
        val intent = Intent()
        // The class name is resolved inside the given context's own package, so a name not
        // declared there fails at startActivity.
        intent.setClassName(mContext, toActivity)
        // Extras are added only when a bundle is passed; the default null gives a plain launch.
        mBundle?.let {intent.putExtras(it)}
        mContext.startActivity(intent)
    }
}
