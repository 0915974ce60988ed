/*
 * Gson model of the engagement instructions reply: a top-level message, plus a nested informations
 * object whose one field carries the instructions as HTML.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EngagementInstructionsModel {
    @SerializedName("message") @Expose private String message;
    @SerializedName("informations") @Expose private Informations informations;

    public String getMessage() { return message; }
    public Informations getInformations() { return informations; }

    /**
     * Static nested, so Gson can build it without an outer instance.
     */
    public static class Informations {
        /** HTML. */
        @SerializedName("engagementInstructions") @Expose private String engagementInstructions;

        public String getEngagementInstructions() { return engagementInstructions; }
    }
}
