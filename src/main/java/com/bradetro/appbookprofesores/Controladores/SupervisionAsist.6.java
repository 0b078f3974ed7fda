package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import com.bradetro.appbookprofesores.R;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SupervisionAsist extends Activity {
    /**
     * Row N uses etHoraN for its time, except row 1, which uses etHora.
     */
    EditText etHora, etHora2, etHora3, etHora4, etHora5, etHora6, etHora7, etHora8, etHora9, etHora10,
            etHora11, etHora12, etHora13, etHora14, etHora15, etHora16, etHora17, etHora18, etHora19, etHora20,
            etHora21, etHora22, etHora23, etHora24, etHora25, etHora26, etHora27, etHora28, etHora29, etHora30,
            etHora31, etHora32, etHora33, etHora34, etHora35;
    /**
     * bsN and bnN are the yes and no buttons of row N. There is no pair numbered 33.
     */
    Button bs1, bn1, bs2, bn2, bs3, bn3, bs4, bn4, bs5, bn5, bs6, bn6, bs7, bn7, bs8, bn8, bs9, bn9,
            bs10, bn10, bs11, bn11, bs12, bn12, bs13, bn13, bs14, bn14, bs15, bn15, bs16, bn16, bs17, bn17, bs18, bn18, bs19, bn19,
            bs20, bn20, bs21, bn21, bs22, bn22, bs23, bn23, bs24, bn24, bs25, bn25, bs26, bn26, bs27, bn27, bs28, bn28, bs29, bn29,
            bs30, bn30, bs31, bn31, bs32, bn32, bs34, bn34, bs35, bn35;
    /**
     * Each rN holds the answer for row N. It stays "No Aplica" until a record for that row
     * arrives, then becomes "SI" or "NO". A later record for the same row replaces it.
     */
    String r1 = "No Aplica", r2 = "No Aplica", r3 = "No Aplica", r4 = "No Aplica", r5 = "No Aplica", r6 = "No Aplica",
            r7 = "No Aplica", r8 = "No Aplica", r9 = "No Aplica", r10 = "No Aplica",
            r11 = "No Aplica", r12 = "No Aplica", r13 = "No Aplica", r14 = "No Aplica", r15 = "No Aplica", r16 = "No Aplica", r17 = "No Aplica", r18 = "No Aplica", r19 = "No Aplica", r20 = "No Aplica",
            r21 = "No Aplica", r22 = "No Aplica", r23 = "No Aplica", r24 = "No Aplica", r25 = "No Aplica", r26 = "No Aplica", r27 = "No Aplica", r28 = "No Aplica", r29 = "No Aplica", r30 = "No Aplica",
            r31 = "No Aplica", r32 = "No Aplica", r33 = "No Aplica", r34 = "No Aplica", r35 = "No Aplica";
    /**
     * This is evaluated once when the instance is built. It keeps the hour of creation, 0 to 23,
     * and does not advance while the activity stays open.
     */
    final int hora = c.get(Calendar.HOUR_OF_DAY);
    public void onResume() {
        super.onResume();
    }
    public void onDestroy() {
        super.onDestroy();
    }
    void Anuncio(){
                
                AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
                builder.setTitle("RESULTADO");
                builder.setMessage("ENVIO EXITOSO");
                builder.setIcon(R.drawable.check2);
                builder.create();
                Toast.makeText(getApplicationContext(), "EXITO",Toast.LENGTH_LONG ).show();
    
    }
    /**
     * Selects the comment file. With "1", both saving and reading use "comentario1.txt".
     */
    String esala = "1";
    void GuardaComentario(String recetor, Context context) {
        String pass2 = recetor;
        try {
            // MODE_PRIVATE replaces any existing content, so the file only ever holds the last
            // comment saved.
            FileOutputStream fout1 = context.openFileOutput("comentario" + esala + ".txt", Context.MODE_PRIVATE);
            // getBytes() uses the platform default charset, which is UTF-8 on Android. That
            // matches the UTF-8 decoding in LeeComentario.
            fout1.write(pass2.getBytes());
            fout1.close();
        } catch (IOException ex) {
        }
    }
    /**
     * Returns the saved comment, or "" when the file does not exist yet or any read fails.
     */
    public String LeeComentario(Context context) {
        String dat = "";
        try {
            // When nothing has been saved, openFileInput throws FileNotFoundException, which is an
            // IOException. It lands in the catch below and leaves dat as "".
            FileInputStream fin = context.openFileInput("comentario" + esala + ".txt");
            StringBuffer out = new StringBuffer();
            byte[] b = new byte[4096];
            int n;
            while ((n = fin.read(b)) != -1)
                out.append(new String(b, 0, n, "UTF-8"));
            String pot = new String(out.toString().getBytes("UTF-8"));
            // Logs the full comment text under the tag "nombre dentro".
            Log.d("nombre dentro", pot);
            dat = pot;
        } catch (IOException io) {
            io.printStackTrace();
        }
        return dat;
    }

    // Applies a "row#answer#time" record to the matching row of the form
    private class MiProceso extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            // Each record is "row#answer#time". For example, "3#SI#08:15" splits into row "3",
            // answer "SI" and time "08:15". Only params[0] is read. String.split drops trailing
            // empty parts, so "3#SI#" yields two parts and dat[2] throws
            // ArrayIndexOutOfBoundsException.
            String[] dat = params[0].split("#");
            String valor = dat[0];
            String respuesta = dat[1];
            // This local hora hides the hour-of-day field, so each row shows the time carried in
            // the record, never the current clock.
            String hora = dat[2];
            // Rows match by exact string from "1" to "35". A value such as "03", " 3" or "36"
            // falls through every branch and leaves the form unchanged.
            if (valor.equals("1")) {
                Limpia1();
                etHora.setText(hora);
                // Only the exact, case-sensitive "SI" counts as yes. "si", an empty answer or any
                // other text is stored as "NO".
                if (respuesta.equals("SI")) {
                    // Only the chosen button of the pair gets the borde2 background here. The
                    // other button of the row is not touched in this branch.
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
                // Row 33 sets only its time and r33, and no button background changes for it.
                Limpia33();
                etHora33.setText(hora);
                if (respuesta.equals("SI")) {
                    r33="SI";
                } else {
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
            // The result is always "", and onPostExecute only passes it to super.
            return "";
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }


}
