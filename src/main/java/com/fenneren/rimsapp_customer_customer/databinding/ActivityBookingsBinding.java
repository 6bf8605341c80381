/*
 * Wraps the bookings screen layout in a holder with one typed reference per required view. Both
 * inflate overloads build the view tree from R.layout.activity_bookings and pass its root to bind,
 * which finds each child by id and only then calls the private constructor. Since bind throws
 * before construction when any lookup fails, every public field of a returned instance is set once
 * and is non-null, and getRoot gives back the same root that bind received.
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

public final class ActivityBookingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout there, so a layout whose root is another type
   * fails with ClassCastException instead of reaching getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView leadHistoryRecycler;

  @NonNull
  public final RelativeLayout rlCountryCode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopBooking;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoData;

  private ActivityBookingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView leadHistoryRecycler, @NonNull RelativeLayout rlCountryCode,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopBooking,
      @NonNull TextView tvLocation, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.leadHistoryRecycler = leadHistoryRecycler;
    this.rlCountryCode = rlCountryCode;
    this.rlTop = rlTop;
    this.rlTopBooking = rlTopBooking;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false because LayoutInflater would otherwise return the parent,
    // not this layout's root; the parent only lends layout params, and the addView below attaches.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the first
    // missing view in this fixed order; getting past all seven lookups reaches the return.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityBookingsBinding((FrameLayout) rootView, ivBack, leadHistoryRecycler,
          rlCountryCode, rlTop, rlTopBooking, tvLocation, tvNoData);
    }
    // Reached only through a break: the resource name, in the form package:id/name, makes the
    // message say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
