/*
 * Gson model of one contact on an order: name, contact type, email, three phone numbers and a
 * primary flag, all read-only after parsing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderContact {
    @SerializedName("firstName") @Expose private String firstName;
    @SerializedName("lastName") @Expose private String lastName;
    @SerializedName("contactTypeName") @Expose private String contactTypeName;
    @SerializedName("email") @Expose private String email;
    /**
     * Phone numbers are kept as Strings, so their formatting and any leading zeros arrive exactly
     * as the server sent them.
     */
    @SerializedName("cellPhone") @Expose private String cellPhone;
    @SerializedName("workPhone") @Expose private String workPhone;
    @SerializedName("homePhone") @Expose private String homePhone;
    /**
     * This flag is boxed, so it is null when the reply omits it, and unboxing it in a condition
     * would throw NullPointerException.
     */
    @SerializedName("isPrimary") @Expose private Boolean isPrimary;

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getContactTypeName() { return contactTypeName; }
    public String getEmail() { return email; }
    public String getCellPhone() { return cellPhone; }
    public String getWorkPhone() { return workPhone; }
    public String getHomePhone() { return homePhone; }
    public Boolean getIsPrimary() { return isPrimary; }
}
