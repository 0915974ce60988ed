/*
 * Plain mutable holder with no Gson annotations; each field is filled through its setter, and
 * nothing here validates the fields or ties them to one another.
 */
package com.syririo.vlConnect.data.model.response;

/** Local state of one product's report file before and during upload; not a server response. */
public class OrderProductsResponse {
    private String name, fileName, filePath;
    /**
     * These IDs are boxed, so both stay null until their setters run, and unboxing them before
     * that throws NullPointerException.
     */
    private Integer productId, documentId;
    private Boolean uadProduct;
    /**
     * These are primitives, so both start false rather than null, unlike the boxed uadProduct.
     */
    private boolean change, uploadPress;
    /**
     * New items start as "Not Uploaded"; setUploadStatus accepts any string, so the shown states
     * are whatever callers pass in.
     */
    private String uploadStatus = "Not Uploaded";

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getProductId() { return productId; }
    public void setProductId(Integer productId) { this.productId = productId; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public Integer getDocumentId() { return documentId; }
    public void setDocumentId(Integer documentId) { this.documentId = documentId; }
    public Boolean getUadProduct() { return uadProduct; }
    public void setUadProduct(Boolean uadProduct) { this.uadProduct = uadProduct; }
    public boolean getChange() { return change; }
    public void setChange(boolean change) { this.change = change; }
    public String getUploadStatus() { return uploadStatus; }
    public void setUploadStatus(String uploadStatus) { this.uploadStatus = uploadStatus; }
    public boolean getUploadPress() { return uploadPress; }
}
