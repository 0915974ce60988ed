/*
 * Gson wrapper for the "states" array of State; getStates gives null, not an empty list, if the
 * key is absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateData {
    @SerializedName("states") @Expose private List<State> states = null;

    public List<State> getStates() { return states; }
}
