/*
 * Shows the documents attached to a broadcast request in a nested list, reloads them from the
 * server and lets the user download, open or upload files. The parent fragment supplies the
 * broadcast id. The documents request is kept in sub, and a new one starts only after the previous
 * one reports unsubscribed. Tapping a document goes through a storage-permission check, then opens
 * a local copy or downloads it and redraws that row. The attach button opens a bottom sheet whose
 * upload options depend on the host UseCaseActivity's ACL flags. Upload and payment dialogs report
 * back through the listener methods this fragment implements.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastFileAdapter;
import com.syririo.vlConnect.data.model.response.BidFilesDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastFilesDataModel;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Implements several dialog callback interfaces so the upload dialogs it creates can report back:
 * docsAdded reloads the list and stepsDialogDismiss reopens the report upload after the payment
 * dialog.
 */
public class BroadcastFilesFragment extends Fragment implements Referesher, SwipeRefreshLayout.OnRefreshListener, FileChooserBottomDialog.DocsAddedBottom, View.OnClickListener, ReportUploadBottomDialog.DocsAdded, PhotosUploadBottomDialog.DocsAdded, MyDialogCloseListener, PaymentStepsBottomDialog.PaymentStepsDialogDismiss {

    RecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance; onDestroyView clears it only when it still points
     * at this instance's own button.
     */
    public static ImageView pickFile;
    SwipeRefreshLayout refereshData;
    /**
     * The latest documents request; onRefresh and refreshDocsData start a new one only after this
     * reports unsubscribed, and onDestroyView cancels it.
     */
    public Subscription sub;
    BroadcastFilesFragment orderFilesFragment;
    private OrderReport orderPhotos;
    private OrderReport orderSupport;
    List<OrderDocument> orderDocuments = null;
    /**
     * Static values written as a side effect of isContainsProductId; populateListData reads
     * orderDocumentId right after each lookup, so the order of calls matters.
     */
    public static int orderDocumentId;
    public static boolean orderDocumentIsUad;
    private OrderGetById order;
    List<PhotoTypeModel.PhotoType> photoTypeslist;
    int masterOrderStatusId;
    private String orderId;
    private String isIntegrated;
    private int broadcastId;
    private BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments orderReport;
    private ArrayList<Map.Entry<String, JsonElement>> list;
    ReportUploadBottomDialog reportUploadDialog;
    ArrayList<OrderProductsResponse> orderProductsList = new ArrayList<>();
    int subscriberOrderStatusID;
    public ArrayList<String> prodNames = new ArrayList<>();
    List<OrderDocument> orderSupportList = new ArrayList<>();
    /**
     * The same list instance is given to the adapter in onCreateView and again after each refresh;
     * refereshData clears it before the request and fills it in the callback.
     */
    List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> bidRequestDocsList = new ArrayList<>();
    List<OrderDocument> orderPhotosList = new ArrayList<>();

    /**
     * Rebuilt from scratch on every photo selection and handed to the photos upload dialog.
     */
    ArrayList<PhotosDataModel> photosDataModelList = new ArrayList<>();
    /**
     * Filled by getPhotoTypeData with a placeholder at index 0, so index k from 1 upward maps to
     * photoTypeslist entry k-1.
     */
    ArrayList<String> photoTypeNames = new ArrayList<>();

    /**
     * Together with isCrossCheck, decides in the report button handler whether report upload is
     * sent to the web portal instead.
     */
    String aciSkyUrl;
    Boolean isActiveIntegrationOrder;
    Boolean isCrossCheck;
    private BidFilesDataModel bidFilesDataModel;
    public JsonObject products;
    Integer masterStatusId;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public BroadcastFilesFragment() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads the documents once the view exists; onCreateView has already installed the adapter
        // that the refresh callback casts and updates.
        refereshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Builds orderProductsList with one row per product of the static OrderFragment.order. Only
     * the first product gets an extra row, and only when the preference "isUadReportNeeded" is the
     * string "true". For products A and B with the flag set, the rows are A, "A- UAD XML Report",
     * B. Each row's file name comes from the matching document or is "Choose File". Its document
     * id is set only when a match was found.
     */
    public void populateListData()
    {
        OrderFragment fragment = (OrderFragment) getParentFragment();
        order = OrderFragment.order;

        orderProductsList.clear();
        String fileName;
        // Never changes from false, so the lookup on each product's main row matches only
        // documents whose Uad flag is false.
        Boolean isUadProduct = false;

        for (int i = 0; i < order.getProducts().size(); i++) {
            OrderProductsResponse productsResponse = new OrderProductsResponse();
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
            String isUadActive = sharedPreferences.getString("isUadReportNeeded", "false");

            try {
                // Any exception in the lookup counts as no match, giving a "Choose File" row. This
                // covers a null document list or a document with a null product id.
                fileName = isContainsProductId(orderDocuments,order.getProducts().get(i).getProductId(),isUadProduct);
            } catch (Exception e) {
                e.printStackTrace();
                fileName = null;
            }

            if (i == 0) {
                productsResponse.setName(order.getProducts().get(i).getName());
                productsResponse.setProductId(order.getProducts().get(i).getProductId());
                productsResponse.setFileName(fileName != null ? fileName : "Choose File");
                productsResponse.setUadProduct(isUadProduct);
                // Reads the id stored by the lookup just above; this must come before the Uad
                // lookup, which overwrites orderDocumentId.
                productsResponse.setDocumentId(fileName != null ? orderDocumentId : null);
                orderProductsList.add(productsResponse);
                if (isUadActive.equals("true")) {
                    String uadFileName;
                    try {
                        uadFileName = isContainsProductId(orderDocuments, order.getProducts().get(i).getProductId(),true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uadFileName =null;
                    }
                    productsResponse = new OrderProductsResponse();
                    productsResponse.setName(order.getProducts().get(i).getName() + "- UAD XML Report");
                    productsResponse.setProductId(order.getProducts().get(i).getProductId());
                    productsResponse.setFileName(uadFileName != null ? uadFileName : "Choose File");
                    productsResponse.setUadProduct(true);
                    // Here orderDocumentId holds the result of the Uad lookup, so this extra row
                    // points at the Uad document, not the main one.
                    productsResponse.setDocumentId(uadFileName != null ? orderDocumentId : null);
                    orderProductsList.add(productsResponse);
                }
            } else {
                productsResponse.setName(order.getProducts().get(i).getName());
                productsResponse.setProductId(order.getProducts().get(i).getProductId());
                productsResponse.setFileName(fileName != null ? fileName : "Choose File");
                productsResponse.setDocumentId(fileName != null ? orderDocumentId : null);
                orderProductsList.add(productsResponse);
            }
        }
    }

    // Returns the file name of the document matching the product and UAD flag and stores its id in orderDocumentId.
    public static String isContainsProductId(List<OrderDocument> list, Integer productId, Boolean isUadReport) {
        for (OrderDocument object : list) {
            // The first non-null document that matches both product id and flag wins; later
            // duplicates are ignored.
            if (object != null && object.getSubscriberProductID().equals(productId) && object.getIsUadReport() == isUadReport) {
                orderDocumentId = object.getOrderDocumentID();
                orderDocumentIsUad = isUadReport;
                return object.getDocumentFileName();
            }
        }
        // On no match only the id is reset to 0; orderDocumentIsUad keeps the value from the last
        // successful match.
        orderDocumentId = 0;
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bid_files, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.orderFilesList);
        refereshData = (SwipeRefreshLayout) view
                .findViewById(R.id.refereshData);
        pickFile = (ImageView) view.findViewById(R.id.attachfile);
        refereshData.setOnRefreshListener(this);

        orderPhotosList.clear();

        // The parent must be a BroadcastRequestFragment or the cast throws; when its id is null,
        // broadcastId keeps its previous value, 0 on first use.
        if (((BroadcastRequestFragment) getParentFragment()).broadCastId != null)
            broadcastId = ((BroadcastRequestFragment) getParentFragment()).broadCastId;


            // The adapter gets the shared document list, so later refreshes only need to refill
            // that list and pass it back through setOrderSupportList.
            BroadcastFileAdapter adapter = new BroadcastFileAdapter(this, bidFilesDataModel,bidRequestDocsList);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);


        pickFile.setOnClickListener(BroadcastFilesFragment.this);
        // With no item animator, the notifyItemChanged issued after a download redraws the row
        // without a change animation.
        recyclerView.setItemAnimator(null);


        return view;

    }




    /**
     * Needs orderDocument to be set first, which download does. Without storage permission it asks
     * for both storage permissions, and the result handler calls this method again. With
     * permission it opens an existing local file named after the document, or else downloads it
     * through getData.
     */
    void requestPermissiin() {
        if (!Util.checkStoragePermission(getActivity())) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            // Request code 1 is not checked in onRequestPermissionsResult, which treats every
            // result as this request.
            requestPermissions(permissions, 1);
        } else {
            File file=Util.fileExists(getActivity(),orderDocument.getDocumentFileName());
            if(file!=null)
            {
                Util.openFile(getActivity(),file);
            } else {
                getData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops the flow with a toast. An empty grantResults stops it too.
        if (grantResults.length == 0)
            return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), R.string.storage_permission, Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Runs only when every permission was granted, so the interrupted tap continues to the
        // open-or-download branch.
        requestPermissiin();
    }

    @Override
    public void refereshData() {

        if (((BroadcastRequestFragment) getParentFragment()).broadCastId != null)
            broadcastId = ((BroadcastRequestFragment) getParentFragment()).broadCastId;


        // The lists are emptied before the response arrives; the adapter holds the same list
        // object, so it has no rows until the callback fills it.
        orderPhotosList.clear();
        orderSupportList.clear();
        bidRequestDocsList.clear();

        // On an error or a null or empty response nothing is added, but the adapter is still
        // updated with the empty list and the spinner stops.
        sub = ServerUtil.getBroadDocumentsById(String.valueOf(broadcastId), getActivity(), (OrderDocumentsResponse, e) -> {
            if (OrderDocumentsResponse != null) {
                if (OrderDocumentsResponse.getBroadcastRequestOrderDocumentDocuments() != null && OrderDocumentsResponse.getBroadcastRequestOrderDocumentDocuments().size()>0) {
                    for (int i = 0; i < OrderDocumentsResponse.getBroadcastRequestOrderDocumentDocuments().size(); i++) {
                        bidRequestDocsList.add(OrderDocumentsResponse.getBroadcastRequestOrderDocumentDocuments().get(i));
                    }
                }
            }

            ((BroadcastFileAdapter) recyclerView.getAdapter()).setOrderSupportList(bidRequestDocsList);
            refereshData.setRefreshing(false);


        });

    }


    @Override
    public void onRefresh() {
        // While the previous request is still running the spinner is switched off and nothing else
        // happens. Otherwise the spinner stays on and a new load starts, and its callback stops
        // the spinner.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed()) {
            refereshData();
        }

    }

    private int parentPosition;
    private BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments orderDocument;
    private int position;

    /**
     * Called from the adapter with the outer row position, the inner item position and the tapped
     * document; these are kept in fields because the async download callback needs them.
     */
    public void download(int position, int pos, BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments doc) {
        orderDocument = doc;
        parentPosition = position;
        this.position = pos;
        requestPermissiin();

    }

    /**
     * Downloads the document by its broadcast order document id and writes the body to disk under
     * the document's file name. It then asks the inner adapter of the outer row at parentPosition
     * to redraw item position.
     */
    void getData() {
        LoaderDialog.showLoader(this);
        ServerUtil.downloadBroadcastFile(String.valueOf(orderDocument.getBroadcastOrderDocumentID()), getActivity(), (body, e) -> {
            // The loader is hidden before the file is written, so it closes whether or not writing
            // succeeds.
            LoaderDialog.hideLoader(this);
            try {
                Util.writeResponseBodyToDisk(getActivity(), body, orderDocument.getDocumentFileName());

                RecyclerView.ViewHolder viewHolder;
                // Returns null when that outer row is not laid out, for example after scrolling
                // away; the instanceof check then fails and no redraw happens, though the file is
                // still saved.
                viewHolder = recyclerView.findViewHolderForLayoutPosition(parentPosition);

                RecyclerView.ViewHolder viewHolder1 = viewHolder;

                if (viewHolder1 instanceof BroadcastFileAdapter.ProductRecycler) {
                    ((BroadcastFileAdapter.ProductRecycler) viewHolder1).assignedItems.getAdapter().notifyItemChanged(position);
                }


            } catch (Exception e1) {
                e1.printStackTrace();
                // Write or redraw failures, including a null body, end here and show the exception
                // message as a toast.
                Toast.makeText(getActivity(), e1.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }


    public void getProductsById() {

        // Integer.parseInt throws NumberFormatException when orderId is null or not numeric,
        // before any request is sent.
        ServerUtil.getProductsById(getActivity(), Integer.parseInt(orderId), (response, e) -> {
            for (int i = 0; i < 5; i++) {
            }

            try {
                Toast.makeText(getActivity(), "Abc", Toast.LENGTH_LONG).show();

            } catch (Exception e1) {
                e1.printStackTrace();
                Toast.makeText(getActivity(), e1.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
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

    @Override
    public void onDestroyView() {
        // Cancelling the pending request keeps its callback from touching this fragment's views
        // after they are gone.
        if (sub != null) {
            sub.unsubscribe();
        }
        // Another instance may have replaced the static pickFile with its own button; that
        // reference is left alone.
        if (pickFile != null && getView() != null && getView().findViewById(R.id.attachfile) == pickFile) {
            pickFile = null;
        }
        super.onDestroyView();
    }

    /**
     * Same gating as onRefresh: a reload starts only if the previous request has finished,
     * otherwise the spinner is switched off.
     */
    public void refreshDocsData() {
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed()) {
            refereshData();
        }
    }

    @Override
    public void docsAdded() {
        refreshDocsData();
    }

    @Override
    public void onClick(View v) {
        // Requires arguments to be set on this fragment; a missing bundle makes getArguments
        // return null.
        isActiveIntegrationOrder = getArguments().getBoolean("isActiveIntegrationOrder");
        boolean isActiveIntegration = getActivity()
                .getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("isActiveIntegration", false);

        // All three upload dialogs are rebuilt on each tap so they get the current order, product
        // rows and documents.
        FileChooserBottomDialog listDialog = new FileChooserBottomDialog();
        listDialog.setValues(getActivity(), orderId, isIntegrated, this, masterOrderStatusId, isActiveIntegration);

        reportUploadDialog = new ReportUploadBottomDialog();
        // This fragment is passed twice here, once for each of the two listener roles the dialog
        // takes.
        reportUploadDialog.setValues(order, getActivity(), orderId, isIntegrated, orderProductsList, this, orderDocuments, subscriberOrderStatusID, this, false);

        PhotosUploadBottomDialog photosUploadDialog;

        photosUploadDialog = new PhotosUploadBottomDialog();
        photosUploadDialog.setValues(getActivity(), orderId, isIntegrated, this, orderDocuments, subscriberOrderStatusID, this);

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.file_option_bottomsheet_dialog);
        Button supportDocBtn = dialog.findViewById(R.id.supportDocBtn);
        Button reportBtn = dialog.findViewById(R.id.reportBtn);
        Button photosBtn = dialog.findViewById(R.id.photosBtn);


        // The host must be a UseCaseActivity; each button is shown only when its ACL flag is set.
        supportDocBtn.setVisibility(((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadSupportingDocuments ? View.VISIBLE : View.GONE);
        reportBtn.setVisibility(((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadReport ? View.VISIBLE : View.GONE);
        photosBtn.setVisibility(((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadPropertyPhotos ? View.VISIBLE : View.GONE);

        supportDocBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listDialog.show(getFragmentManager(), null);
                dialog.dismiss();
            }
        });

        photosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Multi-select picker; each picked Uri is resolved to a file path and its name is
                // taken after the last '/', so "/sdcard/pics/a.jpg" gives "a.jpg". The photos
                // dialog then opens with the list and the photo type names.
                TedImagePicker.with(getActivity())
                        .startMultiImage(new OnMultiSelectedListener() {
                            @Override
                            public void onSelected(List<? extends Uri> list) {
                                photosDataModelList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    PhotosDataModel data = new PhotosDataModel();
                                    String filePath = FilePath.getPath(getActivity(), list.get(i));
                                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length()).trim();
                                    data.setImagePath(filePath);
                                    data.setImageName(fileName);
                                    data.setImageUriData(list.get(i));
                                    photosDataModelList.add(data);
                                }
                                photosUploadDialog.setSelectedPhotoList(photosDataModelList, photoTypeNames);
                                photosUploadDialog.show(getFragmentManager(), null);
                            }
                        });


                // The bottom sheet closes right after the picker is launched; the selection
                // callback runs later.
                dialog.dismiss();
            }
        });

        reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null isCrossCheck counts as false. When cross-check is off and aciSkyUrl is
                // null or empty, the upload is allowed subject to the payment checks. Otherwise
                // the user is told to use the web portal.
                if (!Boolean.TRUE.equals(isCrossCheck) && (aciSkyUrl == null || aciSkyUrl.equals(""))) {
                    UseCaseActivity activity = ((UseCaseActivity) getActivity());
                    // A restricted account on an active integration order opens the payment steps
                    // when the user may edit payment info. Without that right a plain restricted
                    // alert is shown. In every other case the report dialog opens.
                    if (((activity.isDeactivatedDueToNonPayment)) && order.getOrderDetails().getIsIntegrationOrder()
                            && order.getOrderDetails().getActiveIntegrationOrder() && activity.identifierACLModel.isAcl_editPaymentInfo()) {
                        openAccountRestrictedDialog();
                    }
                    else if (activity.isDeactivatedDueToNonPayment && order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()
                    && !activity.identifierACLModel.isAcl_editPaymentInfo()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("This account has been restricted due to non payment of pending invoice(s). Kindly contact administrator to clear dues before uploading report.")
                                .setTitle("Account Restricted Due To Non Payment")
                                .setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    else {
                        reportUploadDialog.show(getFragmentManager(), null);
                    }
                } else {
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
                }
                // Runs on every branch, so the option sheet always closes after the report button
                // is handled.
                dialog.dismiss();
            }
        });


        dialog.setCancelable(true);
        dialog.show();
    }

    public void openAccountRestrictedDialog(){
        PaymentStepsBottomDialog paymentStepsDialog = new PaymentStepsBottomDialog();
        // The R.string ids passed here are the codes stepsDialogDismiss later receives to decide
        // what to reopen.
        paymentStepsDialog.setValues(order, this, R.string.order_files_fragment, R.string.account_restricted_dialog);
        paymentStepsDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * The names are cleared at once but refilled only in the callback, so until the response
     * arrives the photos dialog gets an empty list. With two types the result is ["Select Photo
     * Type", first, second].
     */
    public void getPhotoTypeData() {
        photoTypeNames.clear();
        ServerUtil.getPhotoTypes(getActivity(), (photoTypeResponse, e) -> {
            photoTypeslist = photoTypeResponse.getPhotoTypes();
            photoTypeNames.add("Select Photo Type");
            for (int i = 1; i <= photoTypeslist.size(); i++) {
                photoTypeNames.add(photoTypeslist.get(i - 1).getPhotoTypeName());
            }
        });
    }

    /**
     * Reopens the report upload after the payment or restricted-account dialog closes; other codes
     * are ignored. This relies on onClick having created reportUploadDialog.
     */
    @Override
    public void stepsDialogDismiss(int responseCode, boolean paymentUpdated, boolean saveInfo, OrderRespone response, boolean skipped, boolean reSchedulePayment) {
        switch (responseCode){
            case R.string.add_payment_dialog:
            case R.string.account_restricted_dialog:
                reportUploadDialog.show(getFragmentManager(), null);
                break;
        }
    }

    /**
     * The dialog close callbacks below are accepted but do nothing for this fragment.
     */
    @Override
    public void handleDialogClose(DialogInterface dialog) {

    }

    @Override
    public void handleDialogCloseWithString(String eventName) {

    }

    @Override
    public void handleDialogCloseWithString(String fileName, String orderId) {

    }

    @Override
    public void clientAgreementDialogDismiss(boolean isClientSignatted) {

    }
}
