/*
 * Lists a vendor's documents with name, type, and issue and expiry dates, plus two optional tags.
 * The "shared with client" tag shows only when a document is shared and the adapter was built with
 * isIntegrated true; the "deliver with order" tag follows the document's flag alone. Each row
 * checks whether a local copy of the file exists and marks the download icon as selected if so. A
 * tap on the icon is passed to VendorDetailFragment.downloadFile with the row position and
 * document. A separator line is drawn under every row except the last.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.VendorDocumentListResponse;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.util.List;

public class VendorDocAdapter extends RecyclerView.Adapter<VendorDocAdapter.VendorDocViewHolder> {
    VendorDetailFragment fragment;
    FragmentActivity context;
    RecyclerView recyclerView;
    List<VendorDocumentListResponse.LstVendorDocument> list;
    /**
     * Fixed when the adapter is built. When false, no row ever shows the shared-with-client tag.
     */
    boolean isIntegrated;
    String notAvailable = "N/A";

    public VendorDocAdapter(VendorDetailFragment fragment, FragmentActivity context, List<VendorDocumentListResponse.LstVendorDocument> list, boolean isIntegrated, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.context = context;
        this.recyclerView = recyclerView;
        this.list = list;
        this.isIntegrated = isIntegrated;
    }

    @Override
    public VendorDocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VendorDocViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_document_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VendorDocViewHolder holder, int position) {
        if (holder instanceof VendorDocViewHolder) {

            VendorDocumentListResponse.LstVendorDocument document = list.get(position);

            // A null or empty name or type shows "N/A". Dates are formatted through
            // Util.getDateYear only when they are not null.
            String name = document.getDocumentFileName() != null && document.getDocumentFileName().length() != 0 ? document.getDocumentFileName() : notAvailable;
            String typeName = document.getSubscriberVendorDocumentTypeName() != null && document.getSubscriberVendorDocumentTypeName().length() != 0 ? document.getSubscriberVendorDocumentTypeName() : notAvailable;
            String issueDate = document.getDocumentIssueDate() != null ? Util.getDateYear(document.getDocumentIssueDate()) : notAvailable;
            String expiryDate = document.getDocumentExpiryDate() != null ? Util.getDateYear(document.getDocumentExpiryDate()) : notAvailable;

            holder.docName.setText(name);
            holder.docTypeName.setText(typeName);
            holder.issueDate.setText(issueDate);
            holder.expiryDate.setText(expiryDate);

            // Both conditions must hold. For example, a shared document in a non-integrated
            // adapter hides the tag with GONE, which frees its space.
            holder.sharedClientTag.setVisibility((document.getIsDocumentShared() && isIntegrated) ? View.VISIBLE : View.GONE);
            holder.deliverOrderTag.setVisibility(document.getDeliverWithOrder() ? View.VISIBLE : View.GONE);
            // Compares object references with the last element. In a list of 3 only position 2
            // hides its separator, unless the same document object also appears earlier in the
            // list.
            if (list.get(position) == list.get(list.size() - 1)) {
                holder.documentSeperator.setVisibility(View.GONE);
            } else {
                holder.documentSeperator.setVisibility(View.VISIBLE);
            }

            // Looks up a local file by the document's file name through the fragment's activity. A
            // non-null result marks the icon as selected, so its selected-state drawable shows
            // that the file is already downloaded.
            File file = Util.fileExists(fragment.getActivity(), document.getDocumentFileName());
            holder.imgDownload.setSelected(file != null);
            holder.imgDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time together with the document,
                    // leaving the download and any row refresh to the fragment.
                    fragment.downloadFile(position, document);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are looked up once per inflated row and reused on each rebind.
     */
    public static class VendorDocViewHolder extends RecyclerView.ViewHolder {
        TextView docName, docTypeName, issueDate, expiryDate;
        LinearLayout sharedClientTag, deliverOrderTag;
        View documentSeperator;
        ImageView imgDownload;

        public VendorDocViewHolder(View itemView) {
            super(itemView);
            docName = itemView.findViewById(R.id.txt_doc_name);
            docTypeName = itemView.findViewById(R.id.txt_doc_type_name);
            issueDate = itemView.findViewById(R.id.txt_doc_issue_date);
            expiryDate = itemView.findViewById(R.id.txt_doc_expiry_date);
            sharedClientTag = itemView.findViewById(R.id.shared_client_tag);
            deliverOrderTag = itemView.findViewById(R.id.deliver_order_tag);
            documentSeperator = itemView.findViewById(R.id.document_seperator);
            imgDownload = itemView.findViewById(R.id.img_download_doc);
        }
    }
}
