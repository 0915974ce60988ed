/*
 * Gson model of one page of notifications: a list of Notification entries plus a two-level cursor
 * whose inner object holds the next-page link and a hasNext flag. Each Notification carries type
 * and subtype IDs, text, a comment, a ready-made elapsed-time string, flags, and optional vendor
 * and order summaries. Paging is reached through getCursor().getCursor(), and either level is null
 * if the reply lacks it.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of notifications; paging sits under cursor.cursor as in OrdersList. */
public class NotificationResponse {
    @SerializedName("notifications") @Expose private List<Notification> notifications = null;
    @SerializedName("cursor") @Expose private Cursor cursor;

    public List<Notification> getNotifications() { return notifications; }
    public Cursor getCursor() { return cursor; }

    /**
     * The outer wrapper exists because the JSON nests a "cursor" object inside a "cursor" key, so
     * both levels use the same key.
     */
    public static class Cursor {
        @SerializedName("cursor") @Expose private Cursor_ cursor;

        public Cursor_ getCursor() { return cursor; }
    }

    public static class Cursor_ {
        /** Link to the next page, with offset and limit in its query. */
        @SerializedName("next") @Expose private String next;
        /**
         * This is a boxed Boolean, null when absent, so `if (getHasNext())` throws
         * NullPointerException on unboxing, while Boolean.TRUE.equals(getHasNext()) does not.
         */
        @SerializedName("hasNext") @Expose private Boolean hasNext;

        public String getNext() { return next; }
        public Boolean getHasNext() { return hasNext; }
    }

    public static class Notification {
        @SerializedName("notificationID") @Expose private Integer notificationID;
        /** 1 to 5 pick the row layout. */
        @SerializedName("notificationTypeID") @Expose private Integer notificationTypeID;
        @SerializedName("notificationSubTypeID") @Expose private Integer notificationSubTypeID;
        @SerializedName("notification") @Expose private String notification;
        @SerializedName("comment") @Expose private String comment;
        /**
         * This is already-formatted elapsed-time text from the server, shown as sent; no date is
         * parsed here.
         */
        @SerializedName("createdTimeLapse") @Expose private String createdTimeLapse;
        @SerializedName("isMarked") @Expose private Boolean isMarked;
        /**
         * It is a String, unlike the Boolean isMarked, so Gson reads a JSON true here as the text
         * "true", and checks must compare strings.
         */
        @SerializedName("isActive") @Expose private String isActive;
        @SerializedName("vendor") @Expose private Vendor vendor;
        @SerializedName("order") @Expose private Order order;

        public Integer getNotificationID() { return notificationID; }
        public Integer getNotificationTypeID() { return notificationTypeID; }
        public Integer getNotificationSubTypeID() { return notificationSubTypeID; }
        public String getNotification() { return notification; }
        public String getComment() { return comment; }
        public String getCreatedTimeLapse() { return createdTimeLapse; }
        public Boolean getIsMarked() { return isMarked; }
        public String getIsActive() { return isActive; }
        public Vendor getVendor() { return vendor; }
        public Order getOrder() { return order; }

        /**
         * Order summary attached to a notification. It has three separate IDs (order, bid request,
         * broadcast request), and any one of them is null when the reply leaves its key out.
         */
        public static class Order {
            @SerializedName("orderID") @Expose private Integer orderID;
            @SerializedName("bidRequestOrderID") @Expose private Integer bidRequestOrderID;
            @SerializedName("broadcastRequestOrderID") @Expose private Integer broadcastRequestOrderID;
            @SerializedName("orderNumber") @Expose private String orderNumber;
            @SerializedName("orderTypeName") @Expose private String orderTypeName;
            @SerializedName("formattedAddress") @Expose private String formattedAddress;

            public Integer getOrderID() { return orderID; }
            public Integer getBidRequestOrderID() { return bidRequestOrderID; }
            public Integer getBroadcastRequestOrderID() { return broadcastRequestOrderID; }
            public String getOrderNumber() { return orderNumber; }
            public String getOrderTypeName() { return orderTypeName; }
            public String getFormattedAddress() { return formattedAddress; }
        }
    }
}
