/*
 * Declares the image-loading operations the app reaches through ImageLoader. There are display
 * overloads that differ by source type (url, Uri, Drawable) and by how placeholder and error
 * images are given. There are also dedicated loaders for thumbnails, circles, avatars, GIFs and
 * video covers, plus two cache-clearing calls. Each implementation chooses the library and follows
 * its threading rules.
 */
package com.prirerex.android.baselib.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 描述　: 定义加载图片请求行相关方法，具体的封装实现由各自的请求实现类去实现
 */

public interface IImageRequest {
    /**
     * In this and the next two methods, the int parameters are image resource ids, as
     * GlideImageRequest uses them.
     */
    void display(ImageView iv, String url, int holderImg, int errorImg);

    void displayThumbnail(ImageView iv, String url, int holderImg, int errorImg);

    void displayCircle(ImageView iv, String url, int holderImg, int errorImg);

    void display(ImageView iv, String url, Drawable holder, Drawable error);

    void display(ImageView iv, String url);

    /**
     * 显示用户头像：加载中和失败时显示默认头像
     */
    void displayAvatar(ImageView iv, String url);

    void displayThumbnail(ImageView iv, String url);

    /**
     * 显示gif图片
     */
    void displayGif(ImageView iv, String url);

    void display(ImageView iv, Uri uri);

    void display(ImageView iv, Drawable drawable);

    /**
     * 清理内存缓存
     */
    void clearMemoryCache(Context context);

    /**
     * 清理硬盘中的缓存
     */
    void clearDiskCache(Context context);

    /**
     * 加载视频封面，出错时显示默认错误图片
     *
     * @param iv=目标imageView
     * @param url=视频路径
     */
    void displayVideoCover(ImageView iv, String url);

    /**
     * 加载视频封面
     */
    void displayVideoCover(ImageView iv, String url, int errorImg);
}
