/*
 * One class with two independent uses that share the same five fields. The no-argument constructor
 * makes a client that asks a bound binder service for an id. getOpenId fills in the package name
 * and the SHA-1 hex of the app's first signing certificate, then sends both in a binder
 * transaction. The four-argument constructor makes a Subtitle over a timed-text tree. There the
 * same fields hold the sorted event times, the tree, the styles, the regions and the base64
 * images, and getCues turns the tree into cues for a given time. Each method casts the fields to
 * the types set by the constructor that built the instance.
 */
package openid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.util.Util;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

import openidbinder.OpenIdProxy;

import subtitle.Cue;
import subtitle.CueBuilder;
import subtitle.Subtitle;

import timedtext.DeletedTextSpan;
import timedtext.TextNode;
import timedtext.TextRegion;

public final class OpenIdClient implements Subtitle {
    public Object service;
    public Serializable packageName;
    public Object signature;
    public final Object lock;
    public final Object connection;

    /**
     * Id-client form: service stays null until OpenIdConnection sets it; lock is the monitor that
     * connection notifies.
     */
    public OpenIdClient() {
        service = null;
        packageName = null;
        signature = null;
        lock = new Object();
        connection = new OpenIdConnection(this);
    }

    public String getOpenId(Context context) throws RemoteException {
        if (TextUtils.isEmpty((String) packageName)) {
            // The package name and the signature hash are computed once and cached in the fields;
            // a null hash counts as empty and is retried on the next call.
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) signature)) {
            String packageName1 = (String) packageName;
            String signatureHash = null;
            Signature[] signatureArr = null;
            try {
                signatureArr = context.getPackageManager().getPackageInfo(packageName1, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Only the first signature is hashed; a missing package or an empty signature array
            // leaves the hash null.
            if (!(signatureArr == null || signatureArr.length <= 0)) {
                byte[] byteArray = signatureArr[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        byte[] digest = messageDigest.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte digestByte : digest) {
                            // Masking gives 0..255; OR with 256 forces a three-digit hex string,
                            // and substring(1, 3) keeps two digits with any leading zero, e.g.
                            // byte 0x0A gives 266, "10a", "0a".
                            int unsigned = digestByte & 255;
                            String hexString = Integer.toHexString(unsigned | 256);
                            sb.append(hexString.substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            signature = signatureHash;
        }
        OpenIdProxy openIdProxy = (OpenIdProxy) service;
        String packageName = (String) this.packageName;
        String sign = (String) signature;
        // Fails with NullPointerException if the service has not connected yet or has since
        // disconnected.
        Objects.requireNonNull(openIdProxy);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The order of the three strings after the interface token must match what the service
            // reads.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(sign);
            data.writeString("OUID");
            openIdProxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the result string
            // is read.
            reply.readException();
            String readString = reply.readString();
            // A null or empty reply is normalised to "".
            if (TextUtils.isEmpty(readString)) {
                return "";
            }
            return readString;
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With both flags false this finds the first event time strictly after timeUs; e.g. times
        // {0, 1000, 2500} and timeUs 1000 give index 2, while timeUs 3000 gives 3, which is
        // reported as -1.
        int i = Util.binarySearchCeil((long[]) packageName, timeUs, false, false);
        return i < ((long[]) packageName).length ? i : -1;
    }

    /**
     * Builds the cues active at timeUs. Image cues come first, then one text cue per region key.
     */
    @Override
    public List getCues(long timeUs) {
        TextNode tree = (TextNode) service;
        ArrayList regionImages = new ArrayList<>();
        // Collects (region key, image key) pairs for nodes active at timeUs, starting from the
        // root's region.
        tree.collectImages(timeUs, tree.regionId, regionImages);

        TreeMap regionTexts = new TreeMap<>();
        // TreeMap keeps one CueBuilder per region key in sorted key order, so text cues come out
        // in that order.
        tree.collectText(timeUs, false, tree.regionId, regionTexts);

        HashMap regions = (HashMap) lock;
        // Applies the styles to the collected text spans, with regions passed as well.
        tree.applyStyles(timeUs, (Map) signature, regions, tree.regionId, regionTexts);

        ArrayList cues = new ArrayList<>();

        for (int i = 0, size = regionImages.size(); i < size; i++) {
            Pair regionImage = (Pair) regionImages.get(i);
            // Image keys are looked up in the images map; a key with no entry yields no cue.
            String encodedImage = (String) ((HashMap) connection).get(regionImage.second);
            if (encodedImage == null) {
                continue;
            }
            byte[] imageBytes = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            TextRegion region = (TextRegion) regions.get(regionImage.first);
            // The image cue takes its line, anchor, position, size and vertical type from its
            // region.
            cues.add(new Cue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -Float.MAX_VALUE, region.width, region.height, false, Color.BLACK,
                    region.verticalType, 0.0f));
        }

        for (Iterator iterator = regionTexts.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry regionText = (Map.Entry) iterator.next();
            TextRegion region = (TextRegion) regions.get(regionText.getKey());
            CueBuilder cueBuilder = (CueBuilder) regionText.getValue();
            SpannableStringBuilder builder = (SpannableStringBuilder) cueBuilder.text;
            // Drop the text covered by deletion spans
            for (DeletedTextSpan span : builder.getSpans(0, builder.length(), DeletedTextSpan.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }

            // Collapse runs of spaces into a single space
            for (int i = 0; i < builder.length(); i++) {
                // Each run of spaces shrinks to one: for "a   b", i = 1, j = 4, count = 2,
                // delete(1, 3) leaves "a b".
                if (builder.charAt(i) == ' ') {
                    int j;
                    for (j = i + 1; j < builder.length() && builder.charAt(j) == ' '; j++) {
                    }
                    int count = j - (i + 1);
                    if (count > 0) {
                        builder.delete(i, i + count);
                    }
                }
            }

            // A single leading space left by the collapse step is removed.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }

            // Remove spaces right after line breaks
            for (int i = 0; i < builder.length() - 1; i++) {
                // Deleting in place shifts later characters left; after collapsing there is at
                // most one space per run, so one deletion per break is enough.
                if (builder.charAt(i) == '\n' && builder.charAt(i + 1) == ' ') {
                    builder.delete(i + 1, i + 2);
                }
            }
            // Trailing space is trimmed before the space-before-break pass, so the text cannot end
            // in " \n".
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }

            // Remove spaces right before line breaks
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == ' ' && builder.charAt(i + 1) == '\n') {
                    builder.delete(i, i + 1);
                }
            }

            // A single trailing line break is dropped after all space handling.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }

            // Region layout is copied onto the builder last, after the text is final.
            cueBuilder.line = region.line;
            cueBuilder.lineType = region.lineType;
            cueBuilder.lineAnchor = region.lineAnchor;
            cueBuilder.position = region.position;
            cueBuilder.size = region.width;
            cueBuilder.textSize = region.textSize;
            cueBuilder.textSizeType = region.textSizeType;
            cueBuilder.verticalType = region.verticalType;

            cues.add(cueBuilder.build());
        }
        return cues;
    }

    @Override
    public long getEventTime(int index) {
        // Index must be within 0 to getEventTimeCount() - 1.
        return ((long[]) packageName)[index];
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) packageName).length;
    }


    /**
     * The times are taken from the whole tree once, so getNextEventTimeIndex, getEventTime and
     * getEventTimeCount work on a fixed sorted array.
     */
    public OpenIdClient(TextNode tree, HashMap styles, HashMap regions, HashMap images) {
        service = tree;
        lock = regions;
        connection = images;
        signature = Collections.unmodifiableMap(styles);
        // TreeSet sorts the times and removes duplicates before they are copied into the array.
        TreeSet<Long> eventTimestamps = new TreeSet<>();
        tree.collectTimes(eventTimestamps, false);
        packageName = new long[eventTimestamps.size()];
        int i = 0;
        for (long timestamp : eventTimestamps) {
            ((long[]) packageName)[i++] = timestamp;
        }
    }
}
