/*
 * Drives ClickDispatcher, which is built from a target and an int type, and checks what each type
 * does to its target. Back controls finish screens and the activities hosting fragments. The
 * load-more row reloads only in certain states. The minor-protector and exit dialogs close, and
 * the permission prompt is answered. Type 16 on a plain activity asks the user system for payment
 * of type 7.
 */
package app.click;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.guesstv.lib.ui.*;
import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.*;

import gxym.hoyp.ypho.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.*;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;

/** Each click type reaches its screen's or dialog's handler; any other type asks for payment. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    @Test
    public void backControlsOfScreensAndFragmentsLeaveThem() {
        // FileActivity reads this static path, so it is set before any file screen is built.
        FileActivity.path = "/我的视频";
        // Position i is used with click type i + 2. The null entry skips type 11, which belongs to
        // the load-more row tested below.
        List<Class<? extends Activity>> screens = asList(DefAboutActivity.class, CollectActivity.class, FileActivity.class,
                Game1Activity.class, Game2Activity.class, HighScoreActivity.class, MovieDetailActivity.class,
                RankActivity.class, SearchActivity.class, null, BaseNoModelWebViewActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i) != null) {
                // the file screen's back control compares against the root folder it opens with
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screens.get(i));
                // Only the file screen is fully set up before its click; the others are just
                // instantiated, and finishing works for them anyway.
                Activity screen = (screens.get(i) == FileActivity.class ? controller.setup() : controller).get();
                View back = new View(screen);
                back.setId(R.id.ivSearchBack);
                // The same ivSearchBack view serves every screen, and each type is expected to
                // leave its screen finishing.
                new ClickDispatcher(screen, i + 2).onClick(back);
                assertTrue(screens.get(i).getName(), screen.isFinishing());
            }
        }
        Fragment[] fragments = {new GuessImgFragment(), new SelPassFragment()};
        for (int i = 0; i < 2; i++) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(fragments[i], "screen").commitNow();
            // Fragment types 0 and 1 take a null view and finish the activity hosting the
            // fragment.
            new ClickDispatcher(fragments[i], i).onClick(null);
            assertTrue(host.isFinishing());
        }
    }

    @Test
    public void loadMoreRowRetriesAFailedCompleteOrClickableEndedLoad() {
        StkProviderMultiAdapter<String> adapter = new StkProviderMultiAdapter<>();
        adapter.setList(asList("第一页"));
        BaseLoadMoreModule module = new BaseLoadMoreModule(adapter);
        List<Boolean> loads = new ArrayList<>();
        module.setOnLoadMoreListener(() -> loads.add(true));
        // The row is clicked five times and loads three times. The clicks after enabling
        // end-click, after loadMoreFail and the first after loadMoreComplete reload. The click on
        // a plain end and the repeat after complete do not.
        ClickDispatcher row = new ClickDispatcher(module, 11);
        module.loadMoreEnd();
        row.onClick(null);
        module.setEnableLoadMoreEndClick(true);
        row.onClick(null);
        module.loadMoreFail();
        row.onClick(null);
        module.loadMoreComplete();
        row.onClick(null);
        row.onClick(null);
        assertEquals(3, loads.size());
    }

    @Test
    public void dialogsCloseThePermissionPromptAsksAgainAndOtherTypesAskToPayForType7() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StkMinorProtector protector = new StkMinorProtector();
        protector.dialog = new Dialog(activity);
        protector.dialog.show();
        // Type 14 dismisses the protector's dialog.
        new ClickDispatcher(protector, 14).onClick(null);
        List<Boolean> asked = new ArrayList<>();
        // Type 15 answers the ShouldRequest with true, so the permission is asked for again.
        new ClickDispatcher((ShouldRequest) asked::add, 15).onClick(null);
        // Type 16 on a plain activity reaches UserSysEventProxy, whose last recorded args carry
        // type 7.
        new ClickDispatcher(activity, 16).onClick(null);
        assertEquals(asList(false, asList(true), 7), asList(protector.dialog.isShowing(), asked,
                UserSysEventProxy.getInstance().lastArgs.type));
        DefExitAppDialog exit = new DefExitAppDialog(activity);
        exit.show();
        // Type 13 closes the exit dialog and also finishes the activity that owns it.
        new ClickDispatcher(exit, 13).onClick(null);
        assertEquals(asList(false, true), asList(exit.isShowing(), activity.isFinishing()));
    }
}
