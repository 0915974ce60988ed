/*
 * Lists the documents of one section of the bid files screen, one row per BidRequestOrderDocuments
 * item, inside a row built by BidFileAdapter. Each bind fills the file name, a type or product
 * label and the upload date and time. It shows the file icon only when the host UseCaseActivity's
 * ACL flag for that parent row allows it, and marks the row selected when Util.fileExists returns
 * a file. The adapter is also the click listener for every row: it maps the tapped view back to
 * its position and hands that document, with the parent row index, to BidFilesFragment.download.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.BidFilesDataModel.BidRequestOrderDocuments;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidFilesFragment;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class BidDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private BidFilesFragment fragment;
    private final BidFileAdapter fileAdapter;
    /**
     * Row index of this section in BidFileAdapter; it picks which ACL flag governs the icon and is
     * passed back on download.
     */
    private final int parentPosition;
    private final RecyclerView recyclerView;

    private final List<BidRequestOrderDocuments> products;
    /**
     * String resource id of the section title; only the header branch of onBindViewHolder reads
     * it.
     */
    private final int heading;
    private final SimpleDateFormat monthFormat;
    private final SimpleDateFormat hourFormat;


    public BidDocumentAdapter(BidFilesFragment fragment, BidFileAdapter fileAdapter, int parentPosition, RecyclerView recyclerView, List<BidRequestOrderDocuments> products, int heading) {
        this.fragment = fragment;
        this.fileAdapter = fileAdapter;
        this.parentPosition = parentPosition;
        // Patterns come from string resources, so the fragment must be attached when the adapter
        // is built; the two formatters split one upload timestamp into a date text and a time
        // text.
        this.monthFormat = new SimpleDateFormat(fragment.getString(R.string.monthFormat));
        this.hourFormat = new SimpleDateFormat(fragment.getString(R.string.hourDate));

        this.products = products;
        this.heading = heading;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return products != null ? products.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses support_file_item whatever the view type.
        return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_file_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListHolder) {
            ListHolder listHolder = (ListHolder) holder;
            // Starts hidden on each bind and the check below turns it on for all rows but the
            // last, so with three items rows 0 and 1 show it and row 2 does not.
            listHolder.line.setVisibility(View.GONE);
            // The cast requires the host activity to be a UseCaseActivity. Parent row 0 checks the
            // supporting-document permission, row 1 the report permission, and any other row, such
            // as row 2, always hides the icon; INVISIBLE keeps its space so the texts stay
            // aligned.
            if (parentPosition == 0 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadSupportingDocument) {
                listHolder.file_image.setVisibility(View.VISIBLE);
            } else if (parentPosition == 1 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadReport) {
                listHolder.file_image.setVisibility(View.VISIBLE);
            } else {
                listHolder.file_image.setVisibility(View.INVISIBLE);
            }

            // separator line is shown for every item except the last one
            if (position != getItemCount() - 1)
                listHolder.line.setVisibility(View.VISIBLE);
            BidRequestOrderDocuments file = products.get(position);
            // A non-null result means a file was found under the unique stored name, and the row's
            // selected state carries that.
            File file1 = Util.fileExists(fragment.getActivity(), file.getUniqueDocumentFileNameSaved());
            holder.itemView.setSelected(file1 != null);
            listHolder.fileName.setText(file.getDocumentFileName());
            // Without an upload time both fields are hidden but keep their space.
            if (file.getUploadedOn() != null) {
                listHolder.date.setText(monthFormat.format(file.getUploadedOn()));
                listHolder.time.setText(hourFormat.format(file.getUploadedOn()));
            } else {
                listHolder.date.setVisibility(View.INVISIBLE);
                listHolder.time.setVisibility(View.INVISIBLE);
            }

            if (file.getSubscriberOrderDocumentTypeName() != null) {
                String temp;
                // For the "Order Report" type the product name is shown in place of the type name;
                // the label is trimmed, and a null label clears the text. When the type name
                // itself is null the label is left untouched.
                if (file.getSubscriberOrderDocumentTypeName().equals("Order Report")) {
                    temp = file.getSubscriberProductName();
                } else
                    temp = file.getSubscriberOrderDocumentTypeName();
                listHolder.supoortFileName.setText(temp != null ? temp.trim() : null);
            }

            // One listener serves every row; onClick works out which row was tapped.
            holder.itemView.setOnClickListener(this);
        } else {
            ((HeadrHolder) holder).orderHeader.setText(heading);
        }

    }

    @Override
    public void onClick(View v) {
        // The holder is found from the tapped view instead of a position captured at bind time,
        // which may have shifted since.
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
        int position = holder.getAdapterPosition();
        // NO_POSITION comes back while the item is being removed or the adapter is mid-update; the
        // tap is dropped then.
        if (position == RecyclerView.NO_POSITION) return;
        fragment.download(this.parentPosition, position, products.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return (position);
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView fileName;
        TextView supoortFileName;


        TextView date;
        TextView time;
        View line;
        ImageView file_image;


        /**
         * Looks up the row views once so each bind only sets their content.
         */
        public ListHolder(@NonNull View itemView) {
            super(itemView);
            supoortFileName = itemView.findViewById(R.id.supoortFileName);
            fileName = itemView.findViewById(R.id.fileName);
            date = itemView.findViewById(R.id.messageDate);
            time = itemView.findViewById(R.id.mesageTime);
            line = itemView.findViewById(R.id.line1);
            file_image = itemView.findViewById(R.id.file_image);
        }
    }

    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader;

        public HeadrHolder(@NonNull View itemView) {
            super(itemView);

            // The header gets a light grey background with a bottom stroke as wide as the
            // borderLine dimension, and shows the supporting-documents title until bound.
            Drawable drawable = new LineDrawable(itemView.getResources().getColor(R.color.lightGRay))
                    .setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine));
            itemView.setBackground(drawable);
            orderHeader = itemView.findViewById(R.id.orderHeader);
            orderHeader.setText(R.string.supportDocs);
        }
    }
}
