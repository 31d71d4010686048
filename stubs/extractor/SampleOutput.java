// Stand-in for the media player library's track sample output.
package extractor;

public class SampleOutput {
}
