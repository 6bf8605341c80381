/*
 * Wraps the blog_layout views in a binding whose root is a RelativeLayout. The inflate overloads
 * only inflate the layout and delegate to bind. bind finds five child views by id and reuses the
 * root itself as rlMain before building the instance. If a child is missing, it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class BlogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blogImage;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same object as the private root, so getRoot() and rlMain are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvBlogTitle;

  @NonNull
  public final TextView tvTime;

  private BlogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blogImage,
      @NonNull CardView cardView, @NonNull RelativeLayout rlMain, @NonNull TextView tvAuther,
      @NonNull TextView tvBlogTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.blogImage = blogImage;
    this.cardView = cardView;
    this.rlMain = rlMain;
    this.tvAuther = tvAuther;
    this.tvBlogTitle = tvBlogTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the root detached while letting parent shape its layout
    // params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.blog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.blogImage;
      ImageView blogImage = ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // rlMain is the root itself and findChildViewById never matches the view it starts from, so
      // it is taken by cast instead. It can never trigger the missing-view path and leaves id
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here, before the
      // text views are searched.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvAuther;
      TextView tvAuther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tvBlogTitle;
      TextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new BlogLayoutBinding((RelativeLayout) rootView, blogImage, cardView, rlMain, tvAuther,
          tvBlogTitle, tvTime);
    }
    // If only tvTime is absent, id is R.id.tvTime when the block ends, and the message ends with
    // :id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
