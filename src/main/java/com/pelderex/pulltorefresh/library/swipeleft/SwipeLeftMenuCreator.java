package com.pelderex.pulltorefresh.library.swipeleft;

/** Fills the swipe-left menu of a row; {@link SwipeLeftMenu#getViewType()} tells which row kind. */
public interface SwipeLeftMenuCreator {
    void create(SwipeLeftMenu menu);
}
