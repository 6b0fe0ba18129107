/*
 * Do-nothing success callback for calls whose success needs no handling.
 */
package com.prirerex.android.kotlin.buyer.net

object DisposableEmptyNoParamsIgnoreSuccess : kotlin.Function0<Unit> {
    public override fun invoke(): kotlin.Unit {
    }
}
