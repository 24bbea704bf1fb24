package com.welrotro.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.welrotro.app.service.UpgradeService;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Shared test plumbing: the backend stand-in in this JVM, a fresh state per test, a logged-in user
 * obtained through the app's own login model, and bounded waits for the io threads.
 */
public final class TestSupport {

    /** The seed's registered user. */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    /**
     * The app's Schedulers.io() work runs here, counted: a presenter's call runs whole on one io task
     * (request, answer, then the hand-over to the main looper), so no io task left means every answer
     * has reached the main looper.
     */
    private static final AtomicInteger IO_TASKS = new AtomicInteger();
    private static final ExecutorService IO = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
            new SynchronousQueue<>()) {
        @Override
        public void execute(Runnable task) {
            IO_TASKS.incrementAndGet();
            super.execute(() -> {
                try {
                    task.run();
                } finally {
                    IO_TASKS.decrementAndGet();
                }
            });
        }
    };

    private TestSupport() {
    }

    /**
     * Starts the stand-in (once per JVM), reloads its seed and clears what earlier tests left behind.
     * It also does the host's part for MainActivity's bindService: a device would create UpgradeService
     * and hand its binder back; Robolectric needs to be told which binder that is.
     */
    public static BackendServer freshServer() {
        BackendServer server = BackendServer.start();
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(IO));
        EventBus.getDefault().removeAllStickyEvents();
        Application app = RuntimeEnvironment.getApplication();
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, UpgradeService.class), service.onBind(null));
        return server;
    }

    /** Logs the seed user in as the login screen does: token, login flag and the cached user. */
    public static UserBean login() {
        return Screens.login(PHONE, PASSWORD);
    }

    /** Runs the main looper's due work until no io task is left (at most five seconds). */
    public static void idle() {
        long deadline = System.currentTimeMillis() + 5_000;
        while (true) {
            boolean quiet = IO_TASKS.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && IO_TASKS.get() == 0 || System.currentTimeMillis() > deadline) {
                return;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
