/*
 * Builds the station's settings from string resources and fetches two JSON files over HTTP from
 * the info address kept among those resources. loadStation only reads resources, while
 * loadMetadata and loadAppInfo go through readJson and readImage, which both rest on read for the
 * bytes. The HTTP methods block until the server answers or a timeout fires, so Android requires
 * them to run off the main thread. They report any network or parse failure by returning null.
 */
package com.uc.paraguassufm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import radio.AppInfo;
import radio.NetworkChecker;
import radio.RadioStation;
import radio.StreamMetadata;

/**
 * Reads the station's settings from the string resources, and the now-playing and about files
 * from the info address among them.
 */
public class RadioConfigLoader {
    private final Context context;

    public RadioConfigLoader(Context context) {
        this.context = context;
    }

    public RadioStation loadStation() {
        // The arguments are taken by position, so their order follows the RadioStation constructor
        // parameter by parameter.
        return new RadioStation(
                context.getString(R.string.station_message),
                context.getString(R.string.station_stream_url),
                context.getString(R.string.station_site),
                context.getString(R.string.station_facebook),
                context.getString(R.string.station_twitter),
                context.getString(R.string.station_instagram),
                context.getString(R.string.station_whatsapp),
                context.getString(R.string.station_whatsapp_fallback),
                context.getString(R.string.station_messenger),
                context.getString(R.string.station_phone),
                context.getString(R.string.station_email),
                context.getString(R.string.station_maps),
                context.getString(R.string.station_video),
                context.getString(R.string.station_song_request),
                context.getString(R.string.station_news),
                context.getString(R.string.station_chat));
    }

    /**
     * What is on the air now, from agora.json: "tipo" is "programacao" (with "programa" and
     * "locutor"), "musica" or "site" (with "titulo" and "subtitulo"), and "imagem" an image address.
     * Without a network the type is "Sem conexão"; null when the file can't be read or understood.
     */
    public StreamMetadata loadMetadata() {
        // This check comes before any request, so without a network no connection is tried. The
        // "Sem conexão" type comes back with only the status text from the sem_conexao resource
        // set.
        if (!new NetworkChecker(context).isConnected()) {
            return new StreamMetadata("Sem conexão", null, null, null, null, null,
                    context.getString(R.string.sem_conexao));
        }
        try {
            JSONObject info = readJson("agora.json");
            // "tipo" is required and throws JSONException when absent. The other keys use
            // optString, which gives "" for a missing key, so absent fields arrive as empty
            // strings and an absent image as null through readImage.
            return new StreamMetadata(info.getString("tipo"), info.optString("programa"),
                    info.optString("locutor"), readImage(info.optString("imagem")),
                    info.optString("titulo"), info.optString("subtitulo"), null);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * The developer's email, site and logo, from sobre.json; null when it can't be read.
     */
    public AppInfo loadAppInfo() {
        try {
            // All three keys are required; a missing one throws JSONException, and then the whole
            // result is null.
            JSONObject about = readJson("sobre.json");
            return new AppInfo(about.getString("email"), about.getString("site"),
                    readImage(about.getString("logo")));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private JSONObject readJson(String name) throws IOException, JSONException {
        // The name is appended with no separator, so any slash between the address and the file
        // must already end the info address.
        byte[] body = read(context.getString(R.string.station_info_url) + name);
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    private Bitmap readImage(String url) throws IOException {
        // An empty address means no image, so optString's "" default skips the download.
        if (url.isEmpty()) {
            return null;
        }
        byte[] body = read(url);
        return BitmapFactory.decodeByteArray(body, 0, body.length);
    }

    private byte[] read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 5 s, one for connecting and one for each blocking read, so a stalled
        // server ends in an IOException instead of holding the caller.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
