/*
 * End-to-end Robolectric tests of the file screen and the video tab, entered from HomeActivity.
 * They cover folder navigation, adding folders or videos picked from a stubbed MediaStore, edit
 * actions on a selected file, and playback. Files live in two folders under the app's files dir,
 * one for each screen. Device videos come from RowsProvider's cursor, registered under the
 * MediaStore authority. Every click helper idles the main looper, so posted work, toasts and
 * dialogs settle before the assertions run.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.FileActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.adapter.FileAdapter;

import gxym.hoyp.ypho.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import app.RowsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The file screen, the video tab, the picker they open and the player, started from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesAndVideosTest {

    /**
     * Set in setUp, before each test.
     */
    private Application app;
    /**
     * root is the file screen's folder and videos is the video tab's folder. Tests fill both
     * through write or mkdirs before opening a screen.
     */
    private File root, videos;

    /** The device's media as MediaStore lists them: one video per path. */
    private static void deviceVideos(String... paths) {
        // Ids start at 1 and each row is a video whose _data is the given path, so picking a row
        // copies that real file.
        RowsProvider.answer = uri -> {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "media_type"});
            for (int i = 0; i < paths.length; i++) {
                cursor.addRow(new Object[]{i + 1, paths[i], "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO});
            }
            return cursor;
        };
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        root = new File(app.getFilesDir(), "我的文件");
        videos = new File(app.getFilesDir(), "我的视频");
        // Each test starts with no device videos; tests that pick call deviceVideos again with
        // their own files.
        deviceVideos();
        // The provider must be registered under MediaStore's authority so the picker's media
        // queries reach the stub cursor.
        Robolectric.setupContentProvider(RowsProvider.class, MediaStore.AUTHORITY);
        // The media-read permissions are granted up front, before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static File write(File file) throws IOException {
        // Missing parent folders are created first. The file's content is its own name, so each
        // file is non-empty.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(file.getName().getBytes());
        }
        return file;
    }

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Starts the file screen from the home tab's entry. */
    private FileActivity fileScreen() {
        HomeActivity home = home();
        click(home, R.id.tvHomeMyFile);
        // The file screen is built from the intent the home entry started, so it receives whatever
        // home put in that intent.
        return Robolectric.buildActivity(FileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs posted callbacks, so toasts, dialogs and list updates exist
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void tapRow(RecyclerView list, int position) {
        // Idling first lets any pending layout run, because findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String title(FileActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvFileTitle)).getText().toString();
    }

    private static int rows(Activity activity, int listId) {
        ShadowLooper.idleMainLooper();
        // This counts the adapter's items, not the views that are laid out.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Ticks the picker's video rows at the positions given and confirms. */
    private static void pick(Activity opener, int... positions) {
        // getNextStartedActivity consumes the recorded start, so later checks only see activities
        // started after this one.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertEquals(PictureSelectActivity.class.getName(), intent.getComponent().getClassName());
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, intent).setup().get();
        // The fragment tagged "1" is the video tab, and positions count among its rows.
        ListView list = (ListView) picker.getSupportFragmentManager().findFragmentByTag("1").getView();
        for (int position : positions) {
            list.performItemClick(list.getChildAt(position), position, position);
        }
        // Confirming with button1 must finish the picker; the copied files are checked by the
        // caller afterwards.
        click(picker, android.R.id.button1);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void fileScreenOpensFoldersAndBackGoesUpThenCloses() throws IOException {
        // One folder holding one file: the root shows one row (the folder), and the folder shows
        // one row (the file).
        write(new File(root, "电影/a.mp4"));
        FileActivity activity = fileScreen();
        assertEquals("我的文件", title(activity));
        assertEquals(1, rows(activity, R.id.rvFileList));
        tapRow(activity.findViewById(R.id.rvFileList), 0);
        assertEquals("电影", title(activity));
        assertEquals(1, rows(activity, R.id.rvFileList));

        // The first back goes up from 电影 to the root, and a second back at the root finishes the
        // screen.
        click(activity, R.id.ivFileBack);
        assertEquals("我的文件", title(activity));
        assertFalse(activity.isFinishing());
        click(activity, R.id.ivFileBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addAtRootAsksTheTypeThenNamesAFolderOrPicksVideos() throws IOException {
        FileActivity activity = fileScreen();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvFileNoData).getVisibility());
        // A blank name is refused with a prompt, the first real name creates the folder, and the
        // repeat is told it already exists. The folder is listed once.
        String[] names = {"  ", "剧集", "剧集"};
        String[] toasts = {"请输入名称", "文件夹创建成功", "文件夹已存在"};
        for (int i = 0; i < names.length; i++) {
            click(activity, R.id.ivAdd);
            click(ShadowDialog.getLatestDialog(), R.id.tvFolder);
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.etName)).setText(names[i]);
            click(add, R.id.tvConfirm);
            assertEquals(toasts[i], toast());
        }
        assertTrue(new File(root, "剧集").isDirectory());
        assertEquals(1, rows(activity, R.id.rvFileList));

        // The picked device file lives in the cache dir. Adding it copies it into the root, next
        // to the folder, giving two rows.
        deviceVideos(write(new File(app.getCacheDir(), "clip.mp4")).getPath());
        click(activity, R.id.ivAdd);
        click(ShadowDialog.getLatestDialog(), R.id.tvVideo);
        pick(activity, 0);
        assertTrue(new File(root, "clip.mp4").isFile());
        assertEquals(2, rows(activity, R.id.rvFileList));
        assertEquals("添加成功", toast());
    }

    @Test
    public void addInASubfolderGoesStraightToThePickerAndCopiesThere() throws IOException {
        // The folder is made before the screen opens, so it is row 0.
        new File(root, "剧集").mkdirs();
        deviceVideos(write(new File(app.getCacheDir(), "clip.mp4")).getPath());
        FileActivity activity = fileScreen();
        // Inside a subfolder, add opens the picker with no type dialog, and the copy lands in that
        // subfolder.
        tapRow(activity.findViewById(R.id.rvFileList), 0);
        click(activity, R.id.ivAdd);
        pick(activity, 0);
        assertTrue(new File(root, "剧集/clip.mp4").isFile());
        assertEquals(1, rows(activity, R.id.rvFileList));
    }

    @Test
    public void editModeActsOnTheOneSelectedItemAndOnlyToastsWithoutOne() throws IOException {
        write(new File(root, "a.mp4"));
        write(new File(root, "b.mp4"));
        FileActivity activity = fileScreen();
        click(activity, R.id.ivEdit);
        // Without a selection, each action only toasts: no dialog is shown and no activity is
        // started.
        for (int id : new int[]{R.id.tvRename, R.id.tvDelete, R.id.tvDetail, R.id.tvShare}) {
            click(activity, id);
            assertEquals("请选择文件", toast());
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After a delete the list is shorter: the next selection must not reach for the old position.
        RecyclerView list = activity.findViewById(R.id.rvFileList);
        // Row 1 is selected and its path is read before the delete runs.
        tapRow(list, 1);
        String deleted = ((FileAdapter) list.getAdapter()).getItem(1).getPath();
        click(activity, R.id.tvDelete);
        // Confirming the delete dialog removes the file from disk and from the list.
        click(ShadowDialog.getLatestDialog(), R.id.tvConfirm);
        assertFalse(new File(deleted).exists());
        assertEquals(1, rows(activity, R.id.rvFileList));

        tapRow(list, 0);
        // Renaming the only remaining file to c.mp4 leaves the root holding just that name.
        click(activity, R.id.tvRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("c.mp4");
        click(rename, R.id.tvConfirm);
        assertEquals(Arrays.asList("c.mp4"), Arrays.asList(root.list()));

        tapRow(list, 0);
        click(activity, R.id.tvDetail);
        Dialog info = ShadowDialog.getLatestDialog();
        // The details dialog shows the file's full path.
        assertEquals(new File(root, "c.mp4").getPath(), ((TextView) info.findViewById(R.id.tvLocation)).getText().toString());
        click(activity, R.id.tvShare);
        // Share starts an activity whose EXTRA_INTENT is an ACTION_SEND carrying the file as
        // EXTRA_STREAM.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("c.mp4"));
    }

    @Test
    public void videoTabAddsEveryPickedVideoAndListsThem() throws IOException {
        // One existing video plus two picked ones gives three files and three rows.
        write(new File(videos, "old.mp4"));
        deviceVideos(write(new File(app.getCacheDir(), "a.mp4")).getPath(),
                write(new File(app.getCacheDir(), "b.mp4")).getPath());
        HomeActivity home = home();
        click(home, R.id.tvTabPlayer);
        assertEquals(1, rows(home, R.id.rvVideoList));
        click(home, R.id.ivAdd);
        pick(home, 0, 1);
        assertEquals(3, videos.list().length);
        assertEquals(3, rows(home, R.id.rvVideoList));
        assertEquals("添加成功", toast());
    }

    @Test
    public void tappingAVideoPlaysItInPlayActivity() throws IOException {
        File video = write(new File(videos, "a.mp4"));
        HomeActivity home = home();
        click(home, R.id.tvTabPlayer);
        // Tapping the row starts PlayActivity. Its first content child is a VideoView that gets
        // the file's path and is started.
        tapRow(home.findViewById(R.id.rvVideoList), 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        VideoView view = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(video.getPath(), shadowOf(view).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }
}
