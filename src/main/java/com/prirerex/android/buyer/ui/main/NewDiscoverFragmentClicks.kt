package com.prirerex.android.buyer.ui.main

import android.content.Intent
import android.view.View
import com.example.ktbaselib.ext.gone
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.data.DiscoverEmagazineData
import com.prirerex.android.buyer.ui.main.data.HomeDiscoverInfoData
import com.prirerex.android.buyer.ui.main.entity.DiscoverFavoriteType
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import com.prirerex.android.kotlin.buyer.ui.discover.AllEMagazineActivity
import com.prirerex.android.kotlin.buyer.ui.discover.AllSourcingKnowledgeActivity
import com.prirerex.android.kotlin.buyer.ui.discover.ContentManagementActivity
import com.prirerex.android.kotlin.buyer.ui.discover.EMagazineDownloadActivity
import com.prirerex.android.kotlin.buyer.ui.discover.EMagazinePreviewActivity
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import com.prirerex.android.kotlin.buyer.util.EMagazineUtil

/**
 * A magazine already on the device opens in preview; otherwise the download screen gets it with
 * its position.
 */
internal fun NewDiscoverFragment.startEMagazine(data: DiscoverEmagazineData, view: View, position: Int) {
    val magazine = EMagazine(
        data.id, data.coverUrl, data.pdfUrl, data.title, data.introduction,
        data.pubcode, data.publishTime, data.emagCat
    )
    if (EMagazineUtil.isMagazineDownload(magazine.pdfUrl, view.context)) {
        EMagazinePreviewActivity.start(view.context, magazine, EMagazinePreviewActivity.FROM_TYPE_HOME)
    } else {
        EMagazineDownloadActivity.start(view.context, position, magazine, EMagazinePreviewActivity.FROM_TYPE_HOME)
    }
}

/** "More" of the E-Magazine section: the whole magazine list. */
internal fun NewDiscoverFragment.magazineMoreClick() {
    AllEMagazineActivity.start(requireContext())
}

/** Dragging the magazine row past its end works as its "More". */
internal fun NewDiscoverFragment.magazineOverScrollRelease() {
    magazineMoreClick()
}

/** "More" of the Sourcing Knowledge section: every article category. */
internal fun NewDiscoverFragment.skMoreClick() {
    startActivity(Intent(requireContext(), AllSourcingKnowledgeActivity::class.java))
}

/** Dragging the Sourcing Knowledge row past its end works as its "More". */
internal fun NewDiscoverFragment.skOverScrollRelease() {
    skMoreClick()
}

/**
 * The like list opens the saved videos of the content manager; the red dot over it is cleared
 * until the next favorite.
 */
internal fun NewDiscoverFragment.onLikeListLogin() {
    mFirstClickContentManager = false
    mIntFavoriteNum = 0
    mViewBinding.redView.gone()
    ContentManagementActivity.start(requireContext(), 2, 1)
}

/** The heart of a video toggles its saved state; `position` is the video's index in the data. */
internal fun NewDiscoverFragment.onProductVideoChildClickLogin(data: RecommendListData, position: Int) {
    val deleteFlag = data.favoriteProductVideoFlag
    mFavoriteViewModel.postSaveFavoriteData(
        position, deleteFlag, data.videoId.orEmpty(), DiscoverFavoriteType.SUPP_VIDEO
    )
    if (!deleteFlag) {
        mFavoriteViewModel.trackVideoSaveFavorite(data)
    }
}

/** The recommendation image opens its web page, when it has one. */
internal fun NewDiscoverFragment.imageWebViewClick(data: HomeDiscoverInfoData) {
    val url = data.discRecBanner?.webUrl
    if (url.isNullOrEmpty()) return
    CommonH5Activity.start(requireContext(), url, "", true)
}
