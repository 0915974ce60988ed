/*
 * Holds the order-map filter state (radius label, rush, flagged, date range) and swaps the child
 * shown in mapCont between a map and a list when the tagged switch changes. The filter button
 * opens MapFiltersDialog seeded with the current values. setFilter stores new values and tells
 * whichever child is showing to reload. Three lookup tables turn the radius label into a mile
 * count for requests, a circle radius in meters and a map zoom level. When the view is rebuilt
 * from saved state, it also refreshes the host activity's counts and navigation items.
 */
package com.syririo.vlConnect.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.dialog.MapFiltersDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.view_utils.CustomSwitch;

public class MapFragment extends Fragment implements CustomSwitch.SwitchStateListener {

    /**
     * Set in onCreateView from getActivity(); used for the toolbar and the navigation refresh.
     */
    UseCaseActivity activity;
    /**
     * The default must match one of the case labels in the lookup methods exactly, or every lookup
     * falls to its default branch.
     */
    private String radius = "WITHIN 10 MILES";
    private Boolean rush = false;
    private Boolean flagged = false;
    private String datRange = "today";

    private Button filter;
    private boolean click;

    public MapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_map, viewGroup, false);

        // The host must be a UseCaseActivity, or this cast throws ClassCastException.
        activity = (UseCaseActivity) getActivity();
        activity.setToolbarTitle(getResources().getString(R.string.nav_map));
        activity.setToolbarIcon(true);

        // The switch is found by tag, not id. Registering this fragment makes switchState decide
        // which child fills mapCont.
        CustomSwitch customSwitch = view.findViewWithTag("mapViewSwitch");
        customSwitch.setList(getResources().getStringArray(R.array.map_switch));
        customSwitch.addSiwtchListener(this);

        filter = view.findViewById(R.id.filter);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNow commits the dialog at once, so a quick second tap finds the tag and does
                // not open another dialog.
                if (getChildFragmentManager().findFragmentByTag("mapFiltersDialog") == null) {
                    click = true;
                    MapFiltersDialog dialog = new MapFiltersDialog();
                    // The dialog starts from the current filter rather than from its own defaults.
                    dialog.setDefalutFilter(radius, rush, flagged, datRange);
                    dialog.showNow(getChildFragmentManager(), "mapFiltersDialog");
                }
                // Reset on every click, whether or not a dialog was opened.
                click = false;
            }
        });

        //for theme changing listener
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            // Both branches do the same work, and only when savedInstanceState is non-null, as on
            // recreation after a theme change. Any other night-mode value skips the refresh.
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    (activity).getAllUserACL();
                    (activity).quotesCount();
                    (activity).broadcastCount();
                    // navItems is rebuilt for the activity before the adapter is notified, so the
                    // redraw uses the new list.
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    (activity).getAllUserACL();
                    (activity).quotesCount();
                    (activity).broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }

        return view;
    }

    @Override
    public void switchState(int state) {
        // 0 shows the map and 1 the list; other states are ignored. Every call builds a new child,
        // even if the state has not changed.
        if (state == 0) {
            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), new OrderMapFragment(), R.id.mapCont, false, null);
        } else if (state == 1) {
            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), new OrderMapListFragment(), R.id.mapCont, false, null);
        }
    }

    //to calculate radius value for hitting api
    public Integer networkRadiusValue() {
        // Example: "WITHIN 25 MILES" gives 25. "Within 25 Miles" does not match and gives 10.
        Integer data = 0;
        // Matching is exact and case-sensitive on the filter sheet's button labels; any string not
        // listed gives 10.
        switch (radius) {
            case "WITHIN 5 MILES":
                data = 5;
                break;
            case "WITHIN 10 MILES":
                data = 10;
                break;
            case "WITHIN 15 MILES":
                data = 15;
                break;
            case "WITHIN 20 MILES":
                data = 20;
                break;
            case "WITHIN 25 MILES":
                data = 25;
                break;
            case "WITHIN 50 MILES":
                data = 50;
                break;
            default:
                data = 10;
                break;
        }
        return data;
    }

    //calculate radius for showing circle on our map
    public float radiusValue() {
        // Meters are miles × 1609.34, e.g. 5 → 8046.7 and 50 → 80467. An unknown label gets the
        // 10-mile circle.
        float data = 0;
        switch (radius) {
            case "WITHIN 5 MILES":
                data = 8046.7f;
                break;
            case "WITHIN 10 MILES":
                data = 16093.4f;
                break;
            case "WITHIN 15 MILES":
                data = 24140.1f;
                break;
            case "WITHIN 20 MILES":
                data = 32186.8f;
                break;
            case "WITHIN 25 MILES":
                data = 40233.5f;
                break;
            case "WITHIN 50 MILES":
                data = 80467f;
                break;
            default:
                data = 16093.4f;
                break;
        }
        return data;
    }

    //to calculate zoom for our map
    public Double zoomValue() {
        // The zoom drops by about one level each time the radius doubles: 5 → 11.2308, 10 →
        // 10.228, 20 → 9.2308. The default of 10.0 is not the 10-mile value.
        Double data = 0.0;
        // Larger radius gives smaller zoom so the circle stays in view.
        switch (radius) {
            case "WITHIN 5 MILES":
                data = 11.2308;
                break;
            case "WITHIN 10 MILES":
                data = 10.228;
                break;
            case "WITHIN 15 MILES":
                data = 9.66604;
                break;
            case "WITHIN 20 MILES":
                data = 9.2308;
                break;
            case "WITHIN 25 MILES":
                data = 8.91771;
                break;
            case "WITHIN 50 MILES":
                data = 7.91925;
                break;
            default:
                data = 10.0;
                break;
        }
        return data;
    }

    /**
     * These getters expose the stored filter, so a child can read the values after setFilter
     * changes them.
     */
    public Boolean flagged() {
        return flagged;
    }

    public Boolean rush() {
        return rush;
    }

    public String dateRange() {
        return datRange;
    }

    //Filter Data
    public void setFilter(String radius, Boolean rush, Boolean flagged, String datRange) {
        // The fields are replaced before the child is notified, so a child reading them back
        // through the getters sees the new values.
        this.radius = radius;
        this.rush = rush;
        this.flagged = flagged;
        this.datRange = datRange;
        // Only the current occupant of mapCont is told. The map child gets filterChangeListener
        // and the list child refetches with getData. If mapCont is empty, nothing reloads.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.mapCont);
        if (fragment instanceof OrderMapFragment)
            ((OrderMapFragment) fragment).filterChangeListener();
        else if (fragment instanceof OrderMapListFragment)
            ((OrderMapListFragment) fragment).getData();

    }

}
