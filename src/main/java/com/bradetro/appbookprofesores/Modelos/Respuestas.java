/*
 * Keeps form data as two text files in the app's private storage. setRespuestaForm overwrites
 * respuestas_form.txt, while setFormularios opens formularios.txt in MODE_APPEND, so
 * getFormularios returns every value appended so far, run together with no separator. Both getters
 * decode UTF-8 and return "" when the file cannot be read, and getRespuestaForm also logs what it
 * read.
 */
package com.bradetro.appbookprofesores.Modelos;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Respuestas {
    String formularios, respuestaForm;


    public String getRespuestaForm(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("respuestas_form.txt"), "UTF-8");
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
    /**
     * Replaces any earlier answers rather than adding to them.
     */
    public void setRespuestaForm(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("respuestas_form.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getFormularios(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("formularios.txt"), "UTF-8");
            int size;
            String content = "";
            // The file is decoded as UTF-8, one char at a time.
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
     * Appending "f1%" then "f2%" makes getFormularios return "f1%f2%"; write errors are ignored
     * silently.
     */
    public void setFormularios(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("formularios.txt", Context.MODE_APPEND);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

}
