/*
 * Binds the custom_feedback_dialog layout, a RelativeLayout root with an EditText, a RatingBar and
 * a submit Button, so a caller can read the typed text and rating through final fields. inflate
 * creates the view tree and delegates to bind. bind finds etText, lRating and submitBtn in that
 * order and constructs the holder only when all three exist. The same etText and submitBtn ids
 * also appear in the complaint dialog binding, but each class searches only under its own root.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class CustomFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RatingBar lRating;

  @NonNull
  public final Button submitBtn;

  private CustomFeedbackDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull RatingBar lRating, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.etText = etText;
    this.lRating = lRating;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeedbackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // If etText is found but the RatingBar is absent, id is now R.id.lRating and the exception
      // message names that id; submitBtn is then never looked up.
      id = R.id.lRating;
      RatingBar lRating = ViewBindings.findChildViewById(rootView, id);
      if (lRating == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException even though every child is present.
      return new CustomFeedbackDialogBinding((RelativeLayout) rootView, etText, lRating, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
