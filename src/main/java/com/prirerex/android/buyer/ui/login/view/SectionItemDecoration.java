/*
 * Draws group headers into a RecyclerView from a list of keys that runs parallel to adapter
 * positions. getItemOffsets reserves mSectionHeight above each item that starts a new group.
 * onDraw paints a header into that gap for every attached child that starts a group. onDrawOver
 * paints a header pinned to the top for the first visible item, and pushes it up as the next group
 * arrives. All three read the shared keys list, which setData replaces, and onDrawOver needs the
 * parent to use a LinearLayoutManager.
 */
package com.prirerex.android.buyer.ui.login.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;

import java.util.List;

/**
 * 设置分组的item高度
 */

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 需要绘制的Item背景高度
     */
    private int mSectionHeight;
    /**
     * Item Header需要绘制的字体大小
     */
    private int mTextSize;
    /**
     * Item Header需要绘制的字体颜色和其背景色
     */
    private int mTextColor;
    /**
     * Background colour used both for the in-list headers and for the pinned top header.
     */
    private int mBgColor;
    /**
     * 绘制分组头部的画笔
     */
    private Paint mBgPaint;
    /**
     * 绘制分组头部字体的画笔
     */
    private TextPaint mTextPaint;
    /**
     * 绘制分组头部字体是用来获取字体的宽和高的，这样可以让其处于中间
     */
    private Rect mBounds;
    /**
     * 对应每个列表Item显示的分组Key
     */
    private List<String> keys;

    /**
     * 构造体
     *
     * @param keys 对应每个列表Item显示的分组Key
     */
    public SectionItemDecoration(Context context, List<String> keys) {
        // The list is kept by reference, so later changes to it take effect on the next layout or
        // draw pass.
        this.keys = keys;
        TypedValue typedValue = new TypedValue();
        mBgColor = context.getResources().getColor(R.color.bg_common);
        // getItemOffsets and both draw methods use this one height, so the reserved gap and the
        // painted band always match.
        mSectionHeight = DisplayUtil.dpToPx(20);
        mTextSize = DisplayUtil.spToPx(12);
        mTextColor = context.getResources().getColor(R.color.text_light);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mBounds = new Rect();
    }

    /**
     * Only swaps the list; it does not request a new layout or redraw by itself.
     */
    public void setData(List<String> keys) {
        this.keys = keys;
    }

    /**
     * 在itemview之下绘制内容
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        /*
         * view周围可绘制的位置
         */
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Only children currently attached are visited, so headers are painted just for items on
        // screen.
        for (int i = 0; i < childCount; i++) {
            View currentView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) currentView.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // Positions with no matching key are skipped; with 5 keys, position 5 or -1 gets no
            // header.
            if (keys == null || keys.isEmpty() || position > keys.size() - 1 || position <= -1) {
                continue;
            }
            //字体Y方向坐标  每一个分组的key，与前一个存在不同，才进行绘制，绘制到每一个类型的头部，而无需绘制到全部item条目
            if (position == 0) {//等于0的时候，肯定是第一次地方，则直接绘制即可
                drawSection(c, left, right, currentView, params, position);
            } else if (keys.get(position) != null && !keys.get(position).equals(keys.get(position - 1))) {
                // With keys [A, A, B], positions 0 and 2 get headers and position 1 does not; a
                // null key never gets a header.
                drawSection(c, left, right, currentView, params, position);
            }
        }
    }

    /**
     * itemview之上，要留出来绘制的高度，后续item的下移
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Uses the same guards and group test as onDraw, so a gap is reserved exactly where a
        // header is painted.
        if (keys == null || keys.isEmpty() || position > keys.size() - 1 || position <= -1) return;
        if (position == 0) {//等于0的时候，肯定是第一次地方，则需要进行距离顶部的空留
            // A top offset pushes the item down by one header height, which leaves the band that
            // onDraw fills.
            outRect.set(0, mSectionHeight, 0, 0);
            //集合中下一个条目的key和之前的key值不等。则需要对各自的头部进行空留，后续仅绘制头部即可
        } else if (keys.get(position) != null && !keys.get(position).equals(keys.get(position - 1))) {
            outRect.set(0, mSectionHeight, 0, 0);
        }
    }

    /**
     * 在界面的最上面绘制内容
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast needs a LinearLayoutManager; an empty list reports -1 here, and the next line
        // returns on it.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 ) return;
        if (keys == null || keys.isEmpty() || position > keys.size() - 1) return;
        // Records whether the canvas was saved, so restore is called only in pairs with save.
        boolean flag = false;
        String key = keys.get(position);
        if (key != null) {
            View child = parent.findViewHolderForLayoutPosition(position).itemView;
            //canvas的绘制起始点在左上角，也就是x轴（不是指屏幕坐标，是图纸坐标）
            if (position + 1 < keys.size()) {
                //当前第一个和下一个的key不同时，顶部分组头随下一个分组上推
                if (!key.equals(keys.get(position + 1))) {
                    //当第一个View的可见部分小于分组头高度时上推分组头
                    if ((child.getHeight() + child.getTop()) < mSectionHeight) {
                        // When the last item of a group shows less than a header height, the
                        // header moves up by the shortfall. For a 60px header and a child bottom
                        // (top + height) at 20px, the translate is -40, so the header's bottom
                        // follows the child's bottom off screen.
                        c.save();
                        flag = true;
                        //第一个View自身滑动超出限时，canvas的绘制x轴也就是第一个加入到视线的item的最上面也要Y开始轴
                        //以第二个View为基准向Y轴负方向移动第一个ItemView的高度与超出的高度的差值，就是我们要留白用来绘制悬停刘海的区域就能很好绘制固定View的效果
                        c.translate(0, child.getHeight() + child.getTop() - mSectionHeight);
                    }
                }
            }
            // The band spans the parent's width inside its horizontal padding and sits just below
            // the top padding.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mSectionHeight, mBgPaint);
            // The text height is measured so the baseline can centre the key vertically in the
            // band.
            mTextPaint.getTextBounds(key, 0, key.length(), mBounds);
            // Baseline = paddingTop + h - (h/2 - textH/2); with h = 60 and textH = 30 it lands
            // 45px below the padding, centring the text. The x position is a fixed 16dp.
            c.drawText(key, DisplayUtil.dpToPx(16), parent.getPaddingTop() + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
            if (flag) {
                c.restore();
            }
        }
    }

    /**
     * 绘制内容
     *
     * @param left        绘制内容区域left
     * @param right       绘制内容区域right
     * @param currentView 当前的view
     * @param params      当前view的params
     * @param position    当前view的Position
     */
    private void drawSection(Canvas canvas, int left, int right, View currentView, RecyclerView.LayoutParams params, int position) {
        // 绘制item背景色区域
        canvas.drawRect(left, currentView.getTop() - params.topMargin - mSectionHeight, right, currentView.getTop() - params.topMargin, mBgPaint);
        // 绘制item背景区域文字
        mTextPaint.getTextBounds(keys.get(position), 0, keys.get(position).length(), mBounds);
        // The band covers the header height just above the item's top margin, which is the gap
        // getItemOffsets reserved. The baseline uses the same centring formula as the pinned
        // header, measured up from the margin.
        canvas.drawText(keys.get(position),
                DisplayUtil.dpToPx(16),
                currentView.getTop() - params.topMargin - (mSectionHeight / 2 - mBounds.height() / 2),
                mTextPaint);
    }

}
