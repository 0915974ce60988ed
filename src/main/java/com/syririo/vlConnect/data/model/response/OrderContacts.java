/*
 * Wraps the list under the JSON key "orderContacts"; the list stays null when that key is absent
 * or null, and is empty for an empty array.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderContacts {

        @SerializedName("orderContacts")
        @Expose
        private List<OrderContact> orderContacts = null;

        public List<OrderContact> getOrderContacts() {
            return orderContacts;
        }

        public void setOrderContacts(List<OrderContact> orderContacts) {
            this.orderContacts = orderContacts;
        }

}
