/*
 * Maps the views of the activity_booking_detail layout to typed final fields so calling code can
 * reach each view directly. Instances come from bind, which is either called on an existing view
 * tree or reached through the two inflate methods; those inflate the layout resource and then hand
 * the result to bind. bind looks up each expected id in turn under the given root. Only when every
 * lookup succeeds does it pass the found views, with the root cast to LinearLayout, to the private
 * constructor. If any view is absent it throws at once, naming the first missing id in lookup
 * order; nothing here changes the views themselves.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenneren.rimsapp_customer_customer.R;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views of the single tree it was built from; a second inflated copy of the layout needs its own
 * instance from bind.
 */
public final class ActivityBookingDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSaveDetails;

  @NonNull
  public final Button btnSaveFeedback;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout businessnamelistLayout;

  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final RecyclerView clientRecycler;

  @NonNull
  public final TextView complaint;

  @NonNull
  public final LinearLayout complaintHistory;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final TextView enqSentText;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RatingBar feedbackRating;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDealDone;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivNumberVerified;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final RatingBar lMartRating;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBtnQuote;

  @NonNull
  public final CardView partnerCard;

  @NonNull
  public final RelativeLayout rlBookingDetails;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlLeadStatus;

  @NonNull
  public final RelativeLayout rlQuote;

  @NonNull
  public final RatingBar serviceRating;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnqtype;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Typed as the editable TextInputEditText, while tvFeedbackText below is a TextInputLayout and
   * tvFeedbackText1 a plain TextView; all three share the tv prefix, so check the declared type
   * before calling text or error methods on one of them.
   */
  @NonNull
  public final TextInputEditText tvFeedbackMessage;

  @NonNull
  public final TextInputLayout tvFeedbackText;

  @NonNull
  public final TextView tvFeedbackText1;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoClient;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvide;

  @NonNull
  public final TextView tvProviderMessage;

  @NonNull
  public final TextView tvQuoteHeading;

  @NonNull
  public final TextView tvQuoteMessage;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNo;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvToLocation;

  @NonNull
  public final TextView tvlmart;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order as
   * these parameters. Many parameters share a type, TextView above all, so swapping two
   * neighbouring arguments still compiles but wires a field to the wrong view. When a view is
   * added or removed, keep the field list, this parameter list, the assignments and the call in
   * bind in step.
   */
  private ActivityBookingDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnSaveDetails, @NonNull Button btnSaveFeedback, @NonNull Button btnYes,
      @NonNull LinearLayout businessnamelistLayout, @NonNull CardView cardFeedback,
      @NonNull RecyclerView clientRecycler, @NonNull TextView complaint,
      @NonNull LinearLayout complaintHistory, @NonNull CardView cv1, @NonNull CardView cv2,
      @NonNull TextView enqSentText, @NonNull TextView feedback, @NonNull LinearLayout feedbackLayout,
      @NonNull RatingBar feedbackRating, @NonNull TextView feedbackText, @NonNull ImageView ivBack,
      @NonNull ImageView ivDealDone, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivNumberVerified, @NonNull ImageView ivServiceIcon,
      @NonNull RatingBar lMartRating, @NonNull LinearLayout layout1, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBtnQuote, @NonNull CardView partnerCard,
      @NonNull RelativeLayout rlBookingDetails, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlFeedBack, @NonNull RelativeLayout rlLeadStatus,
      @NonNull RelativeLayout rlQuote, @NonNull RatingBar serviceRating,
      @NonNull LinearLayout taskLayout, @NonNull TextView tvDate, @NonNull TextView tvEmail,
      @NonNull TextView tvEnqtype, @NonNull TextView tvFeedback,
      @NonNull TextInputEditText tvFeedbackMessage, @NonNull TextInputLayout tvFeedbackText,
      @NonNull TextView tvFeedbackText1, @NonNull TextView tvFromLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvMessage, @NonNull TextView tvNoClient,
      @NonNull TextView tvPhone, @NonNull TextView tvProvide, @NonNull TextView tvProviderMessage,
      @NonNull TextView tvQuoteHeading, @NonNull TextView tvQuoteMessage,
      @NonNull TextView tvService, @NonNull TextView tvServiceName, @NonNull TextView tvServiceNo,
      @NonNull TextView tvServices, @NonNull TextView tvToLocation, @NonNull TextView tvlmart) {
    // Plain reference copies; no view is inspected or modified while constructing, so building a
    // binding has no effect on the layout.
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSaveDetails = btnSaveDetails;
    this.btnSaveFeedback = btnSaveFeedback;
    this.btnYes = btnYes;
    this.businessnamelistLayout = businessnamelistLayout;
    this.cardFeedback = cardFeedback;
    this.clientRecycler = clientRecycler;
    this.complaint = complaint;
    this.complaintHistory = complaintHistory;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.enqSentText = enqSentText;
    this.feedback = feedback;
    this.feedbackLayout = feedbackLayout;
    this.feedbackRating = feedbackRating;
    this.feedbackText = feedbackText;
    this.ivBack = ivBack;
    this.ivDealDone = ivDealDone;
    this.ivFeedback = ivFeedback;
    this.ivNumberVerified = ivNumberVerified;
    this.ivServiceIcon = ivServiceIcon;
    this.lMartRating = lMartRating;
    this.layout1 = layout1;
    this.ll1 = ll1;
    this.llBtnQuote = llBtnQuote;
    this.partnerCard = partnerCard;
    this.rlBookingDetails = rlBookingDetails;
    this.rlDetails = rlDetails;
    this.rlFeedBack = rlFeedBack;
    this.rlLeadStatus = rlLeadStatus;
    this.rlQuote = rlQuote;
    this.serviceRating = serviceRating;
    this.taskLayout = taskLayout;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvEnqtype = tvEnqtype;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackMessage = tvFeedbackMessage;
    this.tvFeedbackText = tvFeedbackText;
    this.tvFeedbackText1 = tvFeedbackText1;
    this.tvFromLocation = tvFromLocation;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvNoClient = tvNoClient;
    this.tvPhone = tvPhone;
    this.tvProvide = tvProvide;
    this.tvProviderMessage = tvProviderMessage;
    this.tvQuoteHeading = tvQuoteHeading;
    this.tvQuoteMessage = tvQuoteMessage;
    this.tvService = tvService;
    this.tvServiceName = tvServiceName;
    this.tvServiceNo = tvServiceNo;
    this.tvServices = tvServices;
    this.tvToLocation = tvToLocation;
    this.tvlmart = tvlmart;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayout root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params derived from a container, and because
   * attachToParent is false the parent.addView branch is never reached with the null parent.
   */
  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attachment happens through
   * parent.addView; a null parent in that case ends in a NullPointerException.
   */
  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToRoot true it would return the parent
    // instead of the inflated root, and bind must receive the root. Passing parent anyway still
    // lets the inflater build layout params for the root from that container.
    View root = inflater.inflate(R.layout.activity_booking_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, giving the same result as inflater attachment while root
      // keeps referring to the inflated view.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks any expected id fails during
    // inflation rather than later at first use of a field.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one produced by inflate. Each lookup is checked
   * for null before the next starts, and the constructor runs only after all of them succeed, so
   * the method either returns a binding with every field set or throws; it never returns null or a
   * partly filled binding.
   */
  @NonNull
  public static ActivityBookingDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump: any break skips the return at the end of the block and
    // lands on the exception code, with id still holding the resource id that failed. Example: if
    // btnYes is absent, the first three lookups succeed, id becomes R.id.btnYes, that lookup
    // yields null, and the break leaves the block with id equal to R.id.btnYes.
    missingId: {
      id = R.id.btnNo;
      // findChildViewById returns null when no view with the id is found under rootView. Its
      // result is cast to the variable's type at assignment, so a view that has this id but a
      // different class throws ClassCastException here instead of taking the missing-id path.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnSaveDetails;
      Button btnSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDetails == null) {
        break missingId;
      }

      id = R.id.btnSaveFeedback;
      Button btnSaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFeedback == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.businessnamelistLayout;
      LinearLayout businessnamelistLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessnamelistLayout == null) {
        break missingId;
      }

      id = R.id.cardFeedback;
      CardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.clientRecycler;
      // Only existence and type are checked; this class gives the RecyclerView no adapter or
      // layout manager, so the caller must supply them before it can show items.
      RecyclerView clientRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clientRecycler == null) {
        break missingId;
      }

      id = R.id.complaint;
      TextView complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.complaintHistory;
      LinearLayout complaintHistory = ViewBindings.findChildViewById(rootView, id);
      if (complaintHistory == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      // The id is spelled enq_sent_Text while the field is enqSentText, so a search of the layout
      // for the field name will not find this view.
      id = R.id.enq_sent_Text;
      TextView enqSentText = ViewBindings.findChildViewById(rootView, id);
      if (enqSentText == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // The resource id is feedback_layout; the field drops the underscore and becomes
      // feedbackLayout.
      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackRating;
      RatingBar feedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRating == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDealDone;
      ImageView ivDealDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDealDone == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivNumberVerified;
      ImageView ivNumberVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberVerified == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.lMartRating;
      RatingBar lMartRating = ViewBindings.findChildViewById(rootView, id);
      if (lMartRating == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llBtnQuote;
      LinearLayout llBtnQuote = ViewBindings.findChildViewById(rootView, id);
      if (llBtnQuote == null) {
        break missingId;
      }

      id = R.id.partnerCard;
      CardView partnerCard = ViewBindings.findChildViewById(rootView, id);
      if (partnerCard == null) {
        break missingId;
      }

      id = R.id.rlBookingDetails;
      RelativeLayout rlBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetails == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rlFeedBack;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rlLeadStatus;
      RelativeLayout rlLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLeadStatus == null) {
        break missingId;
      }

      id = R.id.rlQuote;
      RelativeLayout rlQuote = ViewBindings.findChildViewById(rootView, id);
      if (rlQuote == null) {
        break missingId;
      }

      id = R.id.serviceRating;
      RatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      // The resource id task_layout maps to the field taskLayout in the same way.
      id = R.id.task_layout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEnqtype;
      TextView tvEnqtype = ViewBindings.findChildViewById(rootView, id);
      if (tvEnqtype == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackMessage;
      TextInputEditText tvFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.tvFeedbackText;
      TextInputLayout tvFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackText1;
      TextView tvFeedbackText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackText1 == null) {
        break missingId;
      }

      id = R.id.tvFromLocation;
      TextView tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoClient;
      TextView tvNoClient = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClient == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProvide;
      TextView tvProvide = ViewBindings.findChildViewById(rootView, id);
      if (tvProvide == null) {
        break missingId;
      }

      id = R.id.tvProviderMessage;
      TextView tvProviderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderMessage == null) {
        break missingId;
      }

      id = R.id.tvQuoteHeading;
      TextView tvQuoteHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteHeading == null) {
        break missingId;
      }

      id = R.id.tvQuoteMessage;
      TextView tvQuoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteMessage == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceNo;
      TextView tvServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNo == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tvToLocation;
      TextView tvToLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation == null) {
        break missingId;
      }

      // Last lookup. Lookup order decides which id the exception names when several are missing at
      // once, and a new view's lookup belongs inside this block before the constructor call so
      // that it is checked too.
      id = R.id.tvlmart;
      TextView tvlmart = ViewBindings.findChildViewById(rootView, id);
      if (tvlmart == null) {
        break missingId;
      }

      // Reached only after every lookup above has found its view. The cast assumes the root of the
      // tree is a LinearLayout; any other root type throws ClassCastException here even when every
      // child was found.
      return new ActivityBookingDetailBinding((LinearLayout) rootView, btnNo, btnSaveDetails,
          btnSaveFeedback, btnYes, businessnamelistLayout, cardFeedback, clientRecycler, complaint,
          complaintHistory, cv1, cv2, enqSentText, feedback, feedbackLayout, feedbackRating,
          feedbackText, ivBack, ivDealDone, ivFeedback, ivNumberVerified, ivServiceIcon, lMartRating,
          layout1, ll1, llBtnQuote, partnerCard, rlBookingDetails, rlDetails, rlFeedBack,
          rlLeadStatus, rlQuote, serviceRating, taskLayout, tvDate, tvEmail, tvEnqtype, tvFeedback,
          tvFeedbackMessage, tvFeedbackText, tvFeedbackText1, tvFromLocation, tvLocation, tvMessage,
          tvNoClient, tvPhone, tvProvide, tvProviderMessage, tvQuoteHeading, tvQuoteMessage,
          tvService, tvServiceName, tvServiceNo, tvServices, tvToLocation, tvlmart);
    }
    // Turns the numeric id into its full resource name, package, type and entry, so the message
    // points to the missing view in the layout. getResourceName throws Resources.NotFoundException
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so code that must survive a mismatched layout
    // has to catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
