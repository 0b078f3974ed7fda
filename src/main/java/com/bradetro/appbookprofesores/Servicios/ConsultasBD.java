package com.bradetro.appbookprofesores.Servicios;

/**
 * Las tareas de MainActivity solo la construyen antes de cada consulta; no guarda nada.
 */
public class ConsultasBD {
}
