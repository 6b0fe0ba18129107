/*
 * Builds one player configuration and installs it through VideoViewManager. It sets logging from
 * the caller's flag, ExoPlayer-backed decoding, match-parent scaling and the mobile-network play
 * flag turned off.
 */
package com.prirerex.android.dkplayer

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

object InitPlayer {
    fun initDkPlayer(isLogEnable: Boolean) {
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(isLogEnable)  //启用日志
                .setPlayerFactory(ExoMediaPlayerFactory.create()) //使用ExoPlayer解码
                .setScreenScaleType(BaseVideoView.SCREEN_SCALE_MATCH_PARENT)
                .setPlayOnMobileNetwork(false)
                .build()
        )
    }
}
