/*
 * Shows a map of contact titles to phone numbers as rows in a dialog's list, and each row opens
 * either the SMS app or the dialer for its number. onBindViewHolder rebuilds keyList and valueList
 * from the map on every bind. The click handlers read valueList by adapter position, so a number
 * can only be acted on after at least one bind has filled it. iconName chooses both the row icon
 * and the tap action. After a launch, the dialog passed in is dismissed.
 */
package com.syririo.vlConnect.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.ContactNumbersBottomDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class ContactItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * keyList and valueList are separate copies of the map's keys and values, replaced on each
     * bind; a row shows the title and the number found at the same index in each.
     */
    ArrayList<String> keyList;
    ArrayList<String> valueList;
    HashMap<String, String> contactDataset;
    Set<String> keySet;
    Collection<String> valueSet;
    Fragment fragment;
    String iconName;
    ContactNumbersBottomDialog dialog;

    /**
     * The map is stored by reference, so getItemCount and later binds see changes made to it.
     * iconName should be "Message" or "Call"; any other value leaves the inflated icon in place
     * and makes taps do nothing.
     */
    public ContactItemAdapter(Fragment fragment, HashMap<String, String> contactDataset,
                              String iconName, ContactNumbersBottomDialog dialog) {
        this.contactDataset = contactDataset;
        this.iconName = iconName;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_number, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ContactViewHolder) {
            final ContactViewHolder holder = (ContactViewHolder) viewHolder;
            keySet = contactDataset.keySet();
            valueSet = contactDataset.values();
            keyList = new ArrayList<>(keySet);
            valueList = new ArrayList<>(valueSet);
            switch (iconName) {
                case "Message":
                    holder.imgContactIcon.setImageResource(R.drawable.contact_msg_img);
                    break;
                case "Call":
                    holder.imgContactIcon.setImageResource(R.drawable.contact_phone_img);
                    break;
            }
            holder.txtContactTitle.setText(keyList.get(position));
            holder.txtContactNumber.setText(valueList.get(position));
            // With a single entry, line1 is INVISIBLE and still keeps its layout space; with two
            // or more entries it is shown on every row.
            holder.line1.setVisibility(valueList.size() < 2 ? View.INVISIBLE : View.VISIBLE);
            holder.contactItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (iconName) {
                        case "Message":
                            // The position is read when the tap happens rather than captured at
                            // bind time, so the number used matches the row's current place after
                            // rebinds.
                            redirectToMessage(holder.getAdapterPosition());
                            dialog.dismiss();
                            break;
                        case "Call":
                            redirectToCall(holder.getAdapterPosition());
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return contactDataset.size();
    }

    /**
     * Takes the number from the latest valueList, builds an smsto: URI and starts it from the
     * fragment.
     */
    private void redirectToMessage(int position) {
        String smsNumber = valueList.get(position);
        // Every non-digit is removed, so "(555) 123-4567" becomes "5551234567"; a leading "+" is
        // kept.
        smsNumber = smsNumber.replaceAll("(?!^\\+)\\D", "");
        Uri uri = Uri.parse("smsto:" + smsNumber);
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(uri);
        fragment.startActivity(smsIntent);
    }

    /**
     * Strips the number the same way as redirectToMessage, then uses ACTION_DIAL with a tel: URI,
     * which fills in the dialer rather than placing the call.
     */
    private void redirectToCall(int position) {
        String dial = valueList.get(position);
        dial = dial.replaceAll("(?!^\\+)\\D", "");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + dial));
        fragment.startActivity(intent);
    }

    /**
     * Looks up the row's views once per inflation, so each bind only sets values.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView txtContactTitle;
        TextView txtContactNumber;
        ImageView imgContactIcon;
        LinearLayout contactItemLayout;
        View line1;

        public ContactViewHolder(View itemView) {
            super(itemView);
            txtContactTitle = (TextView) itemView.findViewById(R.id.txtItemContactTitle);
            txtContactNumber = (TextView) itemView.findViewById(R.id.txtItemContactNumber);
            imgContactIcon = (ImageView) itemView.findViewById(R.id.iconItemContact);
            contactItemLayout = (LinearLayout) itemView.findViewById(R.id.contactItemLayout);
            line1 = itemView.findViewById(R.id.line1);
        }
    }
}
