/*
 * Shows a list of noted suppliers in a bottom sheet with a vertical RecyclerView, inside a parent
 * ExhibitorsMapFragment. The companion's show packs the list, a start row and an initial sheet
 * state into arguments and adds the fragment at once. setupView reads those arguments to configure
 * the sheet and list. Sheet state changes and row clicks are passed back to the parent, which is
 * cast from parentFragment in several places, so this fragment must be hosted by an
 * ExhibitorsMapFragment.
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
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMapSearchSupplierSheetBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SupplierNoteActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.VerticalMyNotesSupplierAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

class VerticalMyNotesSupplierFragment :
    KBaseFragment(R.layout.fragment_map_search_supplier_sheet) {

    companion object {

        private const val EXTRA_SUPPLIER_LIST = "extra_supplier_list"
        private const val EXTRA_SUPPLIER_POSITION = "extra_supplier_position"
        private const val EXTRA_VIEW_STATE = "extra_view_state"

        /**
         * Adds the fragment on top of containerViewId and records it on the back stack under a
         * fixed tag, so pressing back removes it again.
         */
        fun show (
            fragmentManager: FragmentManager, containerViewId: Int,viewState: Int, list: ArrayList<SupplierInfo>, position:Int = 0) {

            val fragment = VerticalMyNotesSupplierFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_SUPPLIER_LIST, list)
            bundle.putInt(EXTRA_SUPPLIER_POSITION, position)
            bundle.putInt(EXTRA_VIEW_STATE, viewState)
            fragment.arguments = bundle

            fragmentManager
                .beginTransaction()
                .addToBackStack("VerticalMyNotesSupplierFragment")
                .add(containerViewId,fragment, "VerticalMyNotesSupplierFragment")
                .commitAllowingStateLoss()
            // Runs the add right away instead of on a later main-loop pass, so the fragment is
            // attached by the time show returns.
            fragmentManager.executePendingTransactions()
        }
    }

    private val viewBinding: FragmentMapSearchSupplierSheetBinding by viewBinding2(FragmentMapSearchSupplierSheetBinding::bind)

    /**
     * Created on first use and kept for the life of this fragment instance.
     */
    private val verticalMyNotesSupplierAdapter: VerticalMyNotesSupplierAdapter by lazy {
        VerticalMyNotesSupplierAdapter()
    }

    /**
     * Read from the arguments; if the key is missing the list is empty, the count shows 0 and the
     * sheet gets the small peek height.
     */
    private val supplierList: List<SupplierInfo> by argument(EXTRA_SUPPLIER_LIST, arrayListOf())
    private val position: Int by argument(EXTRA_SUPPLIER_POSITION, 0)
    /**
     * Applied to the sheet as given, so callers must pass a BottomSheetBehavior state constant.
     */
    private val viewState: Int by argument(EXTRA_VIEW_STATE, BottomSheetBehavior.STATE_COLLAPSED)

    override fun setupView() {

        val behavior = BottomSheetBehavior.from(viewBinding.clSupplier)
        behavior.state = viewState
        // Fewer than two suppliers (zero or one) peek at a fixed 210dp; otherwise the sheet peeks
        // at half the screen, e.g. 1000px on a 2000px-tall screen.
        behavior.peekHeight = if (supplierList.size < 2) {
            DisplayUtil.dpToPx(210.0f)
        } else {
            DisplayUtil.getScreenHeight()/2
        }
        // Allowing hide is what makes the STATE_HIDDEN branch below reachable.
        behavior.isHideable = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {

                    }
                    // Collapsing the sheet asks the parent map to restore its own view.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        (parentFragment as ExhibitorsMapFragment).restore()
                    }
                    // Hiding the sheet hands over to the parent's horizontal list, starting at the
                    // row that was topmost here so the user keeps their place.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        val layoutManager = viewBinding.rvSupplier.layoutManager as LinearLayoutManager
                        val first = layoutManager.findFirstVisibleItemPosition()
                        changeHorizontalSupplier(first)
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {

                    }
                    BottomSheetBehavior.STATE_SETTLING -> {

                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {

                    }
                    else -> {

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })


        viewBinding.rvSupplier.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.background = requireContext().getDrawable(com.example.ktbaselib.R.color.white)
            val dividerItemDecoration = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_drawble_1)!!)
            it.addItemDecoration(dividerItemDecoration)
            // LinearLayoutManager keeps this as a pending position and applies it at the next
            // layout, which is why it can be set before the adapter; 0 is skipped because the list
            // already starts there.
            if (position !=0 ) {
                it.scrollToPosition(position)
            }

            it.adapter = verticalMyNotesSupplierAdapter

            // Inside this lambda position is the clicked row, not the fragment's start position.
            verticalMyNotesSupplierAdapter.setOnItemChildClickListener { adapter, view, position ->
                val supplierInfo = verticalMyNotesSupplierAdapter.getItem(position)
                when (view.id) {
                    R.id.flViewMap -> {
                        changeHorizontalSupplier(position)
                    }
                    // The note screen receives the parent's show period and phase; a noteType of
                    // exactly "QuickNotes" opens it as a quick note, any other value as an edit.
                    R.id.flAddNote -> {
                        LoginContext.isLogin(requireContext() ) {
                            SupplierNoteActivity.onStart(
                                requireActivity() as Activity,
                                supplierInfo.supplierId.isDefaultValue(),
                                (parentFragment as ExhibitorsMapFragment).tsPeriod,
                                (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase,
                                supplierInfo.visitPlanId.isDefaultValue(),
                                supplierInfo.noteId.isDefaultValue(),
                                if("QuickNotes" == supplierInfo.noteType) SupplierNoteStatus.QuickNote else SupplierNoteStatus.EditNote,
                                "Exhibitor-MyNotes",
                                supplierInfo.noteContent,
                                null,
                                true)
                        }
                    }
                    // Name and logo clicks log a tracking event with content_type "info" before
                    // opening supplier detail; product clicks below open the same screen without
                    // tracking.
                    R.id.tvSupplierName,
                    R.id.fvSupplier -> {
                        trackContentClick(supplierInfo, content_type = "info")
                        NewSupplierDetailActivity.start(
                            verticalMyNotesSupplierAdapter.context as Activity,
                            supplierInfo.orgId, InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
                    }
                    R.id.clProduct -> {
                        NewSupplierDetailActivity.start(
                            verticalMyNotesSupplierAdapter.context as Activity,
                            supplierInfo.orgId, InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
                    }
                }
            }
            // Only child views with these ids are routed to the click listener above.
            verticalMyNotesSupplierAdapter.addChildClickViewIds(R.id.tvSupplierName,
                R.id.fvSupplier,
                R.id.clProduct,
                R.id.flAddNote,
                R.id.flViewMap)


            // A mutable copy is handed over, so changes made through the adapter do not alter
            // supplierList.
            verticalMyNotesSupplierAdapter.setNewInstance(supplierList.toMutableList())

            // Shows the total number of suppliers received.
            viewBinding.tvResults.text = "${supplierList.size}"
        }
    }

    /**
     * Passes the full list to the parent with the row to focus on, e.g. position 3 from a
     * map-button click.
     */
    fun changeHorizontalSupplier(position: Int = 0) {
        (parentFragment as ExhibitorsMapFragment).showHorizontalSupplier(supplierList as ArrayList<SupplierInfo>, isDrawLocalMap = true, position = position)
    }

    /**
     * content is only sent when content_type is "button". Ranks of 0 or more report supplier_type
     * ADV and negatives AGG, e.g. -1 gives AGG.
     */
    private fun trackContentClick(supplierInfo: SupplierInfo, content_type: String?, content: String = "") {
        TrackApi.createTrack("SA_gsContentClick").apply {
            appendParams("module_name", "Exhibitor")
            appendParams("info_type", "Supplier")
            appendParams("content_type", content_type)
            if (content_type == "button") {
                appendParams("content", content)
            }
            appendParams("supplier_id", supplierInfo.orgId)
            appendParams("supplier_type", if(supplierInfo.supplierRank>=0) "ADV" else "AGG")
            appendParams("supplier_package", supplierInfo.supplierRank)
        }.track()
    }

    /**
     * No loading, listeners or observers are needed here because all data comes from the arguments
     * and is bound in setupView.
     */
    override fun initData() {

    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {

    }

}
