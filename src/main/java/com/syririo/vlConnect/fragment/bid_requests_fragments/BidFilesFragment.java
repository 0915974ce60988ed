/*
 * Lists a bid request's documents in a swipe-to-refresh list, downloads and opens them, and offers
 * a bottom sheet for uploading supporting documents, photos or reports. refereshData runs from
 * onViewCreated, from pull-to-refresh and from upload callbacks. It fetches the documents for the
 * parent BidRequestFragment's bidId into bidRequestDocsList, a list it shares with the
 * BidFileAdapter built in onCreateView. download stores the chosen document and its positions,
 * checks storage permission, then opens a saved copy or calls getData to fetch and save it. The
 * attach icon's onClick builds the upload dialogs. The report path may go through
 * PaymentStepsBottomDialog, whose dismissal callback then shows the stored report dialog.
 */
package com.syririo.vlConnect.fragment.bid_requests_fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidFileAdapter;
import com.syririo.vlConnect.data.model.response.BidFilesDataModel;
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
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.FilePath;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BidFilesFragment extends Fragment implements Referesher,
        SwipeRefreshLayout.OnRefreshListener, FileChooserBottomDialog.DocsAddedBottom, View.OnClickListener,
        ReportUploadBottomDialog.DocsAdded, PhotosUploadBottomDialog.DocsAdded, MyDialogCloseListener, PaymentStepsBottomDialog.PaymentStepsDialogDismiss {

    /**
     * Taken from the parent OrderFragment in populateListData. The report and payment-steps
     * dialogs read it, so those paths expect populateListData to have run first.
     */
    private OrderGetById order;

    /**
     * Static, so every instance shares it. isContainsProductId writes it on each lookup, and
     * populateListData reads it right after, before the next lookup overwrites it.
     */
    public static int orderDocumentId;
    public static boolean orderDocumentIsUad;
    /**
     * The row position in the outer list and the item position inside that row's nested list.
     * download keeps them so getData can refresh the right item once its download finishes.
     */
    private int parentPosition, position;
    RecyclerView recyclerView;
    SwipeRefreshLayout refereshData;
    private OrderReport orderPhotos;
    private OrderReport orderSupport;
    public JsonObject products;
    /**
     * Static and set to null in onDestroyView. onCreateView assigns it again to the attach icon,
     * which opens the upload bottom sheet through onClick.
     */
    public static ImageView pickFile;
    List<OrderDocument> orderDocuments = null;
    ArrayList<OrderProductsResponse> orderProductsList = new ArrayList<>();
    private ArrayList<Map.Entry<String, JsonElement>> list;
    ReportUploadBottomDialog reportUploadDialog;
    /**
     * Holds the latest documents request from refereshData. onRefresh and refreshDocsData start a
     * new request only once this one reports unsubscribed.
     */
    public Subscription sub;
    public ArrayList<String> prodNames = new ArrayList<>();
    String aciSkyUrl;
    List<OrderDocument> orderSupportList = new ArrayList<>();
    /**
     * onCreateView hands this same list instance to the adapter, and each refereshData callback
     * hands it over again. Clearing it or adding to it changes what the list shows.
     */
    List<BidFilesDataModel.BidRequestOrderDocuments> bidRequestDocsList = new ArrayList<>();
    List<OrderDocument> orderPhotosList = new ArrayList<>();
    int subscriberOrderStatusID;
    ArrayList<PhotosDataModel> photosDataModelList = new ArrayList<>();
    ArrayList<String> photoTypeNames = new ArrayList<>();

    List<PhotoTypeModel.PhotoType> photoTypeslist;
    private String isIntegrated;
    BidFilesFragment orderFilesFragment;
    Integer masterStatusId;
    Boolean isActiveIntegrationOrder;
    /**
     * orderDocument is the document picked in download. requestPermissiin and getData read its
     * saved file name and ID, including after a permission request round trip.
     */
    private BidFilesDataModel.BidRequestOrderDocuments orderDocument, orderReport;
    Boolean isCrossCheck;
    int masterOrderStatusId;
    private int bidId;

    private BidFilesDataModel bidFilesDataModel;
    private String orderId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Loading waits until the views exist, because refereshData uses the recycler's adapter
        // and the swipe layout set up in onCreateView.
        super.onViewCreated(view, savedInstanceState);
        refereshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Rebuilds orderProductsList from the parent OrderFragment's order with one row per product.
     * The first product gets an extra UAD XML row when the saved isUadReportNeeded preference is
     * "true"; for products A and B with the flag set, the rows are A, "A- UAD XML Report", B. A
     * row whose product has a matching document shows that file name and ID, otherwise "Choose
     * File" and a null ID.
     */
    public void populateListData() {
        OrderFragment fragment = (OrderFragment) getParentFragment();
        order = fragment.order;
        orderProductsList.clear();

        // Stays false, so the first lookup for each product matches only documents whose UAD flag
        // is false.
        boolean isUad = false;
        for (int i = 0; i < order.getProducts().size(); i++) {
            OrderProductsResponse model = new OrderProductsResponse();
            String uadResponse = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getString("isUadReportNeeded", "false");

            String name = null;
            // If orderDocuments is null or the lookup throws, the catch leaves name null and the
            // row falls back to "Choose File".
            try {
                name = isContainsProductId(orderDocuments, order.getProducts().get(i).getProductId(), isUad);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            if (i == 0) {
                model.setName(order.getProducts().get(i).getName());
                model.setProductId(order.getProducts().get(i).getProductId());
                String displayName = "Choose File";
                if (name != null)
                    displayName = name;
                model.setFileName(displayName);
                model.setUadProduct(false);
                // orderDocumentId is read here, before the UAD lookup below replaces it with the
                // UAD document's ID; moving the lookup up would give both rows the same ID.
                if (name == null) {
                    model.setDocumentId(null);
                } else
                    model.setDocumentId(orderDocumentId);

                orderProductsList.add(model);

                // The preference is read on every pass, but only the first product's pass acts on
                // it.
                if (uadResponse.equals("true")) {
                    String nameUAd = null;
                    try {
                        nameUAd = isContainsProductId(orderDocuments, order.getProducts().get(i).getProductId(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    OrderProductsResponse uadModel = new OrderProductsResponse();
                    uadModel.setName(order.getProducts().get(i).getName() + "- UAD XML Report");
                    uadModel.setProductId(order.getProducts().get(i).getProductId());
                    String displayUadName = "Choose File";
                    if (nameUAd != null)
                        displayUadName = nameUAd;
                    uadModel.setFileName(displayUadName);
                    uadModel.setUadProduct(true);
                    if (nameUAd != null)
                        uadModel.setDocumentId(orderDocumentId);
                    else
                        uadModel.setDocumentId(null);
                    orderProductsList.add(uadModel);
                }

            } else {
                model.setName(order.getProducts().get(i).getName());
                model.setProductId(order.getProducts().get(i).getProductId());
                String displayName = "Choose File";
                if (name != null)
                    displayName = name;
                model.setFileName(displayName);

                if (name == null) {
                    model.setDocumentId(null);
                } else
                    model.setDocumentId(orderDocumentId);
                orderProductsList.add(model);
            }
        }
    }

    /**
     * Returns the file name of the first non-null document whose subscriber product ID equals
     * productId and whose UAD flag matches isUad. On a match it stores that document's ID in
     * orderDocumentId and sets orderDocumentIsUad to true. With no match it sets orderDocumentId
     * to 0 and returns null, and orderDocumentIsUad keeps its previous value.
     */
    public static String isContainsProductId(List<OrderDocument> list, Integer productId, Boolean isUad) {
        for (OrderDocument data : list) {
            if (data != null) {
                if (data.getSubscriberProductID().equals(productId) && data.getIsUadReport() == isUad) {
                    orderDocumentId = data.getOrderDocumentID();
                    orderDocumentIsUad = true;
                    return data.getDocumentFileName();
                }
            }
        }
        orderDocumentId = 0;
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bid_files, container, false);
        recyclerView = view.findViewById(R.id.orderFilesList);
        refereshData = view.findViewById(R.id.refereshData);
        pickFile = view.findViewById(R.id.attachfile);
        refereshData.setOnRefreshListener(this);
        orderPhotosList.clear();

        // When the parent's bidId is null, bidId keeps its previous value, which starts at 0.
        if (((BidRequestFragment) getParentFragment()).bidId != null)
            bidId = ((BidRequestFragment) getParentFragment()).bidId;

        // The adapter starts with the empty shared document list, and refereshData fills it later.
        BidFileAdapter adapter = new BidFileAdapter(this, bidFilesDataModel, bidRequestDocsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        pickFile.setOnClickListener(this);
        // With no item animator, the notifyItemChanged call in getData redraws the row without a
        // change animation.
        recyclerView.setItemAnimator(null);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pickFile = null;
        // Cancels the subscription of the pending documents request, whose callback uses this
        // view's recycler and swipe layout.
        if (sub != null) sub.unsubscribe();
    }

    /**
     * Reached from download, and again from onRequestPermissionsResult once every permission is
     * granted. If storage permission is missing it asks for read and write access with request
     * code 1. Otherwise it opens the local copy or downloads the file through getData.
     */
    void requestPermissiin() {

        if (!Util.checkStoragePermission(getActivity()))
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        else {
            // The saved copy is found by the document's unique saved file name, the same name
            // getData writes to. A second tap on a downloaded document therefore opens it without
            // downloading it again.
            File file = Util.fileExists(getActivity(), orderDocument.getUniqueDocumentFileNameSaved());
            if (file != null)
                Util.openFile(getActivity(), file);
            else {
                getData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial shows the toast and stops, and an empty array stops too. If every
        // result is granted, the method runs again.
        if (grantResults.length == 0)
            return;
        for (int grantresult : grantResults) {
            if (grantresult != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), R.string.storage_permission, Toast.LENGTH_LONG).show();
                return;
            }
        }
        requestPermissiin();
    }

    @Override
    public void refereshData() {
        if (((BidRequestFragment) getParentFragment()).bidId != null)
            bidId = ((BidRequestFragment) getParentFragment()).bidId;

        orderPhotosList.clear();
        orderSupportList.clear();
        // The list is cleared before the request, so repeated refreshes don't add the same
        // documents twice.
        bidRequestDocsList.clear();
        sub = ServerUtil.getBidDocumentsById(String.valueOf(bidId), getActivity(), (model, ex) -> {
            if (model != null && model.getBidRequestOrderDocuments() != null && model.getBidRequestOrderDocuments().size() > 0) {
                for (int i = 0; i < model.getBidRequestOrderDocuments().size(); i++) {
                    bidRequestDocsList.add(model.getBidRequestOrderDocuments().get(i));
                }
            }

            ((BidFileAdapter) recyclerView.getAdapter()).setOrderSupportList(bidRequestDocsList);
            refereshData.setRefreshing(false);
        });
    }

    @Override
    public void onRefresh() {
        // While the previous request is still running, isUnsubscribed is false: the spinner is
        // hidden and no second request starts. Once that request has ended, the spinner stays on
        // and a new load begins.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed())
            refereshData();
    }

    /**
     * Stores the selected document and its outer and inner positions for getData, then goes
     * through the permission check.
     */
    public void download(int parentPosition, int position, BidFilesDataModel.BidRequestOrderDocuments orderDocument) {
        this.orderDocument  = orderDocument;
        this.parentPosition = parentPosition;
        this.position = position;
        requestPermissiin();
    }

    /**
     * Shows a loader and downloads the file by its bid order document ID, then writes the body to
     * disk under the unique saved name. It then notifies the nested adapter of item position
     * inside outer row parentPosition, so that item can show it has a saved file. A write failure
     * shows the exception message, and a null body shows a fixed message.
     */
    void getData() {

        LoaderDialog.showLoader(this);
        ServerUtil.downloadBidFile(String.valueOf(orderDocument.getBidOrderDocumentID()), getActivity(), (body, new_error) -> {
            // The loader is hidden first, so it closes whether the download succeeded or not.
            LoaderDialog.hideLoader(this);
            if (body != null) {
                try {
                    Util.writeResponseBodyToDisk(getActivity(), body, orderDocument.getUniqueDocumentFileNameSaved());
                    // If the outer row is off screen, findViewHolderForLayoutPosition returns
                    // null, the instanceof check fails and no item is refreshed.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(parentPosition);
                    if (viewHolder instanceof BidFileAdapter.ProductRecycler) {
                        ((BidFileAdapter.ProductRecycler) viewHolder).assignedItems.getAdapter()
                                .notifyItemChanged(position);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), "Unable to download the file.", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void getProductsById() {

        ServerUtil.getProductsById(getActivity(), Integer.parseInt(orderId), (obj, err) -> {
            try {
                for (int i = 0; i < 5; i++) {
                    try {

                    } catch (Exception exception) {

                    }
                }
                Toast.makeText(getActivity(), "Abc", Toast.LENGTH_LONG).show();
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void refreshDocsData() {
        // Uses the same guard as onRefresh, so an upload callback that arrives during a load
        // doesn't start a second request.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed())
            refereshData();
    }

    @Override
    public void docsAdded() {
        refreshDocsData();
    }

    @Override
    public void onClick(View v) {

        isActiveIntegrationOrder = getArguments().getBoolean("isActiveIntegrationOrder");
        Boolean isActiveIntegration = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).getBoolean("isActiveIntegration", false);

        final FileChooserBottomDialog listDialog = new FileChooserBottomDialog();
        listDialog.setValues(getActivity(), orderId, isIntegrated, this, masterOrderStatusId,
                isActiveIntegration);


        reportUploadDialog = new ReportUploadBottomDialog();
        reportUploadDialog.setValues(order, getActivity(), orderId, isIntegrated, orderProductsList, this,
                orderDocuments, subscriberOrderStatusID, this, false);

        final PhotosUploadBottomDialog photosUploadDialog = new PhotosUploadBottomDialog();
        photosUploadDialog.setValues(getActivity(), orderId, isIntegrated, this, orderDocuments, subscriberOrderStatusID, this);

        final Dialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.file_option_bottomsheet_dialog);

        Button btnSupportDoc = (Button) bottomSheetDialog.findViewById(R.id.supportDocBtn);
        Button btnReport = (Button) bottomSheetDialog.findViewById(R.id.reportBtn);
        Button btnPhotos = (Button) bottomSheetDialog.findViewById(R.id.photosBtn);

        // A hidden button keeps its listener but can't be tapped.
        btnSupportDoc.setVisibility(((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadSupportingDocuments ? View.VISIBLE : View.GONE);
        btnReport.setVisibility(((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadReport ? View.VISIBLE : View.GONE);
        btnPhotos.setVisibility(((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadPropertyPhotos ? View.VISIBLE : View.GONE);

        btnSupportDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listDialog.show(getFragmentManager(), null);
                bottomSheetDialog.dismiss();
            }
        });

        btnPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TedImagePicker.with(getActivity())
                        .startMultiImage(new OnMultiSelectedListener() {
                            @Override
                            public void onSelected(@NotNull List<? extends Uri> uriList) {

                                photosDataModelList.clear();
                                // Each selected URI becomes a PhotosDataModel with its full path
                                // and the name after the last "/". For example,
                                // "/storage/emulated/0/DCIM/IMG_1.jpg" gives "IMG_1.jpg". A path
                                // with no "/" gives lastIndexOf -1, so the whole string becomes
                                // the name.
                                for (int i = 0; i < uriList.size(); i++) {
                                    PhotosDataModel photosDataModel = new PhotosDataModel();
                                    String fileName = FilePath.getPath(getActivity(), uriList.get(i));
                                    String name = fileName.substring(fileName.lastIndexOf("/") + 1).trim();
                                    photosDataModel.setImagePath(fileName);
                                    photosDataModel.setImageName(name);
                                    photosDataModel.setImageUriData(uriList.get(i));
                                    photosDataModelList.add(photosDataModel);
                                }
                                // photoTypeNames is filled by getPhotoTypeData and stays empty
                                // until that request has completed.
                                photosUploadDialog.setSelectedPhotoList(photosDataModelList, photoTypeNames);
                                photosUploadDialog.show(getFragmentManager(), null);
                            }
                        });

                // The sheet closes as soon as the picker opens; the picker callback shows the
                // photos dialog later.
                bottomSheetDialog.dismiss();
            }
        });

        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Orders flagged for cross-check, or with a non-empty aciSkyUrl, only get an alert
                // and no upload dialog. Boolean.TRUE.equals treats a null isCrossCheck as false.
                if (Boolean.TRUE.equals(isCrossCheck) || (aciSkyUrl != null && !aciSkyUrl.equals(""))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("This order require you to submit report from web portal.")
                            .setTitle("Alert!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    UseCaseActivity activity = (UseCaseActivity) getActivity();
                    // A restricted account (deactivated for non-payment) on an active integration
                    // order is handled in one of two ways. Users allowed to edit payment info get
                    // the payment steps dialog, and everyone else gets only an alert. All other
                    // cases open the report upload dialog directly.
                    if (activity.isDeactivatedDueToNonPayment && order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder() && activity.identifierACLModel.isAcl_editPaymentInfo()) {
                        openAccountRestrictedDialog();
                    } else if (activity.isDeactivatedDueToNonPayment && order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder() && !activity.identifierACLModel.isAcl_editPaymentInfo()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("This account has been restricted due to non payment of pending invoice(s). Kindly contact administrator to clear dues before uploading report.")
                                .setTitle("Account Restricted Due To Non Payment")
                                .setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                });
                        AlertDialog cancelDialog = builder.create();
                        cancelDialog.show();
                    } else {
                        reportUploadDialog.show(getFragmentManager(), null);
                    }
                }
                // Runs after every branch, so the option sheet closes whichever dialog or alert
                // opens.
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }

    /**
     * Passes account_restricted_dialog as the position value. stepsDialogDismiss shows the report
     * upload dialog when it gets that value back.
     */
    public void openAccountRestrictedDialog() {
        final PaymentStepsBottomDialog paymentStepsDialog = new PaymentStepsBottomDialog();
        paymentStepsDialog.setValues(order, this, R.string.order_files_fragment, R.string.account_restricted_dialog);
        paymentStepsDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Builds the photo type choices with a placeholder at index 0, so each type moves up one
     * place: three types give four entries, and the type at list index 1 appears at index 2. The
     * names are cleared before the request, so a null response leaves the choices empty.
     */
    public void getPhotoTypeData() {
        photoTypeNames.clear();
        ServerUtil.getPhotoTypes(getActivity(), (photoTypeModel, error) -> {
            if (photoTypeModel == null)
                return;
            photoTypeslist = photoTypeModel.getPhotoTypes();
            photoTypeNames.add("Select Photo Type");
            for (int i = 1; i <= photoTypeslist.size(); i++) {
                photoTypeNames.add(photoTypeslist.get(i - 1).getPhotoTypeName());
            }
        });
    }

    @Override
    public void handleDialogClose(DialogInterface dialog) {

    }

    @Override
    public void handleDialogCloseWithString(String message) {

    }

    @Override
    public void handleDialogCloseWithString(String message, String errorDialogPosition) {

    }

    @Override
    public void clientAgreementDialogDismiss(boolean isAgreed) {
    }

    @Override
    public void stepsDialogDismiss(int positionValue, boolean paymentDone, boolean apiParams, OrderRespone orderResponse, boolean sendInvoice, boolean resendInvoice) {
        if (positionValue == R.string.add_payment_dialog) {
            reportUploadDialog.show(getFragmentManager(), null);
        } else if (positionValue == R.string.account_restricted_dialog) {
            reportUploadDialog.show(getFragmentManager(), null);
        }
    }
}
