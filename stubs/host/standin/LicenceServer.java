// Stand-in for the licence server (license/ and trial/), which can't be reached here: it refuses
// every activation, full or trial, with an error text.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class LicenceServer {
    private LicenceServer() {
    }

    static void refuse(HttpExchange exchange) throws IOException {
        StandIns.body(exchange);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Status", false);
        answer.put("Date_End_unix", 0);
        answer.put("ErrorInfo", "The licence could not be activated.");
        StandIns.sendJson(exchange, answer);
    }
}
