/*
 * A Retrofit GET of any full URL; @Streaming avoids buffering large bodies in memory.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface LoadFileApi {
    @Streaming
    @GET
    fun loadPdfFile(@Url fileUrl: String): Call<ResponseBody>
}
