/*
 * Bottom-sheet dialog that lets a user attach report files to the products of an order, upload
 * them one at a time and register each with the server, along with the state of a completion
 * checkbox. The host must call setValues before showing it. Row taps in the adapter reach
 * onHandleSelection, which opens the document picker, and onActivityResult checks the pick and
 * stores its name and path on the product. The upload button either detours through a
 * payment-steps dialog, whose stepsDialogDismiss callback resumes the flow, or goes straight to
 * uploadReportConditions. Uploads run as a chain of server callbacks driven by the shared index,
 * totalFilesToUpload and filesUploaded fields: each finished file adds or updates document records
 * and queues a message in postDocRequestList, and when the counts match the batch is posted.
 */
package com.syririo.vlConnect.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.ReportUploadProductsAdapter;
import com.syririo.vlConnect.data.model.request.AddDocsRequest;
import com.syririo.vlConnect.data.model.request.PostDocsUploadRequest;
import com.syririo.vlConnect.data.model.request.UpdateStatusRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderProductsResponse;
import com.syririo.vlConnect.data.model.response.OrderRespone;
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

import okhttp3.MultipartBody;

/**
 * Serves as progress listener for FileProgressRequestBody, as row-selection callback for
 * ReportUploadProductsAdapter and as the dismiss callback handed to each PaymentStepsBottomDialog
 * it opens, so all three collaborators call back into this one instance.
 */
public class ReportUploadBottomDialog extends BottomSheetDialogFragment implements FileProgressRequestBody.UploadCallbacks, ReportUploadProductsAdapter.CallbackInterface, PaymentStepsBottomDialog.PaymentStepsDialogDismiss {

    OrderGetById order;
    CardView reportsCardView;
    ProgressBar progressBar;
    LinearLayout progressLayout, selectDocLayout;
    CheckBox chkOrderComplete, chkVendor;
    LinearLayout feeView;
    RecyclerView fileRecycler;
    TextView percent, fileNameText, filescounting;
    ImageView extIcon, btnPickImage;
    Button btnUpload, btnClose;
    View viewDisableLayout;
    /**
     * isFeeOrder stays null until feeOrderValidation runs, and only that method assigns it.
     */
    Boolean isUploadSucceed = false, isFeeOrder;
    /**
     * filename and path are shared between the picker and the upload chain: onActivityResult and
     * getImagePathFromInputStreamUri write them, and each upload step overwrites filename with the
     * name of the file it sends. The unique-name and server-path fields hold the latest upload
     * response, and updateDocument reads them from here.
     */
    String filename, orderID, docServerFilePath, docServerXMLFilePath, uniqueFileName, uniqueXMLFileName, isIntegrationOrder;
    /**
     * isUadReportNeeded holds the string preference read in onCreateView, defaulting to "false";
     * callers compare it as text with "true" rather than parsing it.
     */
    String path, isUadReportNeeded;

    Uri filePath;
    Activity activity;
    Boolean allowVendorToUseStatus;
    Integer selectedDocTypeId, totalFilesToUpload = 0, filesUploaded = 0, itemPos;
    ReportUploadProductsAdapter reportUploadProductsAdapter;
    /**
     * Collects one message per stored record during the chain; uploadPostDocs sends the whole list
     * as one batch once every file is counted. It is created in onCreateView.
     */
    List<PostDocsUploadRequest.docsMessageRequest> postDocRequestList;
    private TextView techFee;
    private TextView orderFee;
    private TextView headerText;
    int currentSubscriberOrderStatusID;
    private boolean animate = true;
    public MyDialogCloseListener myDialogCloseListenerInterface;
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Position in products of the row the upload chain is handling; it starts at 0, only increases
     * and is never reset, so a second run continues from where the first stopped.
     */
    int index = 0;

    /**
     * Both lists are replaced by setValues with the caller's own instances, so names and paths set
     * on products here are visible to the caller.
     */
    List<OrderDocument> orderDocuments = new ArrayList<>();
    ArrayList<OrderProductsResponse> products = new ArrayList<>();

    private DocsAdded docsAdded;

    /**
     * Invoked on the host when the chain reaches its final file and again when the batch post
     * succeeds.
     */
    public interface DocsAdded {
        void docsAdded();
    }

    /**
     * Must be called before the dialog is shown: onCreateView and every upload step read these
     * fields, and onCreateView dismisses at once if isIntegrationOrder is null. None of these
     * values is written to saved state.
     */
    public void setValues(OrderGetById order, Activity activity, String orderID, String isIntegrationOrder,
                          ArrayList<OrderProductsResponse> products, DocsAdded docsAdded,
                          List<OrderDocument> orderDocuments, int currentSubscriberOrderStatusID,
                          MyDialogCloseListener myDialogCloseListenerInterface, Boolean allowVendorToUseStatus) {
        this.order = order;
        this.activity = activity;
        this.orderID = orderID;
        this.isIntegrationOrder = isIntegrationOrder;
        this.products = products;
        this.docsAdded = docsAdded;
        this.orderDocuments = orderDocuments;
        this.currentSubscriberOrderStatusID = currentSubscriberOrderStatusID;
        this.myDialogCloseListenerInterface = myDialogCloseListenerInterface;
        this.allowVendorToUseStatus = allowVendorToUseStatus;
    }

    /**
     * Applies the full-screen theme. Both night-mode cases reach dismiss through the fall-through,
     * so an instance restored from saved state closes itself in either mode; a recreated fragment
     * would lack every field that setValues fills. A uiMode that is neither yes nor no skips both
     * cases.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.FullScreenDialogTheme);
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                // falls through
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_upload_report, null);
        reportsCardView = (CardView) view.findViewById(R.id.reportsCardView);
        reportsCardView.setBackgroundResource(R.drawable.bottom_dialog_bg);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressLayout = (LinearLayout) view.findViewById(R.id.progressLayout);
        selectDocLayout = (LinearLayout) view.findViewById(R.id.selectDocLayout);
        viewDisableLayout = view.findViewById(R.id.viewDisableLayout);
        btnUpload = (Button) view.findViewById(R.id.upload);
        btnClose = (Button) view.findViewById(R.id.cancel);
        btnPickImage = (ImageView) view.findViewById(R.id.pick_img);
        extIcon = (ImageView) view.findViewById(R.id.extIcon);
        fileNameText = (TextView) view.findViewById(R.id.filename);
        filescounting = (TextView) view.findViewById(R.id.filescounting);
        percent = (TextView) view.findViewById(R.id.percentage);
        fileRecycler = (RecyclerView) view.findViewById(R.id.fileRecycler);
        fileRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        chkOrderComplete = (CheckBox) view.findViewById(R.id.chkClient);
        chkVendor = (CheckBox) view.findViewById(R.id.chkVendor);
        orderFee = (TextView) view.findViewById(R.id.orderFee);
        techFee = (TextView) view.findViewById(R.id.techFee);
        headerText = (TextView) view.findViewById(R.id.headerText);
        feeView = (LinearLayout) view.findViewById(R.id.feeView);
        postDocRequestList = new ArrayList<>();
        // The casts to UseCaseActivity throw ClassCastException under any other host. This flag
        // gives the checkbox its default for orders that are not integration orders.
        Boolean isMarkOrderCompleteCheckedOnReportUpload = ((UseCaseActivity) getActivity()).isMarkOrderCompleteCheckedOnReportUpload;
        LoginResponse loginInfo = LoginResponse.getLoginUser(getActivity());
        if (isIntegrationOrder != null) {
            // Users with role ID 3 see the checkbox only when allowVendorToUseStatus is true
            // (INVISIBLE keeps its space); every other role always sees it. In both branches an
            // order whose flag is "true" is checked and locked, and otherwise the activity flag
            // decides. allowVendorToUseStatus is unboxed here, so it must be non-null.
            if (loginInfo.getUserRoleID() != 3) {
                chkOrderComplete.setVisibility(View.VISIBLE);
                //Integration orders are always marked as completed
                if (isIntegrationOrder.equals("true")) {
                    chkOrderComplete.setChecked(true);
                    // setChecked runs before the listener is attached below, so the fee panel is
                    // refreshed by hand for this initial state.
                    feeOrderValidation();
                    chkOrderComplete.setClickable(false);
                } else if (isMarkOrderCompleteCheckedOnReportUpload) {
                    chkOrderComplete.setChecked(true);
                    feeOrderValidation();
                } else {
                    chkOrderComplete.setChecked(false);
                }
            } else {
                if (allowVendorToUseStatus) {
                    chkOrderComplete.setVisibility(View.VISIBLE);
                } else {
                    chkOrderComplete.setVisibility(View.INVISIBLE);
                }
                //Integration orders are always marked as completed
                if (isIntegrationOrder.equals("true")) {
                    chkOrderComplete.setChecked(true);
                    feeOrderValidation();
                    chkOrderComplete.setClickable(false);
                } else if (isMarkOrderCompleteCheckedOnReportUpload) {
                    chkOrderComplete.setChecked(true);
                    feeOrderValidation();
                } else {
                    chkOrderComplete.setChecked(false);
                }
            }
            // Every later toggle recomputes the fee panel and isFeeOrder.
            chkOrderComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    feeOrderValidation();
                }
            });
            // The list is bound only when setValues supplied isIntegrationOrder; the else branch
            // dismisses without binding an adapter.
            setAdapter();
        } else {
            dismiss();
        }

        if (((UseCaseActivity) getActivity()).isMonthlyBillingEnable) {
            headerText.setText("These fees will be added to your next monthly invoice from Acme");
        } else {
            headerText.setText("These fees will be charged to your card on file with Acme when the report is submitted and the order is marked Completed");
        }

        // The preferences file is named after the package; onHandleSelection and onActivityResult
        // read the same key again rather than using this field.
        SharedPreferences sharedPref = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        isUadReportNeeded = sharedPref.getString("isUadReportNeeded", "false");

        view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            dismiss();
        });


        // The payment detour is taken only when a fee applies (connect fee above zero, or a shared
        // tech fee that is nonzero), the order has no completed date, completion is checked, no
        // card is on file, both authorization strings differ from "" and billing is enabled. In
        // every other case the upload starts directly.
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UseCaseActivity activity = ((UseCaseActivity) getActivity());
                String completedDate = order.getOrderDates().getCompletedDate();
                Double vlConnectFee = Double.valueOf(order != null ? order.getOrderDetails().getVlConnectFee() : null);
                Double techFee = Double.valueOf(order != null ? order.getOrderDetails().getClientTechFee() : null);
                boolean techFeeSharedByConnect = order.getOrderDetails().getTechFeeSharedByConnect();
                if ((vlConnectFee > 0 || (techFeeSharedByConnect && techFee != 0)) && completedDate == null && chkOrderComplete.isChecked() && !activity.hasCardInformation && activity.authorizationTransactionKey != "" && activity.authorizationAPILoginID != "" && activity.isEnabledForBilling) {
                    if (activity.identifierACLModel.acl_editPaymentInfo) {
                        // This count adds onto totalFilesToUpload without zeroing it first;
                        // uploadReportConditions zeroes and recounts before any file is sent, so
                        // here the value only gates the "Select at least one file" warning.
                        for (int i = 0; i < products.size(); i++) {
                            if (products.get(i).getFilePath() != null) {
                                totalFilesToUpload = totalFilesToUpload + 1;
                            }
                        }
                        if (totalFilesToUpload <= 0) {
                            ActivityUtils.showAlertToast(getActivity(), "Select at least one file", "warning");
                        } else {
                            // On this path nothing uploads yet; stepsDialogDismiss resumes the
                            // flow once the payment dialog closes.
                            openAddPaymentDialog();
                        }
                    } else {
                        //User don't have permission to add payment info
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // Without the payment permission the user only sees this notice; "Ok" does
                        // nothing and no upload starts.
                        builder.setTitle("No Card Information Found");
                        builder.setMessage("Card on profile is required before you may proceed further. You do not have permission to provide the card details. Kindly contact company administrator.");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else {
                    uploadReportConditions();
                }
            }
        });


        return view;
    }


    /**
     * Passes this dialog as the dismiss callback and tags the call with add_payment_dialog, which
     * stepsDialogDismiss checks when deciding whether to resume uploading.
     */
    public void openAddPaymentDialog() {

        PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
        paymentStepsBottomDialog.setValues(order, this, R.string.report_upload_dialog, R.string.add_payment_dialog);
        paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);

    }

    /**
     * Recounts the products that have a picked path, then applies order-specific rules. For
     * example, with the UAD preference "true", ENV required, an ENV file in row 0 and no path in
     * row 1, it shows "UAD XML Report Required" and uploads nothing. These branches index rows 0
     * and 1 directly, so the order needs at least two products there.
     */
    public void uploadReportConditions() {

        totalFilesToUpload = 0;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getFilePath() != null) {
                totalFilesToUpload = totalFilesToUpload + 1;
            }
        }

        if (totalFilesToUpload <= 0) {
            ActivityUtils.showAlertToast(getActivity(), "Select at least one file", "warning");
        } else if (isUadReportNeeded.equals("true") && order.getOrderDetails().getENVRequired()) {
            if (products.get(0).getFilePath() == null) {
                ActivityUtils.showAlertToast(getActivity(), "ENV file is required for this order", "warning");
            } else if (products.get(1).getFilePath() == null) {
                ActivityUtils.showAlertToast(getActivity(), "UAD XML Report Required", "warning");
            } else {
                uploadFiles();
            }
        } else if (order.getOrderDetails().getUadReportNeeded() && order.getOrderDetails().getPDFRequired()) {
            // In the UAD-plus-PDF case, a row-1 name containing ".xml" uploads at once, a missing
            // path warns, and any other picked file also uploads. The name must be non-null,
            // because toLowerCase runs before the path test.
            if (products.get(1).getFileName().toLowerCase().contains(".xml")) {
                uploadFiles();
            } else if (products.get(1).getFilePath() == null) {
                ActivityUtils.showAlertToast(getActivity(), "UAD XML Report Required", "warning");

            } else {
                uploadFiles();
            }
        } else {
            uploadFiles();
        }
    }

    /**
     * The list is rebuilt first so it shows the current picks. On Android 6.0 (API 23) and later,
     * the choice of upload path waits for the storage check in requestPermissiin; older versions
     * choose immediately.
     */
    public void uploadFiles() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAdapter();
            requestPermissiin();
        } else {
            setAdapter();
            //Choose between the XML upload and the plain upload
            if ((products.get(0).getFileName() != "Choose File" && (products.get(0).getChange() || products.get(0).getDocumentId() == null)) || (!products.get(1).getFileName().toLowerCase().contains(".xml") || !isUadReportNeeded.toString().equals("true"))) {
                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());

            } else if (products.get(1).getChange() || products.get(1).getFilePath() != null) {
                uploadMultipartXMLfile(products.get(index).getFilePath(), products.get(index).getProductId());

            } else {
                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
            }
        }
    }

    /**
     * Shows the fee panel under the same fee, completion-date, checkbox and billing tests as the
     * upload button, without the card and login-ID checks. Amounts use two decimals and the tech
     * fee is shown as an absolute value: a connect fee of 12.5 and a tech fee of -3 display
     * "$12.50" and "$3.00".
     */
    public void feeOrderValidation() {
        UseCaseActivity activity = ((UseCaseActivity) getActivity());
        Double vlConnectFee = Double.valueOf(order != null ? order.getOrderDetails().getVlConnectFee() : null);

        Double orderClientTechFee = Double.valueOf(order != null ? order.getOrderDetails().getClientTechFee() : null);
        Double clientTechFee = Math.abs(orderClientTechFee);
        if ((vlConnectFee > 0 || (order.getOrderDetails().getTechFeeSharedByConnect() && clientTechFee != 0))  && order.getOrderDates().getCompletedDate() == null && chkOrderComplete.isChecked() && activity.authorizationTransactionKey != "" && activity.isEnabledForBilling) {
            feeView.setVisibility(View.VISIBLE);
            orderFee.setText("$" + String.format("%.2f", vlConnectFee));
            techFee.setText("$" + String.format("%.2f", clientTechFee));
            isFeeOrder = true;
        } else {
            feeView.setVisibility(View.GONE);
            isFeeOrder = false;
        }
    }

    /**
     * A new adapter is built on every call instead of notifying the old one, so each change of
     * pick or status on products is shown by rebinding the whole list. The adapter receives this
     * dialog as its selection callback.
     */
    public void setAdapter() {
        reportUploadProductsAdapter = new ReportUploadProductsAdapter(ReportUploadBottomDialog.this, products, getActivity(), fileRecycler, orderDocuments);
        fileRecycler.setAdapter(reportUploadProductsAdapter);
    }

    /**
     * Every dismissal, whether from cancel, validation or the successful end of the chain, reaches
     * the close listener, which must have been supplied through setValues.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        myDialogCloseListenerInterface.handleDialogClose(dialog);
    }

    /**
     * Without storage permission it asks for read and write access with request code 1 and
     * returns; onRequestPermissionsResult calls back here, so the dispatch below runs only once
     * permission is present. The branch test is the same one uploadFiles uses on older versions.
     */
    void requestPermissiin() {
        if (!Util.checkStoragePermission(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        } else {
            //Choose between the XML upload and the plain upload
            if ((products.get(0).getFileName() != "Choose File" && (products.get(0).getChange() || products.get(0).getDocumentId() == null)) || (!products.get(1).getFileName().toLowerCase().contains(".xml") || !isUadReportNeeded.toString().equals("true"))) {
                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
            } else if (products.get(1).getChange() || products.get(1).getFilePath() != null) {
                uploadMultipartXMLfile(products.get(index).getFilePath(), products.get(index).getProductId());
            } else {
                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(getActivity(), "You must grant Storage permission for upload your requested File", getResources().getString(R.string.warning));
                return;
            }
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            requestPermissiin();
        }
    }

    @Override
    public void onHandleSelection(int position, String itemName) {

        itemPos = position;
        String[] mimeTypes = {};

        SharedPreferences sharedPref = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        if (position == 1 && sharedPref.getString("isUadReportNeeded", "false").equals("true")) {
            mimeTypes = new String[]{"text/xml"};
        } else {
            if (order.getOrderDetails().getUadReportNeeded() && order.getOrderDetails().getPDFRequired()) {
                mimeTypes = new String[]{"application/pdf"};
            } else if (order.getOrderDetails().getUadReportNeeded() && order.getOrderDetails().getENVRequired()) {
                mimeTypes = new String[]{"*/*"};
            }

            if (order.getOrderDetails().getPDFRequired()) {
                mimeTypes = new String[]{"application/pdf"};
            } else if (order.getOrderDetails().getENVRequired()) {
                mimeTypes = new String[]{"*/*"};
            }
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType((mimeTypes.length == 1) ? mimeTypes[0] : "*/*");
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    filePath = data.getData();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    boolean exists = mime.hasMimeType("application/env");
                    if (filePath.toString().contains("google")) {
                        getImagePathFromInputStreamUri(filePath);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            getImagePathFromInputStreamUri(filePath);
                        } else {
                            path = FilePath.getPath(getActivity(), filePath);
                            // String.replace removes every occurrence of "-1" in the resolved
                            // path, wherever it appears.
                            path = path.replace("-1", "");
                            filename = path.substring(path.lastIndexOf("/") + 1).trim();
                        }
                    }
                    File file = new File(String.valueOf(path));
                    // The long division happens before widening to double, so the size is in whole
                    // kilobytes: 2,500,000 bytes gives 2441, stored as 2441.0.
                    double length = file.length() / 1024; // Size in KB
                    Log.i("Selected File Size => ", String.valueOf(length));

                    // The extension is the text after the last dot, lowercased; a path without a
                    // dot yields the whole path.
                    String ext = path.substring(path.lastIndexOf(".") + 1);
                    ext = ext.toLowerCase();

                    SharedPreferences sharedPref = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
                    // Row 1 under the UAD preference is checked only for size, not for extension.
                    if (itemPos == 1 && sharedPref.getString("isUadReportNeeded", "false").equals("true")) {

                        if (order.getOrderDetails().getFileSizeLimitInMB() != null) {
                            Double limitInMB = order.getOrderDetails().getFileSizeLimitInMB();
                            if (length > limitInMB * 1024) {
                                ActivityUtils.showAlertToast(getActivity(), "File size exceeds the limit. Please upload a file within " + limitInMB + " MB(s).", "warning");
                                return;
                            }
                        }
                    } else {

                        // For other rows, orders that require ENV accept only "env", and all other
                        // orders accept only "pdf".
                        if (order.getOrderDetails().getENVRequired()) {
                            if (!ext.equals("env")) {
                                ActivityUtils.showAlertToast(getActivity(), "Only ENV file allowed", "warning");
                                return;
                            }
                        } else if (!ext.equals("pdf")) {
                            ActivityUtils.showAlertToast(getActivity(), "Only PDF file is allowed", "warning");
                            return;
                        }

                        if (!ext.equals("pdf")) {
                            if (!ext.equals("env")) {
                                ActivityUtils.showAlertToast(getActivity(), "Only PDF or ENV file allowed", "warning");
                                return;
                            }
                        }

                        // The limit is given in megabytes and compared in kilobytes: a 10 MB limit
                        // allows up to 10240 KB, so a 10241 KB file is rejected. With no limit
                        // set, size is not checked.
                        if (order.getOrderDetails().getFileSizeLimitInMB() != null) {
                            Double limitInMB = order.getOrderDetails().getFileSizeLimitInMB();
                            if (length > limitInMB * 1024) {
                                ActivityUtils.showAlertToast(getActivity(), "File size exceeds the limit. Please upload a file within " + limitInMB + " MB(s).", "warning");
                                return;
                            }
                        }
                    }
                    // A product already linked to a server document is flagged as changed, so the
                    // chain updates that document instead of adding a new one.
                    products.get(itemPos).setFileName(filename);
                    products.get(itemPos).setFilePath(path);
                    if (products.get(itemPos).getDocumentId() != null) {
                        products.get(itemPos).setChange(true);
                    }
                    setAdapter();
                } catch (Exception e) {
                    ActivityUtils.showAlertToast(getActivity(), "Something went wrong", getResources().getString(R.string.warning));
                }
            }
        }
    }

    /**
     * One step of the plain upload chain. Each step sends the file at index; its server callback
     * stores the returned name and path, adds or updates the document, advances index and
     * filesUploaded, and then either finishes or calls this method again for the next index. The
     * next step starts only from the callback, so the files go out one after another rather than
     * in parallel.
     */
    public void uploadMultipart(final String filePath, Integer productId) {
        // If both rows still carry the placeholder name while completion is checked, the whole
        // chain stops and the total is zeroed.
        if (chkOrderComplete.isChecked() && products.get(0).getFileName() == "Choose File" &&
                products.get(1).getFileName() == "Choose File") {
            ActivityUtils.showAlertToast(getActivity(), " Product 1 report required to mark Order Completed", "warning");
            totalFilesToUpload = 0;
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            btnUpload.setEnabled(false);

            if (products.get(index).getFilePath() != null && index != products.size()) {
                fileRecycler.setClickable(false);
                viewDisableLayout.setVisibility(View.VISIBLE);
                products.get(index).setUploadStatus("Uploading");
                setAdapter();
                filename = filePath.substring(filePath.lastIndexOf("/") + 1).trim();
                File file = new File(filePath);
                // The counter shows the files done over the total before this file is sent, for
                // example "(1/3)" while the second of three is uploading.
                filescounting.setText("(" + filesUploaded + "/" + totalFilesToUpload + ")");
                if (filePath != null) {

                    try {
                        if (progressBar.getVisibility() == View.INVISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        // The request body reports progress to onProgressUpdate and onFinish on
                        // this dialog, and filename was set just above so the progress row names
                        // the current file. Every part is labelled "image/png" whatever the file
                        // is.
                        FileProgressRequestBody fileRequestBody = new FileProgressRequestBody(file, "image/png", this);

                        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", filename, fileRequestBody);
                        ServerUtil.uploadFile(getActivity(), "order", "supporting", file1, (response, e) -> {
                            // The returned name and path go into fields because updateDocument
                            // reads them from there rather than taking them as arguments.
                            uniqueFileName = response.getRd().getUploadedFileName();
                            docServerFilePath = response.getRd().getUploadedFilePath();
                            progressBar.setProgress(100);
                            percent.setText("100%");
                            products.get(index).setUploadStatus("Uploaded");
                            setAdapter();
                            ActivityUtils.showAlertToast(activity, filename + " Report was added successfully", "success");

                            // A product flagged as changed updates its existing document, and any
                            // other product adds a new one. Both calls happen before index and
                            // filesUploaded advance.
                            if (products.get(index).getChange()) {
                                updateDocument(productId, products.get(index).getFileName(), products.get(index).getDocumentId(), products.get(index).getUadProduct());
                            } else {
                                addDocument(productId, products.get(index).getFileName(), products.get(index).getUadProduct(), uniqueFileName, docServerFilePath);
                            }

                            index++;
                            filesUploaded = filesUploaded + 1;
                            // Reaching the total refreshes the order status through a new
                            // OrderFragment and calls docsAdded; the batch itself is posted by
                            // postDocumentUpload when its own count check matches.
                            if (totalFilesToUpload == filesUploaded) {
                                OrderFragment orderFragment = new OrderFragment();
                                orderFragment.updateStatus(Integer.parseInt(orderID));
                                docsAdded.docsAdded();
                            } else {
                                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
                            }

                        });
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        ActivityUtils.showAlertToast(getActivity(), e.getMessage(), getResources().getString(R.string.warning));
                    }
                }
            } else {
                // A row without a path only advances index, and the chain continues unless the
                // counts already match. The next call reads products.get(index), so the total must
                // be reached before index passes the last row.
                index++;
                if (totalFilesToUpload == filesUploaded) {
                    //doNothing
                } else {
                    uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
                }

            }
        }
    }

    /**
     * Same chain shape as uploadMultipart, but the file is sent through uploadXMLFile, whose
     * response can carry both a PDF and an XML name and path. When the PDF name comes back empty,
     * one record is stored from the XML values. Otherwise two records are written through
     * addXMLDocument or updateXMLDocument, and those continue the chain with uploadMultipart.
     */
    public void uploadMultipartXMLfile(final String filePath, Integer productId) {
        if (chkOrderComplete.isChecked() && products.get(0).getFileName() == "Choose File" &&
                products.get(1).getFileName() == "Choose File") {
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
                filename = filePath.substring(filePath.lastIndexOf("/") + 1).trim();
                File file = new File(filePath);
                filescounting.setText("(" + filesUploaded + "/" + totalFilesToUpload + ")");
                if (filePath != null) {
                    try {
                        if (progressBar.getVisibility() == View.INVISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        FileProgressRequestBody fileRequestBody = new FileProgressRequestBody(file, "image/png", this);
                        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", filename, fileRequestBody);
                        ServerUtil.uploadXMLFile(getActivity(), "order", "supporting", file1, (response, e) -> {
                            // The toast and later messages use the PDF form of the name, so
                            // "appraisal.xml" becomes "appraisal.pdf". A name without a dot makes
                            // lastIndexOf return -1, and substring then throws.
                            filename = filename.substring(0, filename.lastIndexOf(".")) + ".pdf";
                            uniqueFileName = response.getRd().getUploadedFileName();
                            docServerFilePath = response.getRd().getUploadedFilePath();
                            uniqueXMLFileName = response.getRd().getUploadedXMLFileName();
                            docServerXMLFilePath = response.getRd().getUploadedXMLFilePath();
                            progressBar.setProgress(100);
                            percent.setText("100%");
                            products.get(index).setUploadStatus("Uploaded");
                            setAdapter();
                            ActivityUtils.showAlertToast(activity, filename + " Report was added successfully", "success");
                            // When the PDF name is empty, the file is counted here and a single
                            // record is stored from the XML name and path; for an update they are
                            // first copied into the fields updateDocument reads. This branch does
                            // not advance index, and postDocumentUpload posts the batch if the
                            // counts now match.
                            if (uniqueFileName.equals("")) {
                                if (products.get(index).getChange()) {
                                    filesUploaded = filesUploaded + 1;
                                    uniqueFileName = uniqueXMLFileName;
                                    docServerFilePath = docServerXMLFilePath;

                                    updateDocument(productId, products.get(index).getFileName(), products.get(index).getDocumentId(), products.get(index).getUadProduct());

                                } else {
                                    filesUploaded = filesUploaded + 1;
                                    addDocument(productId, products.get(index).getFileName(), products.get(index).getUadProduct(), uniqueXMLFileName, docServerXMLFilePath);
                                }
                            } else {
                                // Otherwise the two-record flow starts at count 0. It updates when
                                // this row changed or row 0 already has a document ID, and adds
                                // otherwise. The PDF record's name is this row's name with its
                                // extension replaced by ".pdf", and row 0's document ID identifies
                                // the PDF record.
                                if (products.get(index).getChange()) {
                                    updateXMLDocument(0, productId, products.get(index).getFileName().substring(0, products.get(index).getFileName().lastIndexOf(".")) + ".pdf", products.get(index).getUadProduct(), products.get(0).getDocumentId(), uniqueFileName, docServerFilePath, products.get(index).getDocumentId(), products.get(index).getFileName(), uniqueXMLFileName, docServerXMLFilePath);
                                } else if (products.get(0).getDocumentId() != null) {
                                    updateXMLDocument(0, productId, products.get(index).getFileName().substring(0, products.get(index).getFileName().lastIndexOf(".")) + ".pdf", products.get(index).getUadProduct(), products.get(0).getDocumentId(), uniqueFileName, docServerFilePath, products.get(index).getDocumentId(), products.get(index).getFileName(), uniqueXMLFileName, docServerXMLFilePath);
                                } else {
                                    addXMLDocument(0, productId, products.get(index).getFileName().substring(0, products.get(index).getFileName().lastIndexOf(".")) + ".pdf", products.get(index).getUadProduct(), uniqueFileName, docServerFilePath, products.get(index).getFileName(), uniqueXMLFileName, docServerXMLFilePath);
                                }
                            }
                        });

                    } catch (Exception e) {
                        ActivityUtils.showAlertToast(getActivity(), e.getMessage(), getResources().getString(R.string.warning));
                    }
                }
            } else {
                index++;
                if (totalFilesToUpload == filesUploaded) {
                    //doNothing
                } else {
                    uploadMultipartXMLfile(products.get(index).getFilePath(), products.get(index).getProductId());
                }

            }
        }
    }

    /**
     * Adds one document record for the plain chain. It is called before filesUploaded counts the
     * current file, so the check just below sees only earlier files. On a success code the
     * record's message is queued through postDocumentUpload; any other response queues nothing.
     */
    public void addDocument(Integer productId, String docName, Boolean UadProduct, String uniqueFileName, String docServerFilePath) {
        AddDocsRequest addDocsRequest = new AddDocsRequest(Integer.parseInt(orderID), null, productId, getString(R.string.orderReport), docName, uniqueFileName, true, true, UadProduct.toString(), docServerFilePath, true, true, null);
        if (totalFilesToUpload == filesUploaded) {
            docsAdded.docsAdded(); //AS The Fragment Reload when final file upload.
        }
        ServerUtil.addDocs(addDocsRequest, getActivity(), (addDocResponse, e) -> {
            if (addDocResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                if (totalFilesToUpload == filesUploaded) {
                    postDocumentUpload(UadProduct, productId, true, docName);
                } else {
                    postDocumentUpload(UadProduct, productId, true, docName);
                }
            }

        });
    }

    /**
     * Counterpart of addDocument for an existing record. It takes the stored name and path from
     * the uniqueFileName and docServerFilePath fields and queues its message with isAdd false.
     */
    public void updateDocument(Integer productId, String docName, Integer documentId, Boolean UadProduct) {
        ServerUtil.updateDocs(new AddDocsRequest(Integer.parseInt(orderID), null, productId, getString(R.string.orderReport), docName, uniqueFileName, true, true, UadProduct.toString(), docServerFilePath, false, true, documentId), getActivity(), (updateDocResponse, e) -> {
            if (updateDocResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                postDocumentUpload(UadProduct, productId, false, docName);
            }

        });
    }

    /**
     * Queues the message for one record, and once the counts match posts the whole list with the
     * checkbox state. On success the host reloads, the order status is refreshed and the dialog
     * closes. A null response with a billing error stores the message on the activity and opens
     * the payment dialog tagged report_delivery_failed_dialog; other failures show nothing.
     */
    public void postDocumentUpload(boolean UadProduct, int productId, boolean isAdd, String fileName) {
        PostDocsUploadRequest.docsMessageRequest prequest = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID), "", selectedDocTypeId, fileName, UadProduct, true, false, isAdd);
        postDocRequestList.add(prequest);

        if (totalFilesToUpload == filesUploaded) {
            chkOrderComplete.isChecked();
            ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList, chkOrderComplete.isChecked()), getActivity(), (uploadPostDocsResponse, e) -> {
                if (uploadPostDocsResponse != null) {
                    docsAdded.docsAdded(); //AS The Fragment Reload when final file upload.
                    OrderFragment orderFragment = new OrderFragment();
                    orderFragment.updateStatus(Integer.parseInt(orderID));
                    dismiss();
                } else {
                    if (e.getIsErrorDueToBilling()) {
                        ((UseCaseActivity) getActivity()).cardFailedErrorMessage = e.getErrorMessage();
                        PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
                        paymentStepsBottomDialog.setValues(order, this, R.string.report_upload_dialog, R.string.report_delivery_failed_dialog);
                        paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
                    }
                }
            });
        }
    }


    /**
     * Writes one of the two records for a new PDF and XML pair. count 0 adds the PDF record with
     * the UAD flag "false", and count 1 adds the XML record with the product's flag. The order is
     * addXMLDocument(0), postDocumentXMLUpload(0), addXMLDocument(1), then
     * postDocumentXMLUpload(1), which advances the chain.
     */
    public void addXMLDocument(int count, Integer productId, String docName, Boolean UadProduct, String uniqueFileName, String serverFilePath, String docName2, String uniqueFileName2, String serverFilePath2) {

        AddDocsRequest addDocsRequest;
        if (count == 0) {
            addDocsRequest = new AddDocsRequest(Integer.parseInt(orderID), null, productId, getString(R.string.orderReport), docName, uniqueFileName, true, true, "false", serverFilePath, true, true, null);

        } else {
            addDocsRequest = new AddDocsRequest(Integer.parseInt(orderID), null, productId, getString(R.string.orderReport), docName2, uniqueFileName2, true, true, UadProduct.toString(), serverFilePath2, true, true, null);

        }
        ServerUtil.addDocs(addDocsRequest, getActivity(), (addDocResponse, e) -> {
            if (addDocResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                postDocumentXMLUpload(count, UadProduct, productId, docName2, uniqueFileName2, serverFilePath2);
            }
        });
    }

    /**
     * count 0 queues the PDF message using the filename field, already turned into its ".pdf" form
     * by the upload callback, and starts the second pass. count 1 queues the XML message, counts
     * the file and either posts the batch or continues with the next row.
     */
    public void postDocumentXMLUpload(int count, boolean UadProduct, int productId, String docName2, String uniqueFileName2, String serverFilePath2) {
        PostDocsUploadRequest.docsMessageRequest prequest;
        if (count == 0) {
            prequest = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID), "", selectedDocTypeId, filename, false, true, false, true);
        } else {
            prequest = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID), "", selectedDocTypeId, docName2, true, true, false, true);
        }
        postDocRequestList.add(prequest);
        if (count == 0) {
            addXMLDocument(1, productId, filename, UadProduct, uniqueFileName, docServerFilePath, docName2, uniqueFileName2, serverFilePath2);
        } else {
            index++;
            filesUploaded = filesUploaded + 1;
            if (totalFilesToUpload == filesUploaded) {
                ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList, chkOrderComplete.isChecked()), getActivity(), (uploadPostDocsResponse, e) -> {
                    if (uploadPostDocsResponse != null) {
                        docsAdded.docsAdded();
                        OrderFragment orderFragment = new OrderFragment();
                        orderFragment.updateStatus(Integer.parseInt(orderID));
                        dismiss();
                    } else {
                        if (e.getIsErrorDueToBilling()) {
                            ((UseCaseActivity) getActivity()).cardFailedErrorMessage = e.getErrorMessage();
                            PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
                            paymentStepsBottomDialog.setValues(order, this, R.string.report_upload_dialog, R.string.report_delivery_failed_dialog);
                            paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
                        }
                    }
                });
            } else {
                // The next row continues through the plain chain, not the XML one.
                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
            }
        }

    }

    /**
     * Update counterpart of addXMLDocument. At count 0 a known PDF document ID updates the PDF
     * record; without one the XML record is updated instead and count jumps to 1, so the follow-up
     * treats it as the second pass and skips the PDF record. At count 1 an XML document ID of 0
     * means none exists, and the XML record is added through addXMLDocument. For example,
     * documentId 41 with a null documentId2 updates record 41 and then adds the XML record.
     */
    public void updateXMLDocument(int count, Integer productId, String docName, Boolean UadProduct, Integer documentId, String uniqueFileName, String serverFilePath, Integer documentId2, String docName2, String uniqueFileName2, String serverFilePath2) {
        AddDocsRequest addDocsRequest;
        if (count == 0) {
            if (documentId != null) {
                addDocsRequest = new AddDocsRequest(Integer.parseInt(orderID), null, productId, getString(R.string.orderReport), docName, uniqueFileName, true, true, "false", serverFilePath, true, true, documentId);
            } else {
                addDocsRequest = new AddDocsRequest(Integer.parseInt(orderID), null, productId, getString(R.string.orderReport), docName2, uniqueFileName2, true, true, UadProduct.toString(), serverFilePath2, true, true, documentId2);
                count++;
            }
        } else {
            if (documentId2 == 0) {
                addXMLDocument(1, productId, docName, UadProduct, uniqueFileName, serverFilePath, docName2, uniqueFileName2, serverFilePath2);
                return;
            } else {
                addDocsRequest = new AddDocsRequest(Integer.parseInt(orderID), null, productId, getString(R.string.orderReport), docName2, uniqueFileName2, true, true, UadProduct.toString(), serverFilePath2, true, true, documentId2);
            }
        }
        // A copy is needed because count may change above, and a lambda can capture only
        // effectively final locals.
        int count2 = count;
        ServerUtil.updateDocs(addDocsRequest, getActivity(), (updateDocResponse, e) -> {
            if (updateDocResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                // A null second ID is passed on as 0, which the count 1 test reads as "no XML
                // record yet". A failed response warns and closes the dialog, which ends the
                // chain.
                postUpdateDocumentXMLUpload(count2, UadProduct, productId, docName2, uniqueFileName2, serverFilePath2, 0, documentId2 == null ? 0 : documentId2);
            } else {
                ActivityUtils.showAlertToast(getActivity(), "Error Updating Order Report", "warning");
                dismiss();
            }
        });
    }

    /**
     * Mirror of postDocumentXMLUpload for updates; its messages end with false where the add path
     * passes true. count 0 queues the PDF message and starts the second pass. count 1 advances
     * index and filesUploaded, then either posts the batch or moves to the next row with
     * uploadMultipart.
     */
    public void postUpdateDocumentXMLUpload(int count, boolean UadProduct, int productId, String docName2, String uniqueFileName2, String serverFilePath2, int documentId, int documentId2) {

        PostDocsUploadRequest.docsMessageRequest prequest;
        if (count == 0) {
            prequest = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID), "", selectedDocTypeId, filename, false, true, false, false);
        } else {
            prequest = new PostDocsUploadRequest.docsMessageRequest(Integer.parseInt(orderID), "", selectedDocTypeId, docName2, true, true, false, false);
        }
        postDocRequestList.add(prequest);

        if (count == 0) {
            updateXMLDocument(1, productId, filename, UadProduct, documentId, uniqueFileName, docServerFilePath, documentId2, docName2, uniqueFileName2, serverFilePath2);
        } else {
            index++;
            filesUploaded = filesUploaded + 1;
            if (totalFilesToUpload == filesUploaded) {
                ServerUtil.uploadPostDocs(new PostDocsUploadRequest(postDocRequestList, chkOrderComplete.isChecked()), getActivity(), (uploadPostDocsResponse, e) -> {
                    if (uploadPostDocsResponse != null) {
                        docsAdded.docsAdded();
                        OrderFragment orderFragment = new OrderFragment();
                        orderFragment.updateStatus(Integer.parseInt(orderID));
                        dismiss();
                    } else {
                        if (e.getIsErrorDueToBilling()) {
                            ((UseCaseActivity) getActivity()).cardFailedErrorMessage = e.getErrorMessage();
                            PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
                            paymentStepsBottomDialog.setValues(order, this, R.string.report_upload_dialog, R.string.report_delivery_failed_dialog);
                            paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
                        }
                    }
                });
                return;
            } else {
                uploadMultipart(products.get(index).getFilePath(), products.get(index).getProductId());
            }
        }

    }


    @Override
    public void onProgressUpdate(int percentage) {
        progressBar.setProgress(percentage);
        percent.setText(String.valueOf(percentage) + "%");
        fileNameText.setText(filename);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        progressBar.setProgress(100);
    }

    /**
     * Reads the display name from the content resolver into filename, then copies the content into
     * the external cache and stores the copy's path in path. The return value is always null, so
     * callers use the two fields. If the cursor has no row, filename keeps its earlier value.
     */
    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;

        String[] proj = {MediaStore.Images.Media.DISPLAY_NAME};

        Cursor cursor = null;

        try {
            cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                filename = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A URI without an authority leaves path as it was after the previous pick. On
        // FileNotFoundException or IOException, including a rejected name, path becomes null.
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

    /**
     * Copies the stream in 8 KiB chunks into a cache file named after filename; a null stream
     * returns null and creates no file. The canonical-path test rejects a name that resolves
     * outside the cache directory: a display name of ".." points above it and throws "Invalid file
     * name". The output stream is closed even when a read or write fails.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;

        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];
            targetFile = createTemporalFile();
            File cacheDir = targetFile.getParentFile();
            if (cacheDir != null && !targetFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name");
            }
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
     * Only the last segment of filename is used, so a display name such as "a/b.pdf" becomes
     * "b.pdf" in the external cache directory, and a later pick with the same name overwrites the
     * earlier copy.
     */
    private File createTemporalFile() {
        return new File(getActivity().getExternalCacheDir(), new File(filename).getName());
    }

    /**
     * Fetches the status list and calls orderUpdateStatus for each entry whose master status ID is
     * 18. No match does nothing, and several matches send several updates.
     */
    public void getNewStatus() {
        LoaderDialog.showLoader(ReportUploadBottomDialog.this);
        ServerUtil.getStatuses(getContext(), (getOrderStauses, e) -> {
            LoaderDialog.hideLoader(ReportUploadBottomDialog.this);
            if (getOrderStauses != null) {
                for (int i = 0; i < getOrderStauses.getOrderStatuses().size(); i++) {
                    if (getOrderStauses.getOrderStatuses().get(i).getMasterOrderStatusID() == 18) {
                        orderUpdateStatus(getOrderStauses.getOrderStatuses().get(i).getSubscriberOrderStatusID(), getOrderStauses.getOrderStatuses().get(i).getMasterOrderStatusID());
                    }
                }
            }

        });
    }

    /**
     * Moves the order from currentSubscriberOrderStatusID to the given status. The last request
     * flag is true only for master ID 26; getNewStatus always passes 18, so it is false on that
     * path. Success closes the dialog and shows the server's first information message, and a
     * billing failure opens the payment dialog tagged update_status_fragment.
     */
    public void orderUpdateStatus(int SubscriberStatusID, int MasterStatusID) {
        int SubscriberOrderStatusID = currentSubscriberOrderStatusID;
        UpdateStatusRequest updateStatusRequest = new UpdateStatusRequest(order.getOrderDetails().getOrderID(), SubscriberOrderStatusID, SubscriberStatusID, true, true, false, "", MasterStatusID == 26);
        LoaderDialog.showLoader(ReportUploadBottomDialog.this);

        ServerUtil.updateOrderStatus(getActivity(), updateStatusRequest, (orderRespone, e) -> {
            LoaderDialog.hideLoader(ReportUploadBottomDialog.this);
            if (orderRespone != null) {
                getDialog().dismiss();
                OrderRespone.Information info = orderRespone.getInformations().get(0);
                ActivityUtils.showAlertToast(getActivity(), info.getMessage(), getResources().getString(R.string.success));
            } else {
                if (e.getIsErrorDueToBilling()) {
                    ((UseCaseActivity) getActivity()).cardFailedErrorMessage = e.getErrorMessage();
                    PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
                    paymentStepsBottomDialog.setValues(order, this, R.string.update_status_fragment, R.string.report_delivery_failed_dialog);
                    paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
                }
            }
        });
    }

    @Override
    public void stepsDialogDismiss(int calledDialog, boolean orderIsCancelled, boolean orderIsCompleted, OrderRespone getOrderUpdatedData, boolean isLastStepOfReportUpload, boolean isLastStepOfCardSaved) {
        if ((isLastStepOfReportUpload || calledDialog == R.string.add_payment_dialog) && isLastStepOfCardSaved) {
            getNewStatus();
        } else {
            if (isLastStepOfReportUpload || calledDialog == R.string.add_payment_dialog) {
                uploadReportConditions();
            } else {
                getNewStatus();
            }
        }
    }

    @Override
    public void clientAgreementDialogDismiss(boolean isSubmittedSuccessfully) {

    }

    /**
     * Cancelling also dismisses explicitly, so onDismiss and the close listener run.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }
}
