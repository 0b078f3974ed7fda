/*
 * Checks the main menu's navigation: a click on each button must start an intent for the expected
 * screen. The screen built from that intent must then show the expected first view or list
 * contents. It also checks that two form screens fill their indicator labels, and that the
 * application has a receiver for the boot-completed broadcast. abrirDesde clicks, takes the
 * started intent, asserts its target and builds that activity; texto and primeraVista read views
 * from the result.
 */
package com.bradetro.appbookprofesores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradetro.appbookprofesores.Controladores.CalendarioManager;
import com.bradetro.appbookprofesores.Controladores.ControlPuerta;
import com.bradetro.appbookprofesores.Controladores.GestorClaves;
import com.bradetro.appbookprofesores.Controladores.MensajeManager;
import com.bradetro.appbookprofesores.Controladores.Supervision2;
import com.bradetro.appbookprofesores.Controladores.SupervisionAsist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes exactly one started intent after the click, so no earlier intent may still
     * be pending, or the class-name assertion would compare against the wrong one.
     */
    private static Activity abrirDesde(MainActivity menu, int boton, Class<? extends Activity> pantalla) {
        menu.findViewById(boton).performClick();
        Intent i = shadowOf(menu).getNextStartedActivity();
        assertEquals(pantalla.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(pantalla, i).setup().get();
    }

    @Test
    public void cadaBotonAbreSuPantalla() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup of the menu starts one activity by itself. That intent is discarded so the first
        // abrirDesde sees only the intent from its own click.
        shadowOf(menu).getNextStartedActivity();
        assertEquals("Cerrar sesión", texto(menu, R.id.cerrarsesion));

        // The same menu instance serves all four buttons, because every abrirDesde call takes away
        // the intent its click produced.
        assertTrue(primeraVista(abrirDesde(menu, R.id.calendario, CalendarioManager.class)) instanceof CalendarView);
        assertEquals("Gestor de claves", ((TextView) primeraVista(abrirDesde(menu, R.id.contrasena, GestorClaves.class))).getText().toString());
        ListView mensajes = abrirDesde(menu, R.id.mensaje, MensajeManager.class).findViewById(R.id.lista);
        // 41 entries agree with the number of '#'-separated messages in Bitacora checked in
        // ModelosTest, and index 40 is the last one.
        assertEquals(41, mensajes.getAdapter().getCount());
        assertEquals("M41-No trajo cuaderno de control", mensajes.getAdapter().getItem(40));
        ListView puerta = abrirDesde(menu, R.id.control_puerta, ControlPuerta.class).findViewById(R.id.lista);
        // 28 agrees with the IncidenciasA catalogue size checked in ModelosTest; index 13 is its
        // fourteenth entry.
        assertEquals(28, puerta.getAdapter().getCount());
        assertEquals("Agresión verbal, física o psicológica - Psicologico", puerta.getAdapter().getItem(13));
    }

    /** The first view of the screen's own layout. */
    private static View primeraVista(Activity a) {
        // android.R.id.content is the frame that holds the activity's content view. Its child 0 is
        // the inflated layout root, and that root must be a ViewGroup or the cast throws.
        ViewGroup raiz = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return raiz.getChildAt(0);
    }

    @Test
    public void losFormulariosAbrenConTodosSusIndicadores() {
        Supervision2 sup = Robolectric.buildActivity(Supervision2.class).setup().get();
        // The expected labels end in a newline, so the whole text is compared, number prefix and
        // line break included.
        assertEquals("6. Indicador 6\n", texto(sup, R.id.mt6));
        SupervisionAsist asist = Robolectric.buildActivity(SupervisionAsist.class).setup().get();
        assertEquals("1. Indicador 1\n", texto(asist, R.id.mt1));
        assertEquals("35. Indicador 35\n", texto(asist, R.id.mt35));
    }

    @Test
    public void alEncenderLlegaAlReceptor() {
        // The lookup runs against the receivers the application declares, so no activity has to be
        // built for this check.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED)));
    }
}
