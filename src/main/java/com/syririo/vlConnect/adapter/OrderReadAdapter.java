/*
 * Shows a list of orders in a RecyclerView, with a single placeholder row when the list is null or
 * empty. Each order row shows the property location, a rush marker, a flag bookmark, the order
 * number, due date, client and status, and tapping the row opens that order's detail fragment.
 * Tapping the bookmark unflags through a confirm dialog and a server call made here, or flags
 * through FlagOrderBottomDialog, which reports back through the FlagDialogInterface methods. The
 * shared field item carries the clicked order from the click handler to those callbacks.
 * changeData swaps a fresh page into the front of the list and stores the response on the hosting
 * OrderReadFragment, which this adapter casts its fragment to.
 */
package com.syririo.vlConnect.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderReadFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Passes itself to FlagOrderBottomDialog as the listener whose methods settle the flag after that
 * dialog closes.
 */
public class OrderReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlagDialogInterface {

    /**
     * Held by reference, so the in-place adds and removals in nitifyData and changeData also
     * change the caller's list; both need it non-null.
     */
    private List<OrdersList.Order> orderList;
    Fragment fragment;

    private RecyclerView recyclerView;
    /**
     * True until the first changeData call; while true the placeholder row shows no text,
     * afterwards it shows "No Orders Found".
     */
    private boolean find;
    /**
     * Localized text for missing due dates; the address parts use the literal "N/A" instead.
     */
    private String na;
    /**
     * Index 0 is drawn for an unflagged order and index 1 for a flagged one.
     */
    private int[] images = {
            R.drawable.bookmarked,
            R.drawable.bookmarked_onpress
    };
    /**
     * Order from the most recent bookmark click; clickedFlagDialogCancel flips this order's flag
     * back, so it must still point at the order the bottom dialog was opened for.
     */
    OrdersList.Order item;

    public OrderReadAdapter() {
    }

    /**
     * The list is kept by reference, not copied.
     */
    public OrderReadAdapter(List<OrdersList.Order> t_item, Fragment fragment, RecyclerView recyclerView) {
        orderList = t_item;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        na = fragment.getString(R.string.na);
        find = true;
    }

    /**
     * -1 marks the placeholder and 1 an order row; onCreateViewHolder repeats the same list test
     * instead of reading viewType.
     */
    @Override
    public int getItemViewType(int position) {
        if(orderList == null || orderList.size() == 0)
            return -1;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (orderList == null|| orderList.size() ==0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false);
            return new FileAdapter.EmptyItem(view, R.drawable.listt_placeholder);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_read_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Any exception during binding is printed and swallowed, leaving the row with whatever was set
     * before the failure.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, final int position) {
        try {
            if (mHolder instanceof OrderReadAdapter.ViewHolder) {
                final ViewHolder holder = (ViewHolder) mHolder;
                String propertyAddress2 = " ";
                // An empty or null second address line becomes "N/A", while city, state and zip
                // are only checked for null, so an empty string is kept as is.
                if (orderList.get(position).getPropertyAddress2() != null && orderList.get(position).getPropertyAddress2().length() != 0) {
                    propertyAddress2 = orderList.get(position).getPropertyAddress2();
                } else {
                    propertyAddress2 = "N/A";
                }
                String propertyCity = "N/A";
                if (orderList.get(position).getPropertyCity()!=null) {
                    propertyCity = orderList.get(position).getPropertyCity();
                } else {
                    propertyCity = "N/A";
                }
                String propertyState = "N/A";
                if (orderList.get(position).getPropertyState()!=null) {
                    propertyState = orderList.get(position).getPropertyState();
                } else {
                    propertyState = "N/A";
                }
                String propertyZip = "N/A";
                if (orderList.get(position).getPropertyZip()!=null) {
                    propertyZip = orderList.get(position).getPropertyZip();
                } else {
                    propertyZip = "N/A";
                }
                // Example: "Suite 4", "Austin", "TX" and a null zip give "Suite 4,\nAustin, TX
                // N/A".
                holder.title.setText(propertyAddress2 + ",\n" + propertyCity + ", "+ propertyState +" "+ propertyZip);
                if (orderList.get(position).getIsRush()) {
                    holder.orderType.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE, so the rush badge keeps its space and the row
                    // layout does not shift.
                    holder.orderType.setVisibility(View.INVISIBLE);
                }

                holder.img.setImageResource(orderList.get(position).getFlag() ? images[1] : images[0]);
                // A recycled row keeps the listener of the order it showed before
                holder.img.setOnClickListener(null);

                // The bookmark only gets a listener when the user's role ID is not 3, the master
                // status is not 1, the UseCaseActivity's ACL allows flagging, and the order is not
                // an integration order in master status 23, 31 or 32; otherwise it stays inert.
                if (LoginResponse.getLoginUser(fragment.getActivity()).getUserRoleID() != 3 &&
                        (orderList.get(position).getMasterOrderStatusID() != 1) &&
                        ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_flagOrder &&
                        !((orderList.get(position).getMasterOrderStatusID() == 23 ||
                                orderList.get(position).getMasterOrderStatusID() == 31 ||
                                orderList.get(position).getMasterOrderStatusID() == 32) && orderList.get(position).getIsIntegrationOrder())) {

                    // Final copies so the anonymous listener can capture them for the bottom
                    // dialog's address line.
                    final String finalPropertyAddress = propertyAddress2;
                    final String finalPropertyCity = propertyCity;
                    final String finalPropertyState = propertyState;
                    final String finalPropertyZip = propertyZip;
                    // The order object is captured rather than the position, because the position
                    // may no longer match this order when the click happens.
                    final OrdersList.Order boundOrder = orderList.get(position);
                    holder.img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Looked up at click time, so only the row that now holds this order
                            // is redrawn after unflagging.
                            item = boundOrder;
                            int itemPosition = orderList.indexOf(item);
                            // A flagged order goes to the unflag confirmation; an unflagged one
                            // goes to the bottom dialog that flags it.
                            if (item.getFlag()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                                builder.setMessage("Are you sure you want to unflag this Order?")
                                        .setTitle("Unflag Order (" + item.getOrderNumber() + ")")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int i) {
                                                // The flag is flipped and the row redrawn at once,
                                                // before the server answers; a failed request leaves
                                                // the local flag changed.
                                                item.setFlag(!item.getFlag());
                                                updateFlag(new OrderRequest(item.getOrderID(), item.getFlag()));
                                                notifyItemChanged(itemPosition);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                //  Action for 'NO' Button
                                                dialog.cancel();
                                            }
                                        });
                                AlertDialog alert = builder.create();
                                alert.show();
                            } else {
                                // Flipped before the dialog opens, so the dialog receives true;
                                // cancel flips it back through clickedFlagDialogCancel and confirm
                                // redraws through clickedFlagDialogPositive.
                                item.setFlag(!item.getFlag());
                                FlagOrderBottomDialog dialog = new FlagOrderBottomDialog();
                                dialog.setValues(fragment.getActivity(), item.getOrderID(), item.getOrderNumber(), item.getSubscriberOrderStatusName(),
                                        finalPropertyAddress + ", " + finalPropertyCity + ", " + finalPropertyState + " " + finalPropertyZip,
                                        item.getFlag(), OrderReadAdapter.this, item.getIsIntegrationOrder(),
                                        item.getMasterOrderStatusID(), item.getActiveIntegrationOrder()
                                );
                                // Shown through the child fragment manager, so the dialog belongs
                                // to the hosting fragment.
                                dialog.show(fragment.getChildFragmentManager(), null);
                            }
                        }
                    });
                }
                holder.orderNumber.setText(orderList.get(position).getOrderNumber());

                // Null order dates hide both the label and the value; a null due date or an
                // unparsable one shows na instead.
                if (orderList.get(position).getOrderDates() != null) {
                    holder.dueDate.setVisibility(View.VISIBLE);
                    holder.dueDateTxt.setVisibility(View.VISIBLE);
                    if (orderList.get(position).getOrderDates().getOrderDueDate() != null) {
                        // The due date's toString output must match the pattern formattedDate
                        // parses, or the row shows na.
                        String fullDate = formattedDate(orderList.get(position).getOrderDates().getOrderDueDate().toString());
                        holder.dueDate.setText(fullDate == null ? na : fullDate);
                        // Red only when the host's title is exactly "Past Due Orders", the tile
                        // label set in OrderTypeAdapter.
                        holder.dueDate.setTextColor(title().equals("Past Due Orders") ? fragment.getResources().getColor(R.color.red) : fragment.getResources().getColor(R.color.textDark));
                    } else {
                        holder.dueDate.setText(na);
                    }
                } else {
                    holder.dueDate.setVisibility(View.INVISIBLE);
                    holder.dueDateTxt.setVisibility(View.INVISIBLE);
                }
                holder.client.setText(orderList.get(position).getClientName());
                holder.status.setText(orderList.get(position).getSubscriberOrderStatusName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time to look up the order ID, then
                        // replaces the use-case container with its OrderFragment.
                        ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), OrderFragment.getInstance(fragment.getActivity(), orderList.get(position).getOrderID(), 0, "false", false), R.id.fragment_cont_use_case, true, "order");
                    }
                });
            } else if (mHolder instanceof FileAdapter.EmptyItem) {
                ((FileAdapter.EmptyItem) mHolder).setText(find ? null : "No Orders Found");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Success is judged only by the response code; any other result shows nothing.
     */
    public void updateFlag(OrderRequest orderRequest) {
        ServerUtil.updateFlag(orderRequest, fragment.getActivity(), (OrderRespone respone, ServerException exception) -> {
            if (respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(fragment.getActivity(), "Order Successfully Unflagged", "success");
            }
        });
    }

    /**
     * Appends a further page to the end of the list and redraws every row.
     */
    public void nitifyData(List<OrdersList.Order> t_item) {
        orderList.addAll(t_item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports one item for an empty list so the placeholder row is created.
        return (orderList == null ) || orderList.size() == 0 ? 1: orderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView title, orderNumber, status, dueDate, client, dueDateTxt;
        private TextView orderType;
        private ImageView arrow, img;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            title = (TextView) view.findViewById(R.id.title);
            orderNumber = (TextView) view.findViewById(R.id.orderNumberValue);
            status = (TextView) view.findViewById(R.id.orderStatusValue);
            this.dueDate = (TextView) view.findViewById(R.id.dueDateValue);
            this.dueDateTxt = (TextView) view.findViewById(R.id.dueDate);
            this.orderType = (TextView) view.findViewById(R.id.orderType);
            this.arrow = (ImageView) view.findViewById(R.id.orderAction1);
            this.img = (ImageView) view.findViewById(R.id.bookMark);
            this.client = (TextView) view.findViewById(R.id.client_value);
        }
    }

    /**
     * Example: with 20 orders held and 10 received, the first 10 are removed and the new 10
     * inserted at the front, leaving 20 and not storing the response; with 10 held and 20
     * received, all 10 are replaced, giving 20, and the response is stored. A null response only
     * clears find and redraws.
     */
    public void changeData(OrdersList response) {
        find = false;
        if(response != null) {
            // This local list shadows the field, hence the explicit this. below.
            List<OrdersList.Order> orderList = response.getOrders();
            // The first page is appended as is and always stored on the fragment.
            if (this.orderList.size() == 0) {
                this.orderList.addAll(orderList);
                setResponse(response);
            } else {
                boolean isSmaller = false;
                if (this.orderList.size() > orderList.size()) {
                    isSmaller = true;
                }
                int detach_Size = (isSmaller) ? orderList.size() : this.orderList.size();
                for (int i = 0; i < detach_Size; i++) {
                    this.orderList.remove(0);
                }
                this.orderList.addAll(0, orderList);
                if (!isSmaller)
                    setResponse(response);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Parses with the default locale and reformats as weekday, short month, day and year;
     * DateFormat.parse reads only the leading match, so text after the seconds is ignored.
     */
    public String formattedDate(String date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");

        Date getDate = null;
        SimpleDateFormat simpedate = null;
        try {
            getDate = sdf1.parse(date);
            System.out.println("date:" + getDate);
            simpedate = new SimpleDateFormat("E, MMM d, yyyy");
            System.out.println(simpedate.format(getDate));

        } catch (ParseException e) {
            e.printStackTrace();
            // an unparsable date is shown as N/A by the caller
            return null;
        }
        return simpedate.format(getDate) + "";

    }

    /**
     * Works only when the host is an OrderReadFragment; otherwise the cast throws, and
     * onBindViewHolder catches it.
     */
    String title() {
        return ((OrderReadFragment) fragment).title;
    }

    /**
     * Keeps the latest stored page response on the host fragment for it to read.
     */
    void setResponse(OrdersList response) {
        ((OrderReadFragment) fragment).orderResponse = response;
    }

    @Override
    public void clickedFlagDialogPositive() {
        // Redraws all rows so the flag set in the click handler shows on its row.
        notifyDataSetChanged();
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Reverts the flip made before the bottom dialog opened.
        item.setFlag(!item.getFlag());
    }
}
