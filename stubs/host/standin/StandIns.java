// Stand-ins for the servers that the app talks to and that can't be reached here, on one HTTP
// server on loopback: the sign-in server (AccountServer), the licence server (LicenceServer), the
// feedback server (FeedbackServer) and the servers of the filter lists (HostsFileServer). start()
// points the app at them through the system properties that ApiRest, FeedbackRest and
// UnZipFilterService read.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StandIns {
    public static final String API_PROPERTY = "gamelauncher.api";
    public static final String FEEDBACK_PROPERTY = "gamelauncher.feedback";
    public static final String FILTERS_PROPERTY = "gamelauncher.filters";

    private static String baseUrl;

    private StandIns() {
    }

    /**
     * Starts the servers once per process, the filter lists served from hostsFolder, and returns
     * their base URL.
     */
    public static synchronized String start(File hostsFolder) throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            AccountServer accounts = new AccountServer();
            server.createContext("/playshild/registration/", accounts::register);
            server.createContext("/playshild/authorization/", accounts::signIn);
            server.createContext("/playshild/license/", LicenceServer::refuse);
            server.createContext("/playshild/trial/", LicenceServer::refuse);
            server.createContext("/eshild/sendFeedback.php", FeedbackServer::receive);
            server.createContext("/", new HostsFileServer(hostsFolder)::serve);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(API_PROPERTY, baseUrl);
        System.setProperty(FEEDBACK_PROPERTY, baseUrl);
        System.setProperty(FILTERS_PROPERTY, baseUrl);
        return baseUrl;
    }

    static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, Object answer) throws IOException {
        send(exchange, 200, "application/json", new com.google.gson.Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
}
