package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bradetro.appbookprofesores.Modelos.Pregunta4;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Supervision form with 35 numbered items. Item n uses the same suffix everywhere: text view tn
 * shows pregunta.getPn(), bsn answers SI and bnn answers NO, etHoran shows the time,
 * ibObtenerHoran sets ubicar to n, and the answer and time go to rn, hn and Borrador(n, ...). Item
 * 1 has no suffix on etHora and ibObtenerHora. Adding or removing an item means changing every one
 * of these lists, the matching layout ids and the Limpia calls together.
 */
public class SupervisionAsist extends Activity {
    /**
     * tn shows the text of item n. The suffix matches the getPn() getter used in onCreate.
     */
    TextView t1, t2, t3, t4, t5, t6, t7,
            t8, t9, t10, t11, t12, t13,
            t14, t15, t16, t17, t18, t19,
            t20, t21, t22, t23, t24, t25,
            t26, t27, t28, t29, t30, t31,
            t32, t33, t34, t35;
    /**
     * Buttons come in pairs per item: bsn records "SI" and bnn records "NO". The clicked member of
     * the pair gets borde2 after its Limpia method runs.
     */
    Button bs1, bn1, bs2, bn2, bs3, bn3, bs4, bn4,
           bs5, bn5, bs6, bn6,bs7, bn7,bs8, bn8,
            bs9, bn9,bs10, bn10,bs11, bn11,bs12, bn12,
            bs13, bn13,bs14, bn14,bs15, bn15,bs16, bn16,
            bs17, bn17,bs18, bn18,bs19, bn19,bs20, bn20,
            bs21, bn21,bs22, bn22, bs23, bn23,bs24, bn24,
            bs25, bn25,bs26, bn26,bs27, bn27,bs28, bn28,
            bs29, bn29,bs30, bn30,
            bs31, bn31,bs32, bn32,bs33, bn33,bs34, bn34,
            bs35, bn35;
    TextView criteriosText;
    /**
     * r1 to r6 start as "No Aplica" and keep that value until the item's SI or NO button is
     * clicked. A click only ever replaces it with "SI" or "NO".
     */
    String r1 = "No Aplica", r2 = "No Aplica", r3 = "No Aplica", r4 = "No Aplica",
            r5="No Aplica",r6="No Aplica";

    /**
     * etHora without a suffix belongs to item 1, and etHora2 to etHora35 follow their number.
     */
    EditText etHora,etHora2,etHora3,etHora4,etHora5,etHora6,etHora7,etHora8,etHora9,etHora10,etHora11,etHora12,etHora13,
    etHora14,etHora15,etHora16,etHora17,etHora18,etHora19,etHora20,etHora21,etHora22,etHora23,etHora24,etHora25,etHora26,
    etHora27,etHora28,etHora29,etHora30,etHora31,etHora32,etHora33,etHora34,etHora35;
    /**
     * Same numbering as etHora: ibObtenerHora without a suffix is item 1.
     */
    ImageButton ibObtenerHora,ibObtenerHora2,ibObtenerHora3,ibObtenerHora4,ibObtenerHora5,ibObtenerHora6,
    ibObtenerHora7,ibObtenerHora8,ibObtenerHora9,ibObtenerHora10,ibObtenerHora11,ibObtenerHora12,ibObtenerHora13,
    ibObtenerHora14,ibObtenerHora15,ibObtenerHora16,ibObtenerHora17,ibObtenerHora18,ibObtenerHora19,ibObtenerHora20,
    ibObtenerHora21,ibObtenerHora22,ibObtenerHora23,ibObtenerHora24,ibObtenerHora25,ibObtenerHora26,ibObtenerHora27,
    ibObtenerHora28,ibObtenerHora29,ibObtenerHora30,ibObtenerHora31,ibObtenerHora32,ibObtenerHora33,ibObtenerHora34,
    ibObtenerHora35;
    AutoCompleteTextView ed;
    /**
     * receptorMail and nomReceptor are filled from the teacher field in the send handler.
     * emisorMail and nomEmisor are filled from Profesor in onCreate.
     */
    String emisorMail,receptorMail,nomEmisor, nomReceptor;
    Spinner sp0,sp1, sp3, sp2;
    /**
     * dia, semanac and horac hold the values chosen in sp1, sp3 and sp2. They stay null until each
     * spinner reports its first selection, which Android does after layout.
     */
    String dia,semanac, horac;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supervision3);
        Profesor profesores = new Profesor();
        // Sender id and name are read from Profesor once for each onCreate.
        emisorMail = profesores.getId_profesor(getApplicationContext());
        nomEmisor = profesores.getNombre_prof(getApplicationContext());
        // getProfesores returns one string with entries separated by "#", and each entry becomes
        // one suggestion. The send handler splits the chosen text on "-", so entries are expected
        // in "name-mail" form. An empty string still yields one empty suggestion, because split
        // returns a one-element array.
        String[] os = profesores.getProfesores(getApplicationContext()).split("#");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, os);
        ed = findViewById(R.id.lic2);
        // Threshold 1 makes suggestions appear after the first typed character.
        ed.setThreshold(1);
        ed.setAdapter(adapter);
        sp0 = (Spinner) findViewById(R.id.sala);
        sp1= (Spinner) findViewById(R.id.spiner1);
        sp2= (Spinner) findViewById(R.id.spiner2);
        sp3= (Spinner) findViewById(R.id.spiner3);
        // The spinner shows pestana, but a selection stores the entry at the same index of
        // pestana2. pestana2 must therefore have at least as many entries as pestana, or a
        // selection near the end goes out of range.
        ArrayAdapter<String> adapter0 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1,pestana);
        sp0.setAdapter(adapter0);
        sp0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {esala=pestana2[pos];}

            @Override
            public void onNothingSelected(AdapterView<?> parent) {esala=pestana2[0];}
        });
        // For days, the labels are also the stored values. Position 2 sets dia to "MIERCOLES".
        final String[] ndia = {"LUNES", "MARTES", "MIERCOLES", "JUEVES", "VIERNES"};
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, ndia);
        sp1.setAdapter(adapter2);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {dia=ndia[pos]; }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {dia=ndia[0];}
        });
        // Class hours 1 to 8. horac is the chosen label itself, so position 0 gives "1".
        final String[] nhora = {"1", "2", "3", "4", "5", "6", "7", "8"};
        String[] ss = {"1", "2", "3", "4", "5", "6", "7", "8"};
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, nhora);
        sp2.setAdapter(adapter3);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {horac=nhora[pos]; }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {horac=nhora[0];}
        });
        // semana holds the labels the user sees and nsemana holds the values that are stored. Both
        // arrays must keep the same length and order. Choosing "Semana 3" (position 2) sets
        // semanac to "3".
        final String[] semana = {"Semana 1", "Semana 2", "Semana 3", "Semana 4", "Semana 5", "Semana 6",
                "Semana 7", "Semana 8", "Semana 9", "Semana 10"};
        final String[] nsemana = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, semana);
        sp3.setAdapter(adapter4);
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {semanac=nsemana[pos]; }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {semanac=nsemana[0];}
        });
        // Pregunta4 supplies the 35 item texts shown in t1 to t35, one getter per item.
        Pregunta4 pregunta = new Pregunta4();
        criteriosText = (TextView) findViewById(R.id.criterios);
        criteriosText.setText(criterios);
        t1 = (TextView) findViewById(R.id.mt1);
        // Each item text gets a trailing newline, which leaves a blank line under it in the view.
        t1.setText(pregunta.getP1() + "\n");
        t2 = (TextView) findViewById(R.id.mt2);
        t2.setText(pregunta.getP2() + "\n");
        t3 = (TextView) findViewById(R.id.mt3);
        t3.setText(pregunta.getP3() + "\n");
        t4 = (TextView) findViewById(R.id.mt4);
        t4.setText(pregunta.getP4() + "\n");
        t5 = (TextView) findViewById(R.id.mt5);
        t5.setText(pregunta.getP5() + "\n");
        t6 = (TextView) findViewById(R.id.mt6);
        t6.setText(pregunta.getP6() + "\n");
        t7 = (TextView) findViewById(R.id.mt7);
        t7.setText(pregunta.getP7() + "\n");
        t8 = (TextView) findViewById(R.id.mt8);
        t8.setText(pregunta.getP8() + "\n");
        t9 = (TextView) findViewById(R.id.mt9);
        t9.setText(pregunta.getP9() + "\n");
        t10 = (TextView) findViewById(R.id.mt10);
        t10.setText(pregunta.getP10() + "\n");
        t11 = (TextView) findViewById(R.id.mt11);
        t11.setText(pregunta.getP11() + "\n");
        t12 = (TextView) findViewById(R.id.mt12);
        t12.setText(pregunta.getP12() + "\n");
        t13 = (TextView) findViewById(R.id.mt13);
        t13.setText(pregunta.getP13() + "\n");
        t14 = (TextView) findViewById(R.id.mt14);
        t14.setText(pregunta.getP14() + "\n");
        t15 = (TextView) findViewById(R.id.mt15);
        t15.setText(pregunta.getP15() + "\n");
        t16 = (TextView) findViewById(R.id.mt16);
        t16.setText(pregunta.getP16() + "\n");
        t17 = (TextView) findViewById(R.id.mt17);
        t17.setText(pregunta.getP17() + "\n");
        t18 = (TextView) findViewById(R.id.mt18);
        t18.setText(pregunta.getP18() + "\n");
        t19 = (TextView) findViewById(R.id.mt19);
        t19.setText(pregunta.getP19() + "\n");
        t20 = (TextView) findViewById(R.id.mt20);
        t20.setText(pregunta.getP20() + "\n");
        t21 = (TextView) findViewById(R.id.mt21);
        t21.setText(pregunta.getP21() + "\n");
        t22 = (TextView) findViewById(R.id.mt22);
        t22.setText(pregunta.getP22() + "\n");
        t23 = (TextView) findViewById(R.id.mt23);
        t23.setText(pregunta.getP23() + "\n");
        t24 = (TextView) findViewById(R.id.mt24);
        t24.setText(pregunta.getP24() + "\n");
        t25 = (TextView) findViewById(R.id.mt25);
        t25.setText(pregunta.getP25() + "\n");
        t26 = (TextView) findViewById(R.id.mt26);
        t26.setText(pregunta.getP26() + "\n");
        t27 = (TextView) findViewById(R.id.mt27);
        t27.setText(pregunta.getP27() + "\n");
        t28 = (TextView) findViewById(R.id.mt28);
        t28.setText(pregunta.getP28() + "\n");
        t29 = (TextView) findViewById(R.id.mt29);
        t29.setText(pregunta.getP29() + "\n");
        t30 = (TextView) findViewById(R.id.mt30);
        t30.setText(pregunta.getP30() + "\n");
        t31 = (TextView) findViewById(R.id.mt31);
        t31.setText(pregunta.getP31() + "\n");
        t32 = (TextView) findViewById(R.id.mt32);
        t32.setText(pregunta.getP32() + "\n");
        t33 = (TextView) findViewById(R.id.mt33);
        t33.setText(pregunta.getP33() + "\n");
        t34 = (TextView) findViewById(R.id.mt34);
        t34.setText(pregunta.getP34() + "\n");
        t35 = (TextView) findViewById(R.id.mt35);
        t35.setText(pregunta.getP35() + "\n");

        // Every bs/bn id must exist in supervision3. findViewById returns null for a missing id,
        // and the setOnClickListener call on that button below would then throw
        // NullPointerException.
        bs1 = (Button) findViewById(R.id.bs1);
        bn1 = (Button) findViewById(R.id.bn1);
        bs2 = (Button) findViewById(R.id.bs2);
        bn2 = (Button) findViewById(R.id.bn2);
        bs3 = (Button) findViewById(R.id.bs3);
        bn3 = (Button) findViewById(R.id.bn3);
        bs4 = (Button) findViewById(R.id.bs4);
        bn4 = (Button) findViewById(R.id.bn4);
        bs5 = (Button) findViewById(R.id.bs5);
        bn5 = (Button) findViewById(R.id.bn5);
        bs6 = (Button) findViewById(R.id.bs6);
        bn6 = (Button) findViewById(R.id.bn6);
        bs7 = (Button) findViewById(R.id.bs7);
        bn7 = (Button) findViewById(R.id.bn7);
        bs8 = (Button) findViewById(R.id.bs8);
        bn8 = (Button) findViewById(R.id.bn8);
        bs9 = (Button) findViewById(R.id.bs9);
        bn9 = (Button) findViewById(R.id.bn9);
        bs10 = (Button) findViewById(R.id.bs10);
        bn10 = (Button) findViewById(R.id.bn10);
        bs11 = (Button) findViewById(R.id.bs11);
        bn11 = (Button) findViewById(R.id.bn11);
        bs12 = (Button) findViewById(R.id.bs12);
        bn12 = (Button) findViewById(R.id.bn12);
        bs13 = (Button) findViewById(R.id.bs13);
        bn13 = (Button) findViewById(R.id.bn13);
        bs14 = (Button) findViewById(R.id.bs14);
        bn14 = (Button) findViewById(R.id.bn14);
        bs15 = (Button) findViewById(R.id.bs15);
        bn15 = (Button) findViewById(R.id.bn15);
        bs16 = (Button) findViewById(R.id.bs16);
        bn16 = (Button) findViewById(R.id.bn16);
        bs17 = (Button) findViewById(R.id.bs17);
        bn17 = (Button) findViewById(R.id.bn17);
        bs18 = (Button) findViewById(R.id.bs18);
        bn18 = (Button) findViewById(R.id.bn18);
        bs19 = (Button) findViewById(R.id.bs19);
        bn19 = (Button) findViewById(R.id.bn19);
        bs20 = (Button) findViewById(R.id.bs20);
        bn20 = (Button) findViewById(R.id.bn20);
        bs21= (Button) findViewById(R.id.bs21);
        bn21 = (Button) findViewById(R.id.bn21);
        bs22= (Button) findViewById(R.id.bs22);
        bn22 = (Button) findViewById(R.id.bn22);
        bs23= (Button) findViewById(R.id.bs23);
        bn23 = (Button) findViewById(R.id.bn23);
        bs24= (Button) findViewById(R.id.bs24);
        bn24 = (Button) findViewById(R.id.bn24);
        bs25= (Button) findViewById(R.id.bs25);
        bn25 = (Button) findViewById(R.id.bn25);
        bs26= (Button) findViewById(R.id.bs26);
        bn26 = (Button) findViewById(R.id.bn26);bs27= (Button) findViewById(R.id.bs27);
        bn27 = (Button) findViewById(R.id.bn27);
        bs28= (Button) findViewById(R.id.bs28);
        bn28 = (Button) findViewById(R.id.bn28);
        bs29= (Button) findViewById(R.id.bs29);
        bn29 = (Button) findViewById(R.id.bn29);
        bs30= (Button) findViewById(R.id.bs30);
        bn30 = (Button) findViewById(R.id.bn30);
        bs31= (Button) findViewById(R.id.bs31);
        bn31 = (Button) findViewById(R.id.bn31);
        bs32= (Button) findViewById(R.id.bs32);
        bn32 = (Button) findViewById(R.id.bn32);
        bs33= (Button) findViewById(R.id.bs33);
        bn33 = (Button) findViewById(R.id.bn33);
        bs34= (Button) findViewById(R.id.bs34);
        bn34 = (Button) findViewById(R.id.bn34);
        bs35= (Button) findViewById(R.id.bs35);
        bn35 = (Button) findViewById(R.id.bn35);
        // Limpia1 to Limpia35 run once here, after all bs/bn buttons are found and before the
        // etHora fields and the click listeners are set up. The same per-item method also runs at
        // the start of every SI or NO click for that item.
        Limpia1();
        Limpia2();
        Limpia3();
        Limpia4();
        Limpia5();
        Limpia6();
        Limpia7();
        Limpia8();
        Limpia9();
        Limpia10();
        Limpia11();
        Limpia12();
        Limpia13();
        Limpia14();
        Limpia15();
        Limpia16();
        Limpia17();
        Limpia18();
        Limpia19();
        Limpia20();
        Limpia21();
        Limpia22();
        Limpia23();
        Limpia24();
        Limpia25();
        Limpia26();
        Limpia27();
        Limpia28();
        Limpia29();
        Limpia30();
        Limpia31();
        Limpia32();
        Limpia33();
        Limpia34();
        Limpia35();


        // The etHora fields must also be bound before any SI/NO click, because every click handler
        // writes the time into its item's field.
        etHora = (EditText) findViewById(R.id.et_mostrar_hora_picker);
        etHora2 = (EditText) findViewById(R.id.et_mostrar_hora_picker2);
        etHora3 = (EditText) findViewById(R.id.et_mostrar_hora_picker3);
        etHora4 = (EditText) findViewById(R.id.et_mostrar_hora_picker4);
        etHora5 = (EditText) findViewById(R.id.et_mostrar_hora_picker5);
        etHora6 = (EditText) findViewById(R.id.et_mostrar_hora_picker6);
        etHora7 = (EditText) findViewById(R.id.et_mostrar_hora_picker7);
        etHora8 = (EditText) findViewById(R.id.et_mostrar_hora_picker8);
        etHora9 = (EditText) findViewById(R.id.et_mostrar_hora_picker9);
        etHora10 = (EditText) findViewById(R.id.et_mostrar_hora_picker10);
        etHora11 = (EditText) findViewById(R.id.et_mostrar_hora_picker11);
        etHora12 = (EditText) findViewById(R.id.et_mostrar_hora_picker12);
        etHora13 = (EditText) findViewById(R.id.et_mostrar_hora_picker13);
        etHora14 = (EditText) findViewById(R.id.et_mostrar_hora_picker14);
        etHora15 = (EditText) findViewById(R.id.et_mostrar_hora_picker15);
        etHora16 = (EditText) findViewById(R.id.et_mostrar_hora_picker16);
        etHora17 = (EditText) findViewById(R.id.et_mostrar_hora_picker17);
        etHora18 = (EditText) findViewById(R.id.et_mostrar_hora_picker18);
        etHora19 = (EditText) findViewById(R.id.et_mostrar_hora_picker19);
        etHora20 = (EditText) findViewById(R.id.et_mostrar_hora_picker20);
        etHora21= (EditText) findViewById(R.id.et_mostrar_hora_picker21);
        etHora22 = (EditText) findViewById(R.id.et_mostrar_hora_picker22);
        etHora23= (EditText) findViewById(R.id.et_mostrar_hora_picker23);
        etHora24 = (EditText) findViewById(R.id.et_mostrar_hora_picker24);
        etHora25= (EditText) findViewById(R.id.et_mostrar_hora_picker25);
        etHora26 = (EditText) findViewById(R.id.et_mostrar_hora_picker26);
        etHora27= (EditText) findViewById(R.id.et_mostrar_hora_picker27);
        etHora28= (EditText) findViewById(R.id.et_mostrar_hora_picker28);
        etHora29 = (EditText) findViewById(R.id.et_mostrar_hora_picker29);
        etHora30 = (EditText) findViewById(R.id.et_mostrar_hora_picker30);
        etHora31= (EditText) findViewById(R.id.et_mostrar_hora_picker31);
        etHora32 = (EditText) findViewById(R.id.et_mostrar_hora_picker32);
        etHora33= (EditText) findViewById(R.id.et_mostrar_hora_picker33);
        etHora34 = (EditText) findViewById(R.id.et_mostrar_hora_picker34);
        etHora35= (EditText) findViewById(R.id.et_mostrar_hora_picker35);
        ibObtenerHora = (ImageButton) findViewById(R.id.ib_obtener_hora);
        ibObtenerHora2 = (ImageButton) findViewById(R.id.ib_obtener_hora2);
        ibObtenerHora3 = (ImageButton) findViewById(R.id.ib_obtener_hora3);
        ibObtenerHora4 = (ImageButton) findViewById(R.id.ib_obtener_hora4);
        ibObtenerHora5 = (ImageButton) findViewById(R.id.ib_obtener_hora5);
        ibObtenerHora6 = (ImageButton) findViewById(R.id.ib_obtener_hora6);
        ibObtenerHora7 = (ImageButton) findViewById(R.id.ib_obtener_hora7);
        ibObtenerHora8 = (ImageButton) findViewById(R.id.ib_obtener_hora8);
        ibObtenerHora9 = (ImageButton) findViewById(R.id.ib_obtener_hora9);
        ibObtenerHora10 = (ImageButton) findViewById(R.id.ib_obtener_hora10);
        ibObtenerHora11 = (ImageButton) findViewById(R.id.ib_obtener_hora11);
        ibObtenerHora12 = (ImageButton) findViewById(R.id.ib_obtener_hora12);
        ibObtenerHora13 = (ImageButton) findViewById(R.id.ib_obtener_hora13);
        ibObtenerHora14= (ImageButton) findViewById(R.id.ib_obtener_hora14);
        ibObtenerHora15 = (ImageButton) findViewById(R.id.ib_obtener_hora15);
        ibObtenerHora16 = (ImageButton) findViewById(R.id.ib_obtener_hora16);
        ibObtenerHora17 = (ImageButton) findViewById(R.id.ib_obtener_hora17);
        ibObtenerHora18= (ImageButton) findViewById(R.id.ib_obtener_hora18);
        ibObtenerHora19 = (ImageButton) findViewById(R.id.ib_obtener_hora19);
        ibObtenerHora20 = (ImageButton) findViewById(R.id.ib_obtener_hora20);
        ibObtenerHora21 = (ImageButton) findViewById(R.id.ib_obtener_hora21);
        ibObtenerHora22= (ImageButton) findViewById(R.id.ib_obtener_hora22);
        ibObtenerHora23 = (ImageButton) findViewById(R.id.ib_obtener_hora23);
        ibObtenerHora24 = (ImageButton) findViewById(R.id.ib_obtener_hora24);
        ibObtenerHora25 = (ImageButton) findViewById(R.id.ib_obtener_hora25);
        ibObtenerHora26= (ImageButton) findViewById(R.id.ib_obtener_hora26);
        ibObtenerHora27 = (ImageButton) findViewById(R.id.ib_obtener_hora27);
        ibObtenerHora28 = (ImageButton) findViewById(R.id.ib_obtener_hora28);
        ibObtenerHora29 = (ImageButton) findViewById(R.id.ib_obtener_hora29);
        ibObtenerHora30= (ImageButton) findViewById(R.id.ib_obtener_hora30);
        ibObtenerHora31 = (ImageButton) findViewById(R.id.ib_obtener_hora31);
        ibObtenerHora32 = (ImageButton) findViewById(R.id.ib_obtener_hora32);
        ibObtenerHora33 = (ImageButton) findViewById(R.id.ib_obtener_hora33);
        ibObtenerHora34= (ImageButton) findViewById(R.id.ib_obtener_hora34);
        ibObtenerHora35 = (ImageButton) findViewById(R.id.ib_obtener_hora35);

        // The switch tests the clicked view's id. This listener is attached only to ibObtenerHora,
        // so the case always matches. Items 2 to 35 repeat the same pattern with their own id.
        ibObtenerHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora:
                        // ubicar is set before obtenerHora() so the call runs with this item's
                        // number. Items 2 to 35 set 2 to 35 in the same way.
                        ubicar = 1;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora2:
                        ubicar = 2;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora3:
                        ubicar = 3;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora4:
                        ubicar = 4;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora5:
                        ubicar = 5;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora6:
                        ubicar = 6;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora7:
                        ubicar = 7;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora8:
                        ubicar = 8;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora9:
                        ubicar = 9;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora10:
                        ubicar = 10;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora11:
                        ubicar = 11;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora12:
                        ubicar = 12;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora13:
                        ubicar = 13;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora14:
                        ubicar = 14;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora15:
                        ubicar = 15;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora16:
                        ubicar = 16;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora17:
                        ubicar = 17;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora18:
                        ubicar = 18;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora19:
                        ubicar = 19;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora20:
                        ubicar = 20;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora21:
                        ubicar = 21;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora22:
                        ubicar = 22;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora23:
                        ubicar = 23;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora24:
                        ubicar = 24;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora25:
                        ubicar = 25;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora26:
                        ubicar = 26;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora27:
                        ubicar = 27;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora28:
                        ubicar = 28;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora29:
                        ubicar = 29;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora30:
                        ubicar = 30;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora31:
                        ubicar = 31;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora32:
                        ubicar = 32;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora33:
                        ubicar = 33;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora34:
                        ubicar = 34;
                        obtenerHora();
                        break;
                }
            }
        });
        ibObtenerHora35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora35:
                        ubicar = 35;
                        obtenerHora();
                        break;
                }
            }
        });

        // Handler pattern shared by all 70 SI/NO buttons. Limpia for the item runs first and the
        // clicked button gets borde2 afterwards, so whatever Limpia changes on the pair happens
        // before the highlight is applied. Then the answer is stored, the time is shown and
        // stored, and all three go to Borrador with the item number.
        bs1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia1();
                bs1.setBackgroundResource(R.drawable.borde2);
                r1 = "SI";
                // The displayed time and h1 come from two separate getHora() calls.
                etHora.setText(getHora());
                h1=getHora();
                // Borrador gets item number 1, answer "SI" and time h1. The NO button passes the
                // same number with "NO". Clicking again calls Borrador again with the newer answer
                // and time.
                Borrador(1,r1,h1,getApplicationContext());
            }
        });
        // Mirror of the bs1 handler with "NO". Both buttons of the pair must pass the same item
        // number.
        bn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia1();
                bn1.setBackgroundResource(R.drawable.borde2);
                r1 = "NO";
                etHora.setText(getHora());
                h1=getHora();
                Borrador(1,r1,h1,getApplicationContext());
            }
        });
        // Items 2 to 35 repeat the same handler with their own numbered fields. The first argument
        // to Borrador must equal the item's suffix, and the etHora, r and h fields must carry that
        // same number.
        bs2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia2();
                bs2.setBackgroundResource(R.drawable.borde2);
                r2 = "SI";

                etHora2.setText(getHora());
                h2=getHora();
                Borrador(2,r2,h2,getApplicationContext());
            }
        });
        bn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia2();
                bn2.setBackgroundResource(R.drawable.borde2);
                r2 = "NO";
                etHora2.setText(getHora());
                h2=getHora();
                Borrador(2,r2,h2,getApplicationContext());
            }
        });
        bs3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia3();
                bs3.setBackgroundResource(R.drawable.borde2);
                r3 = "SI";
                etHora3.setText(getHora());
                h3=getHora();
                Borrador(3,r3,h3,getApplicationContext());
            }
        });
        bn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia3();
                bn3.setBackgroundResource(R.drawable.borde2);
                r3 = "NO";
                etHora3.setText(getHora());
                h3=getHora();
                Borrador(3,r3,h3,getApplicationContext());
            }
        });
        bs4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia4();
                bs4.setBackgroundResource(R.drawable.borde2);
                r4 = "SI";
                etHora4.setText(getHora());
                h4=getHora();
                Borrador(4,r4,h4,getApplicationContext());
            }
        });
        bn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia4();
                bn4.setBackgroundResource(R.drawable.borde2);
                r4 = "NO";
                etHora4.setText(getHora());
                h4=getHora();
                Borrador(4,r4,h4,getApplicationContext());
            }
        });
        bs5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia5();
                bs5.setBackgroundResource(R.drawable.borde2);
                r5 = "SI";
                etHora5.setText(getHora());
                h5=getHora();
                Borrador(5,r5,h5,getApplicationContext());
            }
        });
        bn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia5();
                bn5.setBackgroundResource(R.drawable.borde2);
                r5 = "NO";
                etHora5.setText(getHora());
                h5=getHora();
                Borrador(5,r5,h5,getApplicationContext());
            }
        });
        bs6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia6();
                bs6.setBackgroundResource(R.drawable.borde2);
                r6 = "SI";
                etHora6.setText(getHora());
                h6=getHora();
                Borrador(6,r6,h6,getApplicationContext());
            }
        });
        bn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia6();
                bn6.setBackgroundResource(R.drawable.borde2);
                r6 = "NO";
                etHora6.setText(getHora());
                h6=getHora();
                Borrador(6,r6,h6,getApplicationContext());
            }
        });
        bs7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia7();
                bs7.setBackgroundResource(R.drawable.borde2);
                r7 = "SI";
                etHora7.setText(getHora());
                h7=getHora();
                Borrador(7,r7,h7,getApplicationContext());
            }
        });
        bn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia7();
                bn7.setBackgroundResource(R.drawable.borde2);
                r7 = "NO";
                etHora7.setText(getHora());
                h7=getHora();
                Borrador(7,r7,h7,getApplicationContext());

            }
        });
        bs8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia8();
                bs8.setBackgroundResource(R.drawable.borde2);
                r8 = "SI";
                etHora8.setText(getHora());
                h8=getHora();
                Borrador(8,r8,h8,getApplicationContext());
            }
        });
        bn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia8();
                bn8.setBackgroundResource(R.drawable.borde2);
                r8 = "NO";
                etHora8.setText(getHora());
                h8=getHora();
                Borrador(8,r8,h8,getApplicationContext());
            }
        });
        bs9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia9();
                bs9.setBackgroundResource(R.drawable.borde2);
                r9 = "SI";
                etHora9.setText(getHora());
                h9=getHora();
                Borrador(9,r9,h9,getApplicationContext());
            }
        });
        bn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia9();
                bn9.setBackgroundResource(R.drawable.borde2);
                r9 = "NO";
                etHora9.setText(getHora());
                h9=getHora();
                Borrador(9,r9,h9,getApplicationContext());
            }
        });
        bs10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia10();
                bs10.setBackgroundResource(R.drawable.borde2);
                r10 = "SI";
                etHora10.setText(getHora());
                h10=getHora();
                Borrador(10,r10,h10,getApplicationContext());
            }
        });
        bn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia10();
                bn10.setBackgroundResource(R.drawable.borde2);
                r10 = "NO";
                etHora10.setText(getHora());
                h10=getHora();
                Borrador(10,r10,h10,getApplicationContext());
            }
        });
        bs11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia11();
                bs11.setBackgroundResource(R.drawable.borde2);
                r11 = "SI";
                etHora11.setText(getHora());
                h11=getHora();
                Borrador(11,r11,h11,getApplicationContext());
            }
        });
        bn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia11();
                bn11.setBackgroundResource(R.drawable.borde2);
                r11 = "NO";
                etHora11.setText(getHora());
                h11=getHora();
                Borrador(11,r11,h11,getApplicationContext());
            }
        });
        bs12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia12();
                bs12.setBackgroundResource(R.drawable.borde2);
                r12 = "SI";
                etHora12.setText(getHora());
                h12=getHora();
                Borrador(12,r12,h12,getApplicationContext());
            }
        });
        bn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia12();
                bn12.setBackgroundResource(R.drawable.borde2);
                r12 = "NO";
                etHora12.setText(getHora());
                h12=getHora();
                Borrador(12,r12,h12,getApplicationContext());
            }
        });
        bs13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia13();
                bs13.setBackgroundResource(R.drawable.borde2);
                r13 = "SI";
                etHora13.setText(getHora());
                h13=getHora();
                Borrador(13,r13,h13,getApplicationContext());
            }
        });
        bn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia13();
                bn13.setBackgroundResource(R.drawable.borde2);
                r13 = "NO";
                etHora13.setText(getHora());
                h13=getHora();
                Borrador(13,r13,h13,getApplicationContext());
            }
        });
        bs14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia14();
                bs14.setBackgroundResource(R.drawable.borde2);
                r14 = "SI";
                etHora14.setText(getHora());
                h14=getHora();
                Borrador(14,r14,h14,getApplicationContext());
            }
        });
        bn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia14();
                bn14.setBackgroundResource(R.drawable.borde2);
                r14 = "NO";
                etHora14.setText(getHora());
                h14=getHora();
                Borrador(14,r14,h14,getApplicationContext());
            }
        });
        bs15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia15();
                bs15.setBackgroundResource(R.drawable.borde2);
                r15 = "SI";
                etHora15.setText(getHora());
                h15=getHora();
                Borrador(15,r15,h15,getApplicationContext());
            }
        });
        bn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia15();
                bn15.setBackgroundResource(R.drawable.borde2);
                r15 = "NO";
                etHora15.setText(getHora());
                h15=getHora();
                Borrador(15,r15,h15,getApplicationContext());
            }
        });
        bs16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia16();
                bs16.setBackgroundResource(R.drawable.borde2);
                r16 = "SI";
                etHora16.setText(getHora());
                h16=getHora();
                Borrador(16,r16,h16,getApplicationContext());
            }
        });
        bn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia16();
                bn16.setBackgroundResource(R.drawable.borde2);
                r16 = "NO";
                etHora16.setText(getHora());
                h16=getHora();
                Borrador(16,r16,h16,getApplicationContext());
            }
        });
        bs17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia17();
                bs17.setBackgroundResource(R.drawable.borde2);
                r17 = "SI";
                etHora17.setText(getHora());
                h17=getHora();
                Borrador(17,r17,h17,getApplicationContext());
            }
        });
        bn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia17();
                bn17.setBackgroundResource(R.drawable.borde2);
                r17 = "NO";
                etHora17.setText(getHora());
                h17=getHora();
                Borrador(17,r17,h17,getApplicationContext());
            }
        });
        bs18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia18();
                bs18.setBackgroundResource(R.drawable.borde2);
                r18 = "SI";
                etHora18.setText(getHora());
                h18=getHora();
                Borrador(18,r18,h18,getApplicationContext());
            }
        });
        bn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia18();
                bn18.setBackgroundResource(R.drawable.borde2);
                r18 = "NO";
                etHora18.setText(getHora());
                h18=getHora();
                Borrador(18,r18,h18,getApplicationContext());
            }
        });
        bs19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia19();
                bs19.setBackgroundResource(R.drawable.borde2);
                r19 = "SI";
                etHora19.setText(getHora());
                h19=getHora();
                Borrador(19,r19,h19,getApplicationContext());
            }
        });
        bn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia19();
                bn19.setBackgroundResource(R.drawable.borde2);
                r19 = "NO";
                etHora19.setText(getHora());
                h19=getHora();
                Borrador(19,r19,h19,getApplicationContext());
            }
        });
        bs20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia20();
                bs20.setBackgroundResource(R.drawable.borde2);
                r20 = "SI";
                etHora20.setText(getHora());
                h20=getHora();
                Borrador(20,r20,h20,getApplicationContext());
            }
        });
        bn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia20();
                bn20.setBackgroundResource(R.drawable.borde2);
                r20 = "NO";
                etHora20.setText(getHora());
                h20=getHora();
                Borrador(20,r20,h20,getApplicationContext());
            }
        });
        bs21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia21();
                bs21.setBackgroundResource(R.drawable.borde2);
                r21 = "SI";
                etHora21.setText(getHora());
                h21=getHora();
                Borrador(21,r21,h21,getApplicationContext());
            }
        });
        bn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia21();
                bn21.setBackgroundResource(R.drawable.borde2);
                r21 = "NO";
                etHora21.setText(getHora());
                h21=getHora();
                Borrador(21,r21,h21,getApplicationContext());
            }
        });
        bs22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia22();
                bs22.setBackgroundResource(R.drawable.borde2);
                r22 = "SI";
                etHora22.setText(getHora());
                h22=getHora();
                Borrador(22,r22,h22,getApplicationContext());
            }
        });
        bn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia22();
                bn22.setBackgroundResource(R.drawable.borde2);
                r22 = "NO";
                etHora22.setText(getHora());
                h22=getHora();
                Borrador(22,r22,h22,getApplicationContext());
            }
        });
        bs23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia23();
                bs23.setBackgroundResource(R.drawable.borde2);
                r23 = "SI";
                etHora23.setText(getHora());
                h23=getHora();
                Borrador(23,r23,h23,getApplicationContext());
            }
        });
        bn23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia23();
                bn23.setBackgroundResource(R.drawable.borde2);
                r23 = "NO";
                etHora23.setText(getHora());
                h23=getHora();
                Borrador(23,r23,h23,getApplicationContext());
            }
        });
        bs24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia24();
                bs24.setBackgroundResource(R.drawable.borde2);
                r24 = "SI";
                etHora24.setText(getHora());
                h24=getHora();
                Borrador(24,r24,h24,getApplicationContext());
            }
        });
        bn24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia24();
                bn24.setBackgroundResource(R.drawable.borde2);
                r24 = "NO";
                etHora24.setText(getHora());
                h24=getHora();
                Borrador(24,r24,h24,getApplicationContext());
            }
        });
        bs25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia25();
                bs25.setBackgroundResource(R.drawable.borde2);
                r25 = "SI";
                etHora25.setText(getHora());
                h25=getHora();
                Borrador(25,r25,h25,getApplicationContext());
            }
        });
        bn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia25();
                bn25.setBackgroundResource(R.drawable.borde2);
                r25 = "NO";
                etHora25.setText(getHora());
                h25=getHora();
                Borrador(25,r25,h25,getApplicationContext());
            }
        });
        bs26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia26();
                bs26.setBackgroundResource(R.drawable.borde2);
                r26 = "SI";
                etHora26.setText(getHora());
                h26=getHora();
                Borrador(26,r26,h26,getApplicationContext());
            }
        });
        bn26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia26();
                bn26.setBackgroundResource(R.drawable.borde2);
                r26 = "NO";
                etHora26.setText(getHora());
                h26=getHora();
                Borrador(26,r26,h26,getApplicationContext());
            }
        });
        bs27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia27();
                bs27.setBackgroundResource(R.drawable.borde2);
                r27 = "SI";
                etHora27.setText(getHora());
                h27=getHora();
                Borrador(27,r27,h27,getApplicationContext());
            }
        });
        bn27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia27();
                bn27.setBackgroundResource(R.drawable.borde2);
                r27 = "NO";
                etHora27.setText(getHora());
                h27=getHora();
                Borrador(27,r27,h27,getApplicationContext());
            }
        });
        bs28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia28();
                bs28.setBackgroundResource(R.drawable.borde2);
                r28 = "SI";
                etHora28.setText(getHora());
                h28=getHora();
                Borrador(28,r28,h28,getApplicationContext());
            }
        });
        bn28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia28();
                bn28.setBackgroundResource(R.drawable.borde2);
                r28 = "NO";
                etHora28.setText(getHora());
                h28=getHora();
                Borrador(28,r28,h28,getApplicationContext());
            }
        });
        bs29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia29();
                bs29.setBackgroundResource(R.drawable.borde2);
                r29 = "SI";
                etHora29.setText(getHora());
                h29=getHora();
                Borrador(29,r29,h29,getApplicationContext());
            }
        });
        bn29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia29();
                bn29.setBackgroundResource(R.drawable.borde2);
                r29 = "NO";
                etHora29.setText(getHora());
                h29=getHora();
                Borrador(29,r29,h29,getApplicationContext());
            }
        });
        bs30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia30();
                bs30.setBackgroundResource(R.drawable.borde2);
                r30 = "SI";
                etHora30.setText(getHora());
                h30=getHora();
                Borrador(30,r30,h30,getApplicationContext());
            }
        });
        bn30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia30();
                bn30.setBackgroundResource(R.drawable.borde2);
                r30 = "NO";
                etHora30.setText(getHora());
                h30=getHora();
                Borrador(30,r30,h30,getApplicationContext());
            }
        });
        bs31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia31();
                bs31.setBackgroundResource(R.drawable.borde2);
                r31 = "SI";
                etHora31.setText(getHora());
                h31=getHora();
                Borrador(31,r31,h31,getApplicationContext());
            }
        });
        bn31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia31();
                bn31.setBackgroundResource(R.drawable.borde2);
                r31 = "NO";
                etHora31.setText(getHora());
                h31=getHora();
                Borrador(31,r31,h31,getApplicationContext());
            }
        });
        bs32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia32();
                bs32.setBackgroundResource(R.drawable.borde2);
                r32 = "SI";
                etHora32.setText(getHora());
                h32=getHora();
                Borrador(32,r32,h32,getApplicationContext());
            }
        });
        bn32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia32();
                bn32.setBackgroundResource(R.drawable.borde2);
                r32 = "NO";
                etHora32.setText(getHora());
                h32=getHora();
                Borrador(32,r32,h32,getApplicationContext());
            }
        });
        bs33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia33();
                bs33.setBackgroundResource(R.drawable.borde2);
                r33 = "SI";
                etHora33.setText(getHora());
                h33=getHora();
                Borrador(33,r33,h33,getApplicationContext());
            }
        });
        bn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia33();
                bn33.setBackgroundResource(R.drawable.borde2);
                r33 = "NO";
                etHora33.setText(getHora());
                h33=getHora();
                Borrador(33,r33,h33,getApplicationContext());
            }
        });
        bs34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia34();
                bs34.setBackgroundResource(R.drawable.borde2);
                r34 = "SI";
                etHora34.setText(getHora());
                h34=getHora();
                Borrador(34,r34,h34,getApplicationContext());
            }
        });
        bn34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia34();
                bn34.setBackgroundResource(R.drawable.borde2);
                r34 = "NO";
                etHora34.setText(getHora());
                h34=getHora();
                Borrador(34,r34,h34,getApplicationContext());
            }
        });
        bs35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia35();
                bs35.setBackgroundResource(R.drawable.borde2);
                r35 = "SI";
                etHora35.setText(getHora());
                h35=getHora();
                Borrador(35,r35,h35,getApplicationContext());
            }
        });
        bn35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia35();
                bn35.setBackgroundResource(R.drawable.borde2);
                r35 = "NO";
                etHora35.setText(getHora());
                h35=getHora();
                Borrador(35,r35,h35,getApplicationContext());
            }
        });
        Button busca = (Button) findViewById(R.id.bvalores);
        busca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Busqueda1();
            }
        });
        Button adjuntar = (Button) findViewById(R.id.adjuntar);
        adjuntar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fecha is the date of the press in yyyy-MM-dd form, using the device's default
                // time zone.
                Date date = new Date();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String fecha = "" + dateFormat.format(date);
                Log.d("fecha", fecha);
                // cont is incremented before it is used, so each press gets a new suffix even when
                // mail, course and date are unchanged.
                cont++;
                // profesores is read here inside the listener. It must stay effectively final (not
                // reassigned in onCreate) for the anonymous class to capture it.
                String d1 = profesores.getCursoGradoSeccion(getApplicationContext());
                // The key is built as receptor mail, previous stored value, date and counter,
                // joined by "_". For example, mail "correo", stored "3B", counter 2 gives
                // "correo_3B_<yyyy-MM-dd>_2". If receptorMail has not been set yet, string
                // concatenation writes "null" in its place.
                d1 = receptorMail + "_" + d1 + "_" + fecha + "_" + cont;
                Log.d("valor d", d1);
                // The extended key replaces the stored course value before TomarFoto2 starts.
                profesores.setCursoGradoSeccion(d1, getApplicationContext());
                Intent i = new Intent(SupervisionAsist.this, TomarFoto2.class);
                startActivity(i);
            }
        });
        Button enviar = (Button) findViewById(R.id.enviar);
        // enviar and finalizar get the borde background at startup. The SI/NO buttons use borde2
        // for the chosen answer.
        enviar.setBackgroundResource(R.drawable.borde);
        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty teacher field stops the whole send. Only the toast is shown and no
                // report task starts.
                if (!ed.getText().toString().equals("")) {
                    // The teacher text must contain at least one "-". Part 0 becomes the receptor
                    // name and part 1 the receptor mail. Without a "-", split returns a single
                    // element and reading index 1 throws ArrayIndexOutOfBoundsException. Any text
                    // after a second "-" is dropped. For example, "Nombre-correo-extra" gives name
                    // "Nombre" and mail "correo".
                    String[] nemisor = ed.getText().toString().split("-");
                    nomReceptor = nemisor[0];
                    receptorMail = nemisor[1];
                    // h35 is refreshed from its field at send time, so whatever etHora35 holds now
                    // replaces the value stored by the last item 35 click. h1 to h34 are not
                    // re-read here and keep the values set by their SI/NO clicks.
                    h35=etHora35.getText().toString();
                    EditText t = findViewById(R.id.detalleI);
                    // comentario is read from detalleI at send time, not while typing.
                    comentario = t.getText().toString();
                    Boolean validar=true;
                    // informarTOE is only ever set to "SI" in this handler. When the check fails,
                    // the field keeps whatever value it already had.
                    if(ValidaToe()){
                        informarTOE="SI";
                    }
                    // Each report task receives its endpoint as a one-element array. It starts
                    // whether or not its check passed; the check only changes the flag. Each flag
                    // is set before its own task starts, in the order TOE, PSIC, ACAD.
                    String[] ss={"https://forms.example/controller/formularioToe.php"};
                    FormularioToe formularioToe=new FormularioToe();
                    formularioToe.execute(ss);
                    // Same rule as the TOE flag: informarPSIC is set to "SI" only when
                    // ValidaPsic() returns true, otherwise it is left unchanged.
                    if(ValidaPsic()){
                        informarPSIC="SI";
                    }
                    String[] ss1={"https://forms.example/controller/formularioPSIC.php"};
                    FormularioPsic formularioPsic=new FormularioPsic();
                    formularioPsic.execute(ss1);
                    // Same rule again: informarACAD becomes "SI" only when ValidaAcad() returns
                    // true, otherwise it is left unchanged.
                    if(ValidaAcad()){
                        informarACAD="SI";
                    }
                    String[] ss2={"https://forms.example/controller/formularioACAD.php"};
                    FormularioAcad formularioAcad=new FormularioAcad();
                    formularioAcad.execute(ss2);

                } else {
                    Toast.makeText(getApplicationContext(), "DEBE INDICAR EL NOMBRE DEL DOCENTE", Toast.LENGTH_LONG).show();
                }
            }
        });
        Button fin = (Button) findViewById(R.id.finalizar);
        fin.setBackgroundResource(R.drawable.borde);
        fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finalizar only calls Resetear, passing the application context.
                Resetear(getApplicationContext());
            }
        });
        Button cambio = (Button) findViewById(R.id.cambioSala);
        cambio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the file name built from esala, the value last chosen in sp0.
                Log.d("apestana leer","pestana"+esala+".txt");
                Leer2();


            }
        });
        // Leer() runs last in onCreate, after every view is bound and every listener is attached,
        // so any field it uses is already assigned.
        Leer();

    }
}
