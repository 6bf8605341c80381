package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

/**
 * A view binding class for the toast_layout.xml layout file.
 * <p>
 * This class manages all views that have an id in the corresponding layout file
 * and caches the views for later use.
 */
public final class ToastLayoutBinding implements ViewBinding {
    /**
     * Root Layout.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: the root CardView carries an id, so it is exposed under that name
     * as well.
     */
    @NonNull
    public final CardView toastLayoutRoot;

    /**
     * Toast message text view.
     */
    @NonNull
    public final TextView tvToastMessage;

    /**
     * Creates the binding.
     *
     * @param rootView the root view
     * @param toastLayoutRoot the toast layout root
     * @param tvToastMessage the tv toast message
     */
    private ToastLayoutBinding(@NonNull CardView rootView,
            @NonNull CardView toastLayoutRoot,
            @NonNull TextView tvToastMessage) {
        this.rootView = rootView;
        this.toastLayoutRoot = toastLayoutRoot;
        this.tvToastMessage = tvToastMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @return the toast layout binding
     */
    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the toast layout binding
     */
    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the CardView root; the parent is passed only
        // for layout params.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param rootView the root view
     * @return the toast layout binding
     */
    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        // The root must be a CardView; it doubles as toastLayoutRoot without a child lookup.
        CardView toastLayoutRoot = (CardView) rootView;
        int id;
        // Leaving this block early means tvToastMessage was not found; id keeps its value for the
        // error text.
        missingId:
        {
            id = R.id.tvToastMessage;
            TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvToastMessage == null) {
                break missingId;
            }
            // The root is passed twice because rootView and toastLayoutRoot are the same view.
            return new ToastLayoutBinding(toastLayoutRoot, toastLayoutRoot, tvToastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
