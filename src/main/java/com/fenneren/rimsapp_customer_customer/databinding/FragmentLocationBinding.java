/*
 * Binds the views of the fragment_location layout to typed fields so callers can reach them
 * without repeated lookups. Callers either use inflate, which builds the tree from the layout
 * resource and hands its root to bind, or call bind directly on a tree already built from that
 * layout. bind resolves and null-checks all twelve children before the constructor runs, so every
 * field of a returned instance is non-null. The first child found missing aborts the whole bind
 * with an exception that names it. An instance only holds view references and keeps no other
 * state.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot as the concrete ConstraintLayout type; bind
   * casts to this type, so a root of any other class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView idSearchView;

  @NonNull
  public final SearchView idSearchView2;

  @NonNull
  public final ImageView imageMarker;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivDropLocation;

  @NonNull
  public final RelativeLayout llIndicator;

  @NonNull
  public final LinearLayout locationMarker;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBillDetails;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView idSearchView, @NonNull SearchView idSearchView2,
      @NonNull ImageView imageMarker, @NonNull ImageView ivCurrentLocation,
      @NonNull ImageView ivDropLocation, @NonNull RelativeLayout llIndicator,
      @NonNull LinearLayout locationMarker, @NonNull RelativeLayout rlContinue,
      @NonNull RelativeLayout rlMain, @NonNull TextView title, @NonNull TextView tvBillDetails,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.idSearchView = idSearchView;
    this.idSearchView2 = idSearchView2;
    this.imageMarker = imageMarker;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivDropLocation = ivDropLocation;
    this.llIndicator = llIndicator;
    this.locationMarker = locationMarker;
    this.rlContinue = rlContinue;
    this.rlMain = rlMain;
    this.title = title;
    this.tvBillDetails = tvBillDetails;
    this.tvDistance = tvDistance;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use ConstraintLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and gets no LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent; parent is still passed so the root's LayoutParams match that
    // container.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Children are checked in field order, so only the first absent one is reported; e.g. if both
    // imageMarker and rlMain were missing, id would hold R.id.imageMarker when the block exits.
    missingId: {
      id = R.id.idSearchView;
      SearchView idSearchView = ViewBindings.findChildViewById(rootView, id);
      if (idSearchView == null) {
        break missingId;
      }

      id = R.id.idSearchView2;
      SearchView idSearchView2 = ViewBindings.findChildViewById(rootView, id);
      if (idSearchView2 == null) {
        break missingId;
      }

      id = R.id.imageMarker;
      ImageView imageMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMarker == null) {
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

      id = R.id.locationMarker;
      LinearLayout locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.rlContinue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id name uses underscores (tv_bill_details) while the field is camelCase, so a rename
      // in the layout must be matched here.
      id = R.id.tv_bill_details;
      TextView tvBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetails == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new FragmentLocationBinding((ConstraintLayout) rootView, idSearchView, idSearchView2,
          imageMarker, ivCurrentLocation, ivDropLocation, llIndicator, locationMarker, rlContinue,
          rlMain, title, tvBillDetails, tvDistance);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id as
    // written in the resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a dedicated type, so code that wants
    // to catch this case must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
