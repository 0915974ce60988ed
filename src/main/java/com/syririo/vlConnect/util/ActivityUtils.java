/*
 * Static helpers for the use-case activity and its fragments, all working on the single fragment
 * container R.id.fragment_cont_use_case. changePage and openPage decide which fragment to show,
 * from a drawer item title or from launch-intent extras, and hand the choice to the replace and
 * add helpers, which differ only in animation set, back-stack entry and commit mode. Other helpers
 * build custom icon toasts, loading and message dialogs, animate the calendar/events split, check
 * sign-up fields into a JsonObject, and reformat date strings. The static sharedPref and editor
 * fields are set by changePage and read later by the log-out dialog callback, so that callback
 * only works after changePage has run.
 */
package com.syririo.vlConnect.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.BuildConfig;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.DashboardTiles;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.fragment.ClientDetailFragment;
import com.syririo.vlConnect.fragment.ClientsFragment;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.HelpFragment;
import com.syririo.vlConnect.fragment.LoginFragment;
import com.syririo.vlConnect.fragment.MapFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;
import com.syririo.vlConnect.fragment.SettingFragment;
import com.syririo.vlConnect.fragment.SignupFragment;
import com.syririo.vlConnect.fragment.VendorListFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestListFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestListFragment;
import com.syririo.vlConnect.nav.NavViewListItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityUtils {

    UseCaseActivity activity = new UseCaseActivity();
    /**
     * Shared by changePage and its log-out callback; each changePage call reassigns both to the
     * package-named private preference file.
     */
    public static SharedPreferences sharedPref;
    public static SharedPreferences.Editor editor;

    /**
     * Routes a drawer selection by comparing navViewListItem.title with each nav string resource
     * in turn; the first match wins and a title matching none does nothing. Each page first checks
     * the fragment now in the container with instanceof, so picking the page already shown does
     * not rebuild it. Page changes replace the container without a back-stack entry, so Back does
     * not return to the previous drawer page. The log-out item instead opens a confirmation
     * dialog.
     */
    public static void changePage(UseCaseActivity activity, NavViewListItem navViewListItem) {
        // Refreshed here so the log-out click handler, which runs later, reads and edits the same
        // preference file as this activity.
        sharedPref = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_cont_use_case);
        if (navViewListItem.title.equals(activity.getString(R.string.nav_order_board))) {
            if (!(fragment instanceof DashboardOrdersFragment)) {
                // The literal null picks the String-tag overload of replaceFragmentToActivity,
                // because null cannot be passed as a boolean.
                replaceFragmentToActivity(fragmentManager, new DashboardOrdersFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_quotes))) {
            if (!(fragment instanceof BidRequestListFragment)) {
                replaceFragmentToActivity(fragmentManager, new BidRequestListFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_broadcast))) {
            if (!(fragment instanceof BroadcastRequestListFragment)) {
                replaceFragmentToActivity(fragmentManager, new BroadcastRequestListFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_calendar))) {
            if (!(fragment instanceof CalenderDataFragment)) {
                replaceFragmentToActivity(fragmentManager, new CalenderDataFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_notifications))) {
            if (!(fragment instanceof NotificationFragment)) {
                replaceFragmentToActivity(fragmentManager, new NotificationFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_clients))) {
            if (!(fragment instanceof ClientsFragment)) {
                replaceFragmentToActivity(fragmentManager, new ClientsFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_vendors))) {
            if (!(fragment instanceof VendorListFragment)) {
                replaceFragmentToActivity(fragmentManager, new VendorListFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_map))) {
            if (!(fragment instanceof MapFragment)) {
                replaceFragmentToActivity(fragmentManager, new MapFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_help))) {
            if (!(fragment instanceof HelpFragment)) {
                replaceFragmentToActivity(fragmentManager, new HelpFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_settings))) {
            if (!(fragment instanceof SettingFragment)) {
                replaceFragmentToActivity(fragmentManager, new SettingFragment(), R.id.fragment_cont_use_case, false, null);
            }
        } else if (navViewListItem.title.equals(activity.getString(R.string.nav_log_out))) {

            // Not cancelable, so Back or an outside touch cannot dismiss it; only Yes or No closes
            // it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Are you sure you want to Logout?")
                    .setTitle("Alert!")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // Log-out order: notify the server with the version and device
                                    // details held by the activity, clear the stored user and
                                    // dashboard tiles, then wipe the preference file.
                                    ServerUtil.logoutUser(activity, BuildConfig.VERSION_NAME, activity.osVersion, activity.brand, activity.model);
                                    LoginResponse.clearUser(activity);
                                    DashboardTiles.clearData(activity);
                                    // keep the push token across the preference wipe
                                    String l = sharedPref.getString(activity.getString(R.string.push_token), null);
                                    // clear() plus apply() removes every key in the package
                                    // preference file, including the push token read just above.
                                    editor.clear();
                                    editor.apply();
                                    // The token is put back in a second apply on the same editor.
                                    // Putting it in the same batch would lose it, because clear()
                                    // is applied before any puts in that batch.
                                    if (l != null) {
                                        editor.putString(activity.getString(R.string.push_token), l);
                                        editor.apply();
                                    }
                                    // Empties the activity's in-memory card list along with the
                                    // stored data.
                                    activity.cardInfoModelList.clear();
                                    // Shows the login screen with a plain replace: no animation,
                                    // no back-stack entry, normal commit.
                                    addFragmentToActivity(fragmentManager, LoginFragment.getInstance(activity, false), false);
                                }
                            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Picks icon and background by the type string: "alert" is red, "warning" yellow, "info" blue,
     * "success" green. "black" reuses the success icon on a black background. Matching is exact
     * and case-sensitive, so any other type shows no toast. A null type throws on equals.
     */
    public static void showAlertToast(Activity a, String warnMess, String type) {

        if (type.equals("alert")) {
            showToas(getView(a, warnMess, R.drawable.alert_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.red)));
        } else if (type.equals("warning")) {
            showToas(getView(a, warnMess, R.drawable.warning_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.yellow)));
        } else if (type.equals("info")) {
            showToas(getView(a, warnMess, R.drawable.info_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.blue)));
        } else if (type.equals("success")) {
            showToas(getView(a, warnMess, R.drawable.success_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.green)));
        } else if (type.equals("black")) {
            showToas(getView(a, warnMess, R.drawable.success_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.black)));
        }
    }

    /**
     * Compares integerValue with the R.integer resource ids themselves, not with the integers they
     * hold, so callers must pass R.integer.alert and its siblings directly. warnMess is a string
     * resource id, resolved by TextView.setText(int) in the int getView overload. There is no
     * black variant here, and an unknown id shows nothing.
     */
    public static void showAlertToast(Activity a, int warnMess, int integerValue) {
        if (integerValue == R.integer.alert) {
            showToas(getView(a, warnMess, R.drawable.alert_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.red)));
        } else if (integerValue == R.integer.alert_warning) {
            showToas(getView(a, warnMess, R.drawable.warning_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.yellow)));
        } else if (integerValue == R.integer.alert_info) {
            showToas(getView(a, warnMess, R.drawable.info_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.blue)));
        } else if (integerValue == R.integer.alert_sucess) {
            showToas(getView(a, warnMess, R.drawable.success_toast_icon_xxxhdpi, a.getResources().getDrawable(R.drawable.green)));
        }
    }

    /**
     * Animates the calendar and events heights over 150 ms, linearly, from 0 to trans =
     * totalHeight / 2 - defaultHeight. With totalHeight 1000 and defaultHeight 300, trans is 200.
     * If the calendar list was touched, calenderPart grows 300 to 500 while eventsList shrinks
     * from eventHeight to eventHeight - 200. Otherwise calenderPart shrinks 500 to 300 while
     * eventsList grows 500 to 700.
     */
    public static void translateList(CalenderDataFragment calenderDataFragment, RecyclerView a) {
        float trans = calenderDataFragment.totalHeight / 2.0F - calenderDataFragment.defaultHeight;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, trans);
        valueAnimator.setDuration(150);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Runs on every animation frame; a is compared by reference to choose the direction.
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (a == calenderDataFragment.calender) {
                calenderDataFragment.calenderPart.getLayoutParams().height = (int) (calenderDataFragment.defaultHeight + (float) valueAnimator1.getAnimatedValue());
                ViewGroup.LayoutParams params = calenderDataFragment.eventsList.getLayoutParams();
                params.height = (int) (calenderDataFragment.eventHeight - (float) valueAnimator1.getAnimatedValue());
                calenderDataFragment.eventsList.setLayoutParams(params);
            } else {
                calenderDataFragment.calenderPart.getLayoutParams().height = (int) (calenderDataFragment.totalHeight / 2.0F - (float) valueAnimator1.getAnimatedValue());
                ViewGroup.LayoutParams params = calenderDataFragment.eventsList.getLayoutParams();
                params.height = (int) (calenderDataFragment.totalHeight / 2.0F + (float) valueAnimator1.getAnimatedValue());
                calenderDataFragment.eventsList.setLayoutParams(params);
            }
            // Reaching trans marks the end of the run. Clearing userScroling here lets
            // changeHeight start the next animation; until then changeHeight returns early.
            if ((float) valueAnimator1.getAnimatedValue() == trans) {
                calenderDataFragment.userScroling = false;
            }
        });
        valueAnimator.start();
    }

    /**
     * Starts a height animation only when newStatus is 1, the value RecyclerView uses for
     * SCROLL_STATE_DRAGGING. For the calendar list it runs only if calenderPart and eventsList
     * differ in height. For the events list it runs only if eventsList is not at eventHeight. Any
     * other newStatus leaves userScroling unchanged.
     */
    public static void changeHeight(CalenderDataFragment calenderDataFragment, RecyclerView a, int newStatus) {
        // Lock held from the moment an animation is queued until translateList's last frame, so
        // repeated scroll-state callbacks cannot stack animations.
        if (calenderDataFragment.userScroling) {
            return;
        }
        if (newStatus == 1) {
            if ((a == calenderDataFragment.calender && calenderDataFragment.calenderPart.getHeight() != calenderDataFragment.eventsList.getHeight()) || (a == calenderDataFragment.eventsList && calenderDataFragment.eventsList.getHeight() != calenderDataFragment.eventHeight)) {
                // Set before post, not inside it, so calls arriving before the posted runnable
                // runs are already rejected.
                calenderDataFragment.userScroling = true;
                a.post(() -> {
                    translateList(calenderDataFragment, a);
                });
            } else {
                // Sizes already match, so the lock is released with no animation.
                calenderDataFragment.userScroling = false;
            }
        }
    }

    /**
     * Asks CalenderUtils to extend the calendar data when the visible window is within 80 items of
     * either end. getChildCount() stands for the number of visible rows. With 500 items, first
     * visible 400 and 30 children, 430 >= 420, so the end is near and true is passed. With first
     * visible 50, the start condition holds and false is passed.
     */
    public static void changeCalender(CalenderDataFragment calenderDataFragment, RecyclerView a) {
        // changing stays true from the trigger until the posted update finishes, so scroll events
        // in between do not queue a second change.
        if (calenderDataFragment.changing) {
            return;
        }

        // Assumes the list uses a LinearLayoutManager; the cast fails for any other manager.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) a.getLayoutManager();
        int lastVisible = mLayoutManager.getChildCount();
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition <= 80 || ((lastVisible + firstVisibleItemPosition) >= (calenderDataFragment.calenderData.getItemCount() - 80))) {
            calenderDataFragment.changing = true;
            a.post(() -> {
                // lastVisible and firstVisibleItemPosition were captured before posting, but
                // getItemCount() is read again when the runnable runs.
                CalenderUtils.changeCalender(calenderDataFragment, (lastVisible + firstVisibleItemPosition) >= (calenderDataFragment.calenderData.getItemCount() - 80));
                calenderDataFragment.changing = false;
            });
        }
    }

    /**
     * Shows the prepared view as a short custom-view toast, using the view's own context.
     */
    static void showToas(View view) {
        Toast toast = new Toast(view.getContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * Inflates the custom_toast layout, with the activity's custom_toast_layout view as root when
     * one exists. It then sets the background, icon and message text, and returns the view for
     * showToas.
     */
    public static View getView(Activity activity, String warnMess, int icon, Drawable background) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
        layout.setBackground(background);
        ImageView image = layout.findViewById(R.id.warningIcon);
        image.setImageResource(icon);
        TextView text = layout.findViewById(R.id.warningMessage);
        text.setText(warnMess);
        return layout;
    }

    /**
     * Same as the String overload, except warnMess is a string resource id resolved by
     * setText(int); an id that does not exist throws when set.
     */
    public static View getView(Activity activity, int warnMess, int icon, Drawable background) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
        layout.setBackground(background);
        ImageView image = layout.findViewById(R.id.warningIcon);
        image.setImageResource(icon);
        TextView text = layout.findViewById(R.id.warningMessage);
        text.setText(warnMess);
        return layout;
    }

    /**
     * Despite its name it uses replace, so any fragment already in the fixed container is removed.
     * There is no animation or back-stack entry. commitAllowingStateLoss lets the commit go
     * through after the host saved its state, at the cost of the change not being restored if the
     * activity is recreated.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, boolean isStateLoss) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_cont_use_case, fragment);
        if (isStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Both branches use the same slide-right/left enter, exit and pop animations. With a
     * back-stack entry, tag names both the fragment and the entry, so Back reverses it and
     * popBackStack(tag, ...) can find it. Without one, tag is ignored.
     */
    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int layoutId,
                                                 boolean isAddToBackStack, String tag) {
        if (isAddToBackStack) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            transaction.replace(layoutId, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            transaction.replace(layoutId, fragment);
            transaction.commit();
        }
    }

    /**
     * Detaching and reattaching in one transaction destroys and recreates the fragment's view
     * while keeping the fragment instance.
     */
    public static void refreshFragment(@NonNull FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager
                .beginTransaction()
                .detach(fragment)
                .attach(fragment)
                .commit();
    }

    /**
     * Without back stack, it first tries to pop back to an entry named with the fragment's class
     * name. Flag 0 keeps that entry, so its fragment returns. The new fragment is used only if no
     * such entry exists. Entries get that name only when a caller passed the class name as tag in
     * the back-stack branch.
     */
    public static void replaceFragmentNotificationToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int layoutId,
                                                             boolean isAddToBackStack, String tag, Activity activity) {
        if (isAddToBackStack) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            transaction.replace(layoutId, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        } else {
            // popBackStackImmediate runs pending transactions synchronously and returns true only
            // if something was popped.
            if (!fragmentManager.popBackStackImmediate(fragment.getClass().getName(), 0)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
                transaction.replace(layoutId, fragment);
                transaction.commit();
            }
        }
    }

    /**
     * Prepares a WebView for showing HTML: single-column layout, JavaScript and DOM storage on,
     * form data saved, UTF-8 default encoding, no padding or scrollbars, and a 200% initial scale.
     */
    public static void setSetting(WebView clientDetailWV) {
        clientDetailWV.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        clientDetailWV.getSettings().setJavaScriptEnabled(true);
        clientDetailWV.getSettings().setDomStorageEnabled(true);
        clientDetailWV.getSettings().setCacheMode(-1);
        clientDetailWV.getSettings().setSaveFormData(true);
        clientDetailWV.setVerticalScrollBarEnabled(false);
        clientDetailWV.setHorizontalScrollBarEnabled(false);
        clientDetailWV.getSettings().setDefaultTextEncodingName("utf-8");
        clientDetailWV.setPadding(0, 0, 0, 0);
        clientDetailWV.setInitialScale(200);
        // setMixedContentMode exists only from API 21, hence the version guard; compatibility mode
        // lets some insecure subresources load on secure pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clientDetailWV.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        clientDetailWV.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        clientDetailWV.getSettings().setPluginState(WebSettings.PluginState.ON);
        clientDetailWV.setVerticalScrollBarEnabled(false);
        clientDetailWV.setHorizontalScrollBarEnabled(false);
        // Last call wins, so the plugin state ends as ON_DEMAND, not ON.
        clientDetailWV.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
    }

    /**
     * Same contract as the tagged replaceFragmentToActivity, but it uses slide_up for enter and
     * popEnter and slide_out for exit and popExit.
     */
    public static void replaceFragmentDifferentAnimation(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int resID,
                                                         boolean isAddToBackStack, String tag) {
        if (isAddToBackStack) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_out, R.anim.slide_up, R.anim.slide_out);
            transaction.replace(resID, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_out, R.anim.slide_up, R.anim.slide_out);
            transaction.replace(resID, fragment);
            transaction.commit();
        }
    }

    /**
     * Slide-up version with a state-loss choice. The back-stack entry has a null name, so it can
     * be popped only by position, not by name. Any exception from building or committing, such as
     * a commit after state was saved, is printed and the screen stays as it was.
     */
    public static void replaceFragmentDifferentAnimation(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int resID,
                                                         boolean isAddToBackStack, boolean isStateLoss) {
        try {
            if (isAddToBackStack) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_out, R.anim.slide_up, R.anim.slide_out);
                transaction.replace(resID, fragment);
                transaction.addToBackStack(null);
                if (isStateLoss) {
                    transaction.commitAllowingStateLoss();
                } else {
                    transaction.commit();
                }
            } else {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_out, R.anim.slide_up, R.anim.slide_out);
                transaction.replace(resID, fragment);
                if (isStateLoss) {
                    transaction.commitAllowingStateLoss();
                } else {
                    transaction.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slide-right/left version with no tag. Back-stack entries are unnamed, and isStateLoss picks
     * commitAllowingStateLoss over commit. Unlike the slide-up overload it catches nothing, so
     * commit errors reach the caller.
     */
    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int resID, boolean isAddToBackStack, boolean isStateLoss) {
        if (isAddToBackStack) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            transaction.replace(resID, fragment);
            transaction.addToBackStack(null);
            if (isStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
            transaction.replace(resID, fragment);
            if (isStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * Any exception from making or showing the toast is swallowed, so a bad context fails
     * silently.
     */
    public static void printToast(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * Long-duration snackbar with one action button. onClickListener runs on tap; the snackbar
     * library dismisses the bar after the action.
     */
    public static void snackBar(View v, String message, String action, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_LONG)
                .setAction(action, onClickListener);
        snackbar.show();
    }

    /**
     * Returns the given dialog unchanged if it is already showing. Otherwise it builds and shows a
     * new one and returns it. Callers must keep the returned dialog, since a null or dismissed
     * argument is never reused. The window is made transparent so only the progress1 layout is
     * visible, and the title feature is dropped before show.
     */
    public static AlertDialog createLoader(Activity activity, AlertDialog progress) {
        if (progress != null && progress.isShowing()) {
            return progress;
        }
        AlertDialog.Builder dialog;
        dialog = new AlertDialog.Builder(activity);
        progress = dialog.create();
        progress.setView(activity.getLayoutInflater().inflate(R.layout.progress1, null));
        progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.show();
        return progress;
    }

    /**
     * Handles a launch that carries an actionCode extra, at most once per activity because
     * activity.used is set before any parsing. All ids are read as strings and parsed to int. A
     * missing or non-numeric value throws, which is caught and printed, leaving no navigation and
     * the extras in place. Codes 1 to 5 navigate, with back-stack entries tagged "order". Any
     * other valid code only removes the extras.
     */
    public static void openPage(UseCaseActivity activity) {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null && extras.containsKey(activity.getString(R.string.actionCode)) && !activity.used) {
            activity.used = true;
            try {
                int actionCode = Integer.parseInt(extras.getString(activity.getString(R.string.actionCode)));
                int typeID;
                Integer vendorID;
                // Code 1 without a ClientID extra falls through to the OrderID parse. It then
                // either throws, if OrderID is absent, or reaches the actionCode == 1 branch with
                // the order id as typeID.
                if (actionCode == 1 && extras.containsKey(activity.getString(R.string.ClientID))) {
                    typeID = Integer.parseInt(extras.getString(activity.getString(R.string.ClientID)));
                    if (extras.containsKey(activity.getString(R.string.vendorID))) {
                        vendorID = Integer.parseInt(extras.getString(activity.getString(R.string.vendorID)));
                    } else {
                        vendorID = null;
                    }
                } else {
                    // All three branches parse OrderID the same way; only code 1 with a ClientID
                    // reads different keys.
                    if (actionCode == 4) {
                        typeID = Integer.parseInt(extras.getString(activity.getString(R.string.OrderID)));
                    } else if (actionCode == 5) {
                        typeID = Integer.parseInt(extras.getString(activity.getString(R.string.OrderID)));
                    } else {
                        typeID = Integer.parseInt(extras.getString(activity.getString(R.string.OrderID)));
                    }
                    vendorID = null;
                }
                if (actionCode == 1) {
                    replaceFragmentToActivity(activity.getSupportFragmentManager(), ClientDetailFragment.getInstance(activity, typeID, vendorID, "false", true), R.id.fragment_cont_use_case, true, "order");
                } else if (actionCode == 2 || actionCode == 3) {
                    // The third argument is 2 for code 3 and 0 for code 2.
                    replaceFragmentToActivity(activity.getSupportFragmentManager(), OrderFragment.getInstance(activity, typeID, (actionCode == 3 ? 2 : 0), "false", false), R.id.fragment_cont_use_case, true, "order");
                } else if (actionCode == 4) {
                    // An order id of 0 opens the notifications list, with no back-stack entry,
                    // instead of an order.
                    if (typeID != 0) {
                        // actionCode is 4 here, so the ternary always yields 0.
                        replaceFragmentToActivity(activity.getSupportFragmentManager(), OrderFragment.getInstance(activity, typeID, (actionCode == 3 ? 2 : 0), "false", false), R.id.fragment_cont_use_case, true, "order");
                    } else {
                        replaceFragmentToActivity(activity.getSupportFragmentManager(), new NotificationFragment(), R.id.fragment_cont_use_case, false, null);
                    }
                } else if (actionCode == 5) {
                    if (typeID != 0) {
                        replaceFragmentToActivity(activity.getSupportFragmentManager(), OrderFragment.getInstance(activity, typeID, (actionCode == 3 ? 2 : 0), "false", false), R.id.fragment_cont_use_case, true, "order");

                    } else {
                        replaceFragmentToActivity(activity.getSupportFragmentManager(), new NotificationFragment(), R.id.fragment_cont_use_case, false, null);
                    }
                }
                // Removes the keys from the Bundle returned by getExtras(); repeat handling is
                // prevented by activity.used.
                extras.remove(activity.getString(R.string.actionCode));
                extras.remove(activity.getString(R.string.ClientID));
                extras.remove(activity.getString(R.string.vendorID));
                extras.remove(activity.getString(R.string.OrderID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the "NavViewListItem" preference to empty with a synchronous commit, then pre-fills
     * the static login field with the stored "loggedUser" name, or null if none. With a stored
     * user, getUser decides between the dashboard and a fresh LoginFragment. loginFragment.pause
     * is passed as the state-loss flag. Without a stored user the current screen stays.
     */
    public static void setSplashAnimation(LoginFragment loginFragment, UseCaseActivity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("NavViewListItem", "");
        editor.commit();

        // getView() is null before the fragment's view exists, so this must run after
        // onCreateView.
        View fragment = loginFragment.getView();
        fragment.getHeight();
        fragment.findViewById(R.id.linearLayout);

        LoginResponse user = LoginResponse.getLoginUser(loginFragment.getContext());
        SharedPreferences pref = Util.getPref(loginFragment.getActivity());
        LoginFragment.etUser.setText(pref.getString("loggedUser", null));
        if (user != null) {
            if (LoginResponse.getUser(loginFragment.getActivity())) {
                replaceFragmentDifferentAnimation(loginFragment.getFragmentManager(), new DashboardOrdersFragment(), R.id.fragment_cont_use_case, false, loginFragment.pause);
            } else {
                replaceFragmentDifferentAnimation(loginFragment.getFragmentManager(), new LoginFragment(), R.id.fragment_cont_use_case, false, loginFragment.pause);
            }
        }
    }

    /**
     * Resets "NavViewListItem", then replaces the container with the login screen, also clearing
     * dashboard tiles, or with the dashboard. Matching is exact: only "LOGIN" and "DASHBOARD"
     * choose a fragment. isStateLoss is unboxed when passed on, so it must not be null.
     */
    public static void ifUserDataExists(String destination, Context context, FragmentManager fragmentManager, Boolean isStateLoss) {
        Fragment fragment = null;
        LoginResponse.getUser(context);
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("NavViewListItem", "");
        editor.commit();
        if (destination.equals("LOGIN")) {
            fragment = new LoginFragment();
            DashboardTiles.clearData(context);
        } else if (destination.equals("DASHBOARD")) {
            fragment = new DashboardOrdersFragment();
        }
        addFragmentToActivity(fragmentManager, fragment, isStateLoss);
    }

    /**
     * Checks fields in a fixed order. The first failure shows a warning toast with that field's
     * message and returns null, so the user sees one problem at a time. A text equal to the stored
     * error string for its field counts as invalid, which blocks values the server already
     * rejected. On success it returns the vendor sign-up body.
     */
    public static JsonObject validate(SignupFragment obj, boolean isSecondCompanyUsed) {
        int i = 0;
        if (obj.selectState.length() <= i) {
            showAlertToast(obj.getActivity(), R.string.selectState, R.integer.alert_warning);
            // An empty state choice with no loaded list also starts loading the states.
            if (obj.stateList == null)
                obj.getState();
            return null;

        } else if (obj.licenseNumber.length() == 0) {
            showAlertToast(obj.getActivity(), R.string.enterValidLis, R.integer.alert_warning);
            return null;

        } else if (obj.firstName.length() == 0) {
            showAlertToast(obj.getActivity(), R.string.enterFirstName, R.integer.alert_warning);
            return null;

        } else if (obj.lastName.length() == 0) {
            showAlertToast(obj.getActivity(), R.string.enterLastName, R.integer.alert_warning);
            return null;

        } else if (!isSecondCompanyUsed && (obj.companyName.length() == 0 || (obj.companyError != null && obj.companyName.getText().toString().equals(obj.companyError)))
                || isSecondCompanyUsed && (obj.companyName2.length() == 0 || (obj.companyError != null && obj.companyName2.getText().toString().equals(obj.companyError)))) {
            showAlertToast(obj.getActivity(), R.string.enterCompanyName, R.integer.alert_warning);
            return null;

        } else if (obj.emailAddress.length() == 0 || !obj.emailAddress.getText().toString().matches(obj.emailPattern)
                || (obj.emailError != null && obj.emailAddress.getText().toString().equals(obj.emailError))) {
            showAlertToast(obj.getActivity(), R.string.enterEmailName, R.integer.alert_warning);
            return null;

        } else if (obj.userLogin.length() == 0 || !obj.userLogin.getText().toString().matches(obj.userLoginPattern)
                || (obj.userLoginError != null && obj.userLogin.getText().toString().equals(obj.userLoginError))) {
            showAlertToast(obj.getActivity(), R.string.enterLogin, R.integer.alert_warning);
            return null;

        } else if (obj.userPassword.length() == 0 || (obj.passwordError != null && obj.userPassword.getText().toString().equals(obj.passwordError))) {
            showAlertToast(obj.getActivity(), R.string.enterPassword, R.integer.alert_warning);
            return null;
        } else {
            JsonObject vendorData = new JsonObject();
            vendorData.addProperty("License", obj.licenseNumber.getText().toString());
            // obj.state must be set by now; selectState being non-empty is the only guard.
            vendorData.addProperty("StateCode", obj.state.getStateCode());
            if (!isSecondCompanyUsed) {
                vendorData.addProperty("CompanyName", obj.companyName.getText().toString());
            } else {
                vendorData.addProperty("CompanyName", obj.companyName2.getText().toString());
            }
            vendorData.addProperty("FirstName", obj.firstName.getText().toString());
            vendorData.addProperty("LastName", obj.lastName.getText().toString());
            vendorData.addProperty("UserLogin", obj.userLogin.getText().toString());
            vendorData.addProperty("Password", obj.userPassword.getText().toString());
            vendorData.addProperty("UserEmail", obj.emailAddress.getText().toString());
            vendorData.addProperty("vendorRoles", "1");
            return vendorData;
        }

    }


    /**
     * Non-cancelable, so the user must choose. Dashboard replaces the container allowing state
     * loss. Search opens OrderSearchFragment unless it is already shown. Either button also
     * dismisses the dialog.
     */
    public static void showNoOrderFoundDialog(Activity activity, FragmentManager fragmentManager) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Order Not Found");
        builder.setMessage("Sorry, The Requested Order was not found. Return to the Dashboard and see if you can find what you are looking for. Or, you can try finding it by using SEARCH on top.");
        //positive button
        builder.setPositiveButton("Dashboard", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addFragmentToActivity(fragmentManager, new DashboardOrdersFragment(), true);
            }
        });
        builder.setNegativeButton("Search", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!(fragmentManager.findFragmentById(R.id.fragment_cont_use_case) instanceof OrderSearchFragment)) {
                    replaceFragmentToActivity(fragmentManager, new OrderSearchFragment(), R.id.fragment_cont_use_case, false, null);
                }
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Applies the saved night mode app-wide, defaulting to following the system. The key is the
     * decimal text of the resource id, not the string it names, so the writer must build the key
     * the same way or the default is always used.
     */
    public static void setThemeMode(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        int mode = preferences.getInt(String.valueOf(R.string.default_theme_status), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AppCompatDelegate.setDefaultNightMode(mode);

    }

    /**
     * One button only; with cancel disabled, Dashboard is the sole way out, and it replaces the
     * container allowing state loss.
     */
    public static void showNoBidFoundDialog(Activity activity, FragmentManager fragmentManager) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Quote Not Found");
        builder.setMessage("Sorry, The Requested Quote was either Cancelled or Selected.");
        //positive button
        builder.setPositiveButton("Dashboard", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addFragmentToActivity(fragmentManager, new DashboardOrdersFragment(), true);
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same flow as the quote dialog: non-cancelable, and the only button replaces the container
     * with the dashboard, allowing state loss.
     */
    public static void showNoBroadcastFoundDialog(Activity activity, FragmentManager fragmentManager) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Broadcast Order Not Found");
        builder.setMessage("Sorry, The Requested Broadcast Order was either Cancelled or Selected.");
        builder.setPositiveButton("Dashboard", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addFragmentToActivity(fragmentManager, new DashboardOrdersFragment(), true);
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Information-only dialog; the Ok listener is empty, and the button still dismisses it.
     */
    public static void showUserNotApprovedDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Subscription Pending Approval");
        builder.setMessage("Your subscription is pending approval from the ValueLink Connect team");
        //positive button
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Update first tries the market: scheme for this package. If no installed app handles it, it
     * falls back to the store's web page for the same package id. A missing browser too would
     * throw from the second startActivity.
     */
    public static void showAppUpdateAvailableDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("New Version Available");
        builder.setMessage("There is a new version available for download ! Please update the app by visiting Play Store");
        //positive button
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String appPackageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Parses a 12-hour time with an AM/PM marker (hh, aa), using the default locale and time zone.
     * On a ParseException the trace is printed and the current time, from new Date(), is returned,
     * so callers cannot tell a bad input from a parsed one. The result is also printed to standard
     * output.
     */
    public static Date convertDate(String date) {
        SimpleDateFormat fmt2 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa");
        Date value = new Date();
        try {
            value = fmt2.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(value);
        return value;
    }

    /**
     * Parses an ISO-style local timestamp with a 24-hour clock and rewrites it as weekday, month
     * name, day, year, three spaces and a 12-hour time. A time part of 14:05:09 comes out as
     * 02:05:09 PM. Unparsable input is returned unchanged. Text after the seconds, such as
     * fractions, is ignored by parse.
     */
    public static String formattedDate(String date){
        SimpleDateFormat fmt2 = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        try {
             d = inputFormat.parse(date);
            System.out.println("date:" + d);
             fmt2 = new SimpleDateFormat("E, MMM d, yyyy   hh:mm:ss aa");
            System.out.println(fmt2.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return "" + fmt2.format(d);
}

/**
 * Keeps only the date part as yyyy-MM-dd, or returns the input unchanged if it cannot be parsed.
 * The input pattern uses hh, the 1-12 hour field, unlike the HH in formattedDate.
 */
public static String formattedDateOnly(String date){
        SimpleDateFormat fmt2 = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date d = null;
        try {
            d = inputFormat.parse(date);
            System.out.println("date:" + d);
            fmt2 = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println(fmt2.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return "" + fmt2.format(d);
}
}
