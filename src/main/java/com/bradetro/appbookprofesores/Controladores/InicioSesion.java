/*
 * Signs a teacher in. The button checks that both fields are filled, then Ingreso posts them as a
 * form to the server's login script off the main thread. A reply of three or more '#'-separated
 * fields counts as success: the email and the first three fields are saved through Profesor, the
 * server address is saved through Conexion, and MainActivity replaces this screen. Any other
 * reply, including the empty string returned when the request throws, shows an error toast and
 * leaves the user on the form.
 */
package com.bradetro.appbookprofesores.Controladores;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradetro.appbookprofesores.MainActivity;
import com.bradetro.appbookprofesores.Modelos.Profesor;
import com.bradetro.appbookprofesores.R;
import com.bradetro.appbookprofesores.Servicios.Conexion;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Ingreso del docente: el servidor valida correo y clave y responde nombre#cargoId#cargoNombre, o
 * nada si no los reconoce.
 */
public class InicioSesion extends AppCompatActivity {
    /**
     * Bound in onCreate and read again on every click, so edits made after start are what gets
     * sent.
     */
    EditText usuario, clave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inicio_sesion);
        usuario = (EditText) findViewById(R.id.usuario);
        clave = (EditText) findViewById(R.id.clave);
        Button ingresar = (Button) findViewById(R.id.ingresar);
        ingresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly empty strings are refused here; text made of spaces passes and goes
                // to the server as typed.
                if (usuario.getText().toString().equals("") || clave.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Ingrese su correo y su clave", Toast.LENGTH_LONG).show();
                } else {
                    Ingreso ingreso = new Ingreso();
                    // The parameters go in this order: server base address, email, password.
                    // doInBackground reads them by index 0, 1 and 2.
                    ingreso.execute(Conexion.SERVIDOR, usuario.getText().toString(), clave.getText().toString());
                }
            }
        });
    }

    /**
     * A new Ingreso is created on each click because an AsyncTask instance can be executed only
     * once.
     */
    private class Ingreso extends AsyncTask<String, Void, String> {
        ProgressDialog progressDoalog;
        /**
         * Set in doInBackground and read again in onPostExecute, so the values saved on success
         * are the same ones that were sent.
         */
        String servidor, correo;

        @Override
        protected void onPreExecute() {
            progressDoalog = new ProgressDialog(InicioSesion.this);
            progressDoalog.setMessage("Ingresando....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            servidor = params[0];
            correo = params[1];
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(servidor + "/controller/login.php");
            try {
                List<BasicNameValuePair> postValues = new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("usuario", correo));
                postValues.add(new BasicNameValuePair("clave", params[2]));
                httppost.setEntity(new UrlEncodedFormEntity(postValues, "UTF-8"));
                HttpResponse response = httpClient.execute(httppost);
                // The trimmed body is the whole result; onPostExecute decides success only from
                // how many '#' fields it has.
                return EntityUtils.toString(response.getEntity(), "UTF-8").trim();
            } catch (Exception e) {
                Log.e("login", "" + e.getMessage());
                // Any exception, whether from the network, encoding or the address, becomes the
                // empty string, which onPostExecute treats the same as refused credentials.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDoalog.dismiss();
            String[] dat = result.split("#");
            // 'Ana#3#Tutor' splits into three fields and succeeds. '' splits into a single empty
            // field and fails. Fields after the third are ignored.
            if (dat.length > 2) {
                Profesor profesores = new Profesor();
                profesores.setId_profesor(correo, getApplicationContext());
                profesores.setNombre_prof(dat[0], getApplicationContext());
                profesores.setCargoId(dat[1], getApplicationContext());
                profesores.setCargoNombre(dat[2], getApplicationContext());
                // In this flow the server address is stored only after a successful login, so
                // Conexion.getUrl returns the last address that accepted the credentials.
                new Conexion().setUrl(servidor, getApplicationContext());
                Intent i = new Intent(InicioSesion.this, MainActivity.class);
                startActivity(i);
                // finish removes the login screen from the back stack, so pressing Back from
                // MainActivity does not return here.
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Correo o clave incorrectos", Toast.LENGTH_LONG).show();
            }
        }
    }
}
