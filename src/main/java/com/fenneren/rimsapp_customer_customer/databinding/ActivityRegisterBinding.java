/*
 * Binds the activity_register layout, whose root is a RelativeLayout, to seventeen final typed
 * fields: two AppCompatButton views, five AppCompatEditText inputs, six AppCompatTextView labels,
 * two LinearLayout containers, a LinearLayoutCompat and a plain View. Both inflate overloads
 * create the view tree and end in bind. bind checks each child by ID in declaration order and
 * either constructs the instance or throws a NullPointerException naming the first absent ID. The
 * binding only holds references; the caller sets content and visibility.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatButton btnVerifyOtp;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatEditText etRefer;

  @NonNull
  public final LinearLayout llResendOtp;

  @NonNull
  public final LinearLayoutCompat llSignin;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNoAccountMessage;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignText;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * Declared as a plain View, so callers get only View methods without a cast; bind finds it under
   * the ID view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with all eighteen references non-null. Several
   * parameters share a type, so their order in the call below must match this list exactly.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSignUp, @NonNull AppCompatButton btnVerifyOtp,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etMobileNumber,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etOtp,
      @NonNull AppCompatEditText etRefer, @NonNull LinearLayout llResendOtp,
      @NonNull LinearLayoutCompat llSignin, @NonNull LinearLayout registerLayout,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvNoAccountMessage,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvSignIn,
      @NonNull AppCompatTextView tvSignText, @NonNull AppCompatTextView tvTimer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etOtp = etOtp;
    this.etRefer = etRefer;
    this.llResendOtp = llResendOtp;
    this.llSignin = llSignin;
    this.registerLayout = registerLayout;
    this.tvMessage = tvMessage;
    this.tvNoAccountMessage = tvNoAccountMessage;
    this.tvResendOtp = tvResendOtp;
    this.tvSignIn = tvSignIn;
    this.tvSignText = tvSignText;
    this.tvTimer = tvTimer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters only, while addView
    // below does any attaching. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The search ends at the first null. A layout with every view except etOtp and tvTimer reports
    // etOtp, the earlier of the two in this order, and the views already found are dropped.
    missingId: {
      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnVerifyOtp;
      AppCompatButton btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOtp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etRefer;
      AppCompatEditText etRefer = ViewBindings.findChildViewById(rootView, id);
      if (etRefer == null) {
        break missingId;
      }

      // llResendOtp is resolved from the ID ll_resend_otp; it is the layout ID, not the field
      // name, that must exist.
      id = R.id.ll_resend_otp;
      LinearLayout llResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (llResendOtp == null) {
        break missingId;
      }

      id = R.id.llSignin;
      LinearLayoutCompat llSignin = ViewBindings.findChildViewById(rootView, id);
      if (llSignin == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoAccountMessage;
      AppCompatTextView tvNoAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccountMessage == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignText;
      AppCompatTextView tvSignText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignText == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Any view type with this ID satisfies the lookup, since the field is typed as View.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all seventeen
      // lookups succeed.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnSignUp, btnVerifyOtp, etEmail,
          etMobileNumber, etName, etOtp, etRefer, llResendOtp, llSignin, registerLayout, tvMessage,
          tvNoAccountMessage, tvResendOtp, tvSignIn, tvSignText, tvTimer, viewLine);
    }
    // getResourceName turns the ID left by the break into a package:type/name string, so the error
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
