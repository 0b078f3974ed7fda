// Sustituto del servidor del colegio, escrito para las pruebas; no es el servidor real.
// Atiende por HTTPS las mismas rutas /controller/*.php que usa la app, armando cada
// respuesta a partir de las tablas de texto de la carpeta de datos (por defecto stubs/datos).
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ServidorEscolar {

    // Listas: ruta -> tabla. Cada fila sale con sus columnas en el mismo orden, cada una
    // terminada en '#', y la fila terminada en '%'.
    private static final Map<String, String> TABLAS = Map.of(
            "getCurso4.php", "horarios.txt",
            "getCurso3.php", "carga.txt",
            "getTema.php", "temas.txt",
            "getCurso5.php", "responsables.txt",
            "listaDeAlumnos.php", "alumnos.txt");
    private static final List<String> FORMULARIOS = List.of(
            "formularioToe.php", "formularioPSIC.php", "formularioACAD.php", "formularioACADRut.php");

    private final HttpsServer servidor;
    private final ExecutorService hilos;
    private final File datos;
    private final File salida;

    private ServidorEscolar(HttpsServer servidor, ExecutorService hilos, File datos, File salida) {
        this.servidor = servidor;
        this.hilos = hilos;
        this.datos = datos;
        this.salida = salida;
    }

    public static ServidorEscolar iniciar(int puerto, File datos, File salida, File almacen, char[] clave) throws Exception {
        KeyStore llaves = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(almacen)) {
            llaves.load(in, clave);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(llaves, clave);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        Files.createDirectories(new File(salida, "formularios").toPath());
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), puerto), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ExecutorService hilos = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "servidor-escolar");
            t.setDaemon(true);
            return t;
        });
        ServidorEscolar s = new ServidorEscolar(https, hilos, datos, salida);
        https.createContext("/", s::atender);
        https.setExecutor(hilos);
        https.start();
        return s;
    }

    public void detener() {
        servidor.stop(0);
        hilos.shutdownNow();
    }

    private void atender(HttpExchange ex) throws IOException {
        try (ex) {
            String ruta = ex.getRequestURI().getPath();
            String nombre = ruta.startsWith("/controller/") ? ruta.substring("/controller/".length()) : "";
            String respuesta;
            try {
                respuesta = responder(nombre, ex);
            } catch (Exception e) {
                enviar(ex, 500, "Error del servidor de prueba: " + e);
                return;
            }
            if (respuesta == null) {
                enviar(ex, 404, "No existe: " + ruta);
            } else {
                enviar(ex, 200, respuesta);
            }
        }
    }

    // Arma la respuesta para /controller/nombre; null si la ruta no existe.
    private String responder(String nombre, HttpExchange ex) throws IOException {
        if (TABLAS.containsKey(nombre)) {
            StringBuilder sb = new StringBuilder();
            for (String[] fila : leerTabla(TABLAS.get(nombre))) {
                for (String valor : fila) {
                    sb.append(valor).append('#');
                }
                sb.append('%');
            }
            return sb.toString();
        }
        if (nombre.equals("listaProfesores.php")) {
            StringBuilder sb = new StringBuilder();
            for (String[] p : leerTabla("profesores.txt")) {
                sb.append(p[2]).append('-').append(p[0]).append('-').append(p[4]).append('#');
            }
            return sb.toString();
        }
        if (nombre.equals("login.php")) {
            List<String[]> campos = leerCampos(ex);
            String usuario = valor(campos, "usuario");
            String clave = valor(campos, "clave");
            for (String[] p : leerTabla("profesores.txt")) {
                if (p[0].equals(usuario) && p[1].equals(clave)) {
                    return p[2] + "#" + p[3] + "#" + p[4];
                }
            }
            return "";
        }
        if (FORMULARIOS.contains(nombre)) {
            return guardarFormulario(nombre.replace(".php", ""), leerCampos(ex));
        }
        if (nombre.equals("mail.php")) {
            StringBuilder linea = new StringBuilder();
            for (String[] c : leerCampos(ex)) {
                linea.append(linea.length() == 0 ? "" : "\t").append(c[0]).append('=').append(unaLinea(c[1]));
            }
            synchronized (this) {
                Files.writeString(new File(salida, "buzon.txt").toPath(), linea + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            return "OK";
        }
        return null;
    }

    // Guarda un formulario enviado en salida/formularios/<formulario>-<n>.txt (n libre más bajo).
    private String guardarFormulario(String formulario, List<String[]> campos) throws IOException {
        StringBuilder texto = new StringBuilder();
        for (String[] c : campos) {
            texto.append(c[0]).append('=').append(unaLinea(c[1])).append('\n');
        }
        byte[] bytes = texto.toString().getBytes(StandardCharsets.UTF_8);
        for (int n = 1; ; n++) {
            String archivo = formulario + "-" + n + ".txt";
            try {
                Files.write(new File(new File(salida, "formularios"), archivo).toPath(), bytes, StandardOpenOption.CREATE_NEW);
                return archivo;
            } catch (FileAlreadyExistsException ocupado) {
                // probar el siguiente número
            }
        }
    }

    // Lee una tabla: filas separadas por '|', sin comentarios ('#' al inicio) ni líneas en blanco.
    private List<String[]> leerTabla(String archivo) throws IOException {
        List<String[]> filas = new ArrayList<>();
        for (String linea : Files.readAllLines(new File(datos, archivo).toPath(), StandardCharsets.UTF_8)) {
            if (linea.isBlank() || linea.startsWith("#")) {
                continue;
            }
            String[] fila = linea.split("\\|", -1);
            for (int i = 0; i < fila.length; i++) {
                fila[i] = fila[i].trim();
            }
            filas.add(fila);
        }
        return filas;
    }

    // Campos x-www-form-urlencoded del cuerpo, en el orden enviado.
    private static List<String[]> leerCampos(HttpExchange ex) throws IOException {
        String cuerpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        List<String[]> campos = new ArrayList<>();
        for (String par : cuerpo.split("&")) {
            if (par.isEmpty()) {
                continue;
            }
            int igual = par.indexOf('=');
            String clave = igual < 0 ? par : par.substring(0, igual);
            String valor = igual < 0 ? "" : par.substring(igual + 1);
            campos.add(new String[] {URLDecoder.decode(clave, StandardCharsets.UTF_8),
                    URLDecoder.decode(valor, StandardCharsets.UTF_8)});
        }
        return campos;
    }

    private static String valor(List<String[]> campos, String clave) {
        for (String[] c : campos) {
            if (c[0].equals(clave)) {
                return c[1];
            }
        }
        return null;
    }

    // Los saltos de línea y tabuladores de un valor se guardan escapados (\n, \r, \t) para no romper la línea.
    private static String unaLinea(String valor) {
        return valor.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }

    private static void enviar(HttpExchange ex, int estado, String texto) throws IOException {
        byte[] bytes = texto.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(estado, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Uso: java servidor.ServidorEscolar [puerto [datos [salida [almacen [clave]]]]]
    // o con las propiedades servidor.puerto, servidor.datos, servidor.salida, servidor.almacen, servidor.clave.
    public static void main(String[] args) throws Exception {
        int puerto = Integer.parseInt(opcion(args, 0, "servidor.puerto", "443"));
        File datos = new File(opcion(args, 1, "servidor.datos", "stubs/datos"));
        File salida = new File(opcion(args, 2, "servidor.salida", "target/servidor"));
        File almacen = new File(opcion(args, 3, "servidor.almacen", "target/servidor.p12"));
        char[] clave = opcion(args, 4, "servidor.clave", "cambiame").toCharArray();
        iniciar(puerto, datos, salida, almacen, clave);
        System.out.println("Servidor escolar de prueba en https://127.0.0.1:" + puerto
                + " (datos: " + datos.getAbsolutePath() + ", salida: " + salida.getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    private static String opcion(String[] args, int i, String propiedad, String porDefecto) {
        return args.length > i ? args[i] : System.getProperty(propiedad, porDefecto);
    }
}
