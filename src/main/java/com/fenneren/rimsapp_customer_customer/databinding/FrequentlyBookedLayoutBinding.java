/*
 * Binds the frequently_booked_layout, rooted at a ConstraintLayout, to four children, one of them
 * a CircleImageView from the de.hdodenhof library. inflate builds the tree from the resource,
 * optionally adds it to a parent, and passes the root to bind. bind checks each child for null in
 * declared order before constructing the binding, so a returned instance has no null field, and a
 * missing child throws with its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrequentlyBookedLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llServiceImages;

  @NonNull
  public final RelativeLayout rlFrequentlyBooked;

  /**
   * The field name and R.id.seviceImage share their spelling, so the id in the layout and this
   * reference must change together.
   */
  @NonNull
  public final CircleImageView seviceImage;

  @NonNull
  public final TextView tvServiceName;

  private FrequentlyBookedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llServiceImages, @NonNull RelativeLayout rlFrequentlyBooked,
      @NonNull CircleImageView seviceImage, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.llServiceImages = llServiceImages;
    this.rlFrequentlyBooked = rlFrequentlyBooked;
    this.seviceImage = seviceImage;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyBookedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentlyBookedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.frequently_booked_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyBookedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // llServiceImages is checked first and tvServiceName last; e.g. a tree missing only
    // seviceImage exits here with id set to R.id.seviceImage.
    missingId: {
      id = R.id.llServiceImages;
      LinearLayout llServiceImages = ViewBindings.findChildViewById(rootView, id);
      if (llServiceImages == null) {
        break missingId;
      }

      id = R.id.rlFrequentlyBooked;
      RelativeLayout rlFrequentlyBooked = ViewBindings.findChildViewById(rootView, id);
      if (rlFrequentlyBooked == null) {
        break missingId;
      }

      id = R.id.seviceImage;
      // The lookup result is typed as CircleImageView, so the view under this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      CircleImageView seviceImage = ViewBindings.findChildViewById(rootView, id);
      if (seviceImage == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // All four children were found, so the constructor receives only non-null views.
      return new FrequentlyBookedLayoutBinding((ConstraintLayout) rootView, llServiceImages,
          rlFrequentlyBooked, seviceImage, tvServiceName);
    }
    // The failed id is turned into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
