/*
 * Wraps the activity_maps layout with no child fields. The root is kept as a plain View, so any
 * top-level view class is accepted. inflate builds the tree and bind stores it.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityMapsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityMapsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Typed as View rather than a layout class, so callers needing a specific type must cast
        // it themselves.
        return rootView;
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used for layout params; attaching, if asked for, happens in the next
        // step.
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapsBinding bind(@NonNull View rootView) {
        // No cast or child lookup dereferences the root, so this check is the only thing keeping a
        // null root out of the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is applied, so this never throws ClassCastException whatever the root's class.
        return new ActivityMapsBinding(rootView);
    }
}
