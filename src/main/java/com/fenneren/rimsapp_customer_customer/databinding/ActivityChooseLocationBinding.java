/*
 * Wraps the choose-location layout in a holder of typed view references whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.activity_choose_location, attaches it to
 * a parent by hand if asked, and calls bind. bind looks up eighteen children by id in a fixed
 * order, takes the root itself as a nineteenth reference, and calls the private constructor only
 * when no lookup returned null. Every field of a returned instance is therefore non-null and is
 * never reassigned, and callers reach views through the fields instead of through findViewById.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityChooseLocationBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; the same object is also exposed publicly as mainMap.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dropLayout;

  /**
   * Declared as TextView, so bind accepts a view of this class or any subclass under this id; a
   * view of an unrelated class there fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView etFromLocation;

  @NonNull
  public final TextView etToLocation;

  @NonNull
  public final RelativeLayout fullLayout;

  @NonNull
  public final ImageView imageMarker;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivDropLocation;

  @NonNull
  public final RelativeLayout llIndicator;

  @NonNull
  public final LinearLayout llLocationIndicator;

  @NonNull
  public final LinearLayout locationMarker;

  /**
   * Not a child: bind assigns the root here, so this field and getRoot return the same
   * ConstraintLayout and this one cannot cause a missing-view failure.
   */
  @NonNull
  public final ConstraintLayout mainMap;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final TextView tvBillDetails;

  @NonNull
  public final TextView tvCountinue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  /**
   * Called only from bind after every lookup has succeeded, so none of the twenty arguments is
   * null here.
   */
  private ActivityChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dropLayout, @NonNull TextView etFromLocation,
      @NonNull TextView etToLocation, @NonNull RelativeLayout fullLayout,
      @NonNull ImageView imageMarker, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivDropLocation,
      @NonNull RelativeLayout llIndicator, @NonNull LinearLayout llLocationIndicator,
      @NonNull LinearLayout locationMarker, @NonNull ConstraintLayout mainMap,
      @NonNull RelativeLayout rlContinue, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopSearch, @NonNull TextView tvBillDetails,
      @NonNull TextView tvCountinue, @NonNull TextView tvDistance, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.dropLayout = dropLayout;
    this.etFromLocation = etFromLocation;
    this.etToLocation = etToLocation;
    this.fullLayout = fullLayout;
    this.imageMarker = imageMarker;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivDropLocation = ivDropLocation;
    this.llIndicator = llIndicator;
    this.llLocationIndicator = llLocationIndicator;
    this.locationMarker = locationMarker;
    this.mainMap = mainMap;
    this.rlContinue = rlContinue;
    this.rlTop = rlTop;
    this.rlTopSearch = rlTopSearch;
    this.tvBillDetails = tvBillDetails;
    this.tvCountinue = tvCountinue;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; use the three-argument
    // form to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, because attaching inside
    // inflate would return the parent and bind would then search from the wrong view. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null the break leaves id holding
      // that view's id for the error message. The first missing view in this order is the one
      // reported, even if later ones are missing too.
      id = R.id.drop_layout;
      RelativeLayout dropLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropLayout == null) {
        break missingId;
      }

      id = R.id.etFromLocation;
      TextView etFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (etFromLocation == null) {
        break missingId;
      }

      id = R.id.etToLocation;
      TextView etToLocation = ViewBindings.findChildViewById(rootView, id);
      if (etToLocation == null) {
        break missingId;
      }

      id = R.id.full_layout;
      RelativeLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.imageMarker;
      ImageView imageMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMarker == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivDropLocation;
      ImageView ivDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDropLocation == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      RelativeLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llLocationIndicator;
      LinearLayout llLocationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llLocationIndicator == null) {
        break missingId;
      }

      id = R.id.locationMarker;
      LinearLayout locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      // This step involves no lookup and does not update id, so it can never be the cause of a
      // break; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainMap = (ConstraintLayout) rootView;

      id = R.id.rlContinue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTopSearch;
      RelativeLayout rlTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.tv_bill_details;
      TextView tvBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetails == null) {
        break missingId;
      }

      id = R.id.tvCountinue;
      TextView tvCountinue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountinue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already stored in
      // mainMap.
      return new ActivityChooseLocationBinding((ConstraintLayout) rootView, dropLayout,
          etFromLocation, etToLocation, fullLayout, imageMarker, ivBack, ivCurrentLocation,
          ivDropLocation, llIndicator, llLocationIndicator, locationMarker, mainMap, rlContinue,
          rlTop, rlTopSearch, tvBillDetails, tvCountinue, tvDistance, tvLocation);
    }
    // Reached only by a break: turns the failing id into its resource name, for example
    // package:id/tvDistance, so the NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
