/*
 * Callback interface for order actions: the implementer gets an order id with list flags and a
 * type string, a bare order id for engagement instructions, or an order id and accepted value to
 * open detail.
 */
package com.syririo.vlConnect.util;

public interface AcceptImperativeOrdersInterface {

    void imperativeOrderButtonClicked(int orderId,boolean isOpenImperativeOrders,boolean isRecentOpenedOrder,boolean isMyOrdersAccepted,boolean isMyOrdersEngaged,boolean isMyOrdersCompleted,String type);
    void getEngagementInstructionsForOrder(int engagementInstructionOrderId);
    void openOrderDetail(int orderId,int accepted);
}
