/*
 * Shows a header row followed by one row per OrderDocument in a RecyclerView. Position 0 is the
 * header, and positions 1 to n map to products index pos - 1. Each document row shows the file
 * name, upload date and time, a type label, and a download icon. The icon and row clicks are both
 * gated by parentPosition together with the hosting UseCaseActivity's ACL flags. A permitted click
 * hands the document to OrderFilesFragment.download.
 */
package com.syririo.vlConnect.adapter;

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
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private final FileAdapter fileAdapter;
    private final RecyclerView recyclerView;
    /**
     * parentPosition picks the ACL flag that gates downloads: 0 checks
     * acl_downloadSupportingDocument, 1 checks acl_downloadReport, and any other value never shows
     * the icon or downloads. heading is a string resource id for the header row's text.
     */
    private final int parentPosition, heading;
    private OrderFilesFragment fragment;
    private final List<OrderDocument> products;
    private final SimpleDateFormat monthFormat;
    private final SimpleDateFormat hourFormat;

    /**
     * The fragment must already be attached, because getString is called here to build the date
     * formats.
     */
    public DocumentAdapter(OrderFilesFragment fragment, FileAdapter adapter,
                           int parentPosition, RecyclerView recyclerView, List<OrderDocument> products, int heading) {
        this.fragment = fragment;
        this.fileAdapter = adapter;
        this.parentPosition = parentPosition;
        monthFormat = new SimpleDateFormat(fragment.getString(R.string.monthFormat));
        hourFormat = new SimpleDateFormat(fragment.getString(R.string.hourDate));
        this.products = products;
        this.heading = heading;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header: 3 documents give 4 items. A null list gives 0 items, with
        // no header either.
        if (products != null)
            return products.size() + 1;
        else
            return 0;
    }

    /**
     * Every position gets its own view type, so holders are only reused for the same position, and
     * the header is recognised by viewType 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new HeadrHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_header, parent, false));
        else
            return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ListHolder) {

            ListHolder itemHolder = (ListHolder) holder;
            // The divider is reset to GONE first and turned back on below for every row except the
            // last.
            itemHolder.line.setVisibility(View.GONE);

            // The cast requires the fragment to be hosted by UseCaseActivity. INVISIBLE keeps the
            // icon's space, so text alignment is the same whether or not download is allowed.
            if (parentPosition == 0 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadSupportingDocument)
                itemHolder.file_image.setVisibility(View.VISIBLE);
            else if (parentPosition == 1 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadReport)
                itemHolder.file_image.setVisibility(View.VISIBLE);
            else
                itemHolder.file_image.setVisibility(View.INVISIBLE);

            // With 3 documents the count is 4, so rows at pos 1 and 2 get a divider and pos 3, the
            // last, does not.
            if (pos != getItemCount() - 1)
                itemHolder.line.setVisibility(View.VISIBLE);

            // Removes the header offset: pos 1 binds products.get(0).
            int position = pos - 1;
            OrderDocument file = products.get(position);
            File isAvailable = Util.fileExists(fragment.getActivity(), file.getDocumentFileName());

            // Util.fileExists is used only as a null check; a non-null result marks the row view
            // as selected.
            holder.itemView.setSelected(isAvailable == null ? false : true);
            itemHolder.fileName.setText(file.getDocumentFileName());

            // A null date or time hides that field with INVISIBLE rather than leaving stale text,
            // and keeps its space in the layout.
            if (file.getUploadDate() != null)
                itemHolder.date.setText(file.getUploadDate());
            else
                itemHolder.date.setVisibility(View.INVISIBLE);

            if (file.getUploadTime() != null)
                itemHolder.time.setText(file.getUploadTime());
            else
                itemHolder.time.setVisibility(View.INVISIBLE);

            String fileType = file.getSubscriberOrderDocumentTypeName() != null ? file.getSubscriberOrderDocumentTypeName() : null;
            if (fileType != null) {

                // A type name of "Order Report" is replaced by the product name, and any other
                // type name is shown as is. The label is trimmed, and is left untouched when the
                // type name is null.
                fileType = fileType.equals("Order Report") ? file.getSubscriberProductName() : file.getSubscriberOrderDocumentTypeName();
                itemHolder.supoortFileName.setText(fileType != null ? fileType.trim() : null);
            }

            // The adapter itself handles clicks, and onClick works out which row was tapped from
            // the clicked view.
            itemHolder.itemView.setOnClickListener(this);
        } else {
            HeadrHolder notificationHolder = (HeadrHolder) holder;
            // Replaces the R.string.supportDocs text set in the HeadrHolder constructor with the
            // heading resource passed to the adapter.
            notificationHolder.orderHeader.setText(heading);
        }
    }

    @Override
    public void onClick(View v) {
        // The adapter position still includes the header, so position - 1 indexes products, while
        // the raw position is what download receives.
        int position = recyclerView.findContainingViewHolder(v).getAdapterPosition();

        // Uses the same ACL test as the icon, so a tap on a row without a visible icon does
        // nothing.
        if (parentPosition == 0 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadSupportingDocument)
            fragment.download(parentPosition, position,
                    products.get(position - 1));
        else if (parentPosition == 1 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadReport)
            fragment.download(parentPosition, position,
                    products.get(position - 1));
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView fileName, supoortFileName, date, time;
        View line;
        ImageView file_image;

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

    /**
     * An inner class because it reads the outer fragment's resources for the border width.
     */
    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader;

        public HeadrHolder(@NonNull View itemView) {
            super(itemView);
            int color = itemView.getResources().getColor(R.color.lightGRay);
            // The header background is a LineDrawable in light gray, with a bottom stroke as wide
            // as the borderLine dimension.
            LineDrawable cellBackground = new LineDrawable(color);
            cellBackground.setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine));
            itemView.setBackground(cellBackground);

            orderHeader = itemView.findViewById(R.id.orderHeader);
            orderHeader.setText(R.string.supportDocs);
        }
    }
}
