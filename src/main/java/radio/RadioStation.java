/*
 * Holds the station's sixteen text settings, set once in the constructor and exposed only by
 * getters, so no value changes after construction. RadioConfigLoader.loadStation fills it from
 * string resources, and the drawer, the WhatsApp button and the web pages read their addresses
 * from it.
 */
package radio;

import java.io.Serializable;

/**
 * The station's settings: its message, stream and links. It travels in intents, fragment
 * arguments and the navigation graph, so it is Serializable.
 */
public class RadioStation implements Serializable {
    private final String message;
    private final String streamUrl;
    private final String site;
    private final String facebook;
    private final String twitter;
    private final String instagram;
    /**
     * whatsapp is wrapped in a chooser when an app resolves it; otherwise whatsappFallbackUrl is
     * opened directly, as LinksTest checks.
     */
    private final String whatsapp;
    private final String whatsappFallbackUrl;
    private final String messenger;
    /**
     * phone and email are bare values: MenuActionHandler adds the tel: and mailto: schemes, while
     * the link fields are used as whole addresses.
     */
    private final String phone;
    private final String email;
    private final String maps;
    private final String video;
    private final String songRequest;
    private final String news;
    private final String chat;

    /**
     * Every parameter is a String taken by position, so callers must keep this order; a swapped
     * pair compiles and only shows up as a wrong link at runtime.
     */
    public RadioStation(String message, String streamUrl, String site, String facebook, String twitter,
                        String instagram, String whatsapp, String whatsappFallbackUrl, String messenger,
                        String phone, String email, String maps, String video, String songRequest,
                        String news, String chat) {
        this.message = message;
        this.streamUrl = streamUrl;
        this.site = site;
        this.facebook = facebook;
        this.twitter = twitter;
        this.instagram = instagram;
        this.whatsapp = whatsapp;
        this.whatsappFallbackUrl = whatsappFallbackUrl;
        this.messenger = messenger;
        this.phone = phone;
        this.email = email;
        this.maps = maps;
        this.video = video;
        this.songRequest = songRequest;
        this.news = news;
        this.chat = chat;
    }

    public String getMessage() {
        return message;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSite() {
        return site;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getWhatsappFallbackUrl() {
        return whatsappFallbackUrl;
    }

    public String getMessenger() {
        return messenger;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getMaps() {
        return maps;
    }

    public String getVideo() {
        return video;
    }

    public String getSongRequest() {
        return songRequest;
    }

    public String getNews() {
        return news;
    }

    public String getChat() {
        return chat;
    }
}
