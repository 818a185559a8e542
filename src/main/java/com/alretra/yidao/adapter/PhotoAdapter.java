/*
 * Shows sign-up photo tiles. Tapping a tile sends a logged-out user to the login screen. For a
 * logged-in user, it builds share details from the photo owner's name, image and link, then opens
 * a talent-show web page. The page URL carries a flag telling whether the viewer owns the photo.
 */
package com.alretra.yidao.adapter;

import android.content.Context;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseBindingAdapter;
import com.alretra.yidao.databinding.LayoutSignUpPhotoBinding;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.model.PhotoModel;
import com.alretra.yidao.model.ShareModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;

import java.util.List;

public class PhotoAdapter extends BaseBindingAdapter<PhotoModel, LayoutSignUpPhotoBinding> {
    private Context mContext;

    public PhotoAdapter(Context context, List<PhotoModel> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_sign_up_photo;
    }

    @Override
    protected void onBindingItem(LayoutSignUpPhotoBinding binding, final PhotoModel item, int position) {
        binding.setPhotoModel(item);
        binding.executePendingBindings();
        binding.llPhotoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check happens at tap time, not bind time, so a login made after the
                // list was drawn is picked up.
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(mContext);
                } else {

                    ShareModel shareModel = new ShareModel();
                    // The share title is the owner's user name; the description is that name
                    // followed by a fixed suffix.
                    shareModel.setTitle(item.getUserName());
                    shareModel.setDescription(item.getUserName() + "的才艺秀空间");
                    shareModel.setImage(item.getImageUrl());
                    shareModel.setShareLink(item.getShareLink());

                    //本地缓存获取的个人信息
                    String json = SPHelper.getString("profile", "");
                    String isSelf;
                    // The cached profile's user id is compared with the photo owner's id to choose
                    // YES or NO.
                    if (GsonHelper.fromJSON(json, UserBean.class).getUserId() == item.getUserId()) {
                        isSelf = "YES";
                    } else {
                        isSelf = "NO";
                    }

                    // The flag is appended with "&", so h5Url is expected to already carry a query
                    // string; a URL ending in "?id=5" becomes "?id=5&isMe=NO".
                    String h5Url = item.getH5Url() + "&isMe=" + isSelf;

                    NavigationUtil.gotoTalentShowWebActivity(mContext,h5Url,shareModel);
                }
            }
        });

    }

}
