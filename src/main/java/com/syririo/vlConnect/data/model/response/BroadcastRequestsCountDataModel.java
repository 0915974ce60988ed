/*
 * Maps a JSON object with two counts of broadcast requests, one for those not responded to and one
 * for those not closed, to Integer fields through Gson.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastRequestsCountDataModel {

    @SerializedName("broadcastRequestCountNotResponded")
    @Expose
    private Integer broadcastRequestCountNotResponded;
    @SerializedName("broadcastRequestCountNotClosed")
    @Expose
    private Integer broadcastRequestCountNotClosed;

    public Integer getBroadcastRequestCountNotResponded() {
        return broadcastRequestCountNotResponded;
    }

    public void setBroadcastRequestCountNotResponded(Integer broadcastRequestCountNotResponded) {
        this.broadcastRequestCountNotResponded = broadcastRequestCountNotResponded;
    }

    public Integer getBroadcastRequestCountNotClosed() {
        return broadcastRequestCountNotClosed;
    }

    public void setBroadcastRequestCountNotClosed(Integer broadcastRequestCountNotClosed) {
        this.broadcastRequestCountNotClosed = broadcastRequestCountNotClosed;
    }

}
