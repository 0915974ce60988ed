/*
 * Holds one vendor profile as a flat set of fields that Gson fills by reflection from JSON, plus
 * the nested VendorRole type for the entries of the vendorRoles list. Each field is bound to a
 * JSON key through @SerializedName, so the key, not the Java name, decides what is read and
 * written. The getters and setters only read and assign fields, with no validation, conversion or
 * derived values, so callers can use them in any order. A new instance holds null in each field
 * until Gson or a setter assigns it, so boxed Boolean and Integer values need null checks before
 * unboxing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one that Gson can call before
 * assigning fields. Adding a constructor with parameters and no no-argument one would change how
 * Gson creates instances. No equals, hashCode or toString is declared, so two instances holding
 * identical data are unequal under equals.
 */
public class Vendor {

    /**
     * Boxed Integer rather than int, so a response that omits vendorID or sends null leaves it
     * null instead of 0. Unboxing it for int arithmetic or comparison then throws
     * NullPointerException.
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
     * The same key also exists on each VendorRole, so a subscriber id can arrive at both levels of
     * the response. The two values are stored independently, and nothing here keeps them in step.
     */
    @SerializedName("subscriberID")
    @Expose
    private Integer subscriberID;
    /**
     * Typed Object, so Gson chooses the Java type from the JSON value itself. A number becomes a
     * Double, text a String, true or false a Boolean, an array an ArrayList and an object a
     * LinkedTreeMap. For example, a JSON value of 3 comes back from the getter as the Double 3.0,
     * so callers must check the type and cast before use.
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
     * The key spells reportwriter with a lowercase w, unlike the reportWriterFeeSplitPercentage
     * key. Gson matches keys case-sensitively, so this spelling must match the JSON exactly or the
     * field stays null.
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
     * The street address fields are String, so Gson reads a JSON number under these keys as its
     * text. A JSON object or array here makes Gson throw JsonSyntaxException and fail the whole
     * parse. The Object-typed mailing fields below accept any shape.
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
     * Latitude and longitude are Object, so a numeric JSON value arrives as a Double and a quoted
     * one as a String. Code that computes with them must handle both forms and null, for example
     * by testing instanceof Number and calling doubleValue().
     */
    @SerializedName("vendorAddressLatitude")
    @Expose
    private Object vendorAddressLatitude;
    @SerializedName("vendorAddressLongitude")
    @Expose
    private Object vendorAddressLongitude;
    /**
     * The four mailing fields are independent of the street address fields. Nothing here copies
     * one set into the other when one of them is null.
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
    @SerializedName("vendorMailingZip")
    @Expose
    private Object vendorMailingZip;
    /**
     * The phone numbers, email and fax are kept exactly as the JSON text holds them. No formatting
     * or normalization is applied on read or on set.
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
    @SerializedName("vendorEIN")
    @Expose
    private Object vendorEIN;
    /**
     * All six insurance fields are Object, including the expiry date and both coverage amounts, so
     * no date parsing or number rounding happens here. A coverage amount sent as 1000000 comes
     * back as the Double 1000000.0, and a date stays whatever text or structure the JSON sent.
     */
    @SerializedName("insuranceCompanyName")
    @Expose
    private Object insuranceCompanyName;
    @SerializedName("insuranceExpDate")
    @Expose
    private Object insuranceExpDate;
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
     * Boolean flags are boxed, so each has three states: true, false, and null when the key is
     * missing or null. A test written as if (vendor.getIsCommercial()) throws NullPointerException
     * on null, while Boolean.TRUE.equals(vendor.getIsCommercial()) treats null as false.
     */
    @SerializedName("isCommercial")
    @Expose
    private Boolean isCommercial;
    /**
     * The five role flags are separate from the vendorRoles list. Nothing in this class checks
     * that a flag set to true has a matching VendorRole entry, or the reverse.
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
     * Kept as Object beside the role flags and the vendorRoles list, so its shape depends entirely
     * on the JSON sent.
     */
    @SerializedName("role")
    @Expose
    private Object role;
    /**
     * The per-role percentage fields are Object, so a value such as 60 arrives as the Double 60.0.
     * No range check and no check that the splits add up is done here.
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
     * Paired with reviewerFeeSplit below. The class stores the two side by side and never reads
     * this flag itself, so any meaning it gives that value is applied by callers.
     */
    @SerializedName("reviewerFeeSplitIsFix")
    @Expose
    private Boolean reviewerFeeSplitIsFix;
    @SerializedName("reviewerFeeSplit")
    @Expose
    private Object reviewerFeeSplit;
    /**
     * The five FeeSet flags are stored apart from the fee split values. Setting a split through
     * its setter does not change the matching flag, so code that changes one must update the other
     * itself.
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
     * The status id and the status are two separate Object fields with no link kept between them.
     * Updating one through its setter leaves the other as it was.
     */
    @SerializedName("subscriberVendorStatusID")
    @Expose
    private Object subscriberVendorStatusID;
    @SerializedName("subscriberVendorStatus")
    @Expose
    private Object subscriberVendorStatus;
    /**
     * The vacation flag and its start and end values are independent. This class never compares
     * the dates with each other or with the current time, and onVacation is not derived from them.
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
     * approvedOn and approvedBy are separate from the isApproved flag declared further down.
     * Nothing here sets one from the other.
     */
    @SerializedName("approvedOn")
    @Expose
    private Object approvedOn;
    @SerializedName("approvedBy")
    @Expose
    private Object approvedBy;
    /**
     * isActive and isDeactivated come from separate keys into separate fields, so both can be
     * true, both false, or either null at once. Code deciding a vendor's state has to pick which
     * to read.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;

    @SerializedName("isSubscriberProfileCreator")
    @Expose
    private Boolean isSubscriberProfileCreator;
    @SerializedName("distance")
    @Expose
    private Object distance;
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
     * The property-type and qualification flags from isResidential through isOther are independent
     * Booleans. No rule here makes them mutually exclusive or requires any of them to be true.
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
     * Despite the is prefix, this is an Object value, not a flag. It is stored beside isOther, but
     * nothing requires it to be present when isOther is true.
     */
    @SerializedName("isOtherText")
    @Expose
    private Object isOtherText;
    @SerializedName("subscriberLocalDateTime")
    @Expose
    private Object subscriberLocalDateTime;
    @SerializedName("includeInAppraiserDirectory")
    @Expose
    private Boolean includeInAppraiserDirectory;
    /**
     * Declared far from reviewerFeeSplitIsFix and spelled with a lowercase w in reportwriter. The
     * JSON key must match that spelling exactly for Gson to fill it.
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
     * The connection flag here and the three Object fields after it are stored separately. The
     * flag is not derived from the stored token expiry value, and that value is never compared
     * with the current time.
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
     * Two calendar flags are kept, each read straight from its own key. The connected email below
     * is an Object that nothing forces to be present when the connected flag is true.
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
     * Works like the vacation fields: a flag plus Object start and end values that this class
     * never compares, so isBusy is not computed from the dates.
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
     * Explicitly initialized to null, matching the Java default, so a response without this key
     * leaves getVendorRoles returning null rather than an empty list. Gson reads the list from a
     * JSON array using the generic type declared here, so each element becomes a VendorRole in
     * array order.
     */
    @SerializedName("vendorRoles")
    @Expose
    private List<VendorRole> vendorRoles = null;

    @SerializedName("isDeactivated")
    @Expose
    private Boolean isDeactivated;

    /**
     * Gson reads and writes the fields directly by reflection and does not call these getters and
     * setters. Any logic added to them would therefore not run during parsing or serialization.
     */
    public Integer getVendorID() {
        return vendorID;
    }

    /**
     * Accepts null and stores it without checks, so a later getVendorID returns null.
     */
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
     * Returns the stored reference, not a copy. When Gson built it from a JSON object or array, it
     * is a mutable map or list, so changes made through it alter this vendor's data.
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

    /**
     * Named getIsCommercial rather than isCommercial, so JavaBeans-based tools see a property
     * called isCommercial. Gson ignores accessor names entirely.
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
     * Returns the stored list itself, so adding or removing entries through it changes this
     * vendor. It is null when the key was absent, so iterating it needs a null check first.
     */
    public List<VendorRole> getVendorRoles() {
        return vendorRoles;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getVendorRoles. Callers that need an independent list must pass a copy.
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
     * A non-static inner class, so code creating one with new needs an enclosing Vendor, written
     * as vendor.new VendorRole(). Each instance holds one entry of the vendorRoles list, with its
     * own ids, name and fee split values.
     */
    public class VendorRole {

        /**
         * Kept apart from vendorRoleID. Neither is checked for uniqueness, so a list can hold
         * duplicate entries.
         */
        @SerializedName("vendorRoleMappingID")
        @Expose
        private Integer vendorRoleMappingID;

        /**
         * Repeats the vendor id at role level. It is filled only from its own JSON key, not from
         * the enclosing Vendor, so the two can differ if the JSON says so.
         */
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        @SerializedName("vendorRoleID")
        @Expose
        private Integer vendorRoleID;
        @SerializedName("vendorRoleName")
        @Expose
        private String vendorRoleName;
        /**
         * The per-role fee values resemble the role-specific fields on Vendor, such as
         * appraiserFeeSplitPercentage, but are filled from their own keys. Nothing copies values
         * between the two places, so they may disagree.
         */
        @SerializedName("feeSplitPercentage")
        @Expose
        private Object feeSplitPercentage;
        /**
         * Stored beside feeSplit and feeSplitPercentage and never read by the class. Whatever
         * meaning it gives those values is applied by callers.
         */
        @SerializedName("feeSplitIsFix")
        @Expose
        private Boolean feeSplitIsFix;
        @SerializedName("feeSplit")
        @Expose
        private Object feeSplit;

        /**
         * As on Vendor, these accessors only read and assign fields without checks, and Gson
         * bypasses them when parsing.
         */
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

        public Object getFeeSplit() {
            return feeSplit;
        }

        /**
         * Stores any Object, so a caller can put in a String, Integer or Double. On serialization,
         * Gson writes it according to its runtime type: 150 set as an Integer is written as 150,
         * while a parsed Double 150.0 is written as 150.0.
         */
        public void setFeeSplit(Object feeSplit) {
            this.feeSplit = feeSplit;
        }

    }
}
