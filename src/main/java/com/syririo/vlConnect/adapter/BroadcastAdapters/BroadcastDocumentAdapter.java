/*
 * Binds one section's list of broadcast documents into rows inside a nested RecyclerView that
 * BroadcastFileAdapter creates for each section. Each row shows the file name, a type label, and
 * the upload date and time formatted with two patterns taken from string resources. It also shows
 * a divider on every row except the last. The download icon depends on parentPosition and on the
 * hosting UseCaseActivity's ACL flags. Tapping a row looks up its position through the held
 * RecyclerView and passes the section index, row index and document to the fragment's download
 * method.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.BroadcastFilesDataModel;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastFilesFragment;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class BroadcastDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private final SimpleDateFormat hourFormat;
    private final RecyclerView recyclerView;
    private  BroadcastFilesFragment fragment;
    private final BroadcastFileAdapter fileAdapter;
    /**
     * Index of this section's row in the parent adapter. It picks which ACL flag governs the icon
     * and is handed back unchanged to download.
     */
    private final int parentPosition;
    private final SimpleDateFormat monthFormat;
    private final List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> products;
    /**
     * String resource id of the section title, read only by the header branch of onBindViewHolder.
     */
    private final int heading;

    public BroadcastDocumentAdapter(BroadcastFilesFragment fragment, BroadcastFileAdapter fileAdapter, int parentPosition, RecyclerView recyclerView, List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> products, int heading) {
        this.fragment = fragment;
        this.fileAdapter = fileAdapter;
        this.parentPosition = parentPosition;
        // Both formatters are built once per adapter with the default locale and reused for every
        // bound row.
        monthFormat = new SimpleDateFormat(fragment.getString(R.string.monthFormat));
        hourFormat = new SimpleDateFormat(fragment.getString(R.string.hourDate));
        this.products = products;
        this.heading = heading;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return products!=null?products.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        if(itemHolder instanceof ListHolder) {
            ListHolder holder = (ListHolder) itemHolder;
            // The divider is hidden first and re-shown only for non-last rows. With three items,
            // rows 0 and 1 get a line and row 2 stays GONE.
            holder.line.setVisibility(View.GONE);
            // The fragment's activity must be a UseCaseActivity; the cast fails otherwise. Section
            // 0 needs acl_downloadSupportingDocument and section 1 needs acl_downloadReport. Any
            // other section, or a false flag, leaves the icon INVISIBLE so the row keeps its
            // width.
            if (parentPosition==0 &&  ((UseCaseActivity)fragment.getActivity()).identifierACLModel.acl_downloadSupportingDocument)
             holder.file_image.setVisibility(View.VISIBLE);
            else if (parentPosition==1 &&  ((UseCaseActivity)fragment.getActivity()).identifierACLModel.acl_downloadReport)
             holder.file_image.setVisibility(View.VISIBLE);
            else holder.file_image.setVisibility(View.INVISIBLE);
            if (position != getItemCount() - 1) {
                holder.line.setVisibility(View.VISIBLE);
            }
            BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments documentModel = products.get(position);
            File file = Util.fileExists(fragment.getActivity(), documentModel.getDocumentFileName());
            // The row's selected state marks documents for which Util.fileExists returns a local
            // file; a null result clears it.
            itemHolder.itemView.setSelected(file != null);
            holder.fileName.setText(documentModel.getDocumentFileName());
            // Without an upload date both date and time are made INVISIBLE, not GONE, so the row
            // layout keeps their space.
            if (documentModel.getUploadedOn() != null )
            {
                holder.date.setText(monthFormat.format(documentModel.getUploadedOn()));
                holder.time.setText(hourFormat.format(documentModel.getUploadedOn()));
            } else {
                holder.date.setVisibility(View.INVISIBLE);
                holder.time.setVisibility(View.INVISIBLE);
            }

            String subcriberOrderTypeName = documentModel.getSubscriberOrderDocumentTypeName();
            if (subcriberOrderTypeName!=null)
            {
                // For the "Order Report" type the label shows the product name instead of the type
                // name. The chosen text is trimmed, and null is passed through as null text. When
                // the type name is null the label is left untouched.
                String name = subcriberOrderTypeName.equals("Order Report")?documentModel.getSubscriberProductName():documentModel.getSubscriberOrderDocumentTypeName();
                holder.supoortFileName.setText(name !=null ?name.trim():null);
            }
            // The adapter itself is the single listener for every row; onClick recovers which row
            // was tapped from the clicked view.
            holder.itemView.setOnClickListener(this);
        }else {
            HeadrHolder headrHolder = (HeadrHolder) itemHolder;
            headrHolder.orderHeader.setText(heading);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes every row its own view type, so a created holder is only
        // ever reused for the same position.
        return position;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is the row's itemView, so findContainingViewHolder on the held
        // RecyclerView returns that row's holder. getAdapterPosition gives its current index in
        // products.
        RecyclerView.ViewHolder vH = recyclerView.findContainingViewHolder(view);
        int childPosition = vH.getAdapterPosition();
        BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments documentModel = products.get(childPosition);
        // download receives the section index so the fragment can tell which list the document
        // came from.
        fragment.download(parentPosition,childPosition,documentModel);
    }

    /**
     * Caches the child views of support_file_item so binding does no view lookups.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        TextView supoortFileName;
        TextView fileName;
        TextView date;
        TextView time;
        View line;
        ImageView file_image;

        public ListHolder(View itemView) {
            super(itemView);
            supoortFileName = (TextView) itemView.findViewById(R.id.supoortFileName);
            fileName = (TextView) itemView.findViewById(R.id.fileName);
            date = (TextView) itemView.findViewById(R.id.messageDate);
            time = (TextView) itemView.findViewById(R.id.mesageTime);
            line = itemView.findViewById(R.id.line1);
            file_image= (ImageView) itemView.findViewById(R.id.file_image);
        }
    }

    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader ;
        public HeadrHolder(View headrHolder) {
            super(headrHolder);
            // The header draws a lightGRay background with a bottom stroke as thick as the
            // borderLine dimension. It starts with the supportDocs title, which onBindViewHolder
            // replaces with heading.
            headrHolder.setBackground(new LineDrawable(headrHolder.getResources().getColor(R.color.lightGRay)).setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
            orderHeader = (TextView) headrHolder.findViewById(R.id.orderHeader);
            orderHeader.setText(R.string.supportDocs);
        }
    }

}
