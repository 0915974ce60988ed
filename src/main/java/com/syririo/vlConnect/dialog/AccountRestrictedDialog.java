/*
 * Embedded-fragment form of the restricted-account step, shown inside a PaymentStepsDialog instead
 * of as its own bottom sheet. It fills the amount due from the server and the saved card's last
 * four digits from the host UseCaseActivity's card list, fetching and caching that list when it is
 * empty. The user picks retry (selected by default) or a new card; Continue then either retries
 * auto billing, which on success clears the activity's non-payment flag and asks the parent to
 * close, or swaps in AddPaymentInfoFragment. Cancel closes the parent's dialog.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.HashMap;

public class AccountRestrictedDialog extends Fragment implements View.OnClickListener {

    Button saveBtn, cancelBtn;
    AccountRestrictedDialogDismiss accountRestrictedDialogDismiss;
    double connectFee, techFee;
    TextView tv_totalTechFee, cardTitle, tv_cardNum, tv_cardName;
    LinearLayout retryLayout, newCardLayout;
    OrderGetById order;
    public State state;
    Boolean techFeeShareWithConnect;
    String cardName, cardNumb, completedDate;
    boolean isfromAcceptCondition;
    ImageView retryBtn, newCardBtn;
    public HashMap<Integer, Fragment> mapList = new HashMap<>();
    Double totalDueFee;

    /**
     * Only the order is stored in the arguments; onCreateView reads it back and needs its order
     * details and dates to be present.
     */
    public static AccountRestrictedDialog getInstance(OrderGetById order) {

        AccountRestrictedDialog accountRestrictedDialog= new AccountRestrictedDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order",order);
        accountRestrictedDialog.setArguments(bundle);
        return accountRestrictedDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_account_restricted, container, false);

        saveBtn = view.findViewById(R.id.contiBtn);
        cancelBtn = view.findViewById(R.id.cancel);
        cardTitle = view.findViewById(R.id.cardTitle);
        tv_totalTechFee = view.findViewById(R.id.totalTechFee);
        tv_cardNum = view.findViewById(R.id.cardNumb);
        retryLayout = view.findViewById(R.id.retryLayout);
        newCardLayout = view.findViewById(R.id.newCardLayout);
        retryBtn = view.findViewById(R.id.retryBtn);
        newCardBtn = view.findViewById(R.id.newCardBtn);

        order = (OrderGetById) getArguments().getSerializable("order");
        // This key is never written by getInstance, so the value read here is Bundle's default of
        // false.
        isfromAcceptCondition = getArguments().getBoolean("isfromAcceptCondition");

        // A non-empty cached card list on the host activity is shown at once; otherwise the list
        // is fetched and the card label is filled later by the callback.
        if(((UseCaseActivity)getActivity()).cardInfoModelList != null
                && ((UseCaseActivity)getActivity()).cardInfoModelList.size() > 0) {
            cardName = ((UseCaseActivity)getActivity()).cardInfoModelList.get(0).getFirstName();
            cardNumb = ((UseCaseActivity)getActivity()).cardInfoModelList.get(0).getCardLastFour();
            tv_cardNum.setText("**** **** **** "+ cardNumb);
        } else {
            getPaymentInfo(Integer.valueOf(LoginResponse.getSubscriberId(getActivity())));
        }

        // Runs regardless of the card branch, so the amount due is fetched fresh each time the
        // view is built.
        GetSubscriberAmountDue(Integer.valueOf(LoginResponse.getSubscriberId(getActivity())));

        newCardLayout.setOnClickListener(this);
        retryLayout.setOnClickListener(this);
        // Marks retry as chosen before any tap, so Continue goes to the billing retry by default.
        retryBtn.setSelected(true);

        // Fees and the completed date are copied from the order; the tech fee is made positive
        // with Math.abs.
        connectFee = Double.valueOf(order.getOrderDetails().getVlConnectFee());
        techFee = Double.valueOf(order.getOrderDetails().getClientTechFee());
        techFee = Math.abs(techFee);
        techFeeShareWithConnect = order.getOrderDetails().getTechFeeSharedByConnect();
        completedDate = order.getOrderDates().getCompletedDate();

        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each option selects its own ImageView and clears the other, keeping exactly one
            // selected for contiBtn to check.
            case R.id.retryLayout:
                retryBtn.setSelected(true);
                newCardBtn.setSelected(false);
                break;
            case R.id.newCardLayout:
                newCardBtn.setSelected(true);
                retryBtn.setSelected(false);
                break;
            case R.id.contiBtn:
                if(retryBtn.isSelected()) {
                    checkSubscriberBilling(Integer.valueOf(LoginResponse.getSubscriberId(getActivity())));
                } else {
                    // The card entry step replaces this one inside the parent's R.id.paymentFrag
                    // container.
                    ActivityUtils.replaceFragmentToActivity(getParentFragment().getChildFragmentManager(),
                            AddPaymentInfoFragment.getInstance(true, false,false, R.string.account_restricted_dialog),
                            R.id.paymentFrag, true, null);
                }
                break;
            case R.id.cancel:
                ((PaymentStepsDialog)getParentFragment()).getDialog().dismiss();
                break;
        }
    }

    public void checkSubscriberBilling(int subscriberId) {
        // Success is any non-null result: the activity flag is reset, the parent closes with this
        // step's string id, and a toast confirms it. Failures that are not billing errors show
        // nothing.
        ServerUtil.getAutoBilling(getActivity(), subscriberId, (object,exception) -> {
            if (object!=null) {
                ((UseCaseActivity) getActivity()).isDeactivatedDueToNonPayment = false;
                ((PaymentStepsDialog)getParentFragment()).paymentStepsDialogDismiss(R.string.account_restricted_dialog,false);
                ActivityUtils.showAlertToast(getActivity(), "Account successfully activated", "success");
            } else if((exception.getIsErrorDueToBilling())) {
                ActivityUtils.showAlertToast(getActivity(),exception.getErrorMessage(), "alert");
            }
        });
    }

    public void GetSubscriberAmountDue(int subscriberId) {
        ServerUtil.getSubscriberDueAmount(getActivity(), subscriberId,(response,exception) -> {
            // Example: a due amount of 7 is rendered as $7.00; a failed request leaves the label
            // as inflated.
            if(response!=null) {
                totalDueFee = response.getInformations().getAmountDue();
                tv_totalTechFee.setText("$" + String.format("%.2f", totalDueFee));
            } else if((exception.getIsErrorDueToBilling())) {
            }
        });
    }

    public void getPaymentInfo(int userId) {
        ServerUtil.getPaymentInfo(getActivity(), userId, (response,exception) -> {
            if(response!=null) {
                ((UseCaseActivity)getActivity()).cardInfoModelList = response.getSubscriberCardInformation();
                if (((UseCaseActivity)getActivity()).cardInfoModelList.size() > 0) {
                    ((UseCaseActivity)getActivity()).hasCardInformation = true;
                    cardName = ((UseCaseActivity)getActivity()).cardInfoModelList.get(0).getFirstName();
                    cardNumb = ((UseCaseActivity)getActivity()).cardInfoModelList.get(0).getCardLastFour();

                    // tv_cardName is never bound to a view in this layout
                    if (tv_cardName != null) {
                        tv_cardName.setText(cardName);
                    }
                    tv_cardNum.setText("**** **** **** "+cardNumb);
                }
            }
        });
    }

    /**
     * Callback type with a flag telling whether this step closed positively.
     */
    public interface AccountRestrictedDialogDismiss{
        void accountRestrictedDialogDismiss(boolean isPositive);
    }
}
