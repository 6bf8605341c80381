/*
 * Gives typed access to the widgets of the home fragment layout, so callers reach each view
 * through a field instead of repeated id lookups. A caller gets an instance from inflate, which
 * builds the view tree from R.layout.fragment_home and passes it on to bind. A caller can also
 * call bind directly on a tree that is already inflated. bind looks up every listed child by id
 * and calls the private constructor only when all of them are found. The constructor stores each
 * reference in a final field. getRoot hands back the top RelativeLayout, which is also exposed as
 * rlHome.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenneren.rimsapp_customer_customer.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * exactly once. The binding holds strong references to all bound views, so the whole view tree
 * stays reachable for as long as the binding object does.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is the same object as the public rlHome
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final Button btnCheckAllowPermisson;

  @NonNull
  public final Button btnGetQueto;

  @NonNull
  public final ImageView businessImageLink;

  @NonNull
  public final TextView businessLink;

  @NonNull
  public final TextView businessLinkHeading;

  @NonNull
  public final RelativeLayout businessRl;

  @NonNull
  public final TextView businessSubLink;

  @NonNull
  public final CardView cardBusiness;

  @NonNull
  public final CardView cardTrending;

  @NonNull
  public final RelativeLayout cateringBusinessRl;

  @NonNull
  public final TextView customerReview;

  @NonNull
  public final RecyclerView customerReviewRecycler;

  @NonNull
  public final RecyclerView frequentlyRecyclerView;

  /**
   * Declared as a plain View, so whatever widget class the layout uses for this id is accepted.
   */
  @NonNull
  public final View horizontalSepViewNotInterne;

  @NonNull
  public final ImageView imageNoInternet;

  /**
   * Typed as the viewpagerindicator library's CirclePageIndicator, so the layout must declare that
   * class for this id, or bind fails with a cast error.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final CirclePageIndicator indicatorBanner;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Typed as LinearLayoutCompat, which extends ViewGroup rather than LinearLayout, so a plain
   * LinearLayout at this id would not satisfy the binding.
   */
  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout noLocationLayout;

  @NonNull
  public final CardView ourServiceCard;

  @NonNull
  public final RecyclerView ourServiceRecycler;

  @NonNull
  public final CardView quetoCard;

  @NonNull
  public final CardView reviewCard;

  @NonNull
  public final RelativeLayout rlCountryCode;

  @NonNull
  public final RelativeLayout rlFeedBack;

  /**
   * Not found by id: bind takes it straight from the root view, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMainHome;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView servicesHeading;

  @NonNull
  public final TextView trendingHeading;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvInternetLost;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLooksInternetLost;

  @NonNull
  public final TextView tvQuetoTitle;

  @NonNull
  public final TextView tvSearchServcie;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Three ViewPager fields sit side by side; they differ only by their layout ids (view_pager,
   * view_pager_banner, view_pager_banner1).
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerBanner;

  @NonNull
  public final ViewPager viewPagerBanner1;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share a
   * type, such as the TextViews and RelativeLayouts, so swapping two would still compile but would
   * silently bind the wrong widgets.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView bannerCard,
      @NonNull LinearLayout bottomNavigation, @NonNull Button btnCheckAllowPermisson,
      @NonNull Button btnGetQueto, @NonNull ImageView businessImageLink,
      @NonNull TextView businessLink, @NonNull TextView businessLinkHeading,
      @NonNull RelativeLayout businessRl, @NonNull TextView businessSubLink,
      @NonNull CardView cardBusiness, @NonNull CardView cardTrending,
      @NonNull RelativeLayout cateringBusinessRl, @NonNull TextView customerReview,
      @NonNull RecyclerView customerReviewRecycler, @NonNull RecyclerView frequentlyRecyclerView,
      @NonNull View horizontalSepViewNotInterne, @NonNull ImageView imageNoInternet,
      @NonNull CirclePageIndicator indicator, @NonNull CirclePageIndicator indicatorBanner,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivImage, @NonNull ImageView ivNav,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout ll1,
      @NonNull LinearLayoutCompat llTop, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout noLocationLayout, @NonNull CardView ourServiceCard,
      @NonNull RecyclerView ourServiceRecycler, @NonNull CardView quetoCard,
      @NonNull CardView reviewCard, @NonNull RelativeLayout rlCountryCode,
      @NonNull RelativeLayout rlFeedBack, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlMainHome, @NonNull RelativeLayout rlTop,
      @NonNull TextView servicesHeading, @NonNull TextView trendingHeading,
      @NonNull TextView tvCountryCode, @NonNull TextView tvFeedback,
      @NonNull TextView tvInternetLost, @NonNull TextView tvLocation,
      @NonNull TextView tvLooksInternetLost, @NonNull TextView tvQuetoTitle,
      @NonNull TextView tvSearchServcie, @NonNull TextView tvText, @NonNull TextView tvViewMore,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPagerBanner,
      @NonNull ViewPager viewPagerBanner1) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // checked every lookup first.
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bottomNavigation = bottomNavigation;
    this.btnCheckAllowPermisson = btnCheckAllowPermisson;
    this.btnGetQueto = btnGetQueto;
    this.businessImageLink = businessImageLink;
    this.businessLink = businessLink;
    this.businessLinkHeading = businessLinkHeading;
    this.businessRl = businessRl;
    this.businessSubLink = businessSubLink;
    this.cardBusiness = cardBusiness;
    this.cardTrending = cardTrending;
    this.cateringBusinessRl = cateringBusinessRl;
    this.customerReview = customerReview;
    this.customerReviewRecycler = customerReviewRecycler;
    this.frequentlyRecyclerView = frequentlyRecyclerView;
    this.horizontalSepViewNotInterne = horizontalSepViewNotInterne;
    this.imageNoInternet = imageNoInternet;
    this.indicator = indicator;
    this.indicatorBanner = indicatorBanner;
    this.ivCountryFlag = ivCountryFlag;
    this.ivImage = ivImage;
    this.ivNav = ivNav;
    this.l1 = l1;
    this.l2 = l2;
    this.ll1 = ll1;
    this.llTop = llTop;
    this.nestedScroll = nestedScroll;
    this.noLocationLayout = noLocationLayout;
    this.ourServiceCard = ourServiceCard;
    this.ourServiceRecycler = ourServiceRecycler;
    this.quetoCard = quetoCard;
    this.reviewCard = reviewCard;
    this.rlCountryCode = rlCountryCode;
    this.rlFeedBack = rlFeedBack;
    this.rlHome = rlHome;
    this.rlMainHome = rlMainHome;
    this.rlTop = rlTop;
    this.servicesHeading = servicesHeading;
    this.trendingHeading = trendingHeading;
    this.tvCountryCode = tvCountryCode;
    this.tvFeedback = tvFeedback;
    this.tvInternetLost = tvInternetLost;
    this.tvLocation = tvLocation;
    this.tvLooksInternetLost = tvLooksInternetLost;
    this.tvQuetoTitle = tvQuetoTitle;
    this.tvSearchServcie = tvSearchServcie;
    this.tvText = tvText;
    this.tvViewMore = tvViewMore;
    this.viewPager = viewPager;
    this.viewPagerBanner = viewPagerBanner;
    this.viewPagerBanner1 = viewPagerBanner1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object given to bind, so callers can add it to a container or hand it back
    // from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the root's layout attributes into
    // LayoutParams. Whoever adds the returned root to a container later decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent only
    // supplies LayoutParams here. With true, the inflater would return the parent instead of the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a view is missing, the root has already been added to the parent in
    // the attach case.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout: the casts for rlHome and for the constructor's first
   * argument throw ClassCastException otherwise. Each lookup uses ViewBindings.findChildViewById
   * against rootView, and the results go in this fixed order into local variables that feed the
   * constructor.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one aborts binding.
    int id;
    // Labelled block: each break jumps past the return to the error path, with id still holding
    // the id just tried. For example, if bannerCard is found but bottom_navigation is not, id
    // equals R.id.bottom_navigation when the break runs, and the exception names that entry.
    missingId: {
      id = R.id.bannerCard;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but an unrelated class raises ClassCastException, not the
      // missing-view error.
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnCheckAllowPermisson;
      Button btnCheckAllowPermisson = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAllowPermisson == null) {
        break missingId;
      }

      id = R.id.btnGetQueto;
      Button btnGetQueto = ViewBindings.findChildViewById(rootView, id);
      if (btnGetQueto == null) {
        break missingId;
      }

      id = R.id.business_image_link;
      ImageView businessImageLink = ViewBindings.findChildViewById(rootView, id);
      if (businessImageLink == null) {
        break missingId;
      }

      id = R.id.business_link;
      TextView businessLink = ViewBindings.findChildViewById(rootView, id);
      if (businessLink == null) {
        break missingId;
      }

      id = R.id.business_link_heading;
      TextView businessLinkHeading = ViewBindings.findChildViewById(rootView, id);
      if (businessLinkHeading == null) {
        break missingId;
      }

      id = R.id.business_rl;
      RelativeLayout businessRl = ViewBindings.findChildViewById(rootView, id);
      if (businessRl == null) {
        break missingId;
      }

      id = R.id.business_sub_link;
      TextView businessSubLink = ViewBindings.findChildViewById(rootView, id);
      if (businessSubLink == null) {
        break missingId;
      }

      id = R.id.cardBusiness;
      CardView cardBusiness = ViewBindings.findChildViewById(rootView, id);
      if (cardBusiness == null) {
        break missingId;
      }

      id = R.id.card_trending;
      CardView cardTrending = ViewBindings.findChildViewById(rootView, id);
      if (cardTrending == null) {
        break missingId;
      }

      id = R.id.catering_business_rl;
      RelativeLayout cateringBusinessRl = ViewBindings.findChildViewById(rootView, id);
      if (cateringBusinessRl == null) {
        break missingId;
      }

      id = R.id.customerReview;
      TextView customerReview = ViewBindings.findChildViewById(rootView, id);
      if (customerReview == null) {
        break missingId;
      }

      id = R.id.customerReviewRecycler;
      RecyclerView customerReviewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewRecycler == null) {
        break missingId;
      }

      id = R.id.frequently_recycler_view;
      RecyclerView frequentlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_sep_view_not_interne;
      // Only presence is checked here, since the declared type is View.
      View horizontalSepViewNotInterne = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSepViewNotInterne == null) {
        break missingId;
      }

      id = R.id.image_no_internet;
      ImageView imageNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageNoInternet == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Both indicators are checked separately; finding one says nothing about the other.
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_banner;
      CirclePageIndicator indicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // The layout's ll_top must be a LinearLayoutCompat or a subclass of it, or this assignment
      // fails with a cast error.
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.noLocationLayout;
      ConstraintLayout noLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLayout == null) {
        break missingId;
      }

      id = R.id.ourServiceCard;
      CardView ourServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (ourServiceCard == null) {
        break missingId;
      }

      id = R.id.ourServiceRecycler;
      RecyclerView ourServiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ourServiceRecycler == null) {
        break missingId;
      }

      id = R.id.quetoCard;
      CardView quetoCard = ViewBindings.findChildViewById(rootView, id);
      if (quetoCard == null) {
        break missingId;
      }

      id = R.id.reviewCard;
      CardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.rlCountryCode;
      RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryCode == null) {
        break missingId;
      }

      id = R.id.rlFeedBack;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast. It sits between the rlFeedBack and
      // rlMainHome lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException after those earlier lookups have run, rather than with the missing-view
      // message.
      RelativeLayout rlHome = (RelativeLayout) rootView;

      id = R.id.rlMainHome;
      // Searched among the root's descendants like the others, so it must be a separate view from
      // the root, which is already bound as rlHome.
      RelativeLayout rlMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rlMainHome == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.services_heading;
      TextView servicesHeading = ViewBindings.findChildViewById(rootView, id);
      if (servicesHeading == null) {
        break missingId;
      }

      id = R.id.trending_heading;
      TextView trendingHeading = ViewBindings.findChildViewById(rootView, id);
      if (trendingHeading == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_internet_lost;
      TextView tvInternetLost = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetLost == null) {
        break missingId;
      }

      // Each TextView lookup is independent; one missing text view stops binding even if all the
      // cards and recyclers are present.
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_looks_internet_lost;
      TextView tvLooksInternetLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLooksInternetLost == null) {
        break missingId;
      }

      id = R.id.tvQuetoTitle;
      TextView tvQuetoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuetoTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchServcie;
      TextView tvSearchServcie = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchServcie == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_banner;
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The final lookup. Only after it succeeds is the binding object built.
      id = R.id.view_pager_banner1;
      ViewPager viewPagerBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again here, yielding the
      // same object already held in rlHome.
      return new FragmentHomeBinding((RelativeLayout) rootView, bannerCard, bottomNavigation,
          btnCheckAllowPermisson, btnGetQueto, businessImageLink, businessLink, businessLinkHeading,
          businessRl, businessSubLink, cardBusiness, cardTrending, cateringBusinessRl,
          customerReview, customerReviewRecycler, frequentlyRecyclerView,
          horizontalSepViewNotInterne, imageNoInternet, indicator, indicatorBanner, ivCountryFlag,
          ivImage, ivNav, l1, l2, ll1, llTop, nestedScroll, noLocationLayout, ourServiceCard,
          ourServiceRecycler, quetoCard, reviewCard, rlCountryCode, rlFeedBack, rlHome, rlMainHome,
          rlTop, servicesHeading, trendingHeading, tvCountryCode, tvFeedback, tvInternetLost,
          tvLocation, tvLooksInternetLost, tvQuetoTitle, tvSearchServcie, tvText, tvViewMore,
          viewPager, viewPagerBanner, viewPagerBanner1);
    }
    // Reached only through a break. getResourceName returns the full resource name in
    // package:type/entry form, so the message identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it passes straight through inflate to the
    // caller, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
