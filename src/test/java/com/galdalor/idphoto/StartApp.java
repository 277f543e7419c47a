/*
 * Runs the app's start path once as a walkthrough rather than a check. It goes from the welcome
 * screen to the login screen filled with the demo account, then through MainActivity's four tabs,
 * saving a PNG of each screen. It reuses StartTest's helpers to pass intents from one activity to
 * the next and to run the MyService that login starts. The StandInServer is stopped in finally, so
 * a step that fails still frees it. Native graphics mode and the fixed 360x640dp xhdpi qualifiers
 * make the views draw real pixels at a set size.
 */
package com.galdalor.idphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.EditText;

import com.galdalor.TestUtil;
import com.galdalor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not matched by Surefire's default test names, so `mvn test` skips it):
 * mvn -B -q test -Dtest=StartApp
 * Starts the stand-in server, runs the launcher, logs in as the demo member and draws each screen
 * it reaches to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            screenshot(welcome, "1-welcome");
            // Moves the main looper's clock on three seconds, so the welcome screen's delayed
            // start of LandActivity fires, the same delay StartTest checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            LandActivity land = Robolectric.buildActivity(LandActivity.class, StartTest.next(welcome)).setup().get();
            ((EditText) land.findViewById(R.id.login_phone)).setText("13800138000");
            ((EditText) land.findViewById(R.id.login_password)).setText("123456");
            screenshot(land, "2-login");
            land.findViewById(R.id.login_land).performClick();
            StartTest.runStartedService();
            // LandActivity finishes only after the login answer arrives, and by then it has
            // started MainActivity.
            TestUtil.waitFor(land::isFinishing);

            MainActivity main = Robolectric.buildActivity(MainActivity.class, StartTest.next(land)).setup().get();
            FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
            String[] names = {"3-main-takephoto", "4-main-record", "5-main-hall", "6-main-individual"};
            for (int i = 0; i < names.length; i++) {
                // Clicking the tab indicator switches tabs the way a tap does; settle then gives
                // the new tab's content time to load.
                tabs.getTabWidget().getChildTabViewAt(i).performClick();
                settle();
                screenshot(main, names[i]);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the screen's server calls and image loads answer. */
    private static void settle() throws Exception {
        // Forty rounds of idling and a 50 ms sleep give about two seconds in which background
        // answers can post to the main looper and run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        // Pending main-looper work runs first so that the layout is done; createBitmap throws for
        // a zero width or height, so the window must already be laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // The folder is created on the first run, relative to the working directory, which is the
        // project root under Maven.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
