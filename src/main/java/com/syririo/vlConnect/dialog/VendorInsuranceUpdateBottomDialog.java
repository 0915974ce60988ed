/*
 * Shows a full-height bottom sheet where a vendor edits their own insurance details, views the
 * subscriber company's insurance read-only, and replaces the insurance document. The host must
 * call setValues before showing it, because creating the view fetches the vendor's document and
 * fills the fields from vendor. Switching to the company tab fetches the company record and its
 * first document once, caches both, and locks the fields. Picking a file stores its local copy in
 * path and its name in fileName; uploadInsuranceDocument then sends it and posts a document update
 * that reuses the id and flags fetched earlier. The update button validates the form, sends a
 * VendorEditRequest, and on success dismisses and calls back the host.
 */
package com.syririo.vlConnect.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.request.AddDocVendorRequest;
import com.syririo.vlConnect.data.model.request.VendorEditRequest;
import com.syririo.vlConnect.data.model.response.VendorCompanyInsuranceResponse;
import com.syririo.vlConnect.data.model.response.VendorDetailResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CalenderUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FilePath;
import com.syririo.vlConnect.util.FileProgressRequestBody;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.UpdateVendorInfo;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements UploadCallbacks only so that uploadInsuranceDocument can pass this as the listener of
 * FileProgressRequestBody.
 */
public class VendorInsuranceUpdateBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener,
        FileProgressRequestBody.UploadCallbacks {

    /**
     * Set only through setValues and read by almost every method, so it must be non-null before
     * onCreateView runs.
     */
    VendorDetailResponse vendor;
    Button btnMyInsurance, btnCompanyInsurance, btnUpdateInsuranceVendor, btnCancelInsVendor;
    EditText edtCompanyName, edtExpiryDateCalendar, edtCoverageAmount, edtPolicyNumber, edtAccidentalAmount, edtBeneficiaryName;
    TextView txtFileName;
    LinearLayout fileSelectorLayout;
    /**
     * Empty string means no company document has been found; setCompanyInfo then shows "N/A".
     */
    String companyInsuranceFileName="";
    /**
     * Filled by getMyInsuranceDoc when a record exists; empty makes setInsuranceData show "N/A".
     */
    String userInsuranceFileName= "";
    Uri filePath;
    /**
     * path is the local file the upload reads and fileName is the name sent with it;
     * onActivityResult and getImagePathFromInputStreamUri write both, and uploadInsuranceDocument
     * reads them.
     */
    String path, fileName;
    /**
     * Cached company insurance; null until getCompanyInsuranceInfo succeeds, and onClick uses it
     * to choose between reusing the cache and fetching again.
     */
    VendorCompanyInsuranceResponse susbscriber;

    DatePickerDialog datePickerDialog;
    UpdateVendorInfo vendorInterface;
    /**
     * Returned by the upload and passed on to the document request, so they are only valid after
     * an upload callback.
     */
    String serverUniqueFileName, serverUniqueFilePath;
    /**
     * Copied from the vendor's existing document record and sent back unchanged in
     * updatePostDocument; they stay null if no record was loaded.
     */
    Boolean allowVendorToViewDoc, allowVendorToDltDoc, deliverWithOrder;
    Integer vendorDocumentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen theme before the dialog is built, so it must come before any
        // dialog creation in later lifecycle steps.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);


        // The YES case has no break and runs on into the NO case, so a restored instance is
        // dismissed in either mode; vendor is not kept in the bundle, so a recreated copy has no
        // data to show.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES: {
                if (savedInstanceState != null) {
                    dismiss();
                }
            }

            case Configuration.UI_MODE_NIGHT_NO: {
                if (savedInstanceState != null) {
                    dismiss();
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout to form view
        View v = inflater.inflate(R.layout.dialog_bottom_update_insurance_vendor, container, false);
        // The loader is shown and the request is started here, but the callback writes to widgets
        // that initializeWidgets assigns below, and setInsuranceData needs those widgets too.
        getMyInsuranceDoc();
        initializeWidgets(v);
        setInsuranceData();
        return v;
    }


    @Override
    public void onStart() {
        super.onStart();

        // design_bottom_sheet is the Material sheet container; forcing MATCH_PARENT lets the sheet
        // fill the screen instead of wrapping its content.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        final View contentView = getView();
        // Posted so that it runs after layout, when the content's measured height is known and the
        // CoordinatorLayout parent with its BottomSheetBehavior exists.
        contentView.post(() -> {
            final View parent = (View) contentView.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;

            // A peek height equal to the whole content height makes the sheet open fully shown
            // rather than half collapsed.
            bottomSheetBehavior.setPeekHeight(contentView.getMeasuredHeight());

            ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);

        });

    }

    @Override
    public void onClick(View v) {
        // Returning to the vendor's own tab unlocks the fields and overwrites any company values
        // left in them with the stored vendor values.
        if (v.getId() == R.id.btnMyInsurance){
            btnMyInsurance.setSelected(true);
            btnCompanyInsurance.setSelected(false);
            enableFields();
            setInsuranceData();
        } else if (v.getId() == R.id.btnCompanyInsurance){
            btnMyInsurance.setSelected(false);
            btnCompanyInsurance.setSelected(true);
            // The company record is fetched only once; after that the cached copy is shown,
            // together with the document name already found.
            if (susbscriber != null) {
                setCompanyInfo();
            } else {
                getCompanyInsuranceInfo();
            }
        } else if (v.getId() == R.id.selectDocLayoutInsurance) {
            openFileSelection();
        } else if (v.getId() == R.id.btnUpdateInsuranceVendor) {
            updateInsuranceData();
        } else if (v.getId() == R.id.btnCancelInsVendor) {
            dismiss();
        } else if (v.getId() == R.id.edtInsuranceExpiryDate){
            // The picker was built in initializeWidgets with today's date and writes its choice
            // back into this field.
            datePickerDialog.show();
        }
    }

    /**
     * Must be called before the dialog is shown; vendor feeds the initial form and the requests,
     * and vendorInterface is notified after a successful save.
     */
    public void setValues(VendorDetailResponse vendor, UpdateVendorInfo vendorInterface) {
        this.vendor = vendor;
        this.vendorInterface = vendorInterface;
    }

    private void initializeWidgets(View view){
        btnMyInsurance = view.findViewById(R.id.btnMyInsurance);
        btnMyInsurance.setOnClickListener(this);
        // The vendor's own tab starts selected, which the fetch callbacks check before they touch
        // the file label.
        btnMyInsurance.setSelected(true);

        btnCompanyInsurance = view.findViewById(R.id.btnCompanyInsurance);
        btnCompanyInsurance.setOnClickListener(this);

        edtCompanyName = view.findViewById(R.id.edtCompanyName);
        edtExpiryDateCalendar = view.findViewById(R.id.edtInsuranceExpiryDate);
        edtExpiryDateCalendar.setOnClickListener(this);
        edtCoverageAmount = view.findViewById(R.id.edtInsuranceCovAmount);
        edtPolicyNumber = view.findViewById(R.id.edtPolicyName);
        edtAccidentalAmount = view.findViewById(R.id.edtPerIncedentalCovAmount);
        edtBeneficiaryName = view.findViewById(R.id.edtBeneficiaryName);
        fileSelectorLayout = view.findViewById(R.id.selectDocLayoutInsurance);
        fileSelectorLayout.setOnClickListener(this);
        txtFileName = view.findViewById(R.id.filename1);
        btnUpdateInsuranceVendor = view.findViewById(R.id.btnUpdateInsuranceVendor);
        btnUpdateInsuranceVendor.setOnClickListener(this);
        btnCancelInsVendor = view.findViewById(R.id.btnCancelInsVendor);
        btnCancelInsVendor.setOnClickListener(this);

        Calendar c = Calendar.getInstance();
        // Months arrive zero-based, which formatDate passes straight to Calendar; validateData
        // later parses this text back with CalenderUtils.dateConverterInsurance.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar tempCal = Calendar.getInstance();
                tempCal.set(year, month, dayOfMonth);
                edtExpiryDateCalendar.setText(formatDate(year, month, dayOfMonth));

            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));




    }

    /**
     * Fills the form from the vendor object given to setValues; the expiry date goes through
     * Util.getDateNew so that validateData can parse it again.
     */
    private void setInsuranceData(){
        edtCompanyName.setText(vendor.getInsuranceCompanyName());
        edtCoverageAmount.setText(String.valueOf(vendor.getInsuranceCoverageAmount()));
        edtPolicyNumber.setText(vendor.getInsurancePolicyNumber());
        edtBeneficiaryName.setText(vendor.getInsuranceBeneficiaryName());
        edtAccidentalAmount.setText(String.valueOf(vendor.getInsurancePerIncidentCoverageAmount()));
        edtExpiryDateCalendar.setText(Util.getDateNew(vendor.getInsuranceExpDate()));
        txtFileName.setText(userInsuranceFileName.equals("") ? "N/A" : userInsuranceFileName);
    }

    /**
     * On failure only the loader is hidden: the company tab stays selected, and the fields keep
     * the vendor's values and stay editable.
     */
    private void getCompanyInsuranceInfo(){
        LoaderDialog.showLoader(this);
        // The lambda parameter hides the field of the same name, so the result is cached by the
        // explicit this.susbscriber assignment.
        ServerUtil.getCompanyInsurance(vendor.getSubscriberID(), getActivity(), (susbscriber, serverException) -> {
            LoaderDialog.hideLoader(this);
            if(susbscriber != null){
                this.susbscriber = susbscriber;
                setCompanyInfo();
                // The company document is fetched only after the record succeeds, and only on this
                // first fetch, because later clicks use the cache.
                getCompanyInsuranceDoc();
            }
        });
    }

    private void getMyInsuranceDoc(){
        LoaderDialog.showLoader(this);
        // A response carrying a "message" key is treated as having no record; otherwise the
        // record's name, id and three flags are read, and those are later reused by
        // updatePostDocument.
        ServerUtil.getVendorDocument(vendor.getVendorID(), 1, getActivity(), (jsonObject, e) -> {
            LoaderDialog.hideLoader(this);
            if(jsonObject != null){
                if(jsonObject.has("message")){
                    // The isSelected checks keep a late response from overwriting the label while
                    // the company tab is showing.
                    if(jsonObject.get("message").getAsString().equals("No Records Found") && btnMyInsurance.isSelected()){
                        txtFileName.setText("N/A");
                    }
                } else {
                    if(btnMyInsurance.isSelected()){
                        String doc = jsonObject.get("documentFileName").getAsString();
                        vendorDocumentId = jsonObject.get("vendorDocumentID").getAsInt();
                        this.deliverWithOrder = jsonObject.get("deliverWithOrder").getAsBoolean();
                        this.allowVendorToViewDoc = jsonObject.get("allowVendorToViewDocument").getAsBoolean();
                        this.allowVendorToDltDoc = jsonObject.get("allowVendorToDeleteDocument").getAsBoolean();

                        this.userInsuranceFileName = doc;
                        txtFileName.setText(doc);
                    }
                }

            }
        });
    }

    private void getCompanyInsuranceDoc(){
        ServerUtil.getCompanyInsuranceDoc(vendor.getSubscriberID(), getActivity(), (vendorCompanyDocResponse, e) -> {
            if(vendorCompanyDocResponse != null){
                // Only the first document in the list is used; an empty list leaves the label as
                // setCompanyInfo set it.
                if(vendorCompanyDocResponse.getLstSubscriberDocument().size() > 0 && btnCompanyInsurance.isSelected()){
                    companyInsuranceFileName = vendorCompanyDocResponse.getLstSubscriberDocument().get(0).getDocumentFileName();
                    txtFileName.setText(vendorCompanyDocResponse.getLstSubscriberDocument().get(0).getDocumentFileName());
                }
            } else {
                if (btnCompanyInsurance.isSelected()) {
                    txtFileName.setText("N/A");
                }
            }
        });
    }

    private void openFileSelection() {
        String[] mimeTypes = {"*/*"};
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType(mimeTypes[0]);
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 0);
    }

    @Override
    public void onActivityResult(int requestcode, int resultCode, Intent data) {
        super.onActivityResult(requestcode, resultCode, data);
        if (requestcode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    filePath = data.getData();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    // The local path hides the field, so only the explicit this.path assignments
                    // affect what the upload reads.
                    String docName, path;

                    // getImagePathFromInputStreamUri stores the copied file's path in this.path
                    if (filePath.toString().contains("google")) {
                        getImagePathFromInputStreamUri(filePath);

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            getImagePathFromInputStreamUri(filePath);

                        } else {

                            path = FilePath.getPath(
                                    getActivity(), filePath);
                            // Every occurrence of "-1" is removed, so "/docs/report-1.pdf" becomes
                            // "/docs/report.pdf" and the name is then taken from the last segment.
                            path = path.replace("-1", "");
                            this.path = path;
                            docName = path.substring(path.lastIndexOf("/") + 1)
                                    .trim();
                            fileName = docName;
                        }

                    }

                    // A null this.path, left by a failed copy or a null resolved path, throws
                    // NullPointerException here; the catch below turns that into a warning toast.
                    String ext = this.path.substring(this.path.lastIndexOf(".") + 1).toLowerCase();
                    txtFileName.setText(fileName);
                    // The label already shows the new name before the upload starts, and the
                    // upload callback branches on that label's text.
                    uploadInsuranceDocument();
                } catch (Exception e) {
                    Log.i("Error on Document =>", e.getMessage());
                    e.printStackTrace();
                    ActivityUtils.showAlertToast(
                            getActivity(),
                            "Something went wrong",
                            getResources().getString(R.string.warning));
                }
            }
        }
    }

    /**
     * Shows the cached company record; disableFields then makes it read-only and blocks picking a
     * file on this tab.
     */
    private void setCompanyInfo(){
        edtCompanyName.setText(susbscriber.getInsuranceCompanyName());
        edtCoverageAmount.setText(String.valueOf(susbscriber.getInsuranceCoverageAmount()));
        edtPolicyNumber.setText(susbscriber.getInsurancePolicyNumber());
        edtBeneficiaryName.setText(susbscriber.getInsuranceBeneficiaryName());
        edtAccidentalAmount.setText(String.valueOf(susbscriber.getInsurancePerIncidentCoverageAmount()));
        edtExpiryDateCalendar.setText(Util.getDateNew(susbscriber.getInsuranceExpDate()));
        txtFileName.setText(companyInsuranceFileName.equals("") ? "N/A" : companyInsuranceFileName);

        disableFields();
    }

    /**
     * Each field is both disabled and given the blocked background, so the look matches the state;
     * enableFields undoes both.
     */
    private void disableFields(){
        edtCompanyName.setEnabled(false);
        edtCoverageAmount.setEnabled(false);
        edtPolicyNumber.setEnabled(false);
        edtBeneficiaryName.setEnabled(false);
        edtAccidentalAmount.setEnabled(false);
        edtExpiryDateCalendar.setEnabled(false);
        fileSelectorLayout.setEnabled(false);

        edtCompanyName.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
        edtCoverageAmount.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
        edtPolicyNumber.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
        edtBeneficiaryName.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
        edtExpiryDateCalendar.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
        edtAccidentalAmount.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
        fileSelectorLayout.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
    }

    private void enableFields(){
        edtCompanyName.setEnabled(true);
        edtCoverageAmount.setEnabled(true);
        edtPolicyNumber.setEnabled(true);
        edtBeneficiaryName.setEnabled(true);
        edtAccidentalAmount.setEnabled(true);
        edtExpiryDateCalendar.setEnabled(true);
        fileSelectorLayout.setEnabled(true);

        edtCompanyName.setBackground(getResources().getDrawable(R.drawable.text_shape));
        edtCoverageAmount.setBackground(getResources().getDrawable(R.drawable.text_shape));
        edtPolicyNumber.setBackground(getResources().getDrawable(R.drawable.text_shape));
        edtBeneficiaryName.setBackground(getResources().getDrawable(R.drawable.text_shape));
        edtExpiryDateCalendar.setBackground(getResources().getDrawable(R.drawable.text_shape));
        edtAccidentalAmount.setBackground(getResources().getDrawable(R.drawable.text_shape));
        fileSelectorLayout.setBackground(getResources().getDrawable(R.drawable.text_shape));
    }

    /**
     * Nothing is sent when validateData returns null, because it has already shown a toast naming
     * the missing field.
     */
    private void updateInsuranceData(){
        VendorEditRequest request = validateData();
        if (request == null){
            return;
        }
        ServerUtil.editVendorInfo(getActivity(), request, ((respone, serverException) -> {
            // Only a response whose code equals API_RESPONSE_SUCCESS counts as saved; the dialog
            // is dismissed, the server's first message is shown, and the host is told to refresh
            // through updateVendor.
            if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS){
                this.dismiss();
                ActivityUtils.showAlertToast(getActivity(), respone.getInformations().get(0).getMessage(), getActivity().getResources().getString(R.string.success));
                vendorInterface.updateVendor();
            }else {
                ActivityUtils.showAlertToast(getActivity(), serverException.getErrorMessage(), getActivity().getResources().getString(R.string.warning));
            }
        }));
    }

    private VendorEditRequest validateData(){
        // The role list sent with the request is this fresh instance's, which is null.
        VendorDetailUpdateBottomDialog vendorDetailUpdateBottomDialog= new VendorDetailUpdateBottomDialog();
            // Checks run in order and stop at the first failure with its own toast; the
            // beneficiary name is optional and is not checked.
            if (edtCompanyName.getText().toString().equals("")) {
                ActivityUtils.showAlertToast(getActivity(), "Please Enter Company Name", "warning");
                return null;
            } else if (edtPolicyNumber.getText().toString().equals("")) {
                ActivityUtils.showAlertToast(getActivity(), "Please Enter Policy Number", "warning");
                return null;
            } else if (edtCoverageAmount.getText().toString().equals("")) {
                ActivityUtils.showAlertToast(getActivity(), "Please Enter Coverage Amount", "warning");
                return null;
            } else if (edtAccidentalAmount.getText().toString().equals("")) {
                ActivityUtils.showAlertToast(getActivity(), "Please Enter Per Incident Coverage Amount", "warning");
                return null;
            } else if (CalenderUtils.getTimeNew(CalenderUtils.dateConverterInsurance(edtExpiryDateCalendar.getText().toString())) < CalenderUtils.getCurrentDate().getTime()) {
                ActivityUtils.showAlertToast(getActivity(), "Expiry date up to today is not acceptable", "warning");
                return null;
            }

        // Double.valueOf throws NumberFormatException on text such as "1,000", and nothing here
        // catches it, so the amount fields must hold plain decimals.
        return new VendorEditRequest(vendor, edtCompanyName.getText().toString(), edtPolicyNumber.getText().toString(), Double.valueOf(edtCoverageAmount.getText().toString()),
                Double.valueOf(edtAccidentalAmount.getText().toString()), edtBeneficiaryName.getText().toString(), CalenderUtils.dateConverterInsurance(edtExpiryDateCalendar.getText().toString()),vendorDetailUpdateBottomDialog.vendorRoleList);
    }

    /**
     * Resetting to millisecond 0 clears any leftover milliseconds before set changes only the date
     * fields; only the date is printed, so month 0, day 5 gives "Jan 05" plus the year in an
     * English locale.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        Date chosenDate = cal.getTime();

        String formatted = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(chosenDate);
        return formatted;
    }

    // Copies the picked content into the cache dir and stores its path in "path"; always returns null.
    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};

        Cursor cursor = null;
        try {
            // The query reads only DISPLAY_NAME from the first row; if the cursor is empty,
            // fileName keeps the value from any earlier pick.
            cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                fileName = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // When the URI has no authority, nothing is copied and this.path keeps its previous value;
        // a failed open or copy sets it to null.
        if (uri.getAuthority() != null) {
            try {
                inputStream = getActivity().getContentResolver().openInputStream(uri);
                this.path = createTemporalFileFrom(inputStream).getPath();

            } catch (FileNotFoundException e) {
                this.path = null;
            } catch (IOException e) {
                this.path = null;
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

    /**
     * Copies the stream in 8 KiB chunks into a cache file named after fileName, and returns null
     * without writing anything when the stream is null.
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

    /**
     * fileName must already hold the display name; picking two files with the same name reuses one
     * cache file, which FileOutputStream truncates and rewrites.
     */
    private File createTemporalFile() {
        // Keep only the last path segment so a provider-supplied name cannot leave the cache dir
        return new File(getActivity().getExternalCacheDir(), new File(fileName).getName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission shows the warning and stops; if all are granted, or grantResults
        // is empty, on Android M and later requestPermissiin runs and asks again only when
        // Util.checkStoragePermission reports them missing.
        for (int grantResult1 : grantResults) {
            if (grantResult1 != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(
                        getActivity(),
                        "You must grant Storage permission for upload your requested File",
                        getResources().getString(R.string.warning));
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissiin();
        }
    }

    void requestPermissiin() {
        if (!Util.checkStoragePermission(getActivity())) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }
    }

    private void uploadInsuranceDocument(){
        // Does nothing when path is null; the upload name is the last path segment, so
        // "/cache/policy.pdf" is sent as "policy.pdf" in the multipart field "file".
        if (path != null) {
            try {
                String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
                Log.i("Extension =>", extension);
                File originalFile = new File(path);
                String docName = path.substring(path.lastIndexOf("/") + 1).trim();
                fileName = docName;

                FileProgressRequestBody fileBody = new FileProgressRequestBody(originalFile, "image/png", this);
                RequestBody filePart = RequestBody.create(MediaType.parse("*/*"), originalFile);
                MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileName, fileBody);
                String subAPi = "insurance";

                // The callback stores the server's unique name and path first, because both
                // document requests read those fields.
                ServerUtil.uploadFile(getActivity(), "vendor", subAPi, file, ((response, e) -> {
                    this.serverUniqueFileName = response.getRd().getUploadedFileName();
                    this.serverUniqueFilePath = response.getRd().getUploadedFilePath();

                    // A non-empty label chooses updatePostDocument, which targets the existing
                    // vendorDocumentId; an empty label chooses addPostDocument.
                    if (!Objects.equals(txtFileName.getText().toString(), "")){
                        updatePostDocument();
                    } else {
                        addPostDocument();
                    }


                }));
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("Error => ", e.getMessage());
            }
        }
    }

    private void updatePostDocument(){
        // The document is posted as type "INSURANCE" with the vendor's stored expiry date, not the
        // date in the form, and the flags read by getMyInsuranceDoc.
        AddDocVendorRequest addDocVendorRequest = new AddDocVendorRequest(vendor.getVendorID(), vendorDocumentId, serverUniqueFileName, "INSURANCE", vendor.getIsActive(), serverUniqueFilePath,
                fileName, vendor.getInsuranceExpDate(), deliverWithOrder, allowVendorToViewDoc, allowVendorToDltDoc);
        ServerUtil.getPostDocUpdateVendor(addDocVendorRequest, getActivity(), (jsonObject, e) -> {

        });
    }

    private void addPostDocument(){
        // Holds the same fields as updatePostDocument, minus the vendorDocumentId, for a vendor
        // with no existing document.
        AddDocVendorRequest addDocVendorRequest = new AddDocVendorRequest(vendor.getVendorID(), serverUniqueFileName, "INSURANCE", vendor.getIsActive(), serverUniqueFilePath,
                fileName, vendor.getInsuranceExpDate(), deliverWithOrder, allowVendorToViewDoc, allowVendorToDltDoc);
    }

    /**
     * The upload callbacks from FileProgressRequestBody; nothing is shown for progress, errors or
     * completion, so upload results arrive only through the ServerUtil.uploadFile callback.
     */
    @Override
    public void onProgressUpdate(int percentage) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
