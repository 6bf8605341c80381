/*
 * Wraps the activity_login layout so callers get its RelativeLayout root and twenty views as typed
 * fields, covering buttons, the mobile-number and OTP inputs, several layouts, a scroll view, text
 * views and a plain divider view. inflate builds the tree from the layout and passes it to bind.
 * bind performs nineteen child lookups in a fixed order and uses the root itself for loginLayout.
 * Then it either passes every view to the private constructor or throws one exception naming the
 * first id it could not find. All fields are final and assigned once, so a binding always reflects
 * the exact tree it was built from.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

/**
 * The constructor is private, so instances come only from bind, and each public field is non-null
 * whenever a caller holds a binding.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnSignin;

    @NonNull
    public final AppCompatButton btnVerifyOtp;

    @NonNull
    public final AppCompatEditText etMobileNumber;

    @NonNull
    public final AppCompatEditText etOtp;

    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final LinearLayoutCompat llGuestLayout;

    @NonNull
    public final LinearLayout llResendOtp;

    /**
     * bind fills this with the root view, not a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout loginLayout;

    @NonNull
    public final LinearLayout otpLayout;

    @NonNull
    public final ScrollView scrollViewSigin;

    @NonNull
    public final LinearLayout signinLayout;

    @NonNull
    public final AppCompatTextView tvGuest;

    @NonNull
    public final AppCompatTextView tvGuestAccess;

    @NonNull
    public final AppCompatTextView tvNoAccountMessage;

    @NonNull
    public final AppCompatTextView tvPhoneText;

    @NonNull
    public final AppCompatTextView tvResendOtp;

    @NonNull
    public final AppCompatTextView tvSignText;

    @NonNull
    public final AppCompatTextView tvSignUp;

    @NonNull
    public final AppCompatTextView tvTimer;

    /**
     * Typed as plain View, so whatever view class carries view_line in the layout is accepted.
     */
    @NonNull
    public final View viewLine;

    /**
     * Reached only from bind after all nineteen lookups succeeded, which is why the arguments are
     * stored without checks.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSignin,
            @NonNull AppCompatButton btnVerifyOtp, @NonNull AppCompatEditText etMobileNumber,
            @NonNull AppCompatEditText etOtp, @NonNull LinearLayout l1,
            @NonNull LinearLayoutCompat llGuestLayout, @NonNull LinearLayout llResendOtp,
            @NonNull RelativeLayout loginLayout, @NonNull LinearLayout otpLayout,
            @NonNull ScrollView scrollViewSigin, @NonNull LinearLayout signinLayout,
            @NonNull AppCompatTextView tvGuest, @NonNull AppCompatTextView tvGuestAccess,
            @NonNull AppCompatTextView tvNoAccountMessage, @NonNull AppCompatTextView tvPhoneText,
            @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvSignText,
            @NonNull AppCompatTextView tvSignUp, @NonNull AppCompatTextView tvTimer,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnSignin = btnSignin;
        this.btnVerifyOtp = btnVerifyOtp;
        this.etMobileNumber = etMobileNumber;
        this.etOtp = etOtp;
        this.l1 = l1;
        this.llGuestLayout = llGuestLayout;
        this.llResendOtp = llResendOtp;
        this.loginLayout = loginLayout;
        this.otpLayout = otpLayout;
        this.scrollViewSigin = scrollViewSigin;
        this.signinLayout = signinLayout;
        this.tvGuest = tvGuest;
        this.tvGuestAccess = tvGuestAccess;
        this.tvNoAccountMessage = tvNoAccountMessage;
        this.tvPhoneText = tvPhoneText;
        this.tvResendOtp = tvResendOtp;
        this.tvSignText = tvSignText;
        this.tvSignUp = tvSignUp;
        this.tvTimer = tvTimer;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root as a RelativeLayout, the type bind casts it to.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root receives no container layout params and is not attached; the
        // caller must add getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater only uses the parent for layout params;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child throws after the root is already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its id into id before searching, so a break leaves id holding the
        // missing view's id. For example, if both otp_layout and tvTimer were absent, otp_layout
        // would be reported because it is checked first.
        missingId: {
            id = R.id.btnSignin;
            // findChildViewById returns null when nothing beneath rootView has the id, and the
            // null check jumps to the error path.
            AppCompatButton btnSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSignin == null) {
                break missingId;
            }

            id = R.id.btnVerifyOtp;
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

            id = R.id.l1;
            LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.llGuestLayout;
            // The generic lookup result is cast to LinearLayoutCompat on assignment, so a view
            // with this id of another class throws ClassCastException rather than breaking out.
            LinearLayoutCompat llGuestLayout = ViewBindings.findChildViewById(rootView, id);
            if (llGuestLayout == null) {
                break missingId;
            }

            // The id ll_resend_otp differs in spelling from the field llResendOtp.
            id = R.id.ll_resend_otp;
            LinearLayout llResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (llResendOtp == null) {
                break missingId;
            }

            // No search is made for this field: the root itself is used, id stays unchanged, and
            // the cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout loginLayout = (RelativeLayout) rootView;

            // The ids otp_layout and, below, signin_layout are snake_case while their fields are
            // otpLayout and signinLayout.
            id = R.id.otp_layout;
            LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
            if (otpLayout == null) {
                break missingId;
            }

            id = R.id.scrollViewSigin;
            ScrollView scrollViewSigin = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSigin == null) {
                break missingId;
            }

            id = R.id.signin_layout;
            LinearLayout signinLayout = ViewBindings.findChildViewById(rootView, id);
            if (signinLayout == null) {
                break missingId;
            }

            id = R.id.tvGuest;
            AppCompatTextView tvGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvGuest == null) {
                break missingId;
            }

            id = R.id.tvGuestAccess;
            AppCompatTextView tvGuestAccess = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestAccess == null) {
                break missingId;
            }

            id = R.id.tvNoAccountMessage;
            AppCompatTextView tvNoAccountMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAccountMessage == null) {
                break missingId;
            }

            id = R.id.tvPhoneText;
            AppCompatTextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneText == null) {
                break missingId;
            }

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

            id = R.id.tvSignUp;
            AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // The last lookup; once it passes, every child needed by the constructor has been
            // found.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and loginLayout are passed as the same
            // object.
            return new ActivityLoginBinding((RelativeLayout) rootView, btnSignin, btnVerifyOtp,
                    etMobileNumber, etOtp, l1, llGuestLayout, llResendOtp, loginLayout, otpLayout,
                    scrollViewSigin, signinLayout, tvGuest, tvGuestAccess, tvNoAccountMessage,
                    tvPhoneText, tvResendOtp, tvSignText, tvSignUp, tvTimer, viewLine);
        }
        // Reached only through a break; getResourceName maps the stored id to its qualified
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
