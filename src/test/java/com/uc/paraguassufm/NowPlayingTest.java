/*
 * Checks the now-playing area by serving different agora.json bodies from StationServer and
 * waiting for PlayerActivity's texts to change. scheduleMetadataUpdates starts a new round of
 * reads after the server's files change. waitFor lets the main looper and the background threads
 * run until the text matches. The last test drives SongTitleFetcher directly against the server's
 * stream.
 */
package com.uc.paraguassufm;

import static com.uc.paraguassufm.AppHarness.broadcast;
import static com.uc.paraguassufm.AppHarness.timerThreads;
import static com.uc.paraguassufm.AppHarness.timersSince;
import static com.uc.paraguassufm.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    private final AppHarness app = new AppHarness();

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    private static void serveNowPlaying(StationServer station, String json) {
        // This replaces only the /info/agora.json path; the other files keep being served as
        // before.
        station.serve("/info/agora.json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(PlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void programShowsItsNameHostAndImage() throws Exception {
        StationServer station = app.startStation(null);
        PlayerActivity activity = app.launch();
        // The program's name and host come from the agora.json in stubs/files, and the screen puts
        // "No ar: " and "Com " before them.
        waitFor(() -> text(activity, R.id.textostatus1).equals("No ar: Manhã Paraguassu"));
        assertEquals("Com João Silva", text(activity, R.id.textostatus2));
        ImageView image = activity.findViewById(R.id.imgProg);
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // A host named in the station's site address is shown alone.
        serveNowPlaying(station, "{\"tipo\": \"programacao\", \"programa\": \"Tarde\", \"locutor\": \"paraguassufm\"}");
        activity.scheduleMetadataUpdates();
        waitFor(() -> text(activity, R.id.textostatus1).equals("No ar: Tarde"));
        assertEquals("paraguassufm", text(activity, R.id.textostatus2));
    }

    @Test
    public void songShowsTheStreamTitle() throws Exception {
        StationServer station = app.startStation("Artista - Música");
        serveNowPlaying(station, "{\"tipo\": \"musica\"}");
        PlayerActivity activity = app.launch();
        waitFor(() -> text(activity, R.id.textostatus1).equals("Artista - Música"));
        assertEquals(View.GONE, activity.findViewById(R.id.imgProg).getVisibility());

        // A later program with an image shows the image again.
        station.serveFolder(new File("stubs/files"));
        // After serveFolder restores the stub files, a new round must bring back the program and
        // its image, so the image hidden for a song doesn't stay hidden.
        activity.scheduleMetadataUpdates();
        waitFor(() -> text(activity, R.id.textostatus1).equals("No ar: Manhã Paraguassu"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgProg).getVisibility());
    }

    @Test
    public void aSecondSongTickReplacesTheSongTimer() throws Exception {
        StationServer station = app.startStation("Artista - Música");
        serveNowPlaying(station, "{\"tipo\": \"musica\"}");
        // The snapshot is taken before launch, so timersSince counts only the timer threads this
        // test starts.
        Set<Thread> before = timerThreads();
        PlayerActivity activity = app.launch();
        // Waiting for the first title makes sure the first song timer is running before the second
        // round starts.
        waitFor(() -> text(activity, R.id.textostatus1).equals("Artista - Música"));

        station.setTitle("Outra - Canção");
        activity.scheduleMetadataUpdates();
        waitFor(() -> text(activity, R.id.textostatus1).equals("Outra - Canção"));
        // The stream check, two metadata timers and a single song timer.
        waitFor(() -> timersSince(before) == 4);
    }

    @Test
    public void siteShowsTitleAndSubtitle() throws Exception {
        serveNowPlaying(app.startStation(null), "{\"tipo\": \"site\", \"titulo\": \"Paraguassu FM\", \"subtitulo\": \"Ao vivo\"}");
        PlayerActivity activity = app.launch();
        // The "site" type shows titulo and subtitulo in the two status texts.
        waitFor(() -> text(activity, R.id.textostatus1).equals("Paraguassu FM"));
        assertEquals("Ao vivo", text(activity, R.id.textostatus2));
    }

    @Test
    public void withoutNetworkShowsNoConnection() throws Exception {
        app.startStation(null);
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes NetworkChecker report no connection, so loadMetadata returns
        // the "Sem conexão" type without any request.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PlayerActivity activity = app.launch();
        waitFor(() -> text(activity, R.id.textostatus1).equals(context.getString(R.string.sem_conexao)));
    }

    @Test
    public void streamCheckReadsTheTitleAndTellsWhetherTheStreamAnswers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String stream = context.getString(R.string.station_stream_url);
        StationServer station = app.startStation("Artista - Música");
        SongTitleFetcher fetcher = new SongTitleFetcher(context);
        // Called directly, getSongTitle skips icy-metaint audio bytes and reads StreamTitle from
        // the metadata block that follows.
        assertEquals("Artista - Música", fetcher.getSongTitle(stream));

        // A stream without ICY metadata answers, with no title.
        station.setTitle(null);
        assertNull(fetcher.refresh());
        // update reports on the last read: the server answered without a title, so streamReached
        // is true and "conectado" goes out.
        fetcher.update();
        assertTrue(broadcast("conectado"));

        // With the server stopped, the connection fails, streamReached stays false and update
        // sends "Stream indisponível". broadcast matches every intent since the test began, so
        // "conectado" had to be checked before this point.
        station.stop();
        fetcher.refresh();
        fetcher.update();
        assertTrue(broadcast("Stream indisponível"));
    }
}
