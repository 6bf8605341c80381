/*
 * Holds typed references to the three views inside the our_service_layout layout, under its
 * LinearLayout root. Both inflate overloads pass the new tree to bind, which builds an instance
 * only when all three ids are found, so no field is ever null.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class OurServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final LinearLayout llOurService;

  @NonNull
  public final TextView tvServiceName;

  private OurServiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImage,
      @NonNull LinearLayout llOurService, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.llOurService = llOurService;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. With true, the inflater would return
    // parent instead of the layout root, and bind would search the wrong view. Passing parent
    // still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.our_service_layout, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException here,
    // so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurServiceLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.grid_image;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when rootView is not a ViewGroup. A plain View therefore fails here, reporting grid_image
      // before the cast is reached.
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.llOurService;
      LinearLayout llOurService = ViewBindings.findChildViewById(rootView, id);
      if (llOurService == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other ViewGroup holding all three ids
      // throws ClassCastException here.
      return new OurServiceLayoutBinding((LinearLayout) rootView, gridImage, llOurService,
          tvServiceName);
    }
    // id still holds the value set before the failed lookup. For example, a missing tvServiceName
    // leaves R.id.tvServiceName, which getResourceName turns into a package:id/tvServiceName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
