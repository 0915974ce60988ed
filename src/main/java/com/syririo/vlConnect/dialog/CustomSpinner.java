/*
 * Spinner subclass that adds no behaviour beyond AppCompatSpinner. Its onDetachedFromWindow
 * override only calls the parent.
 */
package com.syririo.vlConnect.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {

    /**
     * Only the single-argument constructor sets this field. The two constructors that take
     * attributes leave it null.
     */
    Context context = null;



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context) {
        super(context);
        this.context = context;
    }

}
