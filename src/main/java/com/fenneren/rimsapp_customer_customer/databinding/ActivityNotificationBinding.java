/*
 * Gives typed, final references to the views of the activity_notification layout, so callers need
 * no repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves five child views by resource ID and creates an instance only when all five are present;
 * otherwise it throws. The object never changes once built, and getRoot hands back the same
 * RelativeLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final RelativeLayout rlTopNotification;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNoNotification, @NonNull RecyclerView notificationRecycler,
      @NonNull RelativeLayout rlTopNotification, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNoNotification = llNoNotification;
    this.notificationRecycler = notificationRecycler;
    this.rlTopNotification = rlTopNotification;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and the explicit addView below does the attaching. A true attachToParent with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in the order below and stop at the first null, leaving id set to that view's ID.
    // For example, if ivBack is found but llNoNotification is not, the exception names
    // llNoNotification and the views already found are dropped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNoNotification;
      LinearLayout llNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotification == null) {
        break missingId;
      }

      id = R.id.notificationRecycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      id = R.id.rlTopNotification;
      RelativeLayout rlTopNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNotification == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even if all five children
      // were found.
      return new ActivityNotificationBinding((RelativeLayout) rootView, ivBack, llNoNotification,
          notificationRecycler, rlTopNotification, tvLocation);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
