// Part of the API stand-in: the endpoints of the home screens.
package com.fenrelia.standin;

class HomeApi {
    static void register(final ApiServer s) {
    }
}
