/*
 * Holds six fixed indicator labels, each starting with its own number. Nothing is stored, so every
 * call returns the same literal.
 */
package com.bradetro.appbookprofesores.Modelos;

/**
 * Textos de los seis indicadores que muestra Supervision2, uno por getter.
 */
public class Pregunta3 {
    public String getP1() {
        return "1. Indicador 1";
    }
    public String getP2() {
        return "2. Indicador 2";
    }
    public String getP3() {
        return "3. Indicador 3";
    }
    public String getP4() {
        return "4. Indicador 4";
    }
    public String getP5() {
        return "5. Indicador 5";
    }
    public String getP6() {
        return "6. Indicador 6";
    }
}
