/*
 * Keeps radio playback running in a foreground service built around a RadioPlayerManager.
 * PlayerActivity both binds to it, reaching the instance through LocalBinder to call
 * startPlayback, stopPlayback and isPlaying, and starts it. Each start command reads the "Radio"
 * station extra and plays its stream URL, and the first one also posts the ongoing notification.
 * From onCreate a timer refreshes song data every 10 seconds while the network is up, and
 * onDestroy cancels that timer, stops and releases the player and removes the notification.
 */
package com.uc.paraguassufm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Timer;
import java.util.TimerTask;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import radio.NetworkChecker;
import radio.RadioPlayerManager;
import radio.RadioStation;

public class RadioService extends Service {
    /** Binder entregue aos clientes vinculados */
    public final IBinder binder = new LocalBinder();

    /** Repositório e configurações de reprodução */
    private RadioPlayerManager repository;
    /**
     * Set by both onBind and onStartCommand from the same "Radio" extra, so whichever of them ran
     * last decides which stream URL startPlayback uses.
     */
    private RadioStation station;
    /**
     * Holds the ExoPlayer returned by the latest repository.play call; isPlaying reads its state.
     */
    private ExoPlayer player;

    /** Identificadores de notificação e canal */
    private String channelId = "RadioPlayer";
    /**
     * One id ties together notify, startForeground and the cancel in onDestroy, so they all act on
     * the same notification.
     */
    private int notificationId = 12221;
    /**
     * Stays null until the first notification is shown; onStartCommand uses that null as its check
     * for posting the notification only once.
     */
    private NotificationManagerCompat notificationManager;
    private Timer streamCheckTimer;

    /**
     * Hands clients in the same process the service object itself, so they call its public methods
     * directly.
     */
    public class LocalBinder extends Binder {
        RadioService getService() {
            return RadioService.this;
        }
    }

    private void showForegroundNotification() {
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.logo);
        Intent notificationIntent = new Intent(this, PlayerActivity.class);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // If a PlayerActivity is already in the task, the activities above it are cleared and that
        // instance is reused instead of a new one being created.
        notificationIntent.setFlags
                (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Crie um PendingIntent
        PendingIntent contentIntent;
        // From Android M the PendingIntent is made immutable; FLAG_UPDATE_CURRENT keeps an
        // existing PendingIntent for request code 0 but replaces its extras.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_launcher) // Small icon
                .setContentTitle(getString(R.string.app_name)) // Title
                .setContentText(station.getMessage()) // Text
                .setLargeIcon(drawable.getBitmap()) // Large icon
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(drawable.getBitmap()))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();

        // Crie um gerenciador de notificação
        notificationManager = NotificationManagerCompat.from(this);

        // No Android O ou superior, cria o canal de notificação
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            // From Android O a notification needs an existing channel to be shown; creating a
            // channel whose id already exists leaves that channel in place.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(notificationId, notification);
        // Marks the service as foreground with the same notification, so the system treats
        // playback as user-visible work.
        startForeground(notificationId, notification);
    }

    private void scheduleStreamChecks() {
        // Runs every 10 s until onDestroy cancels the timer.
        streamCheckTimer = new Timer();
        streamCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Verificando o estado da conexão de rede
                if (new NetworkChecker(RadioService.this).isConnected()) {
                    // Only reached while the network check passes, so no fetch is tried offline; a
                    // new fetcher is built on every 10 s tick.
                    SongTitleFetcher fetcher = new SongTitleFetcher(RadioService.this);
                    fetcher.refresh();
                    fetcher.update();
                }
            }
        }, 0, 10000);
    }

    /**
     * True only when the player has buffered enough to play and is set to play, so a buffering or
     * paused stream reports false.
     */
    public boolean isPlaying() {
        // Player.STATE_READY is compared with getPlaybackState(), and getPlayWhenReady() must also
        // be true.
        return (player.getPlaybackState() == Player.STATE_READY) && player.getPlayWhenReady();
    }

    /**
     * PlayerActivity calls this from onServiceConnected, and onStartCommand also calls
     * repository.play, so both paths reach the manager.
     */
    public void startPlayback() {
        player = repository.play(station.getStreamUrl());
    }

    public void stopPlayback() {
        repository.stop();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Reads the station sent with the bind intent, giving startPlayback a stream URL even
        // before any start command arrives.
        station = (RadioStation) intent.getSerializableExtra("Radio");
        return binder;
    }

    @Override
    public void onCreate() {
        // Announces the connecting state as soon as the service is created; "Conectando..." is one
        // of the actions PlayerActivity registers its receiver for.
        Intent intent = new Intent("Conectando...");
        sendBroadcast(intent);
        // Created here, before any bind or start call can reach startPlayback, stopPlayback or
        // onStartCommand, which all use it.
        repository = new RadioPlayerManager(this);
        scheduleStreamChecks();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so no stream check runs while the player is being stopped
        // and released.
        streamCheckTimer.cancel();
        stopPlayback();
        repository.release();
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command re-reads the station and calls play on its stream URL again.
        station = (RadioStation) intent.getSerializableExtra("Radio");
        player = repository.play(station.getStreamUrl());

        if (notificationManager == null) {
            showForegroundNotification();
        }
        // With START_NOT_STICKY the system does not restart the service after killing it unless
        // start intents are still pending.
        return START_NOT_STICKY;
    }
}
