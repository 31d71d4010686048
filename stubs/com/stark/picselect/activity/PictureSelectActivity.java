// Stand-in for the media picker's page: MediaStore's pictures and videos in two tabs, the ticked ones go to the request's callback.
package com.stark.picselect.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import selectrequest.SelectRequest;

public class PictureSelectActivity extends FragmentActivity {
    private final List<SelectMediaEntity> all = new ArrayList<>(), videos = new ArrayList<>();
    private final Set<SelectMediaEntity> selected = new LinkedHashSet<>();
    private SelectRequest request;
    private Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = SelectRequest.pending;
        loadMedia();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.addView(tabButton("全部", 0));
        bar.addView(tabButton("视频", 1));
        btnConfirm = new Button(this);
        btnConfirm.setId(android.R.id.button1);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(v -> confirm());
        bar.addView(btnConfirm);
        root.addView(bar);
        FrameLayout box = new FrameLayout(this);
        box.setId(android.R.id.tabcontent);
        root.addView(box, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.tabcontent, new SelectAllFragment(), "0")
                    .add(android.R.id.tabcontent, new SelectVideoFragment(), "1")
                    .commitNow();
            showTab(1);
        }
    }

    private Button tabButton(String text, int tab) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> showTab(tab));
        return button;
    }

    private void loadMedia() {
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE};
        String[] types = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor c = getContentResolver().query(uri, columns, MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", types, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                SelectMediaEntity item = new SelectMediaEntity(ContentUris.withAppendedId(uri, c.getLong(0)),
                        c.getString(1), c.getString(2));
                all.add(item);
                if (c.getInt(3) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    videos.add(item);
                }
            }
        }
    }

    private void showTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().hide(fm.findFragmentByTag(String.valueOf(1 - tab)))
                .show(fm.findFragmentByTag(String.valueOf(tab))).commitNow();
    }

    /** The items of a tab: 0 all, 1 videos. */
    public List<SelectMediaEntity> list(int tab) {
        return tab == 0 ? all : videos;
    }

    public boolean isSelected(SelectMediaEntity item) {
        return selected.contains(item);
    }

    public void toggle(SelectMediaEntity item) {
        if (!selected.remove(item)) {
            selected.add(item);
        }
        btnConfirm.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + ")");
    }

    /** Opens the item at position of a tab (0 all, 1 videos) in the device's viewer. */
    public void goPreview(int tab, int position) {
        SelectMediaEntity item = list(tab).get(position);
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(item.uri, item.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    private void confirm() {
        if (selected.isEmpty()) {
            return;
        }
        request.config.callback.onResult(new ArrayList<>(selected));
        finish();
    }
}
