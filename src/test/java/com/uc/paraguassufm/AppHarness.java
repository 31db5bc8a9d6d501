package com.uc.paraguassufm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import station.StationServer;

/**
 * Runs the app as Android would under Robolectric: the stand-in station on the port that the
 * settings name, PlayerActivity launched, its service bound for real, and startService's intent
 * handed to RadioService.onStartCommand.
 */
class AppHarness {
    /**
     * The stream and info addresses in the string resources use this port, so it must change with
     * them.
     */
    static final int PORT = 18080;
    StationServer station;
    ActivityController<PlayerActivity> controller;
    PlayerActivity activity;
    RadioService service;

    /** Starts the stand-in with the files in stubs/files and the given song title. */
    StationServer startStation(String title) throws IOException {
        station = new StationServer(PORT).serveFolder(new File("stubs/files"));
        station.setTitle(title);
        return station.start();
    }

    PlayerActivity launch() {
        controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        activity = controller.get();
        waitFor(() -> activity.radioService != null);
        // This pops the intent from the queue, so each launch takes the next start in order.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service = activity.radioService;
        // The service is started by hand, with the intent PlayerActivity sent.
        service.onStartCommand(started, 0, 1);
        return activity;
    }

    /** Lets the main looper and the player's threads run until condition holds, 20 s at most. */
    static void waitFor(BooleanSupplier condition) {
        // The limit is in wall-clock time, and each turn of the loop takes at least 10 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle(10);
        }
    }

    static void idle(long millis) {
        // This advances the looper's clock and also sleeps for real, so both posted work and
        // background threads make progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether a broadcast with this action was sent since the test began. */
    static boolean broadcast(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> action.equals(intent.getAction()));
    }

    /** The live threads of java.util.Timer, which names them "Timer-N". */
    static Set<Thread> timerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().startsWith("Timer-"))
                .collect(Collectors.toSet());
    }

    /** How many timer threads started since before was taken are still alive. */
    static long timersSince(Set<Thread> before) {
        return timerThreads().stream().filter(thread -> !before.contains(thread)).count();
    }

    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    void close() throws IOException {
        if (activity != null && service != null) {
            // The activity is taken down before the service, as Android would do.
            controller.pause().stop().destroy();
            service.onDestroy();
        }
        // Clearing these lets close run again without repeating the shutdown.
        activity = null;
        if (station != null) {
            station.stop();
            station = null;
        }
        // ExoPlayer caches decoder info in a static, so clearing it keeps each test independent.
        MediaCodecUtil.clearDecoderInfoCache();
    }
}
