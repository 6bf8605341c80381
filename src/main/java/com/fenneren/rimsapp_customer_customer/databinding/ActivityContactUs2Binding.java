/*
 * Wraps the contact screen layout, whose root is a LinearLayout, in a holder with eleven typed
 * child references. Both inflate overloads build the tree from R.layout.activity_contact_us2 and
 * pass its root to bind. bind finds each child by id in a fixed order and reaches the private
 * constructor only when all are present, so a returned instance has no null field. A missing view
 * makes bind throw a NullPointerException that names the first id it could not find.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityContactUs2Binding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it so callers can install the whole screen as one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so bind succeeds only when the view under this id is that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final LinearLayout callCustomer;

  @NonNull
  public final Spinner enqspinner;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mailCustomer;

  @NonNull
  public final RelativeLayout rlBookingDetails;

  @NonNull
  public final TextView tvTitle;

  private ActivityContactUs2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull LinearLayout callCustomer,
      @NonNull Spinner enqspinner, @NonNull EditText etEmail, @NonNull EditText etMessage,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout mailCustomer, @NonNull RelativeLayout rlBookingDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.callCustomer = callCustomer;
    this.enqspinner = enqspinner;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.mailCustomer = mailCustomer;
    this.rlBookingDetails = rlBookingDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUs2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because LayoutInflater would otherwise return the parent; the
    // addView below attaches the root instead. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contact_us2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUs2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a null result breaks out with id naming the missing
    // view; views are checked in the order listed, and only the first missing one is reported.
    missingId: {
      id = R.id.btSubmit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.call_customer;
      LinearLayout callCustomer = ViewBindings.findChildViewById(rootView, id);
      if (callCustomer == null) {
        break missingId;
      }

      id = R.id.enqspinner;
      Spinner enqspinner = ViewBindings.findChildViewById(rootView, id);
      if (enqspinner == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mail_customer;
      LinearLayout mailCustomer = ViewBindings.findChildViewById(rootView, id);
      if (mailCustomer == null) {
        break missingId;
      }

      id = R.id.rlBookingDetails;
      RelativeLayout rlBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityContactUs2Binding((LinearLayout) rootView, btSubmit, callCustomer,
          enqspinner, etEmail, etMessage, etName, etPhone, ivBack, mailCustomer, rlBookingDetails,
          tvTitle);
    }
    // Reached only by a break: the resource name of the stored id, such as package:id/etPhone,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
