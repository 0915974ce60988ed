/*
 * Shows the details of one bid request, taken from the first order of bidRequestOrderList, in text
 * views and two web views, and lists all orders in a recycler through BidResponsesAdapter. The
 * list comes from a constructor argument, the hosting UseCaseActivity, the parent
 * BidRequestFragment's LiveData or a fetch by bid id in getBidInfo, and each path ends in
 * setQuoteData. Swipe-to-refresh, the parent's bid-submitted signal, dialog closes and the
 * Referesher callback lead to getBidInfo. Its Subscription is kept so onRefresh can skip
 * overlapping requests and onDestroyView can cancel it. The parent must be a BidRequestFragment,
 * since it is cast without a type check.
 */
package com.syririo.vlConnect.fragment.bid_requests_fragments;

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
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidInfoAdapter;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidResponsesAdapter;
import com.syririo.vlConnect.data.model.response.BidDetailDataModel;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.dialog.BidSubmitBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.MyDialogCloseListener;
import com.syririo.vlConnect.dialog.ProposedInspectDatesDialog2;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.Subscription;

/**
 * Serves as swipe listener, Referesher, close listener for the proposed-dates dialog and dismiss
 * listener for the bid submit dialog; the callbacks with a body reload through getBidInfo,
 * directly or after onRefresh's check.
 */
public class BidInfoFragment extends Fragment implements Referesher , SwipeRefreshLayout.OnRefreshListener,
        MyDialogCloseListener, BidSubmitBottomDialog.BidSubmittBottomDialogDismiss{

    private RecyclerView recyclerView;
    /**
     * Its spinner is switched off when a fetch returns, and by onRefresh when a request is still
     * running.
     */
    public SwipeRefreshLayout refereshData;
    /**
     * Set in onCreateView from the logged-in user's manager flag.
     */
    public boolean isManager;
    public OrderGetById order;
    /**
     * Must hold at least one date before openProposedDatesDialog runs, which reads the first date
     * without checks.
     */
    public ProposedDatesResponse proposedDatesResponse;
    TextView tv_quoteNumb,tv_client,tv_county,tv_loan,tv_orderTypeGroup, tv_orderType, tv_legalDesc
            ,tv_transType,tv_clientRef,tv_prodName,tv_prodFee,tv_techFee,tv_orderDate,tv_scheduledDate
            ,tv_completedDate,tv_dueDate;
    ImageView copyTextImg;
    private ImageView scrollToTop;
    WebView webView, web_view_engage;
    /**
     * Latest request from getBidInfo; onRefresh checks it to avoid a second request, and
     * onDestroyView cancels it so the callback does not reach destroyed views.
     */
    private Subscription subsc;
    public static JsonObject info;
    /**
     * Copied from the parent in onCreateView and left at 0 if the parent's id is null; getBidInfo
     * sends it as a string, so 0 becomes "0".
     */
    int bidId;
    /**
     * Only element 0 feeds the header views; the whole list goes to BidResponsesAdapter.
     */
    public List<BidRequestDataModel.BidRequestOrder> bidRequestOrderList;
    BidRequestDataModel.BidRequestOrder bidRequestOrder;
    /**
     * Supplied only by the matching constructor and read by setData.
     */
    BidDetailDataModel bidDetailDataModel;

    /**
     * The system recreates fragments through this no-argument constructor, so after recreation the
     * list and model are null and onCreateView falls back to the activity's list.
     */
    public BidInfoFragment() {
    }

    public BidInfoFragment(BidDetailDataModel bidDetailDataModel) {
        this.bidDetailDataModel = bidDetailDataModel;
    }

    public BidInfoFragment(List<BidRequestDataModel.BidRequestOrder> bidRequestOrderList) {
        this.bidRequestOrderList = bidRequestOrderList;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observed with the view lifecycle owner, so observation stops when the view is destroyed
        // and a new view subscribes again.
        if ((BidRequestFragment)getParentFragment() != null) {
            if (((BidRequestFragment) getParentFragment()).bidListLiveData != null) {
                ((BidRequestFragment) getParentFragment()).bidListLiveData.observe(getViewLifecycleOwner(), new Observer<List<BidRequestDataModel.BidRequestOrder>>() {
                    @Override
                    public void onChanged( List<BidRequestDataModel.BidRequestOrder> bidRequestOrderList) {
                        // An empty list is ignored, leaving the previous header and rows on
                        // screen.
                        if (bidRequestOrderList.size()>0){
                            BidInfoFragment.this.bidRequestOrderList = bidRequestOrderList;
                            setQuoteData();
                            setBidResponsesAdapter();
                        }
                    }
                });
            }
        }
        if ((BidRequestFragment) getParentFragment() != null) {
            if (((BidRequestFragment) getParentFragment()).isBidSubmitted != null) {
                ((BidRequestFragment) getParentFragment()).isBidSubmitted.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean flag) {

                                // Any value posted, true or false, triggers a refresh; LiveData
                                // also delivers a value it already holds when the observer becomes
                                // active, so a stored value causes a refresh right after the view
                                // is created.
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
     * Pushes bidDetailDataModel into the order_info recycler's adapter; the view must exist and
     * that adapter must be a BidInfoAdapter at the time of the call.
     */
    public void setData(){
        RecyclerView orderInfoRecycler = (RecyclerView) getView().findViewById(R.id.order_info);
        BidInfoAdapter adapter = (BidInfoAdapter) orderInfoRecycler.getAdapter();
            adapter.setData(bidDetailDataModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bid_info, container, false);

        refereshData = (SwipeRefreshLayout) view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.order_info);
        tv_quoteNumb = (TextView) view.findViewById(R.id.tv_quoteNumb);
        tv_client = (TextView) view.findViewById(R.id.tv_client);
        tv_county = (TextView) view.findViewById(R.id.tv_county);
        tv_loan = (TextView) view.findViewById(R.id.tv_loan);
        tv_orderTypeGroup = (TextView) view.findViewById(R.id.tv_orderTypeGroup);
        tv_orderType = (TextView) view.findViewById(R.id.tv_orderType);
        tv_legalDesc = (TextView) view.findViewById(R.id.tv_legalDesc);
        tv_transType = (TextView) view.findViewById(R.id.tv_transType);
        tv_clientRef = (TextView) view.findViewById(R.id.tv_clientRef);
        copyTextImg = (ImageView) view.findViewById(R.id.copyTextImg);
        tv_prodName = (TextView) view.findViewById(R.id.productName);
        tv_prodFee = (TextView) view.findViewById(R.id.tv_prodFee);
        tv_techFee = (TextView) view.findViewById(R.id.tv_techFee);
        tv_orderDate = (TextView) view.findViewById(R.id.tv_orderDate);
        tv_scheduledDate = (TextView) view.findViewById(R.id.tv_scheduledDate);
        tv_completedDate = (TextView) view.findViewById(R.id.tv_completedDate);
        tv_dueDate = (TextView) view.findViewById(R.id.tv_dueDate);
        scrollToTop = (ImageView) view.findViewById(R.id.scroll_top);
        webView = (WebView) view.findViewById(R.id.web_view);
        web_view_engage = (WebView) view.findViewById(R.id.web_view_engage);
        ActivityUtils.setSetting(webView);
        ActivityUtils.setSetting(web_view_engage);
        webView.setBackgroundColor(Color.TRANSPARENT);
        web_view_engage.setBackgroundColor(Color.TRANSPARENT);

        // A non-empty constructor list wins; otherwise the hosting activity, which must be a
        // UseCaseActivity, supplies it. setQuoteData does nothing if that list is also null or
        // empty.
        if (bidRequestOrderList != null && bidRequestOrderList.size()>0){
            setQuoteData();
        }else {
            bidRequestOrderList = ((UseCaseActivity)getActivity()).bidRequestList;
            setQuoteData();
        }

        // The parent's id is an Integer, and the null check avoids unboxing a missing id.
        if (((BidRequestFragment)getParentFragment()).bidId != null)
            bidId = ((BidRequestFragment)getParentFragment()).bidId;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        isManager = LoginResponse.isUsermanager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content moves toward later items, so the button is
                // shown.
                if (dy > 0) {
                    scrollToTop.setVisibility(View.VISIBLE);

                } else {
                    // With no items, findFirstVisibleItemPosition gives RecyclerView.NO_POSITION
                    // (-1), findViewByPosition returns null and getTop throws; the catch absorbs
                    // that.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    try {
                        View v = layoutManager.findViewByPosition(firstVisibleItemPosition);
                        int offsetTop = v.getTop();
                        // Only when item 0 sits flush with the top is the button hidden: alpha
                        // goes to 1 over 200 ms and the view becomes GONE when that animation
                        // ends.
                        if (offsetTop == 0 && firstVisibleItemPosition == 0) {
                            scrollToTop.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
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

        // Reload the bid after a configuration change (e.g. night mode toggle) recreated the view
        switch (getResources().getConfiguration().uiMode& Configuration.UI_MODE_NIGHT_MASK){
            // Only the two defined night values reload, so UI_MODE_NIGHT_UNDEFINED skips the
            // fetch; a null savedInstanceState marks a first creation, where the list sources
            // above already supplied data.
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    getBidInfo();
                }
                break ;
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    getBidInfo();
                }
                break;
        }
        return view;
    }

    /**
     * Fetches the bid's orders by bidId and, on success, shares them with the parent
     * (bidRequestList, then setResponseList) before rebinding here with setQuoteData. A null
     * model, whatever the exception, opens the no-bid-found dialog instead; the spinner and loader
     * are stopped in both cases.
     */
    public void  getBidInfo() {
        subsc = ServerUtil.getBidRequestListById(getActivity(), "" + bidId, new ServerUtil.RequestListener<BidRequestDataModel>() {
            @Override
            public void onCompleted(BidRequestDataModel model, ServerException exception) {
                LoaderDialog.hideLoader(BidInfoFragment.this);
                refereshData.setRefreshing(false);
                if (model == null) {
                    ActivityUtils.showNoBidFoundDialog(getActivity(), getFragmentManager());
                } else if (model != null) {
                    bidRequestOrderList = model.getBidRequestOrders();
                    ((BidRequestFragment)getParentFragment()).bidRequestList = bidRequestOrderList;
                    ((BidRequestFragment)getParentFragment()).setResponseList();
                    setQuoteData();
                }
            }
        });
    }

    /**
     * Builds a new adapter on every call and replaces the one in the recycler, so rows follow the
     * current list.
     */
    public void setBidResponsesAdapter() {
        BidResponsesAdapter adapter = new BidResponsesAdapter(this,recyclerView, bidRequestOrderList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns at once for a null or empty list; otherwise fills the header from order 0, wires the
     * client link and copy button, loads the two HTML comments and resets the responses adapter.
     */
    public void setQuoteData(){
        if (bidRequestOrderList != null && bidRequestOrderList.size()>0){

        String quoteNumb = bidRequestOrderList.get(0).getOrderNumber();
        String client = bidRequestOrderList.get(0).getClientName();
        String county = bidRequestOrderList.get(0).getCountyName();
        String loan = bidRequestOrderList.get(0).getLoanNumber();
        String orderTypeGroup = bidRequestOrderList.get(0).getOrderTypeGroupName();
        String orderType = bidRequestOrderList.get(0).getOrderTypeName();
        String legalDesc = bidRequestOrderList.get(0).getPropertyLegalDescription();
        String transType = bidRequestOrderList.get(0).getSubscriberTransactionTypeName();
        String clientRef = bidRequestOrderList.get(0).getClientOrderURL();
        String clientOrderNumber = bidRequestOrderList.get(0).getClientOrderNumber();

            // Order number and client name are set as given, so null shows empty text; the other
            // fields fall back to "N/A".
            tv_quoteNumb.setText(quoteNumb);
            tv_client.setText(client);
            tv_county.setText(county == null ? "N/A" : county);
            tv_loan.setText(loan == null ? "N/A" : loan);
            tv_orderTypeGroup.setText(orderTypeGroup == null ? "N/A" : orderTypeGroup);
            tv_orderType.setText(orderType == null ? "N/A" : orderType);
            tv_legalDesc.setText(legalDesc == null ? "N/A" : legalDesc);
            tv_transType.setText(transType == null ? "N/A" : transType);
            // The view shows the client order number, while a click opens the separate client
            // order URL.
            tv_clientRef.setText(clientOrderNumber == null ? "N/A" : clientOrderNumber);

            // Link color applies only to a non-empty number; otherwise the current text color is
            // left unchanged.
            Integer linkColor = (clientOrderNumber != null && clientOrderNumber.length() != 0 ? getActivity().getResources().getColor
                    (R.color.linkDarkBlue) : null);
            if (linkColor != null)
                tv_clientRef.setTextColor(linkColor);


            if (clientOrderNumber != null) {
                SpannableString content = new SpannableString(clientOrderNumber);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                tv_clientRef.setText(content);
            }

            // The listener is cleared for a null or empty number or a null URL, so a rebind drops
            // any earlier link.
            tv_clientRef.setOnClickListener(clientOrderNumber == null || clientOrderNumber.length() == 0 || clientRef == null ? null :new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = clientRef.matches("(?i)https?://.*") ? clientRef : "http://" + clientRef;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });

            copyTextImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    // Copies the client order URL, not the displayed order number.
                    ClipData clipData = ClipData.newPlainText("TextToCopy", clientRef);
                    clipboardManager.setPrimaryClip(clipData);
                    ActivityUtils.showAlertToast(getActivity(), "URL Copied",getActivity
                            ().getString(R.string.black));

                }
            });

            String productName = bidRequestOrderList.get(0).getSubscriberProductName();
            // The absolute value shows a negative fee as positive: -2.5 gives "$2.5", and 3.0
            // shows as "$3.0" because the double is concatenated without formatting.
            double techFee = Math.abs(bidRequestOrderList.get(0).getTechnologyFee());
            // A missing date shows "Not Set"; a present one goes through formattedDate.
            String orderDate = bidRequestOrderList.get(0).getBidRequestedOn() == null ? "Not Set" :
                    formattedDate(bidRequestOrderList.get(0).getBidRequestedOn());
            String ScheduledDate = bidRequestOrderList.get(0).getInspectionDate() == null ? "Not Set" :
                    formattedDate(bidRequestOrderList.get(0).getInspectionDate());
            String CompletedDate = bidRequestOrderList.get(0).getInspectedDate() == null ? "Not Set" :
                    formattedDate(bidRequestOrderList.get(0).getInspectedDate());
            String DueDate = bidRequestOrderList.get(0).getOrderDueDate() == null ? "Not Set" :
                    formattedDate(bidRequestOrderList.get(0).getOrderDueDate());


            tv_prodName.setText(productName);
            tv_prodFee.setText("$"+bidRequestOrderList.get(0).getSubscriberProductFee());
            tv_techFee.setText("$"+techFee);
            tv_orderDate.setText(orderDate);
            tv_scheduledDate.setText(ScheduledDate);
            tv_completedDate.setText(CompletedDate);
            tv_dueDate.setText(DueDate);

            String quoteRequestHTML = bidRequestOrderList.get(0).getBidRequestComment();
            String engagementComment = bidRequestOrderList.get(0).getEngagementInstructions();

            // With a null base URL the HTML loads as about:blank, so it has no page origin.
            webView.loadDataWithBaseURL(null, quoteRequestHTML, "text/html", "utf-8", null);
            web_view_engage.loadDataWithBaseURL(null, engagementComment, "text/html", "utf-8", null);
            setBidResponsesAdapter();
        }
    }

    public void getResponse(String flag) {
    }

    /**
     * Opens the proposed inspection dates dialog with the first date preselected. The order id
     * goes into a static field of the dialog class, so every instance shares it; this fragment is
     * the close listener, so closing the dialog reloads through handleDialogClose.
     */
    public void openProposedDatesDialog(Integer id) {
        Integer OrderId = id;
        ProposedInspectDatesDialog2 dialog = new ProposedInspectDatesDialog2();
        dialog.setList(proposedDatesResponse.getDates(), proposedDatesResponse.getDates().get(0).getInspectionDate());
        ProposedInspectDatesDialog2.orderId = OrderId;
        dialog.myDialogCloseListenerInterface = this;
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void refereshData() {
        getBidInfo();
    }

    @Override
    public void onRefresh() {
            // If a fetch is still subscribed, the spinner is stopped and no second request starts;
            // once it is unsubscribed, the spinner stays on and a new fetch begins. With no
            // earlier fetch it fetches straight away.
            if (subsc != null ) {
                refereshData.setRefreshing(subsc.isUnsubscribed());
                if (subsc.isUnsubscribed())
                    getBidInfo();
            } else
                getBidInfo();

    }

    @Override
    public void handleDialogClose(DialogInterface dialog) {
        getBidInfo();
    }

    /**
     * Turns a timestamp in year-month-dayThh:mm:ss form into weekday, short month, day and year in
     * the device locale. parse(String) needs only a leading match, so trailing fractions or zone
     * text are ignored; text that does not match is returned unchanged.
     */
    public String formattedDate(String date){
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date dt = null;
        SimpleDateFormat sdf = null;
        try {
            dt = format.parse(date);
            System.out.println("date:"+dt);
            sdf = new SimpleDateFormat("E, MMM d, yyyy");
            System.out.println(sdf.format(dt));
        } catch (ParseException ex) {
            ex.printStackTrace();
            return date;
        }
        return ""+sdf.format(dt);
    }

    /**
     * No-op: these dialog callbacks trigger no reload.
     */
    @Override
    public void handleDialogCloseWithString(String message) {
    }

    @Override
    public void handleDialogCloseWithString(String title, String message) {
    }

    /**
     * After the bid submit dialog is dismissed, the bid is fetched again so the screen shows its
     * current state.
     */
    @Override
    public void bidDialogDismiss() {
        getBidInfo();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending fetch so its callback does not touch the views or the parent after
        // the view is gone.
        if (subsc != null) {
            subsc.unsubscribe();
        }
        super.onDestroyView();
    }
}
