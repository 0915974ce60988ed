/*
 * Gson model of an upload reply whose data sits under a single "rd" object.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Names and paths the server gave an uploaded file (and its XML, for UAD reports). */
public class UploadFileResponse {
    /**
     * This is null if the reply has no "rd" key, so check it before reading any name or path.
     */
    @SerializedName("rd") @Expose private Rd rd;

    public Rd getRd() { return rd; }

    public static class Rd {
        @SerializedName("uploadedFileName") @Expose private String uploadedFileName;
        @SerializedName("uploadedFilePath") @Expose private String uploadedFilePath;
        /**
         * The XML pair is null whenever the reply leaves those keys out, whether or not the main
         * file pair is set.
         */
        @SerializedName("uploadedXMLFileName") @Expose private String uploadedXMLFileName;
        @SerializedName("uploadedXMLFilePath") @Expose private String uploadedXMLFilePath;

        public String getUploadedFileName() { return uploadedFileName; }
        public String getUploadedFilePath() { return uploadedFilePath; }
        public String getUploadedXMLFileName() { return uploadedXMLFileName; }
        public String getUploadedXMLFilePath() { return uploadedXMLFilePath; }
    }
}
