/*
 * Shows one rule text as HTML in a WebView, choosing the rule by the "type" intent extra. initData
 * maps the type to a rule id, and getData fetches that rule from the member service and loads its
 * content. onDestroy empties, detaches and destroys the WebView before the activity goes away.
 */
package com.alretra.yidao.activity;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.databinding.ActivityIntegralRuleBinding;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.RuleBean;
import com.alretra.yidao.utils.ToolBarUtil;

import retrofit2.Call;

/**
 * @描述： 规则
 */
public class IntegralRuleActivity extends BaseActivity {
    ActivityIntegralRuleBinding binding;
    /**
     * Default rule id, kept when the type matches none of the cases below.
     */
    private String id = "7";
    private WebView mWebView;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_rule;
    }
    
    @Override
    public void initView() {
        binding = (ActivityIntegralRuleBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.llToolBar.toolBar);
        binding.llToolBar.tvToolBarCenter.setText("规则");
        mWebView = binding.webView;
    }
    
    @Override
    public void initData() {
        String type = getIntent().getStringExtra("type");
        // ACTIVITY, COURSE and INTEGRAL all map to "7", EARNINGS to "6" and USER to "9"; any other
        // value leaves id unchanged.
        switch (type) {
            case "ACTIVITY"://活动福利
                id = "7";
                break;
            case "COURSE"://课程
                id = "7";
                break;
            case "INTEGRAL"://积分
                id = "7";
                break;
            case "EARNINGS"://收益
                id = "6";
                break;
            case "USER"://用户
                id = "9";
                break;
        }
        getData();
    }
    
    public void getData() {
        Call<RuleBean> call = HttpUtil.getMemberService().getRule(id);
        call.enqueue(new CommonCallback<RuleBean>() {
            @Override
            public void onSuccess(RuleBean result) {
                // The rule id is passed as the base URL, and the content is loaded as HTML in
                // UTF-8.
                mWebView.loadDataWithBaseURL(id, result.getContent(), "text/html", "utf-8", "");
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is blanked, its history cleared and it is detached from its parent
            // before destroy, then set to null so the check above skips this block on a later
            // pass.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
