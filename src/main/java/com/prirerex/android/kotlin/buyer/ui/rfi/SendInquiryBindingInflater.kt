/*
 * A singleton function from a LayoutInflater to a freshly inflated ActivitySendInquiryNewBinding.
 * Because it uses the one-argument inflate, the root is created without a parent.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.view.LayoutInflater
import com.prirerex.android.buyer.databinding.ActivitySendInquiryNewBinding

internal object SendInquiryBindingInflater : (LayoutInflater) -> ActivitySendInquiryNewBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySendInquiryNewBinding {
        return ActivitySendInquiryNewBinding.inflate(inflater)
    }
}
