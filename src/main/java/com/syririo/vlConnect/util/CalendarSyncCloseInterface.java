/*
 * Single-method callback that passes its implementer a flag saying whether to close a loader
 * dialog.
 */
package com.syririo.vlConnect.util;

public interface CalendarSyncCloseInterface {

    void closeLoaderDialog(boolean closeLoader);
}
