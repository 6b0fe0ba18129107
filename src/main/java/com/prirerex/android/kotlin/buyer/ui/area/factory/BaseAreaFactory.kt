/*
 * Shared base for area factories that gives a white back icon and white title color, which
 * subclasses may override.
 */
package com.prirerex.android.kotlin.buyer.ui.area.factory

import com.prirerex.android.buyer.R

/**
 * 创建展示区域抽象工厂
 */
abstract class BaseAreaFactory : ActivityAreaFactory {
    override fun backIcon(): Int {
        return R.mipmap.ic_back_white
    }

    override fun titleTextColor(): Int {
        return com.example.ktbaselib.R.color.white
    }

}
