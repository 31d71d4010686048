// Stand-in for the guess game library's presenter: walks the levels of one game and checks answers.
package presenter;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgView;

import java.util.List;

import stark.common.basic.base.BasePresenter;

public class GuessPresenter extends BasePresenter<GuessImgView> {

    /**
     * Letter options per level: two rows of the five-column grid.
     */
    private static final int OPTION_COUNT = 10;

    public GuessType type;
    /**
     * The level shown.
     */
    public TvActorBean bean;

    private List<TvActorBean> getData() {
        return type == GuessType.TV ? GtDataProvider.getTvData() : GtDataProvider.getActorData();
    }

    public void showCurTvActor() {
        view.onShowCurTvActor(bean, GtOptionGenerator.generateOptions(bean, getData(), OPTION_COUNT));
    }

    /**
     * Shows the level after (next) or before the current one. Before the first level nothing
     * changes; after the last one the view hears that all levels are done.
     */
    public void showTvActor(boolean next) {
        List<TvActorBean> data = getData();
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == bean.id) {
                index = i;
                break;
            }
        }
        index += next ? 1 : -1;
        if (index >= data.size()) {
            view.onCompleteAllPass();
        } else if (index >= 0) {
            bean = data.get(index);
            showCurTvActor();
        }
    }

    /**
     * Tells the view whether answer is the level's name; a right answer unlocks the next level.
     */
    public void checkAnswer(String answer) {
        boolean right = bean.name.equals(answer);
        if (right) {
            GtPrefUtil.passLevel(type, bean.id, getData().size());
        }
        view.onCheckAnswerRet(right);
    }
}
