/*
 * Gson model of an appraiser's first and last name; each is null when missing from the JSON.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Appraiser {
    @SerializedName("firstName") @Expose private String firstName;
    @SerializedName("lastName") @Expose private String lastName;

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
}
