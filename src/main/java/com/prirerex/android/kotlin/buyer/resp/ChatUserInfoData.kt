/*
 * Holds one chat account's profile: avatar, names, company, email, online status, organisation,
 * and supplier type and ranking, all as non-null strings.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ChatUserInfoData( // 账号用户信息
    val avatarUrl: String,
    val chatUserId: String,
    val companyName: String,
    val emailAddress: String,
    val firstName: String,
    val lastName: String,
    val onlineStatus: String,
    val orgId: String,
    val userType: String,
    val supplierType: String,
    val supplierRanking: String,
)
