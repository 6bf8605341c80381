/*
 * Holds typed references to the views of the activity_user_profile layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and hand its root to bind. bind finds
 * ten descendant views by id, checks each for null, and passes them with the root to the private
 * constructor. bind is the only caller of the constructor and throws before reaching it when a
 * lookup fails, so an instance never holds a null field. Beyond these final references the class
 * keeps no state.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final LinearLayoutCompat llNamNumber;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextInputEditText tvCustomerName;

  @NonNull
  public final TextInputEditText tvEmail;

  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull Button btnVerifyOtp, @NonNull TextInputEditText etMobileNumber,
      @NonNull TextInputEditText etOtp, @NonNull ImageView ivBack, @NonNull ImageView ivEditProfile,
      @NonNull LinearLayoutCompat llNamNumber, @NonNull RelativeLayout rlTop,
      @NonNull TextInputEditText tvCustomerName, @NonNull TextInputEditText tvEmail) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etMobileNumber = etMobileNumber;
    this.etOtp = etOtp;
    this.ivBack = ivBack;
    this.ivEditProfile = ivEditProfile;
    this.llNamNumber = llNamNumber;
    this.rlTop = rlTop;
    this.tvCustomerName = tvCustomerName;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without attaching it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.btnUpdate;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnVerifyOtp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOtp;
      TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.llNamNumber;
      LinearLayoutCompat llNamNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNamNumber == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextInputEditText tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextInputEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, btnUpdate, btnVerifyOtp,
          etMobileNumber, etOtp, ivBack, ivEditProfile, llNamNumber, rlTop, tvCustomerName,
          tvEmail);
    }
    // getResourceName gives the full name. A missing etOtp yields "Missing required view with ID:
    // com.fenneren.rimsapp_customer_customer:id/etOtp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
