/*
 * Shows one row per photo picked for upload, each with a preview, a photo-type spinner, a comment
 * box and a delete cross. Binding reads the PhotosDataModel at that position and decodes its image
 * through the content resolver. The image is then shrunk to fit 400 pixels and turned upright from
 * its EXIF orientation before it is shown. The adapter never changes the list itself: a spinner
 * pick, a comment edit or a tap on the cross is passed with the row position to the
 * CallbackInterface, which the constructor takes as a PhotosUploadBottomDialog.
 */
package com.syririo.vlConnect.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.PhotoTypeModel;
import com.syririo.vlConnect.data.model.response.PhotosDataModel;
import com.syririo.vlConnect.dialog.PhotosUploadBottomDialog;
import com.zendesk.sdk.model.helpcenter.Section;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PropertyPhotosAdapter extends RecyclerView.Adapter<PropertyPhotosAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Photo types in spinner order without the spinner's first entry, so spinner index i maps to
     * element i-1; it needs at least photoTypeNames.size() - 1 entries.
     */
    List<PhotoTypeModel.PhotoType> photoTypesList;
    private Section item;
    public Integer itemPosition = null;
    public Activity mcontext;
    private Fragment fragment;
    private String dateTime;
    public String fileNameTv = null;
    private ArrayList<Integer> ll= new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Shared by all rows, so these hold the last pick from whichever row changed most recently,
     * not a value per row.
     */
    Integer spinnerPosition,selectedPhotoTypeId;
    public PropertyPhotosAdapter.CallbackInterface mCallback;
    private ArrayList<PhotosDataModel>photosDataModelsList;
    /**
     * Labels for every row's spinner, including the leading entry that is not a photo type.
     */
    List<String> photoTypeNames;

    public PropertyPhotosAdapter(PhotosUploadBottomDialog mCallback, ArrayList<PhotosDataModel> photosDataModelsList, Activity mcontext, RecyclerView recyclerView,List<String> photoTypeNames,List<PhotoTypeModel.PhotoType> photoTypesList) {
        this.photosDataModelsList = photosDataModelsList;
        this.mcontext = mcontext;
        this.recyclerView = recyclerView;
        this.photoTypesList = photoTypesList;
        this.photoTypeNames = photoTypeNames;
        try {
            this.mCallback = mCallback;
        } catch (ClassCastException e) {
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photos_upload, parent, false);
        // Each holder gets its own TextWatcher, created once here and pointed at a new position on
        // every bind.
        CustomCommentListener customCommentListener = new CustomCommentListener();
        ViewHolder holder = new ViewHolder(v, customCommentListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

             ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mcontext, R.layout.spinner_item,photoTypeNames);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            holder.photoTypeSpin.setAdapter(dataAdapter);

        // Restores this item's stored spinner index before the selection listener below is
        // attached.
        holder.photoTypeSpin.setSelection(photosDataModelsList.get(position).getSpinPosition());
        // Must come before setText below, because setText fires afterTextChanged, which reports
        // the comment for whatever position the watcher holds.
        holder.customCommentListener.updatePosition(position);
        String imageComment = photosDataModelsList.get(position).getImageComment();
        // N/A marks an item without a comment, so the box keeps the text it already has.
        if (!imageComment.equals("N/A")){
            holder.comments.setText(imageComment);
        }

        try {
            // We first get the bitmap from the content resolver, after that we will get the orientation information with ExifInterface
            Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(mcontext.getContentResolver(), photosDataModelsList.get(position).getImageUriData());

            // Fits the bitmap within 400 by 400 and keeps its aspect ratio; see ImageScaleDown.
            Bitmap scaledBitmap = ImageScaleDown(imageBitmap, 400, true);
            // Opens the same URI again only to read its EXIF orientation; a rotation recycles
            // scaledBitmap, so only the returned bitmap is used after this.
            Bitmap rotateBitmap = rotateImageIfRequired(mcontext, scaledBitmap, photosDataModelsList.get(position).getImageUriData());


            holder.imagePreview.setImageBitmap(rotateBitmap);
        }
        catch(IOException e)
        {
            // If the image cannot be read, the row is left without a preview and the listeners
            // below are still attached.
            e.printStackTrace();
        }

        holder.photoTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                spinnerPosition = i;
                // Entry 0 is not a photo type; the rest map to photoTypesList shifted by one
                if(spinnerPosition!=0){
                    // Example: picking spinner index 3 sends the id of photoTypesList element 2.
                    selectedPhotoTypeId = photoTypesList.get(spinnerPosition-1).getPhotoTypeID();
                    if (mCallback != null) {
                        // Sends the position captured at bind time, the spinner index and the type
                        // id, with the literal Test as the tag text.
                        mCallback.onHandleSelection(position,spinnerPosition, "Test", selectedPhotoTypeId);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

         holder.imageCross.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                  // Deleting is left to the callback owner, which receives the position from bind
                  // time.
                  mCallback.onDeleteItem(position);

             }
         });
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when rows before it are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemCount() {
        return photosDataModelsList.size();
    }

    public void setItemValue(String fileNameTv, Integer itemPosition) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imagePreview,imageCross;
        ProgressBar progressBar;
        EditText comments;
        Spinner photoTypeSpin;
        public CustomCommentListener customCommentListener;
        public ViewHolder(View view,CustomCommentListener customCommentListener) {
            super(view);
            imagePreview = (ImageView) view.findViewById(R.id.image);
            imageCross = (ImageView) view.findViewById(R.id.cross);
            comments = (EditText) view.findViewById(R.id.photoComment);
            photoTypeSpin = (Spinner) view.findViewById(R.id.changeType);
            this.customCommentListener=customCommentListener;
            // The watcher is added once per holder; later binds only move its position.
            comments.addTextChangedListener(customCommentListener);

        }
    }

    /**
     * Reports comment edits; the position is set by onBindViewHolder through updatePosition.
     */
    private class CustomCommentListener implements TextWatcher {

        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // no op
        }

        /**
         * Runs on every keystroke and on every setText, so the callback sees each intermediate
         * value.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // Pass the trimmed comment of this item on to the callback
            mCallback.onHandlePhotoComments(position, s.toString().trim());
        }

    }

    /**
     * Uses the smaller of the two ratios so that both sides fit within newHeight. For 4000x3000
     * and 400, the ratios are 0.1 and 0.133, so 0.1 is used and the result is 400x300. For 100x150
     * the ratios are 4 and 2.667, so 2.667 is used and the source is returned.
     */
    public Bitmap ImageScaleDown(Bitmap source, float newHeight, boolean filter){
        float xScalePrecision = newHeight / source.getWidth();
        float yScalePrecision = newHeight / source.getHeight();
        float roughlyScale = (xScalePrecision < yScalePrecision) ? xScalePrecision : yScalePrecision;

        // Math.round keeps each side within one pixel of the exact scaled size.
        int destWidth = Math.round(roughlyScale * source.getWidth());
        int destHeight = Math.round(roughlyScale * source.getHeight());

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(source, destWidth, destHeight, filter);

        // Keep the original when it would be enlarged two times or more
        Bitmap result = (roughlyScale < 2) ? resizedBitmap : source;

        return result;
    }

    /**
     * Reads the EXIF orientation of the image at selectedImage and returns img turned upright, or
     * img itself when no turn is needed.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei;
        try {
            // Above API 23, EXIF is read from the content stream; at or below it, the URI path is
            // used as a file name.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                ei = new ExifInterface(input);
            else
                ei = new ExifInterface(selectedImage.getPath());
        } finally {
            // Closes the stream even if creating ExifInterface throws; that IOException then
            // reaches the caller.
            if (input != null) input.close();
        }

        // A missing orientation tag reads as normal orientation.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            // Normal, flipped, transposed and undefined orientations all return the bitmap
            // untouched.
            default:
                return img;
        }
    }

    /**
     * The rotated bitmap gets new bounds, so 90 and 270 degrees swap the sides, for example
     * 400x300 becomes 300x400.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        // The input is recycled, so callers must use only the returned bitmap.
        img.recycle();
        return rotatedImg;
    }

    public interface CallbackInterface {

        /**
         * Callback invoked when a photo type is picked for an item
         *
         * @param itemPosition        position of the item in the list
         * @param spinnerPos          selected spinner position
         * @param s                   tag text
         * @param selectedPhotoTypeId id of the selected photo type
         * */
        void onHandleSelection(int itemPosition, int spinnerPos, String s, int selectedPhotoTypeId);
        /**
         * Receives the row position and the trimmed comment text.
         */
        void onHandlePhotoComments(int i, String s);
        /**
         * Receives the position of the row whose cross was tapped.
         */
        void onDeleteItem(int i);

    }
}
