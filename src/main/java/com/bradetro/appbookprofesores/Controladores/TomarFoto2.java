/*
 * Launches the camera capture intent when the screen opens. On a successful result it takes the
 * bitmap from the result's data extra, stores it through Paginas under a key read from Profesor,
 * and displays it.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.bradetro.appbookprofesores.Modelos.Paginas;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;

/**
 * Pide una foto a la cámara y la guarda con Paginas.setContenido bajo la clave que Adjuntar dejó
 * en Profesor.getCursoGradoSeccion. Una captura cancelada no guarda nada.
 */
public class TomarFoto2 extends Activity {
    /**
     * Request code sent with the capture request and checked again in onActivityResult.
     */
    private static final int TOMAR_FOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tomar_foto);
        Intent intentFoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(intentFoto, TOMAR_FOTO);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Tú dispositivo no tiene cámara disponible", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TOMAR_FOTO && resultCode == RESULT_OK && data != null) {
            // Without an output URI, ACTION_IMAGE_CAPTURE returns a small preview Bitmap in the
            // 'data' extra. That thumbnail is what gets saved here, not a full-size image.
            Bitmap foto = (Bitmap) data.getExtras().get("data");
            // The key is read when the result arrives, not at launch, so the key stored at return
            // time is the one used.
            String clave = new Profesor().getCursoGradoSeccion(getApplicationContext());
            // The photo is saved before it is displayed, so the image view shows a photo only
            // after a save call has been made for it.
            new Paginas().setContenido(getApplicationContext(), clave, foto);
            ImageView imagen = (ImageView) findViewById(R.id.foto);
            imagen.setImageBitmap(foto);
        }
    }
}
