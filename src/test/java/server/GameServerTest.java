package server;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.net.*;
import org.junit.Test;

/** Login refusal and the money check on buying, over a loopback socket. */
public class GameServerTest {
    DataInputStream in;
    DataOutputStream out;

    void send(int cmd, byte[] payload) throws IOException {
        out.writeByte(cmd);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    byte[] name(String name) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        new DataOutputStream(b).writeUTF(name);
        return b.toByteArray();
    }

    int receive() throws IOException {
        int cmd = in.readByte();
        in.skipBytes(in.readInt());
        return cmd;
    }

    @Test
    public void refusesBlankLoginAndBuyingWithoutMoney() throws Exception {
        ServerSocket free = new ServerSocket(0);
        final String port = String.valueOf(free.getLocalPort());
        free.close();
        Thread server = new Thread(() -> {
            try { GameServer.main(new String[] {port}); } catch (IOException e) { throw new RuntimeException(e); }
        });
        server.setDaemon(true);
        server.start();
        Socket socket = null;
        for (int i = 0; socket == null; i++) {
            try { socket = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(port)); }
            catch (ConnectException e) { if (i > 50) throw e; Thread.sleep(100); }
        }
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        send(1, name(" "));
        assertEquals(-9, receive());
        send(1, name("tester"));
        assertEquals(-52, receive());
        assertEquals(-42, receive());
        assertEquals(-4, receive());
        for (int i = 0; i < 3; i++) { // 500 money, the iron rod (102) costs 150
            send(21, new byte[] {0, 102, 1}); // product 102, currency 1
            assertEquals(-33, receive());
            assertEquals(49, receive());
        }
        send(21, new byte[] {0, 102, 1}); // product 102, currency 1
        assertEquals(-9, receive());
        socket.close();
    }
}
