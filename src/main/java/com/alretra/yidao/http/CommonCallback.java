/*
 * Base for request callbacks that handles failures in one place. Error code "403044" opens a
 * ResourceDeleteDialog on the current activity with the server's message. Any other error shows a
 * toast. A null error does nothing. Subclasses implement onSuccess and can call super.onFail
 * before their own failure handling.
 */
package com.alretra.yidao.http;

import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.utils.ActivityManagerUtil;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.widget.ResourceDeleteDialog;

import teach.sudao.com.httplibrary.ErrorResult;

/**
 * 通用回调。统一处理异常
 */

public abstract class CommonCallback<T> extends BaseCallBack<T> {
    @Override
    public void onFail(ErrorResult error) {
        if (error != null) {
            // Compared as a string; a null code falls through to the toast branch.
            if (error.getCode() != null && error.getCode().equals("403044")) {
                ResourceDeleteDialog dialog = new ResourceDeleteDialog(ActivityManagerUtil.getActivityManager().getCurrentActivity());
                dialog.setMessage(error.getMessage());
                dialog.show();
            } else {
                ToastUtil.showToast(BaseApplication.context, error.getMessage());
            }
        }
    }
}
