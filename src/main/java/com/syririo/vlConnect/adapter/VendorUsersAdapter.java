/*
 * Lists a vendor's users, one vendor_users_item row for each entry, showing role, full name,
 * email, login, last login time, a primary-user label and a separator. onBindViewHolder fills
 * absent values with "N/A", builds the name from its two parts and hides the separator under the
 * last entry. The display strings live in adapter fields that every bind overwrites.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.VendorUsersModel;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.util.Util;

import java.util.List;

public class VendorUsersAdapter extends RecyclerView.Adapter<VendorUsersAdapter.VendorUserViewHolder> {

    VendorDetailFragment fragment;
    FragmentActivity context;
    RecyclerView recyclerView;
    /**
     * Scratch values replaced on every bind; only the last bound row's values remain.
     */
    String strName, strLogin, strEmail, strRole, strLastLogin;
    String notAvailable = "N/A";


    List<VendorUsersModel.User> list;

    public VendorUsersAdapter(VendorDetailFragment fragment, FragmentActivity context, List<VendorUsersModel.User> list, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public VendorUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VendorUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_users_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull VendorUserViewHolder holder, int position) {
        if (holder instanceof VendorUserViewHolder) {
            VendorUsersModel.User user = list.get(position);
            if (user.getUserRoleName() != null && user.getUserRoleName().length() != 0)
                strRole = user.getUserRoleName();
            else
                strRole = notAvailable;

            // Missing name parts become empty strings rather than N/A, and the join still adds a
            // space: first name "Ann" with no last name gives "Ann ", and no parts at all gives a
            // single space.
            String firstName, lastName;

            if (user.getUserFirstName() != null && user.getUserFirstName().length() != 0)
                firstName = user.getUserFirstName();
            else
                firstName = "";

            if (user.getUserLastName() != null && user.getUserLastName().length() != 0)
                lastName = user.getUserLastName();
            else
                lastName = "";
            strName = firstName + " " + lastName;

            if (user.getUserEmail() != null && user.getUserEmail().length() != 0)
                strEmail = user.getUserEmail();
            else
                strEmail = notAvailable;

            // Same rule as the other texts, written the other way round: a null or empty login
            // shows N/A.
            if (user.getUserLogin() == null || user.getUserLogin().length() == 0)
                strLogin = notAvailable;
            else
                strLogin = user.getUserLogin();

            // Date and time come from two Util calls on the same value, joined by a space; only
            // null falls back to N/A.
            if (user.getLastLoggedIn() != null)
                strLastLogin = Util.getDateYear(user.getLastLoggedIn()) + " " + Util.getOnlyTime(user.getLastLoggedIn());
            else
                strLastLogin = notAvailable;

            holder.userRole.setText(strRole);
            holder.userName.setText(strName);
            holder.userEmail.setText(strEmail);
            holder.userLogin.setText(strLogin);
            holder.userLastLogin.setText(strLastLogin);
            // The primary flag shows or hides the status label, and both branches set it so that a
            // reused row is always correct.
            if(user.getIsPrimary())
                holder.isPrimaryUser.setVisibility(View.VISIBLE);
            else
                holder.isPrimaryUser.setVisibility(View.GONE);

            // no separator line below the last item
            if (list.get(position) == list.get(list.size() - 1))
                holder.line.setVisibility(View.GONE);
            else
                holder.line.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches one row's views; isPrimaryUser is the view with id status, and line is the separator
     * below the row.
     */
    public static class VendorUserViewHolder extends RecyclerView.ViewHolder {


        TextView userRole, userName, isPrimaryUser, userLogin, userEmail, userLastLogin;
        View line;

        public VendorUserViewHolder(@NonNull View itemView) {
            super(itemView);
            userRole = itemView.findViewById(R.id.user_role);
            userName = itemView.findViewById(R.id.user_name);
            isPrimaryUser = itemView.findViewById(R.id.status);
            userLogin = itemView.findViewById(R.id.user_login);
            userEmail = itemView.findViewById(R.id.user_email);
            userLastLogin = itemView.findViewById(R.id.user_last_login);
            line = itemView.findViewById(R.id.line);
        }
    }


}
