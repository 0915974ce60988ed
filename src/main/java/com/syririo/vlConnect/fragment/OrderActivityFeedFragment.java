/*
 * Shows an order's activity feed under a header of address, order number, status, rush marker and
 * due date, with a bookmark icon that flags or unflags the order. getInstance stores the order in
 * the arguments, and onCreateView reads it back and builds the header and the list. onViewCreated
 * then calls getData, whose server callback pushes the feed into the list's adapter.
 * Pull-to-refresh reruns getData, and onDestroyView unsubscribes the pending request. Bookmark
 * clicks flip the order's flag at once, then confirm an unflag with an alert or open a flag bottom
 * dialog whose callbacks keep or undo the flip.
 */
package com.syririo.vlConnect.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.FeedAdapter;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderEvent;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

public class OrderActivityFeedFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, FlagDialogInterface {
    /**
     * The order passed in through getInstance; onClick and the dialog callbacks flip its flag in
     * place.
     */
    private OrderGetById order;
    /**
     * Still null when the adapter is built in onCreateView. getData later stores the fetched
     * events here, but that does not change the list the adapter already holds, because the
     * adapter is fed through setData.
     */
    private List<OrderEvent> actvityFeed;
    ImageView img;
    /**
     * Handle to the latest feed request: onRefresh uses it to tell whether a fetch is still
     * active, and onDestroyView cancels it.
     */
    private Subscription sub;
    SwipeRefreshLayout refereshData;

    /**
     * The order is stored under the key from the string resource R.string.order, the same key
     * onCreateView reads it back with. It must be Serializable to go into the bundle.
     */
    public static Fragment getInstance(FragmentActivity fragmentActivity, OrderGetById ord) {
        OrderActivityFeedFragment orderActivityFeedFragment = new OrderActivityFeedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(fragmentActivity.getString(R.string.order), ord);
        orderActivityFeedFragment.setArguments(bundle);
        return orderActivityFeedFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the view, so the callback in getData can reach the
        // list through getView().
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_feed, container, false);
        // Precondition: the fragment was created with arguments holding the order, as getInstance
        // does; otherwise getArguments() is null and this throws.
        order = (OrderGetById) getArguments().getSerializable(getString(R.string.order));
        ((UseCaseActivity) getActivity()).setToolbarTitle("Activity Feed");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        refereshData = rootView.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        RecyclerView feedList = rootView.findViewById(R.id.feedList);
        TextView title = rootView.findViewById(R.id.title);
        TextView orderNumberValue = rootView.findViewById(R.id.orderNumberValue);
        TextView orderStatusValue = rootView.findViewById(R.id.orderStatusValue);
        TextView dueDateValue = rootView.findViewById(R.id.dueDateValue);
        TextView orderType = rootView.findViewById(R.id.orderType);
        img = rootView.findViewById(R.id.bookMark);
        // Only address2 falls back on being empty, or on being null.
        // City, state and zip fall back to "N/A" only when null.
        title.setText((order.getOrderDetails().getPropertyAddress2() != null && order.getOrderDetails().getPropertyAddress2().length() != 0 ? order.getOrderDetails().getPropertyAddress2() : "N/A") + ",\n" + (order.getOrderDetails().getPropertyCity() != null ? order.getOrderDetails().getPropertyCity() : "N/A") + ", " + (order.getOrderDetails().getPropertyState() != null ? order.getOrderDetails().getPropertyState() : "N/A") + " " + (order.getOrderDetails().getPropertyZip() != null ? order.getOrderDetails().getPropertyZip() : "N/A"));
        img.setSelected(order.getOrderDetails().getFlag());
        img.setOnClickListener(this);

        String dueDate = "";
        if (order.getOrderDates().getOrderDueDate() != null) {
            // Takes the first 11 characters, the date plus the 'T' separator of a value shaped
            // yyyy-MM-ddT..., which parseFormat matches exactly. A shorter string makes substring
            // throw. A parse failure leaves date null, so the text falls back to N/A.
            dueDate = order.getOrderDates().getOrderDueDate().substring(0, 11);
            // Shows weekday, abbreviated month, day and year in the device locale.
            SimpleDateFormat displayFormat = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'");
            Date date = null;
            try {
                date = parseFormat.parse(dueDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dueDateValue.setText(date != null ? displayFormat.format(date) : "N/A");
        } else {
            dueDateValue.setText("N/A");
        }
        orderNumberValue.setText(order.getOrderDetails().getOrderNumber());
        orderStatusValue.setText(order.getOrderDetails().getSubscriberOrderStatusName());
        // INVISIBLE keeps the rush label's space in the layout, so the header does not shift.
        orderType.setVisibility(order.getOrderDetails().getIsRush() ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.orderAction).setVisibility(View.INVISIBLE);
        feedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter also gets this fragment and the RecyclerView; its content arrives later
        // through getData.
        feedList.setAdapter(new FeedAdapter(this, feedList, actvityFeed));

        // When recreated under a known night-mode setting, leave the order screen
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        // The pop runs only when the fragment is recreated, that is, when savedInstanceState is
        // non-null. POP_BACK_STACK_INCLUSIVE also removes the entry named OrderFragment itself. An
        // undefined night mode matches neither case and pops nothing.
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null)
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // falls through

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null)
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
        }

        return rootView;
    }

    void getData() {
        // The order id becomes a string by concatenation. The callback ignores its error argument:
        // it stops the refresh spinner, hands the whole feed object to the adapter and keeps the
        // feed's event list in actvityFeed.
        sub = ServerUtil.getOrderFeedback("" + order.getOrderDetails().getOrderID(), getActivity(), (feed, e) -> {
            refereshData.setRefreshing(false);
            // getView() is null once the view is gone; onDestroyView unsubscribes sub so that this
            // callback does not run after that.
            RecyclerView rv = getView().findViewById(R.id.feedList);
            ((FeedAdapter) rv.getAdapter()).setData(feed);
            actvityFeed = feed.getOrderEvents();
        });
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before the dialog is chosen, so inside the branches getFlag() already
        // holds the requested state: false means the user is unflagging, true means flagging.
        // Choosing No, or cancelling the bottom dialog, flips it back.
        // Role 3 users, and users without acl_flagOrder, get no dialog.
        if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() != 3) {
            if (((UseCaseActivity) getActivity()).identifierACLModel.acl_flagOrder) {
                order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                if (!order.getOrderDetails().getFlag()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure you want to unflag this Order?")
                            .setTitle("Unflag Order (" + order.getOrderDetails().getOrderNumber() + ")")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Built after the flip, so this sends the new flag value,
                                    // which is false on this unflag path.
                                    OrderRequest orderRequest = new OrderRequest(order.getOrderDetails().getOrderID(), order.getOrderDetails().getFlag());
                                    updateFlag(orderRequest);
                                    // The icon changes as soon as Yes is chosen, without waiting
                                    // for the server's reply.
                                    view.setSelected(order.getOrderDetails().getFlag());
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Restores the flag flipped before the alert. The icon never
                                    // changed, so it needs no update.
                                    order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                                    dialog.cancel();
                                }
                            });
                    builder.create().show();
                } else {
                    String propertyAddress = order.getOrderDetails().getPropertyAddress2() != null && order.getOrderDetails().getPropertyAddress2().length() != 0 ? order.getOrderDetails().getPropertyAddress2() : "N/A";
                    String propertyCity = order.getOrderDetails().getPropertyCity() != null ? order.getOrderDetails().getPropertyCity() : "N/A";
                    String state = order.getOrderDetails().getPropertyState() != null ? order.getOrderDetails().getPropertyState() : "N/A";
                    String zipcode = order.getOrderDetails().getPropertyZip() != null ? order.getOrderDetails().getPropertyZip() : "N/A";
                    FlagOrderBottomDialog bottomDialog = new FlagOrderBottomDialog();
                    // The address falls back to N/A the same way as the header title. This
                    // fragment is passed as the FlagDialogInterface, so the dialog reports back
                    // through clickedFlagDialogPositive or clickedFlagDialogCancel.
                    bottomDialog.setValues(getActivity(), order.getOrderDetails().getOrderID(), order.getOrderDetails().getOrderNumber(), order.getOrderDetails().getSubscriberOrderStatusName(), propertyAddress + ", " + propertyCity + ", " + state + " " + zipcode, order.getOrderDetails().getFlag(), this, order.getOrderDetails().getIsIntegrationOrder(), order.getOrderDetails().getMasterOrderStatusID(), order.getOrderDetails().getActiveIntegrationOrder());
                    bottomDialog.show(getChildFragmentManager(), null);
                }
            }
        }
    }


    @Override
    public void onRefresh() {
        // The spinner stays on, and a new fetch starts, only when sub reports itself unsubscribed.
        // While a request is still active, the spinner is cleared and that request is left to
        // finish, so refreshing never starts a second fetch alongside it.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed())
            getData();
    }

    @Override
    public void onDestroyView() {
        // sub is null if getData never ran. Unsubscribing keeps the callback from touching the
        // view that is being torn down.
        if (sub != null)
            sub.unsubscribe();
        super.onDestroyView();
    }

    public void updateFlag(OrderRequest orderRequest) {
        // Only a success code shows a toast; a null response or any other code is silent, and the
        // local flag keeps the value already set. The toast says unflagged, which matches the only
        // caller here, the Yes button of the unflag alert.
        ServerUtil.updateFlag(orderRequest, getActivity(), (respone, e) -> {
            if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged", "success");
            }
        });
    }

    @Override
    public void clickedFlagDialogPositive() {
        // The flag was already flipped in onClick, so this only makes the icon show it.
        img.setSelected(order.getOrderDetails().getFlag());
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Undoes the flip made in onClick before the bottom dialog opened. The icon was never
        // changed, so it needs no update.
        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
    }
}
