/*
 * Switches a MultiStateView between its content, empty, error and loading states. It also swaps in
 * custom views for the error, loading and empty states.
 */
package com.example.ktbaselib.ext

import android.view.View

import com.kennyc.view.MultiStateView

fun MultiStateView.showContentView() {
    viewState = MultiStateView.ViewState.CONTENT
}

fun MultiStateView.showEmptyView() {
    viewState = MultiStateView.ViewState.EMPTY
}

fun MultiStateView.showErrorView() {
    viewState = MultiStateView.ViewState.ERROR
}

fun MultiStateView.showLoadingView() {
    viewState = MultiStateView.ViewState.LOADING
}

fun MultiStateView.addErrorView(view: View) {
    // The previous view for this state is removed first so old views do not pile up as children;
    // false leaves the currently shown state unchanged.
    getView(MultiStateView.ViewState.ERROR)?.let { removeView(it) }
    setViewForState(view, MultiStateView.ViewState.ERROR, false)
}

fun MultiStateView.addLoadingView(view: View) {
    getView(MultiStateView.ViewState.LOADING)?.let { removeView(it) }
    setViewForState(view, MultiStateView.ViewState.LOADING, false)
}

fun MultiStateView.addEmptyView(view: View) {
    getView(MultiStateView.ViewState.EMPTY)?.let { removeView(it) }
    setViewForState(view, MultiStateView.ViewState.EMPTY, false)
}
