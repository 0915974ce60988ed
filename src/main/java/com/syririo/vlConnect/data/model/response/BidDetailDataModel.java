/*
 * Holds one bid-request detail record as Gson reads it from JSON. The outer class carries order,
 * client, property, fee, scheduling and bid-state values, and the nested LstVendorDatum type
 * carries one vendor entry for each element of the lstVendorData array. Gson fills the private
 * fields directly by reflection, matching each JSON key to the text in the field's
 * @SerializedName, so the getters and setters serve the rest of the program and are not on Gson's
 * path. No method derives, validates or combines anything: every accessor reads or writes exactly
 * one field. Fields typed Object take whatever JSON shape arrives, and boxed Integer, Double and
 * Boolean fields are null whenever their key is absent or null.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidDetailDataModel {

    /**
     * Gson reads this key into a boxed Integer: a JSON 12 or 12.0 both become 12, while 12.5, or a
     * value above 2147483647 such as 3000000000, makes parsing fail with a JsonSyntaxException for
     * the whole record, not just this field. A missing key or a JSON null leaves it null.
     */
    @SerializedName("bidRequestOrderID")
    @Expose
    private Integer bidRequestOrderID;
    /**
     * Stored apart from bidRequestOrderID; nothing in the class ties the two ids together or
     * checks that they agree, so a caller needing both must read each getter.
     */
    @SerializedName("bidRequestID")
    @Expose
    private Integer bidRequestID;

    /**
     * The key text must stay exactly vlBidRequestID; Gson matches keys case-sensitively, so a
     * payload spelling it with different capitals would leave this field null rather than fail.
     */
    @SerializedName("vlBidRequestID")
    @Expose
    private Integer vlBidRequestID;

    /**
     * Free text kept exactly as delivered; Gson does not trim it. If the JSON sends a number here
     * it still arrives as its literal text, so 42 becomes the String "42".
     */
    @SerializedName("bidRequestComment")
    @Expose
    private String bidRequestComment;

    /**
     * The closing date is a plain String and is never parsed in this class, so any comparison with
     * the current time, or sorting by date, must parse it in the caller using the format the
     * service sends.
     */
    @SerializedName("closingDate")
    @Expose
    private String closingDate;
    /**
     * Declared Object rather than String, so its runtime type follows the JSON token: a quoted
     * value becomes a String, a bare number becomes a Double, a JSON object becomes a Map and null
     * stays null. Check with instanceof before casting.
     */
    @SerializedName("closingTime")
    @Expose
    private Object closingTime;
    /**
     * Same Object handling as closingTime; even a well-formed timestamp arrives as a String, never
     * as a date or time class.
     */
    @SerializedName("bidRequestedOn")
    @Expose
    private Object bidRequestedOn;

    /**
     * Numeric order id, kept separately from the textual orderNumber; the two are stored
     * independently and never cross-checked.
     */
    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    /**
     * Kept as a String so any letters, separators or leading zeros in the JSON text survive
     * unchanged; an Integer field would reject letters and drop leading zeros.
     */
    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing. Gson also
     * accepts the JSON string "true" here, while any other string, such as "yes", becomes false.
     */
    @SerializedName("isIntegrationOrder")
    @Expose
    private Boolean isIntegrationOrder;
    /**
     * Independent of isIntegrationOrder; the class does not force this to false when that one is
     * false, so read both when the combination matters.
     */
    @SerializedName("isActiveIntegrationOrder")
    @Expose
    private Boolean isActiveIntegrationOrder;
    /**
     * Untyped like the other dates held as Object; ISO-style text arrives as a String and is not
     * turned into any date class.
     */
    @SerializedName("orderDueDate")
    @Expose
    private Object orderDueDate;
    /**
     * Shares its name with LstVendorDatum.subscriberID, but the two come from different JSON
     * levels and are never kept in step.
     */
    @SerializedName("subscriberID")
    @Expose
    private Integer subscriberID;
    @SerializedName("clientID")
    @Expose
    private Integer clientID;
    /**
     * clientBranchID is an Integer while clientBranchName is an Object, so the id reads as a
     * number directly while the name needs an instanceof check first.
     */
    @SerializedName("clientBranchID")
    @Expose
    private Integer clientBranchID;
    /**
     * Object typed, so under Gson's default number handling a JSON id 17 is stored as the Double
     * 17.0. Casting the getter result to Integer throws ClassCastException, while ((Number)
     * value).intValue() yields 17.
     */
    @SerializedName("appraiserID")
    @Expose
    private Object appraiserID;
    /**
     * The appraiser name, email and phone fields that follow are all Object; with JSON strings
     * they hold String values, so test with instanceof before treating them as text.
     * String.valueOf on a null one gives the four letters "null", not an empty string.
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
    /**
     * Phone values are kept as the JSON gave them, with no formatting or digit stripping; a number
     * sent without quotes would arrive as a Double and lose any leading zero.
     */
    @SerializedName("appraiserCellPhone")
    @Expose
    private Object appraiserCellPhone;
    @SerializedName("appraiserWorkPhone")
    @Expose
    private Object appraiserWorkPhone;
    /**
     * Split values are Double, so a JSON 60 arrives as 60.0. No check confines the value to a
     * range or makes the splits of the different roles add up to any total.
     */
    @SerializedName("appraiserFeeSplitPercentage")
    @Expose
    private Double appraiserFeeSplitPercentage;
    /**
     * Reviewer id and contact fields follow the same Object pattern as the appraiser block, so
     * each one can independently be null, a String, a Double, a Map or a List depending on the
     * JSON.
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
     * This Boolean sits beside reviewerFeeSplitPercentage; the class stores both exactly as
     * received and applies neither one to the other.
     */
    @SerializedName("reviewerFeeSplitIsFix")
    @Expose
    private Boolean reviewerFeeSplitIsFix;
    /**
     * Double like the appraiser split, so assigning it to a primitive double when the key was
     * absent unboxes null and throws NullPointerException.
     */
    @SerializedName("reviewerFeeSplitPercentage")
    @Expose
    private Double reviewerFeeSplitPercentage;
    /**
     * Supervisor id and contact fields mirror the appraiser block; none of them is guaranteed to
     * be non-null, and a number arriving in any of them becomes a Double.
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
    /**
     * Double, whereas the report-writer split below is Object; code that treats every role split
     * the same way must handle both types.
     */
    @SerializedName("supervisorFeeSplitPercentage")
    @Expose
    private Double supervisorFeeSplitPercentage;
    /**
     * Report-writer id and contact fields repeat the Object pattern; the JSON keys use a capital W
     * here, unlike the lowercase reportwriter keys in LstVendorDatum.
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
    /**
     * Unlike the appraiser, reviewer, supervisor and inspector splits, this one is Object, so a
     * JSON 25 arrives as a Double 25.0 held in an Object and must be cast to Number first. The
     * LstVendorDatum field with the same key is a plain Double.
     */
    @SerializedName("reportWriterFeeSplitPercentage")
    @Expose
    private Object reportWriterFeeSplitPercentage;
    /**
     * Inspector id and contact fields follow the same Object pattern; an id that arrives as a
     * number needs ((Number) value).intValue() to become an int.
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
    /**
     * Double, like most role splits; a missing key leaves null, so null-check before arithmetic.
     */
    @SerializedName("inspectorFeeSplitPercentage")
    @Expose
    private Double inspectorFeeSplitPercentage;
    /**
     * Client name and address parts are Strings, except clientBranchName, which is Object. None is
     * split, trimmed or joined here, so a one-line address is built by the caller from
     * clientAddress, clientCity, clientStateCode and clientZip, skipping null parts.
     */
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("clientBranchName")
    @Expose
    private Object clientBranchName;
    @SerializedName("clientAddress")
    @Expose
    private String clientAddress;
    @SerializedName("clientCity")
    @Expose
    private String clientCity;
    @SerializedName("clientStateCode")
    @Expose
    private String clientStateCode;
    /**
     * Zip codes stay Strings so a value with leading zeros keeps them: "01234" remains "01234",
     * while as an Integer it would become 1234.
     */
    @SerializedName("clientZip")
    @Expose
    private String clientZip;
    /**
     * Type and status ids are boxed Integers; nothing here maps an id to its name, and the textual
     * names further down are separate fields rather than lookups.
     */
    @SerializedName("subscriberTransactionTypeID")
    @Expose
    private Integer subscriberTransactionTypeID;
    /**
     * Both a master and a subscriber status id are carried; the class never relates one to the
     * other, so each must be read on its own.
     */
    @SerializedName("masterOrderStatusID")
    @Expose
    private Integer masterOrderStatusID;
    @SerializedName("subscriberOrderStatusID")
    @Expose
    private Integer subscriberOrderStatusID;
    /**
     * Object, so even a plain name may be a String, null, or some other JSON shape; check before
     * casting.
     */
    @SerializedName("borrowerName")
    @Expose
    private Object borrowerName;
    /**
     * Two separate strings describe one status; code showing the display name should not assume it
     * equals the plain name, since each comes straight from JSON.
     */
    @SerializedName("subscriberOrderStatusName")
    @Expose
    private String subscriberOrderStatusName;
    @SerializedName("subscriberOrderStatusDisplayName")
    @Expose
    private String subscriberOrderStatusDisplayName;
    /**
     * orderTypeID here and orderTypeName further down are stored separately; setting one through
     * its setter leaves the other unchanged.
     */
    @SerializedName("orderTypeID")
    @Expose
    private Integer orderTypeID;
    /**
     * countyID goes with countyName and the property address, lenderCountyID with
     * lenderCountyName; the two pairs are independent and either may be null.
     */
    @SerializedName("countyID")
    @Expose
    private Integer countyID;
    @SerializedName("lenderCountyID")
    @Expose
    private Integer lenderCountyID;
    /**
     * Property address parts are Strings; like every String here, any of them, including
     * propertyAddress2, can be null or empty, so joining them should skip missing parts.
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
     * Coordinates are Double and are not range-checked. If either is null, unboxing it for a map
     * or distance call throws NullPointerException, so test both before use; a JSON 40 arrives as
     * 40.0.
     */
    @SerializedName("propertyAddressLatitude")
    @Expose
    private Double propertyAddressLatitude;
    @SerializedName("propertyAddressLongitude")
    @Expose
    private Double propertyAddressLongitude;
    /**
     * Legal description text is kept whole, with any line breaks inside the JSON string preserved.
     */
    @SerializedName("propertyLegalDescription")
    @Expose
    private String propertyLegalDescription;
    /**
     * Client order number is text, separate from orderNumber and orderID; nothing links the three.
     */
    @SerializedName("clientOrderNumber")
    @Expose
    private String clientOrderNumber;
    /**
     * Stored as text, not parsed as a URI; parse it before opening it and handle a null value,
     * since nothing here checks its form.
     */
    @SerializedName("clientOrderURL")
    @Expose
    private String clientOrderURL;
    /**
     * Boolean that may be null; treat null as unknown rather than false unless the caller decides
     * otherwise.
     */
    @SerializedName("lenderOnReport")
    @Expose
    private Boolean lenderOnReport;
    @SerializedName("lenderName")
    @Expose
    private String lenderName;
    /**
     * Lender street, state, city and county name are Object while lenderName and lenderZip are
     * String, so each lender part needs its own handling when building an address.
     */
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
    /**
     * String, so leading zeros survive, unlike what would happen if the lender address Objects
     * received a bare number.
     */
    @SerializedName("lenderZip")
    @Expose
    private String lenderZip;
    /**
     * loanTypeID is an Integer but loanNumber is Object; a loan number sent as a bare number
     * becomes a Double and can print as 1.23456E8 rather than its digits.
     */
    @SerializedName("loanTypeID")
    @Expose
    private Integer loanTypeID;
    @SerializedName("loanNumber")
    @Expose
    private Object loanNumber;
    /**
     * The first product uses typed fields (Integer id, Double fee, String name), while products 2
     * to 4 use Object ids and names with Double fees; a loop over the four must treat the first
     * one apart.
     */
    @SerializedName("subscriberProductID")
    @Expose
    private Integer subscriberProductID;
    /**
     * Double; assigning it to a primitive double when the JSON left it out unboxes null and
     * throws.
     */
    @SerializedName("technologyFee")
    @Expose
    private Double technologyFee;
    @SerializedName("subscriberProductFee")
    @Expose
    private Double subscriberProductFee;
    /**
     * Object id, so a JSON 8 becomes the Double 8.0; compare with ((Number) id).intValue() == 8
     * rather than equals.
     */
    @SerializedName("subscriberProduct2ID")
    @Expose
    private Object subscriberProduct2ID;
    @SerializedName("subscriberProduct2Fee")
    @Expose
    private Double subscriberProduct2Fee;
    @SerializedName("subscriberProduct3ID")
    @Expose
    private Object subscriberProduct3ID;
    @SerializedName("subscriberProduct3Fee")
    @Expose
    private Double subscriberProduct3Fee;
    @SerializedName("subscriberProduct4ID")
    @Expose
    private Object subscriberProduct4ID;
    @SerializedName("subscriberProduct4Fee")
    @Expose
    private Double subscriberProduct4Fee;
    /**
     * Per-role fees are Object while totalFee is Double, and the class never adds them up. Role
     * fees of 300 and 100 arrive as Doubles 300.0 and 100.0 inside Objects, and totalFee holds
     * only what the JSON said, unchecked against them.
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
     * Tag, message and property-type ids are Object; each may be null, a Double or a String
     * depending on what the service sends.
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
    /**
     * Integer priority id, read separately from isRush and isRushBidRequested; none of the three
     * is derived from another here.
     */
    @SerializedName("orderPriorityTypeID")
    @Expose
    private Integer orderPriorityTypeID;
    /**
     * Double total as sent; a JSON 450 arrives as 450.0, and no rounding or currency handling
     * happens in this class.
     */
    @SerializedName("totalFee")
    @Expose
    private Double totalFee;
    /**
     * Generic Boolean with no meaning enforced here; null when the key is missing.
     */
    @SerializedName("flag")
    @Expose
    private Boolean flag;
    /**
     * Rush state as received; Boolean.TRUE.equals(getIsRush()) is false for both false and null,
     * which keeps a missing key from throwing.
     */
    @SerializedName("isRush")
    @Expose
    private Boolean isRush;
    /**
     * Object, so a count of 3 arrives as the Double 3.0. equals(3) is false because a Double never
     * equals an Integer, so compare via ((Number) value).intValue().
     */
    @SerializedName("unreadMessageCount")
    @Expose
    private Object unreadMessageCount;
    @SerializedName("lastMessageDate")
    @Expose
    private Object lastMessageDate;
    /**
     * Boolean active state of the order record; the nested vendor type has its own isActive, and
     * the two are unrelated.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * Inspection dates and their time zones are separate Object fields; combining a date with its
     * zone is left to callers, and either half may be missing.
     */
    @SerializedName("inspectionDate")
    @Expose
    private Object inspectionDate;
    @SerializedName("inspectedDate")
    @Expose
    private Object inspectedDate;
    /**
     * Time zones here are Object, while expiryTimeZone further down is a String, so the same kind
     * of value has two types in this class.
     */
    @SerializedName("inspectionTimeZone")
    @Expose
    private Object inspectionTimeZone;
    @SerializedName("inspectedTimeZone")
    @Expose
    private Object inspectedTimeZone;
    /**
     * Both the current and the original completion date are kept; nothing here copies one into the
     * other when one is missing.
     */
    @SerializedName("completedDate")
    @Expose
    private Object completedDate;
    @SerializedName("originalCompletedDate")
    @Expose
    private Object originalCompletedDate;
    /**
     * Object; a cancellation date that is null may mean not cancelled or simply not sent, and the
     * class cannot tell these apart.
     */
    @SerializedName("cancellationDate")
    @Expose
    private Object cancellationDate;
    /**
     * String time zone paired with orderExpiryDate, which is Object; pairing them is up to the
     * caller.
     */
    @SerializedName("expiryTimeZone")
    @Expose
    private String expiryTimeZone;
    @SerializedName("orderExpiryDate")
    @Expose
    private Object orderExpiryDate;
    /**
     * createdOn and createdBy are Strings while lastModifiedOn and lastModifiedBy are Object, so
     * audit fields need different reads depending on which pair is used.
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
    /**
     * Value, category, interest, real-estate and approach ids are all Object; numeric ids arrive
     * as Doubles.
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
     * Property counts and areas are Object: a JSON 1200 arrives as the Double 1200.0, while a
     * quoted "1,200" arrives as a String, so any arithmetic must first check for Number.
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
    /**
     * Garage size and space count are Object like the other property metrics; a missing key and a
     * JSON null both leave null.
     */
    @SerializedName("garageSquareFeet")
    @Expose
    private Object garageSquareFeet;
    @SerializedName("garageNoSpaces")
    @Expose
    private Object garageNoSpaces;
    /**
     * The interest and value-type flags are independent Booleans; the class allows any
     * combination, including several true at once or all null.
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
    /**
     * The value-basis flags below are stored separately with no rule that exactly one be true; a
     * screen listing them should loop over each.
     */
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
     * Object name kept apart from propertyTypeID; nothing resolves one from the other.
     */
    @SerializedName("propertyTypeName")
    @Expose
    private Object propertyTypeName;
    /**
     * String transaction-type name, independent of subscriberTransactionTypeID above.
     */
    @SerializedName("subscriberTransactionTypeName")
    @Expose
    private String subscriberTransactionTypeName;
    /**
     * Double here, while LstVendorDatum.distance is Object, so the same key has two types in the
     * two classes.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * String name of the first product; products 2 to 4 keep their names as Object.
     */
    @SerializedName("subscriberProductName")
    @Expose
    private String subscriberProductName;
    /**
     * Boolean that may be null; nothing here sets it from the product or order type.
     */
    @SerializedName("uadReportNeeded")
    @Expose
    private Boolean uadReportNeeded;
    /**
     * Product names 2 to 4 are Object; a String check is needed before showing them.
     */
    @SerializedName("subscriberProduct2Name")
    @Expose
    private Object subscriberProduct2Name;
    @SerializedName("subscriberProduct3Name")
    @Expose
    private Object subscriberProduct3Name;
    @SerializedName("subscriberProduct4Name")
    @Expose
    private Object subscriberProduct4Name;
    /**
     * orderTypeName and loanTypeName are Strings stored beside their Integer ids with no lookup
     * between them.
     */
    @SerializedName("orderTypeName")
    @Expose
    private String orderTypeName;
    @SerializedName("loanTypeName")
    @Expose
    private String loanTypeName;
    /**
     * Boolean revision state, null when absent; it does not change isBidClosed or any status
     * field.
     */
    @SerializedName("isRevisionRequested")
    @Expose
    private Boolean isRevisionRequested;
    /**
     * Object, so instructions sent as text arrive as a String and structured instructions arrive
     * as a Map; handle both.
     */
    @SerializedName("engagementInstructions")
    @Expose
    private Object engagementInstructions;
    /**
     * Object even though named as a URL; a string value arrives as a String and must pass an
     * instanceof check before being parsed.
     */
    @SerializedName("aciSkyDeliveryURL")
    @Expose
    private Object aciSkyDeliveryURL;
    /**
     * Boolean with three states like the other flags; treat null as distinct from false where it
     * matters.
     */
    @SerializedName("isCrossCheckEnable")
    @Expose
    private Boolean isCrossCheckEnable;
    /**
     * Untyped: a JSON array here arrives as a List whose elements are Maps keyed by the JSON
     * names, with numbers as Doubles; unlike lstVendorData it is not mapped to a model type.
     */
    @SerializedName("bidResponses")
    @Expose
    private Object bidResponses;
    /**
     * Gson reads the element type from this field's generic signature and builds each entry as a
     * LstVendorDatum. The explicit null start means a missing key or a JSON null leaves no list at
     * all, while [] gives an empty list, so null-check before iterating.
     */
    @SerializedName("lstVendorData")
    @Expose
    private List<LstVendorDatum> lstVendorData = null;
    /**
     * Message and document lists are Object, so a JSON array arrives as a List of Maps rather than
     * typed entries.
     */
    @SerializedName("listBidRequestMessage")
    @Expose
    private Object listBidRequestMessage;
    @SerializedName("listBidRequestDocument")
    @Expose
    private Object listBidRequestDocument;
    /**
     * Requested-item flags are stored as sent; this class does not require any of them to be true
     * before a bid is built.
     */
    @SerializedName("isDaysToCompleteRequested")
    @Expose
    private Boolean isDaysToCompleteRequested;
    @SerializedName("isAppraiserFeeRequested")
    @Expose
    private Boolean isAppraiserFeeRequested;
    @SerializedName("requestEmailSubject")
    @Expose
    private Object requestEmailSubject;
    @SerializedName("requestEmailText")
    @Expose
    private Object requestEmailText;
    /**
     * Rush-bid request flag, separate from isRush on the order; both can differ.
     */
    @SerializedName("isRushBidRequested")
    @Expose
    private Boolean isRushBidRequested;
    /**
     * isBidClosed and isBidExpired are separate flags; neither implies the other here, and
     * closingDate is never compared with the clock to set them.
     */
    @SerializedName("isBidClosed")
    @Expose
    private Boolean isBidClosed;
    @SerializedName("isBidExpired")
    @Expose
    private Boolean isBidExpired;

    /**
     * Travel distance and time for the appraiser and inspector are Object; a number arrives as a
     * Double and any unit is whatever the JSON uses.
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
     * Object case number; a bare numeric value would arrive as a Double and lose any leading zero,
     * so prefer reading it only when it is a String.
     */
    @SerializedName("agencyCaseNumber")
    @Expose
    private Object agencyCaseNumber;

    /**
     * Order-level Boolean; LstVendorDatum.isENVCapable is a separate vendor flag, and matching the
     * two is left to callers.
     */
    @SerializedName("isENVRequired")
    @Expose
    private Boolean isENVRequired;

    /**
     * Boolean sharing flag for the technology fee; it does not alter technologyFee or totalFee
     * here.
     */
    @SerializedName("isTechFeeSharedByConnect")
    @Expose
    private Boolean isTechFeeSharedByConnect;

    @SerializedName("isPDCSupportEnable")
    @Expose
    private Boolean isPDCSupportEnable;

    /**
     * Object id; a numeric value becomes a Double like the other untyped ids.
     */
    @SerializedName("aciInspectionID")
    @Expose
    private Object aciInspectionID;


    /**
     * Gson reads and writes the fields directly, not through these accessors, so logic added to a
     * getter or setter will not run during parsing or serialization.
     */
    public Integer getBidRequestOrderID() {
        return bidRequestOrderID;
    }

    /**
     * Setters only replace the field; nothing validates the value or records the change, so
     * passing null erases what was parsed.
     */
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

    /**
     * Returns the raw text; parsing it into a date is left to the caller.
     */
    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    /**
     * Returns whatever Object Gson stored; the caller must check its type before use.
     */
    public Object getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(Object closingTime) {
        this.closingTime = closingTime;
    }

    public Object getBidRequestedOn() {
        return bidRequestedOn;
    }

    public void setBidRequestedOn(Object bidRequestedOn) {
        this.bidRequestedOn = bidRequestedOn;
    }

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

    /**
     * Returns the boxed value as stored; using it directly in an if statement unboxes it and
     * throws NullPointerException when it is null, so prefer Boolean.TRUE.equals(...).
     */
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

    public Object getOrderDueDate() {
        return orderDueDate;
    }

    public void setOrderDueDate(Object orderDueDate) {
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
     * The result may be a Double, a String or null; casting straight to Integer throws
     * ClassCastException for a Double.
     */
    public Object getAppraiserID() {
        return appraiserID;
    }

    public void setAppraiserID(Object appraiserID) {
        this.appraiserID = appraiserID;
    }

    /**
     * Object result; a String check is needed before using it as a name.
     */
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
     * Double that may be null; unboxing a missing value throws.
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
     * Object result, unlike the other split getters that return Double; cast to Number before
     * arithmetic.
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

    public Integer getMasterOrderStatusID() {
        return masterOrderStatusID;
    }

    public void setMasterOrderStatusID(Integer masterOrderStatusID) {
        this.masterOrderStatusID = masterOrderStatusID;
    }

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

    public Integer getCountyID() {
        return countyID;
    }

    public void setCountyID(Integer countyID) {
        this.countyID = countyID;
    }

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

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * May be null; test both latitude and longitude before building a position.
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

    public Object getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(Object loanNumber) {
        this.loanNumber = loanNumber;
    }

    public Integer getSubscriberProductID() {
        return subscriberProductID;
    }

    public void setSubscriberProductID(Integer subscriberProductID) {
        this.subscriberProductID = subscriberProductID;
    }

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
     * Object result; a numeric fee comes back as a Double inside an Object.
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
     * Returns the stored total only; it is never recomputed from the individual fees.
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
     * Boxed Boolean; null when the JSON omitted it.
     */
    public Boolean getIsRush() {
        return isRush;
    }

    public void setIsRush(Boolean isRush) {
        this.isRush = isRush;
    }

    /**
     * Returns a Double for a numeric count, so compare by int value, not by equals with an
     * Integer.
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

    public String getExpiryTimeZone() {
        return expiryTimeZone;
    }

    public void setExpiryTimeZone(String expiryTimeZone) {
        this.expiryTimeZone = expiryTimeZone;
    }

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

    public String getSubscriberTransactionTypeName() {
        return subscriberTransactionTypeName;
    }

    public void setSubscriberTransactionTypeName(String subscriberTransactionTypeName) {
        this.subscriberTransactionTypeName = subscriberTransactionTypeName;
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

    /**
     * The parameter name differs from the field, so the assignment needs no this. qualifier;
     * naming the parameter isENVRequired without adding this. would assign the parameter to itself
     * and leave the field unchanged.
     */
    public void setIsENVRequired(Boolean ENVRequired) {
        isENVRequired = ENVRequired;
    }

    public Boolean getIsTechFeeSharedByConnect() {
        return isTechFeeSharedByConnect;
    }

    /**
     * Same pattern as setIsENVRequired: the differing parameter name is what lets the bare field
     * name on the left refer to the field.
     */
    public void setIsTechFeeSharedByConnect(Boolean techFeeSharedByConnect) {
        isTechFeeSharedByConnect = techFeeSharedByConnect;
    }

    public Boolean getIsPDCSupportEnable() {
        return isPDCSupportEnable;
    }

    /**
     * Assigns through the bare field name, which works only while the parameter keeps a different
     * name.
     */
    public void setIsPDCSupportEnable(Boolean PDCSupportEnable) {
        isPDCSupportEnable = PDCSupportEnable;
    }

    public Object getAciInspectionID() {
        return aciInspectionID;
    }

    public void setAciInspectionID(Object aciInspectionID) {
        this.aciInspectionID = aciInspectionID;
    }

    /**
     * Returns the raw Object, a List of Maps when the JSON held an array, or null.
     */
    public Object getBidResponses() {
        return bidResponses;
    }

    public void setBidResponses(Object bidResponses) {
        this.bidResponses = bidResponses;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model; the result may be null.
     */
    public List<LstVendorDatum> getLstVendorData() {
        return lstVendorData;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getLstVendorData.
     */
    public void setLstVendorData(List<LstVendorDatum> lstVendorData) {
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

    public Object getRequestEmailSubject() {
        return requestEmailSubject;
    }

    public void setRequestEmailSubject(Object requestEmailSubject) {
        this.requestEmailSubject = requestEmailSubject;
    }

    public Object getRequestEmailText() {
        return requestEmailText;
    }

    public void setRequestEmailText(Object requestEmailText) {
        this.requestEmailText = requestEmailText;
    }

    public Boolean getIsRushBidRequested() {
        return isRushBidRequested;
    }

    public void setIsRushBidRequested(Boolean isRushBidRequested) {
        this.isRushBidRequested = isRushBidRequested;
    }

    /**
     * Boxed flag as received; not derived from closingDate or isBidExpired.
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

    /**
     * One vendor entry from the lstVendorData array, with contact, insurance, role, fee-split,
     * qualification and connection fields under the same Gson rules as the outer class. Because it
     * is not static, code that creates one itself must use an enclosing instance, as detail.new
     * LstVendorDatum(), and an instance made that way keeps a reference to that outer object.
     */
    public class LstVendorDatum {

        /**
         * Integer; a missing key leaves null, and a fractional value such as 7.5 fails parsing of
         * the whole lstVendorData array and so of the enclosing record.
         */
        @SerializedName("bidResponseID")
        @Expose
        private Integer bidResponseID;

        /**
         * Integer vendor id; duplicates across entries are not detected, since the list keeps
         * whatever the JSON array holds, in its order.
         */
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        /**
         * First and last names are Strings kept apart; joining them for display, and skipping a
         * null half, is up to the caller.
         */
        @SerializedName("vendorFirstName")
        @Expose
        private String vendorFirstName;
        @SerializedName("vendorLastName")
        @Expose
        private String vendorLastName;
        /**
         * Same key as the outer subscriberID but read at this nested level, so the two values may
         * differ.
         */
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        /**
         * Per-role active-order counts are Object, so a count of 5 arrives as the Double 5.0;
         * compare via intValue rather than equals.
         */
        @SerializedName("appraiserActiveOrders")
        @Expose
        private Object appraiserActiveOrders;
        @SerializedName("supervisorActiveOrders")
        @Expose
        private Object supervisorActiveOrders;
        @SerializedName("reviewerActiveOrders")
        @Expose
        private Object reviewerActiveOrders;
        /**
         * The key is spelled reportwriterActiveOrders with a lowercase w; Gson matches keys
         * exactly, so a payload using a capital W would leave this null.
         */
        @SerializedName("reportwriterActiveOrders")
        @Expose
        private Object reportwriterActiveOrders;
        @SerializedName("inspectorActiveOrders")
        @Expose
        private Object inspectorActiveOrders;
        /**
         * Object; the vendor's subscriber name may be null or non-String, unlike the String vendor
         * names.
         */
        @SerializedName("subscriberName")
        @Expose
        private Object subscriberName;
        /**
         * Physical address parts are Strings, distinct from the mailing address fields further
         * down.
         */
        @SerializedName("vendorAddress")
        @Expose
        private String vendorAddress;
        @SerializedName("vendorCity")
        @Expose
        private String vendorCity;
        @SerializedName("vendorStateCode")
        @Expose
        private String vendorStateCode;
        @SerializedName("vendorZip")
        @Expose
        private String vendorZip;
        /**
         * Vendor coordinates are Double and may be null; nothing here measures the distance to the
         * property coordinates.
         */
        @SerializedName("vendorAddressLatitude")
        @Expose
        private Double vendorAddressLatitude;
        @SerializedName("vendorAddressLongitude")
        @Expose
        private Double vendorAddressLongitude;
        /**
         * Mailing address parts are separate from the physical address; the class never falls back
         * from one to the other when a part is missing.
         */
        @SerializedName("vendorMailingAddress")
        @Expose
        private String vendorMailingAddress;
        @SerializedName("vendorMailingCity")
        @Expose
        private String vendorMailingCity;
        @SerializedName("vendorMailingStateCode")
        @Expose
        private String vendorMailingStateCode;
        @SerializedName("vendorMailingZip")
        @Expose
        private String vendorMailingZip;
        /**
         * Work, cell and home phones are separate Strings with no fallback between them; any may
         * be null.
         */
        @SerializedName("vendorWorkPhone")
        @Expose
        private String vendorWorkPhone;
        @SerializedName("vendorCellPhone")
        @Expose
        private String vendorCellPhone;
        @SerializedName("vendorHomePhone")
        @Expose
        private String vendorHomePhone;
        @SerializedName("vendorEmail")
        @Expose
        private String vendorEmail;
        @SerializedName("vendorFax")
        @Expose
        private String vendorFax;
        /**
         * String, so a value sent as a bare number arrives as its literal text; formatting is kept
         * as sent.
         */
        @SerializedName("vendorEIN")
        @Expose
        private String vendorEIN;
        @SerializedName("insuranceCompanyName")
        @Expose
        private String insuranceCompanyName;
        /**
         * Insurance expiry is text and is never compared with the current date here.
         */
        @SerializedName("insuranceExpDate")
        @Expose
        private String insuranceExpDate;
        /**
         * Coverage amounts are Double; a JSON 1000000 arrives as 1000000.0, and printing it with
         * toString gives 1000000.0.
         */
        @SerializedName("insuranceCoverageAmount")
        @Expose
        private Double insuranceCoverageAmount;
        @SerializedName("insuranceBeneficiaryName")
        @Expose
        private String insuranceBeneficiaryName;
        @SerializedName("insurancePolicyNumber")
        @Expose
        private String insurancePolicyNumber;
        /**
         * Per-incident coverage, a separate Double from insuranceCoverageAmount; no relation
         * between them is checked.
         */
        @SerializedName("insurancePerIncidentCoverageAmount")
        @Expose
        private Double insurancePerIncidentCoverageAmount;
        /**
         * Role flags are independent, so one vendor may be true for several roles, and a null flag
         * means the key was absent.
         */
        @SerializedName("isCommercial")
        @Expose
        private Boolean isCommercial;
        @SerializedName("isAppraiser")
        @Expose
        private Boolean isAppraiser;
        @SerializedName("isSupervisor")
        @Expose
        private Boolean isSupervisor;
        @SerializedName("isInspector")
        @Expose
        private Boolean isInspector;
        @SerializedName("isReportWriter")
        @Expose
        private Boolean isReportWriter;
        @SerializedName("isReviewer")
        @Expose
        private Boolean isReviewer;
        /**
         * Object role value; may be null or any JSON shape, separate from the Boolean role flags
         * above.
         */
        @SerializedName("role")
        @Expose
        private Object role;
        /**
         * Vendor fee splits are Double, including the report-writer one that the outer class holds
         * as Object.
         */
        @SerializedName("appraiserFeeSplitPercentage")
        @Expose
        private Double appraiserFeeSplitPercentage;
        @SerializedName("supervisorFeeSplitPercentage")
        @Expose
        private Double supervisorFeeSplitPercentage;
        @SerializedName("reportWriterFeeSplitPercentage")
        @Expose
        private Double reportWriterFeeSplitPercentage;
        @SerializedName("inspectorFeeSplitPercentage")
        @Expose
        private Double inspectorFeeSplitPercentage;
        /**
         * Boolean beside reviewerFeeSplit; stored as received and applied to nothing here.
         */
        @SerializedName("reviewerFeeSplitIsFix")
        @Expose
        private Boolean reviewerFeeSplitIsFix;
        /**
         * Key is reviewerFeeSplit, not the outer reviewerFeeSplitPercentage, so the two cannot be
         * copied by key name.
         */
        @SerializedName("reviewerFeeSplit")
        @Expose
        private Double reviewerFeeSplit;
        /**
         * Each fee-set flag is separate from its split value; a flag of false does not clear the
         * matching split.
         */
        @SerializedName("isAppraiserFeeSet")
        @Expose
        private Boolean isAppraiserFeeSet;
        @SerializedName("isSupervisorFeeSet")
        @Expose
        private Boolean isSupervisorFeeSet;
        @SerializedName("isInspectorFeeSet")
        @Expose
        private Boolean isInspectorFeeSet;
        @SerializedName("isReportWriterFeeSet")
        @Expose
        private Boolean isReportWriterFeeSet;
        @SerializedName("isReviewerFeeSet")
        @Expose
        private Boolean isReviewerFeeSet;
        /**
         * Status id and status text are stored side by side; nothing keeps them consistent if one
         * is set through a setter.
         */
        @SerializedName("subscriberVendorStatusID")
        @Expose
        private Integer subscriberVendorStatusID;
        @SerializedName("subscriberVendorStatus")
        @Expose
        private String subscriberVendorStatus;
        /**
         * onVacation is a Boolean while the vacation dates are Object; nothing checks that the
         * dates enclose the current day.
         */
        @SerializedName("onVacation")
        @Expose
        private Boolean onVacation;
        @SerializedName("vacationStartDate")
        @Expose
        private Object vacationStartDate;
        @SerializedName("vacationEndDate")
        @Expose
        private Object vacationEndDate;
        /**
         * Approval date is Object and approvedBy is String, so they need different reads.
         */
        @SerializedName("approvedOn")
        @Expose
        private Object approvedOn;
        @SerializedName("approvedBy")
        @Expose
        private String approvedBy;
        /**
         * Vendor-level active flag, unrelated to the outer isActive.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("isSubscriberProfileCreator")
        @Expose
        private Boolean isSubscriberProfileCreator;
        /**
         * Object here, unlike the outer Double distance; a number arrives as a Double, but a
         * String is possible.
         */
        @SerializedName("distance")
        @Expose
        private Object distance;
        /**
         * Designation flags are independent Booleans stored by exact key; names are kept as in the
         * JSON.
         */
        @SerializedName("isMAI")
        @Expose
        private Boolean isMAI;
        @SerializedName("isSRA")
        @Expose
        private Boolean isSRA;
        @SerializedName("isSRPA")
        @Expose
        private Boolean isSRPA;
        @SerializedName("isAIGRS")
        @Expose
        private Boolean isAIGRS;
        @SerializedName("isAIRRS")
        @Expose
        private Boolean isAIRRS;
        /**
         * Qualification and property-category flags can be true in any combination; none excludes
         * another.
         */
        @SerializedName("isResidential")
        @Expose
        private Boolean isResidential;
        @SerializedName("isJumboQualified")
        @Expose
        private Boolean isJumboQualified;
        @SerializedName("isUSDAQualified")
        @Expose
        private Boolean isUSDAQualified;
        @SerializedName("is203KQualified")
        @Expose
        private Boolean is203KQualified;
        @SerializedName("isNewConstructionQualified")
        @Expose
        private Boolean isNewConstructionQualified;
        /**
         * Vendor flag compared by callers, if at all, with the outer isENVRequired; nothing here
         * links them.
         */
        @SerializedName("isENVCapable")
        @Expose
        private Boolean isENVCapable;
        @SerializedName("isHospitality")
        @Expose
        private Boolean isHospitality;
        @SerializedName("isIndustrial")
        @Expose
        private Boolean isIndustrial;
        @SerializedName("isLand")
        @Expose
        private Boolean isLand;
        @SerializedName("isMultiFamily")
        @Expose
        private Boolean isMultiFamily;
        @SerializedName("isOffice")
        @Expose
        private Boolean isOffice;
        @SerializedName("isRetail")
        @Expose
        private Boolean isRetail;
        @SerializedName("isCStores")
        @Expose
        private Boolean isCStores;
        @SerializedName("isSBA")
        @Expose
        private Boolean isSBA;
        @SerializedName("isAgricultural")
        @Expose
        private Boolean isAgricultural;
        /**
         * isOther is a Boolean, and the text detail lives in isOtherText below.
         */
        @SerializedName("isOther")
        @Expose
        private Boolean isOther;
        /**
         * A String despite the is prefix in its name and key; it may be filled even when isOther
         * is false or null.
         */
        @SerializedName("isOtherText")
        @Expose
        private String isOtherText;
        /**
         * Local date-time kept as text; no zone or parsing is applied.
         */
        @SerializedName("subscriberLocalDateTime")
        @Expose
        private String subscriberLocalDateTime;
        @SerializedName("includeInAppraiserDirectory")
        @Expose
        private Boolean includeInAppraiserDirectory;
        /**
         * Key spelled reportwriterFeeSplitIsFix with a lowercase w, and a payload must match that
         * spelling exactly to fill it.
         */
        @SerializedName("reportwriterFeeSplitIsFix")
        @Expose
        private Boolean reportwriterFeeSplitIsFix;
        /**
         * Integration and approval flags are stored as sent and are not derived from the status
         * fields.
         */
        @SerializedName("isIntegrated")
        @Expose
        private Boolean isIntegrated;
        @SerializedName("isApproved")
        @Expose
        private Boolean isApproved;
        /**
         * isConnectedToMercury is a Boolean while the three related fields after it are Object, so
         * a connected vendor may still have null details.
         */
        @SerializedName("isConnectedToMercury")
        @Expose
        private Boolean isConnectedToMercury;
        @SerializedName("mercuryVendorName")
        @Expose
        private Object mercuryVendorName;
        @SerializedName("mercuryVendorID")
        @Expose
        private Object mercuryVendorID;
        @SerializedName("mercuryTokenExpiryDate")
        @Expose
        private Object mercuryTokenExpiryDate;
        /**
         * Boolean connection flag; the email beside it is Object and may be null even when this is
         * true.
         */
        @SerializedName("isConnectedToGoogleCalendar")
        @Expose
        private Boolean isConnectedToGoogleCalendar;
        @SerializedName("connectedToGoogleCalendarEmail")
        @Expose
        private Object connectedToGoogleCalendarEmail;

        /**
         * Plain field read; Gson does not call it while parsing.
         */
        public Integer getBidResponseID() {
            return bidResponseID;
        }

        public void setBidResponseID(Integer bidResponseID) {
            this.bidResponseID = bidResponseID;
        }

        public Integer getVendorID() {
            return vendorID;
        }

        public void setVendorID(Integer vendorID) {
            this.vendorID = vendorID;
        }

        public String getVendorFirstName() {
            return vendorFirstName;
        }

        public void setVendorFirstName(String vendorFirstName) {
            this.vendorFirstName = vendorFirstName;
        }

        public String getVendorLastName() {
            return vendorLastName;
        }

        public void setVendorLastName(String vendorLastName) {
            this.vendorLastName = vendorLastName;
        }

        public Integer getSubscriberID() {
            return subscriberID;
        }

        public void setSubscriberID(Integer subscriberID) {
            this.subscriberID = subscriberID;
        }

        /**
         * Returns a Double inside an Object for numeric counts, or null.
         */
        public Object getAppraiserActiveOrders() {
            return appraiserActiveOrders;
        }

        public void setAppraiserActiveOrders(Object appraiserActiveOrders) {
            this.appraiserActiveOrders = appraiserActiveOrders;
        }

        public Object getSupervisorActiveOrders() {
            return supervisorActiveOrders;
        }

        public void setSupervisorActiveOrders(Object supervisorActiveOrders) {
            this.supervisorActiveOrders = supervisorActiveOrders;
        }

        public Object getReviewerActiveOrders() {
            return reviewerActiveOrders;
        }

        public void setReviewerActiveOrders(Object reviewerActiveOrders) {
            this.reviewerActiveOrders = reviewerActiveOrders;
        }

        public Object getReportwriterActiveOrders() {
            return reportwriterActiveOrders;
        }

        public void setReportwriterActiveOrders(Object reportwriterActiveOrders) {
            this.reportwriterActiveOrders = reportwriterActiveOrders;
        }

        public Object getInspectorActiveOrders() {
            return inspectorActiveOrders;
        }

        public void setInspectorActiveOrders(Object inspectorActiveOrders) {
            this.inspectorActiveOrders = inspectorActiveOrders;
        }

        public Object getSubscriberName() {
            return subscriberName;
        }

        public void setSubscriberName(Object subscriberName) {
            this.subscriberName = subscriberName;
        }

        public String getVendorAddress() {
            return vendorAddress;
        }

        public void setVendorAddress(String vendorAddress) {
            this.vendorAddress = vendorAddress;
        }

        public String getVendorCity() {
            return vendorCity;
        }

        public void setVendorCity(String vendorCity) {
            this.vendorCity = vendorCity;
        }

        public String getVendorStateCode() {
            return vendorStateCode;
        }

        public void setVendorStateCode(String vendorStateCode) {
            this.vendorStateCode = vendorStateCode;
        }

        public String getVendorZip() {
            return vendorZip;
        }

        public void setVendorZip(String vendorZip) {
            this.vendorZip = vendorZip;
        }

        /**
         * Latitude may be null; check before unboxing.
         */
        public Double getVendorAddressLatitude() {
            return vendorAddressLatitude;
        }

        public void setVendorAddressLatitude(Double vendorAddressLatitude) {
            this.vendorAddressLatitude = vendorAddressLatitude;
        }

        public Double getVendorAddressLongitude() {
            return vendorAddressLongitude;
        }

        public void setVendorAddressLongitude(Double vendorAddressLongitude) {
            this.vendorAddressLongitude = vendorAddressLongitude;
        }

        public String getVendorMailingAddress() {
            return vendorMailingAddress;
        }

        public void setVendorMailingAddress(String vendorMailingAddress) {
            this.vendorMailingAddress = vendorMailingAddress;
        }

        public String getVendorMailingCity() {
            return vendorMailingCity;
        }

        public void setVendorMailingCity(String vendorMailingCity) {
            this.vendorMailingCity = vendorMailingCity;
        }

        public String getVendorMailingStateCode() {
            return vendorMailingStateCode;
        }

        public void setVendorMailingStateCode(String vendorMailingStateCode) {
            this.vendorMailingStateCode = vendorMailingStateCode;
        }

        public String getVendorMailingZip() {
            return vendorMailingZip;
        }

        public void setVendorMailingZip(String vendorMailingZip) {
            this.vendorMailingZip = vendorMailingZip;
        }

        public String getVendorWorkPhone() {
            return vendorWorkPhone;
        }

        public void setVendorWorkPhone(String vendorWorkPhone) {
            this.vendorWorkPhone = vendorWorkPhone;
        }

        public String getVendorCellPhone() {
            return vendorCellPhone;
        }

        public void setVendorCellPhone(String vendorCellPhone) {
            this.vendorCellPhone = vendorCellPhone;
        }

        public String getVendorHomePhone() {
            return vendorHomePhone;
        }

        public void setVendorHomePhone(String vendorHomePhone) {
            this.vendorHomePhone = vendorHomePhone;
        }

        public String getVendorEmail() {
            return vendorEmail;
        }

        public void setVendorEmail(String vendorEmail) {
            this.vendorEmail = vendorEmail;
        }

        public String getVendorFax() {
            return vendorFax;
        }

        public void setVendorFax(String vendorFax) {
            this.vendorFax = vendorFax;
        }

        public String getVendorEIN() {
            return vendorEIN;
        }

        public void setVendorEIN(String vendorEIN) {
            this.vendorEIN = vendorEIN;
        }

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        /**
         * Raw expiry text; comparing it with today requires parsing by the caller.
         */
        public String getInsuranceExpDate() {
            return insuranceExpDate;
        }

        public void setInsuranceExpDate(String insuranceExpDate) {
            this.insuranceExpDate = insuranceExpDate;
        }

        public Double getInsuranceCoverageAmount() {
            return insuranceCoverageAmount;
        }

        public void setInsuranceCoverageAmount(Double insuranceCoverageAmount) {
            this.insuranceCoverageAmount = insuranceCoverageAmount;
        }

        public String getInsuranceBeneficiaryName() {
            return insuranceBeneficiaryName;
        }

        public void setInsuranceBeneficiaryName(String insuranceBeneficiaryName) {
            this.insuranceBeneficiaryName = insuranceBeneficiaryName;
        }

        public String getInsurancePolicyNumber() {
            return insurancePolicyNumber;
        }

        public void setInsurancePolicyNumber(String insurancePolicyNumber) {
            this.insurancePolicyNumber = insurancePolicyNumber;
        }

        public Double getInsurancePerIncidentCoverageAmount() {
            return insurancePerIncidentCoverageAmount;
        }

        public void setInsurancePerIncidentCoverageAmount(Double insurancePerIncidentCoverageAmount) {
            this.insurancePerIncidentCoverageAmount = insurancePerIncidentCoverageAmount;
        }

        /**
         * Boxed flag, null when absent; use Boolean.TRUE.equals to test it.
         */
        public Boolean getIsCommercial() {
            return isCommercial;
        }

        public void setIsCommercial(Boolean isCommercial) {
            this.isCommercial = isCommercial;
        }

        public Boolean getIsAppraiser() {
            return isAppraiser;
        }

        public void setIsAppraiser(Boolean isAppraiser) {
            this.isAppraiser = isAppraiser;
        }

        public Boolean getIsSupervisor() {
            return isSupervisor;
        }

        public void setIsSupervisor(Boolean isSupervisor) {
            this.isSupervisor = isSupervisor;
        }

        public Boolean getIsInspector() {
            return isInspector;
        }

        public void setIsInspector(Boolean isInspector) {
            this.isInspector = isInspector;
        }

        public Boolean getIsReportWriter() {
            return isReportWriter;
        }

        public void setIsReportWriter(Boolean isReportWriter) {
            this.isReportWriter = isReportWriter;
        }

        public Boolean getIsReviewer() {
            return isReviewer;
        }

        public void setIsReviewer(Boolean isReviewer) {
            this.isReviewer = isReviewer;
        }

        /**
         * Object role; check its type before casting.
         */
        public Object getRole() {
            return role;
        }

        public void setRole(Object role) {
            this.role = role;
        }

        public Double getAppraiserFeeSplitPercentage() {
            return appraiserFeeSplitPercentage;
        }

        public void setAppraiserFeeSplitPercentage(Double appraiserFeeSplitPercentage) {
            this.appraiserFeeSplitPercentage = appraiserFeeSplitPercentage;
        }

        public Double getSupervisorFeeSplitPercentage() {
            return supervisorFeeSplitPercentage;
        }

        public void setSupervisorFeeSplitPercentage(Double supervisorFeeSplitPercentage) {
            this.supervisorFeeSplitPercentage = supervisorFeeSplitPercentage;
        }

        public Double getReportWriterFeeSplitPercentage() {
            return reportWriterFeeSplitPercentage;
        }

        public void setReportWriterFeeSplitPercentage(Double reportWriterFeeSplitPercentage) {
            this.reportWriterFeeSplitPercentage = reportWriterFeeSplitPercentage;
        }

        public Double getInspectorFeeSplitPercentage() {
            return inspectorFeeSplitPercentage;
        }

        public void setInspectorFeeSplitPercentage(Double inspectorFeeSplitPercentage) {
            this.inspectorFeeSplitPercentage = inspectorFeeSplitPercentage;
        }

        public Boolean getReviewerFeeSplitIsFix() {
            return reviewerFeeSplitIsFix;
        }

        public void setReviewerFeeSplitIsFix(Boolean reviewerFeeSplitIsFix) {
            this.reviewerFeeSplitIsFix = reviewerFeeSplitIsFix;
        }

        /**
         * Double split that may be null when the key was absent.
         */
        public Double getReviewerFeeSplit() {
            return reviewerFeeSplit;
        }

        public void setReviewerFeeSplit(Double reviewerFeeSplit) {
            this.reviewerFeeSplit = reviewerFeeSplit;
        }

        public Boolean getIsAppraiserFeeSet() {
            return isAppraiserFeeSet;
        }

        public void setIsAppraiserFeeSet(Boolean isAppraiserFeeSet) {
            this.isAppraiserFeeSet = isAppraiserFeeSet;
        }

        public Boolean getIsSupervisorFeeSet() {
            return isSupervisorFeeSet;
        }

        public void setIsSupervisorFeeSet(Boolean isSupervisorFeeSet) {
            this.isSupervisorFeeSet = isSupervisorFeeSet;
        }

        public Boolean getIsInspectorFeeSet() {
            return isInspectorFeeSet;
        }

        public void setIsInspectorFeeSet(Boolean isInspectorFeeSet) {
            this.isInspectorFeeSet = isInspectorFeeSet;
        }

        public Boolean getIsReportWriterFeeSet() {
            return isReportWriterFeeSet;
        }

        public void setIsReportWriterFeeSet(Boolean isReportWriterFeeSet) {
            this.isReportWriterFeeSet = isReportWriterFeeSet;
        }

        public Boolean getIsReviewerFeeSet() {
            return isReviewerFeeSet;
        }

        public void setIsReviewerFeeSet(Boolean isReviewerFeeSet) {
            this.isReviewerFeeSet = isReviewerFeeSet;
        }

        public Integer getSubscriberVendorStatusID() {
            return subscriberVendorStatusID;
        }

        public void setSubscriberVendorStatusID(Integer subscriberVendorStatusID) {
            this.subscriberVendorStatusID = subscriberVendorStatusID;
        }

        public String getSubscriberVendorStatus() {
            return subscriberVendorStatus;
        }

        public void setSubscriberVendorStatus(String subscriberVendorStatus) {
            this.subscriberVendorStatus = subscriberVendorStatus;
        }

        /**
         * Vacation flag alone; the dates must be read separately.
         */
        public Boolean getOnVacation() {
            return onVacation;
        }

        public void setOnVacation(Boolean onVacation) {
            this.onVacation = onVacation;
        }

        public Object getVacationStartDate() {
            return vacationStartDate;
        }

        public void setVacationStartDate(Object vacationStartDate) {
            this.vacationStartDate = vacationStartDate;
        }

        public Object getVacationEndDate() {
            return vacationEndDate;
        }

        public void setVacationEndDate(Object vacationEndDate) {
            this.vacationEndDate = vacationEndDate;
        }

        public Object getApprovedOn() {
            return approvedOn;
        }

        public void setApprovedOn(Object approvedOn) {
            this.approvedOn = approvedOn;
        }

        public String getApprovedBy() {
            return approvedBy;
        }

        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Boolean getIsSubscriberProfileCreator() {
            return isSubscriberProfileCreator;
        }

        public void setIsSubscriberProfileCreator(Boolean isSubscriberProfileCreator) {
            this.isSubscriberProfileCreator = isSubscriberProfileCreator;
        }

        /**
         * Object distance; cast to Number only after an instanceof check.
         */
        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Boolean getIsMAI() {
            return isMAI;
        }

        public void setIsMAI(Boolean isMAI) {
            this.isMAI = isMAI;
        }

        public Boolean getIsSRA() {
            return isSRA;
        }

        public void setIsSRA(Boolean isSRA) {
            this.isSRA = isSRA;
        }

        public Boolean getIsSRPA() {
            return isSRPA;
        }

        public void setIsSRPA(Boolean isSRPA) {
            this.isSRPA = isSRPA;
        }

        public Boolean getIsAIGRS() {
            return isAIGRS;
        }

        public void setIsAIGRS(Boolean isAIGRS) {
            this.isAIGRS = isAIGRS;
        }

        public Boolean getIsAIRRS() {
            return isAIRRS;
        }

        public void setIsAIRRS(Boolean isAIRRS) {
            this.isAIRRS = isAIRRS;
        }

        public Boolean getIsResidential() {
            return isResidential;
        }

        public void setIsResidential(Boolean isResidential) {
            this.isResidential = isResidential;
        }

        public Boolean getIsJumboQualified() {
            return isJumboQualified;
        }

        public void setIsJumboQualified(Boolean isJumboQualified) {
            this.isJumboQualified = isJumboQualified;
        }

        public Boolean getIsUSDAQualified() {
            return isUSDAQualified;
        }

        public void setIsUSDAQualified(Boolean isUSDAQualified) {
            this.isUSDAQualified = isUSDAQualified;
        }

        public Boolean getIs203KQualified() {
            return is203KQualified;
        }

        public void setIs203KQualified(Boolean is203KQualified) {
            this.is203KQualified = is203KQualified;
        }

        public Boolean getIsNewConstructionQualified() {
            return isNewConstructionQualified;
        }

        public void setIsNewConstructionQualified(Boolean isNewConstructionQualified) {
            this.isNewConstructionQualified = isNewConstructionQualified;
        }

        public Boolean getIsENVCapable() {
            return isENVCapable;
        }

        public void setIsENVCapable(Boolean isENVCapable) {
            this.isENVCapable = isENVCapable;
        }

        public Boolean getIsHospitality() {
            return isHospitality;
        }

        public void setIsHospitality(Boolean isHospitality) {
            this.isHospitality = isHospitality;
        }

        public Boolean getIsIndustrial() {
            return isIndustrial;
        }

        public void setIsIndustrial(Boolean isIndustrial) {
            this.isIndustrial = isIndustrial;
        }

        public Boolean getIsLand() {
            return isLand;
        }

        public void setIsLand(Boolean isLand) {
            this.isLand = isLand;
        }

        public Boolean getIsMultiFamily() {
            return isMultiFamily;
        }

        public void setIsMultiFamily(Boolean isMultiFamily) {
            this.isMultiFamily = isMultiFamily;
        }

        public Boolean getIsOffice() {
            return isOffice;
        }

        public void setIsOffice(Boolean isOffice) {
            this.isOffice = isOffice;
        }

        public Boolean getIsRetail() {
            return isRetail;
        }

        public void setIsRetail(Boolean isRetail) {
            this.isRetail = isRetail;
        }

        public Boolean getIsCStores() {
            return isCStores;
        }

        public void setIsCStores(Boolean isCStores) {
            this.isCStores = isCStores;
        }

        public Boolean getIsSBA() {
            return isSBA;
        }

        public void setIsSBA(Boolean isSBA) {
            this.isSBA = isSBA;
        }

        public Boolean getIsAgricultural() {
            return isAgricultural;
        }

        public void setIsAgricultural(Boolean isAgricultural) {
            this.isAgricultural = isAgricultural;
        }

        public Boolean getIsOther() {
            return isOther;
        }

        public void setIsOther(Boolean isOther) {
            this.isOther = isOther;
        }

        /**
         * Returns the free text even if isOther is not true.
         */
        public String getIsOtherText() {
            return isOtherText;
        }

        public void setIsOtherText(String isOtherText) {
            this.isOtherText = isOtherText;
        }

        public String getSubscriberLocalDateTime() {
            return subscriberLocalDateTime;
        }

        public void setSubscriberLocalDateTime(String subscriberLocalDateTime) {
            this.subscriberLocalDateTime = subscriberLocalDateTime;
        }

        public Boolean getIncludeInAppraiserDirectory() {
            return includeInAppraiserDirectory;
        }

        public void setIncludeInAppraiserDirectory(Boolean includeInAppraiserDirectory) {
            this.includeInAppraiserDirectory = includeInAppraiserDirectory;
        }

        /**
         * Boolean that may be null when the lowercase-w key was missing from the JSON.
         */
        public Boolean getReportwriterFeeSplitIsFix() {
            return reportwriterFeeSplitIsFix;
        }

        public void setReportwriterFeeSplitIsFix(Boolean reportwriterFeeSplitIsFix) {
            this.reportwriterFeeSplitIsFix = reportwriterFeeSplitIsFix;
        }

        public Boolean getIsIntegrated() {
            return isIntegrated;
        }

        public void setIsIntegrated(Boolean isIntegrated) {
            this.isIntegrated = isIntegrated;
        }

        public Boolean getIsApproved() {
            return isApproved;
        }

        public void setIsApproved(Boolean isApproved) {
            this.isApproved = isApproved;
        }

        public Boolean getIsConnectedToMercury() {
            return isConnectedToMercury;
        }

        public void setIsConnectedToMercury(Boolean isConnectedToMercury) {
            this.isConnectedToMercury = isConnectedToMercury;
        }

        public Object getMercuryVendorName() {
            return mercuryVendorName;
        }

        public void setMercuryVendorName(Object mercuryVendorName) {
            this.mercuryVendorName = mercuryVendorName;
        }

        public Object getMercuryVendorID() {
            return mercuryVendorID;
        }

        public void setMercuryVendorID(Object mercuryVendorID) {
            this.mercuryVendorID = mercuryVendorID;
        }

        /**
         * Object expiry value; no expiry check happens here.
         */
        public Object getMercuryTokenExpiryDate() {
            return mercuryTokenExpiryDate;
        }

        public void setMercuryTokenExpiryDate(Object mercuryTokenExpiryDate) {
            this.mercuryTokenExpiryDate = mercuryTokenExpiryDate;
        }

        public Boolean getIsConnectedToGoogleCalendar() {
            return isConnectedToGoogleCalendar;
        }

        public void setIsConnectedToGoogleCalendar(Boolean isConnectedToGoogleCalendar) {
            this.isConnectedToGoogleCalendar = isConnectedToGoogleCalendar;
        }

        /**
         * Object result; may be null even when the calendar connection flag is true.
         */
        public Object getConnectedToGoogleCalendarEmail() {
            return connectedToGoogleCalendarEmail;
        }

        /**
         * Replaces the stored value only; isConnectedToGoogleCalendar is left unchanged.
         */
        public void setConnectedToGoogleCalendarEmail(Object connectedToGoogleCalendarEmail) {
            this.connectedToGoogleCalendarEmail = connectedToGoogleCalendarEmail;
        }

    }

}
