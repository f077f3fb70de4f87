package common.editor.video.model;

/** An entry of the filter list: the filter's name. */
public class TrimItem {
    public String preview;

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
