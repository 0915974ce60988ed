/*
 * Lists reminders from a ReminderModel, choosing its inspection list or its due-date list
 * according to listType. Rows appear only when listType is InspectionScheduled or OrderDue. If the
 * chosen list is empty, one placeholder row built from FileAdapter.EmptyItem is shown. Otherwise
 * each reminder becomes a card with its order number and address, plus time and date for
 * inspections. Tapping a card passes that reminder's order id to the dialog through
 * AcceptImperativeOrdersInterface, and updateList swaps in a new model and redraws every row.
 */
package com.syririo.vlConnect.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.ReminderModel;
import com.syririo.vlConnect.dialog.ReminderBottomDialog;
import com.syririo.vlConnect.util.AcceptImperativeOrdersInterface;
import com.syririo.vlConnect.util.Util;

import java.text.SimpleDateFormat;

public class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ReminderModel responseList;
    ReminderBottomDialog dialog;
    Fragment fragment;
    /**
     * Chooses the list to show; getItemCount, getItemViewType and onBindViewHolder each compare it
     * with InspectionScheduled and OrderDue.
     */
    String listType;
    /**
     * The dialog itself, cast in the constructor; it stays null if that cast throws.
     */
    AcceptImperativeOrdersInterface acceptImperativeOrdersInterface;
    private SimpleDateFormat hourFormat;
    boolean found;


    public ReminderAdapter(ReminderBottomDialog dialog, ReminderModel responseList, String listType) {
        this.dialog = dialog;
        this.responseList = responseList;
        this.listType = listType;
        hourFormat = new SimpleDateFormat(dialog.getString(R.string.hourDate));
        found = true;
        try {
            // If the dialog does not implement the interface, the ClassCastException is logged and
            // the field stays null.
            acceptImperativeOrdersInterface = (AcceptImperativeOrdersInterface) dialog;
        } catch (Exception e) {
            Log.e("Bid Adapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -1 is what getItemViewType returns when the chosen list is empty.
        if (viewType == -1) {
            // Placeholder row borrowed from FileAdapter, with its own layout and drawable.
            FileAdapter.EmptyItem emptyItem = new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false), R.drawable.listt_placeholder);
            return emptyItem;
        }
        return new ReminderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReminderViewHolder) {
            ReminderViewHolder reminderHolder = (ReminderViewHolder) holder;
            // A null listType throws here, and any value other than the two cases leaves the row
            // unbound.
            switch (listType) {
                case "InspectionScheduled":
                    // Built as "address2, city, state zip". An empty address2 or a null part
                    // becomes "N/A", as in "N/A, Austin, TX 78701".
                    String orderAddress3 = ((responseList.getInspectionReminders().get(position).getPropertyAddress2()!=null && responseList.getInspectionReminders().get(position).getPropertyAddress2().length()!=0)?responseList.getInspectionReminders().get(position).getPropertyAddress2():"N/A") + ", " +
                            ((responseList.getInspectionReminders().get(position).getPropertyCity()!=null)?responseList.getInspectionReminders().get(position).getPropertyCity():"N/A") + ", " +
                            ((responseList.getInspectionReminders().get(position).getPropertyState()!=null)?responseList.getInspectionReminders().get(position).getPropertyState():"N/A") + " " +
                            ((responseList.getInspectionReminders().get(position).getPropertyZip()!=null)?responseList.getInspectionReminders().get(position).getPropertyZip():"N/A");
                    reminderHolder.txtOrderNumber.setText((responseList.getInspectionReminders().get(position).getOrderNumber()));
                    reminderHolder.txtOrderAddress.setText((orderAddress3));
                    // Time and date each fall back to N/A on their own when the inspection date is
                    // null.
                    reminderHolder.txtOrderTime.setText((responseList.getInspectionReminders().get(position).getInspectionDate()==null)?"N/A":Util.getOnlyTime(responseList.getInspectionReminders().get(position).getInspectionDate()));
                    Log.i("Date =>",Util.getDate(responseList.getInspectionReminders().get(position).getInspectionDate()));
                    reminderHolder.txtOrderDate.setText(responseList.getInspectionReminders().get(position).getInspectionDate()!=null?Util.getDate(responseList.getInspectionReminders().get(position).getInspectionDate()):"N/A");
                    reminderHolder.reminderCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the holder's position at the moment of the tap, so the order
                            // id matches the row as it currently stands.
                            acceptImperativeOrdersInterface.openOrderDetail(3, responseList.getInspectionReminders().get(reminderHolder.getAdapterPosition()).getOrderID());
                        }
                    });

                    break;
                case "OrderDue":
                    // Same address rule as above but without a space after the city comma, for
                    // example N/A, Austin,TX 78701.
                    String orderAddress4 = ((responseList.getDueDateReminders().get(position).getPropertyAddress2()!=null && responseList.getDueDateReminders().get(position).getPropertyAddress2().length()!=0)?responseList.getDueDateReminders().get(position).getPropertyAddress2():"N/A") + ", " +
                            ((responseList.getDueDateReminders().get(position).getPropertyCity()!=null)?responseList.getDueDateReminders().get(position).getPropertyCity():"N/A") + "," +
                            ((responseList.getDueDateReminders().get(position).getPropertyState()!=null)?responseList.getDueDateReminders().get(position).getPropertyState():"N/A") + " " +
                            ((responseList.getDueDateReminders().get(position).getPropertyZip()!=null)?responseList.getDueDateReminders().get(position).getPropertyZip():"N/A");
                    reminderHolder.txtOrderNumber.setText((responseList.getDueDateReminders().get(position).getOrderNumber()));
                    reminderHolder.txtOrderAddress.setText((orderAddress4));
                    // Due-date rows hide the whole date and time block.
                    reminderHolder.dateAntTimeLayout.setVisibility(View.GONE);
                    reminderHolder.reminderCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acceptImperativeOrdersInterface.openOrderDetail(3, responseList.getDueDateReminders().get(reminderHolder.getAdapterPosition()).getOrderID());
                        }
                    });
                    break;
            }

        } else {
            FileAdapter.EmptyItem emptyItem = (FileAdapter.EmptyItem) holder;
            emptyItem.setText("No Reminders Found");
        }
    }

    @Override
    public int getItemCount() {
        int size;
        // An empty list still shows one placeholder row
        if (listType.equals("InspectionScheduled")) {
            // Example: 0 inspection reminders give 1 row and 5 give 5.
            size = (responseList.getInspectionReminders().size() == 0 ? 1 : responseList.getInspectionReminders().size());
        } else if (listType.equals("OrderDue")) {
            size = (responseList.getDueDateReminders().size() == 0 ? 1 : responseList.getDueDateReminders().size());
        } else
            size = 0;
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for the placeholder and 0 for reminder rows; the 1 for an unknown listType is
        // never bound, because getItemCount is then 0.
        if (listType.equals("InspectionScheduled")) {
            if (responseList.getInspectionReminders().size() == 0)
                return -1;
        } else if (listType.equals("OrderDue")) {
            if (responseList.getDueDateReminders().size() == 0)
                return -1;
        } else {
            return 1;
        }
        return 0;
    }

    /**
     * Holds the card and its text fields; txtOrderTime and txtOrderDate are filled only for
     * inspection reminders.
     */
    public static class ReminderViewHolder extends RecyclerView.ViewHolder {
        TextView txtOrderNumber, txtOrderAddress, txtOrderTime, txtOrderDate;
        LinearLayout reminderCard, dateAntTimeLayout;

        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            txtOrderAddress = itemView.findViewById(R.id.orderAddressReminder);
            txtOrderNumber = itemView.findViewById(R.id.orderNumberReminder);
            txtOrderTime = itemView.findViewById(R.id.inspectionReminderTime);
            txtOrderDate = itemView.findViewById(R.id.inspectionReminderDate);
            dateAntTimeLayout = itemView.findViewById(R.id.dateAntTimeLayout);
            reminderCard = itemView.findViewById(R.id.reminderCard);
        }
    }

    /**
     * Keeps the new model and redraws all rows; the list type stays as it was.
     */
    public void updateList(ReminderModel responseList) {
        this.responseList = responseList;
        notifyDataSetChanged();
    }
}
