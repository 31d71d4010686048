/*
 * Hosts four tabs and shows one fragment at a time in flContainer. initView routes the four tab
 * clicks to onClickCallback, and initData calls it with the home tab so the first screen is the
 * home page. Each click builds a new fragment, recolours the tabs and swaps the fragment in.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.RankFragment;

import gxym.hoyp.ypho.R;

/**
 * The launcher screen: one tab each for the home page, the rank list, the games and the user's videos.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabHome.setOnClickListener(this);
        mDataBinding.tvTabRank.setOnClickListener(this);
        mDataBinding.tvTabGuess.setOnClickListener(this);
        mDataBinding.tvTabPlayer.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Reuses the click path instead of separate setup, so the first selection also colours the
        // tabs.
        onClickCallback(mDataBinding.tvTabHome);
    }

    @Override
    public void onClickCallback(View view) {
        Fragment fragment;
        // Only three ids are matched; any other view, including tvTabHome, falls to the home page.
        switch (view.getId()) {
            case R.id.tvTabGuess:
                fragment = new GuessFragment();
                break;
            case R.id.tvTabPlayer:
                fragment = new PlayerFragment();
                break;
            case R.id.tvTabRank:
                fragment = new RankFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        // The chosen tab is marked by its text colour.
        for (TextView tab : new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabRank, mDataBinding.tvTabGuess, mDataBinding.tvTabPlayer}) {
            tab.setTextColor(Color.parseColor(tab == view ? "#F8C01E" : "#F3C4AC"));
        }
        // commitNow applies the replacement at once; since every click builds a fresh fragment, a
        // tab's earlier state is not kept when it is chosen again.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commitNow();
    }
}
