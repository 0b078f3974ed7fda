/*
 * Stores page state for the app in its private internal storage: a page image as a PNG file and
 * several short text values, each in its own fixed-name file. Each text value has a setter that
 * writes the whole string with openFileOutput and a getter that reads it back through a UTF-8
 * reader, returning "" when the file cannot be read. Images are written under the directory
 * returned by getDir("Imagenes"), which Android names app_Imagenes, and getContenido reads them
 * back from a caller-given base path plus that name. The adjunto files differ from the rest: one
 * setter appends to them and another overwrites them.
 */
package com.bradetro.appbookprofesores.Modelos;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Paginas {
    private Bitmap contenido;
    private String material;

    /**
     * ruta must be the app's data directory, so that ruta + "/app_Imagenes/" matches the folder
     * setContenido writes to through getDir. A missing file raises FileNotFoundException, which is
     * an IOException, so the method returns null; decodeStream also gives null for bytes it cannot
     * decode.
     */
    public Bitmap getContenido(String ruta, String nombre) {

        Bitmap bitmap = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(ruta+"/app_Imagenes/"+nombre);
            bitmap= BitmapFactory.decodeStream(fileInputStream);
            fileInputStream.close();
        }
        catch (IOException io){
            io.printStackTrace();
        }
        // Stored even when null, so a failed load replaces any bitmap kept from an earlier call.
        this.contenido = bitmap;
        return contenido;
    }

    /**
     * Writes contenido as a PNG file named nombre inside the private Imagenes directory, replacing
     * any file of that name. Write errors are only printed and the field is updated either way; a
     * null bitmap throws NullPointerException at compress, which is not caught.
     */
    public void setContenido(Context context,String nombre, Bitmap contenido) {
        ContextWrapper cw = new ContextWrapper(context);
        // getDir creates the folder if needed and prefixes its name with app_, which is the path
        // getContenido rebuilds.
        File directory = cw.getDir("Imagenes", Context.MODE_PRIVATE);
        File myPath = new File(directory, nombre);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);
            contenido.compress(Bitmap.CompressFormat.PNG, 10, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.contenido = contenido;
    }

    /**
     * Returns the stored text, or "" when the file is missing or unreadable; the other text
     * getters in this class work the same way with their own file names.
     */
    public String getPaginaActiva(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("pagina_activa.txt"), "UTF-8");
            int size;
            String content = "";
            // The file is decoded as UTF-8, so bytes 0x35 0x32 read back as "52".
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
     * Overwrites the file with value encoded in the platform default charset, UTF-8 on Android,
     * which the getters decode back. Any IOException is dropped, so a failed write leaves the old
     * content or no file; a null value throws NullPointerException.
     */
    public void setPaginaActiva(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("pagina_activa.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getPaginaTipo(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("pagina_tipo.txt"), "UTF-8");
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
    public void setPaginaTipo(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("pagina_tipo.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getRutaImagen(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("rutaImagen.txt"), "UTF-8");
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
    public void setRutaImagen(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("rutaImagen.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getIndiceWeb(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("indiceWeb.txt"), "UTF-8");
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
    public void setIndiceWeb(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("indiceWeb.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    public String getIndiceFoto(Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput("indiceFoto.txt"), "UTF-8");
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
    public void setIndiceFoto(String value, Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput("indiceFoto.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
    /**
     * nombre picks the file: nombre "mat3" reads mat3.txt. openFileInput rejects names containing
     * a path separator with IllegalArgumentException, which is not caught here, so nombre must be
     * a plain file name.
     */
    public String getIndiceMaterial(String nombre,Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput(nombre+".txt"), "UTF-8");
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
     * Overwrites nombre + ".txt", so it pairs with getIndiceMaterial called with the same nombre.
     */
    public void setIndiceMaterial(String value,String nombre,Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput(nombre+".txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }

    /**
     * Reads the whole nombre + "Adjunto.txt" file, which holds every value appended since it was
     * last overwritten.
     */
    public String getIndiceMaterialAdjunto(String nombre,Context context) {
        String result = "";
        try {
            InputStreamReader fin = new InputStreamReader(context.openFileInput(nombre+"Adjunto.txt"), "UTF-8");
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
     * Nothing is put between appended values, so callers must add their own separators: appending
     * "a#" then "b#" makes getIndiceMaterialAdjunto return "a#b#".
     */
    public void setIndiceMaterialAdjunto(String value,String nombre,Context context){
        FileOutputStream fout1;
        try {
            // MODE_APPEND agrega info al archivo ya creado
            fout1 = context.openFileOutput(nombre+"Adjunto.txt", Context.MODE_APPEND);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
    /**
     * Same file as setIndiceMaterialAdjunto but opened in MODE_PRIVATE, so it replaces all
     * appended content with value.
     */
    public void CambiarIndiceMaterialAdjunto(String value,String nombre,Context context){
        FileOutputStream fout1;
        try {
            fout1 = context.openFileOutput(nombre+"Adjunto.txt", Context.MODE_PRIVATE);
            fout1.write(value.getBytes());
            fout1.close();

        } catch (IOException e) {
        }
    }
}
