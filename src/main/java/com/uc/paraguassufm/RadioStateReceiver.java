package com.uc.paraguassufm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Receives the player's and the stream check's broadcasts: sets the play/pause icon, and shows the
 * failures in a Toast.
 */
public class RadioStateReceiver extends BroadcastReceiver {
    private final PlayerActivity activity;

    public RadioStateReceiver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast refreshes the icon from the player, whatever its action. Only the two
        // failure actions also show a Toast, with the action as its text.
        activity.setPlayIcon(activity.isPlaying());
        String action = intent.getAction();
        if ("Sem conexão".equals(action) || "Stream indisponível".equals(action)) {
            Toast.makeText(activity, action, Toast.LENGTH_SHORT).show();
        }
    }
}
