/*
 * A RecyclerView whose grid picks its column count from its measured width and an
 * android:columnWidth attribute, then pads both sides so the columns sit centred. onMeasure
 * updates the span count on the layout manager. The manager's padding methods read the same
 * columnWidth and measured width back from the outer view, so padding always follows the latest
 * measure.
 */
package com.torletix.tmdb.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutoFillRecyclerView extends RecyclerView {
    public int columnWidth = -1;
    public CenteredGridLayoutManager layoutManager;

    public AutoFillRecyclerView(Context context, AttributeSet set) {
        super(context, set);
        if (set != null) {
            TypedArray array = context.obtainStyledAttributes(set, new int[]{android.R.attr.columnWidth});
            // Stays -1 when the attribute is missing. Any value of zero or less turns off both the
            // span recalculation and the centring padding, leaving the single span set by the
            // layout manager's constructor.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        setLayoutManager(layoutManager = new CenteredGridLayoutManager(getContext()));
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            GridLayoutManager manager = layoutManager;
            // Width 1000 with columnWidth 300 gives 3 spans. Width 200 gives 0, which Math.max
            // raises to 1.
            manager.setSpanCount(Math.max(1, getMeasuredWidth() / columnWidth));
        }
    }

    /**
     * Spreads the free horizontal space evenly around the columns.
     */
    public final class CenteredGridLayoutManager extends GridLayoutManager {
        @Override
        public final int getPaddingLeft() {
            AutoFillRecyclerView view = AutoFillRecyclerView.this;
            int totalColumnWidth = view.columnWidth * getSpanCount();
            int padding;
            // Falls back to the normal padding when no column width is set or the columns already
            // fill or overflow the measured width.
            if (view.columnWidth <= 0 || totalColumnWidth >= view.getMeasuredWidth()) {
                padding = super.getPaddingLeft();
            } else {
                int measuredWidth = AutoFillRecyclerView.this.getMeasuredWidth();
                float gaps = getSpanCount() + 1.0F;
                // With width 1000 and 3 columns of 300, the columns need 900. The 100 left over is
                // split over 4 gaps, so each side gets 25.
                float gapWidth = measuredWidth / gaps - totalColumnWidth / gaps;
                if (Float.isNaN(gapWidth)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                padding = Math.round(gapWidth);
            }
            return padding;
        }

        public CenteredGridLayoutManager(Context context) {
            super(context, 1);
        }

        @Override
        public final int getPaddingRight() {
            // Mirrors the left value so both sides get the same padding.
            return getPaddingLeft();
        }
    }
}
