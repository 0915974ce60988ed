package com.syririo.vlConnect.util;

import android.graphics.Bitmap;
import android.util.Log;

public class ImageResizer {



    /**
     * Scales so that width * height falls near SIZE, keeping the aspect ratio.
     */
    public static Bitmap reduceBitmapSize(Bitmap bitmap, int SIZE) {

        int MAX_PIXEL = SIZE;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int pixel = width * height;

        // integer division: only a full multiple of the limit triggers a resize
        double ratio = pixel / MAX_PIXEL;

        if (ratio <= 1) {
            return bitmap; //image dont need resize, its already min size
        }

        // Each side shrinks by the square root so the area shrinks by the ratio; 1920x1080 with
        // SIZE 1000000 gives ratio 2 and about 1358x764.
        double scalefactor = Math.sqrt(ratio);

        Log.d("mylog", "Ratio: " + scalefactor);

        double newWidth = width / scalefactor;
        double newHeight = height / scalefactor;

        bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.round(newWidth), (int) Math.round(newHeight), true);

        return bitmap;

    }

    /**
     * Same scaling as reduceBitmapSize, with THUMB_SIZE as the pixel limit.
     */
    public static Bitmap generateThumb(Bitmap bitmap, int THUMB_SIZE) {

        int MAX_PIXEL = THUMB_SIZE;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int pixel = width * height;

        // integer division: only a full multiple of the limit triggers a resize
        double ratio = pixel / MAX_PIXEL;

        // Returns the same Bitmap instance when no scaling happens.
        if (ratio <= 1) {
            return bitmap; //image dont need resize, its already min size
        }

        double scalefactor = Math.sqrt(ratio);

        Log.d("mylog", "Ratio: " + scalefactor);

        double newWidth = width / scalefactor;
        double newHeight = height / scalefactor;

        bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.round(newWidth), (int) Math.round(newHeight), true);

        return bitmap;
    }
}
