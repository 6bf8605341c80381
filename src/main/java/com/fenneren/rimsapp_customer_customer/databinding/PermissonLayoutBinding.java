/*
 * Binds the permisson_layout layout, a CardView root holding four TextViews and one plain View, to
 * final fields. inflate builds the tree from the layout and hands it to bind. bind looks up the
 * five ids in a fixed order and calls the private constructor only when every lookup succeeds, so
 * a built instance never holds a null view.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class PermissonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionMessage;

  @NonNull
  public final TextView tvSetting;

  /**
   * Typed as plain View, so a widget of any class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Four parameters share the TextView type, so a swapped argument would compile; the order must
   * match the lookups in bind.
   */
  private PermissonLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPermission, @NonNull TextView tvPermissionMessage,
      @NonNull TextView tvSetting, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPermission = tvPermission;
    this.tvPermissionMessage = tvPermissionMessage;
    this.tvSetting = tvSetting;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind, while
    // parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.permisson_layout, parent, false);
    // A true flag with a null parent ends in a NullPointerException, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissonLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvCancel;
      // Lookups run as tvCancel, tvPermission, tvPermissionMessage, tvSetting, view_line. If both
      // tvPermission and tvSetting are absent, only tvPermission is reported, because the break
      // skips every later search.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionMessage;
      TextView tvPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMessage == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even when all five children
      // were found.
      return new PermissonLayoutBinding((CardView) rootView, tvCancel, tvPermission,
          tvPermissionMessage, tvSetting, viewLine);
    }
    // The message names the first missing id, for example package:id/tvSetting when only tvSetting
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
