/*
 * Reply whose informations object carries an amount due as a Double; both the object and the
 * amount are null when absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralResponse {
    @SerializedName("informations") @Expose private Informations informations;

    public Informations getInformations() { return informations; }

    public static class Informations {
        @SerializedName("amountDue") @Expose private Double amountDue;

        public Double getAmountDue() { return amountDue; }
    }
}
