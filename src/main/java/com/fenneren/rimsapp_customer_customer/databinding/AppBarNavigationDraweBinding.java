/*
 * Binds the views of the app_bar_navigation_drawe layout, whose root is a CoordinatorLayout, to
 * public final fields. inflate builds the layout and passes its root to bind. bind looks up seven
 * descendants by id in a fixed order and calls the private constructor only when every one is
 * found; otherwise it throws a NullPointerException naming the first absent id. Each field is
 * assigned once and never changes.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenneren.rimsapp_customer_customer.R;

public final class AppBarNavigationDraweBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final RelativeLayout rlCountryCode;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLocation;

  private AppBarNavigationDraweBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivCountryFlag,
      @NonNull RelativeLayout rlCountryCode, @NonNull RelativeLayout rlTop,
      @NonNull Toolbar toolbar, @NonNull TextView tvCountryCode, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivCountryFlag = ivCountryFlag;
    this.rlCountryCode = rlCountryCode;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavigationDraweBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavigationDraweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_navigation_drawe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNavigationDraweBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.rlCountryCode;
      RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryCode == null) {
        break missingId;
      }

      // The field rlTop is found through the id rl_top, so a missing view is reported under the
      // name rl_top, not rlTop.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new AppBarNavigationDraweBinding((CoordinatorLayout) rootView, appBarLayout,
          ivCountryFlag, rlCountryCode, rlTop, toolbar, tvCountryCode, tvLocation);
    }
    // id still holds the value from the lookup that broke out, because no assignment runs after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
