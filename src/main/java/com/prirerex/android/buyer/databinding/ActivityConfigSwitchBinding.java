/*
 * Binds the eleven views of the activity_config_switch layout to typed, non-null fields. Both
 * inflate overloads inflate the layout unattached and hand the root to bind. bind looks up an
 * EditText, four RadioButtons, two RadioGroups and four FontTextViews in a fixed order, then calls
 * the private constructor. The first missing id aborts binding, so an instance exists only when
 * the whole set is present.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityConfigSwitchBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view; private, so it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etWord;

  /**
   * The four RadioButton fields share a type and are told apart only by their ids. Any pairing
   * with rgSandbox or rgUrl comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton rbSandboxClose;

  @NonNull
  public final RadioButton rbSandboxOpen;

  @NonNull
  public final RadioButton rbSit;

  @NonNull
  public final RadioButton rbUat;

  @NonNull
  public final RadioGroup rgSandbox;

  @NonNull
  public final RadioGroup rgUrl;

  @NonNull
  public final FontTextView tvGoH5;

  @NonNull
  public final FontTextView tvGoRoboto;

  @NonNull
  public final FontTextView tvTitle1;

  @NonNull
  public final FontTextView tvTitle2;

  /**
   * Private; bind supplies all eleven arguments only after each lookup has returned non-null, so
   * every field is set.
   */
  private ActivityConfigSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etWord,
      @NonNull RadioButton rbSandboxClose, @NonNull RadioButton rbSandboxOpen,
      @NonNull RadioButton rbSit, @NonNull RadioButton rbUat, @NonNull RadioGroup rgSandbox,
      @NonNull RadioGroup rgUrl, @NonNull FontTextView tvGoH5, @NonNull FontTextView tvGoRoboto,
      @NonNull FontTextView tvTitle1, @NonNull FontTextView tvTitle2) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.rbSandboxClose = rbSandboxClose;
    this.rbSandboxOpen = rbSandboxOpen;
    this.rbSit = rbSit;
    this.rbUat = rbUat;
    this.rgSandbox = rgSandbox;
    this.rgUrl = rgUrl;
    this.tvGoH5 = tvGoH5;
    this.tvGoRoboto = tvGoRoboto;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. With attachToParent true, addView below
    // attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_config_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etWord;
      EditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.rbSandboxClose;
      // The radio buttons are looked up directly rather than through their groups.
      // findChildViewById searches each child's whole subtree, so nesting does not matter as long
      // as the id is unique in the tree.
      RadioButton rbSandboxClose = ViewBindings.findChildViewById(rootView, id);
      if (rbSandboxClose == null) {
        break missingId;
      }

      id = R.id.rbSandboxOpen;
      RadioButton rbSandboxOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbSandboxOpen == null) {
        break missingId;
      }

      id = R.id.rbSit;
      RadioButton rbSit = ViewBindings.findChildViewById(rootView, id);
      if (rbSit == null) {
        break missingId;
      }

      id = R.id.rbUat;
      RadioButton rbUat = ViewBindings.findChildViewById(rootView, id);
      if (rbUat == null) {
        break missingId;
      }

      // The groups are checked after the buttons, so if a button and a group are both absent, the
      // button's id is the one reported.
      id = R.id.rgSandbox;
      RadioGroup rgSandbox = ViewBindings.findChildViewById(rootView, id);
      if (rgSandbox == null) {
        break missingId;
      }

      id = R.id.rgUrl;
      RadioGroup rgUrl = ViewBindings.findChildViewById(rootView, id);
      if (rgUrl == null) {
        break missingId;
      }

      id = R.id.tvGoH5;
      FontTextView tvGoH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoH5 == null) {
        break missingId;
      }

      // A null for tvGoRoboto means tvTitle1 and tvTitle2 are never looked up; only tvGoRoboto
      // appears in the error.
      id = R.id.tvGoRoboto;
      FontTextView tvGoRoboto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRoboto == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      FontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      FontTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityConfigSwitchBinding((ConstraintLayout) rootView, etWord, rbSandboxClose,
          rbSandboxOpen, rbSit, rbUat, rgSandbox, rgUrl, tvGoH5, tvGoRoboto, tvTitle1, tvTitle2);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
