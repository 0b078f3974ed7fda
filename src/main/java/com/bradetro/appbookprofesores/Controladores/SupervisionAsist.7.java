package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import com.bradetro.appbookprofesores.R;

/**
 * Activity with 35 numbered rows. Each row N has a button pair bsN/bnN, a time field etHoraN and
 * an answer string rN. The number N ties all four together across the fields and the branches
 * below.
 */
public class SupervisionAsist extends Activity {

    /**
     * The pairs run bs1/bn1 through bs35/bn35. bsN gets the borde2 background when row N is
     * answered "SI", and bnN gets it for any other answer.
     */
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
     * etHoraN shows the time that came with the last answer for row N. It is indexed like the
     * buttons, except row 1 uses the unsuffixed etHora.
     */
    EditText etHora,etHora2,etHora3,etHora4,etHora5,etHora6,etHora7,etHora8,etHora9,etHora10;
    EditText etHora11,etHora12,etHora13,etHora14,etHora15,etHora16,etHora17,etHora18,etHora19,etHora20;
    EditText etHora21,etHora22,etHora23,etHora24,etHora25,etHora26,etHora27,etHora28,etHora29,etHora30;
    EditText etHora31,etHora32,etHora33,etHora34,etHora35;

    /**
     * Every row starts as "No Aplica" until an answer for it is processed. From then on rN holds
     * only "SI" or "NO".
     */
    String r1 = "No Aplica", r2 = "No Aplica", r3 = "No Aplica",
            r4 = "No Aplica", r5 = "No Aplica", r6 = "No Aplica",
            r7 = "No Aplica", r8 = "No Aplica", r9 = "No Aplica",
            r10 = "No Aplica", r11 = "No Aplica", r12 = "No Aplica",
            r13 = "No Aplica", r14 = "No Aplica", r15 = "No Aplica",
            r16 = "No Aplica", r17 = "No Aplica", r18 = "No Aplica",
            r19 = "No Aplica", r20 = "No Aplica", r21 = "No Aplica",
            r22 = "No Aplica", r23 = "No Aplica", r24 = "No Aplica",
            r25 = "No Aplica", r26 = "No Aplica", r27 = "No Aplica",
            r28 = "No Aplica", r29 = "No Aplica", r30 = "No Aplica",
            r31 = "No Aplica", r32 = "No Aplica", r33 = "No Aplica",
            r34 = "No Aplica", r35 = "No Aplica";

    /**
     * Applies one row's answer per execution. The result string is always empty, so a caller gets
     * nothing back from it.
     */
    private class MiProceso2 extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {

            // params[0] has the form "number#answer#time"
            String[] dat = params[0].split("#");
            // The split needs at least three parts or dat[2] throws
            // ArrayIndexOutOfBoundsException. split drops trailing empty parts, so "7#SI#" yields
            // only two parts and also throws. Parts after the third are ignored, and a '#' inside
            // the time would shift the fields. Example: "7#SI#08:15" gives valor "7", respuesta
            // "SI", hora "08:15".
            final String valor = dat[0];
            String respuesta = dat[1];
            String hora = dat[2];

            // The three values are logged back to back with no separator. "7#SI#08:15" logs as
            // "7SI08:15".
            Log.d("valor",valor +respuesta + hora);

            // The views are looked up again and the fields reassigned on every execution. If an id
            // is not in the current content view, findViewById returns null and that row's branch
            // throws NullPointerException.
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

            // The first time field uses the id without a numeric suffix, and the rest use suffixes
            // 2 to 35.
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
            // or " 7" match no branch, so nothing changes and the task still returns "". The
            // else-if chain means only one row is touched per call.
            if (valor.equals("1")) {
                // LimpiaN runs before the time and the new highlight are set, so nothing it
                // changes can overwrite them. Keep this order in every branch.
                Limpia1();

                // The time text is shown as received. No parsing or format check is done here.
                etHora.setText(hora);


                // The comparison is exact and case-sensitive. Only "SI" selects the bs button, and
                // anything else, such as "si", "No" or an empty answer, is treated as "NO".
                if (respuesta.equals("SI")) {
                    bs1.setBackgroundResource(R.drawable.borde2);
                    r1 = "SI";
                } else {
                    // Every non-"SI" answer is stored as "NO", so rN never keeps the raw answer
                    // text.
                    bn1.setBackgroundResource(R.drawable.borde2);
                    r1 = "NO";
                }
            } else if (valor.equals("2")) {

                // Same steps as row 1 for row 2: LimpiaN first, then the time, then the highlight
                // and the stored answer.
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
                // Same order as the other rows: LimpiaN, time, then the answer.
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
                    r33 = "SI";
                } else {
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
            // The empty result carries no information. The effect of the task is entirely in the
            // view changes and the rN fields.
            return "";

        }
    }

}
