// Stand-in for Tencent TUIKit: TUIChat's FaceManager, for the sticker (GIF) faces the app shows.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class FaceManager {
    private FaceManager() {
    }

    /**
     * The address of a sticker GIF. Web and file addresses are used as given; a bare file name refers
     * to the app's bundled stickers under assets/genie.
     */
    public static String getFaceGifUrl(int faceGroupId, String gifUrl) {
        if (gifUrl == null) {
            return null;
        }
        if (gifUrl.contains("://") || gifUrl.startsWith("/")) {
            return gifUrl;
        }
        return "file:///android_asset/genie/" + gifUrl;
    }

    public static void loadFaceGif(int faceGroupId, String gifUrl, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).asGif().load(getFaceGifUrl(faceGroupId, gifUrl)).into(imageView);
    }
}
