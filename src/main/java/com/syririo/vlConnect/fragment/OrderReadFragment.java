/*
 * Shows a paged list of orders for a title, loading the first page when the view is created and
 * asking for more when the user scrolls to the end. getList and the scroll listener both call
 * Util.getOrderData, with null for a fresh load or with orderResponse for the next page. The one
 * subcription field marks whether a load is running and lets onDestroyView cancel it. The first
 * page goes to the adapter's changeData; later pages are stored in orderResponse and their orders
 * passed to nitifyData.
 */
package com.syririo.vlConnect.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.OrderReadAdapter;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderReadFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

  public List<OrdersList.Order> orderList = new ArrayList<OrdersList.Order>();
  private RecyclerView orderTypeLIist;
  public String title;
  private ImageView scrollToTop;
  public OrdersList orderResponse;
  private Subscription subcription;
  private SwipeRefreshLayout refereshData;

  /**
   * The title travels in the arguments so onCreateView can read it back.
   */
  public static OrderReadFragment getInstance(Context context, String title) {
    OrderReadFragment fragment = new OrderReadFragment();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The loader is shown only when orderList is empty; onordersList hides it.
    if (orderList.size() == 0)
      LoaderDialog.showLoader(this);
    getList();
  }

  void getList() {
    subcription = Util.getOrderData(title, getActivity(), null, (data, e) -> onordersList(data));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.order_read_layout, container, false);
    // onCreateView runs before onViewCreated, so title is set before getList uses it.
    title = getArguments().getString("title");
    refereshData=(SwipeRefreshLayout)view.findViewById(R.id.refereshData);
    refereshData.setOnRefreshListener(this);
    ((UseCaseActivity) getActivity()).setToolbarTitle(title);
    ((UseCaseActivity) getActivity()).setToolbarIcon(false);
    orderTypeLIist = (RecyclerView) view.findViewById(R.id.orderTypeLIist);
    orderTypeLIist.setLayoutManager(new GridLayoutManager(getContext(), 1));
    OrderReadAdapter adaptorTest = new OrderReadAdapter(orderList, this, orderTypeLIist);
    orderTypeLIist.setAdapter(adaptorTest);

    orderTypeLIist.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // dy > 0 means the list is scrolling toward later items.
        if (dy > 0) {   // moving down

          // scrollToTop is assigned further down in onCreateView, before any scroll event can
          // arrive.
          scrollToTop.setVisibility(View.VISIBLE);

          int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
          int totalItemCount = recyclerView.getLayoutManager().getItemCount();
          LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
          int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

          // A next page is requested only when no load is running and the last item is on screen;
          // for example, 5 visible items starting at position 15 out of 20 gives 5 + 15 >= 20.
          if (subcription != null && subcription.isUnsubscribed())
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
              // The last page response is passed so the server call can work out what to fetch
              // next; a null reply is ignored.
              subcription = Util.getOrderData(title, getActivity(), orderResponse, (data, e) -> {
                if (data != null) onordersList1(data);
              });
            }

        } else {           // moving up

          LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
          int position = layoutManager.findFirstVisibleItemPosition();

          View firstVisibleItemView = layoutManager.findViewByPosition(position);
          // no item is laid out when the list is empty
          if (firstVisibleItemView == null) return;
          int offset = firstVisibleItemView.getTop();

          // The button hides only when the first item sits exactly at the top; the fade to full
          // opacity runs before it is set to GONE.
          if (offset == 0 && position == 0) {

            scrollToTop.animate()
                .alpha(1.0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scrollToTop.setVisibility(View.GONE);
                  }
                });
          }
        }
      }
    });

    // to scroll to top of list
    scrollToTop = (ImageView) view.findViewById(R.id.scroll_top);
    scrollToTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        orderTypeLIist.smoothScrollToPosition(0);
      }
    });

    return view;
  }

  /**
   * Handles a fresh load: stops both the loader and the pull spinner, then replaces the adapter's
   * data.
   */
  public void onordersList(OrdersList data) {
    LoaderDialog.hideLoader(this);
    refereshData.setRefreshing(false);
    OrderReadAdapter adapter = (OrderReadAdapter) orderTypeLIist.getAdapter();
    adapter.changeData(data);

  }

  /**
   * Handles a next-page load: keeps the response for the following page request and passes its
   * orders to the adapter.
   */
  public void onordersList1(OrdersList data) {
    orderResponse = data;
    OrderReadAdapter adapter = (OrderReadAdapter) orderTypeLIist.getAdapter();
    adapter.nitifyData(data.getOrders());
  }

  @Override
  public void onRefresh() {
    // A reload starts only when no load exists or the last one has finished; otherwise the spinner
    // is turned off and the running load continues.
    refereshData.setRefreshing(subcription==null || subcription.isUnsubscribed());
    if(subcription==null || subcription.isUnsubscribed())
    getList();
  }

  @Override
  public void onDestroyView() {
    // Cancelling keeps callbacks from touching the destroyed view, and the loader is hidden in
    // case a load was still pending.
    if (subcription != null)
      subcription.unsubscribe();
    LoaderDialog.hideLoader(this);
    super.onDestroyView();
  }
}
