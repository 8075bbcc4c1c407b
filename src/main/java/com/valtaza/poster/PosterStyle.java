package com.valtaza.poster;

import java.util.List;

/**
 * One poster template as read by Gson from assets/poster_styles.json: its preview (poster_show),
 * mask (poster_mask, empty for none) and background (poster_bg) file names, and one picture area per
 * picture. The areas' points are in the background's pixels.
 */
public class PosterStyle {
    /**
     * Gson fills these by field name, so renaming a field stops its JSON key from being read.
     * Absent keys stay null.
     */
    private String showImage;
    private String maskImage;
    private String backgroundImage;
    private SubViewInfoBean subViewInfo;

    public String getShowImage() {
        return showImage;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public SubViewInfoBean getSubViewInfo() {
        return subViewInfo;
    }

    /**
     * The picture areas, in the order the pictures fill them.
     */
    public static class SubViewInfoBean {
        private List<ImageViewInfoBean> imageViewInfo;

        public List<ImageViewInfoBean> getImageViewInfo() {
            return imageViewInfo;
        }

        /**
         * One picture area: its corners as "{x,y}" strings, and 1 in aboveMask when the picture is
         * drawn over the mask.
         */
        public static class ImageViewInfoBean {
            /**
             * An absent key leaves 0, which draws the picture under the mask.
             */
            private int aboveMask;
            /**
             * Each point is "{x,y}". x and y may be fractional and are rounded when read.
             */
            private List<String> pointArray;

            public int getAboveMask() {
                return aboveMask;
            }

            public List<String> getPointArray() {
                return pointArray;
            }
        }
    }
}
