/*
 * Shows one paged list of courses, activities or favorites, chosen by the TypeAll argument and the
 * optional TabType argument. initData reads the arguments, picks the adapter by type and starts a
 * refresh. The empty-recycler callback calls getData with offset 0 in onStart, or with the
 * adapter's item count in onLoadMore. getData routes to one of three requests; each asks for 15
 * rows and either replaces the adapter data (offset 0) or appends to it. Sort, category and city
 * live in fields set from outside and are read when each request is built, and a RefreshPageEvent
 * on the bus reloads from offset 0.
 */
package com.alretra.yidao.fragment;

import android.os.Bundle;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.AudioVideoItemAdapter;
import com.alretra.yidao.adapter.MasterAdapter;
import com.alretra.yidao.adapter.OnLineCourseAdater;
import com.alretra.yidao.adapter.SpaceWorkAdapter;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.base.BaseListFragment;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.decoration.LinearVerticalDecoration;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ActiveItemBean;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.bean.CourseItemBean;
import com.alretra.yidao.http.bean.FavoriteBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.CityModel;
import com.alretra.yidao.model.TypeAllModel;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.MoneyUtil;
import com.alretra.yidao.utils.TimeUtil;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeAllListFragment extends BaseListFragment {
    /**
     * List kind; it picks both the adapter in initData and the request in getData, so it must be
     * read from the arguments before either runs.
     */
    private Type.TypeAll type;
    /**
     * Sort label from setSortBean, read only by getCourseList; null or an unmatched label sends
     * empty order fields.
     */
    private String sort;
    /**
     * Category filter for course and activity requests; null sends an empty category id.
     */
    private CategoryBean categoryBean;
    /**
     * City filter used only by getActiveList; null sends an empty city id.
     */
    private CityModel mCityModel;
    /**
     * Label filter read from the "value" argument; -1 sends an empty label.
     */
    private int lableId;
    //非空时加载收藏列表
    private Type.TabType type1;
    /**
     * Created once in initData; every request callback writes its rows into this adapter's data
     * list, so initData must run before any load.
     */
    BaseBindingAdapter adater = null;

    /**
     * @param type1 TabType 类型值
     * @param type  TypeAll 类型值
     */

    public static BaseFragment newInstance(Type.TabType type1, Type.TypeAll type) {
        // This factory stores no "value", so lableId reads back as -1: no label filter.
        BaseFragment fragment = new TypeAllListFragment();
        Bundle b = new Bundle();
        b.putSerializable("type", type);
        b.putSerializable("type1", type1);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Stores no TabType, so type1 stays null and Activity and ONLINE load their normal lists
     * rather than favorites; label is stored under "value" as the label filter.
     */
    public static TypeAllListFragment newInstance(Type.TypeAll type, int label) {
        TypeAllListFragment fragment = new TypeAllListFragment();
        Bundle b = new Bundle();
        b.putSerializable("type", type);
        b.putInt("value", label);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        type = (Type.TypeAll) getArguments().getSerializable("type");
        Serializable serializable = getArguments().getSerializable("type1");
        // type1 stays null when the argument is absent, and that null is what selects the
        // non-favorite requests in getData.
        if (serializable!=null)
        type1 = (Type.TabType) serializable;
        lableId = getArguments().getInt("value", -1);

        binding.recyclerView.setPushRefreshEnable(true);
        binding.recyclerView.setPullRefreshEnable(true);

        //设置适配器
        switch (type) {
            case ONLINE:
                adater = new OnLineCourseAdater(getContext());
                break;
            // These types all get TypeAllModel rows, from getActiveList or convertTypeAllModel, so
            // they share MasterAdapter; Work favorites are converted to work-info rows and get
            // SpaceWorkAdapter instead.
            case All:
            case Master:
            case Activity:
            case Match:
                adater = new MasterAdapter(getContext());
                break;
            case Work:
                adater = new SpaceWorkAdapter(getContext());
                break;
            case Show:
                adater = new AudioVideoItemAdapter(getContext());
                break;
        }
        // Clearing first keeps a repeated initData from stacking a second divider decoration on
        // the list.
        binding.recyclerView.clearDecoration();
        binding.recyclerView.addDecoration(new LinearVerticalDecoration(getContext(), R.drawable.line_trans5));
        binding.recyclerView.setAdapter(adater);
        //获取数据
        binding.recyclerView.refresh();
        //注册订阅
        EventBus.getDefault().register(this);

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.recyclerView.setEmptyRecyclerCallback(new EmptyRecyclerCallback() {
            @Override
            public void onLoadMore() {
                // The next offset is the number of rows already shown: after a first page of 15
                // rows the next request starts at 15. When the adapter reports no more, only the
                // loading indicator is closed.
                if (adater.canLoadMore())
                    getData(adater.getItemCount());
                else
                    binding.recyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onStart() {
                // A start always reloads from the first row, which every request callback treats
                // as replace rather than append.
                getData(0);
            }

            @Override
            public void onComplate() {

            }

        });
    }

    /**
     * All, Match and Master always load activities; Work and Show always load favorites; Activity
     * and ONLINE load favorites only when type1 was given, and otherwise activities or courses.
     */
    private void getData(int offset) {
        switch (type) {
            case All:
            case Match:
            case Master:
                getActiveList(offset);
                break;
            case Activity://如果是活动
                if (type1 == null) {
                    getActiveList(offset);
                } else {
                    getFavoriteList(offset);
                }
                break;
            case Work:
            case Show:
                getFavoriteList(offset);
                break;
            case ONLINE:
                if (type1 == null) {
                    getCourseList(offset);
                } else {
                    getFavoriteList(offset);
                }
                break;
        }

    }
    private void getFavoriteList(final int offset){
        // The favorite kind is the enum name in lower case, so Work is sent as "work"; the page
        // size is fixed at 15.
        HttpUtil.getUserService().getFavoriteList(type.name().toLowerCase(),offset,15).enqueue(new CommonCallback<ListResponse<FavoriteBean>>() {
            @Override
            public void onSuccess(ListResponse<FavoriteBean> result) {
                // The server total is stored on the adapter with its rows; onLoadMore asks the
                // adapter's canLoadMore before each further page.
                adater.setTotalSize(result.getTotal());
                // Offset 0 is a fresh load, so earlier rows are dropped; any other offset appends
                // to them.
                if (offset==0){
                    adater.getmData().clear();
                }
                List<Object> list =  new ArrayList<>();
                for (FavoriteBean item:result.getItems()){
                    // Work favorites become work-info rows for SpaceWorkAdapter; favorites of
                    // every other type become TypeAllModel rows.
                    list.add(type== Type.TypeAll.Work?ConvertUtil.convertWorkInfoModel(item): ConvertUtil.convertTypeAllModel(item));

                }
                adater.getmData().addAll(list);
                adater.notifyDataSetChanged();
                // Closes the loading indicator after both a refresh and a page append.
                binding.recyclerView.setPullLoadMoreCompleted();

            }
        });
    }

    /**
     * Reloads this fragment's own list from offset 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPageEvent event) {
        // Every registered instance gets the same event, so each live list reloads its own type
        // and filters.
        getData(0);
    }

    //获取课程
    private void getCourseList(final int offset) {
        // 根据所选排序方式设置排序字段
        String order = "";
        String orderBy = "";
        // Maps the label to request fields: the price-ascending label gives ASC by price and the
        // sales label gives DESC by sales. The default label and any unmatched text leave both
        // fields empty.
        if (sort != null){
            if (sort.equals("默认排序")) {
                order = "";
                orderBy = "";
            } else if (sort.equals("按销量排序")) {
                order = "DESC";
                orderBy = "sales";
            } else if (sort.equals("按价格升序")) {
                order = "ASC";
                orderBy = "price";
            } else if (sort.equals("按价格降序")) {
                order = "DESC";
                orderBy = "price";
            }
        }

        // Unused positional filters are sent as empty strings; category and label are filled in
        // only when they are set.
        HttpUtil.getCourseService().getCourseList("", categoryBean == null ? "" : categoryBean.getCategoryId() + "", "", lableId == -1 ? "" : lableId + "", offset, 15, order, orderBy)
                .enqueue(new CommonCallback<ListResponse<CourseItemBean>>() {
                    @Override
                    public void onSuccess(ListResponse<CourseItemBean> result) {
                        // A reply that comes after the list has left its screen is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        List<CourseItemBean> items = result.getItems();
                        List<TypeAllModel> list = new ArrayList<TypeAllModel>();
                        // Every branch below assigns price, so no row keeps the previous row's
                        // value.
                        String price = null;
                        for (CourseItemBean item : items) {
                            String chargesOrNot = item.getChargesOrNot();
                            // A paid course shows the bought mark if the user owns it, otherwise
                            // the currency string plus the formatted price; a free course shows a
                            // fixed label.
                            if ("YES".equals(chargesOrNot)) {
                                String buyOrNot = item.getBuyOrNot();
                                if ("YES".equals(buyOrNot)) {
                                    price = "已购买";
                                } else {
                                    price = getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(String.valueOf(item.getPrice()));
                                }

                            } else {
                                price = "欣赏";
                            }
                            // The play count shown is playNumber plus playCardinalityNumber; the
                            // update time is formatted as year-month-day hour:minute.
                            list.add(new TypeAllModel(item.getOnlineCourseId(), item.getThumbnail(), item.getName(),
                                    item.getPlayNumber() + item.getPlayCardinalityNumber(),price, item.getCover(), TimeUtil.long2String(item.getUpdateTime(), "yyyy-MM-dd HH:mm"),
                                    MediaType.NONE,""));
                        }

                        adater.setTotalSize(result.getTotal());
                        if (offset == 0) {
                            adater.getmData().clear();
                        }
                        adater.getmData().addAll(list);
                        adater.notifyDataSetChanged();
                        binding.recyclerView.setPullLoadMoreCompleted();

                    }
                });

    }

    //获取活动
    private void getActiveList(final int offset) {

        // Uses the same category and label filters as courses, plus the city id; no sort is sent.
        HttpUtil.getActiveService().getActiveList("", "", categoryBean == null ? "" : categoryBean.getCategoryId() + "",
                lableId == -1 ? "" : lableId + "", mCityModel == null ? "" : mCityModel.getCityId() + "", offset, 15)
                .enqueue(new CommonCallback<ListResponse<ActiveItemBean>>() {
                    @Override
                    public void onSuccess(ListResponse<ActiveItemBean> result) {
                        // A reply that comes after the list has left its screen is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        List<ActiveItemBean> items = result.getItems();
                        List<TypeAllModel> list = new ArrayList<TypeAllModel>();
                        for (ActiveItemBean item : items) {
                            String address = item.getProvince();
                            // Activities show zero plays, a free label when minPrice is null, the
                            // registration range in the time slot and the province as the address.
                            TypeAllModel model = new TypeAllModel(item.getOfflineActivityId(), item.getThumbnail(), item.getName(), 0,
                                    item.getMinPrice() == null ? "免费" : getResources().getString(R.string.rmb) + MoneyUtil.formatPrice(item.getMinPrice()), item.getCover(), item.getRegistrationRange(),
                                    MediaType.NONE,address);
                            // The H5 link, introduction and share link are set after construction
                            // because the constructor takes no slots for them.
                            model.setH5Url(item.getAppH5Url());
                            model.setIntroduction(item.getIntroduction());
                            model.setShareLink(item.getWxH5Url());
                            list.add(model);
                        }

                        adater.setTotalSize(result.getTotal());
                        if (offset == 0) {
                            adater.getmData().clear();
                        }
                        adater.getmData().addAll(list);
                        adater.notifyDataSetChanged();
                        binding.recyclerView.setPullLoadMoreCompleted();
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in initData; without it the bus would keep this fragment
        // and keep calling refresh on it after detach.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 设置排序方式
     */
    public void setSortBean(String sort) {
        // Read only when getCourseList next builds a request, so a change shows after the next
        // reload, such as on a RefreshPageEvent.
        this.sort = sort;
    }

    public CategoryBean getCategoryBean() {
        return categoryBean;
    }

    /**
     * Read by both course and activity requests at the time each one is sent.
     */
    public void setCategoryBean(CategoryBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    public void setCityModel(CityModel cityModel) {
        this.mCityModel = cityModel;
    }

    /**
     * Repeats the same refresh call that initData makes to load the first page.
     */
    public void freshData() {
        binding.recyclerView.refresh();
    }
}
