// Stand-in for Google's Maps SDK (not served here, and it needs Play services): only what the
// app's map screens call.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
