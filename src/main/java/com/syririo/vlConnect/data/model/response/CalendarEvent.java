package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syririo.vlConnect.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One calendar event: an inspection or an order due date. calenderValue is the yyyyMMdd day key
 * set by CalenderEventItem.getParseList; events sort by date, earliest first.
 */
public class CalendarEvent implements Comparable<CalendarEvent> {
    @SerializedName("type") @Expose private String type;
    @SerializedName("orderID") @Expose private Integer orderID;
    @SerializedName("orderNumber") @Expose private String orderNumber;
    @SerializedName("inspectionDate") @Expose private String inspectionDate;
    @SerializedName("orderDueDate") @Expose private String orderDueDate;
    @SerializedName("subscriberOrderStatusName") @Expose private String subscriberOrderStatusName;
    @SerializedName("formattedAddress") @Expose private String formattedAddress;
    private int calenderValue;

    public String getType() { return type; }
    public Integer getOrderID() { return orderID; }
    public String getOrderNumber() { return orderNumber; }
    public String getInspectionDate() { return inspectionDate; }
    public String getOrderDueDate() { return orderDueDate; }
    public String getSubscriberOrderStatusName() { return subscriberOrderStatusName; }
    public String getFormattedAddress() { return formattedAddress; }
    public int getCalenderValue() { return calenderValue; }
    public void setCalenderValue(int calenderValue) { this.calenderValue = calenderValue; }

    /** An inspection event is one whose type names an inspection; any other is an order due date. */
    private boolean isInspection() {
        return type != null && type.toLowerCase(Locale.US).contains("inspection");
    }

    public int getEventName() {
        return isInspection() ? R.string.inspectionSchedule : R.string.orderDueDate;
    }

    public int getEventColor() {
        return isInspection() ? R.color.inspectionEventColor : R.color.dueEventColor;
    }

    /** The inspection or due date, read as "yyyy-MM-dd'T'HH:mm:ss"; null when absent or unreadable. */
    public Date getDate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(isInspection() ? inspectionDate : orderDueDate);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int compareTo(CalendarEvent o) {
        Date a = getDate(), b = o.getDate();
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
    }
}
