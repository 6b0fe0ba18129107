/*
 * Shows the second-level categories of one first-level category in a four-column grid and opens
 * the result screen for a tapped entry. newInstance() stores the first-level code and the list in
 * the arguments. setupView reads the list back through the argument delegate and copies it into
 * the adapter. onBindListener turns a tap into a start of AllCategoriesResultActivity, while
 * initData, onBindObserve and onNetworkRefresh do nothing.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentL2CategoriesBinding
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesResultActivity
import com.prirerex.android.kotlin.buyer.ui.categories.adapter.L2CategoryAdapter
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData

class L2CategoriesFragment : KBaseFragment(R.layout.fragment_l2_categories) {

    private val mViewBinding by viewBinding2(FragmentL2CategoriesBinding::bind)
    private val mL2CategoryAdapter by lazy { L2CategoryAdapter() }
    /**
     * Reads the first-level code stored by newInstance(), with an empty string as the fallback
     * passed to the delegate.
     */
    private val mL1CategoryId: String by argument(EXTRA_PARAM_L1_CATEGORY_ID, "")
    private val mL2CategoesDatas: List<ProductCategoryData> by argument(EXTRA_PARAM_L2_CATEGORY_DATA, emptyList())

    override fun setupView() {
        mViewBinding.run {
            rvL2Category.run {
                layoutManager = GridLayoutManager(
                    requireActivity(),
                    4
                )
                val spaceItemDecoration = SpaceItemDecoration().apply {
                    setSpanCount(4)
                    setVerticalSpacing(16)
                    setHorizontalSpacing(6)
                }
                addItemDecoration(spaceItemDecoration)
                // A fixed size tells RecyclerView that adapter changes never alter its own
                // dimensions, so it does not re-measure itself when they happen.
                setHasFixedSize(true)
                // The adapter gets its own mutable copy of the argument list and is filled before
                // it is attached.
                mL2CategoryAdapter.setNewInstance(mL2CategoesDatas.toMutableList())
                adapter = mL2CategoryAdapter
            }
        }
    }

    override fun onBindListener() {
        mL2CategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = mL2CategoryAdapter.getItem(position)
            AllCategoriesResultActivity.start(
                requireContext(),
                item.l2CategoryId.toString(),
                item.categoryName
            )
        }
    }

    override fun initData() {

    }

    override fun onBindObserve() {

    }

    override fun onNetworkRefresh() {

    }

    companion object {
        private const val EXTRA_PARAM_L1_CATEGORY_ID = "extra_param_l1_category_ID"
        private const val EXTRA_PARAM_L2_CATEGORY_DATA = "extra_param_l2_category_data"

        fun newInstance(
            l1CategoryCode: String,
            l2CategoryDatas: ArrayList<ProductCategoryData>,
        ): L2CategoriesFragment {
            return L2CategoriesFragment().apply {
                arguments = Bundle().apply {
                    // The first-level code is stored under the ID key, which is the key
                    // mL1CategoryId reads back.
                    putString(EXTRA_PARAM_L1_CATEGORY_ID, l1CategoryCode)
                    putParcelableArrayList(EXTRA_PARAM_L2_CATEGORY_DATA, l2CategoryDatas)
                }
            }
        }
    }
}
