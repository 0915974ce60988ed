/*
 * Holds one vendor detail record as JSON keys mapped onto fields, for Gson to fill by reflection
 * and for callers to read or change through paired accessors. Data flows one way during parsing:
 * Gson matches each JSON key to the field carrying the same @SerializedName value, and the nested
 * vendorRoles array becomes a list of VendorRole objects built the same way. Every accessor reads
 * or writes exactly one field, with no validation, conversion or derived value anywhere. Wrapper
 * types and Object fields leave room for missing keys and loosely typed values, so most reads can
 * return null.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorDetailResponse {



    /**
     * Boxed Integer, so a response without this key, or with a JSON null, leaves it null rather
     * than 0; assigning the getter's result to an int then throws NullPointerException.
     */
    @SerializedName("vendorID")
    @Expose
    private Integer vendorID;
    @SerializedName("vendorFirstName")
    @Expose
    private String vendorFirstName;
    /**
     * Kept apart from vendorEmail; nothing here falls back to one address when the other is
     * missing.
     */
    @SerializedName("accountingEmail")
    @Expose
    private String accountingEmail;
    /**
     * This key starts with a capital letter, unlike the other keys, and Gson matches keys
     * case-sensitively, so a response spelling it "screeningStatus" would leave this field null.
     */
    @SerializedName("ScreeningStatus")
    @Expose
    private String ScreeningStatus;
    @SerializedName("vendorLastName")
    @Expose
    private String vendorLastName;
    /**
     * The top-level subscriber identifier; VendorRole entries carry their own subscriberID, and
     * nothing compares the two.
     */
    @SerializedName("subscriberID")
    @Expose
    private Integer subscriberID;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a number arrives as
     * Double, a string as String, an array as a List and an object as a Map. For example a value
     * of 3 becomes Double 3.0, so casting it to Integer throws ClassCastException.
     */
    @SerializedName("appraiserActiveOrders")
    @Expose
    private Object appraiserActiveOrders;
    /**
     * Same Object typing as the appraiser count; the active-order fields are independent, and no
     * total across roles is kept.
     */
    @SerializedName("supervisorActiveOrders")
    @Expose
    private Object supervisorActiveOrders;
    /**
     * Another Object-typed active-order value; test its runtime type before using it as a number.
     */
    @SerializedName("reviewerActiveOrders")
    @Expose
    private Object reviewerActiveOrders;
    /**
     * The key spells reportwriter in lower case, unlike reportWriterFeeSplitPercentage; each key
     * must match the server's spelling exactly or the field stays null.
     */
    @SerializedName("reportwriterActiveOrders")
    @Expose
    private Object reportwriterActiveOrders;
    /**
     * The last of the Object-typed active-order values, handled the same way as the others.
     */
    @SerializedName("inspectorActiveOrders")
    @Expose
    private Object inspectorActiveOrders;
    /**
     * Typed Object, so a JSON string arrives as String and must be cast or converted;
     * String.valueOf on a null value yields the text "null" rather than an empty string.
     */
    @SerializedName("subscriberName")
    @Expose
    private Object subscriberName;
    /**
     * Street address fields; the vendorMailing fields further down form a second, independent set,
     * and nothing here copies one into the other.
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
     * Both coordinates are boxed Doubles and null when absent; nothing checks their range or that
     * both are present together.
     */
    @SerializedName("vendorAddressLatitude")
    @Expose
    private Double vendorAddressLatitude;
    @SerializedName("vendorAddressLongitude")
    @Expose
    private Double vendorAddressLongitude;
    /**
     * Mailing address set, stored exactly as received and never compared with the street address
     * above.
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
     * Phone numbers, fax and the identifier fields are kept as raw strings, so leading zeros and
     * punctuation survive exactly as sent.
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
    private String vendorEIN;
    /**
     * Insurance details come as separate keys with no grouping object; each can be null on its
     * own.
     */
    @SerializedName("insuranceCompanyName")
    @Expose
    private String insuranceCompanyName;
    /**
     * The expiry date is a plain string with no parsing here; its format is whatever the server
     * sends, and any comparison needs a parser chosen by the caller.
     */
    @SerializedName("insuranceExpDate")
    @Expose
    private String insuranceExpDate;
    /**
     * Amounts are Double, so decimal values such as 0.1 are held inexactly and sums of them carry
     * binary rounding.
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
     * Boolean flags are boxed: a missing key gives null, which is neither true nor false. Writing
     * if (getIsCommercial()) then throws NullPointerException, while
     * Boolean.TRUE.equals(getIsCommercial()) treats it as false.
     */
    @SerializedName("isCommercial")
    @Expose
    private Boolean isCommercial;
    /**
     * The role flags are stored apart from the vendorRoles list; nothing in this class keeps a
     * flag in step with the list's entries.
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
     * Typed Object, so its runtime class depends on the JSON value: String for text, Map for an
     * object, List for an array.
     */
    @SerializedName("role")
    @Expose
    private Object role;
    /**
     * Percentages exist for four roles only; the reviewer instead has a flag plus an amount below.
     * Nothing here checks that the values lie between 0 and 100 or sum to any total.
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
     * Paired with reviewerFeeSplit by name only; each is read and written on its own, so code
     * deciding how to treat the amount must read both.
     */
    @SerializedName("reviewerFeeSplitIsFix")
    @Expose
    private Boolean reviewerFeeSplitIsFix;
    /**
     * A Double amount with no unit attached; how it combines with the flag above is left to the
     * caller.
     */
    @SerializedName("reviewerFeeSplit")
    @Expose
    private Double reviewerFeeSplit;
    /**
     * The fee-set flags sit beside the split values but are not derived from them; a null split
     * with a true flag is stored as given.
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
     * A numeric status and its text arrive as two keys; setting one does not update the other.
     */
    @SerializedName("subscriberVendorStatusID")
    @Expose
    private Integer subscriberVendorStatusID;
    @SerializedName("subscriberVendorStatus")
    @Expose
    private String subscriberVendorStatus;
    /**
     * The vacation flag and its two date strings are independent; a true flag with null dates, or
     * dates with a false flag, is stored unchanged.
     */
    @SerializedName("onVacation")
    @Expose
    private Boolean onVacation;
    @SerializedName("vacationStartDate")
    @Expose
    private String vacationStartDate;
    @SerializedName("vacationEndDate")
    @Expose
    private String vacationEndDate;
    /**
     * Approval time and approver are plain strings; isApproved further down is a separate key and
     * is not derived from them.
     */
    @SerializedName("approvedOn")
    @Expose
    private String approvedOn;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    /**
     * Separate from isDeactivated further down; both are stored as received, and neither is
     * computed from the other.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("isSubscriberProfileCreator")
    @Expose
    private Boolean isSubscriberProfileCreator;
    /**
     * Typed Object, so a numeric distance arrives as Double, for example 12 becomes 12.0; a
     * missing key gives null.
     */
    @SerializedName("distance")
    @Expose
    private Object distance;
    /**
     * Qualification flags, one boxed Boolean each, all null when the response omits them.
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
    /**
     * More qualification flags; each is read independently, with no rule that any combination must
     * hold.
     */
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
    /**
     * Property-type flags, again each nullable and independent of the others.
     */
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
     * isOther and its text below are separate keys; text may be present while the flag is false or
     * null.
     */
    @SerializedName("isOther")
    @Expose
    private Boolean isOther;
    /**
     * Despite the is prefix this field is a String, not a flag.
     */
    @SerializedName("isOtherText")
    @Expose
    private String isOtherText;
    /**
     * A date-time kept as raw text; no time zone handling is done here.
     */
    @SerializedName("subscriberLocalDateTime")
    @Expose
    private String subscriberLocalDateTime;
    /**
     * Boxed like the other flags, so a missing key reads as null, not false.
     */
    @SerializedName("includeInAppraiserDirectory")
    @Expose
    private Boolean includeInAppraiserDirectory;
    /**
     * The explicit null matches the default; when the key is missing or null the list stays null,
     * so callers iterating it must check first. When present, Gson builds one VendorRole per array
     * element.
     */
    @SerializedName("vendorRoles")
    @Expose
    private List<VendorRole> vendorRoles = null;
    /**
     * The key spells reportwriter in lower case, as with the active-order key, and must keep that
     * exact spelling.
     */
    @SerializedName("reportwriterFeeSplitIsFix")
    @Expose
    private Boolean reportwriterFeeSplitIsFix;
    /**
     * Integration and approval flags, stored as received with no cross-checks.
     */
    @SerializedName("isIntegrated")
    @Expose
    private Boolean isIntegrated;
    @SerializedName("isApproved")
    @Expose
    private Boolean isApproved;

    /**
     * The connection flag, name, ID and token expiry arrive as separate keys; the name and expiry
     * are Object-typed, so a date string arrives as String and must be parsed by the caller.
     */
    @SerializedName("isConnectedToMercury")
    @Expose
    private Boolean isConnectedToMercury;
    @SerializedName("mercuryVendorName")
    @Expose
    private Object mercuryVendorName;
    /**
     * Boxed Integer; null when the key is absent, which a caller unboxing it must handle.
     */
    @SerializedName("mercuryVendorID")
    @Expose
    private Integer mercuryVendorID;
    @SerializedName("mercuryTokenExpiryDate")
    @Expose
    private Object mercuryTokenExpiryDate;

    /**
     * Three keys describe the calendar integration: an enabled flag, a connected flag and the
     * connected email, each stored with no cross-check.
     */
    @SerializedName("isGoogleCalendarIntegrationEnabled")
    @Expose
    private Boolean isGoogleCalendarIntegrationEnabled;
    @SerializedName("isConnectedToGoogleCalendar")
    @Expose
    private Boolean isConnectedToGoogleCalendar;
    @SerializedName("connectedToGoogleCalendarEmail")
    @Expose
    private String connectedToGoogleCalendarEmail;
    /**
     * The busy flag is Boolean while its two dates are Object-typed, so date text arrives as
     * String and needs a cast before parsing.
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
     * Stored independently of isActive; a response may set both, either or neither.
     */
    @SerializedName("isDeactivated")
    @Expose
    private Boolean isDeactivated;

    /**
     * Kept as text, with no parsing or validation.
     */
    @SerializedName("activeSince")
    @Expose
    private String activeSince;

    /**
     * Returns the stored boxed value, which is null when the response lacked the key.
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

    public String getAccountingEmail() {
        return accountingEmail;
    }

    public void setAccountingEmail(String accountingEmail) {
        this.accountingEmail = accountingEmail;
    }

    /**
     * Returns null when the response used a differently cased key.
     */
    public String getScreeningStatus() {
        return ScreeningStatus;
    }

    /**
     * The parameter differs from the field only by letter case, so the bare name on the left
     * resolves to the field and the assignment works without this.
     */
    public void setScreeningStatus(String screeningStatus) {
        ScreeningStatus = screeningStatus;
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
     * Returns whatever runtime type Gson chose; checking instanceof Number before calling intValue
     * avoids a ClassCastException.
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

    /**
     * Returns an Object, so display code must convert it; a JSON string comes back as String.
     */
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
     * Returns null when the coordinate is absent, so arithmetic on it needs a null check first.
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

    public String getInsuranceExpDate() {
        return insuranceExpDate;
    }

    public void setInsuranceExpDate(String insuranceExpDate) {
        this.insuranceExpDate = insuranceExpDate;
    }

    /**
     * Returns a Double that may be null; unboxing to double throws NullPointerException in that
     * case.
     */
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
     * Accessors use the getIsX form instead of isX; Gson ignores accessor names, so this naming
     * has no effect on the JSON keys.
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

    /**
     * Read together with getReviewerFeeSplit, since neither accessor consults the other.
     */
    public Boolean getReviewerFeeSplitIsFix() {
        return reviewerFeeSplitIsFix;
    }

    public void setReviewerFeeSplitIsFix(Boolean reviewerFeeSplitIsFix) {
        this.reviewerFeeSplitIsFix = reviewerFeeSplitIsFix;
    }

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
     * A null result means the key was absent, which callers may treat differently from an explicit
     * false.
     */
    public Boolean getOnVacation() {
        return onVacation;
    }

    public void setOnVacation(Boolean onVacation) {
        this.onVacation = onVacation;
    }

    public String getVacationStartDate() {
        return vacationStartDate;
    }

    public void setVacationStartDate(String vacationStartDate) {
        this.vacationStartDate = vacationStartDate;
    }

    public String getVacationEndDate() {
        return vacationEndDate;
    }

    public void setVacationEndDate(String vacationEndDate) {
        this.vacationEndDate = vacationEndDate;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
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
     * Example: a JSON value of 7.5 returns Double 7.5 and a value of 7 returns Double 7.0, never
     * an Integer.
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

    public Integer getMercuryVendorID() {
        return mercuryVendorID;
    }

    public void setMercuryVendorID(Integer mercuryVendorID) {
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

    public String getConnectedToGoogleCalendarEmail() {
        return connectedToGoogleCalendarEmail;
    }

    public void setConnectedToGoogleCalendarEmail(String connectedToGoogleCalendarEmail) {
        this.connectedToGoogleCalendarEmail = connectedToGoogleCalendarEmail;
    }

    public Boolean getIsBusy() {
        return isBusy;
    }

    public void setIsBusy(Boolean isBusy) {
        this.isBusy = isBusy;
    }

    /**
     * Returns String for date text, or null; no Date object is produced here.
     */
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
     * Returns the stored list itself, so changes the caller makes to it are seen by every later
     * reader of this object.
     */
    public List<VendorRole> getVendorRoles() {
        return vendorRoles;
    }

    /**
     * Stores the given reference without copying; later edits to the caller's list show up here,
     * and null is accepted. When serialized with default Gson settings, a null field is left out
     * of the output.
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

    public String getActiveSince() {
        return activeSince;
    }

    public void setActiveSince(String activeSince) {
        this.activeSince = activeSince;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing instance, as in
     * response.new VendorRole(). Its fields use the same key mapping rules as the outer class.
     */
    public class VendorRole {

        /**
         * Boxed Integer, so an entry lacking this key reads as null.
         */
        @SerializedName("vendorRoleMappingID")
        @Expose
        private Integer vendorRoleMappingID;
        /**
         * Each role entry carries its own vendorID and subscriberID; nothing checks that they
         * match the outer object's values.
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
        /**
         * Typed Object, so a role name sent as text arrives as String and needs a cast.
         */
        @SerializedName("vendorRoleName")
        @Expose
        private Object vendorRoleName;
        /**
         * The percentage is a Double while feeSplit below is Object, so even a numeric feeSplit
         * must be cast from Object before use.
         */
        @SerializedName("feeSplitPercentage")
        @Expose
        private Double feeSplitPercentage;
        /**
         * Boxed, so an entry without this key reads as null rather than false.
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

        /**
         * Returns the runtime type Gson chose, String for text and null when absent.
         */
        public Object getVendorRoleName() {
            return vendorRoleName;
        }

        public void setVendorRoleName(Object vendorRoleName) {
            this.vendorRoleName = vendorRoleName;
        }

        /**
         * May return null; unboxing it to double throws NullPointerException then.
         */
        public Double getFeeSplitPercentage() {
            return feeSplitPercentage;
        }

        public void setFeeSplitPercentage(Double feeSplitPercentage) {
            this.feeSplitPercentage = feeSplitPercentage;
        }

        public Boolean getFeeSplitIsFix() {
            return feeSplitIsFix;
        }

        public void setFeeSplitIsFix(Boolean feeSplitIsFix) {
            this.feeSplitIsFix = feeSplitIsFix;
        }

        /**
         * Example: a JSON value of 150 returns Double 150.0, while a JSON string returns a String.
         */
        public Object getFeeSplit() {
            return feeSplit;
        }

        /**
         * Accepts any object; Gson writes it out according to its runtime type when serialized.
         */
        public void setFeeSplit(Object feeSplit) {
            this.feeSplit = feeSplit;
        }

    }

}
