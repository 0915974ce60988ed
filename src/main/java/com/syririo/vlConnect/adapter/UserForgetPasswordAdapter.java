/*
 * Lists the accounts offered in the forgot-password flow, each row showing a full name, a masked
 * login and an initials avatar whose colour is derived from the first name. Tapping a row stores
 * its position in the static selectedPosition, passes that user to the
 * SelectForgetPassUserInterface listener and redraws all rows so only the selected one shows the
 * highlight background and check icon. The colour helpers turn a string into an HSL hue and then
 * into a hex string that Color.parseColor reads.
 */
package com.syririo.vlConnect.adapter;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.UserEmailListModel;
import com.syririo.vlConnect.util.SelectForgetPassUserInterface;

import java.util.List;
import java.util.Random;

public class UserForgetPasswordAdapter extends RecyclerView.Adapter<UserForgetPasswordAdapter.UserForgetPassViewHolder> {

    FragmentActivity context;
    List<UserEmailListModel.User> list;
    RecyclerView recyclerView;
    SelectForgetPassUserInterface selectUserListener;
    String notAvailable = "N/A";
    /**
     * Static, so the choice is shared by every instance and outlives a single adapter; -1 means
     * nothing is selected.
     */
    public static int selectedPosition = -1;

    public UserForgetPasswordAdapter(FragmentActivity context, List<UserEmailListModel.User> list, RecyclerView recyclerView, SelectForgetPassUserInterface selectUserListener) {
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
        this.selectUserListener = selectUserListener;
    }

    @Override
    public UserForgetPasswordAdapter.UserForgetPassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forget_pass_associated_user, parent, false);
        return new UserForgetPasswordAdapter.UserForgetPassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserForgetPasswordAdapter.UserForgetPassViewHolder holder, final int position) {
        if (holder instanceof UserForgetPassViewHolder) {
            UserForgetPassViewHolder userForgetPassViewHolder = holder;

            // A missing part becomes empty, so userName can carry a leading or trailing space.
            String userFirstName = (list.get(position).getUserFirstName() != null && list.get(position).getUserFirstName() != "" ? list.get(position).getUserFirstName() : "");
            String userLastName = (list.get(position).getUserLastName() != null && list.get(position).getUserLastName() != "" ? list.get(position).getUserLastName() : "");
            String userName = userFirstName+" "+userLastName;

            // Only the first three login characters are shown. The login needs at least three
            // characters, or substring throws. An empty first name gives empty initials.
            String userEmail = (list.get(position).getUserLogin().substring(0,3))+"******";
            String userInitials = (userFirstName.isEmpty() ? "" : userFirstName.substring(0,1));

            // The avatar hue comes from the first character of the first name, so names sharing an
            // initial share a colour. An empty first name hashes to a hue of 0.
            String value = userInitials;
            String colorHex = convertHslToHexColor(new float[]{getHashOfString(value),0.5f,0.4f});
            // The tint is applied only on API 29 and up; on older devices the avatar keeps its
            // drawable's own colour.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int parsedColor = Color.parseColor(colorHex);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeColorFilter color = new BlendModeColorFilter(parsedColor, BlendMode.SRC_ATOP);
                    userForgetPassViewHolder.avatarLayout.getBackground().setColorFilter(color);
                }
            }

            userForgetPassViewHolder.txtUserFullName.setText(userName);
            userForgetPassViewHolder.txtUserLogin.setText(userEmail);
            userForgetPassViewHolder.nameInitials.setText(userInitials);

            // Every bind sets both the icon and the background, because recycled holders may still
            // carry the selected look.
            if (position == selectedPosition){
                userForgetPassViewHolder.imgSelectedUserLogin.setVisibility(View.VISIBLE);
                userForgetPassViewHolder.mainView.setBackgroundResource(R.drawable.forget_pass_associated_selected_user_bg);
            }else {
                userForgetPassViewHolder.mainView.setBackgroundResource(R.drawable.forget_pass_associated_user_bg);
                userForgetPassViewHolder.imgSelectedUserLogin.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time; notifyDataSetChanged then moves the
                    // highlight off the previous row.
                    selectedPosition = position;
                    selectUserListener.onSelectUser(list.get(position));
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Maps a string to a hue from 0 to 359 through the absolute value of its hashCode, so equal
     * strings always get the same hue.
     */
    public int getHashOfString(String inputStr){
        int hash = Math.abs(inputStr.hashCode());
        return  hash % 360;
    }

    /**
     * Converts hue, saturation and lightness to lowercase #rrggbb, dropping alpha. The adapter's
     * values with hue 0, saturation 0.5 and lightness 0.4 give red 153 and green and blue 51, so
     * #993333.
     */
    public String convertHslToHexColor(float[] hsl) {
        int color = ColorUtils.HSLToColor(hsl);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        return String.format("#%02x%02x%02x", red, green, blue);
    }

    /**
     * Returns a new array holding the given values, separate from the varargs array passed in.
     */
    public static float[] floatArrayOf(float... elements) {
        float[] result = new float[elements.length];
        for (int i = 0; i < elements.length; i++) {
            result[i] = elements[i];
        }
        return result;
    }

    /**
     * Seeds Random with the first character, so strings sharing it always give the same uppercase
     * #RRGGBB colour; null or empty input gives black.
     */
    public String generateRandomColor(String input) {
        if (input == null || input.isEmpty()) {
            return "#000000"; // default to black for empty input
        }

        char firstChar = input.charAt(0);
        Random random = new Random(firstChar);
        int i = random.nextInt(256);
        int red = i;
        int green = random.nextInt(256);
        int blue = random.nextInt(256);

        return String.format("#%06X", (0xFFFFFF & Color.rgb(red, green, blue)));
    }

    @Override
    public int getItemCount() {
        // No placeholder row here: an empty list shows nothing.
        return list.size();
    }

    public static class UserForgetPassViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainView;
        TextView txtUserFullName, txtUserLogin, nameInitials;
        ImageView imgSelectedUserLogin;
        RelativeLayout avatarLayout;

        public UserForgetPassViewHolder(View view) {
            super(view);
            avatarLayout = (RelativeLayout) view.findViewById(R.id.avatarLayout);
            mainView = view.findViewById(R.id.main_view);
            nameInitials = view.findViewById(R.id.nameInitials);
            txtUserFullName = view.findViewById(R.id.name_tv);
            txtUserLogin = view.findViewById(R.id.email_tv);
            imgSelectedUserLogin = view.findViewById(R.id.imgSelectedUser);
            // Hidden at creation; onBindViewHolder shows it only for the selected position.
            imgSelectedUserLogin.setVisibility(View.GONE);
        }
    }
}
