/*
 * Update-check result with the version, the download URL, file details and three upgrade
 * description texts; only upgradeModeCode can be reassigned.
 */
package com.prirerex.android.buyer.entity

data class CheckUpdateEntity(
    val appName: String,
    val appVersionId: Int,
    val createDate: String,
    val downloadUrl: String,
    val fileName: String,
    val fileSize: Int,
    val osType: String,
    val upgradeDescEng: String,
    val upgradeDescSch: String,
    val upgradeDescTch: String,
    var upgradeModeCode: String,
    val version: String
)
