/*
 * Binds the refer_fragment layout, whose root is a RelativeLayout, to thirteen typed child views.
 * inflate loads the layout, attaches it to a parent only when asked, and passes the root to bind.
 * bind looks up each child by resource ID in a fixed order and builds the object only if all are
 * found; otherwise it throws with the name of the first missing ID. The resulting object holds the
 * root and child references and has no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ReferFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView ivCountryFlag;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final ImageView referImage;

    @NonNull
    public final TextView referMessage;

    @NonNull
    public final RelativeLayout rlCountryCode;

    @NonNull
    public final RelativeLayout rlRefer;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvReferCode;

    @NonNull
    public final TextView tvReferText;

    @NonNull
    public final TextView tvShareApp;

    @NonNull
    public final TextView tvShareByLogisticMart;

    /**
     * Private, so instances only come from bind after every lookup has succeeded; arguments arrive
     * in the same order as the lookups.
     */
    private ReferFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
        @NonNull ImageView ivCountryFlag, @NonNull LinearLayout ll1, @NonNull ImageView referImage,
        @NonNull TextView referMessage, @NonNull RelativeLayout rlCountryCode,
        @NonNull RelativeLayout rlRefer, @NonNull TextView tvCountryCode,
        @NonNull TextView tvLocation, @NonNull TextView tvReferCode, @NonNull TextView tvReferText,
        @NonNull TextView tvShareApp, @NonNull TextView tvShareByLogisticMart) {
      this.rootView = rootView;
      this.appName = appName;
      this.ivCountryFlag = ivCountryFlag;
      this.ll1 = ll1;
      this.referImage = referImage;
      this.referMessage = referMessage;
      this.rlCountryCode = rlCountryCode;
      this.rlRefer = rlRefer;
      this.tvCountryCode = tvCountryCode;
      this.tvLocation = tvLocation;
      this.tvReferCode = tvReferCode;
      this.tvReferText = tvReferText;
      this.tvShareApp = tvShareApp;
      this.tvShareByLogisticMart = tvShareByLogisticMart;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers can use layout methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ReferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and no attach, leaving the caller to add the returned root to
      // a view tree.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false and adding by hand lets the parent shape layout params
      // even when not attaching; attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.refer_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ReferFragmentBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block stands in for thirteen separate throws: each null lookup breaks out with
      // id still set to that view's ID, so the message after the block names it. Views later in
      // the order are not checked once one is missing.
      missingId: {
        id = R.id.appName;
        TextView appName = ViewBindings.findChildViewById(rootView, id);
        if (appName == null) {
          break missingId;
        }

        id = R.id.ivCountryFlag;
        ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
        if (ivCountryFlag == null) {
          break missingId;
        }

        id = R.id.ll1;
        LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
        if (ll1 == null) {
          break missingId;
        }

        id = R.id.referImage;
        ImageView referImage = ViewBindings.findChildViewById(rootView, id);
        if (referImage == null) {
          break missingId;
        }

        id = R.id.referMessage;
        TextView referMessage = ViewBindings.findChildViewById(rootView, id);
        if (referMessage == null) {
          break missingId;
        }

        id = R.id.rlCountryCode;
        RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
        if (rlCountryCode == null) {
          break missingId;
        }

        id = R.id.rlRefer;
        RelativeLayout rlRefer = ViewBindings.findChildViewById(rootView, id);
        if (rlRefer == null) {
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

        id = R.id.tvReferCode;
        TextView tvReferCode = ViewBindings.findChildViewById(rootView, id);
        if (tvReferCode == null) {
          break missingId;
        }

        id = R.id.tvReferText;
        TextView tvReferText = ViewBindings.findChildViewById(rootView, id);
        if (tvReferText == null) {
          break missingId;
        }

        id = R.id.tvShareApp;
        TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
        if (tvShareApp == null) {
          break missingId;
        }

        id = R.id.tvShareByLogisticMart;
        TextView tvShareByLogisticMart = ViewBindings.findChildViewById(rootView, id);
        if (tvShareByLogisticMart == null) {
          break missingId;
        }

        // The cast assumes the layout root is a RelativeLayout; a view of another type throws
        // ClassCastException here rather than the missing-ID error.
        return new ReferFragmentBinding((RelativeLayout) rootView, appName, ivCountryFlag, ll1,
            referImage, referMessage, rlCountryCode, rlRefer, tvCountryCode, tvLocation,
            tvReferCode, tvReferText, tvShareApp, tvShareByLogisticMart);
      }
      // getResourceName yields the package:id/name form, e.g. a layout without tvReferCode reports
      // com.fenneren.rimsapp_customer_customer:id/tvReferCode.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
