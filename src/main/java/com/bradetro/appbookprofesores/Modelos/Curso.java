/*
 * Keeps the current course selection and a port value in internal-storage files, and converts
 * between course codes and course names. getCursoActivo reads curso_activo.txt, which
 * setCursoActivo replaces, and hands its text to Busca, which picks the value for a key from
 * '#'-separated key&value entries. getCursoActivo2 returns that text unparsed. Nombre and Nombre2
 * are inverse tables over the same 16 code–name pairs, and read failures are caught and yield "".
 */
package com.bradetro.appbookprofesores.Modelos;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Curso {
    String profesores;
    String cod_curso;
    String nombre_curso;
    int num_pag;

    /**
     * Returns curso_activo.txt exactly as stored, with no lookup, or "" if it can't be read.
     */
    public String getCursoActivo2(Context contexto) {
        String cod2="";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("curso_activo.txt"), "UTF-8");
            int size;
            String cod="";
            while ((size = fin.read()) != -1) {
                cod = cod + Character.toString((char) size);
            }
            fin.close();
            cod2 = cod;

        } catch (IOException io) {
            io.printStackTrace();

        }
        return cod2;


    }
    /**
     * Looks num up in the stored text via Busca: with the file holding "1&ALG#2&BIO#" and num "2",
     * the result is "BIO"; a missing key gives "".
     */
    public String getCursoActivo(String num,Context contexto) {
        String cod2="";
        String info="";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("curso_activo.txt"), "UTF-8");
            int size;
            String cod="";
            while ((size = fin.read()) != -1) {
                cod = cod + Character.toString((char) size);
            }
            fin.close();
            cod2 = cod;
            // Busca runs inside the try, but an ArrayIndexOutOfBoundsException it raises is not an
            // IOException and is not caught here.
            info = Busca(num,cod2);

        } catch (IOException io) {
            io.printStackTrace();

        }
        return info;


    }

    /**
     * Replaces curso_activo.txt, so the text must already be in the key&value# form that
     * getCursoActivo expects.
     */
    public void setCursoActivo(String cod_curso,Context contexto) {
        String cod2=cod_curso;
        try {
            FileOutputStream fout1 = contexto.openFileOutput("curso_activo.txt", Context.MODE_PRIVATE);
            fout1.write(cod2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }

    public void setCod_curso(String cod_curso,Context contexto) {
        String cod2=cod_curso;
        try {
            // MODE_APPEND makes every call add to curso_cod_curso.txt, with no separator unless
            // the caller supplies one.
            FileOutputStream fout1 = contexto.openFileOutput("curso_cod_curso.txt", Context.MODE_APPEND);
            fout1.write(cod2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }



    /**
     * Maps a three-letter code to a name. Matching is exact and case-sensitive, so "alg" or an
     * unknown code returns "", and a null code throws NullPointerException at the first equals.
     */
    public String Nombre(String cod){
        String nombre="";
        // The ifs are not chained with else, so every comparison runs; since the 16 codes differ,
        // at most one of them assigns.
        if(cod.equals("ALG")){
            nombre="Algebra";
        }if(cod.equals("ART")){
            nombre="Aritmetica";
        }if(cod.equals("BIO")){
            nombre="Biologia";
        }if(cod.equals("CTA")){
            nombre="CienciasNaturales";
        }if(cod.equals("CIV")){
            nombre="Civica";
        }if(cod.equals("CMP")){
            nombre="Computacion";
        }if(cod.equals("FIS")){
            nombre="Fisica";
        }if(cod.equals("GMT")){
            nombre="Geometria";
        }if(cod.equals("HIS")){
            nombre="Historia";
        }if(cod.equals("LEN")){
            nombre="Lenguaje";
        }if(cod.equals("PFR")){
            nombre="PFRH";
        }if(cod.equals("RZM")){
            nombre="Raz.Matematico";
        }if(cod.equals("RZV")){
            nombre="Raz.Verbal";
        }if(cod.equals("REL")){
            nombre="Religion";
        }if(cod.equals("TRG")){
            nombre="Trigonometria";
        }if(cod.equals("PNL")){
            nombre="PlanLector";
        }
        return nombre;

    }
    /**
     * Inverse of Nombre: Nombre2(Nombre("RZM")) gives "RZM", and the same round trip holds for
     * each of the 16 codes; any other text gives "".
     */
    public String Nombre2(String cod){
        String nombre="";
        if(cod.equals("Algebra")){
            nombre="ALG";
        }if(cod.equals("Aritmetica")){
            nombre="ART";
        }if(cod.equals("Biologia")){
            nombre="BIO";
        }if(cod.equals("CienciasNaturales")){
            nombre="CTA";
        }if(cod.equals("Civica")){
            nombre="CIV";
        }if(cod.equals("Computacion")){
            nombre="CMP";
        }if(cod.equals("Fisica")){
            nombre="FIS";
        }if(cod.equals("Geometria")){
            nombre="GMT";
        }if(cod.equals("Historia")){
            nombre="HIS";
        }if(cod.equals("Lenguaje")){
            nombre="LEN";
        }if(cod.equals("PFRH")){
            nombre="PFR";
        }if(cod.equals("Raz.Matematico")){
            nombre="RZM";
        }if(cod.equals("Raz.Verbal")){
            nombre="RZV";
        }if(cod.equals("Religion")){
            nombre="REL";
        }if(cod.equals("Trigonometria")){
            nombre="TRG";
        }if(cod.equals("PlanLector")){
            nombre="PNL";
        }
        return nombre;

    }

    // Entries are separated by '#', each one as key&value; returns the value of the last matching key
    public String Busca(String num,String cod){
        String resultado="";
        // split drops trailing empty strings, so the closing '#' adds no entry: "1&ALG#2&BIO#"
        // splits into "1&ALG" and "2&BIO".
        String[] matriz = cod.split("#");
        for (int i = 0, max1 = matriz.length; i < max1; i++) {

            String[] matriz2 = matriz[i].split("&");
            // An entry equal to num but without '&' has no element 1, so the next line throws
            // ArrayIndexOutOfBoundsException; text after a second '&' is ignored.
            if(num.equals(matriz2[0])){
                resultado=matriz2[1];



            }
        }
        return resultado;
    }



    /**
     * Unlike the other readers, it builds directly into the returned variable, so a read error
     * midway returns the chars read so far.
     */
    public String getPuerto(Context contexto) {
        String cod="";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("curso_puerto.txt"), "UTF-8");
            int size;
            while ((size = fin.read()) != -1) {
                cod = cod + Character.toString((char) size);
            }
            fin.close();

        } catch (IOException io) {
            io.printStackTrace();

        }
        return cod;


    }
    /**
     * Replaces curso_puerto.txt; the value is stored as text and not checked as a number.
     */
    public void setPuerto(String puerto,Context contexto) {
        String cod2=puerto;
        try {
            FileOutputStream fout1 = contexto.openFileOutput("curso_puerto.txt", Context.MODE_PRIVATE);
            fout1.write(cod2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }


}
