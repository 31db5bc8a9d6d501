package com.uc.paraguassufm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import radio.RadioStation;

/**
 * Shows one of the station's pages in a WebView: video, song request, news or chat, by the
 * destination it was opened as. The station comes in the "Radio" argument, as in RadioFragment.
 */
public class WebPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadioStation station = (RadioStation) getArguments().getSerializable("Radio");
        // One class serves four destinations, so the page it shows depends on the destination id
        // it was opened as.
        int destination = NavHostFragment.findNavController(this).getCurrentDestination().getId();
        String url;
        if (destination == R.id.navigation_video) {
            url = station.getVideo();
        } else if (destination == R.id.navigation_pedir_musica) {
            url = station.getSongRequest();
        } else if (destination == R.id.navigation_noticias) {
            url = station.getNews();
        } else {
            // Any destination not listed above shows the chat.
            url = station.getChat();
        }

        // The layout's root must be a WebView, because of the cast.
        WebView webView = (WebView) inflater.inflate(R.layout.web_page_fragment, container, false);
        // Links open inside the page rather than in a browser; the station's pages need scripts.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        return webView;
    }
}
