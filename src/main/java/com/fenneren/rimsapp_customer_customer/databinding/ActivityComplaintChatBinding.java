/*
 * Wraps the complaint chat layout, whose root is a LinearLayout, in a holder of twelve typed child
 * references. inflate creates the tree from R.layout.activity_complaint_chat and passes its root
 * to bind, attaching it to a parent only when asked. bind looks up each child by id in a fixed
 * order and builds the holder only after all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. A returned instance therefore never has a null
 * field, and its fields are final.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ActivityComplaintChatBinding implements ViewBinding {
  /**
   * The root received by bind and returned by getRoot; bind casts it to LinearLayout, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final TextView complaintStatus;

  @NonNull
  public final TextView complaintText;

  @NonNull
  public final TextView complaintdate;

  @NonNull
  public final TextView complainttype;

  /**
   * Typed as EditText, unlike the TextView fields, so callers can read and edit what the user
   * typed; bind fails if the view under this id is not an EditText.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBookingDetails;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView tvLocation;

  private ActivityComplaintChatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatRecycler, @NonNull TextView complaintStatus,
      @NonNull TextView complaintText, @NonNull TextView complaintdate,
      @NonNull TextView complainttype, @NonNull EditText etMessage, @NonNull ImageView ivBack,
      @NonNull LinearLayout messageLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBookingDetails, @NonNull ImageView send,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.chatRecycler = chatRecycler;
    this.complaintStatus = complaintStatus;
    this.complaintText = complaintText;
    this.complaintdate = complaintdate;
    this.complainttype = complainttype;
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.rlBookingDetails = rlBookingDetails;
    this.send = send;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here because inflating with attach true returns the parent instead of
    // this root; the addView below does the attaching. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_complaint_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the first view, in this
    // order, that could not be found; all twelve must be present to reach the return.
    missingId: {
      id = R.id.chat_recycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.complaintStatus;
      TextView complaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (complaintStatus == null) {
        break missingId;
      }

      id = R.id.complaintText;
      TextView complaintText = ViewBindings.findChildViewById(rootView, id);
      if (complaintText == null) {
        break missingId;
      }

      id = R.id.complaintdate;
      TextView complaintdate = ViewBindings.findChildViewById(rootView, id);
      if (complaintdate == null) {
        break missingId;
      }

      id = R.id.complainttype;
      TextView complainttype = ViewBindings.findChildViewById(rootView, id);
      if (complainttype == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBookingDetails;
      RelativeLayout rlBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBookingDetails == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The constructor is private, so this call and the bind that makes it are the only way to
      // get an instance with all views set.
      return new ActivityComplaintChatBinding((LinearLayout) rootView, chatRecycler, complaintStatus,
          complaintText, complaintdate, complainttype, etMessage, ivBack, messageLayout,
          progressBar, rlBookingDetails, send, tvLocation);
    }
    // Runs only after a break, and converts the stored id into a name such as package:id/send for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
