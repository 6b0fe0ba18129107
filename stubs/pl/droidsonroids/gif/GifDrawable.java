/*
 * Stand-in for GifDrawable of android-gif-drawable (pl.droidsonroids.gif), whose native decoder
 * (libpl_droidsonroids_gif.so) cannot load on this host: it shows the image's first frame, decoded
 * by Android's BitmapFactory, without animation.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decodeFirstFrame(res, id));
    }

    private static Bitmap decodeFirstFrame(Resources res, int id) throws IOException {
        Bitmap frame = BitmapFactory.decodeResource(res, id);
        if (frame == null) {
            throw new IOException("Cannot decode image resource " + res.getResourceName(id));
        }
        return frame;
    }
}
