package com.pritetro.znsbxt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.util.UserPrefs;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Shared test plumbing: one backend stand-in per test JVM, reset before each test; waiting for replies. */
public final class AppTestSupport {

    /**
     * Static, so one server serves every test in the JVM. It is created inside the synchronized
     * backend() only.
     */
    private static BackendServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in on a free port once, points the app at it through the setting, and resets its data. */
    public static synchronized BackendServer backend() throws IOException {
        if (server == null) {
            int port;
            // Port 0 lets the system pick a free port. The socket is closed again before the
            // server binds that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // The setting is read when ApiConfig is first loaded, so it is set before the server loads it.
            System.setProperty("znsbxt.baseUrl", "http://127.0.0.1:" + port + "/api");
            server = BackendServer.start(port);
        }
        // The reset runs on every call, not only on first start, so each caller sees freshly
        // seeded data.
        server.reset();
        return server;
    }

    /** Idles the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 15 s, polled every 20 ms. The looper is idled before each check so that
        // work OkHttp threads post to the main thread runs before the condition is tested.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Logs a seeded person in at the stand-in and stores the session as LoginActivity does. */
    public static JsonObject logIn(String idCard, String name) throws IOException {
        // The form sends the idCard as param1, the name as param2 and type 3. The call runs
        // synchronously on the test thread.
        Request request = new Request.Builder().url(backend().baseUrl() + "/v1/6102/system/user/userLogin")
                .post(new FormBody.Builder().add("param1", idCard).add("param2", name).add("type", "3").build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            Context context = RuntimeEnvironment.getApplication();
            // The userId and Token keys are read without checks, so a reply that lacks either key
            // ends in an exception here.
            UserPrefs.setSysUserId(context, reply.get("userId").getAsString());
            UserPrefs.setToken(context, reply.get("Token").getAsString());
            UserPrefs.setUserIdCard(context, idCard);
            UserPrefs.setUserName(context, name);
            return reply;
        }
    }
}
