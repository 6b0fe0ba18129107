/*
 * A panel shows the searched keyword when a map search or booth click finds no product, inside a
 * ProductMapFragment. show() adds it to a container with a back-stack entry and runs the
 * transaction at once, so it is attached when show returns. initData hides the close button while
 * the parent's selection type is SEARCH. Closing clears the parent's booth selection and removes
 * the panel; the parent must be a ProductMapFragment or the casts throw a ClassCastException.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProductClickNoDataProductBinding
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ShowMapViewModel

class ProductClickNoDataProductFragment : KBaseFragment(R.layout.fragment_product_click_no_data_product) {

    companion object {

        private const val EXTRA_SEARCH_KEYWORD = "extra_search_keyword"

        /**
         * The same string is used as the back-stack name and as the fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            keyword: String
        ) {
            val fragment = ProductClickNoDataProductFragment()
            val arg = Bundle().apply {
                putString(EXTRA_SEARCH_KEYWORD, keyword)
            }
            fragment.arguments = arg
            fragmentManager.beginTransaction()
                .addToBackStack("ProductClickNoDataProductFragment")
                .add(containerViewId, fragment, "ProductClickNoDataProductFragment")
                .commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    private val viewBinding: FragmentProductClickNoDataProductBinding by viewBinding2(FragmentProductClickNoDataProductBinding::bind)

    /**
     * Defaults to an empty string when no keyword was passed.
     */
    private val keyword by argument(EXTRA_SEARCH_KEYWORD, "")

    override fun onBindListener() {
    }

    override fun initData() {
        viewBinding.tvSupplierNone.text = keyword
        // A null or non-SelectType value fails the safe cast, so the close button stays visible.
        if (((parentFragment as ProductMapFragment).showMapViewModel.currentSelectType.value as? ShowMapViewModel.SelectType) == ShowMapViewModel.SelectType.SEARCH){
            viewBinding.tvClose.visibility = View.INVISIBLE
        }else {
            viewBinding.tvClose.visibility = View.VISIBLE
        }
    }

    override fun setupView() {
        // The panel is removed through the parent's childFragmentManager, so show must have been
        // given that manager for the removal to find it.
        viewBinding.tvClose.setOnClickListener(SingleClickListener{
            (parentFragment as ProductMapFragment).cleanClickBooth()
            (parentFragment as ProductMapFragment).childFragmentManager.beginTransaction().remove(this).commitNow()
        })
    }

    override fun onBindObserve() {
    }

}
