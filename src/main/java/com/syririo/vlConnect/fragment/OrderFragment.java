/*
 * Shows one order's detail screen: it fetches the order by id through ServerUtil, keeps it in the
 * static order field, fills the header and drives a ViewPager of tabs kept in step with a
 * TabLayout. It then shows or hides the action controls according to the master status ID and the
 * ACL flags on UseCaseActivity. Those controls are the overflow menu, the accept/decline and
 * payment bars, the flag icon, and the static pickFile and addComment views of the file and
 * message tabs. The dialogs it opens report back through the listener interfaces it implements,
 * and most callbacks re-fetch the order and redraw. Many fields are static, so their values
 * outlive this instance and are shared by every OrderFragment. onCreateView must bind the views
 * before onViewCreated starts the first fetch, and every server callback assumes the fragment
 * still has its view and activity.
 */
package com.syririo.vlConnect.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.OrderPagerAdapter;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderAcceptanceRequest;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.dialog.AcceptOrderCardInfoBottomDialog;
import com.syririo.vlConnect.dialog.AcceptOrderPayCardBottomDialog;
import com.syririo.vlConnect.dialog.CancelInspectionBottomDialog;
import com.syririo.vlConnect.dialog.DeclineOrderBottomDialog;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.OrderMarkInspectionBottomDialog;
import com.syririo.vlConnect.dialog.OrderSetInspectionBottomDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.dialog.ProposedInspectDatesDialog2;
import com.syririo.vlConnect.dialog.UpdateStatusBottomDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.OrderDeclineInterface;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubmitBottomDialogCloseListener;
import com.syririo.vlConnect.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own listener for the pager, the tabs, view clicks, flag and decline results, and the
 * card-info, pay-card, payment-steps and submit-close dialog callbacks, so each dialog is given
 * this as its listener when it is opened.
 */
public class OrderFragment extends Fragment implements ViewPager.OnPageChangeListener,
        View.OnClickListener, TabLayout.OnTabSelectedListener, FlagDialogInterface,
        AcceptOrderCardInfoBottomDialog.AcceptorderCardInfoDialogDismiss,
        AcceptOrderPayCardBottomDialog.AcceptorderPayCardBottomDialogDismiss,
        PaymentStepsBottomDialog.PaymentStepsDialogDismiss,SubmitBottomDialogCloseListener, OrderDeclineInterface {

    /**
     * Read from resources in onCreateView; onPageScrolled applies it to the header layout on every
     * page except index 2, which gets zero elevation.
     */
    private float cardElevation;
    private ImageView orderActn;
    private TextView orderNumber, orderType;
    /**
     * Static so that updateStatus can set the status text; it holds the TextView from the most
     * recent onCreateView of any OrderFragment.
     */
    public static TextView status;
    private TextView dueDate, title, paymentSectionText;
    private Button makePaymentBtn;
    Button awcBtn;
    private ImageView img;
    private TabLayout tabLayout;
    private OrderPagerAdapter pagerAdapter;
    /**
     * Read at key 0 and cast to OrdeInfoFragment by acceptOrderFinal and acceptOrderWithCondition;
     * the latter only reads it when the map is non-empty.
     */
    public HashMap<Integer, Fragment> mapList = new HashMap<>();
    private String id;
    /**
     * -1 means no tab has been chosen yet; onCreateView then takes the tab from the arguments, and
     * onPageSelected overwrites it with each page change.
     */
    public static int position = -1;
    /**
     * Replaced by each getOrder callback, including with null in updateStatus and the accept
     * flows; onCreateView uses null here to decide whether to show the loading header and loader.
     */
    public static OrderGetById order;
    /**
     * includeView is the card_buttons bar that setUi shows for integration orders in master status
     * 1; makePaymentView is the payments_buttons section that showPaymentView toggles.
     */
    public static View includeView,makePaymentView;
    public ProposedDatesResponse proposedDatesResponse;
    public ViewPager viewPager;
    /**
     * Set in updateStatus from the subscriber status ID, saved to preferences and passed to
     * UpdateStatusBottomDialog; stays 0 until updateStatus has run.
     */
    public static Integer orderStatusId = 0;
    LinearLayout linearLayout;
    LinearLayout emptyLayout;
    View viewFrag;
    /**
     * Taken from the "id" argument in onCreateView and used as the key for every re-fetch and
     * server call in this class.
     */
    private Integer orderid;
    public static String isFromUnread = "false";
    /**
     * A Boolean object, so it stays null until one of the argument-taking getInstance overloads
     * sets it.
     */
    public static Boolean isFromNotificationScreen;

    public OrderFragment() {
    }

    /**
     * Sets only the static tab position and attaches no argument bundle, unlike the other
     * overloads.
     */
    public static OrderFragment getInstance(int data) {
        OrderFragment fragment = new OrderFragment();
        position = data;
        return fragment;
    }

    /**
     * The static fields are written at creation time rather than when the view is built, so the
     * most recently created OrderFragment decides the shared position, isFromUnread and
     * isFromNotificationScreen.
     */
    public static OrderFragment getInstance(Context context, Integer id,
                                            int data, String isFromUnread, Boolean isFromNotificationScreen) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt(context.getString(R.string.selection), data);
        bundle.putString("isFromUnread", isFromUnread);
        bundle.putBoolean("isFromNotification", isFromNotificationScreen);
        fragment.setArguments(bundle);
        OrderFragment.isFromUnread=isFromUnread;
        OrderFragment.position = data;
        OrderFragment.isFromNotificationScreen = isFromNotificationScreen;
        return fragment;
    }
    /**
     * Same as the previous overload but also stores notificationSubTypeId, which onCreateView
     * passes to OrderPagerAdapter; without this key, Bundle.getInt yields 0.
     */
    public static OrderFragment getInstance(Context context, Integer id,
                                            int data, String isFromUnread, Boolean isFromNotificationScreen, int notificationSubTypeId) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt(context.getString(R.string.selection), data);
        bundle.putString("isFromUnread", isFromUnread);
        bundle.putBoolean("isFromNotification", isFromNotificationScreen);
        bundle.putInt("notificationSubTypeId", notificationSubTypeId);
        fragment.setArguments(bundle);
        OrderFragment.isFromUnread=isFromUnread;
        OrderFragment.position = data;
        OrderFragment.isFromNotificationScreen = isFromNotificationScreen;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewFrag = view;
        // The fetch is skipped while the activity's fragment_cont_use_case container holds a
        // DashboardOrdersFragment; in that case this fragment keeps whatever the static order
        // already holds.
        Fragment fragReport  = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case);
        if(!(fragReport instanceof DashboardOrdersFragment)){
            getOrderInfo();
        }
        
    }

    /**
     * Fetches the order, then in the callback hides the loader, shows the empty or content layout,
     * stores the order, and applies the UI and action gating. The setUi call after the request
     * runs at once against the previously stored order, and the callback calls setUi again with
     * the fresh one.
     */
    public void getOrderInfo() {
        // The Integer id is turned into the string key expected by ServerUtil.getOrder by
        // concatenating it with an empty string.
        ServerUtil.getOrder(getActivity(), orderid + "", (order, err) -> {
            LoaderDialog.hideLoader(OrderFragment.this);
            if (order == null) {
                ActivityUtils.showNoOrderFoundDialog(getActivity(), getFragmentManager());
                emptyLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            } else if (order != null) {
                OrderFragment.order = order;
                emptyLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                // The accept-with-conditions button follows the server's conditional-acceptance
                // flag each time the order is loaded.
                if (OrderFragment.order.getOrderDetails().getConditionalAcceptance()
                ) {
                    awcBtn.setVisibility(View.VISIBLE);
                } else {
                    awcBtn.setVisibility(View.GONE);
                }
                SharedPreferences preferences = Util.getPref(getActivity());
                SharedPreferences.Editor editor = preferences.edit();
                // The boolean is stored as the text "true" or "false" under isUadReportNeeded;
                // commit writes synchronously, so later readers see the value at once.
                editor.putString("isUadReportNeeded", OrderFragment.order.getOrderDetails().getUadReportNeeded().toString());
                editor.commit();
                String clientAgreement = OrderFragment.order.getOrderDetails().getClientAgreement();
                // With the agreement marked updated, the dialog opens only for a non-empty
                // agreement text: an empty string fails the first operand and is not null, so both
                // operands fail. The dialog is opened with its fifth flag set and this as
                // listener.
                if (OrderFragment.order.getOrderDetails().getAgreementUpdated() && (!clientAgreement.equals("") || clientAgreement == null)) {
                    PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
                    paymentStepsBottomDialog.setValues(false, OrderFragment.order, false, this, true, null);
                    paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
                }
            }

            // onCreateView shows the order_headder2 placeholder while no order is cached; once a
            // response arrives, the real order_headder replaces it.
            if(viewFrag.findViewById(R.id.order_headder2).getVisibility() == View.VISIBLE){
                viewFrag.findViewById(R.id.order_headder2).setVisibility(View.GONE);
                viewFrag.findViewById(R.id.order_headder).setVisibility(View.VISIBLE);
            }

            // The order of these calls matters because each can override visibility set by the one
            // before. removeActionsOnAWC may re-show orderAction, freezeOrderOnHold then hides it
            // for status 20, and the status branches below hide it again through showPaymentView
            // or checkOrderAccess.
            setUi();
            removeActionsOnAWC(order.getOrderDetails().getOrderAcceptedWithConditionsState());
            freezeOrderOnHold(order);
            // For master status 26 or 30, a payment is demanded only for an active integration
            // order that is chargeable on creation. The tag passed to showPaymentView picks the
            // text, and only "acceptedWithCondition" also hides the make-payment button.
            if((OrderFragment.order.getOrderDetails().getMasterOrderStatusID() == 26)) {
                Boolean chargeable = OrderFragment.order.getOrderDetails().getActiveIntegrationOrder() && OrderFragment.order.getOrderDetails().getChargeableOnCreation();
                if (chargeable) {
                    showPaymentView(chargeable, "acceptedWithCondition");
                }else{
                    checkOrderAccess(order);
                }
            } else if ((OrderFragment.order.getOrderDetails().getMasterOrderStatusID() == 30)) {
                Boolean chargeable =OrderFragment.order.getOrderDetails().getActiveIntegrationOrder() && OrderFragment.order.getOrderDetails().getChargeableOnCreation();
                if (chargeable) {
                    showPaymentView(chargeable, "conditionAccepted");
                } else{
                    checkOrderAccess(order);
                }
            }
            else if ((OrderFragment.order.getOrderDetails().getMasterOrderStatusID() == 3)) {
                // For status 3, the rule is inverted: payment is demanded when the order is not an
                // active integration order but is chargeable on creation.
                Boolean chargeable =!OrderFragment.order.getOrderDetails().getActiveIntegrationOrder() && OrderFragment.order.getOrderDetails().getChargeableOnCreation() && OrderFragment.order.getOrderDetails().getMasterOrderStatusID() != 1;
                if (chargeable) {
                    showPaymentView(chargeable, "internalOrder");
                } else{
                    checkOrderAccess(order);
                }
            }
            else if ((OrderFragment.order.getOrderDetails().getMasterOrderStatusID() ==23)
                    ||(OrderFragment.order.getOrderDetails().getMasterOrderStatusID() ==31)
                    ||(OrderFragment.order.getOrderDetails().getMasterOrderStatusID() ==32)
            ) {
                // For statuses 23, 31 and 32, the payment section is hidden before
                // checkOrderAccess applies the ACL or locked-down rules.
                makePaymentView.setVisibility(View.GONE);
                checkOrderAccess(order);
            }
            else{
                checkOrderAccess(order);
            }
        });
        setUi();
    }

    /**
     * Chooses between ACL-based gating and a full lockdown. The ACL branch runs when the master
     * status is not 1 and either the status is outside 23/31/32 or the order is not an integration
     * order. For example, an integration order in status 31 is locked down, the same status on a
     * non-integration order uses the ACLs, and status 1 is always locked down.
     */
    public void checkOrderAccess(OrderGetById order){
        if ((order.getOrderDetails().getMasterOrderStatusID() != 1)
                && (!((order.getOrderDetails().getMasterOrderStatusID() ==23)
                ||(order.getOrderDetails().getMasterOrderStatusID() ==31)
                ||(order.getOrderDetails().getMasterOrderStatusID() ==32))
                || !order.getOrderDetails().getIsIntegrationOrder())) {
            // pickFile is hidden only when both upload permissions are missing; otherwise this
            // branch leaves its visibility as earlier steps set it.
            if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadSupportingDocuments
                    &&  !((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadReport){
                OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
            }
            if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_addMessage){
                OrderMsgsFragment.addComment.setVisibility(View.INVISIBLE);
            } else {
                OrderMsgsFragment.addComment.setVisibility(View.VISIBLE);
            }
        } else {
            OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
            OrderMsgsFragment.addComment.setVisibility(View.INVISIBLE);
            // Uses getView(), so this lockdown needs the fragment's view to still exist when the
            // callback runs.
            getView().findViewById(R.id.orderAction).setVisibility(View.GONE);
            OrderMsgsFragment.refreshItem(order.getOrderDetails().getMasterOrderStatusID());
        }
    }
    /**
     * Re-fetches the order and updates only the stored order, the empty/content layouts and the
     * isUadReportNeeded preference; it applies none of the header, payment or ACL changes that
     * getOrderInfo does.
     */
    public void fetchProducts() {
        ServerUtil.getOrder(getActivity(), orderid + "", (order, err) -> {
            LoaderDialog.hideLoader(OrderFragment.this);
            if (order == null) {
                ActivityUtils.showNoOrderFoundDialog(getActivity(), getFragmentManager());
                emptyLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            } else if (order != null) {
                OrderFragment.order = order;
                emptyLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                SharedPreferences preferences = Util.getPref(getActivity());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("isUadReportNeeded", OrderFragment.order.getOrderDetails().getUadReportNeeded().toString());
                editor.commit();
            }
        });
    }

    /**
     * Opens ProposedInspectDatesDialog2 only when the server returns at least one date,
     * preselecting the first entry's inspection date. The order id is handed over through the
     * dialog's static orderId before show.
     */
    public void getProposedInspectDates(Integer orderID) {
        ServerUtil.getProposedInspectDates(getActivity(), orderID, (res, err) -> {
            proposedDatesResponse = res;
            if (proposedDatesResponse.getDates().size() != 0) {
                ProposedInspectDatesDialog2 proposedInspectDatesDialog = new ProposedInspectDatesDialog2();
                proposedInspectDatesDialog.setList(proposedDatesResponse.getDates(),proposedDatesResponse.getDates().get(0).getInspectionDate());
                ProposedInspectDatesDialog2.orderId = orderID;
                proposedInspectDatesDialog.show(getChildFragmentManager(), null);
            }
        });
    }

    /**
     * Re-fetches after a status change: stores the subscriber status ID in memory and in the
     * orderStatusId preference, updates the status text, and slides the accept bar away for
     * integration orders in status 23, 31 or 32. It then rebuilds the view through
     * refreshFragment.
     */
    public void updateStatus(Integer orderID) {
        ServerUtil.getOrder(getActivity(), orderID + "", (order, err) -> {
            LoaderDialog.hideLoader(OrderFragment.this);
            OrderFragment.order = order;
            orderStatusId = order.getOrderDetails().getSubscriberOrderStatusID();
            SharedPreferences preferences = Util.getPref(getActivity());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("orderStatusId", orderStatusId);
            editor.commit();
            if (OrderFragment.order != null) {
                OrderFragment.status.setText(OrderFragment.order.getOrderDetails().getSubscriberOrderStatusName());
                Boolean chargeablePostBill = OrderFragment.order.getOrderDetails().getIsIntegrationOrder() &&
                        ((OrderFragment.order.getOrderDetails().getMasterOrderStatusID() == 23)
                                ||(OrderFragment.order.getOrderDetails().getMasterOrderStatusID() ==31)
                                ||(OrderFragment.order.getOrderDetails().getMasterOrderStatusID() ==32));
                if (chargeablePostBill) {
                    // Moves the bar up by its own height over 300 ms; only at the end is it set to
                    // GONE, so the layout space is released after the slide finishes.
                    includeView.animate()
                            .translationY(-includeView.getHeight())
                            .alpha(1.0f)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    includeView.setVisibility(View.GONE);
                                }
                            });
                }
            }
            // Detach and attach rebuild the view through onCreateView. Because the static order is
            // now set, that rebuild skips the loading header and loader.
            refreshFragment();
        });
    }


    /**
     * Binds all views and click listeners, builds the tab adapter, and restores the tab position;
     * the order fetch itself starts later in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order, container, false);
        orderid = (Integer) getArguments().get("id");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        includeView = v.findViewById(R.id.card_buttons);
        makePaymentView = v.findViewById(R.id.payments_buttons);
        paymentSectionText = v.findViewById(R.id.paymentText);
        makePaymentBtn = v.findViewById(R.id.makepayment_btn);
        viewPager = v.findViewById(R.id.fragment_main);
        linearLayout = v.findViewById(R.id.linearLayout);
        emptyLayout = v.findViewById(R.id.emptyLayout);
        cardElevation = getResources().getDimension(R.dimen.cardElevation);
        title = v.findViewById(R.id.title);
        orderNumber = v.findViewById(R.id.orderNumberValue);
        status = v.findViewById(R.id.orderStatusValue);
        dueDate = v.findViewById(R.id.dueDateValue);
        orderType = v.findViewById(R.id.orderType);
        img = v.findViewById(R.id.bookMark);
        orderActn = v.findViewById(R.id.orderAction);
        orderActn.setOnClickListener(this);
        v.findViewById(R.id.accept_btn).setOnClickListener(this);
        makePaymentBtn.setOnClickListener(this);
        awcBtn = v.findViewById(R.id.accept_with_conditions_btn);
        awcBtn.setOnClickListener(this);
        v.findViewById(R.id.decline).setOnClickListener(this);
        tabLayout = v.findViewById(R.id.main_tabs);
        viewPager.addOnPageChangeListener(this);
        tabLayout.addOnTabSelectedListener(this);
        pagerAdapter = new OrderPagerAdapter(this, viewPager,
                getArguments().getInt("notificationSubTypeId"));
        viewPager.setAdapter(pagerAdapter);
        // The tab comes from the arguments only on a first creation with no saved state. Otherwise
        // the static position is kept, so a fragment rebuilt by refreshFragment while on tab 3
        // reopens on tab 3.
        if (position == -1 && savedInstanceState == null) {
            position = getArguments().getInt(getString(R.string.selection));
            isFromUnread = getArguments().getString("isFromUnread");
        }
        viewPager.setCurrentItem(position);
        // Keeps up to five pages on each side of the current one alive, so tab fragments are not
        // destroyed as the user moves between tabs.
        viewPager.setOffscreenPageLimit(5);
        // Without a cached order, the placeholder header and a loader are shown; every getOrder
        // callback in this class hides that loader again.
        if (OrderFragment.order == null) {
            ((UseCaseActivity) getActivity()).setToolbarTitle("Loading Order");
            v.findViewById(R.id.order_headder2).setVisibility(View.VISIBLE);
            v.findViewById(R.id.order_headder).setVisibility(View.GONE);
            LoaderDialog.showLoader(OrderFragment.this);
        }
        // Uses the cached order for the button's first state; getOrderInfo corrects it when the
        // fresh order arrives.
        if (OrderFragment.order != null && OrderFragment.order.getOrderDetails().getConditionalAcceptance()
        ) {
            awcBtn.setVisibility(View.VISIBLE);
        } else {
            awcBtn.setVisibility(View.GONE);
        }

        return v;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // i is the index of the leftmost visible page during a scroll. Page 2 gets no elevation,
        // and every other page gets the dimension read in onCreateView.
        ViewCompat.setElevation(linearLayout, i == 2 ? 0 : cardElevation);

        if(i==4){//Map Fragment is at position 4
            getView().findViewById(R.id.map_buttons).setVisibility(View.VISIBLE);
        }
        else{
            // The map buttons are hidden only if currently visible. While scrolling from page 3 to
            // 4, i stays 3 until page 4 becomes leftmost, so the buttons appear only once the
            // swipe settles.
            if(getView().findViewById(R.id.map_buttons).getVisibility()==View.VISIBLE){
                getView().findViewById(R.id.map_buttons).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the tab in the shared static so a rebuilt fragment returns to it, then selects
        // the matching tab; the resulting onTabSelected asks the pager for the page it already
        // shows.
        OrderFragment.position = position;
        tabLayout.getTabAt(position).select();
        // The fragment for the new current page reloads its data only when it implements
        // Referesher.
        Fragment fg = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (fg instanceof Referesher)
            ((Referesher) fg).refereshData();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step when the user taps a tab; together with onPageSelected, the two
        // widgets mirror each other.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View view) {
        // The overflow menu has two layouts: with an inspection date it can offer mark-inspection
        // and cancel-inspection, and without one it offers neither. Manager or staff users get the
        // list menus, and other users get the normal menus.
        if (view.getId() == R.id.orderAction) {
            final PopupMenu popup = new PopupMenu(getActivity(), view,Gravity.RIGHT);
            if (order.getOrderDates()!= null && order.getOrderDates().getInspectionDate() != null){
                //show inspection options
                popup.inflate(LoginResponse.isUsermanager(getContext()) || LoginResponse.isUserStaff(getContext()) ? R.menu.pop_up_list : R.menu.pop_up_normal);
                Menu mMenu = popup.getMenu();
                // Each item's visibility mirrors one ACL flag of the activity's
                // identifierACLModel, so a user sees only the actions they may perform.
                mMenu.findItem(R.id.album_overflow_rename).setVisible(((UseCaseActivity) getActivity()).identifierACLModel.acl_updateStatus);
                mMenu.findItem(R.id.album_overflow_lock).setVisible(((UseCaseActivity) getActivity()).identifierACLModel.acl_setInspectionDate);
                mMenu.findItem(R.id.album_overflow_unlock).setVisible(((UseCaseActivity) getActivity()).identifierACLModel.acl_markInspectionDate);
                // Push-to-inspection also needs the order's PDC support value to be the string
                // "true" and its inspection ID to be an empty string.
                mMenu.findItem(R.id.push_to_sci).setVisible(((UseCaseActivity) getActivity()).identifierACLModel.acl_pushToInspection
                        && order.getOrderDetails().getIsPDCSupportEnable().equals("true") && order.getOrderDetails().getAciInspectionID().equals(""));
                // Cancel is offered only while no inspected date is recorded and the user holds
                // the cancel-inspection permission.
                if (order.getOrderDates().getInspectedDate() == null && ((UseCaseActivity)getActivity()).identifierACLModel.acl_cancelInspection){
                    mMenu.findItem(R.id.album_inspection_cancel).setVisible(true);
                }else{
                    mMenu.findItem(R.id.album_inspection_cancel).setVisible(false);
                }
                popup.show();
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.album_overflow_rename) {
                        UpdateStatusBottomDialog dialog = new UpdateStatusBottomDialog();
                        // The dialog receives the current status text and orderStatusId; it
                        // reports back through onSubmitCloseListener, which re-fetches the order.
                        dialog.setValues(order, status.getText().toString(), orderStatusId, this);
                        dialog.show(getFragmentManager(), null);
                    } else if (item.getItemId() == R.id.album_overflow_lock) {
                        OrdeInfoFragment info = new OrdeInfoFragment();
                        OrderSetInspectionBottomDialog dialog = new OrderSetInspectionBottomDialog();
                        dialog.setValues(getActivity(), order, this);
                        dialog.show(getFragmentManager(), null);
                    } else if (item.getItemId() == R.id.album_overflow_unlock) {
                        OrdeInfoFragment info = new OrdeInfoFragment();
                        OrderMarkInspectionBottomDialog dialog = new OrderMarkInspectionBottomDialog();
                        dialog.setValues(getActivity(), order, this);
                        dialog.show(getFragmentManager(), null);
                    } else if (item.getItemId() == R.id.album_overflow_activity) {
                        // Replaces the activity container with the activity feed and adds the
                        // transaction to the back stack under the tag "OrderFragment", so Back
                        // returns here.
                        ActivityUtils.replaceFragmentToActivity(getFragmentManager(), OrderActivityFeedFragment.getInstance(getActivity(), order), R.id.fragment_cont_use_case, true, "OrderFragment");
                    }else if (item.getItemId() == R.id.push_to_sci) {
                        pushToInspection();
                    }else if (item.getItemId() == R.id.launch_view_inspection) {
                        getInspectionToolUrl();
                    }else if (item.getItemId() == R.id.album_inspection_cancel) {
                        CancelInspectionBottomDialog dialog = new CancelInspectionBottomDialog();
                        dialog.setValues(getActivity(), order, this);
                        dialog.show(getFragmentManager(), null);
                    }
                    return false;
                });
            }else {
                // Without an inspection date, the menus pop_up_list2 or pop_up_normal2 are used,
                // and only update-status, set-inspection and push-to-inspection are ACL-gated
                // here.
                popup.inflate(LoginResponse.isUsermanager(getContext()) || LoginResponse.isUserStaff(getContext()) ? R.menu.pop_up_list2 : R.menu.pop_up_normal2);
                Menu mMenu = popup.getMenu();
                mMenu.findItem(R.id.album_overflow_rename).setVisible(((UseCaseActivity) getActivity()).identifierACLModel.acl_updateStatus);
                mMenu.findItem(R.id.album_overflow_lock).setVisible(((UseCaseActivity) getActivity()).identifierACLModel.acl_setInspectionDate);
                mMenu.findItem(R.id.push_to_sci).setVisible(((UseCaseActivity) getActivity()).identifierACLModel.acl_pushToInspection);
                mMenu.findItem(R.id.push_to_sci).setVisible
                        (((UseCaseActivity) getActivity()).identifierACLModel.acl_pushToInspection && order.getOrderDetails().getIsPDCSupportEnable().equals("true") && order.getOrderDetails().getAciInspectionID().equals(""));
                popup.show();
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.album_overflow_rename) {
                        UpdateStatusBottomDialog dialog = new UpdateStatusBottomDialog();
                        dialog.setValues(order, status.getText().toString(), orderStatusId, this);
                        dialog.show(getFragmentManager(), null);
                    } else if (item.getItemId() == R.id.album_overflow_lock) {
                        OrdeInfoFragment info = new OrdeInfoFragment();
                        OrderSetInspectionBottomDialog dialog = new OrderSetInspectionBottomDialog();
                        dialog.setValues(getActivity(), order, this);
                        dialog.show(getFragmentManager(), null);
                    } else if (item.getItemId() == R.id.album_overflow_activity) {
                        ActivityUtils.replaceFragmentToActivity(getFragmentManager(), OrderActivityFeedFragment.getInstance(getActivity(), order), R.id.fragment_cont_use_case, true, "OrderFragment");
                    }else if (item.getItemId() == R.id.push_to_sci) {
                        pushToInspection();
                    }else if (item.getItemId() == R.id.launch_view_inspection) {
                        getInspectionToolUrl();
                    }
                    return false;
                });
            }
        }
        else if (view.getId() == R.id.accept_btn) {
            UseCaseActivity baseActivity = ((UseCaseActivity) getActivity());
            // The fees must not be null: Double.valueOf() throws on null.
            // For example, a fee of 0.00 with a shared tech fee of 15 still
            // counts as a fee due. With no card on file, no right to edit payment info, non-empty
            // billing credentials and billing enabled, the user is blocked with an alert.
            if (((Double.valueOf(order.getOrderDetails().getVlConnectFee()) > 0) ||
            (order.getOrderDetails().getTechFeeSharedByConnect()
                            && Double.valueOf(order.getOrderDetails().getClientTechFee()) != 0))
                    && !baseActivity.hasCardInformation
                    && !baseActivity.identifierACLModel.acl_editPaymentInfo
                    && baseActivity.authorizationAPILoginID != ""
                    && baseActivity.authorizationTransactionKey != ""
                    && baseActivity.isEnabledForBilling) {
                // Shown when a fee is due but no card is on file and the user cannot add one; the
                // dialog cannot be cancelled, and its Ok button only closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("No Card Information Found");
                builder.setMessage("Card on profile is required before you may proceed further. You do not have permission to provide the card details. Kindly contact company administrator.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }else{
                PaymentStepsBottomDialog dialog = new PaymentStepsBottomDialog();
                // The first flag is false for a plain accept; the accept-with-conditions button
                // passes true with the same dialog.
                dialog.setValues(false, OrderFragment.order, false, this, false, "");
                dialog.show(getActivity().getSupportFragmentManager(), null);
            }
        }
        else if (view.getId() == R.id.accept_with_conditions_btn) {
            UseCaseActivity baseActivity = ((UseCaseActivity) getActivity());
            // Applies the same card gate as the accept button, but a pass opens the payment steps
            // in accept-with-conditions mode.
            if (((Double.valueOf(order.getOrderDetails().getVlConnectFee()) > 0) || (order.getOrderDetails().getTechFeeSharedByConnect() && Double.valueOf(order.getOrderDetails().getClientTechFee()) != 0)) &&
                            !baseActivity.hasCardInformation && !baseActivity.identifierACLModel.acl_editPaymentInfo && baseActivity.authorizationAPILoginID != "" && baseActivity.authorizationTransactionKey != "" && baseActivity.isEnabledForBilling) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("No Card Information Found");
                builder.setMessage("Card on profile is required before you may proceed further. You do not have permission to provide the card details. Kindly contact company administrator.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }else {
                PaymentStepsBottomDialog dialog = new PaymentStepsBottomDialog();
                dialog.setValues(true, order, false, this, false, "");
                dialog.show(getActivity().getSupportFragmentManager(), null);
            }
        }
        else if (view.getId() == R.id.makepayment_btn) {
            // Asks the server to bill the order. A success code restores the normal actions
            // through showPaymentView(false). Any other code keeps the payment lock and shows the
            // server's message. With no response at all, the error text is stored on the activity
            // and a failure dialog opens.
            ServerUtil.getBillCreatedOrder(getActivity(), order.getOrderDetails().getOrderID(),
                    (res, err) -> {
                        if (res != null) {
                            if (res.getCode() == Constants.API_RESPONSE_SUCCESS) {
                                ActivityUtils.showAlertToast(getActivity(), "Order Billed Successfully", getActivity().getResources().getString(R.string.success));
                                showPaymentView(false, "");
                            } else {
                                showPaymentView(true, "");
                                ActivityUtils.showAlertToast(getActivity(), res.getInformations().getMessage(), getActivity().getResources().getString(R.string.warning));
                            }

                        } else {
                            ((UseCaseActivity) getActivity()).cardBillingErrorMsg = err.getErrorMessage();
                            PaymentStepsBottomDialog paymentStepsBottomDialog = new PaymentStepsBottomDialog();
                            // The dialog's type is card_payment_failed_dialog, which
                            // stepsDialogDismiss ignores on close, so a failed payment leaves the
                            // screen unchanged.
                            paymentStepsBottomDialog.setValues(order, this, R.string.card_payment_failed_dialog, R.string.card_payment_failed_dialog);
                            paymentStepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
                        }
                    });
        } else if (view.getId() == R.id.decline) {
            // The decline dialog calls orderDeclined on this fragment, which re-fetches the order.
            DeclineOrderBottomDialog dialog = new DeclineOrderBottomDialog();
            dialog.setValues(order, this);
            dialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Runs the card-permission gate first, without looking at fees, then decides whether to go
     * straight to acceptance.
     */
    public void paymentSteps(boolean isAcceptWithCondition) {
        UseCaseActivity baseActivity = ((UseCaseActivity) getActivity());
        if (!baseActivity.hasCardInformation && !baseActivity.identifierACLModel.acl_editPaymentInfo && baseActivity.authorizationAPILoginID != "" && baseActivity.authorizationTransactionKey != "" && baseActivity.isEnabledForBilling) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("No Card Information Found");
            builder.setMessage("Card on profile is required before you may proceed further.\nYou do not have permission to provide the card details. Kindly contact company administrator.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.setCancelable(false);
            builder.show();
            return;
        }
        // Both fee strings go through Double.valueOf, so each must hold a number; for example, "0"
        // and "15" with the tech fee shared means a fee is due.
        Double vlConnectFee = Double.valueOf(order.getOrderDetails().getVlConnectFee());
        Double techFee = Double.valueOf(order.getOrderDetails().getClientTechFee());
        Boolean techFeeShared = order.getOrderDetails().getTechFeeSharedByConnect();
        String dateValue = order.getOrderDates().getCompletedDate();
        // The two alternatives differ only in hasCardInformation, so together they match any order
        // with a fee due, no completed date, both billing credentials set and billing enabled; the
        // accept step below is reached in every other case.
        if (((vlConnectFee > 0 || (techFeeShared && techFee != 0)) && dateValue == null && !baseActivity.hasCardInformation && !(baseActivity.authorizationAPILoginID == "") && !(baseActivity.authorizationTransactionKey == "") && baseActivity.isEnabledForBilling) ||
                ((vlConnectFee > 0 || (techFeeShared && techFee != 0)) && dateValue == null && baseActivity.hasCardInformation && !(baseActivity.authorizationAPILoginID == "") && !(baseActivity.authorizationTransactionKey == "") && baseActivity.isEnabledForBilling)) {

        } else {
            String clientAgreement = order.getOrderDetails().getClientAgreement();
            Boolean tempStateShow = order.getOrderDetails().getTempState();
            // Acceptance goes ahead when the temporary state is off or no client agreement exists;
            // with both set, this method does nothing more.
            if (!tempStateShow || clientAgreement == null) {
                if (isAcceptWithCondition) {
                    acceptOrderWithCondition();
                } else {
                    acceptOrderFinal();
                }
            }
        }
    }

    /**
     * Shows the loader and slides the accept bar away before the server answers. On success it
     * re-fetches the order, redraws, re-shows the action menu and applies the upload and message
     * ACLs. On a failed code it brings the bar back.
     */
    public void acceptOrder() {
        LoaderDialog.showLoader(OrderFragment.this);
        OrderAcceptanceRequest request = new OrderAcceptanceRequest(order.getOrderDetails().getOrderID(), null, null);
        includeView.animate()
                .translationY(-includeView.getHeight())
                .alpha(1.0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        includeView.setVisibility(View.GONE);
                    }
                });
        ServerUtil.acceptOrder(getActivity(), request, (respone, err) -> {
            if (respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ServerUtil.getOrder(getActivity(), orderid + "", (order, err2) -> {
                    LoaderDialog.hideLoader(OrderFragment.this);
                    OrderFragment.order = order;
                    setUi();
                    getView().findViewById(R.id.orderAction).setVisibility(View.VISIBLE);
                    if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadSupportingDocuments
                            &&  !((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadReport){
                        OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
                    } else {
                        OrderFilesFragment.pickFile.setVisibility(View.VISIBLE);
                    }
                    if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_addMessage){
                        OrderMsgsFragment.addComment.setVisibility(View.INVISIBLE);
                    } else {
                        OrderMsgsFragment.addComment.setVisibility(View.VISIBLE);
                    }
                    // The toast text is the first entry of the accept response's informations
                    // list, not of the re-fetched order.
                    ActivityUtils.showAlertToast(getActivity(), respone.getInformations().get(0).getMessage(), getResources().getString(R.string.success));

                });
            } else {
                includeView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a confirmation dialog whose terms come from the engagement object held by
     * OrdeInfoFragment.info; confirming runs the same accept-and-refresh flow as acceptOrder.
     */
    public void acceptOrderFinal() {
        androidx.appcompat.app.AlertDialog builder1 = new androidx.appcompat.app.AlertDialog.Builder(getActivity()).create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_accept_order, null);
        builder1.setView(dialogView);
        TextView cardTitle = dialogView.findViewById(R.id.cardTitle);
        TextView tvTerms = dialogView.findViewById(R.id.tvTerms);
        Button accept = dialogView.findViewById(R.id.accept_btn);
        Button cancel = dialogView.findViewById(R.id.cancel_btn);
        cardTitle.setText("Accept Order (Order:" + order.getOrderDetails().getOrderNumber() + ")");
        String engagement = null;
        OrdeInfoFragment infoFragment = (OrdeInfoFragment) mapList.get(0);
        // engagement stays null when the info JSON lacks the engagement key; reading Instructions
        // then fails inside the try, and the terms view is hidden.
        if (OrdeInfoFragment.info.has(getString(R.string.engagement))) {
            JsonObject temp = OrdeInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject();
            engagement = temp.toString();
        }
        try {
            JsonObject jsonObject1 = (JsonObject) new JsonParser().parse(engagement);
            // Raw carriage returns and line feeds are removed before HTML rendering, so only
            // markup such as br tags breaks lines in the terms.
            tvTerms.setText(Html.fromHtml(jsonObject1.get("Instructions").getAsString().replaceAll("\n", "").replaceAll("\r", "")));
        } catch (Exception e) {
            e.printStackTrace();
            tvTerms.setVisibility(View.GONE);
        }

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoaderDialog.showLoader(OrderFragment.this);
                OrderAcceptanceRequest request = new OrderAcceptanceRequest(order.getOrderDetails().getOrderID(), null, null);
                includeView.animate()
                        .translationY(-includeView.getHeight())
                        .alpha(1.0f)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                includeView.setVisibility(View.GONE);
                            }
                        });
                ServerUtil.acceptOrder(getActivity(), request, (respone, err) -> {
                    if (respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                        ServerUtil.getOrder(getActivity(), orderid + "", (order, err2) -> {
                            LoaderDialog.hideLoader(OrderFragment.this);
                            OrderFragment.order = order;
                            setUi();
                            getView().findViewById(R.id.orderAction).setVisibility(View.VISIBLE);
                            if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadSupportingDocuments
                                    &&  !((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadReport){
                                OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
                            } else {
                                OrderFilesFragment.pickFile.setVisibility(View.VISIBLE);
                            }
                            if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_addMessage){
                                OrderMsgsFragment.addComment.setVisibility(View.INVISIBLE);
                            } else {
                                OrderMsgsFragment.addComment.setVisibility(View.VISIBLE);
                            }
                            ActivityUtils.showAlertToast(getActivity(), respone.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                        });
                    } else {
                        includeView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                builder1.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through the cancel button or the accept flow.
        builder1.setCancelable(false);
        builder1.show();
    }


    /**
     * Passes the engagement JSON as a string, or null when it is unavailable, to
     * OrderAcceptConditionFragment, which replaces the activity container and is added to the back
     * stack.
     */
    public void acceptOrderWithCondition() {
        String engagement = null;
        if (mapList.size() > 0) {
            OrdeInfoFragment infoFragment = (OrdeInfoFragment) mapList.get(0);
            if (OrdeInfoFragment.info.has(getString(R.string.engagement))) {
                JsonObject temp = OrdeInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject();
                engagement = temp.toString();
            }
        }
        ActivityUtils.replaceFragmentToActivity(getFragmentManager(), OrderAcceptConditionFragment.getInstance(getActivity(), order, engagement),
                R.id.fragment_cont_use_case, true, null);
    }

    /**
     * Sends the order to inspection and reports the outcome in a toast. With a response, the first
     * information message is shown under success or alert depending on the code; without one, the
     * error's message is shown.
     */
    public void pushToInspection() {
        LoaderDialog.showLoader(OrderFragment.this);
        ServerUtil.pushToInspection(orderid.toString(), getActivity(), (response, err) -> {
            LoaderDialog.hideLoader(OrderFragment.this);
            if (response != null) {
                if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    ActivityUtils.showAlertToast(getActivity(), response.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                } else {
                    ActivityUtils.showAlertToast(getActivity(), response.getInformations().get(0).getMessage(), getResources().getString(R.string.alert));
                }
            } else {
                ActivityUtils.showAlertToast(getActivity(), err.getErrorMessage(), getResources().getString(R.string.alert));
            }
        });
    }

    /**
     * Redraws the header from the stored order and sets the accept bar, payment instruction and
     * action-menu visibility. It returns at once when no order is loaded, so calling it before the
     * first response does nothing.
     */
    private void setUi() {
        if (order == null)
            return;
        ((UseCaseActivity) getActivity()).setToolbarTitle("Orders #" + order.getOrderDetails().getOrderNumber());
        // Refreshes the tab pages for the new order, then returns to the shared position, because
        // a data change can reset the pager's current item.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
        // The accept bar shows only for integration orders in master status 1. The action menu is
        // hidden for integration orders in status 1, 23, 31 or 32 and shown for everything else.
        Boolean showPostBillButtons = order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getMasterOrderStatusID() == 1;
        Boolean showIntegrationOrder = order.getOrderDetails().getIsIntegrationOrder() && (order.getOrderDetails().getMasterOrderStatusID() == 1 || (order.getOrderDetails().getMasterOrderStatusID() ==23)
                ||(order.getOrderDetails().getMasterOrderStatusID() ==31)
                ||(order.getOrderDetails().getMasterOrderStatusID() ==32));
        includeView.setVisibility(showPostBillButtons ? View.VISIBLE : View.GONE);
        // A chargeable new order gets the payment instruction text but no make-payment button,
        // because payment is taken during acceptance.
        if (includeView.getVisibility() == View.VISIBLE && order.getOrderDetails().getChargeableOnCreation()) {
            makePaymentView.setVisibility(View.VISIBLE);
            makePaymentBtn.setVisibility(View.GONE);
            paymentSectionText.setText(R.string.payment_new_order_instruction);
        }
        getView().findViewById(R.id.orderAction).setVisibility(showIntegrationOrder ? View.GONE : View.VISIBLE);

        String line_1 = "N/A", city = "N/A", state = "N/A", zip = "N/A";
        // The first address line uses PropertyAddress2, and each part falls back to "N/A". For
        // example, "12 Main St", a null city, "TX" and "75001" give "12 Main St," then a line
        // break, then "N/A, TX 75001".
        line_1 = order.getOrderDetails().getPropertyAddress2() != null && order.getOrderDetails().getPropertyAddress2().length() != 0 ? order.getOrderDetails().getPropertyAddress2() : "N/A";
        city = order.getOrderDetails().getPropertyCity() != null ? order.getOrderDetails().getPropertyCity() : "N/A";
        state = order.getOrderDetails().getPropertyState() != null ? order.getOrderDetails().getPropertyState() : "N/A";
        zip = order.getOrderDetails().getPropertyZip() != null ? order.getOrderDetails().getPropertyZip() : "N/A";
        title.setText(line_1 + "," + "\n" + city + ", " + state + " " + zip);
        img.setSelected(order.getOrderDetails().getFlag());
        // Copies are needed because the four locals are reassigned after declaration and so are
        // not effectively final; the click lambda below can capture only these copies.
        String line_1_copy = line_1;
        String city_copy = city;
        String state_copy = state;
        String zip_copy = zip;
        // The flag listener is attached only when the user's role ID is not 3, the master status
        // is not 1, flagging is permitted, and the order is not an integration order in status 23,
        // 31 or 32.
        if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() != 3 &&
                order.getOrderDetails().getMasterOrderStatusID() != 1 && ((UseCaseActivity) getActivity()).identifierACLModel.acl_flagOrder && 
                        ((order.getOrderDetails().getMasterOrderStatusID() !=23)
                                &&(order.getOrderDetails().getMasterOrderStatusID() !=31)
                                &&(order.getOrderDetails().getMasterOrderStatusID() !=32)
                        || !order.getOrderDetails().getIsIntegrationOrder()))
            img.setOnClickListener(view -> {
                // The flag is toggled locally first. Unflagging then asks for confirmation, and
                // "No" toggles it back. Flagging opens FlagOrderBottomDialog, whose cancel
                // callback reverts the toggle and whose positive callback updates the icon.
                order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                OrderRequest request = new OrderRequest(order.getOrderDetails().getOrderID(), order.getOrderDetails().getFlag());
                if (order.getOrderDetails().getFlag() == false) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure you want to unflag this Order?")
                            .setTitle("Unflag Order (" + order.getOrderDetails().getOrderNumber() + ")")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The request is built from the already-toggled flag, which is
                                    // false here, so it always asks the server to unflag.
                                    updateFlag(new OrderRequest(order.getOrderDetails().getOrderID(), order.getOrderDetails().getFlag()));
                                    view.setSelected(order.getOrderDetails().getFlag());
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    FlagOrderBottomDialog dialog = new FlagOrderBottomDialog();
                    dialog.setValues(getActivity(), order.getOrderDetails().getOrderID(),
                            order.getOrderDetails().getOrderNumber(),
                            order.getOrderDetails().getSubscriberOrderStatusName(),
                            line_1_copy + ", " + city_copy + ", " + state_copy + " " + zip_copy,
                            order.getOrderDetails().getFlag(), this,order.getOrderDetails().getIsIntegrationOrder(), order.getOrderDetails().getMasterOrderStatusID(),
                            order.getOrderDetails().getActiveIntegrationOrder());
                    dialog.show(getChildFragmentManager(), null);
                }
            });
        // The due date is formatted through Util.getTime before display.
        dueDate.setText(Util.getTime(order.getOrderDates().getOrderDueDate()));
        orderNumber.setText(order.getOrderDetails().getOrderNumber());
        status.setText(order.getOrderDetails().getSubscriberOrderStatusName());
        // INVISIBLE keeps the rush label's space in the layout, so the header does not shift
        // between rush and normal orders.
        orderType.setVisibility(order.getOrderDetails().getIsRush()? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Locks the order while a payment is owed by hiding the action menu, file picker and comment
     * entry and disabling message settings and the flag icon. Passing false restores all of them.
     */
    private void showPaymentView(boolean chargeable, String orderDetailsAcceptedWithCondition) {
        if (chargeable) {
            makePaymentView.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.orderAction).setVisibility(View.GONE);
            OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
            OrderMsgsFragment.addComment.setVisibility(View.INVISIBLE);
            OrderMsgsFragment.msgSettings.setClickable(false);
            img.setClickable(false);
            // Only the "acceptedWithCondition" tag hides the make-payment button; every other tag
            // shows the general warning and leaves the button's visibility as it was.
            if (!orderDetailsAcceptedWithCondition.equals("") && orderDetailsAcceptedWithCondition.equals("acceptedWithCondition")) {
                paymentSectionText.setText(R.string.payment_warning_order_accepted_condition);
                makePaymentBtn.setVisibility(View.GONE);
            } else {
                paymentSectionText.setText(R.string.payment_warning_text);
            }
        } else {
            makePaymentView.setVisibility(View.GONE);
            getView().findViewById(R.id.orderAction).setVisibility(View.VISIBLE);
            OrderFilesFragment.pickFile.setVisibility(View.VISIBLE);
            OrderMsgsFragment.addComment.setVisibility(View.VISIBLE);
            OrderMsgsFragment.msgSettings.setClickable(true);
            img.setClickable(true);
        }
    }

    private void freezeOrderOnHold(OrderGetById order) {
        // Master status 20 hides the action menu and file picker and disables the flag icon; other
        // statuses are left untouched here.
        if (order.getOrderDetails().getMasterOrderStatusID() == 20) {
            getView().findViewById(R.id.orderAction).setVisibility(View.GONE);
            OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
            img.setClickable(false);
        }
    }

    /**
     * Receives the server's accepted-with-conditions state. True hides the actions, and false
     * re-enables them, which can undo restrictions set by earlier steps until later gating runs.
     */
    private void removeActionsOnAWC(boolean acceptOrderWithConditionState) {
        if (acceptOrderWithConditionState) {
            getView().findViewById(R.id.orderAction).setVisibility(View.GONE);
            OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
            OrderMsgsFragment.msgSettings.setClickable(false);
            img.setClickable(false);
        } else {
            getView().findViewById(R.id.orderAction).setVisibility(View.VISIBLE);
            OrderFilesFragment.pickFile.setVisibility(View.VISIBLE);
            OrderMsgsFragment.msgSettings.setClickable(true);
            img.setClickable(true);
        }
    }

    /**
     * Shows a toast only for a non-null response with the success code; the fixed text fits its
     * single caller, the unflag confirmation.
     */
    public void updateFlag(OrderRequest request) {
        ServerUtil.updateFlag(request, getActivity(), (respone, err) -> {
            if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged", "success");
            }
        });
    }


    @Override
    public void clickedFlagDialogPositive() {
        // Called after FlagOrderBottomDialog succeeds; the icon takes the flag value already
        // toggled in the click handler.
        img.setSelected(order.getOrderDetails().getFlag());
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Undoes the optimistic toggle made before the flag dialog opened, so the local flag again
        // matches the server.
        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
    }

    public void refreshFragment() {
        // Detach followed by attach tears down and rebuilds this fragment's view; the commit is
        // scheduled rather than run at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();

    }

    public void checkIsClientsAgreementUpdated(boolean isAcceptOrderWithCondition) {
        order.getOrderDetails().getAgreementUpdated().booleanValue();
        order.getOrderDetails().getClientAgreement();
        order.getClient().getCity();
        order.getClient().getStateCode();
        order.getClient().getZip();
        order.getClient().getClientMasterID();
    }


    @Override
    public void cardInfoDialogDismiss(boolean isAcceptOrderWithCondition) {
        // When the temporary state is on and an agreement exists, control goes to
        // checkIsClientsAgreementUpdated. Otherwise the chosen accept flow starts.
        String clientAgreement = order.getOrderDetails().getClientAgreement();
        Boolean tempStateShow = order.getOrderDetails().getTempState();
        if (tempStateShow && clientAgreement != null) {
            checkIsClientsAgreementUpdated(true);
        } else {
            if (isAcceptOrderWithCondition) {
                acceptOrderWithCondition();
            } else {
                acceptOrderFinal();
            }
        }
    }

    @Override
    public void payCardDialogDismiss(boolean success) {
    }

    @Override
    public void orderDeclined() {
        // A decline changes the order status, so the whole order is reloaded and all gating is
        // re-applied.
        getOrderInfo();
    }

    @Override
    public void stepsDialogDismiss(int type, boolean isAcceptWithCondition, boolean isSuccess, OrderRespone response, boolean finalDecline, boolean isAcceptOrder) {
        // The payment-failure dialog closes without any refresh. Every other type refreshes only
        // on success with a response, and otherwise the accept bar is shown again.
        if (type == R.string.card_payment_failed_dialog) {
        } else {
            if (isSuccess && response != null) {
                ServerUtil.getOrder(getActivity(), orderid + "", (order, err2) -> {
                    LoaderDialog.hideLoader(OrderFragment.this);
                    OrderFragment.order = order;
                    if (includeView.getVisibility() == View.VISIBLE) {
                        includeView.animate()
                                .translationY(-includeView.getHeight())
                                .alpha(1.0f)
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        includeView.setVisibility(View.GONE);
                                    }
                                });
                    }
                    // Because the detach and attach commit is scheduled, setUi and the visibility
                    // changes below run on the current view before it is rebuilt.
                    refreshFragment();
                    setUi();
                    getView().findViewById(R.id.orderAction).setVisibility(View.VISIBLE);
                    if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadSupportingDocuments
                            &&  !((UseCaseActivity) getActivity()).identifierACLModel.acl_uploadReport){
                        OrderFilesFragment.pickFile.setVisibility(View.INVISIBLE);
                    } else {
                        OrderFilesFragment.pickFile.setVisibility(View.VISIBLE);
                    }
                    if(!((UseCaseActivity) getActivity()).identifierACLModel.acl_addMessage){
                        OrderMsgsFragment.addComment.setVisibility(View.INVISIBLE);
                    } else {
                        OrderMsgsFragment.addComment.setVisibility(View.VISIBLE);
                    }
                    // Shows the first information message from the payment-steps response as a
                    // success toast.
                    ActivityUtils.showAlertToast(getActivity(), response.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                });
            } else {
                includeView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void clientAgreementDialogDismiss(boolean isAcceptORderWithCondition) {
        // Takes the first child fragment and casts it to OrdeInfoFragment, then asks it to load
        // proposed inspection dates for this order.
        OrdeInfoFragment infoFragment = (OrdeInfoFragment) getChildFragmentManager().getFragments().get(0);
        infoFragment.getProposedInspectDates(orderid);
    }

    /**
     * Requests the inspection tool URL with the order id, the signed-in user's full name, and
     * their email or "N/A" when empty. It then opens informations.URL from the reply in whatever
     * app handles ACTION_VIEW.
     */
    public void getInspectionToolUrl() {
        LoaderDialog.showLoader(OrderFragment.this);
        LoginResponse mResponse = LoginResponse.getLoginUser(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("orderID", orderid + "");
        map.put("borrowerName", mResponse.getUserFirstName() + " " + mResponse.getUserLastName());
        map.put("inspectionRequestEmail", mResponse.getEmail().equals("") ? "N/A" : mResponse.getEmail());
        ServerUtil.getInspectionToolURL(map, getActivity(), (res, err) -> {
            LoaderDialog.hideLoader(OrderFragment.this);
            String url = res.getJSONObject("informations").getString("URL");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // screen_name and screen_class both carry the hosting activity's simple class name, so the
        // analytics event names the activity rather than this fragment.
        params.putString("screen_name", getActivity().getClass().getSimpleName());
        params.putString("screen_class", getActivity().getClass().getSimpleName());
        UseCaseActivity.firebaseAnalytics.logEvent("screen_view", params);
        UseCaseActivity.firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Each dialog reports which action finished. All four reasons re-fetch the order. Setting an
     * inspection date also calls refreshData on a new OrdeInfoFragment, and marking or cancelling
     * an inspection calls updateData, each with the id as a string.
     */
    @Override
    public void onSubmitCloseListener(String listenerReason) {
        if(listenerReason.equals("orderUpdateStatusListener")){
            getOrderInfo();
        }else if(listenerReason.equals("orderSetInspectionDateListener")){
            getOrderInfo();
            OrdeInfoFragment orders = new OrdeInfoFragment();
            orders.refreshData(String.valueOf(orderid));
        }
        else if(listenerReason.equals("onOrderSetInspectedDate")){
            getOrderInfo();
            OrdeInfoFragment orders = new OrdeInfoFragment();
            orders.updateData(String.valueOf(orderid));
        }
        else if(listenerReason.equals("orderCancelInspectionListener")){
            getOrderInfo();
            OrdeInfoFragment orders = new OrdeInfoFragment();
            orders.updateData(String.valueOf(orderid));
        }
    }
}
