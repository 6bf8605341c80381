/*
 * Wraps the custom_snackbar_view layout so callers reach its progress bar, action text and message
 * text as typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and then pass it to bind. bind resolves each child by id and either returns a complete binding
 * or throws an error that names the first absent view. Once created, a binding does not change and
 * holds the view instances the layout produced, so changing a field's state changes what is on
 * screen.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class CustomSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar snackBarProgressBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTextMessage;

  private CustomSnackbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar snackBarProgressBar, @NonNull TextView tvAction,
      @NonNull TextView tvTextMessage) {
    this.rootView = rootView;
    this.snackBarProgressBar = snackBarProgressBar;
    this.tvAction = tvAction;
    this.tvTextMessage = tvTextMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // it makes the inflater return the layout root rather than the parent, which is the view bind
    // must receive; attaching is then done by hand.
    View root = inflater.inflate(R.layout.custom_snackbar_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.snackBarProgressBar;
      ProgressBar snackBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBarProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTextMessage;
      TextView tvTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessage == null) {
        break missingId;
      }

      return new CustomSnackbarViewBinding((RelativeLayout) rootView, snackBarProgressBar, tvAction,
          tvTextMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
