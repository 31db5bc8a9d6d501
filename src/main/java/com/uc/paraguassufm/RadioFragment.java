package com.uc.paraguassufm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import radio.RadioStation;

/**
 * Fragmento principal da aplicação, responsável por exibir a mensagem da rádio em texto rolante.
 * Os dados da rádio ("RadioStation") são lidos dos argumentos do fragmento.
 */
public class RadioFragment extends Fragment {
    /**
     * Shows the station message in a horizontally scrolling text view.
     */
    private View root;
    private RadioStation station ;
    private TextView msgrolando;
    private Bundle args;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Recuperar argumentos passados para o fragmento
        args = getArguments();
        // The "Radio" argument comes from the graph start arguments or the default value set in
        // PlayerActivity; if it is missing, getMessage below throws.
        station = (RadioStation) args.getSerializable("Radio");

        root = inflater.inflate(R.layout.radio_fragment, container, false);
        msgrolando = root.findViewById(R.id.msgrolando);

        //Para fazer uma TextView ou EditText rolar o texto horizontalmente por meio de código.
        msgrolando.setSelected(true);
        msgrolando.setText(station.getMessage());

        return root;
    }
}
