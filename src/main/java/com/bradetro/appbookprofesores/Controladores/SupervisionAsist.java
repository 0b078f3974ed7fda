package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.Calendar;

/**
 * Activity whose state is kept as numbered groups of fields rather than arrays. The answers r1 to
 * r35, the buttons bs and bn, the labels t and the strings h all run from 1 to 35. The etHora
 * fields run to 39. The first etHora and ibObtenerHora fields have no numeric suffix.
 */
public class SupervisionAsist extends Activity {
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
    EditText comen;

    Spinner sp0,sp1,sp2,sp3;

    View view;

    /**
     * These strings have no initializer, so each is null until assigned. curso and grado below
     * start as empty strings instead.
     */
    String nomarch,seccion,semanac,dia,horac,direccion,nomEmisor,emisorMail,nomReceptor,receptorMail,nomResponsableAc
            ,responsableMailAc,nomResponsablePs,responsableMailPs,nomArchAcad,nomArchPsic,nomArchToe;

    String curso = "";
    String grado = "";


    /**
     * Text that defines the two answers: SI means the teacher meets every requirement of the
     * indicator, and NO means not every one is met.
     */
    String criterios = "Recuerda: \n" +
            "SI" + " :  EL DOCENTE CUMPLE CON TODAS LAS EXIGENCIAS DEL INDICADOR\n"
            +
            "NO"+ " :  EL DOCENTE NO CUMPLE CON TODAS LAS EXIGENCIAS DEL INDICADOR"
            ;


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
     * Field initializers run top to bottom, so c must stay declared above hora and minuto. hora
     * and minuto are read once, when the activity object is created, and do not follow the clock
     * afterwards. hora is 0 to 23 because it comes from HOUR_OF_DAY.
     */
    public final Calendar c = Calendar.getInstance();
    final int hora = c.get(Calendar.HOUR_OF_DAY);
    final int minuto = c.get(Calendar.MINUTE);
    int ubicar = 1;

    /**
     * All three counters start at zero.
     */
    int contA = 0,contP = 0,contT = 0;
    /**
     * The three informar flags start as "NO". All h values start empty rather than null.
     */
    String nomResponsable = "",responsableMail = "",comentario = ""
            ,h1 = "",h2 = "",h3 = "",h4 = "",h5 = "",h6 = ""
            ,h7 = "",h8 = "",h9 = "",h10 = "",h11 = "",h12 = ""
            ,h13 = "",h14 = "",h15 = "",h16 = "",h17 = "",h18 = ""
            ,h19 = "",h20 = "",h21 = "",h22 = "",h23 = "",h24 = ""
            ,h25 = "",h26 = "",h27 = "",h28 = "",h29 = "",h30 = ""
            ,h31 = "",h32 = "",h33 = "",h34 = "",h35 = "",
            informarTOE = "NO",informarACAD = "NO",informarPSIC = "NO",id_curso = "",tem = "";
    AutoCompleteTextView ed;

    /**
     * pestana and pestana2 are index-aligned, four entries each, so an edit to one needs the same
     * edit to the other. For example, "SALA 3" at index 2 pairs with "3".
     */
    String[] pestana = {"SALA 1", "SALA 2","SALA 3","SALA 4"};
    String[] pestana2 = {"1", "2","3","4"};
    /**
     * The default "1" is the value at index 0 of pestana2, which pairs with "SALA 1".
     */
    String esala = "1";
    int cont = 0;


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

    TextView criteriosText;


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

    private static final String CERO = "0";
    private static final String DOS_PUNTOS = ":";
    private static final String BARRA = "/";
    private static final int RECOGNIZE_SPEECH_ACTIVITY = 1;

}
