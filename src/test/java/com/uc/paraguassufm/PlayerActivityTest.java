package com.uc.paraguassufm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsTheMessagePlaysAndPostsTheNotification() throws Exception {
        app.startStation("Artista - Música");
        PlayerActivity activity = app.launch();
        ImageView button = activity.findViewById(R.id.btnPlayPause);
        AppHarness.waitFor(() -> activity.radioService.isPlaying() && iconOf(button) == R.mipmap.pause);

        TextView message = activity.findViewById(R.id.msgrolando);
        assertEquals(activity.getString(R.string.station_message), message.getText().toString());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(activity.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertEquals(activity.getString(R.string.station_message), shadowOf(notification).getContentText().toString());
    }
}
