/*
 * Renders rows of several list adapters in a Robolectric activity and compares a flattened text
 * form of each row with expected strings. describe builds that form for one view tree. rows binds
 * a short list and collects one description per item. The tests cover level selection, the about
 * list, guess options and answer slots, a rank row, and layout lookup by binding tag.
 */
package app.adapter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.stark.guesstv.lib.module.bean.*;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.adapter.SelPassAdapter;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.HomeRankAdapter;
import gxym.hoyp.ypho.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/** The shared item providers bound in the library adapters, and the library layouts' binding tags. */
@RunWith(RobolectricTestRunner.class)
public class ItemProvidersTest {

    /** What a view shows: the text of each visible text view, "■" for each other visible leaf. */
    private static String describe(View view) {
        // An invisible or gone view contributes nothing, and neither do its children, whatever
        // their own visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (!(view instanceof ViewGroup)) {
            // A row made of a text view and an image therefore reads as the text followed by "■".
            return view instanceof TextView ? ((TextView) view).getText().toString() : "■";
        }
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            shown.append(describe(((ViewGroup) view).getChildAt(i)));
        }
        return shown.toString();
    }

    /** Lists the items through the adapter and describes each row. */
    private static <T> List<String> rows(StkProviderMultiAdapter<T> adapter, List<T> items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The items are set before the adapter is attached, and the looper is idled so layout runs
        // and a holder is bound for each item.
        adapter.setList(items);
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that was not laid out, so
            // every item must fit on screen or this throws.
            rows.add(describe(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    private static List<TvActorBean> levels(int count) {
        List<TvActorBean> levels = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            levels.add(new TvActorBean());
            levels.get(id - 1).id = id;
        }
        return levels;
    }

    @Test
    public void levelsShowTheirNumberUpToTheStoredPassAndTheAboutListHidesTheLastDivider() {
        // Clears stored guess_tv progress so the level rows don't depend on earlier tests.
        SPUtils.getInstance("guess_tv").clear();
        GtPrefUtil.passLevel(GuessType.TV, 1, 3);
        // TV levels 1 and 2 show their number while level 3 shows only a non-text leaf; ACTOR,
        // with nothing stored for it, shows only level 1's number.
        assertEquals(asList("1", "2", "■"), rows(new SelPassAdapter(GuessType.TV), levels(3)));
        assertEquals(asList("1", "■"), rows(new SelPassAdapter(GuessType.ACTOR), levels(2)));
        // Each row shows its title and a divider leaf, except the last, whose missing "■" is the
        // hidden divider.
        assertEquals(asList("隐私政策■", "用户协议■", "版本 1.0"), rows(new DefAboutItemAdapter(),
                asList(new AboutItem("隐私政策"), new AboutItem("用户协议"), new AboutItem("版本 1.0"))));
    }

    @Test
    public void pickedOptionsHideAndAnswerSlotsShowTheOptionFillingThem() {
        StkProviderMultiAdapter<GuessOption> options = new StkProviderMultiAdapter<>();
        StkProviderMultiAdapter<GuessSelOption> slots = new StkProviderMultiAdapter<>();
        options.addItemProvider(new MultiItemProvider(0));
        slots.addItemProvider(new MultiItemProvider(1));
        GuessOption picked = new GuessOption("甄");
        picked.setSelected(true);
        GuessSelOption filled = new GuessSelOption("甄");
        filled.option = picked;
        // The picked option's row reads empty because its views are hidden, while the unpicked one
        // shows its text.
        assertEquals(asList("", "嬛"), rows(options, asList(picked, new GuessOption("嬛"))));
        assertEquals(asList("甄", ""), rows(slots, asList(filled, new GuessSelOption("嬛"))));
    }

    @Test
    public void rankRowWithoutExtraShowsOnlyItsTags() {
        StkResBean bean = new Gson().fromJson("{\"name\":\"雨\",\"desc\":\"夜\",\"tagNameList\":[\"悬疑\",\"剧情\"]}", StkResBean.class);
        // Row 0 reads TOP1, a non-text leaf, then name and desc run together, then the two tags
        // joined by "/".
        assertEquals(asList("TOP1■雨夜 悬疑/剧情"), rows(new HomeRankAdapter(), asList(bean)));
    }

    @Test
    public void bindingMapperFindsTheGuessLibraryLayoutsByTag() {
        // The mapper returns 0 for a tag it does not know, here the last one.
        assertEquals(asList(R.layout.activity_gt_sel_pass, R.layout.fragment_gt_guess_img, R.layout.fragment_gt_sel_pass, 0),
                asList(DataBinderMapperImpl.getLayoutId("layout/activity_gt_sel_pass_0"),
                        DataBinderMapperImpl.getLayoutId("layout/fragment_gt_guess_img_0"),
                        DataBinderMapperImpl.getLayoutId("layout/fragment_gt_sel_pass_0"),
                        DataBinderMapperImpl.getLayoutId("layout/activity_home_0")));
    }
}
