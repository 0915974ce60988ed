/*
 * Fetches the terms-and-conditions or privacy-policy HTML from the server and shows it in a
 * WebView. The "toolBarTitle" argument serves both as the toolbar title and as the switch between
 * the two calls. onCreateView reads the argument and prepares the WebView. onViewCreated shows the
 * loader and starts the request, whose callback hides it and loads the body.
 */
package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerResponse;
import com.syririo.vlConnect.util.ServerUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Shows the terms and conditions, or the privacy policy when the "toolBarTitle" argument is the
 * privacy entry of the settings options.
 */
public class TermsAndConditions extends Fragment {

    private WebView webView;
    private String title;

    public TermsAndConditions() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        UseCaseActivity activity = (UseCaseActivity) getActivity();
        // Arguments must be set; the title is used both for the toolbar and for the privacy check
        // in onViewCreated.
        title = getArguments().getString("toolBarTitle");
        activity.setToolbarIcon(false);
        activity.setToolbarTitle(title);
        webView = view.findViewById(R.id.web_view);
        ActivityUtils.setSetting(webView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader is hidden on every reply; a null body leaves the WebView empty.
        ServerResponse<ResponseBody> response = (body, e) -> {
            LoaderDialog.hideLoader(this);
            if (body != null) {
                try {
                    // string() reads the whole body as text; if reading fails, a short error
                    // paragraph is shown in its place.
                    webView.loadDataWithBaseURL(null, body.string(), "text/html", "utf-8", null);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    webView.loadDataWithBaseURL(null, "<p>Unable to load the page.</p>", "text/html", "utf-8", null);
                }
            }
        };
        LoaderDialog.showLoader(this);
        // Entry 4 of setting_options is compared by text, so the argument must equal that entry
        // exactly; any other title, null included, loads the terms.
        if (getResources().getStringArray(R.array.setting_options)[4].equals(title))
            ServerUtil.privacyPolicy(getActivity(), response);
        else
            ServerUtil.termsAndConditions(getActivity(), response);
    }
}
