/*
 * Lists a vendor's background-check records. Each record's status code, and for "Complete" its
 * result, is mapped to a coloured badge, an icon and a display label, shown next to the record's
 * creation date and time. The report area is visible only when the record has a document id.
 * Tapping it shows a loader, downloads the report through ServerUtil, and opens
 * BackgroundCheckReportDialog with the returned body. Row data comes from the list reference given
 * to the constructor, and drawables are loaded through the stored activity context.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.VendorBackgroundCheckResponseModel;
import com.syririo.vlConnect.dialog.BackgroundCheckReportDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VendorBackgroundCheckAdapter extends RecyclerView.Adapter<VendorBackgroundCheckAdapter.VendorBackgroundCheckViewHolder> {
    VendorDetailFragment fragment;
    FragmentActivity context;
    RecyclerView recyclerView;
    List<VendorBackgroundCheckResponseModel.Datum> list;
    /**
     * Both formatters are built once in the constructor from the fragment's string resources.
     */
    SimpleDateFormat monthFormat, hourFormat;
    String notAvailable = "N/A";

    /**
     * The fragment must be attached when this constructor runs, because getString is called on it.
     */
    public VendorBackgroundCheckAdapter(VendorDetailFragment fragment, FragmentActivity context, List<VendorBackgroundCheckResponseModel.Datum> list, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;

        // Locale.US keeps these patterns independent of the device language.
        monthFormat = new SimpleDateFormat(fragment.getString(R.string.dateFormat), Locale.US);
        hourFormat = new SimpleDateFormat(fragment.getString(R.string.hourDate), Locale.US);
    }

    @Override
    public VendorBackgroundCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VendorBackgroundCheckViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_backgroundcheck_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VendorBackgroundCheckViewHolder holder, int position) {
        if (holder instanceof VendorBackgroundCheckViewHolder) {
            VendorBackgroundCheckResponseModel.Datum data = list.get(position);
            // A null or empty status becomes "N/A". The badge is cleared first, so a status that
            // matches no branch below shows its own text with no background or image.
            String status = data.getStatus() == null || data.getStatus().length() == 0 ? notAvailable : data.getStatus();
            holder.statusLayout.setBackground(null);
            holder.statusImg.setImageDrawable(null);
            holder.statusTxt.setText(status);

            // The date and time both come from createdOn through Util and are later joined with a
            // single space for the "last checked" text.
            String dateNew = Util.getDateNew(data.getCreatedOn());
            String onlyTime = Util.getOnlyTime(data.getCreatedOn());

            // Statuses are matched exactly and case-sensitively. For example, "pending" matches no
            // branch and is shown as raw text with no badge.
            if (status.equals("PreDraft")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_predefault_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_predefault_status);
                holder.statusTxt.setText("Pre Draft");
            } else if (status.equals("AdverseActionRequested")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_adverseaction_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_adverseaction_status);
                holder.statusTxt.setText("Adverse Action Requested");
            } else if (status.equals("Dispute")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_adverseaction_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_adverseaction_status);
                holder.statusTxt.setText("Adverse Action In-Progress");
            } else if (status.equals("PreAdverseActionInitiated")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_adverseaction_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_adverseaction_status);
                holder.statusTxt.setText("Adverse Action In-Progress");
            } else if (status.equals("PreAdverseActionSent")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_adverseaction_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_adverseaction_status);
                holder.statusTxt.setText("Adverse Action In-Progress");
            } else if (status.equals("AdverseActionSent")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_adverseaction_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_adverseaction_status);
                holder.statusTxt.setText("Adverse Action In-Progress");
            } else if (status.equals("AdverseAction")) {// review adverse action
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_adverseaction_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_adverseaction_status);
                holder.statusTxt.setText("Review Adverse Action");

            } else if (status.equals("Failed")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_failed_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_failed_status);
                holder.statusTxt.setText("Failed");
            } else if (status.equals("LearnMore")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_learnmore_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_learnmore_status);
                holder.statusTxt.setText("Learn More");
            } else if (status.equals("Pending")) {
                holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_pending_background));
                holder.statusImg.setImageResource(R.drawable.ic_bc_pending_status);
                holder.statusTxt.setText("In-Progress");
            } else if (status.equals("Complete")) {
                // A "Complete" check is split by its result. "Clear" shows the completed badge,
                // and "Consider" is shown as "Failed". Any other result keeps the cleared badge,
                // and getResult must not be null here.
                if (data.getResult().equals("Clear")) {
                    holder.statusTxt.setText("Clear");
                    holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_copmpleted_backgrond));
                    holder.statusImg.setImageResource(R.drawable.ic_bc_completed_status);
                } else if (data.getResult().equals("Consider")) {
                    holder.statusTxt.setText("Failed");
                    holder.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.backgroundcheck_failed_background));
                    holder.statusImg.setImageResource(R.drawable.ic_bc_failed_status);
                }
            }
            holder.lastCheckOn.setText(dateNew + " " + onlyTime);
            // Visibility is set on every bind because holders are reused across records. INVISIBLE
            // keeps the icon's space, so the rows stay aligned.
            if (data.getDocumentId() != null)
                holder.reportDownloadIconLayout.setVisibility(View.VISIBLE);
            else
                holder.reportDownloadIconLayout.setVisibility(View.INVISIBLE);

            // The listener captures this bind's record, so a tap asks for the report of the record
            // that is on screen.
            holder.reportDownloadIconLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    viewBackgroundCheckReport(data, holder);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    /**
     * Shows the loader and downloads the report by document id. The loader is hidden either way;
     * only a non-null body opens the report dialog, titled with the document's file name. The error argument
     * is not examined here.
     */
    private void viewBackgroundCheckReport(VendorBackgroundCheckResponseModel.Datum data, VendorBackgroundCheckViewHolder holder) {
        LoaderDialog.showLoader(fragment);
        ServerUtil.downloadVendorBackgroundCheckReport(data.getDocumentId(), fragment.getActivity(), (body, e) -> {

            if (body != null) {
                LoaderDialog.hideLoader(fragment);
                BackgroundCheckReportDialog dialog = new BackgroundCheckReportDialog();
                // getDocument() must not be null, because its file name becomes the dialog's
                // title.
                dialog.setValues(body, data.getDocument().getFileName());
                // The dialog is shown on the activity's support fragment manager, not on a child
                // manager of the fragment.
                dialog.show(fragment.getActivity().getSupportFragmentManager(), dialog.getTag());
            } else {
                LoaderDialog.hideLoader(fragment);
            }
        });
    }

    public static class VendorBackgroundCheckViewHolder extends RecyclerView.ViewHolder {
        LinearLayout statusLayout, reportDownloadIconLayout;
        ImageView statusImg, reportImage;
        TextView statusTxt, lastCheckOn;
        PDFView pdfView;

        public VendorBackgroundCheckViewHolder(View itemView) {
            super(itemView);
            statusLayout = itemView.findViewById(R.id.statusLayout);
            reportDownloadIconLayout = itemView.findViewById(R.id.reportDownloadIconLayout);
            // Hidden until onBindViewHolder decides, based on the record's document id.
            reportDownloadIconLayout.setVisibility(View.INVISIBLE);
            statusImg = itemView.findViewById(R.id.statusImg);
            reportImage = itemView.findViewById(R.id.reportImg);
            statusTxt = itemView.findViewById(R.id.statusText);
            lastCheckOn = itemView.findViewById(R.id.lastCheckedOn);
            pdfView = itemView.findViewById(R.id.pdfView);
        }
    }
}
