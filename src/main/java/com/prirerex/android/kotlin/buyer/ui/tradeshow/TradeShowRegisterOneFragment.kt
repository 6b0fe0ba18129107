/*
 * Shows a list of trade shows the buyer can pick, loaded through TradeShowRegisterViewModel using
 * an id from the fragment arguments. setupView attaches the adapter with a header and a blank
 * footer, then initData shows loading and requests the list. onBindObserve reacts to the view
 * model's LiveData: a status hides the loading indicator, a new list replaces the adapter data,
 * and select or unselect events refresh a single row. Item clicks go to onSelectItem, and each
 * list or selection update tells the host listener whether any trade show is selected.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentTradeShowRegisterOneBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.TradeShowRegisterOneListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowRegisterViewModel

/**
 * 选择参加展会
 */
class TradeShowRegisterOneFragment :
    BaseFragment<TradeShowRegisterViewModel, FragmentTradeShowRegisterOneBinding>(){

    /**
     * 是否已选择展会的监听器
     */
    private var mOnSelectedTradeShowListener : ((Boolean) -> Unit)? = null

    private val mHeaderView: View by lazy {
        View.inflate(context, R.layout.view_trade_show_register_title, null)

    }

    /**
     * Lazy, so the footer is created and attached the first time setupView reads this property,
     * when context is already available.
     */
    private val mTradeShowRegisterOneListAdapter: TradeShowRegisterOneListAdapter by lazy {
        TradeShowRegisterOneListAdapter().apply {
            addFooterView(mFootView)
        }
    }

    /**
     * A blank 12dp-high row that adds spacing below the last item.
     */
    private val mFootView: View by lazy {
        View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(12F)
            )
        }
    }



    override fun setupView() {
        mViewBinding.tsRegisterRlv.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mTradeShowRegisterOneListAdapter
        }
        // notifyItemChanged relies on this header: header children are added to data positions.
        mTradeShowRegisterOneListAdapter.addHeaderView(mHeaderView)
    }

    override fun initData() {
        // Falls back to an empty id when arguments are missing or have no such key.
        val id = if (arguments?.isNotNull() == true){
             arguments?.getString("key_trade_show_id") ?: ""
        }else{
            ""
        }
        showLoading()
        mViewModel.getTradeShowListData(id)
    }

    override fun onBindListener() {
        mTradeShowRegisterOneListAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.onSelectItem(position)
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this, Observer {
            it?.let {
                // DEFAULT is ignored, so loading stays visible until the first real status
                // arrives.
                if (it != BaseViewModel.DataStatus.DEFAULT){
                    arrayOf<View>(mViewBinding.tsRegisterRlv).forEach { view ->
                        view.visibility = View.VISIBLE
                    }
                    dismissLoading()
                }
            }
        })
        mViewModel.mTradeShowRegisterOneTSLiveData.observe(this, Observer {
            it?.let {
                // The listener is told before the new list is shown, using the view model's
                // current selection state.
                mOnSelectedTradeShowListener?.invoke(mViewModel.checkIsHasSelectedTradeShow())

                mTradeShowRegisterOneListAdapter.setNewData(it.toMutableList())
            }
        })
        mViewModel.mSelectedTradeShowLiveData.observe(this, Observer {
            it?.let {
                mOnSelectedTradeShowListener?.invoke(mViewModel.checkIsHasSelectedTradeShow())

                notifyItemChanged(it)
            }
        })

        mViewModel.mUnSelectedTradeShowLiveData.observe(this, Observer {
            it?.let {
                mOnSelectedTradeShowListener?.invoke(mViewModel.checkIsHasSelectedTradeShow())

                notifyItemChanged(it)
            }
        })


    }

    /**
     * Changes a data position into an adapter position by adding the header's child count. For
     * example, data position 2 with one header view gives adapter position 3.
     */
    private fun notifyItemChanged(position : Int){
        mTradeShowRegisterOneListAdapter.notifyItemChanged(
            position + (mTradeShowRegisterOneListAdapter.headerLayout?.childCount ?: 0)
        )
    }

    /**
     * Only stores the callback. It first runs on the next list or selection update.
     */
    fun setOnSelectedTradeShowListener(onListener : (Boolean) -> Unit){
        mOnSelectedTradeShowListener = onListener
    }

    /**
     * Left empty, so the list loads only through initData.
     */
    override fun onNetworkRefresh() {

    }


    override fun getTCAgentPageName(): String {
       return "Registration_TS_TfcfyPage"
    }





}
