/*
 * No-op function object that accepts any BaseResp, null included, and discards it.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.response.BaseResp

internal object IgnoreBaseResp3 : (BaseResp<*>?) -> Unit {
    override fun invoke(resp: BaseResp<*>?) {

    }
}
