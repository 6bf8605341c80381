/*
 * Gives typed access to the views of the booking_layout layout, whose root is a CardView. bind
 * assigns the root itself to bookingCard, then finds eight descendants by id, including two plain
 * View instances. It constructs the binding only if none of them is null. inflate creates the
 * layout, optionally adds it to a parent and then calls bind, so a missing view fails the same way
 * on either route.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class BookingLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bookingCard;

  @NonNull
  public final ImageView ivNumberVerified;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvToLocation;

  /**
   * Typed as plain View, so a view of any class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  private BookingLayoutBinding(@NonNull CardView rootView, @NonNull CardView bookingCard,
      @NonNull ImageView ivNumberVerified, @NonNull ImageView ivServiceIcon,
      @NonNull TextView tvDate, @NonNull TextView tvFromLocation,
      @NonNull TextView tvServiceName, @NonNull TextView tvToLocation, @NonNull View viewLine,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.bookingCard = bookingCard;
    this.ivNumberVerified = ivNumberVerified;
    this.ivServiceIcon = ivServiceIcon;
    this.tvDate = tvDate;
    this.tvFromLocation = tvFromLocation;
    this.tvServiceName = tvServiceName;
    this.tvToLocation = tvToLocation;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent shape the root's layout params without attaching
    // it; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.booking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // The root doubles as bookingCard. findChildViewById skips the root itself, so the root is
      // taken by cast, which throws ClassCastException for a root that is not a CardView.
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

      id = R.id.tvToLocation;
      TextView tvToLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids: viewLine comes from view_line and
      // viewLineBottom from view_lineBottom, and an error message shows the id form.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_lineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The argument order must mirror the constructor; swapping two TextView arguments would
      // still compile but would bind the wrong views to the fields.
      return new BookingLayoutBinding((CardView) rootView, bookingCard, ivNumberVerified,
          ivServiceIcon, tvDate, tvFromLocation, tvServiceName, tvToLocation, viewLine,
          viewLineBottom);
    }
    // For example, a layout lacking view_line yields "Missing required view with ID:
    // com.fenneren.rimsapp_customer_customer:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding is what keeps every field of an
    // instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
