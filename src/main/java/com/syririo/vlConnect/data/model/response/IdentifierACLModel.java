/*
 * Holds a fixed set of public boolean flags, each starting false, with an is/set accessor pair for
 * every one of them. It carries no logic: a flag reads true only after a caller sets it, either
 * through its setter or by writing the public field directly. Both routes change the same value,
 * so callers may mix them freely.
 */
package com.syririo.vlConnect.data.model.response;

/**
 * Has no constructor logic and no static state, so each new instance starts with all twenty-one
 * flags false, and a change to one instance never affects another.
 */
public class IdentifierACLModel {

    /**
     * The fields are public, so code may read or write them without the accessors. Renaming one
     * means updating its accessor pair and every direct field use.
     */
    public boolean acl_updateStatus = false;
    public boolean acl_setInspectionDate = false;
    public boolean acl_cancelInspection = false;
    public boolean acl_markInspectionDate = false;
    public boolean acl_uploadSupportingDocuments = false;
    public boolean acl_flagOrder = false;
    public boolean acl_addMessage = false;
    public boolean acl_downloadReport = false;
    public boolean acl_downloadSupportingDocument = false;
    public boolean acl_uploadReport = false;
    public boolean acl_pushToInspection = false;
    public boolean acl_calendarModule = false;
    public boolean acl_mapModule = false;
    public boolean acl_clientModule = false;
    public boolean acl_markMesgReadUnread = false;
    public boolean acl_clientProfileView = false;
    public boolean acl_vendorProfileView = false;
    public boolean acl_uploadPropertyPhotos = false;
    public boolean acl_editPaymentInfo = false;
    public boolean acl_editACHPaymentInfo = false;
    /**
     * This is the last flag. A new flag needs its own field plus an is/set pair to keep every
     * field covered by accessors, as all the current ones are.
     */
    public boolean acl_vendorModule = false;


    /**
     * Each getter returns its field unchanged and each setter overwrites it, with no validation
     * and no rule across flags, so setting one flag never changes another. The getters follow the
     * boolean "is" naming convention, so bean-style introspection sees properties named exactly
     * like the fields, for example acl_cancelInspection.
     */
    public boolean isAcl_cancelInspection() {
        return acl_cancelInspection;
    }

    public void setAcl_cancelInspection(boolean acl_cancelInspection) {
        this.acl_cancelInspection = acl_cancelInspection;
    }

    public boolean isAcl_vendorProfileView() {
        return acl_vendorProfileView;
    }

    public void setAcl_vendorProfileView(boolean acl_vendorProfileView) {
        this.acl_vendorProfileView = acl_vendorProfileView;
    }

    public boolean isAcl_editPaymentInfo() {
        return acl_editPaymentInfo;
    }

    public void setAcl_editPaymentInfo(boolean acl_editPaymentInfo) {
        this.acl_editPaymentInfo = acl_editPaymentInfo;
    }

    public boolean isAcl_uploadPropertyPhotos() {
        return acl_uploadPropertyPhotos;
    }

    public void setAcl_uploadPropertyPhotos(boolean acl_uploadPropertyPhotos) {
        this.acl_uploadPropertyPhotos = acl_uploadPropertyPhotos;
    }


    public boolean isAcl_clientProfileView() {
        return acl_clientProfileView;
    }

    public void setAcl_clientProfileView(boolean acl_clientProfileView) {
        this.acl_clientProfileView = acl_clientProfileView;
    }


    public boolean isAcl_markMesgReadUnread() {
        return acl_markMesgReadUnread;
    }

    public void setAcl_markMesgReadUnread(boolean acl_markMesgReadUnread) {
        this.acl_markMesgReadUnread = acl_markMesgReadUnread;
    }

    public boolean isAcl_calendarModule() {
        return acl_calendarModule;
    }

    public void setAcl_calendarModule(boolean acl_calendarModule) {
        this.acl_calendarModule = acl_calendarModule;
    }

    public boolean isAcl_mapModule() {
        return acl_mapModule;
    }

    public void setAcl_mapModule(boolean acl_mapModule) {
        this.acl_mapModule = acl_mapModule;
    }

    public boolean isAcl_clientModule() {
        return acl_clientModule;
    }

    public void setAcl_clientModule(boolean acl_clientModule) {
        this.acl_clientModule = acl_clientModule;
    }

    public boolean isAcl_vendorModule() {
        return acl_vendorModule;
    }

    public void setAcl_vendorModule(boolean acl_vendorModule) {
        this.acl_vendorModule = acl_vendorModule;
    }

    public boolean isAcl_pushToInspection() {
        return acl_pushToInspection;
    }

    public void setAcl_pushToInspection(boolean acl_pushToInspection) {
        this.acl_pushToInspection = acl_pushToInspection;
    }

    public boolean isAcl_uploadReport() {
        return acl_uploadReport;
    }

    public void setAcl_uploadReport(boolean acl_uploadReport) {
        this.acl_uploadReport = acl_uploadReport;
    }

    public boolean isAcl_updateStatus() {
        return acl_updateStatus;
    }

    public void setAcl_updateStatus(boolean acl_updateStatus) {
        this.acl_updateStatus = acl_updateStatus;
    }

    public boolean isAcl_setInspectionDate() {
        return acl_setInspectionDate;
    }

    public void setAcl_setInspectionDate(boolean acl_setInspectionDate) {
        this.acl_setInspectionDate = acl_setInspectionDate;
    }

    public boolean isAcl_markInspectionDate() {
        return acl_markInspectionDate;
    }

    public void setAcl_markInspectionDate(boolean acl_markInspectionDate) {
        this.acl_markInspectionDate = acl_markInspectionDate;
    }

    public boolean isAcl_uploadSupportingDocuments() {
        return acl_uploadSupportingDocuments;
    }

    public void setAcl_uploadSupportingDocuments(boolean acl_uploadSupportingDocuments) {
        this.acl_uploadSupportingDocuments = acl_uploadSupportingDocuments;
    }

    public boolean isAcl_flagOrder() {
        return acl_flagOrder;
    }

    public void setAcl_flagOrder(boolean acl_flagOrder) {
        this.acl_flagOrder = acl_flagOrder;
    }

    public boolean isAcl_addMessage() {
        return acl_addMessage;
    }

    public void setAcl_addMessage(boolean acl_addMessage) {
        this.acl_addMessage = acl_addMessage;
    }

    public boolean isAcl_downloadReport() {
        return acl_downloadReport;
    }

    public void setAcl_downloadReport(boolean acl_downloadReport) {
        this.acl_downloadReport = acl_downloadReport;
    }

    public boolean isAcl_downloadSupportingDocument() {
        return acl_downloadSupportingDocument;
    }

    public void setAcl_downloadSupportingDocument(boolean acl_downloadSupportingDocument) {
        this.acl_downloadSupportingDocument = acl_downloadSupportingDocument;
    }

    /**
     * The accessor pairs appear in a different order from the field declarations, so finding a
     * flag's accessors means searching by name rather than by position.
     */
    public boolean isAcl_editACHPaymentInfo() {
        return acl_editACHPaymentInfo;
    }

    public void setAcl_editACHPaymentInfo(boolean acl_editACHPaymentInfo) {
        this.acl_editACHPaymentInfo = acl_editACHPaymentInfo;
    }
}
