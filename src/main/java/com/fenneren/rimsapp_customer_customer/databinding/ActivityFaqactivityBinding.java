/*
 * Gives typed access to the FAQ screen's back ImageView and ListView under a LinearLayout root.
 * Both inflate overloads end in bind. bind finds each required child by id and, if one is missing,
 * throws with that view's id instead of building a partial binding.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityFaqactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listview;

  private ActivityFaqactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the call returns the root rather than the
    // parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityFaqactivityBinding((LinearLayout) rootView, ivBack, listview);
    }
    // id holds the value assigned just before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
