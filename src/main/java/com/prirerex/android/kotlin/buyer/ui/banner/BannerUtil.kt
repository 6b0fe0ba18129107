package com.prirerex.android.kotlin.buyer.ui.banner

import com.example.ktbaselib.ext.Preference

/**
 *@description 广告 工具类
 */
object BannerUtil {

    /**
     * 缓存的广告数据
     * @return AcBannerVO
     */
    var bannerVO: AcBannerVO by Preference(AcBannerVO())

}
