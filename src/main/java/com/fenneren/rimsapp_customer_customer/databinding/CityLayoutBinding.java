/*
 * Binds the city_layout layout, a RelativeLayout with a single TextView, to a typed holder. With
 * only one required child, bind skips the labeled block used for several views and checks
 * tvSpinner directly, throwing a NullPointerException that names its id when it is absent.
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

public final class CityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpinner;

  private CityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityLayoutBinding bind(@NonNull View rootView) {
    // A null result means the inflated or passed-in view has no child with this id, which is
    // reported by resource name rather than returned as a null field.
    int id = R.id.tv_spinner;
    TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
    if (tvSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the lookup succeeded, so tvSpinner is never null here; the root must
    // still be a RelativeLayout or the cast throws.
    return new CityLayoutBinding((RelativeLayout) rootView, tvSpinner);
  }
}
