package com.norteren.jike;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.login.GetCodeActivity;
import com.norteren.jike.view.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandInBackend;

/**
 * Runs the app under Robolectric against the stand-in backend, started once in this JVM on the
 * port that the api_base_url setting names. Each test starts with empty storage.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInBackend backend;

    private static void startBackend() throws Exception {
        if (backend == null) {
            int port = android.net.Uri.parse(org.robolectric.RuntimeEnvironment.getApplication()
                    .getString(R.string.api_base_url)).getPort();
            backend = new StandInBackend(port).start();
        }
    }

    @Before
    public void clearStorage() throws Exception {
        startBackend();
        SpUtils.getInstance().clearAll();
        backend.reset();
    }

    /** Lets the answers still in flight reach this test's screens before the next test starts. */
    @After
    public void settleAnswers() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /**
     * Runs the main looper, with its clock going (pull-to-refresh animations end), until the condition
     * holds (answers arrive on other threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Logs in with a code as the user of a phone (a new user when none has it) and waits for the token. */
    protected static void loginByCode(String tel) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.viewBinding.etUser.setText(tel);
        login.viewBinding.tvGetCode.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        GetCodeActivity code = Robolectric.buildActivity(GetCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        code.viewBinding.peCode.setText("1234");
        waitFor(() -> ("token-" + tel).equals(SpUtils.getInstance().decodeString("TOKEN")));
    }

    /** Taps a view of a row of a list (id 0: the row itself). */
    protected static void tapRow(android.view.View root, int list, int row, int id) {
        rowView(root, list, row, id).performClick();
    }

    /** A view of a row of a list (id 0: the row itself), once the list has laid its rows out. */
    protected static android.view.View rowView(android.view.View root, int list, int row, int id) {
        androidx.recyclerview.widget.RecyclerView rv = root.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        android.view.View item = rv.findViewHolderForAdapterPosition(row).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** Whether the app has sent this operation to the backend. */
    protected static boolean sent(String api) {
        synchronized (backend.received) {
            return backend.received.stream().anyMatch(e -> api.equals(e.get("api").getAsString()));
        }
    }

    /** The params of the last envelope sent for this operation. */
    protected static com.google.gson.JsonObject lastParams(String api) {
        synchronized (backend.received) {
            for (int i = backend.received.size() - 1; i >= 0; i--) {
                if (api.equals(backend.received.get(i).get("api").getAsString())) {
                    return backend.received.get(i).getAsJsonObject("params");
                }
            }
        }
        throw new AssertionError(api + " was not sent");
    }
}
