/*
 * Wraps the business_name_cell layout, a RelativeLayout holding two TextViews, so callers reach
 * those views through typed fields instead of repeated lookups. Both inflate overloads lead into
 * bind, which finds each required child once and fails fast if any is absent. The resulting object
 * holds only final references and does not change after construction.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class BusinessNameCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tvBusinessName;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private BusinessNameCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView tvBusinessName) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.tvBusinessName = tvBusinessName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessNameCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessNameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params without adding the view. Adding happens explicitly below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.business_name_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessNameCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      return new BusinessNameCellBinding((RelativeLayout) rootView, confirmButton, tvBusinessName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
