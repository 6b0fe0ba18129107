/*
 * Shows the user's e-badge by first publishing any complete copy cached under "e_badge_info" in
 * Paper, then requesting a fresh one from the ebadge endpoint using the first name, last name and
 * email from UserManage. A successful reply replaces the LiveData value and overwrites the cache.
 * A failed reply or a stream error sets the value to null, so observers must handle null even
 * after cached data was shown. The request's subscription is held in the base class's disposable
 * container.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.EBadgeEntity

import io.paperdb.Paper
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class EBadgeViewModel(application: Application) : BaseViewModel(application) {

    private val mEBadgeInfoLiveData = MutableLiveData<EBadgeEntity>()
    /**
     * Read-only view for observers, while only this class writes through the mutable field.
     */
    val mEBadgeInfoObserver = mEBadgeInfoLiveData as LiveData<EBadgeEntity>

    fun getEBadgeInfo() {
        val ebadgeEntity = Paper.book().read<EBadgeEntity>("e_badge_info")

        // A cached entity missing any of the three fields is not published, but the network
        // request below still runs.
        if (ebadgeEntity != null && ebadgeEntity.firstName.isNotEmpty() && ebadgeEntity.lastName.isNotEmpty() && ebadgeEntity.visitorId.isNotEmpty()) {
            mEBadgeInfoLiveData.value = ebadgeEntity
        }

        disposable.add(object : NetworkBaseBoundResource<EBadgeEntity>() {
            override fun callApi(): Flowable<BaseResp<EBadgeEntity>> {
                val map = mapOf(
                    "firstName" to UserManage.getUserEntity().userFirstName,
                    "lastName" to UserManage.getUserEntity().userLastName,
                    "emailAddr" to UserManage.getUserEntity().userEmail
                )
                // RequestHelper adds its secret key params to a mutable copy of the name and email
                // map before the call.
                return BuyCoreApi.getInstance().gsonInterface.ebadge(RequestHelper.addSecretKeyParams(map.toMutableMap<String, Any>()))

            }
        }.asFlowable()
            .subscribe(Consumer {
                if (it != null && it.isSuccess) {
                    val ebadgeEntity = it.data
                    mEBadgeInfoLiveData.value = ebadgeEntity
                    Paper.book().write("e_badge_info", ebadgeEntity)
                } else {
                    ExceptionHandle.ResponeThrowable(-1, "No Internet")
                    // Clears any cached badge that was published earlier, so observers see null
                    // for an unsuccessful reply.
                    mEBadgeInfoLiveData.value = null
                }
            }, Consumer {
                mEBadgeInfoLiveData.value = null
            }))
    }
}
