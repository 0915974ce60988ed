/*
 * Drawable that paints solid bars along chosen edges of its bounds by moving one ColorDrawable and
 * drawing it once per edge. Each bar's thickness comes from a chained setter, and a stroke of 0 or
 * less skips that edge. Edges draw in the order left, top, right, bottom. The left bar starts
 * below the top bar's thickness, so the two don't overlap.
 */
package com.syririo.vlConnect.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class LineDrawable extends Drawable {
    private Drawable mDivider;
    Rect backBound=new Rect();
    private float topStroke,rightStroke,bottomStroke,leftStroke;
    private Paint bgPaint;

    private Context context;

    public LineDrawable(int color) {
        // A single ColorDrawable is reused for every edge, so all bars share one colour.
        mDivider=new ColorDrawable(color);
    }

    /**
     * Each setter returns this for chaining, as in new
     * LineDrawable(c).setbottomStroke(2f).setleftStroke(1f).
     */
    public LineDrawable setbottomStroke(float bottomStroke) {
        this.bottomStroke=bottomStroke;
        return this;
    }

    public LineDrawable setrightStroke(float rightStroke) {
        this.rightStroke=rightStroke;
        return this;
    }

    public LineDrawable setleftStroke(float leftStroke) {
        this.leftStroke=leftStroke;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        int top=bounds.top,bottom=bounds.bottom,left=bounds.left,right=bounds.right;



        if (leftStroke>0){
            // The int casts truncate: with left 0 and leftStroke 1.5, the bar spans 0 to 1, only 1
            // px wide.
            mDivider.setBounds(left,(int)(top+topStroke),(int)(left+leftStroke),bottom);
            mDivider.draw(canvas);
        }

        if (topStroke>0){
            mDivider.setBounds(left,top,right,(int) (top+topStroke));
            mDivider.draw(canvas);
        }


        if (rightStroke>0){
            // Truncation here widens the bar instead: with right 100 and rightStroke 1.5, it
            // starts at 98, so it is 2 px wide.
            mDivider.setBounds((int)(right-rightStroke),top,right,bottom);
            mDivider.draw(canvas);
        }

        if (bottomStroke>0){
            mDivider.setBounds(left,(int) (bottom-bottomStroke),right,bottom);
            mDivider.draw(canvas);
        }


    }

    /**
     * Alpha and colour filters are ignored, so the bars always draw in the constructor colour.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // This redraws on any state change but reports false, telling the caller the drawable's
        // appearance did not change.
        invalidateSelf();
        return false;
    }
}
