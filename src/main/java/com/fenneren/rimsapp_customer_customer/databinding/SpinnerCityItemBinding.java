/*
 * Binds the spinner_city_item layout, a LinearLayout holding a single TextView. inflate loads the
 * layout and passes it to bind, which finds the text view by ID or throws naming it.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class SpinnerCityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSpinner;

    private SpinnerCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpinner) {
      this.rootView = rootView;
      this.tvSpinner = tvSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static SpinnerCityItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerCityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false; attaching happens below, and a null parent with attachToParent true
      // fails at addView.
      View root = inflater.inflate(R.layout.spinner_city_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SpinnerCityItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // With only one lookup, a failure always reports tv_spinner, stored as the field
        // tvSpinner.
        id = R.id.tv_spinner;
        TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
        if (tvSpinner == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new SpinnerCityItemBinding((LinearLayout) rootView, tvSpinner);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
