/*
 * Robolectric tests that build their inputs by hand: a timed-text node tree with region and image
 * maps for OpenIdClient's subtitle side, a local Binder in the place of the OpenID service for its
 * id side, and a RowsProvider answer function behind MultiAdapter's vendor id queries. Several
 * results are compared as one list, so a failure shows all of them together.
 */
package openid;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.Signature;
import android.database.MatrixCursor;
import android.os.*;

import app.RowsProvider;
import app.adapter2.MultiAdapter;

import com.google.android.exoplayer2.C;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import subtitle.Cue;

import timedtext.TextNode;
import timedtext.TextRegion;

/** Timed-text subtitles over a node tree; device ids from the vendor OpenID service and id provider. */
@RunWith(RobolectricTestRunner.class)
public class OpenIdClientTest {
    /**
     * Region with the given line and a fixed width of 0.8, which becomes a cue's size.
     */
    private static TextRegion region(float line) {
        TextRegion region = new TextRegion();
        region.line = line;
        region.width = 0.8f;
        return region;
    }

    @Test
    public void subtitleTimesAndCuesWithCleanedTextPerRegion() {
        // Root node with unset times, no text or image, and region bottom, which children without
        // their own region take on.
        TextNode body = new TextNode(C.TIME_UNSET, C.TIME_UNSET, null, null, "bottom");
        body.children.addAll(asList(new TextNode(0, 1000, "  Hello   \n  world  ", null, null),
                new TextNode(500, 1000, null, "logo", null), new TextNode(500, 1000, null, "none", "top"),
                new TextNode(500, 2000, "Bye\n", null, "top"), new TextNode(1000, 2000, "Later", null, null)));
        HashMap<String, TextRegion> regions = new HashMap<>();
        regions.put("bottom", region(0.9f));
        regions.put("top", region(0.1f));
        HashMap<String, String> images = new HashMap<>();
        images.put("logo", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        OpenIdClient subtitle = new OpenIdClient(body, new HashMap(), regions, images);
        // The four distinct times 0, 500, 1000 and 2000 are the events; the next index is that of
        // the first time after the given one, so 0 gives 1, 1000 gives 3, and 2000, the last,
        // gives -1.
        assertEquals(asList(4, 0L, 500L, 1000L, 2000L, 1, 3, -1), asList(subtitle.getEventTimeCount(), subtitle.getEventTime(0),
                subtitle.getEventTime(1), subtitle.getEventTime(2), subtitle.getEventTime(3), subtitle.getNextEventTimeIndex(0),
                subtitle.getNextEventTimeIndex(1000), subtitle.getNextEventTimeIndex(2000)));
        // At 600 ms the active nodes are both images, Hello and Bye, while Later starts at 1000;
        // the none image has no data in the map and yields no cue, leaving three.
        List<Cue> cues = subtitle.getCues(600);
        // The image cue comes first, with no text, a bitmap 1 pixel wide and the bottom region's
        // line and size; spaces around each text line are dropped, so Hello and world keep their
        // line break, and Bye loses its trailing newline.
        assertEquals(asList(3, null, 1, 0.9f, 0.8f, "Hello\nworld", 0.9f, "Bye", 0.1f), asList(cues.size(),
                cues.get(0).text, cues.get(0).bitmap.getWidth(), cues.get(0).line, cues.get(0).size, cues.get(1).text.toString(),
                cues.get(1).line, cues.get(2).text.toString(), cues.get(2).line));
    }

    /** The OpenID service: answers an id query with what it was asked for. */
    private static final class OpenIdService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects a call not written for this interface descriptor, then reads package name,
            // signature hash and the kind of id asked for, in that order.
            data.enforceInterface("com.heytap.openid.IOpenID");
            String packageName = data.readString(), sign = data.readString();
            // The reply starts with the no-exception marker, then the string
            // kind:package:signature.
            reply.writeNoException();
            reply.writeString(data.readString() + ":" + packageName + ":" + sign);
            return true;
        }
    }

    @Test
    public void openIdIsAskedWithThePackageAndItsSignatureHash() throws RemoteException {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app a known signature so the expected hash can be written out.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("abc".getBytes())};
        ComponentName name = new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE").setComponent(name);
        // Routes the bind for this intent to the local binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, new OpenIdService());
        OpenIdClient client = new OpenIdClient();
        app.bindService(intent, (ServiceConnection) client.connection, Context.BIND_AUTO_CREATE);
        // Lets the bind deliver onServiceConnected to the client's connection.
        ShadowLooper.idleMainLooper();
        // a9993e36... is the SHA-1 of "abc"
        assertEquals("OUID:gxym.hoyp.ypho:a9993e364706816aba3e25717850c26c9cd0d89d", client.getOpenId(app));
        ((ServiceConnection) client.connection).onServiceDisconnected(name);
        // After the disconnect the test expects getOpenId to fail with a NullPointerException.
        assertThrows(NullPointerException.class, () -> client.getOpenId(app));
    }

    @Test
    public void vendorIdsAreReadFromTheFirstRowOrComeBackNull() {
        // Answers by the URI's last segment: UDID throws, an OAIDSTATUS segment gets a cursor with
        // no rows, and any other gets one row holding the segment in lower case.
        RowsProvider.answer = uri -> {
            String id = uri.getLastPathSegment();
            if (id.equals("UDID")) {
                throw new SecurityException("UDID needs a system permission");
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            if (!id.startsWith("OAIDSTATUS")) {
                cursor.addRow(new Object[]{id.toLowerCase()});
            }
            return cursor;
        };
        // Registers RowsProvider under this authority so MultiAdapter's queries reach it.
        Robolectric.setupContentProvider(RowsProvider.class, "com.vivo.vms.IdProvider");
        MultiAdapter ids = new MultiAdapter(RuntimeEnvironment.getApplication(), 0);
        // Types 0 to 2 echo their segment in lower case, so types 1 and 2 put the package into the
        // URI; types 3 to 6 all come back null.
        assertEquals(asList("oaid", "vaid_pkg", "aaid_pkg", null, null, null, null), asList(ids.queryVendorId(0, "pkg"),
                ids.queryVendorId(1, "pkg"), ids.queryVendorId(2, "pkg"), ids.queryVendorId(3, "pkg"), ids.queryVendorId(4, "pkg"),
                ids.queryVendorId(5, "pkg"), ids.queryVendorId(6, "pkg")));
    }
}
