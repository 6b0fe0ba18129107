/*
 * Integer codes stored in EMagazineEntity.downloadState and matched by the DAO's undownloaded
 * query.
 */
package com.prirerex.android.kotlin.buyer.roomlite

object EMagazineDownloadState {
    val UNDOWNLOAD = 0
    val DOWNLOADED = 1
}
