/*
 * Shows one bid request (a quote) as a header above a tabbed ViewPager. The data comes either from
 * a list passed in the arguments or, on a notification launch, from two server calls: the first
 * turns a bid order id into a bid request id, and the second fetches the request list. Once
 * bidRequestList holds data, setResponseList decides which responses still need action and
 * switches between the action buttons and the expiry banner, and setUiByListData fills the header
 * and refreshes the pager. The static position field keeps the selected page across instances, and
 * the pager and tab strip keep each other in step. Loaded lists are published through
 * bidListLiveData, and closing the submit dialog sets isBidSubmitted to true.
 */
package com.syririo.vlConnect.fragment.bid_requests_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidPagerAdapter;
import com.syririo.vlConnect.data.model.response.BidDetailDataModel;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.dialog.BidSubmitBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BidRequestFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener, TabLayout.OnTabSelectedListener, FlagDialogInterface, BidSubmitBottomDialog.BidSubmittBottomDialogDismiss {

    BidPagerAdapter pagerAdapter;
    /**
     * Index of the selected pager page. It is static, so every instance shares it and it outlives
     * a recreated fragment. -1 means no page has been chosen yet, and each getInstance overload
     * overwrites it.
     */
    public static int position = -1;
    Button awcBtn;
    private TabLayout tabLayout;
    public ViewPager viewPager;
    private TextView orderType, orderNumber, closingDate, expiredContent, title, requestedDate;
    public static TextView status;
    /**
     * Static, and reassigned together with includeView in every onCreateView, so both point at
     * views of the most recently created instance's layout.
     */
    public static View bidExpireView;
    public static String isFromUnread = "false";
    private float cardElevation;
    private ImageView img, orderActn;
    LinearLayout linearLayout, emptyLayout;
    public static View includeView;
    public BidDetailDataModel bidDetailDataModel;
    public Integer bidId, bidOrderId;
    public OrderGetById order;
    View viewFrag;
    boolean isFromNotifications;
    public static Boolean isFromNotificationScreen;

    /**
     * Factory for the list path. The list is stored through a Serializable cast, so a List
     * implementation that is not Serializable fails here with a ClassCastException. The static
     * position and isFromNotificationScreen are set at once, before the fragment is attached.
     */
    public static BidRequestFragment getInstance(Context context, List<BidRequestDataModel.BidRequestOrder> bidRequestList, Integer id, int selectionType, Boolean isFromNotificationScreen) {

        BidRequestFragment control = new BidRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt(context.getString(R.string.selection), selectionType);
        bundle.putString("isFromUnread", "false");
        bundle.putBoolean("isFromNotification", isFromNotificationScreen);
        bundle.putSerializable("bidRequestList", (Serializable) bidRequestList);
        control.setArguments(bundle);
        position = selectionType;
        BidRequestFragment.isFromNotificationScreen = isFromNotificationScreen;

        return control;
    }

    public HashMap<Integer, Fragment> mapList = new HashMap<>();

    /**
     * With an empty bundle, onCreateView reads isFromNotification as false and the list as null,
     * so it takes neither loading path and passes 0 as notificationSubTypeId. Only the static
     * position is set here.
     */
    public static BidRequestFragment getInstance(int bid_expired_status) {

        BidRequestFragment control = new BidRequestFragment();
        control.setArguments(new Bundle());
        position = bid_expired_status;
        return control;
    }

    /**
     * Factory for the notification path. It stores only the bid order id, which getBidRequestById
     * later resolves to a bid request id; no list is stored.
     */
    public static BidRequestFragment getInstance(Context context, int bidId, int selectionType, Boolean isFromNotificationScreen, int notificationSubTypeId) {

        BidRequestFragment control = new BidRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bidOrderId", bidId);
        bundle.putInt(context.getString(R.string.selection), selectionType);
        bundle.putString("isFromUnread", "false");
        bundle.putBoolean("isFromNotification", isFromNotificationScreen);
        bundle.putInt("notificationSubTypeId", notificationSubTypeId);
        control.setArguments(bundle);
        position = selectionType;
        BidRequestFragment.isFromNotificationScreen = isFromNotificationScreen;

        return control;
    }

    public MutableLiveData<List<BidRequestDataModel.BidRequestOrder>> bidListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBidSubmitted = new MutableLiveData<>();
    public List<BidRequestDataModel.BidRequestOrder> bidRequestList = new ArrayList<>();
    private UseCaseActivity activity;
    private List<BidRequestDataModel.BidRequestOrder.BidResponse> responsesList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_bid_request, container, false);
        // Each factory sets only one of these keys, so the other reads null. On the notification
        // path bidId is filled in later from the server reply.
        bidId = (Integer) getArguments().get("id");
        bidOrderId = (Integer) getArguments().get("bidOrderId");

        activity = (UseCaseActivity) getActivity();
        activity.setToolbarIcon(false);

        includeView = view.findViewById(R.id.card_buttons);
        bidExpireView = view.findViewById(R.id.bid_expire_layout);
        viewPager = view.findViewById(R.id.fragment_main);
        linearLayout = view.findViewById(R.id.linearLayout);
        emptyLayout = view.findViewById(R.id.emptyLayout);

        cardElevation = getResources().getDimension(R.dimen.cardElevation);

        title = view.findViewById(R.id.title);
        orderNumber = view.findViewById(R.id.orderNumberValue);
        closingDate = view.findViewById(R.id.closingDateValue);
        requestedDate = view.findViewById(R.id.dueDateValue);
        expiredContent = view.findViewById(R.id.expired_content);
        orderType = view.findViewById(R.id.orderType);
        img = view.findViewById(R.id.bookMark);
        orderActn = view.findViewById(R.id.orderAction);
        orderActn.setOnClickListener(this);


        view.findViewById(R.id.accept_btn).setOnClickListener(this);
        awcBtn = view.findViewById(R.id.accept_with_conditions_btn);
        awcBtn.setOnClickListener(this);
        view.findViewById(R.id.submitBtn).setOnClickListener(this);

        tabLayout = view.findViewById(R.id.main_tabs);

        viewPager.addOnPageChangeListener(this);
        tabLayout.addOnTabSelectedListener(this);

        // A notification launch always fetches from the server and ignores any list argument.
        // Otherwise the list passed to the factory is shown directly, with no network call.
        isFromNotifications = getArguments().getBoolean("isFromNotification");
        if (isFromNotifications)
            getBidRequestById();
        else if (getArguments() != null && getArguments().getSerializable("bidRequestList") != null) {
            bidRequestList = (List<BidRequestDataModel.BidRequestOrder>) getArguments().getSerializable("bidRequestList");
            setResponseList();
        }

        // notificationSubTypeId reads 0 when the factory did not store it.
        pagerAdapter = new BidPagerAdapter(this, viewPager, getArguments().getInt("notificationSubTypeId"));
        viewPager.setAdapter(pagerAdapter);

        // The selection argument is used only when the static position is still -1 and this is not
        // a restore. The factories that take a selection already write it into position
        // themselves.
        if (position == -1 && savedInstanceState == null) {
            position = getArguments().getInt(getString(R.string.selection));
            isFromUnread = getArguments().getString("isFromUnread");
        }
        viewPager.setCurrentItem(position);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(4);

        // With no order set, the loading title and the alternate header are shown; onViewCreated
        // swaps the headers back before it fills the UI.
        if (order == null) {
            activity.setToolbarTitle("Loading Order");
            view.findViewById(R.id.order_headder2).setVisibility(View.VISIBLE);
            view.findViewById(R.id.order_headder).setVisibility(View.GONE);
        }

        // The accept-with-conditions button appears only for an order whose details allow
        // conditional acceptance.
        if (order != null && order.getOrderDetails().getConditionalAcceptance())
            awcBtn.setVisibility(View.VISIBLE);
        else awcBtn.setVisibility(View.GONE);


        return view;
    }

    /**
     * Works only on the first request's responses. For example, three responses with (responded,
     * accepted) of (false, false), (true, false) and (true, true) keep the first and third, so the
     * action buttons show.
     */
    public void setResponseList() {
        if (bidRequestList != null && bidRequestList.size() > 0) {
            responsesList.clear();
            // keep responses that are still open or were accepted
            for (int i = 0; i < bidRequestList.get(0).getBidResponses().size(); i++) {
                if (!bidRequestList.get(0).getBidResponses().get(i).getIsBidResponded() || bidRequestList.get(0).getBidResponses().get(i).getIsBidAccepted()) {
                    responsesList.add(bidRequestList.get(0).getBidResponses().get(i));
                }
            }
        }
        if (responsesList.size() > 0)
            includeView.setVisibility(View.VISIBLE);
        else includeView.setVisibility(View.GONE);

        // An expired request hides the action buttons whatever the responses are, and shows the
        // expiry banner instead.
        if (bidRequestList.get(0).getIsBidExpired()) {
            includeView.setVisibility(View.GONE);
            bidExpireView.setVisibility(View.VISIBLE);
        } else {
            includeView.setVisibility(responsesList.size() > 0 ? View.VISIBLE : View.GONE);
            bidExpireView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loader that getBidRequestById showed. If the result is missing or empty, it shows
     * the no-bid dialog and leaves the current list as it was.
     */
    public void getBidRequestInfo() {

        ServerUtil.getBidRequestListById(getActivity(), bidId + "", (model, error) -> {
            LoaderDialog.hideLoader(BidRequestFragment.this);
            if (model == null || model.getBidRequestOrders() == null || model.getBidRequestOrders().size() == 0) {

                ActivityUtils.showNoBidFoundDialog(getActivity(), getFragmentManager());
                return;
            }

            if (model != null && model.getBidRequestOrders().size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                // The list is replaced before setResponseList and setUiByListData run, because
                // both read element 0. The LiveData is set last, after the views are updated.
                bidRequestList = model.getBidRequestOrders();
                pagerAdapter.notifyDataSetChanged();
                setResponseList();
                setUiByListData();
                bidListLiveData.setValue(bidRequestList);
            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewFrag = view;
        // The header swap and UI fill run only when the container's current fragment is not a
        // DashboardOrdersFragment. On the notification path the list is still empty at this point,
        // so setUiByListData shows the empty layout until the server data arrives.
        if (!(getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case) instanceof DashboardOrdersFragment)) {
            if (viewFrag.findViewById(R.id.order_headder2).getVisibility() == View.VISIBLE) {
                viewFrag.findViewById(R.id.order_headder2).setVisibility(View.GONE);
                viewFrag.findViewById(R.id.order_headder).setVisibility(View.VISIBLE);
            }

            setUiByListData();
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The card loses its elevation only while page 2 is the scroll position.
        ViewCompat.setElevation(linearLayout, position == 2 ? 0 : cardElevation);
        // The map buttons are visible only on page 3.
        if (position == 3) {
            getView().findViewById(R.id.map_buttons).setVisibility(View.VISIBLE);
        } else if (getView().findViewById(R.id.map_buttons).getVisibility() == View.VISIBLE) {
            getView().findViewById(R.id.map_buttons).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The parameter shadows the static field, so the class name is needed to store it.
        // Selecting the tab can call onTabSelected, which sets the same pager item again.
        // ViewPager fires no new selection for its current item, so the two listeners do not loop.
        BidRequestFragment.position = position;
        tabLayout.getTabAt(position).select();

        // Pages that implement Referesher reload their data each time they become current.
        Fragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (fragment instanceof Referesher) {
            ((Referesher) fragment).refereshData();
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the filtered responses plus the first request's expiry, days-to-complete and fee
        // flags. This fragment is the dismiss listener, so closing the dialog reaches
        // bidDialogDismiss.
        if (v.getId() == R.id.submitBtn) {
            BidSubmitBottomDialog bidDialog = new BidSubmitBottomDialog();
            bidDialog.setValues(responsesList, bidRequestList.get(0).getIsBidExpired(), bidRequestList.get(0).getIsDaysToCompleteRequested(), bidRequestList.get(0).getIsAppraiserFeeRequested(), this);
            bidDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Hides the loader first on every call, including the empty case.
     */
    private void setUiByListData() {
        LoaderDialog.hideLoader(BidRequestFragment.this);
        if (bidRequestList == null || bidRequestList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        activity.setToolbarTitle("Quote # " + bidRequestList.get(0).getOrderNumber());

        pagerAdapter.notifyDataSetChanged();
        // notifyDataSetChanged can rebuild the pages, so the stored page is selected again
        // afterwards.
        viewPager.setCurrentItem(position);

        String address = bidRequestList.get(0).getPropertyAddress2() != null && bidRequestList.get(0).getPropertyAddress2().length() != 0 ? bidRequestList.get(0).getPropertyAddress2() : "N/A";
        String city = bidRequestList.get(0).getPropertyCity() != null ? bidRequestList.get(0).getPropertyCity() : "N/A";
        String state = bidRequestList.get(0).getPropertyState() != null ? bidRequestList.get(0).getPropertyState() : "N/A";
        String zip = bidRequestList.get(0).getPropertyZip() != null ? bidRequestList.get(0).getPropertyZip() : "N/A";
        title.setText(address + ",\n" + city + ", " + state + " " + zip);
        img.setSelected(bidRequestList.get(0).getFlag());
        requestedDate.setText(Util.getTime(String.valueOf(bidRequestList.get(0).getBidRequestedOn())));
        closingDate.setText(Util.getTime(bidRequestList.get(0).getClosingDate()));

        orderNumber.setText(bidRequestList.get(0).getOrderNumber());

        orderType.setVisibility(bidRequestList.get(0).getIsRush() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the loader. The loader is hidden here when the first lookup returns nothing, and
     * otherwise inside getBidRequestInfo.
     */
    public void getBidRequestById() {
        LoaderDialog.showLoader(BidRequestFragment.this);
        ServerUtil.getBidRequestById(getActivity(), bidOrderId + "", (bidRequest, error) -> {
            if (bidRequest == null) {
                LoaderDialog.hideLoader(BidRequestFragment.this);
                ActivityUtils.showNoBidFoundDialog(getActivity(), getFragmentManager());
                emptyLayout.setVisibility(View.VISIBLE);
            } else if (bidRequest != null) {
                emptyLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                // The returned bid request id replaces bidId, which getBidRequestInfo sends as its
                // lookup key.
                bidId = bidRequest.getBidRequestID();
                getBidRequestInfo();
            }
        });
    }

    /**
     * Fills the same header from bidDetailDataModel instead of the list, and also sets the shared
     * status text. It does nothing when no detail model is set.
     */
    private void setUi() {
        if (bidDetailDataModel == null) return;

        activity.setToolbarTitle("Quote # " + bidDetailDataModel.getOrderNumber());

        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);

        String address = bidDetailDataModel.getPropertyAddress2() != null && bidDetailDataModel.getPropertyAddress2().length() != 0 ? bidDetailDataModel.getPropertyAddress2() : "N/A";
        String city = bidDetailDataModel.getPropertyCity() != null ? bidDetailDataModel.getPropertyCity() : "N/A";
        String state = bidDetailDataModel.getPropertyState() != null ? bidDetailDataModel.getPropertyState() : "N/A";
        String zip = bidDetailDataModel.getPropertyZip() != null ? bidDetailDataModel.getPropertyZip() : "N/A";
        title.setText(address + ",\n" + city + ", " + state + " " + zip);

        img.setSelected(bidDetailDataModel.getFlag());
        requestedDate.setText(Util.getTime(String.valueOf(bidDetailDataModel.getBidRequestedOn())));
        closingDate.setText(Util.getTime(bidDetailDataModel.getClosingDate()));

        orderNumber.setText(bidDetailDataModel.getOrderNumber());
        status.setText(bidDetailDataModel.getSubscriberOrderStatusName());
        orderType.setVisibility(bidDetailDataModel.getIsRush() ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void clickedFlagDialogPositive() {
        // Brings the bookmark icon in line with the model's flag.
        img.setSelected(bidDetailDataModel.getFlag());
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Inverts the model's flag without changing the icon.
        bidDetailDataModel.setFlag(!bidDetailDataModel.getFlag());
    }

    @Override
    public void bidDialogDismiss() {
        // setValue must run on the main thread; observers of isBidSubmitted get true.
        isBidSubmitted.setValue(true);
    }
}
