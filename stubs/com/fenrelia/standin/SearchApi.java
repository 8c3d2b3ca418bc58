// Part of the API stand-in: the endpoints of the search screens.
package com.fenrelia.standin;

class SearchApi {
    static void register(final ApiServer s) {
    }
}
