/*
 * Binds one row kind of a multi-type list, chosen by the int type given at construction:
 * getLayoutId picks the item layout and convert fills it. Type 0 draws a level cell that shows its
 * number or a lock from the saved pass count. Type 1 draws an about-menu row whose divider is
 * hidden on the last real item. Type 2 draws a folder or file row with edit-mode selection icons,
 * and any other value draws an option slot coloured by the adapter's state. convert casts the
 * stored adapter to a different concrete adapter class per type, so type and adapter must be
 * paired to match.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.adapter.SelPassAdapter;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.FileAdapter;
import flc.ast.adapter.SelOptionAdapter;
import flc.ast.bean.MyFileBean;

import gxym.hoyp.ypho.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class ListItemProvider extends BaseItemProvider<Object> {
    // Selects which item layout and binding this provider serves.
    public final int type;
    /**
     * Owning adapter. convert reads guessType, getRealDataCount(), editMode or selectedPosition
     * from it, so an adapter of the wrong class for the type fails with ClassCastException at bind
     * time.
     */
    public final StkProviderMultiAdapter adapter;

    public ListItemProvider(StkProviderMultiAdapter stkProviderMultiAdapter, int type) {
        this.type = type;
        this.adapter = stkProviderMultiAdapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        boolean showDivider = true;
        StkProviderMultiAdapter multiAdapter = adapter;
        switch (type) {
            case 0:
                TvActorBean tvActorBean = (TvActorBean) obj;
                TextView tvNumber = baseViewHolder.getView(R.id.tvNumber);
                ImageView ivLock = baseViewHolder.getView(R.id.ivLock);
                tvNumber.setText(String.valueOf(tvActorBean.id));
                // A level is unlocked when the stored pass count for the adapter's guess type
                // reaches its id: with a stored count of 3, ids 1 to 3 show their number and id 4
                // shows the lock.
                if ((((SelPassAdapter) multiAdapter).guessType == GuessType.TV ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass()) >= tvActorBean.id) {
                    tvNumber.setVisibility(View.VISIBLE);
                    ivLock.setVisibility(View.GONE);
                    // Returning here skips the locked-state lines below; each branch sets both
                    // views because view holders are recycled between rows.
                    return;
                }
                tvNumber.setVisibility(View.GONE);
                ivLock.setVisibility(View.VISIBLE);
                return;
            case 1:
                baseViewHolder.setText(R.id.tvTitle, ((AboutItem) obj).getTitle());
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // The divider is hidden only on the last real item: with 5 real items, position 4
                // hides it and positions 0 to 3 show it. It is set on every bind so a recycled row
                // never keeps a hidden divider.
                if (adapterPosition == ((DefAboutItemAdapter) multiAdapter).getRealDataCount() - 1) {
                    showDivider = false;
                }
                baseViewHolder.setVisible(R.id.viewDivider, showDivider);
                return;
            case 2:
                FileAdapter fileAdapter = (FileAdapter) multiAdapter;
                MyFileBean myFileBean = (MyFileBean) obj;
                // item_file holds both a folder and a file sub-layout; each bind shows one and
                // hides the other, keyed on whether the path is a directory at bind time.
                if (FileUtils.isDir(FileUtils.getFileByPath(myFileBean.getPath()))) {
                    baseViewHolder.getView(R.id.llFileItemFolder).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.llFileItemVideo).setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tvFileItemFolderName, FileUtils.getFileName(myFileBean.getPath()));
                    Context context = getContext();
                    // listFilesInDir with false does not recurse, so the count is the folder's
                    // direct entries only.
                    baseViewHolder.setText(R.id.tvFileItemFolderSize, context.getString(R.string.video_size_num, FileUtils.listFilesInDir(FileUtils.getFileByPath(myFileBean.getPath()), false).size()));
                } else {
                    baseViewHolder.getView(R.id.llFileItemFolder).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.llFileItemVideo).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(myFileBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivFileItemImg));
                    baseViewHolder.setText(R.id.tvFileItemVideoName, FileUtils.getFileName(myFileBean.getPath()));
                    File file = FileUtils.getFileByPath(myFileBean.getPath());
                    // A null File gives -1, which formats as one millisecond before the epoch in
                    // local time; a new SimpleDateFormat is built on each bind, so no formatter is
                    // shared.
                    long lastModified = file == null ? -1L : file.lastModified();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
                    baseViewHolder.setText(R.id.tvFileItemVideoDate, simpleDateFormat.format(new Date(lastModified)));
                    // The size is shown with 0 decimal places, in the unit that byte2FitMemorySize
                    // picks.
                    baseViewHolder.setText(R.id.tvFileItemVideoSize, ConvertUtils.byte2FitMemorySize(FileUtils.getFileLength(myFileBean.getPath()), 0));
                }
                // Both indicator views are set in every branch because only the one in the visible
                // sub-layout is seen. Outside edit mode they show the normal icons; in edit mode
                // they show the selected or not-selected icon from isSelected().
                if (!fileAdapter.editMode) {
                    baseViewHolder.setImageResource(R.id.ivFileItemFolderSel, R.drawable.jin);
                    baseViewHolder.setImageResource(R.id.ivFileItemVideoSel, R.drawable.bf);
                    return;
                } else if (myFileBean.isSelected()) {
                    baseViewHolder.setImageResource(R.id.ivFileItemFolderSel, R.drawable.xz);
                    baseViewHolder.setImageResource(R.id.ivFileItemVideoSel, R.drawable.xz);
                    return;
                } else {
                    baseViewHolder.setImageResource(R.id.ivFileItemFolderSel, R.drawable.not_sel);
                    baseViewHolder.setImageResource(R.id.ivFileItemVideoSel, R.drawable.not_sel);
                    return;
                }
            default:
                GuessSelOption guessSelOption = (GuessSelOption) obj;
                TextView tvOption = baseViewHolder.getView(R.id.tvOption);
                GuessOption guessOption = guessSelOption == null ? null : guessSelOption.option;
                // A null slot, or a slot with no option, shows empty text.
                String content = "";
                if (guessOption != null) {
                    content = guessOption.content;
                    tvOption.setBackgroundColor(Color.parseColor("#592513"));
                } else {
                    tvOption.setBackgroundColor(Color.parseColor("#592513"));
                }
                // selectedPosition is adapter-wide, not per item: 1 and 2 each replace the default
                // background on every slot bound, and any other value keeps the default set above.
                int optionState = ((SelOptionAdapter) multiAdapter).selectedPosition;
                if (optionState == 1) {
                    tvOption.setBackgroundColor(Color.parseColor("#195C10"));
                } else if (optionState == 2) {
                    tvOption.setBackgroundColor(Color.parseColor("#800000"));
                }
                tvOption.setText(content);
                return;
        }
    }

    /**
     * Every branch returns 1, whatever type is.
     */
    @Override
    public final int getItemViewType() {
        switch (type) {
            case 0:
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Must stay in step with convert's switch, since each branch there looks up view ids from the
     * layout chosen here; default covers every type other than 0, 1 and 2.
     */
    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_gt_sel_pass;
            case 1:
                return R.layout.item_more_def_about;
            case 2:
                return R.layout.item_file;
            default:
                return R.layout.item_sel_option;
        }
    }
}
