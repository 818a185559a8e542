/*
 * Shows a swipeable set of album photos passed in the launching Intent, starting at a given index,
 * with a "current/total" counter kept in step with paging.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.PhotoLookAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityLookPhotoBinding;
import com.alretra.yidao.model.ArtistAlbumModel;

import java.util.ArrayList;

public class LookPhotoActivity extends BaseActivity {

    public static final String IMAGE_LIST = "imageList";//传递数据的字段
    /**
     * Intent key for the start index; when the extra is missing the viewer opens on the first
     * photo.
     */
    public static final String CURRENT_ITEM = "currentItem";
    private ActivityLookPhotoBinding mBinding;
    private int currentItem = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_look_photo;
    }

    @Override
    public void initView() {
        mBinding = (ActivityLookPhotoBinding)viewDataBinding;
        Intent intent = getIntent();
        final ArrayList<ArtistAlbumModel> imageList = intent.getParcelableArrayListExtra(IMAGE_LIST);
        currentItem = intent.getIntExtra(CURRENT_ITEM,0);
        PhotoLookAdapter adapter = new PhotoLookAdapter(this,imageList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(currentItem);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // The counter is 1-based: with 5 photos, position 2 shows "3/5".
                mBinding.tvPager.setText((currentItem + 1) + "/" + imageList.size());
            }
        });
        // The listener is added after setCurrentItem, so the starting page is never reported to
        // it; this line writes the initial counter.
        mBinding.tvPager.setText((currentItem + 1) + "/" + imageList.size());
    }

    @Override
    public void initData() {

    }
}
