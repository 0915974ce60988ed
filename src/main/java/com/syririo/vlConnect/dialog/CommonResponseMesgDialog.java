/*
 * Builds a non-cancelable alert dialog where the user picks a saved common response from a
 * spinner, and its description is copied into an editable comment box. The spinner entries come
 * from an asynchronous server call. The first entry is a placeholder, so spinner positions run one
 * ahead of indices in the fetched list. The dialog is shown and sized inside onCreateDialog before
 * it is returned.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.SubscriberCommonResponse;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonResponseMesgDialog extends DialogFragment  {
    /**
     * Spinner labels, filled in the server callback. Index 0 holds either the placeholder or the
     * not-found notice.
     */
    ArrayList<String> commonResponseNames = new ArrayList<>();
    private EditText userComments;
    private List<SubscriberCommonResponse> dataList;
    Spinner changeTypeSpin;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        View dialogLayout = View.inflate(getContext(), R.layout.dialog_common_response_mesg, null);

        changeTypeSpin = dialogLayout.findViewById(R.id.changeType);
        userComments = dialogLayout.findViewById(R.id.userComments);

        dialogLayout.findViewById(R.id.addComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        dialogLayout.findViewById(R.id.btn_cancel).setOnClickListener(v -> getDialog().dismiss());

        ServerUtil.getMessageList(getActivity(), (messageList, exception) -> {
            if (messageList != null) {
                commonResponseNames.add("Select Common Response");
                dataList = messageList.getSubscriberCommonResponses();
                // The loop runs i from 1 to size and reads i - 1, so with three responses, indices
                // 0 to 2 fill spinner positions 1 to 3 after the placeholder.
                for (int i = 1; i <= messageList.getSubscriberCommonResponses().size(); i++)
                    commonResponseNames.add(dataList.get(i - 1).getSubscriberCommonResponseName());
            } else {
                // On a null list the spinner gets a single notice entry and is disabled, and
                // dataList is left unset.
                commonResponseNames.add("No Common Response Found");
                changeTypeSpin.setEnabled(false);
            }

            // The adapter is built inside the callback, so the spinner has no items until the
            // response arrives.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, commonResponseNames);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            changeTypeSpin.setAdapter(dataAdapter);
        });

        changeTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the comment box. Position n copies the description at dataList
                // index n - 1, so position 2 reads index 1.
                if (position != 0)
                    userComments.setText(dataList.get(position - 1).getSubscriberCommonResponseDescription());

                else
                    userComments.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        alertDialog.setView(dialogLayout);
        // The dialog is not cancelable, so back presses and outside taps do not close it; the
        // cancel button dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
        // Width and height come from dimension resources and are applied to the window after
        // show().
        alertDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.filter_dialog_width),
                getResources().getDimensionPixelSize(R.dimen.add_payment_dialog_height));
        return alertDialog;
    }
}
