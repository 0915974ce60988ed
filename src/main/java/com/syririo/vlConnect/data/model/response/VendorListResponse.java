/*
 * Holds the decoded JSON body of a vendor list reply: a list of Vendor records, an untyped
 * top-level vendorRoles list and a doubly nested cursor object with paging values. Gson fills the
 * private fields by reflection, matching each JSON key to the @SerializedName on a field. No
 * method here computes anything; the getters and setters only read and replace fields, without
 * validation. A caller reads records through getVendors() and reaches paging values through
 * getCursor().getCursor(). Each reference-typed field stays null when its key is missing or null
 * in the JSON, so readers must check before iterating, casting or unboxing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This class does not implement Serializable, so passing a whole VendorListResponse to
 * ObjectOutputStream throws NotSerializableException. The same holds for Cursor and Cursor_;
 * Vendor and its VendorRole objects can be serialized on their own.
 */
public class VendorListResponse {

    @SerializedName("vendors")
    @Expose
    private List<Vendor> vendors = null;
    /**
     * This list is declared List<Object>, so Gson decodes its elements untyped. A JSON object
     * becomes a Map, a number a Double and a string a String. For example, [{"vendorRoleID":2}]
     * yields one Map whose "vendorRoleID" entry is 2.0. Vendor.vendorRoles uses the same key name
     * at a deeper level but decodes into VendorRole objects instead.
     */
    @SerializedName("vendorRoles")
    @Expose
    private List<Object> vendorRoles = null;
    /**
     * The reply nests paging data two levels deep, as {"cursor":{"cursor":{...}}}. This field
     * holds the outer object, and Cursor_ holds the inner values.
     */
    @SerializedName("cursor")
    @Expose
    private Cursor cursor;

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it is seen by
     * every other holder of this response.
     */
    public List<Vendor> getVendors() {
        return vendors;
    }

    /**
     * Stores the given reference as is. Later changes to the caller's list show through, and
     * passing null makes getVendors() return null again.
     */
    public void setVendors(List<Vendor> vendors) {
        this.vendors = vendors;
    }

    /**
     * Elements must be cast to whatever Gson produced for them, such as a Map for JSON objects.
     * Casting an element to VendorRole throws ClassCastException, because nothing here converts
     * the untyped elements.
     */
    public List<Object> getVendorRoles() {
        return vendorRoles;
    }

    public void setVendorRoles(List<Object> vendorRoles) {
        this.vendorRoles = vendorRoles;
    }

    /**
     * Returns null when the reply had no "cursor" key. The paging values themselves sit one level
     * further down, in getCursor().getCursor().
     */
    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Cursor is a non-static inner class, so Java code that builds one directly needs an enclosing
     * instance, written as response.new Cursor(). Its only content is the second "cursor" object,
     * and the inner JSON key repeats the outer key's name.
     */
    public class Cursor {

        /**
         * Null when the outer object is present but empty, as in {"cursor":{}}. In that case
         * getCursor() returns a Cursor while getCursor().getCursor() returns null.
         */
        @SerializedName("cursor")
        @Expose
        private Cursor_ cursor;

        /**
         * Second step of the getCursor().getCursor() chain. Either step may return null, so check
         * each result before reading next, hasNext or totalRows.
         */
        public Cursor_ getCursor() {
            return cursor;
        }

        public void setCursor(Cursor_ cursor) {
            this.cursor = cursor;
        }
    }

    /**
     * Cursor_ carries the actual paging values. Like Cursor, it is a non-static inner class of
     * VendorListResponse, so direct construction in Java needs response.new Cursor_().
     */
    public class Cursor_ {

        /**
         * prev is typed Object, so Gson keeps the JSON value in whatever form it arrives: null
         * stays null, a string becomes String and a number becomes Double. next, by contrast, is
         * declared String.
         */
        @SerializedName("prev")
        @Expose
        private Object prev;
        /**
         * next and hasNext are decoded independently. Nothing here checks that hasNext is true
         * exactly when next is non-null, so a caller choosing whether to continue should decide
         * which of the two it relies on.
         */
        @SerializedName("next")
        @Expose
        private String next;
        /**
         * hasPrev and hasNext are Boolean wrappers, so a missing key leaves null. Writing if
         * (c.getHasNext()) then throws NullPointerException on unboxing, while
         * Boolean.TRUE.equals(c.getHasNext()) treats null as false.
         */
        @SerializedName("hasPrev")
        @Expose
        private Boolean hasPrev;
        @SerializedName("hasNext")
        @Expose
        private Boolean hasNext;
        /**
         * totalRows is an Integer. A fractional JSON value such as 12.5 makes Gson fail with a
         * JsonSyntaxException instead of rounding. Nothing here ties this count to
         * getVendors().size().
         */
        @SerializedName("totalRows")
        @Expose
        private Integer totalRows;

        /**
         * The runtime type depends on the JSON value, so check with instanceof before casting. For
         * example, (String) getPrev() throws ClassCastException if prev arrived as a number.
         */
        public Object getPrev() {
            return prev;
        }

        public void setPrev(Object prev) {
            this.prev = prev;
        }

        /**
         * May return null when the key is missing or null. An absent value is not turned into an
         * empty string.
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
         * Returns the wrapper itself, possibly null; see the unboxing note on the hasPrev and
         * hasNext fields.
         */
        public Boolean getHasNext() {
            return hasNext;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Assigning the result to an int unboxes it, which throws NullPointerException when the
         * JSON lacked "totalRows".
         */
        public Integer getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }

    }

    /**
     * Vendor is a static nested class, so instances exist without any VendorListResponse, for
     * example through new VendorListResponse.Vendor(). It implements Serializable, which Java
     * object serialization requires of it and of every non-transient field value it reaches,
     * including the contents of its Object-typed fields. The fields hold identity, contact,
     * insurance, role, fee split, availability and qualification data, and the class only stores
     * them.
     */
    public static class Vendor implements Serializable {

        /**
         * vendorID is an Integer, so a record without an ID decodes to null. Comparing two IDs
         * with == compares object references: two vendors with ID 1000 can compare unequal with ==
         * but equal with equals().
         */
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        @SerializedName("vendorFirstName")
        @Expose
        private String vendorFirstName;
        @SerializedName("vendorLastName")
        @Expose
        private String vendorLastName;
        /**
         * subscriberID is repeated in each VendorRole. Nothing in this class keeps the
         * vendor-level value and the role-level values in step.
         */
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        /**
         * The five active-order fields are typed Object. With Gson's default settings, a JSON
         * count such as 3 arrives as Double 3.0, so casting to Integer throws ClassCastException,
         * while ((Number) value).intValue() yields 3.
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
         * The key "reportwriterActiveOrders" has a lower-case w, while
         * "reportWriterFeeSplitPercentage" has an upper-case W. Gson matches keys
         * case-sensitively, so changing either spelling leaves that field null unless the JSON
         * uses the new spelling too.
         */
        @SerializedName("reportwriterActiveOrders")
        @Expose
        private Object reportwriterActiveOrders;
        @SerializedName("inspectorActiveOrders")
        @Expose
        private Object inspectorActiveOrders;
        @SerializedName("subscriberName")
        @Expose
        private String subscriberName;
        /**
         * The street address, city, state code and zip are declared String. Gson stores them
         * verbatim, with no trimming or format checks.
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
         * Latitude and longitude are typed Object, so a JSON number such as 40.5 comes back as
         * Double 40.5, while the string "40.5" comes back as String. Code that needs a coordinate
         * must handle both runtime types.
         */
        @SerializedName("vendorAddressLatitude")
        @Expose
        private Object vendorAddressLatitude;
        @SerializedName("vendorAddressLongitude")
        @Expose
        private Object vendorAddressLongitude;
        /**
         * The mailing-address fields are typed Object, unlike their String street-address
         * counterparts. A JSON string still decodes to String, so a (String) cast works for text
         * values.
         */
        @SerializedName("vendorMailingAddress")
        @Expose
        private Object vendorMailingAddress;
        @SerializedName("vendorMailingCity")
        @Expose
        private Object vendorMailingCity;
        @SerializedName("vendorMailingStateCode")
        @Expose
        private Object vendorMailingStateCode;
        /**
         * A mailing zip sent as the JSON number 12345 arrives as Double 12345.0. A (String) cast
         * on it then throws ClassCastException, and String.valueOf gives "12345.0".
         */
        @SerializedName("vendorMailingZip")
        @Expose
        private Object vendorMailingZip;
        /**
         * The phone, email and fax values are stored exactly as received. No formatting,
         * normalisation or validation happens in this class.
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
         * vendorEIN is typed Object, so its runtime type follows the JSON: a quoted value is a
         * String and a bare number is a Double.
         */
        @SerializedName("vendorEIN")
        @Expose
        private Object vendorEIN;
        @SerializedName("insuranceCompanyName")
        @Expose
        private Object insuranceCompanyName;
        /**
         * insuranceExpDate is typed Object and nothing here parses it. A date sent as text stays a
         * String, and any comparison with the current date must parse it first.
         */
        @SerializedName("insuranceExpDate")
        @Expose
        private Object insuranceExpDate;
        /**
         * The coverage amounts are typed Object. A numeric JSON value becomes a Double, for
         * example 50000 becomes 50000.0, so reading it as Integer requires going through Number.
         */
        @SerializedName("insuranceCoverageAmount")
        @Expose
        private Object insuranceCoverageAmount;
        @SerializedName("insuranceBeneficiaryName")
        @Expose
        private Object insuranceBeneficiaryName;
        @SerializedName("insurancePolicyNumber")
        @Expose
        private Object insurancePolicyNumber;
        @SerializedName("insurancePerIncidentCoverageAmount")
        @Expose
        private Object insurancePerIncidentCoverageAmount;
        /**
         * The role flags isCommercial through isReviewer are independent nullable Booleans.
         * Several can be true at once, and nothing cross-checks them against the vendorRoles list.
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
         * role is typed Object, so it may hold a String, a Double, a Map or null, depending on the
         * JSON.
         */
        @SerializedName("role")
        @Expose
        private Object role;
        /**
         * The per-role fee split percentages are typed Object. A JSON value of 60 arrives as
         * Double 60.0, and nothing here checks the range or that the percentages add up.
         */
        @SerializedName("appraiserFeeSplitPercentage")
        @Expose
        private Object appraiserFeeSplitPercentage;
        @SerializedName("supervisorFeeSplitPercentage")
        @Expose
        private Object supervisorFeeSplitPercentage;
        @SerializedName("reportWriterFeeSplitPercentage")
        @Expose
        private Object reportWriterFeeSplitPercentage;
        @SerializedName("inspectorFeeSplitPercentage")
        @Expose
        private Object inspectorFeeSplitPercentage;
        /**
         * reviewerFeeSplitIsFix and reviewerFeeSplit are stored separately. This class never reads
         * the flag when the amount is read, so any code that interprets the amount must read both
         * fields itself.
         */
        @SerializedName("reviewerFeeSplitIsFix")
        @Expose
        private Boolean reviewerFeeSplitIsFix;
        @SerializedName("reviewerFeeSplit")
        @Expose
        private Object reviewerFeeSplit;
        /**
         * The isXFeeSet flags are stored apart from the matching percentage fields. A flag can be
         * true while its percentage is null, and the reverse, since nothing derives one from the
         * other.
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
         * subscriberVendorStatusID is typed Object, while subscriberVendorStatus is a String.
         * Nothing keeps the ID and the text consistent with each other.
         */
        @SerializedName("subscriberVendorStatusID")
        @Expose
        private Object subscriberVendorStatusID;
        @SerializedName("subscriberVendorStatus")
        @Expose
        private String subscriberVendorStatus;
        /**
         * onVacation is not derived from vacationStartDate or vacationEndDate. The dates are
         * untyped Objects that nothing parses, and no range check happens here.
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
        @SerializedName("approvedOn")
        @Expose
        private Object approvedOn;
        @SerializedName("approvedBy")
        @Expose
        private Object approvedBy;
        /**
         * isActive and isDeactivated are separate nullable flags decoded from different keys. This
         * class does not reconcile them when both are true, both false or either is null.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("isSubscriberProfileCreator")
        @Expose
        private Boolean isSubscriberProfileCreator;
        /**
         * distance is typed Object, so a numeric JSON value such as 4.2 arrives as Double 4.2, and
         * a missing key leaves null.
         */
        @SerializedName("distance")
        @Expose
        private Object distance;
        /**
         * The qualification flags from isMAI through isOther are independent nullable Booleans.
         * Filtering code should treat null as not set rather than unbox it directly.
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
         * Despite its is-prefix, isOtherText is typed Object, not Boolean. A text value from the
         * JSON comes back as a String.
         */
        @SerializedName("isOtherText")
        @Expose
        private Object isOtherText;
        /**
         * subscriberLocalDateTime is typed Object and is kept as received. No parsing or time zone
         * conversion happens in this class.
         */
        @SerializedName("subscriberLocalDateTime")
        @Expose
        private Object subscriberLocalDateTime;
        @SerializedName("includeInAppraiserDirectory")
        @Expose
        private Boolean includeInAppraiserDirectory;
        /**
         * The key "reportwriterFeeSplitIsFix" uses a lower-case w, like
         * "reportwriterActiveOrders". Gson needs it to match the JSON exactly, so it should not be
         * aligned with the upper-case "reportWriterFeeSplitPercentage" key.
         */
        @SerializedName("reportwriterFeeSplitIsFix")
        @Expose
        private Boolean reportwriterFeeSplitIsFix;
        @SerializedName("isIntegrated")
        @Expose
        private Boolean isIntegrated;
        @SerializedName("isApproved")
        @Expose
        private Boolean isApproved;
        /**
         * The connection flag and the related name, ID and token expiry fields are stored
         * independently. The expiry is an untyped Object that nothing here parses or compares.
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
         * The two calendar flags and the connected email are decoded separately, so the email may
         * be non-null while either flag is false or null.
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
         * isBusy, like onVacation, is a separate flag. busyStartDate and busyEndDate are untyped
         * Objects with no parsing or ordering check here.
         */
        @SerializedName("isBusy")
        @Expose
        private Boolean isBusy;
        @SerializedName("busyStartDate")
        @Expose
        private Object busyStartDate;
        @SerializedName("busyEndDate")
        @Expose
        private Object busyEndDate;
        /**
         * Gson decodes "vendorRoles" inside each vendor object into VendorRole elements. The "=
         * null" initializer matches the default, so a vendor without this key returns null from
         * getVendorRoles().
         */
        @SerializedName("vendorRoles")
        @Expose
        private List<VendorRole> vendorRoles = null;
        @SerializedName("isDeactivated")
        @Expose
        private Boolean isDeactivated;

        /**
         * Unboxing the result into an int throws NullPointerException for a record that lacked
         * "vendorID".
         */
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

        public String getSubscriberName() {
            return subscriberName;
        }

        public void setSubscriberName(String subscriberName) {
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

        public Object getVendorAddressLatitude() {
            return vendorAddressLatitude;
        }

        public void setVendorAddressLatitude(Object vendorAddressLatitude) {
            this.vendorAddressLatitude = vendorAddressLatitude;
        }

        public Object getVendorAddressLongitude() {
            return vendorAddressLongitude;
        }

        public void setVendorAddressLongitude(Object vendorAddressLongitude) {
            this.vendorAddressLongitude = vendorAddressLongitude;
        }

        public Object getVendorMailingAddress() {
            return vendorMailingAddress;
        }

        public void setVendorMailingAddress(Object vendorMailingAddress) {
            this.vendorMailingAddress = vendorMailingAddress;
        }

        public Object getVendorMailingCity() {
            return vendorMailingCity;
        }

        public void setVendorMailingCity(Object vendorMailingCity) {
            this.vendorMailingCity = vendorMailingCity;
        }

        public Object getVendorMailingStateCode() {
            return vendorMailingStateCode;
        }

        public void setVendorMailingStateCode(Object vendorMailingStateCode) {
            this.vendorMailingStateCode = vendorMailingStateCode;
        }

        public Object getVendorMailingZip() {
            return vendorMailingZip;
        }

        public void setVendorMailingZip(Object vendorMailingZip) {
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

        public Object getVendorEIN() {
            return vendorEIN;
        }

        public void setVendorEIN(Object vendorEIN) {
            this.vendorEIN = vendorEIN;
        }

        public Object getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(Object insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        public Object getInsuranceExpDate() {
            return insuranceExpDate;
        }

        public void setInsuranceExpDate(Object insuranceExpDate) {
            this.insuranceExpDate = insuranceExpDate;
        }

        public Object getInsuranceCoverageAmount() {
            return insuranceCoverageAmount;
        }

        public void setInsuranceCoverageAmount(Object insuranceCoverageAmount) {
            this.insuranceCoverageAmount = insuranceCoverageAmount;
        }

        public Object getInsuranceBeneficiaryName() {
            return insuranceBeneficiaryName;
        }

        public void setInsuranceBeneficiaryName(Object insuranceBeneficiaryName) {
            this.insuranceBeneficiaryName = insuranceBeneficiaryName;
        }

        public Object getInsurancePolicyNumber() {
            return insurancePolicyNumber;
        }

        public void setInsurancePolicyNumber(Object insurancePolicyNumber) {
            this.insurancePolicyNumber = insurancePolicyNumber;
        }

        public Object getInsurancePerIncidentCoverageAmount() {
            return insurancePerIncidentCoverageAmount;
        }

        public void setInsurancePerIncidentCoverageAmount(Object insurancePerIncidentCoverageAmount) {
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

        public Object getRole() {
            return role;
        }

        public void setRole(Object role) {
            this.role = role;
        }

        public Object getAppraiserFeeSplitPercentage() {
            return appraiserFeeSplitPercentage;
        }

        public void setAppraiserFeeSplitPercentage(Object appraiserFeeSplitPercentage) {
            this.appraiserFeeSplitPercentage = appraiserFeeSplitPercentage;
        }

        public Object getSupervisorFeeSplitPercentage() {
            return supervisorFeeSplitPercentage;
        }

        public void setSupervisorFeeSplitPercentage(Object supervisorFeeSplitPercentage) {
            this.supervisorFeeSplitPercentage = supervisorFeeSplitPercentage;
        }

        public Object getReportWriterFeeSplitPercentage() {
            return reportWriterFeeSplitPercentage;
        }

        public void setReportWriterFeeSplitPercentage(Object reportWriterFeeSplitPercentage) {
            this.reportWriterFeeSplitPercentage = reportWriterFeeSplitPercentage;
        }

        public Object getInspectorFeeSplitPercentage() {
            return inspectorFeeSplitPercentage;
        }

        public void setInspectorFeeSplitPercentage(Object inspectorFeeSplitPercentage) {
            this.inspectorFeeSplitPercentage = inspectorFeeSplitPercentage;
        }

        public Boolean getReviewerFeeSplitIsFix() {
            return reviewerFeeSplitIsFix;
        }

        public void setReviewerFeeSplitIsFix(Boolean reviewerFeeSplitIsFix) {
            this.reviewerFeeSplitIsFix = reviewerFeeSplitIsFix;
        }

        public Object getReviewerFeeSplit() {
            return reviewerFeeSplit;
        }

        public void setReviewerFeeSplit(Object reviewerFeeSplit) {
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

        public Object getSubscriberVendorStatusID() {
            return subscriberVendorStatusID;
        }

        public void setSubscriberVendorStatusID(Object subscriberVendorStatusID) {
            this.subscriberVendorStatusID = subscriberVendorStatusID;
        }

        public String getSubscriberVendorStatus() {
            return subscriberVendorStatus;
        }

        public void setSubscriberVendorStatus(String subscriberVendorStatus) {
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

        public Object getApprovedBy() {
            return approvedBy;
        }

        public void setApprovedBy(Object approvedBy) {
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

        public Object getIsOtherText() {
            return isOtherText;
        }

        public void setIsOtherText(Object isOtherText) {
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

        public Boolean getIsBusy() {
            return isBusy;
        }

        public void setIsBusy(Boolean isBusy) {
            this.isBusy = isBusy;
        }

        public Object getBusyStartDate() {
            return busyStartDate;
        }

        public void setBusyStartDate(Object busyStartDate) {
            this.busyStartDate = busyStartDate;
        }

        public Object getBusyEndDate() {
            return busyEndDate;
        }

        public void setBusyEndDate(Object busyEndDate) {
            this.busyEndDate = busyEndDate;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this Vendor's roles for
         * every holder of the object.
         */
        public List<VendorRole> getVendorRoles() {
            return vendorRoles;
        }

        /**
         * Stores the given list reference without copying it or checking its elements.
         */
        public void setVendorRoles(List<VendorRole> vendorRoles) {
            this.vendorRoles = vendorRoles;
        }

        public Boolean getIsDeactivated() {
            return isDeactivated;
        }

        public void setIsDeactivated(Boolean isDeactivated) {
            this.isDeactivated = isDeactivated;
        }

        /**
         * VendorRole is a non-static inner class of Vendor, so Java code that builds one directly
         * writes vendor.new VendorRole(). It implements Serializable, and Java serialization also
         * writes any enclosing Vendor reference it holds, which Vendor's own Serializable
         * declaration supports.
         */
        public class VendorRole implements Serializable {

            /**
             * vendorRoleMappingID is an Integer that is null when absent. It is the only
             * identifier here that is not also present on Vendor.
             */
            @SerializedName("vendorRoleMappingID")
            @Expose
            private Integer vendorRoleMappingID;
            /**
             * vendorID and subscriberID repeat identifiers that the enclosing Vendor also holds.
             * Nothing checks that they match, so code can read a role without looking at its
             * owner.
             */
            @SerializedName("vendorID")
            @Expose
            private Integer vendorID;
            @SerializedName("subscriberID")
            @Expose
            private Integer subscriberID;
            /**
             * vendorRoleID and vendorRoleName are decoded separately. This class does not look up
             * one from the other or validate the pair.
             */
            @SerializedName("vendorRoleID")
            @Expose
            private Integer vendorRoleID;
            @SerializedName("vendorRoleName")
            @Expose
            private String vendorRoleName;
            /**
             * feeSplitPercentage is typed Object, so a JSON value of 40 arrives as Double 40.0 and
             * must be read through Number rather than cast to Integer.
             */
            @SerializedName("feeSplitPercentage")
            @Expose
            private Object feeSplitPercentage;
            /**
             * feeSplitIsFix and feeSplit form the role-level counterpart of the vendor-level
             * reviewer pair. They are stored apart, and nothing here interprets the flag.
             */
            @SerializedName("feeSplitIsFix")
            @Expose
            private Boolean feeSplitIsFix;
            @SerializedName("feeSplit")
            @Expose
            private Object feeSplit;

            public Integer getVendorRoleMappingID() {
                return vendorRoleMappingID;
            }

            public void setVendorRoleMappingID(Integer vendorRoleMappingID) {
                this.vendorRoleMappingID = vendorRoleMappingID;
            }

            public Integer getVendorID() {
                return vendorID;
            }

            public void setVendorID(Integer vendorID) {
                this.vendorID = vendorID;
            }

            public Integer getSubscriberID() {
                return subscriberID;
            }

            public void setSubscriberID(Integer subscriberID) {
                this.subscriberID = subscriberID;
            }

            public Integer getVendorRoleID() {
                return vendorRoleID;
            }

            public void setVendorRoleID(Integer vendorRoleID) {
                this.vendorRoleID = vendorRoleID;
            }

            public String getVendorRoleName() {
                return vendorRoleName;
            }

            public void setVendorRoleName(String vendorRoleName) {
                this.vendorRoleName = vendorRoleName;
            }

            public Object getFeeSplitPercentage() {
                return feeSplitPercentage;
            }

            public void setFeeSplitPercentage(Object feeSplitPercentage) {
                this.feeSplitPercentage = feeSplitPercentage;
            }

            public Boolean getFeeSplitIsFix() {
                return feeSplitIsFix;
            }

            public void setFeeSplitIsFix(Boolean feeSplitIsFix) {
                this.feeSplitIsFix = feeSplitIsFix;
            }

            /**
             * The result's runtime type depends on the JSON value (Double, String, Map or null),
             * so callers should check instanceof before casting.
             */
            public Object getFeeSplit() {
                return feeSplit;
            }

            /**
             * Accepts any Object without checking its type. Later casts elsewhere rely on the
             * caller storing a value of the type they expect.
             */
            public void setFeeSplit(Object feeSplit) {
                this.feeSplit = feeSplit;
            }
        }
    }
}
