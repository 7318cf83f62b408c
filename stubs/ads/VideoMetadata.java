// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the format of a played track.
package ads;

public final class VideoMetadata {
    public String mimeType;
    public String sampleMimeType;
    public String codecs;
    public float frameRate;
    public int bitrate;
    public int width;
    public int height;
}
