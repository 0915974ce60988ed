/*
 * Shows help-center sections and articles from ZendeskData in a RecyclerView, with pull-to-refresh
 * and a search box that filters them. Loading starts in onViewCreated, which builds a ZendeskData
 * with this fragment. sendData takes the resulting mixed list of Section and Article objects,
 * keeps it in totalList and hands it to the SectionAdapter. afterTextChanged rebuilds a filtered
 * copy from totalList on each edit and keeps each matching article under its section header. The
 * search box stays hidden until a non-empty list arrives.
 */
package com.syririo.vlConnect.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.SectionAdapter;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.util.ZendeskData;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Section;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends Fragment implements TextWatcher,SwipeRefreshLayout.OnRefreshListener {

    private SectionAdapter sectionAdapter;
    /**
     * Raw list mixing Section and Article objects; the filter casts every element that is not an
     * Article to Section. It is null until sendData first runs.
     */
    public List totalList;
    private UseCaseActivity activity;
    private SwipeRefreshLayout refereshData;
    /**
     * False while a fetch is pending and true once sendData has run; onRefresh reads it.
     */
    private boolean updated;

    EditText searchArticle;

    public HelpFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_help, container, false);
        activity = (UseCaseActivity) getActivity();
        RecyclerView recyclerView = view.findViewById(R.id.searchList);
        refereshData = view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        searchArticle = view.findViewById(R.id.searchArticle);
        searchArticle.addTextChangedListener(this);
        // On first creation totalList is null and the box is hidden; if the view is rebuilt on the
        // same instance, the earlier list shows at once.
        searchArticle.setVisibility(totalList == null ? View.GONE : View.VISIBLE);
        sectionAdapter = new SectionAdapter(this , recyclerView,totalList);
        recyclerView.setAdapter(sectionAdapter);
        activity.setToolbarTitle(getResources().getString(R.string.nav_help));
        activity.setToolbarIcon(true);

        // Both night-mode branches do the same thing. When the fragment is restored from saved
        // state, they reload the activity's ACL, quote and broadcast counts, and rebuild the
        // navigation items.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO :
                if (savedInstanceState != null) {
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity) getActivity()).broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;

            case Configuration.UI_MODE_NIGHT_YES :
                if (savedInstanceState != null){
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity) getActivity()).broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoaderDialog.showLoader(this);
        fetchData();
    }

    void fetchData(){
        updated =false;
        // The new ZendeskData receives this fragment and is not stored here.
        new ZendeskData(this);
    }

    public void sendData(List totalList){
        updated =true;
        LoaderDialog.hideLoader(this);
        refereshData.setRefreshing(false);
        // A null or empty result hides the search box.
        searchArticle.setVisibility(totalList == null || totalList.size()==0 ? View.GONE : View.VISIBLE);
        // Finds the adapter through getView, so this must be called while the view exists.
        RecyclerView recyclerView=getView().findViewById(R.id.searchList);
        SectionAdapter recyclerViewAdapter = (SectionAdapter) recyclerView.getAdapter();
        this.totalList=totalList;
        recyclerViewAdapter.setList(totalList);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void afterTextChanged(Editable editable) {
        if(totalList ==null){
            return;
        }
        // Below three characters the full list is shown and no filtering happens.
        if(editable.length()<3){
            sectionAdapter.setList(totalList);
            return;
        }
        // Both sides are uppercased, so matching ignores case.
        String condition = editable.toString().toUpperCase();

        List newList = new ArrayList();

        for (int i=0;i<totalList.size();i++){

            Object o = totalList.get(i);

            if(o instanceof Article){
                Article article = (Article) o;
                if(article.getTitle().toUpperCase().contains(condition) && !newList.contains(article)){

                    // Checks by section id whether the article's header is already in the result,
                    // so several matching articles in one section share one header.
                    boolean exist = false;
                    for (int j=0;j<newList.size();j++){
                        Object filteredItem = newList.get(j);
                        if(filteredItem instanceof Section){
                            long id = ((Section) filteredItem).getId();
                            if(article.getSectionId()==id){
                                exist = true;
                                break;
                            }
                        }
                    }

                    // add the nearest preceding section header before the article
                    if(!exist){
                        // For example, with [S1, A1, A2, S2, A3] and a query matching A2 and A3,
                        // the result is [S1, A2, S2, A3]. If the query also matched S1's name,
                        // S1's run adds S1, A1, A2, and later matches of A1 or A2 are skipped by
                        // the contains check.
                        for (int j=i;j>=0;j--){
                            Object earlierItem = totalList.get(j);
                            if(earlierItem instanceof Section){

                                newList.add(earlierItem);
                                break;
                            }
                        }
                    }
                    newList.add(article);
                }
            }else{
                Section section = (Section) o;
                if (section.getName().toUpperCase().contains(condition)){
                    // add the section with all its articles up to the next section
                    int end = totalList.size();
                    for (int j=i+1;j<totalList.size();j++){
                        Object laterItem = totalList.get(j);
                        if(laterItem instanceof Section){
                            end = j;
                            break;
                        }
                    }
                    // subList is a view over totalList; addAll copies its elements into newList.
                    List list=totalList.subList(i,end);
                    newList.addAll(list);
                }
            }
        }
        sectionAdapter.setList(newList);
    }

    @Override
    public void onRefresh() {
        // Uses the previous fetch's state, then fetchData sets updated back to false.
        refereshData.setRefreshing(updated);
        fetchData();
        // Clearing the text fires afterTextChanged, which, with fewer than three characters,
        // resets the adapter to the old totalList until sendData supplies the new one.
        searchArticle.setText("");
    }
}
