package app.binding.ids;

/** Variable ids of the com.ja.eoito bindings, numbered as that module's DataBinderMapperImpl names them. */
public class BR {
  /**
   * Values must match the ids that module's generated mapper uses; the gaps are intentional.
   */
  public static final int detailPresenter = 1;

  public static final int framePresenter = 3;

  public static final int linesPresenter = 7;

  public static final int puzzlePresenter = 9;

  public static final int workPresenter = 11;
}
