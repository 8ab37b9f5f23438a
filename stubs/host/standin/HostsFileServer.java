// Stand-in for the servers of the filter lists, which can't be reached here: it serves the hosts
// files of one folder over HTTP, by their path below it.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class HostsFileServer {
    private final File folder;

    HostsFileServer(File folder) {
        this.folder = folder;
    }

    void serve(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        if (!file.isFile()) {
            StandIns.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StandIns.send(exchange, 200, "text/plain", Files.readAllBytes(file.toPath()));
    }
}
