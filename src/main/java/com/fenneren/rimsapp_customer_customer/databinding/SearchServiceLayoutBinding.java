/*
 * Binds the search_service_layout layout, rooted in a CardView, to its child views. inflate loads
 * the layout, optionally attaches it, and passes the root to bind. bind looks up four children by
 * ID and takes the card field from the root itself, so only those four lookups can fail with the
 * missing-ID error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class SearchServiceLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final CardView cv1;

    @NonNull
    public final ImageView ivServiceIcon;

    @NonNull
    public final CardView subServiceCard;

    @NonNull
    public final TextView tvServiceName;

    /**
     * Private; only bind creates instances, after all four child lookups have succeeded.
     */
    private SearchServiceLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrowImage,
        @NonNull CardView cv1, @NonNull ImageView ivServiceIcon, @NonNull CardView subServiceCard,
        @NonNull TextView tvServiceName) {
      this.rootView = rootView;
      this.arrowImage = arrowImage;
      this.cv1 = cv1;
      this.ivServiceIcon = ivServiceIcon;
      this.subServiceCard = subServiceCard;
      this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
      return rootView;
    }

    @NonNull
    public static SearchServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Leaves the view without a parent, so no container layout params are applied.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done by hand below; attachToParent true with a null parent throws
      // NullPointerException at addView.
      View root = inflater.inflate(R.layout.search_service_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SearchServiceLayoutBinding bind(@NonNull View rootView) {
      int id;
      // id names the view being looked up, so a break reports the first child not found.
      missingId: {
        id = R.id.arrow_image;
        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) {
          break missingId;
        }

        id = R.id.cv1;
        CardView cv1 = ViewBindings.findChildViewById(rootView, id);
        if (cv1 == null) {
          break missingId;
        }

        id = R.id.ivServiceIcon;
        ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivServiceIcon == null) {
          break missingId;
        }

        // The root card itself is the sub-service card.
        CardView subServiceCard = (CardView) rootView;

        id = R.id.tvServiceName;
        TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
        if (tvServiceName == null) {
          break missingId;
        }

        // The root is passed twice, so subServiceCard and getRoot() return the same CardView
        // object; a root that is not a CardView throws ClassCastException at the earlier cast,
        // before tvServiceName is looked up.
        return new SearchServiceLayoutBinding((CardView) rootView, arrowImage, cv1, ivServiceIcon,
            subServiceCard, tvServiceName);
      }
      // Names the first missing child, e.g. com.fenneren.rimsapp_customer_customer:id/cv1.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
