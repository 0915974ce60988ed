/*
 * Lets the user pick a Word, text or PDF document, choose its document type from a list loaded
 * from the server, and upload it to an order. setValues must run before the dialog is created,
 * because onCreateDialog reads isIntegrationOrder and isActiveIntegrationOrder to preset the
 * client and vendor checkboxes. The system chooser returns to onActivityResult, which stores the
 * local file path and name in shared fields. Upload checks both selections, asks for storage
 * permission where needed, and sends the file while reporting progress through the UploadCallbacks
 * methods. Once the server returns the stored name and path, addDocument records the document
 * against the order and postDocumentUpload sends a follow-up request.
 */
package com.syririo.vlConnect.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.request.AddDocsRequest;
import com.syririo.vlConnect.data.model.request.PostDocsUploadRequest;
import com.syririo.vlConnect.data.model.response.OrderDocTypesResponse;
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

import okhttp3.MultipartBody;

public class FileChooserDialog extends DialogFragment implements FileProgressRequestBody.UploadCallbacks {

    private boolean animate = true;
    ImageView btnPickImage;
    Button btnUpload;
    ImageView extIcon;
    Activity activity;
    TextView percent;
    TextView str1;
    TextView str2;
    String filename;
    ProgressBar progressBar;
    LinearLayout selectDocLayout;
    Spinner changeTypeSpin;
    private OrderDocTypesResponse listStatus;
    /**
     * Document types in server order. Spinner position p maps to index p - 1 here, because
     * position 0 is the placeholder label.
     */
    List<OrderDocTypesResponse.SubscriberOrderDocumentType> list;
    /**
     * Spinner labels: the placeholder first, then one name for each entry of list, in the same
     * order.
     */
    ArrayList<String> docType = new ArrayList<>();
    CheckBox chkClient;
    CheckBox chkVendor;
    private DocsAdded docsAdded;
    String orderID;
    /**
     * Stays null until the spinner reports a selection. Upload refuses both null and 0.
     */
    Integer spinnerPosition;
    Integer selectedDocTypeId;
    Boolean isActiveIntegrationOrder;
    /**
     * path is the local file that gets uploaded, either resolved directly or pointing at a cache
     * copy. uniqueFileName and docServerFilePath come from the upload response and feed
     * addDocument.
     */
    String path,isIntegrationOrder,uniqueFileName,docServerFilePath;
    Uri filePath;
    Integer masterDocId;
    List<PostDocsUploadRequest.docsMessageRequest> postDocRequestList;

    /**
     * Set through setOnDismissListener and called from onDismiss.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
    int masterOrderStatusId;

    /**
     * Inflates and wires the view, then shows the window before sizing it from the filter_dialog
     * dimension resources.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        alertDialog = builder.create();

        View v = View.inflate(getActivity(), R.layout.dialog_filechooser, null);

        progressBar = v.findViewById(R.id.progressBar);

        selectDocLayout = v.findViewById(R.id.selectDocLayout);
        btnUpload = v.findViewById(R.id.upload);
        btnPickImage = v.findViewById(R.id.pick_img);
        extIcon = v.findViewById(R.id.extIcon);

        str1 = v.findViewById(R.id.filename1);
        str2 = v.findViewById(R.id.filename2);

        percent = v.findViewById(R.id.percentage);

        changeTypeSpin = v.findViewById(R.id.changeType);

        chkClient = v.findViewById(R.id.chkClient);
        chkVendor = v.findViewById(R.id.chkVendor);


        // The types load asynchronously. Until the callback sets the adapter, the spinner is empty
        // and spinnerPosition stays null, so upload is blocked.
        addSpinnerData();
        chkClient.setVisibility(View.VISIBLE);
        chkVendor.setVisibility(View.VISIBLE);
        // An active integration order starts with client checked and vendor unchecked. Any other
        // non-null value starts the other way round. A null isIntegrationOrder makes the dialog
        // dismiss itself.
        if (isIntegrationOrder != null) {
            if (isIntegrationOrder.equals("true") && isActiveIntegrationOrder) {
                chkClient.setVisibility(View.VISIBLE);
                chkClient.setChecked(true);
                chkVendor.setChecked(false);
            } else {
                chkClient.setChecked(false);
                chkVendor.setChecked(true);
            }
        } else {
            dismiss();
        }

        changeTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                spinnerPosition = position;
                // Position 0 is the "Select Document Type" placeholder
                if (position != 0) {
                    // For example, position 3 takes both ids from the type at list index 2.
                    selectedDocTypeId = list.get(position - 1).getSubscriberOrderDocumentTypeID();
                    masterDocId = list.get(position - 1).getMasterOrderDocumentTypeID();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type is checked before file. The file check compares str1 with its initial
                // label, which onActivityResult replaces with the picked file name.
                if (spinnerPosition == null || spinnerPosition == 0) {
                    ActivityUtils.showAlertToast(activity, "Please select document type", "warning");
                    return;
                }
                if (str1.getText().toString().equals("Select Document")) {
                    ActivityUtils.showAlertToast(activity, "Please select file", "warning");
                } else {
                    // From M onward, the upload waits for the runtime storage permission flow.
                    // Older versions upload the stored path straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissiin();
                    } else {
                        uploadMultipart(path);
                    }
                }
            }
        });

        selectDocLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] mimeTypes =
                        {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                                "text/plain",
                                "application/pdf"};

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                startActivityForResult(Intent.createChooser(intent, "ChooseFile"),
                        0);
            }
        });

        alertDialog.setView(v);
        // Not cancelable, so only the Cancel button or a finished upload closes the dialog.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (animate) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        alertDialog.show();

        final Window window = alertDialog.getWindow();
        window.setLayout(getResources().getDimensionPixelSize(R.dimen.filter_dialog_width),
                getResources().getDimensionPixelSize(R.dimen.filter_dialog_heights));

        return alertDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Calls super first, then tells the caller, whether the close came from Cancel, a finished
        // upload or the self-dismiss in onCreateDialog.
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 is handled. Any exception while resolving
        // the file shows a generic warning and leaves str1 unchanged, so Upload stays blocked.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {

            if (data == null) {
                return;
            }
            try {
                filePath = data.getData();

                // Content from Google providers and on Android O+ is copied to a cache file
                if(filePath.toString().contains("google")) {
                    getImagePathFromInputStreamUri(filePath);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getImagePathFromInputStreamUri(filePath);
                    } else {
                        // The name is the text after the last slash, so
                        // "/sdcard/Download/report.pdf" gives "report.pdf". A null path makes the
                        // next line throw, which the catch below turns into the warning.
                        path = FilePath.getPath(getActivity(), filePath);
                        filename = path.substring(path.lastIndexOf("/") + 1).trim();
                        String type = filename.substring(filename.lastIndexOf(".") + 1);
                    }
                }
                // filename was set by whichever branch ran, either here or inside
                // getImagePathFromInputStreamUri.
                str1.setText(filename);
            } catch (Exception ex) {
                ActivityUtils.showAlertToast(getActivity(), "Something went wrong", getResources().getString(R.string.warning));
            }
        }
    }

    /**
     * Uploads at once when Util reports storage permission. Otherwise it requests both storage
     * permissions with code 1, and onRequestPermissionsResult comes back here.
     */
    void requestPermissiin() {
        if (!Util.checkStoragePermission(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            uploadMultipart(path);
        }
    }

    /**
     * Any denied entry shows a warning and stops. When all are granted, requestPermissiin runs
     * again, re-checks the permission and uploads. Empty grantResults skip the loop and also
     * re-enter requestPermissiin.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(getActivity(), "You must grant Storage permission for upload your requested File", getResources().getString(R.string.warning));
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissiin();
        }
    }

    /**
     * Resolves the path again from filePath through FilePath instead of using the stored path.
     * Apart from that it follows the same steps as uploadMultipart(String).
     */
    public void uploadMultipart() {
        //getting name for the image
        String path = FilePath.getPath(getActivity(), filePath);

        if (path != null) {
            filename = path.substring(path.lastIndexOf("/") + 1);

            //getting file from file path
            File file = new File(path);
            try {
                if (progressBar.getVisibility() == View.INVISIBLE)
                    progressBar.setVisibility(View.VISIBLE);

                // Progress is reported back to this fragment's onProgressUpdate and onFinish. The
                // multipart field is named "file" and carries filename.
                FileProgressRequestBody fileBody = new FileProgressRequestBody(file, "image/png", this);

                MultipartBody.Part part = MultipartBody.Part.createFormData("file", filename, fileBody);
                // addDocument must run inside this callback, because it needs uniqueFileName and
                // docServerFilePath from the response. Dismissing right after means addDocument's
                // own result arrives once the dialog is closed.
                ServerUtil.uploadFile(getActivity(), "order", "supporting", part, (t, exception) -> {
                    uniqueFileName = t.getRd().getUploadedFileName();
                    docServerFilePath = t.getRd().getUploadedFilePath();

                    progressBar.setProgress(100);
                    percent.setText("100%");

                    addDocument();
                    dismiss();
                });
            } catch (Exception ex) {
                ActivityUtils.showAlertToast(getActivity(), ex.getMessage(), getResources().getString(R.string.warning));
            }
        } else {
            ActivityUtils.showAlertToast(getActivity(), "Please move your file to internal storage and retry", getResources().getString(R.string.warning));
        }
    }

    /**
     * Labels are built from the response. For example, types A and B give ["Select Document Type",
     * "A", "B"], so choosing "A" at position 1 reads list index 0.
     */
    public void addSpinnerData() {
        ServerUtil.getDocsTypes(getActivity(), (t, r) -> {
            listStatus = t;
            list = listStatus.getSubscriberOrderDocumentTypes();
            docType.add("Select Document Type");
            for (int i = 1; i <= list.size(); i++) {
                docType.add(list.get(i - 1).getSubscriberOrderDocumentTypeName());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, docType);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);

            //attaching adapter to spinner
            changeTypeSpin.setAdapter(arrayAdapter);
        });
    }

    /**
     * orderID goes through Integer.parseInt, so a non-numeric id throws NumberFormatException.
     * Client access is forced true for an active integration order; otherwise it follows
     * chkClient.
     */
    public void addDocument() {
        AddDocsRequest request;
        request = new AddDocsRequest(Integer.valueOf(Integer.parseInt(orderID)),
                selectedDocTypeId, null, null, filename, uniqueFileName, chkClient.isChecked(), chkVendor.isChecked(), "false",
                docServerFilePath, isIntegrationOrder.equals("true") && isActiveIntegrationOrder ? true : chkClient.isChecked(),
                true, null);
        ServerUtil.addDocs(request, getActivity(), (t, exception) -> {
            // Only the success code continues. It shows a toast through the activity from
            // setValues, notifies docsAdded, then sends the follow-up request.
            if (t.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(activity, "Document was added successfully", "success");
                docsAdded.docsAdded();

                postDocumentUpload();
            }
        });
    }

    public void postDocumentUpload() {

        // Sends a one-item list with the order id, the selected type, the file name and the vendor
        // checkbox. The response code is read but not acted on.
        PostDocsUploadRequest.docsMessageRequest docsMessageRequest = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID),
                "", selectedDocTypeId, filename,
                false, false, chkVendor.isChecked(), false);
        postDocRequestList = new ArrayList<>();
        postDocRequestList.add(docsMessageRequest);

        ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList), getActivity(), (t, exception) -> {
            t.getCode();
        });
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // A value of 42, for example, sets the bar to 42 and the label to "42%".
        progressBar.setProgress(percentage);
        percent.setText(String.valueOf(percentage) + "%");
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        // Only the bar is set here. The "100%" label is set in the upload callback.
        progressBar.setProgress(100);
    }

    /**
     * Must be called before the dialog is created. The activity passed in is the one later used
     * for toasts in server callbacks.
     */
    public void setValues(Activity activity, String orderID,String isIntegrationOrder, DocsAdded docsAdded, int masterOrderStatusId,Boolean isActiveIntegrationOrder) {
        this.activity = activity;
        this.orderID = orderID;
        this.isIntegrationOrder = isIntegrationOrder;
        this.docsAdded = docsAdded;
        this.masterOrderStatusId = masterOrderStatusId;
        this.isActiveIntegrationOrder = isActiveIntegrationOrder;
    }

    /**
     * Called once the server confirms that the document was added.
     */
    public interface DocsAdded {
        void docsAdded();
    }

    /**
     * Returns null. Its results are written to the fields: filename from the provider's
     * DISPLAY_NAME, and path to a cache copy of the content.
     */
    public String getImagePathFromInputStreamUri(Uri uri) {

        Cursor r = null;
        try {
            // The cursor is closed in finally, even when the column lookup throws.
            r = this.getActivity().getContentResolver().query(uri, null, null, null, null);
            if (r != null && r.moveToFirst()) {
                r.getColumnNames();
                // Throws IllegalArgumentException when the column is absent; the exception reaches
                // the catch in onActivityResult.
                int columnIndex = r.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                filename = r.getString(columnIndex);
            }
        } finally {
            if (r != null) {
                r.close();
            }
        }

        // Only URIs with an authority are copied. If the copy fails, path is left null.
        if (uri.getAuthority() != null) {
            InputStream is = null;
            path = null;
            try {
                is = this.getActivity().getContentResolver().openInputStream(uri);
                // The cursor step must come first, because createTemporalFile names the copy after
                // filename. Either IOException leaves path null, which the later upload reports as
                // "move your file".
                path = createTemporalFileFrom(is).getPath();
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Copies the stream into a file in the external cache dir.
     * @return the newly created file, or null if the stream is null
     */
    private File createTemporalFileFrom(InputStream inputStream)
            throws IOException {
        File targetFile = null;

        if (inputStream != null) {
            int read;
            // Copies in 8 KB chunks until read returns -1.
            byte[] buffer = new byte[8 * 1024];

            targetFile = createTemporalFile();
            // The output stream is closed in finally. A failure partway through still throws, and
            // the partial file stays in the cache.
            OutputStream outputStream = new FileOutputStream(targetFile);

            try {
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

    private File createTemporalFile() {
        File file = null;
        // Only the last path segment is used so the file stays inside the cache dir
        file = new File(this.getActivity().getExternalCacheDir(), new File(filename).getName());
        return file;
    }

    /**
     * Used by the Upload button and the permission flow. A null path shows the "move your file"
     * warning instead of uploading.
     */
    public void uploadMultipart(String filePath_) {
        if (filePath_ != null) {
            //getting file from file path
            File file = new File(filePath_);
            try {
                if (progressBar.getVisibility() == View.INVISIBLE)
                    progressBar.setVisibility(View.VISIBLE);

                FileProgressRequestBody fileBody = new FileProgressRequestBody(file, "image/png", this);

                MultipartBody.Part part = MultipartBody.Part.createFormData("file", filename, fileBody);
                ServerUtil.uploadFile(getActivity(), "order", "supporting", part, (t, exception) -> {
                    uniqueFileName = t.getRd().getUploadedFileName();
                    docServerFilePath = t.getRd().getUploadedFilePath();

                    progressBar.setProgress(100);
                    percent.setText("100%");

                    addDocument();
                    dismiss();
                });
            } catch (Exception ex) {
                ActivityUtils.showAlertToast(getActivity(), ex.getMessage(), getResources().getString(R.string.warning));
            }
        } else {
            ActivityUtils.showAlertToast(getActivity(), "Please move your file to internal storage and retry", getResources().getString(R.string.warning));
        }
    }
}
