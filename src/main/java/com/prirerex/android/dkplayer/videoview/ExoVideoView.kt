package com.prirerex.android.dkplayer.videoview

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.source.MediaSource
import com.prirerex.android.dkplayer.player.CustomExoMediaPlayer
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.PlayerFactory

/**
 * Video view played by ExoPlayer (CustomExoMediaPlayer). It plays a MediaSource given with
 * setMediaSource, else the url given with setUrl, through the disk cache when setCacheEnabled.
 */
class ExoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoView<CustomExoMediaPlayer>(context, attrs, defStyleAttr) {

    private var mMediaSource: MediaSource? = null
    private var mIsCacheEnabled = false
    private val mHelper: ExoMediaSourceHelper = ExoMediaSourceHelper.getInstance(context)

    init {
        setPlayerFactory(object : PlayerFactory<CustomExoMediaPlayer>() {
            override fun createPlayer(context: Context): CustomExoMediaPlayer = CustomExoMediaPlayer(context)
        })
    }

    fun setCacheEnabled(isEnableCache: Boolean) {
        mIsCacheEnabled = isEnableCache
    }

    /**
     * The source to play; it wins over a url.
     */
    fun setMediaSource(mediaSource: MediaSource?) {
        mMediaSource = mediaSource
    }

    override fun prepareDataSource(): Boolean {
        val source = mMediaSource
        if (source != null) {
            mMediaPlayer.setDataSource(source)
            return true
        }
        val url = mUrl
        if (!url.isNullOrEmpty()) {
            mMediaPlayer.setDataSource(mHelper.getMediaSource(url, mHeaders, mIsCacheEnabled))
            return true
        }
        return super.prepareDataSource()
    }
}
