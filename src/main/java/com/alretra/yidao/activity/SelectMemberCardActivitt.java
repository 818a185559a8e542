/*
 * Lists member cards for one course or activity, in a mode chosen by the "type" extra. Each mode
 * picks a MemberCardAdapter item type, sets the toolbar title and notice, and calls one of three
 * loaders, each of which sends the "courseId" extra to a member service query. On success each
 * loader hands its items to the adapter through updata. The ORDER loader also splits and sorts the
 * cards first.
 */
package com.alretra.yidao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.MemberCardAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.bean.MemberItemType;
import com.alretra.yidao.databinding.ActivitySelectMemberCardBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.MemberCardInfosBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;

public class SelectMemberCardActivitt  extends BaseActivity implements View.OnClickListener {
    ActivitySelectMemberCardBinding binding;
    /**
     * Taken from the "courseId" extra, or -1 when absent, and passed to every loader.
     */
    private long courseId;
    /**
     * Set, together with totalPrice, only in getSelectMember from intent extras.
     */
    private String contentType;
    private String totalPrice;
    /**
     * The adapter is built around this initial empty list. Each reply replaces the field with the
     * server's items.
     */
    private List<MemberCardInfosBean> list = new ArrayList<>();
    private MemberCardAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_member_card;
    }

    @Override
    public void initView() {
        binding = (ActivitySelectMemberCardBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);


        String type = getIntent().getStringExtra("type");
        courseId = getIntent().getLongExtra("courseId", -1);
        // A missing or empty type falls back to COURSE mode.
        if (TextUtils.isEmpty(type)) {
            type = "COURSE";
        }

        switch (type) {
            //课堂
            case "COURSE":
                binding.toolBarb.tvToolBarCenter.setText("可用会员卡");
                adapter = new MemberCardAdapter(this, list, MemberItemType.COURSE);

                binding.memberCardToast.setText("会员卡购买可享会员专属优惠");
                // COURSE and USABLECOURSE_ACTIVITY share getSData and differ only in the content
                // type sent. GIVE and ACTIVITY share getGiveMember in the same way.
                getSData("COURSE");
                break;
            case "ORDER":
                adapter = new MemberCardAdapter(this, list,MemberItemType.SELECT);
                binding.toolBarb.tvToolBarCenter.setText("选择会员卡");
                binding.memberCardToast.setVisibility(View.GONE);
                // This loader reads its own contentType and totalPrice extras rather than using
                // the type switch.
                getSelectMember();
                break;
            case "GIVE":
                adapter = new MemberCardAdapter(this, list, MemberItemType.GIVE);
                binding.toolBarb.tvToolBarCenter.setText("赠送会员卡");
                getGiveMember("COURSE");
                break;
            case "ACTIVITY":
                adapter = new MemberCardAdapter(this, list, MemberItemType.GIVE);
                binding.toolBarb.tvToolBarCenter.setText("赠送会员卡");
                getGiveMember("ACTIVITY");
                break;
            case "USABLECOURSE_ACTIVITY":
                binding.toolBarb.tvToolBarCenter.setText("可用会员卡");
                binding.memberCardToast.setVisibility(View.GONE);
                adapter = new MemberCardAdapter(this, list, MemberItemType.COURSE);
                getSData("ACTIVITY");
                break;
        }
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(adapter);

    }
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Queries findSendMemberCards with courseId and the given content type, then shows the items
     * in server order.
     */
    public void getGiveMember(String contentType){
      Call<ListResponse<MemberCardInfosBean>> call= HttpUtil.getMemberService().findSendMemberCards(courseId,contentType);
        call.enqueue(new CommonCallback<ListResponse<MemberCardInfosBean>>() {
            @Override
            public void onSuccess(ListResponse<MemberCardInfosBean> result) {
                list = result.getItems();
                adapter.updata(list);

            }
        });
    }
    public void getSelectMember(){
        contentType = getIntent().getStringExtra("contentType");
        totalPrice = getIntent().getStringExtra("totalPrice");

        // A request is sent only when both extras are non-empty; otherwise the list stays empty.
        if (!TextUtils.isEmpty(contentType) && !TextUtils.isEmpty(totalPrice)){
            String userJson = SPHelper.getString("profile", "");
            // The user id comes from the profile JSON cached in SPHelper.
            UserBean userBean = GsonHelper.fromJSON(userJson, UserBean.class);
            long userId = userBean.getUserId();
            Call<ListResponse<MemberCardInfosBean>> call = HttpUtil.getMemberService().findBenefitsMemberCards(courseId, contentType, userId, totalPrice);
            call.enqueue(new CommonCallback<ListResponse<MemberCardInfosBean>>() {
                @Override
                public void onSuccess(ListResponse<MemberCardInfosBean> result) {
                    list = result.getItems();
                    List<MemberCardInfosBean> payedList = new ArrayList<>();
                    List<MemberCardInfosBean> payList = new ArrayList<>();
                    // A card goes into payedList only if getBuyYesOrNo is "YES" and it is neither
                    // waiting nor expired. Any other card, such as a bought but expired one, goes
                    // into payList.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getBuyYesOrNo().equals("YES") && !list.get(i).isWaitFlag()&&!list.get(i).isExpirationFlag()){
                            payedList.add(list.get(i));
                        }else {
                            payList.add(list.get(i));
                        }
                    }
                    // Sorts by promotion price, highest first. For example, prices 30, 50 and 10
                    // come out as 50, 30, 10.
                    Collections.sort(payedList, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            // 按促销价降序排列
                            MemberCardInfosBean stu1 = (MemberCardInfosBean) o1;
                            MemberCardInfosBean stu2 = (MemberCardInfosBean) o2;
                            if (stu1.getPromotionPrice() < stu2.getPromotionPrice()) {
                                return 1;
                            }
                            if (stu1.getPromotionPrice() == stu2.getPromotionPrice()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    Collections.sort(payList, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            // 按促销价降序排列
                            MemberCardInfosBean stu1 = (MemberCardInfosBean) o1;
                            MemberCardInfosBean stu2 = (MemberCardInfosBean) o2;
                            if (stu1.getPromotionPrice() < stu2.getPromotionPrice()) {
                                return 1;
                            }
                            if (stu1.getPromotionPrice() == stu2.getPromotionPrice()) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                    // The adapter gets the usable cards first and then the rest, each group sorted
                    // by price. The list field keeps the server order.
                    payedList.addAll(payList);
                    adapter.updata(payedList);
                }
            });

        }

    }

    /**
     * Queries findMemberCardsByContentId with courseId and the given type, then shows the items in
     * server order.
     */
    public void getSData(String type){
        Call<ListResponse<MemberCardInfosBean>> call= HttpUtil.getMemberService().findMemberCardsByContentId(courseId,type);
        call.enqueue(new CommonCallback<ListResponse<MemberCardInfosBean>>() {
            @Override
            public void onSuccess(ListResponse<MemberCardInfosBean> result) {
               list = result.getItems();
               adapter.updata(list);

            }
        });
    }
}
