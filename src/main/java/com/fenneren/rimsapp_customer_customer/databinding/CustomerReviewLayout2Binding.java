/*
 * Binds the customer_review_layout2 card, exposing a rating bar, a circular image from the
 * circleimageview library and two text views. inflate creates the CardView tree and hands it to
 * bind. bind resolves the four children by id in declaration order and builds the binding only
 * when every one is present. Each field is final and marked non-null, so code holding an instance
 * can use any of the views without checks.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomerReviewLayout2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatingBar customerRating;

  @NonNull
  public final CircleImageView ivTeamMemberImage;

  @NonNull
  public final TextView tvMemberServiceType;

  @NonNull
  public final TextView tvTeamMemberName;

  private CustomerReviewLayout2Binding(@NonNull CardView rootView,
      @NonNull RatingBar customerRating, @NonNull CircleImageView ivTeamMemberImage,
      @NonNull TextView tvMemberServiceType, @NonNull TextView tvTeamMemberName) {
    this.rootView = rootView;
    this.customerRating = customerRating;
    this.ivTeamMemberImage = ivTeamMemberImage;
    this.tvMemberServiceType = tvMemberServiceType;
    this.tvTeamMemberName = tvTeamMemberName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerReviewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerReviewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, comes back here because attachToParent is passed as false;
    // bind relies on that to cast it to CardView.
    View root = inflater.inflate(R.layout.customer_review_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerReviewLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customerRating;
      RatingBar customerRating = ViewBindings.findChildViewById(rootView, id);
      if (customerRating == null) {
        break missingId;
      }

      // The lookup is typed by this assignment, so a view with this id that is not a
      // CircleImageView fails with ClassCastException rather than returning null.
      id = R.id.iv_team_member_image;
      CircleImageView ivTeamMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamMemberImage == null) {
        break missingId;
      }

      id = R.id.tv_member_service_type;
      TextView tvMemberServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberServiceType == null) {
        break missingId;
      }

      id = R.id.tv_team_member_name;
      TextView tvTeamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberName == null) {
        break missingId;
      }

      // Holds the root itself, cast to CardView; getRoot later returns this same object.
      return new CustomerReviewLayout2Binding((CardView) rootView, customerRating, ivTeamMemberImage,
          tvMemberServiceType, tvTeamMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
