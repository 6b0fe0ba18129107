/*
 * Shows the second-level sourcing-preference categories under one parent category, lets the user
 * select among them, and saves the choice. Loading starts in onAttach through the view model.
 * Observers registered in onBindObserve fill the adapter, update the tip text and the Done button,
 * and handle the save result. Item clicks go to the view model and redraw the row, while Done
 * tracks and saves the preference, then clears SelectedCategoryUntil and finishes the host
 * activity on success.
 */
package com.prirerex.android.kotlin.buyer.ui.sourcingpreference

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSpl2Binding
import com.prirerex.android.buyer.response.SPCategoryModel
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.adapter.L2SourcingPreferenceAdapter
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.viewmodel.SourcingPreferenceViewModel

class SourcingPreferenceL2Fragment : KBaseFragment(R.layout.fragment_spl2) {
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(SourcingPreferenceViewModel::class.java)
    }
    private val mViewBinding by viewBinding2(FragmentSpl2Binding::bind)
    private val mAdapter by lazy { L2SourcingPreferenceAdapter() }
    private val parenCategoryId by argument<String>(SP_L2_PAREN_CATEGORY_ID)
    private val parenCategoryName by argument<String>(SP_L2_PAREN_CATEGORY_NAME)
    /**
     * Defaults to -1 when the argument is missing; it is only read after a successful save, where
     * it is compared with the splash form type.
     */
    private val spFormType by argument<Int>(SP_FORM_TYPE, -1)
    private var onClickItemL2Listener: (() -> Unit)? = null

    override fun setupView() {
        // Deferred with post, so this setup runs when the root's queued message is handled rather
        // than immediately inside setupView.
        mViewBinding.root.post {
            // Consume clicks on the root so they don't reach views underneath
            mViewBinding.root.setOnClickListener { }
            mViewBinding.spTvTitle.text = parenCategoryName
            mViewBinding.spL2RLV.initV(
                MyDividerItemDecoration(context, LinearLayout.VERTICAL).apply {
                    setDrawable(drawable(0, 16))
                }).adapter = mAdapter
            // This 1dp header shifts every adapter position by headerLayoutCount, which the click
            // handler has to add back.
            mAdapter.addHeaderView(View(GSApplication.getContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(1f))
            })
        }
    }

    override fun initData() {

    }

    override fun onNetworkRefresh() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Loading is requested on attach, before the view exists; the l2CategoryList observer
        // later dismisses the spinner and fills the adapter.
        showLoading()
        mViewModel.getL2CategoryList(parenCategoryId)
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as? SPCategoryModel)?.run {
                // Passes the parent id and whether the clicked item's categoryId is a default
                // value; the view model's selection state drives the tip and the Done button.
                mViewModel.selectedL2Category(parenCategoryId, this.categoryId.isDefaultValue())
                // Converts the data index to an adapter index: with one header, data item 2 is
                // adapter row 3.
                mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
            }
            // Runs on every click, even when the item isn't an SPCategoryModel.
            onClickItemL2Listener?.invoke()
        }
        mViewBinding.spL2Done.setOnClickListener(SingleClickListener {
            // The spinner shown here is dismissed by the saveUserPreference observer, whatever the
            // result.
            showLoading()
            mViewModel.trackSourcingL2(parenCategoryId)
            mViewModel.saveUserPreference()
        })
    }

    override fun onBindObserve() {
        mViewModel.apply {
            l2CategoryList.observe(this@SourcingPreferenceL2Fragment, Observer {
                dismissLoading()
                mAdapter.setNewInstance(it.toMutableList())
            })
            selectedL2CategoryCount.observe(this@SourcingPreferenceL2Fragment, Observer {
                // Both values of the pair are formatted into the string and rendered as HTML.
                mViewBinding.spTvTip.text = html(getString(R.string.please_choose_selected_press, it.first, it.second))
            })
            notSelectedL2Category.observe(this@SourcingPreferenceL2Fragment, Observer {
                mViewBinding.spTvTip.text = getString(R.string.please_choose_up_to_6)
            })
            isEnableDone.observe(this@SourcingPreferenceL2Fragment, Observer {
                mViewBinding.spL2Done.isEnabled = it
            })
            saveUserPreference.observe(this@SourcingPreferenceL2Fragment, Observer {
                dismissLoading()
                if (it) {
                    SelectedCategoryUntil.clean()
                    // MainActivity is started only when the screen was opened from the splash
                    // flow; in every success case the activity is then finished.
                    if (spFormType == SourcingPreferenceActivity.SPFORMTYPE.FORM_SPLASH.type) {
                        MainActivity.start(requireContext())
                    }
                    WithData(activity?.finish())
                } else Otherwise
            })
        }
    }

    /**
     * Lets the host react after each item click, once the view model has been updated.
     */
    fun setOnClickItemL2Listener(listener: () -> Unit) {
        onClickItemL2Listener = listener
    }

    companion object {
        const val SP_FORM_TYPE = "sp_form_type"
        const val SP_L2_PAREN_CATEGORY_ID = "sp_l2_paren_category_id"
        const val SP_L2_PAREN_CATEGORY_NAME = "sp_l2_paren_category_name"
    }

}
