package com.jalrorio.vphone;

import stubs.server.VpServer;

/** The server stand-in, started once on the port the build reserved (vphone.test.port). */
public final class TestServer {
    private static VpServer server;

    private TestServer() {
    }

    /**
     * Started lazily on the first call and shared by every later caller. synchronized so that two
     * first calls cannot start two servers.
     */
    public static synchronized VpServer get() {
        if (server == null) {
            server = VpServer.start(Integer.getInteger("vphone.test.port"));
        }
        return server;
    }
}
