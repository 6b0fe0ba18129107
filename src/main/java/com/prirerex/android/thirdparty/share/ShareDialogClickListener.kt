/*
 * Callbacks from the share dialog: either a chosen share type with its entity, or a cancellation.
 */
package com.prirerex.android.thirdparty.share

import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType

interface ShareDialogClickListener {

    fun onItemClick(shareType: ShareType, shareInfoEntity: ShareInfoEntity)

    fun onCancelClick()
}
