package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

/**
 * Bottom sheet with the platform terms and conditions HTML. The subscriber must accept them; the
 * sheet closes only once the server took the acceptance.
 */
public class TermsAndConditionBottomDialog extends BottomSheetDialogFragment {

    private String termsHtml;
    private DashboardOrdersFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // The terms live only in fields set by setValues; a restored instance has none. The
        // dashboard shows the sheet again once it reloads the subscriber data.
        if (savedInstanceState != null)
            dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_terms_and_condition, container, false);
        WebView webView = view.findViewById(R.id.web_view);
        ActivityUtils.setSetting(webView);
        webView.setBackgroundColor(0);
        if (termsHtml != null)
            webView.loadDataWithBaseURL(null, termsHtml, "text/html", "utf-8", null);
        view.findViewById(R.id.accept).setOnClickListener(v -> accept());
        return view;
    }

    public void setValues(String termsHtml, DashboardOrdersFragment fragment) {
        this.termsHtml = termsHtml;
        this.fragment = fragment;
    }

    private void accept() {
        LoaderDialog.showLoader(this);
        ServerUtil.acceptTermsAndConditions(getActivity(), (response, exception) -> {
            LoaderDialog.hideLoader(this);
            if (response != null) {
                UseCaseActivity activity = (UseCaseActivity) fragment.getActivity();
                activity.isAccepted = true;
                activity.isAgreementUpdated = false;
                dismiss();
            } else if (exception != null) {
                ActivityUtils.showAlertToast(getActivity(), exception.getErrorMessage(), getString(R.string.warning));
            }
        });
    }
}
