/*
 * Hosts the broadcast map area inside BroadcastRequestFragment: it swaps a child container between
 * a map view and a list view and turns a distance label into search values. On view creation it
 * copies the request list and broadcast id from the parent and hooks the parent's switch and
 * filter label. After that, switch reports replace the child in R.id.mapCont, and each label
 * change makes the current child reload. The label text is the only filter state; the radius and
 * zoom getters read it each time they are called rather than caching it.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.dialog.BroadcastMapListBottomDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.view_utils.BidCustomSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BroadcastMapParentFragment extends Fragment implements BidCustomSwitch.SwitchStateListener
{

   /**
    * After onCreateView this refers to the parent's own list object, so later changes the parent
    * makes to that list are visible here.
    */
   public List<BroadcastRequestDataModel.BroadcastRequestOrder> broadcastRequestList=new ArrayList<>();
   /**
    * Holds the index switchState last acted on. Starting at -1 means the first report of either 0
    * or 1 always installs a child.
    */
   private int lastIndex=-1;
   /**
    * Stays 0 until the parent has a non-null id. A null parent id leaves the previous value in
    * place.
    */
   public int broadCastId;
   private TextView filter;
   private TextWatcher filterWatcher;

   public int getBroadcastId()
   {
      return broadCastId;
   }
   public List<BroadcastRequestDataModel.BroadcastRequestOrder> getBroadcastRequestList()
   {
      return broadcastRequestList;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      View view=inflater.inflate(R.layout.fragment_map_parent,container,false);
      // The switch and the filter label both live in the parent's view, so the parent must already
      // have created its view and must be a BroadcastRequestFragment, or these casts and lookups
      // fail.
      broadcastRequestList=((BroadcastRequestFragment)getParentFragment()).broadcastRequestList;

      if (((BroadcastRequestFragment)getParentFragment()).broadCastId!=null)
      {
         broadCastId=((BroadcastRequestFragment)getParentFragment()).broadCastId;
      }
      BidCustomSwitch bcs=getParentFragment().getView().findViewWithTag("mapViewSwitch");
      bcs.setList(getResources().getStringArray(R.array.map_switch));
      bcs.setSwitchColor(getResources().getColor(R.color.broadcast_switch_color));
      bcs.setTextSize(26);
      // Once registered, switch reports drive switchState, which fills R.id.mapCont.
      bcs.addSiwtchListener(this);
      filter=getParentFragment().getView().findViewById(R.id.filter);

      filter.setOnClickListener((n)->
      {
         BroadcastMapListBottomDialog dialog=new BroadcastMapListBottomDialog();
         // The dialog gets the mile choices from resources along with the current label text.
         dialog.setList(Arrays.asList(getResources().getStringArray(R.array.miles_Array)),filter.getText().toString());
         dialog.show(getChildFragmentManager(),null);
      });
      filterWatcher=new TextWatcher()
      {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after)
         {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count)
         {
           // The watcher sits on a view owned by the parent, so it can fire after this fragment is
           // detached. getChildFragmentManager would throw then, hence the early return.
           if(!isAdded())
           {
              return;
           }
            // Whichever child is currently shown reloads for the new label. If no child is
            // installed yet, nothing happens.
            Fragment fragment=getChildFragmentManager().findFragmentById(R.id.mapCont);
            if(fragment instanceof BroadcastMapFragment)
            {
               ((BroadcastMapFragment)fragment).textChangeListener();
            }
            else if(fragment instanceof BroadcastMapListFragment)
            {
               ((BroadcastMapListFragment)fragment).getData();
            }
         }

         @Override
         public void afterTextChanged(Editable s)
         {

         }
      };
      filter.addTextChangedListener(filterWatcher);
      return view;
   }

   @Override
   public void onDestroyView()
   {
      // The label belongs to the parent and outlives this view. The watcher must be removed here,
      // or it keeps calling into this fragment after its view is gone.
      if(filter!=null&&filterWatcher!=null)
      {
         filter.removeTextChangedListener(filterWatcher);
      }
      filterWatcher=null;
      super.onDestroyView();
   }
   /**
    * Maps the label to a whole number of miles by exact text match; for example "Within 25 Miles"
    * gives 25. Any other text gives 10.
    */
   public Integer networkRadiusValue()
   {
      Integer mLog_radius =0;
      switch (filter.getText().toString())
      {
         case "Within 5 Miles":
            mLog_radius=5;
         break;
         case "Within 10 Miles":
            mLog_radius=10;
         break;
         case "Within 15 Miles":
            mLog_radius=15;
         break;
         case "Within 20 Miles":
            mLog_radius=20;
         break;
         case "Within 25 Miles":
            mLog_radius=25;
         break;
         case "Within 50 Miles":
            mLog_radius=50;
         break;
         default:
            mLog_radius=10;
         break;
      }
      return mLog_radius;
   }

   /**
    * Returns the radius in metres at 1609.34 per mile: "Within 5 Miles" gives 8046.7, and any
    * unmatched label keeps the 10-mile value of 16093.4.
    */
   public  float radiusValue()
   {
      float radius=16093.4f;
      switch (filter.getText().toString())
      {
         case "Within 5 Miles":
            radius=8046.7f;
            break;
         case "Within 10 Miles":
            radius=16093.4f;
         break;
         case "Within 15 Miles":
            radius=24140.1f;
         break;
         case "Within 20 Miles":
            radius=32186.8f;
         break;
         case "Within 25 Miles":
            radius=40233.5f;
         break;
         case "Within 50 Miles":
            radius=80467.0f;
         break;
      }
      //16km is equal to 10mi
      return radius;
   }
   /**
    * Gives the map zoom for the label. An unmatched label gives 10, while "Within 10 Miles" gives
    * 10.228.
    */
   public Double zoomValue()
   {
      Double zoom=Double.valueOf(10);
      String filterString = filter.getText().toString();
      switch (filterString)
      {
         case "Within 5 Miles":
            zoom=11.2308;
         break;
         case "Within 10 Miles":
            zoom=10.228;
         break;
         case "Within 15 Miles":
            zoom=9.66604;
         break;
         case "Within 20 Miles":
            zoom=9.2308;
         break;
         case "Within 25 Miles":
            zoom=8.91771;
         break;
         case "Within 50 Miles":
            zoom=7.91925;
         break;
      }
      return zoom;
   }
   /**
    * Writing the label fires the watcher, so the current child reloads as a side effect.
    */
   public void  setChangeStatusValue(String name)
   {
      filter.setText(name);
   }
   @Override
   public void switchState(int i)
   {
      // A repeated report of the same index is dropped, so the shown child is not rebuilt.
      if(lastIndex==i)
      {
         return;
      }
      lastIndex=i;
      // An index other than 0 or 1 only updates lastIndex and leaves the current child in place.
      if (i==0)
      {
         ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(),new BroadcastMapFragment(),R.id.mapCont,false,null);
      }
      else if(i==1)
      {
         ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(),new BroadcastMapListFragment(),R.id.mapCont,false,null);
      }
   }
}
