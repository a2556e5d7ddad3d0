package com.talteto.stubserver;

/** The stand-in server's notices, banners, courses, messages and customer service. */
class HomeApi {
    static void register(StubServer s) {
    }
}
