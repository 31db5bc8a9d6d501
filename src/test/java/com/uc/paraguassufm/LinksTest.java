/*
 * Checks the links that PlayerActivity and SobreActivity open. It launches the app through
 * AppHarness and reads the Intents that Robolectric records instead of running other apps.
 * Expected addresses come from RadioConfigLoader.loadStation, so the checks follow the string
 * resources. tearDown closes the app after each test, which also stops any station server the test
 * started.
 */
package com.uc.paraguassufm;

import static com.uc.paraguassufm.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import radio.RadioStation;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private final AppHarness app = new AppHarness();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    /**
     * This pops the oldest recorded start, so each call consumes one Intent and assertions must
     * follow the order of the clicks.
     */
    private Intent started() {
        return application.getNextStartedActivity();
    }

    private void assertStarted(String action, String data) {
        Intent intent = started();
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    private Menu drawer(PlayerActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.navView)).getMenu();
    }

    @Test
    public void drawerItemsOpenTheStationsLinks() {
        PlayerActivity activity = app.launch();
        RadioStation station = new RadioConfigLoader(context).loadStation();
        Menu menu = drawer(activity);
        // views and addresses are parallel arrays: index i of one must belong to index i of the
        // other.
        int[] views = {R.id.nav_item_site, R.id.nav_item_face, R.id.nav_item_insta, R.id.nav_item_messenger, R.id.nav_item_maps};
        String[] addresses = {station.getSite(), station.getFacebook(), station.getInstagram(), station.getMessenger(), station.getMaps()};
        for (int i = 0; i < views.length; i++) {
            assertTrue(menu.findItem(views[i]).isVisible());
            // This runs the drawer's item handler as a tap would, and each run records exactly one
            // started Intent.
            menu.performIdentifierAction(views[i], 0);
            assertStarted(Intent.ACTION_VIEW, addresses[i]);
        }
        menu.performIdentifierAction(R.id.nav_item_tel, 0);
        assertStarted(Intent.ACTION_DIAL, "tel:" + station.getPhone());
        menu.performIdentifierAction(R.id.nav_item_mail, 0);
        assertStarted(Intent.ACTION_SENDTO, "mailto:" + station.getEmail());
        // Twitter is empty in the settings.
        assertFalse(menu.findItem(R.id.nav_item_twitter).isVisible());
    }

    @Test
    public void whatsappButtonUsesTheAppOrTheFallbackAddress() {
        PlayerActivity activity = app.launch();
        RadioStation station = new RadioConfigLoader(context).loadStation();
        // With no app registered for the whatsapp address, nothing resolves it, so the click opens
        // the fallback address directly.
        activity.findViewById(R.id.fabWhats).performClick();
        assertStarted(Intent.ACTION_VIEW, station.getWhatsappFallbackUrl());

        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "Conversation";
        // Registering a resolver for exactly the ACTION_VIEW of the whatsapp address makes it
        // resolvable, so the next click must produce a chooser wrapping that address.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(station.getWhatsapp())), whatsapp);
        activity.findViewById(R.id.fabWhats).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(station.getWhatsapp(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    private static void clickRating(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The short idle lets the click's queued work on the main looper run before the next
        // check.
        AppHarness.idle(10);
    }

    @Test
    public void ratingDialogShowsUntilRatedOrRefused() throws Exception {
        app.launch();
        clickRating(AlertDialog.BUTTON_POSITIVE); // Depois
        app.close();

        // Resetting clears the last dialog, so getLatestAlertDialog only sees what the next launch
        // shows. A dialog shown again proves that "Depois" stored no answer.
        ShadowAlertDialog.reset();
        app.launch();
        clickRating(AlertDialog.BUTTON_NEUTRAL); // Avaliar
        assertStarted(Intent.ACTION_VIEW, context.getString(R.string.compartilhar_part2) + "com.uc.paraguassufm");
        app.close();

        ShadowAlertDialog.reset();
        app.launch();
        // The answer stored by "Avaliar" survives close and relaunch, so no dialog is shown this
        // time.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        app.close();

        // Clearing the "Avaliar" preferences restores the first-launch state for the refusal case.
        context.getSharedPreferences("Avaliar", Context.MODE_PRIVATE).edit().clear().commit();
        ShadowAlertDialog.reset();
        app.launch();
        clickRating(AlertDialog.BUTTON_NEGATIVE); // Não Avaliar
        // The default here is true, so reading false proves that the refusal wrote NotAvaliable.
        assertFalse(context.getSharedPreferences("Avaliar", Context.MODE_PRIVATE).getBoolean("NotAvaliable", true));
    }

    @Test
    public void aboutScreenShowsTheDeveloperAndItsLinks() throws Exception {
        // A null title still serves stubs/files, which holds the sobre.json that the about screen
        // reads.
        app.startStation(null);
        PlayerActivity player = app.launch();
        drawer(player).performIdentifierAction(R.id.nav_item_sobre, 0);
        Intent intent = started();
        assertEquals(SobreActivity.class.getName(), intent.getComponent().getClassName());

        SobreActivity activity = Robolectric.buildActivity(SobreActivity.class, intent).setup().get();
        TextView email = activity.findViewById(R.id.tvEmailDev);
        TextView site = activity.findViewById(R.id.tvSiteDev);
        // The about screen fills its text after a network read, so the email is awaited before the
        // other fields are checked.
        waitFor(() -> email.getText().toString().equals("dev@example.com"));
        assertEquals("https://example.com/dev", site.getText().toString());
        assertEquals("Versão 1.0", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        ImageView logo = activity.findViewById(R.id.ivLogoDev);
        assertEquals(64, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());

        email.performClick();
        // The email click goes through a chooser, so the mail Intent is the chooser's
        // EXTRA_INTENT.
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("dev@example.com", mail.getData().getSchemeSpecificPart());
        site.performClick();
        assertStarted(Intent.ACTION_VIEW, "https://example.com/dev");
        activity.findViewById(R.id.btnVoltar).performClick();
        assertTrue(activity.isFinishing());
    }
}
