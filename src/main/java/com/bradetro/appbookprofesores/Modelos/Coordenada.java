/*
 * Holds one named pair of points, each given as a latitude and longitude in float, plus a tipo
 * label. Every field has a getter and setter, and nothing is derived or checked.
 */
package com.bradetro.appbookprofesores.Modelos;

public class Coordenada {

    private String ruta;
    /**
     * float keeps about seven significant decimal digits, so a value such as -77.042812 is held
     * only to about five decimal places.
     */
    private float latitud1;
    private float longitud1;
    private float latitud2;
    private float longitud2;
    private String tipo;


    /**
     * Takes the values in field order, first point and then second, with no validation; the two
     * points may be equal.
     */
    public Coordenada(String ruta, float latitud1, float longitud1, float latitud2, float longitud2, String tipo) {
        this.ruta = ruta;
        this.latitud1 = latitud1;
        this.longitud1 = longitud1;
        this.latitud2 = latitud2;
        this.longitud2 = longitud2;
        this.tipo = tipo;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public float getLatitud1() {
        return latitud1;
    }

    public void setLatitud1(float latitud1) {
        this.latitud1 = latitud1;
    }

    public float getLongitud1() {
        return longitud1;
    }

    public void setLongitud1(float longitud1) {
        this.longitud1 = longitud1;
    }

    public float getLatitud2() {
        return latitud2;
    }

    public void setLatitud2(float latitud2) {
        this.latitud2 = latitud2;
    }

    public float getLongitud2() {
        return longitud2;
    }

    public void setLongitud2(float longitud2) {
        this.longitud2 = longitud2;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    @Override
    public String toString() {
        // Builds a readable dump for logging, quoting the two String fields; a null field shows as
        // null.
        return "Coordenada{" +
                "ruta='" + ruta + '\'' +
                ", latitud1=" + latitud1 +
                ", longitud1=" + longitud1 +
                ", latitud2=" + latitud2 +
                ", longitud2=" + longitud2 +
                ", tipo='" + tipo + '\'' +
                '}';
    }
}
