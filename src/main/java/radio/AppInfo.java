/*
 * Holds the developer's email, site and logo, filled once by RadioConfigLoader.loadAppInfo from
 * sobre.json and read only through getters. The logo can be null.
 */
package radio;

import android.graphics.Bitmap;

/**
 * The developer's details shown on the about screen.
 */
public class AppInfo {
    private final String email;
    private final String site;
    private final Bitmap logo;

    public AppInfo(String email, String site, Bitmap logo) {
        this.email = email;
        this.site = site;
        this.logo = logo;
    }

    public String getEmail() {
        return email;
    }

    public String getSite() {
        return site;
    }

    public Bitmap getLogo() {
        return logo;
    }
}
