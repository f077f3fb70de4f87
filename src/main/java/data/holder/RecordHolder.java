/*
 * Holds a text string and a count that starts at -1 and has no setter.
 */
package data.holder;

public class RecordHolder {

    public String text;
    public int count = -1;

    public String getText() {
        return text;
    }

    public int getCount() {
        return count;
    }

    public void setText(String text) {
        this.text = text;
    }
}
