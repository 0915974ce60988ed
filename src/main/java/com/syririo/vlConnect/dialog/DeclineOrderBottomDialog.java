/*
 * Lets the user decline an order by typing a reason, and sends it with the order's id. setValues
 * stores the order and host fragment and casts the host to OrderDeclineInterface. The decline
 * button dereferences the order, so setValues must run first. On a success code the sheet
 * dismisses, notifies the host, clears the isActiveIntegration preference and shows the server's
 * first message. Like the contact sheet, it dismisses itself when rebuilt from saved state.
 */
package com.syririo.vlConnect.dialog;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderAcceptanceRequest;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.OrderDeclineInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

public class DeclineOrderBottomDialog extends BottomSheetDialogFragment {
    private ImageView img;
    private TextView title, orderNumber, orderType, status, dueDate;
    private OrderGetById order;
     OrderDeclineInterface orderDeclineInterface;
    Fragment  fragment;
    /**
     * If the host does not implement OrderDeclineInterface, the ClassCastException is caught and
     * logged. orderDeclineInterface then stays null while order and fragment are still stored.
     */
    public void setValues(OrderGetById order,Fragment fragment) {
        this.order = order;
        this.fragment = fragment;
        try {
            orderDeclineInterface = (OrderDeclineInterface) fragment;
        }catch (final Exception exception) {
            Log.e("Decline Order Dialog", "Must implement the CallbackInterface in the Activity", exception);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);

        // Both night-mode branches dismiss only when savedInstanceState is non-null, meaning
        // fields set through setValues are gone.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                if (savedInstanceState != null) {
                    // Dialog is being recreated, so close it
                    dismiss();
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                if (savedInstanceState != null) {
                    // Dialog is being recreated, so close it
                    dismiss();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decliner_order, container, false);

        view.findViewById(R.id.btn_cancel).setOnClickListener(v->dismiss());
        view.findViewById(R.id.decline_order_btn).setOnClickListener(v->{
            // The reason field is read from the view each time the button is pressed. Only an
            // exactly empty string is refused; whitespace alone passes.
            if(!((EditText)view.findViewById(R.id.messagaeValue)).getText().toString().equals(""))
            {
                // The request carries the order id, a null second value and the typed reason.
                final OrderAcceptanceRequest orderAcceptanceRequest =
                        new OrderAcceptanceRequest(order.getOrderDetails().getOrderID(),
                                null, ((EditText)view.findViewById(R.id.messagaeValue)).getText().toString());
                LoaderDialog.showLoader(this);
                // On a code other than API_RESPONSE_SUCCESS, the callback only hides the loader
                // and shows nothing to the user.
                ServerUtil.declineOrder(orderAcceptanceRequest, getContext(),(orderRespone, serverException) -> {
                    LoaderDialog.hideLoader(this);
                    if (orderRespone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                        dismiss();
                        orderDeclineInterface.orderDeclined();
                        // commit() writes synchronously, so the false isActiveIntegration flag is
                        // stored before the toast is shown.
                        SharedPreferences.Editor editor = Util.getPref(getActivity()).edit();
                        editor.putBoolean("isActiveIntegration", false);
                        editor.commit();
                        // The toast text is the message of the first entry in the response's
                        // informations list. The toast type comes from the success string
                        // resource.
                        ActivityUtils.showAlertToast(getActivity(), orderRespone.getInformations().get(0).getMessage(), this.getResources().getString(R.string.success));
                    }
                });
            }
            else
                ActivityUtils.showAlertToast(getActivity(), "Please enter reason","warning");

        });
        return view;
    }
}
