/*
 * Gives typed access to the three TextViews of the chat_layout_two layout under its RelativeLayout
 * root. The one-argument inflate delegates with no parent, and the three-argument form inflates
 * and optionally attaches. bind does the actual lookups, so a view obtained elsewhere can also be
 * wrapped by calling bind directly. Once built, the object just holds the root and the three final
 * references.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class ChatLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final TextView mssgtext;

  @NonNull
  public final TextView nametext;

  private ChatLayoutTwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView datetext,
      @NonNull TextView mssgtext, @NonNull TextView nametext) {
    this.rootView = rootView;
    this.datetext = datetext;
    this.mssgtext = mssgtext;
    this.nametext = nametext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.datetext;
      TextView datetext = ViewBindings.findChildViewById(rootView, id);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.mssgtext;
      TextView mssgtext = ViewBindings.findChildViewById(rootView, id);
      if (mssgtext == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      return new ChatLayoutTwoBinding((RelativeLayout) rootView, datetext, mssgtext, nametext);
    }
    // For example, if nametext is absent while datetext and mssgtext exist, id still holds
    // R.id.nametext when the block is left, so the message ends with a resource name of the form
    // package:id/nametext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
