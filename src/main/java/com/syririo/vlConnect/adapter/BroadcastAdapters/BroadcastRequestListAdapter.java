/*
 * Shows broadcast request orders in a RecyclerView, with a single placeholder row when the list is
 * null or empty. The list passed to the constructor is kept by reference and changed in place by
 * changeData and nitifyData, both of which then redraw every row. Each bound row shows the
 * property address, fee, closing date, client and the status of the order's first broadcast
 * response. It also offers a delete confirmation that hands the order's ID to the owning fragment,
 * and opens a detail fragment on tap. In some cases changeData also stores the latest response in
 * a static field of BroadcastRequestListFragment.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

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
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestListFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.DeleteInterface;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BroadcastRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlagDialogInterface {
    /**
     * Order whose flag clickedFlagDialogCancel toggles back.
     */
    OrdersList.Order item;
    private List<BroadcastRequestDataModel.BroadcastRequestOrder> broadcastRequestList;
    private BroadcastRequestListFragment fragment;
    private RecyclerView recyclerView;
    /**
     * Fallback text from R.string.na, shown in place of a fee or closing date that cannot be
     * given.
     */
    private String na;
    /**
     * True until the first changeData call, and while true the empty row shows no message;
     * afterwards it reads "No Orders Found", so an empty list before any load is not reported as
     * having no results.
     */
    private boolean find;
    FileAdapter fileAdapter;
    DeleteInterface deleteInterface;

    /**
     * The fragment is the string source, the activity supplier and, through the assignment below,
     * the delete callback, so BroadcastRequestListFragment must implement DeleteInterface for this
     * assignment to compile.
     */
    public BroadcastRequestListAdapter(List<BroadcastRequestDataModel.BroadcastRequestOrder> orderList, BroadcastRequestListFragment fragment, RecyclerView recyclerView) {
        this.broadcastRequestList = orderList;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        na = fragment.getString(R.string.na);
        find = true;
        try {
            deleteInterface = fragment;
        } catch (Exception e) {
            Log.e("Broadcast Adapter", "Must implement the CallbackInterface in the Activity", e);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The empty case gets its own type, matching the single placeholder row that getItemCount
        // reports.
        if (broadcastRequestList == null || broadcastRequestList.size() == 0) {
            return -1;
        }
        return 1;
    }

    /**
     * With no list, getItemCount still reports one row, and since find stays false that row binds
     * as the empty placeholder reading "No Orders Found".
     */
    public BroadcastRequestListAdapter() {


    }

    /**
     * Views of one broadcast_list_item row; the fee is written into the view with id
     * requestedDate_value.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView orderNumber;
        private TextView status;
        private TextView fee;
        private TextView closingDate;
        private TextView dueDateTxt;
        private TextView orderType;
        private ImageView arrow;
        private ImageView img;
        public final View mView;
        private TextView client;

        public ViewHolder(View view) {
            super(view);

            mView = view;
            title = (TextView) view.findViewById(R.id.title);
            orderNumber = (TextView) view.findViewById(R.id.orderNumberValue);
            status = (TextView) view.findViewById(R.id.tv_status);
            fee = (TextView) view.findViewById(R.id.requestedDate_value);
            closingDate = (TextView) view.findViewById(R.id.closingDate_value);
            dueDateTxt = view.findViewById(R.id.dueDate);
            orderType = view.findViewById(R.id.orderType);
            arrow = view.findViewById(R.id.orderAction1);
            img = view.findViewById(R.id.bookMark);
            client = (TextView) view.findViewById(R.id.client);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The choice tests the list itself rather than viewType, which gives the same answer
        // because getItemViewType checks the same condition.
        if (broadcastRequestList == null || broadcastRequestList.size() == 0) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false);
            return new FileAdapter.EmptyItem(emptyView, R.drawable.listt_placeholder);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, for example an order with no broadcast responses, is
        // printed and leaves the row partly filled.
        try {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                final LoginResponse loginResponse = LoginResponse.getLoginUser(fragment.getActivity());
                // set textview
                String addressLine1 = broadcastRequestList.get(position).getPropertyAddress2() != null && broadcastRequestList.get(position).getPropertyAddress2().length() != 0 ? broadcastRequestList.get(position).getPropertyAddress2() : "N/A";
                String city = broadcastRequestList.get(position).getPropertyCity() != null ? broadcastRequestList.get(position).getPropertyCity() : "N/A";
                String state = broadcastRequestList.get(position).getPropertyState() != null ? broadcastRequestList.get(position).getPropertyState() : "N/A";
                String zipCode = broadcastRequestList.get(position).getPropertyZip() != null ? broadcastRequestList.get(position).getPropertyZip() : "N/A";
                // Missing parts become "N/A": the second address line counts as missing when null
                // or empty, the others only when null, so an order with nothing set shows
                // "N/A,\nN/A, N/A N/A".
                viewHolder.title.setText(addressLine1 + ",\n" + city + ", " + state + " " + zipCode);

                //set Visibilty
                boolean isRush = broadcastRequestList.get(position).getIsRush();
                // INVISIBLE rather than GONE keeps the rush tag's space, so rows line up whether
                // or not the order is rush.
                viewHolder.orderType.setVisibility(isRush ? View.VISIBLE : View.INVISIBLE);

                // delete option only for user roles 1 and 2
                viewHolder.img.setVisibility(loginResponse.getUserRoleID().intValue() == 1 || loginResponse.getUserRoleID().intValue() == 2 ? View.VISIBLE : View.GONE);
                viewHolder.orderNumber.setText(broadcastRequestList.get(position).getOrderNumber());
                // Fee and closing date come from the order when it has a due date; otherwise both show the fallback text.
                if (broadcastRequestList.get(position).getOrderDueDate() != null) {
                    Double appraiserFee = broadcastRequestList.get(position).getAppraiserFee();
                    // The due date's toString is reparsed by formattedDate, and a null result
                    // shows na; the fee prints the Double as is, so 350.0 appears as "$350.0".
                    String formatDate = formattedDate(broadcastRequestList.get(position).getOrderDueDate().toString());
                    viewHolder.fee.setText(appraiserFee != null ? "$" + appraiserFee : na);
                    viewHolder.closingDate.setText(formatDate != null ? formatDate : na);
                } else {
                    viewHolder.fee.setText(na);
                    viewHolder.closingDate.setText(na);
                }
                ((ViewHolder) holder).img.setOnClickListener(v -> {
                    // The confirmation cannot be dismissed by tapping outside it. Only Yes calls
                    // onDelete with the order's broadcastRequestOrderID, and this adapter does not
                    // remove the row itself.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setMessage("Are you sure you want to delete this broadcast order? This cannot be undone.")
                            .setTitle("Delete Broadcast Order")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // position is the value captured when the row was bound, so
                                    // this reads whatever order sits at that index when Yes is
                                    // pressed.
                                    deleteInterface.onDelete(broadcastRequestList.get(position).getBroadcastRequestOrderID());
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    // Create the AlertDialog object and show it
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                });

                viewHolder.client.setText(broadcastRequestList.get(position).getClientName());
                // Only the first broadcast response's status is shown.
                viewHolder.status.setText(broadcastRequestList.get(position).getBroadcastResponses().get(0).getBroadcastRequestStatus());
                //set onClick Listener
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    // Opens BroadcastRequestFragment for a one-element list holding this order,
                    // along with its broadcastRequestID, in the fragment_cont_use_case container.
                    @Override
                    public void onClick(View view) {
                        //replace fragment
                        ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), BroadcastRequestFragment.getInstance(fragment.getActivity(), Collections.singletonList(broadcastRequestList.get(position)), broadcastRequestList.get(position).getBroadcastRequestID(), 0, false), R.id.fragment_cont_use_case, true, "order");
                    }
                });
            } else if (holder instanceof FileAdapter.EmptyItem) {
                ((FileAdapter.EmptyItem) holder).setText(find ? null : "No Orders Found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void updateFlag(final OrderRequest order) {
        // A toast appears only when the response code equals Constants.API_RESPONSE_SUCCESS; other
        // outcomes show nothing.
        ServerUtil.updateFlag(order, fragment.getActivity(), (response, e) -> {
            if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(fragment.getActivity(), "Order Successfully" + " Unflagged", "success");

            }

        });
    }

    /**
     * Appends after the current orders, e.g. a further page, and so also changes the list the
     * caller passed to the constructor.
     */
    public void nitifyData(List<BroadcastRequestDataModel.BroadcastRequestOrder> broadcastRequestListN) {
        broadcastRequestList.addAll(broadcastRequestListN);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as one row so the placeholder is drawn.
        return broadcastRequestList != null && broadcastRequestList.size() != 0 ? broadcastRequestList.size() : 1;
    }

    public void changeData(BroadcastRequestDataModel orderResponse) {
        // From here on an empty list shows "No Orders Found".
        find = false;
        List<BroadcastRequestDataModel.BroadcastRequestOrder> dateList = null;
        if (orderResponse != null) {
            dateList = orderResponse.getBroadcastRequestOrders();
            if (broadcastRequestList.size() == 0) {
                broadcastRequestList.addAll(dateList);
                BroadcastRequestListFragment.orderResponse = orderResponse;
            } else {
                boolean removeDate = false;
                int size;
                // Only the leading entries are replaced. With 5 shown and 3 received, removeDate
                // is true: 3 are removed and the 3 new ones inserted at the front, leaving 5 rows
                // whose last 2 are old, and the static response is not updated. With 2 shown and 4
                // received, both are removed and 4 inserted, and the static response is updated.
                if (broadcastRequestList.size() > dateList.size()) {
                    removeDate = true;
                }
                if (removeDate) {
                    size = dateList.size();
                } else {
                    size = broadcastRequestList.size();
                }
                for (int i = 0; i < size; i++) {
                    broadcastRequestList.remove(0);
                }
                broadcastRequestList.addAll(0, dateList);
                if (!removeDate) {
                    BroadcastRequestListFragment.orderResponse = orderResponse;
                }

            }
        }
        notifyDataSetChanged();
    }

    public String formattedDate(String receivedDate) {
        // Expects timestamps of the form year-month-day, a T, then hours:minutes:seconds, and
        // prints the parsed and formatted values to standard output.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date date = null;
        SimpleDateFormat targetFmt = null;
        try {
            date = originalFormat.parse(receivedDate);
            System.out.println("date:" + date);
            // The output is the abbreviated day of week, abbreviated month, day of month and year.
            targetFmt = new SimpleDateFormat("E, MMM d, yyyy");
            System.out.println(targetFmt.format(date));
        } catch (ParseException e) {
            // On a parse failure targetFmt stays null, which makes the method return null.
            e.printStackTrace();
        }
        // unparseable dates give null so the caller can show the fallback text
        return targetFmt == null ? null : "" + targetFmt.format(date);
    }


    @Override
    public void clickedFlagDialogPositive() {
        // Redraws every row after the flag dialog is confirmed.
        notifyDataSetChanged();
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Reverts the flag change by toggling item's flag; no rows are redrawn.
        item.setFlag(!item.getFlag());

    }


}
