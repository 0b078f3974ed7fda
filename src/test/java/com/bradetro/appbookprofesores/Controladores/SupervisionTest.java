/*
 * Robolectric tests for searching, saving and finishing the two supervision forms,
 * SupervisionAsist and Supervision2. The @Before method stores through Profesor a signed-in
 * supervisor, a two-entry teacher list, and schedule, topic and responsable records that share the
 * codes '101' and '201', so a search finds one row per teacher. The static helpers drive views by
 * id and drain the main looper; EnvioTest reuses them together with listas. Answers and comments
 * are kept in draft files between openings: the tests close and reopen activities to check they
 * come back, and that finalizar empties them.
 */
package com.bradetro.appbookprofesores.Controladores;

import static com.bradetro.appbookprofesores.Pruebas.contexto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradetro.appbookprofesores.MainActivity;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.Pruebas;
import com.bradetro.appbookprofesores.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupervisionTest {
    /**
     * A teacher-list entry in the form name-email-role, as stored by setProfesores. Tests type
     * this exact text into lic2 as if it had been picked from the list.
     */
    static final String DOCENTE = "Juan Pérez-juan.perez@escuela.example-Docente";

    @Before
    public void listas() {
        Profesor profesor = new Profesor();
        // The signed-in supervisor; EnvioTest expects this id as both emisorMail and
        // responsableMail.
        profesor.setId_profesor("maria.lopez@escuela.example", contexto());
        profesor.setNombre_prof("María López", contexto());
        // Entries are separated by '#', and a trailing '#' ends the list.
        profesor.setProfesores(DOCENTE + "#Rosa Huamán-rosa.huaman@escuela.example-Docente#", contexto());
        // Each schedule record ends in '#%'. Both records are for LUNES, hour 1, which match the
        // spinners' first items; their codes 101 and 201 are reused by the topic and responsable
        // records.
        profesor.setHorariosCompleto("juan.perez@escuela.example#S1#A#Matematica#LUNES#1#101#%"
                + "rosa.huaman@escuela.example#P3#A#Comunicacion#LUNES#1#201#%", contexto());
        // Topic records keyed by the same codes, so each teacher gets exactly one topic.
        profesor.setTemasCompleto("1#101#Matematica#1#Números enteros#%4#201#Comunicacion#1#Lectura comprensiva#%", contexto());
        profesor.setResponsableAcademico("101#María López#Ciencias#maria.lopez@escuela.example#%"
                + "201#Rosa Huamán#Primaria#rosa.huaman@escuela.example#%", contexto());
    }

    static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void escribir(Activity a, int id, String valor) {
        ((TextView) a.findViewById(id)).setText(valor);
    }

    static <T extends Activity> T pulsar(T a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs posted work and delivered task results before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static boolean marcado(Activity a, int id) {
        View boton = a.findViewById(id);
        // A button counts as marked when its current background was created from borde2; this
        // reads the view, not any stored answer.
        return shadowOf(boton.getBackground()).getCreatedFromResId() == R.drawable.borde2;
    }

    static String archivo(String nombre) throws Exception {
        File f = new File(contexto().getFilesDir(), nombre);
        // A missing file reads as empty, so an emptied draft and a deleted one compare equal.
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }

    static <T extends Activity> T abrir(Class<T> clase) {
        T a = Robolectric.buildActivity(clase).setup().get();
        // Lets work posted during creation finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Runs paso with the AsyncTasks it starts held back and, once the window has been laid out as on
     * a device after each frame, runs them on another thread: a task that makes a view ask for a new
     * layout off the main thread then dies, whatever the timing. Under native graphics a time such
     * as "14:05:09" takes two lines in its field, so setting it asks for a layout.
     */
    static <T extends Activity> T conLaVentanaMostrada(Supplier<T> paso) throws Exception {
        final List<Runnable> tareas = new ArrayList<Runnable>();
        // From here on, every AsyncTask executed is only added to tareas; none of them runs yet.
        ShadowPausedAsyncTask.overrideExecutor(tareas::add);
        T a = paso.get();
        // The window has to be laid out already, so any later layout request can come only from
        // the held tasks.
        assertFalse(a.getWindow().getDecorView().isLayoutRequested());
        // The held tasks run in order on a second thread, and join waits until all of them are
        // done.
        Thread hilo = new Thread(() -> tareas.forEach(Runnable::run));
        hilo.start();
        hilo.join();
        // Delivers the tasks' posted results on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The form opened and searched for DOCENTE (LUNES, hora 1, semana 1: the spinners' first items). */
    static <T extends Activity> T buscado(Class<T> clase) {
        T a = abrir(clase);
        escribir(a, R.id.lic2, DOCENTE);
        // bvalores fills curso, grado, seccion, tema and the responsables from the stored records
        // of the typed teacher.
        pulsar(a, R.id.bvalores);
        return a;
    }

    @Test
    public void buscarLlenaCursoGradoSeccionTemaYResponsables() {
        SupervisionAsist asist = buscado(SupervisionAsist.class);
        assertEquals("Matematica", texto(asist, R.id.vcurso));
        assertEquals("S1", texto(asist, R.id.vgrado));
        assertEquals("A", texto(asist, R.id.vseccion));
        assertEquals("Números enteros", texto(asist, R.id.tema));
        assertEquals("maria.lopez@escuela.example", texto(asist, R.id.vacademico));
        assertEquals("psicologia3@escuela.example", texto(asist, R.id.vpsicologia));

        Supervision2 sup = abrir(Supervision2.class);
        escribir(sup, R.id.lic2, "Rosa Huamán-rosa.huaman@escuela.example-Docente");
        pulsar(sup, R.id.bvalores);
        // The second teacher maps through code 201 to 'Comunicacion P3 A', which shows the search
        // picks the row by email rather than taking the first row.
        assertEquals("Comunicacion P3 A", texto(sup, R.id.vcurso) + " " + texto(sup, R.id.vgrado) + " " + texto(sup, R.id.vseccion));
    }

    @Test
    public void buscarOEnviarSinUnDocenteDeLaListaAvisa() {
        for (Class<? extends Activity> clase : Arrays.asList(SupervisionAsist.class, Supervision2.class)) {
            // Searching with an empty lic2 warns at once.
            Activity a = pulsar(abrir(clase), R.id.bvalores);
            assertEquals("Seleccione profesor", ShadowToast.getTextOfLatestToast());
            // A name typed by hand, without the list's "-correo".
            escribir(a, R.id.lic2, "Juan Pérez");
            pulsar(a, R.id.enviar);
            // Sending refuses a name without the email part, and searching with that name warns
            // just as it does for an empty field.
            assertEquals("DEBE INDICAR EL NOMBRE DEL DOCENTE", ShadowToast.getTextOfLatestToast());
            pulsar(a, R.id.bvalores);
            assertEquals("Seleccione profesor", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unaRespuestaVuelveAlReabrirElFormulario() throws Exception {
        ActivityController<Supervision2> c = Robolectric.buildActivity(Supervision2.class).setup();
        escribir(c.get(), R.id.lic2, DOCENTE);
        pulsar(c.get(), R.id.bvalores);
        pulsar(c.get(), R.id.bn3);
        String hora = texto(c.get(), R.id.et_mostrar_hora_picker3);
        // The first activity is fully destroyed, so the second one can only get its state from
        // what was saved.
        c.pause().stop().destroy();

        Supervision2 otra = conLaVentanaMostrada(() -> abrir(Supervision2.class));
        assertTrue(marcado(otra, R.id.bn3));
        assertFalse(marcado(otra, R.id.bs3));
        assertEquals(hora, texto(otra, R.id.et_mostrar_hora_picker3));
        // lic2 comes back as the entry followed by day, hour and week joined with '-', for example
        // DOCENTE + '-LUNES-1-1'.
        assertTrue(texto(otra, R.id.lic2).startsWith(DOCENTE + "-LUNES-1-1"));
        assertEquals("Matematica", texto(otra, R.id.vcurso));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cambiarDeSalaMuestraLasRespuestasYElDocenteDeEsaSala() throws Exception {
        final SupervisionAsist asist = buscado(SupervisionAsist.class);
        pulsar(asist, R.id.bs2);
        pulsar(asist, R.id.bn33);

        Spinner sala = asist.findViewById(R.id.sala);
        // Index 1 is the second sala; switching to it clears the marked answers and the teacher
        // field.
        sala.setSelection(1);
        pulsar(asist, R.id.cambioSala);
        assertFalse(marcado(asist, R.id.bs2));
        assertEquals("", texto(asist, R.id.lic2));
        escribir(asist, R.id.lic2, "Rosa Huamán-rosa.huaman@escuela.example-Docente");
        pulsar(asist, R.id.bvalores);
        pulsar(asist, R.id.bn7);

        sala.setSelection(0);
        // Going back to sala 0 restores that sala's answers and teacher, and not the answer marked
        // in sala 1.
        conLaVentanaMostrada(() -> pulsar(asist, R.id.cambioSala));
        assertTrue(marcado(asist, R.id.bs2) && marcado(asist, R.id.bn33));
        assertFalse(marcado(asist, R.id.bn7));
        assertTrue(texto(asist, R.id.lic2).startsWith(DOCENTE));
        assertEquals("Matematica", texto(asist, R.id.vcurso));

        sala.setSelection(1);
        conLaVentanaMostrada(() -> pulsar(asist, R.id.cambioSala));
        assertTrue(marcado(asist, R.id.bn7));
        assertFalse(marcado(asist, R.id.bs2));
        assertEquals("Comunicacion", texto(asist, R.id.vcurso));

        // Reopened, the form starts in the first sala again.
        SupervisionAsist otra = conLaVentanaMostrada(() -> abrir(SupervisionAsist.class));
        // bs2 and bn33 were marked in the first sala, so seeing them marked shows that reopening
        // reloads sala 0's drafts.
        assertTrue(marcado(otra, R.id.bs2) && marcado(otra, R.id.bn33));
    }

    @Test
    public void elComentarioSobreviveAPausarYVolverYElDictadoLoAlarga() {
        ActivityController<SupervisionAsist> c = Robolectric.buildActivity(SupervisionAsist.class).setup();
        escribir(c.get(), R.id.detalleI, "Llegó tarde");
        // The comment is kept through destroy without any search, so saving a comment draft does
        // not need a teacher.
        c.pause().stop().destroy();
        SupervisionAsist otra = abrir(SupervisionAsist.class);
        assertEquals("Llegó tarde", texto(otra, R.id.detalleI));

        android.content.Intent dictado = new android.content.Intent();
        java.util.ArrayList<String> frases = new java.util.ArrayList<String>();
        frases.add("sin uniforme");
        dictado.putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, frases);
        // Request code 1 with EXTRA_RESULTS; the phrase is appended after a space, so 'Llegó
        // tarde' plus 'sin uniforme' gives 'Llegó tarde sin uniforme'.
        otra.onActivityResult(1, Activity.RESULT_OK, dictado);
        assertEquals("Llegó tarde sin uniforme", texto(otra, R.id.detalleI));

        Supervision2 sup = abrir(Supervision2.class);
        escribir(sup, R.id.detalleI, "Llegó tarde");
        sup.onActivityResult(1, Activity.RESULT_OK, dictado);
        assertEquals("Llegó tarde sin uniforme", texto(sup, R.id.detalleI));
    }

    @Test
    public void finalizarVaciaLosBorradores() throws Exception {
        SupervisionAsist asist = buscado(SupervisionAsist.class);
        pulsar(asist, R.id.bs1);
        // Marking a single answer writes pestana1.txt right away.
        assertFalse(archivo("pestana1.txt").isEmpty());
        pulsar(asist, R.id.finalizar);
        // Concatenating both files checks in one assertion that both are empty.
        assertEquals("", archivo("pestana1.txt") + archivo("receptor1.txt"));

        Supervision2 sup = buscado(Supervision2.class);
        pulsar(sup, R.id.bs1);
        pulsar(sup, R.id.finalizar);
        assertEquals("", archivo("pestana1.txt") + archivo("receptor1.txt"));
        // On Supervision2, finalizar also starts MainActivity; this test checks that navigation
        // only for Supervision2.
        assertEquals(MainActivity.class.getName(), shadowOf(sup).getNextStartedActivity().getComponent().getClassName());
    }
}
