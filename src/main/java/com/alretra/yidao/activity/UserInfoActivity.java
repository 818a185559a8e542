/*
 * Lets the user edit their avatar and name, starting from the photo and name passed in the intent.
 * Saving first validates the name, then uploads a newly picked local image if there is one, and
 * then sends both values to the server. On success it updates the cached profile JSON, shows a
 * toast and closes. photoPath and name are shared state: picking a photo, validation and the
 * upload each overwrite them before the request reads them.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.view.View;

import com.qiniu.android.http.ResponseInfo;
import com.alretra.yidao.R;
import com.alretra.yidao.activity.clickevent.UserInfoEvent;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityUserInfoBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.UserInfoRequest;
import com.alretra.yidao.http.response.ModifyResponse;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.utils.UploadUtil;

import java.util.List;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.json.JSONObject;

import retrofit2.Call;

public class UserInfoActivity extends BaseActivity implements UserInfoEvent,View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    ActivityUserInfoBinding binding;

    @Override
    public void initView() {
        binding = (ActivityUserInfoBinding) viewDataBinding;

        ToolBarUtil.setToolBarBackIcon(this,binding.toolBarb.toolBar);
        binding.toolBarb.tvToolBarCenter.setText("个人资料");
        binding.toolBarb.tvToolBarRight.setText("保存");
        binding.toolBarb.tvToolBarRight.setOnClickListener(this);

        // Binding this object lets the layout call the UserInfoEvent methods, such as avatar,
        // directly from its views.
        binding.setEvent(this);

        Intent intent = getIntent();
        photoPath = intent.getStringExtra("user_photo");
        name = intent.getStringExtra("user_name");

        GlideImageHelper.loadImage(this,photoPath,binding.avatar);
        binding.name.setText(name);
        // Places the cursor after the preset name.
        binding.name.setSelection(name.length());
    }

    @Override
    public void initData() {

    }

    /**
     * Tags the photo-picker request so onActivityResult can recognise its result.
     */
    public static final int REQUEST_CODE = 1;

    @Override
    public void avatar(View v) {

        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // Only one photo can be picked, so the first entry of the result is the one to use.
        intent.setPhotoCount(1);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results are ignored. Null data or an empty selection keeps the
        // current photo.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            List<Photo> photos = null;
            if (data != null) {
                photos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            }
            if (photos == null || photos.isEmpty()) {
                return;
            }

            // The local path replaces photoPath for preview. The upload is deferred until the user
            // saves.
            photoPath = photos.get(0).getPath();
            LogUtil.i("dev_user", "-------->>>>>>photoPath：" + photoPath);
            GlideImageHelper.loadImage(this,photoPath,binding.avatar);
        }
    }

    /**
     * Sends photoPath and name to the server. Only when the response status is true is the stored
     * profile read back, updated with the same two values and written again, so that screens
     * reading "profile" later see the change. A false status changes nothing and the screen stays
     * open.
     */
    private void saveUserInfo(){
        UserInfoRequest request = new UserInfoRequest();

        request.setPhoto(photoPath);
        request.setNickname(name);
        Call<ModifyResponse> call = HttpUtil.getUserService().modifyUserInfo(request);
        call.enqueue(new CommonCallback<ModifyResponse>() {
            @Override
            public void onSuccess(ModifyResponse result) {

                if(result.isStatus()) {
                    UserBean bean = GsonHelper.fromJSON(SPHelper.getString("profile", ""), UserBean.class);

                    bean.setPhoto(photoPath);
                    bean.setNickname(name);

                    SPHelper.putString("profile", GsonHelper.toJSON(bean));

                    ToastUtil.showToast(UserInfoActivity.this,R.string.modify_hint);
                    finish();
                }
            }
        });
    }

    private String photoPath;
    private String name;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvToolBarRight:
                if(checkInput()){
                    saveInfo();
                }
                break;
        }
    }

    private void saveInfo(){
        // A path starting with "http" is treated as already hosted, such as the unchanged photo
        // from the intent, and is sent as it is. Any other path is uploaded first, and the
        // returned key, joined to a fixed host prefix, becomes the photo URL.
        if(photoPath.startsWith("http")){
            saveUserInfo();
        }
        else {
            UploadUtil.uploadImage(photoPath, new UploadUtil.UploadCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo rinfo, JSONObject response) {
                    // UploadUtil has already shown why an upload failed; nothing is saved then.
                    if (!rinfo.isOK()) {
                        return;
                    }

                    LogUtil.i("dev_user", "------>>>>key: " + key);

                    photoPath = "http://img.file.example/" + key;
                    saveUserInfo();
                }
            });
        }
    }

    /**
     * Reads the name field. Empty text shows a toast and stops the save. Only isEmpty is checked,
     * so text made only of spaces passes.
     */
    private boolean checkInput(){
        String userName = binding.name.getText().toString();

        if (userName.isEmpty()) {
            ToastUtil.showToast(this,"请填写姓名");
            return false;
        }

        // The name is stored only after it passes the check, so saveUserInfo sends the edited
        // text.
        name = userName;

        return true;
    }
}
