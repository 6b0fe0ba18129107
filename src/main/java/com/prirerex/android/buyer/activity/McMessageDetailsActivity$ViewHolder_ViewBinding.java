/*
 * Binds the four views of an attachment row holder from its inflated row view by resource id, and
 * clears them again. The constructor fills the holder fields at once, and unbind nulls both the
 * holder reference and its fields, so a binding object can be cleared only once.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class McMessageDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
  private McMessageDetailsActivity.ViewHolder target;

  public McMessageDetailsActivity$ViewHolder_ViewBinding(McMessageDetailsActivity.ViewHolder target, View source) {
    this.target = target;

    target.ifiStatusIv = Utils.findRequiredViewAsType(source, R.id.ifi_statusIv, "field 'ifiStatusIv'", ImageView.class);
    target.ifiStartIv = Utils.findRequiredViewAsType(source, R.id.ifi_startIv, "field 'ifiStartIv'", ImageView.class);
    target.ifiTextTv = Utils.findRequiredViewAsType(source, R.id.ifi_textTv, "field 'ifiTextTv'", TextView.class);
    target.ifiLayout = Utils.findRequiredViewAsType(source, R.id.ifi_layout, "field 'ifiLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    McMessageDetailsActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifiStatusIv = null;
    target.ifiStartIv = null;
    target.ifiTextTv = null;
    target.ifiLayout = null;
  }
}
