/*
 * Stand-in for MultiStateView (com.kennyc.view): a FrameLayout holding one view per state
 * (content, loading, error, empty) and showing only the view of the current state. A child
 * declared in the layout is the content view; the other states' views come from
 * setViewForState or from the layout attributes msv_loadingView / msv_emptyView /
 * msv_errorView (layout ids) and msv_viewState (content, error, empty, loading).
 */
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public enum ViewState { CONTENT, LOADING, ERROR, EMPTY }

    public interface StateListener {
        void onStateChanged(ViewState viewState);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private ViewState viewState = ViewState.CONTENT;
    private StateListener listener;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            int loading = attrs.getAttributeResourceValue(RES_AUTO, "msv_loadingView", 0);
            int empty = attrs.getAttributeResourceValue(RES_AUTO, "msv_emptyView", 0);
            int error = attrs.getAttributeResourceValue(RES_AUTO, "msv_errorView", 0);
            if (loading != 0) setViewForState(inflater.inflate(loading, this, false), ViewState.LOADING);
            if (empty != 0) setViewForState(inflater.inflate(empty, this, false), ViewState.EMPTY);
            if (error != 0) setViewForState(inflater.inflate(error, this, false), ViewState.ERROR);
            int state = attrs.getAttributeIntValue(RES_AUTO, "msv_viewState", 0);
            ViewState[] order = {ViewState.CONTENT, ViewState.ERROR, ViewState.EMPTY, ViewState.LOADING};
            if (state >= 0 && state < order.length) viewState = order[state];
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state == viewState) return;
        viewState = state;
        applyState();
        if (listener != null) listener.onStateChanged(state);
    }

    public StateListener getListener() {
        return listener;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case ERROR:
                return errorView;
            case EMPTY:
                return emptyView;
            default:
                return contentView;
        }
    }

    public void setViewForState(View view, ViewState state) {
        setViewForState(view, state, false);
    }

    /** Puts view in as the given state's view (replacing an earlier one), optionally switching to it. */
    public void setViewForState(View view, ViewState state, boolean switchToState) {
        View old = getView(state);
        if (old != null && old != view) super.removeView(old);
        switch (state) {
            case LOADING:
                loadingView = view;
                break;
            case ERROR:
                errorView = view;
                break;
            case EMPTY:
                emptyView = view;
                break;
            default:
                contentView = view;
                break;
        }
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            super.addView(view, -1, view.getLayoutParams() != null ? view.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (switchToState) setViewState(state);
        else applyState();
    }

    public void setViewForState(int layoutRes, ViewState state, boolean switchToState) {
        setViewForState(LayoutInflater.from(getContext()).inflate(layoutRes, this, false), state, switchToState);
    }

    public void setViewForState(int layoutRes, ViewState state) {
        setViewForState(layoutRes, state, false);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != contentView && child != loadingView && child != errorView && child != emptyView) {
            contentView = child;
        }
        applyState();
    }

    @Override
    public void removeView(View view) {
        if (view == contentView) contentView = null;
        if (view == loadingView) loadingView = null;
        if (view == errorView) errorView = null;
        if (view == emptyView) emptyView = null;
        super.removeView(view);
    }

    private void applyState() {
        View shown = getView(viewState);
        if (shown == null) shown = contentView;
        View[] all = {contentView, loadingView, errorView, emptyView};
        for (View v : all) {
            if (v != null) v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }
}
