/*
 * Binds the custom_dilog_layout layout, rooted in a CardView, and exposes fourteen required
 * children: a Button, four TextInputEditText fields, two AppCompatSpinners, two TextViews and five
 * containers (three LinearLayoutCompat, one LinearLayout, one RelativeLayout). Both inflate
 * overloads end in bind, which resolves the children in a fixed order and hands them to the
 * private constructor. If any lookup fails, no instance is created and a NullPointerException
 * names the first missing id. The object does not change after construction and holds only view
 * references, not any entered values.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenneren.rimsapp_customer_customer.R;

public final class CustomDilogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSaveQuote;

  @NonNull
  public final TextInputEditText etMobileNumber;

  /**
   * Layout containers are bound like input views, so removing or renaming one in the layout makes
   * bind throw rather than leave this field empty.
   */
  @NonNull
  public final LinearLayoutCompat llNameNumber;

  /**
   * This is a plain LinearLayout, unlike the LinearLayoutCompat containers around it. The lookup
   * result is assigned to this type, so a mismatched element in the layout would fail with
   * ClassCastException at that assignment in bind.
   */
  @NonNull
  public final LinearLayout llShiftingFromTO;

  @NonNull
  public final LinearLayoutCompat llSubservice;

  @NonNull
  public final LinearLayoutCompat llservice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatSpinner serviceSpinnner;

  @NonNull
  public final AppCompatSpinner subServiceSpinner;

  /**
   * Despite the tv prefix, these three are editable TextInputEditText inputs, not plain TextViews,
   * so their text can be read back as user input.
   */
  @NonNull
  public final TextInputEditText tvCustomerName;

  @NonNull
  public final TextInputEditText tvFromLocation;

  @NonNull
  public final TextInputEditText tvToLocation;

  @NonNull
  public final TextView tvtext;

  @NonNull
  public final TextView tvtext2;

  /**
   * Takes fourteen view parameters plus the root, all already null-checked by bind. The order must
   * match the call in bind, because several parameters share a type and would swap silently if
   * reordered.
   */
  private CustomDilogLayoutBinding(@NonNull CardView rootView, @NonNull Button btnSaveQuote,
      @NonNull TextInputEditText etMobileNumber, @NonNull LinearLayoutCompat llNameNumber,
      @NonNull LinearLayout llShiftingFromTO, @NonNull LinearLayoutCompat llSubservice,
      @NonNull LinearLayoutCompat llservice, @NonNull RelativeLayout rlTop,
      @NonNull AppCompatSpinner serviceSpinnner, @NonNull AppCompatSpinner subServiceSpinner,
      @NonNull TextInputEditText tvCustomerName, @NonNull TextInputEditText tvFromLocation,
      @NonNull TextInputEditText tvToLocation, @NonNull TextView tvtext,
      @NonNull TextView tvtext2) {
    this.rootView = rootView;
    this.btnSaveQuote = btnSaveQuote;
    this.etMobileNumber = etMobileNumber;
    this.llNameNumber = llNameNumber;
    this.llShiftingFromTO = llShiftingFromTO;
    this.llSubservice = llSubservice;
    this.llservice = llservice;
    this.rlTop = rlTop;
    this.serviceSpinnner = serviceSpinnner;
    this.subServiceSpinner = subServiceSpinner;
    this.tvCustomerName = tvCustomerName;
    this.tvFromLocation = tvFromLocation;
    this.tvToLocation = tvToLocation;
    this.tvtext = tvtext;
    this.tvtext2 = tvtext2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the CardView root it will cast; when
    // attaching is requested, parent.addView does it after inflation.
    View root = inflater.inflate(R.layout.custom_dilog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDilogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the declared field order; if thirteen are found and only tvtext2 is
      // missing, every earlier lookup succeeds and id ends as R.id.tvtext2.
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

      id = R.id.llNameNumber;
      LinearLayoutCompat llNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNameNumber == null) {
        break missingId;
      }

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

      // Ids here mix underscore and camel-case forms, so R.id.rl_top must match the layout exactly
      // even though the field is named rlTop.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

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

      id = R.id.tvFromLocation;
      TextInputEditText tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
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

      // Arguments follow the constructor's parameter order; several have the same type, so the
      // compiler would not catch a swapped pair such as tvFromLocation and tvToLocation.
      return new CustomDilogLayoutBinding((CardView) rootView, btnSaveQuote, etMobileNumber,
          llNameNumber, llShiftingFromTO, llSubservice, llservice, rlTop, serviceSpinnner,
          subServiceSpinner, tvCustomerName, tvFromLocation, tvToLocation, tvtext, tvtext2);
    }
    // Reached only via break, so id is always the id of the first failing lookup, never a stale
    // value from a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
