/*
 * Robolectric tests of the news tab (tab 2) and of the news fragments on their own. newsLists
 * collects the rvNews list of each NewSarticleFragment that has a view, in fragment manager order,
 * and the tests read them as the pager's two type pages with three and two items. Single fragments
 * are also added straight into the main content frame with commitNow, to test a type with no news
 * and the broadcast list.
 */
package com.welrotro.app.shell;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.clickBanner;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.nextPage;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.main.news.NewSarticleFragment;
import com.welrotro.app.main.news.NewsFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Reading news by type on the 林圈 tab, and the broadcast list of all news. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    private static List<RecyclerView> newsLists(MainActivity main) {
        // Fragments without a view are left out, so the list's size shows how many type pages have
        // been created.
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewSarticleFragment && fragment.getView() != null) {
                lists.add(fragment.getView().findViewById(R.id.rvNews));
            }
        }
        return lists;
    }

    @Test
    public void newsByTypeBannerAndLinks() {
        MainActivity main = start(MainActivity.class);
        MainTest.tab(main, 2);
        View ring = MainTest.shown(main).getView();
        // Waits for both type pages to exist and for the first to hold its three items.
        TestSupport.waitFor(() -> newsLists(main).size() == 2
                && newsLists(main).get(0).getAdapter().getItemCount() == 3);
        assertEquals("林圈", text(ring, R.id.tvTitle));
        RecyclerView industry = newsLists(main).get(0);
        assertEquals("国家林草局发布集体林权制度改革新举措", text(row(industry, 0), R.id.tvTitle));
        assertEquals("政策", text(row(industry, 0), R.id.tvAuthor));

        // the second tab holds the other type's news
        ((androidx.viewpager.widget.ViewPager) ring.findViewById(R.id.viewpager)).setCurrentItem(1);
        TestSupport.waitFor(() -> newsLists(main).get(1).getAdapter().getItemCount() == 2);
        RecyclerView club = newsLists(main).get(1);
        click(row(club, 1));
        // Row 1 of the second page opens news 5.
        assertTrue(nextPage(main, "公社会员走进闽北杉木林").endsWith("/h5/news/5"));

        View banner = ring.findViewById(R.id.mBanner);
        clickBanner(banner, 0);
        nextPage(main, "林业政策解读");
        // a banner without a page opens nothing
        clickBanner(banner, 1);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The two images below the banner open the encyclopedia page and the common questions
        // page.
        click(ring.findViewById(R.id.iv_lm_bg));
        assertTrue(nextPage(main, "林木百科").endsWith("/h5/encyclopedia"));
        click(ring.findViewById(R.id.iv_cj_wt));
        nextPage(main, "常见问题");
    }

    @Test
    public void aTypeWithoutNewsShowsTheEmptyHint() {
        MainActivity main = start(MainActivity.class);
        // Type "9" is one for which the test expects no news at all.
        NewSarticleFragment empty = NewSarticleFragment.getInstance("9");
        // commitNow creates the fragment's view at once, so getView is not null on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout_content, empty).commitNow();
        View hint = empty.getView().findViewById(R.id.tvDataResultCommit);
        TestSupport.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) empty.getView().findViewById(R.id.rvNews)).getAdapter().getItemCount());
    }

    @Test
    public void theBroadcastListLoadsEveryType() {
        MainActivity main = start(MainActivity.class);
        NewsFragment broadcast = NewsFragment.getInstance();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout_content, broadcast).commitNow();
        RecyclerView list = broadcast.getView().findViewById(R.id.rvNews);
        // Five items are the 3 + 2 of both type pages together.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // None means no refresh or load-more is still running once the list has loaded.
        assertEquals(RefreshState.None, ((SmartRefreshLayout) broadcast.getView().findViewById(R.id.mall_refreshLayout)).getState());
    }
}
