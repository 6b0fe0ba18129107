/*
 * Shows a bottom dialog where the buyer picks at most one coupon from the list held by an
 * activity-scoped CouponViewModel. setupView copies the view model's full coupon list into the
 * adapter and marks the entry found in mSelectCouponList. Item taps toggle a single selection,
 * tracked in mCurrentSelectPosition and mCurrentSelectCouponEntity, and refresh the tip text. The
 * close and save buttons set isClickSave and dismiss. The dismiss listener writes the choice back
 * through setCurrentCoupon only after save.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogPlaceOrderCouponBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.CouponEntity
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.SelectCouponListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel

class PlaceOrderCouponDialog : CommonDialogFragment() {

    /**
     * Set in onCreateView; every later access is null-safe, so calls made before inflation do
     * nothing.
     */
    private var mViewBing: DialogPlaceOrderCouponBinding? = null

    companion object {
        fun newInstance(): PlaceOrderCouponDialog {
            val args = Bundle()
            val fragment = PlaceOrderCouponDialog()
            fragment.setStyle(STYLE_NORMAL, com.tencent.qcloud.tim.uikit.R.style.BaseDialogAnim)
            fragment.location(CommonDialogFragment.BOTTOM)
            fragment.isCancel(true)
            fragment.isCancelOutside(true)
            var width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog spans the full width and 80% of the screen height, so a 2000 px screen
            // gives 1600.
            var height = (DisplayUtil.getScreenHeight() * 0.8).toInt()
            fragment.layoutParams(width, height)
            fragment.arguments = args
            return fragment
        }
    }

    private val mSelectCouponListAdapter: SelectCouponListAdapter by lazy {
        SelectCouponListAdapter()
    }
    /**
     * Adapter index of the selected coupon, or -1 when nothing is selected; the dismiss listener
     * requires it to be at least 0 before saving.
     */
    private var mCurrentSelectPosition = -1
    private var mCurrentSelectCouponEntity: CouponEntity? = null
    /**
     * Scoped to the hosting activity, so it is shared with anything else there that gets
     * CouponViewModel the same way. It is null if the activity is absent on first access.
     */
    private val mCouponViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(CouponViewModel::class.java)
        }
    }

    /**
     * True only when the dialog was closed through the save button; the dismiss listener reads it
     * to decide whether to write back.
     */
    var isClickSave = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBing = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_place_order_coupon,
            container,
            false
        )
        return mViewBing?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        onBindListener()
        onBindObserve()
    }

    private fun onBindObserve() {
        // Updates the tip whenever the view model's selected list changes; a null value is
        // ignored.
        mCouponViewModel?.mSelectCouponList?.observe(this, Observer {
            it?.let {
                if (it.isNotEmpty()) {
                    setChosenCoupon()
                } else {
                    setNoChosenCoupon()
                }
            }
        })
    }

    private fun onBindListener() {
        mSelectCouponListAdapter.setOnItemClickListener { _, _, position ->
            // 用户选择和取消逻辑
            val couponEntity = mSelectCouponListAdapter.getItem(position)
            // Taps on unavailable coupons change nothing.
            if (couponEntity?.isAvailable != true) return@setOnItemClickListener
            couponEntity?.let {
                if (it.isAvailable) {
                    // A tap on a new position selects it, and a tap on the current position flips
                    // its flag. With position 2 selected, tapping 2 deselects it, while tapping 3
                    // selects 3 and the next step clears 2.
                    if (mCurrentSelectPosition != position) {
                        it.isSelect = true
                    } else if (mCurrentSelectPosition == position && it.isSelect) {
                        it.isSelect = false
                    } else if (mCurrentSelectPosition == position && !it.isSelect) {
                        it.isSelect = true
                    }
                    if (mCurrentSelectPosition >= 0 && mCurrentSelectPosition != position) {
                        mSelectCouponListAdapter.getItem(mCurrentSelectPosition)?.isSelect = false
                    }
                }
            }

            // Records the tapped position only if it ended up selected. In the example above,
            // tapping 2 again stores -1 and a null entity.
            mCurrentSelectPosition = couponEntity?.let {
                if (it.isSelect) {
                    position
                } else {
                    -1
                }
            } ?: -1

            mCurrentSelectCouponEntity = couponEntity?.let {
                if (it.isSelect) {
                    couponEntity
                } else {
                    null
                }
            }

            // The whole list is refreshed because up to two rows, the old and the new selection,
            // changed their flag.
            mSelectCouponListAdapter.notifyDataSetChanged()
            if (mCurrentSelectCouponEntity != null) {
                setChosenCoupon()
            } else {
                setNoChosenCoupon()
            }
        }

        mViewBing?.dialogSelectIvClose?.setOnClickListener {
            // 防止重复点击
            if (KtBaseAppUtil.isFastDoubleClick()) return@setOnClickListener
            isClickSave = false
            dismissAllowingStateLoss()
        }

        mViewBing?.dialogBtnSave?.setOnClickListener {
            // 防止重复点击
            if (KtBaseAppUtil.isFastDoubleClick()) return@setOnClickListener
            isClickSave = true
            dismissAllowingStateLoss()
        }
    }

    private fun setupView() {
        val couponListRlv = mViewBing?.couponListRlv
        couponListRlv?.run {
            initV(MyDividerItemDecoration(this@PlaceOrderCouponDialog.context, true)).run {
                mSelectCouponListAdapter.apply {
                    // A full-width header 0.1 dp high is added before the adapter is attached.
                    val headerView = View(this@run.context)
                    headerView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(.1F)
                    )
                    addHeaderView(headerView)
                    adapter = mSelectCouponListAdapter
                }
                mCouponViewModel?.let {
                    // Copies the view model's list into a new list, so the adapter does not hold
                    // the view model's list object. The CouponEntity items are the same objects,
                    // so isSelect changes show in both.
                    val newList = ArrayList<CouponEntity>()
                    it.mGetReceiveCouponListLiveData?.mTotalList?.let { list ->
                        newList.addAll(list)
                        mSelectCouponListAdapter.setNewData(newList)
                    }
                    newList.forEachIndexed { index: Int, couponEntity: CouponEntity ->
                        couponEntity.isSelect = false
                        it.mSelectCouponList.value?.let { list: List<CouponEntity> ->
                            if (list.contains(couponEntity)) {
                                mCurrentSelectPosition = index
                                couponEntity.isSelect = true
                                mCurrentSelectCouponEntity = couponEntity
                                setChosenCoupon()
                            } else {
                                setNoChosenCoupon()
                            }
                        }
                    }
                }
            }
        }

        setOnViewDismissListener {
            // Closing with the close button leaves the view model's current coupon unchanged.
            if (isClickSave) {
                // 保存选择
                if (mCurrentSelectPosition >= 0 && mCurrentSelectCouponEntity != null) {
                    // Passes null when nothing is selected, so saving with no selection clears the
                    // coupon.
                    mCouponViewModel?.setCurrentCoupon(mCurrentSelectCouponEntity)
                } else {
                    mCouponViewModel?.setCurrentCoupon(null)
                }
            }
        }
    }

    private fun setChosenCoupon() {
        mViewBing?.dialogSelectTvCouponTips?.text =
            getString(R.string.have_chosen_coupons)
        mViewBing?.dialogSelectTvCouponTips?.setTextColor(
            resources.getColor(R.color.color_E72528)
        )
    }

    private fun setNoChosenCoupon() {
        // When every item is unavailable, the tip reads "no coupons available" instead of asking
        // for a choice. For example, with 3 items all unavailable, 3 >= 3 is true. An empty list
        // also passes, since 0 >= 0.
        val unavailableList = mSelectCouponListAdapter.data.filter {
            !it.isAvailable
        }
        if (unavailableList.size >= mSelectCouponListAdapter.data.size) {
            setAvailableCoupon()
            return
        }
        mViewBing?.dialogSelectTvCouponTips?.text =
            getString(R.string.please_select_coupon)
        mViewBing?.dialogSelectTvCouponTips?.setTextColor(
            resources.getColor(R.color.color_E72528)
        )
    }

    private fun setAvailableCoupon() {
        // A grey tip marks that nothing can be chosen, in contrast to the red prompts above.
        mViewBing?.dialogSelectTvCouponTips?.text =
            getString(R.string.no_coupons_available)
        mViewBing?.dialogSelectTvCouponTips?.setTextColor(
            resources.getColor(com.example.gsdb.R.color.color_999999)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that lives on after the view, so its click listener is
        // removed here.
        mSelectCouponListAdapter.setOnItemClickListener(null)
    }

}
