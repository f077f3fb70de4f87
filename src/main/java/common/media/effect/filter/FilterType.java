/*
 * Each constant pairs a label string resource and a preview drawable with the text of an ffmpeg
 * -vf filter graph, read through the public final fields.
 */
package common.media.effect.filter;

import com.seldelio.chdr.R;

/** The video filters: name, thumbnail, and the ffmpeg video filter that draws it. */
public enum FilterType {
    /**
     * ffmpeg's null filter passes frames through unchanged.
     */
    NONE(R.string.filter_none, R.drawable.filter, "null"),
    INVERT(R.string.filter_invert, R.drawable.filter_invert, "negate"),
    SEPIA(R.string.filter_sepia, R.drawable.filter_sepia, "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
    BLACKANDWHITE(R.string.filter_blackandwhite, R.drawable.filter_blackandwhite, "hue=s=0,eq=contrast=1.6"),
    TEMPERATURE(R.string.filter_temperature, R.drawable.filter_temperature, "colortemperature=temperature=9000"),
    OVERLAY(R.string.filter_overlay, R.drawable.filter_overlay, "vignette"),
    BARRELBLUR(R.string.filter_barrelblur, R.drawable.filter_barrelblur, "boxblur=2"),
    /**
     * Each channel is cut to four levels: a value of 200 gives floor(3.125) * 64 = 192.
     */
    POSTERIZE(R.string.filter_posterize, R.drawable.filter, "lutrgb=r=floor(val/64)*64:g=floor(val/64)*64:b=floor(val/64)*64"),
    CONTRAST(R.string.filter_contrast, R.drawable.filter_contrast, "eq=contrast=1.5"),
    GAMMA(R.string.filter_gamma, R.drawable.filter_gamma, "eq=gamma=1.6"),
    HUE(R.string.filter_hue, R.drawable.filter_hue, "hue=h=90"),
    CROSSPROCESS(R.string.filter_crossprocess, R.drawable.filter_crossprocess, "curves=preset=cross_process"),
    GRAYSCALE(R.string.filter_grayscale, R.drawable.filter_grayscale, "hue=s=0"),
    /**
     * The Java text \\, becomes \, in the string, the escape ffmpeg needs so that the comma inside
     * gte() is not taken as a filter separator; each channel becomes 255 from 128 up and 0 below
     * it.
     */
    CGACOLORSPACE(R.string.filter_cgacolorspace, R.drawable.filter_cgacolorspace,
            "lutrgb=r=gte(val\\,128)*255:g=gte(val\\,128)*255:b=gte(val\\,128)*255");

    public final int name;
    public final int thumb;
    public final String command;

    FilterType(int name, int thumb, String command) {
        this.name = name;
        this.thumb = thumb;
        this.command = command;
    }
}
