/*
 * Shows trade-show products as a horizontal, one-card-at-a-time list inside a ProductMapFragment,
 * optionally narrowed to a single hall. setupView filters the argument list and writes the result
 * count. It also wires snapping, scroll and click handling, and initData may then nudge the list.
 * Whenever scrolling settles, the snapped card's index is stored in position and the parent is
 * asked to locate that product. Taps open product detail, chat or inquiry screens. The parent
 * fragment is cast to ProductMapFragment for locating, tracking and switching to the vertical
 * view, so it must be one; show() packs the arguments and adds the fragment.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentHorizontalSupplierBinding
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.HorizontalProductSelectAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo
import com.hjq.language.LocaleContract
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity

/**
 * The page of horizontal product list
 */
class HorizontalProductFragment : KBaseFragment(R.layout.fragment_horizontal_supplier) {
    private val viewBinding: FragmentHorizontalSupplierBinding by viewBinding2(FragmentHorizontalSupplierBinding::bind)
    /**
     * Full, unfiltered product list from the arguments; an empty list is used when the argument is
     * absent.
     */
    private val supplierList: List<ProductInfo> by argument(EXTRA_PRODUCT_LIST, emptyList())
    /**
     * Index of the current card, read from the arguments at start and overwritten by the scroll
     * listener after every settled scroll.
     */
    private var position: Int by argument(EXTRA_PRODUCT_POSITION, 0)
    private var isDrawLocalMap: Boolean by argument(EXTRA_DRAW_LOCAL_MAP, false)
    /**
     * Hall filter; 0 means every hall, any other value keeps only products whose hallNums contain
     * it.
     */
    private var selectedHall: Int by argument(EXTRA_VIEW_SELECTED_HALL, 0)
    /**
     * Hall-filtered list that the adapter shows; it is assigned in setupView, so reading it before
     * setupView runs throws.
     */
    private lateinit var currentHallSupplierList: List<ProductInfo>
    private val productSelectAdapter by lazy { HorizontalProductSelectAdapter() }
    private var mOnItemClickCallback: ((index: Int) -> Unit)? = null

    override fun onBindObserve() {

    }

    override fun setupView() {
        // The filtered list must exist before the count text and the adapter are set up below.
        currentHallSupplierList = makeListByHall(selectedHall)
        if (selectedHall == 0) {
            viewBinding.tvResult.text =
                String.format(
                    requireActivity().getString(R.string.tv_results), "${currentHallSupplierList.size}"
                )
        } else {
            // In the English locale, the count is passed to tv_results_in before the hall number;
            // in other locales the hall comes first. This matches each translation's placeholder
            // order, and html() renders markup in the resource.
            if (SPUtil.getMShowGenieLanguageType() == LocaleContract.getEnglishLocale()) {
                if (SPUtil.getMShowGenieLanguageType() == LocaleContract.getEnglishLocale()) {
                    viewBinding.tvResult.text = html(
                        String.format(
                            requireActivity().getString(R.string.tv_results_in),
                            "${currentHallSupplierList.size}",
                            selectedHall
                        )
                    )
                } else {
                    viewBinding.tvResult.text = html(
                        String.format(
                            requireActivity().getString(R.string.tv_results_in),
                            "${currentHallSupplierList.size}",
                            selectedHall
                        )
                    )
                }
            } else {
                if (SPUtil.getMShowGenieLanguageType() == LocaleContract.getEnglishLocale()) {
                    viewBinding.tvResult.text = html(
                        String.format(
                            requireActivity().getString(R.string.tv_results_in),
                            selectedHall,
                            "${currentHallSupplierList.size}"
                        )
                    )
                } else {
                    viewBinding.tvResult.text = html(
                        String.format(
                            requireActivity().getString(R.string.tv_results_in),
                            selectedHall,
                            "${currentHallSupplierList.size}"
                        )
                    )
                }
            }
        }
        // PagerSnapHelper makes a scroll settle on a single card, and the scroll listener below
        // reuses it to find that card.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(viewBinding.rvHorizontalSupplier)
        viewBinding.rvHorizontalSupplier.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Forwards a tapped index to mOnItemClickCallback when one is set.
        productSelectAdapter.setOnItemClickListener { adapter, view, index ->
            mOnItemClickCallback?.invoke(index)
        }

        viewBinding.rvHorizontalSupplier.addItemDecoration(
            HorizontalItemDecoration(
                false, true,
                0,
                DisplayUtil.dpToPx(16f),
                DisplayUtil.dpToPx(8f),
                0,
                0
            )
        )


        productSelectAdapter.setNewInstance(currentHallSupplierList.toMutableList())
        viewBinding.rvHorizontalSupplier.adapter = productSelectAdapter
        viewBinding.rvHorizontalSupplier.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a finished scroll with at least one laid-out child is handled, so a card
                // can be resolved to an index.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                    val snapView: View? = snapHelper.findSnapView(viewBinding.rvHorizontalSupplier.layoutManager)
                    if (null != snapView) {
                        // Converts the snapped view back to its index in the filtered list; the
                        // outer field is assigned explicitly because this local shadows it.
                        val position: Int = recyclerView.getChildAdapterPosition(snapView)
                        this@HorizontalProductFragment.position = position
                        (parentFragment as ProductMapFragment).locateSearchClick(productSelectAdapter.getItem(this@HorizontalProductFragment.position))
                    }
                }
            }
        })
        productSelectAdapter.setOnItemClickListener { _, _, position ->
            (parentFragment as ProductMapFragment).trackClickSupplier(productSelectAdapter.getItem(position), if (position < 40) position + 1 else 0, supplierList.size)
            ProductDetailActivity.start(
                context = productSelectAdapter.context,
                productId = productSelectAdapter.getItem(position).productId.isDefaultValue(),
                inquiryPathType = InquiryPathType.RFICTA_APP_ShowGeine_AND.type
            )
        }
        // Child clicks only arrive for the ids registered through addChildClickViewIds further
        // down.
        productSelectAdapter.setOnItemChildClickListener { _, view, position ->
            val item = productSelectAdapter.getItem(position)
            when (view.id) {
                R.id.flChat -> {
                    // The chat click is tracked before the login check, so it is recorded even
                    // when the chat is not opened.
                    trackChatContentClick(item)
                    LoginContext.isLogin(requireContext()) {
                        // Builds the product card that is sent with the chat.
                        val productCard = PPCardSendDetailEntity(
                            item.primaryImageUrl,
                            (item.productName).isDefaultValue(),
                            (item.listVoShowPriceStr).isDefaultValue(),
                            "${item.minOrderQuantity}",
                            if (item.minOrderQuantity != null && item.minOrderQuantity!! > 1) (item.minOrderUnit).isDefaultValue() else (item.minOrderSingleUnit).isDefaultValue(),
                            (item.productId).isDefaultValue(),
                            ""
                        )
                        // Opens a product chat with the supplier, carrying the product id and the
                        // card built above.
                        ChatTools
                            .Config(
                                requireActivity(),
                                (item.supplierName).isDefaultValue(),
                                ChatTools.ChatType.PRODUCT
                            )
                            .setProductId((item.productId).isDefaultValue())
                            .setProductCard(productCard)
                            .toChat()
                    }
                }

                R.id.flInquireNow -> {
                    LoginContext.isLogin(requireContext()) {
                        // Opens the inquiry screen for this product with the trade-show path type;
                        // the final false is passed to SendInquiryActivity as given.
                        SendInquiryActivity.start(requireActivity(), (item.productId).isDefaultValue(), InquiryPathType.RFICTA_APP_ShowGeine_AND.type, false)
                    }
                }
                else -> {
                }
            }
        }
        // Registers the chat and inquiry buttons so their clicks reach the child click listener
        // above.
        productSelectAdapter.addChildClickViewIds(R.id.flChat, R.id.flInquireNow)
        viewBinding.llGoVertical.setOnClickListener(SingleClickListener {
            switchVertical()
        })
        // Restores the starting card from the arguments.
        viewBinding.rvHorizontalSupplier.scrollToPosition(position)
        // When the local map is drawn, the parent is told to locate the starting card straight
        // away, before any scroll has happened.
        if (isDrawLocalMap) (parentFragment as ProductMapFragment).locateSearchClick(productSelectAdapter.getItem(position))
    }


    /**
     * Returns the full list for hall 0. Otherwise a product is kept when a hallNums entry equals
     * the hall as a string, and it is added once for each matching entry. For example, hall 3
     * keeps a product with ["1","3"] and skips one whose hallNums is null.
     */
    fun makeListByHall(hall: Int): List<ProductInfo> {
        if (hall == 0) {
            return supplierList
        } else {
            val list = mutableListOf<ProductInfo>()

            supplierList.forEach { supplier ->
                supplier.hallNums?.let {
                    for (num in it) {
                        if (num == hall.toString()) {
                            list.add(supplier)
                        }
                    }
                }
            }
            return list
        }
    }

    /**
     * Hands the unfiltered list and the current index to the parent to show the vertical view.
     */
    private fun switchVertical() {
        (parentFragment as ProductMapFragment).changeToVertical(supplierList as ArrayList<ProductInfo>, position)
    }

    /**
     * Track the click chat content
     */
    private fun trackChatContentClick(item: ProductInfo) {
        val params = TrackApi.createTrack("SA_gsChatBtnClick")
        params.appendParams("icon_type", "chat icon")
        params.appendParams("supplier_id", item.supplierId)
        // A rank of zero or more, after isNullDefault, is reported as ADV; a negative rank is
        // reported as AGG.
        params.appendParams("supplier_type", if (item.supplerRank.isNullDefault() >= 0) "ADV" else "AGG")
        params.appendParams("supplier_package", item.supplerRank)
        params.track()
    }

    override fun onBindListener() {
    }

    override fun initData() {
        // Runs after setupView has filled currentHallSupplierList, which slideAuto reads.
        slideAuto()
    }

    /**
     * Nudges the list once, 500 ms after start, when it holds more than one card and the map is
     * drawn. The list moves 200 px back when the current card is the last one and forward
     * otherwise. For example, with 5 cards and position 4 it scrolls by -200. The snap helper then
     * settles on a card, and the idle scroll listener updates position and the map.
     */
    private fun slideAuto() {
        if (currentHallSupplierList.size > 1 && isDrawLocalMap) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (position + 1 == currentHallSupplierList.size) {
                    viewBinding.rvHorizontalSupplier.smoothScrollBy(-200, 0)
                } else {
                    viewBinding.rvHorizontalSupplier.smoothScrollBy(200, 0)
                }
            }, 500)
        }
    }

    companion object {
        private const val EXTRA_PRODUCT_LIST = "extra_product_list"
        private const val EXTRA_PRODUCT_POSITION = "extra_product_position"
        private const val EXTRA_DRAW_LOCAL_MAP = "extra_draw_local_map"
        private const val EXTRA_VIEW_SELECTED_HALL = "extra_view_selected_hall"
        /**
         * Packs the arguments and adds the fragment to containerViewId on the back stack, with the
         * class's simple name as both tag and back-stack name. executePendingTransactions makes
         * the add run before show returns.
         */
        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            list: ArrayList<ProductInfo>,
            isDrawLocalMap: Boolean,
            position: Int = 0,
            selectedHall: Int
        ) {
            HorizontalProductFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_PRODUCT_LIST, list)
                    putInt(EXTRA_PRODUCT_POSITION, position)
                    putBoolean(EXTRA_DRAW_LOCAL_MAP, isDrawLocalMap)
                    putInt(EXTRA_VIEW_SELECTED_HALL, selectedHall)
                }
                fragmentManager.beginTransaction()
                    .addToBackStack(HorizontalProductFragment::class.java.simpleName)
                    .add(containerViewId, this, HorizontalProductFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
        }
    }
}
