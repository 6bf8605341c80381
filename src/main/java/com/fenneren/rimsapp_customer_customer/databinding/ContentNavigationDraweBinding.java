/*
 * Wraps the content_navigation_drawe layout and exposes its BottomNavigationView. Unlike the other
 * bindings here, the root is kept as a plain View with no cast, so the layout's root element may
 * be of any view type. bind only requires that a bottom_nav_view child exists.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenneren.rimsapp_customer_customer.R;

public final class ContentNavigationDraweBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  private ContentNavigationDraweBinding(@NonNull View rootView,
      @NonNull BottomNavigationView bottomNavView) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDraweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDraweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_navigation_drawe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDraweBinding bind(@NonNull View rootView) {
    // There is a single required child, so a direct null check replaces the labeled block; a
    // missing bottom_nav_view raises a NullPointerException carrying its resource name.
    int id = R.id.bottom_nav_view;
    BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
    if (bottomNavView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is stored as given, so getRoot returns exactly the view that was inflated or passed
    // to bind.
    return new ContentNavigationDraweBinding(rootView, bottomNavView);
  }
}
