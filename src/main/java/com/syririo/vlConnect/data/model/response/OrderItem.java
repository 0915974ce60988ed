/*
 * Holds one order summary from a JSON response: its number and status, the property address and
 * coordinates, a distance, due and inspection dates, flag and rush markers, and a nested
 * Appraiser. Gson fills each field from its @SerializedName key and builds the Appraiser from the
 * nested JSON object under "appraiser". All fields are boxed or object types, so any missing key
 * reads back as null through the plain getters.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {

    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("subscriberOrderStatusName")
    @Expose
    private String subscriberOrderStatusName;
    @SerializedName("propertyAddress1")
    @Expose
    private String propertyAddress1;
    @SerializedName("propertyAddress2")
    @Expose
    private String propertyAddress2;
    @SerializedName("propertyCity")
    @Expose
    private String propertyCity;
    @SerializedName("propertyState")
    @Expose
    private String propertyState;
    @SerializedName("propertyZip")
    @Expose
    private String propertyZip;
    @SerializedName("countyName")
    @Expose
    private String countyName;
    /**
     * Float keeps about seven significant digits, so a latitude such as 37.7749295 is held as
     * roughly 37.77493, and finer precision is lost when Gson parses it.
     */
    @SerializedName("propertyAddressLatitude")
    @Expose
    private Float propertyAddressLatitude;
    @SerializedName("propertyAddressLongitude")
    @Expose
    private Float propertyAddressLongitude;
    /**
     * Read as an int. A JSON value with a fraction, for example 12.5, makes Gson fail the whole
     * parse, while a missing key leaves null.
     */
    @SerializedName("distance")
    @Expose
    private Integer distance;
    /**
     * Both dates stay plain strings, unlike OrderEvent's createdOn, so no format is enforced while
     * parsing, and comparing them needs parsing by the caller.
     */
    @SerializedName("orderDueDate")
    @Expose
    private String orderDueDate;
    @SerializedName("inspectionDate")
    @Expose
    private String inspectionDate;
    @SerializedName("flag")
    @Expose
    private Boolean flag;
    /**
     * A boxed Boolean, null if the key is absent, so if (item.getIsRush()) would throw a
     * NullPointerException. Test it with Boolean.TRUE.equals(...).
     */
    @SerializedName("isRush")
    @Expose
    private Boolean isRush;
    /**
     * Null when the "appraiser" key is missing or null in the JSON, so check it before calling
     * methods on it.
     */
    @SerializedName("appraiser")
    @Expose
    private Appraiser appraiser;

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSubscriberOrderStatusName() {
        return subscriberOrderStatusName;
    }

    public void setSubscriberOrderStatusName(String subscriberOrderStatusName) {
        this.subscriberOrderStatusName = subscriberOrderStatusName;
    }

    public String getPropertyAddress1() {
        return propertyAddress1;
    }

    public void setPropertyAddress1(String propertyAddress1) {
        this.propertyAddress1 = propertyAddress1;
    }

    public String getPropertyAddress2() {
        return propertyAddress2;
    }

    public void setPropertyAddress2(String propertyAddress2) {
        this.propertyAddress2 = propertyAddress2;
    }

    public String getPropertyCity() {
        return propertyCity;
    }

    public void setPropertyCity(String propertyCity) {
        this.propertyCity = propertyCity;
    }

    public String getPropertyState() {
        return propertyState;
    }

    public void setPropertyState(String propertyState) {
        this.propertyState = propertyState;
    }

    public String getPropertyZip() {
        return propertyZip;
    }

    public void setPropertyZip(String propertyZip) {
        this.propertyZip = propertyZip;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public Float getPropertyAddressLatitude() {
        return propertyAddressLatitude;
    }

    public void setPropertyAddressLatitude(Float propertyAddressLatitude) {
        this.propertyAddressLatitude = propertyAddressLatitude;
    }

    public Float getPropertyAddressLongitude() {
        return propertyAddressLongitude;
    }

    public void setPropertyAddressLongitude(Float propertyAddressLongitude) {
        this.propertyAddressLongitude = propertyAddressLongitude;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getOrderDueDate() {
        return orderDueDate;
    }

    public void setOrderDueDate(String orderDueDate) {
        this.orderDueDate = orderDueDate;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getIsRush() {
        return isRush;
    }

    public void setIsRush(Boolean isRush) {
        this.isRush = isRush;
    }

    /**
     * Returns the same nested instance this item holds, so changes made through it show up here.
     */
    public Appraiser getAppraiser() {
        return appraiser;
    }

    public void setAppraiser(Appraiser appraiser) {
        this.appraiser = appraiser;
    }

}
