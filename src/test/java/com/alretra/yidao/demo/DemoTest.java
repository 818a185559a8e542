/*
 * Drives the demo screens, each from a fresh activity, against the local Backend that
 * TestSupport.backend prepares before every test. The API screen lists every declared method of
 * Api and calls the tapped one; the server's answer or refusal is read back from the toast or from
 * the backend's "shows" table. The camera screen requests two permissions, then opens the photo
 * picker for one photo and shows the picked file in its image view. Other tests check the
 * alternating row types of the view-type list, and that the Retrofit test screen's request reaches
 * the server and its answer is read without a logged failure.
 */
package com.alretra.yidao.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.http.test.RetrofitTestActivity;
import com.alretra.yidao.widget.recyclerview.EmptyRecyclerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;
import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.entity.Photo;

/** The demo and test screens of the first commit, each from its own start. */
@RunWith(RobolectricTestRunner.class)
public class DemoTest {

    /**
     * Both permissions the camera screen must request, in the order the asserts expect; the same
     * array is passed back as the request's result.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /**
     * Builds ApiTestActivity, takes the RecyclerView held in the EmptyRecyclerView's rv field, and
     * lays it out so its rows exist as child views that can be read and clicked.
     */
    private static RecyclerView apiRows() {
        ApiTestActivity a = Robolectric.buildActivity(ApiTestActivity.class).setup().get();
        RecyclerView rv = ((EmptyRecyclerView) a.findViewById(R.id.recyclerView)).rv;
        TestSupport.layout(rv);
        return rv;
    }

    /**
     * Filters the backend's shows table to names starting with "name", running the query while
     * holding the Backend class lock; no seeded show matches, as the assert of zero after a
     * refused publish shows.
     */
    private static List<JsonObject> shows() {
        synchronized (Backend.class) {
            return Backend.where("shows", s -> Backend.str(s, "name").startsWith("name"));
        }
    }

    @Test
    public void apiTestListsApiAndCallsTheTappedMethod() {
        TestSupport.signIn("13800000001", "123456");
        RecyclerView rv = apiRows();
        List<String> names = new ArrayList<>();
        // getDeclaredMethods returns no fixed order, so both lists are sorted before comparing;
        // any missing, extra or duplicated row makes them differ.
        for (Method m : Api.class.getDeclaredMethods()) {
            names.add(m.getName());
        }
        // texts joins the row texts with a newline after each; split drops the trailing empty
        // piece, so "a\nb\n" becomes [a, b].
        List<String> shown = new ArrayList<>(Arrays.asList(TestSupport.texts(rv).split("\n")));
        names.sort(null);
        shown.sort(null);
        assertEquals(names, shown);

        TestSupport.withText(rv, "getSwipper").performClick();
        // idleUntil keeps running the looper until the condition holds or it gives up; its result
        // is asserted, so a call that never shows the toast "1" fails the test.
        assertTrue(TestSupport.idleUntil(() -> "1".equals(TestSupport.toast())));

        TestSupport.withText(rv, "addTalentShow").performClick();
        assertTrue(TestSupport.idleUntil(() -> shows().size() == 1));
        JsonObject show = shows().get(0);
        // The published show belongs to the signed-in user, whose id is 10001.
        assertEquals(10001, Backend.num(show, "portalUserId"));
        // the demo's video address points at this machine
        assertEquals(System.getProperty(Backend.DEMO_VIDEO), Backend.str(show, "resourceLink"));
        assertTrue(Backend.str(show, "resourceLink").startsWith("http://127.0.0.1:"));
    }

    @Test
    public void apiTestShowsTheServersRefusals() {
        // This test does not sign in first, so the first tap runs signed out.
        RecyclerView rv = apiRows();
        // signed out: publishing is refused
        TestSupport.withText(rv, "addTalentShow").performClick();
        assertTrue(TestSupport.idleUntil(() -> "请先登录".equals(TestSupport.toast())));
        // The refused publish must leave no matching show behind.
        assertEquals(0, shows().size());
        // the fixed id to delete does not exist
        TestSupport.signIn("13800000001", "123456");
        // The row text is the method name exactly as Api declares it, so the tap is found by that
        // spelling.
        TestSupport.withText(rv, "deletTalentShow").performClick();
        assertTrue(TestSupport.idleUntil(() -> "内容不存在".equals(TestSupport.toast())));
    }

    @Test
    public void cameraTestPicksAPhotoOncePermittedAndShowsIt() throws Exception {
        CameraTestActivity a = Robolectric.buildActivity(CameraTestActivity.class).setup().get();
        a.findViewById(R.id.tvCamera).performClick();
        // A first tap without permissions requests exactly PERMISSIONS, in that order.
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The grant is stored on the application before the result arrives under request code 998;
        // both results are granted here, while a single denial (the next test) starts no picker.
        a.onRequestPermissionsResult(998, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is asked for at most one photo; a missing extra would read as the default 0.
        assertEquals(1, picker.getIntExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, 0));

        // A real 8x8 PNG is written so the image view has a file it can decode into a bitmap.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(1, file.getPath()));
        // The picker's answer is delivered as a "SELECTED_PHOTOS" list holding one Photo that
        // points at the file.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        final ImageView iv = (ImageView) a.findViewById(R.id.ivCamera);
        // Laying out the window gives the image view a size; the drawable is then awaited with
        // idleUntil rather than read at once.
        TestSupport.layout(a.getWindow().getDecorView());
        assertTrue(TestSupport.idleUntil(() -> iv.getDrawable() instanceof BitmapDrawable));

        // permissions now held: the picker opens at once
        a.findViewById(R.id.tvCamera).performClick();
        assertEquals(PhotoPickerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraTestWithoutPermissionOrPhotoShowsNothing() {
        CameraTestActivity a = Robolectric.buildActivity(CameraTestActivity.class).setup().get();
        a.findViewById(R.id.tvCamera).performClick();
        // Without permissions, the request itself is recorded as a started activity with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());
        // One denial out of the two results is enough for no picker to start.
        a.onRequestPermissionsResult(998, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        a.findViewById(R.id.tvCamera).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        // a cancelled pick and an empty one leave the picture empty
        shadowOf(a).receiveResult(picker, Activity.RESULT_CANCELED, null);
        // Both results are delivered to the same picker intent, one after the other.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", new ArrayList<Photo>()));
        TestSupport.idle();
        Drawable shown = ((ImageView) a.findViewById(R.id.ivCamera)).getDrawable();
        assertNull(shown);
    }

    @Test
    public void viewTypeRowsAlternateTextAndImage() {
        ViewTypeActivity a = Robolectric.buildActivity(ViewTypeActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.viewTypeRecyclerView);
        TestSupport.layout(rv);
        // The adapter has ten rows, but only the even ones carry text, so texts lists just the
        // five even labels.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("ViewTYpe0\nViewTYpe2\nViewTYpe4\nViewTYpe6\nViewTYpe8\n", TestSupport.texts(rv));
        for (int i = 0; i < rv.getChildCount(); i++) {
            boolean text = ((android.view.ViewGroup) rv.getChildAt(i)).getChildAt(0) instanceof TextView;
            // Even rows start with a TextView and odd rows do not; the loop checks only the rows
            // laid out as children.
            assertEquals("row " + i, i % 2 == 0, text);
        }
    }

    @Test
    public void retrofitTestRequestsTheCarouselThroughTestService() {
        RetrofitTestActivity a = Robolectric.buildActivity(RetrofitTestActivity.class).setup().get();
        a.findViewById(R.id.btnGetData).performClick();
        // served records each request line the backend handled; the test waits for this exact GET
        // with adType=HOME_SWIPER.
        assertTrue(TestSupport.idleUntil(() -> Backend.served().contains("GET /platform/app/carousel?adType=HOME_SWIPER")));
        // One more idle lets the response callback run after the request has been recorded.
        TestSupport.idle();
        // the answer was read: no failure logged, no refusal shown
        assertTrue(ShadowLog.getLogsForTag("BaseCallBack").isEmpty());
        assertNull(TestSupport.toast());
        assertFalse(a.isFinishing());
    }
}
