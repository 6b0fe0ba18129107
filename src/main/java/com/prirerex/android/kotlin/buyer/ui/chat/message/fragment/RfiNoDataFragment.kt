/*
 * Shows an empty-state screen for the inquiries chat tab: a header with a Search Now button above
 * a two-column staggered grid of recommended products. When the user is logged in, pull-to-refresh
 * requests recommendations from HomeViewModel and posts a refresh event on LiveEventBus. initData
 * starts that refresh when the screen opens. Results arrive through observed LiveData, which fills
 * the adapter and reveals the header's label. A status observer closes the spinner, and any
 * BUS_LOGIN event reloads the list. Taps on products and on the search button send tracking
 * events.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.scrollDistanceNotice
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentRfiNoDataBinding
import com.prirerex.android.buyer.ui.chat.adapter.MessageYouMayLikeAdapter
import com.prirerex.android.buyer.ui.chat.view.MessageYouMayLikeItemDecoration
import com.prirerex.android.buyer.ui.product.activity.SearchHistoryActivity
import com.prirerex.android.buyer.viewmodels.HomeViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.ProductCard
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.jeremyliao.liveeventbus.LiveEventBus

class RfiNoDataFragment :
    KBaseFragment(R.layout.fragment_rfi_no_data) {
    private val mDataBinding : FragmentRfiNoDataBinding by viewBinding2(FragmentRfiNoDataBinding::bind)

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the recommendation LiveData
     * observed below belongs to this screen alone.
     */
    private val mViewModel : HomeViewModel by lazy {
        ViewModelProviders.of(this)[HomeViewModel::class.java]
    }

    /**
     * Inflated once per fragment instance with no parent. The same view serves as the adapter
     * header and as the lookup root for tvSearchNow and tvYouMayLike.
     */
    private val mHeaderLayout : View by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_rfi_no_data_header,null)
    }
    private val mAdapter : MessageYouMayLikeAdapter by lazy {
        MessageYouMayLikeAdapter()
    }

    companion object {
        fun newInstance(): RfiNoDataFragment {
            return RfiNoDataFragment()
        }
    }

    override fun onNetworkRefresh() {
    }

    override fun setupView() {
        mDataBinding.apply {
            rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvList.adapter = mAdapter
            rvList.addItemDecoration(MessageYouMayLikeItemDecoration(DisplayUtil.dpToPx(8f)))
            // Clearing headers first means a repeated setupView call on the same adapter still
            // leaves exactly one header.
            mAdapter.removeAllHeaderView()
            mAdapter.addHeaderView(mHeaderLayout)

            // Taps arriving in quick succession are dropped by isFastDoubleClick. A tapped item is
            // cast to RecommendProductEntity to read its productCard.
            mAdapter.setOnItemClickListener { _, _, position ->
                if (AppUtil.isFastDoubleClick()) {
                    return@setOnItemClickListener
                }
                trackPPClick(position,(mAdapter.data[position] as RecommendProductEntity).productCard)
                ProductDetailActivity.start(requireActivity(), mAdapter.data[position].productCard.productId,
                    InquiryPathType.RFICTA_APP_Message_Logged_In_You_May_Like_AND.type)
            }

            // The list is one page, so only pull-to-refresh is enabled.
            sfLayout.setEnableLoadMore(false)
            // For a logged-out user, a refresh only closes the spinner and fetches nothing. For a
            // logged-in user, it also posts an empty string on the refresh key for other
            // listeners.
            sfLayout.setOnRefreshListener {
                if(LoginContext.isLogin()){
                    mViewModel.getMessageYouMayLikeData()
                    LiveEventBus.get<Any>("bus_login_message_rfi_refresh").post("")
                }
                // This closes the spinner right away, before the request returns. The mDataStatus
                // observer calls finishRefresh again later.
                sfLayout.finishRefresh()
            }
        }
    }

    /**
     * Each nullable tracking field passes through isDefaultValue before it is set. Position is
     * reported 1-based, so index 0 is sent as "1".
     */
    private fun trackPPClick(position: Int, item: ProductCard) {
        TrackApi.createTrack("SA_gsContentClick").apply {
            setModuleName("You May Like - Logged In")
            setInfoType("Product")
            setContentType("Product Image")
            setPPPos((position + 1).toString())
            setPPId(item.productId.isDefaultValue())
            setL1ID(item.productTrackingVO?.l1CategoryId.isDefaultValue())
            setL2ID(item.productTrackingVO?.l2CategoryId.isDefaultValue())
            setL3ID(item.productTrackingVO?.l3CategoryId.isDefaultValue())
            setL4ID(item.productTrackingVO?.l4CategoryId.isDefaultValue())
            setSupplierId(item.orgId)
            setSupplierType(item.productTrackingVO?.supplierType.isDefaultValue())
            // Supplier package is built from both supplier type and package.
            setSupplierPackage(
                item.productTrackingVO?.supplierType.isDefaultValue(),
                item.productTrackingVO?.supplierPackage.isDefaultValue()
            )
        }.track()
    }

    override fun initData() {
       // Starts the refresh animation and runs the listener set in setupView, so the first load
       // takes the same login-gated path as a manual pull.
       mDataBinding.sfLayout.autoRefresh()
    }

    override fun onBindListener() {
        // Click listener that ignores rapid repeated taps
        mHeaderLayout.findViewById<TextView>(R.id.tvSearchNow).setOnClickListener(SingleClickListener {
            SearchHistoryActivity.start(requireActivity())
            trackClick()
        })
    }

    private fun trackClick(){
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Search Now")
            appendParams("tab_view", "Inquiries")
        }.track()
    }

    override fun onBindObserve() {
        mViewModel.messageYouMayLikeResult.observe(this,{
            // A null or empty result changes nothing, so the previous list stays and the label
            // keeps its current visibility.
            if(isNotNullAndNotEmpty(it)){
                mHeaderLayout.findViewById<TextView>(R.id.tvYouMayLike).visible()
                mAdapter.setList(it)
                mDataBinding.rvList.scrollDistanceNotice()
            }
        })
        // Any status emission, success or failure, ends the refresh.
        mViewModel.mDataStatus.observe(this,{
            mDataBinding.sfLayout.finishRefresh()
        })

        // Reloads recommendations on every BUS_LOGIN event without checking the login state.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this,{
            mViewModel.getMessageYouMayLikeData()
        })
    }
}
