/*
 * Declares two pairs of toLogin overloads: one pair takes a callback and the other a target
 * activity class name, each with and without a Bundle.
 */
package com.prirerex.android.loginlib.inter

import android.content.Context
import android.os.Bundle

interface ILogin {
    //不携带数据
    fun toLogin(
        mContext: Context,
        block: (() -> Unit)? = null
    )

    //不携带数据
    fun toLogin(
        mContext: Context,
        toActivity: String
    )

    //携带数据
    fun toLogin(
        mContext: Context,
        mBundle: Bundle? = null,
        block: (() -> Unit)? = null
    )

    //携带数据
    fun toLogin(
        mContext: Context,
        toActivity: String,
        mBundle: Bundle? = null
    )
}
