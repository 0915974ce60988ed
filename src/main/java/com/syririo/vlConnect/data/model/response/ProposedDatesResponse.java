/*
 * Holds the parsed form of a JSON reply that lists candidate inspection days, each with a vacancy
 * flag, an order count and the orders attached to that day. Gson fills the objects by matching
 * each @SerializedName key to a field. Only plain getters and setters run, so callers see exactly
 * what the JSON held, and absent keys stay null. Data flows from the outer object through
 * getDates() to each Date, then through getOrders() to each Order. Many Order fields are typed
 * Object, so their runtime type depends on which kind of JSON value Gson met for that key.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer wrapper whose only key is "dates". For example, a reply of
 * {"dates":[{"orderCount":2,"orders":[{},{}]}]} gives getDates().size() == 1 and
 * getDates().get(0).getOrders().size() == 2. The two inner Order objects have every field null
 * because their JSON objects were empty.
 */
public class ProposedDatesResponse {

    @SerializedName("dates")
    @Expose
    private List<Date> dates = null;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * the returned list changes this response's state for every other holder of it.
     */
    public List<Date> getDates() {
        return dates;
    }

    /**
     * Stores the caller's list reference as given, including null. Later changes the caller makes
     * to that list show up here, because no copy is taken.
     */
    public void setDates(List<Date> dates) {
        this.dates = dates;
    }

    /**
     * One candidate day. Because this class is static, it can be built without an outer instance,
     * as new ProposedDatesResponse.Date(). Inside this file the simple name Date means this class,
     * so a file that imports it together with java.util.Date must fully qualify one of the two.
     */
    public static class Date {

        /**
         * Kept as raw text with no parsing, so its format is whatever the server sends, and
         * sorting or comparing these values compares strings, not instants. Order also has an
         * "inspectionDate" key, typed Object; the two are filled from different nesting levels of
         * the JSON and are never linked here.
         */
        @SerializedName("inspectionDate")
        @Expose
        private String inspectionDate;
        /**
         * A boxed Boolean with three states: true, false, or null when the key is missing or null.
         * Writing if (day.getIsVacant()) unboxes and throws NullPointerException in the null case,
         * whereas Boolean.TRUE.equals(day.getIsVacant()) treats null as false.
         */
        @SerializedName("isVacant")
        @Expose
        private Boolean isVacant;
        /**
         * Filled from its own key only; nothing here ties it to the size of orders. A day sent
         * with "orderCount": 3 and a two-entry "orders" array reports 3 and 2. Unboxing this
         * Integer into an int throws NullPointerException when the key was absent.
         */
        @SerializedName("orderCount")
        @Expose
        private Integer orderCount;
        /**
         * Gson builds each Order element itself while parsing. A missing "orders" key leaves null
         * here, distinct from an empty list for "orders": [].
         */
        @SerializedName("orders")
        @Expose
        private List<Order> orders = null;

        /**
         * The accessors below only read or write the backing field. They perform no validation,
         * trimming or conversion, so a value is returned exactly as Gson or a setter stored it.
         */
        public String getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(String inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public Boolean getIsVacant() {
            return isVacant;
        }

        public void setIsVacant(Boolean isVacant) {
            this.isVacant = isVacant;
        }

        public Integer getOrderCount() {
            return orderCount;
        }

        /**
         * Accepts null and any integer, including negative ones; no check against the orders list
         * happens here.
         */
        public void setOrderCount(Integer orderCount) {
            this.orderCount = orderCount;
        }

        public List<Order> getOrders() {
            return orders;
        }

        /**
         * Stores the caller's list reference, so the Date and the caller share one list
         * afterwards.
         */
        public void setOrders(List<Order> orders) {
            this.orders = orders;
        }

    }

    /**
     * An inner, non-static class, so every Order created in Java code needs an enclosing
     * ProposedDatesResponse, written as response.new Order(). Code inside the static Date class
     * has no such instance and cannot call new Order() directly. During parsing, Gson creates the
     * orders itself. Fields are grouped by JSON key. Those typed Object take whatever JSON kind
     * arrives, while the String, Integer, Boolean and Double fields are converted by Gson to that
     * type.
     */
    public class Order {

        /**
         * Gson converts a JSON whole number to Integer, so 17 gives 17. A fractional or
         * out-of-int-range value makes the whole parse fail instead of being rounded. Absent keys
         * leave null, so unboxing needs a check first.
         */
        @SerializedName("orderID")
        @Expose
        private Integer orderID;
        /**
         * Typed String, so Gson also accepts a JSON number here and stores its text:
         * "orderNumber": 1001 yields the String "1001". A JSON object or array under this key
         * makes parsing fail.
         */
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        /**
         * Both integration flags are read independently; nothing here requires one to be true when
         * the other is, so any of the true, false or null combinations can occur.
         */
        @SerializedName("isIntegrationOrder")
        @Expose
        private Boolean isIntegrationOrder;
        @SerializedName("isActiveIntegrationOrder")
        @Expose
        private Boolean isActiveIntegrationOrder;
        /**
         * For an Object-typed field, Gson keeps the JSON kind. A string becomes String, a number
         * becomes Double, true or false becomes Boolean, an object becomes a Map, an array becomes
         * a List, and null stays null. So callers must test with instanceof before casting. The
         * same rule covers every Object field that follows.
         */
        @SerializedName("orderDueDate")
        @Expose
        private Object orderDueDate;
        /**
         * A JSON number such as 17 arrives as Double 17.0. (Integer) getSubscriberID() throws
         * ClassCastException, while ((Number) getSubscriberID()).intValue() gives 17, and
         * String.valueOf(getSubscriberID()) gives "17.0", not "17".
         */
        @SerializedName("subscriberID")
        @Expose
        private Object subscriberID;
        /**
         * Numeric ids kept as Object come through Double, which holds integers exactly only up to
         * 9007199254740992 (2^53). A larger id sent as a JSON number may come back as a
         * neighbouring value.
         */
        @SerializedName("clientID")
        @Expose
        private Object clientID;
        /**
         * Same Object rules as clientID. If the server sends the id as a JSON string instead, the
         * field holds a String, so code must handle both Double and String to be robust.
         */
        @SerializedName("clientBranchID")
        @Expose
        private Object clientBranchID;
        @SerializedName("appraiserID")
        @Expose
        private Object appraiserID;
        /**
         * The appraiser block (first name, last name, email, cell and work phone) is all Object.
         * If strings arrive, they are String. Concatenating a missing part yields the text "null":
         * a first name "A" and a null last name joined with a space give "A null", so skip null
         * parts when building display text.
         */
        @SerializedName("appraiserFirstName")
        @Expose
        private Object appraiserFirstName;
        @SerializedName("appraiserLastName")
        @Expose
        private Object appraiserLastName;
        @SerializedName("appraiserEmail")
        @Expose
        private Object appraiserEmail;
        @SerializedName("appraiserCellPhone")
        @Expose
        private Object appraiserCellPhone;
        @SerializedName("appraiserWorkPhone")
        @Expose
        private Object appraiserWorkPhone;
        /**
         * No range or unit check happens here. A JSON 12.5 arrives as Double 12.5, while a quoted
         * "12.5" arrives as String and must be parsed before any arithmetic.
         */
        @SerializedName("appraiserFeeSplitPercentage")
        @Expose
        private Object appraiserFeeSplitPercentage;
        /**
         * The reviewer block follows the same key pattern and typing as the appraiser block, so
         * the same instanceof and null handling applies to each of its fields.
         */
        @SerializedName("reviewerID")
        @Expose
        private Object reviewerID;
        @SerializedName("reviewerFirstName")
        @Expose
        private Object reviewerFirstName;
        @SerializedName("reviewerLastName")
        @Expose
        private Object reviewerLastName;
        @SerializedName("reviewerEmail")
        @Expose
        private Object reviewerEmail;
        @SerializedName("reviewerCellPhone")
        @Expose
        private Object reviewerCellPhone;
        @SerializedName("reviewerWorkPhone")
        @Expose
        private Object reviewerWorkPhone;
        /**
         * The only Boolean in the reviewer block; the neighbouring split value is an untyped
         * Object. A missing key gives null, so unboxing it directly risks NullPointerException.
         */
        @SerializedName("reviewerFeeSplitIsFix")
        @Expose
        private Boolean reviewerFeeSplitIsFix;
        /**
         * Read separately from reviewerFeeSplitIsFix. Nothing in this class interprets the number
         * according to that flag, so any such logic must live in the caller.
         */
        @SerializedName("reviewerFeeSplitPercentage")
        @Expose
        private Object reviewerFeeSplitPercentage;
        /**
         * The supervisor block repeats the seven-key role pattern: ID, first name, last name,
         * email, cell phone, work phone and fee split percentage. Each is an Object with no shared
         * role type, so adding a role means adding its seven fields and accessors separately.
         */
        @SerializedName("supervisorID")
        @Expose
        private Object supervisorID;
        @SerializedName("supervisorFirstName")
        @Expose
        private Object supervisorFirstName;
        @SerializedName("supervisorLastName")
        @Expose
        private Object supervisorLastName;
        @SerializedName("supervisorEmail")
        @Expose
        private Object supervisorEmail;
        @SerializedName("supervisorCellPhone")
        @Expose
        private Object supervisorCellPhone;
        @SerializedName("supervisorWorkPhone")
        @Expose
        private Object supervisorWorkPhone;
        @SerializedName("supervisorFeeSplitPercentage")
        @Expose
        private Object supervisorFeeSplitPercentage;
        /**
         * The report-writer block uses the same seven-key pattern and Object typing as the
         * supervisor block above.
         */
        @SerializedName("reportWriterID")
        @Expose
        private Object reportWriterID;
        @SerializedName("reportWriterFirstName")
        @Expose
        private Object reportWriterFirstName;
        @SerializedName("reportWriterLastName")
        @Expose
        private Object reportWriterLastName;
        @SerializedName("reportWriterEmail")
        @Expose
        private Object reportWriterEmail;
        @SerializedName("reportWriterCellPhone")
        @Expose
        private Object reportWriterCellPhone;
        @SerializedName("reportWriterWorkPhone")
        @Expose
        private Object reportWriterWorkPhone;
        @SerializedName("reportWriterFeeSplitPercentage")
        @Expose
        private Object reportWriterFeeSplitPercentage;
        /**
         * The inspector block uses the same seven-key pattern. Its id arrives as Double when sent
         * as a JSON number, like every other numeric Object field.
         */
        @SerializedName("inspectorID")
        @Expose
        private Object inspectorID;
        @SerializedName("inspectorFirstName")
        @Expose
        private Object inspectorFirstName;
        @SerializedName("inspectorLastName")
        @Expose
        private Object inspectorLastName;
        @SerializedName("inspectorEmail")
        @Expose
        private Object inspectorEmail;
        @SerializedName("inspectorCellPhone")
        @Expose
        private Object inspectorCellPhone;
        @SerializedName("inspectorWorkPhone")
        @Expose
        private Object inspectorWorkPhone;
        @SerializedName("inspectorFeeSplitPercentage")
        @Expose
        private Object inspectorFeeSplitPercentage;
        /**
         * Client name, branch name, address, city, state code and zip are all Object. A zip sent
         * as a JSON number becomes a Double, so 2134 prints as "2134.0" unless converted through
         * Number.intValue().
         */
        @SerializedName("clientName")
        @Expose
        private Object clientName;
        @SerializedName("clientBranchName")
        @Expose
        private Object clientBranchName;
        @SerializedName("clientAddress")
        @Expose
        private Object clientAddress;
        @SerializedName("clientCity")
        @Expose
        private Object clientCity;
        @SerializedName("clientStateCode")
        @Expose
        private Object clientStateCode;
        @SerializedName("clientZip")
        @Expose
        private Object clientZip;
        /**
         * The three type and status ids here are Object, so numeric values come through as Double,
         * and equals against an Integer literal fails: Double.valueOf(5.0).equals(5) is false.
         */
        @SerializedName("subscriberTransactionTypeID")
        @Expose
        private Object subscriberTransactionTypeID;
        @SerializedName("masterOrderStatusID")
        @Expose
        private Object masterOrderStatusID;
        @SerializedName("subscriberOrderStatusID")
        @Expose
        private Object subscriberOrderStatusID;
        /**
         * Held as Object. A string name arrives as String, and a missing key gives null, which
         * prints as "null" if concatenated.
         */
        @SerializedName("borrowerName")
        @Expose
        private Object borrowerName;
        /**
         * Typed String, unlike the display-name field that follows. So a numeric JSON value here
         * becomes its text, while the display name keeps the JSON kind it arrived with.
         */
        @SerializedName("subscriberOrderStatusName")
        @Expose
        private String subscriberOrderStatusName;
        /**
         * Object, so a string value must be cast after an instanceof check. Nothing here falls
         * back to subscriberOrderStatusName when this one is null.
         */
        @SerializedName("subscriberOrderStatusDisplayName")
        @Expose
        private Object subscriberOrderStatusDisplayName;
        /**
         * Typed Integer, while the matching orderTypeName further down is Object. The id is
         * strictly parsed as a whole number, but the name is kept in whatever JSON kind arrives.
         */
        @SerializedName("orderTypeID")
        @Expose
        private Integer orderTypeID;
        /**
         * Both county ids are Object and pass through the Double conversion. The related text
         * value, countyName, is a String field declared below.
         */
        @SerializedName("countyID")
        @Expose
        private Object countyID;
        @SerializedName("lenderCountyID")
        @Expose
        private Object lenderCountyID;
        /**
         * The property address lines, city, state, zip and county name are Strings. A second
         * address line is often expected to be blank or null, so joining the parts should skip
         * null and empty values to avoid output like "12 Main St null".
         */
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
         * The coordinates are boxed Double. Each is null when its key is missing, so check both
         * before unboxing or building a location from them; a lone non-null latitude says nothing
         * about the longitude.
         */
        @SerializedName("propertyAddressLatitude")
        @Expose
        private Double propertyAddressLatitude;
        @SerializedName("propertyAddressLongitude")
        @Expose
        private Double propertyAddressLongitude;
        /**
         * Held as Object and never parsed here, so long text or structured JSON passes through
         * unchanged as String or Map.
         */
        @SerializedName("propertyLegalDescription")
        @Expose
        private Object propertyLegalDescription;
        /**
         * Both the client order number and URL are Object. A URL arrives as a String only if sent
         * as a JSON string; nothing here validates its form.
         */
        @SerializedName("clientOrderNumber")
        @Expose
        private Object clientOrderNumber;
        @SerializedName("clientOrderURL")
        @Expose
        private Object clientOrderURL;
        /**
         * A boxed flag with a null third state. The lender fields that follow are filled from
         * their own keys regardless of this value.
         */
        @SerializedName("lenderOnReport")
        @Expose
        private Boolean lenderOnReport;
        /**
         * The lender name, address, state, city, county name and zip are all Object and carry no
         * typing beyond the general Object rules above.
         */
        @SerializedName("lenderName")
        @Expose
        private Object lenderName;
        @SerializedName("lenderStreetAddress")
        @Expose
        private Object lenderStreetAddress;
        @SerializedName("lenderState")
        @Expose
        private Object lenderState;
        @SerializedName("lenderCity")
        @Expose
        private Object lenderCity;
        @SerializedName("lenderCountyName")
        @Expose
        private Object lenderCountyName;
        @SerializedName("lenderZip")
        @Expose
        private Object lenderZip;
        /**
         * The loan type id is Object and becomes Double if it arrives as a number.
         */
        @SerializedName("loanTypeID")
        @Expose
        private Object loanTypeID;
        /**
         * A loan number sent as a JSON number becomes Double. String.valueOf then switches to
         * exponent form at ten million and above, so 12345678 prints as "1.2345678E7"; sent as a
         * JSON string, it is kept verbatim.
         */
        @SerializedName("loanNumber")
        @Expose
        private Object loanNumber;
        /**
         * Products occupy four slots, each an id and fee pair. The first slot's keys carry no
         * digit ("subscriberProductID", "subscriberProductFee"), while the others use 2, 3 and 4.
         * All of these are Object.
         */
        @SerializedName("subscriberProductID")
        @Expose
        private Object subscriberProductID;
        /**
         * An Object fee; a JSON number arrives as Double. It is stored independently of the
         * product fees, and nothing here adds it to any total.
         */
        @SerializedName("technologyFee")
        @Expose
        private Object technologyFee;
        @SerializedName("subscriberProductFee")
        @Expose
        private Object subscriberProductFee;
        /**
         * Second product slot. Its id and fee are filled independently, so either may be null
         * while the other is set.
         */
        @SerializedName("subscriberProduct2ID")
        @Expose
        private Object subscriberProduct2ID;
        @SerializedName("subscriberProduct2Fee")
        @Expose
        private Object subscriberProduct2Fee;
        @SerializedName("subscriberProduct3ID")
        @Expose
        private Object subscriberProduct3ID;
        @SerializedName("subscriberProduct3Fee")
        @Expose
        private Object subscriberProduct3Fee;
        @SerializedName("subscriberProduct4ID")
        @Expose
        private Object subscriberProduct4ID;
        @SerializedName("subscriberProduct4Fee")
        @Expose
        private Object subscriberProduct4Fee;
        /**
         * The per-role fees for appraiser, supervisor, reviewer, report writer and inspector are
         * separate Object fields. Numbers arrive as Double, so sums of them can show binary
         * rounding, for example 0.1 + 0.2 giving 0.30000000000000004.
         */
        @SerializedName("appraiserFee")
        @Expose
        private Object appraiserFee;
        @SerializedName("supervisorFee")
        @Expose
        private Object supervisorFee;
        @SerializedName("reviewerFee")
        @Expose
        private Object reviewerFee;
        @SerializedName("reportWriterFee")
        @Expose
        private Object reportWriterFee;
        @SerializedName("inspectorFee")
        @Expose
        private Object inspectorFee;
        /**
         * The tag, message, property-type and priority ids are each Object, with the same Double
         * conversion for numeric JSON.
         */
        @SerializedName("subscriberTagID")
        @Expose
        private Object subscriberTagID;
        @SerializedName("orderMessageID")
        @Expose
        private Object orderMessageID;
        @SerializedName("propertyTypeID")
        @Expose
        private Object propertyTypeID;
        @SerializedName("orderPriorityTypeID")
        @Expose
        private Object orderPriorityTypeID;
        /**
         * Read from its own key and never computed here, so it need not equal the product,
         * technology and role fees added together. If a caller needs the sum, it must add those
         * fields itself.
         */
        @SerializedName("totalFee")
        @Expose
        private Object totalFee;
        /**
         * A boxed flag; null when the key is absent, so compare with Boolean.TRUE.equals rather
         * than unboxing.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        /**
         * The expiry, cancellation, completion, inspection, creation and modification dates and
         * their time-zone values are all Object, kept as sent. Nothing here parses them or
         * combines a date with its time-zone field.
         */
        @SerializedName("orderExpiryDate")
        @Expose
        private Object orderExpiryDate;
        @SerializedName("expiryTimeZone")
        @Expose
        private Object expiryTimeZone;
        @SerializedName("cancellationDate")
        @Expose
        private Object cancellationDate;
        @SerializedName("originalCompletedDate")
        @Expose
        private Object originalCompletedDate;
        @SerializedName("completedDate")
        @Expose
        private Object completedDate;
        /**
         * The time-zone fields are separate from their dates. Converting a date with its zone is
         * left to the caller, which must also handle either value being null.
         */
        @SerializedName("inspectedTimeZone")
        @Expose
        private Object inspectedTimeZone;
        @SerializedName("inspectionTimeZone")
        @Expose
        private Object inspectionTimeZone;
        @SerializedName("inspectedDate")
        @Expose
        private Object inspectedDate;
        /**
         * Same JSON key as Date.inspectionDate but typed Object rather than String. The per-order
         * value and the per-day value are filled from different JSON objects and may differ.
         */
        @SerializedName("inspectionDate")
        @Expose
        private Object inspectionDate;
        /**
         * The creation and modification audit values are Object. The "by" fields may arrive as a
         * name string or as a numeric id, the latter becoming Double.
         */
        @SerializedName("createdOn")
        @Expose
        private Object createdOn;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        @SerializedName("lastModifiedOn")
        @Expose
        private Object lastModifiedOn;
        @SerializedName("lastModifiedBy")
        @Expose
        private Object lastModifiedBy;
        /**
         * The insurable value, category, interest, real estate and approach ids are all Object
         * with the usual Double conversion.
         */
        @SerializedName("insurableValueID")
        @Expose
        private Object insurableValueID;
        @SerializedName("orderCategoryID")
        @Expose
        private Object orderCategoryID;
        @SerializedName("interestValuedID")
        @Expose
        private Object interestValuedID;
        @SerializedName("realEstateValuedID")
        @Expose
        private Object realEstateValuedID;
        @SerializedName("approachID")
        @Expose
        private Object approachID;
        /**
         * Counts and areas from numberOfUnits through garageNoSpaces are Object. A count sent as 4
         * arrives as Double 4.0, so use ((Number) value).intValue() for whole numbers; no unit is
         * recorded for the area values.
         */
        @SerializedName("numberOfUnits")
        @Expose
        private Object numberOfUnits;
        @SerializedName("numberOfRooms")
        @Expose
        private Object numberOfRooms;
        @SerializedName("parkingSpace")
        @Expose
        private Object parkingSpace;
        @SerializedName("blocks")
        @Expose
        private Object blocks;
        @SerializedName("lots")
        @Expose
        private Object lots;
        @SerializedName("propertySize")
        @Expose
        private Object propertySize;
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
        @SerializedName("retailArea")
        @Expose
        private Object retailArea;
        @SerializedName("residentialUnits")
        @Expose
        private Object residentialUnits;
        @SerializedName("retailUnits")
        @Expose
        private Object retailUnits;
        @SerializedName("garageSquareFeet")
        @Expose
        private Object garageSquareFeet;
        @SerializedName("garageNoSpaces")
        @Expose
        private Object garageNoSpaces;
        /**
         * The flags from isEasements through isGrossSelloutPlusRentalValue are independent boxed
         * Booleans. Nothing here makes them mutually exclusive, so several can be true at once,
         * and any can be null.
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
         * Display names for property type, transaction type, products, order type and loan type
         * are Object, unlike the String status name above, so cast after an instanceof String
         * check.
         */
        @SerializedName("propertyTypeName")
        @Expose
        private Object propertyTypeName;
        @SerializedName("subscriberTransactionTypeName")
        @Expose
        private Object subscriberTransactionTypeName;
        /**
         * A boxed Double with no unit recorded here, unlike the travelling-distance fields further
         * down, which are Object. Null means the key was absent, so check before unboxing or
         * sorting by it.
         */
        @SerializedName("distance")
        @Expose
        private Double distance;
        @SerializedName("subscriberProductName")
        @Expose
        private Object subscriberProductName;
        /**
         * A boxed flag; null when the key is absent.
         */
        @SerializedName("uadReportNeeded")
        @Expose
        private Boolean uadReportNeeded;
        @SerializedName("subscriberProduct2Name")
        @Expose
        private Object subscriberProduct2Name;
        @SerializedName("subscriberProduct3Name")
        @Expose
        private Object subscriberProduct3Name;
        @SerializedName("subscriberProduct4Name")
        @Expose
        private Object subscriberProduct4Name;
        @SerializedName("orderTypeName")
        @Expose
        private Object orderTypeName;
        @SerializedName("loanTypeName")
        @Expose
        private Object loanTypeName;
        /**
         * A boxed flag read as-is; nothing in this class changes it after parsing.
         */
        @SerializedName("isRevisionRequested")
        @Expose
        private Boolean isRevisionRequested;
        /**
         * Object, so long text arrives as String and structured content as Map or List, unchanged.
         */
        @SerializedName("engagementInstructions")
        @Expose
        private Object engagementInstructions;
        @SerializedName("aciSkyDeliveryURL")
        @Expose
        private Object aciSkyDeliveryURL;
        /**
         * A boxed flag with a null third state, like the other Boolean fields.
         */
        @SerializedName("isCrossCheckEnable")
        @Expose
        private Boolean isCrossCheckEnable;
        /**
         * The travelling distance and time values for appraiser and inspector are Object, not
         * Double like distance. Numbers arrive as Double, but a formatted string stays String, so
         * each needs a type check before arithmetic.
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
        /**
         * Held as Object. A numeric case number would be subject to the Double precision and
         * exponent-format effects noted for loanNumber.
         */
        @SerializedName("agencyCaseNumber")
        @Expose
        private Object agencyCaseNumber;
        /**
         * Three independent boxed flags; each is null when its key is missing.
         */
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
        /**
         * Object, so a count of 3 arrives as Double 3.0. Compare through ((Number)
         * value).intValue() > 0 rather than equals(0), which is false against a Double even for
         * 0.0.
         */
        @SerializedName("unreadMessageCount")
        @Expose
        private Object unreadMessageCount;
        /**
         * Object and unparsed, like the other date values in this class.
         */
        @SerializedName("lastMessageDate")
        @Expose
        private Object lastMessageDate;
        /**
         * A boxed flag; the declarations end here, and the accessors below follow a different
         * order than the fields.
         */
        @SerializedName("flag")
        @Expose
        private Boolean flag;
        /**
         * A boxed flag; unboxing it without a null check throws NullPointerException when the key
         * is absent.
         */
        @SerializedName("isRush")
        @Expose
        private Boolean isRush;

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

        /**
         * Returns whichever JSON kind was parsed, such as String, Double, Boolean, Map, List or
         * null, so callers should branch with instanceof before casting.
         */
        public Object getOrderDueDate() {
            return orderDueDate;
        }

        /**
         * Accepts any object. When written back out with Gson, the value is serialized by its
         * runtime type, and a null field is left out of the output unless the Gson instance was
         * built with serializeNulls().
         */
        public void setOrderDueDate(Object orderDueDate) {
            this.orderDueDate = orderDueDate;
        }

        public Object getSubscriberID() {
            return subscriberID;
        }

        /**
         * A value set from Java code keeps its own type: setSubscriberID(17) stores Integer 17,
         * while parsing 17 stores Double 17.0. The two are not equal under equals, so compare
         * numeric ids through Number.longValue().
         */
        public void setSubscriberID(Object subscriberID) {
            this.subscriberID = subscriberID;
        }

        public Object getClientID() {
            return clientID;
        }

        public void setClientID(Object clientID) {
            this.clientID = clientID;
        }

        public Object getClientBranchID() {
            return clientBranchID;
        }

        public void setClientBranchID(Object clientBranchID) {
            this.clientBranchID = clientBranchID;
        }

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

        public Object getAppraiserFeeSplitPercentage() {
            return appraiserFeeSplitPercentage;
        }

        public void setAppraiserFeeSplitPercentage(Object appraiserFeeSplitPercentage) {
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
         * Returns the boxed value, including null, so callers must not unbox it blindly.
         */
        public Boolean getReviewerFeeSplitIsFix() {
            return reviewerFeeSplitIsFix;
        }

        public void setReviewerFeeSplitIsFix(Boolean reviewerFeeSplitIsFix) {
            this.reviewerFeeSplitIsFix = reviewerFeeSplitIsFix;
        }

        public Object getReviewerFeeSplitPercentage() {
            return reviewerFeeSplitPercentage;
        }

        public void setReviewerFeeSplitPercentage(Object reviewerFeeSplitPercentage) {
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

        public Object getSupervisorFeeSplitPercentage() {
            return supervisorFeeSplitPercentage;
        }

        public void setSupervisorFeeSplitPercentage(Object supervisorFeeSplitPercentage) {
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

        public Object getInspectorFeeSplitPercentage() {
            return inspectorFeeSplitPercentage;
        }

        public void setInspectorFeeSplitPercentage(Object inspectorFeeSplitPercentage) {
            this.inspectorFeeSplitPercentage = inspectorFeeSplitPercentage;
        }

        public Object getClientName() {
            return clientName;
        }

        public void setClientName(Object clientName) {
            this.clientName = clientName;
        }

        public Object getClientBranchName() {
            return clientBranchName;
        }

        public void setClientBranchName(Object clientBranchName) {
            this.clientBranchName = clientBranchName;
        }

        public Object getClientAddress() {
            return clientAddress;
        }

        public void setClientAddress(Object clientAddress) {
            this.clientAddress = clientAddress;
        }

        public Object getClientCity() {
            return clientCity;
        }

        public void setClientCity(Object clientCity) {
            this.clientCity = clientCity;
        }

        public Object getClientStateCode() {
            return clientStateCode;
        }

        public void setClientStateCode(Object clientStateCode) {
            this.clientStateCode = clientStateCode;
        }

        public Object getClientZip() {
            return clientZip;
        }

        public void setClientZip(Object clientZip) {
            this.clientZip = clientZip;
        }

        public Object getSubscriberTransactionTypeID() {
            return subscriberTransactionTypeID;
        }

        public void setSubscriberTransactionTypeID(Object subscriberTransactionTypeID) {
            this.subscriberTransactionTypeID = subscriberTransactionTypeID;
        }

        public Object getMasterOrderStatusID() {
            return masterOrderStatusID;
        }

        public void setMasterOrderStatusID(Object masterOrderStatusID) {
            this.masterOrderStatusID = masterOrderStatusID;
        }

        public Object getSubscriberOrderStatusID() {
            return subscriberOrderStatusID;
        }

        public void setSubscriberOrderStatusID(Object subscriberOrderStatusID) {
            this.subscriberOrderStatusID = subscriberOrderStatusID;
        }

        public Object getBorrowerName() {
            return borrowerName;
        }

        public void setBorrowerName(Object borrowerName) {
            this.borrowerName = borrowerName;
        }

        /**
         * One of the few String getters on Order. A numeric JSON status name therefore arrives
         * already converted to text.
         */
        public String getSubscriberOrderStatusName() {
            return subscriberOrderStatusName;
        }

        public void setSubscriberOrderStatusName(String subscriberOrderStatusName) {
            this.subscriberOrderStatusName = subscriberOrderStatusName;
        }

        public Object getSubscriberOrderStatusDisplayName() {
            return subscriberOrderStatusDisplayName;
        }

        public void setSubscriberOrderStatusDisplayName(Object subscriberOrderStatusDisplayName) {
            this.subscriberOrderStatusDisplayName = subscriberOrderStatusDisplayName;
        }

        /**
         * Returns a strictly parsed Integer, or null when the key was missing.
         */
        public Integer getOrderTypeID() {
            return orderTypeID;
        }

        public void setOrderTypeID(Integer orderTypeID) {
            this.orderTypeID = orderTypeID;
        }

        public Object getCountyID() {
            return countyID;
        }

        public void setCountyID(Object countyID) {
            this.countyID = countyID;
        }

        public Object getLenderCountyID() {
            return lenderCountyID;
        }

        public void setLenderCountyID(Object lenderCountyID) {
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

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        /**
         * Paired with getPropertyAddressLongitude. Both may be null independently, and neither is
         * range-checked here.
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

        public Object getPropertyLegalDescription() {
            return propertyLegalDescription;
        }

        public void setPropertyLegalDescription(Object propertyLegalDescription) {
            this.propertyLegalDescription = propertyLegalDescription;
        }

        public Object getClientOrderNumber() {
            return clientOrderNumber;
        }

        public void setClientOrderNumber(Object clientOrderNumber) {
            this.clientOrderNumber = clientOrderNumber;
        }

        public Object getClientOrderURL() {
            return clientOrderURL;
        }

        public void setClientOrderURL(Object clientOrderURL) {
            this.clientOrderURL = clientOrderURL;
        }

        /**
         * A boxed flag; null is possible when the key was absent.
         */
        public Boolean getLenderOnReport() {
            return lenderOnReport;
        }

        public void setLenderOnReport(Boolean lenderOnReport) {
            this.lenderOnReport = lenderOnReport;
        }

        public Object getLenderName() {
            return lenderName;
        }

        public void setLenderName(Object lenderName) {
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

        public Object getLenderZip() {
            return lenderZip;
        }

        public void setLenderZip(Object lenderZip) {
            this.lenderZip = lenderZip;
        }

        public Object getLoanTypeID() {
            return loanTypeID;
        }

        public void setLoanTypeID(Object loanTypeID) {
            this.loanTypeID = loanTypeID;
        }

        public Object getLoanNumber() {
            return loanNumber;
        }

        public void setLoanNumber(Object loanNumber) {
            this.loanNumber = loanNumber;
        }

        public Object getSubscriberProductID() {
            return subscriberProductID;
        }

        public void setSubscriberProductID(Object subscriberProductID) {
            this.subscriberProductID = subscriberProductID;
        }

        public Object getTechnologyFee() {
            return technologyFee;
        }

        public void setTechnologyFee(Object technologyFee) {
            this.technologyFee = technologyFee;
        }

        public Object getSubscriberProductFee() {
            return subscriberProductFee;
        }

        public void setSubscriberProductFee(Object subscriberProductFee) {
            this.subscriberProductFee = subscriberProductFee;
        }

        public Object getSubscriberProduct2ID() {
            return subscriberProduct2ID;
        }

        public void setSubscriberProduct2ID(Object subscriberProduct2ID) {
            this.subscriberProduct2ID = subscriberProduct2ID;
        }

        public Object getSubscriberProduct2Fee() {
            return subscriberProduct2Fee;
        }

        public void setSubscriberProduct2Fee(Object subscriberProduct2Fee) {
            this.subscriberProduct2Fee = subscriberProduct2Fee;
        }

        public Object getSubscriberProduct3ID() {
            return subscriberProduct3ID;
        }

        public void setSubscriberProduct3ID(Object subscriberProduct3ID) {
            this.subscriberProduct3ID = subscriberProduct3ID;
        }

        public Object getSubscriberProduct3Fee() {
            return subscriberProduct3Fee;
        }

        public void setSubscriberProduct3Fee(Object subscriberProduct3Fee) {
            this.subscriberProduct3Fee = subscriberProduct3Fee;
        }

        public Object getSubscriberProduct4ID() {
            return subscriberProduct4ID;
        }

        public void setSubscriberProduct4ID(Object subscriberProduct4ID) {
            this.subscriberProduct4ID = subscriberProduct4ID;
        }

        public Object getSubscriberProduct4Fee() {
            return subscriberProduct4Fee;
        }

        public void setSubscriberProduct4Fee(Object subscriberProduct4Fee) {
            this.subscriberProduct4Fee = subscriberProduct4Fee;
        }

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

        public Object getOrderPriorityTypeID() {
            return orderPriorityTypeID;
        }

        public void setOrderPriorityTypeID(Object orderPriorityTypeID) {
            this.orderPriorityTypeID = orderPriorityTypeID;
        }

        /**
         * Returns the total exactly as received, not a sum of the fee getters around it.
         */
        public Object getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(Object totalFee) {
            this.totalFee = totalFee;
        }

        /**
         * A boxed flag; null is possible when the key was absent.
         */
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
         * Returns Double, String or null depending on the JSON, never Integer after parsing.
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

        /**
         * Returns Object here, while Date.getInspectionDate() returns String for the day-level key
         * of the same name.
         */
        public Object getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(Object inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public Object getInspectedDate() {
            return inspectedDate;
        }

        public void setInspectedDate(Object inspectedDate) {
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

        public Object getExpiryTimeZone() {
            return expiryTimeZone;
        }

        public void setExpiryTimeZone(Object expiryTimeZone) {
            this.expiryTimeZone = expiryTimeZone;
        }

        public Object getOrderExpiryDate() {
            return orderExpiryDate;
        }

        public void setOrderExpiryDate(Object orderExpiryDate) {
            this.orderExpiryDate = orderExpiryDate;
        }

        public Object getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(Object createdOn) {
            this.createdOn = createdOn;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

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
         * Each of the value-type flag getters may return null alongside true and false.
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

        public Object getPropertyTypeName() {
            return propertyTypeName;
        }

        public void setPropertyTypeName(Object propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        public Object getSubscriberTransactionTypeName() {
            return subscriberTransactionTypeName;
        }

        public void setSubscriberTransactionTypeName(Object subscriberTransactionTypeName) {
            this.subscriberTransactionTypeName = subscriberTransactionTypeName;
        }

        /**
         * Returns a boxed Double that can be null; no unit conversion happens here.
         */
        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Object getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(Object subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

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

        public Object getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeName(Object orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public Object getLoanTypeName() {
            return loanTypeName;
        }

        public void setLoanTypeName(Object loanTypeName) {
            this.loanTypeName = loanTypeName;
        }

        public Boolean getIsRevisionRequested() {
            return isRevisionRequested;
        }

        public void setIsRevisionRequested(Boolean isRevisionRequested) {
            this.isRevisionRequested = isRevisionRequested;
        }

        public Object getEngagementInstructions() {
            return engagementInstructions;
        }

        public void setEngagementInstructions(Object engagementInstructions) {
            this.engagementInstructions = engagementInstructions;
        }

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
         * Returns Object, so a numeric distance must be read through Number before any arithmetic
         * with getDistance().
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

        /**
         * The last accessor pair; like every one above it, it passes the stored Object through
         * unchanged.
         */
        public Object getAciInspectionID() {
            return aciInspectionID;
        }

        public void setAciInspectionID(Object aciInspectionID) {
            this.aciInspectionID = aciInspectionID;
        }

    }
}
