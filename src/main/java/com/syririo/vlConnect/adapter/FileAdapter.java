/*
 * Shows an order's files as up to three section rows (support documents, report documents and
 * property photos), each holding a nested list run by DocumentAdapter2, or a single placeholder
 * row when all three are empty. On each bind, the section a position shows is worked out from the
 * current report and the two lists, in the fixed order support, report, photos, skipping any that
 * are empty or null. The setters swap in new data and choose the row notification, so
 * getItemCount, getItemViewType and onBindViewHolder must all see the same state. The static
 * EmptyItem holder is also built by MapListAdapter.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderReport;
import com.syririo.vlConnect.fragment.OrderFilesFragment;

import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OrderFilesFragment fragment;
    private OrderReport orderReport;
    private boolean found=false;
    private OrderReport orderSupport;
    private OrderReport orderPhotos;
    /**
     * These are the lists the rows read. Both must be non-null, since getItemCount,
     * getItemViewType and onCreateViewHolder call size() on them.
     */
    List<OrderDocument> orderSupportList;
    List<OrderDocument> orderPhotosList;
    List<OrderDocument> orderReportList;

    /**
     * The support and photo sections show the documents of orderSupport and orderPhotos, so both
     * and their document lists must be non-null.
     */
    public FileAdapter(OrderFilesFragment fragment, RecyclerView recyclerView, OrderReport orderReport, OrderReport orderSupport, OrderReport orderPhotos) {
        this.fragment = fragment;
        this.orderReport = orderReport;
        this.found=true;
        this.orderSupport=orderSupport;
        this.orderPhotos=orderPhotos;
        this.orderSupportList=orderSupport.getOrderDocuments();
        this.orderPhotosList=orderPhotos.getOrderDocuments();
    }
    /**
     * Stores the two lists as given and leaves the orderSupport and orderPhotos fields unset;
     * binding reads only the lists and orderReport.
     */
    public FileAdapter(OrderFilesFragment fragment, RecyclerView recyclerView, OrderReport orderReport, List<OrderDocument> orderSupport, List<OrderDocument> orderPhotos) {
        this.fragment = fragment;
        this.orderReport = orderReport;
        this.found=true;
        this.orderSupportList=orderSupport;
        this.orderPhotosList=orderPhotos;
    }

    @Override
    public int getItemViewType(int position) {

        // -1 marks the placeholder so RecyclerView never reuses a placeholder holder for a section
        // row or the reverse; all section rows share type 1 because they use one layout.
        return orderReport==null&&orderSupportList.size()==0&&orderPhotosList.size()==0 ? -1 : 1;
    }

    @Override
    public int getItemCount() {
        int length=0;
        if (orderReport!=null)
            length++;
        if (orderSupportList.size()>0)
            length++;
        if (orderPhotosList.size()>0)
            length++;


        // Counts one row per present section, and with none present still returns 1 for the
        // placeholder. E.g. report set, support empty, two photos: length 2.
        return length>1?length:1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tests the data itself rather than viewType, using the same condition as getItemViewType,
        // so the choice agrees with it.
        if (orderReport==null&&orderSupportList.size()==0&&orderPhotosList.size()==0) {
            View empty = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_file_empty, parent, false);
            return new EmptyItem(empty ,R.drawable.report_placeholder );
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.assigned_files_layout, parent, false);
            return new ProductRecycler(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductRecycler) {
            ProductRecycler productRecycler = (ProductRecycler) holder;

            List<OrderDocument> orderDocuments;
            // A recycled holder may have shown another section, so its nested list is cleared
            // before the new layout manager and adapter are set.
            productRecycler.assignedItems.removeAllViews();

            int headerTitle=0;

            // Trace for support with 2 docs, a report and photos with 3: position 0 takes support,
            // 1 takes the report through the second test, and 2 falls through to photos. With
            // support empty, position 0 is the report if there is one, else photos.
            if (position==0&&this.orderSupportList.size()!=0) {
                headerTitle=R.string.supportDocs;
                orderDocuments=this.orderSupportList;
            }else if ((position==0&&orderReport!=null)||(position==1&&orderReport!=null&&orderSupportList.size()!=0)){
                headerTitle=R.string.reportDocs;
                orderDocuments=orderReport.getOrderDocuments();

            }else {
                headerTitle=R.string.propertyPhotos;
                orderDocuments=orderPhotosList;

            }

            // Photos scroll sideways in one line; document sections list vertically.
            if (headerTitle==R.string.propertyPhotos) {
                productRecycler.assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));

            }else {
                productRecycler.assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

            }

            productRecycler.itemHeader.setText(headerTitle);
            // headerTitle also tells DocumentAdapter2 which section it shows; it also gets this
            // adapter, the row position and the photos list.
            productRecycler.assignedItems.setAdapter(new DocumentAdapter2(fragment, this, position, productRecycler.assignedItems, orderDocuments, headerTitle,orderPhotosList));

        } else {
            EmptyItem emptyItem = (EmptyItem) holder;
            String s=null;
            // found is set by the constructor and kept by setOrderReport, so the placeholder shows
            // the no-files message; without it, the R.string.laoding text.
            if (found)
                s="No Files to View";
            emptyItem.setText(s);
        }
    }



    /**
     * Stores the support report and rebinds row 0 only.
     */
    public void setOrderSupport(OrderReport orderSupport) {
        this.orderSupport=orderSupport;
        notifyItemChanged(0);
    }
    /**
     * The caller may have filled the adapter's own list in place, so the rows before the change
     * are unknown and every row is redrawn.
     */
    public void setOrderSupportList(List<OrderDocument> orderSupport) {
        this.orderSupportList=orderSupport;
        notifyDataSetChanged();
    }

    public void setOrderReport(OrderReport orderReport) {
        // The load is over, so an empty placeholder reads the no-files message.
        found=true;
        // The count is taken before the change for the insert-or-change choice. E.g. support with
        // 2 docs, no photos, report arriving: 1 row before and 2 after, so row 1 is inserted. With
        // everything empty the count stays 1, so the placeholder at 0 is changed into the report
        // row instead.
        int rows=getItemCount();
        this.orderReport = orderReport;

        // When the report is cleared and there are no support documents, row 0 is rebound;
        // clearing it while support documents exist sends no notification.
        if (orderReport != null ) {

            // The report row sits at 1 when support documents come before it, and at 0 otherwise.
            // A report row that was not there before is inserted.
            if (getItemCount()>rows)
                notifyItemInserted(orderSupportList.size()!=0?1:0);
            else
                notifyItemChanged(orderSupportList.size()!=0?1:0);
        } else if (orderSupportList.size()==0)

            notifyItemChanged(0);

    }

    public void setPropertyPhotosList(List<OrderDocument> orderSupport) {
        this.orderPhotosList=orderSupport;
        // As in setOrderSupportList, the photos section may be new or gone, so every row is
        // redrawn.
        notifyDataSetChanged();
    }


    /**
     * Placeholder holder with an image and a message line. It is static so MapListAdapter can
     * build it without a FileAdapter.
     */
    public static class EmptyItem extends RecyclerView.ViewHolder {

        public ImageView plcaHolder;
        public TextView emptytext;

        public EmptyItem(View itemView,int imageRes) {
            super(itemView);

            plcaHolder = itemView.findViewById(R.id.imageId);
            plcaHolder.setImageResource(imageRes);
            emptytext = itemView.findViewById(R.id.emptytext);

        }


        public void setText(String s) {
            if (s!=null)
                emptytext.setText(s);
            else
                emptytext.setText(R.string.laoding);
        }
    }

    /**
     * Holds one section row: a header and the nested list its documents fill.
     */
    public class ProductRecycler extends RecyclerView.ViewHolder {

        public RecyclerView assignedItems;
        public TextView itemHeader;

        public ProductRecycler(View itemView) {
            super(itemView);

            assignedItems = itemView.findViewById(R.id.assignedItems);
            itemHeader=itemView.findViewById(R.id.header);
        }
    }
}
