/*
 * Shows an order's number and a list of order entries, hidden until data arrives. setupView hides
 * the root and attaches the adapter to the list. onBindObserve shows the root when the view
 * model's pair emits, filling the number text from the first element and the list from the second.
 * The copy button puts the shown number on the clipboard.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailInformationBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.OrderDetailInformationListAdapter

class ODOrderRecordFragment : ODBaseFragment(R.layout.fragment_order_detail_information) {
    private val mViewBinding by viewBinding2(FragmentOrderDetailInformationBinding::bind)
    private val mAdapter by lazy { OrderDetailInformationListAdapter() }

    override fun setupView() {
        // Stays hidden until the observer in onBindObserve first fires.
        mViewBinding.root.gone()
        mViewBinding.orderDetailTvFormationRLV.initV().apply {
            adapter = mAdapter
            //设置是否支持当前子view的滑动 这里设置不能滑动
            isNestedScrollingEnabled = false
        }
    }

    override fun initData() {
    }

    override fun onBindListener() {
        mViewBinding.orderDetailTvOrderNumberCopy.setOnClickListener(SingleClickListener {
            // Nothing happens if the fragment has no context, for example when detached.
            context?.let {
                // Only the exact "Order number：" prefix, with its full-width colon, is stripped;
                // text without that prefix is copied whole.
                val data = mViewBinding.orderDetailTvOrderNumber.value.replace("Order number：","")
                val cm = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData: ClipData = ClipData.newPlainText("Label", data)
                cm.setPrimaryClip(clipData)
                // The toast is shown only after setPrimaryClip has returned.
                ToastUtil.show(resources.getString(R.string.str_copy_successful))
            }
        })
    }

    override fun onBindObserve() {
        mViewModel?.orderDetailOrderStateInformation?.observe(this, Observer {
            // Undoes the gone() from setupView, so the section appears only once data has been
            // emitted.
            mViewBinding.root.visible()
            mViewBinding.orderDetailTvOrderNumber.text = it.first
            // The second element may be null; toMutableList hands the adapter a copy, so later
            // changes to the source list don't reach it.
            mAdapter.setNewInstance(it.second?.toMutableList())
        })
    }
}
