/*
 * Gson model of one state: a code and a name, each a String that is null when the JSON omits it.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {
    @SerializedName("stateCode") @Expose private String stateCode;
    @SerializedName("stateName") @Expose private String stateName;

    public String getStateCode() { return stateCode; }
    public String getStateName() { return stateName; }
}
