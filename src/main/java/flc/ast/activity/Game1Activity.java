/*
 * Runs a four-choice quiz over the TV list from GtDataProvider. Each question shows an image and
 * labels A–D with the right name plus others drawn from all names. initData loads the list,
 * collects every name into listAnswer and opens the level matching the stored pass. setData fills
 * the options and records in rightNum which of the four is right. Option taps and the tip button
 * both go through isRight, which colours the chosen option and, 500 ms later, posts a runnable for
 * a right or a wrong answer. The previous and next buttons move level within the list, and next
 * stops at the newest unlocked level.
 */
package flc.ast.activity;

import delay.ResetAnswerRunnable;
import delay.RightAnswerRunnable;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame1Binding;

import gxym.hoyp.ypho.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class Game1Activity extends BaseAc<ActivityGame1Binding> {

    private int level = 1;//题库中的下标
    /**
     * Holds one name per entry of listGame, in the same order, so its size equals the question
     * count; it is also the pool setData draws the wrong options from.
     */
    private List<String> listAnswer = new ArrayList<>();
    /**
     * Holds 1 to 4 for options A to D and is set by setData; it stays 0 until a question has been
     * shown.
     */
    private int rightNum;
    private List<TvActorBean> listGame;

    //判断是否做对
    private boolean checkAnswer(String select, String right) {
        if (select.equals(right)) {
            return true;
        }
        return false;
    }

    /**
     * Returns all four options to the unanswered look by undoing what isRight paints: dark
     * background, light text and a hidden status icon. Only the next button calls this before
     * loading a question.
     */
    private void clearView() {
        //清除ABCD
        mDataBinding.rlGame1OptionA.setBackgroundColor(Color.parseColor("#592513"));
        mDataBinding.tvGame1OptionA.setTextColor(Color.parseColor("#F3C4AC"));
        mDataBinding.ivGame1OptionAStatus.setVisibility(View.GONE);

        mDataBinding.rlGame1OptionB.setBackgroundColor(Color.parseColor("#592513"));
        mDataBinding.tvGame1OptionB.setTextColor(Color.parseColor("#F3C4AC"));
        mDataBinding.ivGame1OptionBStatus.setVisibility(View.GONE);

        mDataBinding.rlGame1OptionC.setBackgroundColor(Color.parseColor("#592513"));
        mDataBinding.tvGame1OptionC.setTextColor(Color.parseColor("#F3C4AC"));
        mDataBinding.ivGame1OptionCStatus.setVisibility(View.GONE);

        mDataBinding.rlGame1OptionD.setBackgroundColor(Color.parseColor("#592513"));
        mDataBinding.tvGame1OptionD.setTextColor(Color.parseColor("#F3C4AC"));
        mDataBinding.ivGame1OptionDStatus.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGame1Back.setOnClickListener(v -> goBack(v));
        mDataBinding.rlGame1OptionA.setOnClickListener(this);
        mDataBinding.rlGame1OptionB.setOnClickListener(this);
        mDataBinding.rlGame1OptionC.setOnClickListener(this);
        mDataBinding.rlGame1OptionD.setOnClickListener(this);
        mDataBinding.tvGame1Last.setOnClickListener(this);
        mDataBinding.tvGame1Next.setOnClickListener(this);
        findViewById(R.id.tvGame1Tip).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Drops the click when FastClickUtil.isFastClick() reports a repeat, so a double tap does
        // not run isRight or move level twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            //答案点击
            case R.id.rlGame1OptionA:
                // Each option passes its 1-based position; isRight compares that number with
                // rightNum, not the text shown.
                isRight(1, mDataBinding.rlGame1OptionA, mDataBinding.tvGame1OptionA, mDataBinding.ivGame1OptionAStatus, mDataBinding.tvGame1OptionA.getText().toString());
                break;
            case R.id.rlGame1OptionB:
                isRight(2, mDataBinding.rlGame1OptionB, mDataBinding.tvGame1OptionB, mDataBinding.ivGame1OptionBStatus, mDataBinding.tvGame1OptionB.getText().toString());
                break;
            case R.id.rlGame1OptionC:
                isRight(3, mDataBinding.rlGame1OptionC, mDataBinding.tvGame1OptionC, mDataBinding.ivGame1OptionCStatus, mDataBinding.tvGame1OptionC.getText().toString());
                break;
            case R.id.rlGame1OptionD:
                isRight(4, mDataBinding.rlGame1OptionD, mDataBinding.tvGame1OptionD, mDataBinding.ivGame1OptionDStatus, mDataBinding.tvGame1OptionD.getText().toString());
                break;

            case R.id.tvGame1Tip:
                tip();
                break;

            //上一题
            case R.id.tvGame1Last:
                // Index 0 has no earlier question; returning here keeps listGame.get from
                // receiving -1.
                if (level == 0) {
                    ToastUtils.showShort(R.string.it_is_already_the_first_level);
                    return;
                }
                level--;
                setData(listGame.get(level));
                break;
            //下一题
            case R.id.tvGame1Next:
                // listAnswer holds one name per question, so size() - 1 is also the last index of
                // listGame.
                if (level == listAnswer.size() - 1) {
                    ToastUtils.showShort(R.string.it_is_already_the_last_level);
                    return;
                }
                // The stored pass counts unlocked levels from 1, so index pass - 1 is the newest
                // unlocked one. With pass 3, indexes 0, 1 and 2 are reachable and next is refused
                // at 2.
                int pass = GtPrefUtil.getTvPass();
                if (level == pass - 1) {
                    ToastUtils.showShort(R.string.this_level_not_unlocked);
                    return;
                }
                // Clears the previous answer's colouring before setData writes the new option
                // texts.
                clearView();
                level += 1;
                setData(listGame.get(level));
                break;
        }
    }

    /**
     * Both branches paint the same highlight colours and differ only in the status icon, the toast
     * and the runnable posted 500 ms later; only the right-answer runnable receives this activity.
     * The Handler is built on the click's thread, so the runnable runs there.
     */
    private void isRight(int ans, StkRelativeLayout sRclyt, TextView textView, ImageView imgResult, String option) {

        if (ans == rightNum) {
            sRclyt.setBackgroundColor(Color.parseColor("#F3C4AC"));
            textView.setTextColor(Color.parseColor("#2A0803"));
            imgResult.setImageResource(R.drawable.zq);
            imgResult.setVisibility(View.VISIBLE);

            ToastUtils.showShort(getString(R.string.answer_right));
            new Handler().postDelayed(new RightAnswerRunnable(this, sRclyt, textView, imgResult, 2), 500);
        } else {
            //点错
            sRclyt.setBackgroundColor(Color.parseColor("#F3C4AC"));
            textView.setTextColor(Color.parseColor("#2A0803"));
            imgResult.setImageResource(R.drawable.cw);
            imgResult.setVisibility(View.VISIBLE);

            ToastUtils.showShort(getString(R.string.answer_error));
            new Handler().postDelayed(new ResetAnswerRunnable(sRclyt, textView, imgResult), 500);
        }
    }


    @Override
    public void initData() {
        // When the list is null or empty nothing is shown and level keeps its initial value.
        listGame = GtDataProvider.getTvData();
        if (listGame != null && listGame.size() != 0) {
            for (TvActorBean bean : listGame) {
                listAnswer.add(bean.name);
            }
            // A stored pass of N opens index N - 1, the newest unlocked question.
            int pass = GtPrefUtil.getTvPass();
            level = pass - 1;
            setData(listGame.get(level));
        }
    }

    private void setData(TvActorBean bean) {

        //设置图片
        Bitmap bitmap = GtDataProvider.getGuessImgBitmap(bean.imgName);
        mDataBinding.ivGame1Img.setImageBitmap(bitmap);

        //设置答案
        List<String> randomItems = RandomUtil.randomGetItems(listAnswer, bean.name, 3);
        mDataBinding.tvGame1OptionA.setText("A." + randomItems.get(0));
        mDataBinding.tvGame1OptionB.setText("B." + randomItems.get(1));
        mDataBinding.tvGame1OptionC.setText("C." + randomItems.get(2));
        mDataBinding.tvGame1OptionD.setText("D." + randomItems.get(3));

        //判断正确答案的顺序
        boolean rg1 = checkAnswer(randomItems.get(0), bean.name);
        boolean rg2 = checkAnswer(randomItems.get(1), bean.name);
        boolean rg3 = checkAnswer(randomItems.get(2), bean.name);
        boolean rg4 = checkAnswer(randomItems.get(3), bean.name);

        // If several entries match, the last one wins; if none matches, rightNum keeps the value
        // from the previous question.
        if (rg1) rightNum = 1;
        if (rg2) rightNum = 2;
        if (rg3) rightNum = 3;
        if (rg4) rightNum = 4;


    }

    //提示
    private void tip() {
        // Passes rightNum itself as the chosen answer, so isRight always takes the right-answer
        // branch and marks the correct option. With rightNum 0, no case matches and nothing
        // happens.
        switch (rightNum) {
            case 1:
                isRight(rightNum, mDataBinding.rlGame1OptionA, mDataBinding.tvGame1OptionA, mDataBinding.ivGame1OptionAStatus, mDataBinding.tvGame1OptionA.getText().toString());
                break;
            case 2:
                isRight(rightNum, mDataBinding.rlGame1OptionB, mDataBinding.tvGame1OptionB, mDataBinding.ivGame1OptionBStatus, mDataBinding.tvGame1OptionB.getText().toString());
                break;
            case 3:
                isRight(rightNum, mDataBinding.rlGame1OptionC, mDataBinding.tvGame1OptionC, mDataBinding.ivGame1OptionCStatus, mDataBinding.tvGame1OptionC.getText().toString());
                break;
            case 4:
                isRight(rightNum, mDataBinding.rlGame1OptionD, mDataBinding.tvGame1OptionD, mDataBinding.ivGame1OptionDStatus, mDataBinding.tvGame1OptionD.getText().toString());
                break;
        }
    }

    /**
     * Moves on after a right answer, first unlocking the next level when this one was the latest.
     */
    public static void toNextLevel(Game1Activity activity) {
        // level + 1 turns the 0-based index into the 1-based level number, the same scale initData
        // reads back with pass - 1.
        GtPrefUtil.passLevel(GuessType.TV, activity.level + 1, activity.listGame.size());
        // On the last question level stays put and the current question is not reloaded.
        if (activity.level < activity.listGame.size() - 1) {
            activity.level++;
            activity.setData(activity.listGame.get(activity.level));
        }
    }

    public static void handleBackClick(Game1Activity activity, View view) {
        activity.goBack(view);
    }

    private void goBack(View v) {
        onBackPressed();
    }
}
