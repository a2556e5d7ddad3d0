package com.talteto.stubserver;

/** The stand-in server's orders: the order centre, bidding, the order's steps, the worker's order lists, search, arbitration, evaluation and feedback lists. */
class OrderApi {
    static void register(StubServer s) {
    }
}
