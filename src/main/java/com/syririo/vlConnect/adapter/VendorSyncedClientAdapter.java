/*
 * Lists the clients synced with a vendor, one row for each entry, showing the client name and the
 * creation time split into a date and a time of day. Both date formats are built once in the
 * constructor from string resources and reused for every bind.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.VendorSyncedClientsModel;
import com.syririo.vlConnect.fragment.VendorDetailFragment;

import java.text.SimpleDateFormat;
import java.util.List;

public class VendorSyncedClientAdapter extends RecyclerView.Adapter<VendorSyncedClientAdapter.VendorClientViewHolder> {

    VendorDetailFragment fragment;
    FragmentActivity context;
    RecyclerView recyclerView;
    String notAvailable = "N/A";


    List<VendorSyncedClientsModel.ClientDetailsByVendor> list;
    /**
     * The pattern for this format comes from R.string.dateFormat, and hourFormat's comes from
     * R.string.hourDate; both format the same getCreatedOn value on each bind.
     */
    private SimpleDateFormat monthFormat;
    private SimpleDateFormat hourFormat;

    public VendorSyncedClientAdapter(VendorDetailFragment fragment, FragmentActivity context, List<VendorSyncedClientsModel.ClientDetailsByVendor> list, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;

        // Fragment.getString reads the fragment's resources, so the fragment must be attached to a
        // context when this adapter is built; SimpleDateFormat(String) uses the default locale.
        monthFormat = new SimpleDateFormat(fragment.getString(R.string.dateFormat));
        hourFormat = new SimpleDateFormat(fragment.getString(R.string.hourDate));

    }

    @NonNull
    @Override
    public VendorClientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VendorClientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_syncedclient_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull VendorClientViewHolder holder, int position) {
        if (holder instanceof VendorClientViewHolder) {
            // The name is shown as returned, with no N/A fallback; the created-on value goes to
            // DateFormat.format, which accepts a Date or a Number of milliseconds.
            holder.txtClientName.setText(list.get(position).getClientName());
            holder.txtClientSyncDate.setText(monthFormat.format(list.get(position).getCreatedOn()));
            holder.txtClientSyncTime.setText(hourFormat.format(list.get(position).getCreatedOn()));

        }

    }

    @Override
    public int getItemCount() {
        // Row count equals the current size of the list held from the constructor.
        return list.size();
    }


    /**
     * Caches the name, date and time views of one row.
     */
    public static class VendorClientViewHolder extends RecyclerView.ViewHolder {


        TextView  txtClientSyncDate, txtClientSyncTime, txtClientName;

        public VendorClientViewHolder(@NonNull View itemView) {
            super(itemView);
            txtClientName = itemView.findViewById(R.id.vendorClientName);
            txtClientSyncDate = itemView.findViewById(R.id.vendorClientDate);
            txtClientSyncTime = itemView.findViewById(R.id.vendorClientTime);
        }
    }


}
