/*
 * A single switch that turns notifications on or off. It reads and writes a boolean in the
 * preferences file named after the package, defaulting to on. The key is the integer resource id
 * of notification_status converted to text, not the string that resource holds.
 */
package com.syririo.vlConnect.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;

public class SyncNotification extends Fragment {


    private View view;
    private UseCaseActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification_setting, container, false);
        activity = (UseCaseActivity) getActivity();
        // Sets the host toolbar to the second entry of setting_options, which requires the host to
        // be a UseCaseActivity.
        activity.setToolbarIcon(false);
        activity.setToolbarTitle(getResources().getStringArray(R.array.setting_options)[1]);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        ((SwitchCompat) view.findViewById(R.id.switch1)).setChecked(sharedPreferences.getBoolean(String.valueOf(R.string.notification_status), true));
        ((SwitchCompat) view.findViewById(R.id.switch1)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putBoolean(String.valueOf(R.string.notification_status), isChecked);
                // apply saves in the background, so the listener returns without waiting for the
                // disk write.
                editor.apply();

            }
        });
        return view;
    }


}
