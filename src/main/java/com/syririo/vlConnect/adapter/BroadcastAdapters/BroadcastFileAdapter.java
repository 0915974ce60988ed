/*
 * Top-level adapter for the broadcast files screen. It shows one row per non-empty section
 * (supporting documents, report, property photos), each row holding a nested RecyclerView fed by a
 * fresh BroadcastDocumentAdapter. When every section is empty it shows a single placeholder row
 * instead. getItemViewType, getItemCount and onBindViewHolder all use the same section order:
 * supporting documents, then report, then photos. The setters replace a section list and notify
 * only the affected row index. bidDocsList is read without a null check throughout, so it must be
 * set before the adapter is bound.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.BidFilesDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastFilesDataModel;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderReport;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastFilesFragment;

import java.util.List;

public class BroadcastFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * Section data; bidDocsList and bidPhotosList hold the documents shown in the
     * supporting-documents and photos rows.
     */
    List<OrderDocument> orderReportList;
    List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> bidDocsList,bidPhotosList;
    private BroadcastFilesDataModel broadcastReportFilesDataModel;
    private BroadcastFilesFragment fragment;
    private OrderReport orderSupport;
    private BidFilesDataModel bidFilesDataModel;
    /**
     * Picks the placeholder text: true gives "No Files to View", false gives the loading string.
     * Both constructors set it to true.
     */
    private boolean found;

    public BroadcastFileAdapter(BroadcastFilesFragment fragment, RecyclerView recyclerView, BidFilesDataModel bidFilesDataModel, OrderReport orderReport) {
        this.fragment = fragment;
        found = true;
        this.bidFilesDataModel = bidFilesDataModel;
    }

    /**
     * Takes the supporting-documents list directly; photos arrive later through
     * setPropertyPhotosList.
     */
    public BroadcastFileAdapter(BroadcastFilesFragment fragment, BidFilesDataModel bidFilesDataModel, List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> bidDocs) {
        this.fragment = fragment;
        found = true;
         this.bidDocsList = bidDocs;

    }

    @Override
    public int getItemViewType(int position) {
        // Type -1 (placeholder) only when there is no report, no supporting document and no photo.
        // In that case getItemCount returns 1, so the one row is the placeholder.
        return (broadcastReportFilesDataModel == null && bidDocsList.size() == 0 && (bidPhotosList == null || bidPhotosList.size() == 0)) ? -1 : 1;
    }

    @Override
    public int getItemCount() {
        // With a report and supporting docs the count is 2. With either one, or with neither (the
        // placeholder), it is 1. Photos, when there are some, add one more row.
        int count = 0;
        if (broadcastReportFilesDataModel != null)
            count += 1;
        if (bidDocsList.size()>0)
        count = count + 1;
        if (bidPhotosList != null && bidPhotosList.size() > 0)
        count = count + 1;
         count = count > 1 ? count : 1;
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 from getItemViewType is the placeholder.
        if (viewType == -1)
            return new EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false),R.drawable.report_placeholder);
        return new ProductRecycler(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_files_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductRecycler) {
            ProductRecycler productRecycler = (ProductRecycler) holder;
            productRecycler.assignedItems.removeAllViews();
            // The list and title for this row are chosen from the position and which sections are
            // present.
            List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> definitePosition = null;
            int documentType = 0;
            // Trace with documents and photos but no report: the count is 2, and row 0 takes the
            // first branch. Row 1 fails both report conditions and falls through to photos. With
            // only a report and photos, row 0 is the report and row 1 is photos.
            if(position==0 &&  bidDocsList.size()!=0)
            {
                definitePosition = bidDocsList;
                documentType =R.string.supportDocs;
            }
            else if ((position==0 &&  broadcastReportFilesDataModel!=null)||(position==1 &&  broadcastReportFilesDataModel!=null&&  bidDocsList.size()!=0))
                {
                    definitePosition = broadcastReportFilesDataModel.getBroadcastRequestOrderDocumentDocuments();
                    documentType=R.string.reportDocs;

            }else {
                definitePosition = bidPhotosList;
                documentType =R.string.propertyPhotos;
            }
            // Photos scroll horizontally inside their row; document sections list vertically.
            if (documentType == R.string.propertyPhotos) {
                productRecycler.assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            } else {
                productRecycler.assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            }
            productRecycler.itemHeader.setText(documentType);
            // A new child adapter is made on every bind. The row position becomes its
            // parentPosition, which the child uses for the ACL check and for download calls.
            productRecycler.assignedItems.setAdapter(new BroadcastDocumentAdapter(fragment,this,position,productRecycler.assignedItems,definitePosition,documentType));
        } else {
            EmptyItem emptyItem = (EmptyItem) holder;
            // found is true from construction, so the placeholder normally reads "No Files to
            // View".
            String emptyMsg = !found ? null : "No Files to View";
            emptyItem.setText(emptyMsg);
        }
    }

    public void setOrderSupport(OrderReport orderSupport) {
        this.orderSupport = orderSupport;
        // Only row 0 is refreshed.
        notifyItemChanged(0);
    }
    public void setOrderSupportList(List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> support) {
        this.bidDocsList = support;
        // Row 0 is where supporting documents appear whenever the list is non-empty, so only that
        // row is refreshed.
        notifyItemChanged(0);
    }

    public void setPropertyPhotosList(List<BroadcastFilesDataModel.BroadcastRequestOrderDocumentDocuments> photosList) {
        // The row count is taken before the photos are stored, so a new photos row can be
        // detected. Example: with supporting documents only, rows is 1. Adding photos makes the
        // count 2, so row 1 is inserted.
        int rows = getItemCount();
        this.bidPhotosList = photosList;
        // The photos row index depends on the other sections: 0 with neither, 2 with both, 1 with
        // exactly one. A photos row that was not there before is inserted as the last row.
        if (broadcastReportFilesDataModel == null && bidDocsList.size() == 0 )
            notifyItemChanged(0);
        else if (getItemCount() > rows)
            notifyItemInserted(rows);
        else if (broadcastReportFilesDataModel != null && bidDocsList.size() != 0 )
            notifyItemChanged(2);
        else
            notifyItemChanged(1);
    }


    /**
     * Placeholder row: an image chosen by the creator plus a message line.
     */
    public static class EmptyItem extends RecyclerView.ViewHolder {
        public ImageView plcaHolder;
        public TextView emptytext;

        public EmptyItem(View itemView,int placeholder) {
            super(itemView);
            plcaHolder = (ImageView) itemView.findViewById(R.id.imageId);
            plcaHolder.setImageResource(placeholder);
            emptytext = (TextView) itemView.findViewById(R.id.emptytext);
        }

        /**
         * A null text shows the loading string, so callers pass null while data is still pending.
         */
        public void setText(String text) {
            if (text != null) {
                emptytext.setText(text);
            } else {
                emptytext.setText(R.string.laoding);
            }

        }
    }

    /**
     * Holds one section's title and the nested RecyclerView that the child adapter fills.
     */
    public class ProductRecycler extends RecyclerView.ViewHolder {
        public RecyclerView assignedItems;
        public TextView itemHeader;

        public ProductRecycler(View itemView) {
            super(itemView);
            assignedItems = (RecyclerView) itemView.findViewById(R.id.assignedItems);
            itemHeader = (TextView) itemView.findViewById(R.id.header);
        }

    }
}
