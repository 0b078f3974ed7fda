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
 * Screen whose two background tasks post a supervision form and a notification request. The fields
 * are read on the worker thread, so they must be set before a task is executed.
 */
public class SupervisionAsist extends Activity {
    String nomArchAcad;




    String nomEmisor;
    String nomReceptor;
    String emisorMail;
    String receptorMail;
    String responsableMailAc;


    /**
     * Answers start as "No Aplica", so unanswered questions still take their place in the joined
     * string.
     */
    String r5="No Aplica";
    String r6="No Aplica";
    String seccion;
    String r7="No Aplica";
    String r8="No Aplica";
    String r9="No Aplica";
    String r10="No Aplica";
    String r11="No Aplica";
    String r12="No Aplica";
    String r13="No Aplica";
    String r14="No Aplica";
    String r15="No Aplica";
    String r16="No Aplica";
    String r17="No Aplica";
    String r18="No Aplica";
    String comentario="";
    /**
     * Hour fields default to empty, so an unset hour still takes a slot between separators.
     */
    String h5="";
    String h6="";
    String h7="";
    String h8="";
    String h9="";
    String h10="";
    String h11="";
    String h12="";
    String h13="";
    String h14="";
    String h15="";
    String h16="";
    String h17="";
    String h18="";
    String curso="";
    String grado="";
    /**
     * The form task sends this flag as is. The notification task always sends "SI" instead.
     */
    String informarACAD="NO";


    /**
     * Sends the notification request and shows a spinner until the reply arrives.
     */
    private class MyHttpPostRequest extends AsyncTask<String, Integer, String> {
        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {

            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando al servidor...");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {

            BufferedReader in = null;
            String data = null;

            String url = arg0[0];


            // Create a new HttpClient and Post Header
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);


            try {
                // The 2 is only an initial capacity. The list grows to hold every pair.
                List<BasicNameValuePair> postValues = new ArrayList<BasicNameValuePair>(2);

                postValues.add(new BasicNameValuePair("accion", "mailAcad"));
                postValues.add(new BasicNameValuePair("emisor", nomEmisor));
                postValues.add(new BasicNameValuePair("receptor", nomReceptor));
                postValues.add(new BasicNameValuePair("responsable", responsableMailAc));

                postValues.add(new BasicNameValuePair("informar", "SI"));


                // UTF-8 keeps accented names intact in the form encoding.
                httppost.setEntity(new UrlEncodedFormEntity(postValues, "UTF-8"));
                HttpResponse response = httpClient.execute(httppost);

                Log.d("eee1", response.getStatusLine().toString());
                in = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent()));


                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                // Each line gets the platform separator appended, so the result always ends with
                // one when the body has any lines.
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch (Exception e) {
                // On any failure the caller gets this text instead of null. A null message yields
                // "Exception happened: null".
                data = "Exception happened: "+e.getMessage();
            } finally {
                // Closing again after the close in the try block does no harm for a
                // BufferedReader.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return data;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.w("eee2","Indicador de pregreso "+ progress[0].toString());
        }





        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The result is never null, because both paths in doInBackground return a string.
            Log.d("resultadoMail1", result);

          progressDoalog.dismiss();


        }
    }




    /**
     * Posts the full form, then keeps the reply in nomArchAcad.
     */
    private class FormularioAcad extends AsyncTask<String, Integer, String> {
        ProgressDialog progressDoalog;
        @Override
        protected void onPreExecute() {

            progressDoalog = new ProgressDialog(SupervisionAsist.this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Enviando datos a Google....");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            String preguntas1="";
            String preguntas2="";

            // Fourteen answers, r5 through r18, each followed by "_". With all defaults this gives
            // "No Aplica_" fourteen times, including the trailing separator. Order fixes each
            // answer's position.
            preguntas1 = r5+"_"+r6+ "_";

            preguntas1 = preguntas1 + r7+ "_" + r8+ "_";
            preguntas1 = preguntas1 + r9+ "_" + r10+ "_";

            preguntas1 = preguntas1 + r11+ "_" + r12+ "_";
            preguntas1 = preguntas1 + r13+ "_" + r14+ "_";

            preguntas1 = preguntas1 + r15+ "_" + r16+ "_";
            preguntas1 = preguntas1 + r17+ "_" + r18+ "_";

            // Same layout for hours. With all defaults it is fourteen underscores and nothing
            // else.
            preguntas2 = h5+"_"+h6+ "_";

            preguntas2 = preguntas2 + h7+ "_" + h8+ "_";
            preguntas2 = preguntas2 + h9+ "_" + h10+ "_";

            preguntas2 = preguntas2 + h11+ "_" + h12+ "_";
            preguntas2 = preguntas2 + h13+ "_" + h14+ "_";

            preguntas2 = preguntas2 + h15+ "_" + h16+ "_";
            preguntas2 = preguntas2 + h17+ "_" + h18+ "_";

            String url = arg0[0];

            BufferedReader in = null;
            String data = null;

            // Create a new HttpClient and Post Header
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(url);

            try {
                List<BasicNameValuePair> postValues = new ArrayList<BasicNameValuePair>(2);
                postValues.add(new BasicNameValuePair("action", "respuesta"));
                postValues.add(new BasicNameValuePair("emisorMail", emisorMail));
                postValues.add(new BasicNameValuePair("receptorMail", receptorMail));
                postValues.add(new BasicNameValuePair("responsableMail", responsableMailAc));


                postValues.add(new BasicNameValuePair("comentario", comentario));
                postValues.add(new BasicNameValuePair("curso", curso));
                postValues.add(new BasicNameValuePair("grado", grado));
                postValues.add(new BasicNameValuePair("seccion", seccion));


                postValues.add(new BasicNameValuePair("respuestas", preguntas1));
                // An answer or hour containing "_" would make the positions ambiguous.
                postValues.add(new BasicNameValuePair("horas",""+preguntas2));
                postValues.add(new BasicNameValuePair("informar", informarACAD));

                httppost.setEntity(new UrlEncodedFormEntity(postValues, "UTF-8"));
                HttpResponse response = httpClient.execute(httppost);

                Log.d("eee1", response.getStatusLine().toString());
                in = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent()));


                StringBuffer sb = new StringBuffer("");
                String line = "";
                String NL = System.getProperty("line.separator");
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
                in.close();

                return sb.toString();

            } catch (Exception e) {
                data = "Exception happened: "+e.getMessage();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return data;
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.w("eee2","Indicador de pregreso "+ progress[0].toString());
        }





        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Log.d("resultado", result);
            // The raw reply, including trailing line separators or the exception text, is stored
            // unparsed.
            nomArchAcad = result;

            // The mail task is created here but not started
            new MyHttpPostRequest();




            progressDoalog.dismiss();


        }
    }


}
