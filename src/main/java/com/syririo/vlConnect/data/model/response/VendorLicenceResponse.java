/*
 * Holds the parsed JSON body listing a vendor's licenses. Gson fills vendorLicenses from that key
 * and builds one VendorLicense per array element, mapping each field by its @SerializedName
 * string. The classes only carry data; accessors return and replace field values as stored, with
 * no checks or conversion. Absent or null JSON keys leave null fields, the Object-typed fields
 * take whatever shape the JSON value has, and date-like values stay as unparsed strings.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorLicenceResponse {

    @SerializedName("vendorLicenses")
    @Expose
    private List<VendorLicense> vendorLicenses = null;

    public List<VendorLicense> getVendorLicenses() {
        return vendorLicenses;
    }

    public void setVendorLicenses(List<VendorLicense> vendorLicenses) {
        this.vendorLicenses = vendorLicenses;
    }

    public class VendorLicense {

        @SerializedName("vendorLicenseID")
        @Expose
        private Integer vendorLicenseID;

        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        @SerializedName("vendorDocumentID")
        @Expose
        private Object vendorDocumentID;
        @SerializedName("certificationTypeID")
        @Expose
        private Integer certificationTypeID;
        /**
         * Also Object: a JSON string gives String, an object gives a map and null gives null, so
         * check the runtime type before use.
         */
        @SerializedName("vendorDocumentName")
        @Expose
        private Object vendorDocumentName;
        @SerializedName("licenseNumber")
        @Expose
        private String licenseNumber;
        @SerializedName("stateCode")
        @Expose
        private String stateCode;
        /**
         * Kept as the raw text received. Any expiry check has to parse it first, and nothing in
         * this class fixes or checks its format.
         */
        @SerializedName("expiryDate")
        @Expose
        private String expiryDate;
        @SerializedName("effectiveDate")
        @Expose
        private String effectiveDate;
        @SerializedName("issueDate")
        @Expose
        private String issueDate;
        @SerializedName("isFHACertified")
        @Expose
        private Boolean isFHACertified;
        @SerializedName("isVACertified")
        @Expose
        private Boolean isVACertified;
        @SerializedName("isASCVerified")
        @Expose
        private Boolean isASCVerified;
        /**
         * A String, not a number, so the value is neither checked nor converted and holds whatever
         * text the JSON carries.
         */
        @SerializedName("yearLicensed")
        @Expose
        private String yearLicensed;
        @SerializedName("lastVerifiedOn")
        @Expose
        private String lastVerifiedOn;
        /**
         * Boolean wrapper: null when absent, and unboxing it in a condition throws
         * NullPointerException. Boolean.TRUE.equals(getIsActive()) treats null as false.
         */
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("isInvalidIdentity")
        @Expose
        private Boolean isInvalidIdentity;
        @SerializedName("isDocumentShared")
        @Expose
        private Boolean isDocumentShared;

        public Integer getVendorLicenseID() {
            return vendorLicenseID;
        }

        public void setVendorLicenseID(Integer vendorLicenseID) {
            this.vendorLicenseID = vendorLicenseID;
        }

        public Integer getVendorID() {
            return vendorID;
        }

        public void setVendorID(Integer vendorID) {
            this.vendorID = vendorID;
        }

        /**
         * Returns the value as Gson built it, so its type varies with the JSON; see the field for
         * the possible shapes.
         */
        public Object getVendorDocumentID() {
            return vendorDocumentID;
        }

        public void setVendorDocumentID(Object vendorDocumentID) {
            this.vendorDocumentID = vendorDocumentID;
        }

        public Integer getCertificationTypeID() {
            return certificationTypeID;
        }

        public void setCertificationTypeID(Integer certificationTypeID) {
            this.certificationTypeID = certificationTypeID;
        }

        public Object getVendorDocumentName() {
            return vendorDocumentName;
        }

        public void setVendorDocumentName(Object vendorDocumentName) {
            this.vendorDocumentName = vendorDocumentName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public Boolean getIsFHACertified() {
            return isFHACertified;
        }

        public void setIsFHACertified(Boolean isFHACertified) {
            this.isFHACertified = isFHACertified;
        }

        public Boolean getIsVACertified() {
            return isVACertified;
        }

        public void setIsVACertified(Boolean isVACertified) {
            this.isVACertified = isVACertified;
        }

        public Boolean getIsASCVerified() {
            return isASCVerified;
        }

        public void setIsASCVerified(Boolean isASCVerified) {
            this.isASCVerified = isASCVerified;
        }

        public String getYearLicensed() {
            return yearLicensed;
        }

        public void setYearLicensed(String yearLicensed) {
            this.yearLicensed = yearLicensed;
        }

        public String getLastVerifiedOn() {
            return lastVerifiedOn;
        }

        public void setLastVerifiedOn(String lastVerifiedOn) {
            this.lastVerifiedOn = lastVerifiedOn;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Boolean getIsInvalidIdentity() {
            return isInvalidIdentity;
        }

        public void setIsInvalidIdentity(Boolean isInvalidIdentity) {
            this.isInvalidIdentity = isInvalidIdentity;
        }

        public Boolean getIsDocumentShared() {
            return isDocumentShared;
        }

        public void setIsDocumentShared(Boolean isDocumentShared) {
            this.isDocumentShared = isDocumentShared;
        }

    }
}
