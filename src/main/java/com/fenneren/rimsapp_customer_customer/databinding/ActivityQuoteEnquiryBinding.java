/*
 * Binds the activity_quote_enquiry layout: a LinearLayout root holding five TextInputEditText
 * inputs, two AppCompatSpinner views, a button and several grouping layouts, exposed as nineteen
 * public final fields. The inflate overloads build the tree and call bind. bind looks up eighteen
 * children by ID in a fixed order, takes llQuote straight from the root, and returns an instance
 * only if every lookup succeeded. The first missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityQuoteEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveQuote;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llNameNumber;

  /**
   * Always the same object as the root: bind assigns the root to it instead of searching, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llShiftingFromTO;

  @NonNull
  public final LinearLayoutCompat llSubservice;

  @NonNull
  public final LinearLayoutCompat llservice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopQuote;

  @NonNull
  public final AppCompatSpinner serviceSpinnner;

  @NonNull
  public final AppCompatSpinner subServiceSpinner;

  @NonNull
  public final TextInputEditText tvCustomerName;

  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final TextInputEditText tvFromLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextInputEditText tvToLocation;

  @NonNull
  public final TextView tvtext;

  @NonNull
  public final TextView tvtext2;

  /**
   * Private and purely positional. Several of the twenty parameters share a type, so swapping two
   * of them in bind would still compile but bind the wrong views.
   */
  private ActivityQuoteEnquiryBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveQuote,
      @NonNull TextInputEditText etMobileNumber, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llNameNumber, @NonNull LinearLayout llQuote,
      @NonNull LinearLayout llShiftingFromTO, @NonNull LinearLayoutCompat llSubservice,
      @NonNull LinearLayoutCompat llservice, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopQuote, @NonNull AppCompatSpinner serviceSpinnner,
      @NonNull AppCompatSpinner subServiceSpinner, @NonNull TextInputEditText tvCustomerName,
      @NonNull TextInputEditText tvEmail, @NonNull TextInputEditText tvFromLocation,
      @NonNull TextView tvLocation, @NonNull TextInputEditText tvToLocation,
      @NonNull TextView tvtext, @NonNull TextView tvtext2) {
    this.rootView = rootView;
    this.btnSaveQuote = btnSaveQuote;
    this.etMobileNumber = etMobileNumber;
    this.ivBack = ivBack;
    this.llNameNumber = llNameNumber;
    this.llQuote = llQuote;
    this.llShiftingFromTO = llShiftingFromTO;
    this.llSubservice = llSubservice;
    this.llservice = llservice;
    this.rlTop = rlTop;
    this.rlTopQuote = rlTopQuote;
    this.serviceSpinnner = serviceSpinnner;
    this.subServiceSpinner = subServiceSpinner;
    this.tvCustomerName = tvCustomerName;
    this.tvEmail = tvEmail;
    this.tvFromLocation = tvFromLocation;
    this.tvLocation = tvLocation;
    this.tvToLocation = tvToLocation;
    this.tvtext = tvtext;
    this.tvtext2 = tvtext2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root can be added explicitly below. attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_quote_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteEnquiryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow the order below and stop at the first null. With tvEmail absent, the search
    // passes tvCustomerName, breaks at tvEmail, and the message names tvEmail even if later views
    // are also absent.
    missingId: {
      id = R.id.btnSaveQuote;
      Button btnSaveQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQuote == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNameNumber;
      LinearLayoutCompat llNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNameNumber == null) {
        break missingId;
      }

      // The root itself serves as llQuote, with no lookup and no null check. This cast runs before
      // the remaining lookups, so a root that is not a LinearLayout throws ClassCastException here
      // even when a later child is missing.
      LinearLayout llQuote = (LinearLayout) rootView;

      id = R.id.llShiftingFromTO;
      LinearLayout llShiftingFromTO = ViewBindings.findChildViewById(rootView, id);
      if (llShiftingFromTO == null) {
        break missingId;
      }

      id = R.id.llSubservice;
      LinearLayoutCompat llSubservice = ViewBindings.findChildViewById(rootView, id);
      if (llSubservice == null) {
        break missingId;
      }

      id = R.id.llservice;
      LinearLayoutCompat llservice = ViewBindings.findChildViewById(rootView, id);
      if (llservice == null) {
        break missingId;
      }

      // The fields rlTop and rlTopQuote come from the IDs rl_top and rl_topQuote, so those exact
      // IDs must exist.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_topQuote;
      RelativeLayout rlTopQuote = ViewBindings.findChildViewById(rootView, id);
      if (rlTopQuote == null) {
        break missingId;
      }

      // The field and ID both carry the triple n as written, and the layout must use this same
      // spelling.
      id = R.id.serviceSpinnner;
      AppCompatSpinner serviceSpinnner = ViewBindings.findChildViewById(rootView, id);
      if (serviceSpinnner == null) {
        break missingId;
      }

      id = R.id.subServiceSpinner;
      AppCompatSpinner subServiceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subServiceSpinner == null) {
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

      id = R.id.tvFromLocation;
      TextInputEditText tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvToLocation;
      TextInputEditText tvToLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation == null) {
        break missingId;
      }

      id = R.id.tvtext;
      TextView tvtext = ViewBindings.findChildViewById(rootView, id);
      if (tvtext == null) {
        break missingId;
      }

      id = R.id.tvtext2;
      TextView tvtext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtext2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. llQuote is passed separately although it is
      // the same object as the first argument.
      return new ActivityQuoteEnquiryBinding((LinearLayout) rootView, btnSaveQuote, etMobileNumber,
          ivBack, llNameNumber, llQuote, llShiftingFromTO, llSubservice, llservice, rlTop,
          rlTopQuote, serviceSpinnner, subServiceSpinner, tvCustomerName, tvEmail, tvFromLocation,
          tvLocation, tvToLocation, tvtext, tvtext2);
    }
    // Reached only through a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
