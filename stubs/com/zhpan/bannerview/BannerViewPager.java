/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview): a RelativeLayout holding a ViewPager2 of
 * banner pages and a page indicator (id "bvp_layout_indicator" when the app defines that id).
 * It pages through the items given to create()/refreshData(), loops past the ends when allowed,
 * auto-plays every interval while attached (and, with a lifecycle, while resumed), and reports
 * page taps with the item position.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private int interval = 3000;
    private boolean autoPlay;
    private boolean canLoop = true;
    private boolean looping;
    private boolean stopLoopWhenDetached = true;
    private int scrollDuration;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int indicatorVisibility = View.VISIBLE;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) startLoop();
        else if (event == Lifecycle.Event.ON_PAUSE) stopLoop();
        else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this.lifecycleObserverRef());
        }
    };

    private LifecycleEventObserver lifecycleObserverRef() {
        return lifecycleObserver;
    }

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1 && autoPlay) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) next = 0;
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        int id = getResources().getIdentifier("bvp_layout_indicator", "id", context.getPackageName());
        indicator.setId(id != 0 ? id : View.generateViewId());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                indicator.setCurrent(real);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int realPosition(int position) {
        return adapter == null ? position : Math.max(0, adapter.getRealPosition(position));
    }

    // ---- configuration (fluent) ----

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setCanLoop(canLoop);
            adapter.setPageClickListener(onPageClickListener == null ? null
                    : (v, real) -> onPageClickListener.onPageClick(v, real));
        } else {
            stopLoop();
            viewPager.setAdapter(null);
        }
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener == null ? null : (v, real) -> listener.onPageClick(v, real));
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (callback == null) callbacks.clear();
        else callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (adapter != null) adapter.setCanLoop(canLoop);
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> stopLoopWhenDetachedFromWindow(boolean stop) {
        this.stopLoopWhenDetached = stop;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        this.indicatorSlideMode = mode;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        indicator.setVisibility(visibility);
        return this;
    }

    /** Old name of setIndicatorVisibility: true shows the indicator, false hides it. */
    public BannerViewPager<T> showIndicator(boolean show) {
        return setIndicatorVisibility(show ? View.VISIBLE : View.GONE);
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        return setIndicatorSliderWidth(width, width);
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams p = indicator.getLayoutParams();
        if (p instanceof MarginLayoutParams) {
            ((MarginLayoutParams) p).setMargins(left, top, right, bottom);
            indicator.setLayoutParams(p);
        }
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    public void removeLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.removeObserver(lifecycleObserver);
    }

    // ---- data and paging ----

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must be called before create");
        adapter.setCanLoop(canLoop);
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        indicator.setCount(adapter.getListSize());
        indicator.setVisibility(indicatorVisibility);
        int start = 0;
        if (adapter.isCanLoop()) {
            int n = adapter.getListSize();
            start = (adapter.getItemCount() / 2) / n * n;
        }
        viewPager.setCurrentItem(start, false);
        indicator.setCurrent(0);
        startLoop();
    }

    public void create() {
        create(adapter != null ? new ArrayList<>(adapter.getData()) : new ArrayList<>());
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        create(data);
    }

    public List<T> getData() {
        return adapter != null ? adapter.getData() : new ArrayList<>();
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getListSize() == 0) return;
        int current = viewPager.getCurrentItem();
        int target = current - realPosition(current) + item;
        viewPager.setCurrentItem(target, smoothScroll);
    }

    public void startLoop() {
        if (looping || !autoPlay || adapter == null || adapter.getListSize() <= 1) return;
        looping = true;
        handler.postDelayed(loopRunnable, interval);
    }

    public void startLoopNow() {
        stopLoop();
        if (!autoPlay || adapter == null || adapter.getListSize() <= 1) return;
        looping = true;
        handler.post(loopRunnable);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (stopLoopWhenDetached) stopLoop();
        super.onDetachedFromWindow();
    }

    /** Row of rounded sliders; the current one is drawn wider in the checked colour. */
    static class IndicatorView extends View {
        int count;
        int current;
        int normalWidth;
        int checkedWidth;
        int sliderHeight;
        int gap;
        int normalColor = Color.parseColor("#8C6C6D72");
        int checkedColor = Color.parseColor("#8C18171C");
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        IndicatorView(Context context) {
            super(context);
            float d = context.getResources().getDisplayMetrics().density;
            normalWidth = checkedWidth = sliderHeight = (int) (8 * d);
            gap = (int) (8 * d);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = count <= 0 ? 0 : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(w + getPaddingLeft() + getPaddingRight(),
                    sliderHeight + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) return;
            float x = getPaddingLeft();
            float r = sliderHeight / 2f;
            for (int i = 0; i < count; i++) {
                int w = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(x, getPaddingTop(), x + w, getPaddingTop() + sliderHeight);
                canvas.drawRoundRect(rect, r, r, paint);
                x += w + gap;
            }
        }
    }
}
