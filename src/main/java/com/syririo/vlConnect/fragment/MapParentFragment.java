/*
 * Shows an order on a map or in a list inside an OrderFragment, reusing the parent's switch and
 * filter views instead of its own. The radius is read live from the parent's filter TextView,
 * whose labels are title case, not from a stored field. MapListDialog offers the miles labels, and
 * any text change makes the current child redraw or refetch. The order is copied from
 * OrderFragment's static field when the view is created and each time the fragment becomes
 * menu-visible, which also posts true to isVisible.
 */
package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.dialog.MapListDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.view_utils.CustomSwitch;

import java.util.Arrays;

public class MapParentFragment extends Fragment implements CustomSwitch.SwitchStateListener {

    /**
     * Starting at -1 means the first switchState with 0 or 1 always creates a child. Later repeats
     * of the same state are ignored.
     */
    private int lastIndex = -1;
    private TextView filter;
    /**
     * The watcher is kept so onDestroyView can detach it. The filter view belongs to the parent,
     * so without removal it would keep calling into this fragment after its view is gone.
     */
    private TextWatcher filterWatcher;
    private OrderGetById order;

    /**
     * Set to true each time the fragment becomes menu-visible; it is never set to false here.
     */
    public MutableLiveData<Boolean> isVisible = new MutableLiveData<>();
    public OrderGetById getOrder() {
        return order;
    }

    public MapParentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_parent, container, false);

        OrderFragment fragment = (OrderFragment) getParentFragment();
        // The order comes from a static field on OrderFragment, not from the parent instance.
        order = OrderFragment.order;

        // The parent must be an OrderFragment whose view already exists; otherwise the cast fails
        // or getView() returns null.
        CustomSwitch customSwitch = getParentFragment().getView().findViewWithTag("mapViewSwitch");
        customSwitch.setList(getResources().getStringArray(R.array.map_switch));
        customSwitch.addSiwtchListener(this);

        filter = getParentFragment().getView().findViewById(R.id.filter);
        MapListDialog dialog = new MapListDialog();
        // One dialog is built per view creation, seeded with the label list and the current text,
        // and reused on every click.
        dialog.setList(Arrays.asList(getResources().getStringArray(R.array.miles_Array)), filter.getText().toString());
        filter.setOnClickListener(view1 -> dialog.show(getChildFragmentManager(), null));

        filterWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The parent's text can change while this fragment is detached.
                // getChildFragmentManager would then throw, so the watcher returns early.
                if (!isAdded()) return;
                // Same dispatch as MapFragment.setFilter, except that the map child gets
                // textChangeListener.
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.mapCont);
                if (fragment instanceof OrderMapFragment)
                    ((OrderMapFragment) fragment).textChangeListener();
                else if (fragment instanceof OrderMapListFragment)
                    ((OrderMapListFragment) fragment).getData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        filter.addTextChangedListener(filterWatcher);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Both can be null if onCreateView never ran.
        if (filter != null && filterWatcher != null) {
            filter.removeTextChangedListener(filterWatcher);
        }
        filterWatcher = null;
        super.onDestroyView();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Only becoming visible does anything. Hiding leaves order and isVisible as they are.
        if (menuVisible) {
            OrderFragment fragment = (OrderFragment) getParentFragment();
            order = OrderFragment.order;
            isVisible.setValue(true);
        }
    }

    @Override
    public void switchState(int state) {
        // A repeated state leaves the current child in place instead of replacing it.
        if (lastIndex != state) {
            lastIndex = state;
            if (state == 0) {
                //change fragment
               ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), new OrderMapFragment(), R.id.mapCont, false, null);
            } else if (state == 1) {
                //change fragment
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), new OrderMapListFragment(), R.id.mapCont, false, null);
            }
        }
    }

    //to calculate radius value for hitting api
    public Integer networkRadiusValue() {
        Integer data = 0;
        // Needs filter, so it is valid only after onCreateView. Labels are title case: "Within 25
        // Miles" gives 25, while "WITHIN 25 MILES" falls through to 10.
        switch (filter.getText().toString()) {
            case "Within 5 Miles":
                data = 5;
                break;
            case "Within 10 Miles":
                data = 10;
                break;
            case "Within 15 Miles":
                data = 15;
                break;
            case "Within 20 Miles":
                data = 20;
                break;
            case "Within 25 Miles":
                data = 25;
                break;
            case "Within 50 Miles":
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
        float data = 0;
        // Miles × 1609.34, e.g. "Within 15 Miles" → 24140.1. Unknown text gets the 10-mile circle.
        switch (filter.getText().toString()) {
            case "Within 5 Miles":
                data = 8046.7f;
                break;
            case "Within 10 Miles":
                data = 16093.4f;
                break;
            case "Within 15 Miles":
                data = 24140.1f;
                break;
            case "Within 20 Miles":
                data = 32186.8f;
                break;
            case "Within 25 Miles":
                data = 40233.5f;
                break;
            case "Within 50 Miles":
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
        // Example: "Within 50 Miles" gives 7.91925, the widest view in the table.
        Double data = 0.0;
        // Same table as MapFragment; unknown text gives 10.0.
        switch (filter.getText().toString()) {
            case "Within 5 Miles":
                data = 11.2308;
                break;
            case "Within 10 Miles":
                data = 10.228;
                break;
            case "Within 15 Miles":
                data = 9.66604;
                break;
            case "Within 20 Miles":
                data = 9.2308;
                break;
            case "Within 25 Miles":
                data = 8.91771;
                break;
            case "Within 50 Miles":
                data = 7.91925;
                break;
            default:
                data = 10.0;
                break;
        }
        return data;
    }

    //On Filter Change Attach With map fragment
    public void setChangeStatusValue(String selectedValue) {
        // Setting the text fires filterWatcher, which makes the current child refresh for the new
        // radius.
        filter.setText(selectedValue);
    }
}
