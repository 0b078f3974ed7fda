// Stand-in for Google's Maps SDK (not served here, and it needs Play services): only what the
// app's map screens call. addMarker keeps the marker and shows its title on the MapView.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    final List<Marker> marcadores = new ArrayList<Marker>();
    private final MapView vista;

    GoogleMap(MapView vista) {
        this.vista = vista;
    }

    /**
     * Lists the title as text; the real map draws a pin instead.
     */
    public Marker addMarker(MarkerOptions opciones) {
        Marker marcador = new Marker(opciones.getPosition(), opciones.getTitle());
        marcadores.add(marcador);
        vista.mostrar(marcador);
        return marcador;
    }
}
