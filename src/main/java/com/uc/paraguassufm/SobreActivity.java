/*
 * Shows an about screen with a logo, a contact email, a site and the app's version name. onCreate
 * launches LoadInfoTask, which loads an AppInfo through RadioConfigLoader off the main thread and
 * then fills the views. The click handlers enviarEmail and irSite read the same info field.
 */
package com.uc.paraguassufm;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import radio.AppInfo;
import radio.RadioStation;

public class SobreActivity extends AppCompatActivity {
    private ImageView logoImage ;
    private TextView emailText ;
    private TextView siteText ;
    private TextView versionText ;
    private RadioStation station ;
    private AppInfo info ;

    public void enviarEmail(View view) {
        String dadosEmail = info.getEmail();
        // ACTION_SENDTO with a mailto: URI built from the address limits the chooser to apps that
        // handle email.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", dadosEmail,null));

        emailIntent.putExtra(Intent.EXTRA_EMAIL, info.getEmail());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.extra_subject_email) + " " + getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.extra_text_email));

        startActivity(Intent.createChooser(emailIntent, getString(R.string.enviarEmail)));
    }

    public void irSite(View view) {
        Intent abrirSite = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getSite()));
        startActivity(abrirSite);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        station = (RadioStation) intent.getSerializableExtra("Radio");

        // Started before setContentView, but onPostExecute is delivered on the main thread, so it
        // runs only after onCreate returns and the views have been found.
        new LoadInfoTask().execute();

        setContentView(R.layout.sobre);

        logoImage = findViewById(R.id.ivLogoDev);
        emailText = findViewById(R.id.tvEmailDev);
        siteText = findViewById(R.id.tvSiteDev);
        versionText = findViewById(R.id.tvVersion);

        setSupportActionBar(findViewById(R.id.toolbar3));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes this screen, returning to whatever activity is below it.
     */
    public void voltar(View view) {
        finish();
    }

    /**
     * doInBackground only sets info on a worker thread; every view update waits for onPostExecute
     * on the main thread.
     */
    private class LoadInfoTask extends AsyncTask<Void, Void, Void> {
        private RadioConfigLoader repository;

        @Override
        protected void onPreExecute() {
            repository = new RadioConfigLoader(SobreActivity.this);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            info = repository.loadAppInfo();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            logoImage.setImageBitmap(info.getLogo());
            emailText.setText(info.getEmail());
            siteText.setText(info.getSite());

            PackageInfo packageInfo = null;
            try {
                // The version name comes from this app's own package info, read when the screen is
                // filled.
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            versionText.setText(getString(R.string.version) + " " + packageInfo.versionName);
            super.onPostExecute(result);
        }
    }
}
