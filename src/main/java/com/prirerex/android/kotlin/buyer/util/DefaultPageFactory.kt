/*
 * Maps integer page types to layout resources for empty-state pages and builds BaseDefaultPageView
 * subclasses by reflection. The IntDef annotation limits callers, at source level, to the four
 * declared constants. Each constant needs a map entry for its lookup to succeed.
 */
package com.prirerex.android.kotlin.buyer.util

import android.content.Context
import androidx.annotation.IntDef
import com.example.ktbaselib.view.defaultpage.BaseDefaultPageView
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.R

/**
 * 缺省页工厂
 */
object DefaultPageFactory{
    //缺省页自定义保存的type类型，新增页面，增加一个type值就可以
    const val CONTACTSNODATAVIEW = 1
    const val DISCOVERFOLLOWNODATAVIEW = 2
    const val SENTFRINODATAVIEW = 5
    const val SENTFRQNODATAVIEW = 6

    //存储各个页面缺省页
    @DefaultPageType
    private val mDefaultPageMap = mapOf(
        CONTACTSNODATAVIEW to R.layout.view_contacts_no_data,
        DISCOVERFOLLOWNODATAVIEW to com.maning.mlkitscanner.R.layout.ktb_view_discover_follow_no_data,
        SENTFRINODATAVIEW to R.layout.view_rfi_sent_no_data,
        SENTFRQNODATAVIEW to R.layout.view_rfq_sent_no_data
        )
    /**
     * 定义type，可增加type值
     */
    @IntDef(CONTACTSNODATAVIEW, DISCOVERFOLLOWNODATAVIEW,SENTFRINODATAVIEW,SENTFRQNODATAVIEW)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DefaultPageType


    /**
     * 获取对应的自定义缺省页的View,传入Application Context创建
     * @param mClass 传入class类
     */
    fun <T : BaseDefaultPageView> defaultPageView(mClass: Class<T>?): T {
        // mClass must not be null, because the !! throws otherwise. The class must also declare a
        // constructor that takes a single Context. The view is created with the application
        // instance as its context, not an activity.
        val declaredConstructor = mClass!!.getDeclaredConstructor(Context::class.java)
        return declaredConstructor.newInstance(BaseApplication.getInstance())
    }
    /**
     * 获取对应的自定义缺省页layout
     * @param type 传入type
     * @return
     */
    fun defaultPageView(@DefaultPageType type: Int): Int? {
        // An unknown type throws instead of returning null. For example, 5 returns
        // R.layout.view_rfi_sent_no_data, while 3 throws.
        if (!mDefaultPageMap.containsKey(type)) {
            throw RuntimeException("缺省页类型不存在")
        }
        return mDefaultPageMap[type]
    }
}
