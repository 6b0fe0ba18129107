/*
 * Function object that binds an already inflated view to LayoutLiveStreamReplayBinding, for use
 * wherever a (View) -> binding factory is expected.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.view.View
import com.prirerex.android.buyer.databinding.LayoutLiveStreamReplayBinding

/**
 * Description : View binder for live stream replay
 */

internal class LiveStreamReplayBinder : (View) -> LayoutLiveStreamReplayBinding {

    override fun invoke(view: View): LayoutLiveStreamReplayBinding = LayoutLiveStreamReplayBinding.bind(view)
}
