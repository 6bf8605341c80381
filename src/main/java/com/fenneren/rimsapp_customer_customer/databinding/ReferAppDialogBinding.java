/*
 * Binds the refer_app_dialog layout. inflate loads the layout and hands its root to bind, which
 * looks up seven child views by resource ID and stores them in final fields next to the
 * ConstraintLayout root. Callers can either inflate a fresh view tree or call bind on a view
 * inflated elsewhere. Both paths go through bind, so a missing view fails in the same place, and
 * once built the object only hands out the views it holds.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenneren.rimsapp_customer_customer.R;

public final class ReferAppDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRefer;

    @NonNull
    public final TextInputEditText etReceiverName;

    @NonNull
    public final TextInputEditText etReceiverNumber;

    @NonNull
    public final CardView referCard;

    @NonNull
    public final TextView tvRefer;

    @NonNull
    public final TextInputLayout tvUserMobile;

    @NonNull
    public final TextInputLayout tvUserName;

    private ReferAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefer,
        @NonNull TextInputEditText etReceiverName, @NonNull TextInputEditText etReceiverNumber,
        @NonNull CardView referCard, @NonNull TextView tvRefer, @NonNull TextInputLayout tvUserMobile,
        @NonNull TextInputLayout tvUserName) {
      this.rootView = rootView;
      this.btnRefer = btnRefer;
      this.etReceiverName = etReceiverName;
      this.etReceiverNumber = etReceiverNumber;
      this.referCard = referCard;
      this.tvRefer = tvRefer;
      this.tvUserMobile = tvUserMobile;
      this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ReferAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent, so the view comes back unattached and without layout params from any
      // parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferAppDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so a given parent still supplies layout params while attaching is
      // done by hand below; with attachToParent true and a null parent, addView throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.refer_app_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ReferAppDialogBinding bind(@NonNull View rootView) {
      int id;
      // id always holds the ID being tried, so a break leaves it naming the view that was not
      // found; lookups run in field order and only the first missing view is reported.
      missingId: {
        id = R.id.btnRefer;
        Button btnRefer = ViewBindings.findChildViewById(rootView, id);
        if (btnRefer == null) {
          break missingId;
        }

        id = R.id.etReceiverName;
        TextInputEditText etReceiverName = ViewBindings.findChildViewById(rootView, id);
        if (etReceiverName == null) {
          break missingId;
        }

        id = R.id.etReceiverNumber;
        TextInputEditText etReceiverNumber = ViewBindings.findChildViewById(rootView, id);
        if (etReceiverNumber == null) {
          break missingId;
        }

        id = R.id.referCard;
        CardView referCard = ViewBindings.findChildViewById(rootView, id);
        if (referCard == null) {
          break missingId;
        }

        id = R.id.tvRefer;
        TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
        if (tvRefer == null) {
          break missingId;
        }

        id = R.id.tvUserMobile;
        TextInputLayout tvUserMobile = ViewBindings.findChildViewById(rootView, id);
        if (tvUserMobile == null) {
          break missingId;
        }

        id = R.id.tvUserName;
        TextInputLayout tvUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvUserName == null) {
          break missingId;
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout, for example a
        // root from another layout.
        return new ReferAppDialogBinding((ConstraintLayout) rootView, btnRefer, etReceiverName,
            etReceiverNumber, referCard, tvRefer, tvUserMobile, tvUserName);
      }
      // Turns the numeric ID into its full resource name, e.g. a missing receiver number field
      // gives a message ending in com.fenneren.rimsapp_customer_customer:id/etReceiverNumber.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
