// Part of the API stand-in: the endpoints of the play screens.
package com.fenrelia.standin;

class PlayApi {
    static void register(final ApiServer s) {
    }
}
