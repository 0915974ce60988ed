/*
 * Shows one client's profile and lets the user accept or decline that client's invitation. One
 * factory stores a whole Client in the arguments bundle, and the other stores a client id plus
 * flags. onViewCreated reads those arguments and shows the accept/decline card when the flags ask
 * for it. It then either binds the stored Client at once or fetches the client by one of three
 * kinds of id and binds it in the callback. Accepting calls the server and slides the card away
 * after a delay, while declining opens a dialog that can call back into clickedDeclinedPositive to
 * hide the card.
 */
package com.syririo.vlConnect.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.InvitationRequest;
import com.syririo.vlConnect.data.model.response.Client;
import com.syririo.vlConnect.dialog.DeclineInvitationDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.DeclineClientDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

public class ClientDetailFragment extends Fragment implements View.OnClickListener, DeclineClientDialogInterface {

    private TextView name, subtitle, company, email, phone, status, address, citytxt, statetxt, ziptxt, mailAddress, mailCity,
            mailState, mailZip, cellPhone, contactEmail, clientMessage;
    private Button accept, decline;
    private Client client;
    /**
     * Read from the "vendorId" argument; Bundle.getInt yields 0 when the key was never stored, so
     * the accept request and the decline dialog receive 0 in that case.
     */
    private Integer venderId;
    /**
     * Holds "true", "false" or "null" as text, and stays null unless a vendor id was stored; it is
     * compared to "true" to choose the fetch path and the card visibility.
     */
    String isFromPushNotif;
    /**
     * The raw "isActive" argument; a non-null value means the stored id is a notification id,
     * unless the push flag is "true".
     */
    String isNotifActive;

    public ClientDetailFragment() {
    }

    /**
     * Used when the Client is already loaded: no id or flags are stored, so isActive reads back as
     * null, onViewCreated binds without a server call, and the action card keeps the visibility
     * the layout gives it.
     */
    public static ClientDetailFragment getInstance(Context context, Client client) {
        ClientDetailFragment fragment = new ClientDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("client", client);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when only an id is known. The clientId key is a string resource, so onViewCreated must
     * read it through the same resource. A null vendor id is not stored, and without that key
     * onViewCreated never reads the push flag.
     */
    public static ClientDetailFragment getInstance(Context context, long clientId, Integer venderId, String isActive, Boolean isFromPushNotif) {
        ClientDetailFragment notificationFragment = new ClientDetailFragment();
        Bundle args = new Bundle();
        args.putLong(context.getString(R.string.clientId), clientId);
        if (venderId != null) {
            args.putInt("vendorId", venderId);
        }
        args.putString("isActive", isActive);
        // String.valueOf turns the Boolean into "true", "false" or, for null, "null"; only "true"
        // selects the push path.
        args.putString("isFromPushNotif", String.valueOf(isFromPushNotif));
        notificationFragment.setArguments(args);
        return notificationFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null for instances made by the id factory, which triggers a fetch below.
        client = (Client) getArguments().getSerializable("client");
        if (getArguments().containsKey("vendorId")) {
            isFromPushNotif = getArguments().getString("isFromPushNotif");
        }
        venderId = getArguments().getInt("vendorId");
        isNotifActive = getArguments().getString("isActive");

        // Example: isActive "false" with push flag "true" shows the card, but isActive null leaves
        // it untouched whatever the push flag is, because the null test comes first.
        if ((isNotifActive != null) && (isNotifActive.equals("true") || "true".equals(isFromPushNotif))) {
            getView().findViewById(R.id.card_buttons).setVisibility(View.VISIBLE);
        }

        // The id is read by priority: a push notification passes a client master id, a non-null
        // isActive passes a notification id, and anything else passes a plain client id. Each
        // callback stores the result and binds; bindData returns early if the result is null or
        // the view is gone by then.
        if (client == null) {
            if ("true".equals(isFromPushNotif)) {
                ServerUtil.getClientByMasterId(String.valueOf(getArguments().getLong(getString(R.string.clientId))), getActivity(), (broadcast, serverException) -> {
                    client = broadcast;
                    bindData();
                });
            } else if (isNotifActive != null) {
                ServerUtil.getClientByNotificationId(String.valueOf(getArguments().getLong(getString(R.string.clientId))), getActivity(), (broadcast, serverException) -> {
                    client = broadcast;
                    bindData();
                });
            } else {
                ServerUtil.getClientById(String.valueOf(getArguments().getLong(getString(R.string.clientId))), getActivity(), (broadcast, serverException) -> {
                    client = broadcast;
                    bindData();
                });
            }
        } else {
            bindData();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the host is a UseCaseActivity; any other host fails this cast.
        UseCaseActivity activity = (UseCaseActivity) getActivity();
        activity.setToolbarTitle("Client Profile");
        activity.setToolbarIcon(false);
        View mView = inflater.inflate(R.layout.fragment_client_detail, container, false);
        return mView;
    }

    /**
     * Runs from onViewCreated or later from a server callback, hence the guard. It looks up the
     * views again on each call and attaches the accept and decline listeners, so those buttons
     * react only after a client has been bound.
     */
    void bindData() {
        if (client == null || getView() == null) {
            return;
        }
        name = getView().findViewById(R.id.title);
        subtitle = getView().findViewById(R.id.notificationSubtitle);
        company = getView().findViewById(R.id.company_type_value);
        email = getView().findViewById(R.id.email_value);
        phone = getView().findViewById(R.id.phone_value);
        status = getView().findViewById(R.id.status);
        address = getView().findViewById(R.id.address_value);
        citytxt = getView().findViewById(R.id.city_value);
        statetxt = getView().findViewById(R.id.state_value);
        ziptxt = getView().findViewById(R.id.zip_value);
        mailAddress = getView().findViewById(R.id.mail_address_value);
        mailCity = getView().findViewById(R.id.mail_city_value);
        mailState = getView().findViewById(R.id.mail_state_value);
        mailZip = getView().findViewById(R.id.mail_zip_value);
        cellPhone = getView().findViewById(R.id.cell_value);
        clientMessage = getView().findViewById(R.id.clientMessage);

        String vendorAgreementTxt = client.getClientVendorAgreement();
        if ((vendorAgreementTxt != null) && (vendorAgreementTxt.length() > 0)) {
            // Each newline becomes two HTML breaks so that Html.fromHtml leaves a blank line
            // between lines: "a\nb" becomes "a<br/><br/>b".
            if (vendorAgreementTxt.contains("\n")) {
                vendorAgreementTxt = vendorAgreementTxt.replaceAll("\n", "<br/><br/>");
            }
            getView().findViewById(R.id.vendorCard).setVisibility(View.VISIBLE);
            TextView vendorAgreement = getView().findViewById(R.id.vendorAgreement);
            vendorAgreement.setText(Html.fromHtml(vendorAgreementTxt));
        } else {
            getView().findViewById(R.id.vendorCard).setVisibility(View.GONE);
        }

        contactEmail = getView().findViewById(R.id.contact_email_value);
        accept = getView().findViewById(R.id.accept_invite);
        decline = getView().findViewById(R.id.decline_invite);
        accept.setOnClickListener(this);
        decline.setOnClickListener(this);

        // Every field below follows the same rule: a null or empty value shows "N/A".
        name.setText(client.getClientName() != null ? client.getClientName().length() != 0 ? client.getClientName() : "N/A" : "N/A");
        String vendorName = client.getClientAddress() != null ? client.getClientAddress().length() != 0 ? client.getClientAddress() : "N/A" : "N/A";
        String vendorCity = client.getClientCity() != null ? client.getClientCity().length() != 0 ? client.getClientCity() : "N/A" : "N/A";
        String vendorState = client.getClientStateCode() != null ? client.getClientStateCode().length() != 0 ? client.getClientStateCode() : "N/A" : "N/A";
        String vendorZip = client.getClientZip() != null ? client.getClientZip().length() != 0 ? client.getClientZip() : "N/A" : "N/A";
        // Builds "address\ncity, state zip." and leaves out the missing parts. Example: "12 Main",
        // "Austin", "TX", "78701" gives "12 Main\nAustin, TX 78701."; with no address it gives
        // ":Austin, TX 78701.", and with nothing set it gives ": ".
        String notiChannel_subtitle = (vendorName.equals("N/A") ? "" : vendorName) + (vendorName.equals("N/A") ? ":" : "\n") + (vendorCity.equals("N/A") ? "" : vendorCity) + (vendorCity.equals("N/A") ? "" : ", ") + (vendorState.equals("N/A") ? "" : vendorState) + " " + (vendorZip.equals("N/A") ? "" : vendorZip) + (!vendorZip.equals("N/A") ? "." : "");
        subtitle.setText(notiChannel_subtitle);
        // Status 0 hides the badge; 1 gives a blue NEW badge, 2 a green ACTIVE one, 3 a red
        // INACTIVE one, and any other non-zero value a red N/A.
        int statusId = client.getClientStatusID();
        if (statusId != 0) {
            status.setVisibility(View.VISIBLE);
            status.setBackground(getResources().getDrawable(statusId == 1 ? R.drawable.blue_box : statusId == 2 ? R.drawable.green_box : R.drawable.red_box));
            status.setText(statusId == 1 ? "NEW" : statusId == 2 ? "ACTIVE" : statusId == 3 ? "INACTIVE" : "N/A");
        } else {
            status.setVisibility(View.GONE);
        }
        // The client type is shown through toString, with only a null check.
        company.setText(client.getClientType() != null ? client.getClientType().toString() : "N/A");
        phone.setText(client.getClientPhone1() != null ? client.getClientPhone1().length() != 0 ? client.getClientPhone1() : "N/A" : "N/A");
        email.setText(client.getClientEmail() != null ? client.getClientEmail().length() != 0 ? client.getClientEmail() : "N/A" : "N/A");
        // These are the same values, under the same rule, as the subtitle parts above, shown here
        // in their own fields.
        String vendorAddress = client.getClientAddress() != null ? client.getClientAddress().length() != 0 ? client.getClientAddress() : "N/A" : "N/A";
        String vendorCityName = client.getClientCity() != null ? client.getClientCity().length() != 0 ? client.getClientCity() : "N/A" : "N/A";
        String vendorStateName = client.getClientStateCode() != null ? client.getClientStateCode().length() != 0 ? client.getClientStateCode() : "N/A" : "N/A";
        String vendorZipCode = client.getClientZip() != null ? client.getClientZip().length() != 0 ? client.getClientZip() : "N/A" : "N/A";
        address.setText(vendorAddress);
        citytxt.setText(vendorCityName);
        statetxt.setText(vendorStateName);
        ziptxt.setText(vendorZipCode);
        mailAddress.setText(client.getClientMailingAddress() != null ? client.getClientMailingAddress().length() != 0 ? client.getClientMailingAddress() : "N/A" : "N/A");
        mailCity.setText(client.getClientMailingCity() != null ? client.getClientMailingCity().length() != 0 ? client.getClientMailingCity() : "N/A" : "N/A");
        mailState.setText(client.getClientMailingStateCode() != null ? client.getClientMailingStateCode().length() != 0 ? client.getClientMailingStateCode() : "N/A" : "N/A");
        mailZip.setText(client.getClientMailingZip() != null ? client.getClientMailingZip().length() != 0 ? client.getClientMailingZip() : "N/A" : "N/A");
        cellPhone.setText(client.getContact1Phone() != null ? client.getContact1Phone().length() != 0 ? client.getContact1Phone() : "N/A" : "N/A");
        contactEmail.setText(client.getContact1Email() != null ? client.getContact1Email().length() != 0 ? client.getContact1Email() : "N/A" : "N/A");

        String clientMessageTxt = client.getClientMessage();
        if ((clientMessageTxt != null) && (clientMessageTxt.length() > 0)) {
            // Here a newline becomes a single break. Html.fromHtml(...).toString() then drops all
            // markup, so the card shows plain text, or "N/A" if only tags were present.
            if (clientMessageTxt.contains("\n")) {
                clientMessageTxt = clientMessageTxt.replaceAll("\n", "<br/>");
            }
            getView().findViewById(R.id.clientmesgcard).setVisibility(View.VISIBLE);
            clientMessage.setText(clientMessageTxt != null ? Html.fromHtml(clientMessageTxt).toString().length() != 0 ? Html.fromHtml(clientMessageTxt).toString() : "N/A" : "N/A");
        } else {
            getView().findViewById(R.id.clientmesgcard).setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the accept and decline buttons use this listener, so any id other than accept is
        // handled as decline.
        if (v.getId() == R.id.accept_invite) {
            LoaderDialog.showLoader(this);
            // Sends the client master id and the vendor id with an empty third value. The loader
            // is hidden on every reply, and nothing else happens unless the response code is the
            // success code.
            ServerUtil.acceptInvitation(new InvitationRequest(client.getClientMasterID(), venderId, ""), getActivity(), (response, serverException) -> {
                LoaderDialog.hideLoader(ClientDetailFragment.this);
                if (response != null && response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    // After 3 seconds the card slides up by its own height and is then hidden,
                    // followed by a toast with the first information message of the reply; the
                    // getView checks skip this if the view has been destroyed in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                getView().findViewById(R.id.card_buttons).animate()
                                        .translationY(-getView().findViewById(R.id.card_buttons).getHeight())
                                        .alpha(1.0f)
                                        .setDuration(300)
                                        .setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                if (getView() != null) {
                                                    getView().findViewById(R.id.card_buttons).setVisibility(View.GONE);
                                                    ActivityUtils.showAlertToast(getActivity(),
                                                            response.getInformations().get(0).getMessage(),
                                                            getResources().getString(R.string.success));
                                                }
                                            }
                                        });
                            }
                        }
                    }, 3000);
                }
            });
        } else {
            // The dialog receives this fragment as its DeclineClientDialogInterface, which is the
            // route by which clickedDeclinedPositive can be reached.
            DeclineInvitationDialog declineDialog = new DeclineInvitationDialog();
            declineDialog.setValues(ClientDetailFragment.this, venderId, client.getClientMasterID(), this);
            declineDialog.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Prefixing "" turns a null argument into the text "null" instead of passing null to makeText.
     */
    public void tostDisplacy(String a) {
        Toast.makeText(getActivity(), "" + a, Toast.LENGTH_LONG).show();
    }

    /**
     * Turns &quot; entities into quotes and prefixes each listed character with a backslash; "a.b"
     * becomes "a\.b".
     */
    public String escapeMetaCharacters(String inputString) {
        String[] escapeMetaCharacters = {
                "\\", "^", "$", "{", "}", "[", "]", "(", ")",
                ".", "*", "+", "?", "|", "<", ">", "-", "%"
        };
        String toReturn = inputString;
        // The backslash is escaped in the first pass, so the backslashes added for later
        // characters are not escaped again. The bound 18 matches the array length, and only the
        // first pass can find &quot;, because quotes are never turned back into entities.
        for (int i = 0; i < 18; i++) {
            if (toReturn.contains("&quot;")) {
                toReturn = toReturn.replace("&quot;", "\"");
            }
            if (toReturn.contains(escapeMetaCharacters[i])) {
                toReturn = toReturn.replace(escapeMetaCharacters[i], "\\" + escapeMetaCharacters[i]);
            }

        }
        return toReturn;
    }

    @Override
    public void clickedDeclinedPositive() {
        hideCard();
    }

    void hideCard() {
        // The card is hidden at once; the delayed animation below then runs on an already hidden
        // view and sets GONE again when it ends. Unlike the runnable, this line requires the view
        // to exist.
        getView().findViewById(R.id.card_buttons).setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    getView().findViewById(R.id.card_buttons).animate()
                            .translationY(-getView().findViewById(R.id.card_buttons).getHeight())
                            .alpha(1.0f)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (getView() != null) {
                                        getView().findViewById(R.id.card_buttons).setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            }
        }, 3000);
    }
}
