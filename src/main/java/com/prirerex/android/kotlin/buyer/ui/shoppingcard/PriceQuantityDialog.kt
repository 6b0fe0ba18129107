/*
 * Shows a bottom dialog that lists price and quantity ranges. newInstance sets the dialog style,
 * passes BOTTOM to location, makes the dialog full width with wrapped height, and stores the list
 * in the fragment arguments. onCreateView inflates the data-binding layout. onViewCreated then
 * runs setupView, which attaches the adapter to the list view, wires the close icon and loads the
 * stored list into the adapter. Dismissing the dialog clears the adapter's data.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewDialogPriceQuantityBinding
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.ui.order.dialog.PriceQuantityListAdapter

class PriceQuantityDialog : CommonDialogFragment() {

    private var mViewBing: ViewDialogPriceQuantityBinding? = null
    private val mPriceQuantityListAdapter: PriceQuantityListAdapter by lazy { PriceQuantityListAdapter() }

    companion object {
        /**
         * The list goes into the arguments Bundle under the key "List", which setupView reads
         * back, so it survives the fragment being recreated.
         */
        fun newInstance(list: ArrayList<PriceQuantityRange>) =
            PriceQuantityDialog().apply {
                setStyle(0, com.example.ktbaselib.R.style.BaseDialogAnim)
                location(CommonDialogFragment.BOTTOM)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                arguments = Bundle().apply {
                    putParcelableArrayList("List", list)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment system adds the returned root view to the
        // container itself.
        mViewBing = DataBindingUtil.inflate(inflater, R.layout.view_dialog_price_quantity, container, false)
        return mViewBing?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindObserve()
        onBindListener()
        setupView()
    }

    private fun setupView() {
        mViewBing?.dialgPriceQuantityList?.apply {
            initV().adapter = mPriceQuantityListAdapter
        }
        mViewBing?.imgClose?.setOnClickListener(SingleClickListener {
            dismissAllowingStateLoss()
        })
        // If the arguments or the "List" entry are missing, the adapter receives null.
        mPriceQuantityListAdapter.setNewInstance(arguments?.getParcelableArrayList<PriceQuantityRange>("List"))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the adapter's data before the normal dismiss handling runs.
        mPriceQuantityListAdapter.setNewInstance(null)
        super.onDismiss(dialog)
    }

    private fun onBindListener() {}

    private fun onBindObserve() {
    }
}
