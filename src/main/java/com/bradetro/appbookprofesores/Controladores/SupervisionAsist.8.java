package com.bradetro.appbookprofesores.Controladores;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * En esta clase se administra todas las respuestas del supervisor de asistencia.
 */
public class SupervisionAsist extends Activity {

    /**
     * Unanswered questions keep "No Aplica", so every answer field posted still carries a value.
     * The numbering skips 5–12, 16–17 and 29. Only the numbers declared here are ever sent.
     */
    String r1 ="No Aplica";
    String r2 ="No Aplica";
    String r3 ="No Aplica";
    String r4 ="No Aplica";
    String r13 ="No Aplica";
    String r14 ="No Aplica";
    String r15 ="No Aplica";
    String r18 = "No Aplica";
    String r19 = "No Aplica";
    String r20 = "No Aplica";
    String r21 = "No Aplica";
    String r22 = "No Aplica";
    String r23 = "No Aplica";
    String r24 = "No Aplica";
    String r25 = "No Aplica";
    String r26 = "No Aplica";
    String r27 = "No Aplica";
    String r28 = "No Aplica";
    String r30 = "No Aplica";
    String r31 = "No Aplica";
    String r32 = "No Aplica";
    String r33 = "No Aplica";
    String r34 = "No Aplica";

    String comentario = "";

    /**
     * Each hour field pairs with the r field of the same number and starts empty.
     */
    String  h1 ="",h2 ="",h3 ="",h4 ="",h13 ="",h14 ="",h15 ="",h18 = "",
            h19 = "", h20 = "", h21 = "", h22 = "", h23 = "", h24 = "", h25 = "",
            h26 = "", h27 = "", h28 = "",
            h30 = "", h31 = "", h32 = "", h33 = "", h34 = "";

    /**
     * Holds the raw response text of FormularioPsic, trailing line separator included.
     */
    String nomArchPsic;
    /**
     * Holds the raw response text of FormularioToe, and FormularioToe2 posts it as "archivo".
     */
    String nomArchToe;
    /**
     * seccion has no initializer and stays null until assigned, unlike curso and grado.
     */
    String curso="", grado="", seccion;
    String nomEmisor,emisorMail,nomReceptor,receptorMail, responsableMailPs;
    /**
     * Both start as "NO". informarTOE goes into the Toe forms' "informar" field and informarPSIC
     * into the Psic form's.
     */
    String informarTOE = "NO", informarPSIC = "NO";

    /**
     * Posts the Toe answers r22–r34 (without r24 and r29) as one named field per answer and per
     * hour. It also sends the sender and receiver names and archivo, which the joined
     * FormularioToe does not.
     */
    private class FormularioToe2 extends AsyncTask<String, Integer, String> {

        ProgressDialog progressDoalog;

        @Override
        protected void onPreExecute()
        {
            // Built in onPreExecute because that runs on the UI thread, and the dialog needs the
            // activity as its context.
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
            // params[0] is read before the try, so execute must get the URL as its first argument.
            // Otherwise the failure escapes the "Exception happened" path.
            String url = params[0];
            HttpPost httppost = new HttpPost(url);

            try {
                // The 2 is only an initial capacity, and the list grows to hold every field added
                // below.
                postValues= new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("action","respuesta"));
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

                postValues.add(new BasicNameValuePair("informar",informarTOE));

                // Values are percent-encoded as UTF-8 bytes, so an accented "ó" in comentario
                // travels as "%C3%B3".
                httppost.setEntity(new UrlEncodedFormEntity(postValues,"UTF-8"));

                HttpResponse response = httpClient.execute(httppost);
                Log.d("eee1",response.getStatusLine().toString());

                in = new BufferedReader
                        (new InputStreamReader(response.getEntity().getContent()));
                // Every line gets the platform separator appended, the last one included. A
                // one-line body "abc" comes back as "abc\n", and an empty body as "".
                StringBuffer sb = new StringBuffer("");

                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                String result = sb.toString();
                return result;

            } catch(Exception e){
                // Any failure comes back as text rather than null, so onPostExecute always gets a
                // string. A null message yields "Exception happened: null".
                return "Exception happened: " + e.getMessage();
            } finally {
                // This second close covers the path where reading throws before the close inside
                // the try. Closing an already closed reader has no effect.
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
            progressDoalog.dismiss();
        }

    }

    /**
     * Posts the Toe answers joined into two strings, "respuestas" and "horas". The response text
     * is kept in nomArchToe for the follow-up requests.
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

        /**
         * The eleven answers are r22, r23, r25–r28 and r30–r34, each followed by "_". With all
         * defaults, resp is "No Aplica_" repeated eleven times, trailing "_" included.
         */
        @Override
        protected String doInBackground(String... params) {

            // Respuestas y horas se envían unidas por "_"
            String resp =   r22 + "_" + r23 + "_"
                    + r25 + "_" + r26 + "_"
                    + r27 + "_" + r28 + "_"
                    + r30 + "_" + r31 + "_"
                    + r32 + "_" + r33 + "_"
                    + r34 + "_";

            // The hours go in the same order as the answers, so the n-th hour matches the n-th
            // answer. With all hours empty the result is eleven underscores.
            String hor =    "" + h22 + "_" + h23 + "_"
                    + h25 + "_" + h26 + "_"
                    + h27 + "_" + h28 + "_"
                    + h30 + "_" + h31 + "_"
                    + h32 + "_" + h33 + "_"
                    + h34 + "_";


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
                postValues.add(new BasicNameValuePair("responsableMail","responsable@colegio.example"));
                postValues.add(new BasicNameValuePair("comentario",comentario));
                postValues.add(new BasicNameValuePair("curso",curso));
                postValues.add(new BasicNameValuePair("grado",grado));
                postValues.add(new BasicNameValuePair("seccion",seccion));

                // Position is the only label inside these strings, so resp and hor must list the
                // same numbers in the same order. A "_" typed inside a value reads the same as a
                // separator.
                postValues.add(new BasicNameValuePair("respuestas",resp));
                postValues.add(new BasicNameValuePair("horas",hor));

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

                String result = sb.toString();
                return result;

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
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
            // On failure this stores the error text instead of a file name. On success the stored
            // name ends with a line separator.
            nomArchToe = result;
            // Both calls run on the UI thread while the dialog is still showing. The dialog is
            // dismissed only after they return.
            if (ValidaToe()) new MyHttpPostRequest3();
            Anuncio();

            progressDoalog.dismiss();
        }

    }

    /**
     * Posts the twelve Psic answers r1–r4, r13–r15, r18–r21 and r24 in that order. r24 goes here,
     * not in the Toe set. The responsible address comes from responsableMailPs and "informar" from
     * informarPSIC.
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

            // With all twelve hours empty the result is twelve underscores, and each position
            // lines up with the answer in resp.
            String hor =    "" + h1 + "_" + h2 + "_"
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
                postValues.add(new BasicNameValuePair("responsableMail",responsableMailPs));
                postValues.add(new BasicNameValuePair("comentario",comentario));
                postValues.add(new BasicNameValuePair("curso",curso));
                postValues.add(new BasicNameValuePair("grado",grado));
                postValues.add(new BasicNameValuePair("seccion",seccion));

                postValues.add(new BasicNameValuePair("respuestas",resp));
                postValues.add(new BasicNameValuePair("horas",hor));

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

                String result = sb.toString();
                return result;

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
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
            // As with nomArchToe, a failed request leaves the error text here rather than a file
            // name.
            nomArchPsic = result;
            new MyHttpPostRequest2();
            progressDoalog.dismiss();
        }

    }

    /**
     * Sends the "mailPsic" request with the sender and receiver names and responsableMailPs. It
     * posts "informar" as "SI" regardless of informarPSIC.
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
                // The first field is named "accion" here, while the form tasks use "action".
                postValues.add(new BasicNameValuePair("accion","mailPsic"));
                postValues.add(new BasicNameValuePair("emisor",nomEmisor));
                postValues.add(new BasicNameValuePair("receptor",nomReceptor));
                postValues.add(new BasicNameValuePair("responsable",responsableMailPs));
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

                String result = sb.toString();
                return result;

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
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
            // result is never null here, because every path in doInBackground returns a string.
            Log.d("resultadoMail2", result);

            progressDoalog.dismiss();
        }

    }

    /**
     * Sends the "mailToe" request with the same fields as MyHttpPostRequest2, but with a fixed
     * responsible address. "informar" is always "SI".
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
                postValues.add(new BasicNameValuePair("accion","mailToe"));
                postValues.add(new BasicNameValuePair("emisor",nomEmisor));
                postValues.add(new BasicNameValuePair("receptor",nomReceptor));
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

                String result = sb.toString();
                return result;

            } catch(Exception e){
                return "Exception happened: " + e.getMessage();
            } finally {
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
            Log.d("resultadoMail3", result);

            progressDoalog.dismiss();
        }

    }

    /**
     * doInBackground always returns null, so onPostExecute always receives null.
     */
    private class MiProceso2 extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute( String result ){
            super.onPostExecute(result);
        }
    }
}
