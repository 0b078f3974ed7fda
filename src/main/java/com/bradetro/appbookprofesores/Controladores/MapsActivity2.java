package com.bradetro.appbookprofesores.Controladores;

/**
 * El mismo mapa de alumnos que MapsActivity, abierto por el botón Movilidad 2.
 */
public class MapsActivity2 extends MapsActivity {
}
