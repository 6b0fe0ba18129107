/*
 * A callable action that opens SendInquiryActivity for one product. It puts the product id and an
 * optional inquiry path type into the intent extras and adds each given intent flag. It launches
 * through an activity result contract whose result callback is empty, so nothing is done with the
 * result.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.startContractForResult

internal class StartSendInquiryAction(
    private val context: Context,
    private val flags: IntArray?,
    private val productId: String,
    private val inquiryPathType: String?,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, SendInquiryActivity::class.java)
        val bundle = Bundle()
        bundle.putString("productId", productId)
        // The path type extra is written only when isNotNullEmpty holds for it; otherwise the key
        // is absent from the bundle.
        if (inquiryPathType.isNotNullEmpty()) {
            bundle.putString("key_intent_inquiry_path_type", inquiryPathType)
        }
        intent.putExtras(bundle)
        flags?.forEach { flag ->
            intent.addFlags(flag)
        }
        // Only a FragmentActivity can launch the result contract
        (context as? FragmentActivity)?.startContractForResult(ActivityResultContracts.StartActivityForResult(), intent) {
        }
    }
}
