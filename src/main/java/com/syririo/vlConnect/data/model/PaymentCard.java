/*
 * Holds a card name, a list of allowed lengths and an int drawable value, all fixed at
 * construction.
 */
package com.syririo.vlConnect.data.model;

import java.util.ArrayList;

public final class PaymentCard {
    String cardName;
    ArrayList<Integer> possibleLengths;
    int drawable;

    public PaymentCard(String cardName, ArrayList<Integer> possibleLengths, int drawable) {
        this.cardName = cardName;
        this.possibleLengths = possibleLengths;
        this.drawable = drawable;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     * Treats the last entry as the maximum, so lengths must be stored in ascending order; an empty
     * list throws IndexOutOfBoundsException.
     */
    public int getMaxLength() {
        return possibleLengths.get(possibleLengths.size() - 1);
    }

    /**
     * Returns the stored list itself, since the constructor keeps the caller's reference, so
     * changes made through it affect this card.
     */
    public ArrayList<Integer> getPossibleLengths() {
        return possibleLengths;
    }

    public int getDrawable() {
        return drawable;
    }
}
