/*
 * Shows a client's name, address and agreement HTML as a plain Fragment embedded in a parent
 * PaymentStepsDialog. getInstance stores the order and an accept-order flag as arguments.
 * onCreateView restores them, fills the views and wires the buttons. Continue either returns
 * control to the parent, refuses users whose role ID is 2, or accepts the agreement on the server
 * and then informs the parent. Cancel pops the parent's back stack and dismisses the parent's
 * dialog. The parent must be a PaymentStepsDialog, since it is cast directly.
 */
package com.syririo.vlConnect.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

public class ClientAgreementUpdateDialog extends Fragment implements View.OnClickListener {
    public State state;
    Button cancelBtn, saveBtn;
    TextView titleName, address, address1, cardTitle, type, typeValue;
    WebView webView;
    /**
     * orderId comes from the order in onCreateView. clientMasterId is set in
     * checkIsClientsAgreementUpdated and is sent when accepting the agreement.
     */
    Integer orderId, clientMasterId;
    OrderGetById order;
    boolean isfromAcceptOrder, isFromAddPayment;

    public static ClientAgreementUpdateDialog getInstance(OrderGetById order, boolean isFromAcceptOrder) {
        ClientAgreementUpdateDialog clientAgreementDialog = new ClientAgreementUpdateDialog();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        args.putBoolean("isfromAcceptOrder", isFromAcceptOrder);
        clientAgreementDialog.setArguments(args);
        return clientAgreementDialog;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_client_agreement_update, container, false);
        saveBtn = view.findViewById(R.id.contiBtn);
        cancelBtn = view.findViewById(R.id.cancel);
        cardTitle = view.findViewById(R.id.cardTitle);
        titleName = view.findViewById(R.id.title);
        address = view.findViewById(R.id.email);
        address1 = view.findViewById(R.id.email_value);
        type = view.findViewById(R.id.type);
        typeValue = view.findViewById(R.id.type_value);
        // The type row of the shared layout is not used on this screen.
        type.setVisibility(View.GONE);
        typeValue.setVisibility(View.GONE);
        webView = view.findViewById(R.id.web_view);
        ActivityUtils.setSetting(webView);
        order = (OrderGetById) getArguments().getSerializable("order");
        isfromAcceptOrder = getArguments().getBoolean("isfromAcceptOrder");
        // This must follow the read of order from the arguments, because the method dereferences
        // the order's details and client.
        checkIsClientsAgreementUpdated(isfromAcceptOrder);
        orderId = order.getOrderDetails().getOrderID();
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        return view;
    }

    /**
     * Copies the client's name and address into the header and loads the agreement HTML into the
     * web view. It depends on order and the views already being set.
     */
    public void checkIsClientsAgreementUpdated(boolean isfromAcceptOrder) {
        boolean flag = order.getOrderDetails().getAgreementUpdated();
        String htmlText = order.getOrderDetails().getClientAgreement();
        String clientCity = order.getClient().getCity();
        String clientState = order.getClient().getStateCode();
        String clientZip = order.getClient().getZip();
        clientMasterId = order.getClient().getClientMasterID();
        // Joined with spaces and trimmed, missing parts taken as empty, so all-empty parts give "N/A".
        String cityStateZip = ((clientCity == null ? "" : clientCity) + " " + (clientState == null ? "" : clientState) + " " + (clientZip == null ? "" : clientZip)).trim();
        String clientName = order.getClient().getName();
        String clientAddress = order.getClient().getAddress();
        titleName.setText(clientName);
        // Only the ends are trimmed. City "Austin", a null state and zip "78701" therefore display
        // as "Austin  78701" with two spaces in the middle.
        address1.setText(cityStateZip.equals("") ? "N/A" : cityStateZip);
        address.setText(clientAddress.equals("") ? "N/A" : clientAddress);

        // A color value of 0 is fully transparent, so the fragment background shows behind the
        // agreement HTML.
        webView.setBackgroundColor(0);
        // The agreement string is loaded as UTF-8 text/html with no base URL.
        webView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.contiBtn:
                // The branches are checked in order. The accept-order flag, then the parent's
                // isfromAcceptCondition, each return straight to the parent. Only after both fail
                // is role ID 2 refused, and any other role accepts through the server.
                if (isfromAcceptOrder) {
                    ((PaymentStepsDialog) getParentFragment()).dismissClientAgreement(isfromAcceptOrder);
                } else if (((PaymentStepsDialog) getParentFragment()).isfromAcceptCondition) {
                    ((PaymentStepsDialog) getParentFragment()).dismissClientAgreement(isfromAcceptOrder);
                } else if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() == 2) {
                    ActivityUtils.showAlertToast(getActivity(), "Company admin or appraiser recruited by client can only accept client agreement.", "warning");
                } else {
                    acceptClientAgreement();
                }


                break;
            // Cancel closes the whole parent flow: it pops the parent's back stack and dismisses
            // the parent's dialog.
            case R.id.cancel:
                ((PaymentStepsDialog) getParentFragment()).getFragmentManager().popBackStack();
                ((PaymentStepsDialog) getParentFragment()).getDialog().dismiss();

                break;
        }
    }

    public void acceptClientAgreement() {
        LoaderDialog.showLoader(this);
        // On a null result the error message in exception is shown. On success the parent is told
        // to dismiss the agreement, guarded by isfromAcceptOrder being false, which onClick
        // already ensures.
        ServerUtil.getAcceptClientAgreement(getActivity(), clientMasterId, (object, exception) -> {
            LoaderDialog.hideLoader(ClientAgreementUpdateDialog.this);
            if (object == null)
                ActivityUtils.showAlertToast(getActivity(), exception.getErrorMessage(), "warning");
            else {
                if (object != null) {
                    if (!isfromAcceptOrder) {
                        ((PaymentStepsDialog) getParentFragment()).dismissClientAgreement(isfromAcceptOrder);
                    }
                }
            }
        });

    }


    /**
     * Callback contract that reports whether a new card was added when a card-info dialog closes.
     */
    public interface AcceptorderCardInfoDialogDismiss {
        void cardInfoDialogDismiss(boolean isNewCardAdded);
    }

}
