package com.uc.paraguassufm;

import android.content.Context;
import android.content.Intent;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the song title from the stream's ICY metadata, and tells the screen whether the stream
 * answers.
 */
public class SongTitleFetcher {
    /**
     * The match is non-greedy and stops at the first "';", so a title that contains it is cut
     * there.
     */
    private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';");
    private final Context context;
    /**
     * This is set by the last getSongTitle call, and update reports it.
     */
    private boolean streamReached;

    public SongTitleFetcher(Context context) {
        this.context = context;
    }

    /**
     * Asks the stream for ICY metadata, skips icy-metaint bytes of audio and returns the
     * StreamTitle of the metadata block that follows; null when the stream can't be read or sends
     * no title.
     */
    public String getSongTitle(String streamUrl) {
        // It is reset first, so a failed connection reports the stream as unreachable.
        streamReached = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(streamUrl).openConnection();
            // Without this header the server sends neither metadata blocks nor icy-metaint.
            connection.setRequestProperty("Icy-MetaData", "1");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            DataInputStream stream = new DataInputStream(connection.getInputStream());
            // The stream counts as reached once the server answers, even if no title follows.
            streamReached = true;
            int metaInt = connection.getHeaderFieldInt("icy-metaint", 0);
            if (metaInt <= 0) {
                return null;
            }
            stream.readFully(new byte[metaInt]);
            // The length byte counts 16-byte units: 3 means 48 bytes, and 0 means an empty block,
            // which gives null.
            byte[] metadata = new byte[stream.readUnsignedByte() * 16];
            stream.readFully(metadata);
            Matcher title = STREAM_TITLE.matcher(new String(metadata, StandardCharsets.UTF_8));
            // An empty title is treated as no title.
            return title.find() && !title.group(1).isEmpty() ? title.group(1) : null;
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Reads the title of the station's stream.
     */
    public String refresh() {
        return getSongTitle(new RadioConfigLoader(context).loadStation().getStreamUrl());
    }

    /**
     * Broadcasts "conectado" when the last read reached the stream, else "Stream indisponível".
     */
    public void update() {
        context.sendBroadcast(new Intent(streamReached ? "conectado" : "Stream indisponível"));
    }
}
