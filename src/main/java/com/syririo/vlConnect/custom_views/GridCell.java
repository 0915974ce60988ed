/*
 * Grid item layout that, after normal measuring, forces its width to an equal share of the
 * activity's content width. A wide first item is the exception. It casts its context to Activity
 * and its parent to RecyclerView, so it only works inside a RecyclerView hosted by an Activity.
 * Layout managers other than GridLayoutManager leave the measured size untouched.
 */
package com.syririo.vlConnect.custom_views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridCell extends LinearLayout {

    public GridCell(Context context) {
        super(context);
    }

    public GridCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setSize();
    }

    void setSize() {
        // This reads the content root's width from its last layout, so before the first layout it
        // is 0 and every cell is measured 0 wide.
        View results = (((Activity) getContext()).findViewById(android.R.id.content));
        int totalwidth = results.getWidth();

        RecyclerView recyclerview = (RecyclerView) getParent();
        RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            int spanCount = gridLayoutManager.getSpanCount();
            RecyclerView.ViewHolder vh = recyclerview.findContainingViewHolder(this);
            int position = vh.getAdapterPosition();
            // Integer division drops the remainder: a 1080 px content view with 7 spans gives 154
            // px per cell.
            int setwidth = totalwidth / spanCount;
            int currentwidth = getMeasuredWidth();
            int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(position);

            // a wide first cell is right-aligned and keeps its own width
            boolean largeItemAtStart = position == 0 && spanSize > 1;
            setGravity(largeItemAtStart ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER);

            // Overriding the result of super.onMeasure here replaces only the width and keeps the
            // measured height. The call is skipped when the width already matches, to avoid
            // redundant updates.
            if (currentwidth != setwidth && !largeItemAtStart) {
                int height = getMeasuredHeight();
                setMeasuredDimension(setwidth, height);
            }
        }
    }

}
