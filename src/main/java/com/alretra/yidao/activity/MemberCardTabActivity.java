/*
 * Shows the member card list screen: a banner carousel on top, and MemberCardTabFragment in the
 * content area below. The banner is filled from the swipper service using the status and type
 * codes passed here, with one image per item. A click looks up the same item by position and opens
 * a screen chosen by its ext type. The banner starts turning when the view is built and stops on
 * pause.
 */
package com.alretra.yidao.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alretra.yidao.R;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.activity.web.CouponWebActivity;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.databinding.ActivityMemberCardBinding;
import com.alretra.yidao.fragment.MemberCardTabFragment;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.SwipperBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 会员卡列表
 */

public class MemberCardTabActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnItemClickListener {

    private ActivityMemberCardBinding memberCardBinding;
    private List<SwipperBean> mItems;


    @Override
    public int getLayoutId() {
        return R.layout.activity_member_card;
    }

    @Override
    public void initView() {
        memberCardBinding = (ActivityMemberCardBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, memberCardBinding.toolBarb.toolBar);
        memberCardBinding.toolBarb.tvToolBarCenter.setText("音悦艺道会员卡");
        // Pages turn every 2000 milliseconds.
        memberCardBinding.ivBanner.startTurning(2000);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Using replace rather than add means a second call would not stack another fragment in
        // the container.
        transaction.replace(R.id.memberCardLayout, MemberCardTabFragment.newInstance());
        transaction.commit();
    }

    @Override
    public void initData() {
        getBanner();
    }

    private void getBanner() {
        Call<ListResponse<SwipperBean>> call = HttpUtil.getMainService().getSwipper("ENABLE", "MC");
        call.enqueue(new CommonCallback<ListResponse<SwipperBean>>() {
            @Override
            public void onSuccess(ListResponse<SwipperBean> result) {
                if (result != null) {
                    // mItems and data are built in the same order, so banner position n is mItems
                    // index n in onItemClick.
                    mItems = result.getItems();
                    List<String> data = new ArrayList<>();
                    for (SwipperBean bean : mItems) {
                        data.add(bean.getImage());
                    }
                    initBanner(data);
                }
            }
        });
    }

    /**
     * Each page is drawn by a new NetWorkImageViewHolder. The two drawables are the normal and
     * selected indicator dots, and this activity handles both page changes and item clicks.
     */
    private void initBanner(final List<String> data) {
        memberCardBinding.ivBanner.setPages(new CBViewHolderCreator<NetWorkImageViewHolder>() {
            @Override
            public NetWorkImageViewHolder createHolder() {
                return new NetWorkImageViewHolder();
            }
        }, data)
                .setPageIndicator(new int[]{R.drawable.shape_point_nomal, R.drawable.shape_point_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnPageChangeListener(this).setOnItemClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        memberCardBinding.ivBanner.stopTurning();
    }


    /**
     * The banner calls createView on a holder before UpdateUI, which reuses the stored ImageView.
     * FIT_XY stretches each image to fill the page.
     */
    public class NetWorkImageViewHolder implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            //图片布局
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideImageHelper.loadImage(context, data, mImageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(int position) {
        // Clicks come from pages built out of mItems, so the position indexes into that list.
        SwipperBean bean = mItems.get(position);
        // A null ext type and unknown types are ignored.
        if (bean.getExtType() == null) {
            return;
        }
        switch (bean.getExtType()) {
            case "web"://链接
                NavigationUtil.gotoDisplayWebActivity(this, bean.getExtLink(), "BANNER", bean.getTitle());
                break;
            case "course"://课程详情
                NavigationUtil.gotoCourseDetailActivity(this, bean.getExtId());
                break;
            case "arts"://我的艺人
                NavigationUtil.gotoArtistSpaceActivity(this, bean.getExtId(), 0);
                break;
            case "activity"://活动
                // Passes the ext id, a fixed banner marker, and the ext link as the page URL.
                Intent intent = new Intent(MemberCardTabActivity.this, ActiveWebActivity.class);
                intent.putExtra("params", bean.getExtId());
                intent.putExtra("banner", "banner");
                intent.putExtra("h5Url", bean.getExtLink());
                startActivity(intent);
                break;
            case "showVideo"://艺秀视频
            case "showAudio"://艺秀音频
                NavigationUtil.gotoWorkDetailActivity(this, bean.getExtId(), -1L, AVPlayEnterType.TALENTSHOW);
                break;
            case "coupon"://优惠券
                Intent couponIntent = new Intent(MemberCardTabActivity.this, CouponWebActivity.class);
                couponIntent.putExtra("coupon", bean.getExtLink());
                startActivity(couponIntent);
                break;
            case "memberCard":
                // The ext id is turned into text and parsed as an int, so a non-numeric id throws
                // NumberFormatException.
                NavigationUtil.gotoMemberCardDetailsActivity(this,Integer.parseInt(bean.getExtId()+""));
                break;
        }
    }
}
