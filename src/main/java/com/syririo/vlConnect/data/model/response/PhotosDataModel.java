/*
 * Holds the state of one photo on the device: its path, name, Uri, comment, type IDs and name,
 * spinPosition and an upload-status string. It carries no Gson annotations. Most fields are public
 * and also have getters and setters, so direct access and the accessors read and write the same
 * storage.
 */
package com.syririo.vlConnect.data.model.response;

import android.net.Uri;

public class PhotosDataModel {
    /**
     * Only imageComment receives the initializer "N/A". imagePath and imageName start as null, so
     * callers must handle null for those two.
     */
    public String imagePath,  imageName, imageComment = "N/A";
    public Uri imageUriData;
    /**
     * Primitive ints default to 0 when never set, so a value of 0 cannot be told apart from an
     * unset type ID or position.
     */
    public int imageTypeId, typeId,spinPosition;
    /**
     * Package-private, unlike the other fields, so code outside this package reaches it only
     * through getUploadStatus and setUploadStatus. It starts as "Not Uploaded" until a setter
     * replaces it.
     */
    String uploadStatus = "Not Uploaded";
    public String typeName;


    public int getSpinPosition() {
        return spinPosition;
    }

    public void setSpinPosition(int spinPosition) {
        this.spinPosition = spinPosition;
    }


    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getImageTypeId() {
        return imageTypeId;
    }

    public void setImageTypeId(int imageTypeId) {
        this.imageTypeId = imageTypeId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Uri getImageUriData() {
        return imageUriData;
    }

    public void setImageUriData(Uri imageUriData) {
        this.imageUriData = imageUriData;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImageComment() {
        return imageComment;
    }

    public void setImageComment(String imageComment) {
        this.imageComment = imageComment;
    }
}
