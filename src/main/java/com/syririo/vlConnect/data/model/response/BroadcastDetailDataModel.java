/*
 * Holds the detail of one broadcast request as it arrives in a JSON response. Gson fills the
 * private fields by matching each @SerializedName key, and the getters and setters only read and
 * write those fields, with no checks or conversion. Two inner classes model the nested arrays:
 * LstVendorDatum for each entry under lstVendorData, and ListBroadcastRequestDocument for each
 * entry under listBroadcastRequestDocument. Gson converts fields that have a concrete type. Object
 * fields keep whatever JSON kind arrived, so callers must test the runtime type. The types share
 * no state and need no call order, and every member can be read or written at any time.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BroadcastDetailDataModel {

    /**
     * An Integer field: Gson turns JSON 42 or 42.0 into 42 but rejects a fractional value such as
     * 42.5. That failure throws out of the whole parse rather than leaving just this field null.
     * The three request IDs that open the class are read independently, and nothing here relates
     * them or checks that they agree.
     */
    @SerializedName("broadcastRequestOrderID")
    @Expose
    private Integer broadcastRequestOrderID;
    /**
     * Each ListBroadcastRequestDocument entry has a key of the same name. The two values come from
     * different JSON objects, and no code here compares them.
     */
    @SerializedName("broadcastRequestID")
    @Expose
    private Integer broadcastRequestID;
    /**
     * Kept apart from broadcastRequestID. Both may be present, and the class gives neither one
     * priority.
     */
    @SerializedName("vlBroadcastRequestID")
    @Expose
    private Integer vlBroadcastRequestID;
    /**
     * Typed Object, so Gson keeps the JSON kind: a number such as 1234 arrives as the Double
     * 1234.0, a quoted value as a String, and null as null. Casting the getter result straight to
     * Integer therefore throws ClassCastException. Going through Number.intValue() or
     * String.valueOf works for the numeric and text cases.
     */
    @SerializedName("orderID")
    @Expose
    private Object orderID;
    /**
     * Held as text, so any leading zeros or separators the server sends stay exactly as sent.
     */
    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    /**
     * Filled only from its own key. Nothing here copies orderNumber into it or the reverse, so the
     * two can differ.
     */
    @SerializedName("tempColForOrderNumber")
    @Expose
    private String tempColForOrderNumber;
    /**
     * A boxed Boolean with three states: true, false, or null when the key is missing.
     * Boolean.TRUE.equals(getIsIntegrationOrder()) treats null as false without risking an
     * unboxing NullPointerException.
     */
    @SerializedName("isIntegrationOrder")
    @Expose
    private Boolean isIntegrationOrder;
    /**
     * Independent of isIntegrationOrder. The class does not require one flag to be set for the
     * other to be true.
     */
    @SerializedName("isActiveIntegrationOrder")
    @Expose
    private Boolean isActiveIntegrationOrder;
    /**
     * Raw JSON text with no date parsing, so its format and zone are whatever the server sent.
     * clientOrderDueDate further down is typed Object. Comparing the two dates means first
     * checking that field's runtime type.
     */
    @SerializedName("orderDueDate")
    @Expose
    private String orderDueDate;
    /**
     * The vendor entries carry their own subscriberID key, and each value is filled from its own
     * JSON object.
     */
    @SerializedName("subscriberID")
    @Expose
    private Integer subscriberID;
    /**
     * Paired with clientBranchID below. Both are nullable Integers and either may be present
     * without the other.
     */
    @SerializedName("clientID")
    @Expose
    private Integer clientID;
    @SerializedName("clientBranchID")
    @Expose
    private Integer clientBranchID;
    /**
     * Every member of the appraiser contact block except the split percentage is declared Object.
     * With default Gson settings, an ID sent as a number becomes a Double and a name or phone sent
     * as text becomes a String. Code that formats these values must check the runtime type instead
     * of casting.
     */
    @SerializedName("appraiserID")
    @Expose
    private Object appraiserID;
    /**
     * String.valueOf on a null Object yields the text null. A display name built as first + " " +
     * last therefore prints null null when both keys are absent, so test for null first.
     */
    @SerializedName("appraiserFirstName")
    @Expose
    private Object appraiserFirstName;
    @SerializedName("appraiserLastName")
    @Expose
    private Object appraiserLastName;
    /**
     * No format check is made: whatever JSON value sits under this key is stored, including a
     * number or a nested object.
     */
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
     * The only Double in the appraiser block. Gson widens a whole JSON number, so 60 reads back as
     * 60.0. No range check is made, and nothing here confirms that the role splits add up to any
     * total.
     */
    @SerializedName("appraiserFeeSplitPercentage")
    @Expose
    private Double appraiserFeeSplitPercentage;
    /**
     * The reviewer block follows the appraiser block's layout, with the same Object typing for ID,
     * names, email and phones.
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
     * On this class only the reviewer block has this flag. The class stores it but never consults
     * it when reading reviewerFeeSplitPercentage, so any interpretation that depends on it is done
     * by callers.
     */
    @SerializedName("reviewerFeeSplitIsFix")
    @Expose
    private Boolean reviewerFeeSplitIsFix;
    /**
     * A Double like the appraiser split. A missing key leaves it null, which is different from a
     * stored 0.0.
     */
    @SerializedName("reviewerFeeSplitPercentage")
    @Expose
    private Double reviewerFeeSplitPercentage;
    /**
     * The supervisor block has the same layout: Object contact fields plus a Double split.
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
     * Unboxing this to a primitive double throws NullPointerException when it is null. Read it
     * into a Double and test it first.
     */
    @SerializedName("supervisorFeeSplitPercentage")
    @Expose
    private Double supervisorFeeSplitPercentage;
    /**
     * The report-writer block keeps the Object typing of the other role blocks for ID, names,
     * email and phones.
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
     * Unlike the appraiser, reviewer, supervisor and inspector splits, this one is declared
     * Object. A JSON 25 therefore arrives as the Double 25.0 held as Object and must be read
     * through Number. The vendor entries declare their report-writer split as Double.
     */
    @SerializedName("reportWriterFeeSplitPercentage")
    @Expose
    private Object reportWriterFeeSplitPercentage;
    /**
     * The inspector block repeats the role layout: Object contact fields and a Double split.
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
     * A Double split for the inspector. It is parsed and stored with no relation to inspectorFee,
     * which is typed Object further down.
     */
    @SerializedName("inspectorFeeSplitPercentage")
    @Expose
    private Double inspectorFeeSplitPercentage;
    /**
     * The client name and address fields are mostly Strings, and Gson stores their text unchanged,
     * including any surrounding spaces.
     */
    @SerializedName("clientName")
    @Expose
    private String clientName;
    /**
     * Declared Object, although clientBranchID beside it is an Integer. A branch name sent as text
     * still arrives as a String at run time.
     */
    @SerializedName("clientBranchName")
    @Expose
    private Object clientBranchName;
    @SerializedName("clientAddress")
    @Expose
    private String clientAddress;
    @SerializedName("clientCity")
    @Expose
    private String clientCity;
    /**
     * The state is held as a code string, with no length or case check.
     */
    @SerializedName("clientStateCode")
    @Expose
    private String clientStateCode;
    /**
     * A String, so a quoted value such as "02134" keeps its leading zero. Gson also accepts a bare
     * JSON number here and stores its decimal text.
     */
    @SerializedName("clientZip")
    @Expose
    private String clientZip;
    /**
     * Matches by name subscriberTransactionTypeName further down. Each is read from its own key,
     * and neither is derived from the other.
     */
    @SerializedName("subscriberTransactionTypeID")
    @Expose
    private Integer subscriberTransactionTypeID;
    /**
     * Typed Object, while the subscriber status ID below is an Integer. The two status IDs come
     * from separate keys and are not reconciled here.
     */
    @SerializedName("masterOrderStatusID")
    @Expose
    private Object masterOrderStatusID;
    @SerializedName("subscriberOrderStatusID")
    @Expose
    private Integer subscriberOrderStatusID;
    /**
     * Object-typed: a borrower name sent as text arrives as a String, and a missing key leaves
     * null.
     */
    @SerializedName("borrowerName")
    @Expose
    private Object borrowerName;
    /**
     * Two status texts are kept, this name and the display name below. The class does not fall
     * back from one to the other when either is null.
     */
    @SerializedName("subscriberOrderStatusName")
    @Expose
    private String subscriberOrderStatusName;
    @SerializedName("subscriberOrderStatusDisplayName")
    @Expose
    private String subscriberOrderStatusDisplayName;
    /**
     * Numeric companion to orderTypeName. Each is parsed from its own key, so one can be null
     * while the other is set.
     */
    @SerializedName("orderTypeID")
    @Expose
    private Integer orderTypeID;
    /**
     * County appears as this ID, as countyName, and as a separate lender county pair. None of them
     * is computed from another.
     */
    @SerializedName("countyID")
    @Expose
    private Integer countyID;
    /**
     * An Integer here, while lenderCountyName is declared Object.
     */
    @SerializedName("lenderCountyID")
    @Expose
    private Integer lenderCountyID;
    /**
     * The property address lines, city, state and zip are Strings of raw text. As with every field
     * here, each is null when its key is absent or null.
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
     * Latitude and longitude come from separate keys, so one can be present without the other.
     * Check both for null before using them as a point. A parsed 0.0 is a real value and differs
     * from a missing one.
     */
    @SerializedName("propertyAddressLatitude")
    @Expose
    private Double propertyAddressLatitude;
    @SerializedName("propertyAddressLongitude")
    @Expose
    private Double propertyAddressLongitude;
    /**
     * Object-typed: free text arrives as a String, but the field accepts any JSON kind.
     */
    @SerializedName("propertyLegalDescription")
    @Expose
    private Object propertyLegalDescription;
    @SerializedName("clientOrderNumber")
    @Expose
    private String clientOrderNumber;
    /**
     * Held as plain text. Nothing here parses or validates it as a URL.
     */
    @SerializedName("clientOrderURL")
    @Expose
    private String clientOrderURL;
    /**
     * Stored without reference to lenderName, so a true flag next to a null lender name is
     * accepted.
     */
    @SerializedName("lenderOnReport")
    @Expose
    private Boolean lenderOnReport;
    /**
     * The lender block mixes types: the name and zip are Strings, while street, state, city and
     * county name are Object. Formatting a lender address therefore needs type handling for each
     * part.
     */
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
    @SerializedName("lenderCountyName")
    @Expose
    private Object lenderCountyName;
    /**
     * A String like the client and property zips, so leading zeros in quoted values are kept.
     */
    @SerializedName("lenderZip")
    @Expose
    private String lenderZip;
    /**
     * Numeric ID paired with loanTypeName. The class keeps both as sent, without lookup.
     */
    @SerializedName("loanTypeID")
    @Expose
    private Integer loanTypeID;
    @SerializedName("loanNumber")
    @Expose
    private String loanNumber;
    /**
     * The primary product ID is an Integer, while the second to fourth product IDs are Object. A
     * loop over all four products needs separate handling for the first.
     */
    @SerializedName("subscriberProductID")
    @Expose
    private Integer subscriberProductID;
    /**
     * Stored as sent. Nothing here adds it into totalFee or takes it from any role fee.
     */
    @SerializedName("technologyFee")
    @Expose
    private Double technologyFee;
    /**
     * Fee for the primary product. Like the other Double fees, a whole JSON number such as 300
     * arrives as 300.0.
     */
    @SerializedName("subscriberProductFee")
    @Expose
    private Double subscriberProductFee;
    /**
     * Products two to four each use an Object ID, a Double fee and an Object name. The class does
     * not force the fee or name to null when the ID is null, so a slot may hold a fee without an
     * ID.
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
     * The appraiser fee is the only role fee declared Double. The supervisor, reviewer,
     * report-writer and inspector fees below are Object.
     */
    @SerializedName("appraiserFee")
    @Expose
    private Double appraiserFee;
    /**
     * Object-typed fee: a JSON number arrives as a Double and a quoted amount as a String. Check
     * instanceof Number before doing arithmetic.
     */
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
     * The tag, message and property type IDs are all Object, so an ID sent as 7 reads back as 7.0.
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
     * An Integer priority ID. This class holds no mapping from it to a name.
     */
    @SerializedName("orderPriorityTypeID")
    @Expose
    private Integer orderPriorityTypeID;
    /**
     * Parsed from its own key, not computed. If the product fees are 300.0 and 25.0 and the
     * technology fee is 15.0, this field still holds only what the server sent, and nothing here
     * checks it against that sum of 340.0.
     */
    @SerializedName("totalFee")
    @Expose
    private Double totalFee;
    /**
     * Stored independently of orderPriorityTypeID, and neither is derived from the other.
     */
    @SerializedName("isRush")
    @Expose
    private Boolean isRush;
    /**
     * The document entries carry their own per-file isUADReport flag, which the class never
     * relates to this one.
     */
    @SerializedName("uadReportNeeded")
    @Expose
    private Boolean uadReportNeeded;
    /**
     * Declared Double here but Object in each vendor entry, so a shared distance formatter must
     * accept both.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * The primary product name is a String, while the second to fourth names are Object.
     */
    @SerializedName("subscriberProductName")
    @Expose
    private String subscriberProductName;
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
     * Name companion to orderTypeID, read from its own key.
     */
    @SerializedName("orderTypeName")
    @Expose
    private String orderTypeName;
    @SerializedName("loanTypeName")
    @Expose
    private String loanTypeName;
    /**
     * Checked with Boolean.TRUE.equals, both null and false fail, so only an explicit true passes.
     */
    @SerializedName("isRevisionRequested")
    @Expose
    private Boolean isRevisionRequested;
    /**
     * Object-typed: plain text arrives as a String, but a structured JSON value arrives as a Map.
     * Calling toString() on that Map prints Java map syntax such as {key=value}, not the original
     * JSON.
     */
    @SerializedName("engagementInstructions")
    @Expose
    private Object engagementInstructions;
    /**
     * Held as Object, not as a String like clientOrderURL. Check its runtime type before treating
     * it as text.
     */
    @SerializedName("aciSkyDeliveryURL")
    @Expose
    private Object aciSkyDeliveryURL;
    /**
     * A boxed flag. Storing it changes no other field.
     */
    @SerializedName("isCrossCheckEnable")
    @Expose
    private Boolean isCrossCheckEnable;
    /**
     * Travel distance and time for the appraiser and inspector are all Object. A number arrives as
     * a Double and text as a String, and the class records no units and converts nothing.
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
     * Object-typed. An identifier sent as an unquoted number becomes a Double, which cannot hold
     * whole numbers above 9007199254740992 exactly.
     */
    @SerializedName("agencyCaseNumber")
    @Expose
    private Object agencyCaseNumber;
    /**
     * Order-level flag. The vendor entries carry an isENVCapable flag, and the class does not
     * compare the two.
     */
    @SerializedName("isENVRequired")
    @Expose
    private Boolean isENVRequired;
    /**
     * Nothing here changes technologyFee or totalFee based on this flag.
     */
    @SerializedName("isTechFeeSharedByConnect")
    @Expose
    private Boolean isTechFeeSharedByConnect;
    /**
     * Another independent boxed flag, null when the key is absent.
     */
    @SerializedName("isPDCSupportEnable")
    @Expose
    private Boolean isPDCSupportEnable;
    /**
     * An Object ID that follows the same runtime-type rules as the other Object IDs.
     */
    @SerializedName("aciInspectionID")
    @Expose
    private Object aciInspectionID;
    /**
     * Explicitly initialised to null, so a missing or null key leaves null, while an empty JSON
     * array yields an empty list. Callers must handle both cases before iterating. Gson reads the
     * generic type List<LstVendorDatum> from this declaration to build each element.
     */
    @SerializedName("lstVendorData")
    @Expose
    private List<LstVendorDatum> lstVendorData = null;
    /**
     * Declared Object, so an array sent here arrives as a List whose elements are Maps keyed by
     * the JSON names, not model objects. Reading it means walking those maps by key, with numbers
     * as Doubles.
     */
    @SerializedName("broadcastResponses")
    @Expose
    private Object broadcastResponses;
    /**
     * Same handling as broadcastResponses: a message array comes back as a List of Maps, not typed
     * entries.
     */
    @SerializedName("listBroadcastRequestMessage")
    @Expose
    private Object listBroadcastRequestMessage;
    /**
     * Null-initialised like lstVendorData, with the same difference between null and empty.
     * Elements are built as ListBroadcastRequestDocument from the declared generic type.
     */
    @SerializedName("listBroadcastRequestDocument")
    @Expose
    private List<ListBroadcastRequestDocument> listBroadcastRequestDocument = null;
    /**
     * Typed Object, while orderDueDate is a String. A date sent as text still arrives as a String
     * at run time.
     */
    @SerializedName("clientOrderDueDate")
    @Expose
    private Object clientOrderDueDate;
    /**
     * Typed Object, while appraiserFee is a Double. The two come from separate keys, and the class
     * never compares them.
     */
    @SerializedName("broadcastAppraiserFee")
    @Expose
    private Object broadcastAppraiserFee;
    /**
     * Only Gson or the setter writes this flag. Read it with Boolean.TRUE.equals to avoid unboxing
     * a null.
     */
    @SerializedName("isBroadcastClosed")
    @Expose
    private Boolean isBroadcastClosed;

    /**
     * Its accessors sit among the fee accessors rather than near this declaration. Gson works from
     * fields, so the order of declarations and accessors does not matter.
     */
    @SerializedName("flag")
    @Expose
    private Boolean flag;
    /**
     * Object-typed, so a count sent as 3 reads back as the Double 3.0. ((Number) value).intValue()
     * gives 3, while a direct cast to Integer throws ClassCastException.
     */
    @SerializedName("unreadMessageCount")
    @Expose
    private Object unreadMessageCount;
    /**
     * Object-typed raw value with no date parsing.
     */
    @SerializedName("lastMessageDate")
    @Expose
    private Object lastMessageDate;
    /**
     * The parent and both inner classes each have their own isActive key, parsed from different
     * JSON objects.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * Both propertyTypeID and this name are Object, and neither is looked up from the other.
     */
    @SerializedName("propertyTypeName")
    @Expose
    private Object propertyTypeName;
    /**
     * A String, unlike propertyTypeName.
     */
    @SerializedName("subscriberTransactionTypeName")
    @Expose
    private String subscriberTransactionTypeName;
    /**
     * The four inspection date and zone fields are Object and stored separately, and no zone is
     * applied to any date here.
     */
    @SerializedName("inspectionDate")
    @Expose
    private Object inspectionDate;
    @SerializedName("inspectedDate")
    @Expose
    private Object inspectedDate;
    @SerializedName("inspectionTimeZone")
    @Expose
    private Object inspectionTimeZone;
    @SerializedName("inspectedTimeZone")
    @Expose
    private Object inspectedTimeZone;
    /**
     * Two completion dates are kept side by side, and the class does not copy one into the other.
     */
    @SerializedName("completedDate")
    @Expose
    private Object completedDate;
    @SerializedName("originalCompletedDate")
    @Expose
    private Object originalCompletedDate;
    /**
     * Object-typed raw value, null when absent.
     */
    @SerializedName("cancellationDate")
    @Expose
    private Object cancellationDate;
    /**
     * The only time-zone field declared String. It is stored apart from orderExpiryDate, and
     * nothing here combines the two.
     */
    @SerializedName("expiryTimeZone")
    @Expose
    private String expiryTimeZone;
    @SerializedName("orderExpiryDate")
    @Expose
    private Object orderExpiryDate;
    /**
     * Of the audit fields, createdOn and createdBy are Strings, while lastModifiedOn and
     * lastModifiedBy below are Object.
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
     * The value-related IDs that follow are Object, so an ID sent as 2 comes back as 2.0.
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
     * The counts and areas from here to garageNoSpaces are Object, not numbers. A value sent as 4
     * returns as 4.0, and one sent as "4" returns as the String "4". Code that sums or formats
     * them must check the type first.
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
    /**
     * Object-typed: the size may arrive as a number or as text, and no unit is recorded here.
     */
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
     * The boolean flags from here to isGrossSelloutPlusRentalValue are independent. No rule makes
     * them exclusive, so several can be true and any can be null.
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
     * As with the flags above, the class does not require exactly one of the value flags that
     * start here to be set.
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
     * Plain accessors follow. Each getter returns the stored field, and each setter overwrites it
     * without validation, null included, so calls can come in any order and repeat freely.
     */
    public Integer getBroadcastRequestOrderID() {
        return broadcastRequestOrderID;
    }

    /**
     * Setters notify nothing and mark nothing as changed. A value set here is seen only through
     * the matching getter or a later Gson serialization, which by default omits null fields.
     */
    public void setBroadcastRequestOrderID(Integer broadcastRequestOrderID) {
        this.broadcastRequestOrderID = broadcastRequestOrderID;
    }

    public Integer getBroadcastRequestID() {
        return broadcastRequestID;
    }

    public void setBroadcastRequestID(Integer broadcastRequestID) {
        this.broadcastRequestID = broadcastRequestID;
    }

    public Integer getVlBroadcastRequestID() {
        return vlBroadcastRequestID;
    }

    public void setVlBroadcastRequestID(Integer vlBroadcastRequestID) {
        this.vlBroadcastRequestID = vlBroadcastRequestID;
    }

    /**
     * Returns the raw Object. For example, JSON 1234 gives getOrderID() as 1234.0, and ((Number)
     * it).intValue() as 1234.
     */
    public Object getOrderID() {
        return orderID;
    }

    public void setOrderID(Object orderID) {
        this.orderID = orderID;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTempColForOrderNumber() {
        return tempColForOrderNumber;
    }

    public void setTempColForOrderNumber(String tempColForOrderNumber) {
        this.tempColForOrderNumber = tempColForOrderNumber;
    }

    /**
     * Gson never calls accessors, so renaming this getter does not affect parsing; only its
     * callers would need updating.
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

    public Object getAppraiserID() {
        return appraiserID;
    }

    public void setAppraiserID(Object appraiserID) {
        this.appraiserID = appraiserID;
    }

    /**
     * Returns the runtime type Gson stored, a String when the JSON value was text. Test with
     * instanceof String before casting.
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
     * Returns null, not 0.0, when the key was absent. double d = getAppraiserFeeSplitPercentage()
     * throws NullPointerException in that case.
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
     * A null result means the key was missing, which is not the same as false.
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
     * Returns Object, although the other split getters return Double. Code that treats all role
     * splits alike must convert this one through Number.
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

    /**
     * Returns the stored reference unchanged, with no trimming and no default for empty text.
     */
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

    public Object getMasterOrderStatusID() {
        return masterOrderStatusID;
    }

    public void setMasterOrderStatusID(Object masterOrderStatusID) {
        this.masterOrderStatusID = masterOrderStatusID;
    }

    /**
     * Returns an Integer, so compare with equals rather than ==. Two separately boxed Integer 1000
     * values can be unequal under ==, because Java caches only small values.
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
     * May return null. Check both coordinates before passing them to any distance or map
     * calculation.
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

    /**
     * Returns an Integer. Unboxing it into an int throws NullPointerException when the key was
     * absent.
     */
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

    /**
     * Returns Object, unlike getSubscriberProductID.
     */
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

    /**
     * Can return a fee even when getSubscriberProduct4ID returns null, because the accessors do
     * not cross-check slots.
     */
    public Double getSubscriberProduct4Fee() {
        return subscriberProduct4Fee;
    }

    public void setSubscriberProduct4Fee(Double subscriberProduct4Fee) {
        this.subscriberProduct4Fee = subscriberProduct4Fee;
    }

    /**
     * A Double result. getSupervisorFee and the other role fee getters return Object.
     */
    public Double getAppraiserFee() {
        return appraiserFee;
    }

    public void setAppraiserFee(Double appraiserFee) {
        this.appraiserFee = appraiserFee;
    }

    /**
     * Returns Object: JSON 150 gives the Double 150.0 and JSON "150" gives the String "150".
     * Convert each value before summing.
     */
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
     * Returns the server's total as parsed. No recalculation happens on read.
     */
    public Double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Accessor for flag, placed among the fee accessors.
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
     * Returns Object, a Double for a numeric count, so showing it as a whole number needs
     * conversion.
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

    /**
     * Reads the parent's own isActive. Vendor and document entries have separate isActive getters.
     */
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

    /**
     * Returns the raw value with no zone applied. The expiry zone has to be read separately
     * through getExpiryTimeZone.
     */
    public Object getOrderExpiryDate() {
        return orderExpiryDate;
    }

    public void setOrderExpiryDate(Object orderExpiryDate) {
        this.orderExpiryDate = orderExpiryDate;
    }

    /**
     * Returns raw text. Parsing it into a date type is left to callers, who must know the server's
     * format.
     */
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

    /**
     * Returns a Double, while the vendor entry's getDistance returns Object for the same key name.
     */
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

    /**
     * May return a String, Map, List, Double, Boolean or null, matching the kind of JSON value
     * received.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list. Returns null when the key was missing.
     */
    public List<LstVendorDatum> getLstVendorData() {
        return lstVendorData;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through getLstVendorData.
     */
    public void setLstVendorData(List<LstVendorDatum> lstVendorData) {
        this.lstVendorData = lstVendorData;
    }

    public Object getBroadcastResponses() {
        return broadcastResponses;
    }

    public void setBroadcastResponses(Object broadcastResponses) {
        this.broadcastResponses = broadcastResponses;
    }

    public Object getListBroadcastRequestMessage() {
        return listBroadcastRequestMessage;
    }

    public void setListBroadcastRequestMessage(Object listBroadcastRequestMessage) {
        this.listBroadcastRequestMessage = listBroadcastRequestMessage;
    }

    /**
     * Same live-reference and null behaviour as getLstVendorData.
     */
    public List<ListBroadcastRequestDocument> getListBroadcastRequestDocument() {
        return listBroadcastRequestDocument;
    }

    public void setListBroadcastRequestDocument(List<ListBroadcastRequestDocument> listBroadcastRequestDocument) {
        this.listBroadcastRequestDocument = listBroadcastRequestDocument;
    }

    public Object getClientOrderDueDate() {
        return clientOrderDueDate;
    }

    public void setClientOrderDueDate(Object clientOrderDueDate) {
        this.clientOrderDueDate = clientOrderDueDate;
    }

    /**
     * Returns Object. Compare it with getAppraiserFee only after converting it through Number.
     */
    public Object getBroadcastAppraiserFee() {
        return broadcastAppraiserFee;
    }

    public void setBroadcastAppraiserFee(Object broadcastAppraiserFee) {
        this.broadcastAppraiserFee = broadcastAppraiserFee;
    }

    /**
     * Boxed result, null when the key was absent.
     */
    public Boolean getIsBroadcastClosed() {
        return isBroadcastClosed;
    }

    public void setIsBroadcastClosed(Boolean isBroadcastClosed) {
        this.isBroadcastClosed = isBroadcastClosed;
    }

    /**
     * One entry of lstVendorData. As a non-static inner class, Java code creating one directly
     * must write parent.new LstVendorDatum(). Fields mirror the vendor's JSON object with boxed
     * types, so absent keys stay null.
     */
    public class LstVendorDatum {

        /**
         * Integer ID. The parent's broadcastResponses field is an untyped Object, and nothing here
         * matches its entries by this ID.
         */
        @SerializedName("broadcastResponseID")
        @Expose
        private Integer broadcastResponseID;
        /**
         * An Integer, unlike the parent's Object-typed role IDs. Nothing here checks it against
         * appraiserID or the other role IDs.
         */
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        /**
         * Vendor names are Strings here, while the parent's role names are Object, so the same
         * person's name may need different handling in the two places.
         */
        @SerializedName("vendorFirstName")
        @Expose
        private String vendorFirstName;
        @SerializedName("vendorLastName")
        @Expose
        private String vendorLastName;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        /**
         * The five active-order counts are Object, so a count sent as 2 comes back as 2.0.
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
         * The key string spells the role as reportwriter. It must match the server's key exactly,
         * or the field stays null.
         */
        @SerializedName("reportwriterActiveOrders")
        @Expose
        private Object reportwriterActiveOrders;
        @SerializedName("inspectorActiveOrders")
        @Expose
        private Object inspectorActiveOrders;
        /**
         * Object-typed: a name sent as text arrives as a String.
         */
        @SerializedName("subscriberName")
        @Expose
        private Object subscriberName;
        /**
         * Two addresses are kept: this one with coordinates, and a mailing address below without
         * them. The class never substitutes one for the other when one is empty.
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
         * These coordinates go with the vendor address, not the mailing address. Both are nullable
         * Doubles.
         */
        @SerializedName("vendorAddressLatitude")
        @Expose
        private Double vendorAddressLatitude;
        @SerializedName("vendorAddressLongitude")
        @Expose
        private Double vendorAddressLongitude;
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
         * Phone and fax values are Strings held as sent, with no normalising of digits or
         * separators.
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
         * A plain String, held as sent.
         */
        @SerializedName("vendorEIN")
        @Expose
        private String vendorEIN;
        /**
         * In the insurance details, the names, policy number and expiry date are Strings, and the
         * two amounts are Doubles.
         */
        @SerializedName("insuranceCompanyName")
        @Expose
        private String insuranceCompanyName;
        /**
         * The expiry is raw text, and no date comparison is made here, so any expiry check has to
         * parse it first.
         */
        @SerializedName("insuranceExpDate")
        @Expose
        private String insuranceExpDate;
        /**
         * A Double amount. A whole number such as 1000000 arrives as 1000000.0, and Double holds
         * whole amounts exactly up to 9007199254740992.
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
        @SerializedName("insurancePerIncidentCoverageAmount")
        @Expose
        private Double insurancePerIncidentCoverageAmount;
        /**
         * Each capability flag is boxed and independent of the others.
         */
        @SerializedName("isCommercial")
        @Expose
        private Boolean isCommercial;
        /**
         * The class allows any combination of role flags to be true, and does not tie them to the
         * matching FeeSet or split fields.
         */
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
         * Object-typed: the role value keeps its JSON kind, separate from the boolean role flags.
         */
        @SerializedName("role")
        @Expose
        private Object role;
        /**
         * The four role splits here are all Doubles, including the report-writer split that the
         * parent declares as Object.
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
        @SerializedName("reviewerFeeSplitIsFix")
        @Expose
        private Boolean reviewerFeeSplitIsFix;
        /**
         * Named without Percentage, unlike the other splits. This class gives it no meaning in
         * relation to reviewerFeeSplitIsFix.
         */
        @SerializedName("reviewerFeeSplit")
        @Expose
        private Double reviewerFeeSplit;
        /**
         * Five FeeSet flags, one per role, stored independently of the split values. Any of them
         * may be null.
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
         * An Integer status ID paired with the Object status value below. Neither is derived from
         * the other.
         */
        @SerializedName("subscriberVendorStatusID")
        @Expose
        private Integer subscriberVendorStatusID;
        @SerializedName("subscriberVendorStatus")
        @Expose
        private Object subscriberVendorStatus;
        /**
         * The vacation flag and its start and end dates are stored separately. No date-range check
         * sets or clears the flag here.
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
         * approvedOn is Object while approvedBy is a String, and isApproved further down is a
         * separate flag. None of them is derived from the others.
         */
        @SerializedName("approvedOn")
        @Expose
        private Object approvedOn;
        @SerializedName("approvedBy")
        @Expose
        private String approvedBy;
        /**
         * The vendor's own isActive, separate from the parent's.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("isSubscriberProfileCreator")
        @Expose
        private Boolean isSubscriberProfileCreator;
        /**
         * Object-typed here, but a Double on the parent.
         */
        @SerializedName("distance")
        @Expose
        private Object distance;
        /**
         * Designation flags, each boxed and independent.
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
         * Property-type capability flags up to isOther. Any number of them may be true at once.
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
        @SerializedName("isOther")
        @Expose
        private Boolean isOther;
        /**
         * Despite its is prefix this field is a String, stored whether or not isOther is true.
         */
        @SerializedName("isOtherText")
        @Expose
        private String isOtherText;
        /**
         * Object-typed: a timestamp sent as text arrives as an unparsed String.
         */
        @SerializedName("subscriberLocalDateTime")
        @Expose
        private Object subscriberLocalDateTime;
        @SerializedName("includeInAppraiserDirectory")
        @Expose
        private Boolean includeInAppraiserDirectory;
        /**
         * The key uses the same reportwriter spelling as reportwriterActiveOrders. The parent has
         * no field with this key.
         */
        @SerializedName("reportwriterFeeSplitIsFix")
        @Expose
        private Boolean reportwriterFeeSplitIsFix;
        @SerializedName("isIntegrated")
        @Expose
        private Boolean isIntegrated;
        /**
         * A boxed flag, kept separately from approvedOn and approvedBy.
         */
        @SerializedName("isApproved")
        @Expose
        private Boolean isApproved;
        /**
         * The three Object fields after this connection flag are stored whether the flag is true
         * or not.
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
         * Two separate calendar flags, enabled and connected, plus an Object email. The class does
         * not require enabled to be true before connected.
         */
        @SerializedName("isGoogleCalendarIntegrationEnabled")
        @Expose
        private Boolean isGoogleCalendarIntegrationEnabled;
        @SerializedName("isConnectedToGoogleCalendar")
        @Expose
        private Boolean isConnectedToGoogleCalendar;
        @SerializedName("connectedToGoogleCalendarEmail")
        @Expose
        private Object connectedToGoogleCalendarEmail;

        /**
         * Inner accessors follow the parent's plain read and write pattern, and none of them
         * validates.
         */
        public Integer getBroadcastResponseID() {
            return broadcastResponseID;
        }

        public void setBroadcastResponseID(Integer broadcastResponseID) {
            this.broadcastResponseID = broadcastResponseID;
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
         * Returns Object, so convert through Number for arithmetic.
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

        /**
         * The accessor names keep the field's reportwriter casing.
         */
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
         * Nullable: check it together with getVendorAddressLongitude before use.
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
         * Returns unparsed text.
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
         * Returns the role value in whatever JSON kind it arrived.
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
         * Returns the reviewer split as stored, unscaled and unrounded.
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

        public Object getSubscriberVendorStatus() {
            return subscriberVendorStatus;
        }

        public void setSubscriberVendorStatus(Object subscriberVendorStatus) {
            this.subscriberVendorStatus = subscriberVendorStatus;
        }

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
         * Returns Object, so a formatter written for the parent's Double getDistance cannot take
         * it without conversion.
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
         * Returns a String despite the is-prefixed name.
         */
        public String getIsOtherText() {
            return isOtherText;
        }

        public void setIsOtherText(String isOtherText) {
            this.isOtherText = isOtherText;
        }

        public Object getSubscriberLocalDateTime() {
            return subscriberLocalDateTime;
        }

        public void setSubscriberLocalDateTime(Object subscriberLocalDateTime) {
            this.subscriberLocalDateTime = subscriberLocalDateTime;
        }

        public Boolean getIncludeInAppraiserDirectory() {
            return includeInAppraiserDirectory;
        }

        public void setIncludeInAppraiserDirectory(Boolean includeInAppraiserDirectory) {
            this.includeInAppraiserDirectory = includeInAppraiserDirectory;
        }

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

        public Object getMercuryTokenExpiryDate() {
            return mercuryTokenExpiryDate;
        }

        public void setMercuryTokenExpiryDate(Object mercuryTokenExpiryDate) {
            this.mercuryTokenExpiryDate = mercuryTokenExpiryDate;
        }

        public Boolean getIsGoogleCalendarIntegrationEnabled() {
            return isGoogleCalendarIntegrationEnabled;
        }

        public void setIsGoogleCalendarIntegrationEnabled(Boolean isGoogleCalendarIntegrationEnabled) {
            this.isGoogleCalendarIntegrationEnabled = isGoogleCalendarIntegrationEnabled;
        }

        public Boolean getIsConnectedToGoogleCalendar() {
            return isConnectedToGoogleCalendar;
        }

        public void setIsConnectedToGoogleCalendar(Boolean isConnectedToGoogleCalendar) {
            this.isConnectedToGoogleCalendar = isConnectedToGoogleCalendar;
        }

        public Object getConnectedToGoogleCalendarEmail() {
            return connectedToGoogleCalendarEmail;
        }

        public void setConnectedToGoogleCalendarEmail(Object connectedToGoogleCalendarEmail) {
            this.connectedToGoogleCalendarEmail = connectedToGoogleCalendarEmail;
        }

    }

    /**
     * One entry of listBroadcastRequestDocument. Like LstVendorDatum it is a non-static inner
     * class, so direct construction needs parent.new ListBroadcastRequestDocument().
     */
    public class ListBroadcastRequestDocument {

        /**
         * Integer ID of this entry, separate from the Object-typed orderDocumentID below.
         */
        @SerializedName("broadcastOrderDocumentID")
        @Expose
        private Integer broadcastOrderDocumentID;
        /**
         * Parsed from this entry's JSON object and not checked against the parent's
         * broadcastRequestID.
         */
        @SerializedName("broadcastRequestID")
        @Expose
        private Integer broadcastRequestID;
        /**
         * The master and subscriber document type IDs are Integers, kept next to the subscriber
         * type name. None of them is looked up here.
         */
        @SerializedName("masterOrderDocumentTypeID")
        @Expose
        private Integer masterOrderDocumentTypeID;
        /**
         * orderDocumentID and orderID are Object, so a number arrives as a Double.
         */
        @SerializedName("orderDocumentID")
        @Expose
        private Object orderDocumentID;
        @SerializedName("orderID")
        @Expose
        private Object orderID;
        @SerializedName("subscriberOrderDocumentTypeID")
        @Expose
        private Integer subscriberOrderDocumentTypeID;
        @SerializedName("subscriberOrderDocumentTypeName")
        @Expose
        private String subscriberOrderDocumentTypeName;
        /**
         * The product ID and name are both Object here, while the parent's primary product ID is
         * an Integer and its name a String.
         */
        @SerializedName("subscriberProductID")
        @Expose
        private Object subscriberProductID;
        @SerializedName("subscriberProductName")
        @Expose
        private Object subscriberProductName;
        @SerializedName("masterDocumentTypeIdentifier")
        @Expose
        private Object masterDocumentTypeIdentifier;
        /**
         * Two file names are kept, a display name and a saved unique name. Nothing here derives
         * one from the other or checks uniqueness.
         */
        @SerializedName("documentFileName")
        @Expose
        private String documentFileName;
        @SerializedName("uniqueDocumentFileNameSaved")
        @Expose
        private String uniqueDocumentFileNameSaved;
        /**
         * The client and vendor access flags are separate boxed values. Boolean.TRUE.equals treats
         * a null flag as not set.
         */
        @SerializedName("accessibleByClient")
        @Expose
        private Boolean accessibleByClient;
        /**
         * The flag and the URL below are independent. The URL is filled whenever its key is
         * present, whatever this flag holds.
         */
        @SerializedName("isFileUploadedOnAzureBlob")
        @Expose
        private Boolean isFileUploadedOnAzureBlob;
        @SerializedName("azureBlobFileURL")
        @Expose
        private String azureBlobFileURL;
        @SerializedName("isUADReport")
        @Expose
        private Boolean isUADReport;
        @SerializedName("accessibleByVendor")
        @Expose
        private Boolean accessibleByVendor;
        /**
         * Path text held as sent, with no check that it matches documentFileName.
         */
        @SerializedName("documentFilePath")
        @Expose
        private String documentFilePath;
        /**
         * The upload time is a raw String, and uploadedBy is a String too.
         */
        @SerializedName("uploadedOn")
        @Expose
        private String uploadedOn;
        @SerializedName("uploadedBy")
        @Expose
        private String uploadedBy;
        /**
         * The photo type ID, name and comment are Object and keep whatever JSON kind arrives.
         */
        @SerializedName("photoTypeID")
        @Expose
        private Object photoTypeID;
        @SerializedName("photoTypeName")
        @Expose
        private Object photoTypeName;
        @SerializedName("photoComment")
        @Expose
        private Object photoComment;
        /**
         * Entry-level isActive, separate from the parent's and the vendor's.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("userID")
        @Expose
        private Object userID;
        /**
         * The thumbnail URL is Object, while the main file URL field is a String.
         */
        @SerializedName("azureBlobFileThumbnailURL")
        @Expose
        private Object azureBlobFileThumbnailURL;
        /**
         * The local file URL and its thumbnail are Object. The thumbnail's key string must match
         * the server's key character for character, or it stays null.
         */
        @SerializedName("localFileURL")
        @Expose
        private Object localFileURL;
        @SerializedName("loccalFileThumbnailURL")
        @Expose
        private Object loccalFileThumbnailURL;

        /**
         * Plain accessors, as in the other classes, with no validation.
         */
        public Integer getBroadcastOrderDocumentID() {
            return broadcastOrderDocumentID;
        }

        public void setBroadcastOrderDocumentID(Integer broadcastOrderDocumentID) {
            this.broadcastOrderDocumentID = broadcastOrderDocumentID;
        }

        public Integer getBroadcastRequestID() {
            return broadcastRequestID;
        }

        public void setBroadcastRequestID(Integer broadcastRequestID) {
            this.broadcastRequestID = broadcastRequestID;
        }

        public Integer getMasterOrderDocumentTypeID() {
            return masterOrderDocumentTypeID;
        }

        public void setMasterOrderDocumentTypeID(Integer masterOrderDocumentTypeID) {
            this.masterOrderDocumentTypeID = masterOrderDocumentTypeID;
        }

        public Object getOrderDocumentID() {
            return orderDocumentID;
        }

        public void setOrderDocumentID(Object orderDocumentID) {
            this.orderDocumentID = orderDocumentID;
        }

        public Object getOrderID() {
            return orderID;
        }

        public void setOrderID(Object orderID) {
            this.orderID = orderID;
        }

        public Integer getSubscriberOrderDocumentTypeID() {
            return subscriberOrderDocumentTypeID;
        }

        public void setSubscriberOrderDocumentTypeID(Integer subscriberOrderDocumentTypeID) {
            this.subscriberOrderDocumentTypeID = subscriberOrderDocumentTypeID;
        }

        public String getSubscriberOrderDocumentTypeName() {
            return subscriberOrderDocumentTypeName;
        }

        public void setSubscriberOrderDocumentTypeName(String subscriberOrderDocumentTypeName) {
            this.subscriberOrderDocumentTypeName = subscriberOrderDocumentTypeName;
        }

        public Object getSubscriberProductID() {
            return subscriberProductID;
        }

        public void setSubscriberProductID(Object subscriberProductID) {
            this.subscriberProductID = subscriberProductID;
        }

        public Object getSubscriberProductName() {
            return subscriberProductName;
        }

        public void setSubscriberProductName(Object subscriberProductName) {
            this.subscriberProductName = subscriberProductName;
        }

        public Object getMasterDocumentTypeIdentifier() {
            return masterDocumentTypeIdentifier;
        }

        public void setMasterDocumentTypeIdentifier(Object masterDocumentTypeIdentifier) {
            this.masterDocumentTypeIdentifier = masterDocumentTypeIdentifier;
        }

        public String getDocumentFileName() {
            return documentFileName;
        }

        public void setDocumentFileName(String documentFileName) {
            this.documentFileName = documentFileName;
        }

        public String getUniqueDocumentFileNameSaved() {
            return uniqueDocumentFileNameSaved;
        }

        public void setUniqueDocumentFileNameSaved(String uniqueDocumentFileNameSaved) {
            this.uniqueDocumentFileNameSaved = uniqueDocumentFileNameSaved;
        }

        public Boolean getAccessibleByClient() {
            return accessibleByClient;
        }

        public void setAccessibleByClient(Boolean accessibleByClient) {
            this.accessibleByClient = accessibleByClient;
        }

        public Boolean getIsFileUploadedOnAzureBlob() {
            return isFileUploadedOnAzureBlob;
        }

        public void setIsFileUploadedOnAzureBlob(Boolean isFileUploadedOnAzureBlob) {
            this.isFileUploadedOnAzureBlob = isFileUploadedOnAzureBlob;
        }

        /**
         * Returns the stored URL text even when the upload flag getter returns false or null.
         */
        public String getAzureBlobFileURL() {
            return azureBlobFileURL;
        }

        public void setAzureBlobFileURL(String azureBlobFileURL) {
            this.azureBlobFileURL = azureBlobFileURL;
        }

        public Boolean getIsUADReport() {
            return isUADReport;
        }

        public void setIsUADReport(Boolean isUADReport) {
            this.isUADReport = isUADReport;
        }

        public Boolean getAccessibleByVendor() {
            return accessibleByVendor;
        }

        public void setAccessibleByVendor(Boolean accessibleByVendor) {
            this.accessibleByVendor = accessibleByVendor;
        }

        public String getDocumentFilePath() {
            return documentFilePath;
        }

        public void setDocumentFilePath(String documentFilePath) {
            this.documentFilePath = documentFilePath;
        }

        public String getUploadedOn() {
            return uploadedOn;
        }

        public void setUploadedOn(String uploadedOn) {
            this.uploadedOn = uploadedOn;
        }

        public String getUploadedBy() {
            return uploadedBy;
        }

        public void setUploadedBy(String uploadedBy) {
            this.uploadedBy = uploadedBy;
        }

        public Object getPhotoTypeID() {
            return photoTypeID;
        }

        public void setPhotoTypeID(Object photoTypeID) {
            this.photoTypeID = photoTypeID;
        }

        public Object getPhotoTypeName() {
            return photoTypeName;
        }

        public void setPhotoTypeName(Object photoTypeName) {
            this.photoTypeName = photoTypeName;
        }

        public Object getPhotoComment() {
            return photoComment;
        }

        public void setPhotoComment(Object photoComment) {
            this.photoComment = photoComment;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Object getUserID() {
            return userID;
        }

        public void setUserID(Object userID) {
            this.userID = userID;
        }

        public Object getAzureBlobFileThumbnailURL() {
            return azureBlobFileThumbnailURL;
        }

        public void setAzureBlobFileThumbnailURL(Object azureBlobFileThumbnailURL) {
            this.azureBlobFileThumbnailURL = azureBlobFileThumbnailURL;
        }

        public Object getLocalFileURL() {
            return localFileURL;
        }

        public void setLocalFileURL(Object localFileURL) {
            this.localFileURL = localFileURL;
        }

        public Object getLoccalFileThumbnailURL() {
            return loccalFileThumbnailURL;
        }

        public void setLoccalFileThumbnailURL(Object loccalFileThumbnailURL) {
            this.loccalFileThumbnailURL = loccalFileThumbnailURL;
        }

    }
}
