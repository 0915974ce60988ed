/*
 * Reply carrying the clients list; the list is null when the "clients" key is absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientListResponse {
    @SerializedName("clients") @Expose private List<Client> clients = null;

    public List<Client> getClients() { return clients; }
}
