package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

/**
 * A view binding class for the toolbar.xml layout file.
 * <p>
 * This class manages all views that have an id in the corresponding layout file
 * and caches the views for later use.
 */
public final class ToolbarBinding implements ViewBinding {
    /**
     * Root Layout.
     */
    @NonNull
    private final Toolbar rootView;

    /**
     * Same instance as rootView, since the root Toolbar has its own id in the layout.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Title.
     */
    @NonNull
    public final TextView toolbarText;

    private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @return the toolbar binding
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the toolbar binding
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the Toolbar root rather than the parent; the
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param rootView the root view
     * @return the toolbar binding
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // The root must be a Toolbar or this cast throws; it also fills the toolbar field without
        // a lookup.
        Toolbar toolbar = (Toolbar) rootView;
        int id;
        // A failed lookup breaks out to the throw below, where id still names the missing view.
        missingId:
        {
            id = R.id.toolbarText;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            // The same Toolbar fills both rootView and toolbar.
            return new ToolbarBinding(toolbar, toolbar, toolbarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
