package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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
import android.widget.TimePicker;
import android.widget.Toast;

import com.bradetro.appbookprofesores.Modelos.Pregunta4;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Activity whose state is kept as numbered groups of fields rather than arrays. The answers r1 to
 * r35, the buttons bs and bn, the labels t and the strings h all run from 1 to 35. The etHora
 * fields run to 39. The first etHora and ibObtenerHora fields have no numeric suffix.
 *
 * Supervision form with 35 numbered items. Item n uses the same suffix everywhere: text view tn
 * shows pregunta.getPn(), bsn answers SI and bnn answers NO, etHoran shows the time,
 * ibObtenerHoran sets ubicar to n, and the answer and time go to rn, hn and Borrador(n, ...). Item
 * 1 has no suffix on etHora and ibObtenerHora. Adding or removing an item means changing every one
 * of these lists, the matching layout ids and the Limpia calls together.
 *
 * Supervision form screen. A teacher is picked from ed, course data is loaded for dia, horac and
 * semanac, and 35 rows are shown, each with a time field and two buttons. The text answers r1 to
 * r34 are scored by the three Valida methods.
 *
 * Screen with 35 time fields. Per-tab state is kept in app-private files whose names end in esala.
 *
 * Activity with 35 numbered rows. Each row N has a button pair bsN/bnN, a time field etHoraN and
 * an answer string rN. The number N ties all four together across the fields and the branches
 * below.
 *
 * En esta clase se administra todas las respuestas del supervisor de asistencia.
 *
 * Its background tasks read the fields on the worker thread, so the fields must be set before a
 * task is executed.
 */
public class SupervisionAsist extends Activity {
    /**
     * etHora without a suffix belongs to item 1, and etHora2 to etHora35 follow their number.
     * Row N uses etHoraN for its time, except row 1, which uses etHora.
     * etHoraN shows the time that came with the last answer for row N. It is indexed like the
     * buttons, except row 1 uses the unsuffixed etHora.
     */
    EditText etHora;
    EditText etHora2;
    EditText etHora3;
    EditText etHora4;
    EditText etHora5;
    EditText etHora6;
    EditText etHora7;
    EditText etHora8;
    EditText etHora9;
    EditText etHora10;
    EditText etHora11;
    EditText etHora12;
    EditText etHora13;
    EditText etHora14;
    EditText etHora15;
    EditText etHora16;
    EditText etHora17;
    EditText etHora18;
    EditText etHora19;
    EditText etHora20;
    EditText etHora21;
    EditText etHora22;
    EditText etHora23;
    EditText etHora24;
    EditText etHora25;
    EditText etHora26;
    EditText etHora27;
    EditText etHora28;
    EditText etHora29;
    EditText etHora30;
    EditText etHora31;
    EditText etHora32;
    EditText etHora33;
    EditText etHora34;
    EditText etHora35;
    EditText etHora36;
    EditText etHora37;
    EditText etHora38;
    EditText etHora39;
    /**
     * Bound to the detalleI comment field in onPause and onResume, which save its text to and
     * restore it from the comment file of the tab selected at that moment.
     */
    EditText comen;

    /**
     * sp0 chooses the tab suffix esala, sp1 the weekday stored in dia, sp2 the class period stored
     * in horac and sp3 the week stored in semanac. Their listeners only copy the chosen value, and
     * no course lookup happens until the bvalores button runs Busqueda1.
     */
    Spinner sp0,sp1,sp2,sp3;

    View view;
    /**
     * These strings have no initializer, so each is null until assigned. curso and grado below
     * start as empty strings instead.
     * dia, semanac and horac hold the values chosen in sp1, sp3 and sp2. They stay null until each
     * spinner reports its first selection, which Android does after layout.
     * receptorMail and nomReceptor are filled from the teacher field in the send handler.
     * emisorMail and nomEmisor are filled from Profesor in onCreate.
     * nomArchPsic holds the raw response text of FormularioPsic, trailing line separator included.
     * nomArchToe holds the raw response text of FormularioToe, and FormularioToe2 posts it as "archivo".
     */
    String nomarch,seccion,semanac,dia,horac,direccion,nomEmisor,emisorMail,nomReceptor,receptorMail,nomResponsableAc
            ,responsableMailAc,nomResponsablePs,responsableMailPs,nomArchAcad,nomArchPsic,nomArchToe;

    /**
     * Filled from parts 0 and 2 of the Profesor.Horario reply by Busqueda1 or ProcesaReceptor,
     * shown in vcurso and vgrado, and posted by every form task. grado also selects the psychology
     * responsible in Busqueda2 and Busqueda22.
     */
    String curso = "";
    String grado = "";


    /**
     * Legend shown once in criteriosText by onCreate. It only explains the two answers and plays
     * no part in scoring or posting.
     */
    String criterios = "Recuerda: \n" +
            "SI" + " :  EL DOCENTE CUMPLE CON TODAS LAS EXIGENCIAS DEL INDICADOR\n"
            +
            "NO"+ " :  EL DOCENTE NO CUMPLE CON TODAS LAS EXIGENCIAS DEL INDICADOR"
            ;
    /**
     * r1 to r6 start as "No Aplica" and keep that value until the item's SI or NO button is
     * clicked. A click only ever replaces it with "SI" or "NO".
     * Every answer starts as "No Aplica", which equals neither "SI" nor "NO". A question left
     * untouched therefore never adds to contA, contP or contT.
     * Each rN holds the answer for row N. It stays "No Aplica" until a record for that row
     * arrives, then becomes "SI" or "NO". A later record for the same row replaces it.
     * Every row starts as "No Aplica" until an answer for it is processed. From then on rN holds
     * only "SI" or "NO".
     * Unanswered questions keep "No Aplica", so every answer field posted still carries a value.
     * Answers start as "No Aplica", so unanswered questions still take their place in the joined
     * string.
     */
    // Variables que almacenan las respuestas de cada reactivo; se inicializan con el valor No Aplica,
    // que es el que queda si el usuario no responde la pregunta.
    String r1 = "No Aplica",r2 = "No Aplica",r3 = "No Aplica",r4 = "No Aplica",r5 = "No Aplica",r6 = "No Aplica",
            r7 = "No Aplica",r8 = "No Aplica",r9 = "No Aplica",r10 = "No Aplica",
            r11 = "No Aplica",r12 = "No Aplica",r13 = "No Aplica",r14 = "No Aplica",
            r15 = "No Aplica",r16 = "No Aplica",r17 = "No Aplica",r18 = "No Aplica",
            r19 = "No Aplica",r20 = "No Aplica",r21 = "No Aplica",r22 = "No Aplica",
            r23 = "No Aplica",r24 = "No Aplica",r25 = "No Aplica",r26 = "No Aplica",r27 = "No Aplica",r28 = "No Aplica",
            r29 = "No Aplica",r30 = "No Aplica",r31 = "No Aplica",r32 = "No Aplica",r33 = "No Aplica",r34 = "No Aplica",
            r35 = "No Aplica";


    /**
     * Clock snapshot taken when the instance is created, in the default time zone. Its only use is
     * to seed hora and minuto.
     */
    public final Calendar c = Calendar.getInstance();
    /**
     * Start time for the picker, read once when the activity is built, so reopening the picker
     * does not move it to the current time.
     * This is evaluated once when the instance is built. It keeps the hour of creation, 0 to 23,
     * and does not advance while the activity stays open.
     */
    final int hora = c.get(Calendar.HOUR_OF_DAY);
    /**
     * Minute of creation, 0 to 59. Together with hora it is the starting position of every picker
     * opened by obtenerHora, which shows a 12-hour dial because its last argument is false.
     */
    final int minuto = c.get(Calendar.MINUTE);
    /**
     * Row that the next picker result is written to. Each ibObtenerHoraN listener sets it to N
     * just before calling obtenerHora, and onTimeSet reads it only when the user confirms. The
     * dialog therefore fills the row whose clock icon opened it. A value outside 1 to 35 matches
     * no case in onTimeSet, and the picked time is then dropped.
     */
    int ubicar = 1;

    /**
     * Each counter is reset to 0 at the start of its own method (ValidaAcad, ValidaPsic or
     * ValidaToe), so it only ever holds the score of that method's latest call.
     */
    int contA = 0,contP = 0,contT = 0;
    /**
     * The three informar flags start as "NO". All h values start empty rather than null.
     * Dictated text builds up here across recognitions and is shown in detalleI.
     * Each hour field pairs with the r field of the same number and starts empty.
     * Hour fields default to empty, so an unset hour still takes a slot between separators.
     * informarTOE goes into the Toe forms' "informar" field and informarPSIC
     * into the Psic form's.
     * FormularioAcad sends informarACAD as is. The notification tasks always send "SI" instead.
     */
    String nomResponsable = "",responsableMail = "",comentario = ""
            ,h1 = "",h2 = "",h3 = "",h4 = "",h5 = "",h6 = ""
            ,h7 = "",h8 = "",h9 = "",h10 = "",h11 = "",h12 = ""
            ,h13 = "",h14 = "",h15 = "",h16 = "",h17 = "",h18 = ""
            ,h19 = "",h20 = "",h21 = "",h22 = "",h23 = "",h24 = ""
            ,h25 = "",h26 = "",h27 = "",h28 = "",h29 = "",h30 = ""
            ,h31 = "",h32 = "",h33 = "",h34 = "",h35 = "",
            informarTOE = "NO",informarACAD = "NO",informarPSIC = "NO",id_curso = "",tem = "";
    /**
     * Teacher field whose suggestions come from Profesor.getProfesores. Busqueda1, the send
     * handler and ProcesaReceptor all split its text at "-". Part 0 is taken as the receptor name
     * and part 1 as the receptor mail.
     */
    AutoCompleteTextView ed;

    /**
     * Labels shown in sp0. The entry at the same index in pestana2 is the tab's file suffix, so
     * position 2, "SALA 3", selects "3".
     */
    String[] pestana = {"SALA 1", "SALA 2","SALA 3","SALA 4"};
    /**
     * Suffixes copied into esala by the sp0 listener. For example, "3" selects pestana3.txt,
     * receptor3.txt and comentario3.txt.
     */
    String[] pestana2 = {"1", "2","3","4"};
    /**
     * The default "1" is the value at index 0 of pestana2, which pairs with "SALA 1".
  * File suffix for this tab, so "1" gives pestana1.txt and receptor1.txt. Changing it before Leer,
  * Borrador or Resetear switches which tab's files are used.
     * Selects which receptor file is read and written. Changing it before GuardaReceptor or
     * LeeReceptor switches the stored receptor those methods use.
     * Selects the comment file. With "1", both saving and reading use "comentario1.txt".
     */
    String esala = "1";
    /**
     * Counts the photo names built by the adjuntar button in this activity instance. It is
     * incremented before use, so the first name ends in "_1", and it starts again from 0 when the
     * activity is recreated. Procesar and Procesar2 declare a local cont that hides this field.
     */
    int cont = 0;

    /**
     * Buttons come in pairs per item: bsn records "SI" and bnn records "NO". The clicked member of
     * the pair gets borde2 after its Limpia method runs.
     * bsN and bnN are the yes and no buttons of row N.
     * The pairs run bs1/bn1 through bs35/bn35. bsN gets the borde2 background when row N is
     * answered "SI", and bnN gets it for any other answer.
     */
    Button bs1;

    Button bs2;

    Button bs3;

    Button bs4;

    Button bs5;

    Button bs6;

    Button bs7;

    Button bs8;

    Button bs9;

    Button bs10;

    Button bs11;

    Button bs12;

    Button bs13;

    Button bs14;

    Button bs15;

    Button bs16;

    Button bs17;

    Button bs18;

    Button bs19;

    Button bs20;

    Button bs21;

    Button bs22;

    Button bs23;

    Button bs24;

    Button bs25;

    Button bs26;

    Button bs27;

    Button bs28;

    Button bs29;

    Button bs30;

    Button bs31;

    Button bs32;

    Button bs33;

    Button bs34;

    Button bs35;

    Button bn1;

    Button bn2;

    Button bn3;

    Button bn4;

    Button bn5;

    Button bn6;

    Button bn7;

    Button bn8;

    Button bn9;

    Button bn10;

    Button bn11;

    Button bn12;

    Button bn13;

    Button bn14;

    Button bn15;

    Button bn16;

    Button bn17;

    Button bn18;

    Button bn19;

    Button bn20;

    Button bn21;

    Button bn22;

    Button bn23;

    Button bn24;

    Button bn25;

    Button bn26;

    Button bn27;

    Button bn28;

    Button bn29;

    Button bn30;

    Button bn31;

    Button bn32;

    Button bn33;

    Button bn34;

    Button bn35;

    /**
     * t1 to t35 hold the question texts from Pregunta4. onCreate sets them once, each with a
     * newline appended, and nothing else in this class changes them.
     */
    TextView t1;

    TextView t2;

    TextView t3;

    TextView t4;

    TextView t5;

    TextView t6;

    TextView t7;

    TextView t8;

    TextView t9;

    TextView t10;

    TextView t11;

    TextView t12;

    TextView t13;

    TextView t14;

    TextView t15;

    TextView t16;

    TextView t17;

    TextView t18;

    TextView t19;

    TextView t20;

    TextView t21;

    TextView t22;

    TextView t23;

    TextView t24;

    TextView t25;

    TextView t26;

    TextView t27;

    TextView t28;

    TextView t29;

    TextView t30;

    TextView t31;

    TextView t32;

    TextView t33;

    TextView t34;

    TextView t35;

    /**
     * Shows the criterios legend. It is set once in onCreate.
     */
    TextView criteriosText;

    /**
     * Clock icon of row 1. Its listener, like those of ibObtenerHora2 to ibObtenerHora35, stores
     * its row number in ubicar and then opens the shared time picker.
     */
    ImageButton ibObtenerHora;

    ImageButton ibObtenerHora2;

    ImageButton ibObtenerHora3;

    ImageButton ibObtenerHora4;

    ImageButton ibObtenerHora5;

    ImageButton ibObtenerHora6;

    ImageButton ibObtenerHora7;

    ImageButton ibObtenerHora8;

    ImageButton ibObtenerHora9;

    ImageButton ibObtenerHora10;

    ImageButton ibObtenerHora11;

    ImageButton ibObtenerHora12;

    ImageButton ibObtenerHora13;

    ImageButton ibObtenerHora14;

    ImageButton ibObtenerHora15;

    ImageButton ibObtenerHora16;

    ImageButton ibObtenerHora17;

    ImageButton ibObtenerHora18;

    ImageButton ibObtenerHora19;

    ImageButton ibObtenerHora20;

    ImageButton ibObtenerHora21;

    ImageButton ibObtenerHora22;

    ImageButton ibObtenerHora23;

    ImageButton ibObtenerHora24;

    ImageButton ibObtenerHora25;

    ImageButton ibObtenerHora26;

    ImageButton ibObtenerHora27;

    ImageButton ibObtenerHora28;

    ImageButton ibObtenerHora29;

    ImageButton ibObtenerHora30;

    ImageButton ibObtenerHora31;

    ImageButton ibObtenerHora32;

    ImageButton ibObtenerHora33;

    ImageButton ibObtenerHora34;

    ImageButton ibObtenerHora35;

    /**
     * Padding digit used in onTimeSet, so hour 7 and minute 5 are shown as "07" and "05".
     */
    private static final String CERO = "0";
    private static final String DOS_PUNTOS = ":";
    private static final String BARRA = "/";
    /**
     * Request code that onClickImgBtnHablar2 passes to startActivityForResult and that
     * onActivityResult matches. Results carrying any other code are ignored there.
     */
    private static final int RECOGNIZE_SPEECH_ACTIVITY = 1;
    /**
     * Builds the screen: sender data, teacher suggestions, the four spinners, the 35 question rows
     * with their listeners, and the action buttons. It ends by calling Leer to rebuild the rows
     * from the draft of the default tab. Leer's replay tasks apply their records only after
     * onCreate has returned, because their onPostExecute runs later on the same main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supervision3);
        // This instance is also captured by the adjuntar listener below. Its getId_profesor and
        // getNombre_prof values become emisorMail and nomEmisor, which every form and notification
        // task posts as the sender.
        Profesor profesores = new Profesor();
        emisorMail = profesores.getId_profesor(getApplicationContext());
        nomEmisor = profesores.getNombre_prof(getApplicationContext());
        // The teacher list arrives as one string with entries separated by "#", and each entry
        // becomes one suggestion. An empty string still gives one empty suggestion, because split
        // returns the whole input when no separator is found.
        String[] os = profesores.getProfesores(getApplicationContext()).split("#");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, os);
        ed = findViewById(R.id.lic2);
        // Suggestions start to appear after the first typed character.
        ed.setThreshold(1);
        ed.setAdapter(adapter);
        sp0 = (Spinner) findViewById(R.id.sala);
        sp1= (Spinner) findViewById(R.id.spiner1);
        sp2= (Spinner) findViewById(R.id.spiner2);
        sp3= (Spinner) findViewById(R.id.spiner3);
        ArrayAdapter<String> adapter0 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1,pestana);
        sp0.setAdapter(adapter0);
        // Selecting a tab only switches esala. Nothing is reloaded here: the cambioSala button
        // must be pressed to run Leer2. Until then the screen shows the old tab, yet later clicks
        // and lookups already write to the new tab's files. Android also reports the initial
        // selection after layout, which sets esala to "1".
        sp0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {esala=pestana2[pos];}

            @Override
            public void onNothingSelected(AdapterView<?> parent) {esala=pestana2[0];}
        });
        // dia receives the weekday label itself, such as "MIERCOLES". That same text goes to
        // Profesor.Horario and into the receptor file.
        final String[] ndia = {"LUNES", "MARTES", "MIERCOLES", "JUEVES", "VIERNES"};
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, ndia);
        sp1.setAdapter(adapter2);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {dia=ndia[pos]; }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {dia=ndia[0];}
        });
        // Class periods as text. horac receives the chosen entry, for example "3" for the third
        // item.
        final String[] nhora = {"1", "2", "3", "4", "5", "6", "7", "8"};
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, nhora);
        sp2.setAdapter(adapter3);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {horac=nhora[pos]; }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {horac=nhora[0];}
        });
        final String[] semana = {"Semana 1", "Semana 2", "Semana 3", "Semana 4", "Semana 5", "Semana 6",
                "Semana 7", "Semana 8", "Semana 9", "Semana 10"};
        // Stored values kept beside the semana labels, so choosing "Semana 3" sets semanac to "3"
        // rather than to the label.
        final String[] nsemana = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, semana);
        sp3.setAdapter(adapter4);
        // ProcesaReceptor also assigns semanac, dia and horac from the receptor file without
        // moving these spinners. A later selection by the user replaces those restored values.
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {semanac=nsemana[pos]; }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {semanac=nsemana[0];}
        });
        // Source of the 35 question texts, read through getP1 to getP35.
        Pregunta4 pregunta = new Pregunta4();
        criteriosText = (TextView) findViewById(R.id.criterios);
        criteriosText.setText(criterios);
        // Each label is bound and filled in one step. The appended newline leaves a blank line
        // under every question.
        t1 = (TextView) findViewById(R.id.mt1);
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

        // Buttons are bound here for the listeners below. Each Limpia method also looks its own
        // pair up again, so the fields keep pointing at views of the current layout.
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
        // Every row starts with both buttons on the borde background and an empty time, before
        // Leer restores anything. These calls leave r1 to r35 and h1 to h35 untouched.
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


        // The Limpia calls above already bound these fields to the same ids, so this pass leaves
        // them pointing at the same views.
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
        // Clock icons for rows 1 to 35. Each one is wired below to its own row number.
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

        // The switch compares the clicked view's id with this button's own id, so its single case
        // runs on every click. The chosen time is written into the unsuffixed etHora of row 1.
        ibObtenerHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ib_obtener_hora:
                        ubicar = 1;
                        obtenerHora();
                        break;
                }
            }
        });
        // Row 2: ubicar becomes 2, so the time confirmed in the dialog lands in etHora2.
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
        // Row 3: a picked time replaces whatever the last SI or NO click wrote into etHora3. h3
        // takes that text only when Valida runs at send time.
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
        // Row 4: the picked text has the form "08:30 a.m.", while a button click writes
        // "08:30:12". Both forms reach h4 as shown.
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
        // Row 5, the first row of the academic set. Its time is posted as the first slot of the
        // academic "horas" string.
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
        // Row 6: ubicar is overwritten on every icon click, so only the row of the most recent
        // click receives the dialog's result.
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
        // Row 7: the picked time is shown only and is not written to the draft file. After a
        // restore, etHora7 again shows the time of the last button click.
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
        // Row 8: sets ubicar to 8 before the dialog opens.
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
        // Row 9: sets ubicar to 9 before the dialog opens.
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
        // Row 10: ubicar is an int here, so it matches onTimeSet's case 10 directly and involves
        // no text matching.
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
        // Row 11: sets ubicar to 11 before the dialog opens.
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
        // Row 12: sets ubicar to 12 before the dialog opens.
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
        // Row 13 is posted by both the academic and the psychology forms, so a time picked here
        // appears in both "horas" strings.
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
        // Row 14, also shared by the academic and psychology sets.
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
        // Row 15, also shared by the academic and psychology sets.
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
        // Row 16: sets ubicar to 16 before the dialog opens.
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
        // Row 17, the last row whose NO counts in ValidaAcad.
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
        // Row 18: its time goes to both the academic and the psychology posts.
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
        // Row 19: sets ubicar to 19 before the dialog opens.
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
        // Row 20: sets ubicar to 20 before the dialog opens.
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
        // Row 21: sets ubicar to 21 before the dialog opens.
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
        // Row 22 opens the Toe set, so its time is the first slot of the Toe "horas" string.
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
        // Row 23: sets ubicar to 23 before the dialog opens.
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
        // Row 24 belongs to the psychology set, not to the Toe set, even though it sits between
        // Toe rows.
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
        // Row 25: sets ubicar to 25 before the dialog opens.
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
        // Row 26: sets ubicar to 26 before the dialog opens.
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
        // Row 27: sets ubicar to 27 before the dialog opens.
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
        // Row 28: sets ubicar to 28 before the dialog opens.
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
        // Row 29: Valida copies its time into h29, but no form task posts h29.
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
        // Row 30: sets ubicar to 30 before the dialog opens.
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
        // Row 31: sets ubicar to 31 before the dialog opens.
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
        // Row 32: sets ubicar to 32 before the dialog opens.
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
        // Row 33: sets ubicar to 33 before the dialog opens.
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
        // Row 34, the last field that Valida copies and checks.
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
        // Row 35: the picked time shows in etHora35. The send handler reads that field into h35
        // itself, outside Valida.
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

        // Row 1 answered SI. Limpia1 first clears both buttons and the time, so after the click
        // only bs1 carries borde2. The time is the device clock as HH:mm:ss, for example 08:15:42.
        // Borrador then appends "1#SI#08:15:42#&" to the current tab's draft. Row 1 is posted by
        // FormularioPsic and adds to contP only when it is NO.
        bs1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Limpia1();
                bs1.setBackgroundResource(R.drawable.borde2);
                r1 = "SI";
                etHora.setText(getHora());
                h1=getHora();
                Borrador(1,r1,h1,getApplicationContext());
            }
        });
        // Row 1 answered NO, with the same steps. Clicking SI and then NO leaves two records for
        // row 1 in the draft. They are replayed in file order, so the later NO wins.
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
        // Row 2, SI: etHora2 and h2 get the click time, and the record starts with "2". Row 2
        // belongs to the psychology set only.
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
        // Row 2, NO: this answer adds one to contP at the next send.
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
        // Row 3, SI: recorded as "3#SI#time#&". A SI on row 3 adds nothing to any counter.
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
        // Row 3, NO: adds one to contP.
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
        // Row 4, SI: the last of rows 1 to 4, which ValidaPsic scores on NO.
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
        // Row 4, NO: adds one to contP.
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
        // Row 5, SI: opens the academic set that ValidaAcad and FormularioAcad use. In that set a
        // NO on any of r5 to r17 adds one to contA.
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
        // Row 5, NO: adds one to contA.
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
        // Row 6, SI: academic set, where only NO scores for this row.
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
        // Row 6, NO: adds one to contA.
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
        // Row 7, SI: academic set, where only NO scores for this row.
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
        // Row 7, NO: adds one to contA.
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
        // Row 8, SI: academic set, where only NO scores for this row.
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
        // Row 8, NO: adds one to contA.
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
        // Row 9, SI: academic set, where only NO scores for this row.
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
        // Row 9, NO: adds one to contA.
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
        // Row 10, SI: the record starts with "10". MiProceso and MiProceso2 compare with equals,
        // so "10" never matches row 1's branch.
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
        // Row 10, NO: adds one to contA.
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
        // Row 11, SI: academic set, where only NO scores for this row.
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
        // Row 11, NO: adds one to contA.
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
        // Row 12, SI: academic set, where only NO scores for this row.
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
        // Row 12, NO: adds one to contA.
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
        // Row 13, SI: row 13 is in both the academic and the psychology sets, so r13 is posted by
        // FormularioAcad and by FormularioPsic.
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
        // Row 13, NO: adds one to contA and one to contP.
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
        // Row 14, SI: shared by the academic and psychology sets.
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
        // Row 14, NO: adds one to contA and one to contP.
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
        // Row 15, SI: shared by the academic and psychology sets.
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
        // Row 15, NO: adds one to contA and one to contP.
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
        // Row 16, SI: academic set only.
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
        // Row 16, NO: adds one to contA.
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
        // Row 17, SI: academic set only.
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
        // Row 17, NO: adds one to contA.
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
        // Row 18, SI: this row is scored the other way round. Its SI adds one to contA and one to
        // contP.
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
        // Row 18, NO: adds nothing to either counter.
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
        // Row 19, SI: adds one to contP. Rows 19, 20, 21 and 24 score on SI in ValidaPsic.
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
        // Row 19, NO: adds nothing to contP.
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
        // Row 20, SI: adds one to contP.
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
        // Row 20, NO: adds nothing to contP.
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
        // Row 21, SI: adds one to contP.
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
        // Row 21, NO: adds nothing to contP.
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
        // Row 22, SI: opens the Toe set posted by FormularioToe. There each SI adds one to contT.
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
        // Row 22, NO: adds nothing, because ValidaToe counts only SI answers.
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
        // Row 23, SI: adds one to contT.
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
        // Row 23, NO: adds nothing to contT.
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
        // Row 24, SI: adds one to contP. This row is skipped by ValidaToe and posted by
        // FormularioPsic.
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
        // Row 24, NO: adds nothing to contP.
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
        // Row 25, SI: adds one to contT.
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
        // Row 25, NO: adds nothing to contT.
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
        // Row 26, SI: adds one to contT.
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
        // Row 26, NO: adds nothing to contT.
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
        // Row 27, SI: adds one to contT.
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
        // Row 27, NO: adds nothing to contT.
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
        // Row 28, SI: adds one to contT.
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
        // Row 28, NO: adds nothing to contT.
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
        // Row 29, SI: row 29 is in none of the three Valida sets, and no form task posts r29. Its
        // answer reaches only the screen and the draft file.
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
        // Row 29, NO: like the SI case, this only updates the screen and the draft.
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
        // Row 30, SI: adds one to contT.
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
        // Row 30, NO: adds nothing to contT.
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
        // Row 31, SI: adds one to contT.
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
        // Row 31, NO: adds nothing to contT.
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
        // Row 32, SI: adds one to contT.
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
        // Row 32, NO: adds nothing to contT.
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
        // Row 33, SI: adds one to contT.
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
        // Row 33, NO: adds nothing to contT.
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
        // Row 34, SI: the last row counted by ValidaToe.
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
        // Row 34, NO: adds nothing to contT.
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
        // Row 35, SI: like row 29, it is in no scored or posted set. h35 set here is replaced from
        // etHora35 at send time.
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
        // Row 35, NO: only updates the screen, h35 and the draft.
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
        // Runs the course lookup for the teacher, weekday, period and week chosen now. The lookup
        // also overwrites the current tab's receptor file.
        Button busca = (Button) findViewById(R.id.bvalores);
        busca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Busqueda1();
            }
        });
        // Builds a photo name from the receptor mail, the stored course key, today's date and a
        // counter, then opens TomarFoto2.
        Button adjuntar = (Button) findViewById(R.id.adjuntar);
        adjuntar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date();
                // Date only, as yyyy-MM-dd.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String fecha = dateFormat.format(date);
                Log.d("fecha", fecha);
                // Incremented before use, so the first attachment in this activity instance gets
                // the suffix 1.
                cont++;
                // Reads the value last stored through setCursoGradoSeccion, which Busqueda1 sets
                // to "id_curso_grado_seccion".
                String d1 = profesores.getCursoGradoSeccion(getApplicationContext());
                // For example, "12_3_A" with receptor "correo" and cont 1 becomes
                // "correo_12_3_A_<yyyy-MM-dd>_1". If no teacher has been looked up, receptorMail
                // is null and the text starts with "null".
                d1 = receptorMail + "_" + d1 + "_" + fecha + "_" + cont;
                Log.d("valor d", d1);
                // The result replaces the stored value. A second click without a new lookup
                // therefore builds on the longer name, giving
                // "correo_correo_12_3_A_<date>_1_<date>_2".
                profesores.setCursoGradoSeccion(d1, getApplicationContext());
                // The intent carries no extras. The name is left only in the value stored just
                // above.
                Intent i = new Intent(SupervisionAsist.this, TomarFoto2.class);
                startActivity(i);
            }
        });
        Button enviar = (Button) findViewById(R.id.enviar);
        enviar.setBackgroundResource(R.drawable.borde);
        enviar.setOnClickListener(new View.OnClickListener() {
            // Sends the current answers to the three form endpoints. When the teacher text
            // contains a "-", all three tasks are started from this one click.
            @Override
            public void onClick(View v) {
                // A teacher field without a "-", empty or a name typed without its mail, stops
                // the whole send. Only the toast is shown and no report task starts.
                if (ed.getText().toString().contains("-")) {
                    // The teacher text contains at least one "-". Part 0 becomes the receptor
                    // name and part 1 the receptor mail. Any text after a second "-" is dropped.
                    // For example, "Nombre-correo-extra" gives name "Nombre" and mail "correo".
                    String[] nemisor = ed.getText().toString().split("-");
                    nomReceptor = nemisor[0];
                    // After ProcesaReceptor the field holds the whole stored receptor line, such
                    // as "Nombre-correo-X-LUNES-2-3-". Only parts 0 and 1 are taken here. Part 1
                    // must exist, so "Nombre-" alone throws at this index.
                    receptorMail = nemisor[1];
                    // h35 is refreshed from its field at send time, so whatever etHora35 holds now
                    // replaces the value stored by the last item 35 click. Valida does the same for
                    // h1 to h34, so times restored from the drafts or picked on the clock are sent.
                    h35=etHora35.getText().toString();
                    // Copies the visible times of rows 1 to 34 into h1 to h34. This must happen
                    // before the tasks start, because their doInBackground builds the posted
                    // strings from those fields.
                    Valida();
                    EditText t = findViewById(R.id.detalleI);
                    // The comment is read from the field at send time, so typed and dictated text
                    // are both included.
                    comentario = t.getText().toString();
                    // A score of five or more raises informarTOE before its task reads the flag on
                    // the worker thread. FormularioToe runs ValidaToe again after a successful
                    // post to decide on the notification.
                    if(ValidaToe()){
                        informarTOE="SI";
                    }
                    String[] ss={"https://forms.example/controller/formularioToe.php"};
                    FormularioToe formularioToe=new FormularioToe();
                    // execute uses AsyncTask's default serial executor, so the Toe, Psic and Acad
                    // posts run one after another in that order. Each onPreExecute runs at once,
                    // so three progress dialogs are shown together.
                    formularioToe.execute(ss);
                    if(ValidaPsic()){
                        // Same rule for the psychology set: five or more points raise
                        // informarPSIC.
                        informarPSIC="SI";
                    }
                    String[] ss1={"https://forms.example/controller/formularioPSIC.php"};
                    FormularioPsic formularioPsic=new FormularioPsic();
                    // FormularioPsic posts its set with informarPSIC. Once its post succeeds it
                    // starts MyHttpPostRequest2, whatever ValidaPsic returned.
                    formularioPsic.execute(ss1);
                    if(ValidaAcad()){
                        // Same rule for the academic set: five or more points raise informarACAD.
                        informarACAD="SI";
                    }
                    String[] ss2={"https://forms.example/controller/formularioACAD.php"};
                    FormularioAcad formularioAcad=new FormularioAcad();
                    // FormularioAcad posts the academic set. Once its post succeeds it starts
                    // MyHttpPostRequest.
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
                // Empties the draft and receptor files of the current tab only. The rows and
                // teacher shown keep their content, and the comment file is left as it is.
                Resetear(getApplicationContext());
            }
        });
        Button cambio = (Button) findViewById(R.id.cambioSala);
        cambio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("apestana leer","pestana"+esala+".txt");
                // Rebuilds the screen from the files of the tab now chosen in sp0.
                Leer2();


            }
        });
        // esala still holds "1" here, because the spinner reports its selection only after layout.
        // The first load therefore reads pestana1.txt.
        Leer();

    }

    /**
     * Looks up the course for the chosen teacher, weekday and period, shows it, and continues with
     * the topic and responsible lookups in Busqueda2.
     */
    void Busqueda1(){
        // While the field holds no '-' (empty, or a name typed without its mail), nothing is
        // looked up or saved and only a toast is shown.
        if (ed.getText().toString().contains("-")) {
            EditText text = (EditText) findViewById(R.id.detalleI);
            // The part before the first dash becomes nomReceptor and the part up to the next
            // dash becomes receptorMail.
            String[] nemisor = (ed.getText().toString().split("-"));
            // The receptor line is saved before anything is parsed: the full teacher text, then
            // dia, horac and semanac, each followed by "-". A three-part teacher text such as
            // "Nombre-correo-X", with LUNES, period 2 and week 3, is stored as
            // "Nombre-correo-X-LUNES-2-3-", the layout ProcesaReceptor reads back.
            GuardaReceptor(ed.getText().toString() + "-" + dia + "-" + horac + "-" + semanac + "-");
            nomReceptor = nemisor[0];
            receptorMail = nemisor[1];
            Profesor profesores = new Profesor();
            // The Horario reply is split at "#" and read as course name, course id, grade and
            // section in parts 0 to 3, so it needs at least four parts.
            String[] dat = profesores.Horario(receptorMail, dia, horac, getApplicationContext()).split("#");
            curso = dat[0];
            id_curso = dat[1];
            grado = dat[2];
            seccion = dat[3];
            // Stores "id_curso_grado_seccion", for example "12_3_A". The adjuntar button later
            // extends this value into a photo name.
            profesores.setCursoGradoSeccion(id_curso + "_" + grado + "_" + seccion, getApplicationContext() );
            Log.d("ver",curso+"-"+id_curso+"-"+grado+"-"+seccion);
            TextView t1 = (TextView) findViewById(R.id.vcurso);
            t1.setText(curso);
            TextView t2 = (TextView) findViewById(R.id.vgrado);
            t2.setText(grado);
            TextView t3 = (TextView) findViewById(R.id.vseccion);
            t3.setText(seccion);
            // The grado field is passed as the argument, so Busqueda2 uses the grade just looked
            // up.
            Busqueda2(grado);
        }else{
            Toast.makeText(getApplicationContext(),"Seleccione profesor",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Second lookup stage after Busqueda1. It fetches the topic for the course and week, then the
     * academic and psychology responsibles, shows each and keeps them for the posts.
     */
    void Busqueda2(String grado){
        Profesor profesores = new Profesor();
        Log.d("id_curso",id_curso+" - "+semanac);
        // Reads id_curso and semanac from the fields, so Busqueda1 must have set id_curso first.
        // The topic is also kept in the tem field.
        tem = profesores.NTema(id_curso,semanac,getApplicationContext());
        Log.d("tema enc",tem);
        TextView e = (TextView) findViewById(R.id.tema);
        e.setText(tem);
        String dat2 =  profesores.ResponsableAcademico(id_curso,getApplicationContext());
        Log.d("responsable",dat2+"#");
        // Kept for FormularioAcad and MyHttpPostRequest, which post it as the academic
        // responsible.
        responsableMailAc =  dat2;
        TextView e2 = (TextView) findViewById(R.id.vacademico);
        e2.setText(dat2);

        // The psychology responsible depends only on the grade, and this lookup takes no context.
        String dat3= profesores.ResponsablePsicologia(grado);
        Log.d("responsable2",dat3);
        // Kept for FormularioPsic and MyHttpPostRequest2, which post it as the psychology
        // responsible.
        responsableMailPs = dat3;
        TextView e3 = (TextView) findViewById(R.id.vpsicologia);
        e3.setText(dat3);
    }
    /**
     * Resets row 1 on screen: empty time and both buttons back to borde. Only views change. r1 and
     * h1 keep their values, so clearing rows does not clear the answers the form tasks would post.
     */
    void Limpia1(){
        etHora = (EditText) findViewById(R.id.et_mostrar_hora_picker);
        etHora.setText("");
        bs1 = (Button) findViewById(R.id.bs1);
        bn1 = (Button) findViewById(R.id.bn1);
        bs1.setBackgroundResource(R.drawable.borde);
        bn1.setBackgroundResource(R.drawable.borde);
    }
    /**
     * Row 2 reset. It rebinds etHora2, bs2 and bn2 before clearing them, which is why callers can
     * use those fields right afterwards.
     */
    void Limpia2(){
        etHora2 = (EditText) findViewById(R.id.et_mostrar_hora_picker2);
        etHora2.setText("");
        bs2 = (Button) findViewById(R.id.bs2);
        bn2 = (Button) findViewById(R.id.bn2);
        bs2.setBackgroundResource(R.drawable.borde);
        bn2.setBackgroundResource(R.drawable.borde);
    }
    /**
     * Row 3 reset, with the same rebinding.
     */
    void Limpia3(){
        etHora3 = (EditText) findViewById(R.id.et_mostrar_hora_picker3);
        etHora3.setText("");
        bs3 = (Button) findViewById(R.id.bs3);
        bn3 = (Button) findViewById(R.id.bn3);
        bs3.setBackgroundResource(R.drawable.borde);
        bn3.setBackgroundResource(R.drawable.borde);
    }
    void Limpia4(){
        etHora4 = (EditText) findViewById(R.id.et_mostrar_hora_picker4);
        etHora4.setText("");
        bs4 = (Button) findViewById(R.id.bs4);
        bn4 = (Button) findViewById(R.id.bn4);
        bs4.setBackgroundResource(R.drawable.borde);
        bn4.setBackgroundResource(R.drawable.borde);
    }
    void Limpia5(){
        etHora5 = (EditText) findViewById(R.id.et_mostrar_hora_picker5);
        etHora5.setText("");
        bs5 = (Button) findViewById(R.id.bs5);
        bn5 = (Button) findViewById(R.id.bn5);
        bs5.setBackgroundResource(R.drawable.borde);
        bn5.setBackgroundResource(R.drawable.borde);
    }
    void Limpia6(){
        etHora6 = (EditText) findViewById(R.id.et_mostrar_hora_picker6);
        etHora6.setText("");
        bs6 = (Button) findViewById(R.id.bs6);
        bn6 = (Button) findViewById(R.id.bn6);
        bs6.setBackgroundResource(R.drawable.borde);
        bn6.setBackgroundResource(R.drawable.borde);
    }
    /**
     * Row 7 reset. r7 keeps its last answer, so a later ValidaAcad still sees it.
     */
    void Limpia7(){
        etHora7 = (EditText) findViewById(R.id.et_mostrar_hora_picker7);
        etHora7.setText("");
        bs7 = (Button) findViewById(R.id.bs7);
        bn7 = (Button) findViewById(R.id.bn7);
        bs7.setBackgroundResource(R.drawable.borde);
        bn7.setBackgroundResource(R.drawable.borde);
    }
    void Limpia8(){
        etHora8 = (EditText) findViewById(R.id.et_mostrar_hora_picker8);
        etHora8.setText("");
        bs8 = (Button) findViewById(R.id.bs8);
        bn8 = (Button) findViewById(R.id.bn8);
        bs8.setBackgroundResource(R.drawable.borde);
        bn8.setBackgroundResource(R.drawable.borde);
    }
    void Limpia9(){
        etHora9 = (EditText) findViewById(R.id.et_mostrar_hora_picker9);
        etHora9.setText("");
        bs9 = (Button) findViewById(R.id.bs9);
        bn9 = (Button) findViewById(R.id.bn9);
        bs9.setBackgroundResource(R.drawable.borde);
        bn9.setBackgroundResource(R.drawable.borde);
    }
    void Limpia10(){
        etHora10 = (EditText) findViewById(R.id.et_mostrar_hora_picker10);
        etHora10.setText("");
        bs10 = (Button) findViewById(R.id.bs10);
        bn10 = (Button) findViewById(R.id.bn10);
        bs10.setBackgroundResource(R.drawable.borde);
        bn10.setBackgroundResource(R.drawable.borde);
    }
    void Limpia11(){
        etHora11 = (EditText) findViewById(R.id.et_mostrar_hora_picker11);
        etHora11.setText("");
        bs11 = (Button) findViewById(R.id.bs11);
        bn11 = (Button) findViewById(R.id.bn11);
        bs11.setBackgroundResource(R.drawable.borde);
        bn11.setBackgroundResource(R.drawable.borde);
    }
    void Limpia12(){
        etHora12 = (EditText) findViewById(R.id.et_mostrar_hora_picker12);
        etHora12.setText("");
        bs12 = (Button) findViewById(R.id.bs12);
        bn12 = (Button) findViewById(R.id.bn12);
        bs12.setBackgroundResource(R.drawable.borde);
        bn12.setBackgroundResource(R.drawable.borde);
    }
    /**
     * Row 13 reset. The row belongs to two scored sets, and neither r13 nor h13 changes here.
     */
    void Limpia13(){
        etHora13 = (EditText) findViewById(R.id.et_mostrar_hora_picker13);
        etHora13.setText("");
        bs13 = (Button) findViewById(R.id.bs13);
        bn13 = (Button) findViewById(R.id.bn13);
        bs13.setBackgroundResource(R.drawable.borde);
        bn13.setBackgroundResource(R.drawable.borde);
    }
    void Limpia14(){
        etHora14 = (EditText) findViewById(R.id.et_mostrar_hora_picker14);
        etHora14.setText("");
        bs14 = (Button) findViewById(R.id.bs14);
        bn14 = (Button) findViewById(R.id.bn14);
        bs14.setBackgroundResource(R.drawable.borde);
        bn14.setBackgroundResource(R.drawable.borde);
    }
    void Limpia15(){
        etHora15 = (EditText) findViewById(R.id.et_mostrar_hora_picker15);
        etHora15.setText("");
        bs15 = (Button) findViewById(R.id.bs15);
        bn15 = (Button) findViewById(R.id.bn15);
        bs15.setBackgroundResource(R.drawable.borde);
        bn15.setBackgroundResource(R.drawable.borde);
    }
    void Limpia16(){
        etHora16 = (EditText) findViewById(R.id.et_mostrar_hora_picker16);
        etHora16.setText("");
        bs16 = (Button) findViewById(R.id.bs16);
        bn16 = (Button) findViewById(R.id.bn16);
        bs16.setBackgroundResource(R.drawable.borde);
        bn16.setBackgroundResource(R.drawable.borde);
    }
    void Limpia17(){
        etHora17 = (EditText) findViewById(R.id.et_mostrar_hora_picker17);
        etHora17.setText("");
        bs17 = (Button) findViewById(R.id.bs17);
        bn17 = (Button) findViewById(R.id.bn17);
        bs17.setBackgroundResource(R.drawable.borde);
        bn17.setBackgroundResource(R.drawable.borde);
    }
    /**
     * Row 18 reset. A SI left in r18 still scores in both ValidaAcad and ValidaPsic.
     */
    void Limpia18(){
        etHora18 = (EditText) findViewById(R.id.et_mostrar_hora_picker18);
        etHora18.setText("");
        bs18 = (Button) findViewById(R.id.bs18);
        bn18 = (Button) findViewById(R.id.bn18);
        bs18.setBackgroundResource(R.drawable.borde);
        bn18.setBackgroundResource(R.drawable.borde);
    }
    void Limpia19(){
        etHora19 = (EditText) findViewById(R.id.et_mostrar_hora_picker19);
        etHora19.setText("");
        bs19 = (Button) findViewById(R.id.bs19);
        bn19 = (Button) findViewById(R.id.bn19);
        bs19.setBackgroundResource(R.drawable.borde);
        bn19.setBackgroundResource(R.drawable.borde);
    }
    void Limpia20(){
        etHora20 = (EditText) findViewById(R.id.et_mostrar_hora_picker20);
        etHora20.setText("");
        bs20 = (Button) findViewById(R.id.bs20);
        bn20 = (Button) findViewById(R.id.bn20);
        bs20.setBackgroundResource(R.drawable.borde);
        bn20.setBackgroundResource(R.drawable.borde);
    }
    void Limpia21(){
        etHora21 = (EditText) findViewById(R.id.et_mostrar_hora_picker21);
        etHora21.setText("");
        bs21 = (Button) findViewById(R.id.bs21);
        bn21 = (Button) findViewById(R.id.bn21);
        bs21.setBackgroundResource(R.drawable.borde);
        bn21.setBackgroundResource(R.drawable.borde);
    }
    void Limpia22(){
        etHora22 = (EditText) findViewById(R.id.et_mostrar_hora_picker22);
        etHora22.setText("");
        bs22 = (Button) findViewById(R.id.bs22);
        bn22 = (Button) findViewById(R.id.bn22);
        bs22.setBackgroundResource(R.drawable.borde);
        bn22.setBackgroundResource(R.drawable.borde);
    }
    void Limpia23(){
        etHora23 = (EditText) findViewById(R.id.et_mostrar_hora_picker23);
        etHora23.setText("");
        bs23 = (Button) findViewById(R.id.bs23);
        bn23 = (Button) findViewById(R.id.bn23);
        bs23.setBackgroundResource(R.drawable.borde);
        bn23.setBackgroundResource(R.drawable.borde);
    }
    void Limpia24(){
        etHora24 = (EditText) findViewById(R.id.et_mostrar_hora_picker24);
        etHora24.setText("");
        bs24 = (Button) findViewById(R.id.bs24);
        bn24 = (Button) findViewById(R.id.bn24);
        bs24.setBackgroundResource(R.drawable.borde);
        bn24.setBackgroundResource(R.drawable.borde);
    }
    void Limpia25(){
        etHora25 = (EditText) findViewById(R.id.et_mostrar_hora_picker25);
        etHora25.setText("");
        bs25 = (Button) findViewById(R.id.bs25);
        bn25 = (Button) findViewById(R.id.bn25);
        bs25.setBackgroundResource(R.drawable.borde);
        bn25.setBackgroundResource(R.drawable.borde);
    }
    void Limpia26(){
        etHora26 = (EditText) findViewById(R.id.et_mostrar_hora_picker26);
        etHora26.setText("");
        bs26 = (Button) findViewById(R.id.bs26);
        bn26 = (Button) findViewById(R.id.bn26);
        bs26.setBackgroundResource(R.drawable.borde);
        bn26.setBackgroundResource(R.drawable.borde);
    }
    void Limpia27(){
        etHora27 = (EditText) findViewById(R.id.et_mostrar_hora_picker27);
        etHora27.setText("");
        bs27 = (Button) findViewById(R.id.bs27);
        bn27 = (Button) findViewById(R.id.bn27);
        bs27.setBackgroundResource(R.drawable.borde);
        bn27.setBackgroundResource(R.drawable.borde);
    }
    void Limpia28(){
        etHora28 = (EditText) findViewById(R.id.et_mostrar_hora_picker28);
        etHora28.setText("");
        bs28 = (Button) findViewById(R.id.bs28);
        bn28 = (Button) findViewById(R.id.bn28);
        bs28.setBackgroundResource(R.drawable.borde);
        bn28.setBackgroundResource(R.drawable.borde);
    }
    /**
     * Row 29 reset. Row 29 is never scored or posted, so this only affects the screen.
     */
    void Limpia29(){
        etHora29 = (EditText) findViewById(R.id.et_mostrar_hora_picker29);
        etHora29.setText("");
        bs29 = (Button) findViewById(R.id.bs29);
        bn29 = (Button) findViewById(R.id.bn29);
        bs29.setBackgroundResource(R.drawable.borde);
        bn29.setBackgroundResource(R.drawable.borde);
    }
    void Limpia30(){
        etHora30 = (EditText) findViewById(R.id.et_mostrar_hora_picker30);
        etHora30.setText("");
        bs30 = (Button) findViewById(R.id.bs30);
        bn30 = (Button) findViewById(R.id.bn30);
        bs30.setBackgroundResource(R.drawable.borde);
        bn30.setBackgroundResource(R.drawable.borde);
    }
    void Limpia31(){
        etHora31 = (EditText) findViewById(R.id.et_mostrar_hora_picker31);
        etHora31.setText("");
        bs31 = (Button) findViewById(R.id.bs31);
        bn31 = (Button) findViewById(R.id.bn31);
        bs31.setBackgroundResource(R.drawable.borde);
        bn31.setBackgroundResource(R.drawable.borde);
    }
    void Limpia32(){
        etHora32 = (EditText) findViewById(R.id.et_mostrar_hora_picker32);
        etHora32.setText("");
        bs32 = (Button) findViewById(R.id.bs32);
        bn32 = (Button) findViewById(R.id.bn32);
        bs32.setBackgroundResource(R.drawable.borde);
        bn32.setBackgroundResource(R.drawable.borde);
    }
    void Limpia33(){
        etHora33 = (EditText) findViewById(R.id.et_mostrar_hora_picker33);
        etHora33.setText("");
        bs33 = (Button) findViewById(R.id.bs33);
        bn33 = (Button) findViewById(R.id.bn33);
        bs33.setBackgroundResource(R.drawable.borde);
        bn33.setBackgroundResource(R.drawable.borde);
    }
    void Limpia34(){
        etHora34 = (EditText) findViewById(R.id.et_mostrar_hora_picker34);
        etHora34.setText("");
        bs34 = (Button) findViewById(R.id.bs34);
        bn34 = (Button) findViewById(R.id.bn34);
        bs34.setBackgroundResource(R.drawable.borde);
        bn34.setBackgroundResource(R.drawable.borde);
    }
    /**
     * Last row reset. An empty etHora35 here becomes an empty h35 at the next send, because the
     * send handler reads h35 from this field.
     */
    void Limpia35(){
        etHora35 = (EditText) findViewById(R.id.et_mostrar_hora_picker35);
        etHora35.setText("");
        bs35 = (Button) findViewById(R.id.bs35);
        bn35 = (Button) findViewById(R.id.bn35);
        bs35.setBackgroundResource(R.drawable.borde);
        bn35.setBackgroundResource(R.drawable.borde);
    }

    /**
     * Scores the academic set. Each NO among r5 to r17 and a SI on r18 add one to contA, and more
     * than four points return true. For example, NO on r5, r6 and r7 with SI on r18 gives 4 and
     * false, and one more NO on r8 gives 5 and true. The maximum is 14.
     */
    public Boolean ValidaAcad(){
        Boolean result= false;
        contA=0;
        if (r5.equals("NO")){contA++;};
        if (r6.equals("NO")){contA++;};
        if (r7.equals("NO")){contA++;};
        if (r8.equals("NO")){contA++;};
        if (r9.equals("NO")){contA++;};
        if (r10.equals("NO")){contA++;};
        if (r11.equals("NO")){contA++;};
        if (r12.equals("NO")){contA++;};
        if (r13.equals("NO")){contA++;};
        if (r14.equals("NO")){contA++;};
        if (r15.equals("NO")){contA++;};
        if (r16.equals("NO")){contA++;};
        if (r17.equals("NO")){contA++;};
        if (r18.equals("SI")){contA++;};
        // Strict comparison, so five points is the minimum that raises informarACAD.
        if (contA>4){result=true;};
        return result;
    }
    /**
     * Scores twelve rows: NO on r1 to r4 and r13 to r15, SI on r18 to r21 and r24. For example, NO
     * on r1 and r2 with SI on r19, r20 and r24 gives 5 and true.
     */
    public Boolean ValidaPsic(){
        Boolean result = false;
        contP=0;
        if (r1.equals("NO")){contP++;};
        if (r2.equals("NO")){contP++;};
        if (r3.equals("NO")){contP++;};
        if (r4.equals("NO")){contP++;};
        if (r13.equals("NO")){contP++;};
        if (r14.equals("NO")){contP++;};
        if (r15.equals("NO")){contP++;};
        if (r18.equals("SI")){contP++;};
        if (r19.equals("SI")){contP++;};
        if (r20.equals("SI")){contP++;};
        if (r21.equals("SI")){contP++;};
        if (r24.equals("SI")){contP++;};
        // At most 12 points. Five or more return true.
        if (contP>4){result=true;};
        return result;
    }
    /**
     * Counts SI answers among the eleven Toe rows: 22, 23, 25 to 28 and 30 to 34. Rows 24 and 29
     * are not counted. Five SI answers, for example on r22, r23, r25, r26 and r27, return true.
     */
    public Boolean ValidaToe(){
        Boolean result=false;
        contT=0;
        if (r22.equals("SI")){contT++;}
        if (r23.equals("SI")){contT++;}
        if (r25.equals("SI")){contT++;}
        if (r26.equals("SI")){contT++;}
        if (r27.equals("SI")){contT++;}
        if (r28.equals("SI")){contT++;}
        if (r30.equals("SI")){contT++;}
        if (r31.equals("SI")){contT++;}
        if (r32.equals("SI")){contT++;}
        if (r33.equals("SI")){contT++;}
        if (r34.equals("SI")){contT++;}
        if (contT>4){result=true;}
        return result;
    }

    //********** Speech to Text - Inicio *************
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the speech request is handled, and results with other request codes fall through.
        switch (requestCode) {
            case RECOGNIZE_SPEECH_ACTIVITY: {
                // A cancelled recognition or missing data leaves the comment field unchanged.
                if (resultCode == RESULT_OK && null != data) {
                    List<String> listaResultados = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first entry is used, which the recognizer lists as its best match.
                    String strSpeech2Text = listaResultados.get(0);
                    // Each result is added after a space to the field's current text, for example
                    // " hola" then " hola mundo" on an empty field.
                    EditText t = (EditText) findViewById(R.id.detalleI);
                    comentario = t.getText().toString() + " " + strSpeech2Text;
                    t.setText(comentario);
                }
                break;
            }
        }
    }


    /**
     * Opens the system speech recognizer with a free-form model and Spanish (Mexico) as the
     * language. The text comes back through onActivityResult under RECOGNIZE_SPEECH_ACTIVITY.
     */
    public void onClickImgBtnHablar2(View v) {
        // Invocamos el Intent que realiza el reconocimiento

        Intent intentActionRecognizeSpeech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Especificamos el modelo de lenguaje que se usará
        intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"es-MX");
        // Lanzamos el intent
        try{
            startActivityForResult(intentActionRecognizeSpeech, RECOGNIZE_SPEECH_ACTIVITY);
        } catch (ActivityNotFoundException a) {
            // No installed recognizer raises ActivityNotFoundException. Only a short toast
            // follows, and the comment is left as it was.
            Toast.makeText(getApplicationContext(),"Tú dispositivo no soporta el reconocimiento por voz",Toast.LENGTH_SHORT).show();
        }
    }

    //********** Speech to Text - Fin ***********

    public String getHora() {
        //----------- Parte Hora -----------
        Date date = new Date();
        // 24-hour clock with seconds, so five past two in the afternoon gives "14:05:09". A new
        // formatter is built on each call, using the default locale and time zone.
        DateFormat hourFormat = new SimpleDateFormat("HH:mm:ss");
        String nhora = hourFormat.format(date);
        Log.d("hora", nhora);
        //----------- Parte Fecha -----------
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The date is formatted and logged only.
        String fecha = dateFormat.format(date);
        Log.d("fecha", fecha);

        // Only the time is returned. Each call reads the clock again.
        return nhora;
    }

    /**
     * Copies the text of time fields 1 to 34 into h1 to h34 and returns true only if none is
     * empty. Row 35 is read by the send handler instead.
     */
    public Boolean Valida() {
        Boolean val = true;

        // Row 1's time is in the unsuffixed etHora.
        h1 = etHora.getText().toString();
        h2 = etHora2.getText().toString();
        h3 = etHora3.getText().toString();
        h4 = etHora4.getText().toString();
        h5 = etHora5.getText().toString();

        h6 = etHora6.getText().toString();
        h7 = etHora7.getText().toString();
        h8 = etHora8.getText().toString();
        h9 = etHora9.getText().toString();
        h10 = etHora10.getText().toString();

        h11 = etHora11.getText().toString();
        h12 = etHora12.getText().toString();
        h13 = etHora13.getText().toString();
        h14 = etHora14.getText().toString();
        h15 = etHora15.getText().toString();

        h16 = etHora16.getText().toString();
        h17 = etHora17.getText().toString();
        h18 = etHora18.getText().toString();
        h19 = etHora19.getText().toString();
        h20 = etHora20.getText().toString();

        h21 = etHora21.getText().toString();
        h22 = etHora22.getText().toString();
        h23 = etHora23.getText().toString();
        h24 = etHora24.getText().toString();
        h25 = etHora25.getText().toString();

        h26 = etHora26.getText().toString();
        h27 = etHora27.getText().toString();
        h28 = etHora28.getText().toString();
        h29 = etHora29.getText().toString();
        h30 = etHora30.getText().toString();

        h31 = etHora31.getText().toString();
        h32 = etHora32.getText().toString();
        h33 = etHora33.getText().toString();
        h34 = etHora34.getText().toString();


        // Any empty time in a group sets val to false, and nothing sets it back. For example, all
        // fields filled except etHora12 gives false.
        if (h1.equals("") || h2.equals("") || h3.equals("") || h4.equals("") || h5.equals("")){val=false;}
        if (h6.equals("") || h7.equals("") || h8.equals("") || h9.equals("") || h10.equals("")){val=false;}
        if (h11.equals("") || h12.equals("") || h13.equals("") || h14.equals("") || h15.equals("")){val=false;}
        if (h16.equals("") || h17.equals("") || h18.equals("") || h19.equals("") || h20.equals("")){val=false;}
        if (h21.equals("") || h22.equals("") || h23.equals("") || h24.equals("") || h25.equals("")){val=false;}
        if (h26.equals("") || h27.equals("") || h28.equals("") || h29.equals("") || h30.equals("")){val=false;}
        if (h31.equals("") || h32.equals("") || h33.equals("") || h34.equals("")){val=false;}

        return  val;
    }


    /**
     * Opens a 12-hour time picker that starts at the creation time held in hora and minuto. The
     * chosen time is formatted and written to the row in ubicar. The dialog does not call
     * Borrador, so a picked time reaches h values only through Valida at send time.
     */
    private void obtenerHora() {
        // A new listener is built on each call, but it reads ubicar only when the user confirms,
        // using the value ubicar has at that moment.
        TimePickerDialog recogerHora = new TimePickerDialog(SupervisionAsist.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //Formateo la hora obtenida: antepone el 0 si son menores de 10
                String horaFormateada = (hourOfDay < 10)? String.valueOf(CERO + hourOfDay) : String.valueOf(hourOfDay);
				/* Formateo el minuto obtenido: antepone el 0 si son menores de 10 */
                String minutoFormateado = (minute < 10)? String.valueOf(CERO + minute):String.valueOf(minute);
				/* Obtengo el valor a.m. o p.m., dependiendo de la selección del usuario */
                String AM_PM = (hourOfDay < 12)? "a.m." : "p.m.";
				/* Muestro la hora con el formato deseado en el campo seleccionado */

                switch (ubicar){
                    // The shown text keeps the 24-hour number and adds a suffix. 9:05 in the
                    // evening arrives as hourOfDay 21 and minute 5 and is shown as "21:05 p.m.",
                    // while 7:03 in the morning becomes "07:03 a.m.".
                    case 1:
                        etHora.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 2:
                        etHora2.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 3:
                        etHora3.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 4:
                        etHora4.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 5:
                        etHora5.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 6:
                        etHora6.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 7:
                        etHora7.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 8:
                        etHora8.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 9:
                        etHora9.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 10:
                        etHora10.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 11:
                        etHora11.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 12:
                        etHora12.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 13:
                        etHora13.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 14:
                        etHora14.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 15:
                        etHora15.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 16:
                        etHora16.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 17:
                        etHora17.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 18:
                        etHora18.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 19:
                        etHora19.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 20:
                        etHora20.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 21:
                        etHora21.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 22:
                        etHora22.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 23:
                        etHora23.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 24:
                        etHora24.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 25:
                        etHora25.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 26:
                        etHora26.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 27:
                        etHora27.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 28:
                        etHora28.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 29:
                        etHora29.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 30:
                        etHora30.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 31:
                        etHora31.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 32:
                        etHora32.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 33:
                        etHora33.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 34:
                        etHora34.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                    case 35:
                        etHora35.setText(horaFormateada + ":" + minutoFormateado + " " + AM_PM);
                        break;
                }



            }
        },hora, minuto, false);
        // show returns at once. The result arrives later through onTimeSet on the main thread.
        recogerHora.show();

    }

    /**
     * Appends one record to the current tab's draft. Called with 4, "NO" and "08:15:42", it writes
     * "4#NO#08:15:42#&". Each click adds a record and none is replaced, so the file grows until
     * Resetear empties it.
     */
    public void Borrador (int pregunta,String respuesta,String hora,Context contexto){
        // "&" ends a record and "#" separates its fields. The trailing "#" leaves an empty last
        // part, which split drops when Procesar reads the record.
        String pass2 = pregunta + "#" + respuesta+ "#" + hora +"#" + "&";
        try {
            // esala is read at call time, so the record goes to the tab selected when the button
            // was clicked. MODE_APPEND keeps earlier records.
            FileOutputStream fout1 = contexto.openFileOutput("pestana"+esala+".txt", Context.MODE_APPEND);
            fout1.write(pass2.getBytes());
            // Write errors are caught and ignored below. The answer then stays only in rN, hN and
            // on screen.
            fout1.close();
        } catch (IOException io) {

        }
    }


    /**
     * Truncates the draft file and the receptor file of the current tab. Opening in private mode
     * replaces any content, so writing nothing leaves each file empty.
     */
    public void Resetear (Context contexto){
        try {
            FileOutputStream fout1 = contexto.openFileOutput("pestana"+esala+".txt", MODE_PRIVATE);
            fout1.write("".getBytes());
            fout1.close();
        } catch (IOException io) {

        }
        try {
            // The receptor file is emptied too, so the next LeeReceptor clears the teacher and
            // course views for this tab.
            FileOutputStream fout1 = contexto.openFileOutput("receptor"+esala+".txt", MODE_PRIVATE);
            fout1.write("".getBytes());
            fout1.close();
        } catch (IOException io) {

        }
    }


    /**
     * Reads the whole draft of the current tab. A missing file raises FileNotFoundException, an
     * IOException, which is caught, so it is handled like an empty file.
     */
    void Leer() {
        Log.d("pestana leer","pestana" + esala + ".txt");
        Context context = getApplicationContext();
        String dat = "";
        try {
            Log.d("pestana leer","pestana" + esala + ".txt");
            FileInputStream fin = context.openFileInput("pestana" + esala + ".txt");
            StringBuffer out = new StringBuffer();
            // Read in chunks of up to 4096 bytes, each decoded as UTF-8 and appended in order.
            byte[] b = new byte[4096];
            int n;
            while ((n = fin.read(b)) != -1) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            fin.close();
            String pot = out.toString();
            Log.d("nombre dentro", pot);
            dat = pot;
        } catch (IOException io) {
            io.printStackTrace();
        }

        // With records present, Procesar replays them and then reloads the receptor. With none,
        // the teacher, course, topic and responsible views and all rows are cleared.
        if (!dat.equals("")){
            Log.d("antes procesar", dat);
            Procesar(dat);
        } else {
            ed.setText("");

            TextView t1 = (TextView) findViewById(R.id.vcurso);
            t1.setText("");
            TextView t2 = (TextView) findViewById(R.id.vgrado);
            t2.setText("");
            TextView t3 = (TextView) findViewById(R.id.vseccion);
            t3.setText("");

            TextView t4 = (TextView) findViewById(R.id.tema);
            t4.setText("");
            TextView t5 = (TextView) findViewById(R.id.vacademico);
            t5.setText("");
            TextView t6 = (TextView) findViewById(R.id.vpsicologia);
            t6.setText("");

            // Only the row views are cleared. The r and h fields keep what they held.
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
        }
    }

    /**
     * Loads the newly selected tab. LeeReceptor first fills or clears the teacher and course views
     * from that tab's receptor file. Then all rows are cleared and the draft is replayed through
     * Procesar2, which reads the receptor file once more.
     */
    void Leer2() {

       LeeReceptor();

        // Rows are cleared before the draft is read, so a tab without a draft shows empty rows. r1
        // to r35 keep the answers set earlier, because the Limpia methods do not touch them.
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

        Log.d("pestana leer2","pestana" + esala + ".txt");
        Context context = getApplicationContext();
        String dat = "";
        try {
            Log.d("pestana leer2","pestana" + esala + ".txt");
            FileInputStream fin = context.openFileInput("pestana" + esala + ".txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            int n;
            while ((n = fin.read(b)) != -1) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            fin.close();
            String pot = out.toString();
            Log.d("nombre dentro2", pot);
            dat = pot;
        } catch (IOException io) {
            io.printStackTrace();
        }

        // Only a non-empty draft is replayed. There is no else branch, because the rows and
        // receptor views were already reset above.
        if (!dat.equals("")){
            Log.d("antes procesar2", dat);
            Procesar2(dat);
        }
    }

    /**
     * Replays draft records. It splits the text at "&", starts one MiProceso per record and then
     * reloads the receptor.
     */
    void Procesar(String dat){
        Log.d("procesar","ingresa"+dat);
        // Rebinds every button and time field before the tasks below use them.
        bs1 = (Button)findViewById(R.id.bs1);
        bn1 = (Button)findViewById(R.id.bn1);
        bs2 = (Button)findViewById(R.id.bs2);
        bn2 = (Button)findViewById(R.id.bn2);
        bs3 = (Button)findViewById(R.id.bs3);
        bn3 = (Button)findViewById(R.id.bn3);
        bs4 = (Button)findViewById(R.id.bs4);
        bn4 = (Button)findViewById(R.id.bn4);
        bs5 = (Button)findViewById(R.id.bs5);
        bn5 = (Button)findViewById(R.id.bn5);
        bs6 = (Button)findViewById(R.id.bs6);
        bn6 = (Button)findViewById(R.id.bn6);
        bs7 = (Button)findViewById(R.id.bs7);
        bn7 = (Button)findViewById(R.id.bn7);
        bs8 = (Button)findViewById(R.id.bs8);
        bn8 = (Button)findViewById(R.id.bn8);
        bs9 = (Button)findViewById(R.id.bs9);
        bn9 = (Button)findViewById(R.id.bn9);
        bs10 = (Button)findViewById(R.id.bs10);
        bn10 = (Button)findViewById(R.id.bn10);
        bs11 = (Button)findViewById(R.id.bs11);
        bn11 = (Button)findViewById(R.id.bn11);
        bs12 = (Button)findViewById(R.id.bs12);
        bn12 = (Button)findViewById(R.id.bn12);
        bs13 = (Button)findViewById(R.id.bs13);
        bn13 = (Button)findViewById(R.id.bn13);
        bs14 = (Button)findViewById(R.id.bs14);
        bn14 = (Button)findViewById(R.id.bn14);
        bs15 = (Button)findViewById(R.id.bs15);
        bn15 = (Button)findViewById(R.id.bn15);
        bs16 = (Button)findViewById(R.id.bs16);
        bn16 = (Button)findViewById(R.id.bn16);
        bs17 = (Button)findViewById(R.id.bs17);
        bn17 = (Button)findViewById(R.id.bn17);
        bs18 = (Button)findViewById(R.id.bs18);
        bn18 = (Button)findViewById(R.id.bn18);
        bs19 = (Button)findViewById(R.id.bs19);
        bn19 = (Button)findViewById(R.id.bn19);
        bs20 = (Button)findViewById(R.id.bs20);
        bn20 = (Button)findViewById(R.id.bn20);
        bs21 = (Button)findViewById(R.id.bs21);
        bn21 = (Button)findViewById(R.id.bn21);
        bs22 = (Button)findViewById(R.id.bs22);
        bn22 = (Button)findViewById(R.id.bn22);
        bs23 = (Button)findViewById(R.id.bs23);
        bn23 = (Button)findViewById(R.id.bn23);
        bs24 = (Button)findViewById(R.id.bs24);
        bn24 = (Button)findViewById(R.id.bn24);
        bs25 = (Button)findViewById(R.id.bs25);
        bn25 = (Button)findViewById(R.id.bn25);
        bs26 = (Button)findViewById(R.id.bs26);
        bn26 = (Button)findViewById(R.id.bn26);
        bs27 = (Button)findViewById(R.id.bs27);
        bn27 = (Button)findViewById(R.id.bn27);
        bs28 = (Button)findViewById(R.id.bs28);
        bn28 = (Button)findViewById(R.id.bn28);
        bs29 = (Button)findViewById(R.id.bs29);
        bn29 = (Button)findViewById(R.id.bn29);
        bs30 = (Button)findViewById(R.id.bs30);
        bn30 = (Button)findViewById(R.id.bn30);
        bs31 = (Button)findViewById(R.id.bs31);
        bn31 = (Button)findViewById(R.id.bn31);
        bs32 = (Button)findViewById(R.id.bs32);
        bn32 = (Button)findViewById(R.id.bn32);
        bs33 = (Button)findViewById(R.id.bs33);
        bn33 = (Button)findViewById(R.id.bn33);
        bs34 = (Button)findViewById(R.id.bs34);
        bn34 = (Button)findViewById(R.id.bn34);
        bs35 = (Button)findViewById(R.id.bs35);
        bn35 = (Button)findViewById(R.id.bn35);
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
        etHora21 = (EditText) findViewById(R.id.et_mostrar_hora_picker21);
        etHora22 = (EditText) findViewById(R.id.et_mostrar_hora_picker22);
        etHora23 = (EditText) findViewById(R.id.et_mostrar_hora_picker23);
        etHora24 = (EditText) findViewById(R.id.et_mostrar_hora_picker24);
        etHora25 = (EditText) findViewById(R.id.et_mostrar_hora_picker25);
        etHora26 = (EditText) findViewById(R.id.et_mostrar_hora_picker26);
        etHora27 = (EditText) findViewById(R.id.et_mostrar_hora_picker27);
        etHora28 = (EditText) findViewById(R.id.et_mostrar_hora_picker28);
        etHora29 = (EditText) findViewById(R.id.et_mostrar_hora_picker29);
        etHora30 = (EditText) findViewById(R.id.et_mostrar_hora_picker30);
        etHora31 = (EditText) findViewById(R.id.et_mostrar_hora_picker31);
        etHora32 = (EditText) findViewById(R.id.et_mostrar_hora_picker32);
        etHora33 = (EditText) findViewById(R.id.et_mostrar_hora_picker33);
        etHora34 = (EditText) findViewById(R.id.et_mostrar_hora_picker34);
        etHora35 = (EditText) findViewById(R.id.et_mostrar_hora_picker35);
        // "1#SI#08:15:42#&2#NO#08:16:01#&" splits into two records. The empty text after the last
        // "&" is dropped by split.
        String[] resp=dat.split("&");
        int cont=resp.length;
        for(int i=0;i<cont;i++) {
            // Each record must split into at least three parts. A record such as "1#SI#" gives
            // two, and resp2[2] then throws.
            String[] resp2=resp[i].split("#");
            Log.d("vvv",resp[i]);
            String valor=resp2[0];
            String respuesta=resp2[1];
            String hora=resp2[2];
            MiProceso obj=new MiProceso();
            // The record is rebuilt without its trailing "#", giving "1#SI#08:15:42". Tasks queue
            // in file order on the default serial executor, so when a row has several records the
            // last one is applied last.
            obj.execute(valor+"#"+respuesta+"#"+hora);
        }
        // Runs before any queued task has applied its record, because their onPostExecute can only
        // run after this method returns on the main thread.
        LeeReceptor();
    }
    /**
     * Same replay as Procesar, but with MiProceso2, which rebinds every view for each record.
     * Leer2 uses it when the tab changes.
     */
    void Procesar2(String dat){
        Log.d("procesar","ingresa"+dat);
        bs1 = (Button)findViewById(R.id.bs1);
        bn1 = (Button)findViewById(R.id.bn1);
        bs2 = (Button)findViewById(R.id.bs2);
        bn2 = (Button)findViewById(R.id.bn2);
        bs3 = (Button)findViewById(R.id.bs3);
        bn3 = (Button)findViewById(R.id.bn3);
        bs4 = (Button)findViewById(R.id.bs4);
        bn4 = (Button)findViewById(R.id.bn4);
        bs5 = (Button)findViewById(R.id.bs5);
        bn5 = (Button)findViewById(R.id.bn5);
        bs6 = (Button)findViewById(R.id.bs6);
        bn6 = (Button)findViewById(R.id.bn6);
        bs7 = (Button)findViewById(R.id.bs7);
        bn7 = (Button)findViewById(R.id.bn7);
        bs8 = (Button)findViewById(R.id.bs8);
        bn8 = (Button)findViewById(R.id.bn8);
        bs9 = (Button)findViewById(R.id.bs9);
        bn9 = (Button)findViewById(R.id.bn9);
        bs10 = (Button)findViewById(R.id.bs10);
        bn10 = (Button)findViewById(R.id.bn10);
        bs11 = (Button)findViewById(R.id.bs11);
        bn11 = (Button)findViewById(R.id.bn11);
        bs12 = (Button)findViewById(R.id.bs12);
        bn12 = (Button)findViewById(R.id.bn12);
        bs13 = (Button)findViewById(R.id.bs13);
        bn13 = (Button)findViewById(R.id.bn13);
        bs14 = (Button)findViewById(R.id.bs14);
        bn14 = (Button)findViewById(R.id.bn14);
        bs15 = (Button)findViewById(R.id.bs15);
        bn15 = (Button)findViewById(R.id.bn15);
        bs16 = (Button)findViewById(R.id.bs16);
        bn16 = (Button)findViewById(R.id.bn16);
        bs17 = (Button)findViewById(R.id.bs17);
        bn17 = (Button)findViewById(R.id.bn17);
        bs18 = (Button)findViewById(R.id.bs18);
        bn18 = (Button)findViewById(R.id.bn18);
        bs19 = (Button)findViewById(R.id.bs19);
        bn19 = (Button)findViewById(R.id.bn19);
        bs20 = (Button)findViewById(R.id.bs20);
        bn20 = (Button)findViewById(R.id.bn20);
        bs21 = (Button)findViewById(R.id.bs21);
        bn21 = (Button)findViewById(R.id.bn21);
        bs22 = (Button)findViewById(R.id.bs22);
        bn22 = (Button)findViewById(R.id.bn22);
        bs23 = (Button)findViewById(R.id.bs23);
        bn23 = (Button)findViewById(R.id.bn23);
        bs24 = (Button)findViewById(R.id.bs24);
        bn24 = (Button)findViewById(R.id.bn24);
        bs25 = (Button)findViewById(R.id.bs25);
        bn25 = (Button)findViewById(R.id.bn25);
        bs26 = (Button)findViewById(R.id.bs26);
        bn26 = (Button)findViewById(R.id.bn26);
        bs27 = (Button)findViewById(R.id.bs27);
        bn27 = (Button)findViewById(R.id.bn27);
        bs28 = (Button)findViewById(R.id.bs28);
        bn28 = (Button)findViewById(R.id.bn28);
        bs29 = (Button)findViewById(R.id.bs29);
        bn29 = (Button)findViewById(R.id.bn29);
        bs30 = (Button)findViewById(R.id.bs30);
        bn30 = (Button)findViewById(R.id.bn30);
        bs31 = (Button)findViewById(R.id.bs31);
        bn31 = (Button)findViewById(R.id.bn31);
        bs32 = (Button)findViewById(R.id.bs32);
        bn32 = (Button)findViewById(R.id.bn32);
        bs33 = (Button)findViewById(R.id.bs33);
        bn33 = (Button)findViewById(R.id.bn33);
        bs34 = (Button)findViewById(R.id.bs34);
        bn34 = (Button)findViewById(R.id.bn34);
        bs35 = (Button)findViewById(R.id.bs35);
        bn35 = (Button)findViewById(R.id.bn35);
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
        etHora21 = (EditText) findViewById(R.id.et_mostrar_hora_picker21);
        etHora22 = (EditText) findViewById(R.id.et_mostrar_hora_picker22);
        etHora23 = (EditText) findViewById(R.id.et_mostrar_hora_picker23);
        etHora24 = (EditText) findViewById(R.id.et_mostrar_hora_picker24);
        etHora25 = (EditText) findViewById(R.id.et_mostrar_hora_picker25);
        etHora26 = (EditText) findViewById(R.id.et_mostrar_hora_picker26);
        etHora27 = (EditText) findViewById(R.id.et_mostrar_hora_picker27);
        etHora28 = (EditText) findViewById(R.id.et_mostrar_hora_picker28);
        etHora29 = (EditText) findViewById(R.id.et_mostrar_hora_picker29);
        etHora30 = (EditText) findViewById(R.id.et_mostrar_hora_picker30);
        etHora31 = (EditText) findViewById(R.id.et_mostrar_hora_picker31);
        etHora32 = (EditText) findViewById(R.id.et_mostrar_hora_picker32);
        etHora33 = (EditText) findViewById(R.id.et_mostrar_hora_picker33);
        etHora34 = (EditText) findViewById(R.id.et_mostrar_hora_picker34);
        etHora35 = (EditText) findViewById(R.id.et_mostrar_hora_picker35);
        String[] resp=dat.split("&");
        int cont=resp.length;
        for(int i=0;i<cont;i++) {
            String[] resp2=resp[i].split("#");
            String valor=resp2[0];
            String respuesta=resp2[1];
            String hora=resp2[2];
            Log.d("vvv2",valor+"-"+respuesta+"-"+hora);
            MiProceso2 obj=new MiProceso2();
            // One task per record, started in file order, so for repeated rows the latest record
            // is drawn last.
            obj.execute(valor+"#"+respuesta+"#"+hora);
        }
        // Reads the receptor file a second time within one Leer2 call. The first read was at the
        // start of Leer2.
        LeeReceptor();
    }
    /**
     * Overwrites the receptor file of the current tab with the given line, so only the latest
     * lookup is kept. Write errors are ignored.
     */
    void GuardaReceptor(String recetor){
        Log.d("guardarec",recetor);
        Log.d("guardarec-pest","pestana"+esala);
        Context context = getApplicationContext();
        FileOutputStream fout1;
        try {
            // Private mode replaces the previous line rather than appending to it.
            fout1 =context.openFileOutput("receptor" + esala + ".txt", context.MODE_PRIVATE);
            fout1.write(recetor.getBytes());
            fout1.close();
        }
        catch (IOException e) {

        }
    }
    /**
     * Reads the current tab's receptor line. Non-empty text goes to ProcesaReceptor, which repeats
     * the course lookups, and an empty or missing file clears the teacher, course, topic and
     * responsible views. It runs from onStart, Leer2, Procesar and Procesar2, so a start with a
     * non-empty draft reads the file twice: once through Leer and Procesar, then in onStart.
     */
    void LeeReceptor(){
        Context context = getApplicationContext();
        String dat = "";
        Log.d("leer1", "receptor" + esala);
        FileInputStream fin = null;
        try {
            fin = context.openFileInput("receptor" + esala + ".txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            // Same chunked UTF-8 read as in Leer.
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            fin.close();
            String pot = out.toString();
            Log.d("leer2", pot);
            dat=pot;
        }
        catch (IOException io){
            io.printStackTrace();
        }
        // A missing file has already been caught above, so it arrives here as an empty dat.
        if(!dat.equals("")){
            Log.d("leer3",dat);
            ProcesaReceptor(dat);
        } else {
            ed.setText("");
            TextView t1 = (TextView) findViewById(R.id.vcurso);
            t1.setText("");
            TextView t2 = (TextView) findViewById(R.id.vgrado);
            t2.setText("");

            TextView t3 = (TextView) findViewById(R.id.vseccion);
            t3.setText("");

            TextView e2 = (TextView) findViewById(R.id.vacademico);
            e2.setText("");

            TextView e3 = (TextView) findViewById(R.id.vpsicologia);
            e3.setText("");

            TextView e4 = (TextView) findViewById(R.id.tema);
            e4.setText("");
        }
    }

    /**
     * Restores the teacher and schedule from a stored line and repeats the course lookup. The
     * parts are read by position: 0 name, 1 mail, 3 weekday, 4 period, 5 week. Part 2 is never
     * read.
     */
    void ProcesaReceptor(String receptor){
        Log.d("releer",receptor);
        // From here on, ed holds the full stored line. The send handler and Busqueda1 still take
        // only parts 0 and 1 of it.
        ed.setText(receptor);
        String[] nemisor = receptor.split("-");
        int ll=nemisor.length;
        // Six or more parts: "Nombre-correo-X-LUNES-2-3-" splits into six and gives dia "LUNES",
        // horac "2" and semanac "3".
        if(ll>5) {
            nomReceptor = nemisor[0];
            receptorMail = nemisor[1];
            dia =nemisor[3];
            horac=nemisor[4];
            semanac=nemisor[5];
        }else{
            // Exactly five parts set the week to "1". With four or fewer, none of these fields
            // change, and the lookup below uses their current values.
            if(ll>4) {
                nomReceptor = nemisor[0];
                receptorMail = nemisor[1];
                dia =nemisor[3];
                horac=nemisor[4];
                semanac="1";
            }
        }
        Log.d("releer2",nomReceptor+"-"+receptorMail+"-"+dia+"-"+horac+"-"+semanac);
        //buscar horario
        Profesor profesores=new Profesor();
        // Same four-part "#" reply as in Busqueda1: course name, course id, grade, section.
        String dat = profesores.Horario(receptorMail,dia,horac,getApplicationContext());
        String[] dat2=dat.split("#");
        curso=dat2[0];
        id_curso=dat2[1];
        grado=dat2[2];
        seccion=dat2[3];
        TextView t1 = (TextView) findViewById(R.id.vcurso);
        t1.setText(curso);
        TextView t2 = (TextView) findViewById(R.id.vgrado);
        t2.setText(grado);

        TextView t3 = (TextView) findViewById(R.id.vseccion);
        t3.setText(seccion);
        // Continues with the topic and the responsibles. The lookups inside read id_curso and
        // semanac from the fields just set.
        Busqueda22(receptorMail,curso,grado,seccion);

    }
    /**
     * Same lookups as Busqueda2, but the topic goes into a local tem, so the tem field keeps its
     * value from the last Busqueda2.
     */
    void Busqueda22(String prof,String curso,String grado,String seccion){
        Profesor profesores=new Profesor();
        String tem = profesores.NTema(id_curso,semanac,getApplicationContext());
        TextView e = (TextView) findViewById(R.id.tema);
        e.setText(tem);

        // The academic responsible depends on id_curso, which ProcesaReceptor has just set.
        String dat2 = profesores.ResponsableAcademico(id_curso,getApplicationContext());
        Log.d("releerresp",dat2+"#");
        responsableMailAc=dat2;
        TextView e2 = (TextView) findViewById(R.id.vacademico);
        e2.setText(dat2);
        //buscar resposnable de psicologia
        String dat3 = profesores.ResponsablePsicologia(grado);
        Log.d("releerresp2",dat3);
        // Replaces the psychology responsible kept for FormularioPsic and MyHttpPostRequest2.
        responsableMailPs=dat3;
        TextView e3 = (TextView) findViewById(R.id.vpsicologia);
        e3.setText(dat3);
    }

    /**
     * Reloads the receptor each time the activity becomes visible, for example after returning
     * from TomarFoto2 or the speech recognizer. The teacher and course views therefore follow the
     * current tab's file.
     */
    @Override
    public void onStart(){
        super.onStart();
        LeeReceptor();
    }
    /**
     * Saves the comment field to the current tab's comment file, replacing it, each time the
     * activity leaves the foreground.
     */
    @Override
    public void onPause(){
        super.onPause();
        comen=(EditText)findViewById(R.id.detalleI);
        GuardaComentario(comen.getText().toString(),getApplicationContext());
    }
    /**
     * Replaces the comment field with the saved text each time the activity returns to the
     * foreground. Without a saved file, the field becomes empty.
     */
    public void onResume() {
        super.onResume();
        comen=(EditText)findViewById(R.id.detalleI);
        comen.setText(LeeComentario(getApplicationContext()));
    }
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Success notice, shown only by FormularioToe after its post succeeds. The dialog is skipped
     * once the activity is destroyed, while the toast uses the application context and still
     * appears.
     */
    void Anuncio(){
                
                AlertDialog.Builder builder = new AlertDialog.Builder(SupervisionAsist.this);
                builder.setTitle("RESULTADO");
                builder.setMessage("ENVIO EXITOSO");
                builder.setIcon(R.drawable.check2);
                if (!isDestroyed()) builder.show();
                Toast.makeText(getApplicationContext(), "EXITO",Toast.LENGTH_LONG ).show();
    
    }
    /**
     * Writes the comment as the file's whole content, using the platform default charset because
     * getBytes has no argument. LeeComentario decodes the file as UTF-8.
     */
    void GuardaComentario(String texto, Context context) {
        try {
            FileOutputStream fout1 = context.openFileOutput("comentario" + esala + ".txt", Context.MODE_PRIVATE);
            fout1.write(texto.getBytes());
            fout1.close();
        } catch (IOException ex) {
        }
    }
    /**
     * Returns the saved comment for the current tab, or "" when the file is missing or cannot be
     * read.
     */
    public String LeeComentario(Context context) {
        String dat = "";
        try {
            FileInputStream fin = context.openFileInput("comentario" + esala + ".txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            int n;
            while ((n = fin.read(b)) != -1)
                out.append(new String(b, 0, n, "UTF-8"));
            fin.close();
            String pot = out.toString();
            Log.d("nombre dentro", pot);
            dat = pot;
        } catch (IOException io) {
            io.printStackTrace();
        }
        return dat;
    }

    // Applies a "row#answer#time" record to the matching row of the form, on the main thread:
    // doInBackground passes the record on to onPostExecute.
    private class MiProceso extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            return params[0];
        }

        /**
         * Runs on the main thread, where changing views is allowed.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Each record is "row#answer#time". For example, "3#SI#08:15" splits into row "3",
            // answer "SI" and time "08:15". String.split drops trailing
            // empty parts, so "3#SI#" yields two parts and dat[2] throws
            // ArrayIndexOutOfBoundsException.
            String[] dat = result.split("#");
            String valor = dat[0];
            String respuesta = dat[1];
            String hora = dat[2];
            // Exactly one branch runs per record, chosen by text equality with "1" to "35".
            if (valor.equals("1")) {
                // Limpia1 clears and rebinds the row's views, so bs1 and bn1 below are current
                // even though this task does not rebind them itself.
                Limpia1();
                // The stored time is shown exactly as it was written, for example "08:15:42".
                etHora.setText(hora);
                // Any answer other than "SI" is drawn as NO and stored as "NO".
                if (respuesta.equals("SI")) {
                    bs1.setBackgroundResource(R.drawable.borde2);
                    r1="SI";
                } else {
                    bn1.setBackgroundResource(R.drawable.borde2);
                    r1="NO";
                }
            } else if (valor.equals("2")) {
                Limpia2();
                etHora2.setText(hora);
                if (respuesta.equals("SI")) {
                    bs2.setBackgroundResource(R.drawable.borde2);
                    r2="SI";
                } else {
                    bn2.setBackgroundResource(R.drawable.borde2);
                    r2="NO";
                }
            } else if (valor.equals("3")) {
                Limpia3();
                etHora3.setText(hora);
                if (respuesta.equals("SI")) {
                    bs3.setBackgroundResource(R.drawable.borde2);
                    r3="SI";
                } else {
                    bn3.setBackgroundResource(R.drawable.borde2);
                    r3="NO";
                }
            } else if (valor.equals("4")) {
                Limpia4();
                etHora4.setText(hora);
                if (respuesta.equals("SI")) {
                    bs4.setBackgroundResource(R.drawable.borde2);
                    r4 ="SI";
                } else {
                    bn4.setBackgroundResource(R.drawable.borde2);
                    r4 ="NO";
                }
            } else if (valor.equals("5")) {
                Limpia5();
                etHora5.setText(hora);
                if (respuesta.equals("SI")) {
                    bs5.setBackgroundResource(R.drawable.borde2);
                    r5="SI";
                } else {
                    bn5.setBackgroundResource(R.drawable.borde2);
                    r5="NO";
                }
            } else if (valor.equals("6")) {
                Limpia6();
                etHora6.setText(hora);
                if (respuesta.equals("SI")) {
                    bs6.setBackgroundResource(R.drawable.borde2);
                    r6="SI";
                } else {
                    bn6.setBackgroundResource(R.drawable.borde2);
                    r6="NO";
                }
            } else if (valor.equals("7")) {
                Limpia7();
                etHora7.setText(hora);
                if (respuesta.equals("SI")) {
                    bs7.setBackgroundResource(R.drawable.borde2);
                    r7="SI";
                } else {
                    bn7.setBackgroundResource(R.drawable.borde2);
                    r7 ="NO";
                }
            } else if (valor.equals("8")) {
                Limpia8();
                etHora8.setText(hora);
                if (respuesta.equals("SI")) {
                    bs8.setBackgroundResource(R.drawable.borde2);
                    r8 ="SI";
                } else {
                    bn8.setBackgroundResource(R.drawable.borde2);
                    r8 ="NO";
                }
            } else if (valor.equals("9")) {
                Limpia9();
                etHora9.setText(hora);
                if (respuesta.equals("SI")) {
                    bs9.setBackgroundResource(R.drawable.borde2);
                    r9="SI";
                } else {
                    bn9.setBackgroundResource(R.drawable.borde2);
                    r9="NO";
                }
            } else if (valor.equals("10")) {
                Limpia10();
                etHora10.setText(hora);
                if (respuesta.equals("SI")) {
                    bs10.setBackgroundResource(R.drawable.borde2);
                    r10="SI";
                } else {
                    bn10.setBackgroundResource(R.drawable.borde2);
                    r10="NO";
                }
            } else if (valor.equals("11")) {
                Limpia11();
                etHora11.setText(hora);
                if (respuesta.equals("SI")) {
                    bs11.setBackgroundResource(R.drawable.borde2);
                    r11="SI";
                } else {
                    bn11.setBackgroundResource(R.drawable.borde2);
                    r11="NO";
                }
            } else if (valor.equals("12")) {
                Limpia12();
                etHora12.setText(hora);
                if (respuesta.equals("SI")) {
                    bs12.setBackgroundResource(R.drawable.borde2);
                    r12="SI";
                } else {
                    bn12.setBackgroundResource(R.drawable.borde2);
                    r12="NO";
                }
            } else if (valor.equals("13")) {
                Limpia13();
                etHora13.setText(hora);
                if (respuesta.equals("SI")) {
                    bs13.setBackgroundResource(R.drawable.borde2);
                    r13="SI";
                } else {
                    bn13.setBackgroundResource(R.drawable.borde2);
                    r13="NO";
                }
            } else if (valor.equals("14")) {
                Limpia14();
                etHora14.setText(hora);
                if (respuesta.equals("SI")) {
                    bs14.setBackgroundResource(R.drawable.borde2);
                    r14="SI";
                } else {
                    bn14.setBackgroundResource(R.drawable.borde2);
                    r14="NO";
                }
            } else if (valor.equals("15")) {
                Limpia15();
                etHora15.setText(hora);
                if (respuesta.equals("SI")) {
                    bs15.setBackgroundResource(R.drawable.borde2);
                    r15="SI";
                } else {
                    bn15.setBackgroundResource(R.drawable.borde2);
                    r15="NO";
                }
            } else if (valor.equals("16")) {
                Limpia16();
                etHora16.setText(hora);
                if (respuesta.equals("SI")) {
                    bs16.setBackgroundResource(R.drawable.borde2);
                    r16="SI";
                } else {
                    bn16.setBackgroundResource(R.drawable.borde2);
                    r16="NO";
                }
            } else if (valor.equals("17")) {
                Limpia17();
                etHora17.setText(hora);
                if (respuesta.equals("SI")) {
                    bs17.setBackgroundResource(R.drawable.borde2);
                    r17="SI";
                } else {
                    bn17.setBackgroundResource(R.drawable.borde2);
                    r17="NO";
                }
            } else if (valor.equals("18")) {
                Limpia18();
                etHora18.setText(hora);
                if (respuesta.equals("SI")) {
                    bs18.setBackgroundResource(R.drawable.borde2);
                    r18="SI";
                } else {
                    bn18.setBackgroundResource(R.drawable.borde2);
                    r18="NO";
                }
            } else if (valor.equals("19")) {
                Limpia19();
                etHora19.setText(hora);
                if (respuesta.equals("SI")) {
                    bs19.setBackgroundResource(R.drawable.borde2);
                    r19="SI";
                } else {
                    bn19.setBackgroundResource(R.drawable.borde2);
                    r19="NO";
                }
            } else if (valor.equals("20")) {
                Limpia20();
                etHora20.setText(hora);
                if (respuesta.equals("SI")) {
                    bs20.setBackgroundResource(R.drawable.borde2);
                    r20="SI";
                } else {
                    bn20.setBackgroundResource(R.drawable.borde2);
                    r20="NO";
                }
            } else if (valor.equals("21")) {
                Limpia21();
                etHora21.setText(hora);
                if (respuesta.equals("SI")) {
                    bs21.setBackgroundResource(R.drawable.borde2);
                    r21="SI";
                } else {
                    bn21.setBackgroundResource(R.drawable.borde2);
                    r21="NO";
                }
            } else if (valor.equals("22")) {
                Limpia22();
                etHora22.setText(hora);
                if (respuesta.equals("SI")) {
                    bs22.setBackgroundResource(R.drawable.borde2);
                    r22="SI";
                } else {
                    bn22.setBackgroundResource(R.drawable.borde2);
                    r22="NO";
                }
            } else if (valor.equals("23")) {
                Limpia23();
                etHora23.setText(hora);
                if (respuesta.equals("SI")) {
                    bs23.setBackgroundResource(R.drawable.borde2);
                    r23="SI";
                } else {
                    bn23.setBackgroundResource(R.drawable.borde2);
                    r23="NO";
                }
            } else if (valor.equals("24")) {
                Limpia24();
                etHora24.setText(hora);
                if (respuesta.equals("SI")) {
                    bs24.setBackgroundResource(R.drawable.borde2);
                    r24="SI";
                } else {
                    bn24.setBackgroundResource(R.drawable.borde2);
                    r24="NO";
                }
            } else if (valor.equals("25")) {
                Limpia25();
                etHora25.setText(hora);
                if (respuesta.equals("SI")) {
                    bs25.setBackgroundResource(R.drawable.borde2);
                    r25="SI";
                } else {
                    bn25.setBackgroundResource(R.drawable.borde2);
                    r25="NO";
                }
            } else if (valor.equals("26")) {
                Limpia26();
                etHora26.setText(hora);
                if (respuesta.equals("SI")) {
                    bs26.setBackgroundResource(R.drawable.borde2);
                    r26="SI";
                } else {
                    bn26.setBackgroundResource(R.drawable.borde2);
                    r26="NO";
                }
            } else if (valor.equals("27")) {
                Limpia27();
                etHora27.setText(hora);
                if (respuesta.equals("SI")) {
                    bs27.setBackgroundResource(R.drawable.borde2);
                    r27="SI";
                } else {
                    bn27.setBackgroundResource(R.drawable.borde2);
                    r27="NO";
                }
            } else if (valor.equals("28")) {
                Limpia28();
                etHora28.setText(hora);
                if (respuesta.equals("SI")) {
                    bs28.setBackgroundResource(R.drawable.borde2);
                    r28="SI";
                } else {
                    bn28.setBackgroundResource(R.drawable.borde2);
                    r28="NO";
                }
            } else if (valor.equals("29")) {
                Limpia29();
                etHora29.setText(hora);
                if (respuesta.equals("SI")) {
                    bs29.setBackgroundResource(R.drawable.borde2);
                    r29="SI";
                } else {
                    bn29.setBackgroundResource(R.drawable.borde2);
                    r29="NO";
                }
            } else if (valor.equals("30")) {
                Limpia30();
                etHora30.setText(hora);
                if (respuesta.equals("SI")) {
                    bs30.setBackgroundResource(R.drawable.borde2);
                    r30="SI";
                } else {
                    bn30.setBackgroundResource(R.drawable.borde2);
                    r30="NO";
                }
            } else if (valor.equals("31")) {
                Limpia31();
                etHora31.setText(hora);
                if (respuesta.equals("SI")) {
                    bs31.setBackgroundResource(R.drawable.borde2);
                    r31="SI";
                } else {
                    bn31.setBackgroundResource(R.drawable.borde2);
                    r31="NO";
                }
            } else if (valor.equals("32")) {
                Limpia32();
                etHora32.setText(hora);
                if (respuesta.equals("SI")) {
                    bs32.setBackgroundResource(R.drawable.borde2);
                    r32="SI";
                } else {
                    bn32.setBackgroundResource(R.drawable.borde2);
                    r32="NO";
                }
            } else if (valor.equals("33")) {
                Limpia33();
                etHora33.setText(hora);
                if (respuesta.equals("SI")) {
                    bs33.setBackgroundResource(R.drawable.borde2);
                    r33="SI";
                } else {
                    bn33.setBackgroundResource(R.drawable.borde2);
                    r33="NO";
                }
            } else if (valor.equals("34")) {
                Limpia34();
                etHora34.setText(hora);
                if (respuesta.equals("SI")) {
                    bs34.setBackgroundResource(R.drawable.borde2);
                    r34="SI";
                } else {
                    bn34.setBackgroundResource(R.drawable.borde2);
                    r34="NO";
                }
            } else if (valor.equals("35")) {
                Limpia35();
                etHora35.setText(hora);
                if (respuesta.equals("SI")) {
                    bs35.setBackgroundResource(R.drawable.borde2);
                    r35="SI";
                } else {
                    bn35.setBackgroundResource(R.drawable.borde2);
                    r35="NO";
                }
            }
        }
    }

    /**
     * Applies one row's answer per execution, on the main thread: doInBackground passes the record
     * on, and onPostExecute sets the views.
     */
    private class MiProceso2 extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return params[0];
        }

        @Override
        protected void onPostExecute(String result) {
            // Each record is applied by its own task, so the rows are restored one record at a
            // time on the main thread.
            super.onPostExecute(result);

            // result has the form "number#answer#time"
            String[] dat = result.split("#");
            final String valor = dat[0];
            String respuesta = dat[1];
            String hora = dat[2];

            Log.d("valor",valor +respuesta + hora);

            // Rebinds all 70 buttons and 35 time fields for every record before the matching row
            // is updated.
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

            bs21 = (Button) findViewById(R.id.bs21);
            bn21 = (Button) findViewById(R.id.bn21);

            bs22 = (Button) findViewById(R.id.bs22);
            bn22 = (Button) findViewById(R.id.bn22);

            bs23 = (Button) findViewById(R.id.bs23);
            bn23 = (Button) findViewById(R.id.bn23);

            bs24 = (Button) findViewById(R.id.bs24);
            bn24 = (Button) findViewById(R.id.bn24);

            bs25 = (Button) findViewById(R.id.bs25);
            bn25 = (Button) findViewById(R.id.bn25);

            bs26 = (Button) findViewById(R.id.bs26);
            bn26 = (Button) findViewById(R.id.bn26);

            bs27 = (Button) findViewById(R.id.bs27);
            bn27 = (Button) findViewById(R.id.bn27);

            bs28 = (Button) findViewById(R.id.bs28);
            bn28 = (Button) findViewById(R.id.bn28);

            bs29 = (Button) findViewById(R.id.bs29);
            bn29 = (Button) findViewById(R.id.bn29);

            bs30 = (Button) findViewById(R.id.bs30);
            bn30 = (Button) findViewById(R.id.bn30);

            bs31 = (Button) findViewById(R.id.bs31);
            bn31 = (Button) findViewById(R.id.bn31);

            bs32 = (Button) findViewById(R.id.bs32);
            bn32 = (Button) findViewById(R.id.bn32);

            bs33 = (Button) findViewById(R.id.bs33);
            bn33 = (Button) findViewById(R.id.bn33);

            bs34 = (Button) findViewById(R.id.bs34);
            bn34 = (Button) findViewById(R.id.bn34);

            bs35 = (Button) findViewById(R.id.bs35);
            bn35 = (Button) findViewById(R.id.bn35);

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

            etHora21 = (EditText) findViewById(R.id.et_mostrar_hora_picker21);
            etHora22 = (EditText) findViewById(R.id.et_mostrar_hora_picker22);
            etHora23 = (EditText) findViewById(R.id.et_mostrar_hora_picker23);
            etHora24 = (EditText) findViewById(R.id.et_mostrar_hora_picker24);
            etHora25 = (EditText) findViewById(R.id.et_mostrar_hora_picker25);
            etHora26 = (EditText) findViewById(R.id.et_mostrar_hora_picker26);
            etHora27 = (EditText) findViewById(R.id.et_mostrar_hora_picker27);
            etHora28 = (EditText) findViewById(R.id.et_mostrar_hora_picker28);
            etHora29 = (EditText) findViewById(R.id.et_mostrar_hora_picker29);
            etHora30 = (EditText) findViewById(R.id.et_mostrar_hora_picker30);

            etHora31 = (EditText) findViewById(R.id.et_mostrar_hora_picker31);
            etHora32 = (EditText) findViewById(R.id.et_mostrar_hora_picker32);
            etHora33 = (EditText) findViewById(R.id.et_mostrar_hora_picker33);
            etHora34 = (EditText) findViewById(R.id.et_mostrar_hora_picker34);
            etHora35 = (EditText) findViewById(R.id.et_mostrar_hora_picker35);

            // valor is matched as text against exactly "1" to "35". Values such as "0", "36", "01"
            // or " 7" match no branch, so nothing changes. The
            // else-if chain means only one row is touched per call.
            if (valor.equals("1")) {
                // The row is reset first, so the other button loses its highlight before the
                // stored answer is drawn.
                Limpia1();

                etHora.setText(hora);


                // Only "SI" highlights bs1. Every other text highlights bn1 and stores "NO".
                if (respuesta.equals("SI")) {
                    bs1.setBackgroundResource(R.drawable.borde2);
                    r1 = "SI";
                } else {
                    bn1.setBackgroundResource(R.drawable.borde2);
                    r1 = "NO";
                }
            } else if (valor.equals("2")) {

                Limpia2();
                etHora2.setText(hora);
                if (respuesta.equals("SI")) {
                    bs2.setBackgroundResource(R.drawable.borde2);
                    r2 = "SI";
                } else {
                    bn2.setBackgroundResource(R.drawable.borde2);
                    r2 = "NO";
                }
            } else if (valor.equals("3")) {
                Limpia3();
                etHora3.setText(hora);
                if (respuesta.equals("SI")) {
                    bs3.setBackgroundResource(R.drawable.borde2);
                    r3 = "SI";
                } else {
                    bn3.setBackgroundResource(R.drawable.borde2);
                    r3 = "NO";
                }
            } else if (valor.equals("4")) {
                Limpia4();
                etHora4.setText(hora);
                if (respuesta.equals("SI")) {
                    bs4.setBackgroundResource(R.drawable.borde2);
                    r4 = "SI";
                } else {
                    bn4.setBackgroundResource(R.drawable.borde2);
                    r4 = "NO";
                }
            } else if (valor.equals("5")) {
                Limpia5();
                etHora5.setText(hora);
                if (respuesta.equals("SI")) {
                    bs5.setBackgroundResource(R.drawable.borde2);
                    r5 = "SI";
                } else {
                    bn5.setBackgroundResource(R.drawable.borde2);
                    r5 = "NO";
                }
            } else if (valor.equals("6")) {
                Limpia6();
                etHora6.setText(hora);
                if (respuesta.equals("SI")) {
                    bs6.setBackgroundResource(R.drawable.borde2);
                    r6 = "SI";
                } else {
                    bn6.setBackgroundResource(R.drawable.borde2);
                    r6 = "NO";
                }
            } else if (valor.equals("7")) {
                Limpia7();
                etHora7.setText(hora);
                if (respuesta.equals("SI")) {
                    bs7.setBackgroundResource(R.drawable.borde2);
                    r7 = "SI";
                } else {
                    bn7.setBackgroundResource(R.drawable.borde2);
                    r7 = "NO";
                }
            } else if (valor.equals("8")) {
                Limpia8();
                etHora8.setText(hora);
                if (respuesta.equals("SI")) {
                    bs8.setBackgroundResource(R.drawable.borde2);
                    r8 = "SI";
                } else {
                    bn8.setBackgroundResource(R.drawable.borde2);
                    r8 = "NO";
                }
            } else if (valor.equals("9")) {
                Limpia9();
                etHora9.setText(hora);
                if (respuesta.equals("SI")) {
                    bs9.setBackgroundResource(R.drawable.borde2);
                    r9 = "SI";
                } else {
                    bn9.setBackgroundResource(R.drawable.borde2);
                    r9 = "NO";
                }
            } else if (valor.equals("10")) {
                Limpia10();
                etHora10.setText(hora);
                if (respuesta.equals("SI")) {
                    bs10.setBackgroundResource(R.drawable.borde2);
                    r10 = "SI";
                } else {
                    bn10.setBackgroundResource(R.drawable.borde2);
                    r10 = "NO";
                }
            } else if (valor.equals("11")) {
                Limpia11();
                etHora11.setText(hora);
                if (respuesta.equals("SI")) {
                    bs11.setBackgroundResource(R.drawable.borde2);
                    r11 = "SI";
                } else {
                    bn11.setBackgroundResource(R.drawable.borde2);
                    r11 = "NO";
                }
            } else if (valor.equals("12")) {
                Limpia12();
                etHora12.setText(hora);
                if (respuesta.equals("SI")) {
                    bs12.setBackgroundResource(R.drawable.borde2);
                    r12 = "SI";
                } else {
                    bn12.setBackgroundResource(R.drawable.borde2);
                    r12 = "NO";
                }
            } else if (valor.equals("13")) {
                Limpia13();
                etHora13.setText(hora);
                if (respuesta.equals("SI")) {
                    bs13.setBackgroundResource(R.drawable.borde2);
                    r13 = "SI";
                } else {
                    bn13.setBackgroundResource(R.drawable.borde2);
                    r13 = "NO";
                }
            } else if (valor.equals("14")) {
                Limpia14();
                etHora14.setText(hora);
                if (respuesta.equals("SI")) {
                    bs14.setBackgroundResource(R.drawable.borde2);
                    r14 = "SI";
                } else {
                    bn14.setBackgroundResource(R.drawable.borde2);
                    r14 = "NO";
                }
            } else if (valor.equals("15")) {
                Limpia15();
                etHora15.setText(hora);
                if (respuesta.equals("SI")) {
                    bs15.setBackgroundResource(R.drawable.borde2);
                    r15 = "SI";
                } else {
                    bn15.setBackgroundResource(R.drawable.borde2);
                    r15 = "NO";
                }
            } else if (valor.equals("16")) {
                Limpia16();
                etHora16.setText(hora);
                if (respuesta.equals("SI")) {
                    bs16.setBackgroundResource(R.drawable.borde2);
                    r16 = "SI";
                } else {
                    bn16.setBackgroundResource(R.drawable.borde2);
                    r16 = "NO";
                }
            } else if (valor.equals("17")) {
                Limpia17();
                etHora17.setText(hora);
                if (respuesta.equals("SI")) {
                    bs17.setBackgroundResource(R.drawable.borde2);
                    r17 = "SI";
                } else {
                    bn17.setBackgroundResource(R.drawable.borde2);
                    r17 = "NO";
                }
            } else if (valor.equals("18")) {
                Limpia18();
                etHora18.setText(hora);
                if (respuesta.equals("SI")) {
                    bs18.setBackgroundResource(R.drawable.borde2);
                    r18 = "SI";
                } else {
                    bn18.setBackgroundResource(R.drawable.borde2);
                    r18 = "NO";
                }
            } else if (valor.equals("19")) {
                Limpia19();
                etHora19.setText(hora);
                if (respuesta.equals("SI")) {
                    bs19.setBackgroundResource(R.drawable.borde2);
                    r19 = "SI";
                } else {
                    bn19.setBackgroundResource(R.drawable.borde2);
                    r19 = "NO";
                }
            } else if (valor.equals("20")) {
                Limpia20();
                etHora20.setText(hora);
                if (respuesta.equals("SI")) {
                    bs20.setBackgroundResource(R.drawable.borde2);
                    r20 = "SI";
                } else {
                    bn20.setBackgroundResource(R.drawable.borde2);
                    r20 = "NO";
                }
            } else if (valor.equals("21")) {
                Limpia21();
                etHora21.setText(hora);


                if (respuesta.equals("SI")) {

                    bs21.setBackgroundResource(R.drawable.borde2);
                    r21 = "SI";
                } else {
                    bn21.setBackgroundResource(R.drawable.borde2);
                    r21 = "NO";

                }
            } else if (valor.equals("22")) {
                Limpia22();
                etHora22.setText(hora);
                if (respuesta.equals("SI")) {
                    bs22.setBackgroundResource(R.drawable.borde2);
                    r22 = "SI";
                } else {
                    bn22.setBackgroundResource(R.drawable.borde2);
                    r22 = "NO";
                }
            } else if (valor.equals("23")) {
                Limpia23();
                etHora23.setText(hora);
                if (respuesta.equals("SI")) {
                    bs23.setBackgroundResource(R.drawable.borde2);
                    r23 = "SI";
                } else {
                    bn23.setBackgroundResource(R.drawable.borde2);
                    r23 = "NO";
                }
            } else if (valor.equals("24")) {
                Limpia24();
                etHora24.setText(hora);
                if (respuesta.equals("SI")) {
                    bs24.setBackgroundResource(R.drawable.borde2);
                    r24 = "SI";
                } else {
                    bn24.setBackgroundResource(R.drawable.borde2);
                    r24 = "NO";
                }
            } else if (valor.equals("25")) {
                Limpia25();
                etHora25.setText(hora);
                if (respuesta.equals("SI")) {
                    bs25.setBackgroundResource(R.drawable.borde2);
                    r25 = "SI";
                } else {
                    bn25.setBackgroundResource(R.drawable.borde2);
                    r25 = "NO";
                }
            } else if (valor.equals("26")) {
                Limpia26();
                etHora26.setText(hora);
                if (respuesta.equals("SI")) {
                    bs26.setBackgroundResource(R.drawable.borde2);
                    r26 = "SI";
                } else {
                    bn26.setBackgroundResource(R.drawable.borde2);
                    r26 = "NO";
                }
            } else if (valor.equals("27")) {
                Limpia27();
                etHora27.setText(hora);
                if (respuesta.equals("SI")) {
                    bs27.setBackgroundResource(R.drawable.borde2);
                    r27 = "SI";
                } else {
                    bn27.setBackgroundResource(R.drawable.borde2);
                    r27 = "NO";
                }
            } else if (valor.equals("28")) {
                Limpia28();
                etHora28.setText(hora);
                if (respuesta.equals("SI")) {
                    bs28.setBackgroundResource(R.drawable.borde2);
                    r28 = "SI";
                } else {
                    bn28.setBackgroundResource(R.drawable.borde2);
                    r28 = "NO";
                }
            } else if (valor.equals("29")) {
                Limpia29();
                etHora29.setText(hora);
                if (respuesta.equals("SI")) {
                    bs29.setBackgroundResource(R.drawable.borde2);
                    r29 = "SI";
                } else {
                    bn29.setBackgroundResource(R.drawable.borde2);
                    r29 = "NO";
                }
            } else if (valor.equals("30")) {
                Limpia30();
                etHora30.setText(hora);
                if (respuesta.equals("SI")) {
                    bs30.setBackgroundResource(R.drawable.borde2);
                    r30 = "SI";
                } else {
                    bn30.setBackgroundResource(R.drawable.borde2);
                    r30 = "NO";
                }
            } else if (valor.equals("31")) {
                Limpia31();
                etHora31.setText(hora);
                if (respuesta.equals("SI")) {
                    bs31.setBackgroundResource(R.drawable.borde2);
                    r31 = "SI";
                } else {
                    bn31.setBackgroundResource(R.drawable.borde2);
                    r31 = "NO";
                }
            } else if (valor.equals("32")) {
                Limpia32();
                etHora32.setText(hora);
                if (respuesta.equals("SI")) {
                    bs32.setBackgroundResource(R.drawable.borde2);
                    r32 = "SI";
                } else {
                    bn32.setBackgroundResource(R.drawable.borde2);
                    r32 = "NO";
                }
            } else if (valor.equals("33")) {
                Limpia33();
                etHora33.setText(hora);
                if (respuesta.equals("SI")) {
                    bs33.setBackgroundResource(R.drawable.borde2);
                    r33 = "SI";
                } else {
                    bn33.setBackgroundResource(R.drawable.borde2);
                    r33 = "NO";
                }
            } else if (valor.equals("34")) {
                Limpia34();
                etHora34.setText(hora);
                if (respuesta.equals("SI")) {
                    bs34.setBackgroundResource(R.drawable.borde2);
                    r34 = "SI";
                } else {
                    bn34.setBackgroundResource(R.drawable.borde2);
                    r34 = "NO";
                }
            } else if (valor.equals("35")) {
                Limpia35();
                etHora35.setText(hora);
                if (respuesta.equals("SI")) {
                    bs35.setBackgroundResource(R.drawable.borde2);
                    r35 = "SI";
                } else {
                    bn35.setBackgroundResource(R.drawable.borde2);
                    r35 = "NO";
                }
            }
        }
    }

    /**
     * Posts the Toe rows as one field per question (r22 to r34 and h22 to h34), with sender,
     * receptor, responsible, comment, course data, the stored reply nomArchToe as "archivo" and
     * informarTOE. Its reply is not kept.
     */
    private class FormularioToe2 extends AsyncTask<String, Integer, String> {

        ProgressDialog progressDoalog;

        @Override
        protected void onPreExecute()
        {
            // Spinner dialog shown on the main thread before the post starts. onPostExecute
            // dismisses it.
            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando datos a Google....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            BufferedReader in = null;
            HttpClient httpClient = new DefaultHttpClient();

            List<BasicNameValuePair> postValues ;
            // The URL is the single argument passed to execute.
            String url = params[0];
            HttpPost httppost = new HttpPost(url);

            try {
                // The capacity of 2 is only the starting size, and the list grows to hold all
                // pairs.
                postValues= new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("action","respuesta"));
                // nomArchToe is null until a FormularioToe post has succeeded.
                postValues.add(new BasicNameValuePair("archivo",nomArchToe));
                postValues.add(new BasicNameValuePair("emisor",nomEmisor));
                postValues.add(new BasicNameValuePair("emisorMail",emisorMail));
                postValues.add(new BasicNameValuePair("receptor",nomReceptor));
                postValues.add(new BasicNameValuePair("receptorMail",receptorMail));
                postValues.add(new BasicNameValuePair("responsable","Carlos Ramos"));
                postValues.add(new BasicNameValuePair("responsableMail","responsable@colegio.example"));
                postValues.add(new BasicNameValuePair("comentario",comentario));
                postValues.add(new BasicNameValuePair("curso",curso));
                postValues.add(new BasicNameValuePair("grado",grado));
                postValues.add(new BasicNameValuePair("seccion",seccion));

                // The same eleven Toe rows as ValidaToe, each under its own name instead of one
                // joined string.
                postValues.add(new BasicNameValuePair("r22",r22));
                postValues.add(new BasicNameValuePair("r23",r23));
                postValues.add(new BasicNameValuePair("r25",r25));
                postValues.add(new BasicNameValuePair("r26",r26));
                postValues.add(new BasicNameValuePair("r27",r27));
                postValues.add(new BasicNameValuePair("r28",r28));
                postValues.add(new BasicNameValuePair("r30",r30));
                postValues.add(new BasicNameValuePair("r31",r31));
                postValues.add(new BasicNameValuePair("r32",r32));
                postValues.add(new BasicNameValuePair("r33",r33));
                postValues.add(new BasicNameValuePair("r34",r34));

                postValues.add(new BasicNameValuePair("h22",h22));
                postValues.add(new BasicNameValuePair("h23",h23));
                postValues.add(new BasicNameValuePair("h25",h25));
                postValues.add(new BasicNameValuePair("h26",h26));
                postValues.add(new BasicNameValuePair("h27",h27));
                postValues.add(new BasicNameValuePair("h28",h28));
                postValues.add(new BasicNameValuePair("h30",h30));
                postValues.add(new BasicNameValuePair("h31",h31));
                postValues.add(new BasicNameValuePair("h32",h32));
                postValues.add(new BasicNameValuePair("h33",h33));
                postValues.add(new BasicNameValuePair("h34",h34));

                // informarTOE as set by the send handler.
                postValues.add(new BasicNameValuePair("informar",informarTOE));

                // Pairs are sent form-encoded in UTF-8, so accents and spaces in names and
                // comments are kept.
                httppost.setEntity(new UrlEncodedFormEntity(postValues,"UTF-8"));

                HttpResponse response = httpClient.execute(httppost);
                // Every status is read the same way. Only an exception leads to the failure text.
                Log.d("eee1",response.getStatusLine().toString());

                in = new BufferedReader
                        (new InputStreamReader(response.getEntity().getContent()));
                StringBuffer sb = new StringBuffer("");

                String line = "";
                // Each line read gets the platform line separator, so a reply with at least one
                // line ends with one.
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch(Exception e){
                // Any exception, a network failure included, becomes a string starting with
                // "Exception happened: ".
                return "Exception happened: " + e.getMessage();
            } finally {
                // A new client is built for each task, and its connection manager is shut down
                // here on every path.
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values){
            Log.w("eee2","Indicador de pregreso " + values[0].toString());
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissal is skipped once the activity is destroyed.
            if (!isDestroyed()) progressDoalog.dismiss();
        }

    }

    /**
     * Posts the Toe set as two joined strings. On success it keeps the reply, may start
     * MyHttpPostRequest3 and shows Anuncio.
     */
    private class FormularioToe extends AsyncTask<String, Integer, String> {

        ProgressDialog progressDoalog;

        @Override
        protected void onPreExecute()
        {
            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando datos a Google....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Respuestas y horas se envían unidas por "_"
            String resp =   r22 + "_" + r23 + "_"
                    + r25 + "_" + r26 + "_"
                    + r27 + "_" + r28 + "_"
                    + r30 + "_" + r31 + "_"
                    + r32 + "_" + r33 + "_"
                    + r34 + "_";

            // Times in the same order as the answers. An unanswered row leaves an empty slot, for
            // example "08:15:42__08:16:01_".
            String hor =    h22 + "_" + h23 + "_"
                    + h25 + "_" + h26 + "_"
                    + h27 + "_" + h28 + "_"
                    + h30 + "_" + h31 + "_"
                    + h32 + "_" + h33 + "_"
                    + h34 + "_";


            // Built after the answer strings, so the values posted are those held at the moment
            // the worker thread runs.
            BufferedReader in = null;
            HttpClient httpClient = new DefaultHttpClient();

            List<BasicNameValuePair> postValues ;
            String url = params[0];
            HttpPost httppost = new HttpPost(url);


            try {
                postValues= new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("action","respuesta"));
                // Sender and receptor mails identify the supervision. The Toe responsible is a
                // fixed address in this task rather than a looked-up value.
                postValues.add(new BasicNameValuePair("emisorMail",emisorMail));
                postValues.add(new BasicNameValuePair("receptorMail",receptorMail));
                postValues.add(new BasicNameValuePair("responsableMail","responsable@colegio.example"));
                postValues.add(new BasicNameValuePair("comentario",comentario));
                postValues.add(new BasicNameValuePair("curso",curso));
                postValues.add(new BasicNameValuePair("grado",grado));
                postValues.add(new BasicNameValuePair("seccion",seccion));

                // Joined as in the Spanish comment above, for example "SI_NO_No Aplica_..._", with
                // eleven slots, each followed by "_".
                postValues.add(new BasicNameValuePair("respuestas",resp));
                postValues.add(new BasicNameValuePair("horas",hor));

                // informarTOE was raised before execute and is read here on the worker thread.
                postValues.add(new BasicNameValuePair("informar",informarTOE));

                httppost.setEntity(new UrlEncodedFormEntity(postValues,"UTF-8"));

                HttpResponse response = httpClient.execute(httppost);
                Log.d("eee1",response.getStatusLine().toString());

                in = new BufferedReader
                        (new InputStreamReader(response.getEntity().getContent()));
                StringBuffer sb = new StringBuffer("");

                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values){
            Log.w("eee2","Indicador de pregreso " + values[0].toString());
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A failed post dismisses the dialog, shows a toast and returns. No notification and
            // no success notice follow.
            if (result.startsWith("Exception happened")) {
                if (!isDestroyed()) progressDoalog.dismiss();
                Toast.makeText(getApplicationContext(), "No se pudo enviar el formulario", Toast.LENGTH_LONG).show();
                return;
            }
            // On success the stored name ends with a line separator.
            nomArchToe = result;
            // ValidaToe runs again on the current answers. The Toe notification is posted only
            // when it still finds five or more SI answers.
            if (ValidaToe()) new MyHttpPostRequest3().execute("https://aulavirtual.example/controller/mail.php");
            // Only this task shows the success notice. The Psic and Acad tasks end without one.
            Anuncio();

            if (!isDestroyed()) progressDoalog.dismiss();
        }

    }

    /**
     * Posts the psychology set as two joined strings. On success it keeps the reply and starts the
     * psychology notification.
     */
    private class FormularioPsic extends AsyncTask<String, Integer, String> {

        ProgressDialog progressDoalog;

        @Override
        protected void onPreExecute()
        {
            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando datos a Google....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Respuestas y horas se envían unidas por "_"
            String resp =   r1 + "_" + r2 + "_"
                    + r3 + "_" + r4 + "_"
                    + r13 + "_" + r14 + "_"
                    + r15 + "_" + r18 + "_"
                    + r19 + "_" + r20 + "_"
                    + r21 + "_" + r24 + "_";

            // Twelve times in the same order as the answers: rows 1 to 4, 13 to 15, 18 to 21 and
            // 24.
            String hor =    h1 + "_" + h2 + "_"
                    + h3 + "_" + h4 + "_"
                    + h13 + "_" + h14 + "_"
                    + h15 + "_" + h18 + "_"
                    + h19 + "_" + h20 + "_"
                    + h21 + "_" + h24 + "_";

            BufferedReader in = null;
            HttpClient httpClient = new DefaultHttpClient();

            List<BasicNameValuePair> postValues ;
            String url = params[0];
            HttpPost httppost = new HttpPost(url);


            try {
                postValues= new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("action","respuesta"));

                postValues.add(new BasicNameValuePair("emisorMail",emisorMail));
                postValues.add(new BasicNameValuePair("receptorMail",receptorMail));
                // responsableMailPs comes from Busqueda2 or Busqueda22 and is null until one of
                // them has run.
                postValues.add(new BasicNameValuePair("responsableMail",responsableMailPs));
                postValues.add(new BasicNameValuePair("comentario",comentario));
                postValues.add(new BasicNameValuePair("curso",curso));
                postValues.add(new BasicNameValuePair("grado",grado));
                postValues.add(new BasicNameValuePair("seccion",seccion));

                // Twelve answers, each followed by "_". Unanswered rows contribute "No Aplica".
                postValues.add(new BasicNameValuePair("respuestas",resp));
                postValues.add(new BasicNameValuePair("horas",hor));

                // informarPSIC as set by the send handler.
                postValues.add(new BasicNameValuePair("informar",informarPSIC));

                httppost.setEntity(new UrlEncodedFormEntity(postValues,"UTF-8"));

                HttpResponse response = httpClient.execute(httppost);
                Log.d("eee1",response.getStatusLine().toString());

                in = new BufferedReader
                        (new InputStreamReader(response.getEntity().getContent()));
                StringBuffer sb = new StringBuffer("");

                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values){
            Log.w("eee2","Indicador de progreso " + values[0].toString());
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A failed post dismisses the dialog, shows a toast and returns without starting the
            // notification.
            if (result.startsWith("Exception happened")) {
                if (!isDestroyed()) progressDoalog.dismiss();
                Toast.makeText(getApplicationContext(), "No se pudo enviar el formulario", Toast.LENGTH_LONG).show();
                return;
            }
            // The reply is kept as received, trailing line separator included.
            nomArchPsic = result;
            // Started after every successful post, whether or not ValidaPsic reached its
            // threshold. informarPSIC travels only in the form post.
            new MyHttpPostRequest2().execute("https://aulavirtual.example/controller/mail.php");
            if (!isDestroyed()) progressDoalog.dismiss();
        }

    }

    /**
     * Posts the psychology notification: action "mailPsic", sender and receptor names, the
     * psychology responsible, and informar fixed to "SI".
     */
    private class MyHttpPostRequest2 extends AsyncTask<String, Integer, String> {

        ProgressDialog progressDoalog;


        @Override
        protected void onPreExecute()
        {
            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando al servidor...");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            BufferedReader in = null;


            String url = params[0];
            HttpClient httpClient = new DefaultHttpClient();

            HttpPost httppost = new HttpPost(url);

            try
            {
                List<BasicNameValuePair> postValues= new ArrayList<BasicNameValuePair>(2);
                // The parameter key here is "accion", while the form tasks use "action".
                postValues.add(new BasicNameValuePair("accion","mailPsic"));
                postValues.add(new BasicNameValuePair("emisor",nomEmisor));
                postValues.add(new BasicNameValuePair("receptor",nomReceptor));
                postValues.add(new BasicNameValuePair("responsable",responsableMailPs));
                // Fixed value, independent of informarPSIC.
                postValues.add(new BasicNameValuePair("informar","SI"));

                httppost.setEntity(new UrlEncodedFormEntity(postValues,"UTF-8"));

                HttpResponse response = httpClient.execute(httppost);
                Log.d("eee1",response.getStatusLine().toString());

                in = new BufferedReader
                        (new InputStreamReader(response.getEntity().getContent()));

                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null)
                {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values){
            Log.w("eee2","Indicador de pregreso " + values[0].toString());


        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only logged. A failure text is logged the same way and nothing is shown to the user.
            Log.d("resultadoMail2", result);

            if (!isDestroyed()) progressDoalog.dismiss();
        }

    }

    /**
     * Posts the Toe notification. FormularioToe starts it only when ValidaToe passes after a
     * successful post.
     */
    private class MyHttpPostRequest3 extends AsyncTask<String, Integer, String> {

        ProgressDialog progressDoalog;


        @Override
        protected void onPreExecute()
        {
            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando al servidor...");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            BufferedReader in = null;


            String url = params[0];
            HttpClient httpClient = new DefaultHttpClient();

            HttpPost httppost = new HttpPost(url);

            try
            {
                List<BasicNameValuePair> postValues= new ArrayList<BasicNameValuePair>(2);
                // Action name "mailToe" selects the Toe notification.
                postValues.add(new BasicNameValuePair("accion","mailToe"));
                postValues.add(new BasicNameValuePair("emisor",nomEmisor));
                postValues.add(new BasicNameValuePair("receptor",nomReceptor));
                // The responsible is a constant here, not a looked-up value.
                postValues.add(new BasicNameValuePair("responsable","responsable@colegio.example"));
                postValues.add(new BasicNameValuePair("informar","SI"));

                httppost.setEntity(new UrlEncodedFormEntity(postValues,"UTF-8"));

                HttpResponse response = httpClient.execute(httppost);
                Log.d("eee1",response.getStatusLine().toString());

                in = new BufferedReader
                        (new InputStreamReader(response.getEntity().getContent()));

                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null)
                {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values){
            Log.w("eee2","Indicador de pregreso " + values[0].toString());


        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only logged, as in the other notification tasks.
            Log.d("resultadoMail3", result);

            if (!isDestroyed()) progressDoalog.dismiss();
        }

    }


    /**
     * Posts the academic notification with responsableMailAc. FormularioAcad starts it after each
     * successful post.
     */
    private class MyHttpPostRequest extends AsyncTask<String, Integer, String> {
        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {

            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando al servidor...");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {

            BufferedReader in = null;
            // Stays null on success, because the try block returns directly. It only carries the
            // failure text to the return after finally.
            String data = null;

            String url = arg0[0];


            // Create a new HttpClient and Post Header
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);


            try {
                List<BasicNameValuePair> postValues = new ArrayList<BasicNameValuePair>(2);

                // Action name "mailAcad" selects the academic notification.
                postValues.add(new BasicNameValuePair("accion", "mailAcad"));
                postValues.add(new BasicNameValuePair("emisor", nomEmisor));
                postValues.add(new BasicNameValuePair("receptor", nomReceptor));
                // Academic responsible looked up by Busqueda2 or Busqueda22.
                postValues.add(new BasicNameValuePair("responsable", responsableMailAc));

                postValues.add(new BasicNameValuePair("informar", "SI"));


                httppost.setEntity(new UrlEncodedFormEntity(postValues, "UTF-8"));
                HttpResponse response = httpClient.execute(httppost);

                Log.d("eee1", response.getStatusLine().toString());
                in = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent()));


                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch (Exception e) {
                data = "Exception happened: "+e.getMessage();
            } finally {
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only after an exception.
            return data;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.w("eee2","Indicador de pregreso "+ progress[0].toString());
        }





        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only logged, and the dialog is then dismissed.
            Log.d("resultadoMail1", result);

          if (!isDestroyed()) progressDoalog.dismiss();


        }
    }




    /**
     * Posts the Acad answers r5 to r18 and their hours, then keeps the reply in nomArchAcad.
     */
    private class FormularioAcad extends AsyncTask<String, Integer, String> {
        /**
         * Progress dialog created in onPreExecute and dismissed in onPostExecute.
         */
        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {

            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando datos a Google....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // Both strings are built on the worker thread from the current field values.
            String preguntas1="";
            String preguntas2="";

            // Fourteen answers, r5 to r18, each followed by "_", for example "SI_NO_..._SI_".
            preguntas1 = r5+"_"+r6+ "_";

            preguntas1 = preguntas1 + r7+ "_" + r8+ "_";
            preguntas1 = preguntas1 + r9+ "_" + r10+ "_";

            preguntas1 = preguntas1 + r11+ "_" + r12+ "_";
            preguntas1 = preguntas1 + r13+ "_" + r14+ "_";

            preguntas1 = preguntas1 + r15+ "_" + r16+ "_";
            preguntas1 = preguntas1 + r17+ "_" + r18+ "_";

            // Times h5 to h18 in the same order, so slot k of "horas" belongs to slot k of
            // "respuestas".
            preguntas2 = h5+"_"+h6+ "_";

            preguntas2 = preguntas2 + h7+ "_" + h8+ "_";
            preguntas2 = preguntas2 + h9+ "_" + h10+ "_";

            preguntas2 = preguntas2 + h11+ "_" + h12+ "_";
            preguntas2 = preguntas2 + h13+ "_" + h14+ "_";

            preguntas2 = preguntas2 + h15+ "_" + h16+ "_";
            preguntas2 = preguntas2 + h17+ "_" + h18+ "_";

            String url = arg0[0];

            BufferedReader in = null;
            String data = null;

            // Create a new HttpClient and Post Header
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);

            try {
                List<BasicNameValuePair> postValues = new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("action", "respuesta"));
                postValues.add(new BasicNameValuePair("emisorMail", emisorMail));
                postValues.add(new BasicNameValuePair("receptorMail", receptorMail));
                // Academic responsible from the last lookup. It is null if no lookup has run.
                postValues.add(new BasicNameValuePair("responsableMail", responsableMailAc));


                postValues.add(new BasicNameValuePair("comentario", comentario));
                postValues.add(new BasicNameValuePair("curso", curso));
                postValues.add(new BasicNameValuePair("grado", grado));
                postValues.add(new BasicNameValuePair("seccion", seccion));


                postValues.add(new BasicNameValuePair("respuestas", preguntas1));
                postValues.add(new BasicNameValuePair("horas",preguntas2));
                // Raised to "SI" by the send handler when ValidaAcad reached five points.
                postValues.add(new BasicNameValuePair("informar", informarACAD));

                httppost.setEntity(new UrlEncodedFormEntity(postValues, "UTF-8"));
                HttpResponse response = httpClient.execute(httppost);

                Log.d("eee1", response.getStatusLine().toString());
                in = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent()));


                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                // Returns the reply text on success. The code after the try is reached only after
                // an exception.
                return sb.toString();

            } catch (Exception e) {
                data = "Exception happened: "+e.getMessage();
            } finally {
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only after an exception, carrying the failure text.
            return data;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.w("eee2","Indicador de pregreso "+ progress[0].toString());
        }





        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Log.d("resultado", result);
            // A failed post dismisses the dialog, shows a toast and returns without the
            // notification.
            if (result.startsWith("Exception happened")) {
                if (!isDestroyed()) progressDoalog.dismiss();
                Toast.makeText(getApplicationContext(), "No se pudo enviar el formulario", Toast.LENGTH_LONG).show();
                return;
            }
            // The raw reply, including trailing line separators, is stored unparsed.
            nomArchAcad = result;

            // The academic notification starts after every successful post, whatever ValidaAcad
            // returned.
            new MyHttpPostRequest().execute("https://aulavirtual.example/controller/mail.php");




            // The dialog is dismissed after the notification task has been started. That task
            // shows its own dialog.
            if (!isDestroyed()) progressDoalog.dismiss();


        }
    }
}
