/*
 * Binds three TextViews of a TermsPoliciesActivity to their layout ids and sends each one's clicks
 * to the matching click method through Butter Knife's debouncing listener. The constructor looks
 * up and casts each view, stores it in the target's field, keeps its own reference for cleanup and
 * attaches the listener. unbind undoes all of this and may run only once.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class TermsPoliciesActivity_ViewBinding implements Unbinder {
  private TermsPoliciesActivity target;

  /**
   * Held apart from the target's field so unbind can still remove the listener after the target's
   * fields are nulled.
   */
  private View privacyView;

  private View cookieView;

  private View termsView;

  public TermsPoliciesActivity_ViewBinding(final TermsPoliciesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.privacyTv, "field 'privacyTv' and method 'clickPrivacy'");
    target.privacyTv = Utils.castView(view, R.id.privacyTv, "field 'privacyTv'", TextView.class);
    privacyView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid taps call clickPrivacy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.cookieTv, "field 'cookieTv' and method 'clickCookie'");
    target.cookieTv = Utils.castView(view, R.id.cookieTv, "field 'cookieTv'", TextView.class);
    cookieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCookie();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsTv, "field 'termsTv' and method 'clickTerms'");
    target.termsTv = Utils.castView(view, R.id.termsTv, "field 'termsTv'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTerms();
      }
    });
  }

  @Override
  public void unbind() {
    TermsPoliciesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a second unbind call fails at the check above instead
    // of reaching the already nulled references below.
    this.target = null;

    target.privacyTv = null;
    target.cookieTv = null;
    target.termsTv = null;

    // Removing each listener drops the anonymous listener's hold on target, so the views no longer
    // keep the activity reachable.
    privacyView.setOnClickListener(null);
    privacyView = null;
    cookieView.setOnClickListener(null);
    cookieView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
