/*
 * Shows the settings menu as a list and opens the chosen screen in the activity's fragment
 * container. Row labels come from the setting_options string array and icons from a fixed array in
 * the adapter, both matched by position. onItemClick routes by that same position. The row at
 * position 5 only shows the app version and has no click action.
 */
package com.syririo.vlConnect.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Util;

public class SettingFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private MyAdapter myAdapter;
    private UseCaseActivity activity;

    public SettingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        Util.hideKeyboard(getActivity());


        activity = (UseCaseActivity) getActivity();
        activity.setToolbarTitle("App " + getResources().getString(R.string.nav_settings));
        activity.setToolbarIcon(true);

        listView = (ListView) view.findViewById(R.id.list);
        myAdapter = new MyAdapter(getActivity());
        listView.setAdapter(myAdapter);
        listView.setOnItemClickListener(this);


        // Same restore logic as the profile screen. Only a rebuilt fragment reloads the ACL, the
        // counts and the navigation items, and both theme branches do the same work.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                if (savedInstanceState == null) {

                } else {
                    activity.setToolbarIcon(true);
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity)getActivity()).broadcastCount();
                    activity.navItems= Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                if (savedInstanceState == null ) {

                } else {
                    activity.setToolbarIcon(true);
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity)getActivity()).broadcastCount();
                    activity.navItems= Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }


        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Cases follow the order of setting_options and the icon array. Position 5 and beyond have
        // no case, so tapping the version row does nothing.
        switch (position) {
            case 0:
                ((UseCaseActivity) getActivity()).setToolbarIcon(false);
                LoginResponse user = LoginResponse.getLoginUser(getActivity());
                if (user.getUserRoleID() == 3){
                    ActivityUtils.replaceFragmentToActivity(getFragmentManager(), VendorDetailFragment.getInstance(UseCaseActivity.vendorProfileID,UseCaseActivity.vendorProfileEmail, UseCaseActivity.vendorProfileFname+" "+UseCaseActivity.vendorProfileLname,"", "other"), R.id.fragment_cont_use_case, true, null);
                }else {
                    ActivityUtils.replaceFragmentToActivity(getFragmentManager(), new ProfileFragment(), R.id.fragment_cont_use_case, true, null);
                }

                break;
            case 1:
                ((UseCaseActivity) getActivity()).setToolbarTitle(getResources().getStringArray(R.array.setting_options)[1]);
                ActivityUtils.replaceFragmentToActivity(getFragmentManager(), new SyncNotification(), R.id.fragment_cont_use_case, true, null);
                break;
            case 2:
                ((UseCaseActivity) getActivity()).setToolbarTitle(getResources().getStringArray(R.array.setting_options)[2]);

                ActivityUtils.replaceFragmentToActivity(getFragmentManager(), new SynMyCalenderFragment(), R.id.fragment_cont_use_case, true, null);
                break;

            case 3:
                ((UseCaseActivity) getActivity()).setToolbarTitle(getResources().getStringArray(R.array.setting_options)[3]);
                // Terms and privacy use the same TermsAndConditions class. Only the toolBarTitle
                // argument, which is the option label, differs between them.
                TermsAndConditions termsAndConditions = new TermsAndConditions();
                Bundle termsExtra = new Bundle();
                termsExtra.putString("toolBarTitle",getResources().getStringArray(R.array.setting_options)[3]);
                termsAndConditions.setArguments(termsExtra);
                ActivityUtils.replaceFragmentToActivity(getFragmentManager(), termsAndConditions, R.id.fragment_cont_use_case, true, null);
                break;

            case 4:
                ((UseCaseActivity) getActivity()).setToolbarTitle(getResources().getStringArray(R.array.setting_options)[4]);
                TermsAndConditions privazyPolicy = new TermsAndConditions();
                Bundle privacyExtra = new Bundle();
                privacyExtra.putString("toolBarTitle",getResources().getStringArray(R.array.setting_options)[4]);
                privazyPolicy.setArguments(privacyExtra);

                ActivityUtils.replaceFragmentToActivity(getFragmentManager(), privazyPolicy, R.id.fragment_cont_use_case, true, null);
                break;

        }

    }

    /**
     * An inner (non-static) class, so its constructor can call the fragment's getResources. That
     * call throws IllegalStateException unless the fragment is attached, so the adapter must be
     * built after attachment.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        String[] options;
        /**
         * Icons are looked up by row position. If options holds more than these six entries,
         * getView throws ArrayIndexOutOfBoundsException.
         */
        int[] images = {R.drawable.my_profile_xxhdpi,R.drawable.notifications_icon_xxhdpi, R.drawable.sync_calendar_xxhdpi, R.drawable.terms_icon_xxhdpi,R.drawable.privacy_policy_xxhdpi,R.drawable.app_version_xxhdpi};

        public MyAdapter(Context context) {
            this.context = context;
            options = getResources().getStringArray(R.array.setting_options);
        }


        @Override
        public int getCount() {
            return options.length;
        }

        @Override
        public Object getItem(int position) {
            return options[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row view is inflated only when no convertView is supplied.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.settings_list_row, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.options);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.list_image);
            ImageView arrow = (ImageView) convertView.findViewById(R.id.arrow);
            // A recycled row may come from position 5 with its arrow hidden, so the arrow is shown
            // again before the row is reused.
            if (arrow.getVisibility()== View.GONE){
                arrow.setVisibility(View.VISIBLE);
            }
            textView.setText(options[position]);

            imageView.setImageResource(images[position]);
            // Position 5 adds a second line with the version text and hides the arrow, since the
            // row opens no screen.
            if (position == 5){
                textView.setText(options[position]+"\n1.7.1");
                arrow.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
