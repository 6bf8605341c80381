package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

/**
 * A view binding class for the view_pager_banner_layout.xml layout file.
 * <p>
 * This class manages all views that have an id in the corresponding layout file
 * and caches the views for later use.
 */
public final class ViewPagerBannerLayoutBinding implements ViewBinding {
    /**
     * Root Layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Image View.
     */
    @NonNull
    public final ImageView bannerImageViewHome;

    /**
     * Private so instances are built only by bind after bannerImageViewHome has been found.
     */
    private ViewPagerBannerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bannerImageViewHome) {
        this.rootView = rootView;
        this.bannerImageViewHome = bannerImageViewHome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @return the view pager banner layout binding
     */
    @NonNull
    public static ViewPagerBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the view pager banner layout binding
     */
    @NonNull
    public static ViewPagerBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the RelativeLayout root; attaching here would return
        // the parent instead. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.view_pager_banner_layout, parent, false);
        // A null parent with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param rootView the root view
     * @return the view pager banner layout binding
     */
    @NonNull
    public static ViewPagerBannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out means the image view was not found; id is kept so the exception can name
        // it.
        missingId:
        {
            id = R.id.bannerImageViewHome;
            ImageView bannerImageViewHome = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageViewHome == null) {
                break missingId;
            }
            // The layout root must be a RelativeLayout, otherwise the cast throws
            // ClassCastException.
            return new ViewPagerBannerLayoutBinding((RelativeLayout) rootView, bannerImageViewHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
