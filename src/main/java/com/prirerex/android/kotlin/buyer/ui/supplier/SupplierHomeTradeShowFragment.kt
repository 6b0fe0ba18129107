/*
 * Displays a supplier's trade shows in four RecyclerView lists, grouped as GS future, GS past,
 * Third future and Third past, each in its own section of a scrolling layout. initData asks the
 * fragment-scoped view model to load data for the supplier id taken from the arguments. The
 * observer on supplierTradeShowData then shows or hides each section and fills its adapter. When
 * they are long, GS past starts cut to 5 items and both Third lists to 3; a per-list boolean flag
 * and a click listener switch between the cut and full list, swapping the button's label and
 * arrow. The loading indicator shown before the request is dismissed when mDataStatus emits.
 */
package com.prirerex.android.kotlin.buyer.ui.supplier

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSupplierHomeTradeshowBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierGSFutureTradeShowAdapter
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierGSPastTradeShowAdapter
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierThirdFutureTradeShowAdapter
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierThirdPastTradeShowAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.SupplierSearchContentViewModel

class SupplierHomeTradeShowFragment : KBaseFragment(R.layout.fragment_supplier_home_tradeshow) {
    companion object {
        const val SUPPLIER_ID = "supplier_id"
        /**
         * Builds the fragment with the supplier id stored in its arguments under SUPPLIER_ID,
         * where the supplierId delegate later reads it; creating the fragment any other way leaves
         * that delegate on its empty default.
         */
        fun newInstance(supplierId: String): SupplierHomeTradeShowFragment {
            val arg = Bundle().apply {
                putString(SUPPLIER_ID, supplierId)
            }
            return SupplierHomeTradeShowFragment().apply {
                arguments = arg
            }
        }
    }

    private val mViewBinding: FragmentSupplierHomeTradeshowBinding by viewBinding2(FragmentSupplierHomeTradeshowBinding::bind)

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so initData, the click
     * listeners and the observers all share the same instance and its supplierTradeShowData.
     */
    val mViewModel by lazy {
        ViewModelProviders.of(this).get(SupplierSearchContentViewModel::class.java)
    }

    /**
     * Reads the id stored by newInstance and falls back to an empty string when the argument is
     * absent; whatever value results is passed as-is to getSupplierHomeTradeShow.
     */
    private val supplierId: String by argument(SUPPLIER_ID, "")
    private val mGSFutureAdapter by lazy {
        SupplierGSFutureTradeShowAdapter()
    }

    val mGSPastAdapter by lazy {
        SupplierGSPastTradeShowAdapter()
    }

    val mThirdFutureAdapter by lazy {
        SupplierThirdFutureTradeShowAdapter()
    }

    val mThirdPastAdapter by lazy {
        SupplierThirdPastTradeShowAdapter()
    }

    // true while the list is collapsed and more items can be shown
    var isGSShowMore = false
    /**
     * Collapsed flag for the Third future list and its tvViewMore button; the observer sets it
     * from the list size and every tap flips it.
     */
    var isShowMore = false
    /**
     * Collapsed flag for the Third past list and its tvThirdViewMore button, handled the same way.
     */
    var isThirdShowMore = false

    override fun setupView() {
        mViewBinding.rvGSFutureTradeShow.initV().setAdapter(mGSFutureAdapter)
        // The Third future adapter is attached to rvGSThirdTradeShow, so changes to that list's
        // layout happen on this view id.
        mViewBinding.rvGSThirdTradeShow.initV().setAdapter(mThirdFutureAdapter)
        mViewBinding.rvGSPastTradeShow.initV().setAdapter(mGSPastAdapter)
        mViewBinding.rvThirdPastTradeShow.initV().setAdapter(mThirdPastAdapter)
        // Only the GS future list gets nested scrolling disabled in this method.
        mViewBinding.rvGSFutureTradeShow.isNestedScrollingEnabled = false
        // restTop checks this flag, so scrolling is skipped until the views have been set up here.
        isCreated = true
    }

    private var isCreated = false

    override fun initData() {
        // The loading indicator stays up until the mDataStatus observer calls dismissLoading.
        showLoading()
        mViewModel.getSupplierHomeTradeShow(supplierId)
    }

    override fun onBindListener() {
        mViewBinding.tvViewMore.setOnClickListener {
            requireActivity().apply {
                val ss = getString(R.string.view_less)
                // True means the list is cut to 3, so a tap shows every Third future item and
                // relabels the button view less with an up arrow; otherwise it cuts back to the
                // first 3 and restores view more with a down arrow. Both branches flip the flag,
                // so taps alternate.
                if (isShowMore) {
                    mThirdFutureAdapter.setNewInstance(mViewModel.supplierTradeShowData.value?.thirdFutureTradeShows?.toMutableList())
                    mViewBinding.tvViewMore.run {
                        text = ss
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.ic_up_blue),
                            null
                        )
                    }
                    isShowMore = !isShowMore
                } else {
                    // subList(0, 3) needs at least 3 items; the observer sets this button visible
                    // only when the list holds more than 3.
                    mThirdFutureAdapter.setNewInstance(
                        mViewModel.supplierTradeShowData.value?.thirdFutureTradeShows?.let {
                            it.subList(
                                0,
                                3
                            )
                        }?.toMutableList()
                    )
                    mViewBinding.tvViewMore.run {
                        text = getString(R.string.view_more)
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.ic_down_blue2),
                            null
                        )
                    }
                    isShowMore = !isShowMore
                }
            }
        }

        mViewBinding.tvGSViewMore.setOnClickListener {
            requireActivity().apply {
                val ss = getString(R.string.view_less)
                // Example with 7 GS past shows: the observer shows 5 and sets isGSShowMore true;
                // the first tap shows all 7 with view less, and the next tap returns to 5 with
                // view more.
                if (isGSShowMore) {
                    mGSPastAdapter.setNewInstance(mViewModel.supplierTradeShowData.value?.gsPastTradeShows?.toMutableList())
                    mViewBinding.tvGSViewMore.run {
                        text = ss
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.ic_up_blue),
                            null
                        )
                    }
                    isGSShowMore = !isGSShowMore
                } else {
                    // The cut here is 5, matching the observer's threshold for GS past, unlike 3
                    // for the two Third lists.
                    mGSPastAdapter.setNewInstance(mViewModel.supplierTradeShowData.value?.gsPastTradeShows?.let {
                        it.subList(
                            0,
                            5
                        )
                    }?.toMutableList())
                    mViewBinding.tvGSViewMore.run {
                        text = getString(R.string.view_more)
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.ic_down_blue2),
                            null
                        )
                    }
                    isGSShowMore = !isGSShowMore
                }
            }
        }

        mViewBinding.tvThirdViewMore.setOnClickListener {
            requireActivity().apply {
                val ss = getString(R.string.view_less)
                // Same toggle as tvViewMore, applied to the Third past list, its button and
                // isThirdShowMore.
                if (isThirdShowMore) {
                    mThirdPastAdapter.setNewInstance(mViewModel.supplierTradeShowData.value?.thirdPastTradeShows?.toMutableList())
                    mViewBinding.tvThirdViewMore.run {
                        text = ss
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.ic_up_blue),
                            null
                        )
                    }
                    isThirdShowMore = !isThirdShowMore
                } else {
                    mThirdPastAdapter.setNewInstance(
                        mViewModel.supplierTradeShowData.value?.thirdPastTradeShows?.let {
                            it.subList(
                                0,
                                3
                            )
                        }?.toMutableList()
                    )
                    mViewBinding.tvThirdViewMore.run {
                        text = getString(R.string.view_more)
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.mipmap.ic_down_blue2),
                            null
                        )
                    }
                    isThirdShowMore = !isThirdShowMore
                }
            }
        }
    }

    override fun onBindObserve() {
        // Runs on each emission and rebuilds all four sections, which also resets every flag and
        // button from the new sizes, so an expanded list is cut again when fresh data arrives.
        mViewModel.supplierTradeShowData.observe(this@SupplierHomeTradeShowFragment,
            Observer { data ->
                if (data.gsFutureTradeShows.isNotNullEmpty()) {
                    mViewBinding.clGSFuture.visibility = View.VISIBLE
                    mGSFutureAdapter.setNewInstance(data.gsFutureTradeShows.toMutableList())
                } else {
                    mViewBinding.clGSFuture.visibility = View.GONE
                }
                if (data.gsPastTradeShows.isNotNullEmpty()) {
                    // The heading puts the count between two strings, e.g. 8 past shows gives the
                    // front text, then " 8 ", then the after text.
                    val ss =
                        getString(R.string.tv_gs_past_name_front) + " ${data.gsPastTradeShows.size} " + getString(
                            R.string.tv_gs_past_name_after
                        )
                    mViewBinding.tvGSPastName.text = ss
                    mViewBinding.clGSPast.visibility = View.VISIBLE
                    // Over 5 items: show the first 5, reveal the toggle and mark the list
                    // collapsed; 5 or fewer are shown in full with the toggle hidden and the flag
                    // false.
                    if (data.gsPastTradeShows.size > 5) {
                        mViewBinding.tvGSViewMore.visibility(true)
                        mGSPastAdapter.setNewInstance(data.gsPastTradeShows.subList(0, 5).toMutableList())
                        isGSShowMore = true
                    } else {
                        mViewBinding.tvGSViewMore.visibility(false)
                        mGSPastAdapter.setNewInstance(data.gsPastTradeShows.toMutableList())
                        isGSShowMore = false
                    }
                } else {
                    mViewBinding.clGSPast.visibility = View.GONE
                }
                if (data.thirdFutureTradeShows.isNotNullEmpty()) {
                    mViewBinding.clThirdFuture.visibility = View.VISIBLE
                    // The threshold for both Third lists is 3, so 4 items show 3 plus the toggle,
                    // while exactly 3 show in full.
                    if (data.thirdFutureTradeShows.size > 3) {
                        mViewBinding.tvViewMore.visibility(true)
                        mThirdFutureAdapter.setNewInstance(data.thirdFutureTradeShows.subList(0, 3).toMutableList())
                        isShowMore = true
                    } else {
                        mViewBinding.tvViewMore.visibility(false)
                        mThirdFutureAdapter.setNewInstance(data.thirdFutureTradeShows.toMutableList())
                        isShowMore = false
                    }
                } else {
                    mViewBinding.clThirdFuture.visibility = View.GONE
                }
                if (data.thirdPastTradeShows.isNotNullEmpty()) {
                    mViewBinding.clThirdPast.visibility = View.VISIBLE
                    if (data.thirdPastTradeShows.size > 3) {
                        mViewBinding.tvThirdViewMore.visibility(true)
                        mThirdPastAdapter.setNewInstance(data.thirdPastTradeShows.subList(0, 3).toMutableList())
                        isThirdShowMore = true
                    } else {
                        mViewBinding.tvThirdViewMore.visibility(false)
                        mThirdPastAdapter.setNewInstance(data.thirdPastTradeShows.toMutableList())
                        isThirdShowMore = false
                    }
                } else {
                    mViewBinding.clThirdPast.visibility = View.GONE
                }
            }
        )
        // Any status emission dismisses the loading shown in initData, whatever its value.
        mViewModel.mDataStatus.observe(this, Observer {
            dismissLoading()
        })
    }

    /**
     * Scrolls the nested scroll view back to the top, but only once setupView has run and the
     * binding is non-null; before that the call does nothing.
     */
    fun restTop() {
        if (isCreated && mViewBinding.isNotNull()) {
            mViewBinding.supplierDetailTradeShowNSV.scrollTo(0, 0)
        }
    }

    override fun onNetworkRefresh() {

    }

}
