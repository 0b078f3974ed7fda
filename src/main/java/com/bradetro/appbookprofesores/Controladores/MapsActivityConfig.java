package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.os.Bundle;

import com.bradetro.appbookprofesores.R;

/**
 * Muestra el mapa.
 */
public class MapsActivityConfig extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
    }
}
