package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SupervisionAsist extends Activity {
    final int hora = c.get(Calendar.HOUR_OF_DAY);

    String dia;
    TextView t1;
    TextView t2;
    TextView t3;
    EditText comen;

    String seccion;
    /**
     * Selects which receptor file is read and written. Changing it before GuardaReceptor or
     * LeeReceptor switches the stored receptor those methods use.
     */
    String esala = "1";
    EditText etHora;
    String horac;
    String semanac;
    String responsableMailAc;
    String responsableMailPs;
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

    Button bs1;
    Button bn1;
    Button bs2;
    Button bn2;
    Button bs3;
    Button bn3;
    Button bs4;
    Button bn4;
    Button bs5;
    Button bn5;
    Button bs6;
    Button bn6;
    Button bs7;
    Button bn7;
    Button bs8;
    Button bn8;
    Button bs9;
    Button bn9;
    Button bs10;
    Button bn10;
    Button bs11;
    Button bn11;
    Button bs12;
    Button bn12;
    Button bs13;
    Button bn13;
    Button bs14;
    Button bn14;
    Button bs15;
    Button bn15;
    Button bs16;
    Button bn16;
    Button bs17;
    Button bn17;
    Button bs18;
    Button bn18;
    Button bs19;
    Button bn19;
    Button bs20;
    Button bn20;
    Button bs21;
    Button bn21;
    Button bs22;
    Button bn22;
    Button bs23;
    Button bn23;
    Button bs24;
    Button bn24;
    Button bs25;
    Button bn25;
    Button bs26;
    Button bn26;
    Button bs27;
    Button bn27;
    Button bs28;
    Button bn28;
    Button bs29;
    Button bn29;
    Button bs30;
    Button bn30;
    Button bs31;
    Button bn31;
    Button bs32;
    Button bn32;
    Button bs33;
    Button bn33;
    Button bs34;
    Button bn34;
    Button bs35;
    Button bn35;

    /**
     * dat holds records separated by '&', each made of at least three '#' fields. "a#b#c&d#e#f"
     * starts two MiProceso runs with "a#b#c" and "d#e#f". Fields after the third are dropped. A
     * record with fewer than three fields throws ArrayIndexOutOfBoundsException, and so does an
     * empty dat, because it splits into one empty record.
     */
    void Procesar(String dat){
        Log.d("procesar","ingresa"+dat);
        // The buttons and time fields are looked up again on every call, so they are bound before
        // any record is processed.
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
            Log.d("vvv",resp[i]);
            String valor=resp2[0];
            String respuesta=resp2[1];
            String hora=resp2[2];
            MiProceso obj=new MiProceso();
            obj.execute(valor+"#"+respuesta+"#"+hora);
        }
        // Refreshes the labels from the saved receptor after every record has been handed off. The
        // loop does not wait for the started tasks to finish first.
        LeeReceptor();
    }
    /**
     * Takes the same '&' and '#' record format as Procesar, but hands each record to MiProceso2.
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
            obj.execute(valor+"#"+respuesta+"#"+hora);
        }
        // Refreshes the labels from the stored receptor after all records are dispatched, as
        // Procesar does.
        LeeReceptor();
    }

    String curso = "";
    String grado = "";
    String id_curso = "";
    AutoCompleteTextView ed;
    String nomReceptor, receptorMail;
    /**
     * MODE_PRIVATE replaces any earlier content rather than appending, so the file holds one
     * receptor per esala value. A failed write is ignored, leaving whatever part of the file was
     * written.
     */
    void GuardaReceptor(String recetor){
        Log.d("guardarec",recetor);
        Log.d("guardarec-pest","pestana"+esala);
        Context context = getApplicationContext();
        String pass2 = recetor;
        FileOutputStream fout1;
        try {
            fout1 =context.openFileOutput("receptor" + esala + ".txt", context.MODE_PRIVATE);
            // getBytes() uses the platform charset, which on Android is UTF-8, matching how
            // LeeReceptor decodes the file.
            fout1.write(pass2.getBytes());
            fout1.close();
        }
        catch (IOException e) {

        }
    }
    /**
     * Each value of esala has its own file, "receptor" + esala + ".txt". A missing file, as on
     * first use, raises an IOException that is caught, which leaves dat empty. An empty file has
     * the same effect. Either way, the labels are cleared instead of being parsed.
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
            for (int n; (n = fin.read(b)) != -1;) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            String pot = new String(out.toString().getBytes("UTF-8"));
            Log.d("leer2", pot);
            dat=pot;
        }
        catch (IOException io){
            io.printStackTrace();
        }
        // ed is used in both branches, and in ProcesaReceptor too, so it must be bound before
        // onStart first calls this method.
        if(!dat.equals("")){
            Log.d("leer3",dat);
            ProcesaReceptor(dat);
        } else {
            // Clearing ed and every label keeps values left over from an earlier receptor from
            // staying on screen.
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
     * The receptor string is split on '-': [0] name, [1] mail, [2] is skipped, [3] day, [4] hour,
     * [5] week. For example "n-m-x-d-h-3" gives dia "d", horac "h" and semanac "3". With only five
     * parts the week defaults to "1". With fewer than five, nomReceptor, receptorMail, dia, horac
     * and semanac keep their earlier values, which are null on first use. A '-' inside the name or
     * mail shifts every later field.
     */
    void ProcesaReceptor(String receptor){
        Log.d("releer",receptor);
        ed.setText(receptor);
        String[] nemisor = receptor.split("-");
        int ll=nemisor.length;
        if(ll>5) {
            nomReceptor = nemisor[0];
            receptorMail = nemisor[1];
            dia =nemisor[3];
            horac=nemisor[4];
            semanac=nemisor[5];
        }else{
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
        // The Horario result must hold at least four '#' fields, in the order curso, id_curso,
        // grado, seccion. Fewer fields throw when they are indexed below.
        String dat = profesores.Horario(receptorMail,dia,horac,getApplicationContext());
        String[] dat2=dat.split("#");
        curso=dat2[0];
        // id_curso is kept in a field rather than passed on, because Busqueda22 reads the field
        // for both of its id_curso lookups.
        id_curso=dat2[1];
        grado=dat2[2];
        seccion=dat2[3];
        TextView t1 = (TextView) findViewById(R.id.vcurso);
        t1.setText(curso);
        TextView t2 = (TextView) findViewById(R.id.vgrado);
        t2.setText(grado);

        TextView t3 = (TextView) findViewById(R.id.vseccion);
        t3.setText(seccion);
        Busqueda22(receptorMail,curso,grado,seccion);

    }
    /**
     * Uses the id_curso and semanac fields, so it must run after ProcesaReceptor has set them for
     * the same receptor.
     */
    void Busqueda22(String prof,String curso,String grado,String seccion){
        Profesor profesores=new Profesor();
        String tem = profesores.NTema(id_curso,semanac,getApplicationContext());
        TextView e = (TextView) findViewById(R.id.tema);
        e.setText(tem);

        String dat2 = profesores.ResponsableAcademico(id_curso,getApplicationContext());
        Log.d("releerresp",dat2+"#");
        // The contacts are kept in fields as well as shown, so other members can reach them after
        // this method returns.
        responsableMailAc=dat2;
        TextView e2 = (TextView) findViewById(R.id.vacademico);
        e2.setText(dat2);
        //buscar resposnable de psicologia
        String dat3 = profesores.ResponsablePsicologia(grado);
        Log.d("releerresp2",dat3);
        responsableMailPs=dat3;
        TextView e3 = (TextView) findViewById(R.id.vpsicologia);
        e3.setText(dat3);
    }

    @Override
    public void onStart(){
        super.onStart();
        // The file is re-read on every start, so returning to the activity shows whatever
        // GuardaReceptor last saved for the current esala.
        LeeReceptor();
    }
    @Override
    public void onPause(){
        super.onPause();
        comen=(EditText)findViewById(R.id.detalleI);
    }
}
