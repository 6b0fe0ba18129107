package com.prirerex.android.dkplayer.cache

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Preloads the start of list videos into the disk cache that ExoVideoView plays cached urls
 * from (the cache is handed to ExoMediaSourceHelper), so a video starts at once when its item
 * comes into view. A task loads the first PRELOAD_LENGTH bytes of its url; removing it cancels
 * the load.
 */
class PreloadManager private constructor(context: Context) {

    private val mCache: SimpleCache = SimpleCache(
        File(context.cacheDir, "video-cache"),
        LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
        StandaloneDatabaseProvider(context)
    )
    private val mDataSourceFactory = CacheDataSource.Factory()
        .setCache(mCache)
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))
    private val mExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mTasks = ConcurrentHashMap<String, CacheWriter>()

    init {
        ExoMediaSourceHelper.getInstance(context).setCache(mCache)
    }

    /**
     * Starts loading the beginning of the url; position is the item's place in the list.
     */
    fun addPreloadTask(rawUrl: String?, position: Int) {
        if (rawUrl.isNullOrEmpty() || mTasks.containsKey(rawUrl)) return
        val dataSpec = DataSpec.Builder()
            .setUri(Uri.parse(rawUrl))
            .setPosition(0)
            .setLength(PRELOAD_LENGTH)
            .build()
        val writer = CacheWriter(mDataSourceFactory.createDataSource(), dataSpec, null, null)
        mTasks[rawUrl] = writer
        mExecutor.execute {
            try {
                writer.cache()
            } catch (e: Exception) {
                // Cancelled or offline: the video then loads when it plays.
            } finally {
                mTasks.remove(rawUrl, writer)
            }
        }
    }

    fun removePreloadTask(rawUrl: String?) {
        if (rawUrl.isNullOrEmpty()) return
        mTasks.remove(rawUrl)?.cancel()
    }

    companion object {
        private const val PRELOAD_LENGTH = 512 * 1024L
        private const val MAX_CACHE_SIZE = 512 * 1024 * 1024L

        @Volatile
        private var sInstance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            sInstance ?: synchronized(this) {
                sInstance ?: PreloadManager(context.applicationContext).also { sInstance = it }
            }
    }
}
