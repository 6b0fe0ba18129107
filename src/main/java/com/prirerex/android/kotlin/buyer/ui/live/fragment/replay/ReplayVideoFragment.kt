/*
 * Shows the replay video segments of one activity as a list inside a parent
 * LiveStreamReplayFragment. The arguments built by newInstance are read in setupView. initData
 * asks the view model for the list, and the observer hands each result to setAdapter, which marks
 * the starting segment as playing. A tap switches the playing segment only while mIsShowMark is
 * true, which the parent sets through showMark; otherwise the tap asks the parent to show its
 * mask. updateLiveReplayVideoInfo reloads the list and jumps to the first segment that holds a
 * node of the given supplier.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentReplayVideoBinding
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LiveReplayAdapter
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnShowMarkCallback
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.ReplayLiveListEntity
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.ReplayLiveViewModel

class ReplayVideoFragment : KBaseFragment(R.layout.fragment_replay_video),
    OnReplayNextVideoCallback, OnShowMarkCallback {
    private val mViewBinding by viewBinding2(FragmentReplayVideoBinding::bind)
    /**
     * Scoped to this fragment, so the list LiveData lives as long as this fragment does.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this).get(ReplayLiveViewModel::class.java) }
    private lateinit var liveDetailData: LiveDetailModelData
    var mIsShowMark = false
    private var isHaveSupplier = false

    //初始显示的position
    private var mPosition = 0
    private val mAdapter = LiveReplayAdapter()
    private var activityId = ""

    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance(position: Int, activityId: String, liveDetailData: LiveDetailModelData): ReplayVideoFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putString("activityId", activityId)
            args.putParcelable("extra_live_detail_data", liveDetailData)
            val fragment = ReplayVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupView() {
        // The non-null assertion throws if the fragment was created without the arguments that
        // newInstance supplies.
        liveDetailData = arguments?.getParcelable("extra_live_detail_data")!!
        mPosition = arguments?.getInt("position") ?: 0
        activityId = arguments?.getString("activityId") ?: ""
        mViewBinding.rvReplayVideo.initV().setAdapter(mAdapter)
        mViewBinding.rvReplayVideo.smoothScrollToPosition(mPosition)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mIsShowMark) {
                onReplayNextVideo(position)
            } else {
                //显示遮盖层
                (parentFragment as? LiveStreamReplayFragment)?.onLiveReplayShowMask()
            }
        }
    }

    override fun onReplayNextVideo(position: Int) {
        // Positions at or past the list size are ignored. Otherwise every entry's showNow is
        // cleared first, so exactly one segment ends up flagged before the parent is told to play
        // it.
        if (position < mAdapter.data.size) {
            for (entity in mAdapter.data.toList()) {
                entity.showNow = false
            }
            mAdapter.data[position].showNow = true
            mAdapter.notifyDataSetChanged()
            (parentFragment as? LiveStreamReplayFragment)?.onAppLiveReplayVideo(position)
        }
    }

    override fun initData() {
        mViewModel.getReplayLiveList(activityId)
    }

    override fun onBindObserve() {
        mViewModel.mReplayLiveListData.observe(this) {
            setAdapter(it)
        }
    }

    override fun onBindListener() {

    }

    override fun onNetworkRefresh() {

    }

    /**
     * 是否显示遮盖层
     * true 显示遮盖层
     * false 不显示遮盖层
     */
    override fun showMark(isShowMark: Boolean) {
        mIsShowMark = isShowMark
    }

    /**
     * 设置adapter
     */
    private fun setAdapter(data: ArrayList<ReplayLiveListEntity>?) {
        // An empty list returns early and leaves the adapter's current items in place.
        if (data != null && data.isEmpty()) {
            return
        }
        if (data != null) {
            for (o in data) {
                // Every segment is given the poster of the live detail, passed through
                // isDefaultValue, so all items share one image.
                o.posterImgUrl = liveDetailData.liveDetail?.posterImgUrl.isDefaultValue()
            }
        }
        // Flags the segment at the initial position as playing; with null data the safe call skips
        // this.
        data?.get(mPosition)?.showNow = true
        mAdapter.setList(data)
    }

    /**
     * @param supplierId 供应商id
     */
    fun updateLiveReplayVideoInfo(supplierId: String, data: ArrayList<ReplayLiveListEntity>?) {
        // Reset on each call so that a match from an earlier call cannot suppress the toast.
        isHaveSupplier = false
        setAdapter(data)
        if (data != null) {
            for ((index, o) in data.withIndex()) {
                // Segments and their nodes are scanned in order, and the first node whose supplier
                // id matches wins.
                o.playNodeList?.withIndex()?.forEach { (_, m) ->
                    if (supplierId == m.supplierInfo?.supplierInfo?.supplierId) {
                        isHaveSupplier = true
                        (parentFragment as? LiveStreamReplayFragment)?.updateSeekTime(m.startTime)
                        onReplayNextVideo(index)
                        // Leaves the whole function, not just the lambda, so the toast below is
                        // skipped after a match.
                        return
                    }

                }
            }
        }
        // Reached only when data is null or no node matched.
        if (!isHaveSupplier) {
            ToastUtil.show("There is no video introduction about the exhibitor")
        }
    }

}
