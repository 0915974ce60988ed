/*
 * Shows help-centre content as one flat list in which Section entries become header rows and
 * Article entries become collapsible rows, with a single placeholder row when the list is null or
 * empty. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the element type
 * at each position. The background of each article row depends on what follows it, so the articles
 * under one header draw as one bordered group. Expanded articles are tracked by adapter position
 * in arrayList, which onBindViewHolder reads and onClick toggles. setList swaps the list, clears
 * that state and picks the placeholder message.
 */
package com.syririo.vlConnect.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.fragment.HelpFragment;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Section;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{


    private String empty;
    /**
     * Stroke width and colour for the LineDrawable borders of article rows that sit inside a
     * group.
     */
    private float borderLine;
    private int lightGRay;
    private final float roundCorner;
    private HelpFragment fragment;
    private final RecyclerView recyclerView;
    /**
     * Mixed list of Section and Article objects, read by position in every callback; it is a raw
     * List, so each use casts.
     */
    private List sectionListHashMap;

    /**
     * Adapter positions of articles whose body is currently expanded; it holds positions, not
     * articles, so setList must clear it whenever the list changes.
     */
    ArrayList<Integer> arrayList = new ArrayList<>();


    public SectionAdapter(HelpFragment parent, RecyclerView recyclerView, List sectionListHashMap)
    {
        this.fragment = parent;
        this.recyclerView = recyclerView;
        borderLine = parent.getResources().getDimension(R.dimen.borderLinelight);
        lightGRay = parent.getResources().getColor(R.color.lightGRay);
        roundCorner = parent.getResources().getDimension(R.dimen.roundCorner);
        this.sectionListHashMap = sectionListHashMap;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list maps every position to -1, which onCreateViewHolder turns into the
        // placeholder.
        if(sectionListHashMap !=null && sectionListHashMap.size() != 0){
            if(sectionListHashMap.get(position) instanceof Section)
            {
                return 0;

            }else if(sectionListHashMap.get(position) instanceof Article)
            {
                return 1;
            }else{
                return 2;
            }
        }else{
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row is drawn.
        return  sectionListHashMap !=null && sectionListHashMap.size() != 0 ? sectionListHashMap.size() : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (sectionListHashMap !=null && sectionListHashMap.size() != 0)
        {
            // Only type 0 gets a header; every other type on a non-empty list uses the article
            // layout.
            if (viewType == 0) {
                return new HeadrHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_title, parent, false));
            }
            else
            {
                return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.artical_item, parent, false));
            }
        }else {
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false),R.drawable.search_placeholde);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ListHolder)
        {
            Article article = (Article) sectionListHashMap.get(position);
            final ListHolder listHolder = (ListHolder) holder;
            // Collapsed first, because a recycled holder may still show another row's body.
            listHolder.articleDesc.setVisibility(View.GONE);

            if(arrayList.contains(position)){
                listHolder.articleDesc.setVisibility(View.VISIBLE);
                listHolder.articleDesc.setText(Html.fromHtml(article.getBody()));
            }

            Drawable drawable = null;

           // The last article of a group, at the end of the list or just before a header, gets the
           // closing background. With Section, Article, Article, Section, Article, positions 2 and
           // 4 take this branch and position 1 does not.
           if(position + 1 ==getItemCount() || sectionListHashMap.get(position + 1) instanceof Section)
           {
               if(sectionListHashMap.get(position) instanceof Section) {

                   drawable = fragment.getResources().getDrawable(R.drawable.layer);
               }else{

                   drawable = fragment.getResources().getDrawable(R.drawable.articale_back);

               }

           }
           else{
               // Side borders for an article inside a group; the bottom stroke is 0 when the row
               // after next is a header, so in the example above position 1 sees a Section at 3
               // and gets no bottom line. The position + 2 != getItemCount() test also keeps get()
               // in range, since this branch has position + 1 below the count.
               drawable = new LineDrawable(lightGRay).setbottomStroke(position + 2 != getItemCount() && sectionListHashMap.get(position + 2) instanceof Section ? 0 : borderLine)
                       .setleftStroke(borderLine)
                       .setrightStroke(borderLine);
           }

            holder.itemView.setBackground(drawable);

            listHolder.articaleText.setText(article.getTitle());
            // Row, expander and body clicks all go to onClick, which finds the row from the
            // clicked view.
            listHolder.expannded.setOnClickListener(SectionAdapter.this);
            listHolder.articleDesc.setOnClickListener(SectionAdapter.this);

            listHolder.expannded.setSelected(arrayList.contains(position));

            listHolder.itemView.setOnClickListener(SectionAdapter.this);
        }else if(holder instanceof HeadrHolder)
        {
            Section section = (Section) sectionListHashMap.get(position);
            HeadrHolder headrHolder = (HeadrHolder)holder;
            headrHolder.orderHeader.setText(section.getName());

        }else if(holder instanceof FileAdapter.EmptyItem)
        {
            FileAdapter.EmptyItem emptyItem = (FileAdapter.EmptyItem) holder;
            emptyItem.setText(empty);
        }
    }

    /**
     * A null argument keeps the current list but still clears expansion and refreshes the message.
     */
    public void setList(List sectionList)
    {
        arrayList.clear();
        if (sectionList != null) {
            this.sectionListHashMap = sectionList;
        }

        // A non-empty fragment.totalList means help data was loaded, so an empty list here is read
        // as a search with no match.
        empty =  fragment.totalList.size() > 0 ? "Your search did not match any topic" : "This feature is not available, Please try again later!!";
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only views inside article rows register this listener, so the containing holder is a
        // ListHolder.
        ListHolder listHolder = (ListHolder) recyclerView.findContainingViewHolder(view);
        // Boxed as Integer, so arrayList.remove(position) below removes that value instead of the
        // element at that index.
        Integer position = listHolder.getAdapterPosition();
        Article article = (Article) sectionListHashMap.get(position);

        boolean expaned = arrayList.contains(position);

        // Views are changed in place rather than through notifyItemChanged, so the row is not
        // rebound.
        listHolder.expannded.setSelected(!expaned);

        if(expaned){
            arrayList.remove(position);
            listHolder.articleDesc.setVisibility(View.GONE);
        }else {
            arrayList.add(position);

            listHolder.articleDesc.setText(Html.fromHtml(article.getBody()));
            listHolder.articleDesc.setVisibility(View.VISIBLE);
        }
    }

    class ListHolder extends RecyclerView.ViewHolder
    {
        TextView articaleText,articleDesc;
        View line,expannded;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            articaleText = itemView.findViewById(R.id.articaleText);
            line = itemView.findViewById(R.id.line);
            expannded = itemView.findViewById(R.id.expannded);
            articleDesc = itemView.findViewById(R.id.articleDesc);
        }
    }

    class HeadrHolder extends RecyclerView.ViewHolder
    {
        TextView orderHeader;

        public HeadrHolder(@NonNull View itemView) {
            super(itemView);
            orderHeader = itemView.findViewById(R.id.orderHeader);
        }
    }
}
