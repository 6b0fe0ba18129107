/*
 * Shows an overlay over the player before, between and after playback, with a thumbnail, a start
 * button, a loading spinner and a mobile-network warning. The constructor inflates a layout named
 * by a styled attribute and wires the start and continue clicks to the ControlWrapper, which is
 * only set once attach is called. onPlayStateChanged records the state and switches which children
 * and the overlay itself are visible. The start click reads that recorded state to choose between
 * replaying and starting.
 */
package com.prirerex.android.dkplayer.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isInPictureInPictureMode
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.LogUtil

import com.prirerex.android.dkplayer.R as DkR

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class VideoPlayPrepareView : FrameLayout, IControlComponent {

    /**
     * Each child lookup runs on first access, so it must come after the layout is inflated in the
     * constructor.
     */
    private val mImageThumb by lazy { findViewById<ImageView>(DkR.id.video_prepare_thumb) }

    private val mLoadingProgress by lazy { findViewById<ProgressBar>(DkR.id.video_prepare_loading) }
    private val mStartPlay by lazy { findViewById<View>(DkR.id.video_prepare_start) }
    private val mNetWarningView by lazy { findViewById<View>(DkR.id.network_warning_layout) }
    private val mContinuePlay by lazy { findViewById<View>(DkR.id.video_continue_play) }

    private var mControlWrapper: ControlWrapper? = null
    /**
     * Last state accepted by onPlayStateChanged; the start click replays only when this is
     * STATE_PLAYBACK_COMPLETED.
     */
    private var mPlayState: Int = VideoView.STATE_IDLE
    private var mLayoutResId: Int
    private var isEnableClickStart: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mLayoutResId = -1
        isEnableClickStart = true
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, DkR.styleable.VideoPlayPrepareView)
        mLayoutResId =
            typedArray.getResourceId(DkR.styleable.VideoPlayPrepareView_layoutResId, -1)
        isEnableClickStart = typedArray.getBoolean(
            DkR.styleable.VideoPlayPrepareView_startClickEnable,
            true
        )
        typedArray.recycle()
        // -1 is the default passed to getResourceId, so it means the layoutResId attribute was not
        // set; construction fails rather than inflating nothing.
        if (mLayoutResId == -1) {
            throw RuntimeException("mLayoutResId will be add VideoPlayPrepareView")
        }
        LayoutInflater.from(context).inflate(mLayoutResId, this)
        // When startClickEnable is false, neither the start nor the continue view gets a listener,
        // and the start view keeps the visibility from the layout.
        if (isEnableClickStart) {
            mStartPlay?.visible()
            // SingleClickListener wraps the handler, and the handler does nothing until attach has
            // supplied a wrapper.
            mStartPlay?.setOnClickListener(SingleClickListener {
                if (mControlWrapper != null) {
                    if (mPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        mControlWrapper!!.replay(true)
                    } else {
                        mControlWrapper!!.start()
                    }
                }
            })
            // Hides the warning and sets the mobile-network permission on the shared
            // VideoViewManager instance before starting, so that setting also applies outside this
            // view.
            mContinuePlay?.setOnClickListener(SingleClickListener {
                mNetWarningView?.gone()
                VideoViewManager.instance().setPlayOnMobileNetwork(true)
                if (mControlWrapper != null) {
                    mControlWrapper!!.start()
                }
            })
        }
    }

    fun setStartPlayResocurce(resId: Int) {
        (mStartPlay as? ImageView)?.setImageResource(resId)
    }

    /**
     * The colour resource is resolved through the view's context and defaults to white.
     */
    fun setThumbBackground(@ColorRes colorResId: Int = DkR.color.white) {
        mImageThumb.setBackgroundColor(ActivityCompat.getColor(context, colorResId))
    }

    fun setImageThumb(url: String?) {
        // A null url becomes an empty string, and the same error image is passed for both drawable
        // slots.
        ImageLoader.get().display(mImageThumb, url.orEmpty(), R.mipmap.ic_error, R.mipmap.ic_error)
    }

    fun setImageThumb(@DrawableRes imageRes: Int) {
        mImageThumb?.setImageResource(imageRes)
    }

    fun hidePlayBtn() {
        mStartPlay?.gone()
    }

    fun showPlayBtn() {
        mStartPlay?.visible()
    }

    /**
     * Until this runs, the start and continue clicks are ignored because the wrapper is null.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {

        LogUtil.d("playState", playState.toString())
        // Returns before mPlayState is stored, so state changes during picture-in-picture leave
        // the overlay and the recorded state as they were.
        if (this@VideoPlayPrepareView.context.isInPictureInPictureMode()) {
            return
        }
        mPlayState = playState
        when (playState) {
            // An error hides the start button and spinner but leaves the overlay's visibility, the
            // thumbnail and the warning unchanged.
            VideoView.STATE_ERROR -> {
                mStartPlay?.gone()
                mLoadingProgress?.gone()

            }

            VideoView.STATE_PREPARING -> {
                // Raises this overlay above its sibling views so the spinner is not covered.
                bringToFront()
                visible()
                mStartPlay?.gone()
                mNetWarningView?.gone()
                mLoadingProgress?.visible()
            }

            VideoView.STATE_PAUSED -> {
                bringToFront()
                visible()
                mLoadingProgress?.gone()
                mNetWarningView?.gone()
                // While paused, the thumbnail is hidden and only the start button is shown.
                mImageThumb.gone()
                mStartPlay?.visible()

            }

            VideoView.STATE_IDLE -> {
                bringToFront()
                visible()
                mStartPlay?.visible()
                mLoadingProgress?.gone()
                mNetWarningView?.gone()
                mImageThumb.visible()
            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {
                bringToFront()
                visible()
                mStartPlay?.visible()
                mLoadingProgress?.gone()
                mNetWarningView?.gone()
                mImageThumb.visible()
            }

            // Only shows the overlay and raises the warning above the other children; the start
            // button, spinner and thumbnail keep their current visibility.
            VideoView.STATE_START_ABORT -> {
                visible()
                mNetWarningView?.visible()
                mNetWarningView?.bringToFront()
            }

            else -> {
                // Every state not matched above hides all children and then the overlay itself.
                mStartPlay?.gone()
                mLoadingProgress?.gone()
                mNetWarningView?.gone()

                mImageThumb.gone()
                gone()
            }
        }
    }


    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}
