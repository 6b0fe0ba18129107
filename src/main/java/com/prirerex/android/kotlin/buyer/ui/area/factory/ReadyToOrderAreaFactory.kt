/*
 * Supplies the ready-to-order area. createActivityArea loads ReadyToOrderAreaFragment through
 * FragmentFactory, creates it by reflection and passes on the optional bundle as its arguments.
 * The overrides give the ready_to_order title, the READY_TO_ORDER type and 0 for the right icon.
 * The back icon and title color come from BaseAreaFactory.
 */
package com.prirerex.android.kotlin.buyer.ui.area.factory

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum
import com.prirerex.android.kotlin.buyer.ui.area.fragment.BaseAreaFragment
import com.prirerex.android.kotlin.buyer.ui.area.fragment.ReadyToOrderAreaFragment

/**
 * 创建READY TO ORDER
 */
class ReadyToOrderAreaFactory(val bundle: Bundle? = null) : BaseAreaFactory() {

    override fun createActivityArea(): BaseAreaFragment {
        val context: Context = BaseApplication.getContext()
        val fragmentClass = FragmentFactory.loadFragmentClass(
            context.classLoader,
            ReadyToOrderAreaFragment::class.java.name
        )
        // Reflection only succeeds if ReadyToOrderAreaFragment has a public no-argument
        // constructor.
        val f: Fragment = fragmentClass.getConstructor().newInstance()
        if (bundle != null) {
            // Setting the bundle's class loader to the fragment's lets it read back Parcelable
            // values of app classes.
            bundle.classLoader = f.javaClass.classLoader
            f.arguments = bundle
        }
        return f as ReadyToOrderAreaFragment
    }

    override fun titleText(): String {
        return GSApplication.getContext().getString(R.string.ready_to_order)
    }

    override fun areaType(): ActivityAreaEnum {
        return ActivityAreaEnum.READY_TO_ORDER
    }

    override fun rightImageIcon(): Int {
        // 0 is never a valid Android resource id, so this names no drawable.
        return 0
    }
}
