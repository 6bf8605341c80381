/*
 * Puts the same pixel gap on all four sides of every RecyclerView item. Neighbours end up two gaps
 * apart while outer edges get one, so an 8 px offset gives 16 px between items.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public GridSpacingItemDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public GridSpacingItemDecoration(Context context, @DimenRes int itemOffsetId) {
        // Converts the dimension resource into whole pixels for the screen density.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
