/*
 * Runs a four-digit one-time-code check as a bottom sheet before login completes. The caller
 * supplies contact details, token, callback and login results through setValues before showing.
 * onCreateView then requests a code by phone, wires the four input boxes and starts a 30-second
 * countdown that keeps the resend link disabled until onFinish. Typing into the fourth box
 * triggers verification; on success the stored login request, response and exception are handed
 * unchanged to the callback and the sheet closes. The shared type field decides whether codes go
 * to the number or the email, and the user can switch it to email once.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.CustomTimer;
import com.syririo.vlConnect.util.MFAResponseInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.util.Map;

public class MFAVerificationBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener, CustomTimer.TimerCallback {

    EditText otpBox1, otpBox2, otpBox3, otpBox4;
    TextView txtNumberEmail, txtMessage, emailTxtView, timerView, invalidOTPTxtView;
    LinearLayout sendOTPEmailLayout,resendCodeLayout,emailSendCodeLayout;
    /**
     * Passed through untouched to mfaCallback on a successful check, together with loginResponse
     * and loginServerException.
     */
    Map<String, String> loginRequest;
    LoginResponse loginResponse;
    ServerException loginServerException;
    ImageView imgCross;
    /**
     * Created in onCreateView; stays null when that method returns early, which is why onDismiss
     * checks it.
     */
    private CustomTimer customTimer;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    public String userEmail;
    public String userNumber;
    /**
     * Sent with every generate and verify request.
     */
    String token;
    public MFAResponseInterface mfaCallback;

    /**
     * Selects the channel for getOTP and verifyOTP; it starts as the phone channel and becomes
     * email only in sendCodeToEmail.
     */
    private int type = Constants.MFA_OTP_TYPE_NUMBER;

    public MFAVerificationBottomDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // A restored instance (savedInstanceState present) is dismissed in both light and dark
        // mode, since the data from setValues is gone; when the night mode is undefined the method
        // returns before that check.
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
        View view = View.inflate(getContext(), R.layout.mfa_verficiation_dialog, null);
        if (userNumber == null) {
            // Restored from saved state without setValues; onCreate has queued the dismissal.
            return view;
        }
        sharedPref = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        editor = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit();
        // The first code always goes to the phone, because type starts as the number channel.
        getOTP(type, userNumber);
        initializeWidgets(view);
        // Locks the resend link until the countdown's onFinish re-enables it.
        timerView.setEnabled(false);
        timerView.setClickable(false);
        timerView.setPressed(false);
        timerView.setFocusable(false);
        timerView.setFocusableInTouchMode(false);
        // A 30 000 ms countdown ticking every 1 000 ms; this class receives its onTick and
        // onFinish callbacks.
        customTimer = new CustomTimer(30000, 1000, this);
        customTimer.startTimer();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        // The sheet height is fixed to 80% of the screen before it is shown.
        bottomSheet.getLayoutParams().height = getWindowHeight();
        // Opens the keyboard so the first box can be typed into right away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        View view = getView();
        // Posted so it runs after layout, when the view is attached to the bottom-sheet container
        // whose layout params carry the BottomSheetBehavior.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = (BottomSheetBehavior) params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // Not draggable and fully expanded, so swiping cannot collapse the sheet.
            bottomSheetBehavior.setDraggable(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }


    private int getWindowHeight() {
        // 80% of the screen height
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: heightPixels 2000 gives (int) 1600.0 = 1600.
        int height = (int) (displayMetrics.heightPixels * 0.8F);
        return height;
    }

    /**
     * Must be called before the dialog is shown; without it userNumber is null and onCreateView
     * returns the bare layout.
     */
    public void setValues(String number, String email, MFAResponseInterface obj, Map<String, String> loginRequest, LoginResponse loginResponse, ServerException loginServerException, String token) {
        this.userEmail = email;
        this.userNumber = number;
        mfaCallback = obj;
        this.loginRequest = loginRequest;
        this.loginResponse = loginResponse;
        this.loginServerException = loginServerException;
        this.token = token;
    }

    private void initializeWidgets(View view) {
        imgCross = view.findViewById(R.id.imgCross);
        txtMessage = view.findViewById(R.id.mfa_message_tv);
        txtNumberEmail = view.findViewById(R.id.mfa_number_email_tv);
        timerView = view.findViewById(R.id.resend_code_timer_tv);
        emailTxtView = view.findViewById(R.id.send_code_email_tv);
        invalidOTPTxtView = view.findViewById(R.id.invalid_otp_tv);
        otpBox1 = view.findViewById(R.id.opt_box_1);
        otpBox2 = view.findViewById(R.id.opt_box_2);
        otpBox3 = view.findViewById(R.id.opt_box_3);
        otpBox4 = view.findViewById(R.id.opt_box_4);
        sendOTPEmailLayout = view.findViewById(R.id.email_send_code_layout);
        resendCodeLayout = view.findViewById(R.id.resend_code_layout);

        SpannableString spanString = new SpannableString("Send code on email instead?");
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        emailTxtView.setText(spanString);

        if (userNumber.length() > 0) {
            // Masks all but the last two characters of the number; a number ending in 89 is shown
            // as "+1 *** *** **89".
            txtNumberEmail.setText("+1 *** *** **" + userNumber.charAt(userNumber.length() - 2) + userNumber.charAt(userNumber.length() - 1));
        }
        // Each of the first three boxes moves focus on to the next when a digit is entered; the
        // fourth box gets its own watcher that starts verification instead.
        otpBox1.addTextChangedListener(new OtpTextWatcher(otpBox1, otpBox2));
        otpBox2.addTextChangedListener(new OtpTextWatcher(otpBox2, otpBox3));
        otpBox3.addTextChangedListener(new OtpTextWatcher(otpBox3, otpBox4));
        imgCross.setOnClickListener(this);
        sendOTPEmailLayout.setOnClickListener(this);
        timerView.setOnClickListener(this);
        otpBox4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every change of the fourth box, including when the error path clears
                // it; verifyOTP ignores the empty case.
                MFAVerificationBottomDialog.this.verifyOTP();
            }
        });
    }

    private void getOTP(int type, String address) {
        // An empty address sends no request.
        if(!(address.equals(""))){
            ServerUtil.generateOTP(getActivity(), type, address, token, ((response, error) -> {
                // Only a reply with an error and no response ends the flow, with a warning toast
                // and dismissal.
                if ((response == null) && (error != null)) {
                    ActivityUtils.showAlertToast(getActivity(), "Something went wrong please login again!", "warning");
                    dismiss();
                }
            }));
        }

    }

    private void resendCode(View view) {
        timerView.setEnabled(false);
        timerView.setClickable(false);
        timerView.setPressed(false);
        timerView.setFocusable(false);
        timerView.setFocusableInTouchMode(false);
        // Restarts the countdown at 31 000 ms, then requests a new code on whichever channel type
        // currently selects.
        customTimer.updateTimer(31000, 1000,true);
        if (type == Constants.MFA_OTP_TYPE_NUMBER) {
            getOTP(type, userNumber);
        } else if (type == Constants.MFA_OTP_TYPE_EMAIL) {
            getOTP(type, userEmail);
        }
    }

    private void sendCodeToEmail(View view) {
        // From here on, resend and verify also target the email address.
        type = Constants.MFA_OTP_TYPE_EMAIL;
        timerView.setEnabled(false);
        timerView.setClickable(false);
        timerView.setPressed(false);
        customTimer.updateTimer(31000, 1000,true);
        getOTP(type, userEmail);
        txtMessage.setText("An email with a 4-digit verification code was just sent to ");
        // The email option is hidden, so the switch can happen once per dialog.
        sendOTPEmailLayout.setVisibility(View.GONE);
        String email = modifyEmailToShow(userEmail);
        txtNumberEmail.setText(email);
        Log.i("Modified Email => ", email);
    }

    private void verifyOTP() {
        Util.hideKeyboard(getActivity());

        // Skips when the fourth box is empty, which is the state after the error path clears all
        // boxes.
        if(!(otpBox4.getText().toString()).equals("")){
            // The four box texts are joined and parsed as one int, so leading zeros drop: boxes 0,
            // 1, 2, 3 give 123.
            int OTPCode = Integer.parseInt((otpBox1.getText().toString() + otpBox2.getText().toString() + otpBox3.getText().toString() + otpBox4.getText().toString()));
            String sendTo;
            if (type == Constants.MFA_OTP_TYPE_NUMBER) {
                sendTo = userNumber;
            } else {
                sendTo = userEmail;
            }


            ServerUtil.verifyOTP(getActivity(), type, sendTo, OTPCode, token, ((response, error) -> {
                // The reply can arrive after the dialog is detached; returning then avoids working
                // with a null activity.
                if (getActivity() == null) {
                    return;
                }
                if (response != null) {

                    int statusCode = response.get("code").getAsInt();
                    String message = response.get("message").getAsString();

                    // Success needs both the success code and a message exactly equal to the
                    // validRequest string; any other response leaves the sheet open and unchanged.
                    if (statusCode == Constants.API_RESPONSE_SUCCESS && message.equals(getActivity().getString(R.string.validRequest))) {
                        customTimer.cancelTimer();
                        invalidOTPTxtView.setVisibility(View.GONE);
                        otpBox1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_otp));
                        otpBox2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_otp));
                        otpBox3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_otp));
                        otpBox4.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_otp));
                        mfaCallback.mfaUserVerified(message, true, loginRequest, loginResponse, loginServerException);
                        ActivityUtils.showAlertToast(getActivity(), "OTP Verified Successfully", "success");
                        dismiss();
                    }
                } else if (error != null) {
                    int status = error.getErrorCode();
                    String message = error.getErrorMessage();
                    // Only this status with this exact message resets the inputs; other errors
                    // leave the screen as it is.
                    if (status == 401 && message.equals("Wrong OTP Provided or it has expired ")) {
                        invalidOTPTxtView.setVisibility(View.VISIBLE);
                        // Clearing the boxes fires their watchers, but the empty fourth box stops
                        // verifyOTP from sending again.
                        otpBox1.setText("");
                        otpBox2.setText("");
                        otpBox3.setText("");
                        otpBox4.setText("");
                        otpBox1.requestFocus();
                        otpBox1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_invalid_otp));
                        otpBox2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_invalid_otp));
                        otpBox3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_invalid_otp));
                        otpBox4.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.box_mfa_invalid_otp));
                    }

                }
            }));
        }

    }

    private String modifyEmailToShow(String email) {
        String modifiedEmail = email;
        int atIndex = email.indexOf("@");
        if (atIndex >= 0) {
            String name = email.substring(0, atIndex);
            String domain = email.substring(atIndex);
            // keep at most two characters visible on each side of the local part
            int visible = Math.min(name.length() / 2, 2);

            modifiedEmail = name.substring(0, visible) + "*****" + name.substring(name.length() - visible) + domain;
        }
        return modifiedEmail;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.resend_code_timer_tv) {
            resendCode(view);
        } else if (id == R.id.email_send_code_layout) {
            sendCodeToEmail(view);
        } else if (id == R.id.imgCross) {
            // The timer is cancelled before dismissing so that no further ticks touch the views.
            customTimer.cancelTimer();
            dismiss();
        }
    }

    class OtpTextWatcher implements TextWatcher {

        private EditText currentEditText;
        private EditText nextEditText;

        OtpTextWatcher(EditText currentView, EditText nextView) {
            this.currentEditText = currentView;
            this.nextEditText = nextView;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // One character moves focus to the next box; deleting back to empty keeps focus on
            // this box rather than moving back.
            if (editable.length() == 1) {
                nextEditText.requestFocus();
            } else if (editable.length() == 0) {
                currentEditText.requestFocus();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // customTimer is null when onCreateView returned early for a restored instance.
        if (customTimer != null) {
            customTimer.cancelTimer();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The (int) cast applies before the division, so 29 500 ms shows 29 seconds.
        String resendCode = "Resend Code? (" + String.valueOf((int) millisUntilFinished / 1000) + ")";
        timerView.setText(resendCode);
        timerView.setTextColor(getContext().getResources().getColor(R.color.darkGrey));
    }

    @Override
    public void onFinish() {
        SpannableString ss = new SpannableString("Resend Code?");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, 0, ss.length(), 0);
        timerView.setText(ss);
        // Re-enables the link so that onClick can route to resendCode.
        timerView.setClickable(true);
        timerView.setEnabled(true);
        timerView.setPressed(true);
        timerView.setFocusable(true);
        timerView.setFocusableInTouchMode(true);
        timerView.setTextColor(getContext().getResources().getColor(R.color.blue));
    }
}
