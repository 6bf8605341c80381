/*
 * Binds the row_common_sub_service layout, rooted in a ConstraintLayout, to five child views.
 * inflate loads the layout, optionally attaches it, and passes the root to bind. bind resolves
 * each view by ID in a fixed order and builds the object only if all are found, or throws naming
 * the first missing ID. The object holds the root and child references and has no other state.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class RowCommonSubServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView ivServiceIcon;

    @NonNull
    public final CardView subServiceCard;

    @NonNull
    public final TextView tvServiceName;

    /**
     * Private; instances only come from bind once all five lookups have returned non-null views.
     */
    private RowCommonSubServiceBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView arrowImage, @NonNull CardView cvImg, @NonNull ImageView ivServiceIcon,
        @NonNull CardView subServiceCard, @NonNull TextView tvServiceName) {
      this.rootView = rootView;
      this.arrowImage = arrowImage;
      this.cvImg = cvImg;
      this.ivServiceIcon = ivServiceIcon;
      this.subServiceCard = subServiceCard;
      this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RowCommonSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the row is returned unattached and without layout params from a
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCommonSubServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // With a parent passed but attachToRoot false, the parent supplies layout params while the
      // caller decides on attaching; attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.row_common_sub_service, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowCommonSubServiceBinding bind(@NonNull View rootView) {
      int id;
      // id tracks the lookup in progress, so a break leaves it naming the missing view; lookups
      // stop at the first one not found.
      missingId: {
        // R.id.arrow_image is the field arrowImage, and R.id.cv_img below is cvImg.
        id = R.id.arrow_image;
        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) {
          break missingId;
        }

        id = R.id.cv_img;
        CardView cvImg = ViewBindings.findChildViewById(rootView, id);
        if (cvImg == null) {
          break missingId;
        }

        id = R.id.ivServiceIcon;
        ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivServiceIcon == null) {
          break missingId;
        }

        id = R.id.subServiceCard;
        CardView subServiceCard = ViewBindings.findChildViewById(rootView, id);
        if (subServiceCard == null) {
          break missingId;
        }

        id = R.id.tvServiceName;
        TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
        if (tvServiceName == null) {
          break missingId;
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new RowCommonSubServiceBinding((ConstraintLayout) rootView, arrowImage, cvImg,
            ivServiceIcon, subServiceCard, tvServiceName);
      }
      // Produces the package:id/name form for the message, e.g.
      // com.fenneren.rimsapp_customer_customer:id/tvServiceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
