/*
 * Shows buyer and supplier notes from the shared view model, each arriving as a pair of note text
 * and a flag. The flag controls the visibility of the whole card. The text decides whether that
 * note's own row is shown.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailNoteBinding
import kotlin.Pair

class ODNoteFragment : ODBaseFragment(R.layout.fragment_order_detail_note) {
    private val mViewBinding: FragmentOrderDetailNoteBinding by viewBinding2(FragmentOrderDetailNoteBinding::bind)

    override fun initData() {

    }

    override fun setupView() {
        // Hidden until a note pair arrives.
        mViewBinding.root.gone()
    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {
        mViewModel?.apply {
            val mBinding = mViewBinding
            //买家备注
            orderDetailNoteBuyer.observe(this@ODNoteFragment, Observer<Pair<String,Boolean>> { buyerNote ->
                mBinding.root.visibility(buyerNote.second)
                // The row is shown only when the text passes isNotNullValue, but the text is set
                // either way.
                mBinding.orderDetailTvNoteBuyerLayout.visibility(buyerNote.first.isNotNullValue())
                mBinding.orderDetailTvNoteBuyerDesc.text = buyerNote.first
            })
            //卖家备注
            orderDetailNoteSupplier.observe(this@ODNoteFragment, Observer<Pair<String,Boolean>> { supplierNote ->
                mBinding.root.visibility(supplierNote.second)
                mBinding.orderDetailTvNoteSupplierLayout.visibility(supplierNote.first.isNotNullValue())
                mBinding.orderDetailTvNoteSupplierDesc.text = supplierNote.first
            })
        }
    }

}
