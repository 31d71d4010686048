// Stand-in for the guess game library's view contract: what GuessPresenter reports to its screen.
package com.stark.guesstv.lib.ui;

import androidx.annotation.NonNull;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

public interface GuessImgView extends IView {

    void onCheckAnswerRet(boolean isRight);

    /**
     * There is no level after the last one.
     */
    void onCompleteAllPass();

    void onShowCurTvActor(@NonNull TvActorBean tvActor, @NonNull List<GuessOption> list);
}
