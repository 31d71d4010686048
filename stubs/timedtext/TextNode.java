// Stand-in for the timed-text decoder's document node.
package timedtext;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.google.android.exoplayer2.C;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import subtitle.CueBuilder;

/**
 * A node of a timed-text tree. It is shown from startTimeUs (inclusive) to endTimeUs (exclusive);
 * C.TIME_UNSET leaves that side open. It may carry text or an image id. An empty
 * or null regionId means the node is placed in its parent's region.
 */
public class TextNode {
    public final long startTimeUs;
    public final long endTimeUs;
    public final String text;
    public final String imageId;
    public final String regionId;
    public final List<TextNode> children = new ArrayList<>();

    public TextNode(long startTimeUs, long endTimeUs, String text, String imageId, String regionId) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.text = text;
        this.imageId = imageId;
        this.regionId = regionId;
    }

    private boolean isActive(long timeUs) {
        return (startTimeUs == C.TIME_UNSET || startTimeUs <= timeUs)
                && (endTimeUs == C.TIME_UNSET || timeUs < endTimeUs);
    }

    /** Adds every set start and end time of this node and its descendants. */
    public void collectTimes(TreeSet<Long> out, boolean inText) {
        if (startTimeUs != C.TIME_UNSET) {
            out.add(startTimeUs);
        }
        if (endTimeUs != C.TIME_UNSET) {
            out.add(endTimeUs);
        }
        for (TextNode child : children) {
            child.collectTimes(out, inText || text != null);
        }
    }

    /** Adds Pair(region id, image id) for every image node shown at timeUs. */
    public void collectImages(long timeUs, String inheritedRegionId, List<Pair<String, String>> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = resolveRegion(inheritedRegionId);
        if (imageId != null) {
            out.add(Pair.create(region, imageId));
        }
        for (TextNode child : children) {
            child.collectImages(timeUs, region, out);
        }
    }

    /**
     * Appends the text of every node shown at timeUs, in tree order, to the builder of its region
     * in out; a region's builder is created on first use.
     */
    public void collectText(long timeUs, boolean inText, String inheritedRegionId,
                            Map<String, CueBuilder> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = resolveRegion(inheritedRegionId);
        if (text != null) {
            CueBuilder builder = out.get(region);
            if (builder == null) {
                builder = new CueBuilder();
                builder.text = new SpannableStringBuilder();
                out.put(region, builder);
            }
            ((SpannableStringBuilder) builder.text).append(text);
        }
        for (TextNode child : children) {
            child.collectText(timeUs, inText || text != null, region, out);
        }
    }

    /** Styles are not modelled here: the collected text is left as it is. */
    public void applyStyles(long timeUs, Map<String, ?> styles, Map<String, TextRegion> regions,
                            String inheritedRegionId, Map<String, CueBuilder> cueBuilders) {
    }

    private String resolveRegion(String inheritedRegionId) {
        return regionId == null || regionId.isEmpty() ? inheritedRegionId : regionId;
    }
}
