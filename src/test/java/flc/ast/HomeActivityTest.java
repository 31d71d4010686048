/*
 * Robolectric test that builds the launcher activity, taps the rank tab and checks that the movie
 * list is then backed by the rank adapter.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import gxym.hoyp.ypho.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsTheRankTabList() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tvTabRank).performClick();
        // The tab switch may post its work to the main looper, so that work is run before the
        // list's adapter is read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rvMovieList);
        assertNotNull(list);
        assertTrue(list.getAdapter() instanceof flc.ast.adapter.HomeRankAdapter);
    }
}
