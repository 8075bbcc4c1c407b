// Stand-in for com.valtaza.photomovie.PhotoMovieFactory of the photo movie library (not served by any registry).
package com.valtaza.photomovie;

/**
 * Kinds of photo movie.
 */
public class PhotoMovieFactory {

    /** Transition between pictures. */
    public enum PhotoMovieType {HORIZONTAL_TRANS, WINDOW, GRADIENT, VERTICAL_TRANS, THAW}
}
