package com.syririo.vlConnect.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.BuildConfig;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.UserDetails;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.MFAVerificationBottomDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.MFAResponseInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubscribeToken;
import com.syririo.vlConnect.util.Util;

import java.util.Map;

/**
 * Sign-in screen. A user already signed in is routed on to the dashboard; a login reply that asks
 * for two-factor verification goes through MFAVerificationBottomDialog before the user is saved.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, MFAResponseInterface {

    public static EditText etUser;
    /**
     * Set by ForgetPasswordFragment before it pops back here, so the screen keeps what was typed.
     */
    public static boolean isFromForgetView;
    public boolean pause;
    private EditText etPassword;
    private UseCaseActivity activity;

    public LoginFragment() {
    }

    /**
     * splashAnimation false (after logout) only shows the form, without routing a stored user on.
     */
    public static LoginFragment getInstance(UseCaseActivity activity, boolean splashAnimation) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putBoolean("splashAnimation", splashAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        activity = (UseCaseActivity) getActivity();
        activity.getSupportActionBar().hide();
        etUser = view.findViewById(R.id.user);
        etPassword = view.findViewById(R.id.password);
        view.findViewById(R.id.login).setOnClickListener(this);
        view.findViewById(R.id.forgotPassword).setOnClickListener(this);
        view.findViewById(R.id.signUpText).setOnClickListener(this);
        return view;
    }

    /**
     * Runs after the fields got their saved text back, so the login stored under "loggedUser"
     * (written by sign-up) is what the field shows on return.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (!isFromForgetView) {
            // setSplashAnimation puts a new LoginFragment in place of this one when a stored user
            // is not signed in, so it is called only when that cannot happen.
            boolean splashAnimation = getArguments() == null || getArguments().getBoolean("splashAnimation", true);
            if (splashAnimation && (LoginResponse.getLoginUser(activity) == null || LoginResponse.getUser(activity)))
                ActivityUtils.setSplashAnimation(this, activity);
            else
                etUser.setText(Util.getPref(activity).getString("loggedUser", null));
        }
        isFromForgetView = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        pause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        pause = true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login) {
            login();
        } else if (id == R.id.forgotPassword) {
            ActivityUtils.replaceFragmentToActivity(getFragmentManager(), ForgetPasswordFragment.getInstance(getActivity(), etUser.getText().toString()), R.id.fragment_cont_use_case, true, null);
        } else if (id == R.id.signUpText) {
            ActivityUtils.replaceFragmentToActivity(getFragmentManager(), new SignupFragment(), R.id.fragment_cont_use_case, true, null);
        }
    }

    private void login() {
        String user = etUser.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (user.length() == 0) {
            ActivityUtils.showAlertToast(activity, R.string.enterLogin, R.integer.alert_warning);
            return;
        }
        if (password.length() == 0) {
            ActivityUtils.showAlertToast(activity, R.string.enterPassword, R.integer.alert_warning);
            return;
        }
        Util.hideKeyboard(activity);
        LoaderDialog.showLoader(this);
        Map<String, String> request = Util.getLoginRequest(activity, user, password);
        ServerUtil.userLoginRequest(request, activity, (LoginResponse response, ServerException e) -> {
            LoaderDialog.hideLoader(this);
            // (null, null) is a transport error, which ServerUtil has already reported.
            if (response == null) {
                if (e != null) {
                    if ("Subscriber is not approved".equals(e.getErrorMessage()))
                        ActivityUtils.showUserNotApprovedDialog(activity);
                    else
                        ActivityUtils.showAlertToast(activity, e.getErrorMessage(), getString(R.string.warning));
                }
                return;
            }
            // The reply says whether this user must verify a code, and by which channels; a
            // channel that is off is passed empty, which the dialog skips.
            if (Boolean.TRUE.equals(response.getEnable2FA())) {
                String number = Boolean.TRUE.equals(response.getEnable2FABySMS()) && response.getUserNumber() != null ? response.getUserNumber() : "";
                String email = Boolean.TRUE.equals(response.getEnable2FAByEmail()) && response.getUserEmail() != null ? response.getUserEmail() : "";
                MFAVerificationBottomDialog dialog = new MFAVerificationBottomDialog();
                dialog.setValues(number, email, this, request, response, e, response.getToken());
                dialog.show(getChildFragmentManager(), null);
            } else {
                completeLogin(request, response);
            }
        });
    }

    @Override
    public void mfaUserVerified(String requestedForType, Boolean saveLoginData, Map<String, String> request, LoginResponse data, ServerException errorMsg) {
        if (saveLoginData && data != null)
            completeLogin(request, data);
    }

    private void completeLogin(Map<String, String> request, LoginResponse data) {
        LoginResponse.saveUser(activity, data);
        Util.getPref(activity).edit().putString("loggedUser", request.get("userlogin")).commit();
        SubscribeToken.subscribeToken(activity.getApplicationContext());
        LoaderDialog.showLoader(this);
        ServerUtil.getUserDetail(data.getToken(), activity, BuildConfig.VERSION_NAME, Build.VERSION.RELEASE, Build.BRAND, Build.MODEL, (UserDetails userDetail, ServerException e) -> {
            LoaderDialog.hideLoader(this);
            if (userDetail == null) {
                // No half-made session is kept: the next start would route it on.
                LoginResponse.clearUser(activity);
                if (e != null)
                    ActivityUtils.showAlertToast(activity, e.getErrorMessage(), getString(R.string.warning));
                return;
            }
            UseCaseActivity.vendorProfileID = userDetail.getVendor().getId();
            UseCaseActivity.vendorProfileFname = userDetail.getVendor().getFirstName();
            UseCaseActivity.vendorProfileLname = userDetail.getVendor().getLastName();
            UseCaseActivity.vendorProfileEmail = userDetail.getVendor().getEmail();
            LoginResponse.updateUser(activity, data.getToken(), userDetail);
            activity.setName();
            ActivityUtils.replaceFragmentDifferentAnimation(getFragmentManager(), new DashboardOrdersFragment(), R.id.fragment_cont_use_case, false, pause);
        });
    }
}
