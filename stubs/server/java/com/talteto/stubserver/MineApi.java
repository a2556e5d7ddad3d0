package com.talteto.stubserver;

/** The stand-in server's the worker's profile, wallet, withdrawals, payout accounts, invitations, works and feedback. */
class MineApi {
    static void register(StubServer s) {
    }
}
