/*
 * Shows one order's details in a list. They are reloaded from the server when the view is created,
 * on pull to refresh and when the inspection-dates dialog closes. onCreateView reads orderId,
 * isIntegrated and notificationSubTypeId from the arguments and seeds the adapter from the static
 * info left by an earlier load. When the parent's static order has an agreement that is not
 * updated, it also requests proposed inspection dates. Each getResponse stores the result in
 * static info and hands it to the adapter with isIntegrated. Proposed dates open the picker
 * directly when arriving from notifications or after an alert otherwise; with no dates and subtype
 * 2, an already-scheduled notice shows instead.
 */
package com.syririo.vlConnect.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.OrderInfoAdapter;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.dialog.MyDialogCloseListener;
import com.syririo.vlConnect.dialog.ProposedInspectDatesDialog2;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubmitBottomDialogCloseListener;

import java.util.ArrayList;

import rx.Subscription;

public class OrdeInfoFragment extends Fragment implements Referesher, SwipeRefreshLayout.OnRefreshListener, MyDialogCloseListener, SubmitBottomDialogCloseListener {
    /**
     * Static, so it is shared by every instance and seeds the adapter of the next fragment
     * created.
     */
    public  static JsonObject info;
    public OrderGetById order;
    public boolean isManager;
    boolean clientAgreementUpdated;
    int notificationSubTypeId;
    public ProposedDatesResponse proposedDatesResponse;
    public SwipeRefreshLayout refereshData;
    ArrayList<String> products=new ArrayList<>();
    static SubmitBottomDialogCloseListener submitBottomDialogCloseListener;
    private RecyclerView orderType;

    /**
     * The current order-info request; onDestroyView cancels it and onRefresh checks it before
     * starting another.
     */
    private Subscription subsc;
    private String orderId,isIntegrated;
    private ImageView scrollToTop;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // orderId is read from the arguments in onCreateView, which runs before this method, so it
        // is set by the time the load starts.
        getResponse(orderId);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super stops a pending order-info callback from running after the view
        // is torn down.
        if (subsc != null) subsc.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     }
    public void getResponse(String orderId)
    {
        subsc = ServerUtil.getOrderInfo(orderId, getActivity(), (data, err) -> {
            // Skips the update if the view was destroyed before the response arrived.
            if (getView() == null) return;
            refereshData.setRefreshing(false);
            OrderInfoAdapter mAdapter = (OrderInfoAdapter) ((RecyclerView)getView().findViewById(R.id.order_info)).getAdapter();
            // The static copy is updated before the adapter so a fragment created later starts
            // from the newest data.
            OrdeInfoFragment.info = data;

            mAdapter.setData(data, isIntegrated);
        });
    }
    public void refreshData(String s){
        // Loads the given id without changing the orderId field that refresh and dialog-close
        // reloads use.
        getResponse(s);
    }
    public void updateData(String s){
        // Fetches the order again, builds a new OrderInfoAdapter from the result and calls its
        // updateData; the request's subscription is not stored.
        ServerUtil.getOrderInfo(s, getActivity(), (data, err) -> {
            OrderInfoAdapter mAdapter = new OrderInfoAdapter(this,data,orderType,getActivity(),isIntegrated);
            mAdapter.updateData(data);

        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_orde_info, container, false);
        OrderFragment fragment = (OrderFragment) getParentFragment();
        // The order comes from OrderFragment's static field rather than from this fragment's
        // arguments.
        order=OrderFragment.order;
        refereshData = (SwipeRefreshLayout)view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        orderType = view.findViewById(R.id.order_info);
        // getArguments must be non-null here; every key below is read from the same bundle.
        isIntegrated = getArguments().getString("isIntegrated");
        OrderInfoAdapter mAdapter = new OrderInfoAdapter(this,info,orderType,getActivity(),isIntegrated);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        isManager = LoginResponse.isUsermanager(getContext());
        orderType.setLayoutManager(mLayoutManager);
        orderType.setAdapter(mAdapter);
        // The key is the text of the orderId string resource, so the caller must use the same
        // resource when building the bundle.
        orderId = getArguments().getString(getString(R.string.orderId));
        // getInt yields 0 when the key is absent, which matches neither special subtype check
        // below.
        notificationSubTypeId = getArguments().getInt("notificationSubTypeId");
        if (order != null) {
            clientAgreementUpdated = order.getOrderDetails().getAgreementUpdated();
            // Dates are requested only when the agreement is not updated; Integer.valueOf throws
            // NumberFormatException if orderId is not numeric.
            if (clientAgreementUpdated == false){
                getProposedInspectDates(Integer.valueOf(orderId));
            }
        }

        scrollToTop = view.findViewById(R.id.scroll_top);

        scrollToTop.setOnClickListener(v -> orderType.smoothScrollToPosition(0));

        orderType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Any downward scroll shows the button; otherwise it is hidden when the 200 ms
                // animation ends, but only once position 0 is first and its top sits at 0.
                if (dy > 0) //check for scroll down
                {
                    scrollToTop.setVisibility(View.VISIBLE);

                } else {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // findViewByPosition can return null, for example when the list is empty, and
                    // the resulting exception is caught and printed.
                    try {
                        if (layoutManager.findViewByPosition(pastVisiblesItems).getTop() == 0 && pastVisiblesItems == 0) {
                            scrollToTop.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    scrollToTop.setVisibility(View.GONE);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return view;
    }

    public void refreshOrderData() {
        OrderFragment fragment = (OrderFragment) OrdeInfoFragment.this.getParentFragment();
        fragment.getOrderInfo();
        
    }

    public void getProposedInspectDates(Integer orderID) {
        ServerUtil.getProposedInspectDates(getActivity(), orderID, (data, err) -> {
            // An error or a null body ends the callback without any dialog.
            if (err != null || data == null) return;
            proposedDatesResponse = data;
            if (proposedDatesResponse.getDates().size() != 0) {
                if(OrderFragment.isFromNotificationScreen){
                    openProposedDatesDialog(orderID);
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Received preferred time slots for inspection from contact person.")
                            .setTitle("Alert!")
                            .setCancelable(false)
                            .setPositiveButton("Set Inspection",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            openProposedDatesDialog(orderID);
                                        }
                                    })
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }else if (notificationSubTypeId == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("A time slot was already selected and the contact person has been notified. If you want to re-schedule the inspection, please change the Inspection date manually using the 'Set Inspection' option under Order management")
                            .setTitle("Inspection was already scheduled")
                            .setCancelable(false)
                            .setPositiveButton("Ok, Thanks",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
            }
        });
    }

    public void openProposedDatesDialog(Integer orderId) {
        ProposedInspectDatesDialog2 proposedInspectDatesDialog = new ProposedInspectDatesDialog2();
        // get(0) relies on a non-empty list, which holds because this is only reached from the
        // branch where the size is not 0; the first entry's date is passed as the default.
        proposedInspectDatesDialog.setList(proposedDatesResponse.getDates(), proposedDatesResponse.getDates().get(0).getInspectionDate());
        // The order id is written to a static field of the dialog class, not to this dialog
        // instance.
        ProposedInspectDatesDialog2.orderId = orderId;
        // This fragment receives handleDialogClose, which reloads the order when the dialog
        // closes.
        proposedInspectDatesDialog.myDialogCloseListenerInterface = this;
        proposedInspectDatesDialog.isIntegrationOrder = isIntegrated;
        proposedInspectDatesDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void refereshData() {
        // Referesher callback: reloads the order held in orderId.
        getResponse(orderId);
    }

    @Override
    public void onRefresh() {
        // subsc is set by getResponse in onViewCreated, so it is non-null once the view exists;
        // the spinner stays on only when the last request has ended and a reload starts.
        refereshData.setRefreshing(subsc.isUnsubscribed());
        if (subsc.isUnsubscribed()) {
            getResponse(orderId);
            // updateStatus is called on a newly constructed OrderFragment, not on the attached
            // parent.
            new OrderFragment().updateStatus(Integer.parseInt(orderId));
        }
    }

    @Override
    public void handleDialogClose(DialogInterface dialog) {
        // Closing the dates dialog reloads the order and calls updateStatus in the same way as
        // onRefresh.
        getResponse(orderId);
        new OrderFragment().updateStatus(Integer.parseInt(orderId));
    }

    @Override
    public void handleDialogCloseWithString(String key) {

    }

    @Override
    public void handleDialogCloseWithString(String key,String s) {

    }

    @Override
    public void onSubmitCloseListener(String v) {

    }
}
