/*
 * Supplies the AC area to its host screen. createActivityArea loads ACAreaFragment by class name,
 * builds it with its public no-argument constructor and attaches the optional bundle as its
 * arguments. The other overrides give the title string, the AC enum entry and the white search
 * icon. The back icon and title color come from BaseAreaFactory.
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
import com.prirerex.android.kotlin.buyer.ui.area.fragment.ACAreaFragment
import com.prirerex.android.kotlin.buyer.ui.area.fragment.BaseAreaFragment

/**
 * AC 展示区域
 */
class ACAreaFactory(val bundle: Bundle? = null) : BaseAreaFactory() {

    override fun createActivityArea(): BaseAreaFragment {
        val context: Context = BaseApplication.getContext()
        val fragmentClass = FragmentFactory.loadFragmentClass(
            context.classLoader,
            ACAreaFragment::class.java.name
        )
        // getConstructor only finds a public no-argument constructor, so without one reflection
        // throws NoSuchMethodException instead of returning a fragment.
        val f: Fragment = fragmentClass.getConstructor().newInstance()
        if (bundle != null) {
            // Giving the bundle the fragment's class loader lets it unmarshal Parcelable values of
            // app classes when the fragment reads its arguments.
            bundle.classLoader = f.javaClass.classLoader
            f.arguments = bundle
        }
        // The return type BaseAreaFragment accepts this cast result, so ACAreaFragment must extend
        // BaseAreaFragment.
        return f as ACAreaFragment
    }

    override fun titleText(): String {
        return GSApplication.getContext().getString(R.string.tv_analyst_choice)
    }

    override fun areaType(): ActivityAreaEnum {
       return ActivityAreaEnum.AC
    }

    override fun rightImageIcon(): Int {
        return R.mipmap.ic_column_search_white
    }
}
