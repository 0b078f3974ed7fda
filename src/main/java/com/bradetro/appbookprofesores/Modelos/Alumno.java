/*
 * Stores one student's data and three student lists on the device between runs, one text file per
 * value. Each setter turns its String into bytes with getBytes(), which on Android uses UTF-8, and
 * each getter reads the whole file back decoded as UTF-8, so a value comes back as it was written.
 * A getter reflects the most recent setter call on the same file. Nothing ties the files together,
 * so they can be written and read in any order. Every call needs a live Context because it opens
 * its file afresh.
 */
package com.bradetro.appbookprofesores.Modelos;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Each value is kept in its own file in the app's internal storage, opened through the given
 * Context. Most setters replace their file, but setAlumnosLista2 appends. Getters return "" when
 * their file can't be read (getNum_orden returns 0); the three list getters share the alumnos field.
 */
public class Alumno {
    /**
     * This field is shared by getAlumnos, getAlumnosLista and getAlumnosLista2. Each of them clears
     * it first, so a file that can't be read returns "" rather than a value left by an earlier read.
     */
    String alumnos="";

    /**
     * Reads lista_alumnos.txt, the file setAlumnos replaces, and logs its full contents before
     * returning them.
     */
    public String getAlumnos(Context contexto) {
        alumnos = "";
        try {
            // If the file has never been written, openFileInput throws FileNotFoundException, a
            // subclass of IOException, which the catch below handles.
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("lista_alumnos.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            // Reads UTF-8 text in 4096-char blocks until read returns -1, so an empty file yields "".
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(b, 0, n);
            }
            fin.close();
            // alumnos is assigned only once the whole file has been read, so an error part way
            // through leaves the cleared "" in place.
            alumnos = out.toString();
            Log.d("nombre dentro", alumnos);


        } catch (IOException io) {
            io.printStackTrace();

        }
        return alumnos;
    }
    /**
     * MODE_PRIVATE truncates the file, so the new text replaces the old. An IOException is caught
     * and dropped, so the caller gets no sign of whether the write happened.
     */
    public void setAlumnos(String alumnos,Context contexto) {
        try {

            FileOutputStream fout1 = contexto.openFileOutput("lista_alumnos.txt", Context.MODE_PRIVATE);
            fout1.write(alumnos.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }
    /**
     * Uses the same block read as getAlumnos, on lista_alumnos_lista.txt, which setAlumnosLista
     * replaces.
     */
    public String getAlumnosLista(Context contexto) {
        alumnos = "";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("lista_alumnos_lista.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(b, 0, n);
            }
            fin.close();
            alumnos = out.toString();
            Log.d("nombre dentro", alumnos);


        } catch (IOException io) {
            io.printStackTrace();

        }
        return alumnos;
    }
    public void setAlumnosLista(String alumnos,Context contexto) {
        try {

            FileOutputStream fout1 = contexto.openFileOutput("lista_alumnos_lista.txt", Context.MODE_PRIVATE);
            fout1.write(alumnos.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }
    /**
     * Returns everything written by setAlumnosLista2 so far, joined with no separator: after
     * writing "a#" and then "b#" it returns "a#b#".
     */
    public String getAlumnosLista2(Context contexto) {
        alumnos = "";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("lista_alumnos_lista2.txt"), "UTF-8");
            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(b, 0, n);
            }
            fin.close();
            alumnos = out.toString();
            Log.d("nombre dentro", alumnos);


        } catch (IOException io) {
            io.printStackTrace();

        }
        return alumnos;
    }
    public void setAlumnosLista2(String alumnos,Context contexto) {
        try {

            // MODE_APPEND creates the file if it is absent and adds to its end; nothing here
            // truncates it, so the list only grows.
            FileOutputStream fout1 = contexto.openFileOutput("lista_alumnos_lista2.txt", Context.MODE_APPEND);
            fout1.write(alumnos.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }

    /**
     * Builds the string one char at a time, decoding the file as UTF-8.
     */
    public String getPass(Context contexto) {
        String pass2="";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_pass.txt"), "UTF-8");
            int size;
            String pass="";
            // read() yields one UTF-16 char as an int from 0 to 65535, or -1 at the end of input,
            // so the cast to char loses nothing.
            while ((size = fin.read()) != -1) {
                pass = pass + Character.toString((char) size);
            }
            fin.close();
            // Assigned only after the loop ends, so a read error midway returns "" rather than
            // part of the stored text.
            pass2 = pass;

        } catch (IOException io) {
            io.printStackTrace();

        }
        return pass2;
    }
    /**
     * Overwrites alumno_pass.txt, which getPass reads back.
     */
    public void setPass(String pass,Context contexto) {
        String pass2=pass;
        try {

            FileOutputStream fout1 = contexto.openFileOutput("alumno_pass.txt", Context.MODE_PRIVATE);
            fout1.write(pass2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }

    /**
     * Returns the id exactly as stored, as a String; unlike getNum_orden it parses nothing.
     */
    public String getId_alumno(Context contexto) {
        String id_alumno2="";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_id_alumno.txt"), "UTF-8");
            int size;
            String id_alumno="";
            while ((size = fin.read()) != -1) {
                id_alumno = id_alumno + Character.toString((char) size);
            }
            fin.close();
            id_alumno2 = id_alumno;

            Log.d("id_alumno dentro", id_alumno);

        } catch (IOException io) {
            io.printStackTrace();

        }
        return id_alumno2;
    }

    public void setId_alumno(String id_alumno,Context contexto) {
        String id2=id_alumno;
        try {

            FileOutputStream fout1 = contexto.openFileOutput("alumno_id_alumno.txt", Context.MODE_PRIVATE);
            fout1.write(id2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }

    /**
     * Reads in 4096-char blocks rather than char by char; the result is the same text.
     */
    public String getNombre_alum(Context contexto) {
        String nombre_alum2="";
        try {

            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_nombre_alum.txt"), "UTF-8");

            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(b, 0, n);
            }
            fin.close();
            nombre_alum2 = out.toString();
            Log.d("nombre dentro", nombre_alum2);


        } catch (IOException io) {
            io.printStackTrace();

        }
        return nombre_alum2;

    }

    public void setNombre_alum(String nombre_alum,Context contexto) {
        String nombre_alum2=nombre_alum;
        try {

            FileOutputStream fout1 = contexto.openFileOutput("alumno_nombre_alum.txt", Context.MODE_PRIVATE);
            fout1.write(nombre_alum2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }

    /**
     * Reads alumno_grado.txt, written by setGrado, and logs the value.
     */
    public String getGrado(Context contexto) {
        String grado="";
        String grado2="";
        try {

            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_grado.txt"), "UTF-8");
            int size;
            while ((size = fin.read()) != -1) {
                grado = grado + Character.toString((char) size);
            }
            fin.close();
            grado2 = grado;
            Log.d("grado dentro", grado2);


        } catch (IOException io) {
            io.printStackTrace();

        }
        return grado2;

    }

    /**
     * Reads alumno_seccion2.txt, the file written by setSeccion.
     */
    public String getSeccion2(Context contexto) {
        String seccion2="";
        try {
            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_seccion2.txt"), "UTF-8");
            int size;
            String seccion="";
            while ((size = fin.read()) != -1) {
                seccion = seccion + Character.toString((char) size);
            }
            fin.close();
            seccion2 = seccion;
            Log.d("seccion2 dentro", seccion2);

        } catch (IOException io) {
            io.printStackTrace();

        }
        return seccion2;

    }


    public void setGrado(String grado,Context contexto) {
        String grado2=grado;
        try {

            FileOutputStream fout1 = contexto.openFileOutput("alumno_grado.txt", Context.MODE_PRIVATE);
            fout1.write(grado2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }

    /**
     * Logs the value before opening the file, so the log entry appears even when the write then
     * fails.
     */
    public void setSeccion(String seccion,Context contexto){
        String seccion2=seccion;

        try{

            Log.d("seccion set", seccion2);
            FileOutputStream fout1=contexto.openFileOutput("alumno_seccion2.txt",Context.MODE_PRIVATE);
            fout1.write(seccion2.getBytes());
            fout1.close();

        }catch(IOException io){
        }
    }

    /**
     * Unlike the String getters, it converts the stored text to an int and keeps 0 if the file
     * can't be opened or read.
     */
    public int getNum_orden(Context contexto) {
        String num="";
        int num2=0;
        try {

            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_num_orden.txt"), "UTF-8");
            int size;
            while ((size = fin.read()) != -1) {
                num = num + Character.toString((char) size);
            }
            fin.close();
            // Parses the whole file as a decimal int: "12" gives 12, but "12\n", "" or "doce" make
            // Integer.parseInt throw NumberFormatException. That is not an IOException, so it
            // escapes the method instead of returning 0.
            num2 = Integer.parseInt(num);


        } catch (IOException io) {
            io.printStackTrace();

        }
        return num2;

    }
    /**
     * Prefixing "" turns the argument into a String by concatenation, so null is stored as the
     * text "null", which getNum_orden then cannot parse.
     */
    public void setNum_orden(String num_orden,Context contexto) {
        String num2="";
        num2=num2+num_orden;
        try {

            FileOutputStream fout1 = contexto.openFileOutput("alumno_num_orden.txt", Context.MODE_PRIVATE);
            fout1.write(num2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }

    /**
     * Reads alumno_ppff.txt, as written by setPpff, one char at a time.
     */
    public String getPpff(Context contexto) {
        String ppff="";
        String ppff2="";
        try {

            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_ppff.txt"), "UTF-8");
            int size;
            while ((size = fin.read()) != -1) {
                ppff = ppff + Character.toString((char) size);
            }
            fin.close();
            ppff2 = ppff;


        } catch (IOException io) {
            io.printStackTrace();

        }
        return ppff2;

    }
    public void setPpff(String ppff,Context contexto) {
        String ppff2=ppff;
        try {

            FileOutputStream fout1 = contexto.openFileOutput("alumno_ppff.txt", Context.MODE_PRIVATE);
            fout1.write(ppff2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }
    /**
     * Reads alumno_datosGoogle.txt in blocks and logs it under the same tag as getNombre_alum.
     */
    public String getDatosGoogle(Context contexto) {
        String nombre_alum2="";
        try {

            InputStreamReader fin = new InputStreamReader(contexto.openFileInput("alumno_datosGoogle.txt"), "UTF-8");

            StringBuffer out = new StringBuffer();
            char[] b = new char[4096];
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(b, 0, n);
            }
            fin.close();
            nombre_alum2 = out.toString();
            Log.d("nombre dentro", nombre_alum2);


        } catch (IOException io) {
            io.printStackTrace();

        }
        return nombre_alum2;


    }

    /**
     * Replaces alumno_datosGoogle.txt with the given text.
     */
    public void setDatosGoogle(String nombre_alum,Context contexto) {
        String nombre_alum2=nombre_alum;
        try {

            FileOutputStream fout1 = contexto.openFileOutput("alumno_datosGoogle.txt", Context.MODE_PRIVATE);
            fout1.write(nombre_alum2.getBytes());
            fout1.close();

        } catch (IOException io) {
        }
    }
}
