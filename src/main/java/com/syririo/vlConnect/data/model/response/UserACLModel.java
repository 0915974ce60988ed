/*
 * Decodes an access-control response. The userACL JSON array becomes a list of UserACL entries,
 * each tying a user ID to one ACL entry and to its module, given by numeric ID, name and
 * identifier string. Callers walk the list and read each entry through its getters; the list is
 * null when the key is missing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserACLModel {

    @SerializedName("userACL")
    @Expose
    private List<UserACL> userACL = null;

    public List<UserACL> getUserACL() {
        return userACL;
    }

    public void setUserACL(List<UserACL> userACL) {
        this.userACL = userACL;
    }

    /**
     * Static nested, so it can be built with new UserACLModel.UserACL() without an outer instance.
     */
    public static class UserACL {

        @SerializedName("userID")
        @Expose
        private Integer userID;
        @SerializedName("aclID")
        @Expose
        private Integer aclID;
        @SerializedName("aclName")
        @Expose
        private String aclName;
        /**
         * A string read from its own JSON key, separate from the numeric aclID above.
         */
        @SerializedName("aclIdentifier")
        @Expose
        private String aclIdentifier;
        @SerializedName("aclModuleID")
        @Expose
        private Integer aclModuleID;
        @SerializedName("aclModuleName")
        @Expose
        private String aclModuleName;
        @SerializedName("aclModuleIdentifier")
        @Expose
        private String aclModuleIdentifier;
        /**
         * Object-typed, so a description sent as text arrives as a String and a JSON null leaves
         * null.
         */
        @SerializedName("aclDescription")
        @Expose
        private Object aclDescription;

        /**
         * Typed as Object, so a JSON true or false arrives as a Boolean, while other token kinds
         * arrive as their own types. Check instanceof Boolean before casting.
         */
        @SerializedName("isSelected")
        @Expose
        private Object isSelected;

        /**
         * The getter keeps the is prefix in its name; Gson still maps through the isSelected key
         * in the annotation.
         */
        public Object getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Object isSelected) {
            this.isSelected = isSelected;
        }



        public Integer getUserID() {
            return userID;
        }

        public void setUserID(Integer userID) {
            this.userID = userID;
        }


        public Integer getAclID() {
            return aclID;
        }

        public void setAclID(Integer aclID) {
            this.aclID = aclID;
        }

        public String getAclName() {
            return aclName;
        }

        public void setAclName(String aclName) {
            this.aclName = aclName;
        }

        public String getAclIdentifier() {
            return aclIdentifier;
        }

        public void setAclIdentifier(String aclIdentifier) {
            this.aclIdentifier = aclIdentifier;
        }

        public Integer getAclModuleID() {
            return aclModuleID;
        }

        public void setAclModuleID(Integer aclModuleID) {
            this.aclModuleID = aclModuleID;
        }

        public String getAclModuleName() {
            return aclModuleName;
        }

        public void setAclModuleName(String aclModuleName) {
            this.aclModuleName = aclModuleName;
        }

        public String getAclModuleIdentifier() {
            return aclModuleIdentifier;
        }

        public void setAclModuleIdentifier(String aclModuleIdentifier) {
            this.aclModuleIdentifier = aclModuleIdentifier;
        }

        public Object getAclDescription() {
            return aclDescription;
        }

        public void setAclDescription(Object aclDescription) {
            this.aclDescription = aclDescription;
        }

    }

}
