/*
 * Activity that only inflates the gestor_claves layout, with no listeners, data or state of its
 * own.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.os.Bundle;

import com.bradetro.appbookprofesores.R;

/**
 * Pantalla de contraseñas; por ahora solo muestra su título.
 */
public class GestorClaves extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gestor_claves);
    }
}
