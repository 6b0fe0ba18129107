package com.prirerex.android.uilib.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal RecyclerView that pages like a ViewPager and loops its items endlessly (its adapter
 * is wrapped in a LoopRecyclerViewPagerAdapter). A drag turns the page once it has moved more
 * than triggerOffset of the page width; a fling turns it when its speed times flingFactor passes
 * the fling threshold. getAdapter answers the wrapped adapter; positions given to scrollToPosition
 * are real item positions.
 */
public class LoopRecyclerViewPager extends RecyclerView {

    private float mTriggerOffset = 0.25f;
    private float mFlingFactor = 0.15f;
    private LoopRecyclerViewPagerAdapter<?> mLoopAdapter;
    private int mDragStartPosition = NO_POSITION;
    private int mDragDistance;
    private boolean mFlung;

    public LoopRecyclerViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    mDragStartPosition = currentPosition();
                    mDragDistance = 0;
                    mFlung = false;
                } else if (newState == SCROLL_STATE_IDLE || newState == SCROLL_STATE_SETTLING) {
                    if (mDragStartPosition != NO_POSITION && !mFlung) {
                        int pageSize = isVertical() ? getHeight() : getWidth();
                        int target = mDragStartPosition;
                        if (pageSize > 0 && Math.abs(mDragDistance) > mTriggerOffset * pageSize) {
                            target += mDragDistance > 0 ? 1 : -1;
                        }
                        smoothScrollToPage(target);
                    }
                    mDragStartPosition = NO_POSITION;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mDragStartPosition != NO_POSITION) {
                    mDragDistance += isVertical() ? dy : dx;
                }
            }
        });
    }

    /**
     * Turns one page per fling; paging here rather than in an OnFlingListener leaves the listener
     * free for a SnapHelper.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        int start = mDragStartPosition != NO_POSITION ? mDragStartPosition : currentPosition();
        if (start == NO_POSITION) {
            return super.fling(velocityX, velocityY);
        }
        int velocity = isVertical() ? velocityY : velocityX;
        mFlung = true;
        if (Math.abs(velocity * mFlingFactor) > getMinFlingVelocity()) {
            smoothScrollToPage(start + (velocity > 0 ? 1 : -1));
        } else {
            smoothScrollToPage(start);
        }
        return true;
    }

    public void setTriggerOffset(float triggerOffset) {
        mTriggerOffset = triggerOffset;
    }

    public void setFlingFactor(float flingFactor) {
        mFlingFactor = flingFactor;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mLoopAdapter = adapter == null ? null : new LoopRecyclerViewPagerAdapter(adapter);
        super.setAdapter(mLoopAdapter);
        if (mLoopAdapter != null && mLoopAdapter.getActualItemCount() > 1) {
            super.scrollToPosition(middleStart());
        }
    }

    @Nullable
    @Override
    public Adapter getAdapter() {
        return mLoopAdapter == null ? null : mLoopAdapter.getmAdapter();
    }

    /**
     * Scrolls to the real item position, in the middle of the loop.
     */
    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(toLoopPosition(position));
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(toLoopPosition(position));
    }

    /**
     * The real item index of the page in view, or NO_POSITION when there is none.
     */
    public int getActualCurrentPosition() {
        int position = currentPosition();
        if (position == NO_POSITION || mLoopAdapter == null) {
            return NO_POSITION;
        }
        return mLoopAdapter.getActualPosition(position);
    }

    private int toLoopPosition(int position) {
        if (mLoopAdapter == null || mLoopAdapter.getActualItemCount() <= 1) {
            return position;
        }
        return middleStart() + position % mLoopAdapter.getActualItemCount();
    }

    private int middleStart() {
        int count = mLoopAdapter.getActualItemCount();
        int middle = LoopRecyclerViewPagerAdapter.LOOP_COUNT / 2;
        return middle - middle % count;
    }

    private void smoothScrollToPage(int position) {
        if (mLoopAdapter == null) {
            return;
        }
        int max = mLoopAdapter.getItemCount() - 1;
        super.smoothScrollToPosition(Math.max(0, Math.min(position, max)));
    }

    private boolean isVertical() {
        LayoutManager lm = getLayoutManager();
        return lm != null && lm.canScrollVertically();
    }

    /**
     * Adapter position of the child nearest the centre.
     */
    private int currentPosition() {
        LayoutManager lm = getLayoutManager();
        if (!(lm instanceof LinearLayoutManager) || getChildCount() == 0) {
            return NO_POSITION;
        }
        int center = isVertical() ? getHeight() / 2 : getWidth() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = isVertical() ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }
}
