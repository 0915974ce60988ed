/*
 * Callback that passes the ID of the order being deleted to its listener.
 */
package com.syririo.vlConnect.util;

public interface SearchOrderDeleteInterface {
    public void onDeleteOrder(int orderId);
}
