/*
 * Lists an order's contacts beneath a header row. Each contact row shows the name, contact type,
 * email, a primary badge and cell, work and home numbers; any number that is present can be tapped
 * to open the dialer with it filled in. The call and message icons fill the shared contactDataSet
 * map with the contact's non-empty numbers and pass it to ContactNumbersBottomDialog with the
 * label "Call" or "Message". The email icon starts an ACTION_SEND intent. Row 0 is the header and
 * row i is contact i−1; setData replaces the list and redraws every row.
 */
package com.syririo.vlConnect.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.OrderContact;
import com.syririo.vlConnect.dialog.ContactNumbersBottomDialog;

import java.util.HashMap;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One map is shared by every row. Each call or message tap clears it and refills it before
     * opening the dialog, so each dialog receives the same map instance.
     */
    public HashMap<String,String> contactDataSet;
    private final String naText;
    private List<OrderContact> orderContacts;
    private Fragment fragment;
    /**
     * Read once from resources and used as the stroke width of the header's bottom border.
     */
    private final float borderLine;

    public ContactAdapter(Fragment fragment, RecyclerView recyclerView, List<OrderContact> data) {
        this.fragment = fragment;
        borderLine = fragment.getResources().getDimension(R.dimen.simpleBorder);
        naText = fragment.getString(R.string.na);
        this.orderContacts = data;
        contactDataSet = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows at all, not even the header; otherwise there is one
        // extra row for the header.
        return orderContacts == null || orderContacts.size() == 0 ? 0 : orderContacts.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only position 0 has view type 0, as set by getItemViewType.
        if (viewType == 0)
            return new HeaderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.contact_header, parent, false));
        return new ContactItem(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ContactItem) {
            // Subtracts one to skip the header, so row 1 shows contact 0.
            final int finalPosition = position - 1;
            final OrderContact item = orderContacts.get(finalPosition);
            ContactItem holders = (ContactItem) holder;

            // A null or empty email falls back to the localized N/A text.
            holders.contactEmail.setText(item.getEmail() != null && item.getEmail().length() != 0
                    ? item.getEmail() : naText);
            // INVISIBLE keeps the badge's space in the layout for non-primary contacts.
            holders.status.setVisibility(item.getIsPrimary() ? View.VISIBLE : View.INVISIBLE);
            // Each of the three numbers follows the same pattern. When present it gets the blue
            // border, the link color and a dial listener. When missing it shows N/A with no
            // background and the primary dark color, and the listener is set to null, so a
            // recycled row does not keep an earlier contact's listener.
            holders.contactNumber.setText(item.getCellPhone() != null && item.getCellPhone().length() != 0
                    ? item.getCellPhone() : naText);
            holders.contactNumber.setBackground(item.getCellPhone() != null && item.getCellPhone().length() != 0
                    ? fragment.getActivity().getResources().getDrawable(R.drawable.border_line_blue) : null);
            holders.contactNumber.setTextColor(item.getCellPhone() != null && item.getCellPhone().length() != 0
                    ? fragment.getActivity().getResources().getColor(R.color.linkDarkBlue) : fragment.getResources().getColor(R.color.colorPrimaryDark));
            holders.contactNumber.setOnClickListener(item.getCellPhone() != null && item.getCellPhone().length() != 0 ?
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The regex removes every non-digit except a plus sign at the very
                            // start. For example "+1 (555) 010-2030" becomes "+15550102030".
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call.
                            String replaced = item.getCellPhone().replaceAll("(?!^\\+)\\D", "");
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + replaced));
                            fragment.startActivity(intent);
                        }
                    } : null);

            holders.workPhone.setText(item.getWorkPhone() != null && item.getWorkPhone().length() != 0
                    ? item.getWorkPhone() : naText);
            holders.workPhone.setBackground(item.getWorkPhone() != null && item.getWorkPhone().length() != 0
                    ? fragment.getActivity().getResources().getDrawable(R.drawable.border_line_blue) : null);
            holders.workPhone.setTextColor(item.getWorkPhone() != null && item.getWorkPhone().length() != 0
                    ? fragment.getActivity().getResources().getColor(R.color.linkDarkBlue) : fragment.getResources().getColor(R.color.colorPrimaryDark));
            holders.workPhone.setOnClickListener(item.getWorkPhone() != null && item.getWorkPhone().length() != 0 ?
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes non-digits from the work number in the same way as the cell
                            // number, keeping only a leading plus.
                            String replaced = item.getWorkPhone().replaceAll("(?!^\\+)\\D", "");
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + replaced));
                            fragment.startActivity(intent);
                        }
                    } : null);

            holders.homePhone.setText(item.getHomePhone() != null && item.getHomePhone().length() != 0
                    ? item.getHomePhone() : naText);
            holders.homePhone.setBackground(item.getHomePhone() != null && item.getHomePhone().length() != 0
                    ? fragment.getActivity().getResources().getDrawable(R.drawable.border_line_blue) : null);
            holders.homePhone.setTextColor(item.getHomePhone() != null && item.getHomePhone().length() != 0
                    ? fragment.getActivity().getResources().getColor(R.color.linkDarkBlue) : fragment.getResources().getColor(R.color.colorPrimaryDark));

            holders.homePhone.setOnClickListener(item.getHomePhone() != null && item.getHomePhone().length() != 0 ?
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes non-digits from the home number in the same way, keeping
                            // only a leading plus.
                            String replaced = item.getHomePhone().replaceAll("(?!^\\+)\\D", "");
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + replaced));
                            fragment.startActivity(intent);
                        }
                    } : null);

            // Builds the name from the first name, then adds a space and the last name if the last
            // name is present. For example, a null first name and last name "Lee" give " Lee",
            // while "Ana" with an empty last name gives "Ana".
            String st = item.getFirstName() != null && item.getFirstName().length() > 0 ?
                    item.getFirstName() : "";
            st = item.getLastName() != null && item.getLastName().length() > 0 ? st + " " + item.getLastName() : st;
            holders.contactName.setText(st);
            // Only a null type falls back to N/A; an empty string is shown as it is.
            holders.contactTyp.setText(item.getContactTypeName() == null ? naText : item.getContactTypeName());

            // Hides the divider under the last contact so no line appears after the final row.
            if (finalPosition == orderContacts.size() - 1) {
                holders.line.setVisibility(View.GONE);
            } else {
                holders.line.setVisibility(View.VISIBLE);
            }

            // When all three numbers are missing, the call and message icons and both separators
            // are made INVISIBLE, which keeps their space in the row.
            if (
                    (item.getHomePhone() == null || item.getHomePhone().length() == 0) &&
                            (item.getWorkPhone() == null || item.getWorkPhone().length() == 0) &&
                            (item.getCellPhone() == null || item.getCellPhone().length() == 0)) {
                holders.contactMsg.setVisibility(View.INVISIBLE);
                holders.contactCall.setVisibility(View.INVISIBLE);
                holders.lineSeperator1.setVisibility(View.INVISIBLE);
                holders.lineSeperator2.setVisibility(View.INVISIBLE);
            } else {
                holders.contactMsg.setVisibility(View.VISIBLE);
                holders.contactCall.setVisibility(View.VISIBLE);
                holders.lineSeperator1.setVisibility(View.VISIBLE);
                holders.lineSeperator2.setVisibility(View.VISIBLE);
            }

            holders.contactCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the contact from orderContacts at tap time, so the dialog uses
                    // whatever list is current when tapped. A HashMap does not keep the cell,
                    // work, home insertion order.
                    contactDataSet.clear();
                    if (orderContacts.get(finalPosition).getCellPhone() != null && orderContacts.get(finalPosition).getCellPhone().length() != 0)
                        contactDataSet.put("Cell Phone", orderContacts.get(finalPosition).getCellPhone());

                    if (orderContacts.get(finalPosition).getWorkPhone() != null && orderContacts.get(finalPosition).getWorkPhone().length() != 0)
                        contactDataSet.put("Work Phone", orderContacts.get(finalPosition).getWorkPhone());

                    if (orderContacts.get(finalPosition).getHomePhone() != null && orderContacts.get(finalPosition).getHomePhone().length() != 0)
                        contactDataSet.put("Home Phone", orderContacts.get(finalPosition).getHomePhone());

                    // The "Call" label is passed to the dialog together with the shared map.
                    ContactNumbersBottomDialog contactNumbersBottomDialog = new ContactNumbersBottomDialog(fragment, contactDataSet, "Call");
                    contactNumbersBottomDialog.show(fragment.getFragmentManager(), null);
                }
            });
            holders.contactMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    contactDataSet.clear();
                    if (orderContacts.get(finalPosition).getCellPhone() != null && orderContacts.get(finalPosition).getCellPhone().length() != 0)
                        contactDataSet.put("Cell Phone", orderContacts.get(finalPosition).getCellPhone());

                    if (orderContacts.get(finalPosition).getWorkPhone() != null && orderContacts.get(finalPosition).getWorkPhone().length() != 0)
                        contactDataSet.put("Work Phone", orderContacts.get(finalPosition).getWorkPhone());

                    if (orderContacts.get(finalPosition).getHomePhone() != null && orderContacts.get(finalPosition).getHomePhone().length() != 0)
                        contactDataSet.put("Home Phone", orderContacts.get(finalPosition).getHomePhone());
                    // Same map-building as the call icon, but the dialog receives the "Message"
                    // label.
                    ContactNumbersBottomDialog contactNumbersBottomDialog = new ContactNumbersBottomDialog(fragment, contactDataSet, "Message");
                    contactNumbersBottomDialog.show(fragment.getFragmentManager(), null);

                }
            });
            // The email icon shows only when an email exists. Otherwise the icon and the second
            // separator are removed with GONE. This branch does not change the second separator
            // when an email exists, so with an email but no numbers it stays INVISIBLE from the
            // step above.
            if(item.getEmail()!=null && item.getEmail().length()!=0) {
                holders.contactEmailImg.setVisibility(View.VISIBLE);
                holders.contactEmailImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // EXTRA_EMAIL takes an array of recipient addresses, here holding just the
                        // one address. The plain-text type lets any app that accepts ACTION_SEND
                        // handle it.
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{orderContacts.get(finalPosition).getEmail()});
                        intent.setType("text/plain");
                        fragment.startActivity(intent);
                    }
                });
            }else{
                holders.contactEmailImg.setVisibility(View.GONE);
                holders.lineSeperator2.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Replaces the list reference and redraws every row, including whether the header appears at
     * all.
     */
    public void setData(List<OrderContact> orderContacts) {
        this.orderContacts = orderContacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and all other rows are contacts.
        if (position == 0) return 0;
        return 1;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        TextView contactHeading;

        public HeaderHolder(View itemView) {
            super(itemView);
            this.contactHeading = itemView.findViewById(R.id.contactHeading);
            // Draws a light-gray bottom border under the heading text, using the borderLine width.
            this.contactHeading.setBackground(new LineDrawable(itemView.getResources().getColor(R.color.lightGRay))
                    .setbottomStroke(borderLine));
        }
    }

    /**
     * Looks up the views of contact_item once per row; the home number view has the id homeNumber.
     */
    class ContactItem extends RecyclerView.ViewHolder {
        TextView contactEmail;
        TextView contactNumber;
        TextView workPhone;
        TextView contactName;
        TextView status;
        TextView homePhone;
        TextView contactTyp;
        View line;
        ImageView contactMsg;
        ImageView contactCall;
        ImageView contactEmailImg;

        View lineSeperator1, lineSeperator2;

        public ContactItem(View itemView) {
            super(itemView);
            this.contactEmail = itemView.findViewById(R.id.contactEmail);
            this.contactNumber = itemView.findViewById(R.id.contactNumber);
            this.workPhone = itemView.findViewById(R.id.workPhone);
            this.contactName = itemView.findViewById(R.id.contactName);
            this.status = itemView.findViewById(R.id.status);
            this.homePhone = itemView.findViewById(R.id.homeNumber);
            this.contactTyp = itemView.findViewById(R.id.contactTyp);
            this.line = itemView.findViewById(R.id.line);

            this.contactMsg = itemView.findViewById(R.id.contactMsgImg);
            this.contactCall = itemView.findViewById(R.id.contactCallImg);

            this.contactEmailImg = itemView.findViewById(R.id.contactEmailImg);

            this.lineSeperator1 = itemView.findViewById(R.id.lineSeperator1);
            this.lineSeperator2 = itemView.findViewById(R.id.lineSeperator2);
        }
    }

}
