/*
 * Shows one broadcast request: a header card with the property address, dates, order number and
 * rush marker, a tabbed ViewPager filled by BroadcastPagerAdapter, and a button bar for submitting
 * responses. The orders arrive either as a serialized list in the arguments or, when opened from a
 * notification, through two chained server calls: broadcast order id to broadcast request id, then
 * request id to the order list. Both paths then call setResponseList to filter the first order's
 * responses and setUiByListData to fill the header. Position, the notification flag, the button
 * bar and the status view are static, so every instance shares them, and the tabs and pager keep
 * each other in step through their listeners.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastPagerAdapter;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.BidDetailDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel.BroadcastRequestOrder;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel.BroadcastResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.dialog.BroadcastSubmitBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listens to its own pager, tabs and buttons, and also serves as the callback for the flag dialog
 * and the submit bottom sheet.
 */
public class BroadcastRequestFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener, TabLayout.OnTabSelectedListener, FlagDialogInterface, BroadcastSubmitBottomDialog.BroadcastSubmitBottomDialogDismiss {

  private UseCaseActivity activity;

  public HashMap<Integer, Fragment> mapList = new HashMap<>();
  private BroadcastPagerAdapter pagerAdapter;

  /**
   * Static button bar; it is shown only while the filtered response list is non-empty and is
   * hidden again once the submit dialog is dismissed.
   */
  public static View includeView;

  public ViewPager viewPager;

  private TextView title, orderNumber, closingDate, requestedDate, orderType;
  private ImageView img, orderActn;

  public static Boolean isFromNotificationScreen;
  private TabLayout tabLayout;

  public static TextView status;
  /**
   * Copied from the arguments only when no page position is held yet and there is no saved state;
   * both argument-based factories store "false".
   */
  public static String isFromUnread = "false";

  private float cardElevation;
  /**
   * Static page index where -1 means none chosen; because it is shared, a value set by a factory
   * or an earlier instance stays and is used instead of the argument.
   */
  public static int position = -1;
  public BidDetailDataModel bidDetailDataModel;

  View viewFrag;
  LinearLayout linearLayout, emptyLayout;
  boolean isFromNotifications;

  public OrderGetById order;

  public Integer broadCastId;

  /**
   * Set to true when the submit dialog is dismissed with an order id of 0.
   */
  public MutableLiveData<Boolean> isBroadcastSubmitted = new MutableLiveData<>();
  /**
   * Receives the order list after the notification path finishes loading, once the header has been
   * filled.
   */
  public MutableLiveData<List<BroadcastRequestOrder>> broadcastListLiveData = new MutableLiveData<>();

  public List<BroadcastRequestOrder> broadcastRequestList = new ArrayList<>();
  private List<BroadcastResponse> responsesList = new ArrayList<>();

  /**
   * The bundle is empty, so onCreateView finds no ids, treats this as the list path and gets a
   * null list, which later shows the empty layout.
   */
  public static BroadcastRequestFragment getInstance(int Position) {
    BroadcastRequestFragment broadcastRequestFragment = new BroadcastRequestFragment();
    broadcastRequestFragment.setArguments(new Bundle());
    broadcastRequestFragment.position = Position;
    return broadcastRequestFragment;
  }

  /**
   * Id is unboxed by putInt, so it must not be null, and the list must be serializable at runtime
   * for the cast to succeed.
   */
  public static BroadcastRequestFragment getInstance(Context context, List<BroadcastRequestOrder> broadcastRequestOrders, Integer Id, int Position, Boolean isFromNotificationScreen) {

    BroadcastRequestFragment fragment = new BroadcastRequestFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("id", Id);
    bundle.putInt(context.getString(R.string.selection), Position);
    bundle.putString("isFromUnread", "false");
    bundle.putBoolean("isFromNotification", isFromNotificationScreen);
    bundle.putSerializable("broadcastRequestList", (Serializable) broadcastRequestOrders);
    fragment.setArguments(bundle);
    position = Position;
    BroadcastRequestFragment.isFromNotificationScreen = isFromNotificationScreen;
    return fragment;

  }

  /**
   * The broadcast order id is resolved to a request id later, and the notification subtype is
   * handed to the pager adapter.
   */
  public static BroadcastRequestFragment getInstance(Context context, int broadOrderId, int Position, Boolean isFromNotificationScreen, int notificationSubTypeId) {

    BroadcastRequestFragment fragment = new BroadcastRequestFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("broadOrderId", broadOrderId);
    bundle.putInt(context.getString(R.string.selection), Position);
    bundle.putString("isFromUnread", "false");
    bundle.putBoolean("isFromNotification", isFromNotificationScreen);
    bundle.putInt("notificationSubTypeId", notificationSubTypeId);
    fragment.setArguments(bundle);
    position = Position;
    BroadcastRequestFragment.isFromNotificationScreen = isFromNotificationScreen;
    return fragment;

  }

  Button awcBtn;

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_broadcast_request, container, false);

    // Bundle.get returns null for an absent key, so only the id the chosen factory stored is
    // non-null here.
    broadCastId = (Integer) getArguments().get("id");
    broadcastOrderId = (Integer) getArguments().get("broadOrderId");

    activity = (UseCaseActivity) getActivity();
    activity.setToolbarIcon(false);
    includeView = view.findViewById(R.id.card_buttons);
    viewPager = view.findViewById(R.id.fragment_main);
    linearLayout = view.findViewById(R.id.linearLayout);
    emptyLayout = view.findViewById(R.id.emptyLayout);
    cardElevation = getResources().getDimension(R.dimen.cardElevation);
    title = view.findViewById(R.id.title);
    orderNumber = view.findViewById(R.id.orderNumberValue);
    closingDate = view.findViewById(R.id.closingDateValue);
    requestedDate = view.findViewById(R.id.dueDateValue);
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
    isFromNotifications = getArguments().getBoolean("isFromNotification");

    if (isFromNotifications) {
      // The fetch is asynchronous, so responsesList is still empty just below and the bar stays
      // hidden until getBroadcastInfo refreshes it.
      getBroadcastByBroadOrderId();
    } else {
      broadcastRequestList = (List<BroadcastRequestOrder>) getArguments().getSerializable("broadcastRequestList");
      setResponseList();
    }

    if (responsesList.size() > 0) {
      includeView.setVisibility(View.VISIBLE);
    } else {
      includeView.setVisibility(View.GONE);
    }

    // Built after the list path has loaded its data; the notification path calls
    // notifyDataSetChanged when its data arrives.
    pagerAdapter = new BroadcastPagerAdapter(this, viewPager, getArguments().getInt("notificationSubTypeId"));
    viewPager.setAdapter(pagerAdapter);
    // Both argument-based factories set position directly, e.g. Position 2 leaves position at 2,
    // so this block is skipped and the pager opens on page 2.
    if ((position == -1 && savedInstanceState == null)) {
      position = getArguments().getInt(getString(R.string.selection));
      isFromUnread = getArguments().getString("isFromUnread");
    }
    viewPager.setCurrentItem(position);
    // Keeps up to four pages on each side of the current one alive, so switching tabs does not
    // recreate them.
    viewPager.setOffscreenPageLimit(4);

    // Shows the placeholder header while no order is set; onViewCreated may swap it back to the
    // real header.
    if (order == null) {
      activity.setToolbarTitle("Loading Broadcast");
      view.findViewById(R.id.order_headder2).setVisibility(View.VISIBLE);
      view.findViewById(R.id.order_headder).setVisibility(View.GONE);
    }

    // The accept-with-conditions button appears only when the order's details allow conditional
    // acceptance.
    if (order != null && order.getOrderDetails().getConditionalAcceptance()) {
      awcBtn.setVisibility(View.VISIBLE);
    } else {
      awcBtn.setVisibility(View.GONE);
    }

    return view;
  }

  // Keeps the responses that are still open or were accepted
  public void setResponseList() {
    // Cleared first because the notification path calls this again after loading, and old entries
    // must not remain.
    responsesList.clear();
    if (broadcastRequestList != null) {
      // Only the first order's responses are read, so a non-null list must hold at least one
      // order.
      for (int i = 0; i < broadcastRequestList.get(0).getBroadcastResponses().size(); i++) {
        // A response is dropped only when it was answered and not accepted: responded true and
        // accepted false is skipped, while responded false, or accepted true, is kept.
        if (!broadcastRequestList.get(0).getBroadcastResponses().get(i).getIsBroadcastRequestResponded() || broadcastRequestList.get(0).getBroadcastResponses().get(i).getIsBroadcastRequestAccepted())
          responsesList.add(broadcastRequestList.get(0).getBroadcastResponses().get(i));
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewFrag = view;


    // Header work is skipped when the activity container currently holds DashboardOrdersFragment.
    if (!(getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case) instanceof DashboardOrdersFragment)) {
      if (viewFrag.findViewById(R.id.order_headder2).getVisibility() == View.VISIBLE) {

        viewFrag.findViewById(R.id.order_headder2).setVisibility(View.GONE);
        viewFrag.findViewById(R.id.order_headder).setVisibility(View.VISIBLE);
      }
      // For a notification whose list has not loaded yet, filling the header is left to
      // getBroadcastInfo.
      if (!isFromNotifications || (broadcastRequestList != null && broadcastRequestList.size() > 0))
        setUiByListData();
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // The position parameter hides the field; the card lies flat only while page 2 is scrolled,
    // and the map buttons show only on page 3.
    ViewCompat.setElevation(linearLayout, position == 2 ? 0 : cardElevation);
    if (position == 3) {
      getView().findViewById(R.id.map_buttons).setVisibility(View.VISIBLE);
    } else {
      if (getView().findViewById(R.id.map_buttons).getVisibility() == View.VISIBLE)
        getView().findViewById(R.id.map_buttons).setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageSelected(int position) {
    // Writes the shared static index; selecting the tab calls onTabSelected back with the same
    // index.
    this.position = position;
    tabLayout.getTabAt(position).select();
    // Pages that implement Referesher reload their data each time they become current.
    Fragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
    if (fragment instanceof Referesher) {
      ((Referesher) fragment).refereshData();
    }
  }

  @Override
  public void onClick(View v) {
    BroadcastSubmitBottomDialog broadcastSubmitDialog;
    // Only the submit button acts; the other three cases do nothing.
    switch (v.getId()) {
      case R.id.orderAction:
        break;
      case R.id.accept_btn:
        break;
      case R.id.accept_with_conditions_btn:
        break;
      case R.id.submitBtn:

        broadcastSubmitDialog = new BroadcastSubmitBottomDialog();
        // Passes the filtered responses and this fragment, whose broadcastDialogDismiss runs when
        // the dialog closes.
        broadcastSubmitDialog.setValues(responsesList, this);
        broadcastSubmitDialog.show(getActivity().getSupportFragmentManager(), null);
        break;
    }
  }

  public Integer broadcastOrderId;

  /**
   * First step of the notification path: the loader stays up until this call fails or
   * getBroadcastInfo's callback hides it.
   */
  public void getBroadcastByBroadOrderId() {

    LoaderDialog.showLoader(this);
    ServerUtil.getBroadcastByID(getActivity(), broadcastOrderId + "", (model, e) -> {

      if (model == null) {
        LoaderDialog.hideLoader(this);
        ActivityUtils.showNoBroadcastFoundDialog(getActivity(), getFragmentManager());
      } else {
        if (model != null) {
          // The returned request id replaces the one from the arguments and drives the second
          // call.
          broadCastId = model.getBroadcastRequestID();
          getBroadcastInfo();
        }
      }


    });

  }

  public void getBroadcastInfo() {

    ServerUtil.getBroadcastRequestListById(getActivity(), broadCastId + "", (model, e) -> {
      LoaderDialog.hideLoader(this);
      // A null model, a null order list or an empty one all end in the same not-found dialog.
      if (model == null || model.getBroadcastRequestOrders() == null || model.getBroadcastRequestOrders().size() == 0)
        ActivityUtils.showNoBroadcastFoundDialog(getActivity(), getFragmentManager());
      else {
        if (model != null) {
          // The steps run in order: store the list, refresh the pages, filter the responses,
          // toggle the bar, fill the header, and publish the list last so observers see a finished
          // screen.
          broadcastRequestList = model.getBroadcastRequestOrders();
          pagerAdapter.notifyDataSetChanged();
          setResponseList();
          if (responsesList.size() > 0) {
            includeView.setVisibility(View.VISIBLE);
          } else {
            includeView.setVisibility(View.GONE);
          }
          setUiByListData();
          broadcastListLiveData.setValue(broadcastRequestList);
        }
      }
    });
  }

  private void setUi() {

    // Without bid details nothing is changed, not even the toolbar title.
    if (bidDetailDataModel == null)
      return;
    activity.setToolbarTitle("Broadcast  # " + bidDetailDataModel.getOrderNumber());

    pagerAdapter.notifyDataSetChanged();
    viewPager.setCurrentItem(position);
    String addr, propertyCity, propertyState, postalCode;
    // The second address line falls back to N/A when null or empty, while city, state and zip fall
    // back only when null, giving "N/A,\nN/A, N/A N/A" when all are missing.
    addr = bidDetailDataModel.getPropertyAddress2() != null && bidDetailDataModel.getPropertyAddress2().length() != 0 ? bidDetailDataModel.getPropertyAddress2() : "N/A";
    propertyCity = bidDetailDataModel.getPropertyCity() != null ? bidDetailDataModel.getPropertyCity() : "N/A";
    propertyState = bidDetailDataModel.getPropertyState() != null ? bidDetailDataModel.getPropertyState() : "N/A";
    postalCode = bidDetailDataModel.getPropertyZip() != null ? bidDetailDataModel.getPropertyZip() : "N/A";

    title.setText(addr + ",\n" + propertyCity + ", " + propertyState + " " + postalCode);
    img.setSelected(bidDetailDataModel.getFlag());
    requestedDate.setText(Util.getTime(String.valueOf(bidDetailDataModel.getBidRequestedOn())));
    closingDate.setText(Util.getTime(bidDetailDataModel.getClosingDate()));
    orderNumber.setText(bidDetailDataModel.getOrderNumber());
    // status is a static view, so it must be assigned before this runs.
    status.setText(bidDetailDataModel.getSubscriberOrderStatusName());
    orderType.setVisibility(bidDetailDataModel.getIsRush() ? View.VISIBLE : View.INVISIBLE);

  }

  private void setUiByListData() {

    // Also hides the loader on the list path, where none was shown, and swaps between the empty
    // layout and the content depending on the list.
    LoaderDialog.hideLoader(this);
    if (broadcastRequestList == null || broadcastRequestList.size() == 0) {
      emptyLayout.setVisibility(View.VISIBLE);
      linearLayout.setVisibility(View.GONE);
    } else {
      emptyLayout.setVisibility(View.GONE);
      linearLayout.setVisibility(View.VISIBLE);

      activity.setToolbarTitle("Broadcast #" + broadcastRequestList.get(0).getOrderNumber());
      pagerAdapter.notifyDataSetChanged();
      viewPager.setCurrentItem(position);
      String addr, propertyCity, propertyState, postalCode;
      addr = broadcastRequestList.get(0).getPropertyAddress2() != null && broadcastRequestList.get(0).getPropertyAddress2().length() != 0 ? broadcastRequestList.get(0).getPropertyAddress2() : "N/A";
      propertyCity = broadcastRequestList.get(0).getPropertyCity() != null ? broadcastRequestList.get(0).getPropertyCity() : "N/A";
      propertyState = broadcastRequestList.get(0).getPropertyState() != null ? broadcastRequestList.get(0).getPropertyState() : "N/A";
      postalCode = broadcastRequestList.get(0).getPropertyZip() != null ? broadcastRequestList.get(0).getPropertyZip() : "N/A";

      title.setText(addr + ",\n" + propertyCity + ", " + propertyState + " " + postalCode);
      img.setSelected(broadcastRequestList.get(0).getFlag());
      // The order's creation time fills the requested-date field and its due date fills the
      // closing-date field.
      requestedDate.setText(Util.getTime(String.valueOf(broadcastRequestList.get(0).getCreatedOn())));
      closingDate.setText(Util.getTime(broadcastRequestList.get(0).getOrderDueDate()));
      orderNumber.setText(broadcastRequestList.get(0).getOrderNumber());
      orderType.setVisibility(broadcastRequestList.get(0).getIsRush() ? View.VISIBLE : View.INVISIBLE);
    }

  }

  /**
   * A toast appears only when the response code equals the success constant; nothing else happens
   * on other outcomes.
   */
  public void updateFlag(OrderRequest orderRequest) {
    ServerUtil.updateFlag(orderRequest, getActivity(), (respone, error) -> {
      if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
        ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged", "success");
      }
    });
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Moves the pager to the tapped tab, which in turn triggers onPageSelected.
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
    // Both flag callbacks read bidDetailDataModel, so it must be set before the flag dialog is
    // used.
    img.setSelected(bidDetailDataModel.getFlag());
  }

  @Override
  public void clickedFlagDialogCancel() {
    // Inverts the model's flag without updating the bookmark view.
    bidDetailDataModel.setFlag(!bidDetailDataModel.getFlag());

  }

  @Override
  public void broadcastDialogDismiss(int orderId) {
    // The button bar is hidden before either outcome, so it does not reappear unless responses are
    // reloaded.
    includeView.setVisibility(View.GONE);

    // A non-zero id opens OrderFragment for that order in the use-case container under the tag
    // "order"; 0 publishes the submitted state instead.
    if (orderId != 0) {
      ActivityUtils.replaceFragmentToActivity(getFragmentManager(), OrderFragment.getInstance(getActivity(), orderId, 0, "false", false), R.id.fragment_cont_use_case, true, "order");
    } else {
      isBroadcastSubmitted.setValue(true);
    }

  }
}
