/*
 * Holds two parallel '#'-separated lists for teachers: 15 incident types in incidencia and, at the
 * same positions, 15 report categories in informe, matched by index after splitting on '#'.
 */
package com.bradetro.appbookprofesores.Modelos;

public class IncidenciasP {

    String incidencia = "Tardanzas#Inasistencias#Uso del uniforme institucional#Entrega de útiles de alumnos a tiempo#Cumplimiento en la aplicación de evaluaciones#Cumplimiento con su sesión de clases#Puntualidad en entregar sus materiales a sus coordinadoras#Uso de la tecnología en sus clases#Alumnos parados - desplazándose sin autorización#Alumnos dormidos#Bullicio/risas#Realización de las sesiones del Manual Tutorial#Realización de los minutos de tutoría#Se para en el umbral de la puerta#Aula limpia y ordenada#";
    /**
     * The third incident, "Uso del uniforme institucional", maps to "Recursos"; entries 9 to 13
     * map to "Psicológico" and the last two to "Asistentes". Replacing one list without the other
     * breaks this index pairing.
     */
    String informe = "Coordinacion#Coordinacion#Recursos#Coordinacion#Coordinacion#Coordinacion#Coordinacion#Coordinacion#Psicológico#Psicológico#Psicológico#Psicológico#Psicológico#Asistentes#Asistentes#";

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
