/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview): adapter of the banner's pages. Subclasses
 * give the page layout and bind each item; when the banner loops, the pages repeat the list so
 * that paging never reaches an end.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages offered per list item when looping. */
    static final int LOOP_FACTOR = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean canLoop = true;
    private PageClickListener pageClickListener;

    interface PageClickListener {
        void onPageClick(View view, int realPosition);
    }

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** Makes the holder of one page; override to use a holder subclass. */
    public BaseViewHolder<T> createViewHolder(View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    protected int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<T> holder, int position) {
        final int real = getRealPosition(position);
        if (real < 0) return;
        holder.itemView.setOnClickListener(pageClickListener == null ? null
                : v -> pageClickListener.onPageClick(v, getRealPosition(holder.getAdapterPosition())));
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public int getItemViewType(int position) {
        int real = getRealPosition(position);
        return real < 0 ? 0 : getViewType(real);
    }

    @Override
    public int getItemCount() {
        int n = mList.size();
        return canLoop && n > 1 ? n * LOOP_FACTOR : n;
    }

    public int getRealPosition(int position) {
        int n = mList.size();
        if (n == 0 || position < 0) return -1;
        return position % n;
    }

    public List<T> getData() {
        return mList;
    }

    public int getListSize() {
        return mList.size();
    }

    void setData(List<T> list) {
        mList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        notifyDataSetChanged();
    }

    boolean isCanLoop() {
        return canLoop && mList.size() > 1;
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    void setPageClickListener(PageClickListener listener) {
        this.pageClickListener = listener;
    }
}
