/*
 * Shows a back button over the full-screen replay that asks the activity-shared
 * LiveStreamViewModel to toggle full screen; the other lifecycle hooks are left empty.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveReplayFullScreenBackBinding
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel

class LiveReplayFullScreenBackFragment :
    KBaseFragment(R.layout.fragment_live_replay_full_screen_back) {

    private val mViewBinding: FragmentLiveReplayFullScreenBackBinding by viewBinding2(FragmentLiveReplayFullScreenBackBinding::bind)

    private lateinit var mLiveStringViewModel: LiveStreamViewModel

    companion object {
        fun newInstance() = LiveReplayFullScreenBackFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity that fetches
        // LiveStreamViewModel this way gets this same instance.
        mLiveStringViewModel = ViewModelProviders.of(requireActivity()).get(LiveStreamViewModel::class.java)
    }

    override fun setupView() {
        initView()
    }

    private fun initView() {
        // The fragment changes no layout itself; it only posts the toggle request to the shared
        // view model.
        mViewBinding.ivBack.setOnClickListener(SingleClickListener {
            mLiveStringViewModel.postToggleFullScreen()
        })
    }

    override fun initData() {

    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {

    }

    override fun onNetworkRefresh() {

    }
}
