/*
 * Binds the dashboard layout's views to typed final fields, so callers need no findViewById.
 * inflate builds the layout and passes the root to bind. bind finds each required child by id,
 * wraps the included app bar in its own binding class, and constructs the instance only when every
 * view is found. getRoot returns the same DrawerLayout object that draweLayout holds.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.fenneren.rimsapp_customer_customer.R;

/**
 * Typed views of activity_dash_board. The root DrawerLayout carries the id drawe_layout, so it is
 * exposed as draweLayout as well; the app bar is an include with its own binding.
 */
public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarNavigationDraweBinding appBarNavigationDrawe;

  @NonNull
  public final DrawerLayout draweLayout;

  @NonNull
  public final ListView navList;

  @NonNull
  public final NavigationView navView;

  private ActivityDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarNavigationDraweBinding appBarNavigationDrawe,
      @NonNull DrawerLayout draweLayout, @NonNull ListView navList,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarNavigationDrawe = appBarNavigationDrawe;
    this.draweLayout = draweLayout;
    this.navList = navList;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; this class has no inflate overload that takes
    // a parent.
    View root = inflater.inflate(R.layout.activity_dash_board, null, false);
    return bind(root);
  }

  /**
   * Views are checked in field order; the first missing one is reported. The root is not looked
   * up, it doubles as draweLayout.
   */
  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource it was looking for.
    missingId: {
      id = R.id.app_bar_navigation_drawe;
      View appBarNavigationDrawe = ViewBindings.findChildViewById(rootView, id);
      if (appBarNavigationDrawe == null) {
        break missingId;
      }
      // The include is wrapped in its binding class only after its root view is found; its views
      // are then reached through appBarNavigationDrawe.
      AppBarNavigationDraweBinding binding_appBarNavigationDrawe = AppBarNavigationDraweBinding.bind(appBarNavigationDrawe);

      // The root is cast, not looked up, so bind throws ClassCastException when given a root that
      // is not a DrawerLayout.
      DrawerLayout draweLayout = (DrawerLayout) rootView;

      id = R.id.nav_list;
      ListView navList = ViewBindings.findChildViewById(rootView, id);
      if (navList == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so no field is ever null.
      return new ActivityDashBoardBinding((DrawerLayout) rootView, binding_appBarNavigationDrawe,
          draweLayout, navList, navView);
    }
    // getResourceName turns the numeric id into its full resource name; a missing list, for
    // example, gives a name ending in id/nav_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
