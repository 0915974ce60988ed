/*
 * Presents a bottom sheet for attaching a document to an order: the user picks a document type
 * from a server-loaded spinner and a file from a system chooser, then uploads it. The host must
 * call setValues before showing, because the view setup and the requests read the order ID and
 * integration flags from it. A picked file is either copied into the external cache or resolved to
 * a filesystem path, and that path is stored in the path field. The upload streams the file with
 * progress callbacks. Its reply feeds addDocument, which, on success, notifies the host and sends
 * postDocumentUpload.
 */
package com.syririo.vlConnect.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

public class FileChooserBottomDialog extends BottomSheetDialogFragment implements FileProgressRequestBody.UploadCallbacks {

    Activity activity;
    String orderID;
    String isIntegrationOrder;
    /**
     * Local filesystem path of the picked file, either resolved from the content URI or pointing
     * at a copy in the external cache; null when copying failed.
     */
    String path;
    private boolean animate = true;
    ProgressBar progressBar;
    TextView filenameText1, filenameText2;
    LinearLayout selectDocLayout;
    ImageView btnPickImage, extIcon;
    TextView percent;
    String filename;
    Button btnUpload;
    Uri filePath;

    CheckBox chkClient, chkVendor;
    Spinner changeTypeSpin;

    /**
     * Stays null until the spinner reports a selection, and the upload button treats null the same
     * as the placeholder position 0.
     */
    Integer spinnerPosition;

    private OrderDocTypesResponse listStatus;
    List<OrderDocTypesResponse.SubscriberOrderDocumentType> list;
    /**
     * Spinner labels: index 0 holds the placeholder, so spinner index i maps to list index i - 1.
     */
    ArrayList<String> docType = new ArrayList<String>();
    String uniqueFileName;
    String docServerFilePath;
    /**
     * Filled only when a real type is selected, and later sent with both the add and post-upload
     * requests.
     */
    Integer selectedDocTypeId;
    Integer masterDocId;

    List<PostDocsUploadRequest.docsMessageRequest> postDocRequestList;

    private DocsAddedBottom docsAdded;
    int masterOrderStatusId;
    Boolean isActiveIntegrationOrder;

    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // Both night-mode cases dismiss a recreated instance (non-null savedInstanceState),
        // because the NIGHT_YES case falls through into NIGHT_NO; an undefined night mode never
        // dismisses.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null)
                    dismiss();
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null)
                    dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View contentView = View.inflate(getActivity(), R.layout.dialog_filechooser, null);
        progressBar = contentView.findViewById(R.id.progressBar);
        selectDocLayout = contentView.findViewById(R.id.selectDocLayout);
        btnUpload = (Button) contentView.findViewById(R.id.upload);
        btnPickImage = (ImageView) contentView.findViewById(R.id.pick_img);
        extIcon = contentView.findViewById(R.id.extIcon);
        filenameText1 = contentView.findViewById(R.id.filename1);
        filenameText2 = contentView.findViewById(R.id.filename2);
        percent = contentView.findViewById(R.id.percentage);
        changeTypeSpin = contentView.findViewById(R.id.changeType);
        chkClient= contentView.findViewById(R.id.chkClient);
        chkVendor= contentView.findViewById(R.id.chkVendor);

        // The adapter is attached later, inside the server callback, so the spinner stays empty
        // until the document types arrive.
        addSpinnerData();
        chkClient.setVisibility(View.VISIBLE);
        chkVendor.setVisibility(View.VISIBLE);
        // All three branches make the client box visible and check both boxes, so the integration
        // flags only matter here in being non-null; a null flag closes the sheet instead.
        if(isIntegrationOrder!=null){
            if(!isIntegrationOrder.equals("true")){
                chkClient.setVisibility(View.VISIBLE);
                chkClient.setChecked(true);
                chkVendor.setChecked(true);
            }else if(isIntegrationOrder.equals("true") && isActiveIntegrationOrder){
                chkClient.setVisibility(View.VISIBLE);
                chkClient.setChecked(true);
                chkVendor.setChecked(true);
            }else{
                chkClient.setVisibility(View.VISIBLE);
                chkClient.setChecked(true);
                chkVendor.setChecked(true);
            }
        }else{
            dismiss();
        }
        changeTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerPosition = position;
                if (position != 0) {
                    // The spinner position is shifted by one to skip the placeholder, so position
                    // 3 reads list index 2.
                    selectedDocTypeId = list.get(position - 1).getSubscriberOrderDocumentTypeID();
                    masterDocId = list.get(position - 1).getMasterOrderDocumentTypeID();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
       
        final View cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> {
            dismiss();
        });

        btnUpload.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {

                if (spinnerPosition == null || spinnerPosition == 0) {
                    ActivityUtils.showAlertToast(activity, "Please select document type", "warning");
                } else if (filenameText1.getText().toString().equals("Select Document")) {
                    ActivityUtils.showAlertToast(activity, "Please select file", "warning");
                } else {
                    // On Android 6 and later, the upload goes through the storage permission check
                    // first; older versions upload the stored path directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestPermissiin();
                    else
                        uploadMultipart(path);
                }
            }
        });

        selectDocLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] mimeTypes =
                        {
                                "application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                                "text/plain",
                                "application/pdf"};

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The wildcard type plus EXTRA_MIME_TYPES lets the picker limit choices to Word,
                // plain text and PDF files.
                intent.setType("*/*");
                intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, mimeTypes);

                // Request code 0 is the value onActivityResult matches to recognise this chooser's
                // result.
                startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 0);
            }
        });

        return contentView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or other request codes leave the previous selection untouched.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                filePath = data.getData();
                // URIs whose text contains "google", and every URI on Android 8 and later, are
                // copied into the cache. Older versions resolve a real path instead; e.g.
                // "/storage/emulated/0/Download/report.pdf" yields filename "report.pdf".
                if (filePath.toString().contains("google")) {
                    getImagePathFromInputStreamUri(filePath);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                    getImagePathFromInputStreamUri(filePath);
                } else {
                    path = FilePath.getPath(getActivity(), filePath);
                    filename = path.substring(path.lastIndexOf("/") + 1).trim();
                    String extName = filename.substring(filename.lastIndexOf(".") + 1);
                }
                filenameText1.setText(filename);
            } catch (Exception e) {
                ActivityUtils.showAlertToast(getActivity(), "Something went wrong", getResources().getString(R.string.warning));
            }
        }
    }

    void requestPermissiin() {
        Boolean isStorage;
        isStorage = Util.checkStoragePermission(getActivity());
        if (!isStorage) {
            // Request code 1 is not checked in onRequestPermissionsResult, which handles every
            // permission reply the same way.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            uploadMultipart(path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied permission stops the flow with a toast. If every permission is granted, or
        // the result array is empty, it re-enters requestPermissiin, which now re-checks and
        // uploads when storage access is held.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(getActivity(), "You must grant Storage permission for upload your requested File", getResources().getString(R.string.warning));
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissiin();
    }

    /**
     * Variant that resolves the path from the stored content URI via FilePath, rather than using
     * the cached path field; a null result means the file could not be mapped to a local path.
     */
    public void uploadMultipart() {
        String filepath = FilePath.getPath(getActivity(), filePath);
        if (filepath == null) {
            ActivityUtils.showAlertToast(getActivity(), "Please move your file to internal storage and retry", getResources().getString(R.string.warning));
            return;
        } else {
            filename = filepath.substring(filepath.lastIndexOf("/") + 1);
            File file = new File(filepath);
            try {
                if (progressBar.getVisibility() == View.INVISIBLE)
                    progressBar.setVisibility(View.VISIBLE);
                // The part is labelled image/png whatever the picked file's type, and this
                // fragment receives the progress callbacks.
                FileProgressRequestBody apiRequestBody = new FileProgressRequestBody(file, "image/png", this);
                MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("file", filename, apiRequestBody);

                // The server reply supplies the stored file name and path that addDocument sends
                // next; the sheet is dismissed right after addDocument starts its request.
                ServerUtil.uploadFile(getActivity(), "order", "supporting", fileUpload, (uploadFileResponse, error) -> {
                    uniqueFileName = uploadFileResponse.getRd().getUploadedFileName();
                    docServerFilePath = uploadFileResponse.getRd().getUploadedFilePath();
                    progressBar.setProgress(100);
                    percent.setText("100%");
                    ActivityUtils.showAlertToast(activity, "Document was added successfully", "success");
                    addDocument();
                    dismiss();
                });
            } catch (Exception ex) {
                ActivityUtils.showAlertToast(getActivity(), ex.getMessage(), getResources().getString(R.string.warning));
            }
        }
    }

    public void addSpinnerData() {
        // Asynchronous: the list and labels are filled only when the server answers, and each call
        // appends the placeholder and names to docType again.
        ServerUtil.getDocsTypes(getActivity(), (orderDocTypesResponse, error) -> {
            listStatus = orderDocTypesResponse;
            list = orderDocTypesResponse.getSubscriberOrderDocumentTypes();
            docType.add("Select Document Type");
            for (int i = 1; i <= list.size(); i++) {
                docType.add(list.get(i - 1).getSubscriberOrderDocumentTypeName());
            }

            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, docType);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            changeTypeSpin.setAdapter(adapter);
        });
    }

    public void addDocument() {
        AddDocsRequest addDocsRequest;
        // Integer.parseInt throws for a non-numeric order ID. The eleventh argument is forced true
        // for an active integration order; otherwise it follows the client checkbox.
        addDocsRequest = new AddDocsRequest(Integer.parseInt(orderID), selectedDocTypeId, null, null, filename, uniqueFileName,
                chkClient.isChecked(), chkVendor.isChecked(), "false", docServerFilePath,
                isIntegrationOrder.equals("true") && isActiveIntegrationOrder ? true : chkClient.isChecked(), true, null);
        ServerUtil.addDocs(addDocsRequest, getActivity(), (addDocResponse, error) -> {
            // Only a success code notifies the host and triggers the post-upload request; other
            // codes end silently.
            if(addDocResponse.getCode()==Constants.API_RESPONSE_SUCCESS){
                docsAdded.docsAdded();
                postDocumentUpload();
            }
        });
    }

    public void postDocumentUpload(){
        // Sends a single-entry batch whose one variable flag is the vendor checkbox; the other
        // booleans are fixed false.
        PostDocsUploadRequest.docsMessageRequest docRequest1 = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID), "",selectedDocTypeId,filename,false,false,chkVendor.isChecked(),false);
        postDocRequestList = new ArrayList<>();
        postDocRequestList.add(docRequest1);
        PostDocsUploadRequest postDocsUploadRequest = new PostDocsUploadRequest(postDocRequestList);
        ServerUtil.uploadPostDocs(postDocsUploadRequest, getActivity(), (response, error) -> {
            // The reply code is read but not acted on.
            response.getCode().intValue();
        });
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Receives 0–100 from the request body, e.g. 42 shows "42%".
        progressBar.setProgress(percentage);
        percent.setText(String.valueOf(percentage) + "%");
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        // Only the bar is set to full here; the label reaches "100%" in the upload reply callback.
        progressBar.setProgress(100);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }

    /**
     * Must run before the sheet is shown. onCreateView reads the integration flags, addDocument
     * parses orderID and docsAdded is called after a successful add.
     */
    public void setValues(Activity activity, String orderID, String isIntegrationOrder, DocsAddedBottom docsAdded, int masterOrderStatusId, Boolean isActiveIntegrationOrder){
        this.activity=activity;
        this.orderID=orderID;
        this.isIntegrationOrder=isIntegrationOrder;
        this.docsAdded = docsAdded;
        this.masterOrderStatusId = masterOrderStatusId;
        this.isActiveIntegrationOrder = isActiveIntegrationOrder;
    }

    /**
     * Results come back through fields rather than the return value. filename takes the provider's
     * display name, and path takes the cache copy, or null if opening or copying fails.
     * uploadMultipart then reports a null path with a toast.
     */
    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;

        String[] filePathColumn = { MediaStore.Images.Media.DISPLAY_NAME };
        Cursor cursor=null;
        try {
            // retrieve the file name using the Cursor
             cursor = getActivity().getContentResolver().query(uri, null, null, null, null);

            // An empty cursor or a null cursor leaves the previous filename in place, so the copy
            // below reuses the last name.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);

                filename = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // URIs without an authority skip the copy, so path keeps whatever value it held before.
        if (uri.getAuthority() != null) {
            try {
                inputStream = getActivity().getContentResolver().openInputStream(uri); // context needed
                File photoFile = createTemporalFileFrom(inputStream);
                path = photoFile.getPath();
            } catch (FileNotFoundException e) {
                path = null;
            } catch (IOException e) {
                path = null;
            } finally {
                try {
                    if (inputStream != null)
                        inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;

        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];

            // The cache file is named after the display name, so a second file with the same name
            // overwrites the earlier copy.
            targetFile = createTemporalFile();
            File cacheDir = getActivity().getExternalCacheDir();
            // The canonical parent of the target must equal the canonical external cache
            // directory, or an IOException is thrown. When no external cache exists, this check is
            // skipped.
            if (cacheDir != null) {
                File parentDir = targetFile.getCanonicalFile().getParentFile();
                if (parentDir == null || !parentDir.equals(cacheDir.getCanonicalFile())) {
                    throw new IOException("Invalid file name");
                }
            }
            OutputStream outputStream = new FileOutputStream(targetFile);
            try {
                // Copies in 8 KB chunks until read returns -1. A null input stream skips the copy
                // and returns null.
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
        // getName keeps only the last path segment of the display name, e.g. "docs/a.pdf" becomes
        // "a.pdf".
        return new File(getActivity().getExternalCacheDir(), new File(filename).getName()); // context needed
    }

    public void uploadMultipart(String filepath1) {
        // A null path arrives here when the cache copy failed or the path could not be resolved.
        if (filepath1 == null) {
           ActivityUtils.showAlertToast(getActivity(), "Please move your file to internal storage and retry", getResources().getString(R.string.warning));
            return;
        } else {
            File file = new File(filepath1);
            try {
                if (progressBar.getVisibility() == View.INVISIBLE)
                    progressBar.setVisibility(View.VISIBLE);

                FileProgressRequestBody apiRequestBody = new FileProgressRequestBody(file, "image/png", this);
                MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("file", filename, apiRequestBody);

                ServerUtil.uploadFile(getActivity(), "order", "supporting", fileUpload, (uploadFileResponse, error) -> {
                        uniqueFileName = uploadFileResponse.getRd().getUploadedFileName();
                        docServerFilePath = uploadFileResponse.getRd().getUploadedFilePath();
                        progressBar.setProgress(100);
                        percent.setText("100%");
                        ActivityUtils.showAlertToast(activity, "Document was added successfully", "success");
                        addDocument();
                        dismiss();
                });
            } catch (Exception ex) {
                ActivityUtils.showAlertToast(getActivity(), ex.getMessage(), getResources().getString(R.string.warning));
            }

        }
    }

    /**
     * Implemented by the host to refresh its document list after the server confirms the add.
     */
    public interface DocsAddedBottom {
        void docsAdded();
    }
}
