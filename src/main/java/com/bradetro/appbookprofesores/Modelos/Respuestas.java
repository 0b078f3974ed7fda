package com.bradetro.appbookprofesores.Modelos;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores form data in the app's private storage. Getters return "" when the file is missing.
 */
public class Respuestas {
    String formularios, respuestaForm;


    public String getRespuestaForm(Context context) {
        String result = "";
        try {
            FileInputStream fin = context.openFileInput("respuestas_form.txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(new String(b, 0, n,"UTF-8"));
            }
            String pot = new String(out.toString().getBytes("UTF-8"));
            result = pot;
            Log.d("nombre dentro",result);
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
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
            FileInputStream fin = context.openFileInput("formularios.txt");
            int size;
            String content = "";
            // Each byte becomes one char, with no charset decoding.
            while ((size = fin.read()) != -1) {
                content += Character.toString((char) size);
            }
            result = content;
        }
        catch (IOException io){
            io.printStackTrace();
        }
        return result;
    }
    /**
     * Appends rather than replaces, with nothing added between values, so each value must carry
     * its own separator. getFormularios returns everything appended so far.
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
