/*
 * Hosts a MapView and forwards to it the lifecycle calls it needs. When the map is ready, it reads
 * the stored student list, splits it into records and adds one titled marker per record it can
 * parse.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.os.Bundle;

import com.bradetro.appbookprofesores.Modelos.Alumno;
import com.bradetro.appbookprofesores.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Mapa de los alumnos que MainActivity guardó con setAlumnosLista: un marcador por alumno, con su
 * nombre. Cada registro es nombre#grado#seccion#latitud#longitud%; los que no se pueden leer se
 * saltan.
 */
public class MapsActivity extends Activity implements OnMapReadyCallback {
    private MapView mapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        mapa = (MapView) findViewById(R.id.mapa);
        // The MapView has to receive onCreate with the saved state before getMapAsync is called;
        // onMapReady then runs once the map can be drawn on.
        mapa.onCreate(savedInstanceState);
        mapa.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapa.onResume();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        String[] matriz = new Alumno().getAlumnosLista(getApplicationContext()).split("%");
        for (int i = 0; i < matriz.length; i++) {
            String[] dato = matriz[i].split("#");
            // Records with fewer than five fields are skipped. For example,
            // 'Ana#3#B#-12.05#-77.04' gives a marker at latitude -12.05, longitude -77.04 titled
            // 'Ana'.
            if (dato.length > 4) {
                try {
                    LatLng posicion = new LatLng(Double.parseDouble(dato[3]), Double.parseDouble(dato[4]));
                    googleMap.addMarker(new MarkerOptions().position(posicion).title(dato[0]));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
