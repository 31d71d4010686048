// Stand-in for the media picker's "all" tab: every picture and video found; a tap ticks one, a long tap previews it.
package com.stark.picselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectAllFragment extends Fragment {
    private ListView listView;

    /** The picker tab this list shows: 0 all, 1 videos. */
    protected int tab() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PictureSelectActivity activity = (PictureSelectActivity) requireActivity();
        List<SelectMediaEntity> items = activity.list(tab());
        List<String> names = new ArrayList<>();
        for (SelectMediaEntity item : items) {
            names.add(new File(item.getPath()).getName());
        }
        listView = new ListView(activity);
        listView.setId(android.R.id.list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> activity.toggle(items.get(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            activity.goPreview(tab(), position);
            return true;
        });
        return listView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The choice is shared by both tabs: show the other tab's ticks here too. A tab hidden, or
        // not yet made, has nothing to show.
        if (hidden || listView == null) {
            return;
        }
        PictureSelectActivity activity = (PictureSelectActivity) requireActivity();
        List<SelectMediaEntity> items = activity.list(tab());
        for (int i = 0; i < items.size(); i++) {
            listView.setItemChecked(i, activity.isSelected(items.get(i)));
        }
    }
}
