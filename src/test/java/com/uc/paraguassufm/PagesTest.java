/*
 * Checks that each web-page tab and the chat button load, in the page the navigation host shows,
 * the address the station config gives for it, and that the radio tab shows the station's message.
 * Each check selects a destination, then reads the current page through page(), which idles before
 * looking it up so the view found belongs to the destination just chosen.
 */
package com.uc.paraguassufm;

import static com.uc.paraguassufm.AppHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import radio.RadioStation;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final AppHarness app = new AppHarness();

    /**
     * Runs after every test, so each test gets its own harness.
     */
    @After
    public void tearDown() throws Exception {
        app.close();
    }

    /** The view of the page that the navigation host shows now. */
    private static View page(PlayerActivity activity) {
        idle(200);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The outer fragment is the host; its child manager's primary navigation fragment is the
        // current destination, whose view is returned.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private static String loaded(PlayerActivity activity) {
        // The cast throws if the current page is not a WebView, so this helper suits only the
        // web-page destinations.
        return shadowOf((WebView) page(activity)).getLastLoadedUrl();
    }

    @Test
    public void tabsAndChatButtonShowTheirPages() {
        PlayerActivity activity = app.launch();
        // Expected addresses come from the loaded station rather than literals, so they follow the
        // config.
        RadioStation station = new RadioConfigLoader(activity).loadStation();
        BottomNavigationView tabs = activity.findViewById(R.id.nav_view);

        tabs.setSelectedItemId(R.id.navigation_video);
        assertEquals(station.getVideo(), loaded(activity));
        tabs.setSelectedItemId(R.id.navigation_pedir_musica);
        assertEquals(station.getSongRequest(), loaded(activity));
        tabs.setSelectedItemId(R.id.navigation_noticias);
        assertEquals(station.getNews(), loaded(activity));
        // The chat button is not a tab, yet it must switch the same host to the chat page.
        activity.findViewById(R.id.fabChat).performClick();
        assertEquals(station.getChat(), loaded(activity));

        tabs.setSelectedItemId(R.id.navigation_radio);
        // The radio page is not a WebView, so its message text is read instead of a URL.
        TextView message = page(activity).findViewById(R.id.msgrolando);
        assertEquals(station.getMessage(), message.getText().toString());
    }
}
