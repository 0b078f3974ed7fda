/*
 * Exercises the Enviar button of both supervision forms against the directory Pruebas.servidor
 * returns. In that directory each received form is a file under 'formularios' named by kind, and
 * each mail request is one line in buzon.txt. Before sending, each test records the file names or
 * the line count, then inspects only what appeared afterwards. Setup reuses SupervisionTest's
 * stored lists, so the searched teacher, schedule, topic and responsables match those tests.
 */
package com.bradetro.appbookprofesores.Controladores;

import static com.bradetro.appbookprofesores.Controladores.SupervisionTest.abrir;
import static com.bradetro.appbookprofesores.Controladores.SupervisionTest.buscado;
import static com.bradetro.appbookprofesores.Controladores.SupervisionTest.escribir;
import static com.bradetro.appbookprofesores.Controladores.SupervisionTest.marcado;
import static com.bradetro.appbookprofesores.Controladores.SupervisionTest.pulsar;
import static com.bradetro.appbookprofesores.Controladores.SupervisionTest.texto;
import static com.bradetro.appbookprofesores.Pruebas.esperar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bradetro.appbookprofesores.Pruebas;
import com.bradetro.appbookprofesores.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Enviar, through the school server stand-in: the forms it then holds and the mails it recorded. */
@RunWith(RobolectricTestRunner.class)
public class EnvioTest {
    /**
     * Reset before each test; formularios and buzon resolve their files under it.
     */
    private File salida;

    @Before
    public void preparar() throws Exception {
        salida = Pruebas.servidor();
        // Calls the other class's @Before method directly, because JUnit runs it automatically
        // only for that class's own tests.
        new SupervisionTest().listas();
    }

    private List<String> buzon() throws Exception {
        File f = new File(salida, "buzon.txt");
        // A missing file counts as no mail yet, so the count taken before the first send can be
        // zero.
        return f.exists() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
    }

    private List<String> formularios() {
        // Expects the formularios directory to exist, since File.list returns null for a missing
        // directory.
        String[] nombres = new File(salida, "formularios").list();
        return new ArrayList<String>(Arrays.asList(nombres));
    }

    /** The lines of the one form of that kind the stand-in received since antes. */
    private List<String> nuevo(List<String> antes, String tipo) throws Exception {
        // Set difference by name: forms present before the send are removed, so files left by an
        // earlier send never match.
        List<String> nuevos = formularios();
        nuevos.removeAll(antes);
        for (String n : nuevos) {
            // Matching 'tipo-' with the dash keeps the kind 'formularioACAD' from matching a file
            // that starts with 'formularioACADRut-'.
            if (n.startsWith(tipo + "-")) {
                return Files.readAllLines(new File(new File(salida, "formularios"), n).toPath(), StandardCharsets.UTF_8);
            }
        }
        // Reached when no new form of that kind arrived after the snapshot.
        throw new AssertionError("no llegó " + tipo);
    }

    private List<String> enviar(Activity formulario, final int correosAntes) throws Exception {
        // pulsar also drains the main looper, so the send's first steps have run before the wait
        // begins.
        pulsar(formulario, R.id.enviar);
        // mailAcad is queued last, after FormularioAcad answers.
        esperar(() -> {
            try {
                // Only lines added after correosAntes are searched, so a mailAcad line from an
                // earlier send cannot end the wait.
                return String.join("\n", buzon().subList(correosAntes, buzon().size())).contains("accion=mailAcad");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        List<String> nuevos = buzon();
        // Returns only the lines added by this send; callers join them into one string to search.
        return nuevos.subList(correosAntes, nuevos.size());
    }

    @Test
    public void enviarEntregaLosTresFormulariosYSoloAvisaDondeLaCuentaLoPide() throws Exception {
        SupervisionAsist asist = buscado(SupervisionAsist.class);
        escribir(asist, R.id.detalleI, "Clase ordenada");
        // Five answers are marked before sending; the assertions below read back how they land in
        // each form.
        for (int id : new int[]{R.id.bs1, R.id.bn5, R.id.bs22, R.id.bs23, R.id.bs25}) {
            pulsar(asist, id);
        }
        List<String> antes = formularios();
        // The form names and the mail count are both recorded before the button is pressed.
        List<String> correos = enviar(asist, buzon().size());

        List<String> toe = nuevo(antes, "formularioToe");
        assertTrue(toe.contains("receptorMail=juan.perez@escuela.example"));
        assertTrue(toe.contains("comentario=Clase ordenada"));
        assertTrue(toe.contains("curso=Matematica") && toe.contains("grado=S1") && toe.contains("seccion=A"));
        // Unanswered items are sent as 'No Aplica', and every item, including the last, is
        // followed by '_'.
        assertTrue(toe.contains("respuestas=SI_SI_SI_No Aplica_No Aplica_No Aplica_No Aplica_No Aplica_No Aplica_No Aplica_No Aplica_"));
        assertTrue(toe.contains("informar=NO"));
        assertTrue(nuevo(antes, "formularioPSIC").contains("responsableMail=psicologia3@escuela.example"));
        List<String> acad = nuevo(antes, "formularioACAD");
        assertTrue(acad.contains("responsableMail=maria.lopez@escuela.example"));
        // The answers line is the third from the end of the ACAD form, and its first item is 'NO'.
        assertTrue(acad.get(acad.size() - 3).startsWith("respuestas=NO_No Aplica_"));
        String enviados = String.join("\n", correos);
        // The first send already produces mailPsic, with the name stored through setNombre_prof as
        // emisor.
        assertTrue(enviados, enviados.contains("accion=mailPsic") && enviados.contains("emisor=María López"));
        // Three SI among the TOE items stay under the threshold of five, counted once.
        assertTrue(enviados, !enviados.contains("accion=mailToe"));

        // After two more answers are marked and the same form is sent again, the count reaches
        // five and mailToe appears, addressed to the searched teacher.
        pulsar(asist, R.id.bs26);
        pulsar(asist, R.id.bs27);
        enviados = String.join("\n", enviar(asist, buzon().size()));
        // Mail fields are tab-separated in a fixed order: accion, emisor, receptor.
        assertTrue(enviados, enviados.contains("accion=mailToe\temisor=María López\treceptor=Juan Pérez"));
    }

    @Test
    public void supervision2EntregaSuFormulario() throws Exception {
        // Marks bn2 on a searched form and keeps the time text shown in picker 2, to match it
        // later in the sent horas field.
        String hora = texto(pulsar(buscado(Supervision2.class), R.id.bn2), R.id.et_mostrar_hora_picker2);
        // Reopened, the answer comes back from the drafts and is sent with its time.
        final Supervision2 sup = abrir(Supervision2.class);
        // Restoring bn2 from the drafts is not immediate, so the test waits until the button shows
        // as marked.
        esperar(() -> marcado(sup, R.id.bn2));
        List<String> antes = formularios();
        String enviados = String.join("\n", enviar(sup, buzon().size()));
        List<String> rut = nuevo(antes, "formularioACADRut");
        assertTrue(rut.contains("emisorMail=maria.lopez@escuela.example"));
        assertTrue(rut.contains("responsableMail=maria.lopez@escuela.example"));
        assertTrue(rut.contains("curso=Matematica"));
        assertTrue(rut.contains("respuestas=No Aplica_NO_No Aplica_No Aplica_No Aplica_No Aplica_"));
        // horas has one slot per item, each followed by '_' as in respuestas. With six items and
        // only the second filled, it reads '_' + hora + '_____'.
        assertTrue(rut.contains("horas=_" + hora + "_____"));
        // The Supervision2 mail carries informar=SI, and the same stored supervisor appears as
        // both emisor and responsable.
        assertTrue(enviados, enviados.contains("accion=mailAcad\temisor=María López\treceptor=Juan Pérez"
                + "\tresponsable=maria.lopez@escuela.example\tinformar=SI"));
    }

    @Test
    public void supervision2SinServidorAvisaQueNoEnvio() throws Exception {
        Supervision2 sup = buscado(Supervision2.class);
        // After Pruebas.apagar the send must end in the failure toast. The finally block calls
        // Pruebas.servidor again, so later tests have the server back even if the wait fails.
        Pruebas.apagar();
        try {
            pulsar(sup, R.id.enviar);
            esperar(() -> "No se pudo enviar el formulario".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Pruebas.servidor();
        }
    }
}
