/*
 * Checks the mobility map flow from end to end. A menu button downloads the student list from the
 * server started by Pruebas and saves it, and the map screen then puts one marker per student,
 * with the name as title and the latitude and longitude as position. The expected rows are read
 * from the same data file the server serves. It also checks that empty or unparsable records are
 * skipped, and that the third and fourth buttons open their own map screens.
 */
package com.bradetro.appbookprofesores;

import static com.bradetro.appbookprofesores.Pruebas.contexto;
import static com.bradetro.appbookprofesores.Pruebas.esperar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bradetro.appbookprofesores.Controladores.MapsActivity;
import com.bradetro.appbookprofesores.Controladores.MapsActivity2;
import com.bradetro.appbookprofesores.Controladores.MapsActivity3;
import com.bradetro.appbookprofesores.Controladores.MapsActivityConfig;
import com.bradetro.appbookprofesores.Modelos.Alumno;
import com.bradetro.appbookprofesores.Servicios.Conexion;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovilidadTest {

    private static List<Marker> marcadores(Activity mapa) {
        return ((MapView) mapa.findViewById(R.id.mapa)).getMarcadores();
    }

    /** The student rows of the stand-in's table. */
    private static List<String[]> alumnos() throws Exception {
        List<String[]> filas = new ArrayList<String[]>();
        // The data directory comes from the servidor.datos system property, the same one Pruebas
        // passes to the server.
        File tabla = new File(System.getProperty("servidor.datos"), "alumnos.txt");
        for (String linea : Files.readAllLines(tabla.toPath(), StandardCharsets.UTF_8)) {
            // Blank lines and lines starting with '#' are skipped. Fields are split on '|', which
            // is escaped because split takes a regular expression.
            if (!linea.trim().isEmpty() && !linea.startsWith("#")) {
                filas.add(linea.split("\\|"));
            }
        }
        return filas;
    }

    private void movilidad(int boton, Class<? extends Activity> pantalla) throws Exception {
        Pruebas.servidor();
        // The stored address is set before the menu is built, so the menu's setup takes the path
        // for a saved address and its download goes to the local server.
        new Conexion().setUrl(Conexion.SERVIDOR, contexto());
        final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a saved address, setup first asks for permissions instead of opening the login.
        // That intent is taken off and checked so the next one is the map's.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(menu).getNextStartedActivity().getAction());
        menu.findViewById(boton).performClick();
        // The click starts background work, so the main looper is idled until the map intent
        // appears rather than being read at once.
        esperar(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent abierto = shadowOf(menu).getNextStartedActivity();
        assertEquals(pantalla.getName(), abierto.getComponent().getClassName());

        List<String[]> alumnos = alumnos();
        // The saved list must start with the first data row's fields joined by '#', followed by
        // "#%". For example, a row a|b|c|d|e is stored as "a#b#c#d#e#%".
        assertTrue(new Alumno().getAlumnosLista(contexto()).startsWith(String.join("#", alumnos.get(0)) + "#%"));
        List<Marker> puestos = marcadores(Robolectric.buildActivity(pantalla, abierto).setup().get());
        // There must be one marker per row, in file order. Field 0 is the title, and fields 3 and
        // 4 are latitude and longitude, compared within 1e-9.
        assertEquals(alumnos.size(), puestos.size());
        for (int i = 0; i < alumnos.size(); i++) {
            assertEquals(alumnos.get(i)[0], puestos.get(i).getTitle());
            assertEquals(Double.parseDouble(alumnos.get(i)[3]), puestos.get(i).getPosition().latitude, 1e-9);
            assertEquals(Double.parseDouble(alumnos.get(i)[4]), puestos.get(i).getPosition().longitude, 1e-9);
        }
    }

    @Test
    public void movilidadDescargaGuardaYMuestraUnMarcadorPorAlumno() throws Exception {
        movilidad(R.id.movilidad, MapsActivity.class);
    }

    @Test
    public void movilidad2HaceLoMismoEnMapsActivity2() throws Exception {
        movilidad(R.id.movilidad2, MapsActivity2.class);
    }

    @Test
    public void listaVaciaOIlegibleNoPoneMarcadores() {
        // An empty stored list gives no markers.
        new Alumno().setAlumnosLista("", contexto());
        assertEquals(0, marcadores(Robolectric.buildActivity(MapsActivity.class).setup().get()).size());
        // Three records: the first has only four fields, the second has a non-numeric fourth
        // field, and the third is complete. Only the third gets a marker, so short or unparsable
        // records are skipped without breaking the screen.
        new Alumno().setAlumnosLista("Ana#S1#A#-12.1#%Luis#S1#A#norte#-77.0#%Eva#P2#B#-12.05#-77.03#%", contexto());
        List<Marker> puestos = marcadores(Robolectric.buildActivity(MapsActivity.class).setup().get());
        assertEquals(1, puestos.size());
        assertEquals("Eva", puestos.get(0).getTitle());
    }

    @Test
    public void movilidad3Y4AbrenSuMapa() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup's own started intent is discarded so the next one taken is from the movilidad3
        // click.
        shadowOf(menu).getNextStartedActivity();
        menu.findViewById(R.id.movilidad3).performClick();
        Intent tres = shadowOf(menu).getNextStartedActivity();
        assertEquals(MapsActivity3.class.getName(), tres.getComponent().getClassName());
        menu.findViewById(R.id.movilidad4).performClick();
        Intent cuatro = shadowOf(menu).getNextStartedActivity();
        assertEquals(MapsActivityConfig.class.getName(), cuatro.getComponent().getClassName());
        // Each activity built from its intent must have a MapView under the id mapa.
        assertTrue(Robolectric.buildActivity(MapsActivity3.class, tres).setup().get().findViewById(R.id.mapa) instanceof MapView);
        assertTrue(Robolectric.buildActivity(MapsActivityConfig.class, cuatro).setup().get().findViewById(R.id.mapa) instanceof MapView);
    }
}
