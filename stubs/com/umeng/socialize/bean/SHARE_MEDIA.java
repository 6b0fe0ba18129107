/*
 * Stand-in for Umeng share (com.umeng.socialize): the share platforms.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, FACEBOOK, FACEBOOK_MESSAGER, INSTAGRAM,
    TWITTER, LINKEDIN, WHATSAPP, EMAIL, SMS, MORE
}
