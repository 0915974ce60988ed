/*
 * Holds one page of broadcast request orders read from JSON by Gson, which fills each field from
 * the key named in its @SerializedName annotation. The root carries a Cursor wrapper whose single
 * field is a Cursor_ with the paging values, plus a list of BroadcastRequestOrder entries, each of
 * which can carry its own list of BroadcastResponse entries. A caller reads a page by walking
 * getCursor().getCursor() for paging data and iterating getBroadcastRequestOrders(), checking each
 * level for null, since a key missing from the JSON leaves its field null. No method computes
 * anything: every accessor reads or writes one field, and all four nested types are non-static
 * inner classes that implement Serializable, as the outer class does.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the payload; the JSON shape it expects is an object with a "cursor" key holding an
 * object that again has a "cursor" key, plus a "broadcastRequestOrders" array, for example
 * {"cursor":{"cursor":{"next":"abc","hasNext":true}},"broadcastRequestOrders":[{...}]}. Java
 * serialization of an instance needs every object reachable from it to be Serializable, which is
 * why the nested types implement it too; any value a caller stores through an Object-typed setter
 * must also be Serializable, or writing the model fails with NotSerializableException.
 */
public class BroadcastRequestDataModel implements Serializable {

    @SerializedName("cursor")
    @Expose
    private Cursor cursor;
    /**
     * Orders on this page, in the order the JSON array lists them. When the key is missing the
     * getter returns null rather than an empty list, so loops must guard for it; an empty JSON
     * array gives an empty list, which is a different case from null.
     */
    @SerializedName("broadcastRequestOrders")
    @Expose
    private List<BroadcastRequestOrder> broadcastRequestOrders = null;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this model as well.
     */
    public List<BroadcastRequestOrder> getBroadcastRequestOrders() {
        return broadcastRequestOrders;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getBroadcastRequestOrders; passing null puts the model back into the same state as a
     * response without the key.
     */
    public void setBroadcastRequestOrders(List<BroadcastRequestOrder> broadcastRequestOrders) {
        this.broadcastRequestOrders = broadcastRequestOrders;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Holds only the inner Cursor_, mirroring the JSON, where the paging values sit one level
     * further down under a second "cursor" key. As a non-static inner class, each instance keeps a
     * hidden reference to an enclosing BroadcastRequestDataModel, so code outside has to create
     * one as model.new Cursor(), and Java serialization of a Cursor also writes that enclosing
     * model.
     */
    public class Cursor implements Serializable {

        /**
         * This "cursor" key is matched inside the object found under the outer "cursor" key, so it
         * does not clash with the root field of the same JSON name; each level is looked up in its
         * own JSON object.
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
     * Paging state for the current page. Every field is a wrapper or Object type, so each can be
     * null when the JSON leaves its key out, and nothing here fills in defaults.
     */
    public class Cursor_ implements Serializable {

        /**
         * Declared as Object while next is a String, so Gson picks the runtime type from the JSON
         * value: a string arrives as String, a number such as 5 as the Double 5.0, an object as a
         * Map, and JSON null as null. Code that sends it back or compares it has to check its type
         * first, because equals between the String "5" and the Double 5.0 is false.
         */
        @SerializedName("prev")
        @Expose
        private Object prev;
        /**
         * Token for the following page, kept as the raw text; nothing here checks it against
         * hasNext, so a caller that pages by it should read both and treat a null token as the
         * end.
         */
        @SerializedName("next")
        @Expose
        private String next;
        /**
         * Null, not false, when the key is missing; see getHasPrev for the null-safe way to test
         * it.
         */
        @SerializedName("hasPrev")
        @Expose
        private Boolean hasPrev;
        /**
         * Same rule as hasPrev: a wrapper that can be null, with no link in this class to whether
         * next is set.
         */
        @SerializedName("hasNext")
        @Expose
        private Boolean hasNext;
        /**
         * Integer read as sent; it is not tied to the size of broadcastRequestOrders by anything
         * here. Gson rejects a fractional value such as 10.5 or one beyond the int range such as
         * 3000000000 with a JsonSyntaxException that fails the whole response, rather than
         * rounding or wrapping it.
         */
        @SerializedName("totalRows")
        @Expose
        private Integer totalRows;

        public Object getPrev() {
            return prev;
        }

        /**
         * Accepts any object, since the field is untyped; storing something that is not
         * Serializable only fails later, when the model is written with Java serialization.
         */
        public void setPrev(Object prev) {
            this.prev = prev;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        /**
         * Returns the wrapper as is; writing if (cursor.getHasPrev()) unboxes it and throws
         * NullPointerException when the value is null, while
         * Boolean.TRUE.equals(cursor.getHasPrev()) treats null as false. The same holds for every
         * Boolean getter in this document.
         */
        public Boolean getHasPrev() {
            return hasPrev;
        }

        public void setHasPrev(Boolean hasPrev) {
            this.hasPrev = hasPrev;
        }

        public Boolean getHasNext() {
            return hasNext;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Null when the key was missing; using the result in int arithmetic, such as
         * getTotalRows() / pageSize, unboxes first and throws NullPointerException before any
         * division happens.
         */
        public Integer getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }
    }

    /**
     * One order offered in a broadcast, flattened into a single JSON object with many optional
     * keys. Field types follow the JSON as declared: Object-typed keys take whatever Gson builds
     * from the value, wrapper types can be null, and orderID is the only primitive field, so it
     * alone can never be null. The entry also holds the BroadcastResponse items read from its
     * "broadcastResponses" array.
     */
    public class BroadcastRequestOrder implements Serializable {

        /**
         * BroadcastResponse has fields under the same JSON names, "broadcastRequestOrderID" and
         * "broadcastRequestID", so comparing these values between an order and a response must use
         * equals or intValue, because == on two Integer objects compares references and is false
         * for equal values outside the cached range of -128 to 127, such as 1000.
         */
        @SerializedName("broadcastRequestOrderID")
        @Expose
        private Integer broadcastRequestOrderID;
        @SerializedName("broadcastRequestID")
        @Expose
        private Integer broadcastRequestID;
        /**
         * A further Integer request id kept apart from broadcastRequestID; the two come from
         * separate JSON keys and nothing here relates one to the other.
         */
        @SerializedName("vlBroadcastRequestID")
        @Expose
        private Integer vlBroadcastRequestID;
        /**
         * The one primitive field in this class: when the key is missing or JSON null, Gson leaves
         * it at 0, so 0 stands both for the absent case and for a real zero and the two cannot be
         * told apart from this field alone. When the model is written back to JSON with a default
         * Gson, null fields are left out, but this one always appears, as 0 if unset.
         */
        @SerializedName("orderID")
        @Expose
        private int orderID;
        /**
         * Kept as text, so a value such as "000123" keeps its leading zeros, which an Integer
         * field would drop.
         */
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        /**
         * Object-typed companion to orderNumber; no method here reads one from the other, so the
         * two can hold different values, and this one needs a type check before use as text.
         */
        @SerializedName("tempColForOrderNumber")
        @Expose
        private Object tempColForOrderNumber;
        /**
         * isIntegrationOrder and isActiveIntegrationOrder are independent flags; nothing here
         * makes the second depend on the first, so any combination, including both null, can
         * arrive.
         */
        @SerializedName("isIntegrationOrder")
        @Expose
        private Boolean isIntegrationOrder;
        @SerializedName("isActiveIntegrationOrder")
        @Expose
        private Boolean isActiveIntegrationOrder;
        /**
         * Date kept as the JSON text, with no parsing or time zone conversion here; comparing two
         * such strings orders them correctly only when both use the same fixed-width format, such
         * as "2020-01-05" before "2020-01-10".
         */
        @SerializedName("orderDueDate")
        @Expose
        private String orderDueDate;
        /**
         * subscriberID, clientID and clientBranchID are Integer wrappers, null when absent;
         * BroadcastResponse also has a "subscriberID" key of the same type.
         */
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        @SerializedName("clientID")
        @Expose
        private Integer clientID;
        @SerializedName("clientBranchID")
        @Expose
        private Integer clientBranchID;
        /**
         * Appraiser block: the id and all five contact fields are typed Object, so a phone number
         * sent as a string arrives as String, but a numeric id such as 42 arrives as the Double
         * 42.0; converting with ((Number) value).intValue() gives 42, while a cast to Integer
         * throws ClassCastException.
         */
        @SerializedName("appraiserID")
        @Expose
        private Object appraiserID;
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
         * Unlike the Object-typed contact fields above it, this is a Double. Nothing in this class
         * relates it to appraiserFee or totalFee, and the class does not fix its scale, so any
         * amount a caller derives from it, such as a share of a fee, is computed outside this
         * model.
         */
        @SerializedName("appraiserFeeSplitPercentage")
        @Expose
        private Double appraiserFeeSplitPercentage;
        /**
         * Reviewer block with the same Object-typed id and contact fields as the appraiser block;
         * a numeric reviewer id needs the same Number conversion before it can be used as an int.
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
         * Only the reviewer block carries a flag of this kind beside its percentage; nothing here
         * changes how reviewerFeeSplitPercentage is read based on it, so a caller that depends on
         * the pair must read both.
         */
        @SerializedName("reviewerFeeSplitIsFix")
        @Expose
        private Boolean reviewerFeeSplitIsFix;
        @SerializedName("reviewerFeeSplitPercentage")
        @Expose
        private Double reviewerFeeSplitPercentage;
        /**
         * Supervisor block, again with Object-typed id and contact fields and a Double percentage.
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
        private Double supervisorFeeSplitPercentage;
        /**
         * Report writer block; here even reportWriterFeeSplitPercentage is typed Object, unlike
         * the Double percentages of the appraiser, reviewer, supervisor and inspector blocks, so a
         * number such as 25 arrives as the Double 25.0 inside an Object and needs a cast to Number
         * before arithmetic.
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
         * Inspector block, with Object-typed id and contact fields and a Double percentage,
         * matching the supervisor block's types.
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
        private Double inspectorFeeSplitPercentage;
        /**
         * Client name and address parts are Strings except clientBranchName, which is Object;
         * building a display line must pass it through String.valueOf or a type check, and
         * String.valueOf of a null Object yields the four-letter text "null".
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
        @SerializedName("clientZip")
        @Expose
        private String clientZip;
        /**
         * The id here and the text in subscriberTransactionTypeName come from separate keys;
         * nothing here derives one from the other, so they can disagree.
         */
        @SerializedName("subscriberTransactionTypeID")
        @Expose
        private Integer subscriberTransactionTypeID;
        /**
         * masterOrderStatusID is Object while subscriberOrderStatusID just below is Integer, so
         * code that treats the two as alike must convert the first, for example the Double 3.0 to
         * the int 3.
         */
        @SerializedName("masterOrderStatusID")
        @Expose
        private Object masterOrderStatusID;
        @SerializedName("subscriberOrderStatusID")
        @Expose
        private Integer subscriberOrderStatusID;
        @SerializedName("borrowerName")
        @Expose
        private Object borrowerName;
        /**
         * Both status names are typed Object, so showing one as text needs a type check; nothing
         * here builds them from subscriberOrderStatusID.
         */
        @SerializedName("subscriberOrderStatusName")
        @Expose
        private Object subscriberOrderStatusName;
        @SerializedName("subscriberOrderStatusDisplayName")
        @Expose
        private Object subscriberOrderStatusDisplayName;
        /**
         * Integer type id; the matching texts sit in orderTypeName and orderTypeGroupName further
         * down and are not looked up from it here.
         */
        @SerializedName("orderTypeID")
        @Expose
        private Integer orderTypeID;
        /**
         * countyID and lenderCountyID are separate Integer keys for the property and the lender;
         * countyName below goes with countyID, while the lender's county name is an Object field
         * of its own.
         */
        @SerializedName("countyID")
        @Expose
        private Integer countyID;
        @SerializedName("lenderCountyID")
        @Expose
        private Integer lenderCountyID;
        /**
         * Property address in five String parts; each part is null when its key is missing, so
         * joining them with + writes the word null into the text, for example "12 Main St" + " " +
         * null gives "12 Main St null".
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
         * Coordinates as Double wrappers; both must be non-null before building a map point,
         * because unboxing a null one throws NullPointerException.
         */
        @SerializedName("propertyAddressLatitude")
        @Expose
        private Double propertyAddressLatitude;
        @SerializedName("propertyAddressLongitude")
        @Expose
        private Double propertyAddressLongitude;
        @SerializedName("propertyLegalDescription")
        @Expose
        private String propertyLegalDescription;
        /**
         * clientOrderNumber is a second order number beside orderNumber, read from its own key.
         * The URL below is plain text that is neither parsed nor checked here, so opening it needs
         * a test that it is non-null and well formed.
         */
        @SerializedName("clientOrderNumber")
        @Expose
        private String clientOrderNumber;
        @SerializedName("clientOrderURL")
        @Expose
        private String clientOrderURL;
        /**
         * Boolean read as sent; nothing in this class hides or shows the lender fields below
         * according to it.
         */
        @SerializedName("lenderOnReport")
        @Expose
        private Boolean lenderOnReport;
        /**
         * Lender block mixes types: lenderName and lenderZip are String, while street, state, city
         * and county name are Object, so each Object one needs a type check before use as text.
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
        @SerializedName("lenderZip")
        @Expose
        private String lenderZip;
        /**
         * loanTypeID is an Integer and loanNumber a String, so the loan number keeps any leading
         * zeros; loanTypeName further down is a separate key.
         */
        @SerializedName("loanTypeID")
        @Expose
        private Integer loanTypeID;
        @SerializedName("loanNumber")
        @Expose
        private String loanNumber;
        /**
         * The first product slot uses Integer for its id and Double for its fee, while slots 2 to
         * 4 below use Object for the id and Double for the fee; a sum over the four fees has to
         * skip null ones, since 150.0 + a null Double throws, while skipping it gives 150.0.
         */
        @SerializedName("subscriberProductID")
        @Expose
        private Integer subscriberProductID;
        /**
         * Technology fee as its own Double; nothing here adds it into totalFee or into the product
         * fees.
         */
        @SerializedName("technologyFee")
        @Expose
        private Double technologyFee;
        @SerializedName("subscriberProductFee")
        @Expose
        private Double subscriberProductFee;
        /**
         * Product slots 2 to 4 repeat the id and fee pair with an Object id; a slot whose id is
         * null usually comes with a null fee as well, but nothing here enforces that pairing.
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
         * Only appraiserFee is a Double; the supervisor, reviewer, report writer and inspector
         * fees that follow are Object, so a numeric fee such as 75 arrives as the Double 75.0
         * inside an Object and must go through Number before it can be added.
         */
        @SerializedName("appraiserFee")
        @Expose
        private Double appraiserFee;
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
         * subscriberTagID, orderMessageID and propertyTypeID are Object, so numeric ids among them
         * arrive as Double values, for example 12.0 rather than 12.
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
        private Integer orderPriorityTypeID;
        /**
         * Read as sent; it is not recomputed from the per-product or per-role fees, so it can
         * differ from a sum a caller builds from them.
         */
        @SerializedName("totalFee")
        @Expose
        private Double totalFee;
        /**
         * flag and isRush are independent Boolean wrappers, null when absent.
         */
        @SerializedName("flag")
        @Expose
        private Boolean flag;
        @SerializedName("isRush")
        @Expose
        private Boolean isRush;
        /**
         * Typed Object, so a count of 3 arrives as the Double 3.0; showing it directly prints
         * "3.0" unless it is converted with ((Number) value).intValue().
         */
        @SerializedName("unreadMessageCount")
        @Expose
        private Object unreadMessageCount;
        /**
         * Object-typed date; unlike createdOn it is not a String field, so it needs a type check
         * before being read as text.
         */
        @SerializedName("lastMessageDate")
        @Expose
        private Object lastMessageDate;
        /**
         * Whether the order is active, as a wrapper that can be null; BroadcastResponse has its
         * own isActive under the same JSON key, and the two are separate values.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        /**
         * The zone for each of these two date strings sits in its own Object field below,
         * inspectionTimeZone and inspectedTimeZone, so turning a date into a local time needs both
         * values, and either can be null.
         */
        @SerializedName("inspectionDate")
        @Expose
        private String inspectionDate;
        @SerializedName("inspectedDate")
        @Expose
        private String inspectedDate;
        @SerializedName("inspectionTimeZone")
        @Expose
        private Object inspectionTimeZone;
        @SerializedName("inspectedTimeZone")
        @Expose
        private Object inspectedTimeZone;
        /**
         * completedDate, originalCompletedDate and cancellationDate are Object; a date sent as a
         * string arrives as String and needs a cast before any parsing.
         */
        @SerializedName("completedDate")
        @Expose
        private Object completedDate;
        @SerializedName("originalCompletedDate")
        @Expose
        private Object originalCompletedDate;
        @SerializedName("cancellationDate")
        @Expose
        private Object cancellationDate;
        /**
         * Here the zone is a String while its date, orderExpiryDate, is Object, the reverse of the
         * inspection pair above.
         */
        @SerializedName("expiryTimeZone")
        @Expose
        private String expiryTimeZone;
        @SerializedName("orderExpiryDate")
        @Expose
        private Object orderExpiryDate;
        /**
         * createdOn and createdBy are Strings, while the last-modified pair below is Object in
         * this class.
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
         * insurableValueID through approachID are all Object, so numeric ids arrive as Double
         * values and need a Number conversion before being used as ints.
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
         * Every size and count field from numberOfUnits through garageNoSpaces is Object; a
         * numeric value such as 1200 arrives as the Double 1200.0, while a text value such as
         * "1,200" stays a String, so callers must handle both shapes before any arithmetic.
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
         * The interest flags from isEasements through isLeasehold are independent Booleans;
         * nothing here makes them exclusive, so more than one can be true and any can be null.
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
         * The value-type flags from here to isGrossSelloutPlusRentalValue follow the same rule:
         * separate Booleans, none tied to another, so a list of the true ones is built by testing
         * each with Boolean.TRUE.equals.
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
         * Object-typed name, paired with the Object propertyTypeID above; neither is looked up
         * from the other here.
         */
        @SerializedName("propertyTypeName")
        @Expose
        private Object propertyTypeName;
        @SerializedName("subscriberTransactionTypeName")
        @Expose
        private String subscriberTransactionTypeName;
        /**
         * Read as a plain Double with no unit recorded in this class; nothing here computes it
         * from the property coordinates, so it can be null even when both coordinates are set.
         */
        @SerializedName("distance")
        @Expose
        private Double distance;
        /**
         * The first product's name is a String, while the names of slots 2 to 4 below are Object
         * and need a type check before use as text.
         */
        @SerializedName("subscriberProductName")
        @Expose
        private String subscriberProductName;
        /**
         * Boolean read as sent, null when absent.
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
        /**
         * orderTypeName, orderTypeGroupName and loanTypeName are Strings read from their own keys,
         * not built from the matching ids.
         */
        @SerializedName("orderTypeName")
        @Expose
        private String orderTypeName;
        @SerializedName("orderTypeGroupName")
        @Expose
        private String orderTypeGroupName;
        @SerializedName("loanTypeName")
        @Expose
        private String loanTypeName;
        /**
         * Boolean read as sent; nothing here links it to the status fields.
         */
        @SerializedName("isRevisionRequested")
        @Expose
        private Boolean isRevisionRequested;
        /**
         * Free text passed through unchanged; any formatting in it is left to whatever displays
         * it.
         */
        @SerializedName("engagementInstructions")
        @Expose
        private String engagementInstructions;
        /**
         * Typed Object, unlike clientOrderURL, which is a String, so it needs a type check before
         * use as a link.
         */
        @SerializedName("aciSkyDeliveryURL")
        @Expose
        private Object aciSkyDeliveryURL;
        @SerializedName("isCrossCheckEnable")
        @Expose
        private Boolean isCrossCheckEnable;
        /**
         * The four travelling distance and time fields are Object, so a number such as 12 arrives
         * as the Double 12.0 and text stays a String, with no unit recorded here.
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
         * Object-typed case number; a numeric value would arrive as a Double and lose any leading
         * zeros.
         */
        @SerializedName("agencyCaseNumber")
        @Expose
        private Object agencyCaseNumber;
        /**
         * isENVRequired, isTechFeeSharedByConnect and isPDCSupportEnable are Boolean wrappers;
         * nothing in this class adjusts technologyFee or any other field according to them.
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
         * Object, so a JSON array arrives as a List and a JSON object as a Map, with the numbers
         * inside as Double; code reading it has to cast by shape.
         */
        @SerializedName("lstVendorData")
        @Expose
        private Object lstVendorData;
        /**
         * Typed List<BroadcastResponse>, so Gson builds each element as a BroadcastResponse; it is
         * null when the key is missing and an empty list for an empty array.
         */
        @SerializedName("broadcastResponses")
        @Expose
        private List<BroadcastResponse> broadcastResponses = null;

        /**
         * Typed Object, so a JSON array here arrives as a List of Maps rather than as typed
         * objects, unlike broadcastResponses above.
         */
        @SerializedName("listBroadcastRequestMessage")
        @Expose
        private Object listBroadcastRequestMessage;

        @SerializedName("listBroadcastRequestDocument")
        @Expose
        private Object listBroadcastRequestDocument;

        /**
         * A second due date beside orderDueDate; both are Strings and nothing here picks one over
         * the other.
         */
        @SerializedName("clientOrderDueDate")
        @Expose
        private String clientOrderDueDate;

        /**
         * Separate from appraiserFee; nothing here copies one into the other, so a display has to
         * choose which of the two it shows.
         */
        @SerializedName("broadcastAppraiserFee")
        @Expose
        private Double broadcastAppraiserFee;

        /**
         * Boolean read as sent; nothing in this class blocks changes to an order whose broadcast
         * is marked closed.
         */
        @SerializedName("isBroadcastClosed")
        @Expose
        private Boolean isBroadcastClosed;


        public Integer getBroadcastRequestOrderID() {
            return broadcastRequestOrderID;
        }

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
         * Returns 0 both for a missing key and for a real zero, as the field itself cannot tell
         * them apart.
         */
        public int getOrderID() {
            return orderID;
        }

        /**
         * Takes a primitive, so a caller cannot set it back to null; 0 is the only way to mark it
         * unset.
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

        public Object getTempColForOrderNumber() {
            return tempColForOrderNumber;
        }

        public void setTempColForOrderNumber(Object tempColForOrderNumber) {
            this.tempColForOrderNumber = tempColForOrderNumber;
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
         * Returns whatever Gson built for the key, most often a Double for a number or a String
         * for text.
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
         * Returns an Object even though the other percentage getters return Double; callers must
         * cast through Number before arithmetic.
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

        public Object getMasterOrderStatusID() {
            return masterOrderStatusID;
        }

        public void setMasterOrderStatusID(Object masterOrderStatusID) {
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

        public Object getSubscriberOrderStatusName() {
            return subscriberOrderStatusName;
        }

        public void setSubscriberOrderStatusName(Object subscriberOrderStatusName) {
            this.subscriberOrderStatusName = subscriberOrderStatusName;
        }

        public Object getSubscriberOrderStatusDisplayName() {
            return subscriberOrderStatusDisplayName;
        }

        public void setSubscriberOrderStatusDisplayName(Object subscriberOrderStatusDisplayName) {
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

        public Double getAppraiserFee() {
            return appraiserFee;
        }

        public void setAppraiserFee(Double appraiserFee) {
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

        public Boolean getIsRush() {
            return isRush;
        }

        public void setIsRush(Boolean isRush) {
            this.isRush = isRush;
        }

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

        public String getOrderTypeGroupName() {
            return orderTypeGroupName;
        }

        public void setOrderTypeGroupName(String orderTypeGroupName) {
            this.orderTypeGroupName = orderTypeGroupName;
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

        public String getEngagementInstructions() {
            return engagementInstructions;
        }

        public void setEngagementInstructions(String engagementInstructions) {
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

        public Object getLstVendorData() {
            return lstVendorData;
        }

        public void setLstVendorData(Object lstVendorData) {
            this.lstVendorData = lstVendorData;
        }

        /**
         * Returns the field itself, not a copy, so changes made through the result show in this
         * order.
         */
        public List<BroadcastResponse> getBroadcastResponses() {
            return broadcastResponses;
        }

        /**
         * Keeps the caller's list by reference, and passing null makes the order look as though it
         * had no "broadcastResponses" key.
         */
        public void setBroadcastResponses(List<BroadcastResponse> broadcastResponses) {
            this.broadcastResponses = broadcastResponses;
        }

        public Object getListBroadcastRequestMessage() {
            return listBroadcastRequestMessage;
        }

        public void setListBroadcastRequestMessage(Object listBroadcastRequestMessage) {
            this.listBroadcastRequestMessage = listBroadcastRequestMessage;
        }

        public Object getListBroadcastRequestDocument() {
            return listBroadcastRequestDocument;
        }

        public void setListBroadcastRequestDocument(Object listBroadcastRequestDocument) {
            this.listBroadcastRequestDocument = listBroadcastRequestDocument;
        }

        public String getClientOrderDueDate() {
            return clientOrderDueDate;
        }

        public void setClientOrderDueDate(String clientOrderDueDate) {
            this.clientOrderDueDate = clientOrderDueDate;
        }

        public Double getBroadcastAppraiserFee() {
            return broadcastAppraiserFee;
        }

        public void setBroadcastAppraiserFee(Double broadcastAppraiserFee) {
            this.broadcastAppraiserFee = broadcastAppraiserFee;
        }

        public Boolean getIsBroadcastClosed() {
            return isBroadcastClosed;
        }

        public void setIsBroadcastClosed(Boolean isBroadcastClosed) {
            this.isBroadcastClosed = isBroadcastClosed;
        }
    }

    /**
     * One reply entry inside an order's broadcastResponses array. It shares several id keys with
     * the order, but here appraiserID is an Integer while the order's is Object, so comparing the
     * two needs a conversion, for example ((Number) order.getAppraiserID()).intValue() ==
     * response.getAppraiserID() after checking that neither is null.
     */
    public class BroadcastResponse implements Serializable {

        @SerializedName("broadcastResponseID")
        @Expose
        private Integer broadcastResponseID;
        @SerializedName("broadcastRequestID")
        @Expose
        private Integer broadcastRequestID;
        @SerializedName("broadcastRequestOrderID")
        @Expose
        private Integer broadcastRequestOrderID;
        @SerializedName("vlBroadcastRequestID")
        @Expose
        private Integer vlBroadcastRequestID;
        /**
         * Named differently from the order's orderID and read from its own key; nothing in this
         * class links the two.
         */
        @SerializedName("clientOrderID")
        @Expose
        private Integer clientOrderID;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        /**
         * Integer here, so a fractional or out-of-range number fails parsing, whereas the order's
         * Object-typed appraiserID would take it as a Double.
         */
        @SerializedName("appraiserID")
        @Expose
        private Integer appraiserID;
        /**
         * Name kept as a String; its accessors sit after the others, which has no effect on
         * parsing because Gson maps fields by key, not by accessor.
         */
        @SerializedName("vendorName")
        @Expose
        private String vendorName;
        @SerializedName("broadcastResponseComment")
        @Expose
        private Object broadcastResponseComment;
        /**
         * The responded, accepted and selected flags are independent Booleans; nothing here
         * prevents accepted being true while responded is null, so each should be read on its own
         * with a null check.
         */
        @SerializedName("isBroadcastRequestResponded")
        @Expose
        private Boolean isBroadcastRequestResponded;
        @SerializedName("isBroadcastRequestRespondedByAppraiser")
        @Expose
        private Boolean isBroadcastRequestRespondedByAppraiser;
        /**
         * broadcastRequestRespondedBy is a String, while broadcastRequestSelectedBy below is
         * Object, so only the first can be shown as text without a type check.
         */
        @SerializedName("broadcastRequestRespondedBy")
        @Expose
        private String broadcastRequestRespondedBy;
        @SerializedName("isBroadcastRequestAccepted")
        @Expose
        private Boolean isBroadcastRequestAccepted;
        /**
         * Object-typed reason, so a text reason arrives as a String and needs a cast before
         * display.
         */
        @SerializedName("broadcastRequestDeclinedReason")
        @Expose
        private Object broadcastRequestDeclinedReason;
        @SerializedName("isBroadcastRequestSelected")
        @Expose
        private Boolean isBroadcastRequestSelected;
        @SerializedName("broadcastRequestSelectedBy")
        @Expose
        private Object broadcastRequestSelectedBy;
        @SerializedName("broadcastRequestSelectedOn")
        @Expose
        private Object broadcastRequestSelectedOn;
        /**
         * Status as raw text; no fixed set of values is enforced here, so comparisons have to use
         * equals against the values the JSON sends, and a null status must be handled first.
         */
        @SerializedName("broadcastRequestStatus")
        @Expose
        private String broadcastRequestStatus;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("createdOn")
        @Expose
        private String createdOn;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        /**
         * lastModifiedOn is Object while lastModifiedBy is a String here; in BroadcastRequestOrder
         * both last-modified fields are Object.
         */
        @SerializedName("lastModifiedOn")
        @Expose
        private Object lastModifiedOn;
        @SerializedName("lastModifiedBy")
        @Expose
        private String lastModifiedBy;

        public Integer getBroadcastResponseID() {
            return broadcastResponseID;
        }

        public void setBroadcastResponseID(Integer broadcastResponseID) {
            this.broadcastResponseID = broadcastResponseID;
        }

        public Integer getBroadcastRequestID() {
            return broadcastRequestID;
        }

        public void setBroadcastRequestID(Integer broadcastRequestID) {
            this.broadcastRequestID = broadcastRequestID;
        }

        public Integer getBroadcastRequestOrderID() {
            return broadcastRequestOrderID;
        }

        public void setBroadcastRequestOrderID(Integer broadcastRequestOrderID) {
            this.broadcastRequestOrderID = broadcastRequestOrderID;
        }

        public Integer getVlBroadcastRequestID() {
            return vlBroadcastRequestID;
        }

        public void setVlBroadcastRequestID(Integer vlBroadcastRequestID) {
            this.vlBroadcastRequestID = vlBroadcastRequestID;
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

        public Integer getAppraiserID() {
            return appraiserID;
        }

        public void setAppraiserID(Integer appraiserID) {
            this.appraiserID = appraiserID;
        }

        public Object getBroadcastResponseComment() {
            return broadcastResponseComment;
        }

        public void setBroadcastResponseComment(Object broadcastResponseComment) {
            this.broadcastResponseComment = broadcastResponseComment;
        }

        public Boolean getIsBroadcastRequestResponded() {
            return isBroadcastRequestResponded;
        }

        public void setIsBroadcastRequestResponded(Boolean isBroadcastRequestResponded) {
            this.isBroadcastRequestResponded = isBroadcastRequestResponded;
        }

        public Boolean getIsBroadcastRequestRespondedByAppraiser() {
            return isBroadcastRequestRespondedByAppraiser;
        }

        public void setIsBroadcastRequestRespondedByAppraiser(Boolean isBroadcastRequestRespondedByAppraiser) {
            this.isBroadcastRequestRespondedByAppraiser = isBroadcastRequestRespondedByAppraiser;
        }

        public String getBroadcastRequestRespondedBy() {
            return broadcastRequestRespondedBy;
        }

        public void setBroadcastRequestRespondedBy(String broadcastRequestRespondedBy) {
            this.broadcastRequestRespondedBy = broadcastRequestRespondedBy;
        }

        public Boolean getIsBroadcastRequestAccepted() {
            return isBroadcastRequestAccepted;
        }

        public void setIsBroadcastRequestAccepted(Boolean isBroadcastRequestAccepted) {
            this.isBroadcastRequestAccepted = isBroadcastRequestAccepted;
        }

        public Object getBroadcastRequestDeclinedReason() {
            return broadcastRequestDeclinedReason;
        }

        public void setBroadcastRequestDeclinedReason(Object broadcastRequestDeclinedReason) {
            this.broadcastRequestDeclinedReason = broadcastRequestDeclinedReason;
        }

        public Boolean getIsBroadcastRequestSelected() {
            return isBroadcastRequestSelected;
        }

        public void setIsBroadcastRequestSelected(Boolean isBroadcastRequestSelected) {
            this.isBroadcastRequestSelected = isBroadcastRequestSelected;
        }

        public Object getBroadcastRequestSelectedBy() {
            return broadcastRequestSelectedBy;
        }

        public void setBroadcastRequestSelectedBy(Object broadcastRequestSelectedBy) {
            this.broadcastRequestSelectedBy = broadcastRequestSelectedBy;
        }

        public Object getBroadcastRequestSelectedOn() {
            return broadcastRequestSelectedOn;
        }

        public void setBroadcastRequestSelectedOn(Object broadcastRequestSelectedOn) {
            this.broadcastRequestSelectedOn = broadcastRequestSelectedOn;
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

        public Object getLastModifiedOn() {
            return lastModifiedOn;
        }

        public void setLastModifiedOn(Object lastModifiedOn) {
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

        /**
         * Returns the raw status text; constant.equals(getBroadcastRequestStatus()) avoids a
         * NullPointerException when the status is null.
         */
        public String getBroadcastRequestStatus() {
            return broadcastRequestStatus;
        }

        public void setBroadcastRequestStatus(String broadcastRequestStatus) {
            this.broadcastRequestStatus = broadcastRequestStatus;
        }

    }

}
