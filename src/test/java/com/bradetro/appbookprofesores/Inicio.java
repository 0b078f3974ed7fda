/*
 * Starts the app's entry activity under Robolectric, follows the one activity it opens and builds
 * that from the same intent, then reports what is on screen. iniciar drives the whole run, and
 * imprimir walks the view tree under the window's decor view. Output goes to standard output and
 * to a bitmap rendered from that decor view.
 */
package com.bradetro.appbookprofesores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches MainActivity under Robolectric as a launcher would, follows the
 * screen it opens (on a fresh install, the login), prints the screen in front with its texts and
 * saves it as target/pantalla.png. Not a test: run it with -Dtest=Inicio.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Inicio {
    @Test
    public void iniciar() throws Exception {
        Activity frente = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity takes one intent that MainActivity started during setup. If it is
        // null or has no component, the menu itself stays in front and is what gets printed and
        // drawn.
        Intent abierta = shadowOf(frente).getNextStartedActivity();
        if (abierta != null && abierta.getComponent() != null) {
            // The target class is loaded by name and narrowed with asSubclass, which throws if it
            // is not an Activity. The intent is passed on to buildActivity so the new screen sees
            // the same extras.
            Class<? extends Activity> pantalla = Class.forName(abierta.getComponent().getClassName()).asSubclass(Activity.class);
            frente = Robolectric.buildActivity(pantalla, abierta).setup().get();
        }
        System.out.println("En pantalla: " + frente.getClass().getSimpleName() + " (" + frente.getTitle() + ")");
        View decor = frente.getWindow().getDecorView();
        imprimir(decor);
        // The bitmap takes the decor view's size after setup. createBitmap rejects a zero width or
        // height, so a view that was never laid out would fail here.
        Bitmap imagen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(imagen));
        // The relative path resolves against the working directory. If target does not exist
        // there, the FileOutputStream constructor throws.
        File png = new File("target/pantalla.png");
        try (FileOutputStream salida = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect. The try-with-resources
            // block closes the stream even if compress fails.
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Imagen: " + png.getAbsolutePath());
    }

    private static void imprimir(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to the hint in brackets, and a null hint prints as "[null]".
            // EditText and Button extend TextView, so input fields and buttons are listed too.
            System.out.println("  " + t.getClass().getSimpleName() + ": " + (t.getText().length() > 0 ? t.getText() : "[" + t.getHint() + "]"));
        }
        // This check is separate from the TextView branch, so every container is descended into
        // depth-first, in child order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                imprimir(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
