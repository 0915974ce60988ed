/*
 * Holds two counts that Gson reads from the JSON keys bidRequestCountNotResponded and
 * bidRequestCountNotClosed, with plain accessors.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BidRequestsCountDataModel {

    /**
     * Both counts are boxed Integers and are null when their key is absent, so unboxing one into
     * an int, as in a sum, throws NullPointerException.
     */
    @SerializedName("bidRequestCountNotResponded")
    @Expose
    private Integer bidRequestCountNotResponded;

    public Integer getBidRequestCountNotResponded() {
        return bidRequestCountNotResponded;
    }

    public void setBidRequestCountNotResponded(Integer bidRequestCountNotResponded) {
        this.bidRequestCountNotResponded = bidRequestCountNotResponded;
    }

    @SerializedName("bidRequestCountNotClosed")
    @Expose
    private Integer bidRequestCountNotClosed;

    public Integer getBidRequestCountNotClosed() {
        return bidRequestCountNotClosed;
    }

    public void setBidRequestCountNotClosed(Integer bidRequestCountNotClosed) {
        this.bidRequestCountNotClosed = bidRequestCountNotClosed;
    }
}
