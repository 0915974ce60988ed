/*
 * Shows an order's files in a RecyclerView through FileAdapter and lets the user add photos,
 * reports or supporting documents. After the view is built, refereshData fetches the supporting
 * documents, splits them into photos and other documents, then chains getOrderReportFiles, which
 * sorts the report documents and stores them in orderDocuments. Tapping the attach view opens a
 * selection sheet that calls back into openFileDialog, which routes to the photo picker, the
 * report upload checks or the document chooser. populateListData turns the order's products plus
 * orderDocuments into the rows the report dialog reads, and downloads go through download, the
 * storage permission check and getData.
 */
package com.syririo.vlConnect.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.FileAdapter;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderProductsResponse;
import com.syririo.vlConnect.data.model.response.OrderReport;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.PhotoTypeModel;
import com.syririo.vlConnect.data.model.response.PhotosDataModel;
import com.syririo.vlConnect.dialog.FileChooserBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.MyDialogCloseListener;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.dialog.PhotosUploadBottomDialog;
import com.syririo.vlConnect.dialog.ReportUploadBottomDialog;
import com.syririo.vlConnect.dialog.SelectOptionBottomDialog;
import com.syririo.vlConnect.util.FilePath;
import com.syririo.vlConnect.util.OrderFileSelectedDialogInterface;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class OrderFilesFragment extends Fragment implements Referesher, SwipeRefreshLayout.OnRefreshListener, FileChooserBottomDialog.DocsAddedBottom, View.OnClickListener, ReportUploadBottomDialog.DocsAdded, PhotosUploadBottomDialog.DocsAdded, MyDialogCloseListener, PaymentStepsBottomDialog.PaymentStepsDialogDismiss, OrderFileSelectedDialogInterface {

    /**
     * Report documents sorted by index, set when the report fetch returns; stays null until then,
     * so product lookups before that fail and leave rows at "Choose File".
     */
    List<OrderDocument> orderDocuments = null;
    Dialog bottomOptionDialog;
    ArrayList<OrderProductsResponse> orderProductsList = new ArrayList<>();
    /**
     * Read from the fragment arguments in onCreateView; static, so the last created instance's
     * value is what every reader sees.
     */
    public static Boolean isChargeableOnCreation;
    /**
     * Holds the most recent document request; onRefresh and refreshDocsData read isUnsubscribed()
     * on it as "previous request finished", so it must be set by refereshData before either runs.
     */
    public Subscription sub;
    private OrderReport orderReport;

    /**
     * The constant orderDocumentId.
     */
    public static int orderDocumentId;
    public JsonObject products;
    private ArrayList<Map.Entry<String, JsonElement>> list;

    public ArrayList<String> prodNames = new ArrayList<>();

    /**
     * The constant orderDocumentIsUad.
     */
    public static boolean orderDocumentIsUad;

    /**
     * Document picked in download and kept in a field because the permission round trip returns
     * through requestPermissiin with no arguments.
     */
    private OrderDocument orderDocument;
    /**
     * The Position.
     */
    private int position;
    /**
     * The Parent position.
     */
    private int parentPosition;
    private OrderReport orderSupport;
    /**
     * The Is integrated.
     */
    private String isIntegrated;
    /**
     * Supporting documents whose type name is not "Photo"; cleared at the start of each refresh
     * and handed to the adapter.
     */
    List<OrderDocument> orderSupportList = new ArrayList<>();
    /**
     * Supporting documents whose type name is exactly "Photo"; also passed to the adapter in
     * onCreateView, and its size decides whether a refresh response is applied.
     */
    List<OrderDocument> orderPhotosList = new ArrayList<>();
    private OrderReport orderPhotos;
    Integer masterStatusId;
    Boolean isActiveIntegrationOrder, isCrossCheck;
    /**
     * Static, so the attach view from the most recently created view is the one every instance
     * reaches.
     */
    public static ImageView pickFile;
    /**
     * The Refresh layout.
     */
    SwipeRefreshLayout refereshData;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refereshData();
    }

    /**
     * Runs when the tab becomes visible; the getActivity check skips the call while detached,
     * since populateListData needs the activity's preferences.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            OrderFragment f = (OrderFragment) getParentFragment();
            // The order is read from OrderFragment's static field, so it stays null until this tab
            // has been shown once.
            order = OrderFragment.order;
            // Rebuilds the product rows with whatever orderDocuments holds at this moment.
            populateListData();
        }
    }

    /**
     * The Recycler.
     */
    RecyclerView orderFilesList;
    /**
     * The Sub scriber order status id.
     */
    int subscriberOrderStatusID;
    /**
     * The Order.
     */
    private OrderGetById order;
    /**
     * The photo types.
     */
    List<PhotoTypeModel.PhotoType> photoTypeslist;
    /**
     * Reused between picker sessions and cleared at the start of each selection.
     */
    ArrayList<PhotosDataModel> photosDataModelList = new ArrayList<>();

    /**
     * Populate list data.
     */
    public void populateListData() {
        // Clears and refills the same list object that openBottomFileOptionDialog hands to
        // ReportUploadBottomDialog.
        orderProductsList.clear();
        // Always false here, so the first lookup for each product matches only non-UAD documents.
        Boolean isUad = false;
        for (int i = 0; i < order.getProducts().size(); i++) {
            OrderProductsResponse model2 = new OrderProductsResponse();
            // Read from the activity's private preferences on every iteration; anything other than
            // the exact string "true" means no UAD row.
            String isUadReportNeeded = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("isUadReportNeeded", "false");
            String documentName = null;
            try {
                // Throws inside this try when orderDocuments is still null; documentName then
                // stays null and the row shows "Choose File".
                documentName = isContainsProductId(orderDocuments, order.getProducts().get(i).getProductId(), isUad);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the first product can get an extra UAD row. For products A and B with the
            // preference "true", the list becomes A, "A- UAD XML Report", B.
            if (i == 0) {
                model2.setName(order.getProducts().get(i).getName());
                model2.setProductId(order.getProducts().get(i).getProductId());

                model2.setFileName(documentName == null ? "Choose File" : documentName);
                model2.setUadProduct(isUad);
                // Relies on isContainsProductId having just set the static orderDocumentId; a null
                // name leaves the document ID null instead of 0.
                model2.setDocumentId(documentName == null ? null : orderDocumentId);
                orderProductsList.add(model2);
                if (isUadReportNeeded.equals("true")) {
                    try {
                        // Second lookup for the same product, this time for the UAD document; a
                        // failure resets documentName so the UAD row never shows the first row's
                        // file name.
                        documentName = isContainsProductId(orderDocuments, order.getProducts().get(i).getProductId(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        documentName = null;
                    }
                    OrderProductsResponse model = new OrderProductsResponse();
                    model.setName(order.getProducts().get(i).getName() + "- UAD XML Report");
                    model.setProductId(order.getProducts().get(i).getProductId());
                    model.setFileName(documentName == null ? "Choose File" : documentName);
                    model.setUadProduct(true);
                    model.setDocumentId(documentName == null ? null : orderDocumentId);
                    orderProductsList.add(model);
                }
            } else {
                model2.setName(order.getProducts().get(i).getName());
                model2.setProductId(order.getProducts().get(i).getProductId());
                model2.setFileName(documentName == null ? "Choose File" : documentName);
                model2.setDocumentId(documentName == null ? null : orderDocumentId);
                orderProductsList.add(model2);
            }

        }

    }

    /**
     * Is contains product id string.
     *
     * @param list    the list
     * @param proudId the proud id
     * @return the string
     */
    public static String isContainsProductId(List<OrderDocument> list, Integer proudId, Boolean isUad) {
        // Linear scan that returns the first document whose product ID equals proudId and whose
        // UAD flag matches isUad; the Boolean values are compared with ==.
        for (OrderDocument object : list) {
            if (object != null && object.getSubscriberProductID().equals(proudId) && object.getIsUadReport() == isUad) {
                // Static side outputs, so the caller must read them before the next lookup
                // overwrites them.
                orderDocumentId = object.getOrderDocumentID();
                orderDocumentIsUad = true;
                return object.getDocumentFileName();
            }
        }
        // No match resets the ID to 0 but leaves orderDocumentIsUad as it was.
        orderDocumentId = 0;
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View itemView = layoutInflater.inflate(R.layout.fragment_order_files, viewGroup, false);
        orderFilesList = itemView.findViewById(R.id.orderFilesList);
        // Reads every setting from the arguments, so the fragment needs a non-null arguments
        // bundle before its view is created.
        orderId = getArguments().getString(getString(R.string.orderId));
        isIntegrated = getArguments().getString("isIntegrated");
        masterOrderStatusId = getArguments().getInt("masterOrderStatusId");
        subscriberOrderStatusID = getArguments().getInt("subscriberOrderStatusID");
        isActiveIntegrationOrder = getArguments().getBoolean("isActiveIntegrationOrder");
        // masterStatusId and masterOrderStatusId hold the same argument; the first decides the
        // attach view, the second goes to FileChooserBottomDialog.
        masterStatusId = getArguments().getInt("masterOrderStatusId");
        isCrossCheck = getArguments().getBoolean("crossCheckEnable");
        aciSkyUrl = getArguments().getString("aciSkyDeliveryURL");
        isChargeableOnCreation = getArguments().getBoolean("isChargeableOnCreation");
        refereshData = itemView.findViewById(R.id.refereshData);
        pickFile = itemView.findViewById(R.id.attachfile);
        refereshData.setOnRefreshListener(this);
        // Cleared before handing the list to the adapter so a recreated view starts with no
        // photos; the report is still null here and is set later through setOrderReport.
        orderPhotosList.clear();
        FileAdapter adapter = new FileAdapter(this, orderFilesList, orderReport, orderSupportList, orderPhotosList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        orderFilesList.setLayoutManager(layoutManager);
        orderFilesList.setAdapter(adapter);
        // Only users with role ID 3 trigger the status fetch; for others allowVendorToUseStatus
        // stays false.
        if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() == 3) {
            getVendorStatuses();
        }
        // && binds tighter than ||, so status 1 always hides the attach view, while 23, 31 and 32
        // hide it only when isIntegrated is "true". Status 23 with isIntegrated "false" falls
        // through to the permission check.
        if ((masterStatusId == 1) || (masterStatusId == 23 || masterStatusId == 31 || masterStatusId == 32) && isIntegrated.equals("true")) {
            pickFile.setVisibility(View.INVISIBLE);
        } else {
            // Hidden only when the user can upload neither supporting documents nor reports;
            // either permission alone shows it.
            if (!((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadSupportingDocuments && !((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadReport) {
                pickFile.setVisibility(View.INVISIBLE);
            } else {
                pickFile.setVisibility(View.VISIBLE);
            }
        }
        pickFile.setOnClickListener(this);
        // Without an item animator, rows change in place when the adapter is notified.
        orderFilesList.setItemAnimator(null);
        bottomOptionDialog = new BottomSheetDialog(getActivity());

        // Built once per view and told to call back into this fragment, which then receives the
        // choice through openFileDialog.
        selectBottomDialog = new SelectOptionBottomDialog();
        selectBottomDialog.setValues(this);

        return itemView;
    }

    int masterOrderStatusId;
    private String orderId;
    Boolean allowVendorToUseStatus = false;
    SelectOptionBottomDialog selectBottomDialog;
    String aciSkyUrl;

    public void getVendorStatuses() {
        // Keeps the allowVendorToUseStatus flag of the status with master ID 18; if several match,
        // the last one wins, and a null response leaves the flag unchanged.
        ServerUtil.getAllStatusesForVendor(getActivity(), (serverModel, errorStatus) -> {
            if (serverModel != null) {
                for (int i = 0; i < serverModel.getOrderStatuses().size(); i++) {
                    if (serverModel.getOrderStatuses().get(i).getMasterOrderStatusID() == 18) {
                        allowVendorToUseStatus = serverModel.getOrderStatuses().get(i).getAllowVendorToUseStatus();
                    }
                }
            }
        });
    }

    /**
     * Get order report files.
     */
    void getOrderReportFiles() {
        // Called from the supporting-document callback, so reports are always fetched after that
        // response arrives; this assignment replaces sub, so the refresh guard tracks the report
        // request.
        sub = ServerUtil.getOrderDocFiles(getString(R.string.orderReport), orderId, getActivity(), (orderReport, errorStatus) -> {
            // The spinner stops before the null check, so a failed fetch still ends the
            // pull-to-refresh animation.
            refereshData.setRefreshing(false);
            if (orderReport == null) {
                return;
            }
            // Sorts in place by index, ascending: documents with index 3 and 1 compare as 1, so
            // the one with index 1 comes first.
            Collections.sort(orderReport.getOrderDocuments(), new Comparator<OrderDocument>() {
                @Override
                public int compare(OrderDocument p1, OrderDocument p2) {
                    return p1.getIndex() > p2.getIndex() ? 1 : (p1.getIndex() < p2.getIndex() ? -1 : 0);
                }
            });

            // The sorted list becomes the source for product lookups and for the dialogs built
            // afterwards.
            orderDocuments = orderReport.getOrderDocuments();
            FileAdapter adapter = (FileAdapter) orderFilesList.getAdapter();
            this.orderReport = orderReport;
            adapter.setOrderReport(orderReport);
        });
    }

    /**
     * Request permissiin.
     */
    void requestPermissiin() {
        // Needs orderDocument from download. Without storage permission both permissions are
        // requested with code 1 and the flow resumes in onRequestPermissionsResult; with it, a
        // file already saved under the unique name is opened and otherwise downloaded.
        if (!Util.checkStoragePermission(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            File file = Util.fileExists(getActivity(), orderDocument.getUniqueDocumentFileNameSaved());
            if (file != null) {
                Util.openFile(getActivity(), file);
            } else getData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A non-zero result means a permission was denied. An empty result array stops here.
        if (grantResults.length == 0)
            return;
        // The request code is not checked, so any permission result for this fragment re-enters
        // requestPermissiin once every entry is granted.
        for (int i : grantResults) {
            if (i != 0) {
                Toast.makeText(getActivity(), R.string.storage_permission, Toast.LENGTH_LONG).show();
                return;
            }
        }
        requestPermissiin();
    }

    @Override
    public void refereshData() {
        // Both lists are cleared before the request so the response repopulates them from scratch.
        orderPhotosList.clear();
        orderSupportList.clear();
        sub = ServerUtil.getOrderDocFiles(getString(R.string.orderSupport), orderId, getActivity(), (orderSupportFile, errorStatus) -> {
            // Chained first in the callback, so reports are fetched whether or not the supporting
            // fetch succeeded.
            getOrderReportFiles();
            // The lists were cleared before the request, so photos are non-empty here only if
            // another response already filled them; this response is then dropped to avoid
            // duplicates.
            if (orderPhotosList.size() == 0) {
                if (orderSupportFile != null) {
                    if (orderSupportFile.getOrderDocuments() != null) {
                        if (orderSupportFile.getOrderDocuments().size() > 0) {
                            for (int i = 0; i < orderSupportFile.getOrderDocuments().size(); i++) {
                                // Only the exact type name "Photo" goes to the photos list; every
                                // other type, including other spellings, goes to supporting
                                // documents.
                                if (orderSupportFile.getOrderDocuments().get(i).getSubscriberOrderDocumentTypeName().equals("Photo")) {
                                    orderPhotosList.add(orderSupportFile.getOrderDocuments().get(i));
                                } else {
                                    orderSupportList.add(orderSupportFile.getOrderDocuments().get(i));
                                }
                            }
                        }
                    }
                }
                // Runs even on a null or empty response, so the adapter is given the emptied
                // lists.
                FileAdapter adapter = (FileAdapter) orderFilesList.getAdapter();
                adapter.setOrderSupportList(orderSupportList);
                adapter.setPropertyPhotosList(orderPhotosList);
            }

        });
    }

    @Override
    public void onRefresh() {
        // The spinner stays on only when the previous request has finished; while one is still
        // running the pull is ignored and the spinner turned off.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed()) {
            // Calls updateStatus on a new OrderFragment with the parsed order ID; parseInt throws
            // NumberFormatException if orderId is not numeric.
            new OrderFragment().updateStatus(Integer.parseInt(orderId));
            refereshData();
        }
    }


    /**
     * Download.
     *
     * @param parentPosition the parent position
     * @param position       the position
     * @param model          the model
     */

    public void download(int parentPosition, int position, OrderDocument model) {
        // Stores the document and both adapter positions in fields because getData reads them
        // after the asynchronous download and permission steps.
        this.orderDocument = model;
        this.parentPosition = parentPosition;
        this.position = position;
        requestPermissiin();
    }

    /**
     * Gets data.
     */
    void getData() {
        // The loader is hidden as the first step of the callback, so it closes whether the
        // download succeeded or not.
        LoaderDialog.showLoader(OrderFilesFragment.this);
        ServerUtil.downloadFile(String.valueOf(orderDocument.getOrderDocumentID()), getActivity(), (responseBody, errorStatus) -> {
            LoaderDialog.hideLoader(OrderFilesFragment.this);
            try {
                // Saves under the document's unique file name, the same name requestPermissiin
                // checks for a cached copy.
                Util.writeResponseBodyToDisk(getActivity(), responseBody, orderDocument.getUniqueDocumentFileNameSaved());
                // Looks up the outer row by parentPosition and notifies its nested list at
                // position; if the row is off screen the holder is null, the instanceof check
                // fails and nothing is refreshed.
                RecyclerView.ViewHolder holder = orderFilesList.findViewHolderForLayoutPosition(parentPosition);
                if (holder instanceof FileAdapter.ProductRecycler)
                    ((FileAdapter.ProductRecycler) holder).assignedItems.getAdapter().notifyItemChanged(position);
            } catch (Exception e) {
                // Any failure while writing or refreshing is shown as a long toast with the
                // exception message.
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    public void getProductsById() {
        ServerUtil.getProductsById(getActivity(), Integer.parseInt(orderId), (productMap, errorStatus) -> {
            for (int i = 0; i < 5; i++) {

            }
            try {
                Toast.makeText(getActivity(), "Abc", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * The Order files fragment.
     */
    OrderFilesFragment orderFilesFragment;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refresh docs data.
     */
    public void refreshDocsData() {
        // Same finished-request guard as onRefresh, without the status update.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed()) {
            refereshData();
        }
    }

    @Override
    public void docsAdded() {
        refreshDocsData();
    }

    private void takeAllFilesPermission() {
        try {
            // Opens the all-files access screen for this app's package with request code 100; if
            // starting it throws, the general all-files screen opens instead.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(String.format("package:%s", getActivity().getApplicationContext().getPackageName())));
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity.RESULT_OK is read through the instance. On Android 11 and later an OK result
        // for code 100 with the access granted shows a toast.
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (android.os.Environment.isExternalStorageManager()) {
                    Toast.makeText(getActivity(), "Permission Granted!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (android.os.Environment.isExternalStorageManager()) {
                openBottomFileOptionDialog();
            }
        }
    }

    ArrayList<String> photoTypeNames = new ArrayList<>();

    private void openPhotoPicker() {
        // The photo dialog is set up before the picker opens, so the selection callback only needs
        // to add the photos and show it.
        PhotosUploadBottomDialog photosBottomDialog = new PhotosUploadBottomDialog();
        photosBottomDialog.setValues(getActivity(), orderId, isIntegrated, this, orderDocuments, subscriberOrderStatusID, this);
        TedImagePicker.with(getActivity()).startMultiImage(new OnMultiSelectedListener() {
            @Override
            public void onSelected(@NonNull List<? extends Uri> list) {
                photosDataModelList.clear();
                for (int i = 0; i < list.size(); i++) {
                    PhotosDataModel photosDataModel = new PhotosDataModel();
                    String imagePath = FilePath.getPath(getActivity(), list.get(i));
                    // File name is the part after the last slash: "/storage/emulated/0/DCIM/a.jpg"
                    // gives "a.jpg".
                    String name = imagePath.substring(imagePath.lastIndexOf("/") + 1).trim();
                    photosDataModel.setImagePath(imagePath);
                    photosDataModel.setImageName(name);
                    photosDataModel.setImageUriData(list.get(i));
                    photosDataModelList.add(photosDataModel);
                }
                // Photo type names are passed as currently filled by getPhotoTypeData, which may
                // still be empty.
                photosBottomDialog.setSelectedPhotoList(photosDataModelList, photoTypeNames);
                photosBottomDialog.show(getFragmentManager(), null);
            }
        });
    }

    private void openReportUploadDialog() {
        // The in-app report flow runs only when cross-check is off and the delivery URL is null or
        // empty; otherwise the user is told to submit from the web portal.
        if (!isCrossCheck && (aciSkyUrl == null || aciSkyUrl.equals(""))) {
            UseCaseActivity caseActivity = ((UseCaseActivity) getActivity());
            // A restricted account on an active integration order with payment-edit permission
            // gets the payment steps sheet, whose dismissal reopens the report dialog through
            // stepsDialogDismiss.
            if (caseActivity.isDeactivatedDueToNonPayment && order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()
                    && caseActivity.identifierACLModel.isAcl_editPaymentInfo()) {
                openAccountRestrictedDialog();
            } else if (caseActivity.isDeactivatedDueToNonPayment && order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()
                    && !caseActivity.identifierACLModel.isAcl_editPaymentInfo()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setMessage("This account has been restricted due to non payment of pending invoice(s). Kindly contact administrator to clear dues before uploading report.")
                        .setTitle("Account Restricted Due To Non Payment")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            } else if (order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDates().getInspectionDate() == null && order.getOrderDetails().getInspectionDateRequired()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setMessage("Please set inspection date to proceed with uploading reports.")
                        .setTitle("This order requires inspection to be scheduled")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            } else {
                // reportUploadDialog is created in openBottomFileOptionDialog, which runs before
                // the option sheet can route here; rows are refilled after show from the current
                // orderDocuments.
                reportUploadDialog.show(getFragmentManager(), null);
                populateListData();
            }
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage("This order require you to submit report from web portal.")
                    .setTitle("Alert!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = dialog.create();
            alert.show();
        }
    }

    FileChooserBottomDialog listDialog;
    ReportUploadBottomDialog reportUploadDialog;

    private void openBottomFileOptionDialog() {
        // Re-reads the argument each time the sheet is opened; the chooser gets the preference
        // value isActiveIntegration instead.
        isActiveIntegrationOrder = getArguments().getBoolean("isActiveIntegrationOrder");
        Boolean isActiveIntegration = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getBoolean("isActiveIntegration", false);
        OrderFragment orderFragment = (OrderFragment) getParentFragment();
        // Asks the parent OrderFragment to fetch products before the dialogs are built; the cast
        // fails if the parent is not an OrderFragment.
        orderFragment.fetchProducts();
        listDialog = new FileChooserBottomDialog();
        // New chooser and report dialogs are built each time so they get the current order,
        // documents, product rows and vendor status flag.
        listDialog.setValues(getActivity(), orderId, isIntegrated, this, masterOrderStatusId, isActiveIntegration);

        reportUploadDialog = new ReportUploadBottomDialog();
        reportUploadDialog.setValues(order, getActivity(), orderId, isIntegrated, orderProductsList, this, orderDocuments, subscriberOrderStatusID, this, allowVendorToUseStatus);
        // Shown with the child fragment manager; the user's choice returns through openFileDialog.
        selectBottomDialog.show(getChildFragmentManager(), null);
    }

    private void openAlertDialogForAllMediaPermission() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage("Allow Connect by VL to access photos and media on your device")
                .setTitle("Allow Media Permission")
                .setCancelable(false)
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Allow opens the settings screen only if the storage permission check
                        // fails; Deny only closes the alert.
                        if (!Util.checkAndroid11StroragePermission(getActivity())) {
                            takeAllFilesPermission();
                        }
                    }
                })
                .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = dialog.create();
        alert.show();

    }

    @Override
    public void onClick(View view) {
        openBottomFileOptionDialog();
    }

    public void openAccountRestrictedDialog() {
        PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
        // Passes R.string.account_restricted_dialog as the position that stepsDialogDismiss later
        // compares against.
        paymentStepsBottomDialog.setValues(order, OrderFilesFragment.this, R.string.order_files_fragment, R.string.account_restricted_dialog);
        paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    public void getPhotoTypeData() {
        photoTypeNames.clear();
        ServerUtil.getPhotoTypes(getActivity(), (photoTypeModel, errorStatus) -> {
            photoTypeslist = photoTypeModel.getPhotoTypes();
            // Index 0 is a "Select Photo Type" header, so name i maps to photoTypeslist entry i -
            // 1: two types give the header followed by both names.
            photoTypeNames.add("Select Photo Type");
            for (int i = 1; i <= photoTypeslist.size(); i++) {
                photoTypeNames.add(photoTypeslist.get(i - 1).getPhotoTypeName());
            }
        });
    }

    @Override
    public void handleDialogClose(DialogInterface dialogInterface) {

    }

    @Override
    public void handleDialogCloseWithString(String dismissOption, String message) {

    }

    @Override
    public void handleDialogCloseWithString(String message) {

    }

    @Override
    public void stepsDialogDismiss(int position, boolean dismiss, boolean isAccountRestricted, OrderRespone orderResponse, boolean stopProgressSteps, boolean accountRestrictProceed) {
        // Both the account-restricted and the add-payment tags open the report dialog and refill
        // the rows; all other arguments are ignored.
        if (position == R.string.account_restricted_dialog) {
            reportUploadDialog.show(getFragmentManager(), null);
            populateListData();
        } else if (position == R.string.add_payment_dialog) {
            reportUploadDialog.show(getFragmentManager(), null);
            populateListData();
        }
    }

    @Override
    public void clientAgreementDialogDismiss(boolean isClientAgreementAccepted) {

    }

    @Override
    public void openFileDialog(String optionDialog) {
        // Unknown option strings are ignored and leave the selection sheet open; each known option
        // dismisses it after opening its flow.
        if (optionDialog.equals("PhotoDialog")){
            openPhotoPicker();
            selectBottomDialog.dismiss();
        }else if (optionDialog.equals("ReportDialog")){
            openReportUploadDialog();
            selectBottomDialog.dismiss();
        }else if (optionDialog.equals("DocumentDialog")){
            // listDialog is created in openBottomFileOptionDialog, so this relies on the sheet
            // having been opened from there.
            listDialog.show(getFragmentManager(), null);
            selectBottomDialog.dismiss();
        }
    }

}
