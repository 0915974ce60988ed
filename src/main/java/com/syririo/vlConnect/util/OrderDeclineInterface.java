/*
 * No-argument callback its implementer receives when an order decline is reported.
 */
package com.syririo.vlConnect.util;

public interface OrderDeclineInterface {

    void orderDeclined();
}
