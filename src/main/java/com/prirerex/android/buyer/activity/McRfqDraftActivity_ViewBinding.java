/*
 * Binds the draft screen's swipe list and content block on top of the base binding. Unbinding
 * clears these two fields first and then calls the parent's unbind.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.swipe.SwipeListView;

public class McRfqDraftActivity_ViewBinding extends BaseTopBarNoDataFragmentActivity_ViewBinding {
  private McRfqDraftActivity target;

  public McRfqDraftActivity_ViewBinding(McRfqDraftActivity target, View source) {
    // The parent binding runs first, so the base views are ready before this subclass's lookups.
    super(target, source);

    this.target = target;

    target.slvRfqDraft = Utils.findRequiredViewAsType(source, R.id.slvRfqDraft, "field 'slvRfqDraft'", SwipeListView.class);
    target.rdLlBlock = Utils.findRequiredViewAsType(source, R.id.rd_llBlock, "field 'rdLlBlock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    McRfqDraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvRfqDraft = null;
    target.rdLlBlock = null;

    // Runs after this class has cleared its fields. The parent then clears its own.
    super.unbind();
  }
}
