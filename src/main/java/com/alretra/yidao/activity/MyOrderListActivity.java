/*
 * Shows the user's orders in an online tab and an offline tab, each an OrderTabFragment placed in
 * R.id.root. The tabs are two views in a custom title added to the toolbar centre: the left view
 * goes with the online fragment and the right view with the offline fragment. The "orderType"
 * extra decides which tab starts selected. Tapping a title hides the other fragment and shows its
 * own, adding it first if needed, so each fragment keeps its state across switches. onNewIntent
 * makes the same choice again for a reused instance.
 */
package com.alretra.yidao.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.base.BaseFragment;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.constant.Type;
import com.alretra.yidao.databinding.ActivityMyOrderListBinding;
import com.alretra.yidao.fragment.OrderTabFragment;
import com.alretra.yidao.utils.ToolBarUtil;

public class MyOrderListActivity extends BaseActivity {
    private ActivityMyOrderListBinding binding;
    /**
     * Created once in initView and reused; each one is added to R.id.root only the first time it
     * is shown.
     */
    private BaseFragment onLine;
    private BaseFragment underLine;
    private OrderType mOrderType;

    private View left;
    private View right;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initView() {
        binding = (ActivityMyOrderListBinding) viewDataBinding;
        // This extra must be present, because switching on a null enum throws
        // NullPointerException.
        mOrderType = (OrderType) getIntent().getSerializableExtra("orderType");
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        View title = View.inflate(this, R.layout.view_order_title, null);
        left = title.findViewById(R.id.titleLeft);
        right = title.findViewById(R.id.titleRight);
        // Wrap-content size with centre gravity puts the title in the middle of the toolbar frame.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        binding.toolBarb.framelayoutCenter.addView(title, lp);

        onLine = OrderTabFragment.newInstance(Type.TypeAll.ONLINE);
        underLine = OrderTabFragment.newInstance(Type.TypeAll.OFFLINE);
        // COURSE and WORKS both open the online tab and ACTIVITY opens the offline tab; a value
        // matching none of these adds no fragment and selects neither title.
        switch (mOrderType) {
            case COURSE:
            case WORKS:
                left.setSelected(true);
                right.setSelected(false);
                getSupportFragmentManager().beginTransaction().add(R.id.root, onLine).commit();
                break;
            case ACTIVITY:
                left.setSelected(false);
                right.setSelected(true);
                getSupportFragmentManager().beginTransaction().add(R.id.root, underLine).commit();
                break;
        }

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderListActivity.this.left.setSelected(true);
                MyOrderListActivity.this.right.setSelected(false);
                // The FragmentManager rejects adding a fragment that is already added, so an added
                // fragment is only shown, and the other one is hidden.
                if (MyOrderListActivity.this.onLine.isAdded()) {
                    getSupportFragmentManager().beginTransaction().hide(underLine).show(onLine).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(underLine).add(R.id.root, onLine).commit();
                }
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderListActivity.this.left.setSelected(false);
                MyOrderListActivity.this.right.setSelected(true);
                if (MyOrderListActivity.this.underLine.isAdded()) {
                    getSupportFragmentManager().beginTransaction().hide(onLine).show(underLine).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(onLine).add(R.id.root, underLine).commit();
                }
            }
        });


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras.
        setIntent(intent);
        mOrderType = (OrderType) intent.getSerializableExtra("orderType");
        FragmentManager fm = getSupportFragmentManager();
        // All show, add and hide steps go into one transaction, so the tab switch is committed
        // together.
        FragmentTransaction ft = fm.beginTransaction();
        switch (mOrderType) {
            case COURSE:
            case WORKS:
                left.setSelected(true);
                right.setSelected(false);
                // The fragments from initView are reused: the chosen tab's fragment is shown if
                // already added and added otherwise, and the other fragment is hidden only if it
                // was added.
                if (null != onLine && onLine.isAdded()) {
                    ft.show(onLine);
                } else {
                    ft.add(R.id.root, onLine);
                }
                if (null != underLine && underLine.isAdded()) {
                    ft.hide(underLine);
                }
                ft.commit();
                break;
            case ACTIVITY:
                left.setSelected(false);
                right.setSelected(true);
                if (null != underLine && underLine.isAdded()) {
                    ft.show(underLine);
                } else {
                    ft.add(R.id.root, underLine);
                }
                if (null != onLine && onLine.isAdded()) {
                    ft.hide(onLine);
                }
                ft.commit();
                break;
        }

    }

    @Override
    public void initData() {

    }
}
