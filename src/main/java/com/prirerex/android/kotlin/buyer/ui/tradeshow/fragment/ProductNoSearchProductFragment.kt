/*
 * Displays a "no search results" panel for a keyword and lets the user close it. The keyword is
 * passed in the fragment arguments and formatted into a string resource when the data is
 * initialised. The close action casts the parent to ProductMapFragment, clears its search, and
 * removes this fragment through the parent's child manager. This means the panel must be added
 * through that parent's childFragmentManager.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProductNoDataProductBinding

class ProductNoSearchProductFragment :
    KBaseFragment(R.layout.fragment_product_no_data_product) {

    private val viewBinding by viewBinding2(FragmentProductNoDataProductBinding::bind)

    /**
     * Falls back to an empty string when the argument is absent, so the message is still
     * formatted, just without a keyword.
     */
    private val keyword by argument(EXTRA_SEARCH_KEYWORD, "")

    override fun setupView() {
        // The parent must be a ProductMapFragment or the cast throws. commitNow removes the panel
        // synchronously, so it is gone before the click handler returns.
        viewBinding.tvClose.setOnClickListener(SingleClickListener {
            (parentFragment as ProductMapFragment).cleanSearch()
            (parentFragment as ProductMapFragment).childFragmentManager.beginTransaction()
                .remove(this)
                .commitNow()
        })
    }

    override fun initData() {
        // The keyword fills the format placeholder in ex_no_search_supplier.
        viewBinding.tvSupplierNone.text = String.format(getString(R.string.ex_no_search_supplier), keyword)
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }

    companion object {
        private const val EXTRA_SEARCH_KEYWORD = "extra_search_keyword"

        fun show(fragmentManager: FragmentManager, containerViewId: Int, keyword: String) {
            val fragment = ProductNoSearchProductFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_SEARCH_KEYWORD, keyword)
            fragment.arguments = bundle

            // Because the add is on the back stack, pressing back also removes the panel.
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state.
            fragmentManager.beginTransaction()
                .addToBackStack("ProductNoSearchProductFragment")
                .add(
                    containerViewId,
                    fragment,
                    "ProductNoSearchProductFragment"
                )
                .commitAllowingStateLoss()
            // Runs the queued add at once, so the fragment is attached when show returns.
            fragmentManager.executePendingTransactions()
        }
    }
}
