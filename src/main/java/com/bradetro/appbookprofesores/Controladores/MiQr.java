/*
 * Renders the stored teacher id as a 400×400 QR bitmap in the qr image view. Nothing is encoded
 * when the stored id is empty.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Muestra el id del docente (Profesor.getId_profesor) como código QR.
 */
public class MiQr extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mi_qr);
        String id = new Profesor().getId_profesor(getApplicationContext());
        // With an empty id no encoding happens, and the image view keeps whatever the layout gives
        // it.
        if (!id.equals("")) {
            try {
                BitMatrix matriz = new QRCodeWriter().encode(id, BarcodeFormat.QR_CODE, 400, 400);
                // Bitmap.createBitmap expects pixels row by row, so the module at (x, y) goes to
                // index y*width+x. With width 400, module (3, 2) lands at index 803.
                int[] pixeles = new int[matriz.getWidth() * matriz.getHeight()];
                for (int y = 0; y < matriz.getHeight(); y++) {
                    for (int x = 0; x < matriz.getWidth(); x++) {
                        pixeles[y * matriz.getWidth() + x] = matriz.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                // An ARGB_8888 bitmap keeps the pure black and white values, which CamaraTest
                // decodes back into the id.
                Bitmap qr = Bitmap.createBitmap(pixeles, matriz.getWidth(), matriz.getHeight(), Bitmap.Config.ARGB_8888);
                ImageView imagen = (ImageView) findViewById(R.id.qr);
                imagen.setImageBitmap(qr);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }
}
