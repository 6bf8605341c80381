/*
 * Binds the deal_done_dialog card: a Material TextInputLayout and TextInputEditText, a message
 * text, text views for yes and no, and a divider view. Creation runs through inflate into bind,
 * which checks six ids in a fixed order before building the instance. The first absent id stops
 * the bind with a NullPointerException that names it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenneren.rimsapp_customer_customer.R;

public final class DealDoneDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etRemark;

  /**
   * Typed as TextInputLayout, so the lookup below fails with ClassCastException if the view with
   * id tvInput is of another type.
   */
  @NonNull
  public final TextInputLayout tvInput;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View viewLine;

  private DealDoneDialogBinding(@NonNull CardView rootView, @NonNull TextInputEditText etRemark,
      @NonNull TextInputLayout tvInput, @NonNull TextView tvMessage, @NonNull TextView tvNo,
      @NonNull TextView tvYes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvInput = tvInput;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the CardView root itself, which bind then casts.
    View root = inflater.inflate(R.layout.deal_done_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDoneDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // etRemark is checked before tvInput, so when both are absent the message names etRemark.
      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextInputLayout tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The view_line id is shared with other layouts, but this lookup only sees views under this
      // dialog's root.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which keeps the @NonNull fields true.
      return new DealDoneDialogBinding((CardView) rootView, etRemark, tvInput, tvMessage, tvNo,
          tvYes, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
