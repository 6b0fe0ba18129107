package com.prirerex.android.share

import com.prirerex.android.share.entity.ShareInfoEntity
import com.prirerex.android.share.entity.ShareType

/**
 * Receives the share type picked in the dialog, together with the entity to share.
 */
interface ShareDialogClickListener {
    fun onItemClick(shareType: ShareType, shareInfoEntity: ShareInfoEntity)

    fun onCancelClick()
}
