/*
 * Keeps a teacher's session data and school reference tables as text files in the app's private
 * storage, and looks records up in those tables. Each value has a setter that overwrites its file
 * with openFileOutput and a getter that reads it back as UTF-8, giving "" when the file cannot be
 * read. The tables read by getHorariosCompleto, getCargaAcademicaCompleta, getTemasCompleto and
 * getResponsableAcademico are parsed as records separated by "%" with fields separated by "#".
 * Horario, CargaAcademica, Tema, NTema and ResponsableAcademico scan every record and keep the
 * last match. Four of the table getters also store their result in the shared field profesores.
 */
package com.bradetro.appbookprofesores.Modelos;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Profesor {
    /**
     * This is the shared result of getProfesores, getHorariosCompleto, getCargaAcademicaCompleta
     * and getTemasCompleto. Each of them clears it first, so a missing file returns "" rather than
     * a value left by an earlier read.
     */
    String profesores = "";

    /**
     * Returns "" when the file is missing. The file is decoded as UTF-8.
     */
    public String getId_profesor(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_id_profesor.txt"), "UTF-8");
            int size;
            String content = "";
            while ((size = fin.read()) != -1) {
                content += Character.toString((char) size);
            }
            fin.close();
            result = content;
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    /**
     * Overwrites the file with value in the platform default charset, UTF-8 on Android, matching
     * the getter's decoding; IOExceptions are dropped silently and a null value throws
     * NullPointerException. Every other setter in this class follows the same pattern with its own
     * file name.
     */
    public void setId_profesor(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_id_profesor.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getId_DNI(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_id_dni.txt"), "UTF-8");
            int size;
            String content = "";
            while ((size = fin.read()) != -1) {
                content += Character.toString((char) size);
            }
            fin.close();
            result = content;
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setId_DNI(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_id_dni.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getValidacion(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_validacion.txt"), "UTF-8");
            int size;
            String content = "";
            while ((size = fin.read()) != -1) {
                content += Character.toString((char) size);
            }
            fin.close();
            result = content;
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setValidacion(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_validacion.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getCursoGradoSeccion(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_cursoGradoSeccion.txt"), "UTF-8");
            int size;
            String content = "";
            while ((size = fin.read()) != -1) {
                content += Character.toString((char) size);
            }
            fin.close();
            result = content;
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setCursoGradoSeccion(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_cursoGradoSeccion.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    /**
     * Gives the same text as the char-by-char getters above; only the reading loop differs.
     */
    public String getCargoId(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_cargo_id.txt"), "UTF-8");
            // append(b, 0, n) copies only the n chars filled in this pass, so a short last block
            // adds no leftover chars from the previous pass.
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            // Decodes the file as UTF-8 and reads it in blocks of up to 4096 chars.
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            result = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setCargoId(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_cargo_id.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getCargoNombre(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_cargo_nombre.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            result = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setCargoNombre(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_cargo_nombre.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getNombre_prof(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_nombre_prof.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            result = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setNombre_prof(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_nombre_prof.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getCursos(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_cursos.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            result = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setCursos(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_cursos.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    /**
     * Besides returning the text, writes it to the debug log under the tag "nombre dentro".
     */
    public String getDatosGoogle(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_datosGoogle.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            result = out.toString();
            Log.d("nombre dentro",result);
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setDatosGoogle(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_datosGoogle.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    /**
     * The text stays in profesores until another table getter replaces it.
     */
    public String getProfesores(Context context) {
        profesores = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("lista_profesores.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            profesores = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return profesores;
    }
    public void setProfesores(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("lista_profesores.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    /**
     * Feeds Horario; the text is stored in the shared profesores field as well as returned.
     */
    public String getHorariosCompleto(Context context) {
        profesores = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("horariosCompleto.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            profesores = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return profesores;
    }
    public void setHorariosCompleto(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("horariosCompleto.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
    /**
     * Finds the schedule entry for a teacher, day and hour: field 0 must equal profesor, field 4
     * dia and field 5 hora, and the record needs at least seven fields. The result joins fields 3,
     * 6, 1 and 2 with a trailing "#": record "P1#3#A#Mat#Lun#08#B2" with P1, Lun and 08 gives
     * "Mat#B2#3#A#". With no match, the default " # # # #" keeps the same four-slot shape, each
     * slot a single space.
     */
    public String Horario(String profesor, String dia, String hora, Context context){
        String[] matriz2;
        String resultado=" # # # #";
        // An empty or missing file splits into one empty record, which never passes the length
        // check, so the default is returned.
        String[] matriz=getHorariosCompleto(context).split("%");
        for(int i=0;i<matriz.length;i++){
            Log.d("horario1",""+matriz[i]);
            matriz2=matriz[i].split("#");
            // Logged for any record of this teacher, before the length check; split returns at
            // least one element, so index 0 exists even for an empty record.
            if(profesor.equals(matriz2[0])) {
                Log.d("horario2",profesor+"-"+dia+"-"+hora+"-"+matriz[i]);
            }
            // Guards indexes 4, 5 and 6 against short records, which would throw
            // ArrayIndexOutOfBoundsException.
            if(matriz2.length>6) {
                // No break: a later matching record replaces an earlier one.
                if (profesor.equals(matriz2[0]) && dia.equals(matriz2[4]) && hora.equals(matriz2[5])) {
                    resultado = matriz2[3] + "#" + matriz2[6] + "#" + matriz2[1] + "#" + matriz2[2] + "#";
                }
            }
        }
        Log.d("resultado",resultado);
        return resultado;
    }

    /**
     * Feeds CargaAcademica, which rereads and resplits the whole file on every call.
     */
    public String getCargaAcademicaCompleta(Context context) {
        profesores = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("cargaCompleta.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            profesores = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return profesores;
    }
    public void setCargaAcademicaCompleta(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("cargaCompleta.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
    /**
     * Returns field 6 of the last record whose fields 0, 1, 2 and 3 equal profesor, grado, seccion
     * and curso. Records with fewer than seven fields are skipped, and "" means no match.
     */
    public String CargaAcademica(String profesor, String curso,String grado, String seccion, Context context){
        String[] matriz2;
        String resultado="";
        String[] matriz=getCargaAcademicaCompleta(context).split("%");
        for(int i=0;i<matriz.length;i++){
            matriz2=matriz[i].split("#");
            // Example: record "P1#3#A#Mat#x#y#Z" with profesor P1, curso Mat, grado 3 and seccion
            // A sets resultado to "Z".
            if(matriz2.length>6 && profesor.equals(matriz2[0]) && curso.equals(matriz2[3]) && grado.equals(matriz2[1]) && seccion.equals(matriz2[2])){
                resultado=matriz2[6];
            }
        }
        return resultado;
    }

    /**
     * Feeds both Tema and NTema, which reparse the whole file on every call.
     */
    public String getTemasCompleto(Context context) {
        profesores = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("temaCompleta.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            profesores = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return profesores;
    }
    public void setTemasCompleto(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("temaCompleta.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
    /**
     * Returns field 4 of the last record whose field 1 equals curso and field 3 equals semana,
     * needing at least five fields; "" means no match. Example: "T1#Mat#x#5#Topic" with curso Mat
     * and semana 5 gives "Topic".
     */
    public String Tema(String curso, String semana, Context context){
        String[] matriz2;
        String resultado="";
        // Concatenation turns a null argument into the text "null", so curso.equals cannot throw
        // NullPointerException; a null then only matches a field that reads null.
        curso=""+curso;
        semana=""+semana;
        String[] matriz=getTemasCompleto(context).split("%");
        for(int i=0;i<matriz.length;i++){
            matriz2=matriz[i].split("#");
            if(matriz2.length>4 && curso.equals(matriz2[1]) && semana.equals(matriz2[3])){
                resultado=matriz2[4];
            }
        }
        return resultado;
    }
    /**
     * Same lookup as Tema, but calls equals on the record fields, so a null curso or semana simply
     * matches nothing instead of becoming "null"; each matching record is also logged.
     */
    public String NTema(String curso, String semana,Context context){
        String[] data;
        String[] matriz = getTemasCompleto(context).split("%");
        String dat="";
        for (int i = 0; i < matriz.length; i++) {
            data = matriz[i].split("#");
            if (data.length>4) {
                if (data[1].equals(curso) && data[3].equals(semana)) {
                    Log.d("ttema",matriz[i]);
                    dat = data[4];
                }
            }
        }
        return dat;
    }
    /**
     * Unlike the four table getters that share profesores, keeps its result in a local, so that
     * field is left as it was.
     */
    public String getResponsableAcademico(Context context) {
        String pot = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("responsableAcademico.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            pot = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return pot;
    }
    public void setResponsableAcademico(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("responsableAcademico.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
    /**
     * Returns field 3 of the last record whose field 0 equals curso, among records of at least
     * four fields; "" when none match or the file is missing.
     */
    public String ResponsableAcademico(String curso, Context context){
        String[] matriz2;
        String resultado="",matriz[];
        // Each call reads and splits the whole file again; nothing is cached between lookups.
        matriz=getResponsableAcademico(context).split("%");
        for(int i=0;i<matriz.length;i++){
            matriz2=matriz[i].split("#");
            if(matriz2.length>3){
                if(curso.equals(matriz2[0])){
                    resultado=matriz2[3];
                }
            }
        }
        return resultado;
    }
    /**
     * Maps a grade code to one of four fixed contact strings: P1 and P2 share one, P3 to P5
     * another, P6, S1 and S2 a third, and any other value gets the fourth. A null grado throws
     * NullPointerException.
     */
    public String ResponsablePsicologia(String grado){
        return (grado.equals("P1") || grado.equals("P2"))?"psicologia1@escuela.example":(grado.equals("P3") || grado.equals("P4") || grado.equals("P5"))?"psicologia2@escuela.example":(grado.equals("P6") || grado.equals("S1") || grado.equals("S2"))?"psicologia3@escuela.example":"psicologia4@escuela.example";
    }
    public String getScanear(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_scanear.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            result = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    public void setScanear(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_scanear.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getMetodoScanear(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("profesor_metodo_scanear.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(b, 0, n);
            }
            fin.close();
            result = out.toString();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    /**
     * Like every setter here, replaces the whole file, so only the latest value is kept.
     */
    public void setMetodoScanear(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("profesor_metodo_scanear.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
}
