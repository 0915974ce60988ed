/*
 * Lets the user pick several photos for an order, give each a photo type and an optional comment,
 * and upload them one after another in a bottom sheet. The host calls setValues before showing the
 * dialog. onCreateView then loads the photo types and document types from the server and binds the
 * static photosDataModelList to a PropertyPhotosAdapter, whose callbacks write the chosen type,
 * the comment and any deletions back into that list. The upload button checks the rows, counts the
 * files and starts uploadMultipart at index; each server reply registers that file through
 * addDocument and then moves on to the next row. Each registration adds a record in
 * postDocumentUpload, and once there is one record per counted file they are sent as one batch and
 * the dialog closes.
 */
package com.syririo.vlConnect.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.PropertyPhotosAdapter;
import com.syririo.vlConnect.data.model.request.AddDocsRequest;
import com.syririo.vlConnect.data.model.request.PostDocsUploadRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderDocTypesResponse;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderProductsResponse;
import com.syririo.vlConnect.data.model.response.PhotoTypeModel;
import com.syririo.vlConnect.data.model.response.PhotosDataModel;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FilePath;
import com.syririo.vlConnect.util.FileProgressRequestBody;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Receives upload progress from FileProgressRequestBody through onProgressUpdate and onFinish, and
 * receives row edits from the adapter through onHandleSelection, onHandlePhotoComments and
 * onDeleteItem.
 */
public class PhotosUploadBottomDialog extends BottomSheetDialogFragment implements  FileProgressRequestBody.UploadCallbacks, PropertyPhotosAdapter.CallbackInterface {

    PropertyPhotosAdapter propertyPhotosAdapter;

    ProgressBar progressBar;//declare horizontal progressbar;
    TextView str1, filescounting, percent;
    Button btnClose, btnUpload, addPhoto;
    ImageView extIcon;
    LinearLayout progressLayout, selectDocLayout;
    View viewDisableLayout;

    String filename, uniqueFileName;
    Integer selectedDocTypeId;

    RecyclerView fileRecycler;
    List<PostDocsUploadRequest.docsMessageRequest> postDocRequestList;

    String path,isIntegrationOrder;
    Activity activity;

    /**
     * Static, so the rows belong to the class, not to one dialog; PhotoPicker appends to it,
     * onDeleteItem removes from it and setSelectedPhotoList replaces it.
     */
    public static ArrayList<PhotosDataModel> photosDataModelList = new ArrayList<>();

    RelativeLayout emptyLayout;
    String docServerFilePath, orderID;
    /**
     * filesUploaded counts server-confirmed uploads; the upload button adds to totalFilesToUpload;
     * index is the row of photosDataModelList now being uploaded.
     */
    Integer filesUploaded = 0;
    Integer totalFilesToUpload = 0;
    int index = 0;
    public DocsAdded docsAdded;
    private boolean animate = true;
    ImageView btnPickImage;

    List<OrderDocument> orderDocuments = new ArrayList<>();
    ArrayList<OrderProductsResponse> products = new ArrayList<>();
    List<PhotoTypeModel.PhotoType> photoTypeslist;
    ArrayList<String> photoTypeNames = new ArrayList<>();

    CheckBox chkVendor;
    String isUadReportNeeded;
    Integer itemPos;
    int currentSubscriberOrderStatusID;

    public MyDialogCloseListener myDialogCloseListenerInterface;
    private DialogInterface.OnDismissListener onDismissListener;

    CardView photosCardView;


    /**
     * Called to tell the host that photos were added to the order.
     */
    public interface DocsAdded {
        void docsAdded();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Must run before the dialog is created: addDocument parses orderID, the upload chain calls
     * docsAdded, and onDismiss calls myDialogCloseListenerInterface.
     */
    public void setValues(Activity activity, String orderID, String isIntegrationOrder, DocsAdded docsAdded, List<OrderDocument> orderDocuments, int currentSubscriberOrderStatusID, MyDialogCloseListener myDialogCloseListenerInterface) {
        this.activity = activity;
        this.orderID = orderID;
        this.isIntegrationOrder = isIntegrationOrder;
        this.docsAdded = docsAdded;
        this.orderDocuments = orderDocuments;
        this.currentSubscriberOrderStatusID = currentSubscriberOrderStatusID;
        this.myDialogCloseListenerInterface = myDialogCloseListenerInterface;
    }

    /**
     * Only the list is stored, and it replaces the shared static list.
     */
    public void setSelectedPhotoList(ArrayList<PhotosDataModel> photosDataModelList, ArrayList<String> photoTypeNames) {
        PhotosUploadBottomDialog.photosDataModelList = photosDataModelList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen theme for the sheet.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);

        // When the fragment is being rebuilt from saved state in a known day or night mode, it
        // dismisses itself instead of showing again; with UI_MODE_NIGHT_UNDEFINED it stays.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;

            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        Log.i("Print in =>", "OnCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent; onStart later finds the bottom-sheet behavior through this
        // view's parent.
        View view = View.inflate(getContext(), R.layout.dialog_photos_upload, null);

        photosCardView = view.findViewById(R.id.photosCardView);
        photosCardView.setBackgroundResource(R.drawable.bottom_dialog_bg);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressLayout = view.findViewById(R.id.progressLayout);
        selectDocLayout = view.findViewById(R.id.selectDocLayout);
        viewDisableLayout = view.findViewById(R.id.viewDisableLayout);

        btnUpload = view.findViewById(R.id.upload);
        btnClose = view.findViewById(R.id.cancel);
        addPhoto = view.findViewById(R.id.addphoto);

        btnPickImage = view.findViewById(R.id.pick_img);
        extIcon = view.findViewById(R.id.extIcon);
        str1 = view.findViewById(R.id.filename);
        filescounting = view.findViewById(R.id.filescounting);
        percent = view.findViewById(R.id.percentage);
        emptyLayout = view.findViewById(R.id.emptyView);

        fileRecycler = view.findViewById(R.id.fileRecycler);
        fileRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        chkVendor = view.findViewById(R.id.chkVendor);

        postDocRequestList = new ArrayList<>();
        LoginResponse loginUser = LoginResponse.getLoginUser(getActivity());

        addPhoto.setSelected(true);

        // Both lookups are asynchronous, so this setAdapter call may bind empty type names;
        // getPhotoTypeData binds the adapter again when its reply arrives.
        getPhotoTypeData();
        getSupportDocsTypeData();
        setAdapter();

        // The preferences file is named after the package.
        SharedPreferences prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        // Falls back to "false" when the key was never stored.
        isUadReportNeeded =  prefs.getString("isUadReportNeeded", "false");

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                dismiss();
            }
        });

        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();

                // A row whose type id is 0 (nothing chosen) stops the whole upload and clears the
                // count; other rows count only when they have a Uri. Example: three picked rows,
                // all typed, give totalFilesToUpload 3.
                for (int i = 0; i < photosDataModelList.size(); i++) {
                    if (photosDataModelList.get(i).getImageTypeId() == 0) {
                        ActivityUtils.showAlertToast(getActivity(), "Please select Photo Type", "warning");
                        totalFilesToUpload = 0;
                        return;
                    } else if (photosDataModelList.get(i).getImageUriData() != null) {
                        totalFilesToUpload = totalFilesToUpload + 1;
                    }
                }
                if (totalFilesToUpload == 0) {
                    ActivityUtils.showAlertToast(getActivity(), "Pick atleast one photo", "warning");
                } else {
                    // Starts the chain at the current index; uploadMultipart moves itself on to
                    // later rows.
                    uploadMultipart(photosDataModelList.get(index).getImagePath());
                }
            }
        });

        addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From API 23 storage permission is checked at runtime before the picker opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissiin();
                } else {
                    PhotoPicker();
                }
            }
        });

        Log.i("Print in =>", "OnCreateView");
        return view;
    }

    protected void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; nothing is toggled unless the keyboard is
        // taking text.
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.toggleSoftInput(0, 2);
        }
    }

    public void PhotoPicker(){
        // Each selected Uri becomes a new row: its path comes from FilePath.getPath and its name
        // is the text after the last slash, so "/sdcard/DCIM/a.jpg" gives "a.jpg"; the adapter is
        // then rebuilt.
        TedImagePicker.with(getActivity())
                .startMultiImage(new OnMultiSelectedListener() {
                    @Override
                    public void onSelected(List<? extends Uri> uriList) {
                        emptyLayout.setVisibility(View.GONE);
                        for (int i = 0; i < uriList.size(); i++) {
                            PhotosDataModel photosDataModel = new PhotosDataModel();
                            path = FilePath.getPath(getActivity(), uriList.get(i));
                            filename = path.substring(path.lastIndexOf("/") + 1).trim();

                            photosDataModel.setImagePath(path);
                            photosDataModel.setImageName(filename);
                            photosDataModel.setImageUriData(uriList.get(i));

                            photosDataModelList.add(photosDataModel);
                        }

                        setAdapter();
                    }
                });

    }

    public void getPhotoTypeData() {
        // Index 0 of photoTypeNames holds a placeholder, so spinner position i matches
        // photoTypeslist entry i-1. Example: two types A and B give ["Select Photo Type", A, B].
        // Each reply appends to the same list.
        ServerUtil.getPhotoTypes(getActivity(), (response, t) -> {
            {
                photoTypeslist = response.getPhotoTypes();

                photoTypeNames.add("Select Photo Type");

                for (int i = 1; i <= photoTypeslist.size(); i++) {
                    photoTypeNames.add(photoTypeslist.get(i - 1).getPhotoTypeName());
                }

                setAdapter();
            }
        });
    }

    public void getSupportDocsTypeData() {
        ServerUtil.getDocsTypes(getActivity(), (response, t) -> {
            {

                // Find the ID of the document type named "Photo"
                List<OrderDocTypesResponse.SubscriberOrderDocumentType> TypesList;
                TypesList = response.getSubscriberOrderDocumentTypes();

                // If several types share the name the last one wins; if none match,
                // selectedDocTypeId stays null.
                for (int i = 1; i <= TypesList.size(); i++) {
                    if (TypesList.get(i - 1).getSubscriberOrderDocumentTypeName().equals("Photo"))
                    {
                        selectedDocTypeId = TypesList.get(i - 1).getSubscriberOrderDocumentTypeID();
                    }
                }
            }
        });
    }

    /**
     * A new adapter is built each time instead of notifying the old one; calls that arrive after
     * the fragment has left its activity do nothing. photoTypeslist is null until the photo-type
     * reply arrives.
     */
    public void setAdapter(){
        if (getActivity()!=null) {
            propertyPhotosAdapter = new PropertyPhotosAdapter(this, photosDataModelList, getActivity(), fileRecycler, photoTypeNames, photoTypeslist);
            fileRecycler.setAdapter(propertyPhotosAdapter);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Forwards every dismissal to the close listener set in setValues.
        super.onDismiss(dialog);
        myDialogCloseListenerInterface.handleDialogClose(dialog);
    }

    void requestPermissiin() {
        // Asks for read and write storage with request code 1; onRequestPermissionsResult calls
        // back here, and once the check passes the picker opens.
        if (!Util.checkStoragePermission(getActivity())) {
            String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(PERMISSIONS, 1);
        } else {
            PhotoPicker();
        }
    }

    /**
     * Opens the all-files-access settings screen for this package; if that throws, it opens the
     * same action without package data. The result arrives with code 100.
     */
    void takePermission() {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(String.format("package:%s", getActivity().getApplicationContext().getPackageName())));
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to RESULT_OK for code 100, and from API 30 shows a toast if the all-files
        // permission is now held.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        ActivityUtils.showAlertToast(getActivity(), "Permission Granted!", getResources().getString(R.string.success));
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied entry shows a warning and stops; if every entry is granted, or the array is
        // empty, the permission check runs again and then opens the picker.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(getActivity(), "You must grant Storage Permission", getResources().getString(R.string.warning));
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissiin();
        }
    }

    @Override
    public void onHandleSelection(int position, int spinnerPosition, String item, int photoTypeId) {

        // Type id 0 is what the upload button treats as no type chosen.
        itemPos = position;

        photosDataModelList.get(position).setSpinPosition(spinnerPosition);
        photosDataModelList.get(position).setImageTypeId(photoTypeId);
    }

    @Override
    public void onHandlePhotoComments(int position, String comment) {
        photosDataModelList.get(position).setImageComment(comment);
    }

    @Override
    public void onDeleteItem(int position) {
        // Removing a row shifts later rows up, so the adapter is rebuilt to keep its positions in
        // line with the list.
        photosDataModelList.remove(position);

        if (photosDataModelList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        setAdapter();
    }

    /**
     * Uploads the row at index and, from the server callback, calls itself for the next row, so
     * only one upload runs at a time. The path argument is the image path of that same row.
     */
    public void uploadMultipart(String path){
        progressLayout.setVisibility(View.VISIBLE);
        btnUpload.setEnabled(false);

        // Rows that are out of range or have no path are skipped in the else branch, which moves
        // index on without counting an upload.
        if (index < photosDataModelList.size() && photosDataModelList.get(index).getImagePath() != null){

        fileRecycler.setClickable(false);
        // Covers the list so rows can't be edited while files are going up.
        viewDisableLayout.setVisibility(View.VISIBLE);

            photosDataModelList.get(index).setUploadStatus("Uploading");
            filename = path.substring(path.lastIndexOf("/") + 1).trim();

            File file = new File(path);
            Log.i("File Size => ", String.valueOf(file.length()));

            // Shows finished and total counts, for example "(1/3)" while the second of three files
            // uploads.
            filescounting.setText("("+String.valueOf(filesUploaded)+"/"+totalFilesToUpload+")");

            if (path != null) {
                try {

                    if (progressBar.getVisibility() == View.INVISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    // The body reports bytes sent back to this dialog, which drives
                    // onProgressUpdate; it declares the media type image/png.
                    FileProgressRequestBody fileBody = new FileProgressRequestBody(file, "image/png", this);

                    // Sent as the multipart field "file" under the bare file name.
                    MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", filename, fileBody);

                    ServerUtil.uploadFile(getActivity(), "order", "photo", fileToUpload, (response, t) -> {
                        {

                            // The server's stored name and path are what addDocument registers
                            // with the order.
                            uniqueFileName = response.getRd().getUploadedFileName();
                            docServerFilePath = response.getRd().getUploadedFilePath();

                            progressBar.setProgress(100);
                            percent.setText("100%");

                            photosDataModelList.get(index).setUploadStatus("Uploaded");

                            ActivityUtils.showAlertToast(activity, filename + " Photo was added successfully", "success");

                            // call docs/add api
                            addDocument(photosDataModelList.get(index).getImageName(), uniqueFileName, docServerFilePath,
                                    photosDataModelList.get(index).getImageTypeId(), photosDataModelList.get(index).getImageComment());

                            index = index + 1;
                            filesUploaded = filesUploaded + 1;

                            // The chain ends when the upload count reaches the total or the rows
                            // run out. Example: with a total of 2, the first reply gives index 1
                            // and 1 upload and continues; the second gives 2 of 2 and dismisses.
                            if (totalFilesToUpload == filesUploaded || index >= photosDataModelList.size()) {
                                dismiss();
                                docsAdded.docsAdded();
                            } else {
                                uploadMultipart(photosDataModelList.get(index).getImagePath());
                            }
                        }
                    });

                } catch (Exception ex) {
                    // Errors while building the request only show a toast, and the chain stops at
                    // this row.
                    Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        else{

            // Skipped rows still move index, so they never count toward filesUploaded.
            index = index + 1;

            if (totalFilesToUpload == filesUploaded || index >= photosDataModelList.size()) {
                dismiss();
            } else {
                uploadMultipart(photosDataModelList.get(index).getImagePath());
            }
        }
    }

    /**
     * Encodes the bitmap as JPEG in memory, then writes those bytes to the given path, creating
     * the file if needed; write errors are printed and the File is returned anyway.
     */
    public File getFileFromBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bos);
        byte[] b = bos.toByteArray();

        //create a file to write bitmap data
        try {
            file.createNewFile();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(b);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public void addDocument(String name, String docName, String docPath, int docType, String comments) {

        // orderID has to be numeric text or parseInt throws; selectedDocTypeId is the "Photo"
        // document type found earlier and docType is the photo type chosen for the row.
        AddDocsRequest add = new AddDocsRequest(Integer.parseInt(orderID), selectedDocTypeId,
                null, null, name, docName, false, true, "false", docPath,
                false, true, null, docType, comments);

        if (totalFilesToUpload == filesUploaded) {
            docsAdded.docsAdded();
        }

        ServerUtil.addDocs(add, getActivity(), (response, t) -> {
            {

                // Only a success code leads to postDocumentUpload, so a failed registration leaves
                // the batch short of totalFilesToUpload.
                if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    postDocumentUpload(name);
                }
            }
        });
    }

    public void postDocumentUpload(String name) {

        PostDocsUploadRequest.docsMessageRequest postDocRequest = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID),
                "", selectedDocTypeId, name, false, false, true, false);

        // Records pile up across photos and are sent together in one request once there is a
        // record for every file to upload.
        postDocRequestList.add(postDocRequest);

        // The batch is sent only when the count equals the total exactly. Example: with three
        // files the third record sends all three. Both outcomes dismiss, but only success notifies
        // the host.
        if (postDocRequestList.size() == totalFilesToUpload) {
            ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList), getActivity(), (response, t) -> {
                if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    docsAdded.docsAdded();
                    dismiss();
                } else {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The label also shows filename, which uploadMultipart set for the current file.
        progressBar.setProgress(percentage);
        percent.setText(String.valueOf(percentage) + "%");
        str1.setText(filename);
    }

    @Override
    public void onFinish() {
        // Makes sure the bar ends full even if the last progress call was below 100.
        progressBar.setProgress(100);
    }


    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;
        String filePath = null;

        // The display name of the content names the temporary copy made below.
        String[] filePathColumn = {MediaStore.Images.Media.DISPLAY_NAME};

        Cursor cursor = null;
        try {
            // All columns are queried; getColumnIndexOrThrow throws if DISPLAY_NAME is absent. The
            // name found is stored in the shared filename field.
            cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            String[] columnName = cursor != null ? cursor.getColumnNames() : null;

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                filename = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Only Uris with an authority are copied; otherwise, or when the stream can't be opened,
        // the method returns null.
        if (uri.getAuthority() != null) {
            try {
                inputStream = getActivity().getContentResolver().openInputStream(uri);
                File file = createTemporalFileFrom(inputStream);
                // Also overwrites the shared path field with the location of the copy.
                path = file.getPath();
                filePath = path;
            } catch (FileNotFoundException e) {
                // the stream is closed below
            } catch (IOException e) {
                // the stream is closed below
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return filePath;
    }



    /**
     * Copies the stream in 8 KB chunks into a cache file; a null stream gives a null result and no
     * file.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];

            targetFile = createTemporalFile();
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
        // Named after the current filename field, so a later copy with the same display name
        // overwrites the earlier one.
        return new File(getActivity().getExternalCacheDir(), filename);
    }


    public File saveBitmapToFile(File file) {
        try {

            // BitmapFactory options to read the image bounds only
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first decode reads only the image size and builds no bitmap.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE = 75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles the scale while both halved sides stay at or above 75. Example: 4000x3000
            // stops at scale 32, so the image decodes to about 125x93.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // overwrite the original image file
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);

            try {
                selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } finally {
                outputStream.close();
            }

            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("Print in =>", "OnResume");
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.i("Print in =>", "OnStart");

        // design_bottom_sheet is the Material container that wraps this fragment's view.
        View parentLayout = getDialog().findViewById(R.id.design_bottom_sheet);

        View v = getView();
        // Posted so the view is measured first; the peek height is set to the full measured height
        // and the sheet is expanded, so all the content shows at once.
        v.post(() -> {
            View parent = (View) v.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(v.getMeasuredHeight());

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((View) parentLayout.getParent()).setBackgroundColor(ContextCompat.getColor(parentLayout.getContext(), android.R.color.transparent));
        });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also goes through dismiss, so onDismiss and the close listener run.
        dismiss();
    }
}
