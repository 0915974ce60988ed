/*
 * Lists a vendor's role fee splits in one of two modes, chosen by the type passed to the
 * constructor: type 1 gives read-only rows showing the fee as a dollar amount or a percentage, and
 * type 2 gives editable rows where the user picks fixed or percentage and types the value.
 * getItemViewType turns that type into the view type that onCreateViewHolder uses to choose a
 * layout and holder, and onBindViewHolder casts the holder to match. In the editable mode,
 * getUpdatedVendorFee reads each row's selection and text back, binding rows that are not on
 * screen afresh. From them it builds the JSON array for an update, or returns null after a warning
 * when a percentage is rejected.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.VendorRoleMappingModel;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.util.ActivityUtils;

import java.util.List;

public class VendorRoleNameMappingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    VendorDetailFragment fragment;
    FragmentActivity context;
    RecyclerView recyclerView;
    String strName;
    String notAvailable = "N/A";
    /**
     * Display mode: 1 for read-only rows, 2 for editable rows; every position uses the same value.
     */
    int type;
    List<VendorRoleMappingModel.VendorRoleMapping> list;

    // whole number from 1 to 100
    String percentagePattern = "^[1-9][0-9]?$|^100$";

    public VendorRoleNameMappingAdapter(VendorDetailFragment fragment, FragmentActivity context, List<VendorRoleMappingModel.VendorRoleMapping> list, RecyclerView recyclerView, int type) {
        this.fragment = fragment;
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the read-only row and view type 2 the editable one; getItemViewType
        // derives these from type.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_feesplit_item, parent, false);
            return new VendorRoleNameMappingViewHolder(view);
        }
        else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_fee_split_vendor, parent, false);
            return new VendorRoleUpdateMappingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not the read-only kind is cast to the editable holder.
        if (holder instanceof VendorRoleNameMappingViewHolder) {
            VendorRoleNameMappingViewHolder vendorRoleNameMappingViewHolder=(VendorRoleNameMappingViewHolder)holder;
            VendorRoleMappingModel.VendorRoleMapping vendorRole = list.get(position);

            //vendor role name
            if (vendorRole.getVendorRoleName() != null && vendorRole.getVendorRoleName().length() != 0)
                strName = vendorRole.getVendorRoleName();
            else
                strName = notAvailable;
            vendorRoleNameMappingViewHolder.txtVendorRoleName.setText(strName);

            // A fixed split shows feeSplit as dollars, otherwise feeSplitPercentage with a percent
            // sign; %.0f rounds to a whole number, so 12.4 shows as "$12 (Fixed Amount)" or "12
            // %".
            if (vendorRole.getFeeSplitIsFix()) {
                Double feeSplit = Double.valueOf(vendorRole.getFeeSplit());
                vendorRoleNameMappingViewHolder.txtVendorFeeValue.setText("$" + String.format("%.0f", feeSplit) + " (Fixed Amount)");
            } else {
                Double feeSplitPercentage = Double.valueOf(vendorRole.getFeeSplitPercentage());
                vendorRoleNameMappingViewHolder.txtVendorFeeValue.setText(String.format("%.0f", feeSplitPercentage) + " %");

            }

        }
        else {
            VendorRoleUpdateMappingViewHolder updateVendorRoleMappingViewHolder = (VendorRoleUpdateMappingViewHolder) holder;
            VendorRoleMappingModel.VendorRoleMapping vendorRole = list.get(position);

            //vendor role name
            if (vendorRole.getVendorRoleName() != null && vendorRole.getVendorRoleName().length() != 0)
                strName = vendorRole.getVendorRoleName();
            else
                strName = notAvailable;
            updateVendorRoleMappingViewHolder.txtVendorRoleName.setText(strName);

            // The two selector images mirror the stored mode; getUpdatedVendorFee later reads
            // fixedFeeImg's selected state to decide which fields it sends.
            if (vendorRole.getFeeSplitIsFix()) {
                updateVendorRoleMappingViewHolder.fixedFeeImg.setSelected(true);
                updateVendorRoleMappingViewHolder.fixedPercentageImg.setSelected(false);
            } else {
                updateVendorRoleMappingViewHolder.fixedFeeImg.setSelected(false);
                updateVendorRoleMappingViewHolder.fixedPercentageImg.setSelected(true);
            }
            // The box gets the stored value rounded to a whole number; only percentage mode shows
            // the percent drawable, and the fixed branch clears it because a reused row may still
            // carry it.
            if (vendorRole.getFeeSplitIsFix()) {
                Double feeSplit = Double.valueOf(vendorRole.getFeeSplit());
                updateVendorRoleMappingViewHolder.edtFeesValues.setText(String.format("%.0f", feeSplit));
                updateVendorRoleMappingViewHolder.edtFeesValues.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                Double feeSplitPercentage = Double.valueOf(vendorRole.getFeeSplitPercentage());
                updateVendorRoleMappingViewHolder.edtFeesValues.setText(String.format("%.0f", feeSplitPercentage));
                updateVendorRoleMappingViewHolder.edtFeesValues.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.img_percentage), null);
            }
            // The hint uses the role name as stored, not the N/A fallback used for the label.
            updateVendorRoleMappingViewHolder.edtFeesValues.setHint("Enter "+ vendorRole.getVendorRoleName()+" Fee");

            // Choosing fixed restores the stored amount if the stored split is already fixed, and
            // otherwise resets the box to "0"; the percent drawable is removed in both cases. The
            // listener captures this bind's row data and holder, and each bind replaces it.
            updateVendorRoleMappingViewHolder.fixedFeeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateVendorRoleMappingViewHolder.fixedFeeImg.setSelected(true);
                    updateVendorRoleMappingViewHolder.fixedPercentageImg.setSelected(false);

                    if (vendorRole.getFeeSplitIsFix()) {
                        Double feeSplit = Double.valueOf(vendorRole.getFeeSplit());
                        updateVendorRoleMappingViewHolder.edtFeesValues.setText(String.format("%.0f", feeSplit));
                        updateVendorRoleMappingViewHolder.edtFeesValues.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        updateVendorRoleMappingViewHolder.edtFeesValues.setText("0");
                        updateVendorRoleMappingViewHolder.edtFeesValues.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    }
                }
            });

            // Choosing percentage restores a stored percentage together with its percent drawable,
            // while a stored fixed split resets the box to "0" with no drawable.
            updateVendorRoleMappingViewHolder.fixedPercentageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateVendorRoleMappingViewHolder.fixedFeeImg.setSelected(false);
                    updateVendorRoleMappingViewHolder.fixedPercentageImg.setSelected(true);

                    if (vendorRole.getFeeSplitIsFix()) {
                        updateVendorRoleMappingViewHolder.edtFeesValues.setText("0");
                        updateVendorRoleMappingViewHolder.edtFeesValues.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    } else {
                        Double feeSplitPercentage = Double.valueOf(vendorRole.getFeeSplitPercentage());
                        updateVendorRoleMappingViewHolder.edtFeesValues.setText(String.format("%.0f", feeSplitPercentage));
                        updateVendorRoleMappingViewHolder.edtFeesValues.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.img_percentage), null);

                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on type, not on position; a type other than 1 or 2 yields 0.
        int viewType = 0;
        if (type == 1) {
            viewType = 1;
        } else if (type == 2) {
            viewType = 2;
        }
        return viewType;
    }

    /**
     * Holder for the read-only row: the role name label and the formatted fee text.
     */
    public static class VendorRoleNameMappingViewHolder extends RecyclerView.ViewHolder {
        TextView txtVendorRoleName, txtVendorFeeValue;

        public VendorRoleNameMappingViewHolder(@NonNull View itemView) {
            super(itemView);
            txtVendorRoleName = itemView.findViewById(R.id.vendor_role_name);
            txtVendorFeeValue = itemView.findViewById(R.id.vendor_fee_value);
        }
    }

    /**
     * Holder for the editable row; the two LinearLayouts are the tap targets, and the selected
     * state of the two ImageViews marks the chosen mode.
     */
    public static class VendorRoleUpdateMappingViewHolder extends RecyclerView.ViewHolder {
        TextView txtVendorRoleName;
        EditText edtFeesValues;
        ImageView fixedPercentageImg,fixedFeeImg;
        LinearLayout fixedPercentageLayout,fixedFeeLayout;

        public VendorRoleUpdateMappingViewHolder(@NonNull View itemView) {
            super(itemView);
            txtVendorRoleName = itemView.findViewById(R.id.feeSplitRoleType);
            edtFeesValues = itemView.findViewById(R.id.edtFeeValue);
            fixedPercentageImg = itemView.findViewById(R.id.fixedPercentageImg);
            fixedFeeImg = itemView.findViewById(R.id.fixedFeeImg);
            fixedPercentageLayout = itemView.findViewById(R.id.fixedPercentageLayout);
            fixedFeeLayout = itemView.findViewById(R.id.fixedFeeLayout);
        }
    }

    // returns null when a percentage value is out of range
    public JsonArray getUpdatedVendorFee() {
        JsonArray updatedFees = new JsonArray();
        // Walks every list position, not only the visible rows, so the array holds one object for
        // each role, in list order.
        for (int i = 0; i < list.size(); i++) {
            // A row without a laid-out view is bound afresh, so it carries its stored fee split.
            View itemView = recyclerView.getLayoutManager().findViewByPosition(i);
            if (itemView == null) {
                // The extra holder is created with the RecyclerView as parent for its layout
                // parameters but is never attached, and binding it fills it with the row's stored
                // fee split.
                RecyclerView.ViewHolder holder = onCreateViewHolder(recyclerView, getItemViewType(i));
                onBindViewHolder(holder, i);
                itemView = holder.itemView;
            }
            // These ids belong to the editable layout, item_update_fee_split_vendor.
            EditText edtFees = itemView.findViewById(R.id.edtFeeValue);
            ImageView fixedPercentageImg = itemView.findViewById(R.id.fixedPercentageImg);
            ImageView fixedFeeImg = itemView.findViewById(R.id.fixedFeeImg);
            JsonObject mappings = new JsonObject();
            // "fee" always carries the raw text; the mode then decides which of feeSplit and
            // feeSplitPercentage gets that text and which gets an empty string.
            mappings.addProperty("fee", edtFees.getText().toString());
            mappings.addProperty("subscriberID", list.get(i).getSubscriberID());
            mappings.addProperty("vendorID", list.get(i).getVendorID());
            mappings.addProperty("vendorRoleID", list.get(i).getVendorRoleID());
            mappings.addProperty("vendorRoleMappingID", list.get(i).getVendorRoleMappingID());
            mappings.addProperty("vendorRoleName", list.get(i).getVendorRoleName());

            // A fixed amount is sent exactly as typed, empty text included, with no pattern check.
            if (fixedFeeImg.isSelected()) {
                mappings.addProperty("feeSplitIsFix", true);
                mappings.addProperty("feeSplitPercentage", "");
                mappings.addProperty("feeSplit", edtFees.getText().toString());

            } else {

                // Percentage text must match percentagePattern: "5", "50" and "100" pass, while
                // "0", "05", "101", "12.5" and an empty box fail.
                if (edtFees.getText().toString().matches(percentagePattern)) {
                    mappings.addProperty("feeSplitIsFix", false);
                    mappings.addProperty("feeSplitPercentage", edtFees.getText().toString());
                    mappings.addProperty("feeSplit", "");
                } else {
                    // The first failing row ends the loop with a warning toast and a null result,
                    // so the caller never receives a partial array.
                    ActivityUtils.showAlertToast(fragment.getActivity(), "Fee split percentage should be less than or equal to 100", "warning");
                    return null;
                }
            }
            updatedFees.add(mappings);

        }
        return updatedFees;
    }

}
