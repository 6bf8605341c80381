/*
 * Binds the quote_recived_dialog layout, a CardView root holding a TextInputLayout, a
 * TextInputEditText, three TextViews and a plain View. inflate builds the tree and forwards its
 * root to bind. bind searches the six ids in order and calls the private constructor only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing one, so an
 * instance never carries a null field.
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

public final class QuoteRecivedDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The editable text field is etRemark. tvInput, despite its prefix, is the TextInputLayout, not
   * a TextView.
   */
  @NonNull
  public final TextInputEditText etRemark;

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

  /**
   * tvMessage, tvNo and tvYes share the TextView type, so swapped arguments would compile; the
   * order must match bind.
   */
  private QuoteRecivedDialogBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etRemark, @NonNull TextInputLayout tvInput,
      @NonNull TextView tvMessage, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull View viewLine) {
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
  public static QuoteRecivedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteRecivedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind instead of parent,
    // while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.quote_recived_dialog, parent, false);
    // Requesting attach with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteRecivedDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.etRemark;
      // Returns null for a non-ViewGroup root, so such a root fails at etRemark and never reaches
      // the cast.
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

      id = R.id.view_line;
      // R.id.view_line is the same id constant used by other layouts, but the search covers only
      // this root's descendants, so only this dialog's view is matched.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException here.
      return new QuoteRecivedDialogBinding((CardView) rootView, etRemark, tvInput, tvMessage, tvNo,
          tvYes, viewLine);
    }
    // For example, if only tvNo is missing, id holds R.id.tvNo and the message names it; tvYes and
    // view_line are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
