package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface.Companion.API_BFF
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface.Companion.GSOL_RFX_BFF
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface.Companion.RFI_APP_BFF
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import com.prirerex.android.kotlin.buyer.resp.QueryDoiStateResp
import com.prirerex.android.kotlin.buyer.resp.QuickMessageResp
import com.prirerex.android.kotlin.buyer.resp.RfiCommitResp
import com.prirerex.android.kotlin.buyer.resp.RfiUpsellEntity
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp
import com.prirerex.android.kotlin.buyer.resp.SupplierSendInquiryResp
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The inquiry (RFI) requests served through RetrofitClient, on the same endpoints as their
 * KBuyCoreInterface counterparts.
 */
interface ApiService {

    @GET("${GSOL_RFX_BFF}rfi-app-bff/buyer/v1/inquiry-product-detail")
    suspend fun getProductInquiryDetail(@Query("productId") productId: String): KBaseResp<SendInquiryResp>

    @Multipart
    @POST("api/upload/attachment")
    suspend fun postUploadFile(@Part parts: List<MultipartBody.Part>): KBaseResp<FileCommitResp>

    @FormUrlEncoded
    @POST("${GSOL_RFX_BFF}rfi-app-bff/buyer/v1/inquiry-from")
    suspend fun postInquiryCommit(@FieldMap options: Map<String, @JvmSuppressWildcards Any?>): KBaseResp<RfiCommitResp>

    @FormUrlEncoded
    @POST("${GSOL_RFX_BFF}rfi-app-bff/buyer/v1/supplier-inquiry-now")
    suspend fun postSupplierInquiryCommit(@FieldMap options: Map<String, @JvmSuppressWildcards Any?>): KBaseResp<RfiCommitResp>

    @GET("api/app/bff/home/query/doi")
    suspend fun checkUserRfiDoi(): KBaseResp<QueryDoiStateResp>

    @GET("${GSOL_RFX_BFF}rfi-app-bff/buyer/v1/inquiry-supplier-detail")
    suspend fun getSupplierInquiryDetail(@Query("supplierId") supplierId: String): KBaseResp<SupplierSendInquiryResp>

    @GET("${RFI_APP_BFF}v1/message-temp")
    suspend fun getInquiryMsg(@Query("productId") productId: String): KBaseResp<String>

    @GET("${RFI_APP_BFF}v1/supplier-temp")
    suspend fun getSupplierInquiryMsg(): KBaseResp<String>

    @GET("${GSOL_RFX_BFF}rfi-app-bff/category/v1/match-profile")
    suspend fun getRfiMatch(): KBaseResp<String>

    @GET("${GSOL_RFX_BFF}rfi-app-bff/category/v1/category-expire")
    suspend fun getRfiExpire(@Query("productId") productId: String): KBaseResp<Boolean>

    @GET("${GSOL_RFX_BFF}rfi-app-bff/category/v1/match-rfi")
    suspend fun getRfiSupInfo(@Query("productId") productId: String): KBaseResp<RfiUpsellEntity>

    @GET("${API_BFF}user/v1/sc-club/get/user/score")
    suspend fun getUserScoreData(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): KBaseResp<RfiUserScoreEntity>

    @GET("${API_BFF}user/v1/new-user-action")
    suspend fun getUserAction(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): KBaseResp<Boolean>

    @GET("${RFI_APP_BFF}v2/quick-msg-list")
    suspend fun getQuickMsgList(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): KBaseResp<MutableList<QuickMessageResp>>

    @POST("${RFI_APP_BFF}v1/quick-msg-statistics")
    suspend fun postQuickMsgList(@Body options: Map<String, @JvmSuppressWildcards Any>): KBaseResp<Boolean>
}
