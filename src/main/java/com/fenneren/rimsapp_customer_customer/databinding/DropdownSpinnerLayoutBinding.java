/*
 * Binds the dropdown_spinner_layout, a RelativeLayout root holding one required TextView. When
 * that view is absent, bind throws a message naming tv_spinner_drop_down. When it is present, bind
 * pairs it with the cast root.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class DropdownSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpinnerDropDown;

  private DropdownSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSpinnerDropDown) {
    this.rootView = rootView;
    this.tvSpinnerDropDown = tvSpinnerDropDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot create layout params for the root, so layout_width
    // and layout_height set on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_spinner_drop_down;
      TextView tvSpinnerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerDropDown == null) {
        break missingId;
      }

      // With a single lookup, bind can fail only on the missing text view or on the RelativeLayout
      // cast.
      return new DropdownSpinnerLayoutBinding((RelativeLayout) rootView, tvSpinnerDropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
