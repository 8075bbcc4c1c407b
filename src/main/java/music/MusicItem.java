package music;

/**
 * One background track of the music album: its raw resource, cover drawable, name and selection flag.
 */
public class MusicItem {
    public int musicId;
    public int imgRes;
    public String name;
    public boolean selected;

    /**
     * All fields are public and non-final, so any holder can change selected after construction.
     */
    public MusicItem(int musicId, int imgRes, String name, boolean selected) {
        this.musicId = musicId;
        this.imgRes = imgRes;
        this.name = name;
        this.selected = selected;
    }
}
