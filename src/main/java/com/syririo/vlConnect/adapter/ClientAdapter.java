/*
 * Shows clients in a RecyclerView, one card per client with name, a one-line address, a colored
 * status badge, the client type and a phone number. When the list is null or empty, a single
 * placeholder row is shown instead. The fragment supplies resources, the host activity's ACL flag
 * and the fragment manager used to open a client's detail screen on tap. setList swaps in a
 * fetched response and clears the found flag, so the placeholder then shows "No Client Found"
 * instead of no text.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.Client;
import com.syririo.vlConnect.data.model.response.ClientListResponse;
import com.syririo.vlConnect.fragment.ClientDetailFragment;
import com.syririo.vlConnect.util.ActivityUtils;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;
    private List<Client> clientList;
    private final RecyclerView recyclerView;
    /**
     * Starts true so the placeholder shows no message before any load; setList sets it to false.
     */
    private boolean found;

    public ClientAdapter(List<Client> clientList, Fragment fragment, RecyclerView recyclerView) {
        this.clientList = clientList;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        found = true;
    }

    @Override
    public int getItemViewType(int position) {
        // Type -1 marks the placeholder row. onCreateViewHolder and getItemCount repeat the same
        // empty check, so all three must stay in agreement.
        if (clientList == null || clientList.size() == 0) {
            return -1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (clientList == null || clientList.size() == 0) {
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_file_empty, parent, false), R.drawable.listt_placeholder);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // While found is true the placeholder gets null text; after setList it shows the "No
        // Client Found" message.
        if (holder instanceof FileAdapter.EmptyItem) {
            ((FileAdapter.EmptyItem) holder).setText(found == true ? null : "No Client Found");
        }
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // length() is called on each string getter, so an empty value is shown as "N/A".
            holder1.title.setText(clientList.get(position).getClientName().length() != 0 ? clientList.get(position).getClientName() : "N/A");

            String address = clientList.get(position).getClientAddress().length() != 0 ? clientList.get(position).getClientAddress() : "N/A";
            String city = clientList.get(position).getClientCity().length() != 0 ? clientList.get(position).getClientCity() : "N/A";
            String state = clientList.get(position).getClientStateCode().length() != 0 ? clientList.get(position).getClientStateCode() : "N/A";
            String zip = clientList.get(position).getClientZip().length() != 0 ? clientList.get(position).getClientZip() : "N/A";
            // For example, address "12 Main St", city "Springfield", state "IL" and zip "" give
            // "12 Main St\nSpringfield, IL N/A.".
            holder1.subTitle.setText(address + "\n" + city + ", " + state + " " + zip + ".");

            int statusCode = clientList.get(position).getClientStatusID();
            // Status 1 gives a blue "NEW" badge, 2 a green "ACTIVE" badge and 3 a red "INACTIVE"
            // badge; any other code falls through to the red background with "N/A".
            holder1.status.setBackground(fragment.getResources().getDrawable(statusCode == 1 ? R.drawable.blue_box : (statusCode == 2 ? R.drawable.green_box : R.drawable.red_box)));
            holder1.status.setText(statusCode == 1 ? "NEW" : (statusCode == 2 ? "ACTIVE" : (statusCode == 3 ? "INACTIVE" : "N/A")));

            // A null type shows "N/A"; otherwise the type object's toString() is displayed.
            holder1.companyType.setText(clientList.get(position).getClientType() != null ? clientList.get(position).getClientType().toString() : "N/A");

            holder1.phone.setText(clientList.get(position).getClientPhone1().length() != 0 ? clientList.get(position).getClientPhone1() : "N/A");

            // The host activity must be a UseCaseActivity for this cast to work. Rows become
            // tappable only when its acl_clientProfileView flag is set.
            if (((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_clientProfileView)
                ((ViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Replaces the contents of fragment_cont_use_case with a detail fragment
                        // built for the tapped client.
                        ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(),
                                ClientDetailFragment.getInstance(fragment.getActivity(), clientList.get(position)),
                                R.id.fragment_cont_use_case, true, null);
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for a null or empty list, so the placeholder has a slot.
        if (clientList == null || clientList.size() == 0) return 1;
        return clientList.size();
    }

    /**
     * A non-null client list replaces the current one and redraws every row; an empty list leads
     * to the placeholder. Otherwise only row 0 is rebound, so that the placeholder picks up the
     * message now that found is false.
     */
    public void setList(ClientListResponse orderListResponse) {
        found = false;
        if (orderListResponse != null && orderListResponse.getClients() != null) {
            clientList = orderListResponse.getClients();
            notifyDataSetChanged();
        } else {
            notifyItemChanged(0);
        }
    }

    /**
     * Looks up the client_item views once per row; mView is the row root that receives the tap
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView subTitle;
        private TextView status;
        private TextView phone;
        private TextView companyType;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            this.title = (TextView) view.findViewById(R.id.title);
            this.subTitle = (TextView) view.findViewById(R.id.notificationSubtitle);
            this.status = (TextView) view.findViewById(R.id.status);
            this.companyType = (TextView) view.findViewById(R.id.company_type_value);
            this.phone = (TextView) view.findViewById(R.id.phone_value);
        }
    }
}
