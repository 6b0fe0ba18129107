/*
 * Shows a product's quick-detail items in a non-scrolling inline list and, when the title is
 * tapped, in a bottom dialog that lists every item. The data comes from the activity-scoped
 * ProductDetailViewModel: onBindObserve passes each emitted list to setQuickDetail. That method
 * keeps a full copy in allQuickList for the dialog and gives the inline adapter
 * quickList.subList(4). The view starts hidden and is shown only once a non-empty list arrives. A
 * new dialog is built on each tap, and onDestroyView dismisses it and clears its listener.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.subList
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailQuickBinding
import com.prirerex.android.kotlin.buyer.resp.QuickDetailContentItem
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailQuickListAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

/**
 * 快速详情
 */
class ProductDetailQuickDetailFragment : KBaseFragment(R.layout.view_product_detail_quick) {
    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance; it is
     * null when the fragment is not attached.
     */
    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(ProductDetailViewModel::class.java) }
    }
    private val mViewBinding: ViewProductDetailQuickBinding by viewBinding2(ViewProductDetailQuickBinding::bind)

    private val mQuickAdapter: ProductDetailQuickListAdapter by lazy {
        ProductDetailQuickListAdapter()
    }

    private val mQuickDialogAdapter: ProductDetailQuickListAdapter by lazy {
        ProductDetailQuickListAdapter()
    }
    /**
     * Holds every item, unlike the inline adapter; the dialog reads it, and its size sets the
     * dialog's list height.
     */
    private val allQuickList = ArrayList<QuickDetailContentItem>()

    override fun setupView() {
        // The section stays hidden until setQuickDetail gets a non-empty list.
        mViewBinding.root.gone()
        mViewBinding.productDetailRlvQuick.initV(canScroll = false).adapter = mQuickAdapter
    }

    override fun initData() {

    }

    override fun onBindListener() {
        mViewBinding.productDetailTvQuickTitle.setOnClickListener(SingleClickListener {//弹窗
            activity?.supportFragmentManager?.let { it1 -> onShowQuickDetailsDialog(it1) }
        })
    }

    override fun onBindObserve() {
        mViewModel?.mProductQuickDetailList?.observe(this, androidx.lifecycle.Observer {
            setQuickDetail(it)
        })
    }

    /**
     * allQuickList is cleared even for an empty list, but an empty list leaves the visibility and
     * the inline adapter as they were.
     */
    private fun setQuickDetail(quickList: List<QuickDetailContentItem>) {
        allQuickList.clear()
        allQuickList.addAll(quickList)
        quickList.isNotEmpty().yes {
            mViewBinding.root.visibility()
            mQuickAdapter.setNewInstance(
                quickList.subList(4).toMutableList()
            )
        } otherwise {
        }
    }

    /**
     * Kept as a field so the close handlers and onDestroyView can reach the dialog that is
     * showing; it is reassigned on each tap.
     */
    private lateinit var dialogFragment: CommonDialogFragment
    //弹窗
    private fun onShowQuickDetailsDialog(fragmentManager: FragmentManager) {
        // The check uses the inline adapter, so no dialog opens before a non-empty list has been
        // bound.
        if (mQuickAdapter.itemCount == 0) {
            return
        }
        try {
            dialogFragment =
                CommonDialogFragment.newInstance(com.example.ktbaselib.R.style.BaseDialogAnim)
            dialogFragment.layoutRes(R.layout.common_dialog_list)
            dialogFragment.location(CommonDialogFragment.BOTTOM)

            // The cap is four fifths of the screen height. With a 2000px screen the cap is 1600;
            // if 52dp is 156px, 10 items (1560) give WRAP_CONTENT and 11 items (1716) give 1600.
            val listHeight = if (allQuickList.size * DisplayUtil.dpToPx(52f) >=
                DisplayUtil.getScreenHeight() - DisplayUtil.getScreenHeight() / 5
            ) (DisplayUtil.getScreenHeight() - DisplayUtil.getScreenHeight() / 5).coerceAtMost(
                allQuickList.size * DisplayUtil.dpToPx(52f)
            )
            else
                ViewGroup.LayoutParams.WRAP_CONTENT
            // The dialog root fills the screen, so a tap outside the list lands on the root and
            // the handler at the end of onViewCreated dismisses the dialog.
            dialogFragment.layoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialogFragment.setOnViewCreatedListener(object :
                CommonDialogFragment.OnViewCreatedListener {
                override fun onViewCreated(rootView: View?) {
                    rootView?.let { view ->
                        val rlv = view.findViewById<RecyclerView>(R.id.dialogRlv)
                        // Applied to the RecyclerView rather than the dialog window, so long lists
                        // scroll inside the capped height.
                        rlv.layoutParams.height = listHeight
                        rlv.isNestedScrollingEnabled =
                            false
                        rlv.setHasFixedSize(true)
                        rlv.layoutManager = LinearLayoutManager(view.context)
                        val closeDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)
                        closeDialog.setOnClickListener {
                            dialogFragment.dismissAllowingStateLoss()
                        }
                        rlv.adapter = mQuickDialogAdapter
                        // The dialog adapter gets the full list, not the subList shown inline.
                        mQuickDialogAdapter.setNewData(allQuickList)
                        view.setOnClickListener {
                            dialogFragment.dismissAllowingStateLoss()
                            dialogFragment.setOnViewCreatedListener(null)
                        }
                    }
                }

            })
            dialogFragment.show(fragmentManager, "")
        } catch (e: Exception) {

        }
    }

    override fun onNetworkRefresh() {

    }

    override fun onDestroyView() {
        // The check guards against the case where no dialog was ever opened; clearing the listener
        // drops the callback, which refers to this fragment.
        if (this::dialogFragment.isInitialized) {
            dialogFragment.dismissAllowingStateLoss()
            dialogFragment.setOnViewCreatedListener(null)
        }
        super.onDestroyView()
    }
}
