/*
 * Drives the profile editor, the label editor, the free-text screen and the city chooser against
 * the test backend, checking both the toasts and what the backend then stores. Screens are opened
 * either the way settings open them, by clicking an entry and building the activity from the
 * intent it started, or directly from a built intent. The helpers here use AccountTest's click,
 * type, text, next and profile. Asynchronous work is waited out with idleUntil, and its result is
 * asserted so a condition that never holds fails the test.
 */
package com.alretra.yidao.activity;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.obj;
import static backend.Backend.str;
import static com.alretra.yidao.TestSupport.backend;
import static com.alretra.yidao.TestSupport.idle;
import static com.alretra.yidao.TestSupport.idleUntil;
import static com.alretra.yidao.TestSupport.signIn;
import static com.alretra.yidao.TestSupport.texts;
import static com.alretra.yidao.activity.AccountTest.click;
import static com.alretra.yidao.activity.AccountTest.next;
import static com.alretra.yidao.activity.AccountTest.profile;
import static com.alretra.yidao.activity.AccountTest.text;
import static com.alretra.yidao.activity.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.constant.TextType;
import com.alretra.yidao.model.CityModel;
import com.alretra.yidao.model.LabelModel;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.entity.Photo;

/** Edit the profile, labels and free text; choose a city. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * No one is signed in here; each test signs in the account it needs.
     */
    @Before
    public void setUp() {
        backend();
    }

    /** The first visible view under root whose text is this. */
    static View viewWithText(View root, String text) {
        // Searches depth-first, a parent before its children in index order. Buttons and EditTexts
        // match too, as they extend TextView, but only on the exact full text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // null when nothing under root matches, which callers treat as "not there yet".
        return null;
    }

    static UserInfoActivity userInfo() {
        signIn("13800000001", "123456");
        return ownInfo();
    }

    /** The signed-in user's info screen, as the settings open it. */
    static UserInfoActivity ownInfo() {
        // Settings is built only to click its userInfo entry. Building UserInfoActivity from the
        // intent that entry started gives it the same extras the app passes.
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        click(config, R.id.userInfo);
        return Robolectric.buildActivity(UserInfoActivity.class, next(config)).setup().get();
    }

    @Test
    public void editProfile() throws Exception {
        UserInfoActivity a = userInfo();
        assertEquals("小艺", text(a, R.id.name));
        ((View) a.findViewById(R.id.avatar).getParent()).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is asked for one photo at most.
        assertEquals(1, picker.getIntExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, 0));

        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(1, photo.getPath()));
        // The photo comes back as the picker returns it: a list of Photo under SELECTED_PHOTOS,
        // pointing at a temp file holding three bytes.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        type(a, R.id.name, "新名字");
        click(a, R.id.tvToolBarRight);

        // idleUntil returns true once saving has finished the screen.
        assertTrue(idleUntil(a::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The upload's key is read from the first "files" entry. The photo stored on the server
        // user, and in the locally kept profile, is the image host prefix plus that key.
        String key = str(list("files").get(0).getAsJsonObject(), "key");
        assertEquals("http://img.file.example/" + key, str(find("users", "userId", 10001), "photo"));
        assertEquals("新名字", str(find("users", "userId", 10001), "nickname"));
        assertEquals("新名字", profile().getNickname());
        assertEquals("http://img.file.example/" + key, profile().getPhoto());
    }

    @Test
    public void emptyNameIsRefused() {
        UserInfoActivity a = userInfo();
        type(a, R.id.name, "");
        click(a, R.id.tvToolBarRight);
        // The toast shows right after the click, without idling; after idling the screen is still
        // open and the stored nickname unchanged.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(a.isFinishing());
        assertEquals("小艺", str(find("users", "userId", 10001), "nickname"));
    }

    /**
     * Preselected labels are passed by id only, with the show id under "id". The grid fills from
     * the backend, and the helper returns once it has any item.
     */
    static EditLabelActivity editLabel(long showId, long... labels) {
        ArrayList<LabelModel> models = new ArrayList<>();
        for (long id : labels) {
            LabelModel m = new LabelModel();
            m.setLabelId(id);
            models.add(m);
        }
        Intent intent = new Intent().putParcelableArrayListExtra("label", models).putExtra("id", showId);
        EditLabelActivity a = Robolectric.buildActivity(EditLabelActivity.class, intent).setup().get();
        GridView gv = (GridView) a.findViewById(R.id.gv);
        assertTrue(idleUntil(() -> gv.getAdapter().getCount() > 0));
        return a;
    }

    static void tap(EditLabelActivity a, int position) {
        GridView gv = (GridView) a.findViewById(R.id.gv);
        // A null view, the position and id 0 are enough to fire the grid's item click listener as
        // a tap would.
        gv.performItemClick(null, position, 0);
    }

    static String selected(EditLabelActivity a) {
        GridView gv = (GridView) a.findViewById(R.id.gv);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            // Each item is bound afresh through the adapter rather than read from laid-out
            // children, so the grid needs no layout; a label counts as chosen when its R.id.tv
            // view is selected. Names come back in grid order, joined by spaces, or empty when
            // none is chosen.
            View tv = gv.getAdapter().getView(i, null, gv).findViewById(R.id.tv);
            if (tv.isSelected()) {
                out.append(((TextView) tv).getText()).append(' ');
            }
        }
        return out.toString().trim();
    }

    @Test
    public void editLabels() {
        signIn("13800000002", "abc123");
        // Show 10001 starts with label 10301, "唱歌", at position 0.
        EditLabelActivity a = editLabel(10001, 10301);
        assertEquals("唱歌", selected(a));
        // Position 1, "舞蹈", is added and then "唱歌" is removed, so only "舞蹈" is saved.
        tap(a, 1);
        tap(a, 0);
        click(a, R.id.tvToolBarRight);

        assertTrue(idleUntil(a::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonArray labels = find("shows", "talentShowId", 10001).getAsJsonArray("labelEntities");
        assertEquals(1, labels.size());
        assertEquals("舞蹈", str(labels.get(0).getAsJsonObject(), "labelName"));
    }

    @Test
    public void labelRules() {
        // A fourth enabled show label gives the grid a position 3 to tap while three are already
        // chosen.
        list("labels").add(obj("labelId", 10304, "name", "器乐", "labelName", "器乐", "labelType", "SHOW", "enabled", "YES"));
        signIn("13800000002", "abc123");
        EditLabelActivity a = editLabel(10001, 10301, 10302, 10303);
        assertEquals("唱歌 舞蹈 朗诵", selected(a));
        tap(a, 3);
        // The fourth pick is refused with a toast and the selection stays as it was.
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        assertEquals("唱歌 舞蹈 朗诵", selected(a));

        // Tapping the three chosen positions again clears them, and saving an empty set is refused
        // on the screen.
        for (int i = 0; i < 3; i++) {
            tap(a, i);
        }
        click(a, R.id.tvToolBarRight);
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());

        // another user's show: the server refuses
        EditLabelActivity other = editLabel(10002);
        // No labels are preselected for show 10002; the one it already stores must survive the
        // refused save.
        tap(other, 0);
        click(other, R.id.tvToolBarRight);
        // The refusal comes back asynchronously as a toast, so the test waits for that exact text.
        assertTrue(idleUntil(() -> "只能修改自己的作品".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(other.isFinishing());
        assertEquals(1, find("shows", "talentShowId", 10002).getAsJsonArray("labelEntities").size());
    }

    @Test
    public void textInput() {
        // The type extra decides the title and, for feedback, the input's hint.
        TextInputActivity a = Robolectric.buildActivity(TextInputActivity.class,
                new Intent().putExtra("type", TextType.Feedback)).setup().get();
        assertEquals("意见反馈", text(a, R.id.tvToolBarCenter));
        assertEquals("写下你的反馈意见", ((TextView) a.findViewById(R.id.input)).getHint().toString());
        TextInputActivity name = Robolectric.buildActivity(TextInputActivity.class,
                new Intent().putExtra("type", TextType.Name)).setup().get();
        assertEquals("修改姓名", text(name, R.id.tvToolBarCenter));
    }

    @Test
    public void chooseCity() {
        // The params extra is the current city's name, shown after the "当前城市：" prefix.
        LocationActivity a = Robolectric.buildActivity(LocationActivity.class, new Intent().putExtra("params", "全国")).setup().get();
        assertEquals("当前城市：全国", text(a, R.id.tvCurrentCity));
        View list = a.findViewById(R.id.expandListView);
        assertTrue(idleUntil(() -> {
            // Measuring and laying out inside the wait makes the expandable list create its rows
            // once the city data has arrived; at 480 by 1600 every letter header and city is laid
            // out.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return viewWithText(list, "杭州") != null;
        }));
        // Cities are grouped under their initial letter, each header row followed by its cities.
        assertEquals("B\n北京\nH\n杭州\nS\n上海\n深圳\n", texts(list));
        viewWithText(list, "杭州").performClick();

        // Tapping a city finishes the screen at once with RESULT_OK and a CityModel under params,
        // carrying the name and the id.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        CityModel city = shadowOf(a).getResultIntent().getParcelableExtra("params");
        assertEquals("杭州", city.getCityName());
        assertEquals("330100", city.getCityId());
    }
}
