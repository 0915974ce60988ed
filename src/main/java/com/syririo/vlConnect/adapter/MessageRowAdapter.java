/*
 * Drives a RecyclerView of message bubbles: one placeholder row when there are no messages,
 * otherwise one item_order_message row per message, built from the subclass's Row. Until setList
 * is first called, the placeholder text is empty; after that it reads "No Messages Found". Tapping
 * an unread incoming message calls ServerUtil.messageStatus, and on a success code the subclass's
 * refreshItem updates that position. setReadUnRead instead marks the model read locally and
 * rebinds the row.
 */
package com.syririo.vlConnect.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One message list over any of the message models: subclasses map a model to a Row, mark it read
 * and name their host's refreshItem. Incoming messages sit on the left, the user's own on the
 * right; tapping an unread incoming message marks it read when the ACL allows it.
 */
public abstract class MessageRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Fragment fragment;
    /**
     * The list may be null and is replaced by setList.
     */
    private List<T> list;
    /**
     * This flag stays true until the first setList and chooses the placeholder's text.
     */
    private boolean find = true;

    protected MessageRowAdapter(Fragment fragment, List<T> list) {
        this.fragment = fragment;
        this.list = list;
    }

    /**
     * A Row holds a message's display fields with nullable inputs already resolved, so binding
     * needs no null checks on the flags.
     */
    protected static class Row {
        final String comment, creator, role;
        final Object messageId;
        final Date createdOn;
        final boolean incoming, read, important, active, system;

        public Row(String comment, String creator, Object role, Date createdOn, Boolean incoming, Boolean read,
                   Boolean important, Boolean active, Boolean system, Object messageId) {
            this.comment = comment;
            this.creator = creator;
            // The role is kept only when it is a String. Any other type becomes null, so the
            // "(role)" suffix is left out.
            this.role = role instanceof String ? (String) role : null;
            this.createdOn = createdOn;
            // Each flag is true only for Boolean.TRUE, so a null flag counts as false.
            this.incoming = Boolean.TRUE.equals(incoming);
            this.read = Boolean.TRUE.equals(read);
            this.important = Boolean.TRUE.equals(important);
            this.active = Boolean.TRUE.equals(active);
            this.system = Boolean.TRUE.equals(system);
            // A numeric id becomes an int, so Long 42 and Double 42.0 both go to the server as
            // "42" rather than "42.0". Any other id is kept as it is.
            this.messageId = messageId instanceof Number ? ((Number) messageId).intValue() : messageId;
        }
    }

    protected abstract Row row(T message);

    protected abstract void markRead(T message);

    protected abstract void refreshItem(int position);

    /**
     * Shows the action for a row; none by default.
     */
    protected void bindAction(TextView action, Row row, RecyclerView.ViewHolder holder) {
        // The base hides the action so a recycled holder never shows a previous row's action.
        action.setVisibility(View.GONE);
    }

    public void setList(List<T> list) {
        this.list = list;
        // Once a list has been set, an empty one shows "No Messages Found" instead of a blank
        // placeholder.
        find = false;
        notifyDataSetChanged();
    }

    public void setReadUnRead(int position) {
        // A null list or an out-of-range position does nothing. Otherwise the row is rebound,
        // which drops its unread bold.
        if (list != null && position >= 0 && position < list.size()) {
            markRead(list.get(position));
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        // One row is still reported for a null or empty list, so the placeholder can be shown.
        return list == null || list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type -1 marks the placeholder and 1 marks a message.
        return list == null || list.isEmpty() ? -1 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1)
            return new FileAdapter.EmptyItem(inflater.inflate(R.layout.order_file_empty, parent, false), R.drawable.listt_placeholder);
        return new Holder(inflater.inflate(R.layout.item_order_message, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileAdapter.EmptyItem) {
            ((FileAdapter.EmptyItem) holder).setText(find ? null : "No Messages Found");
            return;
        }
        Holder h = (Holder) holder;
        Row r = row(list.get(position));
        ((LinearLayout) h.itemView).setGravity(r.incoming ? Gravity.START : Gravity.END);
        h.bubble.setBackgroundColor(fragment.getResources().getColor(r.incoming ? R.color.lightGRay : R.color.white));
        // Inactive messages are drawn at half opacity.
        h.bubble.setAlpha(r.active ? 1f : 0.5f);
        // For example, a null creator with role "Admin" gives " (Admin)", and neither part present
        // gives an empty line.
        h.creator.setText((r.creator != null ? r.creator : "") + (r.role != null ? " (" + r.role + ")" : ""));
        h.comment.setText(r.comment);
        // The two styles are combined: an unread incoming system message becomes BOLD | ITALIC,
        // which is BOLD_ITALIC.
        h.comment.setTypeface(null, (r.incoming && !r.read ? Typeface.BOLD : Typeface.NORMAL) | (r.system ? Typeface.ITALIC : Typeface.NORMAL));
        String ago = r.createdOn != null ? Util.printDifference(r.createdOn) : "";
        // The " ago" suffix is added only when printDifference returned some text.
        h.time.setText(ago.isEmpty() ? ago : ago + " ago");
        h.important.setVisibility(r.important ? View.VISIBLE : View.GONE);
        bindAction(h.action, r, holder);
        // The tap action exists only for unread incoming messages when the UseCaseActivity ACL
        // allows marking. Otherwise the listener is cleared so a recycled row stays inert. The
        // host activity has to be a UseCaseActivity for this cast.
        h.itemView.setOnClickListener(r.incoming && !r.read && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_markMesgReadUnread ? v -> {
            // The position is taken at tap time, before the server call, and used when the reply
            // arrives.
            int pos = holder.getAdapterPosition();
            ServerUtil.messageStatus(Collections.singletonMap("orderMessageID", String.valueOf(r.messageId)), fragment.getActivity(), (data, e) -> {
                // Only a success code leads to refreshItem. The local read flag is not changed
                // here.
                if (data != null && data.getInt("code") == Constants.API_RESPONSE_SUCCESS)
                    refreshItem(pos);
            });
        } : null);
    }

    /**
     * Each message row's views are looked up once and reused across binds.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final View bubble;
        final TextView creator, comment, time, important, action;

        Holder(View itemView) {
            super(itemView);
            bubble = itemView.findViewById(R.id.msgBubble);
            creator = itemView.findViewById(R.id.msgCreator);
            comment = itemView.findViewById(R.id.msgComment);
            time = itemView.findViewById(R.id.msgTime);
            important = itemView.findViewById(R.id.msgImportant);
            action = itemView.findViewById(R.id.msgAction);
        }
    }
}
