/*
 * Feeds a two-level expandable list: each LocationModel is a group shown by its letter, and its
 * city list supplies the children, shown by city name. Both row kinds inflate their layout once
 * and keep the text view in a holder stored as the view's tag, so recycled views skip the lookup.
 * Tapping a city hands its CityModel and group index to the listener registered through
 * setOnLocationClickListener. With no listener registered, taps do nothing.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.model.CityModel;
import com.alretra.yidao.model.LocationModel;

import java.util.List;

public class LocationExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<LocationModel> mData;
    private LocationListener mListener;
    private LocationListener mLocationListener;


    public LocationExpandAdapter(Context context, List<LocationModel> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group's getCity() must be non-null, since its size is read directly.
        return mData.get(groupPosition).getCity().size();
    }

    /**
     * Groups and children are exposed as plain strings, the letter and the city name, not as the
     * model objects.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition).getLetter();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getCity().get(childPosition).getCityName();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids restart at zero in each group, and both kinds of id are just positions, so
     * hasStableIds holds only while the list is not reordered.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_location_item_letter, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tvLetter);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        String letter = mData.get(groupPosition).getLetter();
        groupViewHolder.tvLetter.setText(letter);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_location_item_city, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvCity = (TextView) convertView.findViewById(R.id.tvCity);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final String city = mData.get(groupPosition).getCity().get(childPosition).getCityName();
        childViewHolder.tvCity.setText(city);
        // At tap time the click looks the city up again in mData by the captured indices, so it
        // reports whatever sits at that position then.
        childViewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.locationOnClick(mData.get(groupPosition).getCity().get(childPosition), groupPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    class GroupViewHolder {
        TextView tvLetter;
    }

    class ChildViewHolder {
        TextView tvCity;
    }


    /**
     * Replaces any earlier listener, and passing null turns city taps off.
     */
    public void setOnLocationClickListener(LocationListener listener) {
        mListener = listener;
    }

    public interface LocationListener {
        void locationOnClick(CityModel model, int groupposition);
    }

}
