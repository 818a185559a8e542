/*
 * Lets the user describe and publish one recorded audio or video item. It shows the media with a
 * tappable cover, a tag grid loaded from the server and an optional list of offline activities,
 * then validates the form. For video, compression runs first, and its callbacks land in the
 * PLVideoSaveListener methods here; a successful compression posts to the handler, which starts
 * the upload. UploadUtil reports back through complete and progress: the media upload is followed
 * by the cover upload, and the cover's completion calls addTalentShow. One dialog serves every
 * stage and is dismissed when compression or an upload fails, and when publishing succeeds.
 */
package com.alretra.yidao.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.alretra.yidao.R;
import com.alretra.yidao.adapter.EditShowActivityAdapter;
import com.alretra.yidao.base.BaseActivity;
import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.bean.ShowType;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.databinding.ActivityEditShowBinding;
import com.alretra.yidao.event.AddShowEvent;
import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.Lable;
import com.alretra.yidao.http.bean.LableBean;
import com.alretra.yidao.http.bean.ShowActivityBean;
import com.alretra.yidao.http.bean.TalentActiveItem;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.AddTalentShowBody;
import com.alretra.yidao.http.response.EditShowActivityResponse;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.model.EditShowActivityModel;
import com.alretra.yidao.model.EditShowModel;
import com.alretra.yidao.utils.BitmapUtils;
import com.alretra.yidao.utils.CompressUtil;
import com.alretra.yidao.utils.LogUtil;
import com.alretra.yidao.utils.MyToast;
import com.alretra.yidao.utils.SPHelper;
import com.alretra.yidao.utils.ToastUtil;
import com.alretra.yidao.utils.ToolBarUtil;
import com.alretra.yidao.utils.UploadUtil;
import com.alretra.yidao.utils.media.Media;
import com.alretra.yidao.widget.ReleaseProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class EditShowActivity extends BaseActivity implements View.OnClickListener, UploadUtil.UploadCompletionHandler,
        UploadUtil.UploadProgressHandler, PLVideoSaveListener {
    private ActivityEditShowBinding binding;
    /**
     * Tag entries backing the grid. getData refills it from the server, tag taps replace entries
     * in place, and addTalentShow reads the selected ones.
     */
    private List<ShowType> list;
    private Adapter adapter;
    /**
     * Request code used to recognise the photo picker's result in onActivityResult.
     */
    private int REQUEST_CODE = 10001;
    private EditShowModel model;
    private ReleaseProgressDialog mProgressDialog;


    /**
     * Media passed in under the "value" extra; its path, size and cover are rewritten when
     * compression produces a smaller video.
     */
    private Media media;
    /**
     * Image uploaded as the cover: a picked photo, or for video the extracted frame or original
     * cover when no photo was picked.
     */
    private Media coverMedia;
    /**
     * Public URLs built from the upload keys in complete; both are sent in addTalentShow.
     */
    private String qiniu_img_url;
    private String qiniu_vid_url;
    /**
     * Created only once a non-empty activity list arrives, so addTalentShow checks it for null.
     */
    private EditShowActivityAdapter mActivityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_show;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();

        binding = (ActivityEditShowBinding) viewDataBinding;
        ToolBarUtil.setToolBarBackIcon(this, binding.toolBarb.toolBar);
        // The caller must pass a Media; media.type decides which of the two preview views is used
        // and how publishing proceeds.
        media = (Media) getIntent().getSerializableExtra("value");
        model = new EditShowModel(media.type, media.cover, media.path, "", "", "");
        binding.setData(model);
        // Registers this activity with CompressUtil as its callback before any compression can
        // start.
        CompressUtil.getInstance().setCompressCallback(this);
        if (media.type == MediaType.AUDIO) {
            binding.eav.setVisibility(View.VISIBLE);
            binding.evv.setVisibility(View.GONE);

            binding.eav.setMedia(media);
            // Tapping the cover calls this activity's onClick, which opens the photo picker.
            binding.eav.setOnCoverListener(this);
        } else {
            binding.evv.setVisibility(View.VISIBLE);
            binding.eav.setVisibility(View.GONE);

            binding.evv.setMedia(media);
            binding.evv.setOnCoverListener(this);
        }
        binding.toolBarb.tvToolBarCenter.setText("编辑");
        binding.toolBarb.tvToolBarRight.setText("发布");
        binding.toolBarb.tvToolBarRight.setTextColor(getResources().getColor(R.color.colorD2AE17));
        binding.toolBarb.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value1 = binding.title.getValue();
                if (TextUtils.isEmpty(value1)) {
                    ToastUtil.showToast(activity, model.getHintTitle());
                    return;
                }
                model.setTitle(value1);
                String value2 = binding.introduce.getValue();
                if (TextUtils.isEmpty(value2)) {
                    ToastUtil.showToast(activity, "请写下你的作品简介");
                    return;
                }
                model.setIntroduce(value2);
                if (TextUtils.isEmpty(model.getSelectTab())) {
                    ToastUtil.showToast(activity, "请选择你的标签");
                    return;
                }
                if (media.type == MediaType.AUDIO && TextUtils.isEmpty(model.getCover())) {
                    ToastUtil.showToast(activity, "请选择你的封面图");
                    return;
                }

                // Video is compressed before uploading and the upload starts from
                // onSaveVideoSuccess; audio goes straight to uploadFile.
                if (media.type == MediaType.VIDEO) {
                    mProgressDialog.show();
                    CompressUtil.getInstance().synCompressVideo(media);
                } else {
                    mProgressDialog.show();
                    uploadFile();
                }
            }
        });
        adapter = new Adapter();
        binding.gv.setAdapter(adapter);
        binding.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles an entry by replacing it with a new ShowType whose isSelect is
                // flipped, then counts the selected entries across the whole list.
                model.setSelectTab(adapter.getItem(position).name);

                list.set(position, new ShowType(adapter.getItem(position).name, adapter.getItem(position).lableId, !adapter.getItem(position).isSelect));
                int select = 0;
                for (ShowType item : list) {
                    if (item.isSelect) {
                        select++;
                    }
                }
                // A fourth selection is undone: getItem now returns the flipped entry, so negating
                // its isSelect restores false. For example, with three tags selected, a tap on a
                // fourth gives select = 4 and is reverted without redrawing the grid.
                if (select > 3) {
                    ToastUtil.showToast(EditShowActivity.this, "最多选择3个");
                    list.set(position, new ShowType(adapter.getItem(position).name, adapter.getItem(position).lableId, !adapter.getItem(position).isSelect ? true : false));
                } else
                    adapter.notifyDataSetChanged();
            }
        });
        // Its message text is later read by progress to tell which upload is running.
        mProgressDialog = new ReleaseProgressDialog(this);
        mProgressDialog.setText("正在压缩");
    }


    /**
     * Runs when compression finishes. The compressed file replaces the original only when it is
     * smaller; otherwise media keeps its original path and cover. For example, a 40 MB original
     * compressed to 12 MB is swapped in, while a 10 MB one that grows to 11 MB is not.
     */
    @Override
    public void onSaveVideoSuccess(String filepath) {
        mProgressDialog.setMessage("上传进度");
        File oriFile = new File(media.ori);
        File f = new File(filepath);
        // The cover file name mirrors the output name, so out.mp4 becomes out.jpg in the same
        // folder.
        File img = new File(f.getParent(), f.getName().replace(".mp4", ".jpg"));
        if (oriFile.length() > f.length()) {
            media.path = f.getPath();
            media.size = f.length();

            //取压缩后视频的一帧作封面
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(filepath);
            // getFrameAtTime takes microseconds, so 200 picks a frame at the very start; if no
            // frame is returned, the previous cover is kept.
            Bitmap bitmap = mmr.getFrameAtTime(200);
            if (bitmap != null) {
                BitmapUtils.bitmapToPath(BaseApplication.getInstance(), bitmap, img.getPath());
                media.cover = img.getPath();
            }
        }
        // coverMedia is built from media.cover here only when no cover was picked earlier in
        // onActivityResult.
        if (coverMedia == null) {
            coverMedia = new Media();
            coverMedia.path = media.cover;
        }
        CompressUtil.getInstance().saveInDB(media, oriFile);
        // The upload is handed to the Handler created with the activity, so uploadFile and its
        // dialog updates run on the main thread rather than on the compression callback's thread.
        h.sendEmptyMessage(0);
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
                switch (errorCode) {
                    case 14:
                        ToastUtil.showToast("源文件路径和目标路径不能相同！");
                        break;
                    case 15:
                        ToastUtil.showToast("手机内存不足，无法对该视频进行压缩！");
                        break;
                    case 13:
                        ToastUtil.showToast("该文件没有视频信息！");
                        break;
                    default:
                        ToastUtil.showToast("transcode failed: " + errorCode);
                        break;
                }
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        mProgressDialog.dismiss();
        ToastUtil.showToast("手机内存不足，无法对该视频进行压缩！");
    }

    @Override
    public void onProgressUpdate(final float percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.setText("正在压缩");
            }
        });
    }

    @Override
    public void initData() {
        getData();
        getActivityData();
    }

    /**
     * Fetches the offline activities. An empty or missing list leaves mActivityAdapter null and
     * shows no list.
     */
    private void getActivityData() {
        Call<EditShowActivityResponse> call = HttpUtil.getUserService().getShowActivityList();
        call.enqueue(new CommonCallback<EditShowActivityResponse>() {

            @Override
            public void onSuccess(EditShowActivityResponse result) {
                if (result != null) {
                    List<ShowActivityBean> list = result.getList();
                    if (list != null && list.size() > 0) {
                        List<EditShowActivityModel> data = convertActivityModel(list);
                        initActivityList(data);
                    }
                }
            }
        });
    }

    private void initActivityList(List<EditShowActivityModel> data) {
        mActivityAdapter = new EditShowActivityAdapter(this, data);
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll on
        // its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.editRecyclerView.setLayoutManager(layoutManager);
        binding.editRecyclerView.setAdapter(mActivityAdapter);
    }

    /**
     * Maps each activity bean to a row model carrying its name and id, all unselected, in response
     * order.
     */
    private List<EditShowActivityModel> convertActivityModel(List<ShowActivityBean> list) {
        List<EditShowActivityModel> data = new ArrayList<>();
        for (ShowActivityBean bean : list) {
            EditShowActivityModel model = new EditShowActivityModel();
            model.setName(bean.getActivityName());
            model.setId(bean.getOfflineActivityId());
            model.setSelected(false);
            data.add(model);
        }
        return data;
    }

    /**
     * Uploads media.path, compressed or not; completion and progress arrive in complete and
     * progress on this activity.
     */
    private void uploadFile() {
        if (media.type == MediaType.AUDIO) {
            mProgressDialog.setMessage("正在上传音频");
        } else
            mProgressDialog.setMessage("正在上传视频");
        UploadUtil.uploadFile(media.path, this, this);
    }

    /**
     * Runs after each upload. A key containing "VID" marks the media upload: its URL is stored and
     * the cover upload starts. Any other key is taken as the cover image: its URL is stored and
     * publishing begins. A video therefore passes through here twice.
     */
    @Override
    public void complete(String key, ResponseInfo rinfo, JSONObject response) {
        // UploadUtil has already shown why an upload failed; nothing is published then.
        if (!rinfo.isOK()) {
            mProgressDialog.dismiss();
            return;
        }
        if (key.contains("VID")) {
            qiniu_vid_url = "http://vid.file.showcase.example/" + key;
            mProgressDialog.setMessage("正在上传封面");
            UploadUtil.uploadImage(coverMedia.path, this, this);
        } else {
            qiniu_img_url = "http://img.file.showcase.example/" + key;
            addTalentShow();
        }
    }

    /**
     * One handler serves both uploads. The dialog message tells which one is running, and only the
     * cover upload at 95% or above switches the text.
     */
    @Override
    public void progress(int progress) {
        mProgressDialog.updateProgress(progress);
        if (progress >= 95 && "正在上传封面".equals(mProgressDialog.getMsg())) {
            mProgressDialog.setText("正在优化视频");
        }
    }

    /**
     * Publishes with the grid's selected tags and the first selected activity's id, or an empty id
     * when none is chosen or the activity list never loaded.
     */
    public void addTalentShow() {
        List<Lable> labelList = new ArrayList<>();
        for (ShowType item : list) {
            if (item.isSelect) {
                labelList.add(new Lable(item.lableId, item.name));
            }
        }
        String offlineActivityId = "";
        if (mActivityAdapter != null) {
            List<EditShowActivityModel> editShowActivityModels = mActivityAdapter.getmData();
            for (EditShowActivityModel model : editShowActivityModels) {
                if (model.isSelected()) {
                    offlineActivityId = String.valueOf(model.getId());
                    break;
                }
            }
        }
        // The user profile comes from stored preferences under "profile"; the body needs its id,
        // name and phone number.
        UserBean user = SPHelper.getObject("profile", UserBean.class);
        AddTalentShowBody bean = new AddTalentShowBody(model.getTitle(), model.getIntroduce(), qiniu_img_url, media.type == MediaType.AUDIO ? "AUDIO" : "VIDEO", qiniu_vid_url, user.getUserId(), user.getUserName(), user.getCellphone(), media.duration, labelList, offlineActivityId);
        HttpUtil.getTalentShowService().addTalentShow(bean).enqueue(new CommonCallback<ListResponse<TalentActiveItem>>() {
            @Override
            public void onSuccess(ListResponse<TalentActiveItem> result) {
                mProgressDialog.dismiss();

                // The selected labels are broadcast on the default EventBus before the screen
                // closes.
                EventBus.getDefault().post(new AddShowEvent(labelList));
                MyToast.show(EditShowActivity.this, true, "发布成功");
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The picker is limited to one photo; its result returns to onActivityResult under
        // REQUEST_CODE.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with this request code is handled; a missing intent or an empty
        // selection leaves the cover unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            List<Photo> photos = null;
            if (data != null) {
                photos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            }
            if (photos == null || photos.isEmpty()) {
                return;
            }
            String photoPath = photos.get(0).getPath();

            // A picked photo replaces coverMedia and model.cover. For video, onSaveVideoSuccess
            // keeps this coverMedia.
            coverMedia = new Media();
            coverMedia.path = photoPath;

            LogUtil.i("EditShow", "photoPath=" + photoPath);
            model.setCover(photoPath);
            if (media.type == MediaType.AUDIO) {
                binding.eav.setCoverPath(photoPath);
            } else {
                binding.evv.setCoverPath(photoPath);
            }
        }
    }

    /**
     * Loads the "SHOW" tag set. Each response replaces the list with all tags unselected, dropping
     * earlier selections.
     */
    private void getData() {
        HttpUtil.getEnumService().getLableList("SHOW").enqueue(new CommonCallback<ListResponse<LableBean>>() {

            @Override
            public void onSuccess(ListResponse<LableBean> result) {
                list.clear();
                for (LableBean item : result.getItems()) {
                    list.add(new ShowType(item.getName(), item.getLabelId(), false));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The grid adapter reads the activity's list directly, so replacing entries there and calling
     * notifyDataSetChanged redraws the grid.
     */
    private class Adapter extends BaseAdapter {
        private int select = -1;

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public ShowType getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            // A new row is inflated on each call; the selected state is shown through the
            // TextView's selected flag.
            View view = View.inflate(activity, R.layout.text, null);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText(getItem(position).name);
            tv.setSelected(getItem(position).isSelect);
            return view;
        }
    }

    /**
     * Created with the activity, so it is bound to the main thread's looper; any message it
     * receives starts uploadFile.
     */
    private MyHandler h = new MyHandler();

    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            uploadFile();
        }
    }
}
