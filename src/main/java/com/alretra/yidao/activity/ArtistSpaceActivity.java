/*
 * Artist space page: a header with the profile and a follow button, above a ViewPager of four tabs
 * for the artist id from the "value" extra. initData loads the space profile, converts it into
 * mModel and fills the header. A follow click flips the follow state on the server, records it in
 * the shared FollowInstance map, posts AttentionEvent and reloads the profile. Clicks are ignored
 * until mModel is loaded. The app bar listener posts LoadMoreEvent each time the header switches
 * between fully collapsed and not.
 */
package com.alretra.yidao.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.AttentionType;
import com.alretra.yidao.constant.AttentionUtil;
import com.alretra.yidao.constant.Constant;
import com.alretra.yidao.event.AttentionEvent;
import com.alretra.yidao.event.LoadMoreEvent;
import com.alretra.yidao.fragment.ArtistActiveFragment;
import com.alretra.yidao.fragment.ArtistCourseFragment;
import com.alretra.yidao.fragment.SpaceAlbumFragment;
import com.alretra.yidao.fragment.WorkInfoFragment;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.request.AttentionBody;
import com.alretra.yidao.http.response.ArtistSpaceResponse;
import com.alretra.yidao.http.response.ResultResponse;
import com.alretra.yidao.instant.FollowInstance;
import com.alretra.yidao.model.ArtistProfileModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 艺术家空间：资料、关注，作品/课程/活动/相册四个tab
 */
public class ArtistSpaceActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * The order must match the switch in getItem: index 0 to 3 are works, courses, activities and
     * album. The array length also sets the page count and the offscreen limit.
     */
    private static final String[] TITLES = {"作品", "课程", "活动", "相册"};

    /**
     * This is 0 when the extra is missing; that 0 is still passed to every fragment and to the
     * profile request.
     */
    private long artistId;
    private ArtistProfileModel mModel;
    /**
     * Holds the last collapsed state that was posted, so an event goes out only on a change. It
     * starts false, meaning expanded.
     */
    private boolean loadMore;

    private TextView tvTitle;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvFans;
    private TextView tvSummary;
    private TextView tvAttention;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_artist_space;
    }

    @Override
    public void initView() {
        ToolBarUtil.setToolBarBackIcon(this, (Toolbar) findViewById(R.id.toolBar));
        tvTitle = (TextView) findViewById(R.id.tvToolBarCenter);
        ivAvatar = (ImageView) findViewById(R.id.ivArtistAvatar);
        tvName = (TextView) findViewById(R.id.tvArtistName);
        tvFans = (TextView) findViewById(R.id.tvArtistFans);
        tvSummary = (TextView) findViewById(R.id.tvArtistSummary);
        tvAttention = (TextView) findViewById(R.id.tvAttention);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // This is set before the adapter, whose getItem reads the field when it creates each tab's
        // fragment.
        artistId = getIntent().getLongExtra("value", 0);
        // A limit equal to the tab count keeps every tab page alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return WorkInfoFragment.newInstance(artistId);
                    case 1:
                        return ArtistCourseFragment.newInstance(artistId);
                    case 2:
                        return ArtistActiveFragment.newInstance(artistId);
                    // The default branch serves position 3; getCount returns 4, so no higher
                    // position is asked for.
                    default:
                        return SpaceAlbumFragment.newInstance(artistId);
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // The default of 0 opens the works tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void initListener() {
        tvAttention.setOnClickListener(this);
        tvSummary.setOnClickListener(this);
        ((AppBarLayout) findViewById(R.id.appBar)).addOnOffsetChangedListener(this);
    }

    @Override
    public void initData() {
        getArtistProfile();
    }

    private void getArtistProfile() {
        HttpUtil.getArtistService().getArtistSpace(artistId).enqueue(new CommonCallback<ArtistSpaceResponse>() {
            @Override
            public void onSuccess(ArtistSpaceResponse result) {
                if (result != null) {
                    // mModel is replaced on every load, including the reload after a follow
                    // change, so the header shows the new fan count.
                    mModel = ConvertUtil.convertArtistProfile(result);
                    initProfile();
                }
            }
        });
    }

    private void initProfile() {
        tvTitle.setText(mModel.getArtistName());
        tvName.setText(mModel.getArtistName());
        tvFans.setText("粉丝  " + mModel.getArtistFans());
        tvSummary.setText(mModel.getArtistSummary());
        GlideImageHelper.loadImage(this, mModel.getArtistAvatar(), ivAvatar);
        // 未登录时显示加关注，点击去登录
        AttentionType type = APPHelper.isLogin() && mModel.isFollow() ? AttentionType.Attention_To : AttentionType.No_Attention;
        if (APPHelper.isLogin()) {
            // The key is the artist prefix plus the id, the same key attention() writes, so other
            // readers of the map see one state per artist.
            FollowInstance.getInstance().getAttentionTypeMap().put(Constant.STR_ARTIST + artistId, type);
        }
        tvAttention.setCompoundDrawablesRelativeWithIntrinsicBounds(0, AttentionUtil.getAttentionType(type), 0, 0);
        // The selected state gives the button its followed look; the icon and text come from
        // AttentionUtil for the same type.
        tvAttention.setSelected(type == AttentionType.Attention_To);
        tvAttention.setText(AttentionUtil.getText(type));
    }

    @Override
    public void onClick(View v) {
        // This guards both clickable views until the first profile response has set mModel.
        if (mModel == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvAttention:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }
                // It asks for the opposite of the loaded state; for example, isFollow true leads
                // to cancelAttention.
                attention(!mModel.isFollow());
                break;
            case R.id.tvArtistSummary:
                // The summary opens the web page only when an H5 url exists; the share data reuses
                // the name, summary and avatar.
                if (!TextUtils.isEmpty(mModel.getH5Url())) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(mModel.getArtistName());
                    shareModel.setDescription(mModel.getArtistSummary());
                    shareModel.setImage(mModel.getArtistAvatar());
                    shareModel.setShareLink(mModel.getH5Url());
                    NavigationUtil.gotoArtistGraphicWebActivity(this, mModel.getH5Url(), shareModel);
                }
                break;
        }
    }

    /**
     * 关注或取消关注，成功后重新取资料（关注状态和粉丝数）
     */
    private void attention(final boolean follow) {
        // Both calls use the same body; only the service method chosen by follow differs.
        AttentionBody body = new AttentionBody(artistId, Constant.STR_ARTIST);
        (follow ? HttpUtil.getAttentionService().addAttention(body) : HttpUtil.getAttentionService().cancelAttention(body))
                .enqueue(new CommonCallback<ResultResponse>() {
                    @Override
                    public void onSuccess(ResultResponse result) {
                        // 先记下关注状态，收到事件的列表刷新时即可读到
                        FollowInstance.getInstance().getAttentionTypeMap().put(Constant.STR_ARTIST + artistId,
                                follow ? AttentionType.Attention_To : AttentionType.No_Attention);
                        EventBus.getDefault().post(new AttentionEvent(artistId));
                        // The reload brings a fresh isFollow and fan count from the server.
                        getArtistProfile();
                    }
                });
    }

    /**
     * 头部完全收起后列表才可上拉加载
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when expanded and minus the total range when fully collapsed. With a
        // range of 300, an offset of -300 gives 0, which means collapsed; an offset of -120 gives
        // 180, which means not collapsed.
        boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset == 0;
        if (collapsed != loadMore) {
            loadMore = collapsed;
            EventBus.getDefault().post(new LoadMoreEvent(loadMore));
        }
    }
}
