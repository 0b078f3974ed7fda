/*
 * Runs a six-indicator classroom supervision form. The user picks a teacher from "name-mail"
 * suggestions plus a day, class hour and week, marks each indicator SI or NO (which stamps the
 * current time in that indicator's time field), and may type or dictate a comment. The busca
 * button saves the box text with day, hour and week to receptor1.txt and looks up course, grade,
 * section and the academic responsible's mail through Profesor; that search, or the restore in
 * ProcesaReceptor, has to happen before enviar for those values to be filled. Enviar posts the
 * form with FormularioAcad and, unless that post ends in an exception, chains MyHttpPostRequest
 * for the mail. Every SI/NO click appends a record to pestana1.txt and the comment is saved on
 * each pause, so onCreate and onResume rebuild the form from pestana1.txt, receptor1.txt and
 * comentario1.txt, while Finalizar empties the first two files and opens MainActivity.
 */
package com.bradetro.appbookprofesores.Controladores;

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

import androidx.appcompat.app.AppCompatActivity;

import com.bradetro.appbookprofesores.MainActivity;
import com.bradetro.appbookprofesores.Modelos.Pregunta3;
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
 * All form state lives in fields shared by the click handlers, the draft restore methods and the
 * two AsyncTasks; FormularioAcad reads r1 to r6, h1 to h6 and the course fields when its
 * doInBackground runs, not when the task is created.
 */
public class Supervision2 extends AppCompatActivity {

    ImageButton ibObtenerHora,ibObtenerHora2,ibObtenerHora3,ibObtenerHora4,ibObtenerHora5,ibObtenerHora6;
    EditText comen;
    String dia;
    Context context;
    private static final String BARRA = "/";
    private static final String CERO = "0";
    private static final String DOS_PUNTOS = ":";
    Spinner sp1, sp2, sp3;
    AutoCompleteTextView ed;
    EditText etHora,etHora2,etHora3,etHora4,etHora5,etHora6;
    Button bs1, bn1,bs2, bn2,bs3, bn3,bs4, bn4,bs5, bn5,bs6, bn6;
    TextView t1, t2, t3, t4,t5,t6, t7;
    String emisorMail;
    String nomEmisor,nomArchPsic,nomArchToe,nomArchAcad;
    String nomReceptor;
    String receptorMail;
    String nomResponsableAc,nomResponsablePs;
    String responsableMailPs,responsableMailAc;
    String nomResponsable="Video";
    String responsableMail="videos@escuela.example";
    String direccion;
    String comentario="";
    /**
     * The calendar is read once, when this activity object is built, so hora and minuto keep that
     * moment's hour and minute and serve only as the starting time of the picker in obtenerHora.
     */
    public final Calendar c = Calendar.getInstance();
    final int hora = c.get(Calendar.HOUR_OF_DAY);
    final int minuto = c.get(Calendar.MINUTE);
    /**
     * h1 to h6 hold each indicator's time text as it is sent; horac and semanac hold the chosen
     * class hour and week as the plain number strings from the spinner arrays, e.g. "3" and "2".
     */
    String h1="",h2="",h3="",h4="",h5="",h6="",horac,semanac;
    /**
     * Tells the shared picker callback which of the six time fields to fill; each clock button
     * sets it just before opening the picker.
     */
    int ubicar=1;
    int contA=0;
    int contP=0;
    int contT=0;
    /**
     * Filled from the '#' pieces that Profesor.Horario returns, in Busqueda1 or ProcesaReceptor;
     * until then curso, grado and id_curso stay empty strings.
     */
    String curso="",grado="",seccion,id_curso="";
    String tem="";
    /**
     * Answer per indicator; stays "No Aplica" until its SI or NO button is pressed or a saved
     * draft record restores it, and is sent in that form.
     */
    String r1="No Aplica",r2="No Aplica",r3="No Aplica",r4="No Aplica",r5="No Aplica",r6="No Aplica";
    /**
     * Of these three, only informarACAD is read in this class, as the "informar" field of
     * FormularioAcad, and nothing here changes it from "NO".
     */
    String informarTOE="NO",informarACAD="NO",informarPSIC="NO";
    String criterios="Recuerda: \n" +
            "SI :  EL DOCENTE CUMPLE CON TODAS LAS EXIGENCIAS DEL INDICADOR\n"+
            "NO :  EL DOCENTE NO CUMPLE CON TODAS LAS EXIGENCIAS DEL INDICADOR";
    TextView criteriosText;
    View view;
    /**
     * Request code handed to startActivityForResult so onActivityResult can recognise the speech
     * result.
     */
    private static final int RECOGNIZE_SPEECH_ACTIVITY = 1;

    // Hides the text of the selected spinner item
    private AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
        // Colour 0 is ARGB with alpha 0, fully transparent, which is how the text disappears;
        // getChildAt(0) is taken as the view showing the current selection.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ((TextView) parent.getChildAt(0)).setTextColor(0);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supervision2);
        // The application context serves the adapters, the Profesor lookups, file reads and
        // writes, and toasts; the progress and time dialogs use the activity itself.
        context = getApplicationContext();
        Profesor lista = new Profesor();
        // emisorMail is later posted as the sender's mail and nomEmisor as the sender's name in
        // the mail request.
        emisorMail = lista.getId_profesor(context);
        nomEmisor = lista.getNombre_prof(context);
         ArrayAdapter<String> adapterP;
         String[] list_prof;
         // getProfesores returns every entry in one string joined by '#'; each piece becomes one
         // suggestion, and the send and search code later cut the chosen text at '-' into name and
         // mail.
         list_prof = (lista.getProfesores(context)).split("#");

        adapterP = new ArrayAdapter<String>(context,android.R.layout.simple_dropdown_item_1line,list_prof);
        ed=(AutoCompleteTextView)findViewById(R.id.lic2);
        // A threshold of 1 shows suggestions from the first typed character on.
        ed.setThreshold(1);
        ed.setAdapter(adapterP);

        sp1 = (Spinner) findViewById(R.id.spiner1);
        sp2 = (Spinner) findViewById(R.id.spiner2);
        sp3 = (Spinner) findViewById(R.id.spiner3);

        final String[] ndia={"LUNES","MARTES","MIERCOLES","JUEVES","VIERNES"};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, ndia);
        sp1.setAdapter(adapter);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos,
                                       long id) {
                // dia keeps the day name itself, e.g. "MIERCOLES", which is the text Horario
                // receives.
                dia=ndia[pos];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                dia=ndia[0];
            }
        });

        // Class hours 1 to 8; horac keeps the selected label string, not the position.
        final String[] nhora={"1","2","3","4","5","6","7","8"};

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,
        android.R.layout.simple_list_item_1, nhora);

        sp2.setAdapter(adapter2);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos,
        long id) {
            horac=nhora[pos];
        }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                horac=nhora[0];
            }
        });
        // semana is what the spinner shows and nsemana the value stored, matched by position:
        // choosing "Semana 3" at position 2 sets semanac to "3".
        final String[] semana={"Semana 1","Semana 2","Semana 3","Semana 4","Semana 5","Semana 6","Semana 7","Semana 8","Semana 9","Semana 10"};
        final String[] nsemana={"1","2","3","4","5","6","7","8","9","10"};

        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, semana);

        sp3.setAdapter(adapter3);
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos,
                                       long id) {
                semanac=nsemana[pos];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                semanac=nsemana[0];
            }
        });
        // Pregunta3 supplies the six indicator texts; each is shown with a trailing newline.
        Pregunta3 res2 = new Pregunta3();
        EditText t = (EditText) findViewById(R.id.detalleI);
        t.setText("");

        t1 = (TextView) findViewById(R.id.mt1);
        t1.setText(res2.getP1() + "\n");

        t2 = (TextView) findViewById(R.id.mt2);
        t2.setText(res2.getP2() + "\n");

        t3 = (TextView) findViewById(R.id.mt3);
        t3.setText(res2.getP3() + "\n");

        t4 = (TextView) findViewById(R.id.mt4);
        t4.setText(res2.getP4() + "\n");

        t5 = (TextView) findViewById(R.id.mt5);
        t5.setText(res2.getP5() + "\n");

        t6 = (TextView) findViewById(R.id.mt6);
        t6.setText(res2.getP6() + "\n");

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

        // Gives every pair the unselected look before any draft is restored; only the look changes
        // here, r1 to r6 keep their values.
        Limpia1();
        Limpia2();
        Limpia3();
        Limpia4();
        Limpia5();
        Limpia6();

        etHora = (EditText)findViewById(R.id.et_mostrar_hora_picker);
        etHora2 = (EditText)findViewById(R.id.et_mostrar_hora_picker2);
        etHora3 = (EditText)findViewById(R.id.et_mostrar_hora_picker3);
        etHora4 = (EditText)findViewById(R.id.et_mostrar_hora_picker4);
        etHora5 = (EditText)findViewById(R.id.et_mostrar_hora_picker5);
        etHora6 = (EditText)findViewById(R.id.et_mostrar_hora_picker6);

        ibObtenerHora = (ImageButton)findViewById(R.id.ib_obtener_hora);
        ibObtenerHora2 = (ImageButton)findViewById(R.id.ib_obtener_hora2);
        ibObtenerHora3 = (ImageButton)findViewById(R.id.ib_obtener_hora3);
        ibObtenerHora4 = (ImageButton)findViewById(R.id.ib_obtener_hora4);
        ibObtenerHora5 = (ImageButton)findViewById(R.id.ib_obtener_hora5);
        ibObtenerHora6 = (ImageButton)findViewById(R.id.ib_obtener_hora6);

        // The switch always matches since this listener is attached only to its own button;
        // setting ubicar before obtenerHora is what routes the picked time to etHora.
        ibObtenerHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ib_obtener_hora:
                        ubicar=1;
                        obtenerHora();
                        break;

                    default:
                        break;
                }
            }
        });
        ibObtenerHora2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ib_obtener_hora2:
                        ubicar=2;
                        obtenerHora();
                        break;

                    default:
                        break;
                }
            }
        });
        ibObtenerHora3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ib_obtener_hora3:
                        ubicar=3;
                        obtenerHora();
                        break;

                    default:
                        break;
                }
            }
        });
        ibObtenerHora4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ib_obtener_hora4:
                        ubicar=4;
                        obtenerHora();
                        break;

                    default:
                        break;
                }
            }
        });
        ibObtenerHora5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ib_obtener_hora5:
                        ubicar=5;
                        obtenerHora();
                        break;

                    default:
                        break;
                }
            }
        });
        ibObtenerHora6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ib_obtener_hora6:
                        ubicar=6;
                        obtenerHora();
                        break;

                    default:
                        break;
                }
            }
        });
        // Same steps for all twelve SI/NO buttons: reset the pair's look, highlight the pressed
        // one, set the answer, stamp the current "HH:mm:ss" time in the field and in h1, then
        // append one draft record to pestana1.txt. Pressing the same indicator again appends
        // another record rather than replacing the first.
        bs1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia1();
                bs1.setBackgroundResource(R.drawable.borde2);
                r1="SI";
                etHora.setText(getHora());
                h1=getHora();
                Borrador(1,r1,h1,context);
            }
        });

        bn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia1();
                bn1.setBackgroundResource(R.drawable.borde2);
                r1="NO";
                etHora.setText(getHora());
                h1=getHora();
                Borrador(1,r1,h1,context);
            }
        });


        bs2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia2();
                bs2.setBackgroundResource(R.drawable.borde2);
                r2="SI";
                etHora2.setText(getHora());
                h2=getHora();
                Borrador(2,r2,h2,context);
            }
        });

        bn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia2();
                bn2.setBackgroundResource(R.drawable.borde2);
                r2="NO";
                etHora2.setText(getHora());
                h2=getHora();
                Borrador(2,r2,h2,context);
            }
        });

        bs3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia3();
                bs3.setBackgroundResource(R.drawable.borde2);
                r3="SI";
                etHora3.setText(getHora());
                h3=getHora();
                Borrador(3,r3,h3,context);
            }
        });

        bn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia3();
                bn3.setBackgroundResource(R.drawable.borde2);
                r3="NO";
                etHora3.setText(getHora());
                h3=getHora();
                Borrador(3,r3,h3,context);
            }
        });

        bs4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia4();
                bs4.setBackgroundResource(R.drawable.borde2);
                r4="SI";
                etHora4.setText(getHora());
                h4=getHora();
                Borrador(4,r4,h4,context);
            }
        });

        bn4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia4();
                bn4.setBackgroundResource(R.drawable.borde2);
                r4="NO";
                etHora4.setText(getHora());
                h4=getHora();
                Borrador(4,r4,h4,context);
            }
        });

        bs5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia5();
                bs5.setBackgroundResource(R.drawable.borde2);
                r5="SI";
                etHora5.setText(getHora());
                h5=getHora();
                Borrador(5,r5,h5,context);
            }
        });

        bn5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia5();
                bn5.setBackgroundResource(R.drawable.borde2);
                r5="NO";
                etHora5.setText(getHora());
                h5=getHora();
                Borrador(5,r5,h5,context);
            }
        });

        bs6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia6();
                bs6.setBackgroundResource(R.drawable.borde2);
                r6="SI";
                etHora6.setText(getHora());
                h6=getHora();
                Borrador(6,r6,h6,context);
            }
        });

        bn6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Limpia6();
                bn6.setBackgroundResource(R.drawable.borde2);
                r6="NO";
                etHora6.setText(getHora());
                h6=getHora();
                Borrador(6,r6,h6,context);
            }
        });

        Button busca = (Button) findViewById(R.id.bvalores);
        busca.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Busqueda1();
            }
        });

        Button enviar = (Button) findViewById(R.id.enviar);
        enviar.setBackgroundResource(R.drawable.borde);
        enviar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Text without any '-' is refused with a toast, so a bare name with no mail part
                // is never sent.
                if (ed.getText().toString().contains("-")) {
                    // Only the first two '-' pieces are used, so a box restored from
                    // receptor1.txt, which also carries day, hour and week after more dashes,
                    // still yields name and mail.
                    String[] nemisor =ed.getText().toString().split("-");
                    nomReceptor=nemisor[0];
                    receptorMail=nemisor[1];
                    EditText t=(EditText)findViewById(R.id.detalleI);
                    // The comment is captured into comentario before the box is cleared; the
                    // cleared box is what onPause saves next, so a sent comment is not restored
                    // later.
                    comentario=(t.getText().toString());
                    t.setText("");
                    String[] ss={"https://aulavirtual.example/controller/formularioACADRut.php"};
                    FormularioAcad task1=new FormularioAcad();
                    // Valida copies the six time fields into h1 to h6, so the times restored from
                    // the drafts or picked on the clock are sent as shown.
                    Valida();
                    task1.execute(ss);
                } else {
                    Toast.makeText(context, "DEBE INDICAR EL NOMBRE DEL DOCENTE", Toast.LENGTH_LONG).show();
               }
            }
        });
        Button fin = (Button) findViewById(R.id.finalizar);
        fin.setBackgroundResource(R.drawable.borde);
        fin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Resetear(getApplicationContext());
            }
        });
        // Restoring runs last, after every button and time field has been found, because MiProceso
        // and ProcesaReceptor write into those views.
        Leer(context);
        // t is the detail box; onResume, which follows onCreate, refills it from comentario1.txt.
        t.setText("");
    }

    /**
     * Stores the box text with day, hour and week in receptor1.txt, then fills the course fields
     * from Profesor.Horario and the responsible mail via Busqueda2. Example: box "NOMBRE-CORREO",
     * day "LUNES", hour "3" and week "2" are saved as "NOMBRE-CORREO-LUNES-3-2-".
     */
    void Busqueda1(){
        if(ed.getText().toString().contains("-")) {
            EditText t = (EditText) findViewById(R.id.detalleI);
            comentario = t.getText().toString();
            // Only a box text with a '-' between name and mail is searched; an empty box or a
            // name typed without its mail gets the toast below.
            String[] nemisor =ed.getText().toString().split("-");
            // When the box was itself restored from receptor1.txt it already carries day, hour and
            // week, and this line appends the current ones after them, so the saved string gains
            // more '-' pieces.
            GuardaReceptor(ed.getText().toString()+"-"+dia+"-"+horac+"-"+semanac+"-",context);
            nomReceptor=nemisor[0];
            receptorMail=nemisor[1];
            Profesor lista=new Profesor();
            String datos2 = lista.Horario(receptorMail,dia, horac,context);
            // Horario's text must split into at least four '#' pieces,
            // curso#id_curso#grado#seccion in that order; fewer pieces make the indexing below
            // throw.
            String dat[]=datos2.split("#");
            curso=dat[0];
            id_curso=dat[1];
            grado=dat[2];
            seccion=dat[3];
            TextView t11;
            t11=(TextView)findViewById(R.id.vcurso);
            t11.setText(curso);
            TextView t22;
            t22=(TextView)findViewById(R.id.vgrado);
            t22.setText(grado);
            TextView t33;
            t33=(TextView)findViewById(R.id.vseccion);
            t33.setText(seccion);
            Busqueda2(grado);
        }else{
            Toast.makeText(context, "Seleccione profesor", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only id_curso, set by Busqueda1 just before, picks the lookup; the returned text is stored
     * whole as responsableMailAc.
     */
    void Busqueda2(String grado ){
        Profesor lista=new Profesor();
        String datos3 = lista.ResponsableAcademico(id_curso,context);
        Log.d("responsableacad",datos3+"#");
        responsableMailAc=datos3;
    }
    /**
     * Each LimpiaN puts both buttons of pair N back to the unselected "borde" background; callers
     * then switch the chosen one to "borde2".
     */
    void Limpia1(){
        bs1.setBackgroundResource(R.drawable.borde);
        bn1.setBackgroundResource(R.drawable.borde);
    }

    void Limpia2(){
        bs2.setBackgroundResource(R.drawable.borde);
        bn2.setBackgroundResource(R.drawable.borde);
    }
    void Limpia3(){
        bs3.setBackgroundResource(R.drawable.borde);
        bn3.setBackgroundResource(R.drawable.borde);
    }
    void Limpia4(){
        bs4.setBackgroundResource(R.drawable.borde);
        bn4.setBackgroundResource(R.drawable.borde);
    }
    void Limpia5(){
        bs5.setBackgroundResource(R.drawable.borde);
        bn5.setBackgroundResource(R.drawable.borde);
    }
    void Limpia6(){
        bs6.setBackgroundResource(R.drawable.borde);
        bn6.setBackgroundResource(R.drawable.borde);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
// Switch structure depending on the requestCode (constants defined inside
        // own code, depending on possible actions
        switch (requestCode) {

            case RECOGNIZE_SPEECH_ACTIVITY:
// If the resultCode is -1 it means that the user has spoken
                if(resultCode == RESULT_OK && data!=null){

// ArrayList where to store all the speeches that the user has said
// and added by Android Voice Recognition
                    ArrayList<String> strSpeech = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS
                    );

// Take just the first speech, assigning it to a String object
                    String strSpeech2Text = strSpeech.get(0);
                    // Each recognized phrase is appended after a space to the box's current text,
                    // which is kept in comentario too.
                    EditText t=(EditText)findViewById(R.id.detalleI);
                    comentario=t.getText().toString()+" "+strSpeech2Text;
                    t.setText(comentario);
                }
                break;
            default: break;
        }
    }
    /**
     * Launches the speech recognizer for free-form input; the phrase comes back in
     * onActivityResult under RECOGNIZE_SPEECH_ACTIVITY and is added to the detail box.
     */
    public void onClickImgBtnHablar2(View v) {
// Create intent for starting the Android Voice Recognition
// prompt (built in dialog inside our app)

        Intent intentActionRecognizeSpeech = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
// Configure intent to set parameters to the Android Voice Recognition prompt

        intentActionRecognizeSpeech.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks the recognizer for Spanish as spoken in Mexico through the language tag.
        intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-MX");

        try {
// Start the desired activity through the configured Intent and
// wait until this activity responds with an specific result code
            startActivityForResult(intentActionRecognizeSpeech,
                    RECOGNIZE_SPEECH_ACTIVITY);
        } catch (ActivityNotFoundException e) {
// Android device is not suported to make Android Speech Recognition
            Toast t = Toast.makeText(context,
                    "T\u00FA dispositivo no soporta el reconocimiento por voz",
                    Toast.LENGTH_SHORT);
            t.show();
        }
    }

    /**
     * Returns the current device time as 24-hour "HH:mm:ss", e.g. "14:05:09"; the date is worked
     * out only to be logged.
     */
    public String getHora() {
            Date date = new Date();
            DateFormat hourFormat = new SimpleDateFormat("HH:mm:ss");
            String nhora;
            nhora= "" + hourFormat.format(date);
            Log.d("hora",nhora);
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String fecha;
            fecha= "" + dateFormat.format(date);
            Log.d("fecha",fecha);
        return nhora;
    }

    /**
     * Copies all six time fields into h1 to h6 before checking, so those fields change even when
     * false is returned; a single blank field among six is enough to give false.
     */
    public Boolean Valida(){
        Boolean val=true;
       h1=etHora.getText().toString();
       h2=etHora2.getText().toString();
       h3=etHora3.getText().toString();
       h4=etHora4.getText().toString();
       h5=etHora5.getText().toString();
       h6=etHora6.getText().toString();
       if ( h1.equals("") || h2.equals("") || h3.equals("") || h4.equals("") || h5.equals("") || h6.equals("") ){
            val=false;
       }
     return val;
    }

    /**
     * Opens a clock picker starting at the activity's creation time with is24HourView false; the
     * chosen hour keeps its 24-hour value and only gains an "a.m." or "p.m." suffix, so 9:05
     * becomes "09:05 a.m." and 14:30 becomes "14:30 p.m.". This differs from getHora's "HH:mm:ss"
     * text, and both forms can reach h1 to h6.
     */
    private void obtenerHora(){
        new TimePickerDialog(Supervision2.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // CERO + hourOfDay is string concatenation, so 7 gives "07"; values from 10 up are
                // used as they are, and minutes are padded the same way.
                final String horaFormateada =  (hourOfDay < 10)? String.valueOf(CERO + hourOfDay) : String.valueOf(hourOfDay);
                final String minutoFormateado = (minute < 10)? String.valueOf(CERO + minute):String.valueOf(minute);
                final String AM_PM;
                if(hourOfDay < 12) {
                    AM_PM = "a.m.";
                } else {
                    AM_PM = "p.m.";
                }
                // ubicar chooses the target field; a value outside 1 to 6 leaves every field as it
                // was.
                switch (ubicar) {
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
                }
            }
        }, hora, minuto, false).show();
    }

    /**
     * Sends the mail request that FormularioAcad chains after a reply: accion "mailAcad" with
     * sender and receptor names, the academic responsible's mail and informar "SI". The reply is
     * only logged, and any failure comes back as an "Exception happened: " string rather than a
     * thrown error.
     */
    private class MyHttpPostRequest extends AsyncTask<String, Integer, String> {
        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(Supervision2.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando al servidor...");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... params) {
            // params[0] is the target URL given to execute.
            String s, url = params[0];
            BufferedReader in = null;
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);

            try {   //send the params
                // The initial capacity of 2 is only a size hint; the list grows to hold every
                // field added below.
                List<BasicNameValuePair> postValues =
                        new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("accion","mailAcad"));
                postValues.add(new BasicNameValuePair("emisor",nomEmisor));
                postValues.add(new BasicNameValuePair("receptor",nomReceptor));
                postValues.add(new BasicNameValuePair("responsable",responsableMailAc));
                // informar is fixed at "SI" here, while FormularioAcad sends the informarACAD
                // field.
                postValues.add(new BasicNameValuePair("informar","SI"));

                httppost.setEntity(new UrlEncodedFormEntity(postValues,
                        "UTF-8"));

// Making HTTP Request
                HttpResponse response = httpClient.execute(httppost);
                Log.d("eee2", response.getStatusLine().toString());
// writing response to log
                in = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent()));
                // The whole body is read line by line and rejoined with the platform line
                // separator, so the returned text ends with one separator after the last line.
                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                s = sb.toString();
            } catch (Exception e) {
                s = "Exception happened: " + e.getMessage();
            } finally {
                // Shutting down the connection manager in finally frees the client's connections
                // whether the post worked or not; closing the reader a second time after success
                // does nothing more.
                httpClient.getConnectionManager().shutdown();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return s;
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.w("eee2", "Indicador de pregreso " + progress[0].toString());
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d("envio mail 2", result);
            // Dismissing a dialog after its activity has been destroyed can throw, so the dismiss
            // is skipped in that case.
            if (!isDestroyed()) progressDoalog.dismiss();
        }
    }

    /**
     * Posts the filled form as action "respuesta": sender, receptor and responsible mails,
     * comentario, course data, answers and times joined by '_', and informarACAD. On a reply it
     * starts MyHttpPostRequest; on an exception it shows a toast and sends no mail.
     */
    private class FormularioAcad extends AsyncTask<String, Integer, String> {
        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(Supervision2.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando datos a Google....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... params) {
            // Each list ends with '_': answers SI, NO and four untouched give "SI_NO_No Aplica_No
            // Aplica_No Aplica_No Aplica_", and hor is built the same way from h1 to h6.
            String resp=r1+"_"+r2+"_"+r3+"_"+r4+"_"+r5+"_"+r6+"_";
            String hor=h1+"_"+h2+"_"+h3+"_"+h4+"_"+h5+"_"+h6+"_";
            String s;
            BufferedReader in = null;
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(params[0]);

            try {   //send the params
                List<BasicNameValuePair> postValues =
                        new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("action","respuesta"));
                postValues.add(new BasicNameValuePair("emisorMail",emisorMail));
                postValues.add(new BasicNameValuePair("receptorMail",receptorMail));
                postValues.add(new BasicNameValuePair("responsableMail",responsableMailAc));
                postValues.add(new BasicNameValuePair("comentario",comentario));
                postValues.add(new BasicNameValuePair("curso",curso));
                postValues.add(new BasicNameValuePair("grado",grado));
                postValues.add(new BasicNameValuePair("seccion",seccion));
                postValues.add(new BasicNameValuePair("respuestas",resp));
                postValues.add(new BasicNameValuePair("horas",hor));
                postValues.add(new BasicNameValuePair("informar",informarACAD));

                httppost.setEntity(new UrlEncodedFormEntity(postValues,
                        "UTF-8"));

// Making HTTP Request
                HttpResponse response = httpClient.execute(httppost);
                Log.d("eee1", response.getStatusLine().toString());
// writing response to log
                in = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent()));
                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                s = sb.toString();
            } catch (Exception e) {
                s = "Exception happened: " + e.getMessage();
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
            return s;
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.w("eee2", "Indicador de pregreso " + progress[0].toString());
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d("envio mail",result);
            // Only an exception string counts as failure; any HTTP reply, whatever its status
            // line, is treated as success and triggers the mail post.
            if (result.startsWith("Exception happened")) {
                if (!isDestroyed()) progressDoalog.dismiss();
                Toast.makeText(context, "No se pudo enviar el formulario", Toast.LENGTH_LONG).show();
                return;
            }
            // The mail task shows its own progress dialog in onPreExecute before this one is
            // dismissed, so a dialog stays on screen throughout.
            new MyHttpPostRequest().execute("https://aulavirtual.example/controller/mail.php");
            if (!isDestroyed()) progressDoalog.dismiss();
        }
    }

    /**
     * Restores one saved answer from an "n#answer#time" string. The value of n picks which SI/NO
     * pair and time field are set. Any answer other than "SI" is restored as "NO", and an n
     * outside 1 to 6 changes nothing. doInBackground passes the record on, and the views are set
     * in onPostExecute, on the main thread.
     */
    private class MiProceso extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground (String... params) {
            return params[0];
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            String[] dat = result.split("#");
            String valor=dat[0];
            String respuesta=dat[1];
            String hora=dat[2];
            if (valor.equals("1")) {
                Limpia1();
                etHora.setText(hora);
                if (respuesta.equals("SI")) {
                    bs1.setBackgroundResource(R.drawable.borde2);
                    r1="SI";
                }else{
                    bn1.setBackgroundResource(R.drawable.borde2);
                    r1="NO";
                }
            }else if (valor.equals("2")) {
                Limpia2();
                etHora2.setText(hora);
                if (respuesta.equals("SI")) {
                    bs2.setBackgroundResource(R.drawable.borde2);
                    r2="SI";
                }else{
                    bn2.setBackgroundResource(R.drawable.borde2);
                    r2="NO";
                }
            }else if (valor.equals("3")) {
                Limpia3();
                etHora3.setText(hora);
                if (respuesta.equals("SI")) {
                    bs3.setBackgroundResource(R.drawable.borde2);
                    r3="SI";
                }else{
                    bn3.setBackgroundResource(R.drawable.borde2);
                    r3="NO";
                }
            }else if (valor.equals("4")) {
                Limpia4();
                etHora4.setText(hora);
                if (respuesta.equals("SI")) {
                    bs4.setBackgroundResource(R.drawable.borde2);
                    r4="SI";
                }else{
                    bn4.setBackgroundResource(R.drawable.borde2);
                    r4="NO";
                }
            }else if (valor.equals("5")) {
                Limpia5();
                etHora5.setText(hora);
                if (respuesta.equals("SI")) {
                    bs5.setBackgroundResource(R.drawable.borde2);
                    r5="SI";
                }else{
                    bn5.setBackgroundResource(R.drawable.borde2);
                    r5="NO";
                }
            }else if (valor.equals("6")) {
                Limpia6();
                etHora6.setText(hora);
                if (respuesta.equals("SI")) {
                    bs6.setBackgroundResource(R.drawable.borde2);
                    r6="SI";
                }else{
                    bn6.setBackgroundResource(R.drawable.borde2);
                    r6="NO";
                }
            }
        }
    }

    /**
     * Appends one record "n#answer#time#&" to pestana1.txt, e.g. "2#NO#10:15:03#&", so the file
     * grows by one record per click and is emptied only by Resetear. A failed write is dropped
     * silently, while the answer already set in r1 to r6 stays.
     */
    public void Borrador(int pregunta,String respuesta,String hora,Context context) {
        String pass2 = "";

        pass2=pregunta+"#"+respuesta+"#"+hora+"#"+"&";
        try {
            FileOutputStream fout1 = context.openFileOutput("pestana1.txt", Context.MODE_APPEND);
            fout1.write(pass2.getBytes());
            fout1.close();
        } catch (IOException e) {
        }
    }

    /**
     * Opening in MODE_PRIVATE truncates, so writing nothing leaves pestana1.txt and receptor1.txt
     * empty and the next Leer and LeeReceptor restore nothing. comentario1.txt is not touched
     * here.
     */
    public void Resetear(Context context) {
        try {
            FileOutputStream fout1 = context.openFileOutput("pestana1.txt", MODE_PRIVATE);
            fout1.write("".getBytes());
            fout1.close();
        } catch (IOException e2) {
        }
        try {
            FileOutputStream fout1 = context.openFileOutput("receptor1.txt", MODE_PRIVATE);
            fout1.write("".getBytes());
            fout1.close();
        } catch (IOException e) {
        }
        Intent i = new Intent(context, MainActivity.class);
        startActivity(i);
    }

    /**
     * Reads all of pestana1.txt in 4096-byte chunks decoded as UTF-8; a missing file raises
     * FileNotFoundException, an IOException, so x stays empty and no answers are restored, though
     * onResume still reads the receptor.
     */
    void Leer(Context context) {
        String x = "";
        try {
            FileInputStream fin = context.openFileInput("pestana1.txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            fin.close();
            x = out.toString();
            Log.d("nombre dentro", x);
        } catch (IOException io) {
            io.printStackTrace();
        }
        if (!x.equals("")) {
            Procesar(x);
        }
    }

    void Procesar(String datos){
        Log.d("procesar", "ingresa");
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

        etHora = (EditText)findViewById(R.id.et_mostrar_hora_picker);
        etHora2 = (EditText)findViewById(R.id.et_mostrar_hora_picker2);
        etHora3 = (EditText)findViewById(R.id.et_mostrar_hora_picker3);
        etHora4 = (EditText)findViewById(R.id.et_mostrar_hora_picker4);
        etHora5 = (EditText)findViewById(R.id.et_mostrar_hora_picker5);
        etHora6 = (EditText)findViewById(R.id.et_mostrar_hora_picker6);
        // Splitting on '&' gives one record per piece: "1#SI#08:01:10#&2#NO#08:02:44#&" yields
        // "1#SI#08:01:10#" and "2#NO#08:02:44#", the trailing empty piece being dropped by split.
        // Each record then splits on '#' into number, answer and time.
        String resp[] = datos.split("&");
        int cont = resp.length;
        for (int i=0;i<cont;i++) {
            String dato[] = resp[i].split("#");
            Log.d("vvv",resp[i]);
            String valor = dato[0];
            String respuesta = dato[1];
            String hora = dato[2];
            // Each record gets its own MiProceso; AsyncTask.execute runs tasks one after another
            // in start order, so when a question has several records the last one appended sets
            // its final look and answer.
            MiProceso task1=new MiProceso();
            String[] pre={valor+"#"+respuesta+"#"+hora};
            task1.execute(pre);
        }
        // The receptor is loaded once every answer task is started; those tasks set their views
        // later on the main thread, after this method returns.
        LeeReceptor(context);
    }

    /**
     * Overwrites receptor1.txt with the given text, so only the latest search is kept.
     */
    void GuardaReceptor(String recetor,Context context) {
        try {
            FileOutputStream fout1 = context.openFileOutput("receptor1.txt", MODE_PRIVATE);
            fout1.write(recetor.getBytes());
            fout1.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same chunked UTF-8 read as Leer; an empty or missing file skips ProcesaReceptor, so the box
     * and course fields keep their current values.
     */
    void LeeReceptor(Context context) {
        String x = "";
        try {
            FileInputStream fin = context.openFileInput("receptor1.txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            fin.close();
            x = out.toString();
            Log.d("nombre dentro", x);
        } catch (IOException io) {
            io.printStackTrace();
        }
        if (!x.equals("")) {
            ProcesaReceptor(x);
        }
    }
    /**
     * Puts the saved text back in the box and splits it at '-', where trailing empty pieces are
     * dropped, so the final '-' written by Busqueda1 adds nothing. With six or more pieces, pieces
     * 0, 1, 3, 4 and 5 go to nomReceptor, receptorMail, dia, horac and semanac; with exactly five,
     * semanac falls back to "1"; with fewer, these fields keep their values. Piece 2 is not read.
     */
    void ProcesaReceptor(String recetor){
        ed.setText(recetor);
        String[] nemisor =recetor.split("-");
        int ll=nemisor.length;
        if(ll>5){
        nomReceptor=nemisor[0];
        receptorMail=nemisor[1];
        dia=nemisor[3];
        horac=nemisor[4];
        semanac=nemisor[5];
        }else if(ll>4){
            nomReceptor=nemisor[0];
            receptorMail=nemisor[1];
            dia=nemisor[3];
            horac=nemisor[4];
            semanac="1";
        }
        // Repeats the lookups of Busqueda1 and Busqueda2 with the restored values, so the same
        // four-piece rule for Horario's text applies here.
        Profesor lista=new Profesor();
        String datos2 = lista.Horario(receptorMail,dia, horac,context);
        String dat[]=datos2.split("#");
        curso=dat[0];
        id_curso=dat[1];
        grado=dat[2];
        seccion=dat[3];
        TextView t11;
        t11=(TextView)findViewById(R.id.vcurso);
        t11.setText(curso);
        TextView t22;
        t22=(TextView)findViewById(R.id.vgrado);
        t22.setText(grado);
        TextView t33;
        t33=(TextView)findViewById(R.id.vseccion);
        t33.setText(seccion);
        String datos3 = lista.ResponsableAcademico(id_curso, context);
        Log.d("responsable",datos3+"#");
        responsableMailAc=datos3;
    }

    /**
     * Only the id_curso field, not the parameters, picks the lookup; the result replaces
     * responsableMailAc.
     */
    void Busqueda22(String prof,String curso,String grado,String seccion ){
        Profesor lista=new Profesor();
        String datos3 = lista.ResponsableAcademico(id_curso,context);
        Log.d("responsable",datos3+"#");
        responsableMailAc=datos3;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // ESTO SE AGREGA PARA PODER MANTENER EL CONTENIDO DEL COMENTARIO
        comen=(EditText)findViewById(R.id.detalleI);
        String micoment=comen.getText().toString();
        // Runs on every pause and overwrites comentario1.txt with the box text, an empty box
        // included.
        GuardaComentario(micoment,context);
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate, so when saved answers were restored the receptor is read a second time here.
        LeeReceptor(context);
        // ESTO SE AGREGA PARA PODER MANTENER EL CONTENIDO DEL COMENTARIO
        comen=(EditText)findViewById(R.id.detalleI);
        // LeeComentario returns "" when the file is missing or unreadable, which leaves the box
        // empty.
        comen.setText(LeeComentario(context));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void Anuncio() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("RESULTADO");
        builder.setMessage("ENVIO EXITOSO");
        builder.setIcon(R.drawable.check2);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Overwrites comentario1.txt; String.getBytes uses the platform charset, UTF-8 on Android,
     * which matches the decoding in LeeComentario.
     */
    void GuardaComentario(String texto,Context context) {
        try {
            FileOutputStream fout1 = context.openFileOutput("comentario1.txt", MODE_PRIVATE);
            fout1.write(texto.getBytes());
            fout1.close();
        } catch (IOException e) {
        }
    }

    /**
     * Reads all of comentario1.txt with the same chunked UTF-8 loop as Leer and returns it; a read
     * failure is only logged and yields "".
     */
    public String LeeComentario(Context context) {
        String x = "";
        try {
            FileInputStream fin = context.openFileInput("comentario1.txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            for (int n; (n = fin.read(b)) != -1; ) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            fin.close();
            x = out.toString();
            Log.d("nombre dentro", x);
        } catch (IOException io) {
            io.printStackTrace();
        }
        return x;
    }
}
