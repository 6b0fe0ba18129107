package com.example.ktbaselib.inter

import android.content.Context
import android.os.Bundle

/**
 * The logged-in and logged-out states answer each login-guarded action: the logged-in state opens
 * the target (a fully qualified activity class name) or runs the block at once, the logged-out
 * state sends the user to log in first.
 */
interface IUserState {
    fun toFollowSupplier(mContext: Context, toActivity: String)
    fun toFavoriteProducts(mContext: Context, toActivity: String)
    fun toTradeFollowSupplier(mContext: Context, mBundle: Bundle?, toActivity: String)
    fun toTradeShowConfirmations(mContext: Context, block: (() -> Unit)?)
    fun toTradeShowConfirmations(mContext: Context, mBundle: Bundle?, block: (() -> Unit)?)
    fun toSendRFQ(mContext: Context, toActivity: String)
    fun toSendRFQ(mContext: Context, toActivity: String, trName: String, exhibitorId: String)
    fun toMessage(mContext: Context, toActivity: String)
    fun toTradeShowConfirmationsList(mContext: Context, block: (() -> Unit)?)
    fun toMyOrderList(mContext: Context, toActivity: String)
    fun toMyCouponList(mContext: Context, toActivity: String)
    fun toShoppingCardList(mContext: Context, toActivity: String, mBundle: Bundle?)
}
