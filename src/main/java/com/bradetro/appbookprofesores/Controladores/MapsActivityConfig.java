package com.bradetro.appbookprofesores.Controladores;

/**
 * El mismo mapa que MapsActivity3, abierto por el botón Movilidad 4.
 */
public class MapsActivityConfig extends MapsActivity3 {
}
