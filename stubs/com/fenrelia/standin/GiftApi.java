// Part of the API stand-in: the endpoints of the gift screens.
package com.fenrelia.standin;

class GiftApi {
    static void register(final ApiServer s) {
    }
}
