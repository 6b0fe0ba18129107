/*
 * Fills the four fields of one file-row holder from an inflated row view, and clears them again on
 * unbind.
 */
package com.prirerex.android.buyer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class ImageFileBaseFragment$ViewHolder_ViewBinding implements Unbinder {
  private ImageFileBaseFragment.ViewHolder target;

  public ImageFileBaseFragment$ViewHolder_ViewBinding(ImageFileBaseFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id makes the constructor throw instead of leaving a field
    // null.
    target.ifiStatusIv = Utils.findRequiredViewAsType(source, R.id.ifi_statusIv, "field 'ifiStatusIv'", ImageView.class);
    target.ifiStartIv = Utils.findRequiredViewAsType(source, R.id.ifi_startIv, "field 'ifiStartIv'", ImageView.class);
    target.ifiTextTv = Utils.findRequiredViewAsType(source, R.id.ifi_textTv, "field 'ifiTextTv'", TextView.class);
    target.ifiLayout = Utils.findRequiredViewAsType(source, R.id.ifi_layout, "field 'ifiLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageFileBaseFragment.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifiStatusIv = null;
    target.ifiStartIv = null;
    target.ifiTextTv = null;
    target.ifiLayout = null;
  }
}
