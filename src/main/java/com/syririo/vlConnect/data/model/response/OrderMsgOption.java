/*
 * Gson model of a two-field reply, a numeric code and a message string, each left null when the
 * JSON omits it.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderMsgOption {
    @SerializedName("code") @Expose private Integer code;
    @SerializedName("message") @Expose private String message;

    public Integer getCode() { return code; }
    public String getMessage() { return message; }
}
