/*
 * Lets the user attach one report file to each product of an order, then uploads the attached
 * files one after another and registers each with the server as an order document. The upload
 * button counts the products that have a file path, and uploadReports walks the products from the
 * shared index. Each product goes to addNewReport or updateReport: the file is sent as multipart
 * with progress callbacks, then recorded through addDocument or updateDocument and announced
 * through postDocumentUpload. When filesUploaded reaches totalFilesToUpload, the dialog requests
 * an order status update, notifies DocsAdded and dismisses. A separate XML route records a PDF
 * document and an XML document for one product in two keyed rounds. Picked files come back through
 * onActivityResult, which writes their name and path into the product at itemPos.
 */
package com.syririo.vlConnect.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ReportUploadProductsAdapter2;
import com.syririo.vlConnect.data.model.request.AddDocsRequest;
import com.syririo.vlConnect.data.model.request.PostDocsUploadRequest;
import com.syririo.vlConnect.data.model.response.AddDocResponse;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderProductsResponse;
import com.syririo.vlConnect.data.model.response.UploadFileResponse;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FilePath;
import com.syririo.vlConnect.util.FileProgressRequestBody;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements UploadCallbacks so FileProgressRequestBody can report byte progress to
 * onProgressUpdate and onFinish. Implements the adapter's CallbackInterface so a tap on a product
 * row reaches onHandleSelection, which opens the file picker for that row.
 */
public class ReportUploadDialog2 extends DialogFragment implements FileProgressRequestBody.UploadCallbacks, ReportUploadProductsAdapter2.CallbackInterface {
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Defaults to true; onCreateDialog reads it once, and while it is true the dialog window gets
     * R.style.DialogAnimation.
     */
    private boolean animate = true;
    Activity activity;
    RecyclerView fileRecycler;
    CheckBox chkOrderComplete, chkVendor;
    /**
     * path and filename hold the most recently picked file. Each upload also overwrites filename,
     * and onProgressUpdate and the document messages read it from there. uniqueFileName and
     * docServerFilePath keep the name and path the server returned for the latest upload;
     * updateDocument reads them from these fields, not from parameters.
     */
    String orderID, isIntegrationOrder, path, filename, isUadReportNeeded, uniqueFileName, uniqueXMLFileName, docServerFilePath, docServerXMLFilePath;
    /**
     * Set to true once the last file of a batch finishes in addNewReport or updateReport.
     * postDocumentUpload checks it so that the later message callback does not call docsAdded a
     * second time.
     */
    Boolean isUploadSucceed = false;
    Button btnUpload, btnClose;
    Uri filePath;
    ImageView btnPickImage;
    ImageView extIcon;
    ProgressBar progressBar;
    TextView percent, fileNameText, filescounting;
    /**
     * The batch is finished when these two counters are equal. The upload click adds to
     * totalFilesToUpload, and filesUploaded grows by one for each file whose upload callback has
     * run.
     */
    Integer totalFilesToUpload = 0, filesUploaded = 0;
    List<OrderDocument> orderDocuments = new ArrayList<>();
    ArrayList<OrderProductsResponse> products = new ArrayList<>();
    Integer selectedDocTypeId;
    /**
     * The adapter row whose picker is open. onHandleSelection stores it and onActivityResult reads
     * it, because the picked file arrives in a separate callback.
     */
    Integer itemPos;
    /**
     * Cursor into products that uploadReports, addNewReport, updateReport and the XML methods all
     * share. It moves forward after each finished or skipped product and is never reset, so a
     * dialog instance walks the list once.
     */
    int index = 0;
    View viewDisableLayout;
    LinearLayout progressLayout, selectDocLayout;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Rebuilt as a new one-element list each time a document message is posted.
     */
    List<PostDocsUploadRequest.docsMessageRequest> postDocRequestList;

    /**
     * Must be called before the dialog is created. onCreateDialog passes products and
     * orderDocuments to the adapter, the upload path runs Integer.parseInt on orderID, and the
     * stored activity is used for the success toasts.
     */
    public void setValues(Activity activity, String orderID, String isIntegrationOrder, ArrayList<OrderProductsResponse> products, DocsAdded docsAdded, List<OrderDocument> orderDocuments) {
        this.activity = activity;
        this.orderID = orderID;
        this.isIntegrationOrder = isIntegrationOrder;
        this.products = products;
        this.docsAdded = docsAdded;
        this.orderDocuments = orderDocuments;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder is used only to create the dialog; the inflated view is attached afterwards
        // with setView.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog1 = dialog.create();
        final View view = View.inflate(getActivity(), R.layout.dialog_upload_report, null);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressLayout = view.findViewById(R.id.progressLayout);
        selectDocLayout = view.findViewById(R.id.selectDocLayout);
        viewDisableLayout = view.findViewById(R.id.viewDisableLayout);
        btnUpload = (Button) view.findViewById(R.id.upload);
        btnClose = (Button) view.findViewById(R.id.cancel);
        btnPickImage = (ImageView) view.findViewById(R.id.pick_img);
        extIcon = (ImageView) view.findViewById(R.id.extIcon);
        fileNameText = (TextView) view.findViewById(R.id.filename);
        filescounting = (TextView) view.findViewById(R.id.filescounting);
        percent = (TextView) view.findViewById(R.id.percentage);
        fileRecycler = view.findViewById(R.id.fileRecycler);
        // The layout manager is set here because setAdapter, called just below, only swaps
        // adapters.
        fileRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        chkOrderComplete = view.findViewById(R.id.chkClient);
        chkVendor = view.findViewById(R.id.chkVendor);
        setAdapter();
        new OrderProductsResponse();

        // Reads "isUadReportNeeded" from the preferences file named after the app's package, with
        // "false" as the default. onHandleSelection reads the same key again to choose the
        // picker's file type.
        SharedPreferences sp = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        isUadReportNeeded = sp.getString("isUadReportNeeded", "false");

        //close dialog once button cancel is clicked
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the products that already have a picked file. Example: three products
                // where the first and third have paths gives totalFilesToUpload = 2. The loop adds
                // to the current value and does not clear it first.
                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i).getFilePath() != null){
                        totalFilesToUpload++;
                    }
                }

                if (totalFilesToUpload == 0) {
                    ActivityUtils.showAlertToast(getActivity(), "Select atleast one file", "warning");
                } else {


                    // The guard for marking the order completed reads products 0 and 1, so the
                    // list needs at least two entries. When the guard rejects the click, the count
                    // is set back to zero so the next click counts from scratch.
                    if (chkOrderComplete.isChecked() && products.get(0).getFileName() == "Choose File" && products.get(1).getFileName() == "Choose File") {
                        ActivityUtils.showAlertToast(getActivity(), "Product 1 report required to mark Order Completed", "warning");
                        totalFilesToUpload = 0;
                    } else {
                        // The adapter is rebuilt before the first upload so the rows show the
                        // current names and statuses.
                        setAdapter();
                        uploadReports();
                    }
                }

            }
        });

        dialog1.setView(view);
        // Back presses and taps outside the dialog do not close it. It closes only through the
        // cancel button or through the dismiss calls in the upload flow.
        dialog1.setCancelable(false);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animate) {
            dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        dialog1.show();

        // setLayout runs after show() so the fixed width and height from the dimension resources
        // replace the size the dialog takes when it is shown.
        dialog1.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.filter_dialog_width),
                getResources().getDimensionPixelSize(R.dimen.filter_dialog_heights));

        return dialog1;
    }

    /**
     * Finds the next product with a file path, starting at index, and starts its upload. Products
     * without a path are skipped by recursion. Example: paths [A, null, C] starting at 0 uploads
     * A; its callback moves index to 1, and the next call skips to 2 and uploads C. The upload
     * callbacks must stop the chain once the counters match, because an index past the end makes
     * products.get throw.
     */
    public void uploadReports() {
        if (products.get(index).getFilePath() != null) {
            // The change flag is set in onActivityResult only for products that already had a
            // documentId, so those products take the update route.
            if (!products.get(index).getChange()){
                addNewReport(products.get(index).getFilePath(), products.get(index).getProductId(), index);
            }else {
                updateReport(products.get(index).getFilePath(), products.get(index).getProductId(), index);
            }
        } else {
            index++;
            uploadReports();
        }

    }

    /**
     * Locks the dialog for the duration of one upload: the upload button is disabled, an overlay
     * is shown and the row is marked "Uploading". It then sends the file and, in the callback,
     * records the server's name and path, marks the row "Uploaded", registers a new document and
     * either finishes the batch or moves on to the next product.
     */
    public void addNewReport(String path, Integer productId, int key) {
        progressLayout.setVisibility(View.VISIBLE);
        btnUpload.setEnabled(false);
        if (products.get(index).getFilePath() != null && index != products.size()) {
            fileRecycler.setClickable(false);
            viewDisableLayout.setVisibility(View.VISIBLE);
            products.get(index).setUploadStatus("Uploading");
            setAdapter();
            // Keeps the text after the last slash. Example: "/storage/docs/report.pdf" becomes
            // "report.pdf". The value is stored in the filename field, where the progress text and
            // the document message read it.
            filename = path.substring(path.lastIndexOf("/") + 1).trim();
            File file = new File(path);

            // Shows how many files are done out of the total, e.g. "(0/2)" while the first of two
            // files is in progress.
            filescounting.setText("(" + filesUploaded + "/" + totalFilesToUpload + ")");

            if (path != null) {
                try {

                    if (progressBar.getVisibility() == View.INVISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    // The request body passes its progress to this dialog through onProgressUpdate
                    // and onFinish.
                    FileProgressRequestBody fileBody = new FileProgressRequestBody(file, "image/png", ReportUploadDialog2.this);
                    // The file is sent in the multipart field "file", and the part carries the
                    // trimmed name as its file name.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", filename, fileBody);

                    ServerUtil.uploadFile(getActivity(), "order", "supporting", body, new ServerUtil.uploadingFileArchCallback() {
                        @Override
                        public void finish(UploadFileResponse uploadFileResponse, ServerException e) {
                            // The server's unique name and path for the stored file are kept in
                            // fields and then passed to addDocument as arguments.
                            uniqueFileName = uploadFileResponse.getRd().getUploadedFileName();
                            docServerFilePath = uploadFileResponse.getRd().getUploadedFilePath();

                            // progress bar
                            progressBar.setProgress(100);
                            percent.setText("100%");

                            // icon change
                            products.get(index).setUploadStatus("Uploaded");
                            setAdapter();
                            ActivityUtils.showAlertToast(activity, filename + " Report was added successfully", "success");

                            // addDocument runs asynchronously and reads the product at index
                            // before the increment below, so the document takes this product's
                            // name.
                            addDocument(productId, products.get(index).getFileName(), products.get(index).getUadProduct(), uniqueFileName, docServerFilePath);

                            // Incrementing index and filesUploaded and then comparing decides
                            // whether the batch is done. Example with a total of 2: after the
                            // first file filesUploaded is 1 and uploadReports continues; after the
                            // second it is 2 and the batch ends.
                            index++;
                            filesUploaded++;
                            if (totalFilesToUpload == filesUploaded) {
                                // The status update is requested through a newly created
                                // OrderFragment with the numeric order id.
                                OrderFragment orderFragment = new OrderFragment();
                                orderFragment.updateStatus(Integer.parseInt(orderID));
                                dismiss();
                                // Set after dismiss() so that postDocumentUpload, whose callback
                                // comes later for this last file, does not call docsAdded again.
                                isUploadSucceed = true;
                                docsAdded.docsAdded();
                            } else {
                                uploadReports();
                            }

                        }
                    });
                } catch (Exception exception) {
                    // Catches only exceptions thrown while the body is built or the call is
                    // started; the callback code runs outside this try.
                    Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // No file for this product, so it is skipped. The batch ends if every counted file is
            // already done; otherwise the next product is tried.
            index++;
            if (totalFilesToUpload == filesUploaded) {
                dismiss();
            } else {
                uploadReports();
            }

        }
    }

    /**
     * Does the same as addNewReport, except that the product is recorded with updateDocument,
     * which sends the product's existing documentId instead of creating a new document.
     */
    public void updateReport(String path, Integer productId, int key) {
        progressLayout.setVisibility(View.VISIBLE);
        btnUpload.setEnabled(false);
        if (products.get(index).getFilePath() != null && index != products.size()) {
            fileRecycler.setClickable(false);
            viewDisableLayout.setVisibility(View.VISIBLE);
            products.get(index).setUploadStatus("Uploading");
            setAdapter();
            filename = path.substring(path.lastIndexOf("/") + 1).trim();
            File file = new File(path);

            filescounting.setText("(" + filesUploaded + "/" + totalFilesToUpload + ")");

            if (path != null) {
                try {

                    if (progressBar.getVisibility() == View.INVISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    FileProgressRequestBody fileBody = new FileProgressRequestBody(file, "image/png", ReportUploadDialog2.this);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", filename, fileBody);

                    ServerUtil.uploadFile(getActivity(), "order", "supporting", body, new ServerUtil.uploadingFileArchCallback() {
                        @Override
                        public void finish(UploadFileResponse uploadFileResponse, ServerException e) {
                            // These assignments must come before the updateDocument call below,
                            // because that method reads both fields directly.
                            uniqueFileName = uploadFileResponse.getRd().getUploadedFileName();
                            docServerFilePath = uploadFileResponse.getRd().getUploadedFilePath();

                            // progress bar
                            progressBar.setProgress(100);
                            percent.setText("100%");

                            // icon change
                            products.get(index).setUploadStatus("Uploaded");
                            setAdapter();
                            ActivityUtils.showAlertToast(activity, filename + " Report was added successfully", "success");

                            updateDocument(productId, products.get(index).getFileName(), products.get(index).getDocumentId(),products.get(index).getUadProduct());
                            index++;
                            filesUploaded++;
                            if (totalFilesToUpload == filesUploaded) {
                                OrderFragment orderFragment = new OrderFragment();
                                orderFragment.updateStatus(Integer.parseInt(orderID));
                                dismiss();
                                isUploadSucceed = true;
                                docsAdded.docsAdded();
                            } else {
                                uploadReports();
                            }

                        }
                    });
                } catch (Exception exception) {
                    Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            index++;
            if (totalFilesToUpload == filesUploaded) {
                dismiss();
            } else {
                uploadReports();
            }

        }
    }

    /**
     * Replaces the adapter each time it is called rather than notifying the current one. The
     * adapter receives this dialog as its callback and the shared products list, so it shows the
     * names and upload statuses set in this class.
     */
    public void setAdapter() {
        reportUploadProductsAdapter = new ReportUploadProductsAdapter2(ReportUploadDialog2.this, products, getActivity(), fileRecycler, orderDocuments);
        fileRecycler.setAdapter(reportUploadProductsAdapter);
    }

    /**
     * Callback interface given through setValues. The upload chains call it when a batch of
     * documents has been recorded.
     */
    public interface DocsAdded {
        void docsAdded();
    }

    private DocsAdded docsAdded;

    ReportUploadProductsAdapter2 reportUploadProductsAdapter;

    /**
     * The registered listener is called after the framework has handled the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    // RELATED TO FILE CHOOSE
    void requestPermissiin() {
        // When storage permission is missing, both read and write are requested with request code
        // 1. onRequestPermissionsResult then calls this method again once all grants succeed.
        if (!Util.checkStoragePermission(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            // The XML route is taken only when a UAD report is needed, the second product's name
            // contains ".xml" and the first product has no new or changed file. Every other case
            // goes to uploadMultipart.
            if ((products.get(0).getFileName() != "Choose File" && (products.get(0).getChange() || products.get(0).getDocumentId() == null)) || !products.get(1).getFileName().toLowerCase().contains(".xml") || !isUadReportNeeded.toString().equals("true")) {
                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
            } else {
                uploadMultipartXMLfile(products.get(index).getFilePath(), products.get(index).getProductId());
            }
        }
    }

    /**
     * A single denied entry shows a warning and stops. If all entries are granted, or the result
     * is empty, the method retries requestPermissiin, but only on API 23 and above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(getActivity(), "You must grant Storage permission for upload your requested File", getResources().getString(R.string.warning));
                return;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissiin();
        }
    }

    /**
     * Stores the row position before the picker opens, because the chosen file arrives later in
     * onActivityResult.
     */
    @Override
    public void onHandleSelection(int position, String title) {
        itemPos = position;

        // the second product takes an XML file when a UAD report is needed, otherwise a PDF
        String[] mimeTypes;
        SharedPreferences sp = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        // Only row 1 can receive an XML file, and only when the saved UAD preference is "true";
        // every other row accepts PDF.
        if (position == 1 && sp.getString("isUadReportNeeded", "false").equals("true")) {
            mimeTypes = new String[]{"text/xml"};
        } else {
            mimeTypes = new String[]{"application/pdf"};
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (mimeTypes.length == 1) {
            intent.setType(mimeTypes[0]);
        } else {
            intent.setType("*/*");
        }
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }

        // Request code 0 is the code that onActivityResult checks for.
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 0);

    }

    // RESULT OF THE FILE PICKER
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 that carries data is handled; cancelling the
        // picker leaves the product unchanged.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && null != data) {

            // select report
            try {

                filePath = data.getData();
                Uri uri = filePath;

                // A URI whose text contains "google" is copied into a cache file by
                // getImagePathFromInputStreamUri, which sets path and filename as side effects;
                // its return value is not used. Any other URI is resolved to a path by
                // FilePath.getPath.
                if (uri.toString().contains("google")) {
                    getImagePathFromInputStreamUri(uri);
                } else {

                    path = FilePath.getPath(getActivity(), uri);
                    // If getPath returns null, substring throws and the catch below shows the
                    // generic warning before the product is changed.
                    filename = path.substring(path.lastIndexOf("/") + 1).trim();
                }

                // The name and path are written into the row chosen in onHandleSelection. A
                // non-null path is what makes the upload click count this product.
                products.get(itemPos).setFileName(filename);
                products.get(itemPos).setFilePath(path);

                // A product that already has a document is flagged as changed, so the upload
                // replaces that document instead of adding one.
                if (products.get(itemPos).getDocumentId() != null){
                    products.get(itemPos).setChange(true);
                }
                setAdapter();

            } catch (Exception e) {

                ActivityUtils.showAlertToast(getActivity(), "Something went wrong", getResources().getString(R.string.warning));
            }
        }
    }

    public void uploadMultipart(String path, Integer productId) { }

    /**
     * The XML route applies the same Order Completed guard as the upload click. It then sends the
     * product's file through uploadXMLFile, whose response carries both a PDF name and path and an
     * XML name and path.
     */
    public void uploadMultipartXMLfile(String path, Integer productId) {
        if (chkOrderComplete.isChecked() && products.get(0).getFileName() == "Choose File" && products.get(1).getFileName() == "Choose File") {
            ActivityUtils.showAlertToast(getActivity(), "Product 1 report required to mark Order Completed", "warning");
            totalFilesToUpload = 0;
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            btnUpload.setEnabled(false);
            if (products.get(index).getFilePath() != null && index != products.size()) {
                fileRecycler.setClickable(false);
                viewDisableLayout.setVisibility(View.VISIBLE);
                products.get(index).setUploadStatus("Uploading");
                setAdapter();
                filename = path.substring(path.lastIndexOf("/") + 1).trim();
                File file = new File(path);

                filescounting.setText("(" + filesUploaded + "/" + totalFilesToUpload + ")");

                if (path != null) {
                    try {

                        if (progressBar.getVisibility() == View.INVISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        FileProgressRequestBody fileBody = new FileProgressRequestBody(file, "image/png", ReportUploadDialog2.this);
                        RequestBody.create(MediaType.parse("*/*"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", filename, fileBody);

                        ServerUtil.uploadXMLFile(getActivity(), "order", "supporting", body, (uploadFileResponse, e) -> {
                            // change filename from xml to pdf format
                            filename = filename.substring(0,filename.lastIndexOf("."))+".pdf";
                            uniqueFileName = uploadFileResponse.getRd().getUploadedFileName();
                            docServerFilePath = uploadFileResponse.getRd().getUploadedFilePath();

                            // xml file data
                            uniqueXMLFileName = uploadFileResponse.getRd().getUploadedXMLFileName();
                            docServerXMLFilePath = uploadFileResponse.getRd().getUploadedXMLFilePath();

                            // progress bar
                            progressBar.setProgress(100);
                            percent.setText("100%");
                            products.get(index).setUploadStatus("Uploaded");
                            setAdapter();

                            ActivityUtils.showAlertToast(activity, filename + " Report was added successfully", "success");

                            // When the response's PDF name is empty, only the XML file is
                            // recorded, as a single document.
                            if (uniqueFileName.equals("")) {
                                // The XML name and path are copied into the PDF fields because
                                // updateDocument reads those fields. filesUploaded is incremented
                                // before the document call, while index stays where it is.
                                if (products.get(index).getChange()){
                                    filesUploaded++;
                                    uniqueFileName = uniqueXMLFileName;
                                    docServerFilePath = docServerXMLFilePath;
                                    updateDocument(productId, products.get(index).getFileName(), products.get(index).getDocumentId(), products.get(index).getUadProduct());
                                }else {
                                    filesUploaded++;
                                    addDocument(productId, products.get(index).getFileName(), products.get(index).getUadProduct(), uniqueXMLFileName, docServerXMLFilePath);
                                }
                            } else {
                                // save the pdf document first, then the xml document
                                if (products.get(index).getChange()){
                                    // The PDF record uses the documentId of product 0, and the XML
                                    // record uses this product's own documentId. The PDF name is
                                    // the product's file name with a ".pdf" extension, e.g.
                                    // "appraisal.xml" gives "appraisal.pdf".
                                    updateXMLDocument(0, productId, products.get(index).getFileName().substring(0, products.get(index).getFileName().lastIndexOf(".")) + ".pdf", products.get(index).getUadProduct(),  products.get(0).getDocumentId(), uniqueFileName, docServerFilePath, products.get(index).getDocumentId(), products.get(index).getFileName(), uniqueXMLFileName, docServerXMLFilePath);
                                }else  if (products.get(index).getDocumentId() != null && !products.get(index).getChange()){
                                    updateXMLDocument(0, productId, products.get(index).getFileName().substring(0, products.get(index).getFileName().lastIndexOf(".")) + ".pdf", products.get(index).getUadProduct(),  products.get(0).getDocumentId(), uniqueFileName, docServerFilePath, products.get(index).getDocumentId(), products.get(index).getFileName(), uniqueXMLFileName, docServerXMLFilePath);
                                }else {
                                    // No existing document for this product, so both records are
                                    // created, starting with round 0 for the PDF.
                                    addXMLDocument(0, productId, products.get(index).getFileName().substring(0, products.get(index).getFileName().lastIndexOf(".")) + ".pdf", products.get(index).getUadProduct(), uniqueFileName, docServerFilePath, products.get(index).getFileName(), uniqueXMLFileName, docServerXMLFilePath);
                                }
                            }
                        });
                    } catch (Exception exception) {
                        Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // The XML route's skip branch: it ends the batch when the counters match,
                // otherwise it recurses on the product at the new index.
                index++;
                if (totalFilesToUpload == filesUploaded) {
                    dismiss();
                } else {
                    uploadMultipartXMLfile(products.get(index).getFilePath(), products.get(index).getProductId());
                }

            }
        }


    }

    /**
     * Creates a new document record. The null id asks the server for a new document, and the
     * completion flag comes from the checkbox at the moment of the call. On a success code it
     * posts the document message.
     */
    public void addDocument(Integer productId, String fileName, Boolean uadProduct, String uniqueName, String serverPath) {
        AddDocsRequest addDocsRequest = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)), null, productId,
                getString(R.string.orderReport), fileName, uniqueName, chkOrderComplete.isChecked(), false, uadProduct.toString(), serverPath, false, true,null);

        // adding doc request
        if (totalFilesToUpload == filesUploaded){
            docsAdded.docsAdded();
        }

        // The current filename is captured because the next upload can overwrite the field before
        // this callback runs.
        String docFileName = filename;
        ServerUtil.addDocs(addDocsRequest, getActivity(), new ServerUtil.addDocsCallback() {
            @Override
            public void finish(AddDocResponse updateProfileResponse, ServerException exception) {
                // Any code other than success ends the chain here without a message.
                if (updateProfileResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                        postDocumentUpload(uadProduct, productId, docFileName);
                }
            }
        });

    }

    /**
     * Same request as addDocument, but it carries documentId so the server updates that record.
     * The unique name and server path come from the fields set by the upload callback.
     */
    public void updateDocument(Integer productId, String fileName, Integer documentId, Boolean uadProduct) {

        AddDocsRequest addDocsRequest = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)), null, productId,
                getString(R.string.orderReport), fileName, uniqueFileName, chkOrderComplete.isChecked(), false, uadProduct.toString(), docServerFilePath, false, true,documentId);

        String docFileName = filename;
        ServerUtil.updateDocs(addDocsRequest, getActivity(), new ServerUtil.addDocsCallback() {
            @Override
            public void finish(AddDocResponse updateProfileResponse, ServerException exception) {
                if (updateProfileResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    postDocumentUpload(uadProduct, productId, docFileName);
                }
            }
        });
    }

    /**
     * Public overload that uses whatever the filename field holds at the time of the call.
     */
    public void postDocumentUpload(boolean uadProduct, int productId) {
        postDocumentUpload(uadProduct, productId, filename);
    }

    /**
     * Posts a one-message request for the recorded document. On success, once the counters match,
     * it notifies DocsAdded (unless the upload callback already did), requests the order status
     * update and dismisses.
     */
    private void postDocumentUpload(boolean uadProduct, int productId, String docFileName) {
        PostDocsUploadRequest.docsMessageRequest postDocsRequestMessage = new PostDocsUploadRequest.docsMessageRequest
                (Integer.parseInt(orderID), "", selectedDocTypeId, docFileName, uadProduct, true, false, false);
        postDocRequestList = new ArrayList<>();
        postDocRequestList.add(postDocsRequestMessage);
        ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList), getActivity(), (response, exception) -> {
            if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                if (totalFilesToUpload == filesUploaded){
                    if (!isUploadSucceed) {
                        docsAdded.docsAdded();
                    }
                    OrderFragment orderFragment = new OrderFragment();
                    orderFragment.updateStatus(Integer.parseInt(orderID));
                    dismiss();
                }
            }
        });
    }

    /**
     * Round 0 (key 0) records the PDF with its UAD flag forced to "false". Any other key records
     * the XML file with the product's UAD flag. Each round continues in postDocumentXMLUpload with
     * the same key.
     */
    public void addXMLDocument(int key, Integer productId, String fileName, Boolean uadProduct, String uniqueName, String serverPath, String xmlFileName, String xmlUniqueName, String xmlServerPath) {
        AddDocsRequest addDocsRequest;
        if (key == 0) {
            addDocsRequest = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)), null, productId,
                    getString(R.string.orderReport), fileName, uniqueName, chkOrderComplete.isChecked(), false, "false", serverPath, false, true,null);
        } else {
            addDocsRequest = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)), null, productId,
                    getString(R.string.orderReport), xmlFileName, xmlUniqueName, chkOrderComplete.isChecked(), false, uadProduct.toString(), xmlServerPath, false, true,null);
        }

        ServerUtil.addDocs(addDocsRequest, getActivity(), new ServerUtil.addDocsCallback() {
            @Override
            public void finish(AddDocResponse updateProfileResponse, ServerException exception) {
                if (updateProfileResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    postDocumentXMLUpload(key, uadProduct, productId, xmlFileName, xmlUniqueName, xmlServerPath);
                }
            }
        });
    }

    /**
     * After round 0 it starts round 1 for the XML document. After round 1 it counts the product as
     * done and either finishes the batch or continues with the product at the new index. The
     * message uses the filename field, which the XML upload callback has already changed to the
     * ".pdf" name.
     */
    public void postDocumentXMLUpload(int key, boolean uadProduct, int productId, String xmlFileName, String xmlUniqueName, String xmlServerPath) {
        PostDocsUploadRequest.docsMessageRequest postDocsRequestMessage = new PostDocsUploadRequest.docsMessageRequest
                (Integer.parseInt(orderID), "", selectedDocTypeId, filename, false, false, false, false);
        postDocRequestList = new ArrayList<>();
        postDocRequestList.add(postDocsRequestMessage);
        ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList), getActivity(), (response, exception) -> {
            if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                if (key == 0) {

                    // The PDF arguments come from the fields; round 1 builds its request from the
                    // XML arguments only.
                    addXMLDocument(1, productId, filename, uadProduct, uniqueFileName, docServerFilePath, xmlFileName, xmlUniqueName, xmlServerPath);

                } else {
                    Toast.makeText(getActivity(), "All Files Added", Toast.LENGTH_SHORT).show();
                    index++;
                    filesUploaded++;
                    if (totalFilesToUpload == filesUploaded) {
                        docsAdded.docsAdded();
                        // if upload success, update status for the order id
                        OrderFragment orderFragment = new OrderFragment();
                        orderFragment.updateStatus(Integer.parseInt(orderID));
                        dismiss();
                    } else {
                        uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());

                    }
                }
            }
        });


    }

    /**
     * Updates existing records in rounds. Key 0 with a PDF id updates the PDF and keeps nextKey at
     * 0, so the XML update follows. Key 0 without a PDF id updates the XML at once and sets
     * nextKey to 1, which ends the chain after the message. Example: PDF id 10 and XML id 11
     * update 10, then 11, then finish.
     */
    public void updateXMLDocument(int key, Integer productId, String fileName, Boolean uadProduct, Integer documentId, String uniqueName, String serverPath, Integer xmlDocumentId, String xmlFileName, String xmlUniqueName, String xmlServerPath) {
        AddDocsRequest addDocsRequest;
        int nextKey;
        if (key == 0) {
            if (documentId == null) {
                addDocsRequest = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)), null, productId,
                        getString(R.string.orderReport), xmlFileName, xmlUniqueName, chkOrderComplete.isChecked(), false, uadProduct.toString(), xmlServerPath, false, true,xmlDocumentId);
                nextKey = key + 1;
            } else {
                addDocsRequest = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)), null, productId,
                        getString(R.string.orderReport), fileName, uniqueName, chkOrderComplete.isChecked(), false, "false", serverPath, false, true,documentId);
                nextKey = key;
            }
        } else {
            addDocsRequest = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)), null, productId,
                    getString(R.string.orderReport), xmlFileName, xmlUniqueName, chkOrderComplete.isChecked(), false, uadProduct.toString(), xmlServerPath, false, true,xmlDocumentId);
            nextKey = key;
        }

        ServerUtil.updateDocs(addDocsRequest, getActivity(), new ServerUtil.addDocsCallback() {
            @Override
            public void finish(AddDocResponse updateProfileResponse, ServerException exception) {
                if (updateProfileResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    // The zero passed as documentId only reaches the key 1 round, and that round
                    // does not read it.
                    postUpdateDocumentXMLUpload(nextKey, uadProduct, productId, xmlFileName, xmlUniqueName, xmlServerPath, 0, xmlDocumentId);

                }else {
                    // A failed update shows a warning and closes the dialog, which ends the
                    // remaining rounds.
                    ActivityUtils.showAlertToast(getActivity(),"Error Updating Order Report","warning");
                    dismiss();
                }
            }
        });
    }

    /**
     * Like postDocumentXMLUpload, but for updates. Key 0 runs the XML update round, and key 1
     * counts the product as done and either finishes or moves on; this finish does not request an
     * order status update.
     */
    public void postUpdateDocumentXMLUpload(int key, boolean uadProduct, int productId, String xmlFileName, String xmlUniqueName, String xmlServerPath, int documentId, int xmlDocumentId) {
        PostDocsUploadRequest.docsMessageRequest postDocsRequestMessage = new PostDocsUploadRequest.docsMessageRequest
                (Integer.parseInt(orderID), "", selectedDocTypeId, filename, false, false, false, false);
        postDocRequestList = new ArrayList<>();
        postDocRequestList.add(postDocsRequestMessage);
        ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList), getActivity(), (response, exception) -> {
            if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                if (key == 0) {

                    updateXMLDocument(1, productId, filename, uadProduct, documentId, uniqueFileName, docServerFilePath, xmlDocumentId, xmlFileName, xmlUniqueName, xmlServerPath);

                } else {
                    Toast.makeText(getActivity(), "All Files Added", Toast.LENGTH_SHORT).show();
                    index++;
                    filesUploaded++;
                    if (totalFilesToUpload == filesUploaded) {
                        docsAdded.docsAdded();
                        dismiss();
                    } else {
                        uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());

                    }
                }
            }
        });


    }

    /**
     * FileProgressRequestBody supplies the percentage. The file name is refreshed as well, because
     * filename changes with each upload.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        // set current progress to progress bar
        progressBar.setProgress(percentage);
        percent.setText(String.valueOf(percentage) + "%");
        fileNameText.setText(filename);
    }

    @Override
    public void onError() {

    }

    /**
     * Only the bar is filled here; the upload callbacks set the "100%" text.
     */
    @Override
    public void onFinish() {
        progressBar.setProgress(100);
    }

    /**
     * Reads the display name of the content into filename, then copies the content to a cache file
     * with that name and stores its path in path. It always returns null, so callers use the
     * fields instead. I/O failures are rethrown as RuntimeException, which the catch in
     * onActivityResult turns into a warning.
     */
    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;

        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                String[] columnNames = cursor.getColumnNames();
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no display name column. If the cursor has no rows, filename keeps its
                    // previous value.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                    filename = cursor.getString(columnIndex);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // copy the content into a temporary file and keep its path
        if (uri.getAuthority() != null) {
            try {
                inputStream = getActivity().getContentResolver().openInputStream(uri);
                File photoFile = createTemporalFileFrom(inputStream);

                path = photoFile.getPath();

            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Copies the stream into the file from createTemporalFile and returns that file. With a null
     * stream nothing is written and it returns null.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;

        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];

            targetFile = createTemporalFile();
            File baseDir = getActivity().getExternalCacheDir();
            String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
            // The resolved target must lie inside the external cache directory. A name such as
            // "../x.pdf" resolves one level above it, fails the prefix test and throws
            // IOException. If the cache directory is null, the base becomes the canonical form of
            // an empty path.
            if (!targetFile.getCanonicalPath().startsWith(basePath + File.separator)) {
                throw new IOException("Invalid file name: " + filename);
            }
            OutputStream outputStream = new FileOutputStream(targetFile);

            try {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return targetFile;
    }

    /**
     * The file is named after the current filename field, so the display name must be read before
     * this is called; an existing file with the same name is overwritten by the copy.
     */
    private File createTemporalFile() {
        return new File(getActivity().getExternalCacheDir(), filename);
    }
}
