/*
 * Binds the fab_button layout from the com.github.clans.fab library, whose root is a
 * FloatingActionMenu with two FloatingActionButtons, call and whatsapp. bind resolves call, then
 * takes the root itself as menuFloat, then resolves whatsapp, so the root cast happens between the
 * two lookups.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.fenneren.rimsapp_customer_customer.R;

public final class FabButtonBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton call;

  /**
   * Same instance as rootView and the value of getRoot.
   */
  @NonNull
  public final FloatingActionMenu menuFloat;

  @NonNull
  public final FloatingActionButton whatsapp;

  private FabButtonBinding(@NonNull FloatingActionMenu rootView, @NonNull FloatingActionButton call,
      @NonNull FloatingActionMenu menuFloat, @NonNull FloatingActionButton whatsapp) {
    this.rootView = rootView;
    this.call = call;
    this.menuFloat = menuFloat;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static FabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the menu root because attaching is left to the check below.
    View root = inflater.inflate(R.layout.fab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.call;
      FloatingActionButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      // Because this cast comes before the whatsapp lookup, a root of the wrong type throws
      // ClassCastException even if whatsapp is also missing.
      FloatingActionMenu menuFloat = (FloatingActionMenu) rootView;

      id = R.id.whatsapp;
      FloatingActionButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      return new FabButtonBinding((FloatingActionMenu) rootView, call, menuFloat, whatsapp);
    }
    // Only call and whatsapp can reach this point; the menu itself is never reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
