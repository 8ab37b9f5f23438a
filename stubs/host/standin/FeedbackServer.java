// Stand-in for the feedback server (sendFeedback.php), which can't be reached here: it takes a
// message and answers result true; a request without a message answers result false.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class FeedbackServer {
    private FeedbackServer() {
    }

    static void receive(HttpExchange exchange) throws IOException {
        JsonObject feedback = new Gson().fromJson(StandIns.body(exchange), JsonObject.class);
        boolean received = feedback != null && feedback.has("message") && !feedback.get("message").getAsString().isEmpty();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", received ? "Thank you for your feedback." : "The message is empty.");
        answer.put("result", received);
        StandIns.sendJson(exchange, answer);
    }
}
