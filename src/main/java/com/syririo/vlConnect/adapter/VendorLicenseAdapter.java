/*
 * Shows a vendor's licences in a RecyclerView, with one vendor_license_item row for each entry in
 * the list passed to the constructor. The adapter holds that list as given, and getItemCount
 * follows its size. onCreateViewHolder inflates a row, and the holder looks up the row's child
 * views once. onBindViewHolder then fills those views from the entry at the bound position,
 * showing "N/A" for absent values. The formatted strings are kept in adapter fields that every
 * bind overwrites, so they only hold the most recently bound row.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.VendorLicenceResponse;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.util.Util;

import java.util.List;

public class VendorLicenseAdapter extends RecyclerView.Adapter<VendorLicenseAdapter.VendorLicenseViewHolder> {

    VendorDetailFragment fragment;
    FragmentActivity context;
    RecyclerView recyclerView;
    /**
     * Scratch values written anew on every bind; they carry nothing from one row to the next.
     */
    String usName, stateName, strEffectiveDate, strExpiryDate, strLastVerified;
    /**
     * Placeholder shown whenever a text value is null or of length zero, or a date is null.
     */
    String notAvailable = "N/A";


    List<VendorLicenceResponse.VendorLicense> list;

    public VendorLicenseAdapter(VendorDetailFragment fragment, FragmentActivity context, List<VendorLicenceResponse.VendorLicense> list, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public VendorLicenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the row's layout parameters.
        return new VendorLicenseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_license_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull VendorLicenseViewHolder holder, int position) {
        if (holder instanceof VendorLicenseViewHolder) {
            VendorLicenceResponse.VendorLicense license = list.get(position);
            // Licence number and state fall back to N/A when null or empty, while the three dates
            // below are checked only for null and otherwise formatted by Util.getDateYear.
            if (license.getLicenseNumber() != null && license.getLicenseNumber().length() != 0)
                usName = license.getLicenseNumber();
            else
                usName = notAvailable;

            if (license.getStateCode() != null && license.getStateCode().length() != 0)
                stateName = license.getStateCode();
            else
                stateName = notAvailable;

            if (license.getEffectiveDate() != null)
                strEffectiveDate = Util.getDateYear(license.getEffectiveDate());
            else
                strEffectiveDate = notAvailable;

            if (license.getExpiryDate() != null)
                strExpiryDate = Util.getDateYear(license.getExpiryDate());
            else
                strExpiryDate = notAvailable;

            if (license.getLastVerifiedOn() != null)
                strLastVerified = Util.getDateYear(license.getLastVerifiedOn());
            else
                strLastVerified = notAvailable;

            // All five texts are set on every bind, so a recycled row never shows values left from
            // an earlier position.
            holder.txtLicenceNumber.setText(usName);
            holder.txtLicenceState.setText(stateName);
            holder.txtLicenceEffectiveDate.setText(strEffectiveDate);
            holder.txtLicenceExpiryDate.setText(strExpiryDate);
            holder.txtLicenceLastVerified.setText(strLastVerified);
            // The ASC flag picks the verified or unverified icon; every row sets one of the two,
            // so a reused row never keeps the previous icon.
            int drawableId = license.getIsASCVerified() ? R.drawable.asc_verified_icon : R.drawable.asc_unverified_icon;

            holder.imgASCVerificationStatus.setImageResource(drawableId);

            // no separator below the last item
            if (list.get(position) == list.get(list.size() - 1))
                holder.vendorLicenseSeperator.setVisibility(View.GONE);
            else
                holder.vendorLicenseSeperator.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the row's child views so binding does not search the layout on each pass.
     */
    public static class VendorLicenseViewHolder extends RecyclerView.ViewHolder {


        TextView txtLicenceNumber, txtLicenceState, txtLicenceEffectiveDate, txtLicenceExpiryDate, txtLicenceLastVerified, txtASCVerified;
        ImageView imgASCVerificationStatus;
        View vendorLicenseSeperator;

        public VendorLicenseViewHolder(@NonNull View itemView) {
            super(itemView);


            txtLicenceNumber = itemView.findViewById(R.id.licence_number_value);
            txtLicenceState = itemView.findViewById(R.id.licence_state_value);
            txtLicenceEffectiveDate = itemView.findViewById(R.id.effective_date_value);
            txtLicenceExpiryDate = itemView.findViewById(R.id.expiry_date_value);
            txtLicenceLastVerified = itemView.findViewById(R.id.last_verified_value);
            imgASCVerificationStatus = itemView.findViewById(R.id.imgASCVerificationStatus);
            vendorLicenseSeperator = itemView.findViewById(R.id.vendorLicenseSeperator);


        }
    }


}
