/*
 * Gives typed access to the custome_dialog layout, a title text and two buttons under a
 * RelativeLayout root. Callers get an instance only through inflate or bind, since the constructor
 * is private. bind checks noBtn, okBtn and tvTitle in that order and stops at the first one the
 * view tree lacks.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class CustomeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvTitle;

  private CustomeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button noBtn,
      @NonNull Button okBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.okBtn = okBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noBtn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a RelativeLayout, even when
      // all three children were found.
      return new CustomeDialogBinding((RelativeLayout) rootView, noBtn, okBtn, tvTitle);
    }
    // Reached only through a break, and id still holds the id that failed: if okBtn is absent, the
    // message ends with its name in package:id/okBtn form, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
