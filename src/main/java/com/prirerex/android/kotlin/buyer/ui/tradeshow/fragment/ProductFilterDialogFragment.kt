/*
 * Shows a filter sheet anchored to the bottom of the screen. It lists the filter groups passed in
 * its arguments and pre-selects options that match a previously applied map. newInstance packs the
 * group list and the prior map into arguments. onViewCreated sizes the window, then runs
 * setupView, initData and initListener, so the adapter is attached before initData fills it.
 * Applying builds a new map and passes it to block, while reset only dismisses and calls
 * resetBlock. Both callbacks are plain fields, so the host must set them again after the fragment
 * is recreated.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.example.ktbaselib.R
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.singleClick
import com.prirerex.android.buyer.databinding.DialogMapProductFilterBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.ProductFilterAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilterListData

class ProductFilterDialogFragment : DialogFragment() {

    companion object{
        fun newInstance(productFilterData: List<ProductFilterListData>?, map: HashMap<String, String>):ProductFilterDialogFragment {
            val args = Bundle()
            // The cast needs an ArrayList instance, so a null list fails here even though the
            // parameter type allows null.
            args.putParcelableArrayList("filterKey", productFilterData as ArrayList<ProductFilterListData>)
            args.putSerializable("filterdata", map)
            val productFilterDialogFragment = ProductFilterDialogFragment()
            productFilterDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogAnim)
            productFilterDialogFragment.arguments = args
            return productFilterDialogFragment
        }
    }

    /**
     * Holds the previously applied filters: group filter keys mapped to option values, plus the
     * minMoq, minFobPrice and maxFobPrice text entries.
     */
    private val mFilterMap: HashMap<String, String>? by argumentNullable("filterdata")
    var block: ((filterMap: HashMap<String, String>) -> Unit)? = null
    var resetBlock: (() -> Unit)? = null
    fun setFilterParamsListener(callBack: (filterMap: HashMap<String, String>) -> Unit) {
        this.block = callBack
    }

    fun setResetFilterListener(callBack: ()->Unit){
        this.resetBlock = callBack
    }
    private var _binding: DialogMapProductFilterBinding? = null
    private val mViewBinding: DialogMapProductFilterBinding
        get() = _binding!!

    private val mProductFilterData: List<ProductFilterListData>? by argumentNullable("filterKey")
    private val mAdapter: ProductFilterAdapter by lazy { ProductFilterAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMapProductFilterBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window takes full width and the display height minus 150 pixels; for example, a 2000
        // px tall display gives a 1850 px dialog.
        dialog!!.window!!.let { window ->
            window.setGravity(Gravity.BOTTOM)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window.attributes)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = dm.heightPixels -150
            window.attributes = lp
        }
        dialog!!.setCanceledOnTouchOutside(true)

        setupView()
        initData()
        initListener()
    }

    private fun initListener() {
        mViewBinding.ivClose.click2 {
            dismissAllowingStateLoss()
            onDestroyView()
        }

        mViewBinding.tvReset.singleClick {
            setResetData()
        }
        mViewBinding.tvViewResults.singleClick {
            viewResults()
        }
    }

    private fun viewResults() {
        val hashMap = HashMap<String, String>()
        // The map keeps one value per filterKey, so if several options in a group are selected,
        // the last one in list order wins. Groups with no selection add no key.
        mProductFilterData?.forEach { par ->
            par.list.forEach {
                if (it.selectStatus) {
                    hashMap[par.filterKey] = it.value
                }
            }
        }
        // The three text fields are always written, as empty strings when blank, so the result
        // always contains these keys.
        hashMap["minMoq"] = mViewBinding.etMinimumOrder.text.toString()
        hashMap["minFobPrice"] = mViewBinding.etMinPrice.text.toString()
        hashMap["maxFobPrice"] = mViewBinding.etMaxPrice.text.toString()
        block?.let { it(hashMap) }
        dismissAllowingStateLoss()
    }

    /**
     * Reset does not clear selectStatus on the option items; it only dismisses and leaves the
     * reaction to resetBlock.
     */
    private fun setResetData() {
        dismissAllowingStateLoss()
        resetBlock?.let { it() }
    }


    private fun setupView() {
        mViewBinding.rvFilter.isNestedScrollingEnabled = false
        mViewBinding.rvFilter.initV().adapter = mAdapter

    }

    private fun initData() {
        if (mFilterMap.isNotNull()) {
            // Matching uses only the value and ignores the key, so an option in any group whose
            // value equals any stored entry, including the numeric text entries, is marked
            // selected.
            mFilterMap!!.entries.forEach {
                val key = it.key
                val value = it.value
                // If a filter map exists but no group list was passed, this throws.
                mProductFilterData!!.forEach { nt ->
                    nt.list.forEach { bt ->
                        if (TextUtils.equals(value, bt.value)) {
                            bt.selectStatus = true
                        }
                    }
                }
            }
            mViewBinding.etMinimumOrder.setText(mFilterMap!!["minMoq"])
            mViewBinding.etMinPrice.setText(mFilterMap!!["minFobPrice"])
            mViewBinding.etMaxPrice.setText(mFilterMap!!["maxFobPrice"])
        }
        // The list is set after the selection flags, so the adapter shows the restored choices on
        // first bind.
        mAdapter.setList(mProductFilterData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this runs, mViewBinding throws until onCreateView inflates a new binding.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
