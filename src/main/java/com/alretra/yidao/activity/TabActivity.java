/*
 * Hosts the main screen, where five fragments sit in a pager and are chosen through a fixed tab
 * bar whose tabs use custom views. On start-up initView checks for a newer version, prepares the
 * media and video cache folders, builds the tabs and the floating publish button, and asks for one
 * GPS fix if permission is already held. The activity is registered on the default EventBus only
 * between onStart and onStop. The floating button is shown only on the fourth tab, and it opens
 * audio or video selection for logged-in users.
 */
package com.alretra.yidao.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fangxu.allangleexpandablebutton.ButtonData;
import com.fangxu.allangleexpandablebutton.ButtonEventListener;
import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.base.BaseTextView;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.databinding.ActivityTabBinding;
import com.alretra.yidao.event.SwitchPageEvent;
import com.alretra.yidao.fragment.CourseFragment;
import com.alretra.yidao.fragment.DiscoverFragment;
import com.alretra.yidao.fragment.HomeFragment;
import com.alretra.yidao.fragment.TalentShowFragment;
import com.alretra.yidao.fragment.UserFragment;
import com.alretra.yidao.http.BaseCallBack;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.response.VersionResponse;
import com.alretra.yidao.model.TabModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.CompressUtil;
import com.alretra.yidao.utils.FileUtil;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.widget.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import teach.sudao.com.httplibrary.ErrorResult;

public class TabActivity extends BaseActivity {

    private ActivityTabBinding mBinding;

    /**
     * These fragments are created once in initTabView and handed out by the pager adapter, so the
     * adapter never builds new instances.
     */
    private HomeFragment mHomeFragment;
    private CourseFragment mArtistFragment;
    private DiscoverFragment mDiscoverFragment;
    private TalentShowFragment mTalentShowFragment;
    private UserFragment mUserFragment;
    /**
     * Tab descriptors in display order. The pager adapter and getTabView both index into this
     * list, so its positions must match the TabLayout's tab positions.
     */
    private ArrayList<TabModel> tabList;

    /**
     * The tab selected when the tabs are built. Tab clicks overwrite it, but only initTabView
     * reads it, so a later change has no effect until the tabs are rebuilt.
     */
    private int startIndex = 0;

    @Override
    protected void onStart() {
        super.onStart();
        // This is paired with unregister in onStop, so events arrive only while the activity is
        // started. EventBus rejects registering the same subscriber twice, which this pairing
        // avoids.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    /**
     * Makes sure the video cache directory from CompressUtil exists. mkdirs also creates missing
     * parent folders, and its boolean result is not checked.
     */
    private void initCamera() {
        File file = new File(CompressUtil.getInstance().getVideoCachePath());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void initView() {
        // viewDataBinding comes from BaseActivity and is cast to the binding generated for
        // activity_tab, which gives typed access to the pager, tab bar and float button.
        mBinding = (ActivityTabBinding) viewDataBinding;

        // The version check is enqueued asynchronously, so the rest of the setup below runs
        // without waiting for it.
        getVersion();

        FileUtil.getMountSDcard("media");
        initCamera();
        initTabView();
        initFloatButton();

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // A single GPS update is asked for only if fine location permission is already granted.
        // No permission is requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // requestSingleUpdate delivers at most one fix on the main looper and then stops
            // listening. The received location is only logged.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LogUtil.e("a");
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            }, getMainLooper());
        }

    }

    /**
     * Opens the store details page for packageName through a market: URI. A non-null market
     * restricts the intent to that store app, and null lets the system pick any handler. If no app
     * can handle it, the ActivityNotFoundException is caught and logged, and the user sees
     * nothing.
     */
    private void jumpToMarket(String packageName, String market) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (market != null) {
            intent.setPackage(market);
        }

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("market app not found");
        }
    }

    /**
     * Prompts about an update until the dialog has been dismissed three times. The "times" counter
     * read through SPHelper starts at 0, the request is skipped once the counter reaches 3, and
     * each dismissal stores times + 1. For example, after the third dismissal times is 3, so the
     * server is no longer asked.
     */
    private void getVersion() {
        final int times = SPHelper.getInt("times", 0);
        if (times < 3) {
            HttpUtil.getMainService().getVersion().enqueue(new BaseCallBack<VersionResponse>() {
                @Override
                public void onSuccess(VersionResponse result) {
                    // Only a version value above 25 shows the prompt. A value of 25 or below does
                    // nothing and leaves the counter unchanged.
                    if (result.getVersionValue() > 25) {
                        StringBuffer sb = new StringBuffer();

                        // Joins the change lines with a newline between entries and none at the
                        // end, so ["a", "b"] becomes "a\nb". An empty list gives an empty message.
                        for (int i = 0; i < result.getVersionContent().size(); i++) {
                            if (sb.length() != 0) {
                                sb.append("\n");
                            }
                            sb.append(result.getVersionContent().get(i));
                        }

                        final CommonDialog update = new CommonDialog(activity);
                        update.setRightListener("更新", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dismissing fires the dismiss listener set below, so choosing
                                // update also counts toward the limit of three.
                                update.dismiss();
                                jumpToMarket("com.alretra.yidao", null);
                            }
                        }).setLeftListener("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                update.dismiss();
                            }
                        }).setOnDismiss(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // This uses the count captured when the request started, not a
                                // fresh read.
                                SPHelper.putInt("times", times + 1);
                            }
                        }).setTitle("有新版本啦!").setMessage(sb.toString()).show();
                    }
                }

                // A failed request shows no dialog and does not change the counter, so the check
                // runs again on the next start.
                @Override
                public void onFail(ErrorResult errorResult) {

                }

            });
        }
    }

    @Override
    public void initData() {

    }


    /**
     * Builds the tab descriptors, connects them to the pager and the tab bar, and then replaces
     * each tab's view with a custom view that handles its own clicks.
     */
    private void initTabView() {
        tabList = new ArrayList<>();

        // The launching intent's "type" extra is passed to the home fragment. A missing extra
        // becomes an empty string.
        mHomeFragment = HomeFragment.newInstance(getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type"));
        mArtistFragment = CourseFragment.newInstance();
        mDiscoverFragment = DiscoverFragment.newInstance();
        mTalentShowFragment = TalentShowFragment.newInstance();
        mUserFragment = UserFragment.newInstance();

        // The order here fixes the tab positions: 0 home, 1 course, 2 discover, 3 talent show, 4
        // user. The float-button check below depends on talent show being at position 3.
        tabList.add(getTab(R.string.tab_home, R.drawable.selector_tab_home, mHomeFragment));
        tabList.add(getTab(R.string.tab_course, R.drawable.selector_tab_course, mArtistFragment));
        tabList.add(getTab(R.string.tab_discover, R.drawable.selector_tab_discover, mDiscoverFragment));
        tabList.add(getTab(R.string.tab_talent_show, R.drawable.selector_tab_talent_show, mTalentShowFragment));
        tabList.add(getTab(R.string.tab_user, R.drawable.selector_tab_user, mUserFragment));

        mBinding.homeViewPager.setScrollble(false);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mBinding.homeViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so the tab count equals
        // tabList.size() and tab i matches tabList index i.
        mBinding.homeTabLayout.setupWithViewPager(mBinding.homeViewPager);
        mBinding.homeTabLayout.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < mBinding.homeTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
            if (tab != null) {
                // The position is stored as a tag on both the tab and its custom view. The click
                // listener reads the view tag and the selected listener reads the tab tag, and
                // both cast it back to int.
                tab.setCustomView(getTabView(i));
                tab.setTag(i);
                tab.getCustomView().setTag(i);
                tab.getCustomView().setOnClickListener(mTabOnClickListener);
                if (i == startIndex) {
                    // Setting the custom view as selected is passed down to its children, so their
                    // selector drawables show the chosen state for the start tab.
                    tab.getCustomView().setSelected(true);
                }
            }
        }
        // A limit of size - 1 (4 for five pages) keeps every page's fragment attached, so
        // switching tabs never destroys one.
        mBinding.homeViewPager.setOffscreenPageLimit(tabList.size() - 1);
        mBinding.homeViewPager.setCurrentItem(startIndex);

        // Tab clicks arrive here through tab.select() in mTabOnClickListener. The pager jumps to
        // the page without animation, and the floating button is shown only at position 3.
        mBinding.homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = (int) tab.getTag();
                mBinding.homeViewPager.setCurrentItem(position, false);
                mBinding.floatButton.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Gives the expandable floating button three icon entries with transparent backgrounds. A
     * click sends guests to login, and otherwise opens media selection.
     */
    private void initFloatButton() {
        List<ButtonData> buttonDatas = new ArrayList<>();
        ButtonData buttonData;
        int[] drawable = {R.mipmap.icon_send, R.mipmap.icon_send_audio, R.mipmap.icon_send_video};
        for (int i = 0; i < drawable.length; i++) {
            if (i == 0) {
                buttonData = ButtonData.buildIconButton(this, drawable[i], 0);
            } else {
                buttonData = ButtonData.buildIconButton(this, drawable[i], 0);
            }
            // 0 as an ARGB colour is fully transparent.
            buttonData.setBackgroundColor(0);
            buttonDatas.add(buttonData);
        }
        mBinding.floatButton.setButtonDatas(buttonDatas);

        mBinding.floatButton.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(TabActivity.this);
                } else {
                    // Index 1 is the second icon in the list, the audio one, so it opens audio
                    // selection. Every other index, including 0 and 2, opens video selection.
                    if (index == 1) {
                        NavigationUtil.gotoMediaSelect(TabActivity.this.activity, MediaType.AUDIO);
                    } else {
                        NavigationUtil.gotoMediaSelect(TabActivity.this.activity, MediaType.VIDEO);
                    }
                }
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }
        });
    }

    private TabModel getTab(int textID, int imgId, Fragment fragment) {
        TabModel tabModel = new TabModel();
        tabModel.setTextId(textID);
        tabModel.setImageId(imgId);
        tabModel.setFragment(fragment);
        return tabModel;
    }


    /**
     * Handles clicks on the custom tab views. It reads the position tag, records it in startIndex
     * and selects that tab, which runs the selected listener in initTabView. Selecting the tab
     * that is already current goes to onTabReselected instead, so the page does not change.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            startIndex = position;
            TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    };

    /**
     * Inflates one tab view with the label and top icon from tabList. A text id of 0 gives an
     * empty label, because setText(0) would fail to resolve resource 0.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.adapter_tab, null);
        BaseTextView myText = (BaseTextView) v.findViewById(R.id.myText);
        int txtId = tabList.get(position).getTextId();
        int imgId = tabList.get(position).getImageId();
        if (txtId == 0) {
            myText.setText("");
        } else {
            myText.setText(txtId);
        }
        myText.setViewTopIconId(imgId);
        return v;
    }

    /**
     * Posts a SwitchPageEvent carrying type and label on the default EventBus. It is delivered to
     * whichever subscribers are registered when it is posted.
     */
    public void sendEvent(String type, String label) {
        SwitchPageEvent pageEvent = new SwitchPageEvent();
        pageEvent.setPageType(type);
        pageEvent.setLabel(label);
        EventBus.getDefault().post(pageEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            APPHelper.exitBy2Click(this);
            return true;
        }
        // Back is consumed and goes only through exitBy2Click. Other keys get the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * FragmentStatePagerAdapter normally drops fragments that move off-screen, but the offscreen
     * limit keeps all five. getItem returns the prebuilt instances instead of creating new ones.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

    }

}
