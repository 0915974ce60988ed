/*
 * Single-method callback that passes its implementer a flag saying whether to show an error after
 * syncing.
 */
package com.syririo.vlConnect.util;

public interface CalenderEventSyncInterface {

    void eventsSynced(boolean showError);
}
