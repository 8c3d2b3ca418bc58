// Part of the API stand-in: the endpoints of the store screens.
package com.fenrelia.standin;

class StoreApi {
    static void register(final ApiServer s) {
    }
}
