/*
 * Shows the contacts of one order in a swipe-to-refresh list loaded through
 * ServerUtil.getContactData. onCreateView reads the order id, status id and flag from the fragment
 * arguments and wires the list to a ContactAdapter, then onViewCreated starts the first load. Each
 * load's callback stores the contacts in data, hands them to the adapter and recomputes which of
 * the contacts card and the placeholder is visible. The latest subscription is shared by
 * onRefresh, which decides whether to start another load, and onDestroyView, which unsubscribes
 * it.
 */
package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ContactAdapter;
import com.syririo.vlConnect.data.model.response.OrderContact;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

import rx.Subscription;

public class OrderContactsFragment extends Fragment implements Referesher, SwipeRefreshLayout.OnRefreshListener {

    Boolean isOrderAcceptedWithConditionsState;

    SwipeRefreshLayout refereshData;
    private List<OrderContact> data;
    private String id;
    private TextView noContact;
    private CardView card;
    private View placeHolder;
    private Subscription subscription;
    int masterOrderStatusId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the card, placeholder and refresh-layout fields the callback
        // uses are already set.
        refereshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_order_contacts, container, false);
        RecyclerView recyclerView = layout.findViewById(R.id.contactList);
        // Requires arguments to be set; getArguments() returning null would throw here.
        id = getArguments().getString(getString(R.string.orderId));
        masterOrderStatusId = getArguments().getInt("masterOrderStatusId");
        isOrderAcceptedWithConditionsState = getArguments().getBoolean("isOrderAcceptedWithConditionsState");
        refereshData = layout.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        noContact = layout.findViewById(R.id.noContact);
        ContactAdapter adapter = new ContactAdapter(this, recyclerView, data);
        card = layout.findViewById(R.id.order_details_card);
        // The card is hidden when no contacts are loaded, when the status id is 1, 23, 26, 31 or
        // 32, or when the flag is true. For example, status 23 with loaded contacts still gives
        // GONE here and VISIBLE for the placeholder.
        card.setVisibility(data == null || masterOrderStatusId == 1 || masterOrderStatusId == 23 || masterOrderStatusId == 26
                || masterOrderStatusId == 31 || masterOrderStatusId == 32 || isOrderAcceptedWithConditionsState ? View.GONE : View.VISIBLE);
        // The placeholder is shown exactly when the contacts card is hidden
        placeHolder = layout.findViewById(R.id.placeholder);
        placeHolder.setVisibility(data == null || masterOrderStatusId == 1 || masterOrderStatusId == 23 || masterOrderStatusId == 26
                || masterOrderStatusId == 31 || masterOrderStatusId == 32 || isOrderAcceptedWithConditionsState ? View.VISIBLE : View.GONE);
        // Stays as the loading text until the first callback replaces it.
        noContact.setText(R.string.laoding);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        return layout;
    }

    /**
     * Refresh data from service
     */
    @Override
    public void refereshData() {
        subscription = ServerUtil.getContactData(id, getActivity(), (contacts, e) -> {
            // The response can arrive after the view is destroyed; without this return, the
            // findViewById below would be called on a null view.
            if (getView() == null)
                return;
            ContactAdapter adapter = (ContactAdapter) ((RecyclerView) getView().findViewById(R.id.contactList)).getAdapter();
            refereshData.setRefreshing(false);
            // A null response leaves data unchanged, so the previously shown contacts stay in the
            // adapter.
            if (contacts != null)
                data = contacts.getOrderContacts();
            adapter.setData(data);
            card.setVisibility(data == null || masterOrderStatusId == 1 || masterOrderStatusId == 23 || masterOrderStatusId == 26
                    || masterOrderStatusId == 31 || masterOrderStatusId == 32 || isOrderAcceptedWithConditionsState ? View.GONE : View.VISIBLE);
            placeHolder.setVisibility(data == null || masterOrderStatusId == 1 || masterOrderStatusId == 23 || masterOrderStatusId == 26
                    || masterOrderStatusId == 31 || masterOrderStatusId == 32 || isOrderAcceptedWithConditionsState ? View.VISIBLE : View.GONE);
            noContact.setText("No Contacts Found");
        });
    }

    @Override
    public void onRefresh() {
        // If the previous load is still subscribed, the spinner is turned off and no second
        // request is started; otherwise the spinner stays on until the new callback clears it.
        refereshData.setRefreshing(subscription.isUnsubscribed());
        if (subscription.isUnsubscribed())
            refereshData();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing keeps the callback from running against views this fragment no longer
        // owns.
        if (subscription != null)
            subscription.unsubscribe();
        super.onDestroyView();
    }
}
