package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import com.bradetro.appbookprofesores.R;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen with 35 time fields. Per-tab state is kept in app-private files whose names end in esala.
 */
public class SupervisionAsist extends Activity {
    /**
     * Picks which time field the next picker result goes to: 1 means etHora, 2 to 35 mean etHora2
     * to etHora35. Any other value makes the picker write nothing.
     */
    int ubicar = 1;
    AutoCompleteTextView ed;
    EditText etHora, etHora2, etHora3, etHora4, etHora5, etHora6, etHora7, etHora8, etHora9, etHora10,
            etHora11, etHora12, etHora13, etHora14, etHora15, etHora16, etHora17, etHora18, etHora19, etHora20,
            etHora21, etHora22, etHora23, etHora24, etHora25, etHora26, etHora27, etHora28, etHora29, etHora30,
            etHora31, etHora32, etHora33, etHora34, etHora35;
    TextView t1,t2,t3,t4,t5,t6;

    /**
     * Start time for the picker, read once when the activity is built, so reopening the picker
     * does not move it to the current time.
     */
    final int hora = c.get(Calendar.HOUR_OF_DAY);
    final int minuto = c.get(Calendar.MINUTE);

    /**
     * Dictated text builds up here across recognitions and is shown in detalleI.
     */
    String comentario="";

    String h1 = "";String h2 = "";String h3 = "";String h4 = "";String h5 = "";
    String h6 = "";String h7 = "";String h8 = "";String h9 = "";String h10 = "";
    String h11 = "";String h12 = "";String h13 = "";String h14 = "";String h15 = "";
    String h16 = "";String h17 = "";String h18 = "";String h19 = "";String h20 = "";
    String h21 = "";String h22 = "";String h23 = "";String h24 = "";String h25 = "";
    String h26 = "";String h27 = "";String h28 = "";String h29 = "";String h30 = "";
    String h31 = "";String h32 = "";String h33 = "";String h34 = "";

 /**
  * File suffix for this tab, so "1" gives pestana1.txt and receptor1.txt. Changing it before Leer,
  * Borrador or Resetear switches which tab's files are used.
  */
 String esala = "1";

    //********** Speech to Text - Inicio *************
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 must match the one passed to startActivityForResult in
        // onClickImgBtnHablar2.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                // A cancelled or failed recognition leaves comentario and the field unchanged.
                if (resultCode == RESULT_OK && null != data) {
                    List<String> listaResultados = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first result, the best match, is used.
                    String strSpeech2Text = listaResultados.get(0);
                    // Each result is added after a space, so the first one also starts with a
                    // space, for example " hola" then " hola mundo".
                    comentario = comentario + " " + strSpeech2Text;
                    EditText t = (EditText) findViewById(R.id.detalleI);
                    t.setText(comentario);
                }
                break;
            }
        }
    }


    public void onClickImgBtnHablar2(View v) {
        // Invocamos el Intent que realiza el reconocimiento

        Intent intentActionRecognizeSpeech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Especificamos el modelo de lenguaje que se usará
        intentActionRecognizeSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,"es-MX");
        // Lanzamos el intent
        try{
            // Throws ActivityNotFoundException when no speech recognizer is installed. The catch
            // below turns that into a toast instead of a crash.
            startActivityForResult(intentActionRecognizeSpeech, 1);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),"Tú dispositivo no soporta el reconocimiento por voz",Toast.LENGTH_SHORT).show();
        }
    }

    //********** Speech to Text - Fin ***********

    public String getHora() {
        //----------- Parte Hora -----------
        Date date = new Date();
        // HH gives 24-hour time, so the returned string looks like "14:05:09" with no a.m./p.m.
        DateFormat hourFormat = new SimpleDateFormat("HH:mm:ss");
        String nhora = "" + hourFormat.format(date);
        Log.d("hora", nhora);
        //----------- Parte Fecha -----------
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The date is only logged. Only the time is returned.
        String fecha = "" + dateFormat.format(date);
        Log.d("fecha", fecha);

        return nhora;
    }

    /**
     * True only when every field from etHora to etHora34 has some text. All fields are read into
     * h1 to h34 first, so those strings hold the latest input even when the result is false.
     */
    public Boolean Valida() {
        Boolean val = true;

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


        // Whitespace counts as content. Only a completely empty field fails.
        if (h1.equals("") || h2.equals("") || h3.equals("") || h4.equals("") || h5.equals("")){val=false;}
        if (h6.equals("") || h7.equals("") || h8.equals("") || h9.equals("") || h10.equals("")){val=false;}
        if (h11.equals("") || h12.equals("") || h13.equals("") || h14.equals("") || h15.equals("")){val=false;}
        if (h16.equals("") || h17.equals("") || h18.equals("") || h19.equals("") || h20.equals("")){val=false;}
        if (h21.equals("") || h22.equals("") || h23.equals("") || h24.equals("") || h25.equals("")){val=false;}
        if (h26.equals("") || h27.equals("") || h28.equals("") || h29.equals("") || h30.equals("")){val=false;}
        if (h31.equals("") || h32.equals("") || h33.equals("") || h34.equals("")){val=false;}

        return  val;
    }


    private void obtenerHora() {
        // The listener reads ubicar when the user confirms, not when the dialog opens, so the
        // target field can still change while the dialog is showing.
        TimePickerDialog recogerHora = new TimePickerDialog(SupervisionAsist.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //Formateo la hora obtenida: antepone el 0 si son menores de 10
                String horaFormateada = (hourOfDay < 10)? String.valueOf("0" + hourOfDay) : String.valueOf(hourOfDay);
				/* Formateo el minuto obtenido: antepone el 0 si son menores de 10 */
                String minutoFormateado = (minute < 10)? String.valueOf("0" + minute):String.valueOf(minute);
				/* Obtengo el valor a.m. o p.m., dependiendo de la selección del usuario */
                String AM_PM = (hourOfDay < 12)? "a.m." : "p.m.";
				/* Muestro la hora con el formato deseado en el campo seleccionado */

                switch (ubicar){
                    // The hour is shown in 24-hour form with a suffix added: 9:07 gives "09:07
                    // a.m." and 14:05 gives "14:05 p.m.".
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
        // false asks for a 12-hour clock in the dialog, but the text written to the field still
        // uses the 24-hour value.
        recogerHora.show();

    }

    /**
     * Appends one record of the form pregunta#respuesta#hora#&. For example, 3, "Sí" and "08:15
     * a.m." give "3#Sí#08:15 a.m.#&". Records keep adding up in the tab file until Resetear clears
     * it.
     */
    public void Borrador (int pregunta,String respuesta,String hora,Context contexto){
        String valor = "";
        valor = String.valueOf(pregunta);
        String pass2 = valor + "#" + respuesta+ "#" + hora +"#" + "&";
        try {
            // MODE_APPEND keeps earlier records. If the file is missing, it is created.
            FileOutputStream fout1 = contexto.openFileOutput("pestana"+esala+".txt", Context.MODE_APPEND);
            fout1.write(pass2.getBytes());
            fout1.close();
        } catch (IOException io) {

        }
    }


    /**
     * MODE_PRIVATE replaces the contents, so writing "" leaves both of this tab's files empty.
     * Each file is handled in its own try, so a failure on one does not stop the other.
     */
    public void Resetear (Context contexto){
        String pass2 = "";
        try {
            FileOutputStream fout1 = contexto.openFileOutput("pestana"+esala+".txt", MODE_PRIVATE);
            fout1.write(pass2.getBytes());
            fout1.close();
        } catch (IOException io) {

        }
        try {
            FileOutputStream fout1 = contexto.openFileOutput("receptor"+esala+".txt", MODE_PRIVATE);
            fout1.write("".getBytes());
            fout1.close();
        } catch (IOException io) {

        }
    }


    /**
     * If the tab file is empty or missing, every field is cleared. Otherwise the saved text is
     * passed to Procesar.
     */
    void Leer() {
        Log.d("pestana leer","pestana" + esala + ".txt");
        Context context = getApplicationContext();
        String dat = "";
        try {
            Log.d("pestana leer","pestana" + esala + ".txt");
            // A missing file throws FileNotFoundException, which is an IOException. dat then stays
            // "" and the clearing branch runs.
            FileInputStream fin = context.openFileInput("pestana" + esala + ".txt");
            StringBuffer out = new StringBuffer();
            // Reads in 4096-byte blocks. Each block is decoded as UTF-8 on its own, so a
            // multi-byte character that crosses a block edge is split between two decodes.
            byte[] b = new byte[4096];
            int n;
            while ((n = fin.read(b)) != -1) {
                out.append(new String(b, 0, n, "UTF-8"));
            }
            // Encodes back to UTF-8 bytes and decodes them with the platform default charset.
            String pot = new String(out.toString().getBytes("UTF-8"));
            Log.d("nombre dentro", pot);
            dat = pot;
        } catch (IOException io) {
            io.printStackTrace();
        }

        // Both an empty file and a failed read end up here as "".
        if (!dat.equals("")){
            Log.d("antes procesar", dat);
            Procesar(dat);
        } else {
            // Clears the header fields and, through Limpia1 to Limpia35, the per-question fields
            // before an empty tab is shown.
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
     * Unlike Leer, the fields are always cleared before reading. If the file is empty or missing,
     * the screen stays blank and Procesar2 is not called.
     */
    void Leer2() {

       // Runs before the clearing and before the tab file is read.
       LeeReceptor();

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
            String pot = new String(out.toString().getBytes("UTF-8"));
            Log.d("nombre dentro2", pot);
            dat = pot;
        } catch (IOException io) {
            io.printStackTrace();
        }

        // Procesar2 is only called when there is saved text for this tab.
        if (!dat.equals("")){
            Log.d("antes procesar2", dat);
            Procesar2(dat);
        }
    }


}
