package common.binding.variables;

/** The binding variables of the video editor's layouts (after the ids of its mapper's table). */
public class BR {
    /**
     * In data binding, 0 stands for all variables at once.
     */
    public static final int _all = 0;

    /**
     * These numbers follow the mapper's table and change only with it.
     */
    public static final int item = 9;

    public static final int listener = 10;
}
