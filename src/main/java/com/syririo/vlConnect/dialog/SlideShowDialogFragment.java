/*
 * Shows order photos in a ViewPager inside a full-screen dialog. The photo list and the start
 * index come from the fragment arguments. The adapter builds one ImageView per page, and Glide
 * loads each photo's URL into it. A page listener keeps the count and caption in step with the
 * visible page.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderDocument;

import java.util.List;

/**
 * Full-screen pager over the order's photos, starting at the tapped one, with its caption and an
 * "n of m" count.
 */
public class SlideShowDialogFragment extends DialogFragment {

    private List<OrderDocument> images;
    private TextView count, caption;

    /**
     * This sets no arguments: callers must add "images" (a Serializable List of OrderDocument,
     * such as an ArrayList) and "position" before showing the dialog, because onCreateView reads
     * both.
     */
    public static SlideShowDialogFragment newInstance() {
        return new SlideShowDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_slide_show, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        count = view.findViewById(R.id.count);
        caption = view.findViewById(R.id.caption);
        images = (List<OrderDocument>) getArguments().getSerializable("images");
        // Bundle.getInt returns 0 when the key is missing, so the first photo is the default.
        int position = getArguments().getInt("position");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The list must hold at least one photo, because showInfo reads
                // images.get(position) unconditionally once the view is built.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new ImageView, added in instantiateItem and removed in
                // destroyItem; the view itself serves as the page key, which is why
                // isViewFromObject compares identity.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide is bound to this fragment, so pending loads stop when the fragment is
                // destroyed; the loading drawable shows until the photo arrives.
                Glide.with(SlideShowDialogFragment.this).load(images.get(position).getAzureBlobFileURL())
                        .apply(RequestOptions.placeholderOf(R.drawable.loading)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo(position);
            }
        });
        // This jumps without animation. Staying on page 0 fires no onPageSelected, so the next
        // line fills the labels directly.
        viewPager.setCurrentItem(position, false);
        showInfo(position);
        return view;
    }

    private void showInfo(int position) {
        // The count is one-based: position 2 in a list of 5 shows "3 of 5".
        count.setText((position + 1) + " of " + images.size());
        caption.setText(images.get(position).getPhotoTypeName());
    }
}
