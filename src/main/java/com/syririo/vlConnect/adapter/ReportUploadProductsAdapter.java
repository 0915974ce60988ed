/*
 * Shows one row per OrderProductsResponse for a report upload, with the product name, the chosen
 * file name, an upload-state icon and a progress bar. Tapping a row's document area reports that
 * row's position to the callback, which the constructor takes as a ReportUploadBottomDialog.
 * setItemValue writes a chosen file name into one item and redraws the list. The icon and the
 * progress bar depend only on each item's upload status, file path and upload-pressed flag at bind
 * time.
 */
package com.syririo.vlConnect.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderProductsResponse;
import com.syririo.vlConnect.dialog.ReportUploadBottomDialog;
import com.zendesk.sdk.model.helpcenter.Section;

import java.util.ArrayList;
import java.util.List;

public class ReportUploadProductsAdapter extends RecyclerView.Adapter<ReportUploadProductsAdapter.ViewHolder>
        implements View.OnClickListener {
    List<OrderDocument> orderDocumentsList;
    private Section item;
    public Integer itemPosition = null;
    public Activity mcontext;
    private Fragment fragment;
    private String dateTime;
    public String fileNameTv = null;
    private ArrayList<Integer> ll= new ArrayList<>();
    /**
     * Rows to show, kept by reference, so changes made to it elsewhere appear at the next redraw.
     */
    private ArrayList<OrderProductsResponse> arrayList;
    private RecyclerView recyclerView;
    public ReportUploadProductsAdapter.CallbackInterface mCallback;

    /**
     * itemPosition must be non-null and within arrayList; a null throws when it is unboxed for
     * get. notifyDataSetChanged rebinds every row, not only the changed one.
     */
    public void setItemValue(String fileNameTv, Integer itemPosition) {
        this.fileNameTv = fileNameTv;
        this.itemPosition = itemPosition;
        arrayList.get(itemPosition).setFileName(fileNameTv);
        notifyDataSetChanged();
    }



    public ReportUploadProductsAdapter(ReportUploadBottomDialog mCallback, ArrayList<OrderProductsResponse> arrayList, Activity mcontext, RecyclerView recyclerView,List<OrderDocument> orderDocumentsList) {
        this.arrayList = arrayList;
        this.mcontext = mcontext;
        this.recyclerView = recyclerView;
        this.orderDocumentsList = orderDocumentsList;
        try {
            this.mCallback = mCallback;
        } catch (ClassCastException e) {
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_upload_products_item, parent, false);

        return new ReportUploadProductsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ReportUploadProductsAdapter.ViewHolder holder, final int position) {
        holder.nameTv.setText(arrayList.get(position).getName());
        holder.filename.setText(arrayList.get(position).getFileName());
        // A null upload status throws here; any value other than the two cases below hides the
        // icon but keeps its space.
        switch (arrayList.get(position).getUploadStatus()) {
            case "Uploading":
                holder.greentick.setVisibility(View.VISIBLE);
                holder.greentick.setImageResource(R.drawable.dotsthree);
                break;
            case "Uploaded":
                holder.greentick.setVisibility(View.VISIBLE);
                holder.greentick.setImageResource(R.drawable.greentick);
                break;

            default:
                holder.greentick.setVisibility(View.INVISIBLE);
                break;
        }
        // The bar is shown full at 100 instead of live progress, and only once a file path exists
        // and upload was pressed; otherwise it is removed from the layout.
        if (arrayList.get(position).getFilePath() != null && arrayList.get(position).getUploadPress()) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(100);


        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        holder.selectDocLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Passes the position from bind time and the literal tag Test.
                    mCallback.onHandleSelection(position, "Test");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Finds the row's name, file name, status icon, progress bar and tappable document area once,
     * when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv, filename;
        public static TextView ballsTv, foursTv, sixesTv, srTv, runsTv;
        ProgressBar progressBar;
        ImageView greentick;
        LinearLayout selectDocLayout;
        public ViewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.productName);
            filename = (TextView) view.findViewById(R.id.filename1);
            greentick = (ImageView) view.findViewById(R.id.greentick);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            selectDocLayout=(LinearLayout) view.findViewById(R.id.selectDocLayout);

        }
    }
    /**
     * Implemented by the dialog passed to the constructor to learn which row's document area was
     * tapped.
     */
    public interface CallbackInterface {

        /**
         * Callback invoked when a product row is tapped
         *
         * @param position position of the tapped item
         * @param s        tag text
         * */
        void onHandleSelection(int position, String s);

    }
}
