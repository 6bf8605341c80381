/*
 * Binds the fragment_notifications layout, whose root is a RelativeLayout, to seven typed child
 * fields. inflate builds the tree from the resource, optionally adds it to a parent, and passes
 * the root to bind. bind can also be called on its own for a tree built elsewhere from the same
 * layout. Every child is looked up and null-checked before the private constructor runs, so each
 * field of a returned instance is non-null, and a missing child ends in an exception naming its
 * resource.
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

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose root is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final RelativeLayout rlCountryCode;

  @NonNull
  public final RelativeLayout rlTopNotification;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLocation;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCountryFlag, @NonNull LinearLayout llNoNotification,
      @NonNull RecyclerView notificationRecycler, @NonNull RelativeLayout rlCountryCode,
      @NonNull RelativeLayout rlTopNotification, @NonNull TextView tvCountryCode,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.llNoNotification = llNoNotification;
    this.notificationRecycler = notificationRecycler;
    this.rlCountryCode = rlCountryCode;
    this.rlTopNotification = rlTopNotification;
    this.tvCountryCode = tvCountryCode;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, not
    // parent; any attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in declared order, from ivCountryFlag to tvLocation; e.g. a tree lacking both
    // notificationRecycler and tvLocation would report only notificationRecycler.
    missingId: {
      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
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

      id = R.id.rlCountryCode;
      RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryCode == null) {
        break missingId;
      }

      id = R.id.rlTopNotification;
      RelativeLayout rlTopNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNotification == null) {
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

      // Reaching this line means all seven lookups returned non-null views.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, ivCountryFlag,
          llNoNotification, notificationRecycler, rlCountryCode, rlTopNotification, tvCountryCode,
          tvLocation);
    }
    // The id left by the failed lookup is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
