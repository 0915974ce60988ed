/*
 * Lists subscribers in a RecyclerView, showing each name with its address and city, and narrows
 * the list by a name prefix. Tapping a row writes its name and state code into static members of
 * AllSubscribersBottomDialog. The filter reads from mOriginalValues and publishes into
 * subscribersModels, which onBindViewHolder and getItemCount read. Because of that split, the full
 * list stays available for an empty query.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.SubscribersModel;
import com.syririo.vlConnect.dialog.AllSubscribersBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class AllSubscribersListAdapter extends RecyclerView.Adapter<AllSubscribersListAdapter.ViewHolder> implements Filterable {
    /**
     * Rows being shown; replaced by each published filter result.
     */
    private List<SubscribersModel.Subscriber> subscribersModels;
    /**
     * Unfiltered list; it starts as the same reference as subscribersModels and filtering does not
     * replace it.
     */
    private List<SubscribersModel.Subscriber> mOriginalValues;
    private Context context;



    public AllSubscribersListAdapter(List<SubscribersModel.Subscriber> subscribersModels) {
        this.subscribersModels = subscribersModels;
        this.mOriginalValues =subscribersModels;
    }

    @NonNull
    @Override
    public AllSubscribersListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent when a holder is created and kept in the field.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_all_subcribers_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AllSubscribersListAdapter.ViewHolder holder, int position) {
        final SubscribersModel.Subscriber subscribersModelItem = subscribersModels.get(position);

        // A null entry binds nothing.
        if (subscribersModelItem != null) {
            holder.tvTitle.setText(subscribersModelItem.getSubscriberName());
            holder.tvAddress.setText(subscribersModelItem.getAddress()+" "+subscribersModelItem.getCity());
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is handed over through static members of
                    // AllSubscribersBottomDialog: the name goes into its companyName2 view and the
                    // state code into stateCode.
                    AllSubscribersBottomDialog.companyName2.setText(subscribersModelItem.getSubscriberName());
                    AllSubscribersBottomDialog.stateCode = subscribersModelItem.getStateCode();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return subscribersModels.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Filter runs performFiltering off the UI thread and publishResults on it, so only
            // publishResults touches the adapter.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                final FilterResults oReturn = new FilterResults();
                final List<SubscribersModel.Subscriber> results = new ArrayList<>();
                // Rebuilds the unfiltered list from the shown rows if none is held.
                if (mOriginalValues == null)
                    mOriginalValues = new ArrayList<>(subscribersModels);
                // A null or empty query returns the unfiltered list itself, which restores all
                // rows.
                if (constraint == null || constraint.length() == 0) {
                    oReturn.count = mOriginalValues.size();
                    oReturn.values = mOriginalValues;
                } else {
                    // The query and each name are lowercased and compared by prefix: the query Al
                    // becomes al, which matches Alder but not Calder.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        if (mOriginalValues.get(i).getSubscriberName().toLowerCase()
                                .startsWith(constraint.toString())) {
                            // Matches become new Subscriber objects carrying the eight fields set
                            // below, so a tapped filtered row passes on its copied name and state
                            // code.
                            SubscribersModel.Subscriber subscriber=new SubscribersModel.Subscriber();
                            subscriber.setSubscriberName(mOriginalValues.get(i).getSubscriberName());
                            subscriber.setAddress(mOriginalValues.get(i).getAddress());
                            subscriber.setCity(mOriginalValues.get(i).getCity());
                            subscriber.setIsActive(mOriginalValues.get(i).getIsActive());
                            subscriber.setIsApproved(mOriginalValues.get(i).getIsApproved());
                            subscriber.setStateCode(mOriginalValues.get(i).getStateCode());
                            subscriber.setSubscriberID(mOriginalValues.get(i).getSubscriberID());
                            subscriber.setZip(mOriginalValues.get(i).getZip());
                            results.add(subscriber);
                        }
                    }
                    oReturn.count = results.size();
                    oReturn.values = results;
                }
                return oReturn;

            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Swaps only the shown list and redraws all rows; mOriginalValues is left as it
                // was.
                subscribersModels = (ArrayList<SubscribersModel.Subscriber>) results.values;
                notifyDataSetChanged();

            }
        };
    }

    /**
     * Holds the title, address and clickable parent layout of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle,tvAction,tvAddress;
        private LinearLayout parentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title);
            tvAddress = itemView.findViewById(R.id.address);
            parentLayout = itemView.findViewById(R.id.parentLayout);
        }
    }



}
