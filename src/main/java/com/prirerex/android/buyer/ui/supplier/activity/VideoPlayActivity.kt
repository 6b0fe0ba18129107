/*
 * Shows one video full-screen and closes when the root layout is tapped. Callers open it through
 * start, which stores the URL under VIDEO_URL. initData reads the URL back, attaches a
 * ControlPanel with a start icon, asks MediaPlayerManager to release the player and view tied to
 * this activity, and then sets up the view with the URL. Playback pauses in onPause. onDestroy
 * pauses again and releases before calling super. Tapping the root and pressing back apply the
 * same fade transition.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityDialogPlayVideoBinding
import com.prirerex.android.uilib.player.ControlPanel
import org.salient.artplayer.MediaPlayerManager

class VideoPlayActivity : KBaseActivity() {
    companion object {
        const val VIDEO_URL = "videoUrl"
        fun start(activity: Activity, url: String) {
            val intent = Intent()
            intent.putExtra(VIDEO_URL, url)
            intent.setClass(activity, VideoPlayActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val viewBinding by viewBinding2(ActivityDialogPlayVideoBinding::inflate)

    override fun setupView() {
        // A colour value of 0 has every ARGB bit cleared, so the status bar is fully transparent.
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun initData() {
        val url = intent.getStringExtra(VIDEO_URL)
        viewBinding.profileVideoView.controlPanel = ControlPanel(this).apply {
            setStartIcon(R.mipmap.ic_video)
        }
        // Releasing first means setUp starts with no earlier player still bound to this activity.
        MediaPlayerManager.instance().releasePlayerAndView(this)
        viewBinding.profileVideoView.setUp(url)
    }

    override fun onBindObserve() {
        viewBinding.clRoot.setOnClickListener {
            finish()
            overridePendingTransition(
                R.anim.pop_fade_in_anim,
                R.anim.pop_fade_out_anim
            )
        }
    }

    override fun onBindListener() {
    }

    override fun onNetworkRefresh() {
    }

    override fun showTitleBar() = false

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.pop_fade_in_anim,
            R.anim.pop_fade_out_anim
        )
    }

    override fun onPause() {
        super.onPause()
        viewBinding.profileVideoView.pause()
    }

    override fun onDestroy() {
        viewBinding.profileVideoView.pause()
        MediaPlayerManager.instance().releasePlayerAndView(this)
        super.onDestroy()
    }
}
