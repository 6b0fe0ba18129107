/*
 * Describes one display area: it creates the area's fragment and gives the host screen its title,
 * title color, back and right icons, and area type.
 */
package com.prirerex.android.kotlin.buyer.ui.area.factory

import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum
import com.prirerex.android.kotlin.buyer.ui.area.fragment.BaseAreaFragment

interface ActivityAreaFactory {

    fun backIcon(): Int

    fun createActivityArea(): BaseAreaFragment

    fun titleText(): String

    fun titleTextColor(): Int

    fun areaType(): ActivityAreaEnum

    fun rightImageIcon(): Int

}
