/*
 * Do-nothing response callback taking a response of any payload type, or null.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.response.BaseResp

object DisposableIgnoreResponse : kotlin.Function1<BaseResp<out Any?>?, Unit> {
    public override fun invoke(resp: BaseResp<out Any?>?): kotlin.Unit {
    }
}
