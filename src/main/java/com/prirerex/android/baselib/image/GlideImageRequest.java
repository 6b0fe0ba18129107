/*
 * Loads images into an ImageView through Glide. Each url-based method first checks for an empty
 * url; if it is empty, it sets the error image on the view directly and starts no request.
 * Otherwise it builds a Glide request from the view's context with placeholder, error image and
 * target size, then loads it into the view. The shorter overloads use the library's own loading
 * and error images from the two fields, and the avatar and video-cover shortcuts delegate to
 * fuller variants. The two cache-clearing methods move the work onto the thread Glide requires for
 * each.
 */
package com.prirerex.android.baselib.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.prirerex.android.baselib.R;

/**
 * 描述　: glide 加载图片请求封装实现
 */
public class GlideImageRequest implements IImageRequest {

    /**
     * Shown on failure, and in place of a request when the url is empty, by the overloads that
     * take no image ids.
     */
    private final int errorId = R.mipmap.ic_error;
    /**
     * Placeholder shown while those same overloads are loading.
     */
    private final int progressId = R.mipmap.ic_progress;

    @Override
    public void display(ImageView iv, String url, int holderImg, int errorImg) {
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(errorImg);
        } else {
            // Only this overload wraps the url in a GlideUrl carrying a fixed custom header, so
            // the header travels with the network request made through the OkHttp loader
            // registered in the app module.
            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("mobilesupernova", "YOUR_MOBILESUPERNOVA_TOKEN").build());
            ((RequestBuilder) Glide.with(iv.getContext())
                    .load(glideUrl)
                    .placeholder(holderImg)
                    .error(errorImg)
                    .dontAnimate()  //processing placeholder and error placeholder, resource images are cross fading in, default animation
                    .override(1024))
                    .into(iv);

        }
    }

    @Override
    public void displayThumbnail(ImageView iv, String url, int holderImg, int errorImg) {
        // Unlike display, the target size here is the view's measured size, which is 0 on each
        // side until the view has been through a layout pass.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(errorImg);
        } else {
            ((RequestBuilder) Glide.with(iv.getContext())
                    .load(url)
                    .placeholder(holderImg)
                    .error(errorImg)
                    .dontAnimate()
                    .override(iv.getMeasuredWidth(), iv.getMeasuredHeight()))//原来通过override来.对加载在内存中的原图进行裁剪
                    .into(iv);
        }
    }

    @Override
    public void displayCircle(ImageView iv, String url, int holderImg, int errorImg) {
        // The circle comes from Glide's own circleCropTransform options, applied after the
        // placeholder, error image and 1024 size, not from GlideCircleTransform.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(errorImg);
        } else {
            ((RequestBuilder) Glide.with(iv.getContext())
                    .load(url)
                    .placeholder(holderImg)
                    .error(errorImg)
                    .override(1024)
                    .dontAnimate())
                    .apply(RequestOptions.circleCropTransform()) //圆形図片centerCrop
                    .into(iv);
        }
    }

    @Override
    public void display(ImageView iv, String url, Drawable holder, Drawable error) {
        // Drawable variant: an empty url shows the error drawable directly, and a null error
        // drawable leaves the view with no image.
        if (TextUtils.isEmpty(url)) {
            iv.setImageDrawable(error);
        } else {
            ((RequestBuilder) Glide.with(iv.getContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(holder)
                    .error(error)
                    .override(1024))
                    .into(iv);
        }
    }

    /**
     * A user avatar: the default avatar shows while loading, on failure and for an empty url.
     */
    @Override
    public void displayAvatar(ImageView iv, String url) {
        // Routes through the int-id display overload, so the empty-url check and the 1024 size cap
        // apply to avatars too.
        display(iv, url, R.mipmap.photo_placehold, R.mipmap.photo_placehold);
    }

    @Override
    public void display(ImageView iv, String url) {
        // Only this overload asks for DiskCacheStrategy.ALL, so both the original data and the
        // resized result are written to disk.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(errorId);
        } else {
            ((RequestBuilder) Glide.with(iv.getContext())
                    .load(url)
                    .dontAnimate()  //processing placeholder and error placeholders, resource images are cross-faded in, and the default animations are cancelled.
                    .placeholder(progressId)
                    .error(errorId)
                    .override(1024) //.对加载在内存中的原图进行裁剪
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(iv);
        }

    }

    @Override
    public void displayThumbnail(ImageView iv, String url) {
        // The same measured-size rule as the four-argument displayThumbnail applies; the loading
        // and error images come from the fields.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(errorId);
        } else {
            ((RequestBuilder) Glide.with(iv.getContext())
                    .load(url)
                    .dontAnimate()  //processing placeholder and error placeholders, resource images are cross-faded in, and the default animations are cancelled.
                    .placeholder(progressId)
                    .error(errorId)
                    .override(iv.getMeasuredWidth(), iv.getMeasuredHeight()))//原来通过override来.对加载在内存中的原图进行裁剪
                    .into(iv);
        }
    }

    @Override
    public void displayGif(ImageView iv, String url) {
        // The GIF request sets no placeholder, error image or size, so errorId appears only when
        // the url is empty.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(errorId);
        } else {
            Glide.with(iv.getContext())
                    .asGif()
                    .load(url)
                    .into(iv);
        }
    }

    /**
     * The Uri goes to Glide as given, with no empty check, using the library's loading and error
     * images and the 1024 cap.
     */
    @Override
    public void display(ImageView iv, Uri uri) {
        ((RequestBuilder) Glide.with(iv.getContext())
                .load(uri)
                .dontAnimate()  //processing placeholder and error placeholders, resource images are cross-faded in, and the default animations are cancelled.
                .placeholder(progressId)
                .error(errorId)
                .override(1024))
                .into(iv);
    }

    /**
     * Loads a Drawable that is already available, with only the 1024 size cap, so no placeholder
     * or error image is set.
     */
    @Override
    public void display(ImageView iv, Drawable drawable) {
        ((RequestBuilder) Glide.with(iv.getContext())
                .load(drawable)
                .override(1024))
                .into(iv);
    }

    @Override
    public void clearMemoryCache(final Context context) {
        // The try guards only code run on the calling thread; an exception thrown later inside the
        // posted Runnable is not caught here.
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //判断是不是UI线程
                Glide.get(context).clearMemory();
            } else {
                // Off the main thread the clear is posted to the main looper, so this method
                // returns before the memory cache has been cleared.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearMemory();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayVideoCover(ImageView iv, String url, int errorImg) {
        if (TextUtils.isEmpty(url)) {
            // An empty url shows errorImg directly; for a non-empty url, errorImg also serves as
            // placeholder and fallback, so the view shows one image while loading, on failure and
            // for a null model.
            iv.setImageResource(errorImg);
        } else {
            //显示视频第1秒(1000000微秒)的那一帧图像：
            RequestOptions options = new RequestOptions()
                    .frame(1000000L)
                    .centerCrop()
                    .error(errorImg) //设置错误图片
                    .dontAnimate()
                    .placeholder(errorImg)
                    .fallback(errorImg);
            // These options are applied to this request only.
            Glide.with(iv.getContext())
                    .load(url)
                    .apply(options)
                    .into(iv);
        }
    }

    @Override
    public void displayVideoCover(ImageView iv, String url) {
        // This is the same resource the errorId field holds.
        final int errorImgId = R.mipmap.ic_error;
        displayVideoCover(iv, url, errorImgId);
    }

    @Override
    public void clearDiskCache(final Context context) {
        //Glide的缓存清理分为两个方法，clearMemory清理缓存，必须在主线程中调用；
        // clearDiskCache清理磁盘缓存，必须在工作线程中去调用。
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //判断是不是UI线程
                // On the main thread the clear runs on a new plain thread and this method returns
                // at once; on any other thread the call blocks until the disk cache is cleared.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //Glide 磁盘缓存清理只能在子线程中执行，否则会报错：
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
