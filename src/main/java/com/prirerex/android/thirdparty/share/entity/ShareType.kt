/*
 * Lists the share targets, each pairing an icon resource with the label that ShareTypeAdapter
 * shows.
 */
package com.prirerex.android.thirdparty.share.entity

import com.prirerex.android.thirdparty.R

enum class ShareType(val shareTypeRes: Int, val shareName: String) {
    WEIXIN(R.mipmap.share_icon_wechat, "Wechat"),
    WEIXIN_MOMENT(R.mipmap.share_icon_moments, "Moment"),
    FACEBOOK(R.mipmap.share_icon_facebook, "Facebook"),
    INSTAGRAM(R.mipmap.share_icon_instagram, "Instagram"),
    TWITTER(R.mipmap.share_icon_twitter, "Twitter"),
    LINKIN(R.mipmap.share_icon_linkin, "LinkedIn"),
    /**
     * COPYLINK has no entry in UMShareResultListener's platform mapping, so SDK callbacks never
     * report it.
     */
    COPYLINK(R.mipmap.share_icon_copylink, "Copy Link"),
    WHATSAPP(R.mipmap.share_icon_what_app, "WhatsApp");
}
