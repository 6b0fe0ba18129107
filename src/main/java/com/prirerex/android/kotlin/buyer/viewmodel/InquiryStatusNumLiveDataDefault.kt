/*
 * Builds a MutableLiveData for inquiry status counts. A non-null def is cast to
 * InquiryStatusNumResp and used as the initial value, so a def of another type throws on invoke.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.InquiryStatusNumResp

internal class InquiryStatusNumLiveDataDefault(private val def: Any?) : Function0<MutableLiveData<InquiryStatusNumResp>> {
  override operator fun invoke(): MutableLiveData<InquiryStatusNumResp> {
    if (def != null) {
        return MutableLiveData(def as InquiryStatusNumResp?)
    } else {
        return MutableLiveData()
    }
  }
}
