/*
 * Stand-in for the data collector's Wi-Fi module (a Hi-Flying HF-LPB100, a device that can't be had here),
 * as ui/wifi/activity/SetWifiActivity talks to it over UDP: it answers the discovery "HF-A11ASSISTHREAD" with
 * "<ip>,<mac>,HF-LPB100", "+ok" with "+ok", and each AT command it accepts (AT+WSSSID=<ssid>,
 * AT+WSKEY=<auth>,<encryption>,<key>) with "+ok", any other with "+ERR=-2"; it keeps the SSID and key
 * it was sent. Listens on loopback port 48899.
 */
package stubserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class WifiModuleStub {

    public static final int PORT = 48899;
    static final String MAC = "ACCF23A1B2C3";

    final DatagramSocket socket;
    volatile String ssid, key;

    /** Binds the module to loopback port 48899 and starts answering. */
    public WifiModuleStub() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        Thread t = new Thread(this::serve, "wifi-module-stub");
        t.setDaemon(true);
        t.start();
    }

    void serve() {
        byte[] buf = new byte[1024];
        while (!socket.isClosed()) {
            DatagramPacket in = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(in);
                String command = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                byte[] out = answer(command.replaceAll("[\r\n]+$", "")).getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (IOException e) {
                return;  // closed by stop()
            }
        }
    }

    String answer(String command) {
        if (command.equals("HF-A11ASSISTHREAD")) {
            return socket.getLocalAddress().getHostAddress() + "," + MAC + ",HF-LPB100";
        }
        if (command.equals("+ok")) {
            return "+ok";
        }
        if (command.startsWith("AT+WSSSID=")) {
            ssid = command.substring("AT+WSSSID=".length());
            return "+ok";
        }
        String[] wskey = command.startsWith("AT+WSKEY=") ? command.substring("AT+WSKEY=".length()).split(",", 3) : null;
        if (wskey != null && wskey.length == 3) {
            key = wskey[2];
            return "+ok";
        }
        return "+ERR=-2";
    }

    /** The SSID of the last AT+WSSSID, or null. */
    public String getSsid() {
        return ssid;
    }

    /** The key (password) of the last AT+WSKEY, or null. */
    public String getKey() {
        return key;
    }

    public void stop() {
        socket.close();
    }
}
