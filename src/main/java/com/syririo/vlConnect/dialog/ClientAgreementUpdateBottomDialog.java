/*
 * Shows a client's name, address and agreement HTML in a full-screen bottom sheet nested inside a
 * PaymentStepsBottomDialog. getInstance puts the order and an accept-order flag into the
 * arguments. onCreateView reads them, fills the header and web view, and wires both buttons.
 * Continue does one of three things: it hands straight back to the parent, warns users whose role
 * ID is 2, or asks the server to accept the agreement and then tells the parent. Cancel pops the
 * parent's back stack and dismisses the parent's dialog.
 */
package com.syririo.vlConnect.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

public class ClientAgreementUpdateBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public State state;
    Button cancelBtn, saveBtn;
    TextView titleName, address, address1, cardTitle, type, typeValue;
    WebView webView;
    LinearLayout dialogClientAgreement;
    /**
     * orderId is filled in onCreateView. clientMasterId is set in checkIsClientsAgreementUpdated
     * and is the ID sent to the server when accepting.
     */
    Integer orderId, clientMasterId;
    OrderGetById order;
    boolean isfromAcceptOrder, isFromAddPayment;

    public static ClientAgreementUpdateBottomDialog getInstance(OrderGetById order, boolean isFromAcceptOrder) {
        ClientAgreementUpdateBottomDialog clientAgreementDialog = new ClientAgreementUpdateBottomDialog();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        args.putBoolean("isfromAcceptOrder", isFromAcceptOrder);
        clientAgreementDialog.setArguments(args);
        return clientAgreementDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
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
        // The type row of the shared layout is hidden on this screen.
        type.setVisibility(View.GONE);
        typeValue.setVisibility(View.GONE);
        webView = view.findViewById(R.id.web_view);
        // A shared helper configures the web view before any agreement HTML is loaded into it.
        ActivityUtils.setSetting(webView);
        order = (OrderGetById) getArguments().getSerializable("order");
        isfromAcceptOrder = getArguments().getBoolean("isfromAcceptOrder");
        // This must run after order is read from the arguments, since the method dereferences
        // order and the client inside it.
        checkIsClientsAgreementUpdated(isfromAcceptOrder);
        orderId = order.getOrderDetails().getOrderID();
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        return view;
    }

    /**
     * Fills the header views from the order's client and loads the agreement HTML. It requires
     * order and all the views to be set already.
     */
    public void checkIsClientsAgreementUpdated(boolean isfromAcceptOrder) {
        boolean flag = order.getOrderDetails().getAgreementUpdated();
        String htmlText = order.getOrderDetails().getClientAgreement();
        String clientCity = order.getClient().getCity();
        String clientState = order.getClient().getStateCode();
        String clientZip = order.getClient().getZip();
        clientMasterId = order.getClient().getClientMasterID();
        // Missing parts are left out and the result is trimmed, so all-empty parts give "N/A".
        String cityStateZip = ((clientCity == null ? "" : clientCity) + " " + (clientState == null ? "" : clientState) + " " + (clientZip == null ? "" : clientZip)).trim().replaceAll("\\s+", " ");
        String clientName = order.getClient().getName();
        String clientAddress = order.getClient().getAddress();
        titleName.setText(clientName);
        // For example, city "Austin", a null state and zip "78701" join to "Austin  78701". The
        // whitespace collapse turns that into "Austin 78701".
        address1.setText(cityStateZip.equals("") ? "N/A" : cityStateZip);
        address.setText(clientAddress.equals("") ? "N/A" : clientAddress);

        // A color value of 0 is fully transparent, so the sheet's background shows behind the
        // HTML.
        webView.setBackgroundColor(0);
        // The HTML is loaded from a string with no base URL, as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.contiBtn:
                // The order of the branches matters. The accept-order flag and the parent's
                // isfromAcceptCondition each skip both the role check and the server call. Only
                // when both are false is role ID 2 refused. Any other role triggers
                // acceptClientAgreement.
                if (isfromAcceptOrder) {
                    ((PaymentStepsBottomDialog) getParentFragment()).dismissClientAgreement(isfromAcceptOrder);
                } else if (((PaymentStepsBottomDialog) getParentFragment()).isfromAcceptCondition) {
                    ((PaymentStepsBottomDialog) getParentFragment()).dismissClientAgreement(isfromAcceptOrder);
                } else if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() == 2) {
                    ActivityUtils.showAlertToast(getActivity(), "Company admin or appraiser recruited by client can only accept client agreement.", "warning");
                } else {
                    acceptClientAgreement();
                }


                break;
            // Cancel acts on the parent: it pops the parent's fragment back stack and dismisses
            // the parent's dialog, not just this child sheet.
            case R.id.cancel:
                ((PaymentStepsBottomDialog) getParentFragment()).getFragmentManager().popBackStack();
                ((PaymentStepsBottomDialog) getParentFragment()).getDialog().dismiss();

                break;
        }
    }

    public void acceptClientAgreement() {
        LoaderDialog.showLoader(this);
        // A null result shows the error message carried by exception. A non-null result closes
        // through the parent when isfromAcceptOrder is false, which onClick guarantees, since it
        // only reaches this method with that flag false.
        ServerUtil.getAcceptClientAgreement(getActivity(), clientMasterId, (object, exception) -> {
            LoaderDialog.hideLoader(ClientAgreementUpdateBottomDialog.this);
            if (object == null)
                ActivityUtils.showAlertToast(getActivity(), exception.getErrorMessage(), "warning");
            else {
                if (object != null) {
                    if (!isfromAcceptOrder) {
                        ((PaymentStepsBottomDialog) getParentFragment()).dismissClientAgreement(isfromAcceptOrder);
                    }
                }
            }
        });

    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling the sheet also dismisses it explicitly.
        dismiss();
    }


    /**
     * Callback contract that reports whether a new card was added when a card-info dialog closes.
     */
    public interface AcceptorderCardInfoDialogDismiss {
        void cardInfoDialogDismiss(boolean isNewCardAdded);
    }

}
