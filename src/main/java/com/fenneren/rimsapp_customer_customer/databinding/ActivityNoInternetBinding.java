/*
 * Wraps the activity_no_internet layout, exposing its ConstraintLayout root and five child views:
 * a button, a separator, an image and two text views. inflate builds the tree and passes it to
 * bind. bind looks up each child in a fixed order, then either passes them to the private
 * constructor or throws naming the first id not found.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

/**
 * Only bind creates instances, so each public field is non-null in any binding a caller holds.
 */
public final class ActivityNoInternetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOkNoInternet;

    /**
     * Declared as plain View, so any view class with the id horizontal_sep_view_not_interne
     * satisfies the lookup.
     */
    @NonNull
    public final View horizontalSepViewNotInterne;

    @NonNull
    public final ImageView imageNoInternet;

    @NonNull
    public final TextView tvInternetLost;

    @NonNull
    public final TextView tvLooksInternetLost;

    private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnOkNoInternet, @NonNull View horizontalSepViewNotInterne,
            @NonNull ImageView imageNoInternet, @NonNull TextView tvInternetLost,
            @NonNull TextView tvLooksInternetLost) {
        this.rootView = rootView;
        this.btnOkNoInternet = btnOkNoInternet;
        this.horizontalSepViewNotInterne = horizontalSepViewNotInterne;
        this.imageNoInternet = imageNoInternet;
        this.tvInternetLost = tvInternetLost;
        this.tvLooksInternetLost = tvLooksInternetLost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed, leaving the parent to supply only layout params; attachment is
        // handled next.
        View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoInternetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so after a break it names the view that failed; when
        // several are absent, the earliest in this order is reported.
        missingId: {
            id = R.id.btn_ok_no_internet;
            // findChildViewById returns null if no view under rootView has this id; a view of
            // another class fails its implicit cast with ClassCastException instead.
            Button btnOkNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (btnOkNoInternet == null) {
                break missingId;
            }

            id = R.id.horizontal_sep_view_not_interne;
            View horizontalSepViewNotInterne = ViewBindings.findChildViewById(rootView, id);
            if (horizontalSepViewNotInterne == null) {
                break missingId;
            }

            id = R.id.image_no_internet;
            ImageView imageNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (imageNoInternet == null) {
                break missingId;
            }

            id = R.id.tv_internet_lost;
            TextView tvInternetLost = ViewBindings.findChildViewById(rootView, id);
            if (tvInternetLost == null) {
                break missingId;
            }

            id = R.id.tv_looks_internet_lost;
            TextView tvLooksInternetLost = ViewBindings.findChildViewById(rootView, id);
            if (tvLooksInternetLost == null) {
                break missingId;
            }

            // The root is cast here; a top-level element that is not a ConstraintLayout throws
            // ClassCastException even after all five children were found.
            return new ActivityNoInternetBinding((ConstraintLayout) rootView, btnOkNoInternet,
                    horizontalSepViewNotInterne, imageNoInternet, tvInternetLost,
                    tvLooksInternetLost);
        }
        // Reached only by a break; getResourceName converts the int id into its qualified name, so
        // the exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
