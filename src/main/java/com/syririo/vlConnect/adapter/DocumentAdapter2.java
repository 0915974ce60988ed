/*
 * Lists OrderDocuments with no header row, in one of two modes chosen by the heading resource id.
 * When heading is R.string.propertyPhotos, each row is a photo thumbnail loaded with Glide, and a
 * tap opens SlideShowDialogFragment with orderPhotos and the tapped position. Otherwise each row
 * is a document row with a download icon and vendor and client share icons. In that mode the
 * static OrderFilesFragment.isChargeableOnCreation flag overrides the ACL checks: when it is true
 * the icon is hidden and a tap shows a payment warning instead of downloading.
 */
package com.syririo.vlConnect.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.OrderDocument;
import com.syririo.vlConnect.dialog.SlideShowDialogFragment;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

public class DocumentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private final FileAdapter fileAdapter;
    private final RecyclerView recyclerView;
    /**
     * heading serves as both a string resource and the mode switch; only R.string.propertyPhotos
     * selects photo rows.
     */
    private final int parentPosition, heading;
    private OrderFilesFragment fragment;
    private final List<OrderDocument> products;
    private final SimpleDateFormat monthFormat;
    private final SimpleDateFormat hourFormat;
    /**
     * Passed whole to the slideshow, separate from products, which drives the rows.
     */
    List<OrderDocument> orderPhotos;

    public DocumentAdapter2(OrderFilesFragment fragment, FileAdapter adapter,
                            int parentPosition, RecyclerView recyclerView, List<OrderDocument> products, int heading, List<OrderDocument> orderPhotos) {
        this.fragment = fragment;
        this.fileAdapter = adapter;
        this.parentPosition = parentPosition;
        monthFormat = new SimpleDateFormat(fragment.getString(R.string.monthFormat));
        hourFormat = new SimpleDateFormat(fragment.getString(R.string.hourDate));
        this.products = products;
        this.heading = heading;
        this.recyclerView = recyclerView;
        this.orderPhotos = orderPhotos;
    }

    @Override
    public int getItemCount() {
        // With no header row, positions equal list indexes: 3 documents give 3 items at positions
        // 0 to 2.
        if (products != null)
            return products.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is unique per position, but onCreateViewHolder ignores it and chooses by
        // heading, so every row in one adapter is the same kind.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (heading == R.string.propertyPhotos)
            return new PhotosHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_property_photos, parent, false));
        else
            return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ListHolder) {

            ListHolder itemHolder = (ListHolder) holder;
            itemHolder.line.setVisibility(View.GONE);

            // isChargeableOnCreation is static, so one value applies to every OrderFilesFragment
            // instance. When it is true, the download icon is hidden whatever the ACL flags say.
            if (!OrderFilesFragment.isChargeableOnCreation) {
                if (parentPosition == 0 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadSupportingDocument)
                    itemHolder.file_image.setVisibility(View.VISIBLE);
                else if (parentPosition == 1 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadReport)
                    itemHolder.file_image.setVisibility(View.VISIBLE);
            } else {
                itemHolder.file_image.setVisibility(View.INVISIBLE);
            }

            // The last row gets no divider: with 3 items, rows 0 and 1 show a line and row 2 does
            // not.
            if (pos != getItemCount() - 1)
                itemHolder.line.setVisibility(View.VISIBLE);

            // No header offset here: pos indexes products directly.
            OrderDocument file = products.get(pos);
            File isAvailable = Util.fileExists(fragment.getActivity(), file.getDocumentFileName());

            holder.itemView.setSelected(isAvailable == null ? false : true);
            itemHolder.fileName.setText(file.getDocumentFileName());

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

                // Same label rule as for document rows: "Order Report" shows the product name, and
                // other type names show as is, trimmed.
                fileType = fileType.equals("Order Report") ? file.getSubscriberProductName() : file.getSubscriberOrderDocumentTypeName();
                itemHolder.supoortFileName.setText(fileType != null ? fileType.trim() : null);
            }

            // Each share icon reflects its own flag, showing share_icon when the document is
            // accessible to that party and not_share otherwise.
            itemHolder.shareWithVendor.setImageResource(file.getAccessibleByVendor() ? R.drawable.share_icon : R.drawable.not_share);
            itemHolder.shareWithClient.setImageResource(file.getAccessibleByClient() ? R.drawable.share_icon : R.drawable.not_share);

            itemHolder.itemView.setOnClickListener(this);
        } else if (holder instanceof PhotosHolder) {
            OrderDocument photo = products.get(pos);
            PhotosHolder itemHolder = (PhotosHolder) holder;
            itemHolder.imageTitle.setText(photo.getPhotoTypeName());

            // The thumbnail URL is preferred when it is non-null and non-empty; an empty or
            // missing thumbnail falls back to the full file URL.
            String urlToPass = photo.getAzureBlobFileThumbnailURL() != null && !photo.getAzureBlobFileThumbnailURL().equals("") ?
                    photo.getAzureBlobFileThumbnailURL() : photo.getAzureBlobFileURL();

            // Glide shows the loading drawable until the image arrives, then center-crops it into
            // the row's ImageView.
            Glide.with(
                    fragment.getContext())
                    .load(urlToPass)
                    .apply(RequestOptions.placeholderOf(R.drawable.loading))
                    .apply(RequestOptions.centerCropTransform()).into(itemHolder.imageView);
            itemHolder.itemView.setOnClickListener(this);
        } else {
            HeadrHolder notificationHolder = (HeadrHolder) holder;
            notificationHolder.orderHeader.setText(heading);
        }
    }

    @Override
    public void onClick(View v) {
        // Because there is no header, this position indexes products directly and is also the
        // index handed to the slideshow.
        int position = recyclerView.findContainingViewHolder(v).getAdapterPosition();
        if (heading == R.string.propertyPhotos) {
            Bundle bundle = new Bundle();
            // The cast requires orderPhotos to be a Serializable list implementation at runtime;
            // otherwise it throws ClassCastException.
            bundle.putSerializable("images", (Serializable) orderPhotos);
            bundle.putInt("position", position);

            FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();

            SlideShowDialogFragment newFragment = SlideShowDialogFragment.newInstance();
            newFragment.setArguments(bundle);
            // show commits the transaction, adding the dialog under the tag "slideshow".
            newFragment.show(ft, "slideshow");
        } else {
            // The chargeable flag is checked before the ACL flags, mirroring the icon logic in
            // onBindViewHolder.
            if (!OrderFilesFragment.isChargeableOnCreation) {
                if (parentPosition == 0 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadSupportingDocument)
                    fragment.download(parentPosition, position,
                            products.get(position));
                else if (parentPosition == 1 && ((UseCaseActivity) fragment.getActivity()).identifierACLModel.acl_downloadReport)
                    fragment.download(parentPosition, position,
                            products.get(position));
            } else {
                // When the order is chargeable on creation, a tap only shows the payment warning
                // toast and nothing is downloaded.
                ActivityUtils.showAlertToast(fragment.getActivity(), fragment.getResources().getString(R.string.payment_warning_text), fragment.getResources().getString(R.string.warning));
            }
        }
    }

    /**
     * Same views as the document row holder, plus the two share-status icons.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        TextView fileName, supoortFileName, date, time;
        ImageView shareWithVendor;
        ImageView shareWithClient;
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
            shareWithClient = itemView.findViewById(R.id.share_with_client_image);
            shareWithVendor = itemView.findViewById(R.id.share_with_vendor_image);
        }
    }

    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader;

        public HeadrHolder(@NonNull View itemView) {
            super(itemView);
            int color = itemView.getResources().getColor(R.color.lightGRay);
            LineDrawable cellBackground = new LineDrawable(color);
            cellBackground.setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine));
            itemView.setBackground(cellBackground);

            orderHeader = itemView.findViewById(R.id.orderHeader);
            orderHeader.setText(R.string.supportDocs);
        }
    }

    /**
     * Holds the thumbnail image and the photo-type title for photo mode.
     */
    class PhotosHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView imageTitle;

        public PhotosHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageTitle = itemView.findViewById(R.id.title);
        }
    }
}
