package com.prirerex.android.dkplayer.reader

import android.content.Context
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Render views for ExoVideoView: a TextureView, so the video can scroll and animate with the
 * list it sits in.
 */
class ExoVideoViewRenderViewFactory : RenderViewFactory() {

    override fun createRenderView(context: Context): IRenderView = TextureRenderView(context)

    companion object {
        @JvmStatic
        fun create(): ExoVideoViewRenderViewFactory = ExoVideoViewRenderViewFactory()
    }
}
