package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;

/**
 * Supervision form screen. A teacher is picked from ed, course data is loaded for dia, horac and
 * semanac, and 35 rows are shown, each with a time field and two buttons. The text answers r1 to
 * r34 are scored by the three Valida methods.
 */
public class SupervisionAsist extends Activity {
    AutoCompleteTextView ed;
    TextView t1,t2, t3;
    EditText etHora,etHora2,etHora3,etHora4,etHora5,etHora6,etHora7,etHora8,etHora9,etHora10,etHora11
        ,etHora12,etHora13,etHora14,etHora15,etHora16,etHora17,etHora18,etHora19,etHora20,etHora21,etHora22,etHora23,
            etHora24,etHora25,etHora26,etHora27,etHora28,etHora29,etHora30,etHora31,etHora32,etHora33,etHora34,etHora35;
    /**
     * Every answer starts as "No Aplica", which equals neither "SI" nor "NO". A question left
     * untouched therefore never adds to contA, contP or contT.
     */
    String r1="No Aplica", r2="No Aplica", r3="No Aplica", r4="No Aplica", r5="No Aplica", r6="No Aplica",
            r7="No Aplica", r8="No Aplica", r9="No Aplica", r10="No Aplica", r11="No Aplica", r12="No Aplica", r13="No Aplica",
            r14="No Aplica", r15="No Aplica", r16="No Aplica", r17="No Aplica", r18="No Aplica", r19="No Aplica", r20="No Aplica",
            r21="No Aplica", r22="No Aplica", r23="No Aplica", r24="No Aplica", r25="No Aplica", r26="No Aplica", r27="No Aplica",
            r28="No Aplica", r30="No Aplica", r31="No Aplica", r32="No Aplica", r33="No Aplica", r34="No Aplica", dia,
            responsableMailAc, responsableMailPs, receptorMail, nomReceptor, horac, semanac, seccion;
    Button
            bs1,
            bn1,
            bs2,
            bn2,
            bs3,
            bn3,
            bs4,
            bn4,
            bs5,
            bn5,
            bs6,
            bn6,
            bs7,
            bn7,
            bs8,
            bn8,
            bs9,
            bn9,
            bs10,
            bn10,
            bs11,
            bn11,
            bs12,
            bn12,
            bs13,
            bn13,
            bs14,
            bn14,
            bs15,
            bn15,
            bs16,
            bn16,
            bs17,
            bn17,
            bs18,
            bn18,
            bs19,
            bn19,
            bs20,
            bn20,
            bs21,
            bn21,
            bs22,
            bn22,
            bs23,
            bn23,
            bs24,
            bn24,
            bs25,
            bn25,
            bs26,
            bn26,
            bs27,
            bn27,
            bs28,
            bn28,
            bs29,
            bn29,
            bs30,
            bn30,
            bs31,
            bn31,
            bs32,
            bn32,
            bs33,
            bn33,
            bs34,
            bn34,
            bs35,
            bn35;
    int contA=0, contP=0, contT=0;

    String curso="", grado="", id_curso="", tem="";

    void Busqueda1(){
        // While the field is empty, nothing is looked up or saved and only a toast is shown.
        if (!ed.getText().toString().equals("")) {
            EditText text = (EditText) findViewById(R.id.detalleI);
            // The selected text must contain at least one '-'. The part before the first dash
            // becomes nomReceptor and the part up to the next dash becomes receptorMail. With no
            // dash, nemisor[1] throws ArrayIndexOutOfBoundsException.
            String[] nemisor = (ed.getText().toString().split("-"));
            // This runs before the split fields are read, so the string is saved even if the
            // Horario lookup below throws. The values are joined in this order with a trailing
            // '-', e.g. "name-mail" + "-" + dia + "-" + horac + "-" + semanac + "-".
            GuardaReceptor(ed.getText().toString() + "-" + dia + "-" + horac + "-" + semanac + "-");
            nomReceptor = nemisor[0];
            receptorMail = nemisor[1];
            Profesor profesores = new Profesor();
            // Horario must return at least four '#'-separated fields, in the order
            // curso#id_curso#grado#seccion. Fewer fields throw at dat[1], dat[2] or dat[3].
            String[] dat = profesores.Horario(receptorMail, dia, horac, getApplicationContext()).split("#");
            curso = dat[0];
            id_curso = dat[1];
            grado = dat[2];
            seccion = dat[3];
            // The key joins id_curso, grado and seccion with '_'. For example, id_curso 7, grado 3
            // and seccion A give "7_3_A".
            profesores.setCursoGradoSeccion(id_curso + "_" + grado + "_" + seccion, getApplicationContext() );
            Log.d("ver",curso+"-"+id_curso+"-"+grado+"-"+seccion);
            // These locals shadow the fields t1, t2 and t3, and this method never assigns those
            // fields.
            TextView t1 = (TextView) findViewById(R.id.vcurso);
            t1.setText(curso);
            TextView t2 = (TextView) findViewById(R.id.vgrado);
            t2.setText(grado);
            TextView t3 = (TextView) findViewById(R.id.vseccion);
            t3.setText(seccion);
            // Busqueda2 reads the id_curso field assigned just above, so it must run after the
            // Horario lookup and not before it.
            Busqueda2(grado);
        }else{
            Toast.makeText(getApplicationContext(),"Seleccione profesor",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Loads the tema and both responsables for the course chosen in Busqueda1. It relies on the
     * id_curso and semanac fields already being set. The grado parameter shadows the field of the
     * same name.
     */
    void Busqueda2(String grado){
        Profesor profesores = new Profesor();
        Log.d("id_curso",id_curso+" - "+semanac);
        tem = profesores.NTema(id_curso,semanac,getApplicationContext());
        Log.d("tema enc",tem);
        TextView e = (TextView) findViewById(R.id.tema);
        e.setText(tem);
        String dat2 =  profesores.ResponsableAcademico(id_curso,getApplicationContext());
        Log.d("responsable",dat2+"#");
        responsableMailAc =  dat2;
        TextView e2 = (TextView) findViewById(R.id.vacademico);
        e2.setText(dat2);

        // Unlike the other lookups, no Context is passed here and grado is the only argument.
        String dat3= profesores.ResponsablePsicologia(grado);
        Log.d("responsable2",dat3);
        responsableMailPs = dat3;
        TextView e3 = (TextView) findViewById(R.id.vpsicologia);
        e3.setText(dat3);
    }
    /**
     * Clears row 1. It empties the row's time field and sets both of its buttons back to the borde
     * background, replacing whatever background they had. The views are looked up again on every
     * call, so the fields do not need to be assigned beforehand. Row 1 ids have no numeric suffix,
     * unlike rows 2 to 35. No r answer field is reset here.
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
     * Works like Limpia1 for row 2. Limpia3 to Limpia35 repeat the same steps with their own
     * numbered ids, and none of them touches the r answers.
     */
    void Limpia2(){
        etHora2 = (EditText) findViewById(R.id.et_mostrar_hora_picker2);
        etHora2.setText("");
        bs2 = (Button) findViewById(R.id.bs2);
        bn2 = (Button) findViewById(R.id.bn2);
        bs2.setBackgroundResource(R.drawable.borde);
        bn2.setBackgroundResource(R.drawable.borde);
    }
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
    void Limpia35(){
        etHora35 = (EditText) findViewById(R.id.et_mostrar_hora_picker35);
        etHora35.setText("");
        bs35 = (Button) findViewById(R.id.bs35);
        bn35 = (Button) findViewById(R.id.bn35);
        bs35.setBackgroundResource(R.drawable.borde);
        bn35.setBackgroundResource(R.drawable.borde);
    }

    /**
     * Counts the academic answers that match the expected value into contA and reports whether
     * more than four matched.
     */
    public Boolean ValidaAcad(){
        Boolean result= false;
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
        // Unlike r5 to r17, this answer counts when it is "SI". The answers r13, r14, r15 and r18
        // are also counted by ValidaPsic, so one answer can raise both counters.
        if (r18.equals("SI")){contA++;};
        // contA has to be above 4, so five or more matching answers return true and exactly four
        // still return false. For example, r5 to r8 set to "NO" plus r18 set to "SI" gives contA =
        // 5, which returns true.
        if (contA>4){result=true;};
        return result;
    }
    /**
     * Works like ValidaAcad. Here r1 to r4 and r13 to r15 count on "NO", while r18 to r21 and r24
     * count on "SI".
     */
    public Boolean ValidaPsic(){
        Boolean result = false;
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
        // For example, r1, r2 and r3 set to "NO" plus r19 and r20 set to "SI" gives contP = 5,
        // which returns true.
        if (contP>4){result=true;};
        return result;
    }
    /**
     * Only "SI" answers count here, so a "NO" answer never adds to contT.
     */
    public Boolean ValidaToe(){
        Boolean result=false;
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
        // Uses the same threshold as the other two: five or more "SI" answers return true.
        if (contT>4){result=true;}
        return result;
    }
}
