/*
 * Maps a JSON response holding a subscriberCommonResponses array and a cursor value through Gson;
 * the accessors only store and return the fields.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsMessage {

    @SerializedName("subscriberCommonResponses")
    @Expose
    private List<SubscriberCommonResponse> subscriberCommonResponses = null;
    @SerializedName("cursor")
    @Expose
    private Object cursor;

    public List<SubscriberCommonResponse> getSubscriberCommonResponses() {
        return subscriberCommonResponses;
    }

    public void setSubscriberCommonResponses(List<SubscriberCommonResponse> subscriberCommonResponses) {
        this.subscriberCommonResponses = subscriberCommonResponses;
    }

    public Object getCursor() {
        return cursor;
    }

    public void setCursor(Object cursor) {
        this.cursor = cursor;
    }
}
