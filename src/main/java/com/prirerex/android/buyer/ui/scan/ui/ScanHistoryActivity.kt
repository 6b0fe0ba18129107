package com.prirerex.android.buyer.ui.scan.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityScanHistoryBinding
import com.prirerex.android.buyer.databinding.LayoutHeaderScanHistoryBinding
import com.prirerex.android.buyer.databinding.LayoutLocalScanHistoryBinding
import com.prirerex.android.buyer.ui.scan.adapter.LocalScanHistoryAdapter
import com.prirerex.android.buyer.ui.scan.adapter.ScanHistoryAdapter
import com.prirerex.android.buyer.ui.scan.viewmodel.ScanHistoryViewModel

/**
 * The e-badge scan history: scans kept on the device that could not be uploaded yet (header list)
 * above the paged list of scans from the server.
 */
class ScanHistoryActivity : KBaseActivity() {

    private val mViewBinding by viewBinding2(ActivityScanHistoryBinding::inflate)
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(ScanHistoryViewModel::class.java)
    }
    private val mAdapter by lazy { ScanHistoryAdapter() }
    private val mLocalAdapter by lazy { LocalScanHistoryAdapter() }
    private var mLocalBinding: LayoutLocalScanHistoryBinding? = null

    override fun setupView() {
        setCommonTitle(getString(R.string.scan_history))
        mViewBinding.scanHistoryRv.layoutManager = LinearLayoutManager(this)
        mViewBinding.scanHistoryRv.adapter = mAdapter
        mAdapter.addHeaderView(LayoutHeaderScanHistoryBinding.inflate(layoutInflater).root)
        val localBinding = LayoutLocalScanHistoryBinding.inflate(layoutInflater)
        localBinding.localScanHistoryRv.layoutManager = LinearLayoutManager(this)
        localBinding.localScanHistoryRv.adapter = mLocalAdapter
        localBinding.root.visibility = View.GONE
        mLocalBinding = localBinding
        mAdapter.addHeaderView(localBinding.root)
        mViewBinding.mRefreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            showLoading()
            mViewModel.initLoadData()
        } else {
            mViewModel.getLocalScanHistory { mLocalAdapter.setList(it ?: emptyList()); showLocal() }
            mViewBinding.mRefreshLayout.finishRefresh()
        }
    }

    override fun onBindListener() {
        mViewBinding.mRefreshLayout.setOnRefreshListener { mViewModel.initLoadData() }
        mViewBinding.mRefreshLayout.setOnLoadMoreListener { mViewModel.getScanList(false) }
    }

    override fun onBindObserve() {
        mViewModel.localScanData.observe(this) {
            mLocalAdapter.setList(it ?: emptyList())
            showLocal()
        }
        mViewModel.refreshDataList.observe(this) {
            mAdapter.setList(it ?: emptyList())
        }
        mViewModel.onLoadMoreDataList.observe(this) {
            it?.let { list -> mAdapter.addData(list) }
        }
        mViewModel.isHasMorePage.observe(this) {
            mViewBinding.mRefreshLayout.setEnableLoadMore(it)
        }
        mViewModel.dataStatus.observe(this) {
            dismissLoading()
            mViewBinding.mRefreshLayout.finishRefresh()
            mViewBinding.mRefreshLayout.finishLoadMore()
            if (it == BaseViewModel.DataStatus.REFRESHNODATA || it == BaseViewModel.DataStatus.REFRESHERROR) {
                // uploaded scans are gone from the device once the server list has loaded
                mViewModel.getLocalScanHistory { list -> mLocalAdapter.setList(list ?: emptyList()); showLocal() }
            }
        }
    }

    private fun showLocal() {
        mLocalBinding?.root?.visibility = if (mLocalAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onNetworkRefresh() {
        initData()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ScanHistoryActivity::class.java))
        }
    }
}
