/*
 * Shows the user's show planner as a pull-to-refresh list and opens an assistant screen for a
 * tapped entry. The refresh listener asks AccountViewModel to load data into mMyShowPlannerResult.
 * The observer then ends the refresh animation and hands the list to the adapter. Click handling
 * reads that same LiveData by position, so the adapter's order and the LiveData's order must stay
 * the same.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMyShowPlannerBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.MyShowPlannerListAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.MyAssistantActivity
import com.prirerex.android.kotlin.buyer.ui.user.account.viewmodel.AccountViewModel

class MyShowPlannerActivity : KBaseActivity() {

    private val mViewBinding: ActivityMyShowPlannerBinding by viewBinding2(ActivityMyShowPlannerBinding::inflate)
    private val mViewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this)
            .get(AccountViewModel::class.java)
    }

    private val mAdapter by lazy {
        MyShowPlannerListAdapter()
    }
    override fun initData() {
    }


    override fun onBindListener() {
        // The title is the item's name followed by its date string in parentheses; for example,
        // name A and date B give "A(B)". If the LiveData is empty or has no item at that position,
        // the title falls back to an empty string.
        mAdapter.setOnItemClickListener { _, _, position ->
            val title = mViewModel.mMyShowPlannerResult.value?.get(position)?.let { "${it.tsName}(${it.tsDateStr})" } ?: ""
            MyAssistantActivity.start(
                this,
                mViewModel.mMyShowPlannerResult.value?.get(position)?.tsPeriod.isDefaultValue(),
                "",
                title)
        }
    }

    override fun onBindObserve() {
        mViewModel.mMyShowPlannerResult.observe(this) {
            // The refresh is finished on every emission, before the list is replaced, so the
            // spinner stops even when the same data comes back.
            mViewBinding.sfRefresh.finishRefresh()
            mAdapter.setList(it)
        }
    }

    override fun setupView() {
        setCommonTitle(R.string.tv_my_show_planner)
        mViewBinding.rvSHowPlanner.initV().adapter = mAdapter
        mViewBinding.sfRefresh.setEnableLoadMore(false)
        mViewBinding.sfRefresh.autoRefresh()
        // This listener is the only place that requests planner data, so both the automatic
        // refresh and a manual pull reach the view model through it.
        mViewBinding.sfRefresh.setOnRefreshListener {
            mViewModel.getMyShowPlannerData()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyShowPlannerActivity::class.java))
        }
    }
}
