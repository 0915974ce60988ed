/*
 * Shows the articles of one help-center Section as a header row followed by article rows, and each
 * article can be expanded to show a message row below it. indexer maps an expanded article's index
 * to its message row count, and expandedKeys keeps those keys sorted. getItemViewType,
 * onBindViewHolder and onClick use both to translate between adapter positions and article
 * indexes. Clicking an article's expand view toggles its key and tells the RecyclerView which row
 * was inserted or removed.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<Article> arrayList;
    private String dateTime;
    private final Section item;
    private Fragment fragment;
    /**
     * Maps an article index to its message row count; onClick only stores 1, so getItemCount can
     * count one row per key.
     */
    HashMap<Integer, Integer> indexer = new HashMap<>();
    /**
     * Sorted copy of indexer's keys, rebuilt on every click.
     */
    private ArrayList<Integer> expandedKeys = new ArrayList<>();
    /**
     * Used in onClick to find the adapter position of the clicked row.
     */
    private final RecyclerView recyclerView;

    public ArticleAdapter(Fragment fragment, RecyclerView recyclerView, List<Article> arrayList, Section item) {
        this.fragment = fragment;
        this.item = item;
        this.recyclerView = recyclerView;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        int messageRowsBefore = 0;
        // Position 0 is always the section header.
        if (position == 0) {
            return -1;
        }
        for (int i = 0; i < expandedKeys.size(); i++) {
            // Each expanded key is shifted by messageRowsBefore, the number of message rows counted
            // before it, so its article sits at shiftedKey + 1 and its message rows follow.
            Integer shiftedKey = expandedKeys.get(i) + messageRowsBefore;
            Integer messageRowCount = indexer.get(expandedKeys.get(i));

            // Example: articles 0, 1 and 2 with key 0 expanded give the header at 0, article 0 at
            // 1, its message at 2, article 1 at 3 and article 2 at 4. Position 2 falls in (1, 2]
            // and is a message row; position 3 does not.
            if (position > shiftedKey + 1 && position <= shiftedKey + 1 + messageRowCount) {
                return 0;
            }
            messageRowsBefore += messageRowCount;
        }
        // Any position that is neither the header nor inside an expanded message range is an
        // article row.
        return 1;
    }


    @Override
    public int getItemCount() {
        // One header row, every article and one message row per expanded key.
        return arrayList.size() + 1 + indexer.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types: -1 is the header, 1 an article, and any other value (0) a message.
        if (viewType == -1) {
            return new HeadrHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_header, parent, false));
        }
        if (viewType == 1) {
            return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.artical_item, parent, false));
        }
        return new ListMessage(LayoutInflater.from(parent.getContext()).inflate(R.layout.article_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListHolder) {
            ListHolder orderHolder = (ListHolder) holder;
            // Minus 1 skips the header row, and the message rows above are skipped too.
            final Article data = arrayList.get(position - 1 - messageRowsAbove(position));
            orderHolder.articaleText.setText(data.getTitle());
            // The adapter is the single listener for all rows; the article is found again at click
            // time because insertions shift positions.
            orderHolder.expannded.setOnClickListener(this);
        } else if (holder instanceof HeadrHolder) {
            ((HeadrHolder) holder).orderHeader.setText(item.getName());
        }
    }

    @Override
    public void onClick(View v) {
        // The article index is the adapter position minus the header and the message rows above,
        // e.g. position 3 gives key 2 when nothing above is expanded.
        int position = recyclerView.findContainingViewHolder(v).getAdapterPosition();
        int keyIdx = position - 1 - messageRowsAbove(position);
        // Toggle: a new key gets one message row inserted directly below its article, and a known
        // key has that row removed.
        if (!indexer.containsKey(keyIdx)) {
            indexer.put(keyIdx, 1);
            // The message row sits at position + 1, just under the clicked article.
            notifyItemInserted(position + 1);
        } else {
            indexer.remove(keyIdx);
            notifyItemRemoved(position + 1);
        }
        // Rebuilt from the key set and sorted, as getItemViewType walks the keys in order.
        expandedKeys = new ArrayList<>(indexer.keySet());
        Collections.sort(expandedKeys);

    }

    /**
     * The message rows above the article row at this position: those of the expanded articles
     * before it, walked in key order.
     */
    private int messageRowsAbove(int position) {
        int messageRowsBefore = 0;
        // Example: keys 0 and 2 at position 6. Key 0 has its article at 1, below 6, so the count
        // becomes 1. Key 2 has its article at 2 + 1 + 1 = 4, below 6, so the count becomes 2. The
        // article index is then 6 - 1 - 2 = 3.
        for (Integer key : expandedKeys) if (key + 1 + messageRowsBefore < position) messageRowsBefore += indexer.get(key);
        return messageRowsBefore;
    }

    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader;

        public HeadrHolder(@NonNull View itemView) {
            super(itemView);
            // The header gets a light gray background with a bottom stroke of borderLine width,
            // read through the fragment's resources.
            itemView.setBackground(new LineDrawable(itemView.getResources().getColor(R.color.lightGRay)).
                    setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
            orderHeader = itemView.findViewById(R.id.orderHeader);
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView articaleText;
        View line,expannded;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            articaleText = itemView.findViewById(R.id.articaleText);
            line = itemView.findViewById(R.id.line);
            expannded = itemView.findViewById(R.id.expannded);
        }
    }

    class ListMessage extends RecyclerView.ViewHolder {
        TextView articaleMessage;

        public ListMessage(@NonNull View itemView) {
            super(itemView);
            // The message layout's text view uses the same id, articaleText, as the article title.
            articaleMessage = itemView.findViewById(R.id.articaleText);
        }
    }

}
