// Stand-in for com.valtaza.photomovie.PhotoMoviePlayer of the photo movie library (not served by any registry).
// The GL movie renderer is not rebuilt: this player only keeps the chosen music.
package com.valtaza.photomovie;

import android.content.Context;
import android.net.Uri;

/**
 * Player of a photo movie; holds the music track.
 */
public class PhotoMoviePlayer {
    private Uri mMusic;

    public void setMusic(Context context, Uri music) {
        mMusic = music;
    }
}
