/*
 * Lets the user pick one photo and shows it. A tap on tvCamera asks performCodeWithPermission for
 * storage-write and camera access, and only its hasPermission branch opens the photo picker with
 * request code 0. onActivityResult accepts only RESULT_OK for that code, reads the first entry of
 * the "SELECTED_PHOTOS" list and loads its path into ivCamera through GlideImageHelper.
 */
package com.alretra.yidao.demo;

import android.content.Intent;
import android.view.View;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.base.DefaultBaseActivity;
import com.alretra.yidao.databinding.ActivityCameraTestBinding;
import com.alretra.yidao.utils.GlideImageHelper;
import com.alretra.yidao.utils.LogUtil;

import java.util.List;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.utils.PhotoPickerIntent;

public class CameraTestActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    private ActivityCameraTestBinding binding;

    public void setPermission() {
        performCodeWithPermission("", new DefaultBaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                PhotoPickerIntent intent = new PhotoPickerIntent(CameraTestActivity.this);
                // Limiting the picker to one photo matches onActivityResult, which reads only
                // index 0.
                intent.setPhotoCount(1);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void noPermission() {

            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_test;
    }

    @Override
    public void initView() {
        // Both the click listener and onActivityResult use this cast binding, which is assigned
        // here.
        binding = (ActivityCameraTestBinding) viewDataBinding;
        binding.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPermission();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {

                List<Photo> photolist = null;
                if (data != null) {
                    photolist = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                }
                // A result with no Intent, or an empty or absent list, returns before get(0), so
                // index 0 is read only when at least one photo exists.
                if (photolist == null || photolist.isEmpty()) {
                    return;
                }
                String photoPath = photolist.get(0).getPath();
                LogUtil.i("demo_user", "photoPath=" + photoPath);
                GlideImageHelper.loadImage(this, photoPath, binding.ivCamera);
            }
        }

    }

}
