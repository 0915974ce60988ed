/*
 * Shows one row per product with its name, the chosen file name, an upload-status icon and a
 * progress bar, all read from the shared product list. Tapping a row's document-select area passes
 * that row's position to the dialog given to the constructor, which acts as the callback. The
 * dialog can then call setItemValue with the picked file name and the same position. That call
 * writes the name into the product and rebinds every row, so the list stays the single source of
 * what each row shows.
 */
package com.syririo.vlConnect.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.data.model.response.OrderProductsResponse;
import com.syririo.vlConnect.dialog.ReportUploadDialog2;
import com.zendesk.sdk.model.helpcenter.Section;

import java.util.ArrayList;
import java.util.List;

public class ReportUploadProductsAdapter2 extends RecyclerView.Adapter<ReportUploadProductsAdapter2.ViewHolder>
        implements View.OnClickListener {

    /**
     * Hold the arguments of the last setItemValue call; both stay null until it is first called.
     */
    public String fileNameTv = null;
    public Integer itemPosition = null;
    public Activity mcontext;
    public ReportUploadProductsAdapter2.CallbackInterface mCallback;
    List<OrderDocument> orderDocumentsList;
    private ArrayList<OrderProductsResponse> arrayList;
    private RecyclerView recyclerView;
    private Fragment fragment;
    private Section item;
    private ArrayList<Integer> ll = new ArrayList<>();
    private String dateTime;

    // Callback for selecting the document of a product
    public interface CallbackInterface {
        void onHandleSelection(int position, String text);
    }

    /**
     * Constructor which sets the callback, the product list and the views used by the adapter
     */
    public ReportUploadProductsAdapter2(ReportUploadDialog2 fragment, ArrayList<OrderProductsResponse> dabArrayList, Activity mcontext, RecyclerView recyclerView, List<OrderDocument> orderDocumentsList) {
        this.arrayList = dabArrayList;
        this.mcontext = mcontext;
        this.recyclerView = recyclerView;
        this.orderDocumentsList = orderDocumentsList;


        try {
            // The dialog itself is the selection callback, so row taps are routed back to it.
            this.mCallback = fragment;
        } catch (ClassCastException e) {
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Return the total number of products
     */
    @Override
    public int getItemCount() {
        // One row per product, so the list must be non-null before the RecyclerView asks for a
        // count.
        return arrayList.size();
    }

    /**
     * This method specifies which layout file
     * should be used for a given row
     */
    @Override
    public ReportUploadProductsAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        View dab_view_layout =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.report_upload_products_item, parent, false);
        v = dab_view_layout;


        ReportUploadProductsAdapter2.ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    /**
     * Setting up the selected items to each textView and ImageView in the CardView
     */
    @Override
    public void onBindViewHolder(@NonNull final ReportUploadProductsAdapter2.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.nameTv.setText(arrayList.get(position).getName());
        holder.filename.setText(arrayList.get(position).getFileName());

        //for green tick visibility
        switch (arrayList.get(position).getUploadStatus()) {
            case "Uploaded":
                holder.greentick.setVisibility(View.VISIBLE);
                holder.greentick.setImageResource(R.drawable.greentick);
                break;
            case "Uploading":
                holder.greentick.setVisibility(View.VISIBLE);
                holder.greentick.setImageResource(R.drawable.dotsthree);
                break;
            default:
                holder.greentick.setVisibility(View.INVISIBLE);
                break;
        }
        // The bar is shown full only when the product has a file path and its upload was pressed.
        // Otherwise GONE removes the bar and its space from the row.
        if (arrayList.get(position).getFilePath() != null &&
                arrayList.get(position).getUploadPress()) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(100);
        } else
            holder.progressBar.setVisibility(View.GONE);

        holder.selectDocLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Make sure the callback that was assigned actually exists before calling the method.
                if (mCallback != null) {
                    // The position is the one captured at bind time; it stays correct because
                    // setItemValue rebinds every row after a change.
                    mCallback.onHandleSelection(position, "Test");
                }
            }
        });


    }

    /**
     * spinnerPosition must be a valid index into the product list, or get throws
     * IndexOutOfBoundsException. For example, setItemValue("a.pdf", 2) stores "a.pdf" on product
     * 2, and the full rebind then shows it in that row's filename view.
     */
    public void setItemValue(String fileName, Integer spinnerPosition) {
        this.fileNameTv = fileName;
        this.itemPosition = spinnerPosition;
        arrayList.get(spinnerPosition).setFileName(fileName);
        notifyDataSetChanged();
    }

    /**
     * This class creates holders for the items in the CardView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv, filename;
        public static TextView runsTv, foursTv, ballsTv, sixesTv, srTv;
        LinearLayout selectDocLayout;
        ImageView greentick;
        ProgressBar progressBar;

        /**
         * Looks up the row's views once per inflated layout, so each bind only sets values on
         * them.
         */
        public ViewHolder(View v) {
            super(v);

            nameTv = (TextView) v.findViewById(R.id.productName);
            filename = (TextView) v.findViewById(R.id.filename1);
            greentick = v.findViewById(R.id.greentick);
            progressBar = v.findViewById(R.id.progressBar);
            selectDocLayout = v.findViewById(R.id.selectDocLayout);


        }
    }
}
