/*
 * Provides the views of the booking_fragment layout, rooted in a FrameLayout, as final fields set
 * once through the private constructor. Callers either inflate the layout, which routes the root
 * into bind, or call bind on a root they already have. bind checks eight ids in a fixed order and
 * stops at the first one not found under the root, throwing instead of returning a partial
 * binding.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class BookingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final RecyclerView leadHistoryRecycler;

  @NonNull
  public final RelativeLayout rlCountryCode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopBooking;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoData;

  private BookingFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCountryFlag,
      @NonNull RecyclerView leadHistoryRecycler, @NonNull RelativeLayout rlCountryCode,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopBooking,
      @NonNull TextView tvCountryCode, @NonNull TextView tvLocation, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.leadHistoryRecycler = leadHistoryRecycler;
    this.rlCountryCode = rlCountryCode;
    this.rlTop = rlTop;
    this.rlTopBooking = rlTopBooking;
    this.tvCountryCode = tvCountryCode;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching instead happens on the next line
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the whole inflated tree below the root, so nested views are found as well as
    // direct children.
    return bind(root);
  }

  @NonNull
  public static BookingFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.leadHistoryRecycler;
      RecyclerView leadHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leadHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.rlCountryCode;
      RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryCode == null) {
        break missingId;
      }

      // rlTop is looked up with the id rl_top, so that name, not rlTop, appears in the error if
      // the view is missing.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTopBooking;
      RelativeLayout rlTopBooking = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBooking == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // tvNoData is the last lookup; reaching the return below means all eight views were found.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is a type other than FrameLayout.
      return new BookingFragmentBinding((FrameLayout) rootView, ivCountryFlag, leadHistoryRecycler,
          rlCountryCode, rlTop, rlTopBooking, tvCountryCode, tvLocation, tvNoData);
    }
    // The message names the first missing view in lookup order. If only tvNoData is absent, it
    // reads "Missing required view with ID: com.fenneren.rimsapp_customer_customer:id/tvNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
