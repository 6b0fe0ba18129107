/*
 * Paints a white fill over the whole view, then paints a bottom strip shadowSize tall whose black
 * shadow is blurred and shifted down by shadowSize. One Paint is reused for both shapes, so the
 * shadow layer is set between the two draws and cleared afterwards.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BottomShadowView extends View {
    private Paint paint;
    private RectF rect;
    /**
     * Used as blur radius, downward offset and strip height at once; starts at 20.
     */
    private float shadowSize;

    public BottomShadowView(Context context) {
        super(context);
        this.rect=new RectF(0,0,0,0);
        init();

    }

    public BottomShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rect=new RectF(0,0,0,0);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        shadowSize = 20;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        rect.left =  0;
        rect.top = 0;
        rect.right = width;
        rect.bottom = height;
        canvas.drawRect(rect,paint);
        // Set only after the full fill so just the strip casts a shadow; with height 100 and size
        // 20 the strip spans 80 to 100.
        paint.setShadowLayer(shadowSize,0.0f,shadowSize,Color.BLACK);
        canvas.drawRect(0,height-shadowSize,width,height,paint);

        // Cleared so the next onDraw's full fill has no shadow.
        paint.setShadowLayer(0, 0, 0, 0);//reset setShadowLayer
    }

    public void setShadowSize(float size) {
        shadowSize = size;
        invalidate();
    }
}
