/*
 * Robolectric tests for the camera, scanner and QR screens. The external apps never run: each test
 * takes the intent a screen started for a result, feeds back a chosen result code and data, and
 * checks what was stored and shown. adjuntar drives SupervisionAsist to the photo screen with a
 * schedule stored through Profesor, so the photo key comes from the real search path. The QR test
 * decodes the rendered bitmap with ZXing to check that it round-trips to the stored id.
 */
package com.bradetro.appbookprofesores;

import static com.bradetro.appbookprofesores.Pruebas.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradetro.appbookprofesores.Controladores.MiQr;
import com.bradetro.appbookprofesores.Controladores.PreScanear;
import com.bradetro.appbookprofesores.Controladores.SupervisionAsist;
import com.bradetro.appbookprofesores.Controladores.TomarFoto2;
import com.bradetro.appbookprofesores.Modelos.Paginas;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The camera and the scanner app are hosts: each test hands their answer to onActivityResult. */
@RunWith(RobolectricTestRunner.class)
public class CamaraTest {
    private final Profesor profesor = new Profesor();

    /** Adjuntar on a searched form: the photo screen it opens, with the key it stored. */
    private TomarFoto2 adjuntar() {
        // The photo key is built from this schedule row: the test expects it to start with the
        // row's email, '101', 'S1' and 'A', and to end with '_1'.
        profesor.setHorariosCompleto("juan.perez@escuela.example#S1#A#Matematica#LUNES#1#101#%", contexto());
        SupervisionAsist asist = Robolectric.buildActivity(SupervisionAsist.class).setup().get();
        ((TextView) asist.findViewById(R.id.lic2)).setText("Juan Pérez-juan.perez@escuela.example-Docente");
        // The typed teacher is searched first, and adjuntar is pressed only afterwards, so the key
        // comes from the row that was found.
        asist.findViewById(R.id.bvalores).performClick();
        asist.findViewById(R.id.adjuntar).performClick();
        // getNextStartedActivity also removes the intent from the queue; the assertion fails early
        // if adjuntar opened some other screen.
        Intent foto = shadowOf(asist).getNextStartedActivity();
        assertEquals(TomarFoto2.class.getName(), foto.getComponent().getClassName());
        // Building with that same intent keeps any extras adjuntar added. setup runs onCreate,
        // which at once asks for the camera.
        return Robolectric.buildActivity(TomarFoto2.class, foto).setup().get();
    }

    private static void responder(Activity a, int resultado, Intent datos) {
        // Takes the oldest pending for-result request and answers it with its own intent, so the
        // screen gets back the request code it used.
        ShadowActivity.IntentForResult pedido = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pedido.intent, resultado, datos);
    }

    private File guardada(String clave) {
        // The path under the app's data directory where the test expects the photo file for a key.
        return new File(contexto().getApplicationInfo().dataDir, "app_Imagenes/" + clave);
    }

    @Test
    public void adjuntarGuardaLaFotoBajoSuClave() {
        TomarFoto2 pantalla = adjuntar();
        String clave = profesor.getCursoGradoSeccion(contexto());
        // Only the prefix from the schedule row and the '_1' suffix are fixed; the middle of the
        // key is not checked.
        assertTrue(clave, clave.startsWith("juan.perez@escuela.example_101_S1_A_") && clave.endsWith("_1"));
        // peek leaves the request queued, so responder can still take and answer it.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(pantalla).peekNextStartedActivityForResult().intent.getAction());
        Intent datos = new Intent();
        // The result carries a 64×48 bitmap under 'data', the extra TomarFoto2 reads.
        datos.putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        responder(pantalla, Activity.RESULT_OK, datos);
        // Both effects are checked: the photo can be read back under the key, and the image view
        // received a drawable.
        assertNotNull(new Paginas().getContenido(contexto().getApplicationInfo().dataDir, clave));
        assertNotNull(((ImageView) pantalla.findViewById(R.id.foto)).getDrawable());
    }

    @Test
    public void capturaCanceladaNoGuardaNada() {
        TomarFoto2 pantalla = adjuntar();
        // A null data intent with RESULT_CANCELED must leave no file under the key.
        responder(pantalla, Activity.RESULT_CANCELED, null);
        assertFalse(guardada(profesor.getCursoGradoSeccion(contexto())).exists());
    }

    @Test
    public void escanearGuardaLoLeido() {
        PreScanear pantalla = Robolectric.buildActivity(PreScanear.class).setup().get();
        assertEquals("com.google.zxing.client.android.SCAN", shadowOf(pantalla).peekNextStartedActivityForResult().intent.getAction());
        Intent datos = new Intent();
        // The scanned text has to come back unchanged both from Profesor storage and from the
        // label.
        datos.putExtra("SCAN_RESULT", "ALUMNO-2031");
        responder(pantalla, Activity.RESULT_OK, datos);
        assertEquals("ALUMNO-2031", profesor.getScanear(contexto()));
        assertEquals("ALUMNO-2031", ((TextView) pantalla.findViewById(R.id.leido)).getText().toString());
    }

    @Test
    public void miQrDecodificaAlIdDelDocente() throws Exception {
        // The id is stored before the activity is built because MiQr reads it only once, in
        // onCreate.
        profesor.setId_profesor("juan.perez@escuela.example", contexto());
        MiQr pantalla = Robolectric.buildActivity(MiQr.class).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) pantalla.findViewById(R.id.qr)).getDrawable()).getBitmap();
        int[] pixeles = new int[qr.getWidth() * qr.getHeight()];
        // The pixels are read back row by row into a luminance source, so the decoder sees exactly
        // the rendered image; getting the stored id back confirms both the encoding and the pixel
        // layout.
        qr.getPixels(pixeles, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource fuente = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixeles);
        assertEquals("juan.perez@escuela.example",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(fuente))).getText());
    }
}
