/*
 * Feeds a RecyclerView with quote request orders, showing one row per order or a single
 * placeholder row when the list is null or empty. getItemViewType, onCreateViewHolder and
 * getItemCount each repeat the same emptiness test, so a count of one always pairs with the
 * placeholder holder. Each row shows the property address, a rush marker, the order number, the
 * requested and closing dates and the client. The bookmark icon offers deletion through the
 * fragment's DeleteInterface, and tapping a row swaps in a BidRequestFragment for that order.
 * changeData and nitifyData change the shared list and then rebind every row.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.FileAdapter;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestListFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.DeleteInterface;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BidRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlagDialogInterface {
    FileAdapter fileAdapter;
    int bidsCount = 0;
    private List<BidRequestDataModel.BidRequestOrder> bidRequestList;
    private RecyclerView recyclerView;
    private BidRequestListFragment fragment;
    /**
     * True until changeData first runs; while it is true the placeholder row is given no text, and
     * afterwards it reads "No Orders Found".
     */
    private boolean find;
    /**
     * Fallback text from R.string.na, shown when a date cannot be formatted.
     */
    private String na;
    DeleteInterface deleteInterface;
    private List<BidRequestDataModel.BidRequestOrder> bidResponsedList;

    /**
     * Order whose flag clickedFlagDialogCancel flips back.
     */
    OrdersList.Order item;
    public BidRequestListAdapter(){

    }

    /**
     * Keeps the caller's list object itself, so clear, addAll and remove here act on that same
     * list. The fragment must already be attached, because getString is called on it here.
     */
    public BidRequestListAdapter(List<BidRequestDataModel.BidRequestOrder> bidRequestList, BidRequestListFragment fragment, RecyclerView recyclerView) {
        this.bidRequestList = bidRequestList;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        na=fragment.getString(R.string.na);
        find = true;

        try {
            // The fragment also serves as the delete callback that the Yes button of the delete
            // dialog calls.
            this.deleteInterface = fragment;
        } catch (Exception e) {
            Log.e("Bid Adapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // -1 marks the placeholder case and 1 a real row. onCreateViewHolder tests the list again
        // instead of reading this value.
        if (bidRequestList == null || bidRequestList.size() == 0)
            return -1;
        else
            return 1;
    }

    public void clear(){
        bidRequestList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (bidRequestList == null || bidRequestList.size() == 0)
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false), R.drawable.listt_placeholder);
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bid_list_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, so a row can be left partly
        // filled.
        try {
            if (holder instanceof ViewHolder) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                LoginResponse tempResponse = LoginResponse.getLoginUser(fragment.getActivity());


                String address2, city, st, zip;
                address2 = bidRequestList.get(position).getPropertyAddress2() == null || bidRequestList.get(position).getPropertyAddress2().length() == 0 ? "N/A" : bidRequestList.get(position).getPropertyAddress2();
                city = bidRequestList.get(position).getPropertyCity() != null ? bidRequestList.get(position).getPropertyCity() : "N/A";
                st = bidRequestList.get(position).getPropertyState() != null ? bidRequestList.get(position).getPropertyState() : "N/A";
                zip = bidRequestList.get(position).getPropertyZip() != null ? bidRequestList.get(position).getPropertyZip() : "N/A";
                viewHolder.title.setText(address2 + ",\n" + city + ", " + st + " " + zip);
                viewHolder.orderType.setVisibility(bidRequestList.get(position).getIsRush() ? View.VISIBLE : View.INVISIBLE);
                // The delete icon appears only for users whose role id is 1 or 2. For other roles
                // it is set to GONE, so it takes no space in the row.
                viewHolder.img.setVisibility(tempResponse.getUserRoleID() == 1 || tempResponse.getUserRoleID() == 2 ? View.VISIBLE : View.GONE);
                viewHolder.orderNumber.setText(bidRequestList.get(position).getOrderNumber());

                // The requested and closing dates are filled only when the order has a closing
                // date.
                if (bidRequestList.get(position).getClosingDate() != null) {
                    viewHolder.requestedDate.setVisibility(View.VISIBLE);
                    viewHolder.dueDateTxt.setVisibility(View.VISIBLE);
                    if (bidRequestList.get(position).getClosingDate() != null) {
                        String requestedOn = bidRequestList.get(position).getBidRequestedOn();
                        // The closing date is turned into text with toString before parsing, so it
                        // formats only if that text matches the pattern in formattedDate. A null
                        // result for either date shows the na text.
                        String closingDate = bidRequestList.get(position).getClosingDate().toString();
                        String requestedDateString = formattedDate(requestedOn);
                        String closingDateString = formattedDate(closingDate);
                        viewHolder.requestedDate.setText(requestedDateString != null ? requestedDateString + "" : na);
                        viewHolder.closingDate.setText(closingDateString != null ? closingDateString + "" : na);

                    } else {
                        viewHolder.requestedDate.setText(na);
                    }
                } else {
                    // INVISIBLE, not GONE, keeps the space of the hidden date views so the row
                    // layout does not shift.
                    viewHolder.requestedDate.setVisibility(View.INVISIBLE);
                    viewHolder.dueDateTxt.setVisibility(View.INVISIBLE);
                }

                // Deletion is refused once any response on the order has isBidResponded set. The
                // loop stops at the first such response.
                viewHolder.img.setOnClickListener( view -> {

                    Boolean check=false;
                    for(BidRequestDataModel.BidRequestOrder.BidResponse bidResponse:bidRequestList.get(position).getBidResponses()){
                        if(bidResponse.getIsBidResponded()){
                            check=true;
                            break;
                        }
                    }


                    if(!check) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                        builder.setMessage("Are you sure you want to delete this quote request? This cannot be undone.")
                                .setTitle("Delete Quote Order")
                                .setCancelable(false)
                                .setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Only the order id is handed to the fragment; this
                                                // adapter does not remove the row from
                                                // bidRequestList itself.
                                                deleteInterface.onDelete(bidRequestList.get(position).getBidRequestOrderID());

                                            }
                                        })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                        builder.setMessage("This Quote Request cannot be deleted because a response against this quote has been submitted.")
                                .setTitle("Delete Quote Order")
                                .setCancelable(false)

                                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }

                });

                viewHolder.client.setText(bidRequestList.get(position).getClientName());
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the detail screen for this one order, wrapped in a one-element
                        // list, with its request id, 0 and false passed to getInstance. It is
                        // placed into fragment_cont_use_case with the tag "order".
                        ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), BidRequestFragment.getInstance(fragment.getActivity(), Collections.singletonList(bidRequestList.get(position)), bidRequestList.get(position).getBidRequestID(), 0, false), R.id.fragment_cont_use_case, true, "order");
                    }
                });

            } else if (holder instanceof FileAdapter.EmptyItem) {
                ((FileAdapter.EmptyItem) holder).setText(find ? null : "No Orders Found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the flag change to the server. A success toast appears only when the response code
     * equals Constants.API_RESPONSE_SUCCESS; nothing is shown otherwise, and the list is not
     * rebound here.
     */
    public void updateFlag(OrderRequest orderRequest) {

        ServerUtil.updateFlag(orderRequest, fragment.getActivity(), (response, error) -> {
            if (response.getCode() == Constants.API_RESPONSE_SUCCESS){
                ActivityUtils.showAlertToast(fragment.getActivity(), "Order Successfully Unflagged", "success");
            }

        });
    }

    /**
     * Appends a further batch after the existing orders, then rebinds every row.
     */
    public void nitifyData(List<BidRequestDataModel.BidRequestOrder> nitifyData) {

        bidRequestList.addAll(nitifyData);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // A count of one for a null or empty list is the placeholder row.
        return (bidRequestList == null || bidRequestList.size() == 0) ? 1 : bidRequestList.size();


    }

    /**
     * Replaces the front of the list with a fresh batch: the first min(current, new) entries are
     * removed and the new orders are inserted at index 0, so older entries beyond that count stay
     * after them. With 5 shown and 3 new, 3 are removed and 3 inserted, leaving 5 rows; with 2
     * shown and 4 new, 2 are removed, leaving 4 rows.
     */
    public void changeData(BidRequestDataModel orderResponse) {

        // find is cleared even for a null response, so an empty list then shows "No Orders Found".
        find = false;
        List<BidRequestDataModel.BidRequestOrder> orders = null;
        if (orderResponse != null) {
            orders = orderResponse.getBidRequestOrders();
            if (bidRequestList == null)
                bidRequestList = new ArrayList<>();
            if (bidRequestList.size() == 0) {
                // getBidRequestOrders must return a list here, since addAll and size are called on
                // it.
                bidRequestList.addAll(orders);
                BidRequestListFragment.orderResponse = orderResponse;
            } else {
                boolean checkSize = false;
                if (bidRequestList.size() > orders.size())
                    checkSize = true;
                // The fragment's static orderResponse is replaced only when the list was empty or
                // held no more orders than the new batch.
                int size = checkSize ? orders.size() : bidRequestList.size();
                for (int i = 0; i < size; i++)
                    bidRequestList.remove(0);
                bidRequestList.addAll(0, orders);
                if (!checkSize)
                    BidRequestListFragment.orderResponse = orderResponse;

            }

        }

        notifyDataSetChanged();

    }

    /**
     * Looks up each row's views once so onBindViewHolder can reuse them. status and arrow are
     * looked up but are not set by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView status;
        private TextView orderNumber;
        private TextView closingDate;
        private TextView requestedDate;
        private TextView orderType;
        private TextView dueDateTxt;
        private TextView title;
        private TextView client;
        private ImageView img,arrow;



        public ViewHolder(View view) {
            super(view);
            mView = view;
            title = (TextView) view.findViewById(R.id.title);
            orderNumber = (TextView) view.findViewById(R.id.orderNumberValue);
            status = (TextView) view.findViewById(R.id.tv_status);
            requestedDate = (TextView) view.findViewById(R.id.requestedDate_value);
            closingDate = (TextView) view.findViewById(R.id.closingDate_value);
            dueDateTxt = (TextView) view.findViewById(R.id.dueDate);
            orderType = (TextView) view.findViewById(R.id.orderType);
            arrow = (ImageView) view.findViewById(R.id.orderAction1);
            img = (ImageView) view.findViewById(R.id.bookMark);
            client=(TextView) view.findViewById(R.id.client);
        }

    }

    // Returns null when the date cannot be parsed
    public String formattedDate(String str_date) {

        String dateString = str_date;
        // Parses text in the pattern yyyy-MM-dd'T'hh:mm:ss using the default locale, then writes
        // it out as weekday, month, day and year. Parsing reads from the start of the text, so any
        // text after the seconds is ignored.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date date = null;
        SimpleDateFormat dt1=null;
        try {
            date = dt.parse(dateString);
            System.out.println("date:" + date);
            dt1 = new SimpleDateFormat("E, MMM d, yyyy");
            System.out.println(dt1.format(date));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // dt1 is set only after a successful parse, so it also marks success. A ParseException
        // leaves it null, and the method returns null.
        return dt1 != null ? dt1.format(date) + "" : null;
    }


    @Override
    public void clickedFlagDialogPositive() {
        // Confirming the flag dialog rebinds every row so the new flag state shows.
        notifyDataSetChanged();

    }

    @Override
    public void clickedFlagDialogCancel() {
        // Cancelling sets item's flag back to the opposite of its current value.
        this.item.setFlag(!this.item.getFlag());
    }



}
