/*
 * Callback that takes an order ID and an int isconvesationEnabled value for opening that order.
 */
package com.syririo.vlConnect.util;

public interface ReminderOpenOrderInterface {
    public void openOrderDetail(int orderId,int isconvesationEnabled);
}
