/*
 * Splits the Bitacora message string on '#' and shows each piece as one row of a plain text list.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bradetro.appbookprofesores.Modelos.Bitacora;
import com.bradetro.appbookprofesores.R;

/**
 * Lista los mensajes del catálogo de Bitacora, uno por fila.
 */
public class MensajeManager extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mensajes);
        // Two separators in a row give an empty row. Trailing separators give none, because
        // String.split drops trailing empty strings.
        String[] mensajes = new Bitacora().getMensaje().split("#");
        ListView lista = (ListView) findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mensajes));
    }
}
