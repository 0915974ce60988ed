/*
 * Shows vendors in a RecyclerView, or a single placeholder row when the vendor list is null or
 * empty. getItemCount, getItemViewType and onCreateViewHolder each run the same emptiness test, so
 * the placeholder row and the vendor rows are never mixed. Binding builds each vendor's name,
 * address, approval and activation badges, email and phone. Tapping a row opens
 * VendorDetailFragment, but only when the activity's ACL allows viewing vendor profiles.
 * changeData and nitifyData change the stored list in place and then redraw every row.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.VendorListResponse;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.fragment.VendorListFragment;
import com.syririo.vlConnect.util.ActivityUtils;

import java.util.List;

public class VendorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VendorListFragment fragment;
    private final RecyclerView recyclerView;
    /**
     * notAvailable is the fallback text for an empty email or phone. address is overwritten with
     * the raw address of each row as it is bound.
     */
    String address, notAvailable = "N/A";
    /**
     * This is the list object passed in by the caller, not a copy. changeData and nitifyData add
     * to it and remove from it directly, so the caller sees the same changes.
     */
    private List<VendorListResponse.Vendor> vendorList;
    /**
     * Starts true and only changeData sets it to false. It decides whether the placeholder row
     * shows a message.
     */
    private boolean find;

    public VendorAdapter(List<VendorListResponse.Vendor> vendors, VendorListFragment fragment, RecyclerView recycler) {
        this.recyclerView = recycler;
        this.vendorList = vendors;
        this.fragment = fragment;
        find = true;
    }

    /**
     * Returns 1 for vendor rows and -1 for the placeholder. onCreateViewHolder repeats the same
     * list test instead of reading viewType.
     */
    @Override
    public int getItemViewType(int position) {
        if (vendorList != null && vendorList.size() != 0) {
            return 1;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (vendorList != null && vendorList.size() != 0) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_item, parent, false));
        } else {
            // The empty state reuses FileAdapter's EmptyItem holder with its own layout and
            // placeholder drawable.
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false), R.drawable.listt_placeholder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileAdapter.EmptyItem) {
            ((FileAdapter.EmptyItem) holder).setText(find ? null : "No Vendors Found");
        }
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            VendorListResponse.Vendor itemView = vendorList.get(position);

            // Each half of the name falls back to the other half. For example, first name "Ann"
            // with an empty last name shows "Ann Ann".
            String FirstName = itemView.getVendorFirstName() == null || itemView.getVendorFirstName().length() == 0 ? itemView.getVendorLastName() : itemView.getVendorFirstName();
            String lastName = itemView.getVendorLastName() == null || itemView.getVendorLastName().length() == 0 ? itemView.getVendorFirstName() : itemView.getVendorLastName();
            viewHolder.title.setText(FirstName + " " + lastName);
            String addr = itemView.getVendorAddress() == null || itemView.getVendorAddress().length() == 0 ? "" : itemView.getVendorAddress();
            String addr1 = itemView.getVendorCity() == null || itemView.getVendorCity().length() == 0 ? "" : itemView.getVendorCity();
            String addr2 = itemView.getVendorStateCode() == null || itemView.getVendorStateCode().length() == 0 ? "" : itemView.getVendorStateCode();
            String addr3 = itemView.getVendorZip() == null || itemView.getVendorZip().length() == 0 ? "" : itemView.getVendorZip();
            // Empty parts are dropped together with their separators, but the space before the zip
            // is always kept. For example, "12 Main St", "Springfield", "IL", "62701" gives "12
            // Main St\nSpringfield, IL 62701.", and all parts empty gives a single space.
            String addressComplete =
                    (addr.equals("") ? "" : addr) +
                            (addr.equals("") ? "" : "\n") +
                            (addr1.equals("") ? "" : addr1) +
                            (addr1.equals("") ? "" : ", ") +
                            (addr2.equals("") ? "" : addr2) +
                            " " +
                            (addr3.equals("") ? "" : addr3) +
                            (addr3.equals("") ? "" : ".");
            address = addr + "\n" + addr1 + " " + addr2 + ", " + addr3;
            viewHolder.subTitle.setText(addressComplete);

            // Approval shows green when approved. Deactivation uses the opposite colours: red for
            // deactivated, green for active.
            if (vendorList.get(position).getIsApproved()) {
                viewHolder.status.setBackground(fragment.getResources().getDrawable(R.drawable.green_box));
                viewHolder.status.setText("APPROVED");
            } else {
                viewHolder.status.setBackground(fragment.getResources().getDrawable(R.drawable.red_box));
                viewHolder.status.setText("UNAPPROVED");
            }

            if (vendorList.get(position).getIsDeactivated()) {
                viewHolder.deactivatedStatus.setBackground(fragment.getResources().getDrawable(R.drawable.red_box));
                viewHolder.deactivatedStatus.setText("DEACTIVATED");
            } else {
                viewHolder.deactivatedStatus.setBackground(fragment.getResources().getDrawable(R.drawable.green_box));
                viewHolder.deactivatedStatus.setText("ACTIVATED");
            }

            // The email is shown in the vendorRole view. getVendorEmail and getVendorWorkPhone
            // must not return null here; an empty value shows "N/A".
            viewHolder.vendorRole.setText(itemView.getVendorEmail().length() != 0 ? itemView.getVendorEmail() : notAvailable);
            viewHolder.phone.setText(itemView.getVendorWorkPhone().length() != 0 ? itemView.getVendorWorkPhone() : notAvailable);

            // fragment.getActivity() must be a UseCaseActivity, or this cast throws. When the ACL
            // flag is false, no click listener is set in this bind.
            if (((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_vendorProfileView) {
                viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads vendorList at the position captured when the row was
                        // bound. Unlike the row title, this name joins the raw first and last
                        // names with no fallback. The fragment replaces the contents of
                        // fragment_cont_use_case, and the true argument is passed on to
                        // ActivityUtils.
                        String vendorName = vendorList.get(position).getVendorFirstName() + " " + vendorList.get(position).getVendorLastName();
                        ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), VendorDetailFragment.getInstance(vendorList.get(position).getVendorID(), vendorList.get(position).getVendorEmail(), vendorName, addressComplete, "vendor"), R.id.fragment_cont_use_case, true, null);
                    }
                });
            }


        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 when the list is null or empty, so the placeholder row still gets bound.
        return vendorList != null && vendorList.size() != 0 ? vendorList.size() : 1;
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView subTitle;
        private final TextView status;
        private final TextView deactivatedStatus;
        private final TextView vendorRole;
        private final TextView phone;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            this.mView = view;
            title = view.findViewById(R.id.vendorName);
            subTitle = view.findViewById(R.id.notificationSubtitle);
            status = view.findViewById(R.id.status);
            deactivatedStatus = view.findViewById(R.id.deactivatedStatus);
            vendorRole = view.findViewById(R.id.vendor_role_value);
            phone = view.findViewById(R.id.phone_value);
        }
    }

    /**
     * Puts a new first page over the front of the list. If the list is empty, the new page is
     * simply added and its response is stored on the fragment. Otherwise min(old size, new size)
     * items are removed from the front and the new page is inserted there. Example: old size 25,
     * new size 10 removes 10 and inserts 10, so the size stays 25, the old items 10 to 24 stay,
     * and fragment.vendorResponse is not replaced. Old size 10, new size 25 gives a list of 25 and
     * stores the response.
     */
    public void changeData(VendorListResponse vendorResponse) {
        // Set before the null check, so even a null list switches the placeholder to the "No
        // Vendors Found" text.
        find = false;
        if (vendorList != null) {
            List<VendorListResponse.Vendor> newList = vendorResponse.getVendors();
            if (vendorList.size() == 0) {
                vendorList.addAll(newList);
                fragment.vendorResponse = vendorResponse;
            } else {
                boolean flag = vendorList.size() > newList.size();
                int size = flag ? newList.size() : vendorList.size();

                for (int i = 0; i < size; i++) {
                    vendorList.remove(0);
                }
                vendorList.addAll(0, newList);

                if (!flag) fragment.vendorResponse = vendorResponse;
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Appends the next page to the end of the current list. vendorList must not be null here.
     */
    public void nitifyData(List<VendorListResponse.Vendor> nExtData){
        vendorList.addAll(nExtData);
        notifyDataSetChanged();
    }
}
