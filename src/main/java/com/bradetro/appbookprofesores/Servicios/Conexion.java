/*
 * Keeps the server address as the whole content of a private app file. getUrl reads the file byte
 * by byte into a string and returns the empty string when an IOException occurs. setUrl replaces
 * the file's content with the value's bytes.
 */
package com.bradetro.appbookprofesores.Servicios;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Dirección del servidor del colegio, guardada en conexion_url.txt, el archivo que MainActivity
 * busca al iniciar.
 */
public class Conexion {
    /**
     * Dirección con la que sale la aplicación; InicioSesion la usa y la guarda al ingresar.
     */
    public static final String SERVIDOR = "https://aulavirtual.example";

    /**
     * Devuelve "" cuando el archivo no existe.
     */
    public String getUrl(Context context) {
        String result = "";
        try {
            FileInputStream fin = context.openFileInput("conexion_url.txt");
            int size;
            String content = "";
            // Each byte read becomes one char, so a 9-byte file produces a 9-character string.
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
    public void setUrl(String value, Context context){
        FileOutputStream fout1;
        try {
            // Opening with MODE_PRIVATE truncates the file, so a shorter address never leaves old
            // trailing characters behind.
            fout1 = context.openFileOutput("conexion_url.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
}
