/*
 * Callback pair letting a flag dialog report its positive click or its cancel to the implementer.
 */
package com.syririo.vlConnect.util;

public interface FlagDialogInterface {

    void clickedFlagDialogPositive();
    void clickedFlagDialogCancel();
}
