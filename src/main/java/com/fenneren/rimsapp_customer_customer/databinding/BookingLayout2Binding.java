/*
 * Binds the booking_layout2 views, rooted in a CardView, so callers can use typed fields instead
 * of searching by id. The root is exposed twice, privately through getRoot and publicly as
 * bookingCard. bind takes bookingCard straight from the root, then looks up eleven descendants by
 * id. It either builds the instance or throws a NullPointerException naming the first id it could
 * not find. Both inflate overloads end in bind, so the same checks run whether the view is new or
 * already inflated.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class BookingLayout2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is never looked up, so its absence can never be reported.
   */
  @NonNull
  public final CardView bookingCard;

  @NonNull
  public final ImageView ivNumberVerified;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNo;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvToLocation;

  @NonNull
  public final TextView viewBooking;

  private BookingLayout2Binding(@NonNull CardView rootView, @NonNull CardView bookingCard,
      @NonNull ImageView ivNumberVerified, @NonNull ImageView ivServiceIcon,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tvDate,
      @NonNull TextView tvFromLocation, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceNo, @NonNull TextView tvServices, @NonNull TextView tvToLocation,
      @NonNull TextView viewBooking) {
    this.rootView = rootView;
    this.bookingCard = bookingCard;
    this.ivNumberVerified = ivNumberVerified;
    this.ivServiceIcon = ivServiceIcon;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvDate = tvDate;
    this.tvFromLocation = tvFromLocation;
    this.tvServiceName = tvServiceName;
    this.tvServiceNo = tvServiceNo;
    this.tvServices = tvServices;
    this.tvToLocation = tvToLocation;
    this.viewBooking = viewBooking;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params while false defers attaching to the addView below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.booking_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingLayout2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // The root is cast rather than searched because findChildViewById looks only below the given
      // view, never at the view itself; a non-CardView root throws ClassCastException before any
      // id is assigned.
      CardView bookingCard = (CardView) rootView;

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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFromLocation;
      TextView tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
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

      // The last lookup: reaching the return below means all eleven descendants were found.
      id = R.id.viewBooking;
      TextView viewBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewBooking == null) {
        break missingId;
      }

      // rootView and bookingCard are passed as the same instance, and the argument order must
      // match the constructor's parameter order.
      return new BookingLayout2Binding((CardView) rootView, bookingCard, ivNumberVerified,
          ivServiceIcon, ll1, ll2, tvDate, tvFromLocation, tvServiceName, tvServiceNo, tvServices,
          tvToLocation, viewBooking);
    }
    // With ll2 missing, the break leaves id at R.id.ll2 and the message ends in :id/ll2; the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
