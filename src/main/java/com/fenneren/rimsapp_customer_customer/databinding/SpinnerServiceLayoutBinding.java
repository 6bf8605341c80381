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

/**
 * A view binding class for the spinner_service_layout.xml layout file.
 * <p>
 * This class manages all views that have an id in the corresponding layout file
 * and caches the views for later use.
 */
public final class SpinnerServiceLayoutBinding implements ViewBinding {
    /**
     * Root Layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Spinner text view.
     */
    @NonNull
    public final TextView tvSpinner;

    /**
     * Private so the only way in is bind, which guarantees tvSpinner is non-null.
     */
    private SpinnerServiceLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvSpinner) {
        this.rootView = rootView;
        this.tvSpinner = tvSpinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @return the spinner service layout binding
     */
    @NonNull
    public static SpinnerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the spinner service layout binding
     */
    @NonNull
    public static SpinnerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by hand below rather than by the inflater, so the returned view is
        // always the layout root that bind expects, never the parent.
        View root = inflater.inflate(R.layout.spinner_service_layout, parent, false);
        // attachToParent true with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param rootView the root view
     * @return the spinner service layout binding
     */
    @NonNull
    public static SpinnerServiceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A missing child skips the return and falls through to the throw, with id naming the view
        // that was not found.
        missingId:
        {
            id = R.id.tv_spinner;
            TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinner == null) {
                break missingId;
            }
            // Requires a RelativeLayout as the layout root, otherwise the cast throws
            // ClassCastException.
            return new SpinnerServiceLayoutBinding((RelativeLayout) rootView, tvSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
