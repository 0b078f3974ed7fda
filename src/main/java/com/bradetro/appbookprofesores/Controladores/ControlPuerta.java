/*
 * Builds a one-column list from two '#'-separated strings taken from IncidenciasA. Items are
 * paired by position and shown through a plain ArrayAdapter.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bradetro.appbookprofesores.Modelos.IncidenciasA;
import com.bradetro.appbookprofesores.R;

/**
 * Lista las incidencias de IncidenciasA, cada una con el informe que le corresponde por posición.
 */
public class ControlPuerta extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.control_puerta);
        IncidenciasA incidencias = new IncidenciasA();
        String[] incidencia = incidencias.getIncidencia().split("#");
        String[] informe = incidencias.getInforme().split("#");
        // There is one row per incidencia, and the informe is read at the same index. For example,
        // incidencia 'A#B' with informe 'x#y' gives the rows 'A - x' and 'B - y'.
        String[] filas = new String[incidencia.length];
        for (int i = 0; i < incidencia.length; i++) {
            filas[i] = incidencia[i] + " - " + informe[i];
        }
        ListView lista = (ListView) findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, filas));
    }
}
