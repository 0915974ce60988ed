/*
 * Gson model of a subscriber's insurance details: company, policy number, beneficiary, expiry text
 * and two coverage amounts.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The insurance fields of the subscriber record (Subscriber/GetByID). */
public class VendorCompanyInsuranceResponse {
    @SerializedName("insuranceCompanyName") @Expose private String insuranceCompanyName;
    @SerializedName("insurancePolicyNumber") @Expose private String insurancePolicyNumber;
    @SerializedName("insuranceBeneficiaryName") @Expose private String insuranceBeneficiaryName;
    /**
     * This is kept as a String, and no date parsing happens here.
     */
    @SerializedName("insuranceExpDate") @Expose private String insuranceExpDate;
    /**
     * This is a Double, so Double.toString prints 10000000 as "1.0E7"; use NumberFormat or
     * String.format for display, and expect null when the key is absent.
     */
    @SerializedName("insuranceCoverageAmount") @Expose private Double insuranceCoverageAmount;
    /**
     * This amount is independent of the total coverage; either one may be null without the other.
     */
    @SerializedName("insurancePerIncidentCoverageAmount") @Expose private Double insurancePerIncidentCoverageAmount;

    public String getInsuranceCompanyName() { return insuranceCompanyName; }
    public String getInsurancePolicyNumber() { return insurancePolicyNumber; }
    public String getInsuranceBeneficiaryName() { return insuranceBeneficiaryName; }
    public String getInsuranceExpDate() { return insuranceExpDate; }
    public Double getInsuranceCoverageAmount() { return insuranceCoverageAmount; }
    public Double getInsurancePerIncidentCoverageAmount() { return insurancePerIncidentCoverageAmount; }
}
