package com.syririo.vlConnect.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.FileChooserBottomDialog;
import com.syririo.vlConnect.dialog.SelectOptionBottomDialog;
import com.syririo.vlConnect.dialog.SlideShowDialogFragment;

import org.junit.Test;

public class OrderFilesTest extends OrderFilesBase {

    /** The file rows of the files tab's section at index (support, report, photos; empty ones skipped). */
    RecyclerView section(int index) {
        return row(files.getView().findViewById(R.id.orderFilesList), index).findViewById(R.id.assignedItems);
    }

    static View row(RecyclerView list, int index) {
        list.scrollToPosition(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int documents(int orderId) {
        int n = 0;
        for (JsonElement d : server.state("documents").getAsJsonArray())
            if (d.getAsJsonObject().get("orderID").getAsInt() == orderId) n++;
        return n;
    }

    @Test
    public void tapDocumentDownloadsAndOpensIt() {
        openFiles("appraiser", 1003);
        RecyclerView support = section(0);
        assertEquals("Purchase Contract.pdf", text(row(support, 0), R.id.fileName));
        grantStorage();
        row(support, 0).performClick();
        Intent view = viewer();
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void tapPhotoOpensSlideShow() {
        openFiles("admin", 1004);
        RecyclerView photos = section(2);
        View rear = row(photos, 1);
        assertEquals("Rear", text(rear, R.id.title));
        rear.performClick();
        SlideShowDialogFragment show = shown(activity.getSupportFragmentManager(), SlideShowDialogFragment.class);
        assertEquals("2 of 2", text(show.getView(), R.id.count));
        assertEquals("Rear", text(show.getView(), R.id.caption));
        ((androidx.viewpager.widget.ViewPager) show.getView().findViewById(R.id.viewPager)).setCurrentItem(0);
        assertEquals("1 of 2", text(show.getView(), R.id.count));
        assertEquals("Front", text(show.getView(), R.id.caption));
    }

    @Test
    public void uploadSupportingDocument() throws Exception {
        openFiles("appraiser", 1003);
        grantStorage();
        files.getView().findViewById(R.id.attachfile).performClick();
        SelectOptionBottomDialog options = shown(files.getChildFragmentManager(), SelectOptionBottomDialog.class);
        options.getView().findViewById(R.id.layoutDocSelectOption).performClick();
        FileChooserBottomDialog chooser = shown(screen.getChildFragmentManager(), FileChooserBottomDialog.class);
        Spinner type = chooser.getView().findViewById(R.id.changeType);
        waitFor("document types", () -> type.getCount() == 6);
        type.setSelection(2);
        chooser.getView().findViewById(R.id.selectDocLayout).performClick();
        answerPicker(new Intent().setData(deviceFile("Invoice 7.pdf", 2000)));
        assertEquals("Invoice 7.pdf", text(chooser.getView(), R.id.filename1));
        chooser.getView().findViewById(R.id.upload).performClick();
        waitFor("the document", () -> documents(1003) == 2);
        assertEquals("Document was added successfully", lastToast());
        waitFor("the list", () -> section(0).getChildCount() == 2);
    }
}
