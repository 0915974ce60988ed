/*
 * Drawable that paints nothing itself but clips the canvas it receives to a rectangle with chosen
 * corners rounded by one radius. Anything drawn on that canvas afterwards is confined to the
 * shape. Corner flags are set through chained setters and default to false, meaning square
 * corners. The shape is rebuilt on every draw from the canvas size rather than the drawable's
 * bounds.
 */
package com.syririo.vlConnect.custom_views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Rounder background drawable
 *
 * */
public class RounderDrawable extends Drawable {


    boolean topLeft,topRight,bottomRight,bottomLeft;
    private final float radius;

    public RounderDrawable(float radius) {
        this.radius = radius;
    }

    public RounderDrawable setTopLeft(boolean topLeft) {
        this.topLeft=topLeft;
        return this;
    }

    public RounderDrawable setTopRight(boolean topRight) {
        this.topRight=topRight;
        return this;
    }

    public RounderDrawable setBottomRight(boolean bottomRight) {
        this.bottomRight=bottomRight;
        return this;
    }

    public RounderDrawable setBottomLeft(boolean bottomLeft) {
        this.bottomLeft=bottomLeft;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Path building and the clip both happen on every draw, so the shape tracks the current
        // canvas size without caching.
        Path p=getPath(radius,topLeft,topRight,bottomRight,bottomLeft,canvas);
        canvas.clipPath(p);
    }

    private Path getPath(float radius,boolean topLeft,boolean topRight,boolean bottomRight,boolean bottomleft,Canvas canvas) {
        Path path = new Path();
        // The eight values are x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, and zero entries stay square. Rounding only topLeft with radius 12 gives
        // {12,12,0,0,0,0,0,0}.
        float[] radii = new float[8];
        if (topLeft) {
            radii[0] = radius;
            radii[1] = radius;
        }
        if (topRight) {
            radii[2] = radius;
            radii[3] = radius;
        }
        if (bottomRight) {
            radii[4] = radius;
            radii[5] = radius;
        }
        if (bottomleft) {
            radii[6] = radius;
            radii[7] = radius;
        }
        // The rectangle starts at the canvas origin and spans the canvas width and height, not
        // getBounds().
        path.addRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), radii, Path.Direction.CW);
        return path;
    }


    /**
     * Alpha and colour filters have no effect, because this drawable paints nothing of its own.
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
}
