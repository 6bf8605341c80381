/*
 * Binds the spinner_item layout, a RelativeLayout holding one TextView. inflate loads the layout
 * and passes it to bind, which finds the text view by ID or throws naming it.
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

public final class SpinnerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView complaintText;

    private SpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView complaintText) {
      this.rootView = rootView;
      this.complaintText = complaintText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so attaching is done below; attachToParent true with a null parent
      // throws NullPointerException.
      View root = inflater.inflate(R.layout.spinner_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Only one lookup, so a missing-view error always names complaintText.
        id = R.id.complaintText;
        TextView complaintText = ViewBindings.findChildViewById(rootView, id);
        if (complaintText == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new SpinnerItemBinding((RelativeLayout) rootView, complaintText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
