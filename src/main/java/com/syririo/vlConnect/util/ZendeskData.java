/*
 * Fetches help-center content on a background thread started by the constructor, through chained
 * callbacks: the category list leads to one section request per category, and each section leads
 * to one article request. Each section with at least one article is appended to the shared
 * totalList, followed by its articles. Each article reply, each error and each empty category or
 * section list posts the whole list gathered so far to the fragment on its activity's UI thread.
 * The fragment can therefore receive the list several times as it grows.
 */
package com.syririo.vlConnect.util;

import com.syririo.vlConnect.fragment.HelpFragment;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public class ZendeskData implements Runnable {

    public int totalCount;
    /**
     * Holds Section and Article objects together: each section is added directly ahead of its
     * articles, in the order the article replies arrive.
     */
    List totalList = new ArrayList();
    private HelpCenterProvider provider;
    private int listSize;
    private final HelpFragment fragment;

    public ZendeskData(HelpFragment helpFragment) {
        this.fragment = helpFragment;
        // The fetch starts as soon as the object is built; run makes the first request off the
        // calling thread.
        Thread qAThread = new Thread(this);
        qAThread.start();
    }

    @Override
    public void run() {

        // Kept in a field because the section and article callbacks reuse it for their follow-up
        // requests.
        provider = ZendeskConfig.INSTANCE.provider().helpCenterProvider();
        provider.getCategories(requestCallback);

    }


    ZendeskCallback<List<Category>> requestCallback = new ZendeskCallback<List<Category>>() {

        @Override
        public void onSuccess(List<Category> result) {
            // Each category starts its own section request; an empty category list is sent to
            // the fragment straight away.
            for (int i = 0; i < result.size(); i++)
                provider.getSections(result.get(i).getId(), new SectionList());
            if (result.isEmpty())
                sendData();
        }

        @Override
        public void onError(ErrorResponse error) {
            error.getResponseBody();
            sendData();
        }

    };

    public class SectionList extends ZendeskCallback<List<Section>> {

        @Override
        public void onSuccess(List<Section> result) {
            try {
                for (int i = 0; i < result.size(); i++) {
                    ArticleList list = new ArticleList(result.get(i));
                    provider.getArticles(result.get(i).getId(), list);
                }
                if (result.isEmpty())
                    sendData();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(ErrorResponse error) {
            sendData();
        }
    }

    public class ArticleList extends ZendeskCallback<List<Article>> {

        private Section section;

        public ArticleList(Section section2) {
            this.section = section2;
        }

        @Override
        public void onSuccess(List<Article> result) {
            // Sections with no articles are left out, but the fragment is still sent the current
            // list.
            if (result != null && result.size() > 0) {
                totalList.add(section);
                totalList.addAll(result);
            }
            sendData();
        }

        @Override
        public void onError(ErrorResponse error) {
            sendData();
        }

    }

    /**
     * If the fragment has no activity, getActivity returns null; the exception is caught and
     * printed, and that delivery is dropped.
     */
    void sendData() {
        try {
            fragment.getActivity().runOnUiThread(() -> {
                try {
                    fragment.sendData(totalList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
