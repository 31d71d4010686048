/*
 * Robolectric tests that drive four pieces of the app through adapter objects. A tapped picker
 * preview starts a view intent for that item's content uri. Pinch zoom stops growing at a maximum
 * scale but always shrinks. An OkHttp client that takes the dispatcher as its listener factory
 * reports failures to the one listener it was given. The shared memory cache is sized from the
 * heap. The first and last tests set static state (RowsProvider.answer, MultiAdapter.instance)
 * before using it.
 */
package app.adapter2;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.RowsProvider;
import app.ads.adapter.AdCallbackDispatcher;

import com.stark.picselect.activity.PictureSelectActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zoom.ZoomAttacher;

/** Picker previews, pinch zoom, the OkHttp listener factory and the shared memory cache. */
@RunWith(RobolectricTestRunner.class)
public class PreviewZoomHttpCacheTest {

    @Test
    public void previewsOpenTheItemOfTheirPickerTabInTheViewer() {
        // The stub cursor stands for the device's media: ids 1 to 3, one image and then two
        // videos. The ids become the last segment of the content uris asserted below.
        RowsProvider.answer = uri -> {
            MatrixCursor media = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "media_type"});
            media.addRow(new Object[]{1, "/sdcard/DCIM/a.jpg", "image/jpeg", 1});
            media.addRow(new Object[]{2, "/sdcard/Movies/b.mp4", "video/mp4", 3});
            media.addRow(new Object[]{3, "/sdcard/Movies/c.mp4", "video/mp4", 3});
            return media;
        };
        Robolectric.setupContentProvider(RowsProvider.class, "media");
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // The tabs are looked up by tag. Tag "0" lists every item, so position 1 is b.mp4. Tag "1"
        // lists only videos, so position 1 is c.mp4.
        FragmentManager tabs = picker.getSupportFragmentManager();
        // the second item of all (b.mp4) and the second of the videos (c.mp4)
        new MultiAdapter(tabs.findFragmentByTag("0"), 0).previewMedia(1, null);
        // The videos tab gets its click through the dispatcher, together with the row item at
        // position 1 of picker.list(1).
        new AdCallbackDispatcher(tabs.findFragmentByTag("1"), 0).onItemClick(1, picker.list(1).get(1));
        // the latest start comes first
        Intent fromVideos = shadowOf(picker).getNextStartedActivity(), fromAll = shadowOf(picker).getNextStartedActivity();
        // The all-items intent carries ACTION_VIEW and file id 2; the videos intent carries file
        // id 3.
        assertEquals(asList(Intent.ACTION_VIEW, "content://media/external/file/2", "content://media/external/file/3"),
                asList(fromAll.getAction(), fromAll.getDataString(), fromVideos.getDataString()));
    }

    @Test
    public void zoomInStopsOnceAtMaxScaleWhileZoomOutAlwaysApplies() {
        // The view is laid out at 200x200 in MATRIX scale type, so its image matrix shows the
        // scale the attacher applies.
        ZoomAttacher attacher = new ZoomAttacher();
        attacher.imageView = new ImageView(RuntimeEnvironment.getApplication());
        attacher.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        attacher.imageView.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        attacher.imageView.layout(0, 0, 200, 200);
        attacher.suppMatrix.setScale(2.9f, 2.9f);
        // Starting from 2.9, the first 1.2 gives 3.48. The second 1.2 would exceed the maximum, so
        // the scale stays at 3.48. Then 0.5 halves it to 1.74.
        float[] factors = {1.2f, 1.2f, 0.5f}, scales = new float[3], values = new float[9];
        for (int i = 0; i < factors.length; i++) {
            // Each step uses a fresh MultiAdapter, with the focus at the view's centre (100, 100).
            new MultiAdapter(attacher, 0).onScale(factors[i], 100, 100);
            // Reading MSCALE_X from the view's image matrix checks what actually reached the view.
            attacher.imageView.getImageMatrix().getValues(values);
            scales[i] = values[Matrix.MSCALE_X];
        }
        assertArrayEquals(new float[]{3.48f, 3.48f, 1.74f}, scales, 1e-5f);
    }

    @Test
    public void okHttpCallsGetTheOneListener() throws IOException {
        List<String> failed = new ArrayList<>();
        // Only callFailed is overridden, and it records the encoded path of each call that fails.
        EventListener listener = new EventListener() {
            @Override
            public void callFailed(Call call, IOException e) {
                failed.add(call.request().url().encodedPath());
            }
        };
        // The dispatcher is the client's EventListener.Factory, so each call reports to the
        // listener passed in here.
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new AdCallbackDispatcher(listener, 0)).build();
        String closed;
        // The socket is bound and then closed by try-with-resources, so this loopback port has
        // nothing listening and the request is expected to fail to connect.
        try (ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = "http://" + gone.getInetAddress().getHostAddress() + ":" + gone.getLocalPort();
        }
        assertThrows(IOException.class, () -> client.newCall(new Request.Builder().url(closed + "/rank").build()).execute());
        // Exactly one failure with path /rank shows that the listener ran once for that call.
        assertEquals(asList("/rank"), failed);
    }

    @Test
    public void getInstanceMakesACacheOfAnEighthOfTheHeap() {
        // Clearing the static instance makes getInstance build a new cache. For example, a 512 MiB
        // maximum heap gives a max size of 67108864.
        MultiAdapter.instance = null;
        assertEquals((int) (Runtime.getRuntime().maxMemory() / 8), ((MemoryCache) MultiAdapter.getInstance().target).maxSize());
    }
}
