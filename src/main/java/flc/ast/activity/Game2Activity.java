/*
 * Runs a fill-in-the-name guessing level for actors through GuessPresenter, with this activity as
 * its GuessImgView. createPresenter picks the latest unlocked actor and initData asks the
 * presenter to show it. onShowCurTvActor then loads the image, the empty answer slots in a
 * horizontal list and the option tiles in a five-column grid. Tapping tiles fills slots in order;
 * once every slot holds a tile, the joined text goes to checkAnswer, and onCheckAnswerRet marks
 * the result. The slot adapter's selectedPosition carries that result: 1 after a right answer, 2
 * after a wrong one, and 0 again on navigation or a slot tap.
 */
package flc.ast.activity;

import task.NextPassRunnable;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiItemProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgView;

import flc.ast.adapter.OptionAdapter;
import flc.ast.adapter.SelOptionAdapter;
import flc.ast.databinding.ActivityGame2Binding;

import gxym.hoyp.ypho.R;

import presenter.GuessPresenter;

import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class Game2Activity extends BaseMvpActivity<GuessPresenter, ActivityGame2Binding> implements GuessImgView {

    private SelOptionAdapter mSelOptionAdapter;
    private OptionAdapter mOptionAdapter;

    @Override
    public GuessPresenter createPresenter() {
        // Opens the latest unlocked level: a stored pass of N is level N, at index N - 1.
        int pass = GtPrefUtil.getActorPass();
        List<TvActorBean> actorData = GtDataProvider.getActorData();
        TvActorBean bean = actorData.get(pass - 1);
        GuessPresenter presenter = new GuessPresenter();
        // The presenter gets its type and starting actor here; nothing else in this class sets
        // them.
        presenter.type = GuessType.ACTOR;
        presenter.bean = bean;
        return presenter;
    }

    @Override
    public IView getIView() {
        // The activity is the view the presenter reports to through the GuessImgView callbacks
        // below.
        return this;
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_game2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGame2Back.setOnClickListener(v -> goBack(v));
        mDataBinding.rvSelOption.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new SelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);

        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        mOptionAdapter = new OptionAdapter(5);
        mOptionAdapter.addItemProvider(new MultiItemProvider(6));
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);

        mDataBinding.tvGame2Last.setOnClickListener(this);
        mDataBinding.tvGame2Next.setOnClickListener(this);
        findViewById(R.id.tvGame2Tip).setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvGame2Last:
                // Clears any right or wrong mark before the presenter shows another actor; the
                // previous button passes false and the next button passes true.
                mSelOptionAdapter.selectedPosition = 0;
                mSelOptionAdapter.notifyDataSetChanged();
                mPresenter.showTvActor(false);
                break;
            case R.id.tvGame2Next:
                mSelOptionAdapter.selectedPosition = 0;
                mSelOptionAdapter.notifyDataSetChanged();
                mPresenter.showTvActor(true);
                break;
            case R.id.tvGame2Tip:
                handleClickTip();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int pos) {
        if (adapter instanceof OptionAdapter) {
            // Once every slot is filled, further tile taps are ignored until a slot is emptied or
            // a new actor is loaded.
            if (mSelOptionAdapter.isAllAnswered()) {
                return;
            }
            GuessOption item = mOptionAdapter.getItem(pos);
            // The tile is marked as used and goes into the first empty slot; null entries in the
            // slot list are skipped.
            item.setSelected(true);
            mOptionAdapter.notifyItemChanged(pos);

            for (GuessSelOption subItem : mSelOptionAdapter.getData()) {
                if (subItem != null && subItem.option == null) {
                    subItem.option = item;
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            // Checking only on the tap that fills the last slot means a partial answer is never
            // sent.
            if (mSelOptionAdapter.isAllAnswered()) { // 已填满
                String contentText = mSelOptionAdapter.getContentText();// 答案
                mPresenter.checkAnswer(contentText);
            }
        } else if (adapter instanceof SelOptionAdapter) {
            mSelOptionAdapter.selectedPosition = 0;
            mSelOptionAdapter.notifyDataSetChanged();

            GuessSelOption subItem = mSelOptionAdapter.getItem(pos);
            // Tapping an empty or null slot only clears that styling. A filled slot releases its
            // option back to the pool and becomes empty.
            if (subItem != null && subItem.hasFilled()) {
                subItem.option.setSelected(false);
                subItem.option = null;
                mSelOptionAdapter.notifyItemChanged(pos);
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Picks one slot to fix. Right slots are kept, every wrong slot is emptied and its tile
     * released, and the first slot that was empty or wrong becomes hasTipItem. Example: for slots
     * right, wrong, empty, wrong, the second slot is the target, the fourth is emptied too and the
     * third stays empty. The target then gets the first unused tile whose content equals its
     * rightContent; if none exists it stays empty.
     */
    private void handleClickTip() {
        GuessSelOption hasTipItem = null;
        for (GuessSelOption subItem : mSelOptionAdapter.getValidData()) {
            if (subItem.hasFilled()) {
                if (subItem.isFillRight()) {
                    continue;
                }
                subItem.option.setSelected(false);
                subItem.option = null;
                if (hasTipItem != null) {
                    continue;
                }
            } else if (hasTipItem != null) {
                continue;
            }
            hasTipItem = subItem;
        }
        if (hasTipItem != null) {
            for (GuessOption item : mOptionAdapter.getValidData()) {
                if (hasTipItem.rightContent.equals(item.content) && !item.isSelected()) {
                    hasTipItem.option = item;
                    item.setSelected(true);
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
        }
        // The tip may fill the last open slot, so the same full-answer check runs here as after a
        // tile tap.
        if (mSelOptionAdapter.isAllAnswered()) {
            String contentText = mSelOptionAdapter.getContentText();// 答案
            mPresenter.checkAnswer(contentText);
        }
    }

    @Override
    public void onCheckAnswerRet(boolean isRight) {
        if (isRight) {
            // A right answer sets mark 1 and posts NextPassRunnable to run after 500 ms. A wrong
            // one sets 2 and leaves the tiles in place, so the player can tap slots to clear them.
            mSelOptionAdapter.selectedPosition = 1;
            mSelOptionAdapter.notifyDataSetChanged();
            ToastUtils.showShort(getString(R.string.answer_right));
            mDataBinding.tvGame2Next.postDelayed(new NextPassRunnable(this, 15), 500);
        } else {
            mSelOptionAdapter.selectedPosition = 2;
            mSelOptionAdapter.notifyDataSetChanged();
            ToastUtils.showShort(getString(R.string.answer_error));
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.gt_no_next_pass);
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean tvActor, @NonNull List<GuessOption> list) {
        Bitmap bitmap = GtDataProvider.getGuessImgBitmap(tvActor.imgName);
        mDataBinding.ivGame2Img.setImageBitmap(bitmap);

        // 初始化答案选择
        List<GuessSelOption> emptySelOptions = GtOptionGenerator.generateEmptySelOptions(tvActor);
        // The slots start empty from generateEmptySelOptions, and both adapters are given new
        // lists for this actor.
        mSelOptionAdapter.setNewInstance(emptySelOptions);

        mOptionAdapter.setNewInstance(list);
    }

    public static void handleBackClick(Game2Activity activity, View view) {
        activity.goBack(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        // The presenter answers through onShowCurTvActor, which fills the adapters created in
        // initView.
        mPresenter.showCurTvActor();
    }
}
