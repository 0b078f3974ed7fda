/*
 * Holds two parallel '#'-separated lists: 28 student incident types in incidencia and, at the same
 * positions, 28 report categories in informe. Splitting both on '#' lines them up by index, and
 * the trailing '#' adds no entry under String.split.
 */
package com.bradetro.appbookprofesores.Modelos;

public class IncidenciasA {

    String incidencia = "Tardanzas#Inasistencias#Permiso por salud#Permiso por cita médica#Permiso personal#Cabello largo#Uñas pintadas#Alumnas maquilladas#Uso incorrecto del uniforme#Fomentar desorden#Falta de respeto al docente o compañero#Dormirse en el aula#Sentarse de mala manera#Agresión verbal, física o psicológica#Códigos#Citaciones#Mensajes#Depresión#Psicológicos#Personales#Olvido de tablet en aula#Mal uso de tablet: Páginas inadecuadas#Pérdida de tablet#Uso de celulares en clase#Uso de audífonos#No traer cuaderno de control#Comer en clase#OTROS#";
    /**
     * Pairs by position: the 14th incident, "Agresión verbal, física o psicológica", goes with the
     * 14th entry here, "Psicologico". The setters replace each list separately, so the pairing
     * holds only while both lists keep equal length and order.
     */
    String informe = "Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Psicologico#Conductual#Conductual#Conductual#Psicologico#Psicológico#Psicologico#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#Conductual#";

    public String getIncidencia() {
        return incidencia;
    }

    public void setIncidencia(String incidencia) {
        this.incidencia = incidencia;
    }

    public String getInforme() {
        return informe;
    }

    public void setInforme(String informe) {
        this.informe = informe;
    }
}
