/*
 * Drives the talent show tab, the media picker and the show editor under Robolectric against the
 * in-process Backend, then checks both the rendered text and the records Backend holds. The static
 * helpers open the tab and find a label's list page by searching nested fragment managers. Other
 * helpers tap rows by their text, put media files where the picker scans, and answer the photo
 * picker. The publishing tests chain the screens by hand in the order the app starts them: picker,
 * then editor, then cover photo, then publish. Each test starts from backend() in setUp, so counts
 * such as four shows and no files are relative to what it seeds.
 */
package com.alretra.yidao.activity;

import static com.alretra.yidao.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.constant.MediaType;
import com.alretra.yidao.event.AddShowEvent;
import com.alretra.yidao.fragment.ShowHomeItemFragment;
import com.alretra.yidao.fragment.TalentShowFragment;
import com.alretra.yidao.http.bean.Lable;
import com.alretra.yidao.model.ShowActivityModel;
import com.alretra.yidao.widget.ReleaseProgressDialog;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;
import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.entity.Photo;

/** The talent show tab of TabActivity and publishing a show from its send button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TalentShowTest {

    /**
     * Runs before every test, so no test depends on records another one added to Backend's lists.
     */
    @Before
    public void setUp() {
        backend();
    }

    /** TabActivity with the talent show tab selected. */
    static TabActivity showTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        ((TabLayout) tabs.findViewById(R.id.homeTabLayout)).getTabAt(3).getCustomView().performClick();
        // Called after the click so the tab's page and its loaded lists are in place before
        // callers read them.
        idle();
        return tabs;
    }

    /** The list page of a show label (-1: all). */
    static ShowHomeItemFragment page(TabActivity tabs, int labelId) {
        // Starts the search at the activity's own fragment manager, so pages nested at any depth
        // below it are reached.
        return find(tabs.getSupportFragmentManager(), labelId);
    }

    /**
     * Searches depth-first in the order getFragments() lists them and returns the first page whose
     * "value" argument equals labelId, or null if none matches. It relies on every
     * ShowHomeItemFragment carrying an arguments bundle.
     */
    private static ShowHomeItemFragment find(FragmentManager fm, int labelId) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ShowHomeItemFragment && f.getArguments().getInt("value") == labelId) {
                return (ShowHomeItemFragment) f;
            }
            // Null entries and fragments that are not added are skipped. Otherwise the search
            // descends into the fragment's child manager, which is where pages held inside another
            // fragment live.
            ShowHomeItemFragment found = f == null || !f.isAdded() ? null : find(f.getChildFragmentManager(), labelId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Looks only at fragments added directly to the activity and does not descend, unlike find;
     * returns null if the talent show fragment is not among them.
     */
    static Fragment showFragment(TabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof TalentShowFragment) {
                return f;
            }
        }
        return null;
    }

    /** Taps the row that shows this text (the nearest view above it that takes clicks). */
    static void tapRow(View root, String text) {
        // hasOnClickListeners counts only listeners set with setOnClickListener, so the climb
        // stops at the view itself or at its nearest ancestor that has one.
        View row = withText(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Whether the names appear in this order in the text. */
    static boolean inOrder(String text, String... names) {
        // Each name is searched for from one past the previous match, so the names need separate
        // occurrences in that order. For example, ("abc", "a", "c") finds a at 0 and then c at 2,
        // giving true; ("abc", "c", "a") finds c at 2 and then nothing from 3, giving false. With
        // no names at all the result is true.
        int at = -1;
        for (String name : names) {
            int i = text.indexOf(name, at + 1);
            if (i < 0) {
                return false;
            }
            at = i;
        }
        return true;
    }

    @Test
    public void tab() {
        TabActivity tabs = showTab();
        // The screen text is passed as the assertion message, so a failure shows everything that
        // was rendered.
        String screen = texts(showFragment(tabs).getView());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.floatButton).getVisibility());
        // Expects the sort control first, then the activity strip, then the label tabs, starting
        // with the all tab.
        assertTrue(screen, inOrder(screen, "默认排序", "名家书画展", "古筝讲座", "少儿书法大赛", "全部", "唱歌", "舞蹈", "朗诵"));
        // Label id -1 selects the all page.
        String all = texts(page(tabs, -1).getView());
        // newest first; plays and likes shown with their base numbers
        assertTrue(all, inOrder(all, "孔雀舞", "75次观看", "将进酒", "采茶舞", "140次观看", "40", "茉莉花"));

        tabs.findViewById(R.id.tvSort).performClick();
        // The sort menu is a PopupWindow rather than a dialog, so it is fetched as the latest
        // popup from the application's shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        idle();
        // The entry is chosen by its text; choosing it must hide the popup and copy the text into
        // tvSort.
        withText(menu.getContentView(), "点赞最多").performClick();
        idle();
        assertFalse(menu.isShowing());
        assertEquals("点赞最多", ((TextView) tabs.findViewById(R.id.tvSort)).getText().toString());
        all = texts(page(tabs, -1).getView());
        assertTrue(all, inOrder(all, "采茶舞", "茉莉花", "孔雀舞", "将进酒"));

        ((TabLayout) showFragment(tabs).getView().findViewById(R.id.tabs)).getTabAt(2).select();
        // Tab index 2 is the page for label 10302, which is only made once its tab is selected, so
        // it is read after idle().
        idle();
        String dance = texts(page(tabs, 10302).getView());
        // the sort chosen before the page was made applies to it too
        assertTrue(dance, inOrder(dance, "采茶舞", "孔雀舞"));
        // A label's page lists only the shows carrying that label.
        assertFalse(dance, dance.contains("茉莉花") || dance.contains("将进酒"));

        // an activity of the strip opens the shows linked to it
        tapRow(showFragment(tabs).getView(), "古筝讲座");
        Intent linked = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ActiveLinkShowActivity.class.getName(), linked.getComponent().getClassName());
        // The started intent carries the activity as a ShowActivityModel parcelable under
        // "params".
        assertEquals(10002, ((ShowActivityModel) linked.getParcelableExtra("params")).getActivityId());
    }

    @Test
    public void listPraiseFollowAndReloadFromDetail() {
        // A signed-in user is needed for praise and follow; Wi-Fi is switched on as well.
        signIn("13800000001", "123456");
        wifi(true);
        TabActivity tabs = showTab();
        View all = page(tabs, -1).getView();
        // Tapping a row's like count of 22 raises it to 23 and stores a praise. Backend then holds
        // 2 praises, so one existed before.
        withText(all, "22").performClick();
        idle();
        assertNotNull(withText(all, "23"));
        assertEquals(2, Backend.list("praises").size());

        // following an author marks all the author's rows
        View author = withText(all, "墨香");
        // Climbs from the author's name to the row view that holds the follow button.
        while (author.findViewById(R.id.attention) == null) {
            author = (View) author.getParent();
        }
        author.findViewById(R.id.attention).performClick();
        idle();
        assertFalse(texts(all).contains("加关注"));
        // Counts occurrences by splitting; the limit of -1 keeps trailing empty pieces, so a match
        // at the very end still counts. For example, "a已关注b已关注" splits into three pieces, which
        // gives 2.
        assertEquals(4, texts(all).split("已关注", -1).length - 1);

        // the row opens the show's detail; a praise cancelled there reloads the list
        tapRow(all, "采茶舞");
        Intent next = shadowOf(tabs).getNextStartedActivity();
        // Robolectric does not launch the started intent, so the detail is built by hand from it;
        // the list view read earlier stays live.
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class, next).setup().get();
        idle();
        detail.findViewById(R.id.ivPraise).performClick();
        idle();
        assertEquals("取消点赞", toast());
        // The list row reloads from 40 to 39 without being fetched again by the test.
        assertNotNull(withText(all, "39"));
    }

    @Test
    public void tabPagesAndReloads() {
        // With the four seeded shows this makes 20 in total; deepCopy keeps the stored third show
        // unchanged while the copies are renamed.
        for (int i = 0; i < 16; i++) {
            JsonObject show = Backend.list("shows").get(2).getAsJsonObject().deepCopy();
            show.addProperty("name", "朗诵" + i);
            Backend.add("shows", "talentShowId", show);
        }
        TabActivity tabs = showTab();
        EmptyRecyclerView all = (EmptyRecyclerView) page(tabs, -1).getView();
        // The first page holds 15 rows, and the next load adds the remaining 5, giving 20.
        assertEquals(15, all.rv.getAdapter().getItemCount());
        all.loadMore();
        idle();
        assertEquals(20, all.rv.getAdapter().getItemCount());
        all.loadMore();
        idle();
        // A third load finds nothing more, so the count stays at 20.
        assertEquals(20, all.rv.getAdapter().getItemCount());

        // a show published elsewhere: the pages of its labels reload from the first page
        JsonObject show = Backend.list("shows").get(0).getAsJsonObject().deepCopy();
        show.addProperty("name", "新歌");
        show.remove("createTime");
        Backend.add("shows", "talentShowId", show);
        // The event names only label 10301, but the all page reloads as well.
        EventBus.getDefault().post(new AddShowEvent(Collections.singletonList(new Lable(10301, "唱歌"))));
        idle();
        // Back to 15 means the page reloaded from its first page and dropped the 20 rows loaded
        // before.
        assertEquals(15, all.rv.getAdapter().getItemCount());
        assertTrue(texts(all).startsWith("墨香"));
        assertTrue(texts(all).contains("新歌"));
    }

    /** A file of the device's download folder, where the picker looks, with its duration as the media player reads it. */
    static File media(String name, int duration) throws Exception {
        // mkdirs is needed because external storage starts without this folder.
        File dir = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/Download");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes 4096 zero bytes; publishAudio later expects the uploaded file's size to be
            // exactly 4096.
            out.write(new byte[4096]);
        }
        // Registers the duration in milliseconds under the file's path, with a preparation delay
        // of 0, so MediaPlayer reports it when it opens this file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(duration, 0));
        return file;
    }

    /** A photo as the picker stand-in returns it to the screen that asked. */
    static void pickPhoto(Activity activity) throws Exception {
        File png = new File(Environment.getExternalStorageDirectory(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes an 8×8 PNG so the cover is a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(1, png.getPath()));
        // Must be called right after the action that opened the picker, because it consumes that
        // started intent and expects it to target PhotoPickerActivity.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        // Delivers the result to the screen's onActivityResult under the "SELECTED_PHOTOS" key.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", photos));
    }

    /**
     * The id names a container, and the text goes into the tvv_input EditText inside it.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.tvv_input)).setText(text);
    }

    /**
     * getChildAt indexes the grid's laid-out children, so position matches an adapter position
     * only while the grid is scrolled to its top.
     */
    static void tapLabel(EditShowActivity edit, int position) {
        GridView labels = (GridView) edit.findViewById(R.id.gv);
        labels.performItemClick(labels.getChildAt(position), position, 0);
    }

    @Test
    public void publishAudio() throws Exception {
        signIn("13800000001", "123456");
        // 120000 ms is two minutes, which is under the five-minute limit tested in
        // publishRefusals.
        media("song.mp3", 120000);
        TabActivity tabs = showTab();
        AllAngleExpandableButton send = (AllAngleExpandableButton) tabs.findViewById(R.id.floatButton);
        // The last child expands the button; child 0 then opens the audio picker.
        send.getChildAt(send.getChildCount() - 1).performClick();
        send.getChildAt(0).performClick();
        MediaSelectListActivity select = Robolectric.buildActivity(MediaSelectListActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        // The picker scans files in the background, so the test waits until the file's row
        // appears.
        assertTrue(idleUntil(() -> withText(select.getWindow().getDecorView(), "song.mp3") != null));
        assertNotNull(withText(select.getWindow().getDecorView(), "选择音频文件"));
        tapRow(select.getWindow().getDecorView(), "song.mp3");
        // Picking a file starts the editor and closes the picker.
        assertTrue(select.isFinishing());

        // The editor is built from the intent the picker started.
        EditShowActivity edit = Robolectric.buildActivity(EditShowActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        idle();
        type(edit, R.id.title, "我的歌");
        type(edit, R.id.introduce, "清唱一段");
        tapLabel(edit, 0);
        // The action button of eav opens the photo picker, which pickPhoto answers.
        edit.findViewById(R.id.eav).findViewById(R.id.action).performClick();
        pickPhoto(edit);
        edit.findViewById(R.id.tvToolBarRight).performClick();
        // Publishing uploads asynchronously; the editor finishes only after it succeeds.
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals("发布成功", toast());
        // the progress went through the media and then the cover upload
        Dialog progress = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertTrue(progress instanceof ReleaseProgressDialog);
        assertFalse(progress.isShowing());
        assertEquals("正在优化视频", ((TextView) progress.findViewById(R.id.tvProgressNum)).getText().toString());

        JsonObject show = Backend.list("shows").get(Backend.list("shows").size() - 1).getAsJsonObject();
        assertEquals("我的歌", show.get("name").getAsString());
        assertEquals("清唱一段", show.get("introduction").getAsString());
        assertEquals("AUDIO", show.get("type").getAsString());
        assertEquals(120000, show.get("resourceDuration").getAsLong());
        // Grid position 0 is label 10301.
        assertEquals("[{\"labelId\":10301,\"labelName\":\"唱歌\"}]", show.get("labelEntities").toString());
        // the media and the cover went up to the upload host, and the show links them
        JsonArray files = Backend.list("files");
        // The files list is in upload order: the media first, then the cover.
        assertEquals(2, files.size());
        assertTrue(show.get("resourceLink").getAsString().endsWith(files.get(0).getAsJsonObject().get("key").getAsString()));
        assertTrue(show.get("cover").getAsString().endsWith(files.get(1).getAsJsonObject().get("key").getAsString()));
        assertEquals(4096, files.get(0).getAsJsonObject().get("size").getAsLong());

        idle();
        // The new show now heads the all page under its author's row and also appears on its
        // label's page.
        assertTrue(texts(page(tabs, -1).getView()).startsWith("小艺\n粉丝  1\n我的歌"));
        assertTrue(texts(page(tabs, 10301).getView()).contains("我的歌"));
    }

    /** The picker, opened as the send button opens it, showing the device's files of the type. */
    static MediaSelectListActivity picker(MediaType type, String name) {
        // Opens the picker the way the send button does, passing the MediaType under "type".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaSelectListActivity.class).putExtra("type", type);
        MediaSelectListActivity select = Robolectric.buildActivity(MediaSelectListActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> withText(select.getWindow().getDecorView(), name) != null));
        return select;
    }

    @Test
    public void publishVideoWithActivity() throws Exception {
        signIn("13800000003", "qwe789");
        // the user signed up for an activity that takes shows; a fourth show label
        Backend.add("orders", "orderId", Backend.obj("userId", 10003, "goodsId", 10004, "goodsType", "ACTIVITY", "orderStatus", "COMPLETE_PAYMENT"));
        // Adds a fourth SHOW label, so four label tiles exist and the limit of three can be
        // tested.
        Backend.add("labels", "labelId", Backend.obj("name", "戏曲", "labelName", "戏曲", "labelType", "SHOW"));
        File mp4 = media("dance.mp4", 90000);
        ShadowMediaMetadataRetriever.addMetadata(mp4.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(mp4.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        // Supplies the size and a frame at time 200; this frame becomes the cover, so no photo is
        // picked in this test.
        ShadowMediaMetadataRetriever.addFrame(mp4.getPath(), 200, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));

        // 90000 ms is 90 seconds, which is shown as "01:30", so the row is found by its duration
        // text.
        MediaSelectListActivity select = picker(MediaType.VIDEO, "01:30");
        assertNotNull(withText(select.getWindow().getDecorView(), "选择视频文件"));
        tapRow(select.getWindow().getDecorView(), "01:30");
        EditShowActivity edit = Robolectric.buildActivity(EditShowActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        idle();
        type(edit, R.id.title, "民族舞");
        type(edit, R.id.introduce, "排练");
        // Only the fourth tap is refused; three labels stay selected.
        for (int i = 0; i < 4; i++) {
            tapLabel(edit, i);
        }
        assertEquals("最多选择3个", toast());
        assertNotNull(withText(edit.getWindow().getDecorView(), "民族舞展演"));
        // ivCircle selects the offered activity.
        edit.findViewById(R.id.ivCircle).performClick();
        edit.findViewById(R.id.tvToolBarRight).performClick();
        assertTrue(idleUntil(edit::isFinishing));

        JsonObject show = Backend.list("shows").get(Backend.list("shows").size() - 1).getAsJsonObject();
        assertEquals("VIDEO", show.get("type").getAsString());
        assertEquals(10004, show.get("offlineActivityId").getAsLong());
        assertEquals(3, show.getAsJsonArray("labelEntities").size());
        // the transcoded video, and the frame taken from it as the cover
        assertEquals(2, Backend.list("files").size());
        assertTrue(show.get("cover").getAsString().endsWith(".png"));
        // The cover is stored as a PNG frame and the media as an MP4.
        assertTrue(show.get("resourceLink").getAsString().endsWith(".mp4"));
    }

    @Test
    public void publishRefusals() throws Exception {
        // signed out, the send button leads to the sign-in screen
        TabActivity tabs = showTab();
        AllAngleExpandableButton send = (AllAngleExpandableButton) tabs.findViewById(R.id.floatButton);
        send.getChildAt(send.getChildCount() - 1).performClick();
        send.getChildAt(1).performClick();
        // When signed out, child 1 opens sign-in instead of a picker.
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        signIn("13800000001", "123456");
        // 5 × 60 × 1000 + 1 = 300001 ms, one millisecond over five minutes.
        media("long.mp3", 5 * 60 * 1000 + 1);
        media("short.mp3", 60000);
        MediaSelectListActivity select = picker(MediaType.AUDIO, "long.mp3");
        tapRow(select.getWindow().getDecorView(), "long.mp3");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("所选资源不能超过5分钟"));
        // A refused file starts nothing and keeps the picker open.
        assertNull(shadowOf(select).getNextStartedActivity());
        assertFalse(select.isFinishing());

        // The refusal dialog is dismissed first so the next row can be tapped.
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(select.getWindow().getDecorView(), "short.mp3");
        EditShowActivity edit = Robolectric.buildActivity(EditShowActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        idle();
        View publish = edit.findViewById(R.id.tvToolBarRight);
        // The checks run in a fixed order: title, introduction, label, then cover. Each tap
        // reports only the first missing field.
        publish.performClick();
        assertEquals("请写下你的音频标题", toast());
        type(edit, R.id.title, "短歌");
        publish.performClick();
        assertEquals("请写下你的作品简介", toast());
        type(edit, R.id.introduce, "简介");
        publish.performClick();
        assertEquals("请选择你的标签", toast());
        tapLabel(edit, 1);
        publish.performClick();
        assertEquals("请选择你的封面图", toast());
        idle();
        assertFalse(edit.isFinishing());
        assertEquals(4, Backend.list("shows").size());
        // Nothing is stored on refusal: the four seeded shows remain and no upload happened.
        assertEquals(0, Backend.list("files").size());
    }
}
