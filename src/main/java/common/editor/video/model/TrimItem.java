package common.editor.video.model;

/** An entry of the filter list: the filter's name. */
public class TrimItem {
    /**
     * Public, so read straight; setName writes the same field.
     */
    public String name;

    public void setName(String name) {
        this.name = name;
    }
}
