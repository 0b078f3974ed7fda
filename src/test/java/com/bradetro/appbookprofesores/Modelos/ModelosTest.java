/*
 * Exercises the model classes' stored record strings through the Robolectric application context.
 * Records end in '%' and fields are separated by '#'; lookups scan the records for ones whose
 * fields match. Each test stores data with a setter and reads it back through a query method.
 * Together they cover the last-match-wins rule, the defaults for a missing or short record, which
 * setters append and which replace, and that paired catalogue strings have equal entry counts.
 */
package com.bradetro.appbookprofesores.Modelos;

import static com.bradetro.appbookprofesores.Pruebas.contexto;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelosTest {
    private final Profesor profesor = new Profesor();

    @Test
    public void horarioDevuelveElUltimoRegistroQueCoincideYCuatroCamposVaciosSinEl() {
        // Four records: two match p7, Lun, 08 with seventh fields A1 and A2, one short record with
        // only four fields, and one on Mar. The answer uses A2, so the later match wins, and the
        // short record is passed over without error. The result lists fields four, seven, two and
        // three, each followed by '#'.
        profesor.setHorariosCompleto("p7#3#B#Fis#Lun#08#A1%corto#Lun#08%p7#3#B#Fis#Lun#08#A2%p7#4#C#Qui#Mar#08#A3%", contexto());
        assertEquals("Fis#A2#3#B#", profesor.Horario("p7", "Lun", "08", contexto()));
        // No match, and an empty store, both give four single spaces joined by '#'.
        assertEquals(" # # # #", profesor.Horario("p7", "Mie", "08", contexto()));
        profesor.setHorariosCompleto("", contexto());
        assertEquals(" # # # #", profesor.Horario("p7", "Lun", "08", contexto()));
    }

    @Test
    public void cargaTemaYResponsablesBuscanPorSusCampos() {
        // The query order is id, fourth field, second, third, while the record stores id, second,
        // third, fourth. Two matching records differ only in their last field, and "31" from the
        // second confirms the last match wins.
        profesor.setCargaAcademicaCompleta("p7#3#B#Fis#102#3#30%p7#3#B#Fis#102#3#31%", contexto());
        assertEquals("31", profesor.CargaAcademica("p7", "Fis", "3", "B", contexto()));
        assertEquals("", profesor.CargaAcademica("p8", "Fis", "3", "B", contexto()));
        // A matching record whose last field is empty gives "", the same as no match.
        profesor.setCargaAcademicaCompleta("p7#3#B#Fis#102#3#%", contexto());
        assertEquals("", profesor.CargaAcademica("p7", "Fis", "3", "B", contexto()));
        profesor.setCursoGradoSeccion("Matemática_3_B", contexto());
        assertEquals("Matemática_3_B", profesor.getCursoGradoSeccion(contexto()));

        // Tema and NTema match the second and fourth fields and return the fifth. The third
        // record's first field is "3" but it has no fourth field, so asking for "3" gives "". This
        // shows the lookup is on the fourth field, not the first.
        profesor.setTemasCompleto("1#101#Mat#1#Enteros%2#101#Mat#2#Fracciones%3#101#Mat%", contexto());
        assertEquals("Fracciones", profesor.Tema("101", "2", contexto()));
        assertEquals("Fracciones", profesor.NTema("101", "2", contexto()));
        assertEquals("", profesor.Tema("101", "3", contexto()));
        // A null code gives "" rather than an exception.
        assertEquals("", profesor.NTema(null, "2", contexto()));

        // There are two records for 101 and the later one's fourth field is returned. The 102
        // record has only two fields and gives "".
        profesor.setResponsableAcademico("101#Ana#Ciencias#ana@x%102#Luis%101#Eva#Ciencias#eva@x%", contexto());
        assertEquals("eva@x", profesor.ResponsableAcademico("101", contexto()));
        assertEquals("", profesor.ResponsableAcademico("102", contexto()));

        // ResponsablePsicologia takes no context and maps each code to one of four values. The
        // lowercase "s1" is still mapped.
        assertEquals("psicologia1@escuela.example", profesor.ResponsablePsicologia("P2"));
        assertEquals("psicologia2@escuela.example", profesor.ResponsablePsicologia("P5"));
        assertEquals("psicologia3@escuela.example", profesor.ResponsablePsicologia("S2"));
        assertEquals("psicologia4@escuela.example", profesor.ResponsablePsicologia("s1"));
    }

    @Test
    public void cursoTraduceCodigosYBuscaElUltimoValor() throws Exception {
        Curso curso = new Curso();
        // Nombre maps a code to a name, and Nombre2 maps that name back to the code. An unknown
        // code and an unknown name both give "", which is checked once by concatenating the two
        // results.
        assertEquals("Raz.Matematico", curso.Nombre("RZM"));
        assertEquals("PFR", curso.Nombre2(curso.Nombre("PFR")));
        assertEquals("", curso.Nombre("XYZ") + curso.Nombre2("fisica"));
        // Busca scans '#'-separated key&value pairs and returns the value of the last pair whose
        // key matches. In the second case both keys are "2", and the later pair's GMT wins; a
        // missing key gives "".
        assertEquals("FIS", curso.Busca("2", "1&ALG#2&FIS#"));
        assertEquals("GMT", curso.Busca("2", "2&ALG#2&GMT#"));
        assertEquals("", curso.Busca("3", "1&ALG#2&FIS#"));
        // getCursoActivo applies the same key lookup to the string saved by setCursoActivo.
        curso.setCursoActivo("1&ALG#2&FIS#", contexto());
        assertEquals("ALG", curso.getCursoActivo("1", contexto()));

        curso.setCod_curso("ALG", contexto());
        curso.setCod_curso("FIS", contexto());
        // setCod_curso appends to curso_cod_curso.txt in the files directory without a separator,
        // so two calls leave "ALGFIS".
        assertEquals("ALGFIS", new String(Files.readAllBytes(new File(contexto().getFilesDir(), "curso_cod_curso.txt").toPath())));
    }

    @Test
    public void alumnoYPaginasAgreganOReemplazanSegunElMetodo() {
        Alumno alumno = new Alumno();
        // setAlumnosLista2 appends to what is stored, while setAlumnosLista replaces it, as the
        // two results show.
        alumno.setAlumnosLista2("a#", contexto());
        alumno.setAlumnosLista2("b#", contexto());
        assertEquals("a#b#", alumno.getAlumnosLista2(contexto()));
        alumno.setAlumnosLista("a#", contexto());
        alumno.setAlumnosLista("b#", contexto());
        assertEquals("b#", alumno.getAlumnosLista(contexto()));
        // Before any value is set, getNum_orden gives 0. Afterwards it parses the stored string,
        // so "12" reads back as 12.
        assertEquals(0, alumno.getNum_orden(contexto()));
        alumno.setNum_orden("12", contexto());
        assertEquals(12, alumno.getNum_orden(contexto()));
        alumno.setPass("contraseña", contexto());
        assertEquals("contraseña", alumno.getPass(contexto()));

        Paginas paginas = new Paginas();
        // setIndiceMaterialAdjunto appends under the given key, while CambiarIndiceMaterialAdjunto
        // replaces the value under that key.
        paginas.setIndiceMaterialAdjunto("f1;", "tema", contexto());
        paginas.setIndiceMaterialAdjunto("f2;", "tema", contexto());
        assertEquals("f1;f2;", paginas.getIndiceMaterialAdjunto("tema", contexto()));
        paginas.CambiarIndiceMaterialAdjunto("f3;", "tema", contexto());
        assertEquals("f3;", paginas.getIndiceMaterialAdjunto("tema", contexto()));
        // The value stored with setIndiceMaterial under the key "indiceWeb" is what getIndiceWeb
        // reads.
        paginas.setIndiceMaterial("7", "indiceWeb", contexto());
        assertEquals("7", paginas.getIndiceWeb(contexto()));
    }

    @Test
    public void respuestasAgreganFormulariosYReemplazanLaRespuesta() {
        Respuestas respuestas = new Respuestas();
        respuestas.setFormularios("f1%", contexto());
        respuestas.setFormularios("f2%", contexto());
        assertEquals("f1%f2%", respuestas.getFormularios(contexto()));
        // A third append with non-ASCII text arrives intact after the first two entries.
        respuestas.setFormularios("Matemática%", contexto());
        assertEquals("f1%f2%Matemática%", respuestas.getFormularios(contexto()));
        // setRespuestaForm replaces the stored value, unlike setFormularios, so only the last
        // value is kept.
        respuestas.setRespuestaForm("uno", contexto());
        respuestas.setRespuestaForm("dos", contexto());
        assertEquals("dos", respuestas.getRespuestaForm(contexto()));
    }

    @Test
    public void losCatalogosTienenSusEntradasEnParalelo() {
        // The counts come from String.split on '#', which drops trailing empty entries.
        assertEquals(41, new Bitacora().getMensaje().split("#").length);
        IncidenciasA a = new IncidenciasA();
        // In each catalogue the incidence and report strings have the same count, so index i in
        // one pairs with index i in the other.
        assertEquals(28, a.getIncidencia().split("#").length);
        assertEquals(28, a.getInforme().split("#").length);
        IncidenciasP p = new IncidenciasP();
        assertEquals(15, p.getIncidencia().split("#").length);
        assertEquals(15, p.getInforme().split("#").length);
        assertEquals("Recursos", p.getInforme().split("#")[2]);
    }
}
