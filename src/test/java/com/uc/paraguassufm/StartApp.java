/*
 * Runs the app as a manual check rather than an assertion test: it starts the station and
 * PlayerActivity, lets them run for about five seconds of wall-clock time, then prints what the
 * screen shows and renders the window's decor view to a PNG. Native graphics mode and the fixed
 * 360x640 dp qualifier make the drawing real and its size fixed. stderr goes to a null stream for
 * the run; the finally block restores it and closes the harness even if a step throws.
 */
package com.uc.paraguassufm;

import static com.uc.paraguassufm.AppHarness.iconOf;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app, with Robolectric as the Android host: the stand-in station, PlayerActivity and
 * its service. After a few seconds it prints what the screen shows and saves a picture of it in
 * target/screen.png. Run by `mvn test -Dtest=StartApp`; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric reports each broadcast on stderr.
        PrintStream err = System.err;
        // The original stream is kept in err so it can be put back in finally.
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        AppHarness app = new AppHarness();
        try {
            app.startStation("Artista - Música");
            PlayerActivity activity = app.launch();
            // Loops on wall-clock time, idling in short steps of ten until 5000 ms have passed;
            // how many steps run depends on how long each one takes.
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                AppHarness.idle(10);
            }
            print(activity);
            save(activity.getWindow().getDecorView());
        } finally {
            app.close();
            System.setErr(err);
        }
    }

    private static void print(PlayerActivity activity) {
        ImageView button = activity.findViewById(R.id.btnPlayPause);
        System.out.println("Message:      " + text(activity, R.id.msgrolando));
        System.out.println("Now playing:  " + text(activity, R.id.textostatus1) + " / " + text(activity, R.id.textostatus2));
        // Any icon other than pause is reported as play.
        System.out.println("Button shows: " + (iconOf(button) == R.mipmap.pause ? "pause" : "play"));
        System.out.println("Drawer:       " + visible(((NavigationView) activity.findViewById(R.id.navView)).getMenu()));
        System.out.println("Tabs:         " + visible(((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu()));
        System.out.println("WhatsApp:     " + shown(activity.findViewById(R.id.fabWhats)) + ", chat: " + shown(activity.findViewById(R.id.fabChat)));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("Notification: " + shadowOf(notification).getContentTitle() + ": " + shadowOf(notification).getContentText());
        }
    }

    private static String text(PlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Collects the titles of visible items only, in menu order, so hidden entries are left out; an
     * empty menu gives an empty list.
     */
    private static List<CharSequence> visible(Menu menu) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                titles.add(menu.getItem(i).getTitle());
            }
        }
        return titles;
    }

    private static String shown(View view) {
        // Both INVISIBLE and GONE report as hidden.
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    private static void save(View screen) throws Exception {
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero, so the view must have been laid out by now.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so target must already exist there;
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/screen.png (" + screen.getWidth() + "x" + screen.getHeight() + ")");
    }
}
