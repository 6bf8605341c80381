/*
 * Binds the register_dialog layout, rooted in a CardView, to twelve typed child views. inflate
 * loads the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each child by resource ID in a fixed order and constructs the object only when all twelve are
 * present; otherwise it throws naming the first missing ID. Several XML IDs use underscores while
 * the fields use camel case, so the field name and the R.id name differ for those views.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class RegisterDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayoutDob;

    @NonNull
    public final EditText etDob;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout rlBtnContinue;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ConstraintLayout topConstraint;

    @NonNull
    public final TextView tvCodeText;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSkip;

    /**
     * Private, so every instance passes through bind; the CardView root plus twelve views are
     * stored in lookup order.
     */
    private RegisterDialogBinding(@NonNull CardView rootView,
        @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayoutDob,
        @NonNull EditText etDob, @NonNull EditText etMobileNumber,
        @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlBtnContinue,
        @NonNull TextView textView4, @NonNull ConstraintLayout topConstraint,
        @NonNull TextView tvCodeText, @NonNull TextView tvCountryCode, @NonNull TextView tvRegister,
        @NonNull TextView tvSkip) {
      this.rootView = rootView;
      this.constraintLayout2 = constraintLayout2;
      this.constraintLayoutDob = constraintLayoutDob;
      this.etDob = etDob;
      this.etMobileNumber = etMobileNumber;
      this.relativeLayout2 = relativeLayout2;
      this.rlBtnContinue = rlBtnContinue;
      this.textView4 = textView4;
      this.topConstraint = topConstraint;
      this.tvCodeText = tvCodeText;
      this.tvCountryCode = tvCountryCode;
      this.tvRegister = tvRegister;
      this.tvSkip = tvSkip;
    }

    /**
     * Returns the CardView root typed as such, so card methods are available without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
      return rootView;
    }

    @NonNull
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the returned view has no parent layout params and is not attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false and attaching is done by addView below; passing attachToParent
      // true with a null parent throws NullPointerException there.
      View root = inflater.inflate(R.layout.register_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RegisterDialogBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each lookup, so after any break it names the view that was not
      // found; only the first missing view in this order is reported.
      missingId: {
        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout2 == null) {
          break missingId;
        }

        // The XML ID uses an underscore, so R.id.constraintLayout_dob maps to the field
        // constraintLayoutDob.
        id = R.id.constraintLayout_dob;
        ConstraintLayout constraintLayoutDob = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutDob == null) {
          break missingId;
        }

        // Same mapping: R.id.et_dob is the field etDob, so search the layout for et_dob, not
        // etDob.
        id = R.id.et_dob;
        EditText etDob = ViewBindings.findChildViewById(rootView, id);
        if (etDob == null) {
          break missingId;
        }

        id = R.id.etMobileNumber;
        EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
        if (etMobileNumber == null) {
          break missingId;
        }

        id = R.id.relativeLayout2;
        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout2 == null) {
          break missingId;
        }

        id = R.id.rlBtnContinue;
        RelativeLayout rlBtnContinue = ViewBindings.findChildViewById(rootView, id);
        if (rlBtnContinue == null) {
          break missingId;
        }

        id = R.id.textView4;
        TextView textView4 = ViewBindings.findChildViewById(rootView, id);
        if (textView4 == null) {
          break missingId;
        }

        // R.id.top_constraint is stored as topConstraint.
        id = R.id.top_constraint;
        ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
        if (topConstraint == null) {
          break missingId;
        }

        id = R.id.tvCodeText;
        TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
        if (tvCodeText == null) {
          break missingId;
        }

        // R.id.tv_country_code is stored as tvCountryCode.
        id = R.id.tv_country_code;
        TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
        if (tvCountryCode == null) {
          break missingId;
        }

        id = R.id.tvRegister;
        TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
        if (tvRegister == null) {
          break missingId;
        }

        id = R.id.tvSkip;
        TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
        if (tvSkip == null) {
          break missingId;
        }

        // The cast throws ClassCastException if bind is handed a view that is not a CardView.
        return new RegisterDialogBinding((CardView) rootView, constraintLayout2,
            constraintLayoutDob, etDob, etMobileNumber, relativeLayout2, rlBtnContinue, textView4,
            topConstraint, tvCodeText, tvCountryCode, tvRegister, tvSkip);
      }
      // Builds the message from the resource name, e.g. a missing skip label yields one ending in
      // com.fenneren.rimsapp_customer_customer:id/tvSkip.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
