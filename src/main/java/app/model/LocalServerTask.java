package app.model;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

final class LocalServerTask implements Runnable {
    private final ProxyServer server;
    private final CountDownLatch startLatch;

    @Override
    public void run() {
        ServerSocket serverSocket = null;
        ProxyServer proxyServer = this.server;
        CountDownLatch startLatch = this.startLatch;

        try {
            serverSocket = new ServerSocket();
            serverSocket.bind(new InetSocketAddress("127.0.0.1", 0));
            proxyServer.port = serverSocket.getLocalPort();
            LocalProxySelector.install("127.0.0.1", proxyServer.port);
            proxyServer.proxyEnabled = true;
            startLatch.countDown();
        } catch (IOException e) {
            // Released on failure too, so a thread awaiting the latch never hangs.
            startLatch.countDown();
        }

        if (serverSocket != null && serverSocket.isBound()) {
            // Loops until ready becomes true; accept blocks, so the flag is seen only after a
            // connection or an accept error, and such errors are ignored.
            while (!proxyServer.ready) {
                try {
                    Socket socket = serverSocket.accept();
                    proxyServer.executor.submit(new SocketHandler(proxyServer, socket));
                } catch (IOException e) {
                }
            }

        }

        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
            }
        }
    }

    public LocalServerTask(ProxyServer server, CountDownLatch startLatch) {
        this.server = server;
        this.startLatch = startLatch;
    }
}
