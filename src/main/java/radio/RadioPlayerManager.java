/*
 * Wraps one lazily built ExoPlayer and turns its callbacks into broadcasts. play sends "play" and
 * starts the stream, the state callbacks send a status word, and a player error sends "Stream
 * indisponível". stop keeps the player for the next play, while release drops it so the next play
 * builds a new one.
 */
package radio;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plays the stream through ExoPlayer and tells the screen the player's state by broadcasts whose
 * actions PlayerActivity registers.
 */
public class RadioPlayerManager implements Player.Listener {
    private final Context context;
    private SimpleExoPlayer player;

    public RadioPlayerManager(Context context) {
        this.context = context;
    }

    /**
     * Builds the player on first use, on the calling thread, then plays the stream at url.
     */
    public ExoPlayer play(String url) {
        // This is sent before the player exists, so receivers see "play" even on the first call.
        context.sendBroadcast(new Intent("play"));
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
            // The listener is added only when the player is built, so repeated play calls don't
            // register it twice.
            player.addListener(this);
        }
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
        return player;
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        broadcastState();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        broadcastState();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        context.sendBroadcast(new Intent("Stream indisponível"));
    }

    private void broadcastState() {
        String action;
        // BUFFERING maps to "Carregando..." and READY to "Tocando" or "Pausado" by playWhenReady;
        // IDLE and ENDED fall to "Parado". For example, a pause while ready sends "Pausado".
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                action = "Carregando...";
                break;
            case Player.STATE_READY:
                action = player.getPlayWhenReady() ? "Tocando" : "Pausado";
                break;
            default:
                action = "Parado";
        }
        context.sendBroadcast(new Intent(action));
    }
}
