/*
 * Describes one transition option: an on image value behind getTranImgOn, a public off image
 * value, a PhotoMovieFactory movie type and a selected flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.valtaza.photomovie.PhotoMovieFactory;

public class MyTranBean {
    @Keep
    private int tranImgOn;
    public int tranImgOff;
    public PhotoMovieFactory.PhotoMovieType movieType;
    /**
     * Public and mutable, so list code flips it in place.
     */
    public boolean selected;

    public MyTranBean(int tranImgOn, int tranImgOff, String name, PhotoMovieFactory.PhotoMovieType movieType, boolean selected) {
        this.tranImgOn = tranImgOn;
        this.tranImgOff = tranImgOff;
        this.movieType = movieType;
        this.selected = selected;
    }

    public int getTranImgOn() {
        return tranImgOn;
    }
}
