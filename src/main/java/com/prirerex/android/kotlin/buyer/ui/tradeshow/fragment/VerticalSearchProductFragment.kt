/*
 * Shows a hall-filterable list of products inside a bottom sheet that sits over a parent
 * ProductMapFragment. show() packs the products, a start position, the sheet state and a selected
 * hall into arguments and adds the fragment. setupView configures the sheet and row clicks, and
 * initData builds the hall tabs, fills the adapter and scrolls to the start row. Collapsing or
 * hiding the sheet and the map button call back into the parent, which must be a
 * ProductMapFragment or the casts throw. Picking a hall tab posts the hall number on a
 * LiveEventBus channel and records a tracking event.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMapSearchProductSheetBinding
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.VerticalSearchProductAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus

class VerticalSearchProductFragment : KBaseFragment(R.layout.fragment_map_search_product_sheet) {

    private val viewBinding: FragmentMapSearchProductSheetBinding by viewBinding2(FragmentMapSearchProductSheetBinding::bind)
    private val verticalSearchProductAdapter by lazy { VerticalSearchProductAdapter() }
    /**
     * The full, unfiltered product set; every hall filter is computed from it, and it defaults to
     * an empty list when the argument is absent.
     */
    private val productList by argument(EXTRA_PRODUCT_LIST, mutableListOf<ProductInfo>())
    private val position by argument(EXTRA_PRODUCT_POSITION, 0)
    private val viewState by argument(EXTRA_VIEW_STATE, BottomSheetBehavior.STATE_COLLAPSED)
    private val selectedHall by argument(EXTRA_VIEW_SELECTED_HALL, 0)
    /**
     * Assigned in initTabLayout: numeric hall values, ascending with duplicates removed.
     */
    private lateinit var sortedAndDistinctHalls: List<Int>
    override fun setupView() {
        // initData also writes this text, using the size of the hall-filtered list.
        viewBinding.tvResults.text = productList.size.toString()
        val behavior = BottomSheetBehavior.from(viewBinding.clSupplier)
        behavior.state = viewState
        // Fewer than two products peek at a fixed 230dp; otherwise two fifths of the screen,
        // divided first with integers, e.g. height 2003 gives 2003/5=400, then 800.
        behavior.peekHeight = if (productList.size < 2){ DisplayUtil.dpToPx(230f) } else { (DisplayUtil.getScreenHeight()) / 5 * 2 }
        // Hiding must be allowed for STATE_HIDDEN to occur, and that state is what switches to the
        // horizontal view.
        behavior.isHideable = true // 设置是否可隐藏状态
        // 设置回调
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) { // 状态改变的回调
                when(newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        (parentFragment as ProductMapFragment).restore()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Converts the first visible adapter row to a data index by removing
                        // header rows; with one header, row 0 gives -1, clamped to 0, and row 5
                        // gives 4.
                        val currentPosition = (viewBinding.rvSupplier.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        changeHorizontalSupplier((currentPosition - verticalSearchProductAdapter.headerLayoutCount).coerceAtLeast(0))
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) { // 滑动的回调
            }
        })
        viewBinding.rvSupplier.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A color resource loaded as a drawable, giving the list a white background.
            background = requireContext().getDrawable(com.example.ktbaselib.R.color.white)
            val divider= DividerItemDecoration(context,DividerItemDecoration.VERTICAL).apply {
                // 设置自定义分隔线的颜色或资源
                val dividerDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.divider_item_drawble_1)
                setDrawable(dividerDrawable!!)
            }
            addItemDecoration(divider)
            adapter = verticalSearchProductAdapter
            // getItem reads the adapter's current data, so the product comes from whichever hall
            // list is showing, not necessarily productList.
            verticalSearchProductAdapter.setOnItemChildClickListener { adapter, view, position ->
                val productInfo = verticalSearchProductAdapter.getItem(position)
                when(view.id) {
                    R.id.clAllView -> {
                        (parentFragment as ProductMapFragment).trackClickSupplier(productInfo,if (position < 40) position+1 else 0,productList.size)
                        ProductDetailActivity.start(verticalSearchProductAdapter.context, productInfo.productId.isDefaultValue(), InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
                    }
                    R.id.flAddAssistant -> {
                        // The inquiry screen opens only inside the login-check callback.
                        LoginContext.isLogin(requireContext()) {
                            SendInquiryActivity.start(requireActivity(),productInfo.productId.isDefaultValue(), InquiryPathType.RFICTA_APP_ShowGeine_AND.type,false,)
                        }
                    }
                    R.id.flViewMap -> {
                        changeHorizontalSupplier(position)
                    }
                }
            }
            // Only clicks on these three child ids reach the listener above.
            verticalSearchProductAdapter.addChildClickViewIds(R.id.clAllView,R.id.flAddAssistant,R.id.flViewMap)
        }
    }

    override fun initData() {
        initTabLayout()
        val list = makeListByHall(selectedHall)
        verticalSearchProductAdapter.setNewInstance(list as MutableList)
        viewBinding.tvResults.text = list.size.toString()
        // Position 0 needs no scroll; otherwise header rows are added so the product lands on
        // screen, e.g. position 3 with one header scrolls to row 4.
        if (position != 0) {
            viewBinding.rvSupplier.scrollToPosition(position + verticalSearchProductAdapter.headerLayoutCount)
        }
    }
    private fun initTabLayout(){
        val halls = mutableListOf<String>()
        productList.forEach { productInfo ->
            productInfo.hallNums?.forEach { hallNum ->
                halls.add(hallNum)
            }
        }
        // Hall strings that do not parse as integers are dropped and get no tab.
        val hallNumbers = halls.mapNotNull { it.toIntOrNull() }
        sortedAndDistinctHalls = hallNumbers.sorted().distinct().toMutableList()
        // With zero or one distinct hall the bar is hidden and the method returns early, so the
        // header view below is never added and headerLayoutCount stays 0.
        if (sortedAndDistinctHalls.isEmpty() || sortedAndDistinctHalls.size <= 1){
            viewBinding.searchHallTabLayout.visibility = View.GONE
            return
        }
        // Fires once when the tabs are built and again on every later selection.
        trackBtnClick()
        viewBinding.searchHallTabLayout.visibility = View.VISIBLE
        // Tab 0 stands for all halls with value 0, which makeListByHall treats as no filter, so
        // tab index i maps to hallsWithAll[i]; halls 3,1,3 give tabs 0,1,3.
        val hallsWithAll = listOf(0) + sortedAndDistinctHalls
        hallsWithAll.forEachIndexed { index, hall ->
            val tab = viewBinding.searchHallTabLayout.newTab().setCustomView(R.layout.item_search_hall)

            val textView = tab.customView?.findViewById<TextView>(R.id.tv_hall)
            textView?.text = if (index == 0) getString(R.string.all_halls) else getString(R.string.tv_hall,hall)

            viewBinding.searchHallTabLayout.addTab(tab)
        }
        viewBinding.searchHallTabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabText(tab , true)
                tab?.let { position ->
                    val selectPosition = position.position
                    val hall = if (selectPosition == 0) {
                        verticalSearchProductAdapter.setNewInstance(productList)
                        viewBinding.tvResults.text = productList.size.toString()
                        0
                    } else hallsWithAll.get(selectPosition).apply {
                        val list = makeListByHall(this)
                        verticalSearchProductAdapter.setNewInstance(list as  MutableList)
                        viewBinding.tvResults.text = list.size.toString()
                    }
                    // Posts the chosen hall number, 0 for all halls.
                    LiveEventBus.get<Any>("bus_product_selected_current_hall").post(hall)
                    trackBtnClick()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabText(tab , false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })


        // A selectedHall with no matching tab gives -1 and no tab is selected here.
        val index = hallsWithAll.indexOf(selectedHall)
        if (index != -1) {
            viewBinding.searchHallTabLayout.getTabAt(index)?.let { tab ->
                tab.select()
                // Called directly because selecting a tab that is already selected fires
                // onTabReselected, which leaves the text unchanged.
                updateTabText(tab , true)
                // Scroll the selected tab to the middle of the tab bar
                viewBinding.searchHallTabLayout.postDelayed({
                    tab.view?.let { view ->
                        val scrollDistance = view.left - (viewBinding.searchHallTabLayout.width / 2 - view.width / 2)
                        viewBinding.searchHallTabLayout.scrollBy(scrollDistance, 0)
                    }
                }, 500)
            }
        }
        // Inflated without attaching; once added it shifts every adapter row by headerLayoutCount,
        // which the scroll and hide handlers account for.
        val headerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_header_search_hall_for_map,viewBinding.rvSupplier,false)
        verticalSearchProductAdapter.addHeaderView(headerView)
    }
    /**
     * Marks the tab text selected and recolors it; when the fragment has no context only the
     * selected flag changes.
     */
    private fun updateTabText(tab: TabLayout.Tab?,isSelect : Boolean) {
        val textView = tab?.customView?.findViewById<TextView?>(R.id.tv_hall)
        textView?.isSelected = isSelect
        context?.let {
            textView?.setTextColor(it.getColor(if (isSelect) R.color.color_0078FF else com.example.ktbaselib.R.color.color_2D2D2D))
        }
    }
    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }
    /**
     * Hall 0 returns productList itself rather than a copy; any other hall is matched as text, so
     * hall 5 matches only the string "5".
     */
    fun makeListByHall(hall: Int) : List<ProductInfo>{
        if (hall==0) return productList
        val list = mutableListOf<ProductInfo>()
        productList.forEach { productInfo ->
            productInfo.hallNums?.forEach { hallNum ->
                if (hallNum == hall.toString()) {
                    list.add(productInfo)
                }
            }
        }
        return list
    }
    /**
     * Hands the parent the whole unfiltered list, not the filtered adapter data, plus the given
     * index.
     */
    fun changeHorizontalSupplier(position: Int = 0){
        (parentFragment as ProductMapFragment).showHorizontalProducts(productList as ArrayList<ProductInfo>, true, position)
    }
    /**
     * Builds a button-click event with fixed parameters and sends it at once via track().
     */
    private fun trackBtnClick(){
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Hall")
            appendParams("tab_view", "Show Genie")
            appendParams("tag_name", "Vertical Screen")
            track()
        }
    }

    companion object {
        private const val EXTRA_PRODUCT_LIST = "extra_product_list"
        private const val EXTRA_PRODUCT_POSITION = "extra_product_position"
        private const val EXTRA_VIEW_STATE = "extra_view_state"
        private const val EXTRA_VIEW_SELECTED_HALL = "extra_view_selected_hall"


        /**
         * Stores each value under the key its argument delegate reads back.
         */
        fun show(fragmentManager: FragmentManager, containerViewId: Int, viewState : Int, list: ArrayList<ProductInfo>, position: Int = 0, selectedHall: Int) {
            val fragment = VerticalSearchProductFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_PRODUCT_LIST, list)
            bundle.putInt(EXTRA_PRODUCT_POSITION, position)
            bundle.putInt(EXTRA_VIEW_STATE, viewState)
            bundle.putInt(EXTRA_VIEW_SELECTED_HALL, selectedHall)
            fragment.arguments = bundle
            // Adds on top of the container instead of replacing it and records a back-stack entry,
            // so back removes the sheet; commitAllowingStateLoss commits even after state is
            // saved, and executePendingTransactions attaches the fragment before show returns.
            fragmentManager.beginTransaction()
                .addToBackStack(VerticalSearchProductFragment::class.java.simpleName)
                .add(containerViewId, fragment, VerticalSearchProductFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }
}
