/*
 * Runs the sign-up screen, where a user registers either as an individual or under a company, the
 * company path being chosen with two toggle buttons. onCreateView binds the form, registers this
 * fragment as click, focus and dialog-close listener, and starts loading the state list. Leaving a
 * field sends its value to the server for checking: licence, login, password and email checks
 * store the rejected value in an error field, and some checks fill in other fields. On submit,
 * ActivityUtils.validate builds the request body, and the flags isVendorSignUp and
 * isSubcriberExist choose between the plain account call and the vendor account call.
 */
package com.syririo.vlConnect.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.StateListAdapter;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.data.model.response.SubscribersModel;
import com.syririo.vlConnect.dialog.AllSubscribersBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.MyDialogCloseListener;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SignupFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnFocusChangeListener, MyDialogCloseListener {

    /**
     * Captured in onCreateView and used inside the sign-up callbacks to reach shared preferences
     * and resources.
     */
    private FragmentActivity activity;

    private ListPopupWindow listPopupWindow;
    public TextView selectState;
    public TextView emailAddress;
    public TextView userLogin;
    public TextView firstName;
    public TextView lastName;
    public TextView companyName;
    public TextView companyName2;
    public TextView licenseNumber;
    public TextView userPassword;
    Button indBtn;
    Button compBtn;
    View indView;
    View compView;
    /**
     * Filled asynchronously by getState and stays null until the server answers, so the state
     * picker and setStateName do nothing before then.
     */
    public List<State> stateList;
    public List<SubscribersModel> subscribersList;

    public String email;
    public String password;
    public String company;
    public String firstname;
    public String lastname;
    public String liscence;
    /**
     * Each error field holds the value the server last rejected for that input, and is reset to
     * null when a later check passes.
     */
    public String emailError;
    public String passwordError;
    public String companyError;
    public String liscenceError;
    public String userLoginError;
    public State state;


    public String emailPattern = "[a-zA-Z0-9.+_-]+@[a-zA-Z0-9.-]+\\.+[a-z]+";
    /**
     * Used with String.matches, so the whole text must consist of these characters and an empty
     * login fails: "ann.lee@x" passes, while "ann lee" fails on the space.
     */
    public String userLoginPattern = "[-a-zA-Z0-9@._]+";
    String patternStrict = "";
    /**
     * Set only by the isCompanyExist callback. Together with isVendorSignUp it decides that submit
     * goes through signUpWithVendor.
     */
    Boolean isSubcriberExist = false;
    /**
     * True while the company tab is active; it is passed to ActivityUtils.validate and used in the
     * submit branch.
     */
    Boolean isVendorSignUp = false;


    /**
     * The individual tab starts selected, matching isVendorSignUp's initial false. companyName2
     * gets its own listener, so the shared onClick never sees it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signup_layout, container, false);

        view.findViewById(R.id.cancelSignup).setOnClickListener(this);

        activity = getActivity();

        selectState = view.findViewById(R.id.selectState);
        licenseNumber = view.findViewById(R.id.licenseNumber);
        view.findViewById(R.id.signUp).setOnClickListener(this);
        companyName = (TextView) view.findViewById(R.id.companyName);
        companyName2 = (TextView) view.findViewById(R.id.companyName2);
        firstName = (TextView) view.findViewById(R.id.firstName);
        lastName = (TextView) view.findViewById(R.id.lastName);
        userPassword = (TextView) view.findViewById(R.id.userPassword);
        emailAddress = (TextView) view.findViewById(R.id.emailAddress);
        userLogin = (TextView) view.findViewById(R.id.userLogin);

        indBtn = view.findViewById(R.id.independentBtn);
        compBtn = view.findViewById(R.id.companyBtn);
        indBtn = view.findViewById(R.id.independentBtn);
        indView = view.findViewById(R.id.appraisalIndView);
        compView = view.findViewById(R.id.appraisalCompView);

        licenseNumber.setOnFocusChangeListener(this);
        companyName.setOnFocusChangeListener(this);
        emailAddress.setOnFocusChangeListener(this);
        userPassword.setOnFocusChangeListener(this);
        userLogin.setOnFocusChangeListener(this);
        firstName.setOnFocusChangeListener(this);
        lastName.setOnFocusChangeListener(this);
        selectState.setOnClickListener(this);
        compBtn.setOnClickListener(this);
        indBtn.setOnClickListener(this);

        indBtn.setSelected(true);

        companyName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCompaniesDialog();
            }
        });


        // Starts the state download at once so the list is usually ready before the user opens the
        // picker.
        getState();
        return view;
    }


    /**
     * Failures are ignored here; stateList simply stays null or keeps its previous list.
     */
    public void getState() {
        ServerUtil.getStateList(getActivity(), (data, e) -> {
            if (data != null) {
                stateList = data.getStates();
            }
        });
    }

    /**
     * The dialog gets the current company text and reports the choice back through
     * handleDialogCloseWithString with a company name and a state code.
     */
    public void openCompaniesDialog() {
        AllSubscribersBottomDialog allSubscribersBottomDialog = new AllSubscribersBottomDialog();
        allSubscribersBottomDialog.myDialogCloseListenerInterface = this;
        allSubscribersBottomDialog.compName = companyName2.getText().toString();
        allSubscribersBottomDialog.show(getChildFragmentManager(), null);
    }

    /**
     * The final else branch is reached only by selectState, because the other views wired to this
     * listener are matched by id first.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancelSignup) {
            Util.hideKeyboard(getActivity());
            getFragmentManager().popBackStack();
        } else if (view.getId() == R.id.signUp) {
            // The vendor endpoint is used only when the company tab is active and the chosen
            // company was confirmed to exist. Every other case uses createAccount.
            if (isVendorSignUp && isSubcriberExist) {
                signUpWithVendor();
            } else {
                signUp();
            }
        } else if (view.getId() == R.id.independentBtn) {
            // Switching tabs clears all typed text first, so values from one form never carry into
            // the other.
            resetAllFields();
            indBtn.setSelected(true);
            compBtn.setSelected(false);
            indView.setVisibility(view.VISIBLE);
            compView.setVisibility(view.GONE);
            isVendorSignUp = false;
        } else if (view.getId() == R.id.companyBtn) {
            resetAllFields();
            compBtn.setSelected(true);
            indBtn.setSelected(false);
            compView.setVisibility(view.VISIBLE);
            indView.setVisibility(view.GONE);
            isVendorSignUp = true;
        } else {
            // A modal popup anchored to the tapped view and of its width. Tapping before the state
            // list has loaded does nothing.
            if (stateList != null && stateList.size() > 0) {
                listPopupWindow = new ListPopupWindow(getActivity());
                StateListAdapter stateSpinnerAdapter = new StateListAdapter(getActivity(), stateList);
                listPopupWindow.setAdapter(stateSpinnerAdapter);
                listPopupWindow.setAnchorView(view);
                listPopupWindow.setWidth(view.getWidth());
                listPopupWindow.setModal(true);
                listPopupWindow.setOnItemClickListener(this);
                listPopupWindow.show();
            }
        }
    }

    /**
     * Shows the loader, and on success opens the same state popup through showListMenu. On failure
     * it shows the server's error message instead.
     */
    void getAllSubcribers(View view) {
        LoaderDialog.showLoader(this);
        List<State> states;
        states = new ArrayList<>();

        ServerUtil.GetAllSubscribers(getActivity(), (model, e) -> {
            LoaderDialog.hideLoader(this);
            if (model != null) {
                showListMenu(view);
            } else {
                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });
    }

    /**
     * Same popup as in onClick but non-modal, so touches outside it still reach the screen.
     */
    private void showListMenu(View view) {
        if (stateList != null && stateList.size() > 0) {
            listPopupWindow = new ListPopupWindow(getActivity());
            StateListAdapter stateSpinnerAdapter = new StateListAdapter(getActivity(), stateList);
            listPopupWindow.setAdapter(stateSpinnerAdapter);
            listPopupWindow.setAnchorView(view);
            listPopupWindow.setWidth(view.getWidth());
            listPopupWindow.setModal(false);
            listPopupWindow.setOnItemClickListener(this);
            listPopupWindow.show();
        }

    }

    /**
     * A null result from validate stops before the loader is shown, so no request is sent.
     */
    void signUp() {
        JsonObject dataObject = ActivityUtils.validate(this, isVendorSignUp);
        if (dataObject == null) {
            return;
        }

        LoaderDialog.showLoader(this);

        ServerUtil.createAccount(dataObject, getActivity(), (response, e) -> {
            LoaderDialog.hideLoader(this);
            if (response != null) {
                // Stores the trimmed login under "loggedUser" in the preferences file named after
                // the package. commit writes synchronously, before the screen is popped.
                SharedPreferences sharedPreferences = activity.getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("loggedUser", userLogin.getText().toString().trim());
                editor.commit();

                // The success text is read from the response's informations.message, and the
                // fragment then returns to the previous screen.
                ActivityUtils.showAlertToast(activity, response.getAsJsonObject("informations").getAsJsonPrimitive("message").getAsString(), activity.getResources().getString(R.string.success));
                getFragmentManager().popBackStack();
            } else {
                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });
    }

    /**
     * Same flow as signUp, but posted through createVendorAccount; it is reached only when the
     * selected company already exists.
     */
    void signUpWithVendor() {
        JsonObject dataObject = ActivityUtils.validate(this, isVendorSignUp);
        if (dataObject == null) {
            return;
        }

        LoaderDialog.showLoader(this);

        ServerUtil.createVendorAccount(dataObject, getActivity(), (response, e) -> {
            LoaderDialog.hideLoader(this);
            if (response != null) {

                SharedPreferences sharedPreferences = activity.getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("loggedUser", userLogin.getText().toString().trim());
                editor.commit();

                ActivityUtils.showAlertToast(activity, response.getAsJsonObject("informations").getAsJsonPrimitive("message").getAsString(), activity.getResources().getString(R.string.success));
                getFragmentManager().popBackStack();
            } else {
                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });

    }

    /**
     * Any state change clears liscenceError, because an earlier licence check was made against the
     * old state. The licence is not re-verified until the field loses focus again.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        listPopupWindow.dismiss();
        liscenceError = null;
        state = stateList.get(i);
        selectState.setText(state.getStateName());
    }

    /**
     * Each branch runs only when its field loses focus. The licence check also needs a selected
     * state, since the state code is part of the request.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == licenseNumber && hasFocus == false && this.state != null) {
            liscence = this.licenseNumber.getText().toString();
            ServerUtil.verifyLiscence(liscence, this.state.getStateCode(), getActivity(), (response, e) -> {
                // Every API error is shown on the licence field. An error other than "License
                // Already Exist." also records the licence as rejected and clears the name and
                // company fields.
                if (e != null && ServerUtil.isApError(e)) {
                    if (!e.getErrorMessage().equals("License Already Exist.")) {
                        liscenceError = liscence;
                    }
                    this.licenseNumber.setError(e.getErrorMessage());
                    if (liscenceError != null) {
                        firstName.setText("");
                        lastName.setText("");
                        companyName.setText("");
                    }
                } else if (response != null) {
                    // A valid licence fills the names from the response. An empty company becomes
                    // "first last", so "Ann" and "Lee" give "Ann Lee".
                    firstName.setText(response.get("firstName").getAsString());
                    lastName.setText(response.get("lastName").getAsString());
                    if (response.get("company").getAsString().equals("")) {
                        companyName.setText(response.get("firstName").getAsString() + " " + response.get("lastName").getAsString());
                    } else {
                        companyName.setText(response.get("company").getAsString());
                    }

                    liscenceError = null;
                    this.licenseNumber.setError(null);
                }
            });
        } else if (v == userLogin && hasFocus == false) {
            // The local pattern check runs first, and the server is asked only when the text is
            // well-formed.
            if (!userLogin.getText().toString().matches(userLoginPattern)) {
                userLogin.setError("Only letters, numbers, underscore, hyphen, period and @ are allowed");
            } else {
                // The login is kept in the email field and sent through verifyEmail. A message of
                // "true" means the login is already taken.
                email = userLogin.getText().toString();
                ServerUtil.verifyEmail(email, getActivity(), (response, e) -> {
                    if (e != null && ServerUtil.isApError(e)) {
                        userLoginError = email;
                        userLogin.setError(e.getErrorMessage());
                    } else if (response != null) {
                        if (response.getAsJsonObject("informations").get("message").getAsString().equals("true")) {
                            userLoginError = email;
                            userLogin.setError("User Login Already Exist");
                        } else {
                            userLoginError = null;
                            userLogin.setError(null);
                        }
                    }
                });
            }
        } else if (v == userPassword && hasFocus == false) {
            // Any API error marks the password as rejected. All other outcomes, including a null
            // response without an API error, clear the error.
            password = userPassword.getText().toString();
            ServerUtil.verifyPassword(password, getActivity(), (response, e) -> {
                if (e != null && ServerUtil.isApError(e)) {
                    passwordError = password;
                    userPassword.setError(e.getErrorMessage());
                } else {
                    passwordError = null;
                    userPassword.setError(null);
                }
            });
        } else if (v == firstName && hasFocus == false) {
            // A login is generated from the names only once an email has been typed. The same rule
            // applies to lastName below.
            if (emailAddress.length() != 0) {
                generateUserLogin(firstName.getText().toString(), lastName.getText().toString());
            }
        } else if (v == lastName && hasFocus == false) {
            if (emailAddress.length() != 0) {
                generateUserLogin(firstName.getText().toString(), lastName.getText().toString());
            }
        } else if (v == emailAddress && hasFocus == false && emailAddress.getText().toString() != null && !emailAddress.getText().toString().equals("")) {
            email = emailAddress.getText().toString();
            ServerUtil.verifyEmail(email, getActivity(), (response, e) -> {
                if (e != null && ServerUtil.isApError(e)) {
                    String msg = e.getErrorMessage();
                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                } else if (response != null) {
                    // A message of "true" means the email is already registered, so a login is
                    // generated from the names. Otherwise the email itself becomes the suggested
                    // login.
                    if (response.getAsJsonObject("informations").get("message").getAsString().equals("true")) {
                        generateUserLogin(firstName.getText().toString(), lastName.getText().toString());
                    } else {
                        userLogin.setText(emailAddress.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * API errors are ignored. On success the login field is overwritten with the server's
     * suggestion, replacing anything the user typed.
     */
    public void generateUserLogin(String firstName, String lastName) {
        ServerUtil.generateUserLogin(firstName, lastName, getActivity(), (response, e) -> {
            if (e != null && ServerUtil.isApError(e)) {
            } else if (response != null) {
                String message = response.getAsJsonObject("informations").get("message").getAsString();
                userLogin.setText(message);
            }
        });
    }


    /**
     * The result lands in isSubcriberExist, which the submit branch reads. Until this callback
     * runs, the flag keeps its earlier value.
     */
    public void isCompanyExist(String id) {
        ServerUtil.GetSubscriberExist(getActivity(), id, (response, e) -> {
            if (e != null && ServerUtil.isApError(e)) {
                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), "error");
            } else if (response != null) {
                if (response.getAsJsonObject("informations").get("message").getAsString().equals("true")) {
                    isSubcriberExist = true;
                    ActivityUtils.showAlertToast(getActivity(), "Company Account Exists", "success");
                } else {
                    isSubcriberExist = false;
                    ActivityUtils.showAlertToast(getActivity(), "New Company", "info");
                }
            }
        });
    }


    @Override
    public void handleDialogClose(DialogInterface dialog) {

    }

    @Override
    public void handleDialogCloseWithString(String compName) {
    }

    /**
     * Fills the company label, then checks the company on the server and selects the matching
     * state.
     */
    @Override
    public void handleDialogCloseWithString(String compName, String stateCode) {
        companyName2.setText(compName);
        isCompanyExist(compName);
        setStateName(stateCode);
    }

    /**
     * If stateList is not loaded or no code matches, the state and label keep their earlier
     * values.
     */
    public void setStateName(String stateCode) {
        if (stateList == null) {
            return;
        }
        for (State state : stateList) {
            if (state.getStateCode().equals(stateCode)) {
                int index = stateList.indexOf(state);
                this.state = stateList.get(index);
                selectState.setText(this.state.getStateName());
            }
        }
    }

    /**
     * Only the visible texts are cleared. The chosen state object, the error fields and
     * isSubcriberExist keep their values.
     */
    public void resetAllFields  () {
        firstName.setText("");
        lastName.setText("");
        companyName.setText("");
        companyName2.setText("");
        emailAddress.setText("");
        userLogin.setText("");
        userPassword.setText("");
        selectState.setText("");
        licenseNumber.setText("");
    }
}
