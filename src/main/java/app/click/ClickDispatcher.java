/*
 * Lets one View.OnClickListener class serve many screens: the int type picks which static click
 * handler receives the stored target and the clicked view. Nothing is checked at construction.
 * target is cast to the class the type expects only when a click arrives, so a mismatched pair
 * fails then with ClassCastException. The listener holds target strongly for as long as the view
 * keeps the listener.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import app.event.PayEventArgs;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.guesstv.lib.ui.GuessImgFragment;
import com.stark.guesstv.lib.ui.SelPassFragment;
import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.FileActivity;
import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.HighScoreActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.SearchActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

// Routes a click to the handler chosen by type; any unknown type triggers the pay event.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction; selects the branch taken in onClick.
     */
    public final int type;
    public final Object target;

    /**
     * The caller must pair type and target; see the casts in onClick.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Cases 0 to 10 and 12 to 14 pass target and view unchanged to a static handler on
                // target's own class.
                GuessImgFragment.onViewClick((GuessImgFragment) target, view);
                break;
            case 1:
                SelPassFragment.onViewClick((SelPassFragment) target, view);
                break;
            case 2:
                DefAboutActivity.onViewClick((DefAboutActivity) target, view);
                break;
            case 3:
                CollectActivity.onBackClick((CollectActivity) target, view);
                break;
            case 4:
                FileActivity.onBackClick((FileActivity) target, view);
                break;
            case 5:
                Game1Activity.handleBackClick((Game1Activity) target, view);
                break;
            case 6:
                Game2Activity.handleBackClick((Game2Activity) target, view);
                break;
            case 7:
                HighScoreActivity.handleBackClick((HighScoreActivity) target, view);
                break;
            case 8:
                MovieDetailActivity.onBackClick((MovieDetailActivity) target, view);
                break;
            case 9:
                RankActivity.onBackClick((RankActivity) target, view);
                break;
            case 10:
                SearchActivity.onViewClick((SearchActivity) target, view);
                break;
            case 11:
                // The load-more row: a failed, complete or (when enabled) ended load starts loading
                // again. target must be a BaseLoadMoreModule.
                BaseLoadMoreModule module = (BaseLoadMoreModule) target;
                // Loading is not in the list, so taps during a running load are ignored rather
                // than starting a second load; End counts only when end clicks are enabled.
                LoadMoreStatus status = module.getLoadMoreStatus();
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                        || (status == LoadMoreStatus.End && module.getEnableLoadMoreEndClick())) {
                    module.loadMoreToLoading();
                }
                break;
            case 12:
                BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) target, view);
                break;
            case 13:
                DefExitAppDialog.onViewClick((DefExitAppDialog) target, view);
                break;
            case 14:
                StkMinorProtector.onViewClick((StkMinorProtector) target, view);
                break;
            case 15:
                // Case 15 casts target to the pending permission request, not to StkPermissionHelper.
                StkPermissionHelper.onViewClick((PermissionUtils.OnRationaleListener.ShouldRequest) target, view);
                break;
            default:
                // Here target must be an Activity; a new PayEventArgs with the fixed value 7 is
                // built on each click.
                UserSysEventProxy.getInstance().payEvent((Activity) target, new PayEventArgs(7));
                break;
        }
    }
}
