/*
 * Shows the logged-out messages screen: four entry rows and a sign-in button that all lead to
 * login, plus a two-column "You May Like" product grid. initData asks HomeViewModel for
 * recommendations only while no user is logged in. The observer set up in onBindObserve fills the
 * adapter once a non-empty list arrives. Tapping a product sends a click-tracking event and opens
 * the product page. A sliding highlight runs over the login button on resume and on a bus notice,
 * and a logout event scrolls the page back to the top and reloads the list.
 */
package com.prirerex.android.buyer.ui.chat

import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMessageUnLoginBinding
import com.prirerex.android.buyer.ui.chat.adapter.MessageYouMayLikeAdapter
import com.prirerex.android.buyer.ui.chat.view.MessageYouMayLikeItemDecoration
import com.prirerex.android.buyer.viewmodels.HomeViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.ProductCard
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.loginlib.login.LoginSource
import com.jeremyliao.liveeventbus.LiveEventBus

class MessagesUnLoginFragment : KBaseFragment(R.layout.fragment_message_un_login) {
    private val mDataBinding by viewBinding2(FragmentMessageUnLoginBinding::bind)
    /**
     * Scoped to this fragment, so the recommendation LiveData lives as long as the fragment does.
     */
    private val mViewModel: HomeViewModel by lazy {
         ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }
    private val mAdapter by lazy {
        MessageYouMayLikeAdapter()
    }

    /**
     * Holds the running slide animation so that a new start can cancel the previous one first.
     */
    private var animator: ObjectAnimator? = null


    companion object {
        fun newInstance(): MessagesUnLoginFragment {
            return MessagesUnLoginFragment()
        }
    }

    override fun setupView() {
        // Two columns of varying height, stacked vertically.
        mDataBinding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With nested scrolling off, the grid moves with the outer scrolling container (clAllView)
        // instead of scrolling on its own.
        mDataBinding.rvList.isNestedScrollingEnabled = false
        mDataBinding.rvList.adapter = mAdapter
        mDataBinding.rvList.addItemDecoration(
            MessageYouMayLikeItemDecoration(
                DisplayUtil.dpToPx(8f)
            )
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            if (AppUtil.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // Tracking is sent before navigating, using the same adapter row as the product id
            // passed to the detail page.
            trackPPClick(position, mAdapter.data[position].productCard)
            ProductDetailActivity.start(
                requireActivity(),
                mAdapter.data[position].productCard.productId,
                InquiryPathType.RFICTA_APP_Message_Logged_Out_You_May_Like_AND.type
            )
        }
    }


    /**
     * Builds one content-click event for a product in the grid, filling each missing category or
     * supplier field through isDefaultValue.
     */
    private fun trackPPClick(position: Int, item: ProductCard) {
        val track = TrackApi.createTrack("SA_gsContentClick")
        track.setModuleName("You May Like - Logged Out")
        track.setInfoType("Product")
        track.setContentType("Product Image")
        // The position is reported 1-based, so the first grid cell (position 0) is sent as "1".
        track.setPPPos((position + 1).toString())
        track.setPPId(item.productId.isDefaultValue())
        track.setPPId(item.productId.isDefaultValue())
        track.setL1ID(item.productTrackingVO?.l1CategoryId.isDefaultValue())
        track.setL2ID(item.productTrackingVO?.l2CategoryId.isDefaultValue())
        track.setL3ID(item.productTrackingVO?.l3CategoryId.isDefaultValue())
        track.setL4ID(item.productTrackingVO?.l4CategoryId.isDefaultValue())
        track.setSupplierId(item.orgId)
        track.setSupplierType(item.productTrackingVO?.supplierType.isDefaultValue())
        track.setSupplierPackage(
            item.productTrackingVO?.supplierType.isDefaultValue(),
            item.productTrackingVO?.supplierPackage.isDefaultValue()
        )
        track.track()
    }
    override fun initData() {
        // Nothing is loaded once a user is logged in, so a logout event reloads the list but later
        // calls while logged in do nothing.
        if (LoginContext.isNotLogin())
            mViewModel.getUnLoginMessageYouMayLikeData()
    }


    override fun onBindListener() {
        // Each entry passes its own index to toLogin: inquiries 0, chat 1, notifications 2, RFQ 3;
        // the sign-in button also passes 0.
        mDataBinding.messageLlInquiry.setOnClickListener(SingleClickListener {
            toLogin(0)
        })
        mDataBinding.messageChat.setOnClickListener(SingleClickListener {
            toLogin(1)
        })
        mDataBinding.messageLlNotifications.setOnClickListener(SingleClickListener {
            toLogin(2)
        })
        mDataBinding.messageLlRFQ.setOnClickListener(SingleClickListener {
            toLogin(3)
        })
        mDataBinding.tvSign.setOnClickListener(SingleClickListener {
            toLogin(0)
            // The button-click event is recorded only for the sign-in button, not for the four
            // entry rows.
            trackClick()
        })
    }

    private fun trackClick() {
        val track = TrackApi.createTrack("SA_gsBtnClick")
        track.appendParams("btn_type", "Function Button - Function")
        track.appendParams("btn_name", "Sign in or register now")
        track.appendParams("tab_view","Start your sourcing journey")
        track.track()
    }

    /**
     * Records a success status for the sign-in flow and is called only from the block that toLogin
     * hands to LoginContext.
     */
    private fun trackLoginClick() {
        val track = TrackApi.createTrack("SA_gsEventStatus")
        track.appendParams("tab_view","Start your sourcing journey")
        track.appendParams("event_name", "Sign in or register now")
        track.appendParams("event_type", "Function Event")
        track.appendParams("status", "Success")
        track.track()
    }

    /**
     * The trailing block is handed to LoginContext.isLogin with the message login source; when it
     * runs, it records the success event and posts the chosen index on the bus.
     */
    private fun toLogin(position: Int) {
        LoginContext.isLogin(
            requireActivity(),
            LoginSource.MESSAGE_LOGIN
        ) {
            trackLoginClick()
            LiveEventBus.get<Any>("bus_un_login_message_login").post(position)
        }
    }

    /**
     * 使用属性动画让图片在登录按钮上横向滑动
     */
    private fun startAnimaImageSlide() {
        // The slide is skipped when the fragment is hidden or a user is already logged in.
        if (!isVisible || LoginContext.isLogin()) {
            return
        }
        if (isNotNull(animator)) {
            animator?.cancel()
        }
        mDataBinding.ivSlideToBtn.visible()
        // Clipping to the outline keeps the sliding image inside the button's rounded shape as it
        // moves past the edge.
        mDataBinding.flLoginBtn.clipToOutline = true
        // The width is read in a layout callback because it can still be 0 before the button has
        // been measured.
        mDataBinding.flLoginBtn.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器，以防止这个方法多次被调用
                mDataBinding.flLoginBtn.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // A listener from an earlier call may already have started a slide in this pass.
                animator?.cancel()
                // 获取视图的宽度
                val width = mDataBinding.flLoginBtn.width
                // The image moves from its own position to the button's width; for a button 300 px
                // wide it ends 300 px to the right.
                animator = ObjectAnimator.ofFloat(
                    mDataBinding.ivSlideToBtn,
                    "translationX",
                    0F,
                    width.toFloat()
                )
                animator?.duration = 750L
                animator?.interpolator = LinearInterpolator()
                // One repeat means the slide plays twice, 750 ms each, about 1.5 s in total.
                animator?.repeatCount = 1
                animator?.start()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts the highlight each time the fragment returns to the foreground.
        startAnimaImageSlide()
    }

    override fun onBindObserve() {
        // Lets other screens restart the highlight, for example when this tab is shown again.
        LiveEventBus.get<Any>("bus_message_un_login_anima_notice").observe(this) {
            startAnimaImageSlide()
        }
        // Sticky observation also delivers a logout posted before this observer was registered.
        LiveEventBus.get<Any>("BUS_LOGOUT").observeSticky(this) {
            mDataBinding.clAllView.smoothScrollTo(0, 0)
            initData()
        }
        mViewModel.messageUnLoginYouMayLikeResult.observe(this) {
            // A null or empty result leaves the "You May Like" title hidden and the grid
            // unchanged.
            if (it.isNotNullAndNotEmpty()) {
                mDataBinding.tvYouMayLike.visible()
                mAdapter.setList(it)
            }
        }
    }

    override fun onNetworkRefresh() {

    }

}
