/*
 * Shows one broadcast order's quote details, client reference link, fees, formatted dates, HTML
 * instructions and a list of bid responses, all read from the first entry of
 * broadcastRequestOrderList. The list comes from the parent BroadcastRequestFragment's LiveData,
 * or from getBroadcastInfo(), which fetches it by broadCastId and redraws through setQuoteData().
 * Swipe-to-refresh, a submitted broadcast, and closing the proposed-dates or bid dialogs all lead
 * back to getBroadcastInfo(). The pending request is kept in subsc so onRefresh() can skip a new
 * request while one is running, and onDestroyView() can cancel it.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidInfoAdapter;
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastResponsesAdapter;
import com.syririo.vlConnect.data.model.response.BidDetailDataModel;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.dialog.BidSubmitBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.MyDialogCloseListener;
import com.syririo.vlConnect.dialog.ProposedInspectDatesDialog2;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.Subscription;

/**
 * Acts as its own refresh listener, dialog-close listener and bid-dialog dismiss listener, so each
 * of those events funnels into a new fetch of the broadcast.
 */
public class BroadcastInfoFragment extends Fragment implements Referesher, SwipeRefreshLayout.OnRefreshListener, MyDialogCloseListener, BidSubmitBottomDialog.BidSubmittBottomDialogDismiss {

    /**
     * Public so that other code can read it; isManager is filled in onCreateView from the
     * logged-in user.
     */
    public OrderGetById order;
    public SwipeRefreshLayout refereshData;
    /**
     * Must hold at least one date before openProposedDatesDialog() is called, since that method
     * reads element 0.
     */
    public ProposedDatesResponse proposedDatesResponse;
    public boolean isManager;
    ImageView copyTextImg;
    WebView webView;
    /**
     * Copied from the parent in onCreateView; it stays 0 when the parent has no id, and 0 is then
     * sent as the request id.
     */
    int broadCastId;
    BidRequestDataModel.BidRequestOrder bidRequestOrder;
    TextView tv_county, tv_client, tv_loan, tv_orderTypeGroup, tv_orderType, tv_legalDesc, tv_transType, tv_clientRef;
    TextView tv_quoteNumb, tv_prodName, tv_prodFee, tv_techFee, tv_orderDate, tv_dueDate, tv_scheduledDate, tv_completedDate;
    private ImageView scrollToTop;
    BidDetailDataModel bidDetailDataModel;
    private RecyclerView recyclerView;
    /**
     * Only element 0 feeds the detail fields, while the whole list goes to the responses adapter;
     * it is replaced both by parent LiveData updates and by fetch results.
     */
    List<BroadcastRequestDataModel.BroadcastRequestOrder> broadcastRequestOrderList;
    public static JsonObject info;
    /**
     * Latest fetch subscription; it stays null until the first fetch, which onRefresh() treats as
     * "nothing running".
     */
    private Subscription subsc;

    public BroadcastInfoFragment() {
    }

    /**
     * Values passed through these constructors are held only in fields; a fragment rebuilt by the
     * framework through the no-arg constructor starts without them.
     */
    public BroadcastInfoFragment(BidDetailDataModel bidDetailDataModel) {
        this.bidDetailDataModel = bidDetailDataModel;
    }

    public BroadcastInfoFragment(List<BroadcastRequestDataModel.BroadcastRequestOrder> broadcastRequestOrderList) {
        this.broadcastRequestOrderList = broadcastRequestOrderList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are tied to getViewLifecycleOwner(), so they stop when the view is destroyed
        // and are attached again on each new view.
        if ((BroadcastRequestFragment) getParentFragment() != null) {
            if (((BroadcastRequestFragment) getParentFragment()).broadcastListLiveData != null) {
                ((BroadcastRequestFragment) getParentFragment()).broadcastListLiveData.observe(getViewLifecycleOwner(), broadcastRequestOrderList -> {
                    // An empty list is ignored, so the fields and responses already shown stay in
                    // place instead of being cleared.
                    if (broadcastRequestOrderList.size() > 0) {
                        this.broadcastRequestOrderList = broadcastRequestOrderList;
                        // setQuoteData() already installs a fresh responses adapter, so after this
                        // step the list shows the new orders.
                        setQuoteData();
                        setBidResponsesAdapter();
                    }
                });

            }
        }

        if ((BroadcastRequestFragment) getParentFragment() != null) {
            if (((BroadcastRequestFragment) getParentFragment()).isBroadcastSubmitted != null) {
                ((BroadcastRequestFragment) getParentFragment()).isBroadcastSubmitted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Any emitted value, true or false, triggers a refresh, including a value
                        // the LiveData already holds when observation starts.
                        onRefresh();
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Pushes bidDetailDataModel into the order_info list's adapter; the view must exist, because
     * getView() is used, and the adapter must be a BidInfoAdapter for the cast to succeed.
     */
    public void setData() {
        RecyclerView rv = (RecyclerView) getView().findViewById(R.id.order_info);
        ((BidInfoAdapter) rv.getAdapter()).setData(bidDetailDataModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_broadcast_info, container, false);

        refereshData = (SwipeRefreshLayout) v.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        recyclerView = (RecyclerView) v.findViewById(R.id.order_info);
        tv_quoteNumb = v.findViewById(R.id.tv_quoteNumb);
        tv_client = v.findViewById(R.id.tv_client);
        tv_county = v.findViewById(R.id.tv_county);
        tv_loan = v.findViewById(R.id.tv_loan);
        tv_orderTypeGroup = v.findViewById(R.id.tv_orderTypeGroup);
        tv_orderType = v.findViewById(R.id.tv_orderType);
        tv_legalDesc = v.findViewById(R.id.tv_legalDesc);
        tv_transType = v.findViewById(R.id.tv_transType);
        tv_clientRef = v.findViewById(R.id.tv_clientRef);
        copyTextImg = v.findViewById(R.id.copyTextImg);
        tv_prodName = v.findViewById(R.id.productName);
        tv_prodFee = v.findViewById(R.id.tv_prodFee);
        tv_techFee = v.findViewById(R.id.tv_techFee);
        tv_orderDate = v.findViewById(R.id.tv_orderDate);
        tv_scheduledDate = v.findViewById(R.id.tv_scheduledDate);
        tv_completedDate = v.findViewById(R.id.tv_completedDate);
        tv_dueDate = v.findViewById(R.id.tv_dueDate);
        scrollToTop = v.findViewById(R.id.scroll_top);
        webView = v.findViewById(R.id.web_view);
        ActivityUtils.setSetting(webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Fills the fields right away if a list was passed to the constructor; with a null or
        // empty list it does nothing.
        setQuoteData();

        // Casts the parent without a null check, so this fragment must be hosted inside a
        // BroadcastRequestFragment.
        if (((BroadcastRequestFragment) getParentFragment()).broadCastId != null)
            broadCastId = ((BroadcastRequestFragment) getParentFragment()).broadCastId;

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        isManager = LoginResponse.isUsermanager(getContext());
        recyclerView.setLayoutManager(manager);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (positive dy) reveals the jump-to-top button; scrolling up checks
                // whether the list has reached its top.
                if (dy > 0) {
                    scrollToTop.setVisibility(View.VISIBLE);
                } else {

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int i = layoutManager.findFirstVisibleItemPosition();
                    int offset = 0;
                    try {
                        // findViewByPosition can return null when no item is laid out, for example
                        // with an empty list; the catch below absorbs the resulting exception.
                        View viewById = layoutManager.findViewByPosition(i);
                        offset = viewById.getTop();

                        // hide the button once the list is back at its very top
                        if (offset == 0 && i == 0) {
                            scrollToTop.animate().alpha(1.0f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    scrollToTop.setVisibility(View.GONE);
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Masks uiMode down to its night bits. A request is made here only for a view rebuilt from
        // saved state in a defined day or night mode; a first creation relies on the constructor
        // data or the parent's LiveData.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null)
                    getBroadcastInfo();
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null)
                    getBroadcastInfo();
                break;

            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        return v;
    }

    public void getBroadcastInfo() {
        // broadCastId is turned into a string by concatenation, so an unset id of 0 is sent as
        // "0".
        subsc = ServerUtil.getBroadcastRequestListById(getActivity(), "" + broadCastId,
                        (model, error) -> {
                            // The loader and the pull-to-refresh spinner are both cleared before
                            // the result is checked, so neither stays visible after a failed
                            // fetch.
                            LoaderDialog.hideLoader(this);
                            refereshData.setRefreshing(false);
                            // A null model covers both errors and a missing broadcast; the user
                            // sees the no-broadcast dialog, and the data already on screen is
                            // kept.
                            if (model == null) {
                                ActivityUtils.showNoBroadcastFoundDialog(getActivity(), getFragmentManager());

                                return;
                            } else {
                                if (model != null) {
                                    broadcastRequestOrderList = model.getBroadcastRequestOrders();
                                    // Replaces the list and redraws everything, which also
                                    // rebuilds the responses adapter.
                                    setQuoteData();
                                }
                            }
                        });
    }

    public void setBidResponsesAdapter() {
        // A new adapter is created on each call instead of updating the old one, so the list
        // restarts from the top whenever data is refreshed.
        BroadcastResponsesAdapter adapter = new BroadcastResponsesAdapter(BroadcastInfoFragment.this, recyclerView, broadcastRequestOrderList);
        recyclerView.setAdapter(adapter);
    }

    public void setQuoteData() {
        // A null or empty list leaves every field, listener and the web view as they were.
        if (broadcastRequestOrderList != null) {
            if (broadcastRequestOrderList.size() > 0) {
                String quoteNumber = broadcastRequestOrderList.get(0).getOrderNumber();
                String clientName = broadcastRequestOrderList.get(0).getClientName();
                String county = broadcastRequestOrderList.get(0).getCountyName();
                String loanNumber = broadcastRequestOrderList.get(0).getLoanNumber();
                String orderTypeGroup = broadcastRequestOrderList.get(0).getOrderTypeGroupName();
                String orderType = broadcastRequestOrderList.get(0).getOrderTypeName();
                String legalDescription = broadcastRequestOrderList.get(0).getPropertyLegalDescription();
                String transType = broadcastRequestOrderList.get(0).getSubscriberTransactionTypeName();
                String clientRef = broadcastRequestOrderList.get(0).getClientOrderURL();
                String stringClientRef = broadcastRequestOrderList.get(0).getClientOrderNumber();
                tv_quoteNumb.setText(quoteNumber);
                tv_client.setText(clientName);
                // Optional text fields show "N/A" when null, whereas quote number and client name
                // are set as is.
                tv_county.setText(county == null ? "N/A" : county);
                tv_loan.setText(loanNumber == null ? "N/A" : loanNumber);
                tv_orderTypeGroup.setText(orderTypeGroup == null ? "N/A" : orderTypeGroup);
                tv_orderType.setText(orderType == null ? "N/A" : orderType);
                tv_legalDesc.setText(legalDescription == null ? "N/A" : legalDescription);
                tv_transType.setText(transType == null ? "N/A" : transType);

                Integer color_link = null;
                // The link colour is applied only when there is a client order number; otherwise
                // the view keeps its current colour.
                if (stringClientRef == null || stringClientRef.length() == 0) {
                    color_link = null;
                } else {
                    color_link = getActivity().getResources().getColor(R.color.linkDarkBlue);
                }
                if (color_link != null) {
                    tv_clientRef.setTextColor(color_link);
                }
                // A null client order number becomes an empty underlined string, which clears the
                // text.
                SpannableString content = new SpannableString(stringClientRef == null ? "" : stringClientRef);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                tv_clientRef.setText(content);

                // The click handler is attached only when both the order number and the URL are
                // present; otherwise null removes any earlier handler.
                tv_clientRef.setOnClickListener(stringClientRef == null || stringClientRef.length() == 0 || clientRef == null ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String finalClientRef = clientRef.matches("(?i)https?://.*") ? clientRef : "http://" + clientRef;
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalClientRef));
                        startActivity(browserIntent);
                    }
                });

                copyTextImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies clientRef, the URL, not the order number that is displayed; a
                        // null URL yields a clip with no text.
                        ClipData clip = ClipData.newPlainText("TextToCopy", clientRef);
                        clipboard.setPrimaryClip(clip);

                        ActivityUtils.showAlertToast(getActivity(), "URL Copied", getActivity().getString(R.string.black));
                    }
                });

                tv_prodName.setText(broadcastRequestOrderList.get(0).getSubscriberProductName());
                tv_prodFee.setText("$" + broadcastRequestOrderList.get(0).getSubscriberProductFee());
                // Math.abs drops a negative sign, so a technology fee of -2.5 is shown as "$2.5";
                // a null fee would fail on doubleValue().
                tv_techFee.setText("$" + Math.abs(broadcastRequestOrderList.get(0).getTechnologyFee().doubleValue()));


                // Each missing date shows "Not Set"; the others pass through formattedDate(),
                // which returns the raw string if parsing fails.
                String orderDate = broadcastRequestOrderList.get(0).getCreatedOn() == null ? "Not Set" : formattedDate(broadcastRequestOrderList.get(0).getCreatedOn());
                String scheduleDate = broadcastRequestOrderList.get(0).getInspectionDate() == null ? "Not Set" : formattedDate(broadcastRequestOrderList.get(0).getInspectionDate());
                String complatedDate = broadcastRequestOrderList.get(0).getInspectedDate() == null ? "Not Set" : formattedDate(broadcastRequestOrderList.get(0).getInspectedDate());
                String dueDate = broadcastRequestOrderList.get(0).getOrderDueDate() == null ? "Not Set" : formattedDate(broadcastRequestOrderList.get(0).getOrderDueDate());

                tv_orderDate.setText(orderDate);
                tv_scheduledDate.setText(scheduleDate);
                tv_completedDate.setText(complatedDate);
                tv_dueDate.setText(dueDate);

                String instructions = broadcastRequestOrderList.get(0).getEngagementInstructions();
                // A null base URL with inline HTML renders the instructions directly inside the
                // transparent web view set up in onCreateView.
                webView.loadDataWithBaseURL(null, instructions, "text/html", "utf-8", null);

                setBidResponsesAdapter();


            }

        }

    }

    /**
     * Passes every proposed date and uses the first date's inspection date as the second argument;
     * proposedDatesResponse must have at least one date or get(0) throws.
     */
    public void openProposedDatesDialog(Integer orderId) {
        ProposedInspectDatesDialog2 yesNoDialog = new ProposedInspectDatesDialog2();
        yesNoDialog.setList(proposedDatesResponse.getDates(), proposedDatesResponse.getDates().get(0).getInspectionDate());
        // orderId is a static field on the dialog class, so it is shared by every instance and
        // must be set before show().
        ProposedInspectDatesDialog2.orderId = orderId;
        // Closing the dialog calls handleDialogClose(), which fetches the broadcast again.
        yesNoDialog.myDialogCloseListenerInterface = BroadcastInfoFragment.this;
        yesNoDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void refereshData() {
        getBroadcastInfo();
    }

    @Override
    public void onRefresh() {
        // When the earlier request has finished, the spinner stays on and a new fetch starts;
        // while it is still running, the spinner is switched off and no second request is made.
        if (subsc != null) {
            refereshData.setRefreshing(subsc.isUnsubscribed());
            if (subsc.isUnsubscribed()) {
                getBroadcastInfo();
            }
        } else {
            getBroadcastInfo();
        }

    }

    @Override
    public void handleDialogClose(DialogInterface dialog) {
        getBroadcastInfo();
    }

    /**
     * Both string-carrying close callbacks are no-ops; only a plain dialog close reloads the data.
     */
    @Override
    public void handleDialogCloseWithString(String string) {

    }

    @Override
    public void handleDialogCloseWithString(String string, String bidIdVALN) {

    }

    /**
     * Turns "yyyy-MM-dd'T'hh:mm:ss" into "E, MMM d, yyyy" using the default locale and time zone.
     * If parsing fails, the input is returned unchanged.
     */
    public String formattedDate(String strDate) {
        // DateFormat.parse reads only as much text as the pattern needs, so a value with trailing
        // fractional seconds or a zone suffix still parses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
            System.out.println("date:" + date);
            simpleDateFormat = new SimpleDateFormat("E, MMM d, yyyy");
            System.out.println(simpleDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return strDate;
        }
        // At this point simpleDateFormat has been replaced with the output pattern, so the parsed
        // date is formatted in the display style.
        return ""+simpleDateFormat.format(date);
    }

    @Override
    public void bidDialogDismiss() {
        getBroadcastInfo();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the pending fetch keeps its callback from touching refereshData and the text
        // views after the view is gone.
        if (subsc != null) {
            subsc.unsubscribe();
        }
        super.onDestroyView();
    }
}
