/*
 * Shared helpers for the tests: a local server started lazily and kept in two static fields, a
 * stop method that also runs at JVM shutdown, the application context, and a wait on the main
 * looper. servidor() and apagar() synchronize on the class, so concurrent callers see a single
 * server. Calling servidor() after apagar() starts a new server that writes to the same output
 * directory.
 */
package com.bradetro.appbookprofesores;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import servidor.ServidorEscolar;

/**
 * Lo que comparten las pruebas: el sustituto del servidor del colegio, arrancado una vez por JVM en
 * 127.0.0.1:443 (el archivo hosts de surefire le envía aulavirtual.example y forms.example), y la
 * espera a las tareas AsyncTask, que corren en hilos reales y terminan en el looper principal.
 */
public final class Pruebas {
    /**
     * Set once per JVM and kept after apagar, so every restart writes to the same directory.
     */
    private static File salida;
    /**
     * Null while stopped. apagar clears it and servidor() fills it again.
     */
    private static ServidorEscolar activo;

    private Pruebas() {
    }

    public static synchronized File servidor() throws Exception {
        if (salida == null) {
            // The directory is created under target with a generated name. The shutdown hook is
            // registered in the same branch, so it is added only once.
            salida = Files.createTempDirectory(Paths.get("target"), "servidor").toFile();
            Runtime.getRuntime().addShutdownHook(new Thread(Pruebas::apagar));
        }
        if (activo == null) {
            // A missing servidor.datos, servidor.almacen or servidor.clave property makes new File
            // or toCharArray throw NullPointerException.
            activo = ServidorEscolar.iniciar(443, new File(System.getProperty("servidor.datos")), salida,
                    new File(System.getProperty("servidor.almacen")), System.getProperty("servidor.clave").toCharArray());
        }
        return salida;
    }

    /** Para el sustituto, como una red caída, hasta que servidor() lo vuelva a arrancar. */
    public static synchronized void apagar() {
        if (activo != null) {
            activo.detener();
            // Clearing the field is what lets the next servidor() start a fresh instance.
            activo = null;
        }
    }

    public static Context contexto() {
        return RuntimeEnvironment.getApplication();
    }

    /** Deja correr el looper principal hasta que se cumpla la condición (10 s como máximo). */
    public static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // Each round first runs what is queued on the main looper, so posted completions take
            // effect before the condition is tested. It then sleeps to give the background threads
            // time. The condition is evaluated at most 400 times before the test fails.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("la condición no se cumplió a tiempo");
    }
}
