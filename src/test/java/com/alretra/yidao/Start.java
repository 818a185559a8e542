/*
 * Launches the app's launcher activity under Robolectric, after starting the Backend. It prints
 * the visible texts of the activity's window and saves a PNG of that window. If the "click" system
 * property names a view, it then taps that view and shows whichever activity the tap started in
 * the same way. start resolves the launcher through the package manager and drives the click; show
 * builds each activity and renders it; idle drains the main looper between steps; print walks the
 * view tree.
 */
package com.alretra.yidao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The app's start under Robolectric, its host: the backend stand-in serves, the manifest's launcher activity
 * starts, and its screen's texts are printed and drawn to target/start-1.png. With -Dclick=<view id name>,
 * that view is tapped and the screen it opens is shown the same way (target/start-2.png).
 * Run: mvn -B test -Dtest=Start [-Dclick=skip]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; if the manifest declares no launcher activity the list is
        // empty and get throws, failing the test.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // queryIntentActivities only resolves the intent, so the class name is set here to give
        // show an explicit component whose class it can load.
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = show(main, 1);
        String click = System.getProperty("click");
        if (click != null && !click.isEmpty()) {
            // getIdentifier returns 0 when no id resource has this name, so the property must be
            // an id name declared in the app's resources.
            int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
            // Runs the work the click posted, so an activity it starts is recorded before it is
            // read.
            idle();
            // Robolectric records the requested start instead of launching it, so show builds that
            // activity itself; null means the click started nothing.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                show(next, 2);
            }
        }
    }

    private static Activity show(Intent intent, int n) throws Exception {
        // The class is loaded from the intent's explicit component; asSubclass throws
        // ClassCastException if it does not extend Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the decor view has been measured and
        // laid out before its size is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's size from its last layout; a zero width or height
        // makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; n numbers the screens, 1 for
        // the launcher and 2 for the one the click opened.
        File png = new File("target/start-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + png.getAbsolutePath());
        return activity;
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of draining the looper then sleeping 50 ms give about a second for work
        // from other threads to post back before it is drained again.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, so its children are skipped even if
        // they are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so unfilled labels print no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
