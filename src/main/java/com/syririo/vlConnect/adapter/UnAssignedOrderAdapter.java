/*
 * Lists orders as cards showing property address, rush marker, flag icon, client, order number,
 * due date and status, with one placeholder row when the list is null or empty. Tapping a card
 * opens the order in OrderFragment. Tapping the flag icon, when role, status and ACL permit,
 * either confirms an unflag in an AlertDialog and posts it through updateFlag, or flips the flag
 * and opens FlagOrderBottomDialog, whose result comes back through the FlagDialogInterface
 * callbacks. The field item carries the clicked order from the icon listener to those callbacks.
 * changeData and nitifyData merge fetched pages into the same list, and found decides the
 * placeholder text.
 */
package com.syririo.vlConnect.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderTypesFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UnAssignedOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlagDialogInterface {

    // The main content list to be display for the order type in the pannel
    private List<OrdersList.Order> orderList;
    // The fragment which is extends from and the nature of the data is belong to it
    private OrderTypesFragment fragment;
    // The recycler for each adapter so it could updated seperately
    private final RecyclerView recyclerView;
    /**
     * Order whose flag icon was last tapped; set by the icon listener and read later by the dialog
     * callbacks, so it must be assigned before either dialog can answer.
     */
    OrdersList.Order item;
    /**
     * True before any result arrives (constructor and clear), which leaves the placeholder blank;
     * changeData sets it false so an empty result reads No Orders Found.
     */
    private boolean found;
    /**
     * Fallback text for a missing due date; onBindViewHolder compares against it by reference.
     */
    private final String na;

    /**
     * Index 0 is the unflagged icon, index 1 the flagged one.
     */
    private int[] images = {R.drawable.bookmarked, R.drawable.bookmarked_onpress};

    public UnAssignedOrderAdapter(List<OrdersList.Order> orderList, OrderTypesFragment fragment, RecyclerView recyclerView) {
        this.orderList = orderList;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        found = true;
        na = fragment.getString(R.string.na);
    }

    @Override
    public int getItemViewType(int position) {
        // -1 selects the placeholder layout in onCreateViewHolder; every order row is type 1.
        return orderList == null || orderList.size() == 0 ? -1 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        if(viewType == -1)
        {
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent,false),R.drawable.listt_placeholder);
        }else{
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_item, parent, false);
            return new ViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            // Each address part falls back to N/A, and the second address line does so when empty
            // too; with every part missing the title reads N/A, a line break, then N/A, N/A N/A.
            String propertyAddress2 = orderList.get(position).getPropertyAddress2() != null && orderList.get(position).getPropertyAddress2().length() != 0 ? orderList.get(position).getPropertyAddress2() : "N/A";
            String city = orderList.get(position).getPropertyCity() != null ? orderList.get(position).getPropertyCity() : "N/A";
            String state = orderList.get(position).getPropertyState() != null ? orderList.get(position).getPropertyState() : "N/A";
            String zip = orderList.get(position).getPropertyZip() != null ? orderList.get(position).getPropertyZip() : "N/A";

            viewHolder.title.setText(propertyAddress2 + ",\n" + city + ", " + state + " " + zip);

            // INVISIBLE rather than GONE keeps the space of the rush label on normal orders.
            viewHolder.orderType.setVisibility(orderList.get(position).getIsRush() ? View.VISIBLE : View.INVISIBLE);

            viewHolder.img.setImageResource(orderList.get(position).getFlag() ? images[1] : images[0]);
            // A recycled row keeps the listener of the order it showed before
            viewHolder.img.setOnClickListener(null);

            // The icon is clickable only when the user's role ID is not 3, the master status ID is
            // not 1 and the activity's ACL grants acl_flagOrder; otherwise it only shows the flag
            // state.
            if(LoginResponse.getLoginUser(fragment.getActivity()).getUserRoleID() != 3 && orderList.get(position).getMasterOrderStatusID() != 1 && ((UseCaseActivity)fragment.getActivity()).identifierACLModel.acl_flagOrder) {
                // Within that, integration orders whose master status ID is 23, 31 or 32 stay
                // read-only, while non-integration orders are clickable in any of these statuses.
                if ((orderList.get(position).getMasterOrderStatusID() != 23 && orderList.get(position).getMasterOrderStatusID() != 31 && orderList.get(position).getMasterOrderStatusID() != 32) || !orderList.get(position).getIsIntegrationOrder()) {
                    viewHolder.img.setOnClickListener(v -> {
                        // The position is looked up at click time, since the row may have moved
                        // since it was bound.
                        final int id = recyclerView.findContainingViewHolder(v).getAdapterPosition();
                        item = orderList.get(id);
                        // A flagged order is unflagged only after Yes in the confirm dialog.
                        if (item.getFlag()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                            builder.setMessage("Are you sure you want to unflag this Order?")
                                    .setTitle("Unflag Order (" + item.getOrderNumber() + ")")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The local flag is flipped before the request, and
                                                    // the row is redrawn from that local value whatever
                                                    // the server answers.
                                                    item.setFlag(!item.getFlag());
                                                    updateFlag(new OrderRequest(item.getOrderID(), item.getFlag()));
                                                    notifyItemChanged(id);
                                                }
                                            })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            // Flipped before the dialog opens, so the dialog receives the new
                            // value; clickedFlagDialogCancel flips it back if the user backs out.
                            item.setFlag(!item.getFlag());
                            FlagOrderBottomDialog confirmOrderDialog = new FlagOrderBottomDialog();
                            // The address text passed here is the one built when this row was
                            // bound.
                            confirmOrderDialog.setValues(fragment.getActivity(), item.getOrderID(), item.getOrderNumber(), item.getSubscriberOrderStatusName(), propertyAddress2 + ", " + city + ", " + state + " " + zip, item.getFlag(), UnAssignedOrderAdapter.this, item.getIsIntegrationOrder(), item.getMasterOrderStatusID(), item.getActiveIntegrationOrder());
                            confirmOrderDialog.show(fragment.getChildFragmentManager(), null);
                        }
                    });
                }
            }

            viewHolder.client.setText(orderList.get(position).getClientName());

            viewHolder.orderNumber.setText(orderList.get(position).getOrderNumber());

            if(orderList.get(position).getOrderDates() != null) {

                viewHolder.dueDate.setVisibility(View.VISIBLE);
                viewHolder.dueDateTxt.setVisibility(View.VISIBLE);

                // The due date's toString text is what formattedDate parses.
                String due_date = orderList.get(position).getOrderDates().getOrderDueDate() != null ? orderList.get(position).getOrderDates().getOrderDueDate().toString() : na;
                DateFormat outputFormat = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'");
                // Reference comparison: true only when na itself was assigned just above, so a
                // missing date skips parsing.
                due_date = due_date == na ? na : formattedDate(due_date);

                // formattedDate returns null for unparseable text, which also shows as na.
                viewHolder.dueDate.setText(due_date == null ? na : due_date);
            }else{

                // INVISIBLE keeps the row height when the order has no dates object.
                viewHolder.dueDate.setVisibility(View.INVISIBLE);
                viewHolder.dueDateTxt.setVisibility(View.INVISIBLE);
            }

            viewHolder.status.setText(orderList.get(position).getSubscriberOrderStatusName());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the flag listener, this uses the position captured at bind time to
                    // pick the order ID.
                    ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), OrderFragment.getInstance(fragment.getActivity(),orderList.get(position).getOrderID(),0,"false",false),R.id.fragment_cont_use_case,true,"order");
                }
            });
        }else if (holder instanceof FileAdapter.EmptyItem)
        {
            FileAdapter.EmptyItem emptyItem = (FileAdapter.EmptyItem) holder;
            emptyItem.setText(found ? null : "No Orders Found");
        }
    }

    /**
     * Sends the new flag value; only a success response is handled. In this file only the unflag
     * path calls it, which matches the fixed toast text.
     */
    public void updateFlag(OrderRequest new_values)
    {
        ServerUtil.updateFlag(new_values, fragment.getActivity(),(respone, e) -> {
            if(respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS)
            {
                ActivityUtils.showAlertToast(fragment.getActivity(), "Order Successfully Unflagged", "success");
            }
        });
    }

    @Override
    public int getItemCount() {
        // One placeholder row when there are no orders.
        return orderList == null || orderList.size() == 0 ? 1 : orderList.size();
    }

    /**
     * Appends a further page to the end of the current list.
     */
    public void nitifyData(List<OrdersList.Order> items) {
        orderList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Puts a freshly fetched first page in front. An empty list takes the page and keeps its
     * response. Otherwise the first min(held, fetched) items are removed and the page inserted at
     * index 0: with 30 held and 20 fetched, 20 go and 20 come, leaving 30 and the stored response
     * unchanged; with 20 held and 30 fetched, all 20 go, 30 remain and the response is replaced.
     */
    public void changeData(OrdersList orders) {
        found = false;
        if (orders != null && orders.getOrders() != null) {
            List<OrdersList.Order> ordersList = orders.getOrders();
            if (orderList.size() == 0) {
                orderList.addAll(ordersList);
                fragment.response = orders;
            }else{
                boolean size = orderList.size() > ordersList.size();
                int range = size ? ordersList.size() : orderList.size();
                for (int i = 0; i < range; i++) {
                    orderList.remove(0);
                }
                orderList.addAll(0, ordersList);
                if (!size) {
                    fragment.response = orders;
                }
            }
        }
        // Runs even for a null result, so an empty list shows the No Orders Found text.
        notifyDataSetChanged();
    }

    public void clear()
    {
        found = true;
        orderList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void clickedFlagDialogPositive() {
        // The bottom dialog has applied the flag, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Undoes the flip made before the bottom dialog opened.
        item.setFlag(!item.getFlag());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView title;
        private TextView orderNumber;
        private TextView status;
        private TextView dueDate;
        private TextView dueDateTxt;
        private TextView orderType;
        private ImageView img;
        private TextView client;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            title = (TextView) view.findViewById(R.id.title);
            orderNumber = (TextView) view.findViewById(R.id.orderNumberValue);
            status = (TextView) view.findViewById(R.id.orderStatusValue);
            dueDate = (TextView) view.findViewById(R.id.dueDateValue);
            dueDateTxt = (TextView) view.findViewById(R.id.dueDate);
            orderType = (TextView) view.findViewById(R.id.orderType);
            img = (ImageView) view.findViewById(R.id.bookMark);
            client = (TextView) view.findViewById(R.id.client_value);
        }
    }

    /**
     * Parses text that starts with a date and time joined by T and formats it as abbreviated
     * weekday, abbreviated month, day and four-digit year; returns null when the start does not
     * match. Text after the seconds, such as fractions, is ignored by parse.
     */
    public String formattedDate(String str_date){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        SimpleDateFormat outputFormat = null;
        String date_send = null;

        // Parsing the String
        Date date = null;
        try {
            date = inputFormat.parse(str_date);
            System.out.println("date:"+date);
            outputFormat = new SimpleDateFormat("E, MMM d, yyyy");
            System.out.println(outputFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable input: the caller shows the N/A text instead
        if (date == null) {
            return null;
        }
        date_send = ""+outputFormat.format(date);
        return  date_send;

    }
}
