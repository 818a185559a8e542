/*
 * Shows one media item (a talent show or an artist work) or a course playlist, plays it in an
 * embedded player, and manages that item's comments, praise, favourite, complaint, share and
 * purchase actions. onCreate reads the ids and enter type from the Intent, binds views and
 * registers a Wi-Fi receiver. The first Wi-Fi broadcast calls getData, which picks a loader by
 * enter type; each loader fills singleResModel, sets the record and review types, refreshes the UI
 * and starts the player. The doPlay flag is shared by that receiver, the mobile-data dialog and
 * canPlay, and decides whether playback may go ahead. Comments are paged through offset, limit and
 * total, and a RefreshPageEvent from EventBus reruns the loader.
 */
package com.alretra.yidao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.danikula.videocache.HttpProxyCacheServer;
import com.pili.pldroid.player.PlayerState;
import com.alretra.www.playdemo.PlayFrameLayout;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.AVPlayListAdapter;
import com.alretra.yidao.adapter.CommentAdapter;
import com.alretra.yidao.base.DefaultBaseActivity;
import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.FeedBackType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.constant.OrderType;
import com.alretra.yidao.constant.PlayRecordType;
import com.alretra.yidao.constant.ReviewType;
import com.alretra.yidao.constant.TargetType;
import com.alretra.yidao.event.RefreshPageEvent;
import com.alretra.yidao.event.ShowEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.ArtistResourceBean;
import com.alretra.yidao.http.bean.BaseBean;
import com.alretra.yidao.http.bean.CommentBean;
import com.alretra.yidao.http.bean.CommentResponseBean;
import com.alretra.yidao.http.bean.CourseDetailBean;
import com.alretra.yidao.http.bean.TalentShowBean;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.AddPlayRecordReq;
import com.alretra.yidao.http.request.CommentRequest;
import com.alretra.yidao.http.request.ComplainRequest;
import com.alretra.yidao.http.request.WorkItemRequest;
import com.alretra.yidao.http.response.CourseDetailResponse;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.WorkItemResponse;
import com.alretra.yidao.model.AVPlayDetailModel;
import com.alretra.yidao.model.CommentModel;
import com.alretra.yidao.model.OrderDetailModel;
import com.alretra.yidao.model.OrderHeadModel;
import com.alretra.yidao.utils.APPHelper;
import com.alretra.yidao.utils.ConvertUtil;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.MyToast;
import com.alretra.yidao.utils.NavigationUtil;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.UMShareUtil;
import com.alretra.yidao.widget.CommonDialog;
import com.alretra.yidao.widget.MyRecyclerView;
import com.alretra.yidao.widget.ShareDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Serves as the player's callback (canPlay, getPlayState), the click handler for every button, the
 * comment list's load-more listener and the share dialog's platform listener.
 */
public class WorkDetailActivity extends DefaultBaseActivity implements PlayFrameLayout.PlayFrameCallback,
        View.OnClickListener, OnLoadMoreListener, ShareDialog.UMSharePlatformClickListener {

    /**
     * Read from the "enterType" extra; it chooses the loader, the visible panels and the order
     * type, and it is null if the extra is missing.
     */
    private AVPlayEnterType mEnterType;
    /**
     * Item now shown and played; the loaders and freshPlayList replace it, and most actions read
     * it, so it must be loaded before they run.
     */
    private AVPlayDetailModel singleResModel;

    private AVPlayListAdapter mPlayListAdapter;
    private CommentAdapter mAdapter;
    private PlayFrameLayout video;
    private ImageView back, share, playBt, ivCollection, ivPraise;
    private TextView next, pre, tvComplain, tvCommentNum, tvWorkName, tvPlayTimes, tvCourseName, tvWorkSummary,
            tvPraiseNum, tvTime, price;
    private Button btnSend;
    private LinearLayout llCourse, llWorkInfo, llComment;
    private MyRecyclerView courseRecyclerView, commentRecyclerView;
    private View llPlayAv, bottomActionbar, payAction, tvBuy;

    private SwipeToLoadLayout mSwipeToLoadLayout;

    private CourseDetailResponse courseDetailRes;

    /**
     * Course playlist only; in the other modes it stays empty, so pre, next and auto-advance do
     * nothing there.
     */
    private List<AVPlayDetailModel> resModelList = new ArrayList<>();
    /**
     * Index into resModelList of the playing course item, and also into
     * courseDetailRes.getResourceResps(), which addPlayRecord relies on being in the same order.
     */
    private int playPosition;
    private EditText edtComment;
    /**
     * ReviewType name sent as the relation type when listing and posting comments; only the talent
     * show and artist loaders set it.
     */
    private String mType;
    /**
     * Server id of the show, work or course; playId picks which course resource starts first.
     */
    private long resourceId;
    private long playId;
    /**
     * Set just before each loader runs; praiseType, resourcePraise and the favourite requests
     * switch on it, so it must be set before they are called.
     */
    private TargetType targetType;

    /**
     * Comment paging state: offset is the first row requested, limit the page size, and total the
     * count reported by the last response.
     */
    private int offset = 0;
    private int limit = 10;
    private int total = 0;

    // 是否开始播放
    private boolean doPlay = false;
    /**
     * Purchase prompt built by canPlay; onBackPressed closes it first if it is showing.
     */
    private CommonDialog dialog;
    /**
     * Chosen per item from its media type and mode; addPlayRecord returns early while it is null.
     */
    private PlayRecordType playRecordType;
    /**
     * Mobile-data prompt; confirming or cancelling sets doPlay, and the dismiss listener restarts
     * the video only when doPlay ended true.
     */
    private CommonDialog wifiDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // The dialog is built before the receiver is registered, because the receiver can show it
        // as soon as a disconnect arrives.
        wifiDialog = new CommonDialog(this);
        wifiDialog.setRightListener("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPlay = true;
                wifiDialog.dismiss();
            }
        }).setLeftListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPlay = false;
                wifiDialog.dismiss();
            }
        })
                .setOnDismiss(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Both buttons dismiss the dialog, so this is where a confirm turns into
                        // playback; a null model means nothing has loaded yet.
                        if (doPlay && singleResModel != null) {
                            video.startVideo();
                        }
                    }
                })
                .setMessage("当前为移动数据环境,是否继续播放?");

        // Missing extras default to 0.
        resourceId = getIntent().getLongExtra("resourceId", 0);
        playId = getIntent().getLongExtra("playId", 0);
        mEnterType = (AVPlayEnterType) getIntent().getSerializableExtra("enterType");

        // Views must exist before findView and initUi run; mEnterType is read first because
        // findView passes it to the player.
        setContentView(R.layout.activity_work_detail);
        findView();
        initUi();

        // 监听网络切换
        IntentFilter filter0 = new IntentFilter();
        filter0.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Data loading starts from this receiver's first Wi-Fi broadcast, not from onCreate, and
        // mReceiver is unregistered in onDestroy.
        registerReceiver(mReceiver, filter0);

        video.registSensor();
    }

    /**
     * Binds every view, routes all clicks to onClick, and turns off pull-to-refresh so the swipe
     * layout only loads more comments.
     */
    private void findView() {
        llPlayAv = findViewById(R.id.llPlayAv);
        bottomActionbar = findViewById(R.id.bottomActionbar);
        payAction = findViewById(R.id.payAction);
        price = (TextView) findViewById(R.id.price);
        tvBuy = findViewById(R.id.tvBuy);
        tvPraiseNum = (TextView) findViewById(R.id.tvPraiseNum);
        tvCommentNum = (TextView) findViewById(R.id.tvCommentNum);
        tvComplain = (TextView) findViewById(R.id.tvComplain);
        ivCollection = (ImageView) findViewById(R.id.ivCollection);
        tvWorkName = (TextView) findViewById(R.id.tvWorkName);
        tvWorkSummary = (TextView) findViewById(R.id.tvWorkIntroduce);
        tvTime = (TextView) findViewById(R.id.tvWorkTime);
        tvPlayTimes = (TextView) findViewById(R.id.tvPlayTimes);
        commentRecyclerView = (MyRecyclerView) findViewById(R.id.commentRecyclerView);
        tvCourseName = (TextView) findViewById(R.id.tvCourseName);
        courseRecyclerView = (MyRecyclerView) findViewById(R.id.recyclerView);
        llCourse = (LinearLayout) findViewById(R.id.llCourse);
        llWorkInfo = (LinearLayout) findViewById(R.id.llWorkIno);
        edtComment = (EditText) findViewById(R.id.edtCommentInput);
        btnSend = (Button) findViewById(R.id.btnSend);
        llComment = (LinearLayout) findViewById(R.id.llComment);
        ivPraise = (ImageView) findViewById(R.id.ivPraise);
        back = (ImageView) findViewById(R.id.backPlay);
        share = (ImageView) findViewById(R.id.share);
        mSwipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeLayout);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
        mSwipeToLoadLayout.setRefreshEnabled(false);
        video = (PlayFrameLayout) findViewById(R.id.video);
        playBt = (ImageView) findViewById(R.id.playBt);
        next = (TextView) findViewById(R.id.next);
        pre = (TextView) findViewById(R.id.pre);

        // The play button starts selected; getPlayState sets it to true again on pause and to
        // false in other states.
        playBt.setSelected(true);

        next.setOnClickListener(this);
        pre.setOnClickListener(this);
        tvComplain.setOnClickListener(this);
        playBt.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        ivPraise.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        tvCommentNum.setOnClickListener(this);

        video.setmEnterType(mEnterType);
        video.setPlayFrameCallback(this);
    }

    /**
     * Sets panel visibility for the enter type. onConfigurationChanged also calls it after showing
     * everything again in portrait, so these per-mode rules still apply. Any other enter type
     * changes nothing.
     */
    private void initUi() {
        if (mEnterType == AVPlayEnterType.TALENTSHOW) {
            payAction.setVisibility(View.GONE);
            llPlayAv.setVisibility(View.VISIBLE);
            llCourse.setVisibility(View.GONE);
            tvComplain.setVisibility(View.VISIBLE);
        } else if (mEnterType == AVPlayEnterType.ARTIST) {
            llPlayAv.setVisibility(View.VISIBLE);
            llCourse.setVisibility(View.GONE);
            tvComplain.setVisibility(View.INVISIBLE);
        } else if (mEnterType == AVPlayEnterType.COURSE) {
            bottomActionbar.setVisibility(View.GONE);
            llPlayAv.setVisibility(View.GONE);
            llCourse.setVisibility(View.VISIBLE);

            // Course mode shows no comment paging, so both swipe gestures are off.
            mSwipeToLoadLayout.setRefreshEnabled(false);
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }

    /**
     * Chooses the target type and loader for the enter type; refresh repeats the same choice.
     * Course mode also hides share.
     */
    private void getData() {
        if (mEnterType == AVPlayEnterType.TALENTSHOW) {
            targetType = TargetType.show;
            getTalentShowData();
        } else if (mEnterType == AVPlayEnterType.ARTIST) {
            targetType = TargetType.work;
            getArtistData();
        } else if (mEnterType == AVPlayEnterType.COURSE) {
            targetType = TargetType.course;
            share.setVisibility(View.GONE);
            getCourseData();
        }
    }

    /**
     * Loads a talent show, converts it to the shared play model, and picks the show video or audio
     * types. It then starts comments, counters and the UI, and always calls setPlayData, because
     * shows have no pay check. A null result changes nothing.
     */
    private void getTalentShowData() {
        Call<TalentShowBean> call = HttpUtil.getTalentShowService().getTalentShowDetail(resourceId);
        call.enqueue(new CommonCallback<TalentShowBean>() {
            @Override
            public void onSuccess(TalentShowBean result) {
                if (result != null) {
                    singleResModel = ConvertUtil.convertPlayModel(result);
                    // Set to empty first, but both branches below overwrite it.
                    mType = "";
                    if (singleResModel.getType().equals("VIDEO")) {
                        playRecordType = PlayRecordType.show_video;
                        mType = ReviewType.show_video.name();
                    } else {
                        playRecordType = PlayRecordType.show_audio;
                        mType = ReviewType.show_audio.name();
                    }

                    // 赋值更新播放器
                    video.setModel(singleResModel);
                    // Comments are requested before initCommonWidget. The response therefore
                    // arrives later and replaces the comment count written there with the server
                    // total.
                    getCommentData(mType, resourceId);
                    initCommonWidget(singleResModel);
                    freshUiByData();
                    setPlayData();
                }
            }
        });
    }

    /**
     * Loads an artist work the same way as a show. When the work needs paying, it shows the price
     * and pay bar, hides comments and does not start playback.
     */
    private void getArtistData() {
        Call<ArtistResourceBean> call = HttpUtil.getArtistService().getArtistResourceData(resourceId);
        call.enqueue(new CommonCallback<ArtistResourceBean>() {
            @Override
            public void onSuccess(ArtistResourceBean result) {
                if (result != null) {
                    singleResModel = ConvertUtil.convertArtist2PlayModel(result);
                    if (singleResModel.getType().equals("VIDEO")) {
                        playRecordType = PlayRecordType.work_video;
                        mType = ReviewType.arts_video.name();
                    } else {
                        playRecordType = PlayRecordType.work_audio;
                        mType = ReviewType.arts_audio.name();
                    }

                    // 赋值更新播放器
                    video.setModel(singleResModel);
                    getCommentData(mType, resourceId);
                    initCommonWidget(singleResModel);
                    freshUiByData();

                    // 是否需要付费才能观看
                    if (singleResModel.isNeedPay()) {
                        payAction.setVisibility(View.VISIBLE);
                        llComment.setVisibility(View.GONE);

                        price.setText(singleResModel.getPrice());
                    } else {
                        llComment.setVisibility(View.VISIBLE);
                        payAction.setVisibility(View.GONE);
                        setPlayData();
                    }
                }
            }
        });
    }

    /**
     * Loads a course and turns its resources into a playlist. The item whose id equals playId is
     * marked as playing; if none matches, playPosition keeps its old value, 0 on first load. Each
     * item gets a needPay flag, and initCoursePage then starts playback. A null or empty resource
     * list leaves the page unchanged.
     */
    private void getCourseData() {
        Call<CourseDetailResponse> call = HttpUtil.getCourseService().getCourseDetail(resourceId);
        call.enqueue(new CommonCallback<CourseDetailResponse>() {
            @Override
            public void onSuccess(CourseDetailResponse result) {
                courseDetailRes = result;
                if (result != null) {
                    List<CourseDetailBean> resourceResps = result.getResourceResps();
                    // Shown play count is the base number plus real plays, for example 100 + 5
                    // gives "105", and it is passed to every item.
                    String playTimes = String.valueOf(result.getPlayCardinalityNumber() + result.getPlayNumber());
                    if (resourceResps != null && resourceResps.size() > 0) {
                        resModelList = ConvertUtil.convertCourse2PlayModel(resourceResps, result.getCover(), playTimes);
                        // 选中要播放的
                        for (int i = 0; i < resModelList.size(); i++) {
                            AVPlayDetailModel model = resModelList.get(i);
                            if (model.getId() == playId) {
                                model.setPlaying(true);
                                playPosition = i;
                            } else {
                                model.setPlaying(false);
                            }

                            // An item is locked only when the course is not bought, is charged,
                            // and the item is not a free trial: "NO", "YES", "NO" gives true, and
                            // a bought course ("YES", ...) gives false for every item.
                            model.setNeedPay("NO".equals(courseDetailRes.getBuyOrNot()) && "YES".equals(courseDetailRes.getChargesOrNot())
                                    && "NO".equals(resourceResps.get(i).getFreeTrailOrNot()));
                            resModelList.set(i, model);
                        }

                        initCoursePage(resModelList);
                    }
                }
            }
        });
    }

    /**
     * Fetches one page of enabled comments at the current offset and limit. It stops both swipe
     * indicators and shows the total; when the page has items they go to initCommentList. An empty
     * page leaves the list unchanged.
     */
    private void getCommentData(String type, long resourceId) {
        Call<ListResponse<CommentBean>> call = HttpUtil.getUserService().getCommentList("ENABLE", resourceId, type, offset, limit);
        call.enqueue(new CommonCallback<ListResponse<CommentBean>>() {
            @Override
            public void onSuccess(ListResponse<CommentBean> result) {
                mSwipeToLoadLayout.setRefreshing(false);
                mSwipeToLoadLayout.setLoadingMore(false);

                if (result != null) {
                    total = result.getTotal();

                    tvCommentNum.setText("" + total);

                    List<CommentBean> items = result.getItems();
                    if (items != null && items.size() > 0) {
                        List<CommentModel> list = ConvertUtil.convertCommentModel(items, praiseType());
                        initCommentList(list);
                    }
                }
            }
        });
    }

    /**
     * Praise type handed to the comment converter: "review_" plus arts or show plus video or
     * audio, chosen by target type and media type; course mode returns "".
     */
    public String praiseType() {
        String praiseType = "";
        switch (targetType) {
            case course:
                break;
            case work:
                if ("VIDEO".equals(singleResModel.getType())) {
                    praiseType = "review_arts_video";
                } else {
                    praiseType = "review_arts_audio";
                }
                break;
            case show:
                if ("VIDEO".equals(singleResModel.getType())) {
                    praiseType = "review_show_video";
                } else {
                    praiseType = "review_show_audio";
                }
                break;
        }

        return praiseType;
    }

    /**
     * On the first page (offset 0) it builds a new adapter, which also resets the list after a new
     * comment is posted; later pages go to mAdapter.update.
     */
    private void initCommentList(List<CommentModel> list) {
        if (offset == 0) {
            mAdapter = new CommentAdapter(this, list);
            // 禁止列表自身滚动
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            commentRecyclerView.setLayoutManager(layoutManager);
            commentRecyclerView.setAdapter(mAdapter);
            commentRecyclerView.setFocusableInTouchMode(false);
        } else {
            mAdapter.update(list);
        }
    }

    /**
     * Builds the course playlist adapter, routes item taps to freshPlayList, then plays the item
     * chosen in getCourseData.
     */
    private void initCoursePage(List<AVPlayDetailModel> list) {
        mPlayListAdapter = new AVPlayListAdapter(this, list);
        // 禁止列表自身滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        courseRecyclerView.setLayoutManager(layoutManager);
        courseRecyclerView.setAdapter(mPlayListAdapter);
        courseRecyclerView.setFocusable(false);
        mPlayListAdapter.setPlayListClickListener(new AVPlayListAdapter.PlayListListener() {
            @Override
            public void playListClick(int position) {
                freshPlayList(position);
            }
        });

        freshPlayList(playPosition);
    }

    /**
     * Switches playback to a playlist index. The old item is cleared through the old playPosition
     * before playPosition changes; from 2 to 4, item 2 is cleared, item 4 is marked, and
     * playPosition becomes 4. It then sets the course record type, loads the player and starts
     * playback.
     */
    private void freshPlayList(int position) {
        resModelList.get(playPosition).setPlaying(false);
        singleResModel = resModelList.get(position);
        singleResModel.setPlaying(true);
        mPlayListAdapter.notifyDataSetChanged();

        playPosition = position;

        tvCourseName.setText(singleResModel.getName());
        if (singleResModel.getType().equals("VIDEO")) {
            playRecordType = PlayRecordType.course_video;
        } else {
            playRecordType = PlayRecordType.course_audio;
        }

        // 赋值更新播放器
        video.setModel(singleResModel);

        freshUiByData();
        setPlayData();
    }

    /**
     * Writes the name, time, play count and praise icon for singleResModel. A praiseId above 0
     * counts as praised.
     */
    private void freshUiByData() {
        tvWorkName.setVisibility(View.VISIBLE);
        llWorkInfo.setVisibility(View.VISIBLE);

        tvWorkName.setText(singleResModel.getName());
        tvTime.setText(singleResModel.getTime());
        // "-1" hides the count; the text is still set but not shown.
        if (singleResModel.getPlayTimes().equals("-1")) {
            tvPlayTimes.setVisibility(View.GONE);
        }
        tvPlayTimes.setText(singleResModel.getPlayTimes() + "次");
        if (singleResModel.getPraiseId() > 0) {
            ivPraise.setImageResource(R.drawable.ic_praise_selected);
        } else {
            ivPraise.setImageResource(R.drawable.ic_praise_normal);
        }

        // 视频页面要设置宽高
        if ((mEnterType == AVPlayEnterType.TALENTSHOW || mEnterType == AVPlayEnterType.ARTIST) && MediaType.VIDEO.name().equals(singleResModel.getType())) {
            ViewGroup.LayoutParams layoutParams = video.getLayoutParams();
            // Shows and artist videos take two thirds of the screen height, for example 1920 gives
            // 1280; course and audio items keep the layout height.
            layoutParams.height = DensityUtil.getScreenHeight() * 2 / 3;
            video.setLayoutParams(layoutParams);
        }
    }

    /**
     * startVideo runs in every case; the Wi-Fi and doPlay check only decides whether a debug line
     * is logged.
     */
    private void setPlayData() {
        if (APPHelper.isWifiConnected() || doPlay) {
            Log.d("!!!!!!!!!!!!!!!", "start" + video.getPlayerState());
        }

        video.startVideo();
    }

    /**
     * Praise count, comment count and summary come from the model as strings; the favourite icon
     * follows isCollection.
     */
    private void initCommonWidget(AVPlayDetailModel model) {
        tvPraiseNum.setText(model.getPraiseNum());
        tvCommentNum.setText(model.getCommentNum());
        tvWorkSummary.setText(model.getSummary());

        if (model.isCollection()) {
            ivCollection.setImageResource(R.drawable.ic_collection_selected);
        } else {
            ivCollection.setImageResource(R.drawable.ic_collection_normal);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides the action bar, share and info panel. Portrait shows them again and
        // reapplies initUi, so mode-specific hiding, such as the course bottom bar, still wins.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {   // 横屏
            bottomActionbar.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            llPlayAv.setVisibility(View.GONE);
        } else {    // 竖屏
            bottomActionbar.setVisibility(View.VISIBLE);
            share.setVisibility(View.VISIBLE);
            llPlayAv.setVisibility(View.VISIBLE);

            initUi();
        }

        // 竖屏时候需要隐藏share
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mEnterType == AVPlayEnterType.COURSE) {
                share.setVisibility(View.GONE);
            }
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the purchase dialog. After that the player may handle it, and only
        // when backPress returns false does the activity close.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (!video.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        video.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        video.onPause();
    }


    /**
     * Returns the path unchanged, as the uncached choice next to cache.
     */
    private String normal(String path) {
        return path;
    }

    /**
     * Turns a remote media URL into the local caching proxy's URL, creating the proxy on first
     * use.
     */
    private String cache(String path) {
        HttpProxyCacheServer proxy = getProxy();
        String proxyUrl = proxy.getProxyUrl(path);
        return proxyUrl;
    }

    private HttpProxyCacheServer proxy;

    /**
     * Lazily creates one proxy per activity and reuses it after that.
     */
    public HttpProxyCacheServer getProxy() {
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1000 * 1000 * 1000)       // 1 Gb for cache
                .build();
    }


    @Override
    protected void onDestroy() {
        // Undoes what onCreate registered: the EventBus subscriber and the network receiver.
        video.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels; returns -1 if the resource is
     * not found.
     */
    private int getStatuHeight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Vertical scale-in over one second from 1000 / usable height; for example 1920 - 60 = 1860
     * gives about 0.54, growing to 1.0. The pivot is at absolute pixel (1, 1) and X stays at 1.0.
     */
    private Animation scaleBig() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float start = 1000f / (dm.heightPixels - getStatuHeight());
        Animation animation = new ScaleAnimation(1.0f, 1.0f, start, 1.0f,
                ScaleAnimation.ABSOLUTE, 1f,
                ScaleAnimation.ABSOLUTE, 1f);
        animation.setDuration(1000);

        return animation;
    }

    /**
     * The reverse ratio of scaleBig: usable height / 1000, so 1860 starts at 1.86 and shrinks to
     * 1.0, with the same pivot and duration.
     */
    private Animation scaleSmall() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int i = dm.heightPixels - getStatuHeight();
        float start = (i * 1.0f) / 1000f;
        Animation animation = new ScaleAnimation(1.0f, 1.0f, start, 1.0f,
                ScaleAnimation.ABSOLUTE, 1f,
                ScaleAnimation.ABSOLUTE, 1f);
        animation.setDuration(1000);
        return animation;
    }

    private float lastAbs;

    /**
     * Listens for Wi-Fi state changes. The first one also triggers the data load; after that it
     * only keeps doPlay in step with Wi-Fi.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                // While isFirstBr is true, a Wi-Fi state broadcast calls getData() and loads
                // the page for the current enter type. The flag is then cleared, so only the
                // first broadcast loads.
                if (isFirstBr) {
                    isFirstBr = false;
                    getData();
                }

                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                String bssid = intent.getStringExtra(WifiManager.EXTRA_BSSID);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    // Losing Wi-Fi clears doPlay, pauses the player in each listed state and asks
                    // whether to continue on mobile data. Player states not listed are left as
                    // they are.
                    if (state == NetworkInfo.State.DISCONNECTED) {
                        doPlay = false;
                        switch (video.getPlayerState()) {
                            case IDLE:
                            case ERROR:
                            case PLAYING:
                            case PLAYING_CACHE:
                            case PREPARED:
                            case PREPARING:
                            case RECONNECTING:
                            case PAUSED:
                            case COMPLETED:
                            case BUFFERING:
                                video.pauseVideo();
                                wifiDialog.show();
                                break;
                            default:
                                break;
                        }
                    } else if (state == NetworkInfo.State.CONNECTED) {
                        // When Wi-Fi connects, playback may go ahead without asking, but nothing
                        // is restarted here.
                        doPlay = true;
                    }
                }
            }
        }
    };

    /**
     * Read by mReceiver above, so the data load follows the first broadcast after registration.
     */
    private boolean isFirstBr = true;

    /**
     * Handles every click. Buy, favourite, send, share, complain and praise first require login
     * and go to the login page otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBuy:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }

                // The displayed price, after its one leading symbol, is turned into fen, so
                // "¥9.90" becomes "990".
                String price = String.valueOf(Math.round(Double.parseDouble(singleResModel.getPrice().substring(1)) * 100));
                OrderHeadModel headModel = new OrderHeadModel();
                headModel.setAvatar(singleResModel.getCover());
                headModel.setTitle(singleResModel.getName());
                headModel.setPrice(price);

                OrderDetailModel orderDetailModel = new OrderDetailModel();
                orderDetailModel.setOrderHeadModel(headModel);
                orderDetailModel.setTotalPrice(price);
                orderDetailModel.setType(OrderType.WORKS);
                orderDetailModel.setId(singleResModel.getId());
                orderDetailModel.setPayStatus("WAITING_PAYMENT");
                orderDetailModel.setRealPay(price);
                NavigationUtil.gotoOrderPay(this, orderDetailModel);
                break;
            case R.id.ivCollection:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }

                dealWithCollection();
                break;
            case R.id.btnSend:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }

                // Whitespace-only input counts as empty and is not sent.
                if (edtComment.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast(this, "评论内容不能为空");
                } else {
                    dealWithSendComment();
                }
                break;
            case R.id.playBt:
                // Toggles between playing and paused; any state other than PLAYING, including
                // PAUSED and COMPLETED, starts playback.
                if (video.getPlayerState() == PlayerState.PLAYING) {
                    video.pauseVideo();
                } else {
                    video.startVideo();
                }
                break;
            case R.id.pre:
                // Bounds checks keep pre and next inside the playlist; outside course mode the
                // list is empty, so next does nothing.
                if (playPosition > 0) {
                    freshPlayList(playPosition - 1);
                }
                break;
            case R.id.next:
                if (resModelList != null && resModelList.size() > playPosition + 1) {
                    freshPlayList(playPosition + 1);
                }
                break;
            case R.id.backPlay:
                onBackPressed();
                break;
            case R.id.share:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }

                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnSharePlatformClickListener(this);
                break;
            case R.id.tvCommentNum:
                // Tapping the comment count focuses the input field and opens the keyboard.
                APPHelper.showInputKeyboard(this, edtComment);
                break;
            case R.id.tvComplain:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }

                // The complaint always uses the show target type and resourceId, whatever the
                // enter type.
                ComplainRequest request = new ComplainRequest();
                request.setTargetId(resourceId);
                request.setTitle(singleResModel.getName());
                request.setBeComplainedName(singleResModel.getWorkerName());
                request.setTargetType(TargetType.show.name());
                request.setFeedbackType(FeedBackType.report.name());

                NavigationUtil.gotoComplainActivity(this, request);
                break;
            case R.id.ivPraise:
                if (!APPHelper.isLogin()) {
                    NavigationUtil.gotoLoginActivity(this);
                    return;
                }

                dealWithPraise();
                break;
        }
    }

    /**
     * A favouriteId above 0 means the item is in favourites, so the tap removes it; otherwise it
     * adds it.
     */
    private void dealWithCollection() {
        if (singleResModel.getFavoriteId() > 0) {
            cancelCollection();
        } else {
            collection();
        }
    }

    /**
     * Parses the stored "profile" JSON into a UserBean for the user id, then adds the current
     * target to favourites.
     */
    private void collection() {
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), targetType.name(), resourceId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().collection(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(WorkDetailActivity.this, "收藏成功");
                ivCollection.setImageResource(R.drawable.ic_collection_selected);
                // Any positive id makes dealWithCollection read the item as a favourite on the
                // next tap.
                singleResModel.setFavoriteId(998);
            }
        });
    }

    /**
     * Mirror of collection; -1 afterwards makes the next tap add the item again.
     */
    private void cancelCollection() {
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), targetType.name(), resourceId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().cancelCollection(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(WorkDetailActivity.this, "取消收藏");
                ivCollection.setImageResource(R.drawable.ic_collection_normal);
                singleResModel.setFavoriteId(-1);
            }
        });
    }

    /**
     * The player asks this before it plays. A missing or unpaid item opens the purchase dialog,
     * whose right button goes to packageData. Without doPlay the mobile-data dialog opens instead.
     * Only when neither applies is a play record sent and true returned.
     */
    @Override
    public boolean canPlay() {
        boolean canPlay = false;
        if (singleResModel == null || singleResModel.isNeedPay()) {
            dialog = new CommonDialog(this);
            dialog.setMessage("需要购买才能看这个资料")
                    .setLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    packageData();
                    dialog.dismiss();
                }
            }).show();
        } else {
            if (!doPlay) {
                wifiDialog.show();
            } else {
                addPlayRecord();
                canPlay = true;
            }
        }

        return canPlay;
    }

    /**
     * Maps player states to the play button. When an item completes in course mode
     * (mPlayListAdapter is only built there), the next playlist item starts; after the last one
     * the button is deselected.
     */
    @Override
    public void getPlayState(PlayerState state) {
        switch (state) {
            case PAUSED:
                playBt.setSelected(true);
                break;
            case COMPLETED:
                if (mPlayListAdapter != null && resModelList.size() > playPosition + 1) {
                    freshPlayList(playPosition + 1);
                } else {
                    playBt.setSelected(false);
                }
                break;
            default:
                playBt.setSelected(false);
                break;
        }
    }

    /**
     * A positive praiseId means the user has praised the item, so the tap removes the praise.
     */
    private void dealWithPraise() {
        if (singleResModel.getPraiseId() > 0) {
            cancelPraise();
        } else {
            praise();
        }
    }

    /**
     * Sends a praise with the short type from resourcePraise, keeps the returned id as praiseId,
     * and raises the count by one, for example "7" becomes 8. It then posts a ShowEvent so other
     * screens can refresh.
     */
    private void praise() {
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), resourcePraise(), resourceId);
        request.setMasterId(resourceId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().praise(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(WorkDetailActivity.this, "点赞成功");
                singleResModel.setPraiseId(result.getId());
                ivPraise.setImageResource(R.drawable.ic_praise_selected);
                int praiseNum = Integer.parseInt(singleResModel.getPraiseNum()) + 1;
                singleResModel.setPraiseNum("" + praiseNum);
                tvPraiseNum.setText(String.valueOf(praiseNum));

                EventBus.getDefault().post(new ShowEvent());
            }
        });
    }

    // 点赞类型
    private String resourcePraise() {
        String type = "";
        switch (targetType) {
            case course:
                break;
            case work:
                if ("VIDEO".equals(singleResModel.getType())) {
                    type = "arts_video";
                } else {
                    type = "arts_audio";
                }
                break;
            case show:
                if ("VIDEO".equals(singleResModel.getType())) {
                    type = "show_video";
                } else {
                    type = "show_audio";
                }
                break;
        }

        return type;
    }

    /**
     * Removes the praise and lowers the count without going below zero: "5" becomes 4, and "0"
     * stays 0. Then it sets praiseId to -1 and posts a ShowEvent.
     */
    private void cancelPraise() {
        String json = SPHelper.getString("profile", "");
        UserBean userBean = GsonHelper.fromJSON(json, UserBean.class);
        WorkItemRequest request = new WorkItemRequest(userBean.getUserId(), resourcePraise(), resourceId);
        Call<WorkItemResponse> call = HttpUtil.getUserService().deletePraise(request);
        call.enqueue(new CommonCallback<WorkItemResponse>() {
            @Override
            public void onSuccess(WorkItemResponse result) {
                ToastUtil.showToast(WorkDetailActivity.this, "取消点赞");
                ivPraise.setImageResource(R.drawable.ic_praise_normal);
                singleResModel.setPraiseId(-1);
                int i = Integer.parseInt(singleResModel.getPraiseNum());
                if (i > 0) {
                    i--;
                }
                singleResModel.setPraiseNum("" + i);
                tvPraiseNum.setText(String.valueOf(i));

                EventBus.getDefault().post(new ShowEvent());
            }
        });
    }

    /**
     * Reports a play of the current item. Course items send the course cover and the
     * onlineCourseResourceId at playPosition; other items send their own cover and id. The id
     * stays -1 only if that course entry is null. The response is ignored.
     */
    private void addPlayRecord() {
        if (playRecordType == null) {
            return;
        }

        String path = "";

        switch (playRecordType) {
            case course_audio:
            case course_video:
                path = courseDetailRes.getCover();
                break;
            default:
                path = singleResModel.getCover();
                break;
        }

        long id = -1;
        if (mEnterType == AVPlayEnterType.COURSE) {
            if (courseDetailRes.getResourceResps().get(playPosition) != null) {
                id = courseDetailRes.getResourceResps().get(playPosition).getOnlineCourseResourceId();
            }
        } else {
            id = singleResModel.getId();
        }
        AddPlayRecordReq req = new AddPlayRecordReq(id, playRecordType.name(), path);
        HttpUtil.getUserService().addPlayRecord(req).enqueue(new CommonCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
            }
        });
    }

    /**
     * Posts the trimmed text against the current resource and review type. On success it clears
     * the input and reloads from offset 0, which rebuilds the list with the new comment.
     */
    private void dealWithSendComment() {
        String comment = edtComment.getText().toString().trim();

        CommentRequest request = new CommentRequest();
        request.setRelationId(resourceId);
        request.setRelationType(mType);
        request.setProduction(singleResModel.getName());
        request.setDescription(comment);

        Call<CommentResponseBean> call = HttpUtil.getUserService().postCommentData(request);
        call.enqueue(new CommonCallback<CommentResponseBean>() {
            @Override
            public void onSuccess(CommentResponseBean result) {
                MyToast.show(WorkDetailActivity.this, true, "评论成功");
                edtComment.setText("");

                offset = 0;
                limit = 10;
                getCommentData(mType, resourceId);
            }
        });
    }

    /**
     * Advances offset by one page before checking. With total 23 and limit 10, offsets 10 and 20
     * fetch, and the next step reaches 30 and shows the no-more message. The spinner is stopped
     * here in both cases.
     */
    @Override
    public void onLoadMore() {
        offset = offset + limit;
        if (offset >= total) {
            ToastUtil.showToast(this, "没有更多数据了");
        } else {
            getCommentData(mType, resourceId);
        }
        mSwipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Builds an order for the purchase dialog. Artist works use the fen price converted from the
     * displayed price, while courses pass market price, cover and id from courseDetailRes
     * unchanged. Talent shows leave the order empty.
     */
    private void packageData() {
        OrderDetailModel orderDetailModel = new OrderDetailModel();
        OrderHeadModel headModel = new OrderHeadModel();
        orderDetailModel.setOrderHeadModel(headModel);

        if (mEnterType == AVPlayEnterType.ARTIST) {
            // Same price transform as the buy button: "¥12.00" becomes "1200".
            String price = String.valueOf(Math.round(Double.parseDouble(singleResModel.getPrice().substring(1)) * 100));
            headModel.setAvatar(singleResModel.getCover());
            headModel.setTitle(singleResModel.getName());
            headModel.setPrice(price);
            orderDetailModel.setTotalPrice(price);
            orderDetailModel.setType(OrderType.WORKS);
            orderDetailModel.setId(singleResModel.getId());
            orderDetailModel.setPayStatus("WAITING_PAYMENT");
            orderDetailModel.setRealPay(price);
        } else if (mEnterType == AVPlayEnterType.COURSE) {
            headModel.setAvatar(courseDetailRes.getThumbnail());
            headModel.setTitle(courseDetailRes.getName());
            headModel.setPrice(courseDetailRes.getMarketPrice());
            orderDetailModel.setTotalPrice(courseDetailRes.getMarketPrice());
            orderDetailModel.setType(OrderType.COURSE);
            orderDetailModel.setId(courseDetailRes.getOnlineCourseId());
        }

        NavigationUtil.gotoOrderPay(activity, orderDetailModel);
    }

    @Override
    public void sharePlatformClick(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:    // 微信好友
                UMShareUtil.shareWeChat(this, singleResModel.getShareLink(), singleResModel.getName(), singleResModel.getIntroduction(), singleResModel.getCover());
                break;
            case WEIXIN_CIRCLE: // 微信圈
                UMShareUtil.shareWeChatCircle(this, singleResModel.getShareLink(), singleResModel.getName(), singleResModel.getIntroduction(), singleResModel.getCover());
                break;
            case QQ:    // qq
                UMShareUtil.shareQQ(this, singleResModel.getShareLink(), singleResModel.getName(), singleResModel.getIntroduction(), singleResModel.getCover());
                break;
            case QZONE: // qq空间
                UMShareUtil.shareQZone(this, singleResModel.getShareLink(), singleResModel.getName(), singleResModel.getIntroduction(), singleResModel.getCover());
                break;
            case SINA:  // 微博
                UMShareUtil.shareSina(this, singleResModel.getShareLink(), singleResModel.getName(), singleResModel.getIntroduction(), singleResModel.getCover());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the share flow receives what the platform screen
        // returned.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread when a RefreshPageEvent is posted and reloads the item the same way
     * getData does, without the first-broadcast check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPageEvent event) {
        if (mEnterType == AVPlayEnterType.TALENTSHOW) {
            targetType = TargetType.show;
            getTalentShowData();
        } else if (mEnterType == AVPlayEnterType.ARTIST) {
            targetType = TargetType.work;
            getArtistData();
        } else if (mEnterType == AVPlayEnterType.COURSE) {
            targetType = TargetType.course;
            share.setVisibility(View.GONE);
            getCourseData();
        }
    }
}
