/*
 * A bottom sheet for a failed card payment that shows the error and the card on file, and offers
 * two choices: retry with that card or enter a new card. It must be hosted by UseCaseActivity,
 * which supplies the error text, the cached card list and the access flags. Its parent fragment
 * must be a PaymentStepsBottomDialog. Card details come from the activity's cache, or from
 * getPaymentInfo, which also fills that cache. The two option images act as a radio pair through
 * their selected state. Continue either asks the parent to retry or opens AddPaymentInfoFragment
 * in the parent's paymentFrag container.
 */
package com.syririo.vlConnect.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.HashMap;

public class ReportDeliveryFailedBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    Button saveBtn, cancelBtn;
    TextView cardTitle,errorMsg;
    String cardNumb, cardName;
    ImageView newCardBtn, retryBtn;
    OrderGetById order;
    boolean isfromAcceptCondition;
    LinearLayout retryLayout;
    LinearLayout newCardLayout;
    TextView tv_cardNum,tv_cardName;

    public State state;

    public HashMap<Integer, Fragment> mapList = new HashMap<>();

    /**
     * Only the order is put into the arguments. The "isfromAcceptCondition" flag read later is
     * therefore false for instances made here, since Bundle.getBoolean defaults to false.
     */
    public static ReportDeliveryFailedBottomDialog getInstance(OrderGetById order){
        ReportDeliveryFailedBottomDialog fragment = new ReportDeliveryFailedBottomDialog();
        Bundle b = new Bundle();
        b.putSerializable("order", order);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_report_delivery_failed, container, false);

        saveBtn = view.findViewById(R.id.contiBtn);
        cancelBtn = view.findViewById(R.id.cancel);
        cardTitle = view.findViewById(R.id.cardTitle);
        errorMsg = view.findViewById(R.id.error_msg);
        tv_cardName = view.findViewById(R.id.cardName);
        tv_cardNum = view.findViewById(R.id.cardNumb);
        retryLayout = view.findViewById(R.id.retryLayout);
        newCardLayout = view.findViewById(R.id.newCardLayout);
        retryBtn = view.findViewById(R.id.retryBtn);
        newCardBtn = view.findViewById(R.id.newCardBtn);
        // Assumes the arguments exist, so create instances through getInstance.
        order = (OrderGetById) getArguments().getSerializable("order");
        isfromAcceptCondition = getArguments().getBoolean("isfromAcceptCondition");
        // These casts throw a ClassCastException unless the host activity is UseCaseActivity.
        errorMsg.setText(((UseCaseActivity)getActivity()).cardFailedErrorMessage);


        // Uses the first cached card. For last four digits "4242" the number shows as "**** ****
        // **** 4242". With no cache, or an empty one, the card is fetched for the logged-in
        // subscriber.
        if (((UseCaseActivity) getActivity()).cardInfoModelList != null
                && ((UseCaseActivity) getActivity()).cardInfoModelList.size() > 0) {

            cardName = ((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getFirstName();
            cardNumb = ((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getCardLastFour();
            tv_cardName.setText(cardName);
            tv_cardNum.setText("**** **** **** " + cardNumb);
        } else {
            getPaymentInfo(Integer.valueOf(LoginResponse.getSubscriberId(getActivity())));
        }


        UseCaseActivity useCaseActivity = (UseCaseActivity) getActivity();

        newCardBtn.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this ACL check must come after it to take
        // effect. Without the edit-payment right, taps on the new-card option are ignored.
        if (useCaseActivity.identifierACLModel.isAcl_editPaymentInfo())
        {
            newCardBtn.setClickable(true);
        }
        else
        {
            newCardBtn.setClickable(false);
        }

        retryBtn.setOnClickListener(this);
        // Retry starts selected, so Continue retries unless the user picks a new card.
        retryBtn.setSelected(true);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        return view;
    }


    /**
     * Errors and null responses are ignored and the labels keep their text. A non-null response
     * replaces the activity cache even when it holds no cards. hasCardInformation is set and the
     * labels filled only when at least one card exists. The callback relies on the fragment still
     * being attached.
     */
    public void getPaymentInfo(int subscriberId) {

        ServerUtil.getPaymentInfo(getActivity(), subscriberId, (response, ex) -> {

            if (response != null) {

                ((UseCaseActivity) getActivity()).cardInfoModelList = response.getSubscriberCardInformation();

                if (((UseCaseActivity) getActivity()).cardInfoModelList.size() > 0) {

                    ((UseCaseActivity) getActivity()).hasCardInformation = true;
                    cardName = ((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getFirstName();
                    cardNumb = ((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getCardLastFour();
                    tv_cardName.setText(cardName);
                    tv_cardNum.setText("**** **** **** " + cardNumb);

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:

                // The alert cannot be dismissed by tapping outside it. "Yes" closes the parent's
                // dialog, which ends the whole payment flow. "Cancel" closes only the alert.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Are you sure you want to cancel this operation? By cancelling, order will not be completed & reports will not be delivered to the client.").setTitle("Cancel Payment Operation").setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                PaymentStepsBottomDialog paymentStepsBottomDialog = (PaymentStepsBottomDialog) getParentFragment();
                                paymentStepsBottomDialog.getDialog().dismiss();

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.contiBtn:
                // Retry hands control back to the parent dialog. Otherwise the card form replaces
                // the content of the parent's paymentFrag container and is added to the back
                // stack.
                if (retryBtn.isSelected()) {
                    PaymentStepsBottomDialog paymentStepsBottomDialog = (PaymentStepsBottomDialog) getParentFragment();
                    paymentStepsBottomDialog.dialogDismissCardFailed();
                } else {
                    ActivityUtils.replaceFragmentToActivity(getParentFragment().getChildFragmentManager(),
                            AddPaymentInfoFragment.getInstance(true, false, true, R.string.report_delivery_failed_dialog), R.id.paymentFrag, true, null);
                }
                break;
            case R.id.newCardBtn:
                // Selecting one option clears the other, so exactly one stays selected for the
                // Continue check.
                newCardBtn.setSelected(true);
                retryBtn.setSelected(false);
                break;
            case R.id.retryBtn:
                retryBtn.setSelected(true);
                newCardBtn.setSelected(false);
                break;
        }
    }

    public interface AcceptorderCardInfoDialogDismiss {
        void cardInfoDialogDismiss(boolean isShow);
    }

}
