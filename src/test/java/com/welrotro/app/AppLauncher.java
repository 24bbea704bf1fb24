package com.welrotro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app under Robolectric, its host here. It starts the backend
 * stand-in, launches the manifest's launcher activity from the package's launch intent, accepts the
 * privacy policy and skips the countdown as a user would, goes on to MainActivity and prints each
 * screen it shows (on a tall screen, so that the whole home feed is laid out). Its name matches none of surefire's default test patterns, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        startToMain(true);
    }

    /** Launches the app from its launch intent and goes on to MainActivity with its home feed loaded. */
    static Activity startToMain(boolean print) throws Exception {
        TestSupport.freshServer();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        if (print) {
            System.out.println("STARTED " + splash.getClass().getName() + " in " + context.getClass().getName());
        }
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            print(print, "dialog on " + splash.getClass().getSimpleName(), privacy.getWindow().getDecorView());
            privacy.findViewById(id("tvAgreement")).performClick();
            TestSupport.idle();
        }
        print(print, splash.getClass().getName(), splash.getWindow().getDecorView());
        splash.findViewById(id("tvSkip")).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        RecyclerView feed = main.get().findViewById(id("rvHome"));
        TestSupport.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
        print(print, main.get().getClass().getName(), main.get().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != privacy && dialog.isShowing()) {
            print(print, "dialog on " + main.get().getClass().getSimpleName(), dialog.getWindow().getDecorView());
        }
        return main.get();
    }

    private static int id(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static void print(boolean print, String title, View root) {
        if (!print) {
            return;
        }
        System.out.println("=== SCREEN " + title);
        print(root, 1);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = "";
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                name = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // framework ids without a name
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + name + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
