/*
 * An ImageView target for Glide that does not show the loaded bitmap as is. It scales the bitmap
 * to fit a square of defaultSize pixels, shrinks it to 80 percent and draws it centred on a
 * transparent square canvas of that size. setResource drives the chain. mergeBitmap builds the
 * result canvas, takes the shrunken image from getScaledBitmap and takes a second blank canvas of
 * the same size from getOriginalBitmap.
 */
package com.prirerex.android.baselib.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * @desc: 把原始的 bitmap 画布 缩小，同时把图片缩小，再融合并设置给 ImageView
 */

public class TransformationScaleReduce extends ImageViewTarget<Bitmap> {

    /**
     * Both sides come from the single defaultSize, so the canvas is always square.
     */
    private int originalWidth;  //原始的画布宽
    private int originalHeight; //原始的画布高

    public TransformationScaleReduce(ImageView view, int defaultSize) {
        super(view);
        this.originalWidth = defaultSize; //相对屏幕，图片显示的百分比反应到实际画布的大小
        this.originalHeight = defaultSize;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A null resource is ignored, which leaves the view as it was.
        if (resource != null) {
            resource = mergeBitmap(resource);
            view.setImageBitmap(resource);

        }
    }

    /**
     * @desc: 创建原始画布 (缩小后的画布)
     */
    private Bitmap getOriginalBitmap() {
        return Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * @desc: 缩小图片
     */
    private Bitmap getScaledBitmap(Bitmap sourceBitmap) {
        //根据屏幕内图像实际大小显示
        int sourceW = sourceBitmap.getWidth();
        int sourceH = sourceBitmap.getHeight();
        int changeW;
        int changeH;

        if (sourceW >= sourceH) {
            //宽大于高
            changeW = originalWidth;
            // Landscape or square source: the width is pinned to the canvas and the height keeps
            // the ratio, e.g. a 400x100 source on a 200 canvas gives scale 0.5 and 200x50.
            float scale = changeW * 1.0f / sourceW;
            changeH = (int) (sourceH * scale);

        } else {
            //高大于宽
            changeH = originalHeight;
            // Portrait source: the height is pinned instead, so a 100x400 source on a 200 canvas
            // gives 50x200; the int cast truncates.
            float scale = changeH * 1.0f / sourceH;
            changeW = (int) (sourceW * scale);
        }
        // 再缩小到 80%
        double scale = 0.8;
        // The cast truncates. Each side is kept at least 1, since a very thin source could round
        // a side to 0 and createScaledBitmap rejects 0.
        changeH = Math.max(1, Double.valueOf(changeH * scale).intValue());
        changeW = Math.max(1, Double.valueOf(changeW * scale).intValue());
        // After the 80 percent step the 200x50 example becomes 160x40; the true flag asks for
        // filtering while scaling.
        return Bitmap.createScaledBitmap(sourceBitmap, changeW, changeH, true);
    }

    /**
     * @desc: 融合图片，让画布恢复原来大小, 图片居中显示
     */
    private Bitmap mergeBitmap(Bitmap sourceBitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(resultBitmap);
        //计算要绘制的bitmap的大小
        Bitmap temp = getScaledBitmap(sourceBitmap);
        Bitmap back = getOriginalBitmap();
        //获取要绘制到Canvas的bitmap的位置信息
        Rect src = new Rect(0, 0, temp.getWidth(), temp.getHeight());
        Rect dst = new Rect(0, 0, back.getWidth(), back.getHeight());

        // Centring offsets: with a 200 canvas and a 160x40 image, dx = 100 - 80 = 20 and dy = 100
        // - 20 = 80, so the image lands at 20,80 to 180,120; integer division can shift odd sizes
        // by one pixel.
        int dx = (back.getWidth() / 2) - (temp.getWidth() / 2);
        int dy = (back.getHeight() / 2) - (temp.getHeight() / 2);
        Rect backRect = new Rect(dx, dy, temp.getWidth() + dx, temp.getHeight() + dy);

        canvas.drawBitmap(temp, src, backRect, null);
        canvas.drawBitmap(back, dst, dst, null);
        return resultBitmap;
    }
}
