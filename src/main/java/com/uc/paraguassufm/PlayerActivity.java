package com.uc.paraguassufm;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import radio.RadioStation;
import radio.StreamMetadata;

/**
 * Main screen of the radio app: binds and starts RadioService, builds the drawer and bottom
 * navigation, and keeps the now-playing texts updated from timers.
 */
public class PlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    // Botões e Widgets
    private ImageView playPauseButton;
    private ImageView chatButton;
    private ImageView whatsButton;
    private ImageView progressImage;
    private TextView statusText1;
    private TextView statusText2;
    private Bundle argsBundle;
    private boolean ready = false;
    private boolean playing = false;
    protected RadioService radioService;
    /**
     * On connect the service starts playback at once, so binding alone is enough to begin playing.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            RadioService.LocalBinder binder = (RadioService.LocalBinder) service;
            radioService = binder.getService();
            radioService.startPlayback();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared on disconnect; isPlaying() relies on this null to report false.
            radioService = null;
        }
    };
    private Intent serviceIntent;

    // Preferências e Gerenciamento de Áudio
    private RadioStateReceiver stateReceiver;
    private TelephonyManager telephonyManager;
    private PowerManager powerManager;
    private WifiManager wifiManager;
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;
    private CallStateListener callStateListener;
    private Timer metadataTimer;
    private Timer songTimer;

    // Recursos Online
    private RadioStation station;

    // Navigation Drawer
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigationView;
    private AppBarConfiguration appBarConfiguration;
    private NavController navController;

    /*
     * Abre o link principal com um seletor; se nenhum aplicativo o tratar, tenta o aplicativo
     * específico (Facebook, Twitter ou WhatsApp) ou abre o link alternativo.
     */
    private void openExternalLink(String primaryUrl, String fallbackUrl, String appName) {
        // The toast is shown before any lookup, so it appears even when nothing can open the link.
        Toast.makeText(this, "aguarde... redirecionando...", Toast.LENGTH_LONG).show();

        // Link principal (ex: deep link ou aplicativo)
        Uri uri = Uri.parse(primaryUrl);
        Uri fallbackUri = Uri.parse(fallbackUrl);

        final String packageNameFacebook = "com.facebook.katana";
        final String liteFacebook = "com.facebook.lite";
        final String packageNameTwitter = "com.twitter.android";
        final String liteTwitter = "com.twitter.android.lite";
        final String packageNameWhatsapp = "com.whatsapp";
        final String liteWhatsapp = "com.whatsapp.w4b";

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, fallbackUri);

        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> primaryActivities = packageManager.queryIntentActivities(intent, 0);

        // Any handler for the primary URI wins; the app-specific fallback is tried only when none
        // resolves it.
        boolean isLinkHandled = primaryActivities.size() > 0;

        if (isLinkHandled) {
            // The chooser wraps the primary intent and is then launched through the fallbackIntent
            // variable, so startActivity below covers both branches.
            fallbackIntent = Intent.createChooser(intent, appName);
        } else {
            // Stays null when appName matches none of the three names; isPackageInstalled then has
            // to cope with a null package name.
            String packageApp = null;
            String litePackage = null;

            // Define os pacotes com base no nome do aplicativo
            if ("Facebook".equals(appName)) {
                packageApp = packageNameFacebook;
                litePackage = liteFacebook;
            }
            if ("Twitter".equals(appName)) {
                packageApp = packageNameTwitter;
                litePackage = liteTwitter;
            }
            if ("Whatsapp".equals(appName)) {
                packageApp = packageNameWhatsapp;
                litePackage = liteWhatsapp;
            }

            // Escolhe o aplicativo instalado ou abre o link alternativo
            if (isPackageInstalled(packageApp)) {
                // Setting the package sends the fallback URI to that app only; the full package is
                // checked before the lite one.
                fallbackIntent.setPackage(packageApp);
            } else if (isPackageInstalled(litePackage)) {
                fallbackIntent.setPackage(litePackage);
            } else {
                // Rebuilt without a package, so any app that handles the fallback URI may open it.
                fallbackIntent = new Intent(Intent.ACTION_VIEW, fallbackUri);
            }
        }
        startActivity(fallbackIntent);
    }

    /*
     * Verifica se um determinado pacote de aplicativo está instalado no dispositivo.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // real test here.
            String versionCode = String.valueOf(packageManager.getPackageInfo(packageName, 0).versionCode);

            // This compares references, so for an installed package the result is true in
            // practice.
            return versionCode != packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /*
     * Adquire bloqueios de energia e WiFi para manter a conexão ativa e evitar que o dispositivo entre em modo de suspensão.
     */
    private void acquireLocks() {
        // Partial wake lock keeps the CPU running with the screen off, and the high-performance
        // Wi-Fi lock keeps the radio link up for streaming.
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:MyWakeLock");
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "wifilock");
        // Both locks are acquired with no timeout and released in onDestroy.
        wakeLock.acquire();
        wifiLock.acquire();
    }

    /*
     * Cria um ouvinte para monitorar mudanças no estado das chamadas telefônicas.
     */
    private void listenPhoneState() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Devices without telephony may return null; call-state listening is then skipped.
        if (telephonyManager != null) {
            callStateListener = new CallStateListener(this);
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /*
     * Oculta os itens do menu que não possuem valores associados.
     */
    private void hideEmptyMenuItems() {
        // Each entry is hidden when its station field is null or empty. A NullPointerException,
        // for example from a missing menu item, is caught and stops the rest of the checks.
        try {
            if (station.getSite() == null || station.getSite().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_site).setVisible(false);
            }
            if (station.getFacebook() == null || station.getFacebook().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_face).setVisible(false);
            }
            if (station.getTwitter() == null || station.getTwitter().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_twitter).setVisible(false);
            }
            if (station.getInstagram() == null || station.getInstagram().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_insta).setVisible(false);
            }
            if (station.getWhatsapp() == null || station.getWhatsapp().isEmpty()) {
                whatsButton.setVisibility(View.INVISIBLE);
            }
            if (station.getMessenger() == null || station.getMessenger().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_messenger).setVisible(false);
            }
            if (station.getPhone() == null || station.getPhone().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_tel).setVisible(false);
            }
            if (station.getEmail() == null || station.getEmail().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_mail).setVisible(false);
            }
            if (station.getMaps() == null || station.getMaps().isEmpty()) {
                navigationView.getMenu().findItem(R.id.nav_item_maps).setVisible(false);
            }
            if (station.getVideo() == null || station.getVideo().isEmpty()) {
                bottomNavigationView.getMenu().findItem(R.id.navigation_video).setVisible(false);
            }
            if (station.getSongRequest() == null || station.getSongRequest().isEmpty()) {
                bottomNavigationView.getMenu().findItem(R.id.navigation_pedir_musica).setVisible(false);
            }
            if (station.getNews() == null || station.getNews().isEmpty()) {
                bottomNavigationView.getMenu().findItem(R.id.navigation_noticias).setVisible(false);
            }
            if (station.getChat() == null || station.getChat().isEmpty()) {
                chatButton.setVisibility(View.INVISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /*
     * Exibe uma janela de diálogo pedindo para o usuário avaliar o aplicativo.
     */
    private void showRatingDialog() {
        final SharedPreferences preferences = getSharedPreferences("Avaliar", MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        // The default is true, so the dialog shows on every start until the user taps Avaliar or
        // Não Avaliar.
        boolean avaliar = preferences.getBoolean("NotAvaliable", true);

        if (avaliar) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlayerActivity.this, R.style.DialogStyle);
            builder.setView(R.layout.layout_avalie);

            String positiveText = "Depois";
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "Depois" writes true again, so the dialog keeps appearing on later launches.
                    editor.putBoolean("NotAvaliable", true);
                    editor.apply();
                }
            });

            String neutralText = "Avaliar";
            builder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    editor.putBoolean("NotAvaliable", false);
                    editor.apply();
                    // The store URL is the string resource followed by this app's package name.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.compartilhar_part2) + getPackageName()));
                    startActivity(intent);
                }
            });

            String negativeText = "Não Avaliar";
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    editor.putBoolean("NotAvaliable", false);
                    editor.apply();
                }
            });

            builder.show();
        }
    }

    /*
     * Atualiza o ícone de reprodução com base no estado de reprodução.
     */
    public void setPlayIcon(boolean isPlaying) {
        playing = isPlaying;
        if (playing) {
            playPauseButton.setImageResource(R.mipmap.pause);
        } else {
            playPauseButton.setImageResource(R.mipmap.play);
        }
    }

    /*
     * Agenda atualizações periódicas de metadados (como informações da programação) a cada 35 segundos.
     */
    protected void scheduleMetadataUpdates() {
        // The Timer runs every 35 s until onDestroy cancels it. Its callbacks run on the timer
        // thread, so UI changes must go through updateNowPlaying.
        metadataTimer = new Timer();
        metadataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // A new loader is made on each tick; loadMetadata runs on this background
                    // thread.
                    RadioConfigLoader repository = new RadioConfigLoader(PlayerActivity.this);
                    final StreamMetadata metadata = repository.loadMetadata();
                    if (metadata == null || metadata.getType() == null) {
                        return;
                    }
                    switch (metadata.getType()) {
                        case "programacao":
                            // A non-empty host that appears in the site URL is shown as a value on
                            // its own, without the info_part2 prefix.
                            if (!metadata.getProgramHost().isEmpty() && station.getSite().contains(metadata.getProgramHost())) {
                                updateNowPlaying(metadata.getImage(), getString(R.string.info_part1) + " " + metadata.getProgramName(), metadata.getProgramHost());
                            } else if (metadata.getProgramHost().isEmpty() || metadata.getProgramName().isEmpty()) {
                                updateNowPlaying(metadata.getImage(), null, null);
                            } else {
                                updateNowPlaying(metadata.getImage(), getString(R.string.info_part1) + " " + metadata.getProgramName(), getString(R.string.info_part2) + " " + metadata.getProgramHost());
                            }
                            break;
                        case "musica":
                            // Se o metadado indicar que a stream tem informações da música, atualizar o título da música a cada 15 segundos
                            // The song timer of the previous tick is cancelled, so only one runs.
                            if (songTimer != null) {
                                songTimer.cancel();
                            }
                            songTimer = new Timer();
                            songTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Obter o título da música e atualizar a UI
                                    SongTitleFetcher songTitleFetcher = new SongTitleFetcher(PlayerActivity.this);
                                    String songTitle = songTitleFetcher.getSongTitle(station.getStreamUrl());
                                    updateNowPlaying(metadata.getImage(), songTitle, null);
                                }
                            }, 0, 15000);
                            break;
                        case "site":
                            updateNowPlaying(metadata.getImage(), metadata.getSiteTitle(), metadata.getSiteSubtitle());
                            break;
                        case "Sem conexão":
                            updateNowPlaying(metadata.getImage(), metadata.getStatusText(), null);
                            break;
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, 0, 35000);
    }

    /*
     * Verifica se o player de rádio está tocando.
     */
    public boolean isPlaying() {
        // The cached flag is refreshed here; togglePlayback reads that cached value, not the
        // service.
        playing = (radioService != null) && radioService.isPlaying();
        return playing;
    }

    /*
     * Alterna entre iniciar e parar a reprodução de rádio.
     */
    protected void togglePlayback() {
        // radioService is null until the binding finishes and after a disconnect; a tap then does
        // nothing.
        if (radioService == null) {
            return;
        }
        if (playing) {
            radioService.stopPlayback();
        } else {
            radioService.startPlayback();
        }
    }

    /*
     * Exibe uma mensagem de saída e encerra o aplicativo após 3 segundos.
     */
    protected void confirmExit() {
        // The message is shown for 3 s and then the app closes by itself; the dialog has no
        // buttons.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        dialog.setMessage(getString(R.string.msg_saida));
        dialog.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.cancel();
                finish();
                // Playback and the foreground notification are stopped after finish(), through
                // radioService while it is still bound; stopService ends the service either way.
                if (radioService != null) {
                    radioService.stopPlayback();
                    radioService.stopForeground(true);
                }
                stopService(serviceIntent);
            }
        }, 3000);
    }

    /*
     * Atualiza o título e subtítulo da reprodução atual na interface do usuário.
     */
    protected void updateNowPlaying(final Bitmap bitmap, final String current, final String source) {
        // Called from timer threads, so all view changes are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    progressImage.setImageBitmap(bitmap);
                    // Shown again when a later update brings a bitmap after one that hid it.
                    progressImage.setVisibility(View.VISIBLE);
                } else {
                    progressImage.setVisibility(View.GONE);
                }
                statusText1.setText(current);
                statusText2.setText(source);
            }
        });
    }

    /*
     * Trata a seleção de itens no menu lateral.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new handler is created on each selection with the current station.
        MenuActionHandler menuActionHandler = new MenuActionHandler(this, station);
        menuActionHandler.handleItem(item, this);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /*
     * Método chamado quando o botão de chat é clicado.
     */
    public void abrirChat(View view) {
        navController.navigate(R.id.navigation_chat);
    }

    /*
     * Método chamado quando o botão do WhatsApp é clicado.
     */
    public void abrirWhats(View view) {
        openExternalLink(station.getWhatsapp(), station.getWhatsappFallbackUrl(), getString(R.string.whats));
    }

    /*
     * Inicializa a atividade principal, configurando o layout, os menus, a navegação e o serviço de reprodução.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The station must be loaded before super.onCreate because the navigation graph and the
        // service intent both need it.
        RadioConfigLoader configLoader = new RadioConfigLoader(this);
        station = configLoader.loadStation();

        argsBundle = new Bundle();
        argsBundle.putSerializable("Radio", station);

        //Serviço em background
        serviceIntent = new Intent(this, RadioService.class);
        // The station also travels in the intent, because both onBind and onStartCommand read it
        // from there.
        serviceIntent.putExtra("Radio", station);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Atribuindo componentes da MainActivity a objetos
        whatsButton = findViewById(R.id.fabWhats);
        playPauseButton = findViewById(R.id.btnPlayPause);
        chatButton = findViewById(R.id.fabChat);
        progressImage = findViewById(R.id.imgProg);
        statusText1 = findViewById(R.id.textostatus1);
        statusText2 = findViewById(R.id.textostatus2);
        Toolbar toolbar = findViewById(R.id.toolbar);

        //Navegation Drawer
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.navView);
        navigationView.setNavigationItemSelectedListener(this);

        //Bottom NavigationView
        bottomNavigationView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_radio, R.id.navigation_video,
                R.id.navigation_pedir_musica, R.id.navigation_noticias)
                .build();

        // Obtém o NavController do NavHostFragment
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Configuração da navegação
        navController.setGraph(R.navigation.mobile_navigation, argsBundle);

        // Argumento "Radio" com a estação como valor padrão
        NavArgument navArgs = new NavArgument
                .Builder()
                .setDefaultValue(station)
                .build();

        // Adiciona o argumento a cada destino do gráfico de navegação
        navController.getGraph().findNode(R.id.navigation_radio).addArgument("Radio", navArgs);
        navController.getGraph().findNode(R.id.navigation_video).addArgument("Radio", navArgs);
        navController.getGraph().findNode(R.id.navigation_pedir_musica).addArgument("Radio", navArgs);
        navController.getGraph().findNode(R.id.navigation_noticias).addArgument("Radio", navArgs);
        // The station is the default "Radio" argument on every destination, so fragments can read
        // it even when they are opened without arguments.
        navController.getGraph().findNode(R.id.navigation_chat).addArgument("Radio", navArgs);

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //Chamada de Métodos
        listenPhoneState();
        // Locks and the metadata timer start on every onCreate, including recreation after a
        // rotation, and onDestroy undoes them.
        acquireLocks();
        scheduleMetadataUpdates();
        showRatingDialog();
        // This must run after the views and menus are bound, because it hides their items.
        hideEmptyMenuItems();
    }

    /*
     * Inflando o menu; isso adiciona itens à barra de ação, se estiver presente.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sair, menu);
        return true;
    }

    /*
     * Tratando ciclo de vida.
     */
    @Override
    protected void onDestroy() {
        unbindService(serviceConnection);
        // stateReceiver is registered with its nine filters on the first onResume and unregistered
        // only here.
        unregisterReceiver(stateReceiver);
        metadataTimer.cancel();
        if (songTimer != null) {
            songTimer.cancel();
        }
        wakeLock.release();
        wifiLock.release();
        if (telephonyManager != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }

        super.onDestroy();
    }

    /*
     * Handle action bar item clicks here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_btn_sair) {
            confirmExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The receiver is created and registered once, on the first resume, and stays registered
        // until onDestroy.
        if (stateReceiver == null) {
            stateReceiver = new RadioStateReceiver(this); // Inicializa o receiver
            registerReceiver(stateReceiver, new IntentFilter("Conectando..."));
            registerReceiver(stateReceiver, new IntentFilter("Carregando..."));
            registerReceiver(stateReceiver, new IntentFilter("Tocando"));
            registerReceiver(stateReceiver, new IntentFilter("play"));
            registerReceiver(stateReceiver, new IntentFilter("Parado"));
            registerReceiver(stateReceiver, new IntentFilter("Pausado"));
            registerReceiver(stateReceiver, new IntentFilter("conectado"));
            registerReceiver(stateReceiver, new IntentFilter("Sem conexão"));
            registerReceiver(stateReceiver, new IntentFilter("Stream indisponível"));
        }

        super.onResume();
    }

    @Override
    protected void onStart() {
        // Started as well as bound, so playback goes on after unbinding; onStartCommand also calls
        // play again.
        startService(serviceIntent); // Inicia o serviço explicitamente
        super.onStart();
    }

    /*
     * Método chamado quando o botão de play/pause é clicado.
     */
    public void player(View view) {
        togglePlayback();
    }
}
