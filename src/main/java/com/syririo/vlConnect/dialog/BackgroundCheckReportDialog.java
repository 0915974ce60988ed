/*
 * Full-screen bottom sheet that renders a PDF from an OkHttp response body and shows the file name
 * with the current page in its title. setValues must supply the body and name before the view is
 * created, because onCreateView loads the stream at once. onStart stretches the sheet to full
 * height and turns off dragging, so only the cross icon closes it. Each page change updates
 * pageNumber and the title.
 */
package com.syririo.vlConnect.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;

import okhttp3.ResponseBody;

public class BackgroundCheckReportDialog extends BottomSheetDialogFragment implements OnPageChangeListener, View.OnClickListener {

    PDFView pdfView;
    ImageView imgCross;
    public TextView cardTitle;
    public String fileName;
    /**
     * The body's byte stream is read once, by the PDF view, when the view is created.
     */
    public ResponseBody pdfData;
    /**
     * Zero-based, and used as the page the PDF opens on.
     */
    int pageNumber = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.background_check_report_dialog, container, false);

        pdfView = view.findViewById(R.id.pdfView);
        cardTitle = view.findViewById(R.id.cardTitle);
        imgCross = view.findViewById(R.id.imgCross);
        // Shows the plain file name until the first page-change callback adds the page count.
        cardTitle.setText(fileName);
        imgCross.setOnClickListener(this);

        // A load failure is only logged, leaving the sheet open with an empty PDF view.
        try {
            if (pdfData != null) {
                pdfView.fromStream(pdfData.byteStream())
                        .scrollHandle(null)
                        .enableAntialiasing(true)
                        .spacing(0)
                        .defaultPage(pageNumber)
                        .onPageChange(this)
                        .load();
            }
        } catch (Exception e) {
            Log.e("Error ", e.getMessage());
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material sheet container; MATCH_PARENT makes it fill the
        // screen height.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        View parent = getView();
        // Posted so it runs after layout, when the measured height is known.
        parent.post(() -> {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) parent.getParent())
                    .getLayoutParams()).getBehavior();
            // A peek height equal to the full height opens the sheet fully expanded, and disabling
            // drag stops swipes from closing it.
            behavior.setPeekHeight(parent.getMeasuredHeight());
            behavior.setDraggable(false);
            ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

        pageNumber = page;
        Log.i("Page Number => ", String.valueOf(pageNumber));
        // Shows a one-based page: page 0 of 5 for "report" gives "report 1 / 5".
        cardTitle.setText(String.format("%s %s / %s", fileName, page + 1, pageCount));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.imgCross:
                closeDialog();
                break;

        }
    }

    /**
     * Must be called before the sheet is shown.
     */
    public void setValues(ResponseBody responseBody,String fileName){
        this.pdfData = responseBody;
        this.fileName = fileName;
    }

    public void closeDialog(){
       dismiss();
    }

}
