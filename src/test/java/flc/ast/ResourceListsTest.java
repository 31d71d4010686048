/*
 * Robolectric tests that drive the launcher's home and rank tabs and the rank, high-score, search,
 * detail and collect screens, checking rows, empty views and which activity each tap starts. A
 * test builds HomeActivity, taps views by id, then calls started to take the next started intent
 * off the shadow activity and, when asked, build the target activity from it. The chosen item or
 * list kind reaches the next screen through static fields such as MovieDetailActivity.stkResBean
 * and RankActivity.type, which the tests read directly. Rows load asynchronously, so reads go
 * through await, and CollectStore is emptied before every test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.FileActivity;
import flc.ast.activity.HighScoreActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.utils.CollectStore;

import gxym.hoyp.ypho.R;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ResourceListsTest {

    @Before
    public void clearCollected() {
        // Collected items live in CollectStore's preferences; without clearing them, the sizes and
        // first names checked in the collect tests would depend on earlier tests.
        CollectStore.spUtils.clear();
    }

    @Test
    public void homeTabShowsPreviewsAndOpensEachList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView scores = home.findViewById(R.id.rvHomeScore);
        RecyclerView picks = home.findViewById(R.id.rvTodayRec);
        // Each home preview holds three items; rows can only be read by position once both
        // adapters have them.
        await(() -> scores.getAdapter().getItemCount() == 3 && picks.getAdapter().getItemCount() == 3);
        assertEquals("山海之间", text(scores, 0, R.id.tvHomeScoreItemName));
        assertEquals("海边的猫", text(picks, 0, R.id.tvTodayRecItemName));
        // With open false, started only checks the intent; the chosen item is then read from the
        // detail screen's static field without building that screen.
        picks.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(home, MovieDetailActivity.class, false);
        assertEquals("海边的猫", MovieDetailActivity.stkResBean.getName());

        // Both "more" links start HighScoreActivity and the two rank links start RankActivity; the
        // static type tells them apart, 0 for scores or movies and 1 for today's picks or series.
        home.findViewById(R.id.tvHomeScoreMore).performClick();
        started(home, HighScoreActivity.class, false);
        assertEquals(0, HighScoreActivity.type);
        home.findViewById(R.id.tvTodayRecMore).performClick();
        started(home, HighScoreActivity.class, false);
        assertEquals(1, HighScoreActivity.type);
        home.findViewById(R.id.tvHomeMovieRank).performClick();
        started(home, RankActivity.class, false);
        assertEquals(0, RankActivity.type);
        home.findViewById(R.id.tvHomeTeleplayRank).performClick();
        started(home, RankActivity.class, false);
        assertEquals(1, RankActivity.type);
        home.findViewById(R.id.tvHomeMyFile).performClick();
        started(home, FileActivity.class, false);
        assertEquals("/我的文件", FileActivity.path);
    }

    @Test
    public void rankTabPagesAndOpensDetailSearchAndCollect() throws Exception {
        HomeActivity home = rankTab();
        // On the rank tab the first page has 10 items and loading more brings the list to 12, so
        // the second page holds the last 2.
        assertListRules(home, 10, 12, "山海之间");
        home.findViewById(R.id.ivSearch).performClick();
        started(home, SearchActivity.class, false);
        home.findViewById(R.id.ivCollect).performClick();
        started(home, CollectActivity.class, false);
    }

    @Test
    public void rankActivityListsTheSeries() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTeleplayRank).performClick();
        // With open true, RankActivity is built from the started intent, so its own title and list
        // can be checked.
        RankActivity rank = started(home, RankActivity.class, true);
        assertEquals("电视剧榜", ((TextView) rank.findViewById(R.id.tvRankTitle)).getText().toString());
        assertListRules(rank, 10, 12, "江湖夜雨");
    }

    @Test
    public void highScoreActivityListsTodaysPicks() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTodayRecMore).performClick();
        HighScoreActivity picks = started(home, HighScoreActivity.class, true);
        assertEquals("今日推荐", ((TextView) picks.findViewById(R.id.tvMovieTitle)).getText().toString());
        // Today's picks show 15 items on the first page and load more adds one, 16 in all.
        assertListRules(picks, 15, 16, "海边的猫");
    }

    @Test
    public void searchShowsResultsOrTheEmptyView() throws Exception {
        HomeActivity home = rankTab();
        home.findViewById(R.id.ivSearch).performClick();
        SearchActivity search = started(home, SearchActivity.class, true);
        RecyclerView results = search.findViewById(R.id.rvResult);
        View empty = search.findViewById(R.id.tvEmpty);
        ((EditText) search.findViewById(R.id.etSearch)).setText("无此片");
        search.findViewById(R.id.tvSearch).performClick();
        await(() -> empty.getVisibility() == View.VISIBLE && results.getVisibility() == View.GONE);
        ((EditText) search.findViewById(R.id.etSearch)).setText("夜");
        search.findViewById(R.id.tvSearch).performClick();
        // Both the visibility switch and the five matches are awaited, since they change only
        // after the search results come back.
        await(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("夜行列车", text(results, 0, R.id.tvSearchItemName));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(search, MovieDetailActivity.class, false);
        assertEquals("夜行列车", MovieDetailActivity.stkResBean.getName());
    }

    @Test
    public void detailCollectIconTogglesTheStoredItem() throws Exception {
        MovieDetailActivity detail = openDetail(rankTab(), 1);
        // The detail page loads the chosen item's URL into its WebView; the shadow records the
        // last URL loaded.
        assertEquals(MovieDetailActivity.stkResBean.getUrl(), shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        ImageView icon = detail.findViewById(R.id.ivMovieCollect);
        // The first tap stores the shown item and swaps the icon to the collected drawable.
        icon.performClick();
        assertEquals("夜行列车", CollectStore.getCollectList().get(0).getName());
        assertEquals(R.drawable.sc, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The stored item is read back from JSON, another object than the one shown.
        icon.performClick();
        assertTrue(CollectStore.getCollectList().isEmpty());
        assertEquals(R.drawable.wsc, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void collectListRemovesItemsUntilNoDataShows() throws Exception {
        HomeActivity home = rankTab();
        // Items 0 and 1 are collected in that order, so position 0 of the collect list is item 0
        // and removing it leaves item 1.
        openDetail(home, 0).findViewById(R.id.ivMovieCollect).performClick();
        openDetail(home, 1).findViewById(R.id.ivMovieCollect).performClick();
        home.findViewById(R.id.ivCollect).performClick();
        CollectActivity collect = started(home, CollectActivity.class, true);
        RecyclerView list = collect.findViewById(R.id.rvMovieList);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The row's icon removes the item from the store at once, while the adapter's shrink to
        // one row is awaited separately.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCollectItemCollect).performClick();
        List<StkResBean> stored = CollectStore.getCollectList();
        assertEquals(1, stored.size());
        assertEquals("夜行列车", stored.get(0).getName());
        await(() -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCollectItemCollect).performClick();
        // Removing the last item hides the list and shows the no-data view in its place.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tvCollectNoData).getVisibility());
    }

    /**
     * The rank tab's list starts loading on this tap; callers wait for its rows themselves.
     */
    private static HomeActivity rankTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabRank).performClick();
        return home;
    }

    /** Opens the detail of the rank tab's item at position, once the first page is there. */
    private static MovieDetailActivity openDetail(HomeActivity home, int position) throws Exception {
        RecyclerView list = home.findViewById(R.id.rvMovieList);
        // findViewHolderForAdapterPosition gives null for a row that is not there yet, so the
        // count must first exceed position, e.g. be more than 1 for position 1.
        await(() -> list.getAdapter().getItemCount() > position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started(home, MovieDetailActivity.class, true);
    }

    /**
     * The first page on open; load more appends the next page; refresh loads page 1 again in place
     * of the list; an item opens the detail.
     */
    private static void assertListRules(Activity activity, int firstPage, int all, String first) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rvMovieList);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshMovieItem);
        await(() -> adapter.getData().size() == firstPage);
        // autoLoadMore returns true when it starts a load; the list then grows from firstPage to
        // all, e.g. 10 to 12.
        assertTrue(refresh.autoLoadMore());
        await(() -> adapter.getData().size() == all);
        // After autoRefresh the size falls back to firstPage, showing that page 1 replaced the
        // list rather than being appended to it.
        assertTrue(refresh.autoRefresh());
        await(() -> adapter.getData().size() == firstPage);
        assertEquals(first, ((StkResBean) adapter.getItem(0)).getName());
        // Position 1 is tapped and assertSame checks that the very adapter object, not a copy, is
        // handed to the detail screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        started(activity, MovieDetailActivity.class, false);
        assertSame(adapter.getItem(1), MovieDetailActivity.stkResBean);
    }

    /** Checks that from started an activity of cls; with open, starts it from that intent. */
    private static <T extends Activity> T started(Activity from, Class<T> cls, boolean open) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts in order; if nothing was started it gives null and getComponent fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // With open false nothing is built and null is returned, so callers then check only static
        // fields.
        return open ? Robolectric.buildActivity(cls, intent).setup().get() : null;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Callers await the row count first, since a row that is not laid out has no view holder.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Lets the main looper run until done holds (results come from the local server), then until
     * the refresh layout's animations are over.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, each sleeping 10 ms of real time and running 10 ms of looper time,
        // so about 3 seconds before giving up; the real sleep lets replies from other threads
        // arrive.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
