/*
 * A RelativeLayout whose expand and collapse switch it between VISIBLE and GONE, with a flag
 * holding the state; the flag starts false to match the GONE set in the constructor.
 */
package com.syririo.vlConnect.view_utils.ExpandableLayoutUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that shows or hides its content. It starts collapsed.
 */
public class ExpandableRelativeLayout extends RelativeLayout {

    private boolean expanded;

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }
}
