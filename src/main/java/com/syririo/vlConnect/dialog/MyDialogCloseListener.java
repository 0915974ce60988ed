/*
 * Callbacks for reacting to a dialog closing, given the dialog itself, a tag, or a tag plus a
 * message.
 */
package com.syririo.vlConnect.dialog;

import android.content.DialogInterface;

public interface MyDialogCloseListener {
    void handleDialogClose(DialogInterface dialog);
    void handleDialogCloseWithString(String tag);
    void handleDialogCloseWithString(String tag,String message);
}
