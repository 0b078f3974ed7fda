/*
 * Covers login and session handling against the local server. A valid login opens the menu and
 * stores the server address, user and role; the menu then downloads six lists into the models. A
 * rejected or incomplete login only shows a message and stores nothing. A throwaway HTTP server is
 * used to check that a long list arrives whole and that a failed download leaves the saved data in
 * place. Logout clearing and the virtual classroom link are checked last. ingresar fills and
 * submits the form, and menuSinSesion builds the menu and takes away its login intent.
 */
package com.bradetro.appbookprofesores;

import static com.bradetro.appbookprofesores.Pruebas.contexto;
import static com.bradetro.appbookprofesores.Pruebas.esperar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bradetro.appbookprofesores.Controladores.InicioSesion;
import com.bradetro.appbookprofesores.Modelos.Alumno;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.Servicios.Conexion;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SesionTest {
    private final Profesor profesor = new Profesor();

    @Before
    public void servidor() throws Exception {
        Pruebas.servidor();
    }

    private InicioSesion ingresar(String usuario, String clave) {
        InicioSesion login = Robolectric.buildActivity(InicioSesion.class).setup().get();
        ((EditText) login.findViewById(R.id.usuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.clave)).setText(clave);
        // When both fields are filled, the reply arrives on a background thread, so callers wait
        // with esperar before checking results.
        login.findViewById(R.id.ingresar).performClick();
        return login;
    }

    private void sinNadaGuardado() {
        // Empty id and name and no conexion_url.txt describe a fresh install; the rejected and
        // empty logins must both leave it that way.
        assertEquals("", profesor.getId_profesor(contexto()));
        assertEquals("", profesor.getNombre_prof(contexto()));
        assertFalse(new File(contexto().getFilesDir(), "conexion_url.txt").exists());
    }

    @Test
    public void ingresoAceptadoAbreElMenuConNombreYCargoYGuardaLasListas() throws Exception {
        final InicioSesion login = ingresar("juan.perez@escuela.example", "juan2024");
        esperar(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent siguiente = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
        // A successful login starts the menu and also finishes the login screen.
        assertTrue(login.isFinishing());
        // The address saved at login is the one the menu later downloads from.
        assertEquals("https://aulavirtual.example", new Conexion().getUrl(contexto()));
        assertEquals("juan.perez@escuela.example", profesor.getId_profesor(contexto()));
        assertEquals("3", profesor.getCargoId(contexto()));

        MainActivity menu = Robolectric.buildActivity(MainActivity.class, siguiente).setup().get();
        assertEquals("Juan Pérez", ((TextView) menu.findViewById(R.id.txtNombre)).getText().toString());
        assertEquals("Docente", ((TextView) menu.findViewById(R.id.txtArea)).getText().toString());

        // getCurso5.php is the last of the six downloads.
        esperar(() -> !profesor.getResponsableAcademico(contexto()).equals(""));
        // Once the last list is stored, the remaining checks read the earlier ones through the
        // lookup methods covered in ModelosTest.
        assertTrue(profesor.getProfesores(contexto()).contains("Juan Pérez-juan.perez@escuela.example-Docente#"));
        // The schedule answer uses the same field reordering as in ModelosTest: the fourth,
        // seventh, second and third fields.
        assertEquals("Matematica#101#S1#A#", profesor.Horario("juan.perez@escuela.example", "LUNES", "1", contexto()));
        assertEquals("50", profesor.CargaAcademica("juan.perez@escuela.example", "Matematica", "S1", "A", contexto()));
        assertEquals("Números enteros", profesor.NTema("101", "1", contexto()));
        assertEquals("maria.lopez@escuela.example", profesor.ResponsableAcademico("101", contexto()));
        assertTrue(new Alumno().getAlumnos(contexto()).contains("Carlos Mamani#S1#A#"));
    }

    @Test
    public void unaListaLargaLlegaEnteraYUnaQueFallaNoBorraLaGuardada() throws Exception {
        StringBuilder larga = new StringBuilder();
        // There are 150 entries of roughly 48 to 50 UTF-8 bytes each, since the accented letters
        // take two bytes. That gives a body of over 7 KB, and the test checks that all of it is
        // stored, not a prefix.
        for (int i = 1; i <= 150; i++) {
            larga.append("Martín Cóndor-docente").append(i).append("@escuela.example-Docente#");
        }
        final byte[] lista = larga.toString().getBytes(StandardCharsets.UTF_8);
        // A server that answers the teachers' list and fails every other list.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            boolean profesores = ex.getRequestURI().getPath().equals("/controller/listaProfesores.php");
            // Every other path gets status 500 with a length of -1, which for the JDK HTTP server
            // means no body is sent.
            ex.sendResponseHeaders(profesores ? 200 : 500, profesores ? lista.length : -1);
            if (profesores) {
                ex.getResponseBody().write(lista);
            }
            // Closing the exchange completes the response, whether or not a body was written.
            ex.close();
        });
        http.start();
        try {
            // A schedule is saved before the menu starts, so the test can check that a failed
            // schedule download leaves it unchanged.
            profesor.setHorariosCompleto("juan.perez@escuela.example#S1#A#Matematica#LUNES#1#101#%", contexto());
            // The server was bound to the loopback address with port 0, so the port the system
            // picked is read back here.
            new Conexion().setUrl("http://127.0.0.1:" + http.getAddress().getPort(), contexto());
            Robolectric.buildActivity(MainActivity.class).setup();
            // Six toasts, one per download, show that all downloads have finished: the teachers'
            // list succeeds and the other five fail.
            esperar(() -> ShadowToast.shownToastCount() == 6);
            assertEquals(larga.toString(), profesor.getProfesores(contexto()));
            assertEquals("juan.perez@escuela.example#S1#A#Matematica#LUNES#1#101#%", profesor.getHorariosCompleto(contexto()));
            // The schedule success message must not appear, and the latest message must be the
            // connection failure text.
            assertFalse(ShadowToast.showedToast("Horarios actualizados"));
            assertEquals("Imposible conectarse al servidor... verifique su conexión a internet", ShadowToast.getTextOfLatestToast());
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void ingresoRechazadoSoloAvisa() throws Exception {
        ingresar("juan.perez@escuela.example", "otra");
        // The rejected login goes to the server, so the test waits for the toast before checking
        // that nothing was stored.
        esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Correo o clave incorrectos", ShadowToast.getTextOfLatestToast());
        sinNadaGuardado();
    }

    @Test
    public void campoVacioAvisaSinEnviar() {
        InicioSesion login = ingresar("juan.perez@escuela.example", "");
        // An empty password is caught before any request. The toast is already there right after
        // the click with no waiting, and no activity is started.
        assertEquals("Ingrese su correo y su clave", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        sinNadaGuardado();
    }

    /** Without conexion_url.txt the menu opens the login at once; that intent is taken off here. */
    private MainActivity menuSinSesion() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without conexion_url.txt the only intent from setup is the login's, so taking it here
        // leaves the queue empty for the button clicks.
        assertEquals(InicioSesion.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        return menu;
    }

    @Test
    public void cerrarSesionVaciaDocenteYBorradoresYAbreElIngreso() throws Exception {
        profesor.setId_profesor("juan.perez@escuela.example", contexto());
        profesor.setNombre_prof("Juan Pérez", contexto());
        profesor.setCargoId("3", contexto());
        profesor.setCargoNombre("Docente", contexto());
        // The three draft files get the same record before the menu exists. Mode 0 is
        // Context.MODE_PRIVATE, so any earlier content is overwritten.
        for (String borrador : new String[]{"pestana1.txt", "receptor4.txt", "pestana10.txt"}) {
            FileOutputStream f = contexto().openFileOutput(borrador, 0);
            f.write("1#SI#08:00:00#&".getBytes());
            f.close();
        }
        MainActivity menu = menuSinSesion();
        menu.findViewById(R.id.cerrarsesion).performClick();
        // Logout opens the login again, and the id, name, role id and role name must all be empty,
        // checked together by concatenation.
        assertEquals(InicioSesion.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", profesor.getId_profesor(contexto()) + profesor.getNombre_prof(contexto())
                + profesor.getCargoId(contexto()) + profesor.getCargoNombre(contexto()));
        for (String borrador : new String[]{"pestana1.txt", "receptor4.txt", "pestana10.txt"}) {
            // File.length is 0 both for an emptied file and for a missing one.
            assertEquals(0, new File(contexto().getFilesDir(), borrador).length());
        }
    }

    @Test
    public void aulaVirtualAbreElPortalConElIdCodificado() {
        // An id containing '+' and '@' shows that the mail parameter is encoded, becoming %2B and
        // %40.
        profesor.setId_profesor("a+b@x", contexto());
        MainActivity menu = menuSinSesion();
        // This runs without a saved server address, so the portal host in the expected link does
        // not come from conexion_url.txt.
        menu.findViewById(R.id.virtual).performClick();
        Intent portal = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("https://aulavirtual.example/portal/ingresoApp.php?mail=a%2Bb%40x", portal.getDataString());
    }
}
