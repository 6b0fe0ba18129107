/*
 * Stand-in for androidx.activity 1.6's PickVisualMediaRequest (the build uses activity 1.3.1,
 * which lacks it): the kind of media a PickVisualMedia launch asks for.
 */
package androidx.activity.result

import androidx.activity.result.contract.PickVisualMedia

class PickVisualMediaRequest(val mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo)
