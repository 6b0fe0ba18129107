/*
 * Shows a bottom-anchored dialog where the user picks one verified business type and one supplier
 * location, which can be a parent entry or one of its children, from a FilterData passed in
 * arguments. newInstance packs that data and any previous selection into the argument bundle.
 * onViewCreated sizes the window, wires both lists to adapters, restores the previous selection as
 * selectStatus flags and then installs the click handlers. The current choice lives both in
 * vbtString/locationString and in the selectStatus flags of the FilterData items, which the
 * handlers rewrite before asking the adapters to redraw. View results hands the two strings to
 * block, while Reset clears everything and calls resetBlock instead.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogMapSupplierFilterBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierFilterLocationAdapter
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierFilterVbtAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.FilterData
import androidx.fragment.app.DialogFragment

class SupplierFilterDialogFragment : DialogFragment() {

    private var _binding: DialogMapSupplierFilterBinding? = null

    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val mViewBinding get() = _binding!!

    /**
     * Receives the chosen vbt and location values when View results is tapped; an empty string
     * means nothing was chosen in that group.
     */
    var block: ((vbt: String, location: String) -> Unit)? = null

    /**
     * Invoked only by Reset, after dismissal is requested; block is not called on that path.
     */
    var resetBlock: (() -> Unit)? = null

    fun setFilterParamsListener(callBack: (vbt: String, location: String) -> Unit) {
        block = callBack
    }

    fun setResetFilterListener(callBack: () -> Unit) {
        resetBlock = callBack
    }

    companion object {
        /**
         * Keys shared by newInstance, which writes them, and the argument delegates below, which
         * read them back.
         */
        private const val FILER_KEY = "filterKey"
        private const val VBT_KEY = "vbt_key"
        private const val LOCATION_KEY = "location_key"

        fun newInstance(
            filterData: FilterData?,
            vbtString: String,
            locationString: String
        ): SupplierFilterDialogFragment {
            val frag = SupplierFilterDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(FILER_KEY, filterData)
                putString(VBT_KEY, vbtString)
                putString(LOCATION_KEY, locationString)
            }
            // BaseDialogAnim comes from the base library; STYLE_NORMAL keeps the dialog's own
            // frame and title handling.
            frag.setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Previous selection as passed to newInstance, read only by initData to preselect items and
     * seed the working strings.
     */
    private val mSupplierFilterData by argumentNullable<FilterData>(FILER_KEY)
    private val mVbtString by argumentNullable<String>(VBT_KEY)
    private val mLocationString by argumentNullable<String>(LOCATION_KEY)

    /**
     * The click handlers flip selectStatus on the FilterData items and then call
     * notifyDataSetChanged on these adapters, which received those lists in initData.
     */
    private val mVbtAdapter by lazy { SupplierFilterVbtAdapter() }

    private val mLocationAdapter by lazy { SupplierFilterLocationAdapter() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogMapSupplierFilterBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the dialog exists. The width fills the screen and the height is the display
        // height minus 150 pixels, so a 2340 px display gives a 2190 px tall sheet.
        dialog!!.window!!.apply {
            setGravity(Gravity.BOTTOM)
            val wlp = WindowManager.LayoutParams()
            wlp.copyFrom(attributes)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = dm.heightPixels - 150
            attributes = wlp
        }


        dialog!!.setCanceledOnTouchOutside(true)
        // Order matters: setupView attaches the adapters and handlers, then initData sets the
        // flags before setList, so the first render already shows the restored selection.
        setupView()
        initData()
        initListener()
    }

    /**
     * Working selection reported by viewResults. It starts empty, is seeded from the arguments in
     * initData and is then overwritten by each tap.
     */
    private var vbtString = ""

    private var locationString = ""

    private fun initListener() {
        // Closing dismisses without calling block, so the caller sees no change.
        mViewBinding.ivClose.click2 {
            dismissAllowingStateLoss()
            onDestroyView()
        }
        // Toggles the location list between visible and gone and swaps the arrow icon to match.
        mViewBinding.ivShow.setOnClickListener(SingleClickListener {
            if (mViewBinding.rvLocation.visibility == View.VISIBLE) {
                mViewBinding.rvLocation.gone()
                mViewBinding.ivShow.setImageResource(R.mipmap.icon_xiala_list)
            } else {
                mViewBinding.rvLocation.visible()
                mViewBinding.ivShow.setImageResource(R.mipmap.icon_xiala_list2)
            }
        })

        mViewBinding.tvReset.setOnClickListener(SingleClickListener {
            setResetData()
        })

        mViewBinding.tvViewResults.setOnClickListener(SingleClickListener {
            viewResults()
        })
    }

    /**
     * Reports the current strings, possibly empty. dismissAllowingStateLoss does not throw if the
     * host state was already saved.
     */
    private fun viewResults() {
        block?.invoke(vbtString, locationString)
        dismissAllowingStateLoss()
    }

    private fun setResetData() {
        vbtString = ""
        locationString = ""
        // Clears the flags on the FilterData items themselves, so the lists redraw with nothing
        // selected.
        mSupplierFilterData?.verifiedBusinessType?.list?.let {
            // reset verified business type selectStatus
            it.forEach { vbtItem ->
                vbtItem.selectStatus = false
            }
            mVbtAdapter.notifyDataSetChanged()
        }

        mSupplierFilterData?.supplierLocation?.list?.let {
            // reset supplier location selectStatus
            it.forEach { locationParent ->
                locationParent.selectStatus = false
                // Children are cleared too, because the selected location may be a child rather
                // than a parent.
                for (j in locationParent.children) {
                    j.selectStatus = false
                }
            }
            mLocationAdapter.notifyDataSetChanged()
        }
        dismissAllowingStateLoss()
        resetBlock?.invoke()
    }

    private fun setupView() {
        mViewBinding.rvVBT.run {
            isNestedScrollingEnabled = false
            initV().adapter = mVbtAdapter

        }

        mViewBinding.rvLocation.run {
            isNestedScrollingEnabled = false
            initV().adapter = mLocationAdapter

        }

        /*vbt adapter click*/
        mVbtAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            mSupplierFilterData?.verifiedBusinessType?.list?.let {
                // reset verified business type selectStatus
                it.forEach { vbtItem ->
                    vbtItem.selectStatus = false
                }
                // Single choice: every flag was cleared just above, so only the tapped item ends
                // up selected. Tapping position 2 leaves item 2 flagged and vbtString set to its
                // value.
                it.forEachIndexed { index, vbtChild ->
                    if (index == position) {
                        vbtChild.selectStatus = true
                        vbtString = vbtChild.value
                    }
                }
                baseQuickAdapter.notifyDataSetChanged()
            }
        }

        /*location label click*/
        mLocationAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            try {
                // A parent tap clears every parent and child flag first, so at most one location
                // is selected across both levels. Any exception, such as a bad index, is caught
                // and ignored.
                mSupplierFilterData?.supplierLocation?.list?.let {
                    // reset supplier location selectStatus
                    it.forEach { locationParent ->
                        locationParent.selectStatus = false
                        for (j in locationParent.children) {
                            j.selectStatus = false
                        }
                    }
                    locationString = it[position].value
                    it[position].selectStatus = true
                    baseQuickAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
            }
        }
        /*location children click*/
        mLocationAdapter.setChildrenPositionListener { parentPosition, childPosition ->
            try {
                mSupplierFilterData?.supplierLocation?.list?.let {
                    it.forEach { filterLocation ->
                        filterLocation.selectStatus = false
                        for (j in filterLocation.children) {
                            j.selectStatus = false
                        }
                    }
                    // A child tap stores the child's value as the location. The parent stays
                    // unflagged, because all flags were cleared above.
                    locationString = it[parentPosition].children[childPosition].value
                    it[parentPosition].children[childPosition].selectStatus = true
                    mLocationAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
            }
        }

    }

    private fun initData() {
        // When a previous vbt was passed, it becomes the working value, and every item whose value
        // equals it is flagged.
        if (mVbtString.isNotNullEmpty()) {
            vbtString = mVbtString.toString()
            mSupplierFilterData?.verifiedBusinessType?.list?.forEach {
                if (it.value == mVbtString) {
                    it.selectStatus = true
                }
            }
        }

        if (mLocationString.isNotNullEmpty()) {
            locationString = mLocationString.toString()
            mSupplierFilterData?.supplierLocation?.list?.let { stringsList ->
                run searchParent@{
                    stringsList.forEachIndexed { index, label ->
                        if (label.value == mLocationString) {
                            label.selectStatus = true
                            return@searchParent
                        } else {
                            label.children.forEachIndexed children@{ i, children ->
                                if (children.value == mLocationString) {
                                    // Indexes back into the list with index and i to flag the
                                    // matched child.
                                    mSupplierFilterData?.supplierLocation?.list?.get(index)?.children?.get(i)?.selectStatus =
                                        true
                                    return@searchParent
                                }
                            }
                        }
                    }
                }
            }

        }

        // Lists are handed over only after the flags are set, so the first bind shows the restored
        // selection.
        mVbtAdapter.setList(mSupplierFilterData?.verifiedBusinessType?.list)

        mLocationAdapter.setList(mSupplierFilterData?.supplierLocation?.list)
    }

    /**
     * Drops the binding so the dialog's views can be released; mViewBinding is unusable after this
     * point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
