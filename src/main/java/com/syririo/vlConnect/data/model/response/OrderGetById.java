/*
 * Maps a JSON response onto plain Java objects through Gson, with each annotated field taking the
 * value of the JSON key named in its @SerializedName. OrderGetById nests the order details, the
 * client, five person entries of one shared Appraisers type, product and vendor lists, dates and
 * an untyped contacts list. The nested types are non-static inner classes, so each instance is
 * tied to an enclosing OrderGetById. Getters return stored references and setters replace them, so
 * no call order matters beyond reading after parsing. Missing keys leave reference fields null and
 * primitive fields at zero; only Appraisers.setDataType and the Integer overload of Product.setFee
 * do more than store a value.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderGetById implements Serializable {


    /**
     * Stays null when the response has no "orderDetails" key or sends JSON null, so callers must
     * check it before reading nested values such as getOrderID().
     */
    @SerializedName("orderDetails")
    @Expose
    private OrderDetails orderDetails;

    @SerializedName("client")
    @Expose
    private Client client;

    /**
     * Read from the JSON key "appraiser". Its accessors are named getAppraisers and setAppraisers,
     * but Gson binds through the field, so the plural accessor names have no effect on parsing.
     */
    @SerializedName("appraiser")
    @Expose
    private Appraisers appraiser;


    /**
     * The inspector, reviewer, supervisor and report writer fields reuse the Appraisers type, so
     * the JSON object under each of these five keys is read with the same annotated fields. Any
     * role may be null independently of the others.
     */
    @SerializedName("inspector")
    @Expose
    private Appraisers inspector;
    @SerializedName("reviewer")
    @Expose
    private Appraisers reviewer;

    @SerializedName("supervisor")
    @Expose
    private Appraisers supervisor;

    @SerializedName("reportWriter")
    @Expose
    private Appraisers reportWriter;

    /**
     * The explicit null initializer means an absent "products" key yields null, not an empty list,
     * whether or not the constructor runs during parsing. Loops over getProducts() therefore need
     * a null guard.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;
    /**
     * Filled from the JSON array "listAssignedVendors" in array order, so index 0 is the first
     * vendor the response listed. Nothing here ties these entries to the single-person role fields
     * above.
     */
    @SerializedName("listAssignedVendors")
    @Expose
    private List<ListAssignedVendors> listAssignedVendors = null;

    @SerializedName("orderDates")
    @Expose
    private OrderDates orderDates;
    /**
     * Declared as List<Object>, so Gson has no element type to target. Each JSON object element
     * becomes a Gson LinkedTreeMap, numbers become Double and strings stay String, so callers must
     * inspect or cast each element.
     */
    @SerializedName("contacts")
    @Expose
    private List<Object> contacts = null;

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /**
     * Returns the value parsed from the "appraiser" key, which is the same field the setter below
     * replaces.
     */
    public Appraisers getAppraisers() {
        return appraiser;
    }

    public void setAppraisers(Appraisers appraiser) {
        this.appraiser = appraiser;
    }

    //  getter setters inspector
    public Appraisers getInspector() {
        return inspector;
    }

    public void setInspector(Appraisers inspector) {
        this.inspector = inspector;
    }

    public Appraisers getReviewer() {
        return reviewer;
    }

    public void setReviewer(Appraisers reviewer) {
        this.reviewer = reviewer;
    }

    public Appraisers getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(Appraisers supervisor) {
        this.supervisor = supervisor;
    }

    public Appraisers getReportWriter() {
        return reportWriter;
    }

    public void setReportWriter(Appraisers reportWriter) {
        this.reportWriter = reportWriter;
    }


    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this response. The result is null when the key was missing.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<ListAssignedVendors> getListAssignedVendors() {
        return listAssignedVendors;
    }

    public void setListAssignedVendors(List<ListAssignedVendors> listAssignedVendors) {
        this.listAssignedVendors = listAssignedVendors;
    }

    public OrderDates getOrderDates() {
        return orderDates;
    }

    public void setOrderDates(OrderDates orderDates) {
        this.orderDates = orderDates;
    }

    /**
     * Elements are untyped, so a JSON number 5 comes back as the Double 5.0, not as an Integer.
     */
    public List<Object> getContacts() {
        return contacts;
    }

    public void setContacts(List<Object> contacts) {
        this.contacts = contacts;
    }


    /**
     * Person record shared by five roles of the order. As a non-static inner class, a hand-built
     * instance needs an enclosing object, written as response.new Appraisers(). firstName and
     * lastName have getters only, so their values come solely from parsing, while email, phones
     * and fee can be overwritten later.
     */
    public class Appraisers implements Serializable {
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("lastName")
        @Expose
        private String lastName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("cellPhone")
        @Expose
        private String cellPhone;

        @SerializedName("workPhone")
        @Expose
        private String workPhone;

        /**
         * Kept as the raw JSON string, unlike the numeric vendorFee in ListAssignedVendors. Any
         * arithmetic must first parse it and handle null or non-numeric text.
         */
        @SerializedName("fee")
        @Expose
        private String fee;

        private int dataType;


        /**
         * No setter exists for firstName or lastName, so both stay null unless the parser fills
         * them.
         */
        public String getFirstName() {
            return firstName;
        }


        public String getLastName() {
            return lastName;
        }


        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }


        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        /**
         * Returns this instead of void so the call can be chained inside another expression, as in
         * list.add(person.setDataType(2)), tagging an entry in the same statement that uses it.
         */
        public Appraisers setDataType(int dataType) {
            this.dataType = dataType;
            return this;
        }

        /**
         * Returns 0 for any entry whose setDataType was never called, so an unset entry cannot be
         * told apart from an explicit setDataType(0).
         */
        public int getDataType() {
            return dataType;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        public void setWorkPhone(String workPhone) {
            this.workPhone = workPhone;
        }
    }


    /**
     * Flat record of the order's identifiers, property address, status, type, fees and switches.
     * Every field is boxed (Integer, Float, Double, Boolean) or a String, so each is null when its
     * key is absent. Unboxing a null into a primitive throws NullPointerException.
     */
    public class OrderDetails implements Serializable {

        @SerializedName("aciSkyDeliveryURL")
        @Expose
        private String aciSkyDeliveryURL;
        @SerializedName("aciInspectionID")
        @Expose
        private String aciInspectionID;

        /**
         * Numeric id from "orderID". The orderNumber and clientOrderNumber below are separate
         * String keys, and nothing here derives one from another.
         */
        @SerializedName("orderID")
        @Expose
        private Integer orderID;
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        @SerializedName("clientOrderNumber")
        @Expose
        private String clientOrderNumber;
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
        @SerializedName("propertyLegalDescription")
        @Expose
        private String propertyLegalDescription;
        /**
         * Latitude and longitude are Float, which holds about seven significant decimal digits. A
         * value like 40.712776 is therefore kept to roughly five decimal places.
         */
        @SerializedName("propertyAddressLatitude")
        @Expose
        private Float propertyAddressLatitude;
        @SerializedName("propertyAddressLongitude")
        @Expose
        private Float propertyAddressLongitude;
        @SerializedName("loanNumber")
        @Expose
        private String loanNumber;
        /**
         * Master and subscriber status ids come from separate keys. The subscriber status also
         * arrives with its own name and display-name strings, so showing it needs no lookup in
         * this class.
         */
        @SerializedName("masterOrderStatusID")
        @Expose
        private Integer masterOrderStatusID;
        @SerializedName("subscriberOrderStatusID")
        @Expose
        private Integer subscriberOrderStatusID;
        @SerializedName("subscriberOrderStatusName")
        @Expose
        private String subscriberOrderStatusName;
        @SerializedName("subscriberOrderStatusDisplayName")
        @Expose
        private String subscriberOrderStatusDisplayName;
        @SerializedName("orderTypeID")
        @Expose
        private Integer orderTypeID;
        @SerializedName("orderTypeName")
        @Expose
        private String orderTypeName;
        @SerializedName("propertyTypeID")
        @Expose
        private Integer propertyTypeID;
        @SerializedName("propertyTypeName")
        @Expose
        private String propertyTypeName;
        @SerializedName("subscriberID")
        @Expose
        private Integer subscriberID;
        @SerializedName("subscriberTransactionTypeID")
        @Expose
        private Integer subscriberTransactionTypeID;
        @SerializedName("subscriberTransactionTypeName")
        @Expose
        private String subscriberTransactionTypeName;
        /**
         * Text, not a number. It can be combined with the Double fees below only after parsing it.
         */
        @SerializedName("totalFee")
        @Expose
        private String totalFee;
        @SerializedName("createdBy")
        @Expose
        private String createdBy;
        @SerializedName("lastModifiedBy")
        @Expose
        private String lastModifiedBy;
        /**
         * The Boolean fields from here on are tri-state: true, false, or null when the key is
         * missing. Test them with Boolean.TRUE.equals(...) instead of unboxing.
         */
        @SerializedName("flag")
        @Expose
        private Boolean flag;
        @SerializedName("isRush")
        @Expose
        private Boolean isRush;
        @SerializedName("isIntegrationOrder")
        @Expose
        private Boolean isIntegrationOrder;
        @SerializedName("isActive")
        @Expose
        private Boolean isActive;
        @SerializedName("isRevisionRequested")
        @Expose
        private Boolean isRevisionRequested;
        @SerializedName("uadReportNeeded")
        @Expose
        private Boolean uadReportNeeded;
        @SerializedName("isActiveIntegrationOrder")
        @Expose
        private Boolean isActiveIntegrationOrder;
        @SerializedName("isCrossCheckEnable")
        @Expose
        private Boolean isCrossCheckEnable;
        @SerializedName("isENVRequired")
        @Expose
        private Boolean isENVRequired;
        @SerializedName("isPDFRequired")
        @Expose
        private Boolean isPDFRequired;
        @SerializedName("isOrderAcceptedWithConditionsState")
        @Expose
        private Boolean isOrderAcceptedWithConditionsState;
        @SerializedName("isChargeableOnCreation")
        @Expose
        private Boolean isChargeableOnCreation;

        @SerializedName("isConditionalAcceptance")
        @Expose
        private Boolean isConditionalAcceptance;

        @SerializedName("isAgreementUpdated")
        @Expose
        private Boolean isAgreementUpdated;

        @SerializedName("clientAgreement")
        @Expose
        private String clientAgreement;
        @SerializedName("isTempState")
        @Expose
        private Boolean isTempState;
        @SerializedName("isTechFeeSharedByConnect")
        @Expose
        private Boolean isTechFeeSharedByConnect;

        /**
         * Read from the JSON key "technologyFee", although the field and its accessors say
         * clientTechFee. A search for either name alone misses the other.
         */
        @SerializedName("technologyFee")
        @Expose
        private Double clientTechFee;

        /**
         * Read from the JSON key "vlConnectSubscriberProductFee", while the field and its
         * accessors use the shorter vlConnectFee.
         */
        @SerializedName("vlConnectSubscriberProductFee")
        @Expose
        private Double vlConnectFee;

        /**
         * Despite the is prefix, this is a String holding whatever text the response sends.
         * Callers compare it as text instead of treating it as a Boolean.
         */
        @SerializedName("isPDCSupportEnable")
        @Expose
        private String isPDCSupportEnable;

        @SerializedName("isInspectionDateRequired")
        @Expose
        private Boolean isInspectionDateRequired;

        @SerializedName("isEligibleForReassignment")
        @Expose
        private Boolean isEligibleForReassignment;

        /**
         * Null when the key is absent, so a caller deriving a size limit from it needs its own
         * fallback before doing arithmetic.
         */
        @SerializedName("fileSizeLimitInMB")
        @Expose
        private Double fileSizeLimitInMB;

        public Double getFileSizeLimitInMB() {
            return fileSizeLimitInMB;
        }

        public void setFileSizeLimitInMB(Double fileSizeLimitInMB) {
            this.fileSizeLimitInMB = fileSizeLimitInMB;
        }

        /**
         * Some accessors drop the is prefix, as here for isEligibleForReassignment, while others
         * such as getIsRush keep it. Gson ignores accessors, so both styles read the same way from
         * JSON.
         */
        public Boolean getEligibleForReassignment() {
            return isEligibleForReassignment;
        }

        public void setEligibleForReassignment(Boolean eligibleForReassignment) {
            isEligibleForReassignment = eligibleForReassignment;
        }

        public Boolean getInspectionDateRequired() {
            return isInspectionDateRequired;
        }

        public void setInspectionDateRequired(Boolean inspectionDateRequired) {
            isInspectionDateRequired = inspectionDateRequired;
        }

        public Double getVlConnectFee() {
            return vlConnectFee;
        }

        public void setVlConnectFee(Double vlConnectFee) {
            this.vlConnectFee = vlConnectFee;
        }

        /**
         * Returns the value parsed from "technologyFee", or null if that key was absent.
         */
        public Double getClientTechFee() {
            return clientTechFee;
        }

        public void setClientTechFee(Double clientTechFee) {
            this.clientTechFee = clientTechFee;
        }

        public Boolean getTechFeeSharedByConnect() {
            return isTechFeeSharedByConnect;
        }

        public void setTechFeeSharedByConnect(Boolean techFeeSharedByConnect) {
            isTechFeeSharedByConnect = techFeeSharedByConnect;
        }

        public Boolean getTempState() {
            return isTempState;
        }

        public void setTempState(Boolean tempState) {
            isTempState = tempState;
        }

        public String getClientAgreement() {
            return clientAgreement;
        }

        public void setClientAgreement(String clientAgreement) {
            this.clientAgreement = clientAgreement;
        }

        public Boolean getAgreementUpdated() {
            return isAgreementUpdated;
        }

        public void setAgreementUpdated(Boolean agreementUpdated) {
            isAgreementUpdated = agreementUpdated;
        }

        public Boolean getConditionalAcceptance() {
            return isConditionalAcceptance;
        }

        public void setConditionalAcceptance(Boolean conditionalAcceptance) {
            isConditionalAcceptance = conditionalAcceptance;
        }

        /**
         * Returns text, so callers need a string comparison against the expected value rather than
         * a Boolean test.
         */
        public String getIsPDCSupportEnable() {
            return isPDCSupportEnable;
        }

        public void setIsPDCSupportEnable(String isPDCSupportEnable) {
            this.isPDCSupportEnable = isPDCSupportEnable;
        }

        public String getAciInspectionID() {
            return aciInspectionID;
        }

        public void setAciInspectionID(String aciInspectionID) {
            this.aciInspectionID = aciInspectionID;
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

        public String getClientOrderNumber() {
            return clientOrderNumber;
        }

        public void setClientOrderNumber(String clientOrderNumber) {
            this.clientOrderNumber = clientOrderNumber;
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

        public String getPropertyLegalDescription() {
            return propertyLegalDescription;
        }

        public void setPropertyLegalDescription(String propertyLegalDescription) {
            this.propertyLegalDescription = propertyLegalDescription;
        }

        public Float getPropertyAddressLatitude() {
            return propertyAddressLatitude;
        }

        public void setPropertyAddressLatitude(Float propertyAddressLatitude) {
            this.propertyAddressLatitude = propertyAddressLatitude;
        }

        public Float getPropertyAddressLongitude() {
            return propertyAddressLongitude;
        }

        public void setPropertyAddressLongitude(Float propertyAddressLongitude) {
            this.propertyAddressLongitude = propertyAddressLongitude;
        }

        public String getLoanNumber() {
            return loanNumber;
        }

        public void setLoanNumber(String loanNumber) {
            this.loanNumber = loanNumber;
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

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public Integer getPropertyTypeID() {
            return propertyTypeID;
        }

        public void setPropertyTypeID(Integer propertyTypeID) {
            this.propertyTypeID = propertyTypeID;
        }

        public String getPropertyTypeName() {
            return propertyTypeName;
        }

        public void setPropertyTypeName(String propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        public Integer getSubscriberID() {
            return subscriberID;
        }

        public void setSubscriberID(Integer subscriberID) {
            this.subscriberID = subscriberID;
        }

        public Integer getSubscriberTransactionTypeID() {
            return subscriberTransactionTypeID;
        }

        public void setSubscriberTransactionTypeID(Integer subscriberTransactionTypeID) {
            this.subscriberTransactionTypeID = subscriberTransactionTypeID;
        }

        public String getSubscriberTransactionTypeName() {
            return subscriberTransactionTypeName;
        }

        public void setSubscriberTransactionTypeName(String subscriberTransactionTypeName) {
            this.subscriberTransactionTypeName = subscriberTransactionTypeName;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public Boolean getFlag() {
            return flag;
        }

        public void setFlag(Boolean flag) {
            this.flag = flag;
        }

        /**
         * A bare unboxing test such as if (getIsRush()) throws NullPointerException when "isRush"
         * was absent. Boolean.TRUE.equals(getIsRush()) treats an absent value as false.
         */
        public Boolean getIsRush() {
            return isRush;
        }

        public void setIsRush(Boolean isRush) {
            this.isRush = isRush;
        }

        public Boolean getIsIntegrationOrder() {
            return isIntegrationOrder;
        }

        public void setIsIntegrationOrder(Boolean isIntegrationOrder) {
            this.isIntegrationOrder = isIntegrationOrder;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public Boolean getIsRevisionRequested() {
            return isRevisionRequested;
        }

        public void setIsRevisionRequested(Boolean isRevisionRequested) {
            this.isRevisionRequested = isRevisionRequested;
        }

        public Boolean getUadReportNeeded() {
            return uadReportNeeded;
        }

        public void setUadReportNeeded(Boolean uadReportNeeded) {
            this.uadReportNeeded = uadReportNeeded;
        }

        /**
         * Backs the key "isActiveIntegrationOrder", which is separate from the
         * "isIntegrationOrder" read by getIsIntegrationOrder. The two are parsed independently and
         * may disagree.
         */
        public Boolean getActiveIntegrationOrder() {
            return isActiveIntegrationOrder;
        }

        public void setActiveIntegrationOrder(Boolean activeIntegrationOrder) {
            isActiveIntegrationOrder = activeIntegrationOrder;
        }

        public Boolean getCrossCheckEnable() {
            return isCrossCheckEnable;
        }

        public void setCrossCheckEnable(Boolean crossCheckEnable) {
            isCrossCheckEnable = crossCheckEnable;
        }

        public String getAciSkyDeliveryURL() {
            return aciSkyDeliveryURL;
        }

        public void setAciSkyDeliveryURL(String aciSkyDeliveryURL) {
            this.aciSkyDeliveryURL = aciSkyDeliveryURL;
        }

        public Boolean getPDFRequired() {
            return isPDFRequired;
        }

        public void setPDFRequired(Boolean PDFRequired) {
            isPDFRequired = PDFRequired;
        }

        public Boolean getOrderAcceptedWithConditionsState() {
            return isOrderAcceptedWithConditionsState;
        }

        public void setOrderAcceptedWithConditionsState(Boolean orderAcceptedWithConditionsState) {
            isOrderAcceptedWithConditionsState = orderAcceptedWithConditionsState;
        }

        public Boolean getENVRequired() {
            return isENVRequired;
        }

        public void setENVRequired(Boolean ENVRequired) {
            isENVRequired = ENVRequired;
        }

        public Boolean getChargeableOnCreation() {
            return isChargeableOnCreation;
        }

        public void setChargeableOnCreation(Boolean chargeableOnCreation) {
            isChargeableOnCreation = chargeableOnCreation;
        }


    }


    /**
     * Client name and address block. Like the other inner classes, it is created by Gson or
     * through an enclosing OrderGetById instance.
     */
    public class Client implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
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
        /**
         * The client's only numeric field, which is null when missing, like every boxed field in
         * this response.
         */
        @SerializedName("clientMasterID")
        @Expose
        private Integer clientMasterID;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public Integer getClientMasterID() {
            return clientMasterID;
        }

        public void setClientMasterID(Integer clientMasterID) {
            this.clientMasterID = clientMasterID;
        }

    }


    /**
     * One element of the vendor array. Unlike Appraisers, each entry carries its own role id and
     * role name, its order id and a numeric fee. The role is read from vendorRoleID or
     * vendorRoleName, not from which outer field holds the entry.
     */
    public class ListAssignedVendors implements Serializable {

        @SerializedName("orderAssignmentMappingID")
        @Expose
        private Integer orderAssignmentMappingID;
        /**
         * Parsed separately from OrderDetails.orderID, and nothing here checks that the two match.
         */
        @SerializedName("orderID")
        @Expose
        private Integer orderID;
        @SerializedName("vendorRoleName")
        @Expose
        private String vendorRoleName;
        @SerializedName("vendorID")
        @Expose
        private Integer vendorID;
        @SerializedName("vendorFirstName")
        @Expose
        private String vendorFirstName;

        @SerializedName("vendorRoleID")
        @Expose
        private Integer vendorRoleID;
        @SerializedName("vendorLastName")
        @Expose
        private String vendorLastName;
        @SerializedName("vendorCellPhone")
        @Expose
        private String vendorCellPhone;
        @SerializedName("vendorEmail")
        @Expose
        private String vendorEmail;
        /**
         * A Double, so it can be summed directly, unlike Appraisers.fee, which stays a String.
         */
        @SerializedName("vendorFee")
        @Expose
        private Double vendorFee;
        @SerializedName("vendorWorkPhone")
        @Expose
        private String vendorWorkPhone;
        /**
         * Null when the key is absent. Several entries may be true, or none at all, since nothing
         * here enforces a single primary vendor.
         */
        @SerializedName("isPrimary")
        @Expose
        private Boolean isPrimary;

        public Integer getOrderID() {
            return orderID;
        }

        public void setOrderID(Integer orderID) {
            this.orderID = orderID;
        }

        public Integer getOrderAssignmentMappingID() {
            return orderAssignmentMappingID;
        }

        public void setOrderAssignmentMappingID(Integer orderAssignmentMappingID) {
            this.orderAssignmentMappingID = orderAssignmentMappingID;
        }

        public String getVendorRoleName() {
            return vendorRoleName;
        }

        public void setVendorRoleName(String vendorRoleName) {
            this.vendorRoleName = vendorRoleName;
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

        public Integer getVendorRoleID() {
            return vendorRoleID;
        }

        public void setVendorRoleID(Integer vendorRoleID) {
            this.vendorRoleID = vendorRoleID;
        }

        public String getVendorLastName() {
            return vendorLastName;
        }

        public void setVendorLastName(String vendorLastName) {
            this.vendorLastName = vendorLastName;
        }

        public String getVendorCellPhone() {
            return vendorCellPhone;
        }

        public void setVendorCellPhone(String vendorCellPhone) {
            this.vendorCellPhone = vendorCellPhone;
        }

        public String getVendorEmail() {
            return vendorEmail;
        }

        public void setVendorEmail(String vendorEmail) {
            this.vendorEmail = vendorEmail;
        }

        public Double getVendorFee() {
            return vendorFee;
        }

        public void setVendorFee(Double vendorFee) {
            this.vendorFee = vendorFee;
        }

        public String getVendorWorkPhone() {
            return vendorWorkPhone;
        }

        public void setVendorWorkPhone(String vendorWorkPhone) {
            this.vendorWorkPhone = vendorWorkPhone;
        }

        public Boolean getIsPrimary() {
            return isPrimary;
        }

        public void setIsPrimary(Boolean isPrimary) {
            this.isPrimary = isPrimary;
        }


    }


    /**
     * Order dates kept exactly as the JSON strings sent. No parsing or time zone handling happens
     * here, so callers choose the format when converting.
     */
    public class OrderDates implements Serializable {
        @SerializedName("orderDueDate")
        @Expose
        private String orderDueDate;

        @SerializedName("inspectionDate")
        @Expose
        private String inspectionDate;

        @SerializedName("inspectedDate")
        @Expose
        private String inspectedDate;

        @SerializedName("completedDate")
        @Expose
        private String completedDate;

        @SerializedName("createdOn")
        @Expose
        private String createdOn;

        public String getOrderDueDate() {
            return orderDueDate;
        }

        public void setOrderDueDate(String orderDueDate) {
            this.orderDueDate = orderDueDate;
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

        /**
         * completedDate has a getter but no setter, so it holds only the parsed value.
         */
        public String getCompletedDate() {
            return completedDate;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }
    }

    /**
     * One product line on the order, read as an element of the products list.
     */
    public class Product implements Serializable {

        @SerializedName("masterProductID")
        @Expose
        private Integer masterProductID;
        /**
         * productId and masterProductID come from two different keys and are kept as separate
         * values, and nothing here relates them.
         */
        @SerializedName("productId")
        @Expose
        private Integer productId;
        /**
         * A primitive float, so an absent "fee" or a JSON null leaves 0.0f, the same as a real
         * zero fee, because Gson does not assign null to a primitive field.
         */
        @SerializedName("fee")
        @Expose
        private float fee;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Same key name as OrderDetails.uadReportNeeded but parsed per product, so the order-level
         * and product-level values can differ.
         */
        @SerializedName("uadReportNeeded")
        @Expose
        private Boolean uadReportNeeded;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns 0.0f when the fee was missing, never null.
         */
        public float getFee() {
            return fee;
        }

        /**
         * Unboxes and then widens to float, so a null argument throws NullPointerException. Values
         * above 16777216 may round: 16777217 is stored as 16777216.0f.
         */
        public void setFee(Integer fee) {
            this.fee = fee;
        }

        public Boolean getUadReportNeeded() {
            return uadReportNeeded;
        }

        public void setUadReportNeeded(Boolean uadReportNeeded) {
            this.uadReportNeeded = uadReportNeeded;
        }

        /**
         * An int literal such as setFee(5) resolves here, not to the Integer overload, because
         * Java prefers widening int to float over boxing to Integer. The Integer overload is
         * chosen only for an argument already typed Integer.
         */
        public void setFee(float fee) {
            this.fee = fee;
        }

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public Integer getMasterProductID() {
            return masterProductID;
        }

        public void setMasterProductID(Integer masterProductID) {
            this.masterProductID = masterProductID;
        }

    }

}
