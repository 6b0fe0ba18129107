/*
 * Stand-in for androidx.activity 1.6's ActivityResultContracts.PickVisualMedia (the build uses
 * activity 1.3.1, whose final ActivityResultContracts has no such member, so this contract is a
 * top-level class of the same package). It opens the system photo picker where the platform has
 * one (MediaStore.ACTION_PICK_IMAGES) and the document picker for the media type otherwise, and
 * returns the picked item's Uri, or null when nothing was picked.
 */
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest

open class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {

    sealed interface VisualMediaType

    object ImageOnly : VisualMediaType

    object VideoOnly : VisualMediaType

    object ImageAndVideo : VisualMediaType

    class SingleMimeType(val mimeType: String) : VisualMediaType

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        val mime = mimeTypeOf(input.mediaType)
        return if (Build.VERSION.SDK_INT >= 33) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                if (mime != null) type = mime
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                if (mime != null) {
                    type = mime
                } else {
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                }
            }
        }
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent.takeIf { resultCode == Activity.RESULT_OK }?.let { it.data ?: it.clipData?.takeIf { c -> c.itemCount > 0 }?.getItemAt(0)?.uri }

    private fun mimeTypeOf(type: VisualMediaType): String? = when (type) {
        is ImageOnly -> "image/*"
        is VideoOnly -> "video/*"
        is SingleMimeType -> type.mimeType
        is ImageAndVideo -> null
    }
}
