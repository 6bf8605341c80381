/*
 * Binds the fragment_our_products layout, rooted at a LinearLayout, to a RecyclerView, a
 * RelativeLayout and a TextView. inflate builds the tree and passes it to bind, which checks all
 * three children before building the instance and throws, naming the first missing one, otherwise.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class FragmentOurProductsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final RelativeLayout rlBookingDetails;

  @NonNull
  public final TextView tvTitle;

  private FragmentOurProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productRecycler, @NonNull RelativeLayout rlBookingDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.productRecycler = productRecycler;
    this.rlBookingDetails = rlBookingDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; the manual addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_our_products, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // productRecycler is checked first; e.g. a tree missing only tvTitle passes the first two
    // checks and exits with id set to R.id.tvTitle.
    missingId: {
      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.rlBookingDetails;
      RelativeLayout rlBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOurProductsBinding((LinearLayout) rootView, productRecycler,
          rlBookingDetails, tvTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
