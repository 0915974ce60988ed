/*
 * Calendar-sync settings screen: three switches save their on/off values at once to the activity's
 * private preferences, and a row shows the current alert time and opens a picker dialog. The
 * delete button asks for confirmation, then runs doWork with deleteCalender set to 2 to empty the
 * calendar. updateAlert runs the same path with 1 to re-apply alerts. doWork first makes sure the
 * permissions from Util.getPermissions are granted, and onRequestPermissionsResult re-enters it
 * once they are.
 */
package com.syririo.vlConnect.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.dialog.AlertListDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CalenderUtils;
import com.syririo.vlConnect.util.Util;

import java.util.Arrays;

public class SynMyCalenderFragment extends Fragment implements View.OnClickListener {

    private TextView time;
    private View view;
    /**
     * Chooses what doWork does: 2 empties the calendar, 1 updates alerts, and the initial 0 does
     * nothing.
     */
    private int deleteCalender;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The host activity must be a UseCaseActivity, or the casts here throw ClassCastException. The
     * title is the third entry of setting_options.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        ((UseCaseActivity) getActivity()).setToolbarTitle(getResources().getStringArray(R.array.setting_options)[2]);
        // getPreferences uses a preferences file private to the host activity, so these keys are
        // separate from the package-wide file used on other screens.
        view = inflater.inflate(R.layout.fragment_syn_my_calender, container, false);
        time = view.findViewById(R.id.time);
        view.findViewById(R.id.updateStatusBtn).setOnClickListener(this);
        // access the shared preferences
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        ((SwitchCompat) view.findViewById(R.id.switch1)).setChecked(sharedPref.getBoolean(getActivity().getResources().getString(R.string.syncCalender), true));
        ((SwitchCompat) view.findViewById(R.id.switch2)).setChecked(sharedPref.getBoolean(getActivity().getResources().getString(R.string.syncDueDate), true));
        ((SwitchCompat) view.findViewById(R.id.switch3)).setChecked(sharedPref.getBoolean(getActivity().getResources().getString(R.string.syncInspectionDate), true));

        ((SwitchCompat) view.findViewById(R.id.switch1)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each switch writes its own key with commit, so the value is on disk before the
                // listener returns. The same pattern repeats for the due-date and inspection-date
                // switches.
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(getActivity().getString(R.string.syncCalender), isChecked);
                editor.commit();
            }
        });

        ((SwitchCompat) view.findViewById(R.id.switch2)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(getActivity().getString(R.string.syncDueDate), isChecked);
                editor.commit();
            }
        });

        ((SwitchCompat) view.findViewById(R.id.switch3)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(getActivity().getString(R.string.syncInspectionDate), isChecked);
                editor.commit();
            }
        });

        // The label is filled before the alert row becomes clickable, so the dialog receives the
        // current value as its selection.
        setChangeAlertValue();

        view.findViewById(R.id.alert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertListDialog alertListDialog = new AlertListDialog();
                alertListDialog.setList(Arrays.asList(getResources().getStringArray(R.array.alert_time)), time.getText().toString());
                alertListDialog.show(SynMyCalenderFragment.this.getChildFragmentManager(), null);
            }
        });

        return view;
    }

    public void setChangeAlertValue() {
        // access the shared preferences
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        // When no alert time has been saved, the second entry of the alert_time array is shown.
        String alertTime = sharedPref.getString(getActivity().getResources().getString(R.string.alertTime), getActivity().getResources().getStringArray(R.array.alert_time)[1]);
        time.setText(alertTime);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.updateStatusBtn) {
            // The mode is set before the confirmation dialog, and the dialog's Delete button calls
            // doWork, which reads it.
            deleteCalender = 2;
            showAlertDialog();
        }
    }

    void doWork() {
        String[] permissions = Util.getPermissions(getActivity());
        // The permission request is asynchronous, so the calendar step below waits for the
        // result. If everything is granted, onRequestPermissionsResult calls doWork again.
        if (permissions.length > 0) {
            requestPermissions(permissions, 30);
            return;
        }

        if (deleteCalender == 2) {
            CalenderUtils.emptyCalender(getActivity());
        } else if (deleteCalender == 1) {
            CalenderUtils.updateAlert(getActivity());
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked. An empty grantResults, as after an interrupted request,
        // stops here.
        if (grantResults.length == 0)
            return;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.showAlertToast(getActivity(), getResources().getString(R.string.calender_permission), getResources().getString(R.string.info));
                return;
            }
        }
        doWork();
    }

    /**
     * setChangeAlertValue runs right after doWork, even when doWork has only started a permission
     * request, so the label refreshes either way.
     */
    public void updateAlert() {
        deleteCalender = 1;
        doWork();
        setChangeAlertValue();
    }

    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable by back press or outside touch, so the user must pick Delete or Cancel.
        builder.setMessage("Are you sure,you want to delete all events ?")
                .setTitle("Alert!")
                .setCancelable(false)
                .setPositiveButton("Delete",
                        (dialog, which) -> doWork());

        builder.setNegativeButton("Cancel",
                (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
