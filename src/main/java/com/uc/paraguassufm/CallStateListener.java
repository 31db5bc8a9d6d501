package com.uc.paraguassufm;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Stops the radio while a call rings or is taken, and plays it again when the phone is idle, if
 * the call was what stopped it.
 */
public class CallStateListener extends PhoneStateListener {
    /**
     * Any state other than idle, ringing or off-hook, stops playback, but only if it was playing.
     * Idle resumes only what a call stopped, so a pause the user made stays paused.
     */
    private final PlayerActivity activity;
    private boolean stoppedByCall = false;

    public CallStateListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            if (stoppedByCall) {
                stoppedByCall = false;
                activity.radioService.startPlayback();
            }
        } else if (activity.isPlaying()) {
            stoppedByCall = true;
            activity.radioService.stopPlayback();
        }
    }
}
