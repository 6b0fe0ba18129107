package com.prirerex.android.kotlin.buyer.util.download

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Downloads a URL with [client] and hands the body to [writer]. Runs on the calling thread, so
 * callers start it off the main thread.
 */
class BinaryFileDownloader(
    private val client: OkHttpClient,
    private val writer: BinaryFileWriter
) {

    /**
     * Returns the number of bytes written. Throws IOException for a failed request, a non-2xx
     * answer or an empty body.
     */
    @Throws(IOException::class)
    fun download(url: String): Long {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Download failed: HTTP ${response.code()}")
            }
            val body = response.body() ?: throw IOException("Download failed: empty body")
            return writer.write(body.byteStream(), body.contentLength())
        }
    }
}
