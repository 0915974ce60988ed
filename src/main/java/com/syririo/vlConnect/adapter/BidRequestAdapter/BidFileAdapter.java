/*
 * Builds the outer list of the bid files screen: up to three section rows, for supporting
 * documents, report documents and property photos, each holding a nested RecyclerView with a new
 * BidDocumentAdapter. The fragment feeds data in through the setters as it arrives. Each setter
 * stores its part and then notifies only the affected row, and two of them compare against a row
 * count taken before the change to tell an insertion from an update. Row positions depend on which
 * sections are present, and the same rules appear in getItemCount, onBindViewHolder and the
 * setters, so they must change together. With no section to show, a single placeholder row is
 * displayed.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.BidFilesDataModel;
import com.syririo.vlConnect.data.model.response.BidFilesDataModel.BidRequestOrderDocuments;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderReport;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidFilesFragment;

import java.util.List;

public class BidFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BidFilesFragment fragment;
    private OrderReport orderSupport;
    private BidFilesDataModel bidFilesDataModel, bidReportFilesDataModel;
    /**
     * Chooses the empty-row text: true gives "No Files to View", false the loading string.
     */
    private boolean found;
    /**
     * Read with size() and no null check throughout, so it must be non-null before the first
     * layout; the second constructor and setOrderSupportList supply it.
     */
    List<BidRequestOrderDocuments> bidDocsList;
    /**
     * May stay null; every read checks for that.
     */
    List<BidRequestOrderDocuments> bidPhotosList;

    List<OrderDocument> orderReportList;

    public BidFileAdapter(BidFilesFragment fragment, RecyclerView recyclerView, BidFilesDataModel bidFilesDataModel, OrderReport orderSupport) {
        this.fragment = fragment;
        // While found is true the empty row reads "No Files to View"; setOrderReport keeps it so.
        found = true;
        this.bidFilesDataModel = bidFilesDataModel;
    }

    public BidFileAdapter(BidFilesFragment fragment, BidFilesDataModel bidFilesDataModel, List<BidRequestOrderDocuments> bidFilesDataModel1) {
        this.fragment = fragment;
        found = true;
        bidDocsList = bidFilesDataModel1;
    }

    @Override
    public int getItemViewType(int position) {

        // onCreateViewHolder builds the placeholder for -1.
        if (bidReportFilesDataModel == null && bidDocsList.size() == 0 && (bidPhotosList == null || bidPhotosList.size() == 0))
            return -1;
        // Once any section has data every row is a section row; only the placeholder differs.
        return 1;
    }

    @Override
    public int getItemCount() {
        // E.g. report, documents and photos all present give 1 + 1 + 1 = 3 rows; documents and
        // photos only give 2.
        int count = 0;
        if (bidReportFilesDataModel != null)
            count = 1;
        if (bidDocsList.size() > 0)
            count++;
        if (bidPhotosList != null && bidPhotosList.size() > 0)
            count++;
        // Photos, when there are some, add one more row, and the result is at least 1. Without
        // photos: with neither report nor documents the count is 1 (the placeholder); with one of
        // them it is 1; with both it is 2.
        return (count > 1) ? count : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder inflates order_file_empty with the report icon; all other rows share the
        // section layout.
        if (viewType == -1)
            return new EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false), R.drawable.report_placeholder);
        else
            return new ProductRecycler(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_files_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductRecycler) {
            ProductRecycler recycler = (ProductRecycler) holder;
            // Clears children left from an earlier bind before the new nested adapter is attached.
            recycler.assignedItems.removeAllViews();
            List<BidRequestOrderDocuments> temp;
            int heading;
            // Section by row: documents take row 0 when present; the report takes row 0 when there
            // are no documents, or row 1 behind them; anything else is photos. With documents and
            // photos but no report, row 1 falls through to photos.
            if (position == 0 && bidDocsList.size() != 0) {
                temp = bidDocsList;
                heading = R.string.supportDocs;
            } else if ((position == 0 && bidReportFilesDataModel != null)
                    || (position == 1 && bidReportFilesDataModel != null && bidDocsList.size() != 0)) {
                temp = bidReportFilesDataModel.getBidRequestOrderDocuments();
                heading = R.string.reportDocs;
            } else {
                temp = bidPhotosList;
                heading = R.string.propertyPhotos;
            }
            // Photos scroll sideways; document lists scroll vertically.
            if (heading == R.string.propertyPhotos)
                recycler.assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false));
            else
                recycler.assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            recycler.itemHeader.setText(heading);
            // A new nested adapter on each bind; the row position becomes its parentPosition,
            // which decides the icon permission check and is passed to the download call.
            recycler.assignedItems.setAdapter(new BidDocumentAdapter(fragment, this, position, recycler.assignedItems, temp, heading));


        } else {
            EmptyItem item = (EmptyItem) holder;
            item.setText(found ? "No Files to View" : null);
        }

    }

    public void setOrderSupport(OrderReport orderSupport) {
        this.orderSupport = orderSupport;
        // Only row 0 is refreshed.
        notifyItemChanged(0);
    }

    public void setOrderSupportList(List<BidRequestOrderDocuments> bidRequestOrderDocuments) {
        // The new list must be non-null; only row 0 is refreshed.
        bidDocsList = bidRequestOrderDocuments;
        notifyItemChanged(0);
    }

    public void setOrderReport(BidFilesDataModel bidFilesDataModel) {
        // The load is over, so an empty row reads "No Files to View". A report row that was not
        // there before is inserted.
        found = true;
        // Counted before the report is stored. E.g. documents present, no report and no photos
        // give 1 row before and 2 after, so row 1 is inserted. With nothing loaded it is 1 (the
        // placeholder) before and 1 after, so row 0 changes and the placeholder becomes the report
        // section. A null report with documents present sends no notification.
        int rows = getItemCount();
        this.bidReportFilesDataModel = bidFilesDataModel;
        if (this.bidReportFilesDataModel != null && getItemCount() > rows)
            notifyItemInserted(bidDocsList.size() != 0 ? 1 : 0);
        else if (this.bidReportFilesDataModel != null)
            notifyItemChanged(bidDocsList.size() != 0 ? 1 : 0);
        else if (bidDocsList.size() == 0)
            notifyItemChanged(0);
    }

    public void setPropertyPhotosList(List<BidRequestOrderDocuments> bidRequestPhotosList) {
        // E.g. with report and documents loaded there are 2 rows; non-empty photos make 3, so row
        // 2 is inserted. With nothing else loaded the count stays 1 and row 0 turns from
        // placeholder to photos.
        int rows = getItemCount();
        bidPhotosList = bidRequestPhotosList;
        // Photos sit at row 0 when nothing else is loaded, at row 2 behind both other sections,
        // else at row 1. A photos row that was not there before is inserted as the last row.
        if (bidReportFilesDataModel == null && bidDocsList.size() == 0)
            notifyItemChanged(0);
        else if (getItemCount() > rows)
            notifyItemInserted(rows);
        else if (bidReportFilesDataModel != null && bidDocsList.size() != 0)
            notifyItemChanged(2);
        else
            notifyItemChanged(1);
    }


    /**
     * Section row: a title and the nested list of its documents.
     */
    public class ProductRecycler extends RecyclerView.ViewHolder {
        public TextView itemHeader;
        public RecyclerView assignedItems;

        public ProductRecycler(@NonNull View itemView) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
            itemHeader = itemView.findViewById(R.id.header);
        }
    }

    /**
     * Placeholder row; its icon is fixed when the holder is created.
     */
    public static class EmptyItem extends RecyclerView.ViewHolder {
        public ImageView plcaHolder;
        public TextView emptytext;

        public EmptyItem(View view, int icon) {
            super(view);
            plcaHolder = itemView.findViewById(R.id.imageId);
            plcaHolder.setImageResource(icon);
            emptytext = itemView.findViewById(R.id.emptytext);
        }

        public void setText(String text) {
            // A null text shows the loading string resource instead.
            if (text != null)
                emptytext.setText(text);
            else
                emptytext.setText(R.string.laoding);
        }
    }


}
