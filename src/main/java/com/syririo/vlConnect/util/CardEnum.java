/*
 * Lists four card networks, each holding a display name, the number prefixes and lengths that
 * identify it as text, and a drawable for its icon. The getters return the stored strings
 * unchanged, so callers read the ranges themselves.
 */
package com.syririo.vlConnect.util;

import com.syririo.vlConnect.R;

/**
 * Card networks by number prefix and length. Both are comma-separated values or "min-max" ranges,
 * lengths with the largest last.
 */
public enum CardEnum {
    VISA("Visa", "4", "13,16,19", R.drawable.visa3),
    /**
     * Two ranges: two-digit prefixes 51 to 55 and four-digit prefixes 2221 to 2720.
     */
    MASTER("Master", "51-55,2221-2720", "16", R.drawable.master3),
    AMERICAN_EXPRESS("American Express", "34,37", "15", R.drawable.express3),
    /**
     * Mixes a single prefix, a range and a short prefix; the length range 16-19 keeps the largest
     * value last.
     */
    DISCOVER("Discover", "6011,644-649,65", "16-19", R.drawable.discover3);

    private final String cardName;
    private final String startWith;
    private final String length;
    private final int icon;

    CardEnum(String cardName, String startWith, String length, int icon) {
        this.cardName = cardName;
        this.startWith = startWith;
        this.length = length;
        this.icon = icon;
    }

    public String getCardName() {
        return cardName;
    }

    public String getStartWith() {
        return startWith;
    }

    public String getLength() {
        return length;
    }

    public int getIcon() {
        return icon;
    }
}
