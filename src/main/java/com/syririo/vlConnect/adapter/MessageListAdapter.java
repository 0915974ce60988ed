/*
 * Backs a CustomSpinner of message titles for OrderAddMessageFragment: the closed spinner shows
 * getSelectedView and each drop-down row comes from getCustomView. With no messages, one "Select
 * Message" row stands in. The fragment's open flag is shared state. While it is false, drop-down
 * row 0 sends its tap to onClick, which sets open when there are messages, calls the spinner's
 * onDetachedFromWindow and writes the tapped title into the spinner's selected view.
 */
package com.syririo.vlConnect.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.SubscriberCommonResponse;
import com.syririo.vlConnect.dialog.CustomSpinner;
import com.syririo.vlConnect.fragment.OrderAddMessageFragment;

import java.util.List;

public class MessageListAdapter extends ArrayAdapter<SubscriberCommonResponse> implements  View.OnClickListener {


    private List<SubscriberCommonResponse> data;
    public Resources res;
    Spinner tempValues = null;
    LayoutInflater inflater;
    private OrderAddMessageFragment activity;
    private boolean last;
    /**
     * Divider colour and stroke width for the drop-down rows, read once here rather than on every
     * bind.
     */
    private final int lightGRay;
    private final float border;
    private final CustomSpinner selectMessage;


    public MessageListAdapter(OrderAddMessageFragment activitySpinner, int textViewResourceId, List<SubscriberCommonResponse> objects, CustomSpinner selectMessage) {
        super(activitySpinner.getActivity(), textViewResourceId, objects);

        /********** Take passed values **********/
        data = objects;
        activity = activitySpinner;
        this.selectMessage=selectMessage;
        this.lightGRay = activitySpinner.getResources().getColor(R.color.lightGRay);
        this.border = activitySpinner.getResources().getDimension(R.dimen.borderLinelight);
        inflater = activitySpinner.getLayoutInflater();
    }

    @Override
    public int getCount() {

        // Never 0, so the spinner always has a row to carry the "Select Message" text.
        return data!=null&&data.size()!=0?data.size():1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSelectedView(position, convertView, parent);
    }

    // Builds one row of the drop-down list
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View row;
        if (convertView == null) {
            row = inflater.inflate(R.layout.message_title, parent, false);
        } else {
            row = convertView;
        }
        // Only row 0 gets this adapter as its listener, and only while the spinner is not open.
        if (!activity.open&&position==0)
            row.setOnClickListener(this);
        row.setTag(position);

        /***** Get each Model object from Arraylist ********/
        String tempValues;
        if (data!=null&&data.size()!=0){
            tempValues= data.get(position).getSubscriberCommonResponseName();
        }else{
            tempValues="Select Message";
        }

        LinearLayout linearLayout=row.findViewById(R.id.spinnerItem);
        // Every row but the last gets a bottom line: with 3 messages, rows 0 and 1 get one and row
        // 2 gets no background.
        linearLayout.setBackground(position != getCount() - 1 ? new LineDrawable(lightGRay).setbottomStroke(border) : null);

        TextView title = row.findViewById(R.id.messageTitle);
        title.setText(tempValues);





        row.setTag(position);

        return row;
    }

    public View getSelectedView(int position, View convertView, ViewGroup parent) {
        View row;
        if (convertView == null) {
            row = inflater.inflate(R.layout.selected_message, parent, false);
        } else {
            row = convertView;
        }

        // Get the Arraylist Model object data for particular position
        TextView title = row.findViewById(R.id.messageTitle);
        // Reset on every bind because convertView may be a reused row.
        title.setTextColor(activity.getResources().getColor(R.color.textDark));
        // Until open is set, the closed spinner shows "Select Message". Once it is open, the entry
        // at this position is shown when data has one.
        title.setText(activity.open&&data!=null&&position<data.size()?data.get(position).getSubscriberCommonResponseName():"Select Message");




        return row;
    }

    /**
     * Replaces only data. getCount and both views read data, not the list given to the
     * ArrayAdapter constructor.
     */
    public void setList(List<SubscriberCommonResponse> l) {
        data = l;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (data!=null&&data.size()>0)
            activity.open=true;
        selectMessage.onDetachedFromWindow();
        if (activity.open) {
            // The row's tag holds the position set in getCustomView; the title at that position is
            // written straight into the closed spinner's view.
            int position = (int) v.getTag();
            TextView title = selectMessage.getSelectedView().findViewById(R.id.messageTitle);
            title.setText(data.get(position).getSubscriberCommonResponseName());

        }


    }



}
