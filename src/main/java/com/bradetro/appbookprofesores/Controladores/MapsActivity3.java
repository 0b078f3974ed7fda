/*
 * Shows a bare MapView with no map-ready callback, so it loads no data and adds no markers. Only
 * onCreate and onResume are forwarded to the view.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.os.Bundle;

import com.bradetro.appbookprofesores.R;
import com.google.android.gms.maps.MapView;

/**
 * Muestra el mapa.
 */
public class MapsActivity3 extends Activity {
    private MapView mapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        mapa = (MapView) findViewById(R.id.mapa);
        mapa.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapa.onResume();
    }
}
