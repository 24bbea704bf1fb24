/*
 * Launches the app to MainActivity through AppLauncher, then walks every view under the window's
 * decor view to collect the text of each TextView. It checks that the four tab labels and four
 * seeded home-feed titles are all present and that the home list is visible.
 */
package com.welrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrotro.app.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class StartTest {

    @Test
    public void startReachesMainWithItsTabsAndTheSeededHomeFeed() throws Exception {
        Activity main = AppLauncher.startToMain(false);

        assertTrue(main instanceof MainActivity);
        List<String> texts = new ArrayList<>();
        // Starting from the decor view gathers text from the whole window, so the assertions check
        // only that each text is present, not where it sits or in what order.
        collectTexts(main.getWindow().getDecorView(), texts);
        assertTrue(texts.containsAll(List.of("首页", "福利", "林圈", "我的")));
        assertTrue(texts.containsAll(List.of("赣南油茶林 · 十年生", "闽北杉木林 · 八年生", "端午林木礼包", "黔东杉木林 · 六年生")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rvHome).getVisibility());
    }

    /**
     * Depth-first walk in child order; Button and EditText extend TextView, so their texts are
     * collected too.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
