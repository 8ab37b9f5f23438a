// Stand-in for the sign-in server (registration/ and authorization/), which can't be reached
// here: accounts live in memory. A new e-mail registers and gets a session; a taken e-mail or a
// wrong password is refused with its error text. It grants no licence: no end date, and
// IsFullLicense false.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class AccountServer {
    private final Map<String, String> passwords = new LinkedHashMap<>();

    synchronized void register(HttpExchange exchange) throws IOException {
        JsonObject user = new Gson().fromJson(StandIns.body(exchange), JsonObject.class);
        String email = user.get("Email").getAsString();
        if (passwords.containsKey(email)) {
            StandIns.sendJson(exchange, answer(false, "This e-mail is already registered."));
            return;
        }
        passwords.put(email, user.get("Password").getAsString());
        StandIns.sendJson(exchange, answer(true, null));
    }

    synchronized void signIn(HttpExchange exchange) throws IOException {
        JsonObject user = new Gson().fromJson(StandIns.body(exchange), JsonObject.class);
        String password = passwords.get(user.get("Email").getAsString());
        boolean known = password != null && password.equals(user.get("Password").getAsString());
        StandIns.sendJson(exchange, answer(known, known ? null : "Wrong e-mail or password."));
    }

    private static Map<String, Object> answer(boolean status, String error) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Status", status);
        answer.put("Error", error);
        answer.put("SessionID", status ? UUID.randomUUID().toString() : "");
        answer.put("Key", "");
        answer.put("DateTime", null);
        answer.put("UnixTime", 0);
        answer.put("EnableTrial", true);
        answer.put("IsFullLicense", false);
        return answer;
    }
}
