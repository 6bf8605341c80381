/*
 * Maps the profile_fragment layout, a RelativeLayout root with 31 required descendants, to typed
 * final fields. inflate builds the tree and passes its root to bind, which runs one
 * findChildViewById per id in the same order the constructor takes its parameters. All 31 searches
 * must succeed before the private constructor runs. The first failure ends the search and throws a
 * NullPointerException naming that id. bind only finds views and sets nothing on them, so
 * adapters, listeners and text must be applied by whoever holds the binding.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Private. getRoot returns this same RelativeLayout instance that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id about_us. It is a separate view from aboutUsCard, which has id aboutUsCard.
   */
  @NonNull
  public final CardView aboutUs;

  @NonNull
  public final CardView aboutUsCard;

  @NonNull
  public final CardView bookings;

  /**
   * Only found by id here. No adapter or layout manager is set, so both RecyclerViews stay empty
   * until a caller configures them.
   */
  @NonNull
  public final RecyclerView branchRecycler;

  @NonNull
  public final CardView contactUs;

  @NonNull
  public final CardView faq;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final CardView logout;

  /**
   * Lookups descend through every level below the root, so views nested inside this scroll view
   * are found the same way as direct children.
   */
  @NonNull
  public final NestedScrollView nestedScrollInfo;

  @NonNull
  public final CardView ourBranchCard;

  @NonNull
  public final CardView ourProductCard;

  /**
   * Bound from id our_products. It is a different view from ourProductCard, so the two names must
   * not be interchanged.
   */
  @NonNull
  public final CardView ourProducts;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePhone;

  @NonNull
  public final RelativeLayout rlCountryCode;

  @NonNull
  public final RelativeLayout rlTopProfile;

  @NonNull
  public final TextView tvAboutUsMessage;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsCondition;

  /**
   * Typed as plain View, so any widget class with id viewInfo is accepted.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Nine parameters are CardViews and ten are TextViews, so a swapped argument still compiles and
   * silently wires the wrong view; keep this order identical to the call in bind.
   */
  private ProfileFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CardView aboutUs,
      @NonNull CardView aboutUsCard, @NonNull CardView bookings,
      @NonNull RecyclerView branchRecycler, @NonNull CardView contactUs, @NonNull CardView faq,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivEditProfile,
      @NonNull ImageView ivInfo, @NonNull LinearLayout ll1, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llTerms, @NonNull CardView logout,
      @NonNull NestedScrollView nestedScrollInfo, @NonNull CardView ourBranchCard,
      @NonNull CardView ourProductCard, @NonNull CardView ourProducts,
      @NonNull RecyclerView productRecycler, @NonNull TextView profileEmail,
      @NonNull TextView profileName, @NonNull TextView profilePhone,
      @NonNull RelativeLayout rlCountryCode, @NonNull RelativeLayout rlTopProfile,
      @NonNull TextView tvAboutUsMessage, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCountryCode, @NonNull TextView tvLocation, @NonNull TextView tvLogout,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsCondition,
      @NonNull View viewInfo) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsCard = aboutUsCard;
    this.bookings = bookings;
    this.branchRecycler = branchRecycler;
    this.contactUs = contactUs;
    this.faq = faq;
    this.ivCountryFlag = ivCountryFlag;
    this.ivEditProfile = ivEditProfile;
    this.ivInfo = ivInfo;
    this.ll1 = ll1;
    this.llAboutUs = llAboutUs;
    this.llTerms = llTerms;
    this.logout = logout;
    this.nestedScrollInfo = nestedScrollInfo;
    this.ourBranchCard = ourBranchCard;
    this.ourProductCard = ourProductCard;
    this.ourProducts = ourProducts;
    this.productRecycler = productRecycler;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.rlCountryCode = rlCountryCode;
    this.rlTopProfile = rlTopProfile;
    this.tvAboutUsMessage = tvAboutUsMessage;
    this.tvAppVersion = tvAppVersion;
    this.tvCountryCode = tvCountryCode;
    this.tvLocation = tvLocation;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsCondition = tvTermsCondition;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind rather than a fresh lookup, so callers get the inflated tree
    // itself.
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. With true, the
    // inflater would hand back parent instead, while parent here still provides layout params.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup walks the tree again, so building the binding once and keeping it avoids
    // repeating 31 searches.
    missingId: {
      // Some ids use underscores (about_us, contact_us, ll_terms, our_products) while the fields
      // are camelCase. Searching the layout for the field name will miss these ids.
      id = R.id.about_us;
      // Returns null when rootView is not a ViewGroup, so a plain View fails at this first lookup
      // and reports about_us before the cast is reached.
      CardView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.aboutUsCard;
      CardView aboutUsCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCard == null) {
        break missingId;
      }

      id = R.id.bookings;
      CardView bookings = ViewBindings.findChildViewById(rootView, id);
      if (bookings == null) {
        break missingId;
      }

      id = R.id.branchRecycler;
      // If two descendants share this id, findViewById returns the first match in traversal order,
      // and that one is bound.
      RecyclerView branchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (branchRecycler == null) {
        break missingId;
      }

      id = R.id.contact_us;
      CardView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.faq;
      CardView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      // Field llTerms comes from id ll_terms, one of the snake_case ids.
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.logout;
      CardView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nestedScrollInfo;
      NestedScrollView nestedScrollInfo = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollInfo == null) {
        break missingId;
      }

      id = R.id.ourBranchCard;
      CardView ourBranchCard = ViewBindings.findChildViewById(rootView, id);
      if (ourBranchCard == null) {
        break missingId;
      }

      id = R.id.ourProductCard;
      CardView ourProductCard = ViewBindings.findChildViewById(rootView, id);
      if (ourProductCard == null) {
        break missingId;
      }

      id = R.id.our_products;
      // Field ourProducts comes from id our_products.
      CardView ourProducts = ViewBindings.findChildViewById(rootView, id);
      if (ourProducts == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhone;
      TextView profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.rlCountryCode;
      RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryCode == null) {
        break missingId;
      }

      id = R.id.rlTopProfile;
      RelativeLayout rlTopProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlTopProfile == null) {
        break missingId;
      }

      id = R.id.tvAboutUsMessage;
      TextView tvAboutUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsMessage == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though every
      // child lookup succeeded.
      return new ProfileFragmentBinding((RelativeLayout) rootView, aboutUs, aboutUsCard, bookings,
          branchRecycler, contactUs, faq, ivCountryFlag, ivEditProfile, ivInfo, ll1, llAboutUs,
          llTerms, logout, nestedScrollInfo, ourBranchCard, ourProductCard, ourProducts,
          productRecycler, profileEmail, profileName, profilePhone, rlCountryCode, rlTopProfile,
          tvAboutUsMessage, tvAppVersion, tvCountryCode, tvLocation, tvLogout, tvPrivacyPolicy,
          tvTermsCondition, viewInfo);
    }
    // id still holds the last value assigned. If only tvLogout is missing, 27 earlier lookups
    // succeed, id is R.id.tvLogout, and tvPrivacyPolicy, tvTermsCondition and viewInfo are never
    // searched; the message names tvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
