package station;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the station's servers, which can't be had here. It listens on this machine only.
 * /stream is an endless MP3 stream of silent frames; asked with "Icy-MetaData: 1" while a title
 * is set, it announces icy-metaint, as ICY servers do, in lower case, and puts a StreamTitle
 * metadata block after every METAINT bytes of audio. Any other path is one of the files it was
 * given (the now-playing and about JSON, images), or 404.
 */
public class StationServer {
    static final int METAINT = 8192;
    /** One MPEG-1 layer III frame, 128 kbit/s at 44.1 kHz, no padding: header, then silence. */
    private static final byte[] FRAME = new byte[417];

    static {
        FRAME[0] = (byte) 0xFF;
        FRAME[1] = (byte) 0xFB;
        FRAME[2] = (byte) 0x90;
        FRAME[3] = (byte) 0x64;
    }

    private final ServerSocket server = new ServerSocket();
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final ExecutorService threads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "station-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile String title;

    public StationServer(int port) throws IOException {
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    /** Serves each file under folder at its path below it, as /info/agora.json. */
    public StationServer serveFolder(File folder) throws IOException {
        for (File file : folder.listFiles()) {
            if (file.isDirectory()) {
                for (File inner : file.listFiles()) {
                    serve("/" + file.getName() + "/" + inner.getName(), Files.readAllBytes(inner.toPath()));
                }
            } else {
                serve("/" + file.getName(), Files.readAllBytes(file.toPath()));
            }
        }
        return this;
    }

    public void serve(String path, byte[] body) {
        files.put(path, body);
    }

    /** The song title in the stream's metadata; null sends a stream without metadata. */
    public void setTitle(String title) {
        this.title = title;
    }

    public StationServer start() {
        threads.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    clients.add(client);
                    threads.execute(() -> handle(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return this;
    }

    /** Closes the port and every open connection. */
    public void stop() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
        threads.shutdownNow();
    }

    private void handle(Socket client) {
        try (Socket socket = client; OutputStream out = socket.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String path = URI.create(in.readLine().split(" ")[1]).getPath();
            boolean metadataAsked = false;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                metadataAsked |= line.toLowerCase().replace(" ", "").equals("icy-metadata:1");
            }
            if (path.equals("/stream")) {
                stream(out, metadataAsked ? title : null);
                return;
            }
            byte[] body = files.get(path);
            String status = body == null ? "404 Not Found" : "200 OK";
            body = body == null ? new byte[0] : body;
            out.write(("HTTP/1.0 " + status + "\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
        } catch (IOException | RuntimeException e) {
            // The client hung up, or sent no request line.
        } finally {
            clients.remove(client);
        }
    }

    /** Sends audio until the client hangs up and a write fails. */
    private void stream(OutputStream out, String title) throws IOException {
        String metaint = title == null ? "" : "icy-metaint: " + METAINT + "\r\n";
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n" + metaint + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        int untilMetadata = METAINT;
        while (true) {
            for (int i = 0; i < FRAME.length; ) {
                int n = title == null ? FRAME.length - i : Math.min(FRAME.length - i, untilMetadata);
                out.write(FRAME, i, n);
                i += n;
                untilMetadata -= n;
                if (title != null && untilMetadata == 0) {
                    out.write(metadataBlock(title));
                    untilMetadata = METAINT;
                }
            }
        }
    }

    private static byte[] metadataBlock(String title) {
        byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
        int blocks = (text.length + 15) / 16;
        byte[] block = new byte[1 + blocks * 16];
        block[0] = (byte) blocks;
        System.arraycopy(text, 0, block, 1, text.length);
        return block;
    }
}
