/*
 * Holds typed references into the client_detail_layout layout, whose root is a CardView containing
 * nine required children: six TextViews, two ImageViews and a nested RelativeLayout. Construction
 * runs inflate, then bind, then the private constructor. bind checks the children one by one in a
 * fixed order and stops at the first one missing, so the error names only that view even if
 * several are absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ClientDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView dropDown;

  /**
   * Nested container inside the CardView root; it is looked up like any other child, so it must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlClientDetails;

  @NonNull
  public final ImageView selectClient;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientNumber;

  @NonNull
  public final TextView tvEmail;

  private ClientDetailLayoutBinding(@NonNull CardView rootView, @NonNull TextView businessName,
      @NonNull ImageView dropDown, @NonNull RelativeLayout rlClientDetails,
      @NonNull ImageView selectClient, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvClientName, @NonNull TextView tvClientNumber,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.businessName = businessName;
    this.dropDown = dropDown;
    this.rlClientDetails = rlClientDetails;
    this.selectClient = selectClient;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvClientName = tvClientName;
    this.tvClientNumber = tvClientNumber;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the CardView itself, which bind needs
    // because it casts that root to CardView.
    View root = inflater.inflate(R.layout.client_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.businessName;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if both dropDown and tvEmail are absent the exception names
      // dropDown, the earlier one.
      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.rlClientDetails;
      RelativeLayout rlClientDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlClientDetails == null) {
        break missingId;
      }

      id = R.id.selectClient;
      ImageView selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvClientNumber;
      TextView tvClientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClientNumber == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast then requires the layout
      // root to be a CardView; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ClientDetailLayoutBinding((CardView) rootView, businessName, dropDown,
          rlClientDetails, selectClient, tvAddress, tvCity, tvClientName, tvClientNumber, tvEmail);
    }
    // getResourceName turns the int id back into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
