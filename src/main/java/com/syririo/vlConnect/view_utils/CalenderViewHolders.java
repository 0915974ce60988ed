/*
 * Groups RecyclerView view holders for a calendar list; each one looks up its row's child views by
 * id once, in its constructor, so binding code can reuse them. Month rows use ListMonthHolder, and
 * EmptyMonthHolder adds month date and type views. Event rows use ListDateEventHolder, and
 * ListEventHolder adds the same two month views. A cast throws ClassCastException if an id maps to
 * a view of another type. findViewById returns null for an id the row lacks, which leaves that
 * field null.
 */
package com.syririo.vlConnect.view_utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;

public class CalenderViewHolders{


    /**
     * Month row holder that also keeps the monthDate text and the monthType view.
     */
    public static class EmptyMonthHolder extends ListMonthHolder {

        public TextView monthDate;
        public View monthType;


        public EmptyMonthHolder(View v) {
            super(v);
            this.monthDay = (TextView) v.findViewById(R.id.monthDay);
            this.weekDay = (TextView) v.findViewById(R.id.weekDay);
            this.monthType = v.findViewById(R.id.monthType);
            this.monthDate = (TextView) v.findViewById(R.id.monthDate);
        }
    }

    /**
     * Base month row holder with the monthDay and weekDay texts.
     */
    public static class ListMonthHolder extends RecyclerView.ViewHolder {

        public TextView monthDay;
        public TextView weekDay;

        public ListMonthHolder(View view) {
            super(view);
            this.monthDay = (TextView) view.findViewById(R.id.monthDay);
            this.weekDay = (TextView) view.findViewById(R.id.weekDay);
        }

    }

    /**
     * Holds the views of an event row in public fields, so adapters can fill them in directly.
     */
    public static class ListDateEventHolder extends RecyclerView.ViewHolder {


        public TextView calenderEventDate;
        public RelativeLayout datePattern;
        public TextView monthDay;
        public TextView weekDay;
        public TextView inspectionTime;
        public TextView orderStatus;
        public TextView inspectionType;
        public TextView eventType;
        public TextView dateSync;
        public View eventColor;
        public TextView calenderEventAddress;
        public TextView calenderEventValue;
        public ImageView seperator;

        public ListDateEventHolder(View view) {
            super(view);

            this.calenderEventDate = (TextView) view.findViewById(R.id.calenderEventDate);
            this.datePattern = (RelativeLayout) view.findViewById(R.id.datePattern);
            this.monthDay = (TextView) view.findViewById(R.id.monthDay);
            this.weekDay = (TextView) view.findViewById(R.id.weekDay);
            this.inspectionTime = (TextView) view.findViewById(R.id.inspectionTime);
            this.orderStatus = (TextView) view.findViewById(R.id.orderStatus);
            this.inspectionType = (TextView) view.findViewById(R.id.inspectionType);
            this.eventType = (TextView) view.findViewById(R.id.eventType);
            this.dateSync = (TextView) view.findViewById(R.id.dateSync);
            // eventColor and the subclasses' monthType are kept as plain View, so a view of any
            // type with that id works.
            this.eventColor = view.findViewById(R.id.eventColor);
            this.calenderEventAddress = (TextView) view.findViewById(R.id.calenderEventAddress);
            this.calenderEventValue = (TextView) view.findViewById(R.id.calenderEventValue);
            this.seperator = (ImageView) view.findViewById(R.id.seperator);

        }
    }

    public static class ListEventHolder extends ListDateEventHolder {

        public TextView monthDate;
        public View monthType;

        /**
         * Event row that also carries the month views, looked up after the superclass has set the
         * event fields.
         */
        public ListEventHolder(View view) {
            super(view);
            this.monthType = view.findViewById(R.id.monthType);
            this.monthDate = (TextView) view.findViewById(R.id.monthDate);
        }

    }
}
