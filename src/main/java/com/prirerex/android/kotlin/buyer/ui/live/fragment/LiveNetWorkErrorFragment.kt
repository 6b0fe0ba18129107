/*
 * Shows the network-error screen of a live stream and offers a refresh button that asks the
 * activity-scoped LiveStreamViewModel to rejoin the channel. onBindObserve reads the lateinit
 * field set in setupView, so it throws if it runs first.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveNetWorkErrorBinding
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel

class LiveNetWorkErrorFragment : KBaseFragment(R.layout.fragment_live_net_work_error) {

  lateinit var mLiveStreamViewModel: LiveStreamViewModel

  private val mViewBinding by viewBinding2(FragmentLiveNetWorkErrorBinding::bind)

  override fun setupView() {
    // Scoped to the activity, so every fragment of that activity gets the same instance.
    mLiveStreamViewModel = ViewModelProviders.of(requireActivity())[LiveStreamViewModel::class.java]
    // The button stays hidden until showErrorRefresh emits true.
    mViewBinding.tvRefresh.gone()
    mViewBinding.tvRefresh.setOnClickListener(SingleClickListener {
      mLiveStreamViewModel.rejoinChannel()
    })
  }

  override fun initData() {
  }

  override fun onBindListener() {
  }

  override fun onBindObserve() {
    mLiveStreamViewModel.showErrorRefresh.observe(this) {
      if (it)
        mViewBinding.tvRefresh.visible()
      else
        mViewBinding.tvRefresh.gone()
    }
  }

  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    // Without this check, leaving picture-in-picture would make a hidden fragment's view visible
    // again.
    if (isHidden) return
    // Picture-in-picture hides the whole error view.
    if (isInPictureInPictureMode) {
      view?.gone()
    } else {
      view?.visible()
    }
  }

  override fun onNetworkRefresh() {
  }

  companion object {
    fun newInstance(): LiveNetWorkErrorFragment {
      return LiveNetWorkErrorFragment()
    }
  }
}
