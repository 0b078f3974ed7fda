package com.bradetro.appbookprofesores;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {
    @Test
    public void menuAbre() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Calendario", ((TextView) menu.findViewById(R.id.calendario)).getText().toString());
    }
}
