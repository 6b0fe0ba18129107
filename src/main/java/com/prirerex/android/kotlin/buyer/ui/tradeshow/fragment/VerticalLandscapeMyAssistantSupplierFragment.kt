/*
 * Shows a list of suppliers in a bottom sheet, added on top of a given container, with a result
 * count, an arrow that expands or collapses the sheet, and per-row actions. show() packs the list,
 * start row, sheet state and a "view location" flag into the arguments. setupView() wires the
 * sheet, the arrow and the row clicks. initData() then fills the adapter and sets which row is
 * selected. Row taps either open the supplier detail screen or ask the parent
 * ExhibitorsMapFragment to locate that supplier, so the "view map" action needs that fragment as
 * the parent.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMapLandscapeSearchSupplierSheetBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.LandscapeMyAssistantSupplierAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

class VerticalLandscapeMyAssistantSupplierFragment : KBaseFragment(R.layout.fragment_map_landscape_search_supplier_sheet) {

    companion object {

        private const val EXTRA_SUPPLIER_LIST = "extra_supplier_list"

        private const val EXTRA_SUPPLIER_POSITION = "extra_supplier_position"

        private const val EXTRA_VIEW_STATE = "extra_view_state"

        private const val EXTRA_IS_VIEW_LOCATION = "extra_is_view_location"

        /**
         * Adds the fragment to the back stack with a fixed tag, so Back removes the sheet.
         * commitAllowingStateLoss does not throw if the host has already saved its state.
         */
        fun show(
            fragmentManager: FragmentManager, @IdRes containerViewId: Int, viewState: Int,
            list: ArrayList<SupplierInfo>, position: Int = 0, isViewLocation: Boolean = false
        ) {
            val fragment = VerticalLandscapeMyAssistantSupplierFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_SUPPLIER_LIST, list)
            bundle.putInt(EXTRA_SUPPLIER_POSITION, position)
            bundle.putInt(EXTRA_VIEW_STATE, viewState)
            bundle.putBoolean(EXTRA_IS_VIEW_LOCATION, isViewLocation)
            fragment.arguments = bundle
            fragmentManager.beginTransaction()
                .addToBackStack("VerticalMyAssistantSupplierFragment")
                .add(containerViewId, fragment, "VerticalMyAssistantSupplierFragment")
                .commitAllowingStateLoss()
            // Runs the transaction at once, so the fragment is attached when show returns rather
            // than on a later frame.
            fragmentManager.executePendingTransactions()
        }
    }

    private val viewBinding by viewBinding2(FragmentMapLandscapeSearchSupplierSheetBinding::bind)

    private val verticalMyAssistantSupplierAdapter by lazy { LandscapeMyAssistantSupplierAdapter() }

    /**
     * Falls back to an empty list when no list argument was given, so the adapter and count show
     * nothing instead of failing.
     */
    private val supplierList: List<SupplierInfo> by argument(EXTRA_SUPPLIER_LIST, arrayListOf())

    override fun onBindListener() {

    }

    override fun onBindObserve() {

    }

    /**
     * 传递进去的位置
     */
    private val position: Int by argument(EXTRA_SUPPLIER_POSITION, 0)

    /**
     * 传递进去的状态
     */
    private val viewState: Int by argument(EXTRA_VIEW_STATE, BottomSheetBehavior.STATE_COLLAPSED)

    /**
     * 是否弹出来就看详情
     */
    private val isViewLocation: Boolean by argument(EXTRA_IS_VIEW_LOCATION, false)

    override fun setupView() {
        viewBinding.tvTitle.text = getString(R.string.my_planner)
        // The sheet opens in the state passed to show (collapsed by default). It cannot be hidden,
        // so a drag never removes it fully.
        val mBottomSheetBehavior = BottomSheetBehavior.from(viewBinding.clSupplier)
        mBottomSheetBehavior.state = viewState
        mBottomSheetBehavior.isHideable = false
        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully expanded and collapsed states swap the arrow icon. Dragging,
                // settling or half-expanded leave the current icon as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewBinding.ivArrow.setImageResource(R.mipmap.iv_arrow_big_xia)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewBinding.ivArrow.setImageResource(R.mipmap.iv_arrow_big_shang)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        viewBinding.ivArrow.setOnClickListener(SingleClickListener {
            // Collapsed goes to expanded. Any other state, expanded or otherwise, goes to
            // collapsed.
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })

        viewBinding.rvSupplier.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvSupplier.background = requireContext().getDrawable(com.example.ktbaselib.R.color.white)

        val itemDecoration = DividerItemDecoration(viewBinding.rvSupplier.context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_drawble_1)!!)
        viewBinding.rvSupplier.addItemDecoration(itemDecoration)
        // Row 0 is already the top of the list, so only a later start row needs a scroll.
        if (position != 0) {
            viewBinding.rvSupplier.scrollToPosition(position)
        }
        viewBinding.rvSupplier.adapter = verticalMyAssistantSupplierAdapter
        // The lambda's position is the tapped row index and hides the fragment's position argument
        // inside this block.
        verticalMyAssistantSupplierAdapter.setOnItemChildClickListener { _, view, position ->
            val supplierInfo = verticalMyAssistantSupplierAdapter.getItem(position)
            when (view.id) {
                // A tap on the name or the fvSupplier view records an "info" click before opening
                // the detail screen. A tap on the product area opens the same screen without
                // tracking.
                R.id.tvSupplierName, R.id.fvSupplier -> {
                    trackContentClick(supplierInfo, "info", "")
                    NewSupplierDetailActivity.start(
                        verticalMyAssistantSupplierAdapter.context as Activity,
                        supplierInfo.orgId, InquiryPathType.RFICTA_APP_ShowGeine_AND.type
                    )
                }
                R.id.clProduct -> {
                    NewSupplierDetailActivity.start(
                        verticalMyAssistantSupplierAdapter.context as Activity,
                        supplierInfo.orgId, InquiryPathType.RFICTA_APP_ShowGeine_AND.type
                    )
                }
                // The parent is told which supplier and row to locate. Then every row's flag is
                // cleared and only the tapped one is set. For example, after tapping row 1 and
                // then row 3, only row 3 stays selected. notifyDataSetChanged redraws all rows so
                // the old highlight goes away.
                R.id.flViewMap -> {
                    (parentFragment as ExhibitorsMapFragment).locateSearchClick(
                        verticalMyAssistantSupplierAdapter.getItem(
                            position
                        ), position
                    )

                    verticalMyAssistantSupplierAdapter.data.forEach {
                        it.isSelected = false
                    }
                    verticalMyAssistantSupplierAdapter.getItem(position).isSelected = true
                    verticalMyAssistantSupplierAdapter.notifyDataSetChanged()
                }
            }
        }
        // The child click listener only receives taps from the views registered here. A new
        // clickable view in the row layout must be added to this list.
        verticalMyAssistantSupplierAdapter.addChildClickViewIds(
            R.id.tvSupplierName,
            R.id.fvSupplier,
            R.id.clProduct,
            R.id.flViewMap,
        )
    }

    /**
     * The adapter gets a mutable copy of the argument list, and the header shows the total count.
     */
    override fun initData() {
        verticalMyAssistantSupplierAdapter.setNewInstance(supplierList.toMutableList())
        viewBinding.tvResults.text = supplierList.size.toString()

        // When the sheet was opened to view a location, the start row is scrolled to and marked
        // selected, so position must be a valid index in the list. Otherwise every flag is
        // cleared, because the passed items may still carry selection from before.
        if (isViewLocation) {
            viewBinding.rvSupplier.scrollToPosition(position)
            verticalMyAssistantSupplierAdapter.data.forEach {
                it.isSelected = false
            }
            verticalMyAssistantSupplierAdapter.getItem(position).isSelected = true
        } else {
            verticalMyAssistantSupplierAdapter.data.forEach {
                it.isSelected = false
            }
        }
    }

    /**
     * Sends one SA_gsContentClick event. content is only added when content_type is "button", so
     * the "info" call above sends none. A supplierRank of 0 or more is reported as "ADV" and a
     * negative one as "AGG" (rank -1 gives "AGG", rank 0 gives "ADV"). The raw rank is also sent
     * as supplier_package.
     */
    private fun trackContentClick(supplierInfo: SupplierInfo, content_type: String, content: String) {
        val config = TrackApi.createTrack("SA_gsContentClick")
            .appendParams("module_name", "Exhibitor")
            .appendParams("info_type", "Supplier")
            .appendParams("content_type", content_type)
        if (content_type == "button") {
            config.appendParams("content", content)
        }
        config
            .appendParams("supplier_id", supplierInfo.orgId)
            .appendParams("supplier_type", if (supplierInfo.supplierRank >= 0) "ADV" else "AGG")
            .appendParams("supplier_package", supplierInfo.supplierRank)
            .track()
    }
}
