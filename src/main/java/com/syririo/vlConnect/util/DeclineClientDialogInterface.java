/*
 * Single-method callback telling its implementer that the decline dialog's positive action was
 * clicked.
 */
package com.syririo.vlConnect.util;

public interface DeclineClientDialogInterface {

    void clickedDeclinedPositive();
}
