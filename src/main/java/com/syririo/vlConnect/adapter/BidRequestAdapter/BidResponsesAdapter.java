/*
 * Lists the responses submitted against a quote request. They are taken from the first order in
 * responsesList, and each response is bound to one row. A row shows status, vendor, turn time and
 * fee, then the rush turn time and rush fee only when that response selected a rush quote, then
 * who responded and when. getItemViewType returns the position itself, so recycled holders are
 * never shared between positions.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidInfoFragment;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BidResponsesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String item;
    private ArrayList<Map.Entry<String, JsonElement>> list;
    private OrderGetById order;
    private JsonElement jsonObject;
    private BidInfoFragment fragment;
    private RecyclerView assignedItems;
    private String noAvailable;
    Activity activity;
    /**
     * Only element 0 is read. Its getBidResponses list drives both the row count and every bound
     * row.
     */
    private List<BidRequestDataModel.BidRequestOrder> responsesList;

    public BidResponsesAdapter(BidInfoFragment fragment,RecyclerView recyclerView,List<BidRequestDataModel.BidRequestOrder> responsesList) {
        this.fragment = fragment;
        this.assignedItems = recyclerView;
        noAvailable = fragment.getString(R.string.na);
        this.responsesList=responsesList;
    }
    @Override
    public int getItemCount() {
        // An empty outer list gives zero rows; otherwise the count is the number of responses on
        // the first order.
        return (responsesList.size()!= 0) ? responsesList.get(0).getBidResponses().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bid_response_item, parent, false);
        holder = new ListHolder(view);
        return holder;
    }
    @Override
    public int getItemViewType(int position) {
            // Using the position as the view type gives each position its own recycled holder.
            // onCreateViewHolder ignores the type and always inflates bid_response_item.
            return position;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding is printed and swallowed, and the row keeps whatever text was
        // set before it.
        try {
                ListHolder listHolder = (ListHolder) holder;
                if (responsesList.get(0) != null) {
                    Double turnTime,fee,rushTurnTime,rushFee;
                    String quoteRespondBy;
                    turnTime = responsesList.get(0).getBidResponses().get(position).getBidDaysToComplete();
                    fee = responsesList.get(0).getBidResponses().get(position).getBidAppraiserFee();
                    rushTurnTime=responsesList.get(0).getBidResponses().get(position).getRushBidDaysToComplete();
                    rushFee=responsesList.get(0).getBidResponses().get(position).getRushBidAppraiserFee();
                    quoteRespondBy=responsesList.get(0).getBidResponses().get(position).getBidRespondedBy();
                    listHolder.tv_status.setText((responsesList.get(0).getBidResponses().get(position).getBidRequestStatus()));
                    listHolder.vendorName.setText(responsesList.get(0).getBidResponses().get(position).getVendorName());
                    // Day counts are truncated by intValue, so 2.9 shows as "2 Days"; a null value
                    // shows "N/A".
                    listHolder.turnTime.setText((turnTime==null)?"N/A":(turnTime.intValue())+" Days");
                    // The fee is shown with two decimals: 150.5 shows as "$150.50" and
                    // 150.0 as "$150.00".
                    listHolder.userFee.setText((fee == null) ? "N/A" : "$" + String.format(Locale.US, "%.2f", fee));

                    // Both branches set visibility, so a rebound row never keeps the rush lines of
                    // an earlier binding. GONE removes their space when no rush quote was chosen.
                    if(responsesList.get(0).getBidResponses().get(position).getIsRushBidSelected()){
                        listHolder.rushTurnTime.setText((rushTurnTime==null)?"N/A":(rushTurnTime.intValue())+" Days");
                        listHolder.rushFee.setText((rushFee == null) ? "N/A" : "$" + String.format(Locale.US, "%.2f", rushFee));
                        listHolder.rushTurnTimeLayout.setVisibility(View.VISIBLE);
                        listHolder.rushfeeLayout.setVisibility(View.VISIBLE);

                    }else{
                        listHolder.rushTurnTimeLayout.setVisibility(View.GONE);
                        listHolder.rushfeeLayout.setVisibility(View.GONE);
                    }

                    listHolder.quoteRespondBy.setText((quoteRespondBy==null)?"N/A":quoteRespondBy+"");
                    // The timestamp is joined with "", so a null value reaches Util.getTime as the
                    // text "null".
                    listHolder.quoteRespondOn.setText(Util.getTime(responsesList.get(0).getBidResponses().get(position).getLastModifiedOn()+""));




                }

        } catch (Exception e){
            e.printStackTrace();
        }
    }



        /**
         * Caches the row's views. The two LinearLayouts wrap the rush lines, so each whole line
         * can be hidden.
         */
        class ListHolder extends RecyclerView.ViewHolder{
            TextView tv_status,vendorName,turnTime,userFee,rushTurnTime,rushFee,quoteRespondBy,quoteRespondOn;
            View line;
            LinearLayout rushTurnTimeLayout,rushfeeLayout;

            public ListHolder(View itemView) {
                super(itemView);
                tv_status=(TextView)itemView.findViewById(R.id.status);
                vendorName=(TextView)itemView.findViewById(R.id.userName);
                userFee=(TextView)itemView.findViewById(R.id.tv_fee);
                turnTime=(TextView)itemView.findViewById(R.id.tv_turnTime);
                rushTurnTime=(TextView)itemView.findViewById(R.id.tv_rushTurnTime);
                rushFee=(TextView)itemView.findViewById(R.id.tv_rushFee);
                quoteRespondBy=(TextView)itemView.findViewById(R.id.tv_quoteRespondBy);
                quoteRespondOn=(TextView)itemView.findViewById(R.id.tv_quoteRespondOn);
                rushTurnTimeLayout=(LinearLayout)itemView.findViewById(R.id.rushTimeLayout);
                rushfeeLayout=(LinearLayout)itemView.findViewById(R.id.rushFeeLayout);

            }
        }

        /**
         * Draws a bottom border in lightGRay on the row. The stroke width comes from the
         * borderLine dimension, read through the fragment's resources.
         */
        class HeadrHolder extends RecyclerView.ViewHolder {
            public HeadrHolder(View itemView) {
                super(itemView);

                itemView.setBackground(new LineDrawable(itemView.getResources().getColor(R.color.lightGRay)).setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
            }
        }


    }
