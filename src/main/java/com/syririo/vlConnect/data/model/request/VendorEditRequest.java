/*
 * Assembles a full vendor profile JSON body, starting from a previously loaded
 * VendorDetailResponse and replacing only the fields being edited. One constructor takes contact,
 * address, status, the commercial flag, EIN, accounting email and roles from its arguments. The
 * other takes the insurance details and roles. Every remaining field is copied from the loaded
 * vendor, so the body carries the whole record, and the loaded vendor object itself is also kept
 * in a field.
 */
package com.syririo.vlConnect.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syririo.vlConnect.data.model.response.VendorDetailResponse;
import com.syririo.vlConnect.data.model.response.VendorRoleModel;

import java.util.List;

public class VendorEditRequest {
    VendorDetailResponse vendor;
    /**
     * vendorID and subscriberID are copied from the loaded vendor by both constructors, so this
     * request cannot change either one.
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
    @SerializedName("subscriberID")
    @Expose
    private Integer subscriberID;
    /**
     * This and the other fee-split values are boxed Doubles passed through unchanged from the
     * loaded vendor; nothing in this class checks their range or rounds them.
     */
    @SerializedName("appraiserFeeSplitPercentage")
    @Expose
    private Double appraiserFeeSplitPercentage;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    /**
     * approvedOn, insuranceExpDate and the vacation dates are plain Strings copied as received;
     * nothing here parses or reformats them.
     */
    @SerializedName("approvedOn")
    @Expose
    private String approvedOn;
    @SerializedName("inspectorFeeSplitPercentage")
    @Expose
    private Double inspectorFeeSplitPercentage;
    /**
     * The insurance fields come from the loaded vendor in the contact constructor and from
     * arguments in the insurance constructor.
     */
    @SerializedName("insuranceBeneficiaryName")
    @Expose
    private String insuranceBeneficiaryName;
    @SerializedName("insuranceCompanyName")
    @Expose
    private String insuranceCompanyName;
    @SerializedName("insuranceCoverageAmount")
    @Expose
    private Double insuranceCoverageAmount;
    @SerializedName("insuranceExpDate")
    @Expose
    private String insuranceExpDate;
    @SerializedName("insurancePerIncidentCoverageAmount")
    @Expose
    private Double insurancePerIncidentCoverageAmount;
    @SerializedName("insurancePolicyNumber")
    @Expose
    private String insurancePolicyNumber;
    /**
     * The Boolean capability flags from here to isUSDAQualified are null wherever the loaded
     * vendor has no value. Both constructors copy them from the vendor, except that the contact
     * constructor takes isCommercial from its argument.
     */
    @SerializedName("is203KQualified")
    @Expose
    private Boolean is203KQualified;
    @SerializedName("isAIGRS")
    @Expose
    private Boolean isAIGRS;
    @SerializedName("isAIRRS")
    @Expose
    private Boolean isAIRRS;
    @SerializedName("isAgricultural")
    @Expose
    private Boolean isAgricultural;
    @SerializedName("isAppraiser")
    @Expose
    private Boolean isAppraiser;
    @SerializedName("isCStores")
    @Expose
    private Boolean isCStores;
    @SerializedName("isCommercial")
    @Expose
    private Boolean isCommercial;
    @SerializedName("isENVCapable")
    @Expose
    private Boolean isENVCapable;
    @SerializedName("isHospitality")
    @Expose
    private Boolean isHospitality;
    @SerializedName("isIndustrial")
    @Expose
    private Boolean isIndustrial;
    @SerializedName("isInspector")
    @Expose
    private Boolean isInspector;
    @SerializedName("isJumboQualified")
    @Expose
    private Boolean isJumboQualified;
    @SerializedName("isLand")
    @Expose
    private Boolean isLand;
    @SerializedName("isMAI")
    @Expose
    private Boolean isMAI;
    @SerializedName("isMultiFamily")
    @Expose
    private Boolean isMultiFamily;
    @SerializedName("isNewConstructionQualified")
    @Expose
    private Boolean isNewConstructionQualified;
    @SerializedName("isOffice")
    @Expose
    private Boolean isOffice;
    @SerializedName("isOther")
    @Expose
    private Boolean isOther;
    /**
     * Free text paired with isOther; both constructors copy it from the loaded vendor.
     */
    @SerializedName("isOtherText")
    @Expose
    private String isOtherText;
    @SerializedName("isReportWriter")
    @Expose
    private Boolean isReportWriter;
    @SerializedName("isResidential")
    @Expose
    private Boolean isResidential;
    @SerializedName("isRetail")
    @Expose
    private Boolean isRetail;
    @SerializedName("isReviewer")
    @Expose
    private Boolean isReviewer;
    @SerializedName("isSBA")
    @Expose
    private Boolean isSBA;
    @SerializedName("isSRA")
    @Expose
    private Boolean isSRA;
    @SerializedName("isSRPA")
    @Expose
    private Boolean isSRPA;
    @SerializedName("isSupervisor")
    @Expose
    private Boolean isSupervisor;
    @SerializedName("isUSDAQualified")
    @Expose
    private Boolean isUSDAQualified;
    /**
     * onVacation and the two vacation dates always come from the loaded vendor, so neither
     * constructor changes vacation status.
     */
    @SerializedName("onVacation")
    @Expose
    private Boolean onVacation;
    @SerializedName("reportWriterFeeSplitPercentage")
    @Expose
    private Double reportWriterFeeSplitPercentage;
    /**
     * Each IsFix flag sits beside its split value, and both constructors copy each pair together
     * from the loaded vendor.
     */
    @SerializedName("reportwriterFeeSplitIsFix")
    @Expose
    private Boolean reportwriterFeeSplitIsFix;
    @SerializedName("reviewerFeeSplit")
    @Expose
    private Double reviewerFeeSplit;
    @SerializedName("reviewerFeeSplitIsFix")
    @Expose
    private Boolean reviewerFeeSplitIsFix;
    /**
     * The contact constructor takes this from its argument; the insurance constructor keeps the
     * loaded vendor's value.
     */
    @SerializedName("subscriberVendorStatusID")
    @Expose
    private Integer subscriberVendorStatusID;
    @SerializedName("supervisorFeeSplitPercentage")
    @Expose
    private Double supervisorFeeSplitPercentage;
    @SerializedName("vacationEndDate")
    @Expose
    private String vacationEndDate;
    @SerializedName("vacationStartDate")
    @Expose
    private String vacationStartDate;
    @SerializedName("vendorAddress")
    @Expose
    private String vendorAddress;
    @SerializedName("vendorCellPhone")
    @Expose
    private String vendorCellPhone;
    @SerializedName("vendorCity")
    @Expose
    private String vendorCity;
    @SerializedName("vendorEIN")
    @Expose
    private String vendorEIN;
    @SerializedName("vendorEmail")
    @Expose
    private String vendorEmail;
    @SerializedName("vendorFax")
    @Expose
    private String vendorFax;
    @SerializedName("vendorHomePhone")
    @Expose
    private String vendorHomePhone;
    /**
     * The mailing fields may differ from the street fields; the contact constructor decides which
     * values they get by comparing the two sets.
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
    @SerializedName("vendorStateCode")
    @Expose
    private String vendorStateCode;
    @SerializedName("vendorWorkPhone")
    @Expose
    private String vendorWorkPhone;
    @SerializedName("vendorZip")
    @Expose
    private String vendorZip;
    /**
     * Only the insurance constructor sets the coordinates, from the loaded vendor. After the
     * contact constructor they remain null and, under Gson's default settings, are left out of the
     * JSON.
     */
    @SerializedName("vendorAddressLatitude")
    @Expose
    private Double vendorAddressLatitude;
    @SerializedName("vendorAddressLongitude")
    @Expose
    private Double vendorAddressLongitude;

    /**
     * Elements are VendorRoleModel.VendorRole. Both constructors overwrite the null initializer
     * with their argument and store the list by reference. A null argument means no vendorRoles
     * key under Gson defaults.
     */
    @SerializedName("vendorRoles")
    @Expose
    private List<VendorRoleModel.VendorRole> vendorRoles = null;

    /**
     * The Java field name differs from its JSON key; it is written as accountingEmail. Only the
     * contact constructor sets it, and the insurance constructor leaves it null.
     */
    @SerializedName("accountingEmail")
    @Expose
    private String vendorAccoutingEmail;

    /**
     * Builds the body for a contact and address edit. vendor must be non-null because its getters
     * are called straight away. vendorAddress, vendorCity, vendorZip and vendorStateCode must also
     * be non-null because equals is called on them below; the mailing arguments may be null.
     * Names, phones, fax, email, EIN, accounting email, status ID, isCommercial and roles come
     * from the arguments, and the remaining fields come from vendor.
     */
    public VendorEditRequest(VendorDetailResponse vendor, String vendorFirstName, String vendorLastName, String vendorWorkPhone,
                             String vendorHomePhone, String vendorCellPhone, String vendorFax, String vendorEmail,
                             String vendorAddress, String vendorCity, String vendorZip, String vendorMailingAddress,
                             String vendorMailingCity, String vendorMailingZip, Integer subscriberVendorStatusID,
                             String vendorStateCode, String vendorMailingStateCode, Boolean is203KQualified,
                             Boolean isCommercial, List<VendorRoleModel.VendorRole> vendorRoles, String vendorEIN, String vendorAccoutingEmail) {
        this.vendor = vendor;
        // vendorID is read first, so a null vendor throws a NullPointerException here before any
        // other field is set.
        this.vendorID = vendor.getVendorID();
        this.vendorFirstName = vendorFirstName;
        this.vendorLastName = vendorLastName;
        this.vendorAccoutingEmail = vendorAccoutingEmail;
        this.subscriberID = vendor.getSubscriberID();
        this.appraiserFeeSplitPercentage = vendor.getAppraiserFeeSplitPercentage();
        this.approvedBy = vendor.getApprovedBy();
        this.approvedOn = vendor.getApprovedOn();
        this.inspectorFeeSplitPercentage = vendor.getInspectorFeeSplitPercentage();
        this.insuranceBeneficiaryName = vendor.getInsuranceBeneficiaryName();
        this.insuranceCompanyName = vendor.getInsuranceCompanyName();
        this.insuranceCoverageAmount = vendor.getInsuranceCoverageAmount();
        this.insuranceExpDate = vendor.getInsuranceExpDate();
        this.insurancePerIncidentCoverageAmount = vendor.getInsurancePerIncidentCoverageAmount();
        this.insurancePolicyNumber = vendor.getInsurancePolicyNumber();
        this.is203KQualified = vendor.getIs203KQualified();
        this.isAIGRS = vendor.getIsAIGRS();
        this.isAIRRS = vendor.getIsAIRRS();
        this.isAgricultural = vendor.getIsAgricultural();
        this.isAppraiser = vendor.getIsAppraiser();
        this.isCStores = vendor.getIsCStores();
        // isCommercial is the only capability flag taken from the arguments; the flags around it
        // come from vendor.
        this.isCommercial = isCommercial;
        this.isENVCapable = vendor.getIsENVCapable();
        this.isHospitality = vendor.getIsHospitality();
        this.isIndustrial = vendor.getIsIndustrial();
        this.isInspector = vendor.getIsInspector();
        this.isJumboQualified = vendor.getIsJumboQualified();
        this.isLand = vendor.getIsLand();
        this.isMAI = vendor.getIsMAI();
        this.isMultiFamily = vendor.getIsMultiFamily();
        this.isNewConstructionQualified = vendor.getIsNewConstructionQualified();
        this.isOffice = vendor.getIsOffice();
        this.isOther = vendor.getIsOther();
        this.isOtherText = vendor.getIsOtherText();
        this.isReportWriter = vendor.getIsReportWriter();
        this.isResidential = vendor.getIsResidential();
        this.isRetail = vendor.getIsRetail();
        this.isReviewer = vendor.getIsReviewer();
        this.isSBA = vendor.getIsSBA();
        this.isSRA = vendor.getIsSRA();
        this.isSRPA = vendor.getIsSRPA();
        this.isSupervisor = vendor.getIsSupervisor();
        this.isUSDAQualified = vendor.getIsUSDAQualified();
        this.onVacation = vendor.getOnVacation();
        this.reportWriterFeeSplitPercentage = vendor.getReportWriterFeeSplitPercentage();
        this.reportwriterFeeSplitIsFix = vendor.getReportwriterFeeSplitIsFix();
        this.reviewerFeeSplit = vendor.getReviewerFeeSplit();
        this.reviewerFeeSplitIsFix = vendor.getReviewerFeeSplitIsFix();
        // The status ID comes from the argument here rather than from vendor.
        this.subscriberVendorStatusID = subscriberVendorStatusID;
        this.supervisorFeeSplitPercentage = vendor.getSupervisorFeeSplitPercentage();
        this.vacationEndDate = vendor.getVacationEndDate();
        this.vacationStartDate = vendor.getVacationStartDate();
        this.vendorAddress = vendorAddress;
        this.vendorCellPhone = vendorCellPhone;
        this.vendorCity = vendorCity;
        this.vendorEIN = vendorEIN;
        this.vendorEmail = vendorEmail;
        this.vendorFax = vendorFax;
        this.vendorHomePhone = vendorHomePhone;
        // Compares all four street parts with their mailing counterparts; equals is case-sensitive
        // and the && chain stops at the first mismatch. Example: street and mailing both 12 Oak
        // Rd, Ashby, 12345, IL takes the first branch; the same data with mailing zip 12346 takes
        // the else branch. A null mailing part just makes the test false.
        if(vendorAddress.equals(vendorMailingAddress) && vendorCity.equals(vendorMailingCity) &&
                vendorZip.equals(vendorMailingZip) && vendorStateCode.equals(vendorMailingStateCode)){
            // All four parts matched, so the mailing fields take the street values.
            this.vendorMailingAddress = vendorAddress;
            this.vendorMailingCity = vendorCity;
            this.vendorMailingStateCode = vendorStateCode;
            this.vendorMailingZip = vendorZip;
        }else {
            // At least one part differs, so all four mailing arguments are used as given,
            // including any that match their street counterparts.
            this.vendorMailingAddress = vendorMailingAddress;
            this.vendorMailingCity = vendorMailingCity;
            this.vendorMailingStateCode = vendorMailingStateCode;
            this.vendorMailingZip = vendorMailingZip;
        }
        // These street fields are assigned after the mailing block; the order does not matter
        // because the block reads only parameters.
        this.vendorStateCode = vendorStateCode;
        this.vendorWorkPhone = vendorWorkPhone;
        this.vendorZip = vendorZip;
        this.vendorRoles = vendorRoles;
    }

    /**
     * Builds the body for an insurance edit. The six insurance values and the role list come from
     * arguments. Every other exposed field, including names, address, coordinates and status ID,
     * is copied from vendor, which must be non-null. vendorAccoutingEmail is not assigned and
     * stays null.
     */
    public VendorEditRequest(VendorDetailResponse vendor,String insuranceCompanyName, String insurancePolicyNumber,
                             Double insuranceCoverageAmount, Double insurancePerIncidentCoverageAmount,
                             String insuranceBeneficiaryName, String insuranceExpDate, List<VendorRoleModel.VendorRole> vendorRoles) {
        this.vendor = vendor;
        this.vendorID = vendor.getVendorID();
        this.vendorFirstName = vendor.getVendorFirstName();
        this.vendorLastName = vendor.getVendorLastName();
        this.subscriberID = vendor.getSubscriberID();
        this.appraiserFeeSplitPercentage = vendor.getAppraiserFeeSplitPercentage();
        this.approvedBy = vendor.getApprovedBy();
        this.approvedOn = vendor.getApprovedOn();
        this.inspectorFeeSplitPercentage = vendor.getInspectorFeeSplitPercentage();
        // The insurance arguments are stored as given; a null amount stays null rather than
        // defaulting to zero.
        this.insuranceBeneficiaryName = insuranceBeneficiaryName;
        this.insuranceCompanyName = insuranceCompanyName;
        this.insuranceCoverageAmount = insuranceCoverageAmount;
        this.insuranceExpDate = insuranceExpDate;
        this.insurancePerIncidentCoverageAmount = insurancePerIncidentCoverageAmount;
        this.insurancePolicyNumber = insurancePolicyNumber;
        this.is203KQualified = vendor.getIs203KQualified();
        this.isAIGRS = vendor.getIsAIGRS();
        this.isAIRRS = vendor.getIsAIRRS();
        this.isAgricultural = vendor.getIsAgricultural();
        this.isAppraiser = vendor.getIsAppraiser();
        this.isCStores = vendor.getIsCStores();
        this.isCommercial = vendor.getIsCommercial();
        this.isENVCapable = vendor.getIsENVCapable();
        this.isHospitality = vendor.getIsHospitality();
        this.isIndustrial = vendor.getIsIndustrial();
        this.isInspector = vendor.getIsInspector();
        this.isJumboQualified = vendor.getIsJumboQualified();
        this.isLand = vendor.getIsLand();
        this.isMAI = vendor.getIsMAI();
        this.isMultiFamily = vendor.getIsMultiFamily();
        this.isNewConstructionQualified = vendor.getIsNewConstructionQualified();
        this.isOffice = vendor.getIsOffice();
        this.isOther = vendor.getIsOther();
        this.isOtherText = vendor.getIsOtherText();
        this.isReportWriter = vendor.getIsReportWriter();
        this.isResidential = vendor.getIsResidential();
        this.isRetail = vendor.getIsRetail();
        this.isReviewer = vendor.getIsReviewer();
        this.isSBA = vendor.getIsSBA();
        this.isSRA = vendor.getIsSRA();
        this.isSRPA = vendor.getIsSRPA();
        this.isSupervisor = vendor.getIsSupervisor();
        this.isUSDAQualified = vendor.getIsUSDAQualified();
        this.onVacation = vendor.getOnVacation();
        this.reportWriterFeeSplitPercentage = vendor.getReportWriterFeeSplitPercentage();
        this.reportwriterFeeSplitIsFix = vendor.getReportwriterFeeSplitIsFix();
        this.reviewerFeeSplit = vendor.getReviewerFeeSplit();
        this.reviewerFeeSplitIsFix = vendor.getReviewerFeeSplitIsFix();
        // Unlike in the contact constructor, the status ID is kept from the loaded vendor.
        this.subscriberVendorStatusID = vendor.getSubscriberVendorStatusID();
        this.supervisorFeeSplitPercentage = vendor.getSupervisorFeeSplitPercentage();
        this.vacationEndDate = vendor.getVacationEndDate();
        this.vacationStartDate = vendor.getVacationStartDate();
        this.vendorAddress = vendor.getVendorAddress();
        this.vendorCellPhone = vendor.getVendorCellPhone();
        this.vendorCity = vendor.getVendorCity();
        this.vendorEIN = vendor.getVendorEIN();
        this.vendorEmail = vendor.getVendorEmail();
        this.vendorFax = vendor.getVendorFax();
        this.vendorHomePhone = vendor.getVendorHomePhone();
        // The mailing address is copied from vendor as it is, with no comparison against the
        // street address.
        this.vendorMailingAddress = vendor.getVendorMailingAddress();
        this.vendorMailingCity = vendor.getVendorMailingCity();
        this.vendorMailingStateCode = vendor.getVendorMailingStateCode();
        this.vendorMailingZip = vendor.getVendorMailingZip();
        this.vendorStateCode = vendor.getVendorStateCode();
        this.vendorWorkPhone = vendor.getVendorWorkPhone();
        this.vendorZip = vendor.getVendorZip();
        this.vendorAddressLatitude = vendor.getVendorAddressLatitude();
        this.vendorAddressLongitude = vendor.getVendorAddressLongitude();
        this.vendorRoles = vendorRoles;
    }

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing VendorEditRequest. It
     * holds role flags, a sort order, an ID and a name under the given JSON keys, with no
     * constructor or accessors of its own.
     */
    public class VendorRole{
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("isEligibleForSignup")
        @Expose
        private Boolean isEligibleForSignup;
        @SerializedName("isSelected")
        @Expose
        private Boolean isSelected;
        @SerializedName("sortOrder")
        @Expose
        private Integer sortOrder;
        @SerializedName("vendorRoleID")
        @Expose
        private Integer vendorRoleID;
        @SerializedName("vendorRoleName")
        @Expose
        private String vendorRoleName;
    }
}
