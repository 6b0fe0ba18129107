/*
 * Shows a list of suppliers with notes inside a bottom sheet, placed in a container of a parent
 * ExhibitorsMapFragment. The companion's show() packs the list, a start position, the initial
 * sheet state and a location flag into the arguments, and the argument delegates read them back.
 * setupView() wires the sheet, the arrow toggle, the list and the row clicks, and initData() then
 * fills the adapter and sets which row is marked selected. Row clicks either open supplier detail,
 * ask the parent fragment to locate the supplier on the map, or open the note screen.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMapLandscapeSearchSupplierSheetBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SupplierNoteActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.LandscapeMyNotesSupplierAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

class VerticalLandscapeMyNotesSupplierFragment :
    KBaseFragment(R.layout.fragment_map_landscape_search_supplier_sheet) {

    private val viewBinding: FragmentMapLandscapeSearchSupplierSheetBinding by viewBinding2(
        FragmentMapLandscapeSearchSupplierSheetBinding::bind)

    private val verticalMyNotesSupplierAdapter by lazy { LandscapeMyNotesSupplierAdapter() }

    /**
     * Each argument delegate reads its key from the arguments Bundle and falls back to the given
     * default when the key is absent, so a bare instance shows an empty, collapsed sheet at row 0.
     */
    private val supplierList: List<SupplierInfo> by argument(EXTRA_SUPPLIER_LIST, arrayListOf<SupplierInfo>())
    private val position: Int by argument(EXTRA_SUPPLIER_POSITION, 0)
    private val viewState: Int by argument(EXTRA_VIEW_STATE, BottomSheetBehavior.STATE_COLLAPSED)
    private val isViewLocation: Boolean by argument(EXTRA_IS_VIEW_LOCATION, false)

    override fun setupView() {
        viewBinding.tvTitle.text = getString(R.string.tv_my_assist_note)

        // Sheet state starts from the viewState argument, and with isHideable false the user
        // cannot drag the sheet fully out of view.
        val behavior = BottomSheetBehavior.from(viewBinding.clSupplier)
        behavior.state = viewState
        behavior.isHideable = false
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded and collapsed states swap the arrow image; dragging or
                // settling states leave the current image unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewBinding.ivArrow.setImageResource(R.mipmap.iv_arrow_big_xia)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewBinding.ivArrow.setImageResource(R.mipmap.iv_arrow_big_shang)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })
        viewBinding.ivArrow.setOnClickListener(SingleClickListener {
            // Any state other than collapsed, such as expanded, goes to collapsed, so the arrow
            // always toggles between those two states.
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })

        viewBinding.rvSupplier.apply {
            layoutManager = LinearLayoutManager(requireContext())
            background = requireContext().getDrawable(com.example.ktbaselib.R.color.white)
            val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
            val dr = ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_drawble_1)
            divider.setDrawable(dr!!)
            addItemDecoration(divider)

            // This scroll runs before the adapter and its data are set, and initData() scrolls
            // again when isViewLocation is true.
            if (position != 0)
                scrollToPosition(position)

            adapter = verticalMyNotesSupplierAdapter
        }

        // Inside this lambda, position is the clicked row's index and shadows the fragment's
        // position argument.
        verticalMyNotesSupplierAdapter.setOnItemChildClickListener { adapter, view, position ->
            val supplierInfo = verticalMyNotesSupplierAdapter.getItem(position)
            when (view.id) {
                // Name and the fvSupplier view log an "info" content click before opening detail,
                // while clProduct opens the same detail screen without tracking.
                R.id.tvSupplierName,R.id.fvSupplier -> {
                    val clickContent = "info"
                    trackContentClick(supplierInfo,clickContent,"")
                    NewSupplierDetailActivity.start(adapter.context as Activity,
                        supplierInfo.orgId,
                        InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
                }

                R.id.clProduct -> {
                    NewSupplierDetailActivity.start(adapter.context as Activity,
                        supplierInfo.orgId,
                        InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
                }

                // The parent fragment is cast to ExhibitorsMapFragment, so this fragment must be
                // hosted by one, as show() arranges through the container it is given.
                R.id.flViewMap -> {
                    (parentFragment as ExhibitorsMapFragment).locateSearchClick(verticalMyNotesSupplierAdapter.getItem(
                        position), position)
                    // Clearing every item before marking the clicked one keeps at most one row
                    // selected; notifyDataSetChanged redraws all rows because the previously
                    // selected row may be anywhere in the list.
                    for (item in verticalMyNotesSupplierAdapter.data) {
                        item.isSelected = false
                    }
                    supplierInfo.isSelected = true
                    verticalMyNotesSupplierAdapter.notifyDataSetChanged()
                }

                R.id.flAddNote -> {
                    // The note screen is opened from a block handed to LoginContext.isLogin, with
                    // the period and phase taken from the parent map fragment.
                    LoginContext.isLogin(requireContext()) {
                        SupplierNoteActivity.onStart(requireActivity(),
                            supplierInfo.orgId.isDefaultValue(),
                            (parentFragment as ExhibitorsMapFragment).tsPeriod,
                            (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase,
                            "",
                            "",
                            SupplierNoteStatus.CheckNote, "Exhibitor-MyNotes")
                    }
                }
            }
        }

        // Child clicks reach the listener above only for view ids registered here, and these five
        // ids match the branches of its when.
        verticalMyNotesSupplierAdapter.addChildClickViewIds(R.id.tvSupplierName,
            R.id.fvSupplier,
            R.id.clProduct,
            R.id.flAddNote,
            R.id.flViewMap)
    }

    override fun initData() {
        // The adapter gets a new mutable list, but it holds the same SupplierInfo objects as the
        // argument list, so the isSelected changes below are made on those objects.
        verticalMyNotesSupplierAdapter.setNewInstance(supplierList.toMutableList())
        // The results label shows the total count, for example "12" for twelve suppliers.
        viewBinding.tvResults.text = "${supplierList.size}"
        // With isViewLocation true, exactly the row at position ends up selected, so position must
        // be a valid index into the list. Otherwise every row is cleared.
        if (isViewLocation) {
            viewBinding.rvSupplier.scrollToPosition(position)
            for (item in verticalMyNotesSupplierAdapter.data) {
                item.isSelected = false
            }
            verticalMyNotesSupplierAdapter.getItem(position).isSelected = true
        } else {
            for (item in verticalMyNotesSupplierAdapter.data) {
                item.isSelected = false
            }
        }

    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {

    }

    companion object {

        /**
         * These keys are shared by show(), which writes the Bundle, and by the argument delegates,
         * which read it.
         */
        private const val EXTRA_SUPPLIER_LIST = "extra_supplier_list"
        private const val EXTRA_SUPPLIER_POSITION = "extra_supplier_position"
        private const val EXTRA_VIEW_STATE = "extra_view_state"
        private const val EXTRA_IS_VIEW_LOCATION = "extra_is_view_location"

        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            viewState: Int,
            list: ArrayList<SupplierInfo>,
            position: Int = 0,
            isViewLocation: Boolean = false,
        ) {
            val dialog = VerticalLandscapeMyNotesSupplierFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_SUPPLIER_LIST, list)
            bundle.putInt(EXTRA_SUPPLIER_POSITION, position)
            bundle.putInt(EXTRA_VIEW_STATE, viewState)
            bundle.putBoolean(EXTRA_IS_VIEW_LOCATION, isViewLocation)
            dialog.arguments = bundle
            // The transaction uses the same tag for the back stack and for the fragment, so a back
            // press removes the sheet.
            fragmentManager.beginTransaction().addToBackStack("VerticalMyNotesSupplierFragment")
                .add(containerViewId, dialog, "VerticalMyNotesSupplierFragment")
                .commitAllowingStateLoss()
            // Running pending transactions right away means the fragment is already added when
            // show() returns.
            fragmentManager.executePendingTransactions()

        }


    }

    private fun trackContentClick(
        supplierInfo: SupplierInfo,
        content_type: String,
        content: String,
    ) {

        // Builds one content-click event with fixed module and info type values, adds the supplier
        // fields, then sends it with track().
        val config = TrackApi.createTrack("SA_gsContentClick")
        config.appendParams("module_name", "Exhibitor")
        config.appendParams("info_type", "Supplier")
        config.appendParams("content_type", content_type)
        // The content parameter is added only when content_type is "button". The only call in this
        // class passes "info", so content is never sent from here.
        if (content_type == "button")
            config.appendParams("content", content)
        config.appendParams("supplier_id",
            supplierInfo.orgId)
        // A rank of 0 or above maps to "ADV" and a negative rank maps to "AGG", so 0 gives "ADV"
        // and -1 gives "AGG". The raw rank is also sent as supplier_package.
        config.appendParams("supplier_type",
            if (supplierInfo.supplierRank >= 0) "ADV" else "AGG")
        config.appendParams("supplier_package", supplierInfo.supplierRank)
        config.track()
    }


}
