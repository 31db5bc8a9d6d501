/*
 * Turns a tapped navigation-drawer item into an Intent and starts it through the given
 * PlayerActivity. Each known item id picks one RadioStation value: the about item opens
 * SobreActivity with the whole station as its "Radio" extra, phone and email become tel: and
 * mailto: addresses, and the other items open the station's link with ACTION_VIEW. An id with no
 * case here starts nothing.
 */
package com.uc.paraguassufm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import radio.RadioStation;

/**
 * Opens what a drawer item stands for: the station's links, its phone and email, and the about
 * screen.
 */
public class MenuActionHandler {
    private final Context context;
    private final RadioStation station;

    public MenuActionHandler(Context context, RadioStation station) {
        this.context = context;
        this.station = station;
    }

    public void handleItem(MenuItem item, PlayerActivity activity) {
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.nav_item_sobre) {
            intent = new Intent(context, SobreActivity.class);
            // The station is passed whole because SobreActivity takes it from the "Radio" extra;
            // it travels in the Intent because RadioStation is Serializable.
            intent.putExtra("Radio", station);
        } else if (id == R.id.nav_item_tel) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + station.getPhone()));
        } else if (id == R.id.nav_item_mail) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + station.getEmail()));
        } else if (id == R.id.nav_item_site) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(station.getSite()));
        } else if (id == R.id.nav_item_face) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(station.getFacebook()));
        } else if (id == R.id.nav_item_twitter) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(station.getTwitter()));
        } else if (id == R.id.nav_item_insta) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(station.getInstagram()));
        } else if (id == R.id.nav_item_messenger) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(station.getMessenger()));
        } else if (id == R.id.nav_item_maps) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(station.getMaps()));
        } else {
            // An unmatched id returns before startActivity, so no Intent is sent for it.
            return;
        }
        activity.startActivity(intent);
    }
}
