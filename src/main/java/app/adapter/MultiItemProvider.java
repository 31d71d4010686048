/*
 * Binds one row kind of a multi-type list, chosen by the int type: getLayoutId picks the item
 * layout and convert fills it, with no state beyond type. Types 0, 1 and 6 draw guessing-game
 * option buttons. Types 2, 3, 4, 5, 7, 8 and 9 draw media resource rows with a Glide thumbnail,
 * name and description, most of them also with an average score. Any other value, including the 10
 * set by the VideoAdapter constructor, draws a local video file row. The rank-style rows (4 and 7)
 * number themselves from the holder's binding position rather than from the data.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.MyFileBean;

import gxym.hoyp.ypho.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.bean.StkResBean;

public final class MultiItemProvider extends BaseItemProvider<Object> {
    // Selects which item layout and binding this provider serves.
    public final int type;

    /**
     * The adapter argument is unused; fixing type at 10 sends both switches to their default
     * branch, the video row.
     */
    public MultiItemProvider(VideoAdapter videoAdapter) {
        type = 10;
    }

    public MultiItemProvider(int type) {
        this.type = type;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Shared fallback text: case 1 shows it when a slot has no option, and case 4 keeps it
        // when extra has no releaseDate.
        String text = "";
        switch (type) {
            case 0:
                GuessOption guessOption = (GuessOption) obj;
                TextView tvOption = baseViewHolder.getView(R.id.tvOption);
                tvOption.setText(guessOption.content);
                // Options already picked are removed with GONE, so they take no space; unpicked
                // ones are made visible again because holders are recycled.
                tvOption.setVisibility(guessOption.isSelected() ? View.GONE : View.VISIBLE);
                return;
            case 1:
                GuessSelOption guessSelOption = (GuessSelOption) obj;
                TextView optionView = baseViewHolder.getView(R.id.tvOption);
                // The slot itself is dereferenced and must be non-null; only its option may be
                // null, which shows the empty text.
                GuessOption guessOption2 = guessSelOption.option;
                optionView.setText(guessOption2 != null ? guessOption2.content : text);
                return;
            case 2:
                StkResBean stkResBean = (StkResBean) obj;
                Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivCollectItemImg));
                baseViewHolder.setText(R.id.tvCollectItemName, stkResBean.getName());
                baseViewHolder.setText(R.id.tvCollectItemDesc, stkResBean.getDesc());
                int score_count = stkResBean.getScore_count();
                // A count of 0 is raised to 1 so the division cannot give NaN; with a total of 0
                // the score then shows 0.0.
                if (score_count == 0) {
                    score_count = 1;
                }
                // The average is total over count, shown to one decimal: total 17 and count 2 give
                // 8.5. String.format uses the default locale, so the decimal mark may be a comma.
                baseViewHolder.setText(R.id.tvCollectItemScore, getContext().getString(R.string.score_value, String.format("%.1f", (stkResBean.getScore_total() * 1.0d) / score_count)));
                return;
            case 3:
                StkResBean stkResBean2 = (StkResBean) obj;
                Glide.with(getContext()).load(stkResBean2.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHighScoreItemImg));
                baseViewHolder.setText(R.id.tvHighScoreItemName, stkResBean2.getName());
                baseViewHolder.setText(R.id.tvHighScoreItemDesc, stkResBean2.getDesc());
                // Same average as case 2, with a count of 0 treated as 1.
                int score_count2 = stkResBean2.getScore_count();
                if (score_count2 == 0) {
                    score_count2 = 1;
                }
                baseViewHolder.setText(R.id.tvHighScoreItemScore, getContext().getString(R.string.score_value, String.format("%.1f", (stkResBean2.getScore_total() * 1.0d) / score_count2)));
                return;
            case 4:
                StkResBean stkResBean3 = (StkResBean) obj;
                // The rank label is top_text followed by the binding position plus one, so
                // position 0 reads as rank 1.
                baseViewHolder.setText(R.id.tvHomeRankItemNum, getContext().getString(R.string.top_text) + (baseViewHolder.getBindingAdapterPosition() + 1));
                Glide.with(getContext()).load(stkResBean3.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeRankItemImg));
                baseViewHolder.setText(R.id.tvHomeRankItemName, stkResBean3.getName());
                baseViewHolder.setText(R.id.tvHomeRankItemDesc, stkResBean3.getDesc());
                // extra must serialise to a JSON object, an empty JSON string or null (no extra). Any
                // other JSON makes JSONObject throw, and the exception is rethrown unchecked.
                String json = new Gson().toJson(stkResBean3.getExtra());
                if (json != null) {
                    try {
                        if (!json.equals("\"\"") && !json.equals("null")) {
                            // optString yields an empty string when releaseDate is absent, so text
                            // stays empty in that case too.
                            text = new JSONObject(json).optString("releaseDate");
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // The label is the release date, a space, then the tag names joined by "/": date R
                // with tags A and B gives "R A/B". No tags leave "R " and no date leaves " A/B";
                // getTagNameList() must be non-null.
                String tags = text + " ";
                for (int i = 0; i < stkResBean3.getTagNameList().size(); i++) {
                    if (i == stkResBean3.getTagNameList().size() - 1) {
                        tags += stkResBean3.getTagNameList().get(i);
                    } else {
                        tags += stkResBean3.getTagNameList().get(i) + "/";
                    }
                }
                baseViewHolder.setText(R.id.tvHomeRankItemTag, tags);
                return;
            case 5:
                StkResBean stkResBean4 = (StkResBean) obj;
                Glide.with(getContext()).load(stkResBean4.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeScoreItemImg));
                baseViewHolder.setText(R.id.tvHomeScoreItemName, stkResBean4.getName());
                baseViewHolder.setText(R.id.tvHomeScoreItemDesc, stkResBean4.getDesc());
                // Average computed as in case 2, with a count of 0 treated as 1.
                int score_count3 = stkResBean4.getScore_count();
                if (score_count3 == 0) {
                    score_count3 = 1;
                }
                baseViewHolder.setText(R.id.tvHomeScoreItemScore, getContext().getString(R.string.score_value, String.format("%.1f", (stkResBean4.getScore_total() * 1.0d) / score_count3)));
                return;
            case 6:
                GuessOption guessOption3 = (GuessOption) obj;
                TextView optionText = baseViewHolder.getView(R.id.tvOption);
                optionText.setText(guessOption3.content);
                // Selected options swap the text and background colours of unselected ones; both
                // colours are set on each bind so recycled holders don't keep the wrong pair.
                if (guessOption3.isSelected()) {
                    optionText.setTextColor(Color.parseColor("#2A0803"));
                    optionText.setBackgroundColor(Color.parseColor("#F3C4AC"));
                    return;
                } else {
                    optionText.setTextColor(Color.parseColor("#F3C4AC"));
                    optionText.setBackgroundColor(Color.parseColor("#592513"));
                    return;
                }
            case 7:
                StkResBean stkResBean5 = (StkResBean) obj;
                // Positions 0, 1 and 2 each get their own number colour and every later position
                // shares one; the colour is reset on every bind so a recycled row doesn't keep a
                // top-three colour.
                if (baseViewHolder.getBindingAdapterPosition() == 0) {
                    baseViewHolder.setTextColor(R.id.tvRankItemNum, Color.parseColor("#FF0000"));
                } else if (baseViewHolder.getBindingAdapterPosition() == 1) {
                    baseViewHolder.setTextColor(R.id.tvRankItemNum, Color.parseColor("#E78415"));
                } else if (baseViewHolder.getBindingAdapterPosition() == 2) {
                    baseViewHolder.setTextColor(R.id.tvRankItemNum, Color.parseColor("#F8C01E"));
                } else {
                    baseViewHolder.setTextColor(R.id.tvRankItemNum, Color.parseColor("#1F0100"));
                }
                baseViewHolder.setText(R.id.tvRankItemNum, "" + (baseViewHolder.getBindingAdapterPosition() + 1));
                Glide.with(getContext()).load(stkResBean5.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivRankItemImg));
                baseViewHolder.setText(R.id.tvRankItemName, stkResBean5.getName());
                baseViewHolder.setText(R.id.tvRankItemDesc, stkResBean5.getDesc());
                // Average computed as in case 2, with a count of 0 treated as 1.
                int score_count4 = stkResBean5.getScore_count();
                if (score_count4 == 0) {
                    score_count4 = 1;
                }
                baseViewHolder.setText(R.id.tvRankItemScore, getContext().getString(R.string.score_value, String.format("%.1f", (stkResBean5.getScore_total() * 1.0d) / score_count4)));
                // The hot count is random: nextInt(10000) plus 1000 gives 1000 to 10999. It is
                // drawn again on each bind, so the value changes whenever a row is rebound.
                baseViewHolder.setText(R.id.tvRankItemHot, "" + (new Random().nextInt(10000) + 1000));
                return;
            case 8:
                StkResBean stkResBean6 = (StkResBean) obj;
                Glide.with(getContext()).load(stkResBean6.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivSearchItemImg));
                baseViewHolder.setText(R.id.tvSearchItemName, stkResBean6.getName());
                baseViewHolder.setText(R.id.tvSearchItemDesc, stkResBean6.getDesc());
                // Average computed as in case 2, with a count of 0 treated as 1.
                int score_count5 = stkResBean6.getScore_count();
                if (score_count5 == 0) {
                    score_count5 = 1;
                }
                baseViewHolder.setText(R.id.tvSearchItemScore, getContext().getString(R.string.score_value, String.format("%.1f", (stkResBean6.getScore_total() * 1.0d) / score_count5)));
                return;
            case 9:
                // This row shows only thumbnail, name and description, with no score.
                StkResBean stkResBean7 = (StkResBean) obj;
                Glide.with(getContext()).load(stkResBean7.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivTodayRecItemImg));
                baseViewHolder.setText(R.id.tvTodayRecItemName, stkResBean7.getName());
                baseViewHolder.setText(R.id.tvTodayRecItemDesc, stkResBean7.getDesc());
                return;
            default:
                MyFileBean myFileBean = (MyFileBean) obj;
                // obj must be a MyFileBean; its path feeds Glide for the thumbnail as well as the
                // name, size and date below.
                Glide.with(getContext()).load(myFileBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivVideoItemImg));
                baseViewHolder.setText(R.id.tvVideoItemName, FileUtils.getFileName(myFileBean.getPath()));
                baseViewHolder.setText(R.id.tvVideoItemSize, ConvertUtils.byte2FitMemorySize(FileUtils.getFileLength(myFileBean.getPath()), 0));
                File file = FileUtils.getFileByPath(myFileBean.getPath());
                // A null File gives -1, formatted as one millisecond before the epoch in local
                // time.
                long lastModified = file == null ? -1L : file.lastModified();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
                baseViewHolder.setText(R.id.tvVideoItemDate, simpleDateFormat.format(new Date(lastModified)));
                // The indicator icon is fixed; this row has no selection state.
                baseViewHolder.setImageResource(R.id.ivVideoItemSel, R.drawable.fb2jin);
                return;
        }
    }

    /**
     * Every branch returns 1 regardless of type.
     */
    @Override
    public final int getItemViewType() {
        switch (type) {
            case 0:
            case 1:
                return 1;
            case 2:
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
            case 6:
                return 1;
            case 7:
            case 8:
            case 9:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Must match convert, since each branch there looks up view ids from the layout chosen here;
     * default covers type 10 and any other unlisted value.
     */
    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_gt_option;
            case 1:
                return R.layout.item_gt_sel_option;
            case 2:
                return R.layout.item_collect;
            case 3:
                return R.layout.item_high_score;
            case 4:
                return R.layout.item_home_rank;
            case 5:
                return R.layout.item_home_score;
            case 6:
                return R.layout.item_option;
            case 7:
                return R.layout.item_rank;
            case 8:
                return R.layout.item_search;
            case 9:
                return R.layout.item_today_rec;
            default:
                return R.layout.item_video;
        }
    }
}
