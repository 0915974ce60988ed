/*
 * Resets a password either from a known user login or from an email that may match several
 * accounts. Two tappable layouts switch rememberUserLoginFlag and relabel the heading, hint and
 * send button; the send button then branches on that flag and on userLoginSelectedFlag. In login
 * mode the typed text goes straight to ServerUtil.forgetPass. In email mode,
 * ServerUtil.getUsersByEmail feeds handleGetAllUsersResponse, which either resets a single match
 * or lists several in a RecyclerView; the list adapter reports the choice through onSelectUser,
 * and the next press resets that user. Reset responses pass through ForgetPassResponse, which
 * shows the server's message on success and closes the dialog.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.UserForgetPasswordAdapter;
import com.syririo.vlConnect.data.model.response.LogoutResponse;
import com.syririo.vlConnect.data.model.response.UserEmailListModel;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.SelectForgetPassUserInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

public class ForgetPasswordDialog extends DialogFragment implements View.OnClickListener, SelectForgetPassUserInterface {

    private EditText etEmail;
    Button btnSendLink, btnCancel;
    private View view;

    static Context contxt;
    private ProgressDialog progressDialog;
    /**
     * Static and written by getInstance through the instance, so every dialog sees the activity
     * from the most recent getInstance call; it is not kept in the arguments bundle.
     */
    static FragmentActivity fragmentActivity;
    LinearLayout forgetUserLoginLayout, rememberUserLoginLayout;
    LinearLayout forgetPasswordMainSelectionLayout, forgetPasswordUsersEmailListLayout;

    ImageView radio_rememberUserLogin, radio_forgetUserLogin;
    TextView tvForgetPasswordHeading, txtUsersListMainHeading;
    /**
     * Heading texts that onClick swaps when the mode changes; the login text is shown first.
     */
    String rememberUserLoginText = "Enter your User Login to reset your password.";
    String forgetUserLoginText = "Enter your associated email. You may need to select your user if more than one account is registered against the provided email.";

    RecyclerView selectEmailUserRecyclerView;
    UserForgetPasswordAdapter userForgetPasswordAdapter;

    /**
     * Set in initializeWidgets while the dialog is built, and onClick unboxes them, so they stay
     * null until then. userLoginSelectedFlag turns true only in onSelectUser.
     */
    Boolean userLoginSelectedFlag, rememberUserLoginFlag;
    String selectedUserLogin, selectedUserFirstName, selectedUserLastName;

    /**
     * The email travels in the arguments bundle, which the fragment framework keeps across
     * recreation. setData reads it back, and a null email leaves the field empty.
     */
    public static ForgetPasswordDialog getInstance(FragmentActivity fragmentActivity, String email) {

        ForgetPasswordDialog forgetPasswordDialog = new ForgetPasswordDialog();

        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        forgetPasswordDialog.fragmentActivity = fragmentActivity;
        forgetPasswordDialog.setArguments(bundle);

        return forgetPasswordDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog = builder.create();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");
        // Inflated without a parent and handed to the AlertDialog; initializeWidgets and setData
        // run after show() and look up views in this same inflated tree.
        view = View.inflate(getContext(), R.layout.forget_password_dialog, null);
        alertDialog.setView(view);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
        alertDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.forget_dialog_width), WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.setCancelable(false);
        // Touches outside the window do not close it; the cancel button or a finished reset
        // request does.
        alertDialog.setCanceledOnTouchOutside(false);

        // Must come before setData, which writes into the etEmail found here.
        initializeWidgets(view);
        setData();

        return alertDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only a success code produces a toast, using the message from the response's informations;
     * any other code closes the dialog without one. The callers here pass a response only when the
     * error is null.
     */
    public void ForgetPassResponse(LogoutResponse logoutResponse) {
        if (logoutResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
            ActivityUtils.showAlertToast(getActivity(), logoutResponse.getInformations().getMessage(),
                    getResources().getString(R.string.success));
        }
        dismiss();
    }

    /**
     * With more than one user, the list is shown and the send button is relabelled.
     * rememberUserLoginFlag stays false, so the next press uses the user chosen in onSelectUser.
     * With no users, the user is told that no account was found. Otherwise users.get(0) is reset
     * directly.
     */
    private void handleGetAllUsersResponse(UserEmailListModel userEmailListModel, String email) {

        List<UserEmailListModel.User> users = userEmailListModel.getUsers();

        if (users.isEmpty()) {
            ActivityUtils.showAlertToast(getActivity(), "No account found for this email",
                    getResources().getString(R.string.warning));
            return;
        }

        if (users.size() > 1) {
            forgetPasswordMainSelectionLayout.setVisibility(View.GONE);
            forgetPasswordUsersEmailListLayout.setVisibility(View.VISIBLE);

            txtUsersListMainHeading.setText("List of User(s) associated with '" + email + "'");
            btnSendLink.setText("Reset Password");
            userForgetPasswordAdapter = new UserForgetPasswordAdapter(getActivity(), users, selectEmailUserRecyclerView, this);
            selectEmailUserRecyclerView.setAdapter(userForgetPasswordAdapter);
        } else {

            // The caller has already hidden the loader, so this request runs without one, and the
            // single user is reset without being listed.
            ServerUtil.forgetPass(getActivity(), users.get(0).getUserLogin(), (logoutResponse, err) -> {
                if ( err != null) {
                    ActivityUtils.showAlertToast(getActivity(), err.getErrorMessage(),
                            getResources().getString(R.string.warning));
                } else {
                    ForgetPassResponse(logoutResponse);
                }
            });
        }
    }

    private void initializeWidgets(View view) {

        // Each build starts in login mode with nothing selected. The adapter's static
        // selectedPosition is reset to -1 so that no row stays marked from an earlier dialog.
        rememberUserLoginFlag = true;
        userLoginSelectedFlag = false;
        UserForgetPasswordAdapter.selectedPosition = -1;

        forgetPasswordMainSelectionLayout = view.findViewById(R.id.forgetPasswordMainSelectionLayout);
        forgetPasswordUsersEmailListLayout = view.findViewById(R.id.forgetPasswordUsersEmailListLayout);
        forgetPasswordMainSelectionLayout.setVisibility(View.VISIBLE);
        forgetPasswordUsersEmailListLayout.setVisibility(View.GONE);

        tvForgetPasswordHeading = view.findViewById(R.id.tv_forget_dialog_label);
        tvForgetPasswordHeading.setText(rememberUserLoginText);

        etEmail = view.findViewById(R.id.et_email);
        btnSendLink = view.findViewById(R.id.btn_send_link);
        btnCancel = view.findViewById(R.id.btn_cancel);

        rememberUserLoginLayout = view.findViewById(R.id.rememberUserLoginLayout);
        forgetUserLoginLayout = view.findViewById(R.id.forgetUserLoginLayout);

        radio_rememberUserLogin = view.findViewById(R.id.radio_rememberUserLogin);
        radio_forgetUserLogin = view.findViewById(R.id.radio_forgetUserLogin);

        // Matches the starting mode; the email radio stays unselected until the other layout is
        // tapped.
        radio_rememberUserLogin.setSelected(true);

        etEmail.setOnClickListener(this);
        btnSendLink.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        rememberUserLoginLayout.setOnClickListener(this);
        forgetUserLoginLayout.setOnClickListener(this);

        txtUsersListMainHeading = view.findViewById(R.id.txtUsersListMainHeading);

        selectEmailUserRecyclerView = view.findViewById(R.id.selectEmailUserRecyclerView);
        selectEmailUserRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        selectEmailUserRecyclerView.setLayoutManager(mLayoutManager);
    }

    private void setData() {
        // getArguments is non-null only when arguments were set, as getInstance does; a bare
        // constructor leaves it null here.
        String email = getArguments().getString("email");
        if (email != null) {
            etEmail.setText(email);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.rememberUserLoginLayout:

                rememberUserLoginFlag = true;
                radio_rememberUserLogin.setSelected(true);
                radio_forgetUserLogin.setSelected(false);
                etEmail.setHint("Enter userlogin");
                tvForgetPasswordHeading.setText(rememberUserLoginText);
                btnSendLink.setText("Reset Password");
                break;

            case R.id.forgetUserLoginLayout:

                // Neither mode switch clears userLoginSelectedFlag. Once a user has been picked
                // from the list, coming back to email mode sends that user on the next press
                // instead of starting a new lookup.
                rememberUserLoginFlag = false;
                radio_rememberUserLogin.setSelected(false);
                radio_forgetUserLogin.setSelected(true);
                etEmail.setHint("Enter email");
                tvForgetPasswordHeading.setText(forgetUserLoginText);
                btnSendLink.setText("Find My Account");
                break;

            case R.id.et_email:
                // error_msg is shown when a login fails validation, and the field then holds the
                // "Invalid User Login" text. The first tap hides the message, empties the field,
                // removes the icon and restores a sample hint.
                if (this.view.findViewById(R.id.error_msg).getVisibility() == View.VISIBLE) {
                    this.view.findViewById(R.id.error_msg).setVisibility(View.GONE);
                    etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    etEmail.setText("");
                    etEmail.setHint("user@mail.example");
                }
                break;

            case R.id.btn_send_link:

                String email;
                // Uses the clicked button's window token, which belongs to the dialog window that
                // also holds the text field.
                hideKeyboardInAndroidFragment(view);

                if (rememberUserLoginFlag) {
                    email = etEmail.getText().toString().trim();

                    // Login mode accepts one or more letters, digits, '-', '@', '.' or '_'; for
                    // example "j.doe_1" passes, and "j doe" fails on the space.
                    if (email.matches("[-a-zA-Z0-9@._]+") && email.length() > 0) {

                        // The callback hides the loader before anything else, on both error and
                        // success.
                        LoaderDialog.showLoader(this);
                        ServerUtil.forgetPass(getActivity(), email, (logoutResponse, err) -> {
                            LoaderDialog.hideLoader(ForgetPasswordDialog.this);
                            if (err != null) {
                                ActivityUtils.showAlertToast(getActivity(), err.getErrorMessage(),
                                        getResources().getString(R.string.warning));
                            } else {
                                ForgetPassResponse(logoutResponse);
                            }
                        });

                    } else {
                        ActivityUtils.showAlertToast(getActivity(), "Invalid User Login",
                                getResources().getString(R.string.warning));
                        this.view.findViewById(R.id.error_msg).setVisibility(View.VISIBLE);
                        etEmail.setText("Invalid User Login");
                        // The warning text is written into the field itself, with an icon on the
                        // left; the et_email tap clears both.
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.invalid_email_icon, 0, 0, 0);
                    }
                } else if (userLoginSelectedFlag) {

                    // This branch is reached only after a row has been picked, because
                    // userLoginSelectedFlag is false until then; the null check covers a picked
                    // user whose login is null.
                    if (selectedUserLogin != null) {
                        LoaderDialog.showLoader(this);
                        ServerUtil.forgetPass(getActivity(), selectedUserLogin, (logoutResponse, err) -> {
                            LoaderDialog.hideLoader(ForgetPasswordDialog.this);
                            if (err != null) {
                                ActivityUtils.showAlertToast(getActivity(), err.getErrorMessage(),
                                        getResources().getString(R.string.warning));
                            } else {
                                ForgetPassResponse(logoutResponse);
                            }
                        });

                    } else {
                        ActivityUtils.showAlertToast(getActivity(), "Please select a user to reset password",
                                getResources().getString(R.string.warning));
                    }
                } else {
                    email = etEmail.getText().toString().trim();

                    if (email.matches("[a-zA-Z0-9.+_-]+@[a-zA-Z0-9.-]+\\.+[a-z]+") && email.length() > 0) {
                        LoaderDialog.showLoader(this);
                        ServerUtil.getUsersByEmail(getActivity(), email, (userEmailListModel, err) -> {
                            LoaderDialog.hideLoader(ForgetPasswordDialog.this);
                            // A null list model sends the error's message to a toast. A model that
                            // is present goes to handleGetAllUsersResponse with the same trimmed
                            // email, which is used in the list heading.
                            if (userEmailListModel != null) {
                                handleGetAllUsersResponse(userEmailListModel, email);
                            } else {
                                ActivityUtils.showAlertToast(getActivity(), err.getErrorMessage(),
                                        getResources().getString(R.string.warning));
                            }
                        });

                    } else {
                        ActivityUtils.showAlertToast(getActivity(), "Invalid Email",
                                getResources().getString(R.string.warning));
                    }
                }
                break;
        }
    }

    @Override
    public void onSelectUser(UserEmailListModel.User user) {
        userLoginSelectedFlag = true;
        selectedUserFirstName = user.getUserFirstName();
        selectedUserLastName = user.getUserLastName();
        selectedUserLogin = user.getUserLogin();
    }

    /**
     * Static and keeps no state: any view in the window supplies the token needed to hide the
     * keyboard, and a null service is skipped.
     */
    public static void hideKeyboardInAndroidFragment(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
