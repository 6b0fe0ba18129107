/*
 * Shows a live stream's current supplier panel and its product-count button over the stream.
 * Supplier data arrives in the fragment arguments or through showSwitchLiveSupplier and is put
 * into a child LiveSupplierFragment inside liveSwitchSupplierFrame. The product list travels as
 * the button's view tag, so a click can open the product dialog. Frame width is shared state: it
 * is measured once after layout, reset on each new supplier, narrowed to 72dp when the child
 * reports it was slid closed, and applied again on resume. Margins follow the full-screen flag
 * from the activity-scoped LiveStreamViewModel.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.live

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveStreamContentBinding
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveSupplierProductsDialogFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.BestSupplierData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveSupplierProductList
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel

class LiveStreamContentFragment : KBaseFragment(R.layout.fragment_live_stream_content) {

    private val mViewBinding: FragmentLiveStreamContentBinding by viewBinding2(FragmentLiveStreamContentBinding::bind)
    private lateinit var mRtmMessageViewModel: RtmMessageViewModel
    private lateinit var mLiveStreamViewModel: LiveStreamViewModel
    private lateinit var mLiveViewModel: LiveViewModel
    private var mLiveDetailModelData: LiveDetailModelData? = null
    /**
     * Starting frame width of 311dp, used until the post in setupView measures the real space.
     */
    private val mMaxSwitchFrameWidth = DisplayUtil.dpToPx(311f)
    private var mSwitchFrameWidth = mMaxSwitchFrameWidth
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Last closed state reported by the child fragment. onResume reads it to restore the narrow or
     * full width.
     */
    private var isCloseSlideSupplier = false

    companion object {
        private const val TAG = "LiveActivity"
        /**
         * The "liveDetailModelData" key must match the key read in setupView.
         */
        fun newInstance(liveDetailModelData: LiveDetailModelData): LiveStreamContentFragment {
            val args = Bundle()
            args.putParcelable("liveDetailModelData", liveDetailModelData)
            val fragment = LiveStreamContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models are scoped to the activity, so this fragment shares their
        // instances with the activity and its other fragments.
        mRtmMessageViewModel = ViewModelProviders.of(requireActivity()).get(RtmMessageViewModel::class.java)
        mLiveStreamViewModel = ViewModelProviders.of(requireActivity()).get(LiveStreamViewModel::class.java)
        mLiveViewModel = ViewModelProviders.of(requireActivity()).get(LiveViewModel::class.java)
        Log.d(TAG, "onCreate: mRtmMessageViewModel=$mRtmMessageViewModel")
    }

    override fun setupView() {
        mViewBinding.liveSwitchSupplierFrame.invisible()
        // Runs after layout, so measuredWidth is real. The frame gets the screen width minus the
        // button, its margins and 8dp. For example, 1080 − (100 + 24 + 24) − 24 = 908 px if 8dp is
        // 24 px.
        mViewBinding.tvSupplierProducts.post {
            val width = mViewBinding.tvSupplierProducts.measuredWidth
            val business = mViewBinding.tvSupplierProducts.layoutParams as ConstraintLayout.LayoutParams
            val leftRight = width + business.marginStart + business.marginEnd
            mSwitchFrameWidth = DisplayUtil.getScreenWidth() - leftRight - DisplayUtil.dpToPx(8f)
        }
        mLiveDetailModelData = arguments?.getParcelable("liveDetailModelData")
        // With no supplier in the arguments, the frame stays invisible until
        // showSwitchLiveSupplier is called.
        mLiveDetailModelData?.currentSwitchSupplierInfo?.let {
            // 显示切款组件
            showSwitchLiveSupplier(it)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // firstHasFocus comes from the base class. The width is applied again only while the frame
        // is shown, using the last slide state.
        if (!firstHasFocus && mViewBinding.liveSwitchSupplierFrame.isVisibility()) {
            switchSupplierFrameLayoutParams(isCloseSlideSupplier)
        }
    }

    override fun onBindListener() {
        mViewBinding.tvSupplierProducts.setOnClickListener(SingleClickListener {
            // The tag is the list stored by showSwitchLiveSupplier. A missing or non-list tag does
            // nothing.
            val tag = (it.tag as? List<LiveSupplierProductList>)
            tag?.let { mProductList ->
                if (mProductList.isNotEmpty()) {
                    LiveSupplierProductsDialogFragment.show(
                        childFragmentManager,
                        LiveStateType.STATE_LIVE_STREAMING.liveState,
                        mProductList,
                        mLiveDetailModelData?.liveDetail?.campaignId
                    )
                    mLiveViewModel.trackLiveSupplierProducts(
                        "Live",
                        "Prod icon",
                        mLiveDetailModelData?.liveDetail?.campaignId,
                        "product cart"
                    )
                }
            }
        })
    }

    override fun onBindObserve() {
        // true means full screen. The frame and the button move to 40dp side margins, and the
        // frame's bottom margin drops from 74dp to 46dp.
        mLiveStreamViewModel.toggleFullScreen.observe(this) {
            // 全屏切换时调整切款组件和产品数量按钮的边距
            val switchFrameLp =
                mViewBinding.liveSwitchSupplierFrame.layoutParams as ConstraintLayout.LayoutParams
            if (it) {
                switchFrameLp.marginStart = DisplayUtil.dpToPx(40f)
                switchFrameLp.bottomMargin = DisplayUtil.dpToPx(46f)
            } else {
                switchFrameLp.marginStart = DisplayUtil.dpToPx(8f)
                switchFrameLp.bottomMargin = DisplayUtil.dpToPx(74f)
            }
            mViewBinding.liveSwitchSupplierFrame.layoutParams = switchFrameLp
            val supplierProducts =
                mViewBinding.tvSupplierProducts.layoutParams as ConstraintLayout.LayoutParams
            if (it) {
                supplierProducts.marginEnd = DisplayUtil.dpToPx(40f)
            } else {
                supplierProducts.marginEnd = DisplayUtil.dpToPx(8f)
            }
            mViewBinding.tvSupplierProducts.layoutParams = supplierProducts
        }
    }

    /**
     * The lock is this fragment instance, so two calls cannot interleave the tag update and the
     * fragment swap.
     */
    @Synchronized
    fun showSwitchLiveSupplier(currentSwitchSupplierInfo: BestSupplierData) {
        val productList = currentSwitchSupplierInfo.productList
        mViewBinding.tvSupplierProducts.tag = productList
        // The button shows only for two or more products. For example, 1 hides it, 5 shows "5",
        // and 99 or 150 show "99+".
        if (productList.isNullOrEmpty() || productList.size < 2) {
            // 如果产品列表数据小于等于1时，隐藏产品数量按钮
            mViewBinding.tvSupplierProducts.invisible()
        } else {
            val productsSize = if (productList.size >= 99) "99+" else "${productList.size}"
            mViewBinding.tvSupplierProducts.text = productsSize
            mViewBinding.tvSupplierProducts.visible()
        }
        mViewBinding.liveSwitchSupplierFrame.visible()
        val fragment =
            childFragmentManager.findFragmentByTag(LiveSupplierFragment.javaClass.name) as? LiveSupplierFragment
        // If a supplier fragment is already attached, it is removed first, which hides the frame.
        // The new one is added 850 ms later and the frame is shown again.
        if (fragment?.isRemoving == false && fragment.isAdded && !fragment.isDetached) {
            removeLiveSupplierFragment()
            // Drops any earlier delayed add, so only the latest supplier is added.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                // Guards against the fragment being removed or detached during the delay. Errors
                // are logged instead of thrown.
                if (!isRemoving && !isDetached) {
                    try {
                        addLiveSupplierFragment(currentSwitchSupplierInfo)
                        mViewBinding.liveSwitchSupplierFrame.visible()
                    }catch (e: Exception) {
                        Log.d(TAG, "showSwitchLiveSupplier: ${e.message}")
                    }
                }
            }, 850)
        } else {
            addLiveSupplierFragment(currentSwitchSupplierInfo)
            mViewBinding.liveSwitchSupplierFrame.visible()
        }
        // Runs right away, even when the add is delayed, so the frame goes back to full width for
        // the new supplier.
        resetSwitchSupplierFrameLayoutParams()
    }

    private fun addLiveSupplierFragment(currentSwitchSupplierInfo: BestSupplierData) {
        // Skips the transaction while the activity is finishing or this fragment is being removed.
        if (!requireActivity().isFinishing && !isRemoving) {
            val liveSupplierFragment = getLiveSupplierFragment(currentSwitchSupplierInfo)
            // Null when mLiveDetailModelData is missing, and then nothing is added. The tag given
            // here is the one that showSwitchLiveSupplier and removeLiveSupplierFragment look up.
            liveSupplierFragment?.let { fragment ->
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.live_slide_left_in,
                        R.anim.live_slide_left_out)
                    .replace(
                        mViewBinding.liveSwitchSupplierFrame.id,
                        fragment,
                        LiveSupplierFragment.javaClass.name
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun getLiveSupplierFragment(currentSwitchSupplierInfo: BestSupplierData): LiveSupplierFragment? {
        // A new child starts expanded, so the stored slide state is cleared before it is created.
        isCloseSlideSupplier = false
        return mLiveDetailModelData?.let { liveDetailModelData ->
            val liveSupplierFragment = LiveSupplierFragment.newInstance(
                liveDetailModelData,
                currentSwitchSupplierInfo,
                null,
                null,
                true
            )
            // The child reports true when slid closed. The value is kept for onResume, and the
            // frame width is changed at once.
            liveSupplierFragment.setOnSlideCloseListener {
                isCloseSlideSupplier = it
                switchSupplierFrameLayoutParams(it)
            }
            liveSupplierFragment
        }
    }

    private fun switchSupplierFrameLayoutParams(isCloseSlideSupplier: Boolean) {
        val switchFrameLp =
            mViewBinding.liveSwitchSupplierFrame.layoutParams as ConstraintLayout.LayoutParams
        // 切款区收起时使用窄宽度
        switchFrameLp.width =
            if (isCloseSlideSupplier) DisplayUtil.dpToPx(72f) else mSwitchFrameWidth
        mViewBinding.liveSwitchSupplierFrame.layoutParams = switchFrameLp
    }

    private fun resetSwitchSupplierFrameLayoutParams() {
        val switchFrameLp =
            mViewBinding.liveSwitchSupplierFrame.layoutParams as ConstraintLayout.LayoutParams
        switchFrameLp.width = mSwitchFrameWidth
        mViewBinding.liveSwitchSupplierFrame.layoutParams = switchFrameLp
    }

    /**
     * Does nothing if no supplier fragment is found. The frame is hidden only when one is removed.
     */
    private fun removeLiveSupplierFragment() {
        val fragment =
            childFragmentManager.findFragmentByTag(LiveSupplierFragment.javaClass.name) as? LiveSupplierFragment
        fragment?.let { liveSupplierFragment ->
            childFragmentManager.beginTransaction().remove(liveSupplierFragment).commitAllowingStateLoss()
            mViewBinding.liveSwitchSupplierFrame.invisible()
        }
    }

    /**
     * 清除掉所有的直播间内的供应商内容
     */
    fun cancelLiveSupplierViewer() {
        // gone frees the button's space, unlike invisible, which is used elsewhere in this class.
        removeLiveSupplierFragment()
        mViewBinding.tvSupplierProducts.gone()
    }

    override fun onNetworkRefresh() {

    }
}
