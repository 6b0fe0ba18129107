/*
 * Extends the country view model with a lookup that takes the loaded country list and publishes,
 * as filterCurrentCountry, the first entry whose country code or flavor country name matches the
 * given code, ignoring case.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel

class EditShippingAddressViewModel(application: Application) : CountryViewModel(application) {
    private val _filterCurrentCountry by lazy {
        MutableLiveData<CountryEntity>()
    }
    val filterCurrentCountry: LiveData<CountryEntity> = _filterCurrentCountry.getLiveData()

    fun filterCurrentCountry(countryCode: String) {
        mCountryListData.value?.filter {
            countryCode.equals(it.countryCode, true) || countryCode.equals(
                it.flavorCountryName,
                true
            )
        }?.run {
            // A null list or an empty match leaves the previously published country unchanged.
            if (isNotEmpty()){
                _filterCurrentCountry.value = first()
            }
        }
    }
}
