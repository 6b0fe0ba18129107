/*
 * Presents a list of coupons passed in as parcelable arguments, with a close button and a button
 * that jumps to the order flow. newInstance packs the list into a Bundle and configures the dialog
 * as centred, cancellable, transparent and full size. onViewCreated then fills the list, caps its
 * height when there are more than two coupons, and wires both buttons. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.prirerex.android.buyer.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.initV
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogHomeCouponBinding
import com.prirerex.android.buyer.ui.main.adapter.BannerCouponListAdapter
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponDetailRtoData
import com.prirerex.android.kotlin.buyer.util.jumpToReadyToOrder

class HomeCouponDialog : CommonDialogFragment() {

    companion object {

        /**
         * The same key is used to write the list in newInstance and to read it back in setupView.
         */
        const val KEY_INTENT_COUPON_LIST = "KEY_INTENT_COUPON_LIST"
        @JvmStatic
        fun newInstance(couponList: ArrayList<CouponDetailRtoData>): HomeCouponDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_INTENT_COUPON_LIST, couponList)

            return HomeCouponDialog().apply {
                location(CommonDialogFragment.CENTER)
                isCancelOutside(true)
                isCancel(true)
                setBackgroundDrawableResource(R.color.transparent)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                arguments = bundle
            }
        }
    }
    /******************************************* Properties *********************************************/
    private var _binding: DialogHomeCouponBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val mViewBinding get() = _binding!!

    /**
     * Created once per dialog instance and reattached to each new view.
     */
    private val mBannerCouponListAdapter by lazy { BannerCouponListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogHomeCouponBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        onBindListener()
        onBindObserve()
    }

    private fun setupView() {
        mViewBinding.dialogMoreCouponRlv.apply {
            initV(MyDividerItemDecoration(this@HomeCouponDialog.context, true, R.drawable.divider_item_drawble_8))
            adapter = mBannerCouponListAdapter
        }
        // If the arguments or the list are missing, the adapter stays empty and the list keeps the
        // height from its layout.
        val couponList = arguments?.getParcelableArrayList<CouponDetailRtoData>(KEY_INTENT_COUPON_LIST)
        couponList?.let {
            mBannerCouponListAdapter.setNewData(it)
            // For example, three coupons give a fixed 280dp list, while one or two coupons make
            // the list wrap its content.
            if(it.size > 2){
                mViewBinding.dialogMoreCouponRlv.layoutParams.height = DisplayUtil.dpToPx(280F)
            }else{
                mViewBinding.dialogMoreCouponRlv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun onBindListener() {
        mViewBinding.dialogCouponIvClose.setOnClickListener {
            // The AllowingStateLoss variant avoids the failure a normal dismiss raises after the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }
        mViewBinding.dialogCouponTvBtn.setOnClickListener {
            // Navigation starts from the clicked view's context before the dialog is dismissed.
            it.context.jumpToReadyToOrder()
            dismissAllowingStateLoss()
        }
    }

    private fun onBindObserve() {

    }
}
