/*
 * Picks a unit of measure: it loads units through UnitViewModel, shows them in UnitListAdapter,
 * and on a tap sends the chosen unit to GetQuoteActivity. The unit currently in use arrives as an
 * intent extra and is handed to the view model before loading starts. The loading dialog shown in
 * initData is closed by the dataUnitState observer.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.databinding.ActivitySelectUnitBinding
import com.prirerex.android.kotlin.buyer.model.UnitModel
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.UnitListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.UnitViewModel

class SelectUnitActivity : KBaseActivity() {

    private val mViewBind by viewBinding2(ActivitySelectUnitBinding::inflate)

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(UnitViewModel::class.java)
    }

    private val mAdapter by lazy {
        UnitListAdapter()
    }

    override fun setupView() {
        setCommonTitle("Units of Measure")
        mViewBind.selectUnitRLV.initV().adapter = mAdapter
        // This is null when the caller passed no current unit.
        mViewModel.currentSelectUnitModel = intent.getParcelableExtra(INTENT_KEY_CURRENT_UNIT_MODEL)
    }

    override fun initData() {
        showLoading()
        // Starts the load. The results arrive through the unitList LiveData observed in
        // onBindObserve.
        mViewModel.getUnitList()
    }

    override fun onBindListener() {
        // Only UnitModel items react; the choice goes out in a new bundle to GetQuoteActivity
        // rather than back to the caller as a result.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.data[position].let {
                if (it is UnitModel) {
                    val bundle = Bundle()
                    bundle.putParcelable("intent_key_selected_unit_model", it)
                    GetQuoteActivity.start(this, bundle)
                }
            }
        }

    }

    override fun onBindObserve() {
        mViewModel.dataUnitState.observe(this, Observer {
            // Any status other than DEFAULT closes the loading dialog.
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
        })
        mViewModel.unitList.observe(this, Observer {
            // Swaps in a mutable copy of each emitted list.
            mAdapter.setNewInstance(it.toMutableList())
        })
    }

    override fun onNetworkRefresh() {
    }

    companion object {

        const val INTENT_KEY_CURRENT_UNIT_MODEL = "intent_key_current_unit_model"

        /**
         * Unlike SelectCategoryActivity.start, this adds no FLAG_ACTIVITY_NEW_TASK, so the intent
         * starts in the caller's task.
         */
        fun start(context: Context, currentUnitModel: UnitModel?) {
            val bundle = Bundle()
            bundle.putParcelable(INTENT_KEY_CURRENT_UNIT_MODEL, currentUnitModel)
            val intent = Intent(context, SelectUnitActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
