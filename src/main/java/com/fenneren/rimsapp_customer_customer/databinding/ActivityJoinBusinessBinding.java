/*
 * Wraps the activity_join_business layout so callers get its RelativeLayout root and ten child
 * views as typed fields instead of looking each one up by id. inflate builds the view tree and
 * passes it to bind. bind finds every required child and passes them to the private constructor.
 * If a child is absent, it instead throws one exception naming the first id that was not found.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null in any
 * instance a caller receives.
 */
public final class ActivityJoinBusinessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnRequestForPartner;

    @NonNull
    public final Spinner citySpinner;

    @NonNull
    public final EditText etBusinessName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final EditText userMessage;

    private ActivityJoinBusinessBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRequestForPartner,
            @NonNull Spinner citySpinner, @NonNull EditText etBusinessName, @NonNull EditText etEmail,
            @NonNull EditText etName, @NonNull EditText etNumber, @NonNull TextView heading, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTop, @NonNull EditText userMessage) {
        this.rootView = rootView;
        this.btnRequestForPartner = btnRequestForPartner;
        this.citySpinner = citySpinner;
        this.etBusinessName = etBusinessName;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etNumber = etNumber;
        this.heading = heading;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.userMessage = userMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the same view that was inflated or passed to bind, typed as RelativeLayout
        // because bind casts the root to that class.
        return rootView;
    }

    @NonNull
    public static ActivityJoinBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJoinBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here, so the parent only supplies layout params; attaching is
        // done by the next step under this method's control.
        View root = inflater.inflate(R.layout.activity_join_business, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers that
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if a child is missing, the exception comes after the
        // root was already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityJoinBusinessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the view
        // that failed; lookups run in field order, so only the first absent view is reported.
        missingId: {
            id = R.id.btnRequestForPartner;
            // findChildViewById returns null when no view under rootView carries the id; its
            // generic result is cast to the declared type, so a view of another class throws
            // ClassCastException.
            Button btnRequestForPartner = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestForPartner == null) {
                break missingId;
            }

            id = R.id.citySpinner;
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.etBusinessName;
            EditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (etBusinessName == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etNumber;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The resource id is user_message while the field is userMessage, so a search of the
            // layout for the field name will not find it.
            id = R.id.user_message;
            EditText userMessage = ViewBindings.findChildViewById(rootView, id);
            if (userMessage == null) {
                break missingId;
            }

            // The root is cast here; a layout whose top element is not a RelativeLayout throws
            // ClassCastException even when all ten children were found.
            return new ActivityJoinBusinessBinding((RelativeLayout) rootView, btnRequestForPartner, citySpinner,
                    etBusinessName, etEmail, etName, etNumber, heading, ivBack, rlTop, userMessage);
        }
        // Reached only through a break; getResourceName turns the stored int id into its qualified
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
