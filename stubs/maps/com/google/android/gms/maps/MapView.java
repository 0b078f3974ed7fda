// Stand-in for Google's Maps SDK (not served here, and it needs Play services): only what the
// app's map screens call. It draws no map: it lists each marker's title, and keeps the markers
// so that a run can read them (getMarcadores, the stand-in's own).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class MapView extends LinearLayout {
    private final GoogleMap mapa = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // The real view needs these two from its activity; the stand-in has nothing to start.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /**
     * Calls back at once; the real view calls back later, on the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(mapa);
    }

    public List<Marker> getMarcadores() {
        return mapa.marcadores;
    }

    void mostrar(Marker marcador) {
        TextView titulo = new TextView(getContext());
        titulo.setText(marcador.getTitle());
        addView(titulo);
    }
}
