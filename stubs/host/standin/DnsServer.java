// Stand-in for the DNS servers that the Dns setting names, which can't be reached here: a UDP
// server on a loopback address that answers queries for A records from its own table of names,
// and "no such name" for a name that is not in it.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class DnsServer implements Closeable {
    private static final int PORT = 53;

    private final DatagramSocket socket;
    private final Map<String, InetAddress> table;
    private final AtomicInteger queries = new AtomicInteger();

    private DnsServer(InetAddress address, Map<String, InetAddress> table) throws IOException {
        this.socket = new DatagramSocket(new InetSocketAddress(address, PORT));
        this.table = table;
        Thread thread = new Thread(this::serve, "dns-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public static DnsServer start(InetAddress address, Map<String, InetAddress> table) throws IOException {
        return new DnsServer(address, table);
    }

    /**
     * How many queries reached this server.
     */
    public int queries() {
        return queries.get();
    }

    private void serve() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            DatagramPacket query = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(query);
                queries.incrementAndGet();
                byte[] answer = answer(query.getData());
                socket.send(new DatagramPacket(answer, answer.length, query.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private byte[] answer(byte[] query) {
        StringBuilder name = new StringBuilder();
        int end = 12;
        while (query[end] != 0) {
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(query, end + 1, query[end]));
            end += query[end] + 1;
        }
        boolean typeA = query[end + 1] == 0 && query[end + 2] == 1;
        end += 5;
        InetAddress address = typeA ? table.get(name.toString().toLowerCase()) : null;
        // Here a query of any type but A gets a reply with no records and no error, where a real
        // DNS server would answer with records of that type.
        boolean known = !typeA || table.containsKey(name.toString().toLowerCase());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(query, 0, 2);
        out.write(0x81);
        out.write(known ? 0x80 : 0x83);
        out.write(new byte[] {0, 1, 0, address != null ? (byte) 1 : 0, 0, 0, 0, 0}, 0, 8);
        out.write(query, 12, end - 12);
        if (address != null) {
            out.write(new byte[] {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4}, 0, 12);
            out.write(address.getAddress(), 0, 4);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        socket.close();
    }
}
