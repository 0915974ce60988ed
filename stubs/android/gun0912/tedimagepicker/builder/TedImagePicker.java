// Stand-in for TedImagePicker: picks several images through the system picker and hands their Uris to the listener.
package gun0912.tedimagepicker.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

public class TedImagePicker {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Runs the system content picker from a headless fragment, so the context must be a
         * FragmentActivity; the library itself opens its own in-app gallery screen.
         */
        public void startMultiImage(OnMultiSelectedListener listener) {
            PickerFragment fragment = new PickerFragment();
            fragment.listener = listener;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "TedImagePicker").commitAllowingStateLoss();
        }
    }

    /** Headless fragment that runs the system picker and delivers its result. */
    public static class PickerFragment extends Fragment {
        OnMultiSelectedListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null)
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null)
                    for (int i = 0; i < data.getClipData().getItemCount(); i++)
                        uris.add(data.getClipData().getItemAt(i).getUri());
                else if (data.getData() != null)
                    uris.add(data.getData());
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null && !uris.isEmpty()) listener.onSelected(uris);
        }
    }
}
