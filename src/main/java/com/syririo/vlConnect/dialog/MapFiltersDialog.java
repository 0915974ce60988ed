/*
 * Lets the user choose a search radius, a date range and two on/off flags, then hands them to the
 * parent map fragment. The caller may preset values with setDefalutFilter before the view is
 * built, and onCreateView reflects them by selecting the matching buttons and switches. Buttons
 * r1–r6 form the radius group and r7–r11 the date group, each single-select through onClick, which
 * stores the clicked button's text as the value. The switches write straight into the fields.
 * Nothing is applied until the update button is pressed, and that requires the parent fragment to
 * be a MapFragment.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.MapFragment;

public class MapFiltersDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private boolean animate = true;
    /**
     * Must equal a radius button's text exactly, since onClick stores button text and onCreateView
     * matches on these strings.
     */
    private String radius = "WITHIN 5 MILES";
    private Boolean rush = false;
    private Boolean flagged = false;
    /**
     * Same rule as radius, against the date buttons' text.
     */
    private String dateRange = "TODAY";
    private SwitchCompat rushSwitch, flaggedSwitch;

    private Button update;


    public MapFiltersDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // A restored instance is dismissed in light and dark mode; an undefined night mode returns
        // before that check.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                // night mode is not active, we're using the light theme
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // night mode is active, we're using dark theme
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
            default:
                // night mode undefined: keep the dialog as it is
                return;
        }
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.map_filters_dialog, null);
        // All eleven choice buttons share onClick, which splits them into the radius and date
        // groups by id.
        view.findViewById(R.id.r1).setOnClickListener(this);
        view.findViewById(R.id.r2).setOnClickListener(this);
        view.findViewById(R.id.r3).setOnClickListener(this);
        view.findViewById(R.id.r4).setOnClickListener(this);
        view.findViewById(R.id.r5).setOnClickListener(this);
        view.findViewById(R.id.r6).setOnClickListener(this);
        view.findViewById(R.id.r7).setOnClickListener(this);
        view.findViewById(R.id.r8).setOnClickListener(this);
        view.findViewById(R.id.r9).setOnClickListener(this);
        view.findViewById(R.id.r10).setOnClickListener(this);
        view.findViewById(R.id.r11).setOnClickListener(this);

        rushSwitch = view.findViewById(R.id.switch1);
        flaggedSwitch = view.findViewById(R.id.switch2);
        // The button that applies the filters.
        update = view.findViewById(R.id.select_dialog_listview);
        SwitchCompat sw1 = view.findViewById(R.id.switch1);
        sw1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rush = b;
            }
        });
        // sw1 is reused for the second switch; both listeners write the flags that the update
        // button later reads.
        sw1 = view.findViewById(R.id.switch2);
        sw1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                flagged = b;
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog must be shown from a MapFragment's child fragment manager, or this
                // cast fails.
                MapFragment mapFragment = (MapFragment) getParentFragment();
                mapFragment.setFilter(radius, rush, flagged, dateRange);
                dismiss();
            }
        });
        // These run after the listeners are attached, so any change of state passes through them
        // and writes the same value back.
        rushSwitch.setChecked(rush);
        flaggedSwitch.setChecked(flagged);
        // Preselects the button whose text equals radius; an unknown string selects r1, but radius
        // keeps the unknown value until a button is clicked.
        switch (radius) {
            case "WITHIN 5 MILES":
                view.findViewById(R.id.r1).setSelected(true);
                break;
            case "WITHIN 10 MILES":
                view.findViewById(R.id.r2).setSelected(true);
                break;
            case "WITHIN 15 MILES":
                view.findViewById(R.id.r3).setSelected(true);
                break;
            case "WITHIN 20 MILES":
                view.findViewById(R.id.r4).setSelected(true);
                break;
            case "WITHIN 25 MILES":
                view.findViewById(R.id.r5).setSelected(true);
                break;
            case "WITHIN 50 MILES":
                view.findViewById(R.id.r6).setSelected(true);
                break;
            default:
                view.findViewById(R.id.r1).setSelected(true);
                break;
        }

        // The ids are not in text order here: r8 is TOMORROW and r9 is NEXT 3 DAYS; an unknown
        // value selects r7.
        switch (dateRange) {
            case "TODAY":
                view.findViewById(R.id.r7).setSelected(true);
                break;
            case "NEXT 3 DAYS":
                view.findViewById(R.id.r9).setSelected(true);
                break;
            case "TOMORROW":
                view.findViewById(R.id.r8).setSelected(true);
                break;
            case "THIS WEEK":
                view.findViewById(R.id.r10).setSelected(true);
                break;
            case "NEXT WEEK":
                view.findViewById(R.id.r11).setSelected(true);
                break;
            default:
                view.findViewById(R.id.r7).setSelected(true);
        }
        return view;
    }

    @Override
    public void onClick(View view) {

        // Any click not from r1–r6 is treated as a date button; r7–r11 are the only other views
        // using this listener.
        if (view.getId() == R.id.r1
                || view.getId() == R.id.r2
                || view.getId() == R.id.r3
                || view.getId() == R.id.r4
                || view.getId() == R.id.r5
                || view.getId() == R.id.r6) {
            // Clearing the whole group before selecting the clicked button keeps exactly one
            // selected.
            getDialog().findViewById(R.id.r1).setSelected(false);
            getDialog().findViewById(R.id.r2).setSelected(false);
            getDialog().findViewById(R.id.r3).setSelected(false);
            getDialog().findViewById(R.id.r4).setSelected(false);
            getDialog().findViewById(R.id.r5).setSelected(false);
            getDialog().findViewById(R.id.r6).setSelected(false);
            view.setSelected(true);
            radius = ((Button) view).getText().toString();
        } else {
            getDialog().findViewById(R.id.r7).setSelected(false);
            getDialog().findViewById(R.id.r8).setSelected(false);
            getDialog().findViewById(R.id.r9).setSelected(false);
            getDialog().findViewById(R.id.r10).setSelected(false);
            getDialog().findViewById(R.id.r11).setSelected(false);
            view.setSelected(true);
            dateRange = ((Button) view).getText().toString();
        }
    }

    /**
     * Call before the dialog creates its view; later calls change the fields but not the selected
     * buttons.
     */
    public void setDefalutFilter(String radius, Boolean rush, Boolean flagged, String dateRange) {
        this.radius = radius;
        this.rush = rush;
        this.flagged = flagged;
        this.dateRange = dateRange;
    }

    @Override
    public void onStart() {
        super.onStart();
        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        // A fixed pixel height, not scaled to screen density.
        bottomSheet.getLayoutParams().height = 1290;
        View view = getView();
        // Posted to run after layout, when the parent carries the BottomSheetBehavior and the
        // view's measured height is known.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = (BottomSheetBehavior) params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setDraggable(true);
            // Peek height equals the content's measured height, so the collapsed state shows the
            // whole content.
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

}
