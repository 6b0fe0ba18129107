/*
 * Shows a list of suppliers in a vertical bottom sheet hosted by an `ExhibitorsMapFragment`. The
 * companion `show` packs the list, a start index and an initial sheet state into the arguments.
 * `setupView` reads them back to configure the sheet and fill the adapter. Hiding the sheet or
 * tapping a row's map button hands the list and an index back to the parent through
 * `showHorizontalSupplier`, while collapsing the sheet calls the parent's `restore`. Both paths
 * cast `parentFragment`, so this fragment works only as a child of `ExhibitorsMapFragment`.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMapSearchSupplierSheetBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.VerticalMyAssistantSupplierAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

class VerticalMyAssistantSupplierFragment :
    KBaseFragment(R.layout.fragment_map_search_supplier_sheet) {

    private val viewBinding by viewBinding2(FragmentMapSearchSupplierSheetBinding::bind)

    private val verticalMyAssistantSupplierAdapter by lazy {
        VerticalMyAssistantSupplierAdapter()
    }

    /**
     * Falls back to an empty `ArrayList` when the argument is absent. The same list feeds the
     * adapter, the result count and `changeHorizontalSupplier`.
     */
    private val supplierList: MutableList<SupplierInfo> by argument(EXTRA_SUPPLIER_LIST, arrayListOf<SupplierInfo>())
    /**
     * Adapter index to scroll to when the sheet opens; 0 means no scroll.
     */
    private val position by argument(EXTRA_SUPPLIER_POSITION, 0)
    /**
     * Initial `BottomSheetBehavior` state; collapsed unless the caller passes another.
     */
    private val viewState by argument(EXTRA_VIEW_STATE, BottomSheetBehavior.STATE_COLLAPSED)


    companion object {
        private const val EXTRA_SUPPLIER_LIST = "extra_supplier_list"
        private const val EXTRA_SUPPLIER_POSITION = "extra_supplier_position"
        private const val EXTRA_VIEW_STATE = "extra_view_state"

        // Adds the fragment on top of the container under a back stack entry, so Back removes it.
        // `commitAllowingStateLoss` lets the commit run after state is saved, and
        // `executePendingTransactions` runs it at once, so the fragment is attached when `show`
        // returns.
        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            viewState: Int,
            list: ArrayList<SupplierInfo>,
            position: Int = 0,
        ) {
            val fragment = VerticalMyAssistantSupplierFragment()
            val argument = Bundle().apply {
                putParcelableArrayList(EXTRA_SUPPLIER_LIST, list)
                putInt(EXTRA_SUPPLIER_POSITION, position)
                putInt(EXTRA_VIEW_STATE, viewState)
            }
            fragment.arguments = argument
            fragmentManager.beginTransaction().addToBackStack("VerticalMyAssistantSupplierFragment")
                .add(containerViewId, fragment, "VerticalMyAssistantSupplierFragment")
                .commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    override fun setupView() {
        val bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.clSupplier)
        bottomSheetBehavior.state = viewState
        // One supplier or none gets a fixed 210dp peek; two or more get half the screen. For
        // example, 5 suppliers on a 2000px-tall screen peek at 1000px.
        bottomSheetBehavior.peekHeight =
            if (supplierList.size < 2) DisplayUtil.dpToPx(210f) else DisplayUtil.getScreenHeight() / 2
        // Needed so a downward drag can reach `STATE_HIDDEN`, which is what switches the parent to
        // the horizontal list.
        bottomSheetBehavior.isHideable = true

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        val linearLayoutManager =
                            viewBinding.rvSupplier.layoutManager as LinearLayoutManager

                        // Passing the first visible row lets the horizontal list open at the
                        // supplier the user was looking at.
                        val firstIndex =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        changeHorizontalSupplier(firstIndex)
                    }

                    // Collapsing returns control of the map to the parent.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        (parentFragment as ExhibitorsMapFragment).restore()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        viewBinding.rvSupplier.apply {
            layoutManager = LinearLayoutManager(requireContext())
            background = requireContext().getDrawable(com.example.ktbaselib.R.color.white)

            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_item_drawble_1
            )
            dividerItemDecoration.setDrawable(drawable!!)
            addItemDecoration(dividerItemDecoration)

            // Position 0 is already the top of the list, so the scroll is skipped.
            if (position != 0)
                scrollToPosition(position)

            adapter = verticalMyAssistantSupplierAdapter.apply {
                // This lambda's `position` shadows the `position` field; here it is the tapped
                // row's adapter index.
                setOnItemChildClickListener { _, view, position ->
                    val supplierInfo = verticalMyAssistantSupplierAdapter.getItem(position)

                    when (view.id) {
                        // Name and `fvSupplier` taps are tracked and then open the detail page;
                        // `clProduct` taps open the same page without tracking.
                        R.id.tvSupplierName, R.id.fvSupplier -> {
                            trackContentClick(supplierInfo, "info", "")
                            // Relies on the adapter's context being an `Activity`; any other
                            // context makes the cast throw.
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

                        R.id.flViewMap -> {
                            changeHorizontalSupplier(position)
                        }

                        else -> {}
                    }
                }
            }
        }
        // Only clicks on these child ids reach the listener above; other child views are not
        // dispatched.
        verticalMyAssistantSupplierAdapter.addChildClickViewIds(
            R.id.tvSupplierName,
            R.id.fvSupplier,
            R.id.clProduct,
            R.id.flViewMap
        )
        // `tvResults` shows the count of the full argument list.
        verticalMyAssistantSupplierAdapter.setNewInstance(supplierList)

        viewBinding.tvResults.text = supplierList.size.toString()
    }

    private fun trackContentClick(
        supplierInfo: SupplierInfo,
        content_type: String,
        content: String,
    ) {
        val second = TrackApi.createTrack("SA_gsContentClick")
        second.appendParams("module_name", "Exhibitor")
        second.appendParams("info_type", "Supplier")
        second.appendParams("content_type", content_type)
        // `content` is sent only for the "button" type; the only caller here passes "info", so it
        // is never sent.
        if (content_type == "button") {
            second.appendParams("content", content)
        }
        second.appendParams("supplier_id", supplierInfo.orgId)
        // A `supplierRank` of 0 or more reports "ADV", and a negative rank reports "AGG". For
        // example, rank -1 gives "AGG" and rank 0 gives "ADV". The raw rank is also sent as
        // `supplier_package`.
        second.appendParams(
            "supplier_type",
            if (supplierInfo.supplierRank >= 0) "ADV" else "AGG"
        )
        second.appendParams("supplier_package", supplierInfo.supplierRank)
        second.track()
    }

    /**
     * Casts the stored list to `ArrayList` for the parent's signature and defaults to index 0.
     * Called both on hide, with the first visible row, and from the map button, with the tapped
     * row.
     */
    fun changeHorizontalSupplier(position: Int = 0) {
        (parentFragment as ExhibitorsMapFragment).showHorizontalSupplier(
            supplierList as ArrayList<SupplierInfo>,
            true,
            position
        )
    }

    /**
     * Listeners are wired in `setupView`, so this hook and the two below stay empty.
     */
    override fun onBindListener() {

    }

    override fun onBindObserve() {

    }

    override fun initData() {

    }

}
