/*
 * As soon as the screen opens, starts an external scanner through the zxing SCAN intent. On a
 * successful result it saves the scanned text through Profesor and shows it in the leido view.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;

/**
 * Pide un escaneo a la aplicación lectora de códigos, guarda el texto leído con
 * Profesor.setScanear y lo muestra.
 */
public class PreScanear extends Activity {
    /**
     * Request code sent with the scan request and checked in onActivityResult, so results from
     * other requests are ignored.
     */
    private static final int ESCANEAR = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_scanear);
        Intent intentScan = new Intent("com.google.zxing.client.android.SCAN");
        try {
            startActivityForResult(intentScan, ESCANEAR);
        } catch (ActivityNotFoundException e) {
            // If no app handles the intent, only a toast appears; the screen stays open and no
            // result will arrive.
            Toast.makeText(getApplicationContext(), "Instale una aplicación lectora de códigos", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing data intent leaves both the stored value and the label
        // unchanged.
        if (requestCode == ESCANEAR && resultCode == RESULT_OK && data != null) {
            String texto = data.getStringExtra("SCAN_RESULT");
            new Profesor().setScanear(texto, getApplicationContext());
            TextView leido = (TextView) findViewById(R.id.leido);
            leido.setText(texto);
        }
    }
}
