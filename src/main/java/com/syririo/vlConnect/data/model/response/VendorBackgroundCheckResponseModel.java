/*
 * Gson model of background-check entries under "data", each with a status, creation time text, a
 * result, a document ID and a nested document holding its file name.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorBackgroundCheckResponseModel {
    /**
     * This is null, not an empty list, when the reply has no "data" key.
     */
    @SerializedName("data") @Expose private List<Datum> data = null;

    public List<Datum> getData() { return data; }

    public static class Datum {
        @SerializedName("status") @Expose private String status;
        /**
         * This is raw text; nothing here parses it into a date.
         */
        @SerializedName("createdOn") @Expose private String createdOn;
        /** "Clear" or "Consider". */
        @SerializedName("result") @Expose private String result;
        @SerializedName("documentId") @Expose private Integer documentId;
        /**
         * Gson fills this separately from documentId, so it can be null even when the ID is set;
         * check it before calling getFileName.
         */
        @SerializedName("document") @Expose private Document document;

        public String getStatus() { return status; }
        public String getCreatedOn() { return createdOn; }
        public String getResult() { return result; }
        public Integer getDocumentId() { return documentId; }
        public Document getDocument() { return document; }
    }

    public static class Document {
        @SerializedName("fileName") @Expose private String fileName;

        public String getFileName() { return fileName; }
    }
}
