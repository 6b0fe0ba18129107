/*
 * ExoMediaPlayer subclass whose setDataSource stores a ready-built MediaSource straight into the
 * inherited mMediaSource field.
 */
package com.prirerex.android.dkplayer.player

import android.content.Context

import com.google.android.exoplayer2.source.MediaSource

import xyz.doikki.videoplayer.exo.ExoMediaPlayer

class CustomExoMediaPlayer(context: Context) : ExoMediaPlayer(context) {
    fun setDataSource(dataSource: MediaSource) {
        mMediaSource = dataSource
    }
}
