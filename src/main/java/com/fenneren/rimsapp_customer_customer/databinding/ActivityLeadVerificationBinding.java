/*
 * Wraps the activity_lead_verification layout so callers get its RelativeLayout root and ten views
 * as typed fields. inflate builds the tree and hands it to bind, which looks up the required
 * children in a fixed order. If any is missing, bind throws naming the first absent id; otherwise
 * it passes all of them to the private constructor. One field, rlVerifyLead, is the root itself
 * rather than a child, so rootView and rlVerifyLead always refer to the same object.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

/**
 * Only bind creates instances, so every public field is set and non-null once a caller holds one.
 */
public final class ActivityLeadVerificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnVerifyOtp;

    @NonNull
    public final AppCompatEditText etMobileNumber;

    @NonNull
    public final AppCompatEditText etOtp;

    @NonNull
    public final LinearLayout llResendOtp;

    @NonNull
    public final RelativeLayout rlVerifyLead;

    @NonNull
    public final AppCompatTextView tvResendOtp;

    @NonNull
    public final AppCompatTextView tvSignText;

    @NonNull
    public final AppCompatTextView tvTimer;

    @NonNull
    public final AppCompatTextView tvmessage;

    @NonNull
    public final View viewLine;

    /**
     * rootView and rlVerifyLead receive the same object from bind, so changes through either
     * affect one view.
     */
    private ActivityLeadVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnVerifyOtp, @NonNull AppCompatEditText etMobileNumber,
            @NonNull AppCompatEditText etOtp, @NonNull LinearLayout llResendOtp,
            @NonNull RelativeLayout rlVerifyLead, @NonNull AppCompatTextView tvResendOtp,
            @NonNull AppCompatTextView tvSignText, @NonNull AppCompatTextView tvTimer,
            @NonNull AppCompatTextView tvmessage, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnVerifyOtp = btnVerifyOtp;
        this.etMobileNumber = etMobileNumber;
        this.etOtp = etOtp;
        this.llResendOtp = llResendOtp;
        this.rlVerifyLead = rlVerifyLead;
        this.tvResendOtp = tvResendOtp;
        this.tvSignText = tvSignText;
        this.tvTimer = tvTimer;
        this.tvmessage = tvmessage;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root typed as RelativeLayout, matching the cast bind applies.
        return rootView;
    }

    @NonNull
    public static ActivityLeadVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and has no container layout params until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent is used only to resolve the root's layout
        // params, and attachment is left to the next step.
        View root = inflater.inflate(R.layout.activity_lead_verification, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeadVerificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each search, so after a break it holds the id of the view that
        // was not found; with several absent views, the earliest in this order is named.
        missingId: {
            id = R.id.btnVerifyOtp;
            // findChildViewById searches beneath rootView and returns null when the id is absent;
            // its result is cast to the declared type, so a view of a different class throws
            // ClassCastException.
            AppCompatButton btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyOtp == null) {
                break missingId;
            }

            id = R.id.etMobileNumber;
            AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = R.id.etOtp;
            AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            // The id ll_resend_otp differs in spelling from the field llResendOtp.
            id = R.id.ll_resend_otp;
            LinearLayout llResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (llResendOtp == null) {
                break missingId;
            }

            // The root itself serves as this field, so no lookup or null check is needed, and id
            // is not changed; this cast throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout rlVerifyLead = (RelativeLayout) rootView;

            id = R.id.tvResendOtp;
            AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvResendOtp == null) {
                break missingId;
            }

            id = R.id.tvSignText;
            AppCompatTextView tvSignText = ViewBindings.findChildViewById(rootView, id);
            if (tvSignText == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvmessage;
            AppCompatTextView tvmessage = ViewBindings.findChildViewById(rootView, id);
            if (tvmessage == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Declared as plain View, so any view class carrying view_line satisfies this lookup.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The same root is cast again and passed alongside rlVerifyLead, so both constructor
            // arguments are one object.
            return new ActivityLeadVerificationBinding((RelativeLayout) rootView, btnVerifyOtp,
                    etMobileNumber, etOtp, llResendOtp, rlVerifyLead, tvResendOtp, tvSignText,
                    tvTimer, tvmessage, viewLine);
        }
        // Runs only after a break; getResourceName converts the int in id to its qualified name so
        // the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
