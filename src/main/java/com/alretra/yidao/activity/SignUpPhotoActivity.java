/*
 * Shows a grid of user avatars in one of two modes, set by the "type" extra. In "artist" mode a
 * parcelable PhotoModel list is read from "params" and the title shows its size. In "activity"
 * mode an id string is read from "params" and getData fetches the sign-up list, converting each
 * entry with convertList. Both modes end in initList, which builds the PhotoAdapter and a grid
 * sized to the screen width. emptyView is toggled only by getData.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.adapter.PhotoAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivitySignUpPhotoBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.response.SignUpResponse;
import com.alretra.yidao.model.PhotoModel;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.ToolBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 报名头像及粉丝头像列表页面
 */
public class SignUpPhotoActivity extends BaseActivity {

    private ActivitySignUpPhotoBinding mBinding;
    private String type, id;
    private List<PhotoModel> mList;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_photo;
    }

    @Override
    public void initView() {
        mBinding = (ActivitySignUpPhotoBinding) viewDataBinding;
        // Looked up by id from the binding's root; only getData shows or hides it.
        emptyView = mBinding.getRoot().findViewById(R.id.emptyView);
        initToolBar();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Any other type value loads nothing and keeps the default title from initToolBar.
        if (type.equals("artist")) {
            mList = intent.getParcelableArrayListExtra("params");
            if (mList != null) {
                mBinding.llToolBar.tvToolBarCenter.setText("粉丝(" + mList.size() + ")");
                initList(mList);
            } else {
                // With no list the title shows a count of 0, and the grid gets no adapter.
                mBinding.llToolBar.tvToolBarCenter.setText("粉丝(" + 0 + ")");
            }
        } else if (type.equals("activity")) {
            id = intent.getStringExtra("params");
            getData();
        }
    }

    private void getData() {
        Call<SignUpResponse> call = HttpUtil.getUserService().getSignUpList(id);
        call.enqueue(new CommonCallback<SignUpResponse>() {
            @Override
            public void onSuccess(SignUpResponse result) {
                // A null reply and an empty item list both show the placeholder and hide the grid.
                // Only a non-empty reply updates the title, e.g. 12 items give "报名(12)".
                if (result == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else if (result.getItems() != null && result.getItems().size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.llToolBar.tvToolBarCenter.setText("报名(" + result.getItems().size() + ")");
                    List<PhotoModel> list = convertList(result.getItems());
                    initList(list);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initList(List<PhotoModel> list) {
        PhotoAdapter photoAdapter = new PhotoAdapter(this, list);
        // The column count is the screen width divided by the pixel size of 60dp, truncated. At
        // 1080 px wide with 60dp equal to 180 px, that gives 6 columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, DensityUtil.getScreenWidth() / (DensityUtil.dp2px(this, 60.0F)));
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.setAdapter(photoAdapter);
    }

    private List<PhotoModel> convertList(List<SignUpResponse.SignUpBean> items) {
        List<PhotoModel> list = new ArrayList<>();
        for (SignUpResponse.SignUpBean bean : items) {
            PhotoModel photoModel = new PhotoModel();
            // Null names and photo URLs become "", while the user id and both page links are
            // copied as they are.
            photoModel.setUserName(bean.getPortalUserName() == null ? "" : bean.getPortalUserName());
            photoModel.setImageUrl(bean.getPhoto() == null ? "" : bean.getPhoto());
            photoModel.setUserId(bean.getPortalUserId());
            photoModel.setH5Url(bean.getAppSpaceH5Url());
            photoModel.setShareLink(bean.getWxSpaceH5Url());
            list.add(photoModel);
        }
        return list;
    }

    private void initToolBar() {
        ToolBarUtil.setToolBarBackIcon(this, mBinding.llToolBar.toolBar);
        // This is the starting title; it is replaced by a counted title once the data is known.
        mBinding.llToolBar.tvToolBarCenter.setText("报名");
    }

    @Override
    public void initData() {

    }
}
