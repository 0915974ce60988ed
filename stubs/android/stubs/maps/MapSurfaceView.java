/*
 * Holds the centre, the zoom (10 until set) and the markers as plain fields, and each setter
 * redraws through invalidate; onDraw paints the radius circle and centre dot around the view's
 * middle and each marker at point(), and onTouchEvent, on a finger lift only, gives the listener
 * the nearest marker within 24 dp of the touch, found through that same point().
 */
package stubs.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the map surface of the nearby-order screens (tiles and their renderer, which these
 * machines lack): a plain view that draws the markers and the radius circle by their coordinates
 * around the centre (equirectangular, at the web-map scale of the zoom level) and reports a marker
 * tap.
 */
public class MapSurfaceView extends View {
    public static class Marker {
        public final double lat, lng;
        public final String title;
        public final Object tag;

        public Marker(double lat, double lng, String title, Object tag) {
            this.lat = lat;
            this.lng = lng;
            this.title = title;
            this.tag = tag;
        }
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(Marker marker);
    }

    private double centerLat, centerLng, zoom = 10;
    private float radius;
    private List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapSurfaceView(Context context) {
        this(context, null);
    }

    public MapSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public void setCenter(double lat, double lng) {
        centerLat = lat;
        centerLng = lng;
        invalidate();
    }

    /** Metres. */
    public void setRadius(float metres) {
        radius = metres;
        invalidate();
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
        invalidate();
    }

    public void setMarkers(List<Marker> markers) {
        this.markers = markers;
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }

    private double pixelsPerMetre() {
        return Math.pow(2, zoom) * density / (156543.03392 * Math.cos(Math.toRadians(centerLat)));
    }

    /** The view position of a coordinate. */
    public float[] point(double lat, double lng) {
        double m = 111320 * pixelsPerMetre();
        return new float[]{(float) (getWidth() / 2f + (lng - centerLng) * m * Math.cos(Math.toRadians(centerLat))),
                (float) (getHeight() / 2f - (lat - centerLat) * m)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 236, 228));
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x302196F3);
        canvas.drawCircle(cx, cy, (float) (radius * pixelsPerMetre()), paint);
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawCircle(cx, cy, 5 * density, paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, (float) (radius * pixelsPerMetre()), paint);
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            float[] p = point(marker.lat, marker.lng);
            paint.setColor(Color.RED);
            canvas.drawCircle(p[0], p[1], 7 * density, paint);
            if (marker.title != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.title, p[0] + 9 * density, p[1] + 4 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        Marker hit = null;
        double best = 24 * density;
        for (Marker marker : markers) {
            float[] p = point(marker.lat, marker.lng);
            double d = Math.hypot(p[0] - event.getX(), p[1] - event.getY());
            if (d <= best) {
                best = d;
                hit = marker;
            }
        }
        if (hit != null && listener != null) listener.onMarkerClick(hit);
        performClick();
        return true;
    }
}
