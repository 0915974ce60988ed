/*
 * Shows and hides a fullscreen progress overlay as a child dialog of a given fragment. The dialog
 * is found again through the fixed tag "loader", so each fragment's child manager holds at most
 * one. The show helpers return early when that tag is already present, and hideLoader looks the
 * dialog up and dismisses it. Lifecycle callbacks track whether the dialog is paused, which picks
 * between normal and state-loss-tolerant commit and dismissal. An error flag set by a failed hide
 * makes the next onResume dismiss the dialog.
 */
package com.syririo.vlConnect.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syririo.vlConnect.R;

public class LoaderDialog extends AppCompatDialogFragment {


    /**
     * Set in onPause and cleared in onResume; while true, transactions may run after the host
     * saved its state, so the state-loss variants are used.
     */
    private boolean pause;
    /**
     * Set when hideLoader throws; the next onResume then retries the dismissal.
     */
    private boolean error;

    public static void showLoader(Fragment f) {
        // The shared tag lookup is what keeps a second overlay from being stacked on the first.
        LoaderDialog dia = (LoaderDialog) f.getChildFragmentManager().findFragmentByTag("loader");
        if (dia != null) {
            return;
        }
        LoaderDialog dialog = new LoaderDialog();
        dialog.show(f.getChildFragmentManager(), "loader");
    }

    public static void showLoader(Fragment f, boolean show) {
        LoaderDialog dia = (LoaderDialog) f.getChildFragmentManager().findFragmentByTag("loader");
        if (dia != null) {
            return;
        }
        LoaderDialog dialog = new LoaderDialog();
        dialog.show(f.getChildFragmentManager(), "loader");
    }

    public static void hideLoader(Fragment f) {
        LoaderDialog dialog = null;
        try {
            // Runs any queued show transaction first, so a loader that was just added is found by
            // the tag lookup below instead of being missed.
            f.getChildFragmentManager().executePendingTransactions();
            dialog = (LoaderDialog) f.getChildFragmentManager().findFragmentByTag("loader");
            if (dialog != null) {
                if (dialog.pause) {
                    dialog.dismissAllowingStateLoss();
                } else {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) dialog.error = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        pause = false;
        if (error) {
            dismiss();
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // A normal commit after the host has saved its state throws, so a paused dialog is
            // added with commitAllowingStateLoss.
            if (pause) transaction.commitAllowingStateLoss();
            else transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Clears the fullscreen flag that the theme from onCreate sets, so the status bar stays
        // visible over the overlay.
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background leaves only the inflated progress layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.progress, container);
    }
}
