/*
 * Android InputFilter that keeps an edit only when the text it would produce parses as an int
 * inside the range given at construction; the bounds may come in either order. Returning null
 * keeps the typed text. Returning an empty string blocks insertions, while deletions still go
 * through because their replacement is already empty.
 */
package com.syririo.vlConnect.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMax implements InputFilter {
    private int min, max;

    public InputFilterMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMax(String min, String max) {
        // Non-numeric bounds throw NumberFormatException here, at construction.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            int input;
            // The new characters replace the edited range of the existing text at the cursor
            // position.
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            // Example with range 1 to 100: text "10" plus a typed "0" gives 100, which is kept;
            // another "0" gives 1000, which is rejected.
            input = Integer.parseInt(newVal);

            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Reached for out-of-range values and for text that fails to parse, such as a lone "-" or
        // digits that overflow an int.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Orders the bounds before comparing, so isInRange(100, 1, 50) is true.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
