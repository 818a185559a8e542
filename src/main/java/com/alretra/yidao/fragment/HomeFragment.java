/*
 * Shows a home screen made of an auto-turning image banner and five recommended sections: courses,
 * artists, activities, talent shows and competitions. initView sends two independent network
 * requests. The banner response fills mItems and the carousel. The recommended response stores two
 * label ids and hands each section's bean to its own builder method, which hides the section when
 * it has no items, creates its adapter on the first data, and only updates that adapter on later
 * refreshes. Pull-to-refresh sends both requests again. Banner taps and section header clicks use
 * the stored state to open other screens or switch the host activity's pager tab.
 */
package com.alretra.yidao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alretra.yidao.R;
import com.alretra.yidao.activity.MemberCardTabActivity;
import com.alretra.yidao.activity.TabActivity;
import com.alretra.yidao.activity.web.ActiveWebActivity;
import com.alretra.yidao.activity.web.CouponWebActivity;
import com.alretra.yidao.adapter.HomeActivityAdapter;
import com.alretra.yidao.adapter.HomeArtistAdapter;
import com.alretra.yidao.adapter.HomeCourseAdapter;
import com.alretra.yidao.adapter.HomeTalentShowAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.databinding.FragmentHomeBinding;
import com.alretra.yidao.fragment.clickevent.HomeEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.SwipperBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.RecommendedResponse;
import com.alretra.yidao.model.HomeActivityModel;
import com.alretra.yidao.model.HomeArtistModel;
import com.alretra.yidao.model.HomeCourseModel;
import com.alretra.yidao.model.TalentShowModel;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.StringUtil;
import com.alretra.yidao.widget.GridDividerItemView;
import com.alretra.yidao.widget.LinearDividerItemView;
import com.alretra.yidao.widget.RegisterGiveWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, OnItemClickListener, HomeEvent, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initView from the base class binding. onResume, onPause, the network callbacks
     * and the section builders all use it, so initView must run before any of them.
     */
    private FragmentHomeBinding fragmentBinding;
    /**
     * Copied from the "value" argument. Any non-empty value makes initView show the registration
     * popup once.
     */
    private String isRegister;

    /**
     * Each adapter stays null until its section first receives at least one item. After that the
     * same adapter is reused and refilled through update, so the RecyclerView is set up only once.
     */
    private HomeCourseAdapter mCourseAdapter;
    private HomeActivityAdapter mActivityAdapter;
    private HomeArtistAdapter mArtistAdapter;
    private HomeTalentShowAdapter mTalentShowAdapter;
    /**
     * Uses the same adapter class as the activities section because competitions are mapped into
     * the same HomeActivityModel shape.
     */
    private HomeActivityAdapter matchAdapter;

    /**
     * Holds the items from the latest banner response. Its order matches the image list given to
     * the carousel, so onItemClick can look up a tapped page by index.
     */
    private List<SwipperBean> mItems;

    /**
     * 活动跳转后面的id
     */
    private String activityLabelId;
    /**
     * 赛事跳转后面的id
     */
    private String gameLabelId;

    /**
     * The flag is stored under the key "value", which initView reads back. Passing null or an
     * empty string means no popup is shown.
     */
    public static HomeFragment newInstance(String registerstatus) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value",registerstatus);
        homeFragment.setArguments(bundle);
        return homeFragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-turning runs only while the fragment is resumed and changes page every 2000
        // ms. onPause stops it again.
        fragmentBinding.ivBanner.startTurning(2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止翻页
        fragmentBinding.ivBanner.stopTurning();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Arguments are null when the fragment is created without newInstance. In that case
        // isRegister stays null and no popup appears.
        if(getArguments()!=null)
        {
            isRegister = getArguments().getString("value");
        }
        fragmentBinding = (FragmentHomeBinding) mViewDataBinding;
        // Points the layout's event variable at this fragment, which implements the HomeEvent
        // click methods further down.
        fragmentBinding.setEvent(this);

        fragmentBinding.swipeLayout.setOnRefreshListener(this);
        // Sets the colours the refresh spinner cycles through, given as ARGB hex strings.
        fragmentBinding.swipeLayout.setColorSchemeColors(android.graphics.Color.parseColor("#ff669900"), android.graphics.Color.parseColor("#ff0099cc"), android.graphics.Color.parseColor("#ffff8800"));
        // Sets how far the user must pull down before onRefresh is triggered.
        fragmentBinding.swipeLayout.setDistanceToTriggerSync(400);

        // The two requests run at the same time and can finish in either order. Each success
        // callback stops the spinner without waiting for the other one.
        getBanner();
        getRecommendData();
        if (!TextUtils.isEmpty(isRegister)) {
            // The popup is anchored to the swipe layout. It is shown here only, so a refresh never
            // shows it again.
            new RegisterGiveWindow(getContext()).showPopupWindow(fragmentBinding.swipeLayout);
        }

    }

    /**
     * Loads every recommended section in one request. The parsed response is spread across the
     * five section builders and the two label-id fields.
     */
    private void getRecommendData() {
        Call<RecommendedResponse> call = HttpUtil.getMainService().getRecommended();
        call.enqueue(new CommonCallback<RecommendedResponse>() {
            @Override
            public void onSuccess(RecommendedResponse result) {

                // Clears the refresh spinner before the null check, so a null result still ends
                // the refresh animation.
                fragmentBinding.swipeLayout.setRefreshing(false);

                // The response can arrive after the fragment has left its activity. The section
                // builders need getActivity() for adapters, layout managers and drawables, so in
                // that case nothing is built.
                if (result != null && getActivity() != null) {
                    // Null label ids become empty strings, so active() and match() pass "" rather
                    // than null once a response has arrived. Before the first response both fields
                    // are still null.
                    activityLabelId = (result.getActivityLabelId() == null) ? "" : result.getActivityLabelId();
                    gameLabelId = (result.getGameLabelId() == null) ? "" : result.getGameLabelId();
                    // Each section builder works on its own views and adapter, so the order of
                    // these five calls does not matter.
                    initHomeCourse(result.getOnline_course());
                    initHomeArtist(result.getArtist());
                    initHomeActivity(result.getActivity());
                    initHomeTalentShow(result.getTalent_show());
                    initMatch(result.getCompetition());
                }
            }

        });


    }

    @Override
    public void initData() {

    }


    /**
     * Requests the banner list, passing "ENABLE" as the request argument.
     */
    private void getBanner() {
        Call<ListResponse<SwipperBean>> call = HttpUtil.getMainService().getSwipper("ENABLE");
        call.enqueue(new CommonCallback<ListResponse<SwipperBean>>() {
            @Override
            public void onSuccess(ListResponse<SwipperBean> result) {

                fragmentBinding.swipeLayout.setRefreshing(false);

                // A null result leaves the previous mItems and the current banner pages untouched.
                if (result != null) {
                    mItems = result.getItems();
                    List<String> data = new ArrayList<>();
                    // Image URLs are collected in the same order as mItems, so banner page i shows
                    // mItems.get(i).
                    for (SwipperBean bean : mItems) {
                        data.add(bean.getImage());
                    }
                    initBanner(data);
                }
            }
        });


    }

    /**
     * 赛事
     *
     * @param competitionBean
     */
    private void initMatch(RecommendedResponse.CompetitionBean competitionBean) {
        // A null bean hides the whole competition block and leaves any existing adapter with its
        // old rows.
        if (competitionBean == null) {
            fragmentBinding.llHomeMatch.setVisibility(View.GONE);
        } else {

            /**
             * 没有数据，不显示列表
             */
            if (competitionBean.getChild() == null || competitionBean.getChild().size() == 0) {
                fragmentBinding.llHomeMatch.setVisibility(View.GONE);
                return;
            } else {
                fragmentBinding.llHomeMatch.setVisibility(View.VISIBLE);

            }

            // A new divider is built on every call, but it is only added when the adapter is first
            // created. Later refreshes therefore never stack extra decorations on the list.
            LinearDividerItemView divider = new LinearDividerItemView(getActivity(),
                    LinearLayout.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.shape_item_divider));

            List<HomeActivityModel> data = new ArrayList<>();
            for (int i = 0; i < competitionBean.getChild().size(); i++) {

                // Children without extInfo are skipped. Positions in data can therefore differ
                // from positions in the child list.
                if (competitionBean.getChild().get(i).getExtInfo() != null) {

                    HomeActivityModel model = new HomeActivityModel();

                    model.setAddress(competitionBean.getChild().get(i).getExtInfo().getCity());
                    model.setIntroduction(competitionBean.getChild().get(i).getExtInfo().getName());
                    model.setCover(competitionBean.getChild().get(i).getExtInfo().getCover());
                    String needPay = competitionBean.getChild().get(i).getExtInfo().getChargesOrNot();
                    // Only the exact string "YES" shows a price. For example, a minimum price of
                    // 50 becomes the rmb string resource followed by MoneyUtil.formatPrice("50").
                    // Any other value, including null, shows the fixed label instead.
                    if ("YES".equals(needPay)) {
                        model.setPrice(getResources().getString(R.string.rmb) + MoneyUtil.formatPrice("" + competitionBean.getChild().get(i).getPriceRange().getMinPrice()));
                    } else {
                        model.setPrice("欣赏");
                    }
                    model.setId(competitionBean.getChild().get(i).getExtInfo().getOfflineActivityId());
                    // The start time is formatted as date plus hours and minutes for display on
                    // the card.
                    String time = StringUtil.formatTime(competitionBean.getChild().get(i).getExtInfo().getStartTime(), "yyyy-MM-dd HH:mm");
                    model.setTime(time);
                    // The app page URL and the share link come from two separate extInfo fields.
                    model.setH5Url(competitionBean.getChild().get(i).getExtInfo().getAppH5Url());
                    model.setShareLink(competitionBean.getChild().get(i).getExtInfo().getWxH5Url());
                    model.setSummary(competitionBean.getChild().get(i).getExtInfo().getIntroduction());
                    data.add(model);

                }
            }
            List<HomeActivityModel> showList = new ArrayList<>();

            // At most six cards are shown, counted after skipped children are dropped. Nine usable
            // children give the first six, and four give all four.
            if (data.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    showList.add(data.get(i));
                }
            } else {
                showList.addAll(data);
            }

            // The first call sets up a horizontal list. Later calls only pass the new list to
            // update.
            if (matchAdapter == null) {
                matchAdapter = new HomeActivityAdapter(getActivity(), showList);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                fragmentBinding.homeMatchRecyclerView.addItemDecoration(divider);
                fragmentBinding.homeMatchRecyclerView.setFocusableInTouchMode(false);
                fragmentBinding.homeMatchRecyclerView.setLayoutManager(layoutManager);
                fragmentBinding.homeMatchRecyclerView.setAdapter(matchAdapter);
            } else {
                matchAdapter.update(showList);
            }
        }
    }


    private void initHomeTalentShow(RecommendedResponse.TalentShowBean talentShowBean) {

        // Follows the same hide, map, cap and create-or-update steps as the competition section,
        // but fills a two-column grid.
        if (talentShowBean == null) {
            fragmentBinding.llHomeTalentShow.setVisibility(View.GONE);
        } else {

            /**
             * 没有数据，不显示列表
             */
            if (talentShowBean.getChild() == null || talentShowBean.getChild().size() == 0) {
                fragmentBinding.llHomeTalentShow.setVisibility(View.GONE);
                return;
            } else {
                fragmentBinding.llHomeTalentShow.setVisibility(View.VISIBLE);

            }

            GridDividerItemView divider = new GridDividerItemView(getActivity(),
                    LinearLayout.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.shape_item_divider));

            List<TalentShowModel> data = new ArrayList<>();
            for (int i = 0; i < talentShowBean.getChild().size(); i++) {

                // Children with no extInfo are skipped, just as in the other sections.
                if (talentShowBean.getChild().get(i).getExtInfo() != null) {

                    TalentShowModel model = new TalentShowModel();

                    model.setCover(talentShowBean.getChild().get(i).getExtInfo().getCover());
                    model.setIntroduction(talentShowBean.getChild().get(i).getExtInfo().getName());
                    int playnumber = talentShowBean.getChild().get(i).getExtInfo().getPlayNumber();
                    int playcermber = talentShowBean.getChild().get(i).getExtInfo().getPlayCardinalityNumber();
                    // The two ints are added before the string concatenation because the
                    // expression is evaluated left to right. For example, 120 plays plus a base of
                    // 30 gives "150", not "12030".
                    model.setPlayNumber(playnumber + playcermber + "");
                    // The resource duration is formatted as minutes and seconds.
                    String time = StringUtil.formatTime(talentShowBean.getChild().get(i).getExtInfo().getResourceDuration(), "mm:ss");
                    model.setTime(time);
                    model.setWorkerId(talentShowBean.getChild().get(i).getExtInfo().getTalentShowId());
                    data.add(model);

                }
            }
            List<TalentShowModel> showList = new ArrayList<>();
            // Shows at most six items, which fill three rows of the two-column grid.
            if (data.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    showList.add(data.get(i));
                }
            } else {
                showList.addAll(data);
            }
            if (mTalentShowAdapter == null) {
                mTalentShowAdapter = new HomeTalentShowAdapter(getActivity(), showList);
                // Vertical scrolling is turned off for this grid, so it does not scroll by itself
                // inside the page.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                fragmentBinding.homeTalentRecyclerView.setFocusableInTouchMode(false);
                fragmentBinding.homeTalentRecyclerView.addItemDecoration(divider);
                fragmentBinding.homeTalentRecyclerView.setLayoutManager(layoutManager);
                fragmentBinding.homeTalentRecyclerView.setAdapter(mTalentShowAdapter);
            } else {
                mTalentShowAdapter.update(showList);
            }
        }
    }


    /**
     * Builds the activities section the same way as the competition section: hide when empty, map
     * each child that has extInfo, cap at six, then create or update the adapter.
     */
    private void initHomeActivity(RecommendedResponse.ActivityBean activityBean) {
        if (activityBean == null) {
            fragmentBinding.llHomeActive.setVisibility(View.GONE);
        } else {

            /**
             * 没有数据，不显示列表
             */
            if (activityBean.getChild() == null || activityBean.getChild().size() == 0) {
                fragmentBinding.llHomeActive.setVisibility(View.GONE);
                return;
            } else {
                fragmentBinding.llHomeActive.setVisibility(View.VISIBLE);

            }

            LinearDividerItemView divider = new LinearDividerItemView(getActivity(),
                    LinearLayout.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.shape_item_divider));

            List<HomeActivityModel> data = new ArrayList<>();
            for (int i = 0; i < activityBean.getChild().size(); i++) {

                if (activityBean.getChild().get(i).getExtInfo() != null) {

                    HomeActivityModel model = new HomeActivityModel();
                    model.setAddress(activityBean.getChild().get(i).getExtInfo().getCity());
                    model.setIntroduction(activityBean.getChild().get(i).getExtInfo().getName());
                    model.setCover(activityBean.getChild().get(i).getExtInfo().getCover());
                    String needPay = activityBean.getChild().get(i).getExtInfo().getChargesOrNot();
                    // Uses the same price rule as competitions. Only "YES" shows the formatted
                    // minimum price; anything else shows the fixed label.
                    if ("YES".equals(needPay)) {
                        model.setPrice(getResources().getString(R.string.rmb) + MoneyUtil.formatPrice("" + activityBean.getChild().get(i).getPriceRange().getMinPrice()));
                    } else {
                        model.setPrice("欣赏");
                    }
                    model.setId(activityBean.getChild().get(i).getExtInfo().getOfflineActivityId());
                    // The start time uses the same date-and-time pattern as the competition cards.
                    String time = StringUtil.formatTime(activityBean.getChild().get(i).getExtInfo().getStartTime(), "yyyy-MM-dd HH:mm");
                    model.setTime(time);
                    model.setH5Url(activityBean.getChild().get(i).getExtInfo().getAppH5Url());
                    model.setShareLink(activityBean.getChild().get(i).getExtInfo().getWxH5Url());
                    model.setSummary(activityBean.getChild().get(i).getExtInfo().getIntroduction());
                    data.add(model);

                }
            }
            List<HomeActivityModel> showList = new ArrayList<>();

            // Cuts the list to the first six mapped items.
            if (data.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    showList.add(data.get(i));
                }
            } else {
                showList.addAll(data);
            }

            if (mActivityAdapter == null) {
                mActivityAdapter = new HomeActivityAdapter(getActivity(), showList);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                fragmentBinding.homeActivityRecyclerView.addItemDecoration(divider);
                fragmentBinding.homeActivityRecyclerView.setFocusableInTouchMode(false);
                fragmentBinding.homeActivityRecyclerView.setLayoutManager(layoutManager);
                fragmentBinding.homeActivityRecyclerView.setAdapter(mActivityAdapter);
            } else {
                mActivityAdapter.update(showList);
            }
        }
    }


    /**
     * Unlike the competition, activity and talent-show sections, artists are not capped at six.
     * Every child that has extInfo gets a card.
     */
    private void initHomeArtist(RecommendedResponse.ArtistBean artistBean) {

        if (artistBean == null) {
            fragmentBinding.llHomeArtist.setVisibility(View.GONE);
        } else {

            /**
             * 没有数据，不显示列表
             */
            if (artistBean.getChild() == null || artistBean.getChild().size() == 0) {
                fragmentBinding.llHomeArtist.setVisibility(View.GONE);
                return;
            } else {
                fragmentBinding.llHomeArtist.setVisibility(View.VISIBLE);

            }

            LinearDividerItemView divider = new LinearDividerItemView(getActivity(),
                    LinearLayout.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.shape_item_divider));

            List<HomeArtistModel> data = new ArrayList<>();
            for (int i = 0; i < artistBean.getChild().size(); i++) {

                if (artistBean.getChild().get(i).getExtInfo() != null) {

                    // Each artist model holds the name, the artist id and the avatar link from
                    // extInfo.
                    HomeArtistModel model = new HomeArtistModel(artistBean.getChild().get(i).getExtInfo().getName(), artistBean.getChild().get(i).getExtInfo().getArtistId(), artistBean.getChild().get(i).getExtInfo().getAvatarLink());
                    data.add(model);

                }
            }

            // The divider and the horizontal layout manager are attached only when the adapter is
            // first created. Later refreshes go through update.
            if (mArtistAdapter == null) {
                mArtistAdapter = new HomeArtistAdapter(getActivity(), data);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

                fragmentBinding.homeArtistRecyclerView.setFocusableInTouchMode(false);
                fragmentBinding.homeArtistRecyclerView.addItemDecoration(divider);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                fragmentBinding.homeArtistRecyclerView.setLayoutManager(layoutManager);
                fragmentBinding.homeArtistRecyclerView.setAdapter(mArtistAdapter);
            } else {
                mArtistAdapter.update(data);
            }
        }

    }

    /**
     * Shows every course child that has extInfo, with no item limit, in a horizontal list.
     */
    private void initHomeCourse(RecommendedResponse.OnlineCourseBean onlineCourseBean) {
        if (onlineCourseBean == null) {
            fragmentBinding.llHomeCourse.setVisibility(View.GONE);
        } else {

            /**
             * 没有数据，不显示列表
             */
            if (onlineCourseBean.getChild() == null || onlineCourseBean.getChild().size() == 0) {
                fragmentBinding.llHomeCourse.setVisibility(View.GONE);
                return;
            } else {
                fragmentBinding.llHomeCourse.setVisibility(View.VISIBLE);

            }

            LinearDividerItemView divider = new LinearDividerItemView(getActivity(),
                    LinearLayout.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.shape_item_divider));


            List<HomeCourseModel> data = new ArrayList<>();
            for (int i = 0; i < onlineCourseBean.getChild().size(); i++) {

                if (onlineCourseBean.getChild().get(i).getExtInfo() != null) {
                    HomeCourseModel model = new HomeCourseModel();

                    model.setId(onlineCourseBean.getChild().get(i).getExtInfo().getOnlineCourseId());
                    int playnumber = onlineCourseBean.getChild().get(i).getExtInfo().getPlayNumber();
                    int playcermber = onlineCourseBean.getChild().get(i).getExtInfo().getPlayCardinalityNumber();
                    // The play count is the sum of the real and base counts, turned into a string.
                    // For example, 5 and 100 give "105".
                    model.setPlayNumber(playnumber + playcermber + "");
                    // The course cover comes from the thumbnail field, not from a cover field.
                    model.setCover(onlineCourseBean.getChild().get(i).getExtInfo().getThumbnail());
                    model.setName(onlineCourseBean.getChild().get(i).getExtInfo().getName());
                    data.add(model);

                }
            }
            if (mCourseAdapter == null) {
                mCourseAdapter = new HomeCourseAdapter(getActivity(), data);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

                fragmentBinding.homeCourseRecyclerView.setFocusableInTouchMode(false);
                fragmentBinding.homeCourseRecyclerView.addItemDecoration(divider);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                fragmentBinding.homeCourseRecyclerView.setLayoutManager(layoutManager);
                fragmentBinding.homeCourseRecyclerView.setAdapter(mCourseAdapter);
            } else {
                mCourseAdapter.update(data);
            }
        }
    }

    /**
     * Each banner response replaces the carousel pages with the given image URLs. The holder
     * creator makes one NetWorkImageViewHolder per page.
     */
    private void initBanner(List<String> data) {

        fragmentBinding.ivBanner.setPages(
                new CBViewHolderCreator<NetWorkImageViewHolder>() {
                    @Override
                    public NetWorkImageViewHolder createHolder() {
                        return new NetWorkImageViewHolder();
                    }
                }, data)
                //设置两个点作为指示器
                .setPageIndicator(new int[]{R.drawable.shape_point_nomal, R.drawable.shape_point_selected})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnPageChangeListener(this)
                .setOnItemClickListener(this);
    }


    /**
     * This and the next two empty methods are needed by ViewPager.OnPageChangeListener. Page
     * changes need no action here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Position is the banner page index and is used directly as an index into mItems. The banner
     * type decides where the tap goes; a null type and unknown types are ignored.
     */
    @Override
    public void onItemClick(int position) {
        // mItems holds the latest banner response, so position must be less than its size.
        SwipperBean bean = mItems.get(position);
        if (bean.getExtType() == null) {
            return;
        }
        switch (bean.getExtType()) {
            // Web banners open the web display screen with the link, the fixed source tag "BANNER"
            // and the banner title.
            case "web":
                NavigationUtil.gotoDisplayWebActivity(getActivity(), bean.getExtLink(), "BANNER",
                        bean.getTitle());
                break;
            case "course":
                NavigationUtil.gotoCourseDetailActivity(getActivity(), bean.getExtId());
                break;
            case "arts":
                NavigationUtil.gotoArtistSpaceActivity(getActivity(), bean.getExtId(), 0);
                break;
            // Activity banners start ActiveWebActivity with three extras: the id as "params", a
            // "banner" marker and the page link as "h5Url".
            case "activity":
                Intent intent = new Intent(getActivity(), ActiveWebActivity.class);
                intent.putExtra("params", bean.getExtId());
                intent.putExtra("banner", "banner");
                intent.putExtra("h5Url", bean.getExtLink());
                getActivity().startActivity(intent);
                break;
            // Video and audio banners both open the work detail screen with -1 and the talent-show
            // entry type.
            case "showVideo":
            case "showAudio":
                NavigationUtil.gotoWorkDetailActivity(getActivity(), bean.getExtId(),
                        -1, AVPlayEnterType.TALENTSHOW);
                break;
            case "coupon":
                // Coupon banners pass only the link, under the "coupon" extra.
                Intent couponIntent = new Intent(getActivity(), CouponWebActivity.class);
                couponIntent.putExtra("coupon", bean.getExtLink());
                getActivity().startActivity(couponIntent);
                break;
            case "memberCard":
                // The id is turned into a string and parsed as an int. A value that is not numeric
                // throws NumberFormatException here.
                NavigationUtil.gotoMemberCardDetailsActivity(getActivity(),Integer.parseInt(
                        bean.getExtId()+""));
                break;
            default:
                break;

        }

    }

    /**
     * This header and the hotartist header both open the artist list.
     */
    @Override
    public void artist(View v) {
        NavigationUtil.gotoArtistList(getContext());
    }

    /**
     * Switches the host activity's homeViewPager to page 1, the same target as hotcourse.
     */
    @Override
    public void course(View v) {
        ((ViewPager) getActivity().findViewById(R.id.homeViewPager)).setCurrentItem(1);
    }

    @Override
    public void hotcourse(View v) {
        ((ViewPager) getActivity().findViewById(R.id.homeViewPager)).setCurrentItem(1);
    }

    @Override
    public void hotartist(View v) {
        NavigationUtil.gotoArtistList(getContext());
    }

    /**
     * Switches to page 2 and sends the activity label id to the host. The cast requires the host
     * to be a TabActivity.
     */
    @Override
    public void active(View v) {
        ((ViewPager) getActivity().findViewById(R.id.homeViewPager)).setCurrentItem(2);
        TabActivity activity = (TabActivity) getActivity();
        // Before the first recommended response this id is still null. After a response it is a
        // real id or "".
        activity.sendEvent("active", activityLabelId);
    }

    @Override
    public void hotactive(View v) {
        ((ViewPager) getActivity().findViewById(R.id.homeViewPager)).setCurrentItem(2);
        TabActivity activity = (TabActivity) getActivity();
        activity.sendEvent("active", activityLabelId);
    }

    /**
     * Switches the host pager to page 3.
     */
    @Override
    public void hotshow(View v) {
        ((ViewPager) getActivity().findViewById(R.id.homeViewPager)).setCurrentItem(3);
    }

    /**
     * Uses the same page as the activity headers but sends the "match" event with the competition
     * label id.
     */
    @Override
    public void match(View v) {
        ((ViewPager) getActivity().findViewById(R.id.homeViewPager)).setCurrentItem(2);
        TabActivity activity = (TabActivity) getActivity();
        activity.sendEvent("match", gameLabelId);

    }

    /**
     * Does the same as match.
     */
    @Override
    public void hotmatch(View v) {
        ((ViewPager) getActivity().findViewById(R.id.homeViewPager)).setCurrentItem(2);
        TabActivity activity = (TabActivity) getActivity();
        activity.sendEvent("match", gameLabelId);
    }

    @Override
    public void member(View v) {
        // Starts the member card screen from the fragment's context.
        getContext().startActivity(new Intent(getContext(), MemberCardTabActivity.class));
    }

    @Override
    public void onRefresh() {
        getBanner();
        getRecommendData();
    }

    /**
     * Each holder owns one ImageView. createView makes it before UpdateUI fills it with the page's
     * image URL.
     */
    public class NetWorkImageViewHolder implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            mImageView = new ImageView(context);
            ((ImageView) mImageView).setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads the page's URL string into this holder's ImageView through GlideImageHelper.
            GlideImageHelper.loadImage(context, data, mImageView);
        }
    }

    @Override
    public void onDestroyView() {
        // Only calls the base implementation. Banner turning was already stopped in onPause.
        super.onDestroyView();

    }
}
