/*
 * Searches either online courses or activities, chosen by the "search_type" extra, and pages the
 * results into a swipe-to-load list. On start it fetches hot words and shows each one as a
 * tappable tag. Tapping a tag or pressing the keyboard's search action resets the shared offset to
 * 0 and requests the first page of 15, and pulling up to load more advances offset by 15. Both
 * response callbacks map beans into display models, then build a new adapter when offset is 0 or
 * append to the existing one otherwise, so offset must be set before a request is sent. A null or
 * empty response hides the hot-word area and the list and shows the empty view.
 */
package com.alretra.yidao.activity;

import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.google.android.flexbox.FlexboxLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.DiscoverAdapter;
import com.alretra.yidao.adapter.OnLineCourseAdater;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.databinding.ActivityDiscoverSearchBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ActiveItemBean;
import com.alretra.yidao.http.bean.CourseItemBean;
import com.alretra.yidao.http.bean.HotWordBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.DiscoverModel;
import com.alretra.yidao.model.SearchKeyModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoverSearchActivity extends BaseActivity implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, OnLoadMoreListener {
    private ActivityDiscoverSearchBinding mSearchBinding;
    /**
     * Looked up from the root view rather than taken from the binding; shown in place of the list
     * when a search returns no items.
     */
    private View emptyView;
    private OnLineCourseAdater mOnLineCourseAdater;
    private DiscoverAdapter mDiscoverAdapter;
    /**
     * Start index of the page last requested. The request path and both adapter callbacks share
     * it, and the callbacks read it to choose between replacing and appending. Every new search
     * resets it to 0.
     */
    private int offset = 0;
    /**
     * Total item count from the latest response; onLoadMore compares offset against it to stop
     * paging. Stays 0 until a response arrives.
     */
    private int total = 0;
    /**
     * Read from the intent in initData; only "course" and "discover" lead to a request, and any
     * other value, including null, makes getSearchData do nothing.
     */
    private String searchType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discover_search;
    }

    @Override
    public void initView() {
        mSearchBinding = (ActivityDiscoverSearchBinding) viewDataBinding;
        mSearchBinding.swipeLayout.setOnLoadMoreListener(this);
        emptyView = mSearchBinding.getRoot().findViewById(R.id.emptyView);
    }

    @Override
    public void initListener() {
        super.initListener();
        mSearchBinding.searchEditText.addTextChangedListener(this);
        mSearchBinding.searchEditText.setOnEditorActionListener(this);
        mSearchBinding.searchCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        searchType = getIntent().getStringExtra("search_type");
        LogUtil.i("DiscoverSearch","searchType:"+searchType);

        //获取热门搜索词
        getHotWord();
    }

    //根据搜索词请求数据
    private void getSearchData(String key, int offset) {
        // The offset parameter is sent as the page start, while the callbacks later read the field
        // offset instead.
        if ("course".equals(searchType)) {
            getCourseList(key, offset);
        } else if ("discover".equals(searchType)) {
            getActiveList(key, offset);
        }
    }

    //获取线上课程列表
    private void getCourseList(final String key, final int offset) {
        // Requests 15 courses starting at offset; the callback runs later, by which time the field
        // offset already holds the value the caller set.
        HttpUtil.getCourseService().getCourseList(key, offset, 15).enqueue(new CommonCallback<ListResponse<CourseItemBean>>() {
            @Override
            public void onSuccess(ListResponse<CourseItemBean> result) {
                // A null result hides the hot words and list, shows the empty view and leaves
                // total unchanged.
                if (result == null) {
                    mSearchBinding.llSearchKey.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    mSearchBinding.swipeLayout.setVisibility(View.GONE);
                    return;
                }
                // total is stored before the empty check, so an empty page still updates the
                // paging limit.
                total = result.getTotal();
                if (result.getItems() == null || result.getItems().size() <= 0) {
                    mSearchBinding.llSearchKey.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    mSearchBinding.swipeLayout.setVisibility(View.GONE);
                    return;
                }
                mSearchBinding.llSearchKey.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mSearchBinding.swipeLayout.setVisibility(View.VISIBLE);
                List<CourseItemBean> items = result.getItems();
                List<TypeAllModel> mTypeAllList = new ArrayList<>();
                String price = "";
                for (CourseItemBean item : items) {
                    // Only "YES" counts as charged: the price is the rmb string resource followed
                    // by the formatted price, and any other value, including null, shows "欣赏".
                    // price is reassigned on every pass, so no item inherits the previous item's
                    // price.
                    if ("YES".equals(item.getChargesOrNot())) {
                        price = getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(String.valueOf(item.getPrice()));
                    } else {
                        price = "欣赏";
                    }
                    TypeAllModel typeAllModel;
                    // The play count shown is the sum of the two play fields, e.g. 120 and 1000
                    // give 1120; the update time is formatted as "yyyy-MM-dd HH:mm".
                    typeAllModel = new TypeAllModel(item.getOnlineCourseId(),
                            item.getThumbnail(), item.getName(),
                            item.getPlayNumber() + item.getPlayCardinalityNumber(), price, item.getCover(),
                            TimeUtil.long2String(item.getUpdateTime(), "yyyy-MM-dd HH:mm"), MediaType.NONE, "");
                    mTypeAllList.add(typeAllModel);
                }
                initCourseList(mTypeAllList);
            }
        });
    }
    //初始化线上课程列表
    private void initCourseList(List<TypeAllModel> mTypeAllList) {
        // Checks the field, not the request's page: offset 0 means a fresh search, so a new
        // adapter and layout manager replace whatever list was shown, including one from an
        // earlier keyword; any other offset appends through update.
        if (offset == 0) {
            mOnLineCourseAdater = new OnLineCourseAdater(this, mTypeAllList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mSearchBinding.swipeTarget.setLayoutManager(layoutManager);
            mSearchBinding.swipeTarget.setAdapter(mOnLineCourseAdater);
        } else {
            mOnLineCourseAdater.update(mTypeAllList);
        }
    }
    //获取活动动态列表
    private void getActiveList(final String key, final int offset) {
        // Same flow as getCourseList, but for activities, again 15 per page.
        HttpUtil.getActiveService().getActiveList(key, offset, 15).enqueue(new CommonCallback<ListResponse<ActiveItemBean>>() {
            @Override
            public void onSuccess(ListResponse<ActiveItemBean> result) {
                if (result == null) {
                    mSearchBinding.llSearchKey.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    mSearchBinding.swipeLayout.setVisibility(View.GONE);
                    return;
                }
                total = result.getTotal();
                if (result.getItems() == null || result.getItems().size() <= 0) {
                    mSearchBinding.llSearchKey.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    mSearchBinding.swipeLayout.setVisibility(View.GONE);
                    return;
                }
                mSearchBinding.llSearchKey.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mSearchBinding.swipeLayout.setVisibility(View.VISIBLE);
                List<ActiveItemBean> items = result.getItems();
                List<DiscoverModel> mDiscoverModels = new ArrayList<>();
                for (ActiveItemBean item : items) {
                    DiscoverModel mDiscoverModel = new DiscoverModel();
                    mDiscoverModel.setImageUrl(item.getCover());
                    mDiscoverModel.setActivityName(item.getName());
                    mDiscoverModel.setActivityTime(TimeUtil.long2String(item.getUpdateTime(), "yyyy-MM-dd HH:mm"));
                    // The location is a plain concatenation of province, city, district and
                    // address, with no separators.
                    String address = item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress();
                    mDiscoverModel.setActivityLocation(address);
                    // A null minimum price shows "欣赏"; otherwise it shows the rmb string plus the
                    // formatted minimum price.
                    if (item.getMinPrice() == null) {
                        mDiscoverModel.setActivityPrice("欣赏");
                    } else {
                        mDiscoverModel.setActivityPrice(getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(item.getMinPrice()));
                    }
                    mDiscoverModel.setIntroduction(item.getIntroduction());
                    mDiscoverModel.setShareLink(item.getWxH5Url());
                    mDiscoverModel.setId(item.getOfflineActivityId());
                    mDiscoverModel.setH5Url(item.getAppH5Url());
                    mDiscoverModels.add(mDiscoverModel);
                }
                initDiscoverList(mDiscoverModels);
            }
        });
    }
    //初始化活动动态列表
    private void initDiscoverList(List<DiscoverModel> mDiscoverModels) {
        // Same replace-or-append rule as initCourseList, keyed on the field offset.
        if (offset == 0) {
            mDiscoverAdapter = new DiscoverAdapter(this, mDiscoverModels);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mSearchBinding.swipeTarget.setLayoutManager(layoutManager);
            mSearchBinding.swipeTarget.setAdapter(mDiscoverAdapter);
        } else {
            mDiscoverAdapter.update(mDiscoverModels);
        }
    }

    //获取热门搜索词
    private void getHotWord() {
        HttpUtil.getEnumService().getHotWordList().enqueue(new CommonCallback<ListResponse<HotWordBean>>() {
            @Override
            public void onSuccess(ListResponse<HotWordBean> result) {
                // A null result leaves the tag area as laid out, while an empty item list hides
                // it.
                if (result == null) {
                    return;
                }
                if (result.getItems() == null || result.getItems().size() <= 0) {
                    mSearchBinding.flexBoxLayout.setVisibility(View.GONE);
                } else {
                    mSearchBinding.flexBoxLayout.setVisibility(View.VISIBLE);
                    // One TextView per hot word, appended after any views flexBoxLayout already
                    // holds.
                    for (HotWordBean item : result.getItems()) {
                        SearchKeyModel model = new SearchKeyModel();
                        model.setSearchName(item.getHotWordName());
                        model.setSearchId(item.getHotWordId());
                        mSearchBinding.flexBoxLayout.addView(createTextView(model));
                    }
                }
            }
        });
    }

    //create热门搜索词textView
    private TextView createTextView(final SearchKeyModel model) {
        TextView textView = new TextView(DiscoverSearchActivity.this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(model.getSearchName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundResource(R.drawable.shape_tag_bg);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the box, puts the cursor at the end, hides the keyboard and starts a fresh
                // search at offset 0, just like the keyboard search action.
                mSearchBinding.searchEditText.setText(model.getSearchName());
                mSearchBinding.searchEditText.setSelection(model.getSearchName().length());
                APPHelper.hideInputKeyboard(DiscoverSearchActivity.this);
                offset = 0;
                getSearchData(model.getSearchName(),0);
            }
        });
        // Padding is 7dp at the sides and 3dp at top and bottom, converted to pixels for the
        // screen density; the relative call applies the side padding as start and end.
        int paddingTopAndBottom = DensityUtil.dp2px(this, 3);
        int paddingLeftAndRight = DensityUtil.dp2px(this, 7);
        ViewCompat.setPaddingRelative(textView, paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
        FlexboxLayout.LayoutParams mLayoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int marginTop = DensityUtil.dp2px(this, 5);
        int marginRight = DensityUtil.dp2px(this, 8);
        // A 5dp top margin and an 8dp right margin space the tags apart in the flex layout.
        mLayoutParams.setMargins(0, marginTop, marginRight, 0);
        textView.setLayoutParams(mLayoutParams);
        return textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //编辑框文字发生变化后
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchCancel:
                onBackPressed();
                break;
        }
    }

    //编辑框右下角点击搜索按钮
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed by returning true; other actions return
        // false so their default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchKey = mSearchBinding.searchEditText.getText().toString();
            // The text is not trimmed here, so a query of only spaces is still sent; an empty box
            // only shows a toast.
            if (!searchKey.isEmpty()) {
                APPHelper.hideInputKeyboard(this);
                offset = 0;
                getSearchData(searchKey, 0);
            } else {
                APPHelper.hideInputKeyboard(this);
                ToastUtil.showToast(this, "搜索内容不能为空");
            }
            return true;
        }
        return false;
    }

    //加载更多监听
    @Override
    public void onLoadMore() {
        // Advances one page before checking: with total 32, successive loads request offsets 15
        // and 30, then 45 >= 32 shows the toast and sends nothing, and offset stays at 45.
        offset += 15;
        if (offset >= total) {
            ToastUtil.showToast(this, "没有更多数据了");
        } else {
            // The keyword is trimmed for paging, and it is read from the box again, so it reflects
            // any edits made since the first page.
            String keyWord = mSearchBinding.searchEditText.getText().toString().trim();
            getSearchData(keyWord, offset);
        }
        // Clears the loading indicator at once, without waiting for the request to finish.
        mSearchBinding.swipeLayout.setLoadingMore(false);
    }
}
