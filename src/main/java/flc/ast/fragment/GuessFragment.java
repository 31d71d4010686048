/*
 * Fragment screen with two game images that open Game1Activity or Game2Activity when tapped, plus
 * two containers handed to EventStatProxy when the view is built. initData is empty, so the screen
 * holds no state of its own.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.databinding.FragmentGuessBinding;

import gxym.hoyp.ypho.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.firstGameImage.setOnClickListener(this);
        mDataBinding.secondGameImage.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Matched by view id; a click from any other view does nothing.
        if (id == R.id.ivGame1) {
            startActivity(Game1Activity.class);
        } else if (id == R.id.ivGame2) {
            startActivity(Game2Activity.class);
        }
    }
}
