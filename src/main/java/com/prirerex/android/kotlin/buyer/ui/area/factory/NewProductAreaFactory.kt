/*
 * Supplies the new-product area on a light header. createActivityArea loads NewProductAreaFragment
 * by name, builds it through reflection and attaches the optional bundle. The title uses
 * home_new_products, and the type is NEW_PRODUCT. The back icon, title color and search icon use
 * dark variants in place of the white defaults from BaseAreaFactory.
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
import com.prirerex.android.kotlin.buyer.ui.area.fragment.NewProductAreaFragment

/**
 * 新品展示区域
 */
class NewProductAreaFactory(val bundle: Bundle? = null) : BaseAreaFactory() {

    override fun createActivityArea(): BaseAreaFragment {
        val context: Context = BaseApplication.getContext()
        val fragmentClass = FragmentFactory.loadFragmentClass(
            context.classLoader,
            NewProductAreaFragment::class.java.name
        )
        // Reflection requires a public no-argument constructor on NewProductAreaFragment.
        val f: Fragment = fragmentClass.getConstructor().newInstance()
        if (bundle != null) {
            // The bundle takes the fragment's class loader so Parcelable values of app classes can
            // be read from the arguments.
            bundle.classLoader = f.javaClass.classLoader
            f.arguments = bundle
        }
        return f as NewProductAreaFragment
    }

    override fun titleText(): String {
        return GSApplication.getContext().getString(R.string.home_new_products)
    }

    override fun areaType(): ActivityAreaEnum{
        return ActivityAreaEnum.NEW_PRODUCT
    }

    override fun backIcon(): Int {
        // The back icon comes from the com.maning.mlkitscanner resource class, not from the app's
        // own R.
        return com.maning.mlkitscanner.R.mipmap.icon_back
    }

    override fun rightImageIcon(): Int {
        return R.mipmap.ic_column_search_black
    }

    override fun titleTextColor(): Int {
        // This dark 2D2D2D title color goes with the black search icon and replaces the white
        // title color from BaseAreaFactory.
        return com.example.ktbaselib.R.color.color_2D2D2D
    }
}
