/*
 * Makes a new MutableLiveData of BigInteger on each call, seeded with the default, and a null
 * default leaves it without a value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import java.math.BigInteger

private class NumberShowLiveDataInit(private val def: Any?) : () -> MutableLiveData<BigInteger> {
    override fun invoke(): MutableLiveData<BigInteger> {
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as BigInteger) }
            ?: MutableLiveData()
    }
}
