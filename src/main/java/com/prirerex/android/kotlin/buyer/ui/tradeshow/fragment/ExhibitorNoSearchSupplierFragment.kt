/*
 * Shows a "no matching supplier" message that contains the search keyword, hosted as a child of an
 * ExhibitorsMapFragment. show adds it to a container with a back-stack entry. initData fills in
 * the text, and the close tap asks the parent to restore its state and then removes this fragment.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentExhibitorNoSearchSupplierBinding

class ExhibitorNoSearchSupplierFragment:
    KBaseFragment(R.layout.fragment_exhibitor_no_search_supplier) {

    private val viewBinding: FragmentExhibitorNoSearchSupplierBinding by viewBinding2(FragmentExhibitorNoSearchSupplierBinding::bind)

    private val keyword: String by argument(EXTRA_SEARCH_KEYWORD, "")

    companion object {
        private const val EXTRA_SEARCH_KEYWORD = "extra_search_keyword"
        fun show(fragmentManager: FragmentManager, containerViewId: Int, keyword:String) {
            val fragment = ExhibitorNoSearchSupplierFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SEARCH_KEYWORD, keyword)
                }
            }
            // The commit is allowed after state is saved, and executePendingTransactions makes the
            // fragment attached before show returns.
            fragmentManager.beginTransaction()
                .addToBackStack("ExhibitorNoSearchSupplierFragment")
                .add(containerViewId, fragment, "ExhibitorNoSearchSupplierFragment")
                .commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }

    override fun initData() {
        // The keyword fills the placeholder in ex_no_search_supplier; it is empty when no argument
        // was given.
        viewBinding.tvSupplierNone.text = String.format(getString(R.string.ex_no_search_supplier), keyword)
    }

    override fun setupView() {
        // The parent casts require this fragment to sit in an ExhibitorsMapFragment's child
        // manager, so the manager passed to show must be that one. restore runs before commitNow
        // removes this fragment synchronously.
        viewBinding.tvClose.setOnClickListener(SingleClickListener {
            (parentFragment as ExhibitorsMapFragment).restore()
            (parentFragment as ExhibitorsMapFragment).childFragmentManager.beginTransaction().remove(this).commitNow()
        })
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }


}
