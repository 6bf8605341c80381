/*
 * Binds the custom_complaint_dialog layout, a RelativeLayout holding a Spinner, an EditText and a
 * Button, into one object with final typed fields. Callers obtain it through inflate, which always
 * routes through bind, or they call bind on a view they already have. bind verifies that all three
 * children exist before the private constructor runs. No listeners or data are set here; the
 * fields are only references for the caller to wire up.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class CustomComplaintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner complaintSpin;

  @NonNull
  public final EditText etText;

  @NonNull
  public final Button submitBtn;

  private CustomComplaintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner complaintSpin, @NonNull EditText etText, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.complaintSpin = complaintSpin;
    this.etText = etText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomComplaintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomComplaintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the returned root is the dialog layout itself.
    // When attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_complaint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomComplaintDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.complaintSpin;
      Spinner complaintSpin = ViewBindings.findChildViewById(rootView, id);
      if (complaintSpin == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // Checked last; if complaintSpin and etText exist but this Button does not, id holds
      // R.id.submitBtn when the block exits.
      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new CustomComplaintDialogBinding((RelativeLayout) rootView, complaintSpin, etText,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
