/*
 * Each invoke creates a new MutableLiveData<QuickLoginCheckEmailEntity>, holding def when it is
 * non-null, otherwise holding no value, so callers never share one instance.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.QuickLoginCheckEmailEntity

class QuickLoginCheckLiveDataDefault(
    private val def: QuickLoginCheckEmailEntity?
) : () -> MutableLiveData<QuickLoginCheckEmailEntity> {
    override fun invoke(): MutableLiveData<QuickLoginCheckEmailEntity> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}
