/*
 * Maps a Gson response carrying a "photoTypes" array into PhotoType entries, each holding an ID
 * and a name. The list stays null if the key is missing, and an empty array gives an empty list.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoTypeModel {

    @SerializedName("photoTypes")
    @Expose
    private List<PhotoType> photoTypes = null;

    public List<PhotoType> getPhotoTypes() {
        return photoTypes;
    }

    public void setPhotoTypes(List<PhotoType> photoTypes) {
        this.photoTypes = photoTypes;
    }


    /**
     * One photo type. photoTypeID is boxed, so an entry without that key yields null rather than
     * 0.
     */
    public class PhotoType {

        @SerializedName("photoTypeID")
        @Expose
        private Integer photoTypeID;
        @SerializedName("photoTypeName")
        @Expose
        private String photoTypeName;

        public Integer getPhotoTypeID() {
            return photoTypeID;
        }

        public void setPhotoTypeID(Integer photoTypeID) {
            this.photoTypeID = photoTypeID;
        }

        public String getPhotoTypeName() {
            return photoTypeName;
        }

        public void setPhotoTypeName(String photoTypeName) {
            this.photoTypeName = photoTypeName;
        }

    }
}
