package radio;

import android.graphics.Bitmap;

/**
 * What is on the air now, as the info server describes it. The type ("programacao", "musica",
 * "site" or "Sem conexão") tells which of the other fields are set.
 */
public class StreamMetadata {
    /**
     * For "programacao", programName, programHost and image are set. For "musica" and "site",
     * siteTitle and siteSubtitle are set. For "Sem conexão", only statusText is set.
     */
    private final String type;
    /**
     * Keys absent from the file arrive as "", not null. Only image is null when absent.
     */
    private final String programName;
    private final String programHost;
    private final Bitmap image;
    private final String siteTitle;
    private final String siteSubtitle;
    /**
     * This is set only offline, from the sem_conexao string, and is null otherwise.
     */
    private final String statusText;

    public StreamMetadata(String type, String programName, String programHost, Bitmap image,
                          String siteTitle, String siteSubtitle, String statusText) {
        this.type = type;
        this.programName = programName;
        this.programHost = programHost;
        this.image = image;
        this.siteTitle = siteTitle;
        this.siteSubtitle = siteSubtitle;
        this.statusText = statusText;
    }

    public String getType() {
        return type;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramHost() {
        return programHost;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getSiteTitle() {
        return siteTitle;
    }

    public String getSiteSubtitle() {
        return siteSubtitle;
    }

    public String getStatusText() {
        return statusText;
    }
}
