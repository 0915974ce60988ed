/*
 * Callback that passes a message string to its listener.
 */
package com.syririo.vlConnect.util;

public interface SubmitBottomDialogCloseListener {

    public void onSubmitCloseListener( String message );
}
