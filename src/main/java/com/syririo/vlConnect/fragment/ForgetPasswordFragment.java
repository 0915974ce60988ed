/*
 * Drives a password-reset flow across three panels in one layout: an entry panel, a list of
 * accounts that share an email, and a confirmation panel shown after a reset request succeeds. A
 * toggle picks the mode. In login mode the typed login goes straight to ServerUtil.forgetPass. In
 * email mode the typed email goes to ServerUtil.getUsersByEmail, and the result either fills a
 * RecyclerView to pick from or, for a single match, triggers forgetPass for that login. Picks come
 * back through onSelectUser, and every reset response that is not an error ends in
 * ForgetPassResponse. A static listener field points at this fragment while it is resumed, and
 * back navigation sets a flag on LoginFragment before popping the back stack.
 */
package com.syririo.vlConnect.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.UserForgetPasswordAdapter;
import com.syririo.vlConnect.data.model.response.LogoutResponse;
import com.syririo.vlConnect.data.model.response.UserEmailListModel;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ForgetPassBackPressedListener;
import com.syririo.vlConnect.util.SelectForgetPassUserInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.util.List;

public class ForgetPasswordFragment extends Fragment implements View.OnClickListener, SelectForgetPassUserInterface, ForgetPassBackPressedListener {

    private LinearLayout forgetPassMainView, associatedUsersView, resetPasswordLinkView;
    private String userLogin;
    private TextView txtDescription, txtUserLoginEmail;
    private EditText edtUserLogin;
    private Button btnRememberUserLogin, btnForgetUserLogin, btnForgetActionMainView, btnResetPassword, btnAssociatedUsersCancel;
    private ImageView navBackArrow;
    private Button btnResetPassSignIn;
    /**
     * True when the entry field holds a user login and the action button resets by login; false
     * when it holds an email and the button searches for accounts. Only initializeWidgets and the
     * two mode setters change it.
     */
    Boolean rememberUserLoginFlag;
    private RecyclerView associatedUsersRecyclerView;
    UserForgetPasswordAdapter userForgetPasswordAdapter;
    Boolean userLoginSelectedFlag;
    String selectedUserLogin, selectedUserFirstName, selectedUserLastName;
     /**
      * Static, so it is shared by every instance; it points at this fragment only between onResume
      * and onPause.
      */
     public static ForgetPassBackPressedListener backpressedlistener;

    public ForgetPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onForgetPassBackPressed() {
        redirectToSignIn();
    }

    //***************** Create Fragment Instance With User Login Passed As Argument  ***************

    public static ForgetPasswordFragment getInstance(Context context, String userLogin) {
        // The login travels in the arguments bundle under "userLogin", which onCreateView reads
        // back; arguments are kept when the system recreates the fragment.
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        Bundle args = new Bundle();
        args.putString("userLogin", userLogin);
        fragment.setArguments(args);
        return fragment;
    }
    //******************** Fragment Life Cycle ****************

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied to the host activity's window, so the setting stays with the activity after this
        // fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
    }

    @Override
    public void onResume() {
        super.onResume();
        /* Overriding the interface here*/
        backpressedlistener = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the shared listener only if it still points here, so a newer fragment that
        // registered in its own onResume is not unregistered when this one pauses.
        if (backpressedlistener == this) {
            backpressedlistener = null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        ((UseCaseActivity)getActivity()).getSupportActionBar().hide();
        initializeWidgets(view);
        // Must be read before setSelectedRememberUserLogin, whose setUserLogin call reads
        // userLogin.length(); callers must pass a non-null login, since a missing key yields null
        // there.
        userLogin = (String) getArguments().get("userLogin");
        setSelectedRememberUserLogin();

        return view;
    }


    //******************** On Click Event **************
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_remember_user_login:
                setSelectedRememberUserLogin();
                break;
            case R.id.btn_forget_user_login_screen:
                setSelectedForgetUserLogin();
                break;
            case R.id.btn_forget_action_main_view:
                mainViewAction();
                break;
            case R.id.btn_associated_users_reset_password:
                resetPasswordAssociatedUsersAction();
                break;
            case R.id.btn_associated_users_cancel:
                // Returns to the entry panel and clears both the fragment's pick and the adapter's
                // static selectedPosition, so a later list starts with no row chosen and resetting
                // without a pick shows the warning.
                resetPasswordLinkView.setVisibility(View.GONE);
                associatedUsersView.setVisibility(View.GONE);
                forgetPassMainView.setVisibility(View.VISIBLE);
                selectedUserLogin = null;
                UserForgetPasswordAdapter.selectedPosition = -1 ;
                break;
            case R.id.btn_reset_password_sign_in:
                redirectToSignIn();
                break;
            case R.id.img_nav_back:
                redirectToSignIn();
                break;
        }
    }

    @Override
    public void onSelectUser(UserEmailListModel.User user) {
        // Selection callback handed to the adapter in handleAssociatedUsersResponse;
        // resetPasswordAssociatedUsersAction sends selectedUserLogin.
        userLoginSelectedFlag = true;
        selectedUserFirstName = user.getUserFirstName();
        selectedUserLastName = user.getUserLastName();
        selectedUserLogin = user.getUserLogin();
    }

    //*********************  Initialize Widgets

    private void initializeWidgets(View view) {
        forgetPassMainView = view.findViewById(R.id.forget_password_main_layout);
        associatedUsersView = view.findViewById(R.id.forget_password_associated_users_layout);
        resetPasswordLinkView = view.findViewById(R.id.reset_password_link_view);

        // Runs on every view creation, so coming back to this fragment always starts on the entry
        // panel in login mode.
        forgetPassMainView.setVisibility(View.VISIBLE);
        associatedUsersView.setVisibility(View.GONE);
        resetPasswordLinkView.setVisibility(View.GONE);

        rememberUserLoginFlag = true;
        userLoginSelectedFlag = false;
        // selectedPosition is static on the adapter, so it is reset here or a row picked in an
        // earlier instance would still count as chosen.
        UserForgetPasswordAdapter.selectedPosition = -1;


        txtDescription = view.findViewById(R.id.forget_user_login_info_txt);
        txtUserLoginEmail = view.findViewById(R.id.txt_user_login_email);
        btnRememberUserLogin = view.findViewById(R.id.btn_remember_user_login);
        btnForgetUserLogin = view.findViewById(R.id.btn_forget_user_login_screen);
        btnForgetActionMainView = view.findViewById(R.id.btn_forget_action_main_view);
        btnResetPassword = view.findViewById(R.id.btn_associated_users_reset_password);
        btnAssociatedUsersCancel = view.findViewById(R.id.btn_associated_users_cancel);
        btnResetPassSignIn = view.findViewById(R.id.btn_reset_password_sign_in);
        edtUserLogin = view.findViewById(R.id.edt_forget_user_login);
        navBackArrow = view.findViewById(R.id.img_nav_back);


        associatedUsersRecyclerView = view.findViewById(R.id.users_recycler_view);
        associatedUsersRecyclerView.setHasFixedSize(true);
        associatedUsersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        btnRememberUserLogin.setOnClickListener(this);
        btnForgetUserLogin.setOnClickListener(this);
        btnForgetActionMainView.setOnClickListener(this);
        btnResetPassword.setOnClickListener(this);
        btnResetPassSignIn.setOnClickListener(this);
        navBackArrow.setOnClickListener(this);
        btnAssociatedUsersCancel.setOnClickListener(this);

    }

    //************* Set User Login
    private void setUserLogin() {
        // An empty login leaves whatever text the field already holds.
        if(userLogin.length() > 0){
            edtUserLogin.setText(userLogin);
        }
    }

    //*********************  Main View Button Action

    private void mainViewAction() {
       Util.hideKeyboard(getActivity());
        // Login mode: the text is sent as a login. Otherwise it is searched as an email.
        if(rememberUserLoginFlag) {
            String userLogin = edtUserLogin.getText().toString().trim();
            if (userLogin.length() > 0) {
                // Accepts one or more letters, digits, '-', '@', '.' or '_'; for example "j.doe_1"
                // passes and "j doe" fails on the space.
                if (userLogin.matches("[-a-zA-Z0-9@._]+")) {

                    LoaderDialog.showLoader(this);
                    // The loader shown above is hidden in the error branch here, or inside
                    // ForgetPassResponse otherwise.
                    ServerUtil.forgetPass(getActivity(), userLogin, (user, error) -> {
                        if (error != null) {
                            LoaderDialog.hideLoader(this);
                            ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
                            return;
                        }
                        ForgetPassResponse(user);
                    });
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "Invalid User Login", getResources().getString(R.string.warning));
                    edtUserLogin.setText("Invalid User Login");
                    edtUserLogin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.invalid_email_icon, 0, 0, 0);
                }
            } else {
                ActivityUtils.showAlertToast(getActivity(), "Enter email", getResources().getString(R.string.warning));
            }
        }
        else{
            String userEmail = edtUserLogin.getText().toString().trim();
            if (userEmail.length() > 0) {
                if (userEmail.matches("[a-zA-Z0-9.+_-]+@[a-zA-Z0-9.-]+\\.+[a-z]+")) {
                    LoaderDialog.showLoader(this);
                    ServerUtil.getUsersByEmail(getActivity(), userEmail, (user, error) -> {
                        // A null result is treated as an error. An empty list warns and keeps the
                        // entry panel. A non-empty list goes to handleAssociatedUsersResponse,
                        // which hides the loader itself.
                        if(user != null)
                        {
                            if (user.getUsers().size() == 0) {
                                LoaderDialog.hideLoader(this);
                                ActivityUtils.showAlertToast(getActivity(), "No user exists for this user login", getResources().getString(R.string.warning));
                            } else {
                                handleAssociatedUsersResponse(user,userEmail);
                            }
                        }else
                            {
                                LoaderDialog.hideLoader(this);
                                ActivityUtils.showAlertToast(getActivity(),error.getErrorMessage(),getResources().getString(R.string.warning));}
                    });
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "Invalid Email", getResources().getString(R.string.warning));
                }
            }
            else {
                ActivityUtils.showAlertToast(getActivity(), "Enter email", getResources().getString(R.string.warning));
            }
        }

    }


    /**
     * Only code 200 switches to the link panel; any other code only hides the loader and leaves
     * the panels as they are. Hiding the back arrow leaves the sign-in button as the only way out of the
     * link panel.
     */
    public void ForgetPassResponse( LogoutResponse user){
        if (user.getCode() == Constants.API_RESPONSE_SUCCESS) {
            LoaderDialog.hideLoader(this);
            ActivityUtils.showAlertToast(getActivity(), user.getInformations().getMessage(),getResources().getString(R.string.success));
            navBackArrow.setVisibility(View.GONE);
            forgetPassMainView.setVisibility(View.GONE);
            associatedUsersView.setVisibility(View.GONE);
            resetPasswordLinkView.setVisibility(View.VISIBLE);
        } else {
            LoaderDialog.hideLoader(this);
        }
    }
    /**
     * Reached only with a non-empty list, because mainViewAction handles size 0, so the else
     * branch always has exactly one user. Two or more matches hide the loader and show the list
     * panel headed by the email. One match skips the list and requests the reset for that login
     * directly, and the loader stays up until the callback.
     */
    private void handleAssociatedUsersResponse(UserEmailListModel user, String userEmail) {

        List<UserEmailListModel.User> totalUsers = user.getUsers();
        if (totalUsers.size() > 1) {
            LoaderDialog.hideLoader(this);
            forgetPassMainView.setVisibility(View.GONE);
            associatedUsersView.setVisibility(View.VISIBLE);
            txtUserLoginEmail.setText(userEmail);
            // A new adapter is built on each search; it gets the RecyclerView and this fragment as
            // its selection callback.
            userForgetPasswordAdapter = new UserForgetPasswordAdapter(getActivity(), totalUsers,associatedUsersRecyclerView,this);
            associatedUsersRecyclerView.setAdapter(userForgetPasswordAdapter);
        } else {
            ServerUtil.forgetPass(getActivity(), totalUsers.get(0).getUserLogin(), (user1, error) -> {
                if (error != null) {
                    LoaderDialog.hideLoader(this);
                    ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(),getResources().getString(R.string.warning));
                    return;
                }
                ForgetPassResponse(user1);
            });
        }
    }

    //*********************  Reset Password Action
    private void resetPasswordAssociatedUsersAction() {
        // Non-null only after onSelectUser and cleared by the cancel button, so the reset runs
        // only for a row picked in the current list.
        if(selectedUserLogin != null)
        {
            LoaderDialog.showLoader(this);
            ServerUtil.forgetPass(getActivity(), selectedUserLogin, (user, error) -> {
                // Hidden before the outcome is checked, so the error path and the response path
                // both end with the loader gone.
                LoaderDialog.hideLoader(this);
                if (error != null) {
                    ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(),getResources().getString(R.string.warning));
                    return;
                }
                ForgetPassResponse(user);
            });
        }
        else {
            ActivityUtils.showAlertToast(getActivity(),"Please select a user to reset password",getResources().getString(R.string.warning));
        }
    }

    //*********************  Redirect To Sign In screen
    private void redirectToSignIn() {
        // The static flag is set before popping; popBackStack is enqueued rather than run at once,
        // so the flag is already in place when the previous fragment returns.
        LoginFragment.isFromForgetView = true;
        getActivity().getSupportFragmentManager().popBackStack();
    }

    //*********************  Remember User Login Button Action
    private void setSelectedRememberUserLogin() {
        // Choosing login mode refills the field with the passed-in login each time, since email
        // mode clears it.
        rememberUserLoginFlag = true;
        btnRememberUserLogin.setSelected(true);
        btnForgetUserLogin.setSelected(false);
        txtDescription.setText(R.string.remember_user_login_text);
        edtUserLogin.setHint("Enter User Login");
        btnForgetActionMainView.setText("Reset Password");
       setUserLogin();
    }

//*********************  Forget User Login Button Action

    private void setSelectedForgetUserLogin() {
        rememberUserLoginFlag = false;
        btnRememberUserLogin.setSelected(false);
        btnForgetUserLogin.setSelected(true);
        txtDescription.setText(R.string.forgot_user_login_text);
        edtUserLogin.setHint("Enter Email Address");
        btnForgetActionMainView.setText("Find My Account");
        // Cleared so text typed in login mode is not searched as an email.
        edtUserLogin.setText("");
    }

//********************************************************

    public static void hideKeyboardInAndroidFragment(View view) {
        // Static and works on any view, using that view's window token; with no input service
        // available the keyboard is left as is.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }


}
