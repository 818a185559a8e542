/*
 * Shows five bundled images in a banner that does not loop, and offers a way out to the tab
 * activity. onPageSelected reads the size of the shared mData list and reveals tvTab only on the
 * last page. The skip control is always active. Both tvTab and skip store the current version code
 * under "versionCode", open the tab activity and finish this one.
 */
package com.alretra.yidao.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alretra.yidao.R;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, OnItemClickListener {

    private ConvenientBanner mBanner;
    private List<Integer> mData;
    private TextView tvTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);

        // The order of these adds sets the page order, and the list size decides which page counts
        // as last.
        mData = new ArrayList<>();
        mData.add(R.mipmap.ic_welcome_01);
        mData.add(R.mipmap.ic_welcome_02);
        mData.add(R.mipmap.ic_welcome_03);
        mData.add(R.mipmap.ic_welcome_04);
        mData.add(R.mipmap.ic_welcome_05);
        mBanner = (ConvenientBanner) findViewById(R.id.ivBanner);
        tvTab = (TextView) findViewById(R.id.tvTab);
        tvTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the version code as a string, exactly as the skip handler does, so leaving
                // through either control stores the same value.
                SPHelper.putString("versionCode", String.valueOf(APPHelper.getVersionCode()));
                NavigationUtil.gotoTabActivity(WelcomeActivity.this);
                // Finishing removes this activity, so pressing back from the tab activity does not
                // reopen the images.
                finish();
            }
        });
        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPHelper.putString("versionCode", String.valueOf(APPHelper.getVersionCode()));
                NavigationUtil.gotoTabActivity(WelcomeActivity.this);
                finish();
            }
        });

        // The creator makes one holder per page and feeds it the matching mData entry. With
        // looping off, the last image is a real end point rather than a wrap back to the first.
        mBanner.setPages(new CBViewHolderCreator<NetWorkImageViewHolder>() {
            @Override
            public NetWorkImageViewHolder createHolder() {
                return new NetWorkImageViewHolder();
            }
        }, mData)
                .setOnPageChangeListener(this)
                .setOnItemClickListener(this)
                .setCanLoop(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtil.i("debug_tag", "----------onPageScrolled: " + position);
    }

    @Override
    public void onPageSelected(int position) {
        // With five images, only index 4 shows tvTab. Swiping back to any earlier page hides it
        // again.
        if (position == mData.size() - 1) {
            tvTab.setVisibility(View.VISIBLE);
        } else {
            tvTab.setVisibility(View.GONE);
        }
        LogUtil.i("debug_tag", "----------onPageSelected: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Each value in the list is a drawable resource id. createView must run before UpdateUI,
     * because it is the only place mImageView is assigned.
     */
    class NetWorkImageViewHolder implements Holder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return mImageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            mImageView.setImageResource(data);
        }
    }
}
