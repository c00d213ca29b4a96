package com.ht.cicoapp;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

/** A gateway on loopback that fails every request (502, no body) once let go, with the app pointed at it. */
public final class FailingGateway {

    public static HttpServer start(CountDownLatch letGo) throws IOException {
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            try {
                letGo.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        gateway.start();
        System.setProperty("cicoapp.server", "http://127.0.0.1:" + gateway.getAddress().getPort());
        return gateway;
    }
}
