/*
 * Builds the fixed tab set for the coupon screen: three labelled tab items plus one style
 * configuration, published together as a single pair through a read-only LiveData. Both parts are
 * lazy but are read in init, so they are created and posted as soon as the view model is
 * constructed.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.view.CustomTabLayout
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponTabLayoutItem

class MyCouponsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * List order fixes the tab positions, so position 0 is "Active", 1 is "Not Active Yet" and 2
     * is "Used".
     */
    private val tabList: List<MyCouponTabLayoutItem> by lazy {
        listOf(
            MyCouponTabLayoutItem("Active"),
            MyCouponTabLayoutItem("Not Active Yet"),
            MyCouponTabLayoutItem("Used")
        )
    }
    /**
     * The default selected tab is index 0, which is the "Active" item in tabList.
     */
    private val tabConfig: CustomTabLayout.TabLayoutConfig by lazy {
        CustomTabLayout.TabLayoutConfig.Config()
            .setCustomTabModel(1)
            .setIndicatorHeight(2f)
            .setDefFontColor("#999999")
            .setSelFontColor("#E72528")
            .setDefFontSize(14f)
            .setSelFontSize(14f)
            .setSelIndicatorColor("#E72528")
            .setIsSelectedBold(true)
            .setTabHeight(40f)
            .setDefaultSelectedTab(0)
            .build()
    }

    private val _mTabLayout by lazy {
        MutableLiveData<Pair<List<MyCouponTabLayoutItem>, CustomTabLayout.TabLayoutConfig>>()
    }
    val mTabLayout: LiveData<Pair<List<MyCouponTabLayoutItem>, CustomTabLayout.TabLayoutConfig>> = getLiveData(_mTabLayout)

    init {
        // The value is set directly, which LiveData permits only on the main thread, so this view
        // model has to be constructed there.
        _mTabLayout.value = Pair(tabList, tabConfig)
    }
}
