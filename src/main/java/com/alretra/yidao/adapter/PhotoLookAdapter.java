/*
 * Pager adapter for a full-size photo viewer. Each page is an ImageView made in code, filled by
 * Glide from the album item's url and fitted on a black background. The page's view is also its
 * key object, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alretra.yidao.api.GlideApp;
import com.alretra.yidao.model.ArtistAlbumModel;

import java.util.List;

/**
 * 看大图：每页一张相册图片，完整显示在黑底上
 */
public class PhotoLookAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<ArtistAlbumModel> mData;

    public PhotoLookAdapter(Context context, List<ArtistAlbumModel> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setBackgroundColor(Color.BLACK);
        GlideApp.with(mContext).load(mData.get(position).getAlbumUrl()).into(iv);
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
