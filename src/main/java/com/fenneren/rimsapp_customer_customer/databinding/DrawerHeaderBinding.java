/*
 * Binds the drawer_header layout, giving typed access to a name text, a profile image and the
 * RelativeLayout root. bind looks up the two children by id and reports the first missing one. It
 * then reuses the root as relativeProfile without any lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView profileImageView;

  /**
   * Same object as rootView, so a click listener or background set here affects the whole header.
   */
  @NonNull
  public final RelativeLayout relativeProfile;

  private DrawerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTxt,
      @NonNull ImageView profileImageView, @NonNull RelativeLayout relativeProfile) {
    this.rootView = rootView;
    this.nameTxt = nameTxt;
    this.profileImageView = profileImageView;
    this.relativeProfile = relativeProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so the returned view is the
    // header root itself.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // Looked up only after nameTxt succeeds; if nameTxt is missing, this id is never consulted
      // and the message names nameTxt.
      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The root itself serves as relativeProfile, so no missing-view error can arise for it; a
      // root of another type throws ClassCastException.
      RelativeLayout relativeProfile = (RelativeLayout) rootView;

      return new DrawerHeaderBinding((RelativeLayout) rootView, nameTxt, profileImageView,
          relativeProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
