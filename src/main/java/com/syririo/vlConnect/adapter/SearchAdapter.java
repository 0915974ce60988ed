/*
 * Lists order search results, or a single placeholder row when the list is null or empty. The
 * placeholder text depends on found: it reads one message before any result has been set and
 * another after setList. Each order row shows the address, order number, due date, status and a
 * flag icon, and tapping the row opens the order and records it as recently opened. Tapping the
 * icon unflags the order through a confirm dialog and a server call, or flags it through
 * FlagOrderBottomDialog. That dialog reports back through the FlagDialogInterface methods. The
 * fields item and itemPosition carry the tapped order from the click to those later callbacks.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderItem;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.RecentOpenedOrders;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, FlagDialogInterface {

    /**
     * Creating all GolbalVariables
     */
    private final RecyclerView recyclerView;
    /**
     * Shown in place of a due date that is missing or cannot be parsed.
     */
    private final String na;
    private Fragment fragment;
    private List<OrderItem> list;
    /**
     * True until a search result is set, and true again after empty(); it chooses the placeholder
     * message.
     */
    private boolean found;
    /**
     * The order whose flag icon was tapped last; the dialog callbacks and clickedFlagDialogCancel
     * act on it.
     */
    OrdersList.Order item;
    private List<OrdersList.Order> orderList;
    private int itemPosition;

    public SearchAdapter(List<OrdersList.Order> orderList, Fragment fragment, RecyclerView recyclerView) {

        /*
         * orderList stores the values
         */
        this.orderList = orderList;

        /*
         * @param fragment is store fragment values
         */
        this.fragment = fragment;

        /*
         * @param recyclerView is store recyclerview for display the list items
         */
        this.recyclerView = recyclerView;

        /*
         * @param found is used to indicate the status of the list
         */
        this.found = true;

        // Reading the string here requires the fragment to be attached to a context when the
        // adapter is built.
        na = fragment.getString(R.string.na);

    }

    @Override
    public int getItemViewType(int position) {
        // Uses 0 for order rows and -1 for the placeholder. The distinct types keep RecyclerView
        // from reusing a placeholder holder as an order row after the list fills. The condition
        // must stay the same as in onCreateViewHolder and getItemCount.
        return (orderList != null && !(orderList.size() == 0)) ? 0 : -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        //Getting the layout View
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Condition check for the list empty
        if (orderList != null && !(orderList.size() == 0)) {

            //Initiate the view for item
            View v = inflater.inflate(R.layout.search_item, parent, false);
            //Server viewHolder to store view
            viewHolder = new ViewHolder(v);

        } else {

            // The placeholder row reuses FileAdapter's empty-item holder with a search image.
            View v = inflater.inflate(R.layout.order_file_empty, parent, false);
            viewHolder = new FileAdapter.EmptyItem(v, R.drawable.search_placeholde);


        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder
            (@NonNull RecyclerView.ViewHolder holder,final int position) {

        // The holder type tells an order row from the placeholder.
        if (holder instanceof SearchAdapter.ViewHolder) {

            SearchAdapter.ViewHolder viewHolder = (ViewHolder) holder;

            /*address line 2*/
            String address2;
            // address2 falls back to "N/A" when it is null or empty, but city, state and zip fall
            // back only when null. For example, a null address2, city "Austin", state "TX" and a
            // null zip are shown as "N/A,", a line break, then "Austin, TX N/A".
            if (orderList.get(position).getPropertyAddress2() != null && orderList.get(position).getPropertyAddress2().length() != 0) {
                address2 = orderList.get(position).getPropertyAddress2();
            } else {
                address2 = "N/A";
            }

            /*city*/
            String city;
            if (orderList.get(position).getPropertyCity() != null) {
                city = orderList.get(position).getPropertyCity();
            } else {
                city = "N/A";
            }

            /*state*/
            String state;
            if (orderList.get(position).getPropertyState() != null) {
                state = orderList.get(position).getPropertyState();
            } else {
                state = "N/A";
            }

            /*zip*/
            String zip;
            if (orderList.get(position).getPropertyZip() != null) {
                zip = orderList.get(position).getPropertyZip();
            } else {
                zip = "N/A";
            }

            /*
             * Displaying the address
             */
            viewHolder.title.setText(address2 + ",\n" +
                    city + ", " + state + " " + zip);
            // The icon's selected state mirrors the order's flag.
            viewHolder.img.setSelected( orderList.get(position).getFlag());
            // A recycled row keeps the listener of the order it showed before
            viewHolder.img.setOnClickListener(null);


            // The flag click is wired only when the user's role ID is not 3, the master status is
            // not 1 and the ACL allows flagging. The cast requires the hosting activity to be a
            // UseCaseActivity.
            if (LoginResponse.getLoginUser(fragment.getActivity()).getUserRoleID() != 3 && orderList.get(position).getMasterOrderStatusID() != 1) {
                if (((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_flagOrder) {


                    // The icon gets no listener only when the order is an integration order and
                    // its status is 23, 31 or 32. For example, status 31 on an integration order
                    // leaves the icon inert, while status 31 on a non-integration order wires it.
                    if (!(orderList.get(position).getMasterOrderStatusID() == 23  || orderList.get(position).getMasterOrderStatusID() == 31 || orderList.get(position).getMasterOrderStatusID() == 32) || !orderList.get(position).getIsIntegrationOrder()) {


                        viewHolder.img.setOnClickListener(view -> {


                            // Stored in fields because the dialog buttons run later; a tap on
                            // another row overwrites them.
                            item = orderList.get(position);
                            itemPosition = position;
                            if (item.getFlag()) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                                builder.setMessage("Are you sure you want to unflag this Order?")
                                        .setTitle("Unflag Order (" + item.getOrderNumber() + ")")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The flag is flipped locally before the server
                                                // call, and notifyItemChanged redraws only this
                                                // row's icon.
                                                item.setFlag(!item.getFlag());
                                                updateFlag(new OrderRequest(item.getOrderID(), item.getFlag()));

                                                SearchAdapter.this.notifyItemChanged(itemPosition);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Choosing No dismisses the dialog and leaves the
                                                // flag unchanged.
                                                dialog.cancel();
                                            }
                                        });
                                AlertDialog alert = builder.create();
                                alert.show();


                            } else {
                                // The flag is set before the dialog opens, so the dialog receives
                                // the new value. clickedFlagDialogCancel flips it back, and
                                // clickedFlagDialogPositive redraws the rows.
                                item.setFlag(!item.getFlag());
                                FlagOrderBottomDialog flagOrderBottomDialog = new FlagOrderBottomDialog();
                                // Inside the lambda, this is the adapter, so the dialog reports to
                                // this adapter's FlagDialogInterface methods. The address is
                                // passed on a single line, unlike the two-line row title.
                                flagOrderBottomDialog.setValues(fragment.getActivity(),item.getOrderID(), item.getOrderNumber(), item.getSubscriberOrderStatusName(), address2 + ", " +
                                        city + ", " + state + " " + zip, item.getFlag(), this, item.getIsIntegrationOrder(), item.getMasterOrderStatusID(),
                                        item.getActiveIntegrationOrder());
                                flagOrderBottomDialog.show(fragment.getChildFragmentManager(), null);

                            }

                        });
                    }
                }
            }

            /*
             * Displaying the order number
             */
            viewHolder.orderNumber.setText(orderList.get(position).getOrderNumber());

            // Without an order-dates object, both date views become INVISIBLE, keeping the row
            // height.
            if (orderList.get(position).getOrderDates() != null) {
                viewHolder.dueDate.setVisibility(View.VISIBLE);
                viewHolder.dueDateTxt.setVisibility(View.VISIBLE);
                /*
                 Displaying the DueDate
                 */
                if (orderList.get(position).getOrderDates().getOrderDueDate() != null) {

                    // formattedDate returns null when the text cannot be parsed, and the row then
                    // shows the na string.
                    String dueDateDisplay = formattedDate(orderList.get(position).getOrderDates().getOrderDueDate().toString());

                    if (dueDateDisplay != null) {
                        viewHolder.dueDate.setText(dueDateDisplay);
                    } else {
                        viewHolder.dueDate.setText(na);
                    }

                } else {
                    viewHolder.dueDate.setText(na);
                }


                SimpleDateFormat out = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'");
            } else {
                viewHolder.dueDate.setVisibility(View.INVISIBLE);
                viewHolder.dueDateTxt.setVisibility(View.INVISIBLE);
            }

            /*
             * Displaying the status
             */
            viewHolder.status.setText(orderList.get(position).getSubscriberOrderStatusName());


            // Opens the order in the use-case container tagged "order", then adds it to the
            // recently opened orders. The position is the one captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    OrderFragment orderFragment = OrderFragment.getInstance(fragment.getActivity(), orderList.get(position).getOrderID(), 0, "false", false);
                    ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), orderFragment, R.id.fragment_cont_use_case, true, "order");
                    RecentOpenedOrders.addRecentOrder(fragment.getActivity(), orderList.get(position));

                }
            });

        } else {

            // Before any search result, the placeholder reads "No Orders Searched"; afterwards it
            // reads "No orders found".
            FileAdapter.EmptyItem login = (FileAdapter.EmptyItem) holder;
            login.setText(found ? "No Orders Searched" : "No orders found");
        }

    }
    /**
     * Sends the order's ID and current flag to the server. Only the success code produces
     * feedback, the unflag success toast.
     */
    public void updateFlag(OrderRequest orderRequest) {


        ServerUtil.updateFlag(orderRequest, fragment.getActivity(), (respone, e) -> {

            if (respone.getCode() == Constants.API_RESPONSE_SUCCESS) {

                ActivityUtils.showAlertToast(fragment.getActivity(), "Order Successfully Unflagged", "success");


            }
        });

    }

    @Override
    public int getItemCount() {

        /**
         * return the size of the list if the size is not 0 else return 1 for empty view
         */
        return (orderList != null && !(orderList.size() == 0)) ? orderList.size() : 1;
    }

    /**
     * Clearing found marks that a search has run. A non-null order list replaces the current one
     * and redraws all rows, and an empty one shows the "No orders found" placeholder. When no
     * orders arrive and the list is already null, only row 0 is refreshed, so the placeholder
     * picks up the new message.
     */
    public void setList(OrdersList orders) {
        found = false;
        if (orders != null && orders.getOrders() != null) {
            orderList = orders.getOrders();
            notifyDataSetChanged();
        } else {
            if (orderList == null) {
                notifyItemChanged(0);
            }
        }
    }

    /**
     * Resets to the state before a search: found is true and the list is null, so the placeholder
     * reads "No Orders Searched".
     */
    public void empty(OrdersList order) {
        found = true;
        orderList = null;
        notifyDataSetChanged();
    }

    /**
     * found is left as it is, so the placeholder keeps the message of the last search state.
     */
    public void clearList() {
        orderList = null;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Redraws every row, so the flag set before the bottom dialog opened now shows on the icon.
     */
    @Override
    public void clickedFlagDialogPositive() {
        notifyDataSetChanged();
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Undoes the flip made before the bottom dialog opened; a flag tap must have set item
        // first, or item is null.
        item.setFlag(!item.getFlag());
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView orderNumber;
        private TextView status;
        private TextView dueDate;
        private TextView dueDateTxt;
        private ImageView arrow;
        private ImageView img;
        public final View mView;

        /**
         * Looks up the row's views once per inflated layout.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;

            title = view.findViewById(R.id.title);
            orderNumber = view.findViewById(R.id.orderNumberValue);
            status = view.findViewById(R.id.orderStatusValue);
            dueDate = view.findViewById(R.id.dueDateValue);
            dueDateTxt = view.findViewById(R.id.dueDate);
            arrow = view.findViewById(R.id.orderAction1);
            img = view.findViewById(R.id.bookMark);
        }
    }

    /**
     * Parses text of the form yyyy-MM-ddThh:mm:ss and returns it as weekday, short month, day and
     * year, using the pattern "E, MMM d, yyyy". DateFormat.parse can stop before the end of the
     * text, so text after the seconds does not cause a failure. The output formatter uses the
     * default locale for day and month names.
     */
    public String formattedDate(String dateTime) {
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date date = null;
        SimpleDateFormat  outputFormatter = null;
        try {
            date = inputFormatter.parse(dateTime);
            System.out.println("date:" + date);
            outputFormatter = new SimpleDateFormat("E, MMM d, yyyy");
            String newDateStr = outputFormatter.format(date);
            System.out.println(newDateStr);

        } catch (ParseException e) {
            e.printStackTrace();
            // unparsable date, the caller shows N/A
            return null;
        }

        // Formats the same date again, giving the same string as newDateStr.
        return "" + outputFormatter.format(date);
    }
}
