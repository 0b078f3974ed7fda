/*
 * Main menu screen. On creation it sizes its buttons to half the screen width and wires each one
 * to open another screen, log out or open a web page. Startup then branches on whether
 * conexion_url.txt exists in private storage. Without the file, the login screen opens when a
 * network is up. With it, permissions are requested, the stored name and role are shown and
 * Actualizar starts six downloads. Every download runs getDatos inside an AsyncTask and stores the
 * response through a Profesor or Alumno setter in onPostExecute, while sinDatos keeps the earlier
 * data when a request fails.
 */
package com.bradetro.appbookprofesores;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bradetro.appbookprofesores.Controladores.CalendarioManager;
import com.bradetro.appbookprofesores.Controladores.ControlPuerta;
import com.bradetro.appbookprofesores.Controladores.GestorClaves;
import com.bradetro.appbookprofesores.Controladores.InicioSesion;
import com.bradetro.appbookprofesores.Controladores.MapsActivity;
import com.bradetro.appbookprofesores.Controladores.MapsActivity2;
import com.bradetro.appbookprofesores.Controladores.MapsActivity3;
import com.bradetro.appbookprofesores.Controladores.MapsActivityConfig;
import com.bradetro.appbookprofesores.Controladores.MensajeManager;
import com.bradetro.appbookprofesores.Controladores.MiQr;
import com.bradetro.appbookprofesores.Controladores.PreScanear;
import com.bradetro.appbookprofesores.Modelos.Alumno;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.Servicios.Conexion;
import com.bradetro.appbookprofesores.Servicios.ConsultasBD;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainActivity extends AppCompatActivity {
    Context context;
    /**
     * Button width in pixels, half of the display width, set once in onCreate.
     */
    int medida;
    /**
     * Display width and height in pixels as read in onCreate; they are only used to compute
     * medida.
     */
    int ancho, alto;
    /**
     * Counts onStart calls on this activity instance. It starts at 0 and goes back to 0 only when
     * a new instance is created, for example when a configuration change recreates the activity.
     */
    int inicio;
    private TextView txtNombre;
    private TextView txtArea;
    Button calendario, contrasena, escanear, mensajes,controlPuerta;
    Button miqr;
    Button virtual;
    Button movilidad;
    Button movilidad2;
    Button movilidad3;
    Button movilidad4;
    Button cerrar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The receiver's onReceive is called directly as a plain method, with an intent naming
        // this activity. No broadcast is sent, so it runs at once on the UI thread, before the
        // views are looked up.
        Intent intentMain = new Intent(this, MainActivity.class);
        BootReceiver bootReceiver = new BootReceiver();
        bootReceiver.onReceive(getApplicationContext(),intentMain);



        context = getApplicationContext();
        // Each id must exist in activity_main. findViewById returns null for a missing id, and the
        // layout code below would then throw a NullPointerException.
        calendario = (Button) findViewById(R.id.calendario);
        contrasena = (Button) findViewById(R.id.contrasena);
        escanear = (Button) findViewById(R.id.escaneo);
        movilidad3 = (Button) findViewById(R.id.movilidad3);
        movilidad4 = (Button) findViewById(R.id.movilidad4);
        mensajes = (Button) findViewById(R.id.mensaje);
        miqr = (Button) findViewById(R.id.miqr);
        virtual = (Button) findViewById(R.id.virtual);
        movilidad = (Button) findViewById(R.id.movilidad);
        movilidad2 = (Button) findViewById(R.id.movilidad2);
        cerrar = (Button) findViewById(R.id.cerrarsesion);
        controlPuerta = (Button) findViewById(R.id.control_puerta);
        txtNombre = (TextView) findViewById(R.id.txtNombre);
        txtArea = (TextView) findViewById(R.id.txtArea);

        // getSize fills size with the pixel width and height of the default display in the current
        // orientation.
        WindowManager wm = (WindowManager) this.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        ancho = size.x;
        alto = size.y;

        // Both branches take half the width, so orientation does not change the rule. A 1080 by
        // 2340 portrait screen gives 540, and the same screen in landscape, 2340 by 1080, gives
        // 1170.
        if (ancho > alto) {
            medida = ancho / 2;
        } else {
            medida = ancho / 2;
        }

        // Each button's own layout params are fetched, given the new width and set back so the
        // layout is redone with it. Height and the other fields keep their layout values.
        ViewGroup.LayoutParams params1 = contrasena.getLayoutParams();
        params1.width = medida;
        contrasena.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = escanear.getLayoutParams();
        params2.width = medida;
        escanear.setLayoutParams(params2);
        ViewGroup.LayoutParams params3 = mensajes.getLayoutParams();
        params3.width = medida;
        mensajes.setLayoutParams(params3);
        ViewGroup.LayoutParams params4 = virtual.getLayoutParams();
        params4.width = medida;
        virtual.setLayoutParams(params4);
        ViewGroup.LayoutParams params5 = movilidad3.getLayoutParams();
        params5.width = medida;
        movilidad3.setLayoutParams(params5);

        ViewGroup.LayoutParams params51 = movilidad4.getLayoutParams();
        params51.width = medida;
        movilidad4.setLayoutParams(params51);

        ViewGroup.LayoutParams params6 = miqr.getLayoutParams();
        params6.width = medida;
        miqr.setLayoutParams(params6);
        ViewGroup.LayoutParams params7 = calendario.getLayoutParams();
        params7.width = medida;
        calendario.setLayoutParams(params7);
        ViewGroup.LayoutParams params8 = movilidad.getLayoutParams();
        params8.width = medida;
        movilidad.setLayoutParams(params8);
        // From here params8 is one object shared by four buttons. They all take movilidad's height
        // and other layout values, and a later change made through the params of any one of them
        // changes all four.
        movilidad2.setLayoutParams(params8);
        controlPuerta.setLayoutParams(params8);
        cerrar.setLayoutParams(params8);

        // Most buttons only start another screen with an explicit intent and leave this menu on
        // the back stack beneath it.
        calendario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, CalendarioManager.class);
                startActivity(i);

            }

        });
        contrasena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, GestorClaves.class);
                startActivity(i);

            }

        });
        escanear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, PreScanear.class);
                startActivity(i);
            }
        });
        movilidad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, MapsActivity3.class);
                startActivity(i);
            }
        });

        movilidad4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, MapsActivityConfig.class);
                startActivity(i);
            }
        });
        mensajes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, MensajeManager.class);
                startActivity(i);
            }
        });
        miqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, MiQr.class);
                startActivity(i);
            }
        });
        virtual.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The mail value comes from the stored professor data. Uri.encode percent-encodes
                // it before it is appended as the query value, so a value such as a+b@x becomes
                // a%2Bb%40x and the plus sign is not read as a space.
                Profesor profPasar=new Profesor();
                String mail=profPasar.getId_profesor(getApplicationContext());
                String ruta="https://aulavirtual.example/portal/ingresoApp.php?mail="+Uri.encode(mail);
                // ACTION_VIEW lets the system choose an app that handles the https link.
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ruta));
                startActivity(intent);
            }

        });

        movilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click makes a new task, because an AsyncTask instance can run execute only
                // once. The student list is fetched first, and the map screen is opened from
                // onPostExecute after the dialog is dismissed.
                Conexion conexion=new Conexion();
                String rutan = conexion.getUrl(getApplicationContext())+"/controller/listaDeAlumnos.php";
                LeeDatos81 leeDatos81 = new LeeDatos81();
                leeDatos81.execute(rutan);
                Log.e("ruti",rutan);
            }
        });

        movilidad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the movilidad button, but LeeDatos8 opens MapsActivity2 instead
                // of MapsActivity when it finishes.
                Conexion conexion=new Conexion();
                String rutan = conexion.getUrl(getApplicationContext())+"/controller/listaDeAlumnos.php";
                LeeDatos8 leeDatos8 = new LeeDatos8();
                leeDatos8.execute(rutan);
                Log.e("ruti",rutan);
            }
        });
        cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logging out overwrites the four stored professor fields with empty strings
                // before opening the login screen. This activity is finished, so it does not stay
                // beneath the login screen on the back stack.
                Profesor profesores = new Profesor();
                profesores.setId_profesor("", getApplicationContext());
                profesores.setCargoId("",getApplicationContext());
                profesores.setNombre_prof("",getApplicationContext());
                profesores.setCargoNombre("",getApplicationContext());
                // Also empties the twenty pestana and receptor files before the login screen
                // opens.
                IniciarVal(getApplicationContext());
                Intent i = new Intent(MainActivity.this, InicioSesion.class);
                startActivity(i);
                finish();
            }
        });


        controlPuerta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, ControlPuerta.class);
                startActivity(i);
            }
        });


        //Volver a rendirizar a la pantalla de inicio si no exist el archivo de las URL
        String path1 = getApplicationContext().getFilesDir().getAbsolutePath() + "/conexion_url.txt";
        Log.e("aconformidad", "" + path1);
        // The path points into the same private files directory that openFileOutput writes to, so
        // this file and the ones IniciarVal clears sit side by side.
        File archivo1 = new File(path1);
        archivo1.exists();

        // When the file is missing, the login screen opens if a network is connected; otherwise
        // only a toast appears and this menu stays up with the name and area not filled in.
        // startActivity without finish leaves this activity beneath the login screen.
        if (!archivo1.exists()) {

            Log.e("inconformidad", "" + archivo1.exists());

            ConnectivityManager connMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, and the null
            // check handles that before isConnected is read.
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                Intent i = new Intent(this, InicioSesion.class);
                startActivity(i);


            } else {
                Toast.makeText(getApplicationContext(), "Imposible conectarse al servidor... verifique su conexión a internet", Toast.LENGTH_LONG).show();
            }


        } else {


            // The request is asynchronous: the system shows its dialogs later and returns the
            // result with request code 100. The lines below therefore run before the user answers,
            // and the downloads start whatever is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CAMERA,Manifest.permission.READ_PHONE_STATE, Manifest.permission.LOCATION_HARDWARE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET}, 100);

            // The labels show values stored by an earlier session. The downloads that Actualizar
            // starts store new data but do not update these two TextViews.
            Profesor profesores = new Profesor();
            String dat = profesores.getNombre_prof(getApplicationContext());
            String dat2 = profesores.getCargoNombre(getApplicationContext());
            txtNombre.setText(dat);
            txtArea.setText(dat2);
            Actualizar();
        }

    }


    /**
     * Starts six downloads, each with its own progress dialog, and each response replaces one
     * stored list. AsyncTask.execute queues tasks on one serial background executor, so the
     * requests run one after another in the order written and the dialogs stack until their tasks
     * finish. Since getDatos turns an IOException into null, a failed request does not stop the
     * next one.
     */
    void Actualizar() {
        Conexion conexion=new Conexion();
        LeeDatos leeDatos = new LeeDatos();
        // The base address comes from Conexion.getUrl and each endpoint path is appended to it;
        // ruta1 to ruta6 pair with the six tasks in the order they are started.
        String ruta1 = conexion.getUrl(getApplicationContext())+"/controller/listaProfesores.php";
        leeDatos.execute(ruta1);
        LeeDatos2 leeDatos2 = new LeeDatos2();
        String ruta2 = conexion.getUrl(getApplicationContext())+"/controller/listaDeAlumnos.php";
        leeDatos2.execute(ruta2);
        LeeDatos4 leeDatos4 = new LeeDatos4();
        String ruta3 = conexion.getUrl(getApplicationContext())+"/controller/getCurso3.php";
        leeDatos4.execute(ruta3);
        LeeDatos5 leeDatos5 = new LeeDatos5();
        String ruta4 = conexion.getUrl(getApplicationContext())+"/controller/getCurso4.php";
        leeDatos5.execute(ruta4);
        LeeDatos6 leeDatos6 = new LeeDatos6();
        String ruta5 = conexion.getUrl(getApplicationContext())+"/controller/getTema.php";
        leeDatos6.execute(ruta5);
        LeeDatos7 leeDatos7 = new LeeDatos7();
        String ruta6 = conexion.getUrl(getApplicationContext())+"/controller/getCurso5.php";
        leeDatos7.execute(ruta6);
    }





    //GET
    public String getDatos(String enlace) {
        // Blocking network read, so it must run off the main thread; every caller here runs it in
        // doInBackground. Any IOException, including one from getInputStream on an HTTP error
        // status, returns null, so the callers keep the list they stored before (see sinDatos).
        String dat1 = "";
        try {
            URL url1 = new URL(enlace);
            // openConnection only prepares the connection; the request goes out at connect, and
            // getInputStream then reads the response body.
            HttpURLConnection conn1 = (HttpURLConnection) url1.openConnection();
            conn1.setRequestMethod("GET");
            conn1.setDoInput(true);
            conn1.connect();
            InputStream in = conn1.getInputStream();
            ByteArrayOutputStream recibido = new ByteArrayOutputStream();
            int ch;
            byte[] b = new byte[4096];
            // read returns the number of bytes filled, up to 4096, or -1 at end of stream. Only
            // the first ch bytes of b are valid on each pass. The bytes are decoded once, at the
            // end, so a character split between two reads stays whole.
            while ((ch = in.read(b)) != -1) {
                recibido.write(b, 0, ch);
            }
            in.close();
            // The body is always decoded as UTF-8, whatever charset the server declares.
            dat1 = recibido.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }


        // On success the whole body is logged and returned. An empty body gives an empty string,
        // not null, so sinDatos lets the callers store it.
        Log.d("Consulta", dat1);
        return dat1;
    }


    /**
     * True when getDatos could not read the list (null): the stored list is kept and the failure
     * is shown instead of the task's own toast.
     */
    boolean sinDatos(String palabra) {
        // A Toast has to be shown from the main thread; sinDatos is only called from
        // onPostExecute, which runs there.
        if (palabra == null) {
            Toast.makeText(getApplicationContext(), "Imposible conectarse al servidor... verifique su conexión a internet", Toast.LENGTH_LONG).show();
        }
        return palabra == null;
    }

    /**
     * Downloads the professor list and stores it with Profesor.setProfesores. The other tasks of
     * this kind follow the same pattern and differ only in the endpoint, the setter, the dialog
     * text and the toast.
     */
    public class LeeDatos extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            // The dialog is built with the activity, not the application context, and onPreExecute
            // runs on the UI thread, which the dialog requires. It is dismissed in onPostExecute
            // whether or not the download returned anything, unless the activity was destroyed
            // meanwhile and took the dialog's window with it.
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Leyendo....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Only the first URL is read; Actualizar always passes exactly one.
            String enlace = params[0];
            new ConsultasBD();
            String datAl = getDatos(enlace);
            Log.d("listaProfesores", "" + datAl);
            return datAl;
        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);
            // isDestroyed is the activity's method, reached through the inner class's outer
            // instance.
            if (!isDestroyed()) progressDoalog.dismiss();
            if (sinDatos(palabra)) {
                return;
            }
            // The Profesor is created only to call its setter with the application context; this
            // code keeps no reference to it.
            Profesor profesores = new Profesor();
            profesores.setProfesores(palabra, getApplicationContext());
            Toast.makeText(getApplicationContext(), "Lista actualizada", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the student list with Alumno.setAlumnos. LeeDatos81 and LeeDatos8 fetch the same
     * endpoint but store the response through setAlumnosLista instead.
     */
    public class LeeDatos2 extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);

            progressDoalog.setMessage("Leyendo....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String enlace = params[0];
            new ConsultasBD();
            String datAl = getDatos(enlace);
            Log.d("listaAlumnos", "" + datAl);


            return datAl;

        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);

            if (!isDestroyed()) progressDoalog.dismiss();
            if (sinDatos(palabra)) {
                return;
            }
            Alumno alumnos = new Alumno();
            alumnos.setAlumnos(palabra, getApplicationContext());
            Toast.makeText(getApplicationContext(), "Lista 2 actualizada", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the getCurso3 response through setCargaAcademicaCompleta and then shows the "Carga
     * actualizada" toast.
     */
    public class LeeDatos4 extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Leyendo....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String enlace = params[0];
            new ConsultasBD();
            String datAl = getDatos(enlace);
            Log.d("carga", "" + datAl);
            return datAl;
        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);
            if (!isDestroyed()) progressDoalog.dismiss();
            if (sinDatos(palabra)) {
                return;
            }

            Profesor profesores = new Profesor();
            profesores.setCargaAcademicaCompleta(palabra, getApplicationContext());
            Toast.makeText(getApplicationContext(), "Carga actualizada", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the getCurso4 response through setHorariosCompleto after logging it.
     */
    public class LeeDatos5 extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;

        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Leyendo....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String enlace = params[0];
            new ConsultasBD();
            String datAl = getDatos(enlace);
            Log.d("horario", "" + datAl);
            return datAl;
        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);
            if (!isDestroyed()) progressDoalog.dismiss();
            if (sinDatos(palabra)) {
                return;
            }

            Log.d("horarios", palabra);

            Profesor profesores = new Profesor();
            profesores.setHorariosCompleto(palabra, getApplicationContext());
            Toast.makeText(getApplicationContext(), "Horarios actualizados", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the getTema response through setTemasCompleto; only its dialog message differs from
     * the generic one.
     */
    public class LeeDatos6 extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Leyendo Temas...");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String enlace = params[0];
            new ConsultasBD();
            String datAl = getDatos(enlace);
            Log.d("temas", "" + datAl);
            return datAl;
        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);

            if (!isDestroyed()) progressDoalog.dismiss();
            if (sinDatos(palabra)) {
                return;
            }
            Log.d("horarios", palabra);
            Profesor profesores = new Profesor();
            profesores.setTemasCompleto(palabra, getApplicationContext());
            Toast.makeText(getApplicationContext(), "Temas actualizados", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the getCurso5 response through setResponsableAcademico, with its own dialog and toast
     * text.
     */
    public class LeeDatos7 extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Responsables académicos...");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String enlace = params[0];
            new ConsultasBD();
            String datAl = getDatos(enlace);
            Log.d("serv", "" + datAl);
            return datAl;
        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);

            if (!isDestroyed()) progressDoalog.dismiss();
            if (sinDatos(palabra)) {
                return;
            }
            Log.d("horarios", palabra);
            Profesor profesores = new Profesor();
            profesores.setResponsableAcademico(palabra, getApplicationContext());
            Toast.makeText(getApplicationContext(), "Responsables académicos actualizados", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Started by the movilidad button, not by Actualizar. It fetches the student list, stores it
     * through setAlumnosLista on success, then opens MapsActivity in either case.
     */
    public class LeeDatos81 extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Leyendo....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String enlace = params[0];

            // The result is passed straight on, so a null from getDatos reaches onPostExecute and
            // is handled there by sinDatos.
            return getDatos(enlace);

        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);
            if (!isDestroyed()) progressDoalog.dismiss();

            Alumno alumnos = new Alumno();
            if (!sinDatos(palabra)) {
                alumnos.setAlumnosLista(palabra, getApplicationContext());
            }
            // The map screen is opened after the response is stored; when the request failed it
            // shows the list stored before.
            Intent i = new Intent(MainActivity.this, MapsActivity.class);
            startActivity(i);
        }
    }

    /**
     * Started by the movilidad2 button; apart from the screen it opens at the end, it works the
     * same way as LeeDatos81.
     */
    public class LeeDatos8 extends AsyncTask<String, Void, String> {

        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(MainActivity.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Leyendo....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String enlace = params[0];

            return getDatos(enlace);

        }

        @Override
        protected void onPostExecute(String palabra) {
            super.onPostExecute(palabra);
            if (!isDestroyed()) progressDoalog.dismiss();

            Alumno alumnos = new Alumno();
            if (!sinDatos(palabra)) {
                alumnos.setAlumnosLista(palabra, getApplicationContext());
            }
            // As in LeeDatos81, the screen opens whether or not the download succeeded, so after a
            // failure it shows the list stored before.
            Intent i = new Intent(MainActivity.this, MapsActivity2.class);
            startActivity(i);
        }
    }
    /**
     * Overwrites twenty files in private storage, pestana1 to pestana10 and receptor1 to
     * receptor10, with empty content. MODE_PRIVATE replaces any existing content and creates a
     * missing file, so each file ends at zero length. Every file has its own try block whose
     * exception is ignored, so a failure on one file does not stop the others from being cleared.
     */
    void IniciarVal(Context contextin){

        String contenido1="";
        String contenido2="";
        String contenido3="";
        String contenido4="";
        String contenido5="";
        String contenido6="";
        String contenido7="";
        String contenido8="";
        String contenido9="";
        String contenido10 = "";
        String contenido11 = "";
        String contenido12 = "";
        String contenido13 = "";
        String contenido14 = "";
        String contenido15 = "";
        String contenido16 = "";
        String contenido17 = "";
        String contenido18 = "";
        String contenido19 = "";
        String contenido20 = "";

        // The contenido variables are paired with the files in a mixed order, but every one of
        // them is empty, so the pairing does not change the result.
        try {
            FileOutputStream fOut1=contextin.openFileOutput("pestana1.txt",Context.MODE_PRIVATE);
            fOut1.write(contenido1.getBytes());
            fOut1.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut11=contextin.openFileOutput("receptor1.txt",Context.MODE_PRIVATE);
            fOut11.write(contenido6.getBytes());
            fOut11.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut2=contextin.openFileOutput("pestana2.txt",Context.MODE_PRIVATE);
            fOut2.write(contenido2.getBytes());
            fOut2.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut22=contextin.openFileOutput("receptor2.txt",Context.MODE_PRIVATE);
            fOut22.write(contenido7.getBytes());
            fOut22.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut3=contextin.openFileOutput("pestana3.txt",Context.MODE_PRIVATE);
            fOut3.write(contenido3.getBytes());
            fOut3.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut33=contextin.openFileOutput("receptor3.txt",Context.MODE_PRIVATE);
            fOut33.write(contenido8.getBytes());
            fOut33.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut4=contextin.openFileOutput("pestana4.txt",Context.MODE_PRIVATE);
            fOut4.write(contenido4.getBytes());
            fOut4.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut44=contextin.openFileOutput("receptor4.txt",Context.MODE_PRIVATE);
            fOut44.write(contenido9.getBytes());
            fOut44.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut5=contextin.openFileOutput("pestana5.txt",Context.MODE_PRIVATE);
            fOut5.write(contenido5.getBytes());
            fOut5.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut55=contextin.openFileOutput("receptor5.txt",Context.MODE_PRIVATE);
            fOut55.write(contenido10.getBytes());
            fOut55.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut6=contextin.openFileOutput("pestana6.txt",Context.MODE_PRIVATE);
            fOut6.write(contenido11.getBytes());
            fOut6.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut66=contextin.openFileOutput("receptor6.txt",Context.MODE_PRIVATE);
            fOut66.write(contenido16.getBytes());
            fOut66.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut7=contextin.openFileOutput("pestana7.txt",Context.MODE_PRIVATE);
            fOut7.write(contenido12.getBytes());
            fOut7.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut77=contextin.openFileOutput("receptor7.txt",Context.MODE_PRIVATE);
            fOut77.write(contenido17.getBytes());
            fOut77.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut8=contextin.openFileOutput("pestana8.txt",Context.MODE_PRIVATE);
            fOut8.write(contenido13.getBytes());
            fOut8.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut88=contextin.openFileOutput("receptor8.txt",Context.MODE_PRIVATE);
            fOut88.write(contenido18.getBytes());
            fOut88.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut9=contextin.openFileOutput("pestana9.txt",Context.MODE_PRIVATE);
            fOut9.write(contenido14.getBytes());
            fOut9.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut99=contextin.openFileOutput("receptor9.txt",Context.MODE_PRIVATE);
            fOut99.write(contenido19.getBytes());
            fOut99.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut10=contextin.openFileOutput("pestana10.txt",Context.MODE_PRIVATE);
            fOut10.write(contenido20.getBytes());
            fOut10.close();
        } catch (IOException e) {}
        try {
            FileOutputStream fOut1010=contextin.openFileOutput("receptor10.txt",Context.MODE_PRIVATE);
            fOut1010.write(contenido15.getBytes());
            fOut1010.close();
        } catch (IOException e) {}
    }
    @Override
    protected void onStart() {
        // inicio counts the starts of this instance, so only the first onStart calls the receiver
        // again, right after the call made in onCreate. Later starts, such as coming back from
        // another screen, skip it.
        inicio++;
        Log.e("onstart","onstart-"+inicio);

        if(inicio==1){
            Intent intentMain = new Intent(this, MainActivity.class);
            BootReceiver bootReceiver = new BootReceiver();
            bootReceiver.onReceive(getApplicationContext(),intentMain);
        }

        super.onStart();


    }

    public static class Proceso extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... strings) {
            Log.e("dataMain",String.valueOf(strings));
            return null;
        }
    }
    @Override
    protected void onResume() {
        Log.e("onresume","onresume");
        super.onResume();
    }

}
