package com.norvovio.smartble;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.norvovio.smartble.ui.activities.MainActivity;

import vswstub.VswServer;

/** A user's account on the VSW stand-in, and the login to it as the user types it. */
final class Login {

    /**
     * Same email and password that several tests pass to addAccount themselves.
     */
    static final String EMAIL = "marie.durand@example.com";
    static final String PASSWORD = "secret12";

    private Login() {
    }

    /**
     * Makes the account, with the rows of a test data file (a DatabaseSynch in JSON) that the
     * server holds for it as another phone sent them, or none.
     */
    static void account(String rows) throws Exception {
        VswServer.store().addAccount(EMAIL, PASSWORD, "+33612345678");
        // Null gives an account with no rows; a name is looked up relative to this class's
        // package.
        if (rows != null) {
            VswServer.store().fromSmart(EMAIL, (ObjectNode) new ObjectMapper().readTree(Login.class.getResource(rows)));
        }
    }

    /** Logs in to it from the login screen and waits for the main screen. */
    static MainActivity logIn(AppHost host) {
        // Returns once the main screen shows.
        return host.logIn(EMAIL, PASSWORD);
    }
}
