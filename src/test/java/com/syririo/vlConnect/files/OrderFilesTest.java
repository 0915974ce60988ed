/*
 * Drives the Files tab of an order through OrderFilesBase, which signs in, opens the order as a
 * notification tap would, and selects the tab, against a test server whose state is checked
 * through documents(). The tab is a RecyclerView of sections, and each section holds its own
 * RecyclerView of file rows. The section, row and text helpers reach into these nested lists,
 * scrolling and idling the main looper first so the view holder is bound. The tests cover opening
 * a document, the photo slideshow, uploading a supporting document and photos, the missing upload
 * button on a new order, and downloads held back by a pending payment.
 */
package com.syririo.vlConnect.files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.FileChooserBottomDialog;
import com.syririo.vlConnect.dialog.PhotosUploadBottomDialog;
import com.syririo.vlConnect.dialog.SlideShowDialogFragment;

import org.junit.Test;

import java.util.Base64;

public class OrderFilesTest extends OrderFilesBase {

    /** The file rows of the files tab's section at index: supporting documents if any, reports, photos if any. */
    RecyclerView section(int index) {
        // Index 2 is the photos section only when the order has supporting documents; the outer
        // row at that index holds its own list, assignedItems.
        return row(files.getView().findViewById(R.id.orderFilesList), index).findViewById(R.id.assignedItems);
    }

    static View row(RecyclerView list, int index) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list scrolls to it and the looper is idled before the lookup.
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tapDocumentDownloadsAndOpensIt() {
        // As the appraiser, order 1003 lists "Purchase Contract.pdf" first among its supporting
        // documents.
        openFiles("appraiser", 1003);
        RecyclerView support = section(0);
        assertEquals("Purchase Contract.pdf", text(row(support, 0), R.id.fileName));
        grantStorage();
        row(support, 0).performClick();
        // The started ACTION_VIEW intent carries the PDF MIME type and a content: Uri rather than
        // a file: path.
        Intent view = viewer();
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        // A second tap must produce a viewer for the very same Uri as the first.
        row(support, 0).performClick();
        assertEquals(view.getData(), viewer().getData());
    }

    @Test
    public void tapPhotoOpensSlideShow() {
        openFiles("admin", 1004);
        // On order 1004 the outer list has supporting documents, reports and photos, so index 2 is
        // the photos section.
        RecyclerView photos = section(2);
        View rear = row(photos, 1);
        assertEquals("Rear", text(rear, R.id.title));
        rear.performClick();
        SlideShowDialogFragment show = shown(activity.getSupportFragmentManager(), SlideShowDialogFragment.class);
        // The counter is 1-based: tapping the second photo shows "2 of 2" with its caption.
        assertEquals("2 of 2", text(show.getView(), R.id.count));
        assertEquals("Rear", text(show.getView(), R.id.caption));
        ((ViewPager) show.getView().findViewById(R.id.viewPager)).setCurrentItem(0);
        // Moving the pager to page 0 updates both the counter and the caption.
        assertEquals("1 of 2", text(show.getView(), R.id.count));
        assertEquals("Front", text(show.getView(), R.id.caption));
    }

    @Test
    public void uploadSupportingDocument() throws Exception {
        openFiles("appraiser", 1003);
        grantStorage();
        // Taps "+", picks the document option, and waits for the chooser in the order screen's
        // child fragment manager.
        FileChooserBottomDialog chooser = upload(R.id.layoutDocSelectOption, screen.getChildFragmentManager(), FileChooserBottomDialog.class);
        Spinner type = chooser.getView().findViewById(R.id.changeType);
        // The six types arrive asynchronously; the checks then run in order: a missing type fails
        // first ("Please select document type"), and only after selection 2 does a missing file
        // fail.
        waitFor("document types", () -> type.getCount() == 6);
        chooser.getView().findViewById(R.id.upload).performClick();
        assertEquals("Please select document type", lastToast());
        type.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        chooser.getView().findViewById(R.id.upload).performClick();
        assertEquals("Please select file", lastToast());
        chooser.getView().findViewById(R.id.selectDocLayout).performClick();
        // The picker result carries a 2000-byte file whose name appears in the chooser.
        answerPicker(new Intent().setData(deviceFile("Invoice 7.pdf", 2000)));
        assertEquals("Invoice 7.pdf", text(chooser.getView(), R.id.filename1));
        chooser.getView().findViewById(R.id.upload).performClick();
        // Order 1003 starts with one supporting document, so the upload is done when the server
        // holds two.
        waitFor("the document", () -> documents(1003).size() == 2);
        assertEquals("Document was added successfully", lastToast());
        // section(0) is looked up again on each poll because the outer list rebinds its rows after
        // the upload.
        waitFor("the list", () -> section(0).getChildCount() == 2);
    }

    /** A new order, not yet accepted, offers no upload. */
    @Test
    public void newOrderOffersNoUpload() {
        openFiles("admin", 1001);
        // The button is INVISIBLE, not GONE, so it still takes up its space in the layout.
        assertEquals(View.INVISIBLE, files.getView().findViewById(R.id.attachfile).getVisibility());
    }

    @Test
    public void downloadsWaitForPaymentOfChargeableOrder() {
        openFiles("admin", 1007);
        View row = row(section(0), 0);
        assertEquals("Engagement Letter.pdf", text(row, R.id.fileName));
        // On this chargeable order, each row's file icon is hidden until payment.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.file_image).getVisibility());
        grantStorage();
        row.performClick();
        assertEquals("Payment is pending for this order.", lastToast());
        shadowOf(Looper.getMainLooper()).idle();
        // After the toast, nothing has been written to the app's external files directory.
        assertEquals(0, activity.getExternalFilesDir(null).listFiles().length);
    }

    /**
     * Both picked photos are served with these same bytes.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void uploadPropertyPhotos() throws Exception {
        openFiles("appraiser", 1003);
        grantStorage();
        upload(R.id.layouImageSelectOption, null, null);
        Intent picked = new Intent();
        // Two ClipData items model a multi-select pick: the first is passed to the constructor and
        // the second is added after it.
        picked.setClipData(new ClipData("photos", new String[]{"image/png"}, new ClipData.Item(deviceFile("IMG_1.png", PNG))));
        picked.getClipData().addItem(new ClipData.Item(deviceFile("IMG_2.png", PNG)));
        answerPicker(picked);
        PhotosUploadBottomDialog photos = shown(screen.getChildFragmentManager(), PhotosUploadBottomDialog.class);
        RecyclerView rows = photos.getView().findViewById(R.id.fileRecycler);
        // Waits for both photo rows and for the five photo types on the second row's spinner.
        waitFor("the photo types", () -> rows.getChildCount() == 2 && ((Spinner) row(rows, 1).findViewById(R.id.changeType)).getCount() == 5);
        photos.getView().findViewById(R.id.upload).performClick();
        assertEquals("Please select Photo Type", lastToast());
        ((Spinner) row(rows, 0).findViewById(R.id.changeType)).setSelection(1);
        ((Spinner) row(rows, 1).findViewById(R.id.changeType)).setSelection(3);
        // Idling lets the selection listeners run before the second upload tap.
        shadowOf(Looper.getMainLooper()).idle();
        photos.getView().findViewById(R.id.upload).performClick();
        // Order 1003 starts with one document, so two photos bring the total to three, stored in
        // the order they were picked.
        waitFor("the photos", () -> documents(1003).size() == 3);
        // The stored photoTypeID values, 1 and 3, match the spinner positions chosen for the two
        // rows.
        assertEquals(1, documents(1003).get(1).get("photoTypeID").getAsInt());
        assertEquals(3, documents(1003).get(2).get("photoTypeID").getAsInt());
        // The outer list gains its third section once the order has photos.
        waitFor("the photo list", () -> ((RecyclerView) files.getView().findViewById(R.id.orderFilesList)).getAdapter().getItemCount() == 3);
        RecyclerView list = section(2);
        assertEquals("Street", text(row(list, 1), R.id.title));
    }
}
