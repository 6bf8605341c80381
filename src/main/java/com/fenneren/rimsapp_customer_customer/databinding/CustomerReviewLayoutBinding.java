/*
 * Exposes the views of the customer_review_layout row: a circular customer image, a like icon, a
 * RelativeLayout block, a divider view and four text views, all under a ConstraintLayout root.
 * Because the constructor is private, the static inflate and bind methods are the only way to get
 * an instance. bind looks up all eight children in a fixed order and throws on the first one that
 * is absent. A layout edit that drops or renames any of these ids therefore makes every caller
 * fail at bind time.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomerReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView customerImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView reiewDate;

  @NonNull
  public final RelativeLayout rlFrequentlyBooked;

  @NonNull
  public final TextView tvCustomerComment;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerReviewCount;

  /**
   * Typed as plain View, so a widget of any kind carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private CustomerReviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView customerImage, @NonNull ImageView ivLike,
      @NonNull TextView reiewDate, @NonNull RelativeLayout rlFrequentlyBooked,
      @NonNull TextView tvCustomerComment, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerReviewCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.customerImage = customerImage;
    this.ivLike = ivLike;
    this.reiewDate = reiewDate;
    this.rlFrequentlyBooked = rlFrequentlyBooked;
    this.tvCustomerComment = tvCustomerComment;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerReviewCount = tvCustomerReviewCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the customer_review_layout resource; a non-null parent only provides layout params here
    // and does not yet contain the view.
    View root = inflater.inflate(R.layout.customer_review_layout, parent, false);
    // With attachToParent true, parent must be non-null; the view is added after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups follow. If, say, the first seven succeed and view_line is absent, id equals
    // R.id.view_line at the break, the message names view_line, and no binding is built.
    missingId: {
      id = R.id.customerImage;
      CircleImageView customerImage = ViewBindings.findChildViewById(rootView, id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.reiewDate;
      TextView reiewDate = ViewBindings.findChildViewById(rootView, id);
      if (reiewDate == null) {
        break missingId;
      }

      id = R.id.rlFrequentlyBooked;
      RelativeLayout rlFrequentlyBooked = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequentlyBooked == null) {
        break missingId;
      }

      id = R.id.tvCustomerComment;
      TextView tvCustomerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerComment == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerReviewCount;
      TextView tvCustomerReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerReviewCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomerReviewLayoutBinding((ConstraintLayout) rootView, customerImage, ivLike,
          reiewDate, rlFrequentlyBooked, tvCustomerComment, tvCustomerName, tvCustomerReviewCount,
          viewLine);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
