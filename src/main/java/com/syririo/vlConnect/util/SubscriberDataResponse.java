/*
 * Callback that reports a single boolean result to its listener.
 */
package com.syririo.vlConnect.util;

public interface SubscriberDataResponse {
    void sendData(boolean set);

}
