/*
 * Drives PlayerActivity together with its service: launch and playback, the play/pause button, a
 * phone call, the exit menu's delayed shutdown, a dropped service connection, cleanup on destroy,
 * and a stream that nothing answers. Most tests begin with launchPlaying, and every playback
 * change is awaited with waitFor on a condition rather than asserted at once. The playing() check
 * needs the service state and the button icon to agree. The harness is closed after each test.
 */
package com.uc.paraguassufm;

import static com.uc.paraguassufm.AppHarness.broadcast;
import static com.uc.paraguassufm.AppHarness.iconOf;
import static com.uc.paraguassufm.AppHarness.timerThreads;
import static com.uc.paraguassufm.AppHarness.timersSince;
import static com.uc.paraguassufm.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    /** Launches on the stand-in and waits until the stream plays with the pause icon showing. */
    private PlayerActivity launchPlaying() throws Exception {
        // The station is started before launch, so the stream answers when playback begins.
        app.startStation("Artista - Música");
        PlayerActivity activity = app.launch();
        waitFor(() -> playing(activity, true));
        return activity;
    }

    private static boolean playing(PlayerActivity activity, boolean playing) {
        ImageView button = activity.findViewById(R.id.btnPlayPause);
        // Both must match, so a service that plays while the button still shows play (or the
        // reverse) does not count.
        return activity.radioService.isPlaying() == playing
                && iconOf(button) == (playing ? R.mipmap.pause : R.mipmap.play);
    }

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void launchShowsTheMessagePlaysAndPostsTheNotification() throws Exception {
        PlayerActivity activity = launchPlaying();

        TextView message = activity.findViewById(R.id.msgrolando);
        assertEquals(activity.getString(R.string.station_message), message.getText().toString());
        // Takes the first notification posted and expects it to be the player's.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(activity.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertEquals(activity.getString(R.string.station_message), shadowOf(notification).getContentText().toString());
        // The service's stream check found the stream.
        waitFor(() -> broadcast("conectado"));
    }

    @Test
    public void playPauseButtonStopsAndPlaysAgain() throws Exception {
        PlayerActivity activity = launchPlaying();
        activity.findViewById(R.id.btnPlayPause).performClick();
        waitFor(() -> playing(activity, false));
        activity.findViewById(R.id.btnPlayPause).performClick();
        waitFor(() -> playing(activity, true));
    }

    @Test
    public void aCallStopsPlaybackAndIdleResumesIt() throws Exception {
        PlayerActivity activity = launchPlaying();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing state must pause playback, and going back to idle must resume it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        waitFor(() -> playing(activity, false));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitFor(() -> playing(activity, true));
    }

    @Test
    public void exitShowsTheMessageThenStopsEverything() throws Exception {
        PlayerActivity activity = launchPlaying();
        // The menu item only opens the goodbye dialog; the activity must not be finishing yet.
        shadowOf(activity).clickMenuItem(R.id.menu_btn_sair);
        assertEquals(activity.getString(R.string.msg_saida), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());

        // Advances the main looper's clock by three seconds, running the delayed shutdown posted
        // by the exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertFalse(activity.radioService.isPlaying());
        // After exit there must be no notification left, and a service stop must have been
        // requested.
        assertEquals(0, shadowOf(notifications()).size());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
    }

    @Test
    public void aTapOrExitAfterTheServiceDisconnectsDoesNotCrash() throws Exception {
        PlayerActivity activity = launchPlaying();
        ServiceConnection connection = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().get(0);
        // Tells the activity's bound connection that the service dropped; the tap and exit that
        // follow must then run without throwing.
        connection.onServiceDisconnected(null);

        activity.findViewById(R.id.btnPlayPause).performClick();
        shadowOf(activity).clickMenuItem(R.id.menu_btn_sair);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
    }

    @Test
    public void destroyStopsTheTimersAndReleasesTheLocks() throws Exception {
        app.startStation("Artista - Música");
        // The thread snapshot taken before launch means only timers started by this launch are
        // counted; two are expected.
        Set<Thread> before = timerThreads();
        app.launch();
        waitFor(() -> timersSince(before) == 2);

        // Runs the activity through pause, stop and destroy; app.activity is cleared because the
        // activity is already destroyed.
        app.controller.pause().stop().destroy();
        app.activity = null;
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // The service's stream check is the one timer left.
        waitFor(() -> timersSince(before) == 1);
        // Destroying the service directly must end its last timer, leaving none from this launch.
        app.service.onDestroy();
        waitFor(() -> timersSince(before) == 0);
    }

    @Test
    public void aStreamThatNothingAnswersShowsStreamUnavailable() {
        // No station is started here, so nothing answers the stream address.
        PlayerActivity activity = app.launch();
        // The player reports the error and falls back to idle ("Parado").
        waitFor(() -> broadcast("Parado"));
        waitFor(() -> playing(activity, false));
        // The toast text is compared exactly, so any change to the message wording breaks this
        // check.
        assertEquals("Stream indisponível", ShadowToast.getTextOfLatestToast());
    }
}
