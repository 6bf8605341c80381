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
 * A view binding class for the spinner_item_cell.xml layout file.
 * <p>
 * This class manages all views that have an id in the corresponding layout file
 * and caches the views for later use.
 */
public final class SpinnerItemCellBinding implements ViewBinding {
    /**
     * Root Layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Item text view.
     */
    @NonNull
    public final TextView itemText;

    /**
     * Private so instances only come from bind, which has already checked that itemText exists.
     */
    private SpinnerItemCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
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
     * @return the spinner item cell binding
     */
    @NonNull
    public static SpinnerItemCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the spinner item cell binding
     */
    @NonNull
    public static SpinnerItemCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout's own root;
        // passing true would return the parent and bind would search the wrong view. The parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.spinner_item_cell, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param rootView the root view
     * @return the spinner item cell binding
     */
    @NonNull
    public static SpinnerItemCellBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block means a required child was not found; id still holds that
        // child's ID for the error message.
        missingId:
        {
            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }
            // The layout's root must be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new SpinnerItemCellBinding((RelativeLayout) rootView, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
