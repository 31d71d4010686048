// Stand-in for the RTSP headers builder of the media player library.
package headers;

import collect.MultiValueMap;

public class HeadersBuilder {
    /** Header names (canonical spelling) with their values in the order added. */
    public final MultiValueMap<String, String> namesAndValues = new MultiValueMap<>();
}
