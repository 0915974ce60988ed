/*
 * Holds one page of bid-request orders shaped for Gson, together with the paging values that
 * arrive with the page. Gson fills each field by reflection, matching the JSON key named in the
 * field's @SerializedName, so no setter runs during parsing; the getters and setters let other
 * code read or change values afterwards. The data nests three levels deep: the top object holds a
 * list of BidRequestOrder, each order holds a list of BidResponse, and the top object also holds a
 * Cursor that wraps a Cursor_ with the paging values. None of the types computes anything; they
 * store and return values, and all of them implement Serializable.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BidRequestDataModel implements Serializable {

    /**
     * A missing key or a JSON null leaves this list null rather than empty, so callers must check
     * it before iterating; an empty JSON array gives an empty list instead. The explicit null
     * initializer changes nothing, because reference fields already start as null.
     */
    @SerializedName("bidRequestOrders")
    @Expose
    private List<BidRequestOrder> bidRequestOrders = null;

    /**
     * The JSON nests the paging data two levels deep, as {"cursor":{"cursor":{"next":...}}},
     * matching the Cursor and Cursor_ wrappers. Reaching the next-page value therefore takes
     * getCursor().getCursor().getNext(), and any step of that chain may return null.
     */
    @SerializedName("cursor")
    @Expose
    private Cursor cursor;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this model directly.
     */
    public List<BidRequestOrder> getBidRequestOrders() {
        return bidRequestOrders;
    }

    /**
     * Stores the given reference as it is, with no copy and no null check, so later changes the
     * caller makes to that list also show up here.
     */
    public void setBidRequestOrders(List<BidRequestOrder> bidRequestOrders) {
        this.bidRequestOrders = bidRequestOrders;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * One order in the page. As a non-static inner class it carries a hidden reference to an
     * enclosing BidRequestDataModel, and Java serialization of an order writes whatever object
     * that reference points to. Its fields are declared in a different order from its accessors,
     * and a second block of fields comes after the first run of methods, so look members up by
     * name rather than by position.
     */
    public class BidRequestOrder implements Serializable {

        /**
         * vlBidRequestID, bidRequestID and bidRequestOrderID are three separate keys. Nothing here
         * links them or checks that they agree, and each one is null when the JSON leaves it out.
         */
        @SerializedName("vlBidRequestID")
        @Expose
        private Integer vlBidRequestID;

        @SerializedName("bidRequestID")
        @Expose
        private Integer bidRequestID;


        @SerializedName("bidRequestOrderID")
        @Expose
        private Integer bidRequestOrderID;

        /**
         * Date and time values such as this one are kept as the raw JSON string. Nothing in this
         * class parses or checks them, so their format is whatever the server sent.
         */
        @SerializedName("bidRequestedOn")
        @Expose
        private String bidRequestedOn;
        /**
         * Fields typed Object take any JSON shape: Gson stores a string as String, a number as
         * Double, true or false as Boolean, an object as a Map and an array as a List. For
         * example, 42 arrives as the Double 42.0, so casting the value to Integer throws
         * ClassCastException.
         */
        @SerializedName("aciSkyDeliveryURL")
        @Expose
        private Object aciSkyDeliveryURL;
        /**
         * Integer fields take whole JSON numbers. A null or a missing key leaves them null, and a
         * fractional value such as 3.5 makes the Gson parse fail with an exception rather than
         * being rounded.
         */
        @SerializedName("clientBranchID")
        @Expose
        private Integer clientBranchID;

        @SerializedName("clientID")
        @Expose
        private Integer clientID;

        @SerializedName("loanNumber")
        @Expose
        private String loanNumber;

        /**
         * This is the only primitive field in the file, so it can never be null. When the key is
         * missing or its value is null it stays 0, and callers cannot tell that case from a real
         * order ID of 0.
         */
        @SerializedName("orderID")
        @Expose
        private int orderID;

        @SerializedName("orderMessageID")
        @Expose
        private Object orderMessageID;

        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;

        /**
         * The type IDs and their names come in as separate keys. Setting one through its setter
         * does not update the other, so the two can disagree after a manual change.
         */
        @SerializedName("orderPriorityTypeID")
        @Expose
        private Integer orderPriorityTypeID;

        @SerializedName("orderTypeID")
        @Expose
        private Integer orderTypeID;

        @SerializedName("orderTypeName")
        @Expose
        private String orderTypeName;

        /**
         * This status ID is typed Object, unlike subscriberOrderStatusID, which is Integer. A JSON
         * 7 therefore arrives here as the Double 7.0, and
         * Integer.valueOf(7).equals(getMasterOrderStatusID()) is false.
         */
        @SerializedName("masterOrderStatusID")
        @Expose
        private Object masterOrderStatusID;

        @SerializedName("originalCompletedDate")
        @Expose
        private Object originalCompletedDate;

        /**
         * Like the other property measures typed Object further down, this holds whatever JSON
         * shape arrives, so a number, a string or an object are all possible.
         */
        @SerializedName("parkingSpace")
        @Expose
        private Object parkingSpace;

        @SerializedName("orderDueDate")
        @Expose
        private String orderDueDate;

        /**
         * Address parts are plain Strings and are stored separately; nothing here joins them into
         * one line or trims them.
         */
        @SerializedName("propertyAddress1")
        @Expose
        private String propertyAddress1;
        @SerializedName("propertyAddress2")
        @Expose
        private String propertyAddress2;

        /**
         * Latitude and longitude are boxed Doubles. A missing key gives null, and unboxing null in
         * a distance or map calculation throws NullPointerException.
         */
        @SerializedName("propertyAddressLatitude")
        @Expose
        private Double propertyAddressLatitude;
        @SerializedName("propertyAddressLongitude")
        @Expose
        private Double propertyAddressLongitude;
        @SerializedName("propertyCity")
        @Expose
        private String propertyCity;
        @SerializedName("propertyLegalDescription")
        @Expose
        private String propertyLegalDescription;
        /**
         * The property size, units and area fields that follow are mostly typed Object, so code
         * that does arithmetic on them must first check for a Number, then call doubleValue().
         */
        @SerializedName("propertySize")
        @Expose
        private Object propertySize;
        @SerializedName("propertyState")
        @Expose
        private String propertyState;
        @SerializedName("propertyTypeID")
        @Expose
        private Object propertyTypeID;

        @SerializedName("propertyZip")
        @Expose
        private String propertyZip;
        @SerializedName("realEstateValuedID")
        @Expose
        private Object realEstateValuedID;
        /**
         * Each staff role on the order (report writer, reviewer, supervisor, appraiser, inspector)
         * has its own group of contact and fee keys. Most are typed Object, so a name or an email
         * comes back as a String only when the JSON sent a string.
         */
        @SerializedName("reportWriterCellPhone")
        @Expose
        private Object reportWriterCellPhone;
        @SerializedName("reportWriterEmail")
        @Expose
        private Object reportWriterEmail;
        /**
         * Fees typed Object keep their JSON shape: 125.5 sent as a number arrives as the Double
         * 125.5, while "125.5" sent in quotes arrives as a String. Both cases need handling before
         * any sum.
         */
        @SerializedName("reportWriterFee")
        @Expose
        private Object reportWriterFee;
        /**
         * Unlike the reviewer, supervisor, appraiser and inspector split percentages, which are
         * Double, this one is Object. Its getter returns Object, so callers must test its runtime
         * type before using it in arithmetic.
         */
        @SerializedName("reportWriterFeeSplitPercentage")
        @Expose
        private Object reportWriterFeeSplitPercentage;
        @SerializedName("reportWriterFirstName")
        @Expose
        private Object reportWriterFirstName;
        @SerializedName("reportWriterID")
        @Expose
        private Object reportWriterID;
        @SerializedName("reportWriterLastName")
        @Expose
        private Object reportWriterLastName;
        @SerializedName("reportWriterWorkPhone")
        @Expose
        private Object reportWriterWorkPhone;
        @SerializedName("residentialUnits")
        @Expose
        private Object residentialUnits;
        @SerializedName("retailArea")
        @Expose
        private Object retailArea;
        @SerializedName("retailUnits")
        @Expose
        private Object retailUnits;
        @SerializedName("reviewerCellPhone")
        @Expose
        private Object reviewerCellPhone;
        @SerializedName("reviewerEmail")
        @Expose
        private Object reviewerEmail;
        @SerializedName("reviewerFee")
        @Expose
        private Object reviewerFee;
        /**
         * Only the reviewer group has this flag; no other role carries one. It is a boxed Boolean
         * and is null when the key is absent.
         */
        @SerializedName("reviewerFeeSplitIsFix")
        @Expose
        private Boolean reviewerFeeSplitIsFix;
        /**
         * A JSON 25 arrives here as 25.0. Nothing in this class checks the range or relates the
         * value to reviewerFee.
         */
        @SerializedName("reviewerFeeSplitPercentage")
        @Expose
        private Double reviewerFeeSplitPercentage;
        @SerializedName("reviewerFirstName")
        @Expose
        private Object reviewerFirstName;
        @SerializedName("reviewerID")
        @Expose
        private Object reviewerID;
        @SerializedName("reviewerLastName")
        @Expose
        private Object reviewerLastName;
        @SerializedName("reviewerWorkPhone")
        @Expose
        private Object reviewerWorkPhone;

        /**
         * subscriberID is stored for the order and again, under the capitalized key SubscriberID,
         * on each BidResponse. The two are filled independently, and nothing checks that they
         * match.
         */
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;

        /**
         * The status arrives as three keys (display name, ID and name), each stored as sent and
         * never derived from one another.
         */
        @SerializedName("subscriberOrderStatusDisplayName")
        @Expose
        private String subscriberOrderStatusDisplayName;
        @SerializedName("subscriberOrderStatusID")
        @Expose
        private Integer subscriberOrderStatusID;
        @SerializedName("subscriberOrderStatusName")
        @Expose
        private String subscriberOrderStatusName;
        /**
         * Products 2 to 4 each come as a Double fee, an Object ID and an Object name, while the
         * first product has an Integer ID and a String name. A loop over all four must handle that
         * type difference.
         */
        @SerializedName("subscriberProduct2Fee")
        @Expose
        private Double subscriberProduct2Fee;
        @SerializedName("subscriberProduct2ID")
        @Expose
        private Object subscriberProduct2ID;
        @SerializedName("subscriberProduct2Name")
        @Expose
        private Object subscriberProduct2Name;
        @SerializedName("subscriberProduct3Fee")
        @Expose
        private Double subscriberProduct3Fee;
        @SerializedName("subscriberProduct3ID")
        @Expose
        private Object subscriberProduct3ID;
        @SerializedName("subscriberProduct3Name")
        @Expose
        private Object subscriberProduct3Name;
        @SerializedName("subscriberProduct4Fee")
        @Expose
        private Double subscriberProduct4Fee;
        @SerializedName("subscriberProduct4ID")
        @Expose
        private Object subscriberProduct4ID;
        @SerializedName("subscriberProduct4Name")
        @Expose
        private Object subscriberProduct4Name;
        /**
         * The fee for the first product is a boxed Double and is null when absent, like the fees
         * of the other three products.
         */
        @SerializedName("subscriberProductFee")
        @Expose
        private Double subscriberProductFee;
        @SerializedName("subscriberProductID")
        @Expose
        private Integer subscriberProductID;
        @SerializedName("subscriberProductName")
        @Expose
        private String subscriberProductName;
        @SerializedName("subscriberTagID")
        @Expose
        private Object subscriberTagID;
        /**
         * The transaction type's ID and name are kept in separate fields, with the name's
         * accessors placed near the end of the order's methods.
         */
        @SerializedName("subscriberTransactionTypeID")
        @Expose
        private Integer subscriberTransactionTypeID;
        @SerializedName("subscriberTransactionTypeName")
        @Expose
        private String subscriberTransactionTypeName;
        @SerializedName("supervisorCellPhone")
        @Expose
        private Object supervisorCellPhone;
        @SerializedName("supervisorEmail")
        @Expose
        private Object supervisorEmail;
        @SerializedName("supervisorFee")
        @Expose
        private Object supervisorFee;
        @SerializedName("supervisorFeeSplitPercentage")
        @Expose
        private Double supervisorFeeSplitPercentage;
        @SerializedName("supervisorFirstName")
        @Expose
        private Object supervisorFirstName;
        @SerializedName("supervisorID")
        @Expose
        private Object supervisorID;
        @SerializedName("supervisorLastName")
        @Expose
        private Object supervisorLastName;
        @SerializedName("supervisorWorkPhone")
        @Expose
        private Object supervisorWorkPhone;
        /**
         * totalFee is stored as sent. Nothing here adds technologyFee and the product fees to
         * produce it, so after setTechnologyFee(10.0) on an order whose totalFee is 110.0,
         * getTotalFee() still returns 110.0.
         */
        @SerializedName("technologyFee")
        @Expose
        private Double technologyFee;
        @SerializedName("totalFee")
        @Expose
        private Double totalFee;
        /**
         * A generic flag whose meaning is set elsewhere; like every Boolean field here, it stays
         * null when the key is absent.
         */
        @SerializedName("flag")
        @Expose
        private Boolean flag;
        /**
         * The inspection dates are Strings, while their matching time-zone fields are typed
         * Object. The date text and the zone must therefore be read and combined separately.
         */
        @SerializedName("inspectionDate")
        @Expose
        private String inspectionDate;
        @SerializedName("inspectedDate")
        @Expose
        private String inspectedDate;
        /**
         * Boolean fields are boxed, so a missing key gives null. Writing if (order.getIsActive())
         * then unboxes null and throws NullPointerException, while
         * Boolean.TRUE.equals(order.getIsActive()) treats null as false.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        /**
         * isRush is a separate key from isRushBidRequested, declared later. The two are stored
         * independently, and neither is derived from the other.
         */
        @SerializedName("isRush")
        @Expose
        private Boolean isRush;

        @SerializedName("inspectionTimeZone")
        @Expose
        private Object inspectionTimeZone;
        @SerializedName("inspectedTimeZone")
        @Expose
        private Object inspectedTimeZone;

        /**
         * Completion and cancellation dates are typed Object, unlike createdOn, which is String,
         * so their values may arrive as String, Double or Map depending on what the JSON holds.
         */
        @SerializedName("completedDate")
        @Expose
        private Object completedDate;
        @SerializedName("cancellationDate")
        @Expose
        private Object cancellationDate;
        /**
         * The expiry time zone is a String, but orderExpiryDate is Object. Nothing in this class
         * combines them.
         */
        @SerializedName("expiryTimeZone")
        @Expose
        private String expiryTimeZone;
        @SerializedName("orderExpiryDate")
        @Expose
        private Object orderExpiryDate;
        /**
         * createdOn and createdBy are Strings here, while lastModifiedOn and lastModifiedBy are
         * Object. BidResponse types all four as String.
         */
        @SerializedName("createdOn")
        @Expose
        private String createdOn;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        @SerializedName("lastModifiedOn")
        @Expose
        private Object lastModifiedOn;
        @SerializedName("lastModifiedBy")
        @Expose
        private Object lastModifiedBy;
        @SerializedName("insurableValueID")
        @Expose
        private Object insurableValueID;
        @SerializedName("orderCategoryID")
        @Expose
        private Object orderCategoryID;
        @SerializedName("orderTypeGroupName")
        @Expose
        private String orderTypeGroupName;
        @SerializedName("interestValuedID")
        @Expose
        private Object interestValuedID;
        @SerializedName("approachID")
        @Expose
        private Object approachID;
        /**
         * Unit and room counts typed Object arrive as Doubles when numeric, so a JSON 4 reads as
         * 4.0 and must be converted with intValue() before being used as a count.
         */
        @SerializedName("numberOfUnits")
        @Expose
        private Object numberOfUnits;
        @SerializedName("numberOfRooms")
        @Expose
        private Object numberOfRooms;
        @SerializedName("garageSquareFeet")
        @Expose
        private Object garageSquareFeet;
        @SerializedName("garageNoSpaces")
        @Expose
        private Object garageNoSpaces;
        @SerializedName("blocks")
        @Expose
        private Object blocks;
        @SerializedName("lots")
        @Expose
        private Object lots;
        @SerializedName("landArea")
        @Expose
        private Object landArea;
        @SerializedName("grossBuildingArea")
        @Expose
        private Object grossBuildingArea;
        @SerializedName("netRentableArea")
        @Expose
        private Object netRentableArea;
        @SerializedName("officeArea")
        @Expose
        private Object officeArea;

        /**
         * These value-type flags are independent Booleans. Nothing here keeps them mutually
         * exclusive, so any mix of true, false and null can arrive.
         */
        @SerializedName("isEasements")
        @Expose
        private Boolean isEasements;
        @SerializedName("isFeeLand")
        @Expose
        private Boolean isFeeLand;
        @SerializedName("isFeeSimple")
        @Expose
        private Boolean isFeeSimple;
        @SerializedName("isLeasedFee")
        @Expose
        private Boolean isLeasedFee;
        @SerializedName("isLeasehold")
        @Expose
        private Boolean isLeasehold;
        @SerializedName("isValueAsIs")
        @Expose
        private Boolean isValueAsIs;
        @SerializedName("isPropertyValueUponCompletion")
        @Expose
        private Boolean isPropertyValueUponCompletion;
        @SerializedName("isPropertyValueUponOccupancyStabilization")
        @Expose
        private Boolean isPropertyValueUponOccupancyStabilization;
        @SerializedName("isSixMonthDispositionValue")
        @Expose
        private Boolean isSixMonthDispositionValue;
        @SerializedName("isLiquidationValue")
        @Expose
        private Boolean isLiquidationValue;
        @SerializedName("isMarketValue")
        @Expose
        private Boolean isMarketValue;
        @SerializedName("isGrossSelloutPlusRentalValue")
        @Expose
        private Boolean isGrossSelloutPlusRentalValue;

        /**
         * The property type's name and ID are both Object, so a lookup keyed by a numeric ID must
         * allow for the Double form, for example 3.0 rather than 3.
         */
        @SerializedName("propertyTypeName")
        @Expose
        private Object propertyTypeName;

        @SerializedName("countyID")
        @Expose
        private Integer countyID;

        @SerializedName("countyName")
        @Expose
        private String countyName;

        /**
         * distance is filled only from the JSON key of the same name. This class does not compute
         * it from the property's latitude and longitude.
         */
        @SerializedName("distance")
        @Expose
        private Double distance;

        /**
         * The accessors follow an order of their own, not the order of the fields; each one reads
         * or writes exactly one field and does nothing more.
         */
        public Integer getCountyID() {
            return countyID;
        }

        public void setCountyID(Integer countyID) {
            this.countyID = countyID;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public String getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(String subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

        /**
         * Reads uadReportNeeded, which is declared further down with the second block of fields.
         * Java lets a method use a field declared after it.
         */
        public Boolean getUadReportNeeded() {
            return uadReportNeeded;
        }

        public void setUadReportNeeded(Boolean uadReportNeeded) {
            this.uadReportNeeded = uadReportNeeded;
        }

        public Object getSubscriberProduct2Name() {
            return subscriberProduct2Name;
        }

        public void setSubscriberProduct2Name(Object subscriberProduct2Name) {
            this.subscriberProduct2Name = subscriberProduct2Name;
        }

        public Object getSubscriberProduct3Name() {
            return subscriberProduct3Name;
        }

        public void setSubscriberProduct3Name(Object subscriberProduct3Name) {
            this.subscriberProduct3Name = subscriberProduct3Name;
        }

        public Object getSubscriberProduct4Name() {
            return subscriberProduct4Name;
        }

        public void setSubscriberProduct4Name(Object subscriberProduct4Name) {
            this.subscriberProduct4Name = subscriberProduct4Name;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public String getOrderTypeGroupName() {
            return orderTypeGroupName;
        }

        public void setOrderTypeGroupName(String orderTypeGroupName) {
            this.orderTypeGroupName = orderTypeGroupName;
        }

        /**
         * loanTypeName and loanTypeID are separate keys, and setting one leaves the other
         * unchanged.
         */
        public String getLoanTypeName() {
            return loanTypeName;
        }

        public void setLoanTypeName(String loanTypeName) {
            this.loanTypeName = loanTypeName;
        }

        public Boolean getIsRevisionRequested() {
            return isRevisionRequested;
        }

        public void setIsRevisionRequested(Boolean isRevisionRequested) {
            this.isRevisionRequested = isRevisionRequested;
        }

        public String getEngagementInstructions() {
            return engagementInstructions;
        }

        public void setEngagementInstructions(String engagementInstructions) {
            this.engagementInstructions = engagementInstructions;
        }

        /**
         * Returns Object, not String, even though the name suggests a URL. Callers must test for
         * String before using the value as one, because a JSON object or number would also land
         * here.
         */
        public Object getAciSkyDeliveryURL() {
            return aciSkyDeliveryURL;
        }

        public void setAciSkyDeliveryURL(Object aciSkyDeliveryURL) {
            this.aciSkyDeliveryURL = aciSkyDeliveryURL;
        }

        public Boolean getIsCrossCheckEnable() {
            return isCrossCheckEnable;
        }

        public void setIsCrossCheckEnable(Boolean isCrossCheckEnable) {
            this.isCrossCheckEnable = isCrossCheckEnable;
        }

        /**
         * The appraiser and inspector travel distance and time fields are all Object, so a JSON
         * number comes back as Double and a formatted string comes back as String.
         */
        public Object getAppraiserTravellingDistanceToProperty() {
            return appraiserTravellingDistanceToProperty;
        }

        public void setAppraiserTravellingDistanceToProperty(Object appraiserTravellingDistanceToProperty) {
            this.appraiserTravellingDistanceToProperty = appraiserTravellingDistanceToProperty;
        }

        public Object getAppraiserTravellingTimeToProperty() {
            return appraiserTravellingTimeToProperty;
        }

        public void setAppraiserTravellingTimeToProperty(Object appraiserTravellingTimeToProperty) {
            this.appraiserTravellingTimeToProperty = appraiserTravellingTimeToProperty;
        }

        public Object getInspectorTravellingDistanceToProperty() {
            return inspectorTravellingDistanceToProperty;
        }

        public void setInspectorTravellingDistanceToProperty(Object inspectorTravellingDistanceToProperty) {
            this.inspectorTravellingDistanceToProperty = inspectorTravellingDistanceToProperty;
        }

        public Object getInspectorTravellingTimeToProperty() {
            return inspectorTravellingTimeToProperty;
        }

        public void setInspectorTravellingTimeToProperty(Object inspectorTravellingTimeToProperty) {
            this.inspectorTravellingTimeToProperty = inspectorTravellingTimeToProperty;
        }

        public Object getAgencyCaseNumber() {
            return agencyCaseNumber;
        }

        public void setAgencyCaseNumber(Object agencyCaseNumber) {
            this.agencyCaseNumber = agencyCaseNumber;
        }

        public Boolean getIsENVRequired() {
            return isENVRequired;
        }

        public void setIsENVRequired(Boolean isENVRequired) {
            this.isENVRequired = isENVRequired;
        }

        public Boolean getIsTechFeeSharedByConnect() {
            return isTechFeeSharedByConnect;
        }

        public void setIsTechFeeSharedByConnect(Boolean isTechFeeSharedByConnect) {
            this.isTechFeeSharedByConnect = isTechFeeSharedByConnect;
        }

        public Boolean getIsPDCSupportEnable() {
            return isPDCSupportEnable;
        }

        public void setIsPDCSupportEnable(Boolean isPDCSupportEnable) {
            this.isPDCSupportEnable = isPDCSupportEnable;
        }

        public Object getAciInspectionID() {
            return aciInspectionID;
        }

        public void setAciInspectionID(Object aciInspectionID) {
            this.aciInspectionID = aciInspectionID;
        }

        /**
         * Returns the stored list itself, which is null when the JSON had no bidResponses key; an
         * empty JSON array gives an empty list instead.
         */
        public List<BidResponse> getBidResponses() {
            return bidResponses;
        }

        public void setBidResponses(List<BidResponse> bidResponses) {
            this.bidResponses = bidResponses;
        }

        /**
         * When the JSON holds an array here, Gson stores a List whose elements are Maps keyed by
         * the JSON field names, not typed objects.
         */
        public Object getLstVendorData() {
            return lstVendorData;
        }

        public void setLstVendorData(Object lstVendorData) {
            this.lstVendorData = lstVendorData;
        }

        public Object getListBidRequestMessage() {
            return listBidRequestMessage;
        }

        public void setListBidRequestMessage(Object listBidRequestMessage) {
            this.listBidRequestMessage = listBidRequestMessage;
        }

        public Object getListBidRequestDocument() {
            return listBidRequestDocument;
        }

        public void setListBidRequestDocument(Object listBidRequestDocument) {
            this.listBidRequestDocument = listBidRequestDocument;
        }

        /**
         * The days-to-complete and appraiser-fee request flags are boxed Booleans, so each one is
         * null when the key is absent.
         */
        public Boolean getIsDaysToCompleteRequested() {
            return isDaysToCompleteRequested;
        }

        public void setIsDaysToCompleteRequested(Boolean isDaysToCompleteRequested) {
            this.isDaysToCompleteRequested = isDaysToCompleteRequested;
        }

        public Boolean getIsAppraiserFeeRequested() {
            return isAppraiserFeeRequested;
        }

        public void setIsAppraiserFeeRequested(Boolean isAppraiserFeeRequested) {
            this.isAppraiserFeeRequested = isAppraiserFeeRequested;
        }

        public String getRequestEmailSubject() {
            return requestEmailSubject;
        }

        public void setRequestEmailSubject(String requestEmailSubject) {
            this.requestEmailSubject = requestEmailSubject;
        }

        public String getRequestEmailText() {
            return requestEmailText;
        }

        public void setRequestEmailText(String requestEmailText) {
            this.requestEmailText = requestEmailText;
        }

        /**
         * isRushBidRequested is a different field from isRush; this getter reads only the rush-bid
         * request flag.
         */
        public Boolean getIsRushBidRequested() {
            return isRushBidRequested;
        }

        public void setIsRushBidRequested(Boolean isRushBidRequested) {
            this.isRushBidRequested = isRushBidRequested;
        }

        /**
         * isBidClosed and isBidExpired are stored as sent. Nothing here derives expiry from
         * orderExpiryDate or from the current time.
         */
        public Boolean getIsBidClosed() {
            return isBidClosed;
        }

        public void setIsBidClosed(Boolean isBidClosed) {
            this.isBidClosed = isBidClosed;
        }

        public Boolean getIsBidExpired() {
            return isBidExpired;
        }

        public void setIsBidExpired(Boolean isBidExpired) {
            this.isBidExpired = isBidExpired;
        }

        @SerializedName("uadReportNeeded")
        @Expose
        private Boolean uadReportNeeded;

        @SerializedName("loanTypeName")
        @Expose
        private String loanTypeName;

        @SerializedName("isRevisionRequested")
        @Expose
        private Boolean isRevisionRequested;

        @SerializedName("engagementInstructions")
        @Expose
        private String engagementInstructions;

        @SerializedName("isCrossCheckEnable")
        @Expose
        private Boolean isCrossCheckEnable;

        /**
         * These travel fields are filled only from JSON. Nothing in this class computes them from
         * the property's coordinates.
         */
        @SerializedName("appraiserTravellingDistanceToProperty")
        @Expose
        private Object appraiserTravellingDistanceToProperty;

        @SerializedName("appraiserTravellingTimeToProperty")
        @Expose
        private Object appraiserTravellingTimeToProperty;

        @SerializedName("inspectorTravellingDistanceToProperty")
        @Expose
        private Object inspectorTravellingDistanceToProperty;

        @SerializedName("inspectorTravellingTimeToProperty")
        @Expose
        private Object inspectorTravellingTimeToProperty;

        @SerializedName("agencyCaseNumber")
        @Expose
        private Object agencyCaseNumber;

        @SerializedName("isENVRequired")
        @Expose
        private Boolean isENVRequired;

        @SerializedName("isTechFeeSharedByConnect")
        @Expose
        private Boolean isTechFeeSharedByConnect;

        @SerializedName("isPDCSupportEnable")
        @Expose
        private Boolean isPDCSupportEnable;

        @SerializedName("aciInspectionID")
        @Expose
        private Object aciInspectionID;

        @SerializedName("bidResponses")
        @Expose
        private List<BidResponse> bidResponses = null;

        /**
         * The vendor data and the bid request messages and documents are typed Object, so their
         * JSON arrays arrive as Lists of Maps with no typed access.
         */
        @SerializedName("lstVendorData")
        @Expose
        private Object lstVendorData;

        @SerializedName("listBidRequestMessage")
        @Expose
        private Object listBidRequestMessage;

        @SerializedName("listBidRequestDocument")
        @Expose
        private Object listBidRequestDocument;

        @SerializedName("isDaysToCompleteRequested")
        @Expose
        private Boolean isDaysToCompleteRequested;

        @SerializedName("isAppraiserFeeRequested")
        @Expose
        private Boolean isAppraiserFeeRequested;

        @SerializedName("requestEmailSubject")
        @Expose
        private String requestEmailSubject;

        @SerializedName("requestEmailText")
        @Expose
        private String requestEmailText;

        @SerializedName("isRushBidRequested")
        @Expose
        private Boolean isRushBidRequested;

        @SerializedName("isBidClosed")
        @Expose
        private Boolean isBidClosed;

        @SerializedName("isBidExpired")
        @Expose
        private Boolean isBidExpired;

        /**
         * In the lender group, the county ID is Integer and the zip is String, while the street
         * address, state, city and county name are Object.
         */
        @SerializedName("lenderOnReport")
        @Expose
        private Boolean lenderOnReport;

        @SerializedName("lenderName")
        @Expose
        private String lenderName;

        @SerializedName("lenderStreetAddress")
        @Expose
        private Object lenderStreetAddress;

        @SerializedName("lenderState")
        @Expose
        private Object lenderState;

        @SerializedName("lenderCity")
        @Expose
        private Object lenderCity;

        @SerializedName("lenderCountyID")
        @Expose
        private Integer lenderCountyID;

        @SerializedName("lenderCountyName")
        @Expose
        private Object lenderCountyName;

        @SerializedName("lenderZip")
        @Expose
        private String lenderZip;

        /**
         * The closing date and time are two separate Strings. Nothing here joins them into one
         * moment or applies a time zone.
         */
        @SerializedName("closingDate")
        @Expose
        private String closingDate;

        @SerializedName("closingTime")
        @Expose
        private String closingTime;

        @SerializedName("bidRequestComment")
        @Expose
        private String bidRequestComment;

        /**
         * isIntegrationOrder and isActiveIntegrationOrder are independent flags; one being true
         * does not set the other.
         */
        @SerializedName("isIntegrationOrder")
        @Expose
        private Boolean isIntegrationOrder;


        @SerializedName("isActiveIntegrationOrder")
        @Expose
        private Boolean isActiveIntegrationOrder;

        @SerializedName("appraiserCellPhone")
        @Expose
        private Object appraiserCellPhone;
        @SerializedName("appraiserEmail")
        @Expose
        private Object appraiserEmail;
        @SerializedName("appraiserFee")
        @Expose
        private Object appraiserFee;
        @SerializedName("appraiserFeeSplitPercentage")
        @Expose
        private Double appraiserFeeSplitPercentage;
        @SerializedName("appraiserFirstName")
        @Expose
        private Object appraiserFirstName;
        @SerializedName("appraiserID")
        @Expose
        private Object appraiserID;
        @SerializedName("appraiserLastName")
        @Expose
        private Object appraiserLastName;
        @SerializedName("appraiserWorkPhone")
        @Expose
        private Object appraiserWorkPhone;

        /**
         * borrowerName is Object, so it is a String only when the JSON sent text.
         */
        @SerializedName("borrowerName")
        @Expose
        private Object borrowerName;

        /**
         * The client address fields are Strings, except clientBranchName, which is Object.
         */
        @SerializedName("clientAddress")
        @Expose
        private String clientAddress;
        @SerializedName("clientBranchName")
        @Expose
        private Object clientBranchName;
        @SerializedName("clientCity")
        @Expose
        private String clientCity;
        @SerializedName("clientName")
        @Expose
        private String clientName;
        @SerializedName("clientOrderNumber")
        @Expose
        private String clientOrderNumber;
        /**
         * clientOrderURL is a String, unlike aciSkyDeliveryURL, which is Object.
         */
        @SerializedName("clientOrderURL")
        @Expose
        private String clientOrderURL;
        @SerializedName("clientStateCode")
        @Expose
        private String clientStateCode;
        @SerializedName("clientZip")
        @Expose
        private String clientZip;

        @SerializedName("inspectorCellPhone")
        @Expose
        private Object inspectorCellPhone;
        @SerializedName("inspectorEmail")
        @Expose
        private Object inspectorEmail;
        @SerializedName("inspectorFee")
        @Expose
        private Object inspectorFee;
        @SerializedName("inspectorFeeSplitPercentage")
        @Expose
        private Double inspectorFeeSplitPercentage;
        @SerializedName("inspectorFirstName")
        @Expose
        private Object inspectorFirstName;
        @SerializedName("inspectorID")
        @Expose
        private Object inspectorID;
        @SerializedName("inspectorLastName")
        @Expose
        private Object inspectorLastName;
        @SerializedName("inspectorWorkPhone")
        @Expose
        private Object inspectorWorkPhone;

        /**
         * lastMessageDate and unreadMessageCount are Object. A count of 3 arrives as the Double
         * 3.0, so reading it as an int takes an instanceof Number check followed by intValue().
         */
        @SerializedName("lastMessageDate")
        @Expose
        private Object lastMessageDate;

        /**
         * loanTypeID is declared here, far from loanTypeName; the two keys are unrelated in code.
         */
        @SerializedName("loanTypeID")
        @Expose
        private Integer loanTypeID;

        @SerializedName("unreadMessageCount")
        @Expose
        private Object unreadMessageCount;

        public Integer getBidRequestOrderID() {
            return bidRequestOrderID;
        }

        public void setBidRequestOrderID(Integer bidRequestOrderID) {
            this.bidRequestOrderID = bidRequestOrderID;
        }

        public Integer getBidRequestID() {
            return bidRequestID;
        }

        public void setBidRequestID(Integer bidRequestID) {
            this.bidRequestID = bidRequestID;
        }

        public Integer getVlBidRequestID() {
            return vlBidRequestID;
        }

        public void setVlBidRequestID(Integer vlBidRequestID) {
            this.vlBidRequestID = vlBidRequestID;
        }

        public String getBidRequestComment() {
            return bidRequestComment;
        }

        public void setBidRequestComment(String bidRequestComment) {
            this.bidRequestComment = bidRequestComment;
        }

        public String getClosingDate() {
            return closingDate;
        }

        public void setClosingDate(String closingDate) {
            this.closingDate = closingDate;
        }

        public String getClosingTime() {
            return closingTime;
        }

        public void setClosingTime(String closingTime) {
            this.closingTime = closingTime;
        }

        public String getBidRequestedOn() {
            return bidRequestedOn;
        }

        public void setBidRequestedOn(String bidRequestedOn) {
            this.bidRequestedOn = bidRequestedOn;
        }

        /**
         * Returns the primitive int, giving 0 where the JSON had no orderID or a null one.
         */
        public int getOrderID() {
            return orderID;
        }

        /**
         * Takes a primitive int, so this setter cannot clear the field to null the way the Integer
         * setters can.
         */
        public void setOrderID(int orderID) {
            this.orderID = orderID;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Boolean getIsIntegrationOrder() {
            return isIntegrationOrder;
        }

        public void setIsIntegrationOrder(Boolean isIntegrationOrder) {
            this.isIntegrationOrder = isIntegrationOrder;
        }

        public Boolean getIsActiveIntegrationOrder() {
            return isActiveIntegrationOrder;
        }

        public void setIsActiveIntegrationOrder(Boolean isActiveIntegrationOrder) {
            this.isActiveIntegrationOrder = isActiveIntegrationOrder;
        }

        public String getOrderDueDate() {
            return orderDueDate;
        }

        public void setOrderDueDate(String orderDueDate) {
            this.orderDueDate = orderDueDate;
        }

        public Integer getSubscriberID() {
            return subscriberID;
        }

        public void setSubscriberID(Integer subscriberID) {
            this.subscriberID = subscriberID;
        }

        public Integer getClientID() {
            return clientID;
        }

        public void setClientID(Integer clientID) {
            this.clientID = clientID;
        }

        public Integer getClientBranchID() {
            return clientBranchID;
        }

        public void setClientBranchID(Integer clientBranchID) {
            this.clientBranchID = clientBranchID;
        }

        /**
         * The appraiser's ID and contact fields are Object on the order but the ID is Integer on
         * each BidResponse, so the two cannot be compared directly with equals.
         */
        public Object getAppraiserID() {
            return appraiserID;
        }

        public void setAppraiserID(Object appraiserID) {
            this.appraiserID = appraiserID;
        }

        public Object getAppraiserFirstName() {
            return appraiserFirstName;
        }

        public void setAppraiserFirstName(Object appraiserFirstName) {
            this.appraiserFirstName = appraiserFirstName;
        }

        public Object getAppraiserLastName() {
            return appraiserLastName;
        }

        public void setAppraiserLastName(Object appraiserLastName) {
            this.appraiserLastName = appraiserLastName;
        }

        public Object getAppraiserEmail() {
            return appraiserEmail;
        }

        public void setAppraiserEmail(Object appraiserEmail) {
            this.appraiserEmail = appraiserEmail;
        }

        public Object getAppraiserCellPhone() {
            return appraiserCellPhone;
        }

        public void setAppraiserCellPhone(Object appraiserCellPhone) {
            this.appraiserCellPhone = appraiserCellPhone;
        }

        public Object getAppraiserWorkPhone() {
            return appraiserWorkPhone;
        }

        public void setAppraiserWorkPhone(Object appraiserWorkPhone) {
            this.appraiserWorkPhone = appraiserWorkPhone;
        }

        /**
         * Returns the boxed Double as stored, null when absent; unboxing it for arithmetic needs a
         * null check first.
         */
        public Double getAppraiserFeeSplitPercentage() {
            return appraiserFeeSplitPercentage;
        }

        public void setAppraiserFeeSplitPercentage(Double appraiserFeeSplitPercentage) {
            this.appraiserFeeSplitPercentage = appraiserFeeSplitPercentage;
        }

        public Object getReviewerID() {
            return reviewerID;
        }

        public void setReviewerID(Object reviewerID) {
            this.reviewerID = reviewerID;
        }

        public Object getReviewerFirstName() {
            return reviewerFirstName;
        }

        public void setReviewerFirstName(Object reviewerFirstName) {
            this.reviewerFirstName = reviewerFirstName;
        }

        public Object getReviewerLastName() {
            return reviewerLastName;
        }

        public void setReviewerLastName(Object reviewerLastName) {
            this.reviewerLastName = reviewerLastName;
        }

        public Object getReviewerEmail() {
            return reviewerEmail;
        }

        public void setReviewerEmail(Object reviewerEmail) {
            this.reviewerEmail = reviewerEmail;
        }

        public Object getReviewerCellPhone() {
            return reviewerCellPhone;
        }

        public void setReviewerCellPhone(Object reviewerCellPhone) {
            this.reviewerCellPhone = reviewerCellPhone;
        }

        public Object getReviewerWorkPhone() {
            return reviewerWorkPhone;
        }

        public void setReviewerWorkPhone(Object reviewerWorkPhone) {
            this.reviewerWorkPhone = reviewerWorkPhone;
        }

        /**
         * Returns a boxed Boolean that may be null, so it should not be used directly in an if
         * condition.
         */
        public Boolean getReviewerFeeSplitIsFix() {
            return reviewerFeeSplitIsFix;
        }

        public void setReviewerFeeSplitIsFix(Boolean reviewerFeeSplitIsFix) {
            this.reviewerFeeSplitIsFix = reviewerFeeSplitIsFix;
        }

        public Double getReviewerFeeSplitPercentage() {
            return reviewerFeeSplitPercentage;
        }

        public void setReviewerFeeSplitPercentage(Double reviewerFeeSplitPercentage) {
            this.reviewerFeeSplitPercentage = reviewerFeeSplitPercentage;
        }

        public Object getSupervisorID() {
            return supervisorID;
        }

        public void setSupervisorID(Object supervisorID) {
            this.supervisorID = supervisorID;
        }

        public Object getSupervisorFirstName() {
            return supervisorFirstName;
        }

        public void setSupervisorFirstName(Object supervisorFirstName) {
            this.supervisorFirstName = supervisorFirstName;
        }

        public Object getSupervisorLastName() {
            return supervisorLastName;
        }

        public void setSupervisorLastName(Object supervisorLastName) {
            this.supervisorLastName = supervisorLastName;
        }

        public Object getSupervisorEmail() {
            return supervisorEmail;
        }

        public void setSupervisorEmail(Object supervisorEmail) {
            this.supervisorEmail = supervisorEmail;
        }

        public Object getSupervisorCellPhone() {
            return supervisorCellPhone;
        }

        public void setSupervisorCellPhone(Object supervisorCellPhone) {
            this.supervisorCellPhone = supervisorCellPhone;
        }

        public Object getSupervisorWorkPhone() {
            return supervisorWorkPhone;
        }

        public void setSupervisorWorkPhone(Object supervisorWorkPhone) {
            this.supervisorWorkPhone = supervisorWorkPhone;
        }

        public Double getSupervisorFeeSplitPercentage() {
            return supervisorFeeSplitPercentage;
        }

        public void setSupervisorFeeSplitPercentage(Double supervisorFeeSplitPercentage) {
            this.supervisorFeeSplitPercentage = supervisorFeeSplitPercentage;
        }

        public Object getReportWriterID() {
            return reportWriterID;
        }

        public void setReportWriterID(Object reportWriterID) {
            this.reportWriterID = reportWriterID;
        }

        public Object getReportWriterFirstName() {
            return reportWriterFirstName;
        }

        public void setReportWriterFirstName(Object reportWriterFirstName) {
            this.reportWriterFirstName = reportWriterFirstName;
        }

        public Object getReportWriterLastName() {
            return reportWriterLastName;
        }

        public void setReportWriterLastName(Object reportWriterLastName) {
            this.reportWriterLastName = reportWriterLastName;
        }

        public Object getReportWriterEmail() {
            return reportWriterEmail;
        }

        public void setReportWriterEmail(Object reportWriterEmail) {
            this.reportWriterEmail = reportWriterEmail;
        }

        public Object getReportWriterCellPhone() {
            return reportWriterCellPhone;
        }

        public void setReportWriterCellPhone(Object reportWriterCellPhone) {
            this.reportWriterCellPhone = reportWriterCellPhone;
        }

        public Object getReportWriterWorkPhone() {
            return reportWriterWorkPhone;
        }

        public void setReportWriterWorkPhone(Object reportWriterWorkPhone) {
            this.reportWriterWorkPhone = reportWriterWorkPhone;
        }

        /**
         * Returns Object, not Double, unlike the other roles' split-percentage getters.
         */
        public Object getReportWriterFeeSplitPercentage() {
            return reportWriterFeeSplitPercentage;
        }

        public void setReportWriterFeeSplitPercentage(Object reportWriterFeeSplitPercentage) {
            this.reportWriterFeeSplitPercentage = reportWriterFeeSplitPercentage;
        }

        public Object getInspectorID() {
            return inspectorID;
        }

        public void setInspectorID(Object inspectorID) {
            this.inspectorID = inspectorID;
        }

        public Object getInspectorFirstName() {
            return inspectorFirstName;
        }

        public void setInspectorFirstName(Object inspectorFirstName) {
            this.inspectorFirstName = inspectorFirstName;
        }

        public Object getInspectorLastName() {
            return inspectorLastName;
        }

        public void setInspectorLastName(Object inspectorLastName) {
            this.inspectorLastName = inspectorLastName;
        }

        public Object getInspectorEmail() {
            return inspectorEmail;
        }

        public void setInspectorEmail(Object inspectorEmail) {
            this.inspectorEmail = inspectorEmail;
        }

        public Object getInspectorCellPhone() {
            return inspectorCellPhone;
        }

        public void setInspectorCellPhone(Object inspectorCellPhone) {
            this.inspectorCellPhone = inspectorCellPhone;
        }

        public Object getInspectorWorkPhone() {
            return inspectorWorkPhone;
        }

        public void setInspectorWorkPhone(Object inspectorWorkPhone) {
            this.inspectorWorkPhone = inspectorWorkPhone;
        }

        public Double getInspectorFeeSplitPercentage() {
            return inspectorFeeSplitPercentage;
        }

        public void setInspectorFeeSplitPercentage(Double inspectorFeeSplitPercentage) {
            this.inspectorFeeSplitPercentage = inspectorFeeSplitPercentage;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public Object getClientBranchName() {
            return clientBranchName;
        }

        public void setClientBranchName(Object clientBranchName) {
            this.clientBranchName = clientBranchName;
        }

        public String getClientAddress() {
            return clientAddress;
        }

        public void setClientAddress(String clientAddress) {
            this.clientAddress = clientAddress;
        }

        public String getClientCity() {
            return clientCity;
        }

        public void setClientCity(String clientCity) {
            this.clientCity = clientCity;
        }

        public String getClientStateCode() {
            return clientStateCode;
        }

        public void setClientStateCode(String clientStateCode) {
            this.clientStateCode = clientStateCode;
        }

        public String getClientZip() {
            return clientZip;
        }

        public void setClientZip(String clientZip) {
            this.clientZip = clientZip;
        }

        public Integer getSubscriberTransactionTypeID() {
            return subscriberTransactionTypeID;
        }

        public void setSubscriberTransactionTypeID(Integer subscriberTransactionTypeID) {
            this.subscriberTransactionTypeID = subscriberTransactionTypeID;
        }

        /**
         * Returns the Object status ID, which is a Double such as 7.0 when the JSON held a number.
         */
        public Object getMasterOrderStatusID() {
            return masterOrderStatusID;
        }

        public void setMasterOrderStatusID(Object masterOrderStatusID) {
            this.masterOrderStatusID = masterOrderStatusID;
        }

        /**
         * Returns the Integer status ID, which stays null when the key is absent, so comparing it
         * with == against an int unboxes and can throw.
         */
        public Integer getSubscriberOrderStatusID() {
            return subscriberOrderStatusID;
        }

        public void setSubscriberOrderStatusID(Integer subscriberOrderStatusID) {
            this.subscriberOrderStatusID = subscriberOrderStatusID;
        }

        public Object getBorrowerName() {
            return borrowerName;
        }

        public void setBorrowerName(Object borrowerName) {
            this.borrowerName = borrowerName;
        }

        public String getSubscriberOrderStatusName() {
            return subscriberOrderStatusName;
        }

        public void setSubscriberOrderStatusName(String subscriberOrderStatusName) {
            this.subscriberOrderStatusName = subscriberOrderStatusName;
        }

        public String getSubscriberOrderStatusDisplayName() {
            return subscriberOrderStatusDisplayName;
        }

        public void setSubscriberOrderStatusDisplayName(String subscriberOrderStatusDisplayName) {
            this.subscriberOrderStatusDisplayName = subscriberOrderStatusDisplayName;
        }

        public Integer getOrderTypeID() {
            return orderTypeID;
        }

        public void setOrderTypeID(Integer orderTypeID) {
            this.orderTypeID = orderTypeID;
        }

        /**
         * Returns an Integer that may be null, while the other lender location fields are returned
         * as Object.
         */
        public Integer getLenderCountyID() {
            return lenderCountyID;
        }

        public void setLenderCountyID(Integer lenderCountyID) {
            this.lenderCountyID = lenderCountyID;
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

        /**
         * Returns null when the JSON had no latitude; only a non-null pair of latitude and
         * longitude gives a usable position.
         */
        public Double getPropertyAddressLatitude() {
            return propertyAddressLatitude;
        }

        public void setPropertyAddressLatitude(Double propertyAddressLatitude) {
            this.propertyAddressLatitude = propertyAddressLatitude;
        }

        public Double getPropertyAddressLongitude() {
            return propertyAddressLongitude;
        }

        public void setPropertyAddressLongitude(Double propertyAddressLongitude) {
            this.propertyAddressLongitude = propertyAddressLongitude;
        }

        public String getPropertyLegalDescription() {
            return propertyLegalDescription;
        }

        public void setPropertyLegalDescription(String propertyLegalDescription) {
            this.propertyLegalDescription = propertyLegalDescription;
        }

        public String getClientOrderNumber() {
            return clientOrderNumber;
        }

        public void setClientOrderNumber(String clientOrderNumber) {
            this.clientOrderNumber = clientOrderNumber;
        }

        public String getClientOrderURL() {
            return clientOrderURL;
        }

        public void setClientOrderURL(String clientOrderURL) {
            this.clientOrderURL = clientOrderURL;
        }


        public Boolean getLenderOnReport() {
            return lenderOnReport;
        }

        public void setLenderOnReport(Boolean lenderOnReport) {
            this.lenderOnReport = lenderOnReport;
        }

        public String getLenderName() {
            return lenderName;
        }

        public void setLenderName(String lenderName) {
            this.lenderName = lenderName;
        }

        public Object getLenderStreetAddress() {
            return lenderStreetAddress;
        }

        public void setLenderStreetAddress(Object lenderStreetAddress) {
            this.lenderStreetAddress = lenderStreetAddress;
        }

        public Object getLenderState() {
            return lenderState;
        }

        public void setLenderState(Object lenderState) {
            this.lenderState = lenderState;
        }

        public Object getLenderCity() {
            return lenderCity;
        }

        public void setLenderCity(Object lenderCity) {
            this.lenderCity = lenderCity;
        }

        public Object getLenderCountyName() {
            return lenderCountyName;
        }

        public void setLenderCountyName(Object lenderCountyName) {
            this.lenderCountyName = lenderCountyName;
        }

        public String getLenderZip() {
            return lenderZip;
        }

        public void setLenderZip(String lenderZip) {
            this.lenderZip = lenderZip;
        }

        public Integer getLoanTypeID() {
            return loanTypeID;
        }

        public void setLoanTypeID(Integer loanTypeID) {
            this.loanTypeID = loanTypeID;
        }


        public String getLoanNumber() {
            return loanNumber;
        }

        public void setLoanNumber(String loanNumber) {
            this.loanNumber = loanNumber;
        }

        public Integer getSubscriberProductID() {
            return subscriberProductID;
        }

        public void setSubscriberProductID(Integer subscriberProductID) {
            this.subscriberProductID = subscriberProductID;
        }

        /**
         * Returns the technology fee as stored; changing it does not change getTotalFee().
         */
        public Double getTechnologyFee() {
            return technologyFee;
        }

        public void setTechnologyFee(Double technologyFee) {
            this.technologyFee = technologyFee;
        }

        public Double getSubscriberProductFee() {
            return subscriberProductFee;
        }

        public void setSubscriberProductFee(Double subscriberProductFee) {
            this.subscriberProductFee = subscriberProductFee;
        }

        public Object getSubscriberProduct2ID() {
            return subscriberProduct2ID;
        }

        public void setSubscriberProduct2ID(Object subscriberProduct2ID) {
            this.subscriberProduct2ID = subscriberProduct2ID;
        }

        public Double getSubscriberProduct2Fee() {
            return subscriberProduct2Fee;
        }

        public void setSubscriberProduct2Fee(Double subscriberProduct2Fee) {
            this.subscriberProduct2Fee = subscriberProduct2Fee;
        }

        public Object getSubscriberProduct3ID() {
            return subscriberProduct3ID;
        }

        public void setSubscriberProduct3ID(Object subscriberProduct3ID) {
            this.subscriberProduct3ID = subscriberProduct3ID;
        }

        public Double getSubscriberProduct3Fee() {
            return subscriberProduct3Fee;
        }

        public void setSubscriberProduct3Fee(Double subscriberProduct3Fee) {
            this.subscriberProduct3Fee = subscriberProduct3Fee;
        }

        public Object getSubscriberProduct4ID() {
            return subscriberProduct4ID;
        }

        public void setSubscriberProduct4ID(Object subscriberProduct4ID) {
            this.subscriberProduct4ID = subscriberProduct4ID;
        }

        public Double getSubscriberProduct4Fee() {
            return subscriberProduct4Fee;
        }

        public void setSubscriberProduct4Fee(Double subscriberProduct4Fee) {
            this.subscriberProduct4Fee = subscriberProduct4Fee;
        }

        /**
         * Returns Object: a Double when the JSON sent a number, a String when it sent quoted text,
         * and null when absent.
         */
        public Object getAppraiserFee() {
            return appraiserFee;
        }

        public void setAppraiserFee(Object appraiserFee) {
            this.appraiserFee = appraiserFee;
        }

        public Object getSupervisorFee() {
            return supervisorFee;
        }

        public void setSupervisorFee(Object supervisorFee) {
            this.supervisorFee = supervisorFee;
        }

        public Object getReviewerFee() {
            return reviewerFee;
        }

        public void setReviewerFee(Object reviewerFee) {
            this.reviewerFee = reviewerFee;
        }

        public Object getReportWriterFee() {
            return reportWriterFee;
        }

        public void setReportWriterFee(Object reportWriterFee) {
            this.reportWriterFee = reportWriterFee;
        }

        public Object getInspectorFee() {
            return inspectorFee;
        }

        public void setInspectorFee(Object inspectorFee) {
            this.inspectorFee = inspectorFee;
        }

        public Object getSubscriberTagID() {
            return subscriberTagID;
        }

        public void setSubscriberTagID(Object subscriberTagID) {
            this.subscriberTagID = subscriberTagID;
        }

        public Object getOrderMessageID() {
            return orderMessageID;
        }

        public void setOrderMessageID(Object orderMessageID) {
            this.orderMessageID = orderMessageID;
        }

        public Object getPropertyTypeID() {
            return propertyTypeID;
        }

        public void setPropertyTypeID(Object propertyTypeID) {
            this.propertyTypeID = propertyTypeID;
        }

        public Integer getOrderPriorityTypeID() {
            return orderPriorityTypeID;
        }

        public void setOrderPriorityTypeID(Integer orderPriorityTypeID) {
            this.orderPriorityTypeID = orderPriorityTypeID;
        }

        /**
         * Returns the total exactly as sent or as last set. It is never recomputed from the
         * separate fees.
         */
        public Double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(Double totalFee) {
            this.totalFee = totalFee;
        }

        public Boolean getFlag() {
            return flag;
        }

        public void setFlag(Boolean flag) {
            this.flag = flag;
        }

        /**
         * Returns the boxed isRush flag, which is null rather than false when the key was absent.
         */
        public Boolean getIsRush() {
            return isRush;
        }

        public void setIsRush(Boolean isRush) {
            this.isRush = isRush;
        }

        /**
         * Returns the count as Object, which is a Double such as 3.0 when numeric.
         */
        public Object getUnreadMessageCount() {
            return unreadMessageCount;
        }

        public void setUnreadMessageCount(Object unreadMessageCount) {
            this.unreadMessageCount = unreadMessageCount;
        }

        public Object getLastMessageDate() {
            return lastMessageDate;
        }

        public void setLastMessageDate(Object lastMessageDate) {
            this.lastMessageDate = lastMessageDate;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public String getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(String inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public String getInspectedDate() {
            return inspectedDate;
        }

        public void setInspectedDate(String inspectedDate) {
            this.inspectedDate = inspectedDate;
        }

        public Object getInspectionTimeZone() {
            return inspectionTimeZone;
        }

        public void setInspectionTimeZone(Object inspectionTimeZone) {
            this.inspectionTimeZone = inspectionTimeZone;
        }

        public Object getInspectedTimeZone() {
            return inspectedTimeZone;
        }

        public void setInspectedTimeZone(Object inspectedTimeZone) {
            this.inspectedTimeZone = inspectedTimeZone;
        }

        public Object getCompletedDate() {
            return completedDate;
        }

        public void setCompletedDate(Object completedDate) {
            this.completedDate = completedDate;
        }

        public Object getOriginalCompletedDate() {
            return originalCompletedDate;
        }

        public void setOriginalCompletedDate(Object originalCompletedDate) {
            this.originalCompletedDate = originalCompletedDate;
        }

        public Object getCancellationDate() {
            return cancellationDate;
        }

        public void setCancellationDate(Object cancellationDate) {
            this.cancellationDate = cancellationDate;
        }

        public String getExpiryTimeZone() {
            return expiryTimeZone;
        }

        public void setExpiryTimeZone(String expiryTimeZone) {
            this.expiryTimeZone = expiryTimeZone;
        }

        /**
         * Returns Object, while getExpiryTimeZone returns String, so the date and its zone come
         * back as different types.
         */
        public Object getOrderExpiryDate() {
            return orderExpiryDate;
        }

        public void setOrderExpiryDate(Object orderExpiryDate) {
            this.orderExpiryDate = orderExpiryDate;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        /**
         * Returns Object here, while BidResponse's getLastModifiedOn returns String.
         */
        public Object getLastModifiedOn() {
            return lastModifiedOn;
        }

        public void setLastModifiedOn(Object lastModifiedOn) {
            this.lastModifiedOn = lastModifiedOn;
        }

        public Object getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(Object lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public Object getInsurableValueID() {
            return insurableValueID;
        }

        public void setInsurableValueID(Object insurableValueID) {
            this.insurableValueID = insurableValueID;
        }

        public Object getOrderCategoryID() {
            return orderCategoryID;
        }

        public void setOrderCategoryID(Object orderCategoryID) {
            this.orderCategoryID = orderCategoryID;
        }

        public Object getInterestValuedID() {
            return interestValuedID;
        }

        public void setInterestValuedID(Object interestValuedID) {
            this.interestValuedID = interestValuedID;
        }

        public Object getRealEstateValuedID() {
            return realEstateValuedID;
        }

        public void setRealEstateValuedID(Object realEstateValuedID) {
            this.realEstateValuedID = realEstateValuedID;
        }

        public Object getApproachID() {
            return approachID;
        }

        public void setApproachID(Object approachID) {
            this.approachID = approachID;
        }

        public Object getNumberOfUnits() {
            return numberOfUnits;
        }

        public void setNumberOfUnits(Object numberOfUnits) {
            this.numberOfUnits = numberOfUnits;
        }

        public Object getNumberOfRooms() {
            return numberOfRooms;
        }

        public void setNumberOfRooms(Object numberOfRooms) {
            this.numberOfRooms = numberOfRooms;
        }

        public Object getParkingSpace() {
            return parkingSpace;
        }

        public void setParkingSpace(Object parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        public Object getBlocks() {
            return blocks;
        }

        public void setBlocks(Object blocks) {
            this.blocks = blocks;
        }

        public Object getLots() {
            return lots;
        }

        public void setLots(Object lots) {
            this.lots = lots;
        }

        public Object getPropertySize() {
            return propertySize;
        }

        public void setPropertySize(Object propertySize) {
            this.propertySize = propertySize;
        }

        public Object getLandArea() {
            return landArea;
        }

        public void setLandArea(Object landArea) {
            this.landArea = landArea;
        }

        public Object getGrossBuildingArea() {
            return grossBuildingArea;
        }

        public void setGrossBuildingArea(Object grossBuildingArea) {
            this.grossBuildingArea = grossBuildingArea;
        }

        public Object getNetRentableArea() {
            return netRentableArea;
        }

        public void setNetRentableArea(Object netRentableArea) {
            this.netRentableArea = netRentableArea;
        }

        public Object getOfficeArea() {
            return officeArea;
        }

        public void setOfficeArea(Object officeArea) {
            this.officeArea = officeArea;
        }

        public Object getRetailArea() {
            return retailArea;
        }

        public void setRetailArea(Object retailArea) {
            this.retailArea = retailArea;
        }

        public Object getResidentialUnits() {
            return residentialUnits;
        }

        public void setResidentialUnits(Object residentialUnits) {
            this.residentialUnits = residentialUnits;
        }

        public Object getRetailUnits() {
            return retailUnits;
        }

        public void setRetailUnits(Object retailUnits) {
            this.retailUnits = retailUnits;
        }

        public Object getGarageSquareFeet() {
            return garageSquareFeet;
        }

        public void setGarageSquareFeet(Object garageSquareFeet) {
            this.garageSquareFeet = garageSquareFeet;
        }

        public Object getGarageNoSpaces() {
            return garageNoSpaces;
        }

        public void setGarageNoSpaces(Object garageNoSpaces) {
            this.garageNoSpaces = garageNoSpaces;
        }

        /**
         * The value-type flag getters from here on each return one boxed Boolean, possibly null,
         * with no cross-checks among them.
         */
        public Boolean getIsEasements() {
            return isEasements;
        }

        public void setIsEasements(Boolean isEasements) {
            this.isEasements = isEasements;
        }

        public Boolean getIsFeeLand() {
            return isFeeLand;
        }

        public void setIsFeeLand(Boolean isFeeLand) {
            this.isFeeLand = isFeeLand;
        }

        public Boolean getIsFeeSimple() {
            return isFeeSimple;
        }

        public void setIsFeeSimple(Boolean isFeeSimple) {
            this.isFeeSimple = isFeeSimple;
        }

        public Boolean getIsLeasedFee() {
            return isLeasedFee;
        }

        public void setIsLeasedFee(Boolean isLeasedFee) {
            this.isLeasedFee = isLeasedFee;
        }

        public Boolean getIsLeasehold() {
            return isLeasehold;
        }

        public void setIsLeasehold(Boolean isLeasehold) {
            this.isLeasehold = isLeasehold;
        }

        public Boolean getIsValueAsIs() {
            return isValueAsIs;
        }

        public void setIsValueAsIs(Boolean isValueAsIs) {
            this.isValueAsIs = isValueAsIs;
        }

        public Boolean getIsPropertyValueUponCompletion() {
            return isPropertyValueUponCompletion;
        }

        public void setIsPropertyValueUponCompletion(Boolean isPropertyValueUponCompletion) {
            this.isPropertyValueUponCompletion = isPropertyValueUponCompletion;
        }

        public Boolean getIsPropertyValueUponOccupancyStabilization() {
            return isPropertyValueUponOccupancyStabilization;
        }

        public void setIsPropertyValueUponOccupancyStabilization(Boolean isPropertyValueUponOccupancyStabilization) {
            this.isPropertyValueUponOccupancyStabilization = isPropertyValueUponOccupancyStabilization;
        }

        public Boolean getIsSixMonthDispositionValue() {
            return isSixMonthDispositionValue;
        }

        public void setIsSixMonthDispositionValue(Boolean isSixMonthDispositionValue) {
            this.isSixMonthDispositionValue = isSixMonthDispositionValue;
        }

        public Boolean getIsLiquidationValue() {
            return isLiquidationValue;
        }

        public void setIsLiquidationValue(Boolean isLiquidationValue) {
            this.isLiquidationValue = isLiquidationValue;
        }

        public Boolean getIsMarketValue() {
            return isMarketValue;
        }

        public void setIsMarketValue(Boolean isMarketValue) {
            this.isMarketValue = isMarketValue;
        }

        public Boolean getIsGrossSelloutPlusRentalValue() {
            return isGrossSelloutPlusRentalValue;
        }

        public void setIsGrossSelloutPlusRentalValue(Boolean isGrossSelloutPlusRentalValue) {
            this.isGrossSelloutPlusRentalValue = isGrossSelloutPlusRentalValue;
        }

        /**
         * Returns Object, so a String check is needed before using the value as display text.
         */
        public Object getPropertyTypeName() {
            return propertyTypeName;
        }

        public void setPropertyTypeName(Object propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        public String getSubscriberTransactionTypeName() {
            return subscriberTransactionTypeName;
        }

        public void setSubscriberTransactionTypeName(String subscriberTransactionTypeName) {
            this.subscriberTransactionTypeName = subscriberTransactionTypeName;
        }

        /**
         * One bid response within an order. It is an inner class of BidRequestOrder, so it carries
         * a hidden reference to an enclosing order, which in turn refers to a data model. Its JSON
         * keys are capitalized, so they differ from the order's keys even for the same concept,
         * such as IsActive against isActive.
         */
        public class BidResponse implements Serializable {

            @SerializedName("BidResponseID")
            @Expose
            private Integer bidResponseID;
            @SerializedName("BidRequestID")
            @Expose
            private Integer bidRequestID;
            @SerializedName("BidRequestOrderID")
            @Expose
            private Integer bidRequestOrderID;
            /**
             * The JSON key is VLBidRequestID, with the field vLBidRequestID; its accessors are
             * getVLBidRequestID and setVLBidRequestID, unlike the order's getVlBidRequestID.
             */
            @SerializedName("VLBidRequestID")
            @Expose
            private Integer vLBidRequestID;
            @SerializedName("ClientOrderID")
            @Expose
            private Integer clientOrderID;
            @SerializedName("SubscriberID")
            @Expose
            private Integer subscriberID;
            /**
             * Integer here, while the order's appraiserID is Object, so a JSON 12 becomes 12 here
             * but 12.0 on the order.
             */
            @SerializedName("AppraiserID")
            @Expose
            private Integer appraiserID;
            /**
             * Days to complete is a Double, so a JSON 3 arrives as 3.0 and a fractional 2.5 is
             * kept as is; formatting the value directly prints 3.0 rather than 3.
             */
            @SerializedName("BidDaysToComplete")
            @Expose
            private Double bidDaysToComplete;
            /**
             * The regular and rush bids each have their own fee and days fields. Nothing here
             * chooses between them; isBidSelected and isRushBidSelected are stored separately.
             */
            @SerializedName("BidAppraiserFee")
            @Expose
            private Double bidAppraiserFee;
            @SerializedName("RushBidDaysToComplete")
            @Expose
            private Double rushBidDaysToComplete;
            @SerializedName("RushBidAppraiserFee")
            @Expose
            private Double rushBidAppraiserFee;
            @SerializedName("BidResponseComment")
            @Expose
            private String bidResponseComment;
            /**
             * Whether the bid was answered, whether the appraiser answered it, and who answered
             * are three separate keys, each possibly null.
             */
            @SerializedName("IsBidResponded")
            @Expose
            private Boolean isBidResponded;
            @SerializedName("IsBidRespondedByAppraiser")
            @Expose
            private Boolean isBidRespondedByAppraiser;
            @SerializedName("BidRespondedBy")
            @Expose
            private String bidRespondedBy;
            /**
             * isBidAccepted is a boxed Boolean, and bidDeclinedReason is Object, so a reason sent
             * as text reads back as a String.
             */
            @SerializedName("IsBidAccepted")
            @Expose
            private Boolean isBidAccepted;
            @SerializedName("BidDeclinedReason")
            @Expose
            private Object bidDeclinedReason;
            /**
             * The two selection flags are independent, and nothing prevents both from being true
             * or both from being null.
             */
            @SerializedName("IsBidSelected")
            @Expose
            private Boolean isBidSelected;
            @SerializedName("IsRushBidSelected")
            @Expose
            private Boolean isRushBidSelected;
            @SerializedName("BidSelectedBy")
            @Expose
            private Object bidSelectedBy;
            @SerializedName("BidSelectedOn")
            @Expose
            private Object bidSelectedOn;
            @SerializedName("BidEmailResponse")
            @Expose
            private Object bidEmailResponse;
            /**
             * Uses the key IsActive with a capital I, while the order's active flag uses isActive;
             * Gson treats the two as different keys.
             */
            @SerializedName("IsActive")
            @Expose
            private Boolean isActive;
            @SerializedName("CreatedOn")
            @Expose
            private String createdOn;
            @SerializedName("CreatedBy")
            @Expose
            private String createdBy;
            /**
             * The last-modified fields are Strings in BidResponse but Object on the order, so the
             * same date can come back as different types.
             */
            @SerializedName("LastModifiedOn")
            @Expose
            private String lastModifiedOn;
            @SerializedName("LastModifiedBy")
            @Expose
            private String lastModifiedBy;
            @SerializedName("VendorName")
            @Expose
            private String vendorName;
            /**
             * bidRequestStatus is a free-text String. Nothing here ties it to the order's status
             * fields.
             */
            @SerializedName("BidRequestStatus")
            @Expose
            private String bidRequestStatus;
            @SerializedName("IsBidModified")
            @Expose
            private Boolean isBidModified;
            @SerializedName("UserName")
            @Expose
            private String userName;

            public Integer getBidResponseID() {
                return bidResponseID;
            }

            public void setBidResponseID(Integer bidResponseID) {
                this.bidResponseID = bidResponseID;
            }

            public Integer getBidRequestID() {
                return bidRequestID;
            }

            public void setBidRequestID(Integer bidRequestID) {
                this.bidRequestID = bidRequestID;
            }

            public Integer getBidRequestOrderID() {
                return bidRequestOrderID;
            }

            public void setBidRequestOrderID(Integer bidRequestOrderID) {
                this.bidRequestOrderID = bidRequestOrderID;
            }

            /**
             * The capital V and L in this getter's name differ from the order's getVlBidRequestID,
             * so code reading both must use each name exactly.
             */
            public Integer getVLBidRequestID() {
                return vLBidRequestID;
            }

            public void setVLBidRequestID(Integer vLBidRequestID) {
                this.vLBidRequestID = vLBidRequestID;
            }

            public Integer getClientOrderID() {
                return clientOrderID;
            }

            public void setClientOrderID(Integer clientOrderID) {
                this.clientOrderID = clientOrderID;
            }

            public Integer getSubscriberID() {
                return subscriberID;
            }

            public void setSubscriberID(Integer subscriberID) {
                this.subscriberID = subscriberID;
            }

            /**
             * Returns an Integer, unlike the order's getAppraiserID, which returns Object.
             */
            public Integer getAppraiserID() {
                return appraiserID;
            }

            public void setAppraiserID(Integer appraiserID) {
                this.appraiserID = appraiserID;
            }

            /**
             * Returns a Double that may be null; call intValue() only after a null check.
             */
            public Double getBidDaysToComplete() {
                return bidDaysToComplete;
            }

            public void setBidDaysToComplete(Double bidDaysToComplete) {
                this.bidDaysToComplete = bidDaysToComplete;
            }

            public Double getBidAppraiserFee() {
                return bidAppraiserFee;
            }

            public void setBidAppraiserFee(Double bidAppraiserFee) {
                this.bidAppraiserFee = bidAppraiserFee;
            }

            public Double getRushBidDaysToComplete() {
                return rushBidDaysToComplete;
            }

            public void setRushBidDaysToComplete(Double rushBidDaysToComplete) {
                this.rushBidDaysToComplete = rushBidDaysToComplete;
            }

            public Double getRushBidAppraiserFee() {
                return rushBidAppraiserFee;
            }

            public void setRushBidAppraiserFee(Double rushBidAppraiserFee) {
                this.rushBidAppraiserFee = rushBidAppraiserFee;
            }

            public String getBidResponseComment() {
                return bidResponseComment;
            }

            public void setBidResponseComment(String bidResponseComment) {
                this.bidResponseComment = bidResponseComment;
            }

            public Boolean getIsBidResponded() {
                return isBidResponded;
            }

            public void setIsBidResponded(Boolean isBidResponded) {
                this.isBidResponded = isBidResponded;
            }

            public Boolean getIsBidRespondedByAppraiser() {
                return isBidRespondedByAppraiser;
            }

            public void setIsBidRespondedByAppraiser(Boolean isBidRespondedByAppraiser) {
                this.isBidRespondedByAppraiser = isBidRespondedByAppraiser;
            }

            public String getBidRespondedBy() {
                return bidRespondedBy;
            }

            public void setBidRespondedBy(String bidRespondedBy) {
                this.bidRespondedBy = bidRespondedBy;
            }

            public Boolean getIsBidAccepted() {
                return isBidAccepted;
            }

            public void setIsBidAccepted(Boolean isBidAccepted) {
                this.isBidAccepted = isBidAccepted;
            }

            public Object getBidDeclinedReason() {
                return bidDeclinedReason;
            }

            public void setBidDeclinedReason(Object bidDeclinedReason) {
                this.bidDeclinedReason = bidDeclinedReason;
            }

            /**
             * Returns the boxed selection flag, null when the key was absent, kept apart from
             * getIsRushBidSelected.
             */
            public Boolean getIsBidSelected() {
                return isBidSelected;
            }

            public void setIsBidSelected(Boolean isBidSelected) {
                this.isBidSelected = isBidSelected;
            }

            public Boolean getIsRushBidSelected() {
                return isRushBidSelected;
            }

            public void setIsRushBidSelected(Boolean isRushBidSelected) {
                this.isRushBidSelected = isRushBidSelected;
            }

            public Object getBidSelectedBy() {
                return bidSelectedBy;
            }

            public void setBidSelectedBy(Object bidSelectedBy) {
                this.bidSelectedBy = bidSelectedBy;
            }

            public Object getBidSelectedOn() {
                return bidSelectedOn;
            }

            public void setBidSelectedOn(Object bidSelectedOn) {
                this.bidSelectedOn = bidSelectedOn;
            }

            public Object getBidEmailResponse() {
                return bidEmailResponse;
            }

            public void setBidEmailResponse(Object bidEmailResponse) {
                this.bidEmailResponse = bidEmailResponse;
            }

            public Boolean getIsActive() {
                return isActive;
            }

            public void setIsActive(Boolean isActive) {
                this.isActive = isActive;
            }

            public String getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(String createdOn) {
                this.createdOn = createdOn;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getLastModifiedOn() {
                return lastModifiedOn;
            }

            public void setLastModifiedOn(String lastModifiedOn) {
                this.lastModifiedOn = lastModifiedOn;
            }

            public String getLastModifiedBy() {
                return lastModifiedBy;
            }

            public void setLastModifiedBy(String lastModifiedBy) {
                this.lastModifiedBy = lastModifiedBy;
            }

            public String getVendorName() {
                return vendorName;
            }

            public void setVendorName(String vendorName) {
                this.vendorName = vendorName;
            }

            public String getBidRequestStatus() {
                return bidRequestStatus;
            }

            public void setBidRequestStatus(String bidRequestStatus) {
                this.bidRequestStatus = bidRequestStatus;
            }

            public Boolean getIsBidModified() {
                return isBidModified;
            }

            public void setIsBidModified(Boolean isBidModified) {
                this.isBidModified = isBidModified;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }

    /**
     * A wrapper level that holds only the inner Cursor_, matching the nested "cursor" key in the
     * JSON. As an inner class it carries a hidden reference to an enclosing BidRequestDataModel.
     */
    public class Cursor implements Serializable {

        /**
         * Null when the outer cursor object had no "cursor" key, which leaves the paging values
         * unreachable.
         */
        @SerializedName("cursor")
        @Expose
        private Cursor_ cursor;

        public Cursor_ getCursor() {
            return cursor;
        }

        public void setCursor(Cursor_ cursor) {
            this.cursor = cursor;
        }

    }

    /**
     * The paging values for the page. Nothing here checks that hasPrev and hasNext agree with prev
     * and next, or compares totalRows with the size of bidRequestOrders.
     */
    public class Cursor_ implements Serializable {

        /**
         * prev is Object while next is String. A numeric token of 20 therefore becomes the Double
         * 20.0 in prev but the String "20" in next, since Gson's String handling reads a JSON
         * number as its text.
         */
        @SerializedName("prev")
        @Expose
        private Object prev;
        @SerializedName("next")
        @Expose
        private String next;
        /**
         * Both flags are boxed and null when absent, so a paging loop written as while
         * (Boolean.TRUE.equals(cursor.getHasNext())) stops, rather than throwing, on a missing
         * flag.
         */
        @SerializedName("hasPrev")
        @Expose
        private Boolean hasPrev;
        @SerializedName("hasNext")
        @Expose
        private Boolean hasNext;
        /**
         * totalRows is stored as sent; it is null when absent and is never compared with any list
         * size here.
         */
        @SerializedName("totalRows")
        @Expose
        private Integer totalRows;

        public Object getPrev() {
            return prev;
        }

        public void setPrev(Object prev) {
            this.prev = prev;
        }

        /**
         * Returns the next-page value as a String, or null when the key was absent or null.
         */
        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public Boolean getHasPrev() {
            return hasPrev;
        }

        public void setHasPrev(Boolean hasPrev) {
            this.hasPrev = hasPrev;
        }

        /**
         * Returns the boxed flag; unboxing a null value in a condition throws
         * NullPointerException.
         */
        public Boolean getHasNext() {
            return hasNext;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns an Integer that may be null, so converting it to an int needs a null check
         * first.
         */
        public Integer getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }

    }
}
