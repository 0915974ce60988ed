/*
 * Gson model of one message in an order's thread, with incoming, read, important, active and
 * system-generated flags, the author's name and role, and the creation time; only the read flag
 * can be changed after parsing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OrderMessage {
    @SerializedName("orderMessageID") @Expose private Integer orderMessageID;
    @SerializedName("isIncomingMessage") @Expose private Boolean isIncomingMessage;
    @SerializedName("isReadMessage") @Expose private Boolean isReadMessage;
    @SerializedName("isImportant") @Expose private Boolean isImportant;
    @SerializedName("isActive") @Expose private Boolean isActive;
    @SerializedName("comment") @Expose private String comment;
    @SerializedName("creatorName") @Expose private String creatorName;
    /**
     * It is declared as Object, so Gson picks the runtime type from the JSON: a string stays a
     * String, a number becomes a Double and an object becomes a map.
     */
    @SerializedName("userRole") @Expose private Object userRole;
    /**
     * Gson parses this with its configured date handling, and a value it cannot parse makes the
     * whole fromJson call throw.
     */
    @SerializedName("createdOn") @Expose private Date createdOn;
    @SerializedName("isSystemGeneratedComment") @Expose private Boolean isSystemGeneratedComment;

    public Integer getOrderMessageID() { return orderMessageID; }
    public Boolean getIsIncomingMessage() { return isIncomingMessage; }
    public Boolean getIsReadMessage() { return isReadMessage; }
    /**
     * The setter takes a primitive, so once it has been called the field can no longer be null.
     */
    public void setIsReadMessage(boolean isReadMessage) { this.isReadMessage = isReadMessage; }
    public Boolean getIsImportant() { return isImportant; }
    public Boolean getIsActive() { return isActive; }
    public String getComment() { return comment; }
    public String getCreatorName() { return creatorName; }
    public Object getUserRole() { return userRole; }
    public Date getCreatedOn() { return createdOn; }
    public Boolean getIsSystemGeneratedComment() { return isSystemGeneratedComment; }
}
