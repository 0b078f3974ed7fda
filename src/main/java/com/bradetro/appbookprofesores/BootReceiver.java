/*
 * Runs MainActivity.Proceso in the background for every broadcast this receiver gets, and passes
 * the broadcast's action string as the task's only parameter.
 */
package com.bradetro.appbookprofesores;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Al encender el equipo, y cada vez que MainActivity inicia, ejecuta MainActivity.Proceso.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity.Proceso proceso = new MainActivity.Proceso();
        proceso.execute(intent.getAction());
    }
}
