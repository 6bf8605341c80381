/*
 * Wraps the chat_layout_one layout, whose root is a RelativeLayout, and exposes its three
 * TextViews as final fields. Callers either inflate a fresh copy or bind an existing view, and
 * both paths end in bind. bind looks up the children in the order datetext, mssgtext, nametext and
 * throws at the first one that is absent. The class has the same fields and checks as the
 * chat_layout_two binding and differs only in which layout resource it inflates.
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

public final class ChatLayoutOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final TextView mssgtext;

  @NonNull
  public final TextView nametext;

  private ChatLayoutOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView datetext,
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
  public static ChatLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the inflated layout rather than
    // parent; attaching happens explicitly afterwards when requested.
    View root = inflater.inflate(R.layout.chat_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutOneBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ChatLayoutOneBinding((RelativeLayout) rootView, datetext, mssgtext, nametext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
