/*
 * Holds one subscriber record decoded from JSON by Gson. Each @SerializedName ties a JSON key to
 * the field below it, and @Expose marks the field for a Gson instance built to include only
 * annotated fields. Every value uses a boxed or Object type, so a key that is missing or null in
 * the payload leaves the field null rather than zero or false. Callers read and change the record
 * through the getter and setter pairs at the end of the class.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberDataModel {

    /**
     * Boxed Integer: unboxing it into an int while the key was absent throws NullPointerException,
     * so test for null first.
     */
    @SerializedName("subscriberID")
    @Expose
    private Integer subscriberID;
    @SerializedName("subscriberName")
    @Expose
    private String subscriberName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("stateCode")
    @Expose
    private String stateCode;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("phone1")
    @Expose
    private String phone1;
    @SerializedName("phone2")
    @Expose
    private String phone2;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    /**
     * Like every Boolean in this class, this has three states: true, false, or null when the key
     * was missing. Test it with Boolean.TRUE.equals(...) rather than by unboxing.
     */
    @SerializedName("considerCreditAmountFirst")
    @Expose
    private Boolean considerCreditAmountFirst;
    /**
     * Declared as Object, so Gson picks the runtime class from the JSON token. With default
     * settings a string stays a String, a number becomes a Double, an object becomes a Map and
     * null stays null, so cast only after an instanceof check.
     */
    @SerializedName("stateName")
    @Expose
    private Object stateName;
    /**
     * Object-typed like stateName, so its runtime class depends on which kind of JSON token the
     * server sends.
     */
    @SerializedName("userLastLoggedIn")
    @Expose
    private Object userLastLoggedIn;
    @SerializedName("companyLogoUniqueName")
    @Expose
    private String companyLogoUniqueName;
    @SerializedName("companyLogoPath")
    @Expose
    private String companyLogoPath;
    /**
     * Object-typed as well, so no date parsing happens on decode; the value arrives as whatever
     * token kind was sent.
     */
    @SerializedName("createdOn")
    @Expose
    private Object createdOn;
    /**
     * Kept as the raw JSON string; this class does no date parsing, so any conversion to a date
     * type is left to the caller.
     */
    @SerializedName("billingStartDate")
    @Expose
    private String billingStartDate;
    @SerializedName("pricingPlanID")
    @Expose
    private Integer pricingPlanID;
    /**
     * Object-typed, so a name sent as a string arrives as a String and a missing key leaves null.
     */
    @SerializedName("pricingPlanName")
    @Expose
    private Object pricingPlanName;
    @SerializedName("isApproved")
    @Expose
    private Boolean isApproved;
    @SerializedName("isTotalEnabled")
    @Expose
    private Boolean isTotalEnabled;
    @SerializedName("isAgreementUpdated")
    @Expose
    private Boolean isAgreementUpdated;
    @SerializedName("incompleteProfile")
    @Expose
    private Boolean incompleteProfile;
    /**
     * A plain string as received, with no parsing into a date or time type.
     */
    @SerializedName("azureBlobPictureUploadedOn")
    @Expose
    private String azureBlobPictureUploadedOn;
    /**
     * Object-typed, so a string payload stays a String; nothing in this class decodes its
     * contents.
     */
    @SerializedName("companyLogoBase64")
    @Expose
    private Object companyLogoBase64;
    @SerializedName("azureBlobPictureName")
    @Expose
    private String azureBlobPictureName;
    @SerializedName("isPictureUploadedOnAzureBlob")
    @Expose
    private Boolean isPictureUploadedOnAzureBlob;
    @SerializedName("azureBlobPictureURL")
    @Expose
    private String azureBlobPictureURL;
    @SerializedName("isMercuryIntegrationEnabled")
    @Expose
    private Boolean isMercuryIntegrationEnabled;
    @SerializedName("isDataMasterEnabled")
    @Expose
    private Boolean isDataMasterEnabled;
    @SerializedName("isEnabledForBilling")
    @Expose
    private Boolean isEnabledForBilling;
    @SerializedName("isMonthlyBillingEnable")
    @Expose
    private Boolean isMonthlyBillingEnable;
    @SerializedName("isAccepted")
    @Expose
    private Boolean isAccepted;
    @SerializedName("isDeactivatedDueToNonPayment")
    @Expose
    private Boolean isDeactivatedDueToNonPayment;
    @SerializedName("isProductFeeVisibleToVendor")
    @Expose
    private Boolean isProductFeeVisibleToVendor;
    @SerializedName("isMarkOrderCompleteCheckedOnReportUpload")
    @Expose
    private Boolean isMarkOrderCompleteCheckedOnReportUpload;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("isHUBZoneSmallBusiness")
    @Expose
    private Boolean isHUBZoneSmallBusiness;
    @SerializedName("isSmallDisadvantagedBusiness")
    @Expose
    private Boolean isSmallDisadvantagedBusiness;
    @SerializedName("isCertifiedMinorityOwnedBusiness")
    @Expose
    private Boolean isCertifiedMinorityOwnedBusiness;
    @SerializedName("isWomenOwnedBusiness")
    @Expose
    private Boolean isWomenOwnedBusiness;
    @SerializedName("isVeteranOwnedBusiness")
    @Expose
    private Boolean isVeteranOwnedBusiness;
    @SerializedName("isSmallBusiness")
    @Expose
    private Boolean isSmallBusiness;
    @SerializedName("isLargeBusiness")
    @Expose
    private Boolean isLargeBusiness;
    @SerializedName("subscriptionActivated")
    @Expose
    private Boolean subscriptionActivated;
    @SerializedName("isVendorCreateOrder")
    @Expose
    private Boolean isVendorCreateOrder;
    @SerializedName("isTechFeeShared")
    @Expose
    private Boolean isTechFeeShared;

    /**
     * Returns null, not 0, when the payload had no subscriberID.
     */
    public Integer getSubscriberID() {
        return subscriberID;
    }

    public void setSubscriberID(Integer subscriberID) {
        this.subscriberID = subscriberID;
    }

    /**
     * The getter drops the is prefix of the field name, but the JSON key stays isEnabledForBilling
     * because Gson maps through the annotation and not the accessor name. Renaming these methods
     * therefore leaves the wire format unchanged.
     */
    public Boolean getEnabledForBilling() {
        return isEnabledForBilling;
    }

    public void setEnabledForBilling(Boolean enabledForBilling) {
        isEnabledForBilling = enabledForBilling;
    }

    public Boolean getMonthlyBillingEnable() {
        return isMonthlyBillingEnable;
    }

    public void setMonthlyBillingEnable(Boolean monthlyBillingEnable) {
        isMonthlyBillingEnable = monthlyBillingEnable;
    }

    /**
     * Returns null when the key was absent, so a bare if (getAccepted()) would throw
     * NullPointerException on such a response.
     */
    public Boolean getAccepted() {
        return isAccepted;
    }

    public void setAccepted(Boolean accepted) {
        isAccepted = accepted;
    }
    public Boolean getAgreementUpdated() {
        return isAgreementUpdated;
    }

    public void setAgreementUpdated(Boolean agreementUpdated) {
        isAgreementUpdated = agreementUpdated;
    }
    /**
     * The same null rule applies: on a payload without this key the flag reads as null, not false.
     */
    public Boolean getDeactivatedDueToNonPayment() {
        return isDeactivatedDueToNonPayment;
    }

    public void setDeactivatedDueToNonPayment(Boolean deactivatedDueToNonPayment) {
        isDeactivatedDueToNonPayment = deactivatedDueToNonPayment;
    }
    public Boolean getProductFeeVisibleToVendor() {
        return isProductFeeVisibleToVendor;
    }

    public void setProductFeeVisibleToVendor(Boolean productFeeVisibleToVendor) {
        isProductFeeVisibleToVendor = productFeeVisibleToVendor;
    }
    public Boolean getMarkOrderCompleteCheckedOnReportUpload() {
        return isMarkOrderCompleteCheckedOnReportUpload;
    }

    /**
     * The setter assigns the field directly and does no null check, so passing null restores the
     * "absent" state.
     */
    public void setMarkOrderCompleteCheckedOnReportUpload(Boolean markOrderCompleteCheckedOnReportUpload) {
        isMarkOrderCompleteCheckedOnReportUpload = markOrderCompleteCheckedOnReportUpload;
    }




}
