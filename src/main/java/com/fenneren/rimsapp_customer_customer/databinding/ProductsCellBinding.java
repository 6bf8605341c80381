/*
 * Collects the eight required views of the products_cell layout, whose root is a RelativeLayout,
 * into final fields. inflate creates the tree and passes its root to bind. bind searches for each
 * id in the order cv1, download, productDesc, productHeading, productImg, productName, view1,
 * visit. It constructs the object only after all eight are found; otherwise it throws a
 * NullPointerException naming the first id that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ProductsCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns exactly the view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final TextView productHeading;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  /**
   * Declared as plain View, so any widget carrying id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout visit;

  /**
   * productDesc, productHeading and productName are all TextViews, and download and visit are both
   * LinearLayouts, so the compiler cannot catch swapped arguments; the order must match bind.
   */
  private ProductsCellBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
      @NonNull LinearLayout download, @NonNull TextView productDesc,
      @NonNull TextView productHeading, @NonNull ImageView productImg,
      @NonNull TextView productName, @NonNull View view1, @NonNull LinearLayout visit) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.download = download;
    this.productDesc = productDesc;
    this.productHeading = productHeading;
    this.productImg = productImg;
    this.productName = productName;
    this.view1 = view1;
    this.visit = visit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind must receive; parent is still used for layout params.
    View root = inflater.inflate(R.layout.products_cell, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cv1;
      // findViewById on each child of rootView returns the first match, so if two descendants
      // share an id, the first one found is bound.
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.productDesc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productHeading;
      TextView productHeading = ViewBindings.findChildViewById(rootView, id);
      if (productHeading == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.visit;
      LinearLayout visit = ViewBindings.findChildViewById(rootView, id);
      if (visit == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here after all
      // lookups succeed.
      return new ProductsCellBinding((RelativeLayout) rootView, cv1, download, productDesc,
          productHeading, productImg, productName, view1, visit);
    }
    // For example, if productImg and visit are both missing, id still holds R.id.productImg. The
    // message names productImg alone, since the break skipped the later searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
