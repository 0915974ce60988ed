/*
 * Shows the inspection and due-date reminders held in a ReminderModel as two tabs with a count
 * each, plus a day switch that reloads the model from the server. setValues must run before the
 * view is built, because onCreateView reads the model's lists at once. Tapping a tab restyles the
 * headers and swaps in a new ReminderAdapter keyed by list type. The day switch goes through
 * getReminderListForDay, whose callback replaces the shared model and pushes it into the current
 * adapter. The dialog passes itself to each adapter as the AcceptImperativeOrdersInterface
 * callback, which is how openOrderDetail can be reached.
 */
package com.syririo.vlConnect.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.ReminderAdapter;
import com.syririo.vlConnect.data.model.response.ReminderModel;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.AcceptImperativeOrdersInterface;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.view_utils.CustomSwitch;

public class ReminderBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener
                                                                            ,CustomSwitch.SwitchStateListener,AcceptImperativeOrdersInterface {

    Button btnReminderCancel;

    TextView txtInspectionCount,txtDueCount;
    LinearLayout btnInspectionLayout,btnDueLayout;
    TextView txtDaySelection,txtInspectionHeading,txtDueHeading;
    Activity activity;
    LinearLayout reminderDaySelectionLayout;
    ReminderModel response;
    RecyclerView reminderRecyclerView;
    ReminderAdapter adapter;
    /**
     * Set to 1 when the view is built and cleared only when "tomorrow" is picked. Until then every
     * "today" event is skipped, because the list built in onCreateView already holds the model
     * passed in.
     */
    int firstTime = 0;

    /**
     * Both values are kept only in fields, not in the saved-state bundle. Call this before the
     * dialog is shown, since onCreateView dereferences response immediately.
     */
    public void setValues(Activity activity, ReminderModel response)
    {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // In both night modes the result is the same: an instance restored from saved state
        // dismisses itself. The model from setValues does not survive recreation.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if(savedInstanceState != null)
                    this.dismiss();
            case Configuration.UI_MODE_NIGHT_NO:
                if(savedInstanceState != null)
                    this.dismiss();


        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.dialog_bottom_reminder, container, false);

        txtInspectionCount = view.findViewById(R.id.txtInspectionCount);
        txtDueCount = view.findViewById(R.id.txtDueCount);
        btnInspectionLayout = view.findViewById(R.id.btnInspectionLayout);
        btnDueLayout = view.findViewById(R.id.btnDueLayout);
        txtInspectionHeading = view.findViewById(R.id.txtInspectionHeading);
        txtDueHeading = view.findViewById(R.id.txtDueHeading);
        btnReminderCancel = view.findViewById(R.id.btnReminderCancel);
        // Starts on the inspection tab, which matches the "InspectionScheduled" adapter built
        // below, and arms the skip of the first "today" event.
        firstTime = 1;
        orderInspBtnSelected();
        // The counts are the list sizes. Three inspection reminders and none due would show "3"
        // and "0".
        txtInspectionCount.setText(String.valueOf(response.getInspectionReminders().size()));
        txtDueCount.setText(String.valueOf(response.getDueDateReminders().size()));
        btnReminderCancel.setOnClickListener(this);
        btnInspectionLayout.setOnClickListener(this);
        btnDueLayout.setOnClickListener(this);
        reminderRecyclerView = view.findViewById(R.id.reminderRecyclerView);
        reminderRecyclerView.setHasFixedSize(true);
        reminderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        adapter = new ReminderAdapter(this,response,"InspectionScheduled");
        reminderRecyclerView.setAdapter(adapter);
        // The switch is found by its tag rather than by id. Its labels come from
        // R.array.daySwitch, and a selection reaches switchState as index 0 or 1.
        CustomSwitch cs = view.findViewWithTag("dayFilter");
        cs.setList(getResources().getStringArray(R.array.daySwitch));
        cs.addSiwtchListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Each tab tap builds a fresh adapter from the current response. After a day reload,
        // switching tabs therefore shows that day's data.
        if (v.getId() == R.id.btnReminderCancel) {
            dismiss();
        }
        else if (v.getId() == R.id.btnInspectionLayout) {
            orderInspBtnSelected();
            adapter = new ReminderAdapter(this,response,"InspectionScheduled");
            reminderRecyclerView.setAdapter(adapter);
        }
        else if (v.getId() == R.id.btnDueLayout) {
            orderDueBtnSelected();
            adapter = new ReminderAdapter(this,response,"OrderDue");
            reminderRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stretches the sheet container to the height cut-off kept by UseCaseActivity. This needs
        // the dialog to exist, so it belongs in onStart rather than onCreateView.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        view.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;

        View contentView = getView();
        // Runs after layout because the measured height is still zero before the first pass.
        // Setting the peek height to the content height makes the collapsed sheet show all of its
        // content. The container's parent is made transparent so the sheet's own shape shows.
        contentView.post(() -> {
            View view1 = (View) contentView.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view1.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(contentView.getMeasuredHeight());

            View parent = (View) view.getParent();
            parent.setBackgroundColor(Color.TRANSPARENT);
        });

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        this.dismiss();
    }

    /**
     * The loader is hidden before any check, so it also closes on failure. On an error or a null
     * result the old model and counts stay as they are. On success the model is replaced, so later
     * tab taps use the new day.
     */
    private void getReminderListForDay(String day)
    {
        LoaderDialog.showLoader(ReminderBottomDialog.this);
        ServerUtil.getDashBoardReminderList(day, getActivity(), (response, ex) -> {
            LoaderDialog.hideLoader(ReminderBottomDialog.this);
            if (ex != null || response == null)
                return;
            this.response = response;
            adapter.updateList(response);
            txtInspectionCount.setText(String.valueOf(response.getInspectionReminders().size()));
            txtDueCount.setText(String.valueOf(response.getDueDateReminders().size()));

        });
    }

    private void orderDueBtnSelected()
    {
        // Uses getActivity, so it must only run while the dialog is attached. Only the selected
        // tab's heading colour is set here.
        btnDueLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.reminder_bg_selected));
        btnInspectionLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.reminder_bg_normal));
        txtDueHeading.setTextColor(getActivity().getResources().getColor(R.color.blackaplha));
    }

    private void orderInspBtnSelected()
    {
        btnInspectionLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.reminder_bg_selected));
        btnDueLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.reminder_bg_normal));
        txtInspectionHeading.setTextColor(getActivity().getResources().getColor(R.color.blackaplha));
    }

    @Override
    public void switchState(int type) {
        // Index 0 is today and 1 is tomorrow; other indexes are ignored. Trace: view built
        // (firstTime 1), then today is skipped, then tomorrow loads "TOMMOROW" and sets firstTime
        // to 0, then today loads "TODAY".
        if (type == 0)
        {
            //Today Selected
            if (firstTime == 1)
            {
                // Do Nothing
            }
            else
            {
                firstTime = 0;
                getReminderListForDay("TODAY");
            }
        }
        else if (type == 1)
        {
            //Tommrow Selected
            firstTime = 0;
            getReminderListForDay("TOMMOROW");

        }

    }

    /**
     * Has no effect in this dialog.
     */
    @Override
    public void imperativeOrderButtonClicked(int orderId, boolean accept, boolean counterOffer, boolean counterOfferAccept, boolean counterOfferReject, boolean onHold, String orderNotes) {

    }

    /**
     * Acts only when orderId equals 3. It closes this sheet first, then replaces the use-case
     * container with an OrderFragment for subScriberId, added to the back stack under "order". Any
     * other value does nothing.
     */
    @Override
    public void openOrderDetail(int orderId, int subScriberId) {

        if (orderId == 3)
        {
            ReminderBottomDialog.this.dismiss();
            ActivityUtils.replaceFragmentToActivity(getFragmentManager(), OrderFragment.getInstance(getActivity(), subScriberId, 0, "false", true, 0), R.id.fragment_cont_use_case, true, "order");
        }

    }

    /**
     * Has no effect in this dialog.
     */
    @Override
    public void getEngagementInstructionsForOrder(int orderId) {

    }
}
