/*
 * Names the three share targets that a share can go to.
 */
package com.prirerex.android.share.entity

enum class ShareType {
    WEIXIN, WEIXIN_MOMENT, FACEBOOK
}
