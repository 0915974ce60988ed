/*
 * Shows a fragment's notification list in a RecyclerView, picking a row layout for each item from
 * its notification type ID and opening an order, client profile, bid request or broadcast request
 * screen when a row's button is tapped. getItemViewType chooses a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills that holder and registers the adapter
 * itself as the button's click listener. onClick then finds the tapped row through the stored
 * RecyclerView and replaces the screen in the activity's container through ActivityUtils. The list
 * is shared state: changeData and notifyData change it in place, and while it is empty a single
 * placeholder row stands in for it.
 */
package com.syririo.vlConnect.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.NotificationResponse;
import com.syririo.vlConnect.fragment.ClientDetailFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Util;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Host fragment; its FragmentManager and activity drive navigation in onClick, and changeData
     * writes the latest response into its notificationResponse field.
     */
    private NotificationFragment fragment;
    /**
     * Changed in place by changeData and notifyData; the constructor keeps the caller's reference,
     * so the caller sees every addition and removal.
     */
    public List<NotificationResponse.Notification> notificationList;
    /**
     * Text for the placeholder row once a load has finished and the list is still empty.
     */
    private final String found;
    /**
     * Mode set by the caller: 1 allows all row kinds, 2 only the invitation row and the new-order
     * row, and any other value shows no rows at all.
     */
    public int notificationType;
    /**
     * True until the first changeData call; while true the placeholder row is bound with null
     * instead of found.
     */
    private boolean first;

    public NotificationAdapter(List<NotificationResponse.Notification> notificationList, NotificationFragment fragment, RecyclerView recyclerView, int notificationType) {
        this.notificationList = notificationList;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.first = true;
        this.found = "No Notifications Found";
        this.notificationType = notificationType;

    }

    @Override
    public int getItemViewType(int position) {
        // Maps notification type IDs 1 to 5 to view types 0 to 4, and any other ID to 5. With
        // notificationType 2, only ID 1 keeps a view type of its own; every other ID gets 5. An
        // empty or null list gives -1.
        if (notificationType == 1) {
            if (notificationList == null || notificationList.size() == 0) {
                return -1;
            } else {
                if (notificationList.get(position).getNotificationTypeID() == 1) {
                    return 0;
                } else if (notificationList.get(position).getNotificationTypeID() == 2) {
                    return 1;
                } else if (notificationList.get(position).getNotificationTypeID() == 3) {
                    return 2;
                } else if (notificationList.get(position).getNotificationTypeID() == 4) {
                    return 3;
                } else if (notificationList.get(position).getNotificationTypeID() == 5) {
                    return 4;
                } else {
                    return 5;
                }
            }
        } else if (notificationType == 2) {
            if (notificationList == null || notificationList.size() == 0) {
                return -1;
            } else {
                if (notificationList.get(position).getNotificationTypeID() == 1) {
                    return 0;
                } else {
                    return 5;
                }
            }
        } else {
            // Any other mode has no rows because getItemCount returns 0, so this value never
            // reaches onCreateViewHolder.
            return -1;
        }
    }

    /**
     * Used by onClick to map a tapped button back to its holder and adapter position.
     */
    private final RecyclerView recyclerView;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The list is checked here rather than relying on view type -1, so the single placeholder
        // row that getItemCount reports for an empty list gets the empty layout with the
        // notifications image.
        if (notificationList == null || notificationList.size() == 0) {
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false), R.drawable.notifications_placeholder);
        } else {
            // View types 1, 5 and any other value fall through to the new-order layout. For
            // example, with notificationType 2 an item of ID 3 gets view type 5 and is shown as a
            // new-order row.
            if (viewType == 0) {
                return new AppraiserInvitation(LayoutInflater.from(parent.getContext()).inflate(R.layout.company_invitation_noti, parent, false));
            } else if (viewType == 2) {
                return new OrderMessege(LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_invitation_noti, parent, false));
            } else if (viewType == 3) {
                return new BidRequest(LayoutInflater.from(parent.getContext()).inflate(R.layout.bid_noti, parent, false));
            } else if (viewType == 4) {
                return new BroadcastRequest(LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_noti, parent, false));
            } else {
                return new NewOrder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_order_noti, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder exists only when the list is empty, so no list item is read for it.
        if (holder instanceof FileAdapter.EmptyItem) {
            ((FileAdapter.EmptyItem) holder).setText(first ? null : found);
        } else {
            NotificationResponse.Notification notification = notificationList.get(position);
            // Every branch below except the invitation reads fields of this order, so those
            // notifications need a non-null order.
            NotificationResponse.Notification.Order order = notification.getOrder();
            String msg = notification.getComment();
            // A null or empty comment becomes a fixed fallback text; otherwise the HTML markup is
            // stripped to plain text. Only the message row uses msg.
            msg = msg != null && !msg.equals("") ? Html.fromHtml(msg).toString() : "No details were specified.";
            // Each branch sets the adapter as the button's listener, so onClick has to work out
            // which row was tapped.
            if (holder instanceof AppraiserInvitation) {
                ((AppraiserInvitation) holder).notificationtTitle.setText(Html.fromHtml(notification.getNotification()));
                ((AppraiserInvitation) holder).notificationDuration.setText(Util.printDifference2(notification.getCreatedTimeLapse()));
                ((AppraiserInvitation) holder).viewProfile.setOnClickListener(this);
            } else if (holder instanceof NewOrder) {
                ((NewOrder) holder).viewOrder.setOnClickListener(this);
                ((NewOrder) holder).notificationtTitle.setText(Html.fromHtml(notification.getNotification()));
                ((NewOrder) holder).notificationDuration.setText(Util.printDifference2(notification.getCreatedTimeLapse()));
                ((NewOrder) holder).orderAddress.setText(order.getFormattedAddress());
                ((NewOrder) holder).orderType.setText(order.getOrderTypeName());
                ((NewOrder) holder).orderNumber.setText(order.getOrderNumber());
            } else if (holder instanceof OrderMessege) {
                ((OrderMessege) holder).viewMessage.setOnClickListener(this);
                // Holders are recycled, so the label is reset to the text captured from the layout
                // whenever the subtype is not 2; without the else branch, a reused row could keep
                // the "Set Inspection" label.
                if (notification.getNotificationSubTypeID() == 2) {
                    ((OrderMessege) holder).viewMessage.setText("Set Inspection");
                } else {
                    ((OrderMessege) holder).viewMessage.setText(((OrderMessege) holder).defaultViewMessageText);
                }
                ((OrderMessege) holder).notificationtTitle.setText(Html.fromHtml(notification.getNotification()));
                ((OrderMessege) holder).notificationDuration.setText(Util.printDifference2(notification.getCreatedTimeLapse()));

                ((OrderMessege) holder).line.setVisibility(View.VISIBLE);
                // The line is made visible first for the same recycling reason. It is hidden only
                // when the stripped HTML leaves no text, since null and empty comments were
                // already replaced by the fallback message.
                if (msg.length() <= 0) {
                    ((OrderMessege) holder).line.setVisibility(View.GONE);
                }
                ((OrderMessege) holder).notificationSubtitle.setText(msg);
                ((OrderMessege) holder).orderNumber.setText(order.getOrderNumber());
            } else if (holder instanceof InspectionDate) {
                ((InspectionDate) holder).notificationtTitle.setText(Html.fromHtml(notification.getNotification()));
                ((InspectionDate) holder).notificationDuration.setText(Util.printDifference2(notification.getCreatedTimeLapse()));
                ((InspectionDate) holder).orderNumber.setText(order.getOrderNumber());
            } else if (holder instanceof DueDate) {
                ((DueDate) holder).notificationtTitle.setText(Html.fromHtml(notification.getNotification()));
                ((DueDate) holder).notificationDuration.setText(Util.printDifference2(notification.getCreatedTimeLapse()));
                ((DueDate) holder).orderNumber.setText(order.getOrderNumber());
            } else if (holder instanceof BidRequest) {
                ((BidRequest) holder).viewBidRequest.setOnClickListener(this);
                ((BidRequest) holder).notificationtTitle.setText(Html.fromHtml(notification.getNotification()));
                ((BidRequest) holder).notificationDuration.setText(Util.printDifference2(notification.getCreatedTimeLapse()));
                ((BidRequest) holder).orderNumber.setText(order.getOrderNumber());
                // onClick applies the same order ID test, so the button label and the screen it
                // opens stay in step.
                if (order.getOrderID() != 0) {
                    ((BidRequest) holder).viewBidRequest.setText("View Order");
                } else {
                    ((BidRequest) holder).viewBidRequest.setText("View QUOTE REQUEST");
                }
            } else if (holder instanceof BroadcastRequest) {
                ((BroadcastRequest) holder).viewBroadcastRequest.setOnClickListener(this);
                ((BroadcastRequest) holder).notificationtTitle.setText(Html.fromHtml(notification.getNotification()));
                ((BroadcastRequest) holder).notificationDuration.setText(Util.printDifference2(notification.getCreatedTimeLapse()));
                ((BroadcastRequest) holder).orderNumber.setText(order.getOrderNumber());
                // Same rule as the bid row: a non-zero order ID gives the order label, and onClick
                // then opens the order screen.
                if (order.getOrderID() != 0) {
                    ((BroadcastRequest) holder).viewBroadcastRequest.setText("View Order");
                } else {
                    ((BroadcastRequest) holder).viewBroadcastRequest.setText("View Broadcast REQUEST");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (notificationType == 1) {
            // One row is reported for a null or empty list so the placeholder shows; for example,
            // 0 items give 1 row and 12 items give 12 rows.
            return notificationList == null || notificationList.size() == 0 ? 1 : notificationList.size();
        } else if (notificationType == 2) {
            return notificationList == null || notificationList.size() == 0 ? 1 : notificationList.size();
        } else {
            // Any other mode shows nothing, not even the placeholder.
            return 0;
        }
    }

    /**
     * Merges a refreshed first page into the list and clears first, so the placeholder shows found
     * from now on. A null response changes no data but still refreshes the view.
     */
    public void changeData(NotificationResponse data) {
        this.first = false;
        if (data != null) {
            List<NotificationResponse.Notification> temp = data.getNotifications();
            // An empty page leaves the list as it is and only stores the response on the fragment.
            if (temp.size() == 0) {
                notificationList.addAll(temp);
                fragment.notificationResponse = data;
            } else {
                // Replace the leading items with the refreshed first page
                boolean hasNextPage = notificationList.size() > temp.size();
                // If the list holds more than the new page, only its first temp.size() items are
                // swapped and the fragment keeps its stored response; otherwise the whole list is
                // replaced and the response is stored. For example, 25 items and a page of 10
                // remove 10 and insert 10, keeping 25; 8 items and a page of 10 remove 8 and leave
                // 10.
                int r = hasNextPage ? temp.size() : notificationList.size();
                for (int i = 0; i < r; i++) {
                    // Removing index 0 r times drops the first r items, since the remaining items
                    // shift down after each removal.
                    notificationList.remove(0);
                }
                notificationList.addAll(0, temp);
                if (!hasNextPage) {
                    fragment.notificationResponse = data;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the end of the list; a null argument only triggers a redraw.
     */
    public void notifyData(List<NotificationResponse.Notification> data) {
        if (data != null) {
            notificationList.addAll(data);
        }
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // The tapped view is a button inside a row; its containing holder gives the adapter
        // position used to look up the notification.
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
        int index = holder.getAdapterPosition();
        NotificationResponse.Notification notification = notificationList.get(index);
        NotificationResponse.Notification.Order order = notification.getOrder();
        // The host fragment's class name is passed to every ActivityUtils call below.
        String name = fragment.getClass().getName();
        if (v.getId() == R.id.viewMessage) {

            // Subtype 2 is the one labelled "Set Inspection" in onBindViewHolder, and it passes 0
            // where every other subtype passes 2.
            ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(),
                    OrderFragment.getInstance(fragment.getActivity(), order.getOrderID(), notification.getNotificationSubTypeID() == 2 ? 0 : 2, "false", true, notification.getNotificationSubTypeID()), R.id.fragment_cont_use_case, true, name);
        } else if (v.getId() == R.id.viewOrder) {

            ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(),
                    OrderFragment.getInstance(fragment.getActivity(), order.getOrderID(), 0, "false", true, notification.getNotificationSubTypeID()), R.id.fragment_cont_use_case, true, name);
        } else if (v.getId() == R.id.viewProfile) {

            // Opens the client detail through the notification-specific ActivityUtils method,
            // which also receives the activity; it reads the vendor, so invitation notifications
            // need one.
            ActivityUtils.replaceFragmentNotificationToActivity(fragment.getFragmentManager(),
                    ClientDetailFragment.getInstance(fragment.getActivity(), notification.getNotificationID(), notification.getVendor().getVendorID(), notification.getIsActive(), false), R.id.fragment_cont_use_case, true, name, fragment.getActivity());
        } else if (v.getId() == R.id.viewBidRequest) {
            // Uses the same test as the label set in onBindViewHolder. Without an order ID, the
            // bid request ID from the order object is used instead.
            if (order.getOrderID() != 0) {
                ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(),
                        OrderFragment.getInstance(fragment.getActivity(), order.getOrderID(), 0, "false", true, notification.getNotificationSubTypeID()), R.id.fragment_cont_use_case, true, name);
            } else {
                ActivityUtils.replaceFragmentNotificationToActivity(fragment.getFragmentManager(),
                        BidRequestFragment.getInstance(fragment.getActivity(), order.getBidRequestOrderID(), 0, true, notification.getNotificationID()), R.id.fragment_cont_use_case, true, name, fragment.getActivity());
            }
        } else if (v.getId() == R.id.viewBroadcastRequest) {
            // Uses the same test as the label set in onBindViewHolder. Without an order ID, the
            // broadcast request ID from the order object is used instead.
            if (order.getOrderID() != 0) {
                ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(),
                        OrderFragment.getInstance(fragment.getActivity(), order.getOrderID(), 0, "false", true, notification.getNotificationSubTypeID()), R.id.fragment_cont_use_case, true, name);
            } else {
                ActivityUtils.replaceFragmentNotificationToActivity(fragment.getFragmentManager(),
                        BroadcastRequestFragment.getInstance(fragment.getActivity(), order.getBroadcastRequestOrderID(), 0, true, notification.getNotificationID()), R.id.fragment_cont_use_case, true, name, fragment.getActivity());
            }
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the invitation row; it looks up its views once, so binding only sets text and
     * listeners.
     */
    public class AppraiserInvitation extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView notificationtTitle;
        TextView notificationDuration;
        TextView viewProfile;

        public AppraiserInvitation(View itemView) {
            super(itemView);
            notificationIcon = (ImageView) itemView.findViewById(R.id.notificationIcon);
            notificationtTitle = (TextView) itemView.findViewById(R.id.notificationtTitle);
            notificationDuration = (TextView) itemView.findViewById(R.id.notificationDuration);
            viewProfile = (TextView) itemView.findViewById(R.id.viewProfile);
        }
    }

    public class NewOrder extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView notificationtTitle;
        TextView notificationDuration;
        TextView orderAddress;
        TextView orderNumber;
        TextView orderType;
        TextView viewOrder;

        public NewOrder(View itemView) {
            super(itemView);
            notificationIcon = (ImageView) itemView.findViewById(R.id.notificationIcon);
            notificationtTitle = (TextView) itemView.findViewById(R.id.notificationtTitle);
            notificationDuration = (TextView) itemView.findViewById(R.id.notificationDuration);
            orderAddress = (TextView) itemView.findViewById(R.id.orderAddress);
            orderNumber = (TextView) itemView.findViewById(R.id.orderNumber);
            orderType = (TextView) itemView.findViewById(R.id.orderType);
            viewOrder = (TextView) itemView.findViewById(R.id.viewOrder);
        }
    }

    /**
     * Holder for the order message row; it is the only holder whose button label changes with the
     * subtype.
     */
    public class OrderMessege extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView orderNumber;
        TextView notificationtTitle;
        TextView notificationDuration;
        TextView notificationSubtitle;
        TextView viewMessage;
        CharSequence defaultViewMessageText;
        View line;

        public OrderMessege(View itemView) {
            super(itemView);
            notificationIcon = (ImageView) itemView.findViewById(R.id.notificationIcon);
            orderNumber = (TextView) itemView.findViewById(R.id.orderNumber);
            notificationtTitle = (TextView) itemView.findViewById(R.id.notificationtTitle);
            notificationDuration = (TextView) itemView.findViewById(R.id.notificationDuration);
            notificationSubtitle = (TextView) itemView.findViewById(R.id.notificationSubtitle);
            viewMessage = (TextView) itemView.findViewById(R.id.viewMessage);
            // Captures the layout's own button label before any bind changes it, so
            // onBindViewHolder can restore it on recycled holders.
            defaultViewMessageText = viewMessage.getText();
            line = itemView.findViewById(R.id.line);
        }
    }

    public class InspectionDate extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView orderNumber;
        TextView notificationtTitle;
        TextView notificationDuration;
        TextView viewProfile;

        public InspectionDate(View itemView) {
            super(itemView);
            notificationIcon = (ImageView) itemView.findViewById(R.id.notificationIcon);
            orderNumber = (TextView) itemView.findViewById(R.id.orderNumber);
            notificationtTitle = (TextView) itemView.findViewById(R.id.notificationtTitle);
            notificationDuration = (TextView) itemView.findViewById(R.id.notificationDuration);
            viewProfile = (TextView) itemView.findViewById(R.id.viewProfile);
        }
    }

    public class DueDate extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView orderNumber;
        TextView notificationtTitle;
        TextView notificationDuration;
        TextView notificationSubtitle;
        TextView viewProfile;

        public DueDate(View itemView) {
            super(itemView);
            notificationIcon = (ImageView) itemView.findViewById(R.id.notificationIcon);
            orderNumber = (TextView) itemView.findViewById(R.id.orderNumber);
            notificationtTitle = (TextView) itemView.findViewById(R.id.notificationtTitle);
            notificationDuration = (TextView) itemView.findViewById(R.id.notificationDuration);
            notificationSubtitle = (TextView) itemView.findViewById(R.id.notificationSubtitle);
            viewProfile = (TextView) itemView.findViewById(R.id.viewProfile);
        }
    }

    /**
     * Holder for bid request rows; viewBidRequest is both the click target and the label switched
     * by the order ID.
     */
    public class BidRequest extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView orderNumber;
        TextView notificationtTitle;
        TextView notificationDuration;
        TextView notificationSubtitle;
        TextView viewBidRequest;

        public BidRequest(View itemView) {
            super(itemView);
            notificationIcon = (ImageView) itemView.findViewById(R.id.notificationIcon);
            orderNumber = (TextView) itemView.findViewById(R.id.orderNumber);
            notificationtTitle = (TextView) itemView.findViewById(R.id.notificationtTitle);
            notificationDuration = (TextView) itemView.findViewById(R.id.notificationDuration);
            notificationSubtitle = (TextView) itemView.findViewById(R.id.notificationSubtitle);
            viewBidRequest = (TextView) itemView.findViewById(R.id.viewBidRequest);
        }
    }

    /**
     * Holder for broadcast request rows; viewBroadcastRequest is both the click target and the
     * label switched by the order ID.
     */
    public class BroadcastRequest extends RecyclerView.ViewHolder {
        ImageView notificationIcon;
        TextView orderNumber;
        TextView notificationtTitle;
        TextView notificationDuration;
        TextView notificationSubtitle;
        TextView viewBroadcastRequest;

        public BroadcastRequest(View itemView) {
            super(itemView);
            notificationIcon = (ImageView) itemView.findViewById(R.id.notificationIcon);
            orderNumber = (TextView) itemView.findViewById(R.id.orderNumber);
            notificationtTitle = (TextView) itemView.findViewById(R.id.notificationtTitle);
            notificationDuration = (TextView) itemView.findViewById(R.id.notificationDuration);
            notificationSubtitle = (TextView) itemView.findViewById(R.id.notificationSubtitle);
            viewBroadcastRequest = (TextView) itemView.findViewById(R.id.viewBroadcastRequest);
        }
    }


}
