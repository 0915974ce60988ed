/*
 * Shows a list of JSON records in a RecyclerView, with one header row at position 0 and then one
 * row per object from the array passed to the constructor. The constructor copies the array's
 * objects into list and reads the fallback texts from the fragment's resources. onBindViewHolder
 * then maps adapter position p to list index p - 1 and fills in role, name, email, phone, fee and
 * the primary flag, using the fallback text for JSON nulls. The phone becomes a link that opens
 * the dialer, and the divider is hidden under the last row.
 */
package com.syririo.vlConnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AssignedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in array order, with the header excluded; each element must be a JSON object, or the
     * constructor's getAsJsonObject call throws.
     */
    private ArrayList<JsonObject> list;
    private OrdeInfoFragment fragment;
    private RecyclerView assignedItems;
    private JsonArray jsonArray;
    private String noAvailable;
    private String appraiserText;
    private String item;
    private OrderGetById order;
    Activity activity;

    public AssignedAdapter(OrdeInfoFragment fragment, RecyclerView assignedItems,
                           JsonArray jsonArray, String dataName,Activity activity) {
        this.fragment = fragment;
        this.assignedItems = assignedItems;
        this.jsonArray = jsonArray;
        this.item = dataName;
        this.activity=activity;
        // Fallback text shown for any null, missing or empty value in a row.
        noAvailable = fragment.getString(R.string.na);
        appraiserText = fragment.getString(R.string.appraiserText);
        list = new ArrayList<>();
        for (JsonElement element : jsonArray) {
            list.add(element.getAsJsonObject());
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the header at position 0, and an empty array gets no header either:
        // 3 records give 4 items, none give 0.
        return list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position;
        // type 0 is the header.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ?
                new HeadrHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_header, parent, false)) :
                new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_item,
                        parent, false));
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Header holders need no binding, because their look is set once in their constructor.
            if (holder instanceof ListHolder) {
                // Shift past the header, so adapter position 1 reads list index 0.
                final int finalPosition = position - 1;
              LoginResponse loginUser = LoginResponse.getLoginUser( activity);
                final String dataNameText = list.get(finalPosition).get("VendorRole").isJsonNull()
                        ? noAvailable : list.get(finalPosition).get("VendorRole").getAsString();
                final String email = list.get(finalPosition).get("Email").isJsonNull() ?
                        noAvailable : list.get(finalPosition).get("Email").getAsString();
                // IsPrimary has no null check, so a missing or null value throws and the catch
                // below stops binding this row.
                final boolean status = list.get(finalPosition).get("IsPrimary").getAsBoolean();
                final String phoneNumber = list.get(finalPosition).get("Phone").isJsonNull() ?
                        noAvailable : list.get(finalPosition).get("Phone").getAsString();
                final String usernameText = list.get(finalPosition).get("Name").isJsonNull() ?
                        noAvailable : list.get(finalPosition).get("Name").getAsString();
                DecimalFormat df = new DecimalFormat("#.00");
                Double actualDollarAmount = null;
                // Without a Fee key the fee label and value are hidden; with a JSON null Fee the
                // value later shows the fallback text instead.
                if(list.get(finalPosition).has("Fee")){
                     actualDollarAmount = list.get(finalPosition).get("Fee").isJsonNull() ? null : list.get(finalPosition).get("Fee").getAsDouble();
                } else {
                    ((ListHolder) holder).userFeeValue.setVisibility(View.GONE);
                    ((ListHolder) holder).userFee.setVisibility(View.GONE);
                }
                ((ListHolder) holder).dataName.setText(dataNameText);
                ((ListHolder) holder).status.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
                ((ListHolder) holder).userEmail.setText((email == null || (email != null && (email.length() == 0)) ? noAvailable : email));
                // Both branches build the same fee text. Negative amounts lose their sign and get
                // two decimals, so -12.5 becomes $12.50. Zero is printed by Double.toString as
                // $0.0, and positive amounts get two decimals, so 1234.5 becomes $1234.50. The
                // pattern "#.00" drops a leading zero, so 0.5 becomes $.50.
                if(fragment.isManager) {
                    ((ListHolder) holder).userFeeValue.setText((actualDollarAmount == null || (actualDollarAmount != null && (actualDollarAmount.toString().length() == 0)) ? noAvailable
                            :  (actualDollarAmount < 0 ? "$" + df.format(Math.abs(actualDollarAmount)) : (actualDollarAmount == 0.0 ? "$" + actualDollarAmount : "$" + df.format(Math.abs(actualDollarAmount))))));
                } else {
                    ((ListHolder) holder).userFeeValue.setText((actualDollarAmount == null || (actualDollarAmount != null && (actualDollarAmount.toString().length() == 0)) ? noAvailable
                            :  (actualDollarAmount < 0 ? "$" + df.format(Math.abs(actualDollarAmount)) : (actualDollarAmount == 0.0 ? "$" + actualDollarAmount : "$" + df.format(Math.abs(actualDollarAmount))))));
                }
                ((ListHolder) holder).userNumber.setBackground((phoneNumber == null || (phoneNumber != null && (phoneNumber.length() == 0)) ? null
                        : fragment.getActivity().getResources().getDrawable(R.drawable.border_line_blue)));
                ((ListHolder) holder).userNumber.setTextColor((phoneNumber == null || (phoneNumber != null && (phoneNumber.length() == 0)) ? fragment.getResources().getColor(R.color.colorPrimaryDark)
                        : fragment.getActivity().getResources().getColor(R.color.linkDarkBlue)));
                ((ListHolder) holder).userNumber.setText((phoneNumber == null || (phoneNumber != null && (phoneNumber.length() == 0)) ? noAvailable
                        : phoneNumber));
                ((ListHolder) holder).userNumber.setOnClickListener((phoneNumber == null || (phoneNumber != null && (phoneNumber.length() == 0)) ? null : new View.OnClickListener() {
                    // This listener is attached only when phoneNumber is non-empty; an empty
                    // number gets no border, the dark color, the fallback text and no listener.
                    @Override
                    public void onClick(View view) {
                        // Only digits and a leading "+" go into the tel: URI, e.g.
                        // "(555) 123-4567" becomes "5551234567".
                        String xCell = phoneNumber.replaceAll("(?!^\\+)\\D", "");
                        Intent calling = new Intent(Intent.ACTION_DIAL); //Action is called because if we use ACTION_CALL it will directly call
                        calling.setData(Uri.parse("tel:" + xCell)); //Parse is used to convert String into Uri
                        fragment.startActivity(calling);
                    }
                }));

                ((ListHolder) holder).userName.setText(usernameText == null || (usernameText != null && (usernameText.length() == 0)) ? noAvailable : ((usernameText == null || (usernameText != null && (usernameText.length() == 0)) ? "" : usernameText)));
                // Hide the divider under the last record only; the else branch restores it on a
                // holder that was bound before.
                if (finalPosition == (list.size() - 1))
                    ((ListHolder) holder).line.setVisibility(View.GONE);
                else
                    ((ListHolder) holder).line.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception, such as a missing key, is only printed, and the row keeps whatever
            // was set before the failure.
            e.printStackTrace();
        }
    }


    /**
     * Holds the views of one record row, looked up once from the assigned_item layout.
     */
    class ListHolder extends RecyclerView.ViewHolder {

        TextView dataName;
        TextView userName;
        TextView userFee;
        TextView userFeeValue;
        TextView userEmail;
        TextView userNumber;
        TextView status;
        View line;

        public ListHolder(View itemView) {
            super(itemView);
            dataName = itemView.findViewById(R.id.dataName);
            userName = itemView.findViewById(R.id.userName);
            userFee = itemView.findViewById(R.id.userFee);
            userFeeValue = itemView.findViewById(R.id.userFeeValue);
            userEmail = itemView.findViewById(R.id.userEmail);
            userNumber = itemView.findViewById(R.id.userNumber);
            status = itemView.findViewById(R.id.status);
            line = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Header row from assigned_header; its only setup is a LineDrawable background built from the
     * lightGRay color and the borderLine dimension, read through the outer fragment's resources.
     */
    class HeadrHolder extends RecyclerView.ViewHolder {

        public HeadrHolder(View itemView) {
            super(itemView);
            itemView.setBackground(new LineDrawable(itemView.getResources().getColor(R.color.lightGRay))
                    .setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
        }
    }
}
